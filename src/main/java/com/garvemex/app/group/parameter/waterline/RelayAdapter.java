/*
 * Shows one cell per MineBean, each an icon with a title whose text colour comes from the bean.
 * setData swaps in the list and redraws every row; until it is called the list is null and the
 * count is zero. Views are inflated with the application context rather than the parent's.
 */
package com.garvemex.app.group.parameter.waterline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class RelayAdapter extends RecyclerView.Adapter<RelayAdapter.ViewHolder> {

    List<MineBean> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay_sx, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.img.setImageResource(list.get(i).getImg());
        viewHolder.title.setText(list.get(i).getTitle());
        // getColors holds a colour resource id, not a colour value, so it is resolved through the
        // row's resources first.
        viewHolder.title.setTextColor(viewHolder.itemView.getResources().getColor(list.get(i).getColors()));
    }

    @Override
    public int getItemCount() {
        return list==null?0: list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes to it appear only after another
     * refresh.
     */
    public void setData(List<MineBean> list) {
        this.list = list;

        notifyDataSetChanged();
    }
}
