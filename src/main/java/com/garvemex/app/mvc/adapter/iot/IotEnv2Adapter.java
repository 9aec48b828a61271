/*
 * Displays GeneralData entries as simple key/value rows in the item_batch_over_item layout. Until
 * setList is called the list is null and the adapter reports zero rows.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;

import java.util.List;

public class IotEnv2Adapter extends RecyclerView.Adapter<IotEnv2Adapter.ViewHolder> {
    List<GeneralData> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_over_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GeneralData info = list.get(position);

        // Prefixing with an empty string turns either value into text whatever its type.
        holder.k.setText("" + info.getK());
        holder.v.setText("" + info.getV());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setList(List<GeneralData> list) {
        this.list = list;
        // A full refresh is used because the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView k;
        private TextView v;

        public ViewHolder(View itemView) {
            super(itemView);
            k = itemView.findViewById(R.id.k);
            v = itemView.findViewById(R.id.v);
        }
    }
}
