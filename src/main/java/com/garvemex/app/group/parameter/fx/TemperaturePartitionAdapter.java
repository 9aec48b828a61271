/*
 * Binds the switch items of one heating zone as a vertical list of striped rows, each showing an
 * on/off icon taken from the item's tempFlag. setData replaces the list and redraws every row, and
 * setType decides whether tapping an icon flips the item's tempFlag. A tap changes both the icon
 * and the item object in place, so any code holding the same objects sees the new value without a
 * rebind.
 */
package com.garvemex.app.group.parameter.fx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ParaGetTempPartitionBean;

import java.util.List;

/**
 * @描述 RecyclerViewAdapter
 */
public class TemperaturePartitionAdapter extends RecyclerView.Adapter<TemperaturePartitionAdapter.ViewHolder> {

    /**
     * Items of the zone; this is null until setData is called, and getItemCount reports that as
     * zero rows.
     */
    List<ParaGetTempPartitionBean.Data.ParaGetTempPartition.ParaTempPartitionList> list;

    /**
     * When false, taps on the icon do nothing; it is read at tap time, so a later setType also
     * applies to rows already bound.
     */
    private boolean type;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance);
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_tem_par, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Even positions get white and odd ones get login_bg: position 0 is white, 1 is login_bg,
        // 2 is white.
        if (position % 2 == 0)
            holder.relativeLayoutBg.setBackgroundResource(R.color.white);
        else
            holder.relativeLayoutBg.setBackgroundResource(R.color.login_bg);


        // Each bind redraws the icon from the current flag: ic_kaiguankai for true,
        // ic_kaiguanguan_red for false.
        if (list.get(position).isTempFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);


        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type) {
                    // The icon is set for the opposite of the current flag first, then the flag is
                    // flipped, so after a tap the two agree again; for example, a true flag shows
                    // ic_kaiguanguan_red and becomes false.
                    if (!list.get(position).isTempFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);

                    list.get(position).setTempFlag(!list.get(position).isTempFlag());
                }


            }
        });


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<ParaGetTempPartitionBean.Data.ParaGetTempPartition.ParaTempPartitionList> list) {

        this.list = list;
        // All rows are redrawn because no per-item change information is kept.
        notifyDataSetChanged();
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView flag;
        private RelativeLayout relativeLayoutBg;

        public ViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.flag);
            relativeLayoutBg = itemView.findViewById(R.id.relativeLayoutBg);
        }
    }
}
