/*
 * Shows a plain list in which each FastBean supplies an image resource id and two texts, bound
 * into one row layout with no click handling. setData swaps the list and rebinds every row. A null
 * list shows nothing.
 */
package com.garvemex.app.mvc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.FastBean;

import java.util.List;

public class FarmSuggestAdapter extends RecyclerView.Adapter<FarmSuggestAdapter.ViewHolder> {

    /**
     * Held by reference from setData, so changes the caller makes appear only after the next
     * notify.
     */
    List<FastBean> list;

    @NonNull
    @Override
    public FarmSuggestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_farm_sugges, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FarmSuggestAdapter.ViewHolder holder, int position) {
        FastBean item = list.get(position);

        // getImg is used directly as a drawable resource id.
        holder.img.setImageResource(item.getImg());
        holder.title.setText(item.getTitle());
        holder.name.setText(item.getName());

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<FastBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, name;
        ImageView img;

        /**
         * Views are looked up once per holder, so each bind only sets their content.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
        }
    }
}
