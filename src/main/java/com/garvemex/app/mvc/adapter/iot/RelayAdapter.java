/*
 * Shows GeneralData entries in item_relay_sx rows, each an icon and a title. The icon and the
 * title colour are both read from the entry as resource ids.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;

import java.util.List;

public class RelayAdapter extends RecyclerView.Adapter<RelayAdapter.ViewHolder> {

    List<GeneralData> list;

    public RelayAdapter(List<GeneralData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay_sx, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The text of getV() is parsed as a drawable resource id, so it must be a decimal integer
        // string, or Integer.valueOf throws NumberFormatException.
        holder.img.setImageResource(Integer.valueOf(list.get(position).getV().toString()));

        holder.title.setText(list.get(position).getK().toString());

        // getColour() must be a colour resource id, which is resolved through the row view's
        // Resources at bind time.
        holder.title.setTextColor(holder.itemView.getResources().getColor(list.get(position).getColour()));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private ImageView img;
        private TextView title;


        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
        }
    }

}
