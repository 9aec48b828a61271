/*
 * Grid adapter for MineBean tiles, each showing an image and a title. It remembers one selected
 * position, which is drawn with the selected background while every other tile gets the unselected
 * one. A tap moves the selection and then passes the position to the listener. setData does not
 * notify, so the owner sets the data before attaching the adapter and sets the listener before any
 * tap.
 */
package com.garvemex.app.mine.instrument;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class InstrumentAdapter extends RecyclerView.Adapter<InstrumentAdapter.ViewHolder> {
    /**
     * type holds the selected position; -1024 matches no position, so no tile is highlighted at
     * first.
     */
    private int type = -1024;

    private List<MineBean> list;


    public OnClickListenerPosition clickListenerPosition;


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private LinearLayout linearLayoutBg;
        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            linearLayoutBg = itemView.findViewById(R.id.linearLayoutBg);
        }
    }

    @Override
    public InstrumentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_instrument, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final InstrumentAdapter.ViewHolder holder, final int position) {


        // Both branches set a background, because recycled holders would otherwise keep the
        // previous tile's highlight.
        if (type == position) {
            holder.linearLayoutBg.setBackgroundResource(R.mipmap.cyxgj_bg_xz);
        } else {
            holder.linearLayoutBg.setBackgroundResource(R.mipmap.cyxgj_bg_wxz);
        }
        holder.img.setImageResource(list.get(position).getImg());
        holder.title.setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old selected tile is rebound before and the new one after type changes, so
                // only the new tile carries the selected background.
                notifyItemChanged(type);
                type = position;
                notifyItemChanged(type);
                // The listener is called after the selection has moved, and it receives the
                // position captured at bind time.
                clickListenerPosition.onItemClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before setData.
        return list == null ? 0 : list.size();
    }

    public void setData(List<MineBean> list) {
        this.list = list;
    }

    public void setClickListenerPosition(OnClickListenerPosition clickListenerPosition) {

        this.clickListenerPosition = clickListenerPosition;
    }
}
