/*
 * Draws the area tabs from a list of labels, underlining and colouring the selected tab and
 * passing each tap's position to a caller-set OnClickListenerPosition. The selected tab is kept in
 * isPosition and starts at the first, matching the fragment's starting area 0. setData replaces
 * the labels and redraws every item.
 */
package com.garvemex.app.group.parameter.relay.D20;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;

import java.util.List;

/**
 * D20喷淋继电器点位
 */
public class D20RelayHeadAdapter extends RecyclerView.Adapter<D20RelayHeadAdapter.ViewHolder> {

    List<String> list;
    public OnClickListenerPosition onClickListenerPosition;

    /**
     * Position of the highlighted tab; only that tab shows the xian line and the main colour.
     */
    private int isPosition = 0;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay_f100, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (isPosition == position) {
            holder.xian.setVisibility(View.VISIBLE);
            holder.type.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
        } else {
            holder.xian.setVisibility(View.GONE);
            holder.type.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the old and the new tab are rebound so only one stays highlighted; e.g.
                // moving from 0 to 2 redraws items 0 and 2.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(isPosition);
                // setOnClickListenerPosition must be called before any tap, since the listener is
                // used without a null check.
                onClickListenerPosition.onItemClick(position);
            }
        });

        holder.img.setImageResource(R.mipmap.icon_fenqubianpin);
        holder.type.setText(list.get(position));
        holder.title.setText("喷淋/风机");
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public int getItemCount() {
        // Before setData the adapter shows no items.
        return list == null ? 0 : list.size();
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.xian)
        TextView xian;
        @BindView(R.id.id)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
