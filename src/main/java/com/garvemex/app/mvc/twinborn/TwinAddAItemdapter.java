/*
 * Binds a list of `Twinborn2Bean` slots into rows for the twin configuration screen. Each row
 * shows a type label with its link id, or a disabled marker for empty slots. One row is
 * highlighted, chosen by `itemPosition`, and a click reports its position to the registered
 * listener.
 */
package com.garvemex.app.mvc.twinborn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.Twinborn2Bean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class TwinAddAItemdapter extends RecyclerView.Adapter<TwinAddAItemdapter.VIewHolder> {

    /**
     * Must be set before any row is clicked, since the click handler calls it without a null
     * check.
     */
    public OnClickListenerPositionInt clickListenerPositionInt;

    List<Twinborn2Bean> list;

    /**
     * Starts negative so that no adapter position matches and no row is highlighted at first.
     */
    int itemPosition = -1 * 1024;

    public TwinAddAItemdapter(List<Twinborn2Bean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public VIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TwinAddAItemdapter.VIewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_twin_item, parent, false));
    }

    /**
     * Rebinds all rows so the highlight moves to the given position; a click alone records the
     * position but does not redraw.
     */
    public void setPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VIewHolder holder, int position) {
        Twinborn2Bean model = list.get(position);
        // Resource 0 clears the image, so only the matching row shows the highlight colour.
        holder.relBg.setImageResource(itemPosition == position ? R.color.colorBgF8 : 0);
        // Both views are reset first because holders are recycled. A `conType` outside 0 to 3
        // therefore shows neither the label nor the disabled marker.
        holder.disabled.setVisibility(View.GONE);
        holder.indexLiner.setVisibility(View.GONE);
        switch (model.getConType()) {
            case 3: // EC 风机
                holder.indexLiner.setVisibility(View.VISIBLE);
                holder.index.setText(ResourceTool.resString(R.string.EC风机) + model.getLinkId());
                break;
            case 2: //继电器
                holder.indexLiner.setVisibility(View.VISIBLE);
                holder.index.setText(ResourceTool.resString(R.string.继电器) + model.getLinkId());
                break;
            case 1: //模拟量
                holder.indexLiner.setVisibility(View.VISIBLE);
                holder.index.setText(ResourceTool.resString(R.string.模拟量) + model.getLinkId());
                break;
            case 0: // 空栏位
                holder.disabled.setVisibility(View.VISIBLE);
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the position at bind time, so the value reported is the one from the
                // last bind of this holder.
                itemPosition = position;
                clickListenerPositionInt.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VIewHolder extends RecyclerView.ViewHolder {
        private ImageView relBg;
        private TextView disabled;
        private TextView index;
        LinearLayout indexLiner;

        public VIewHolder(View itemView) {
            super(itemView);
            relBg = itemView.findViewById(R.id.relBg);
            indexLiner = itemView.findViewById(R.id.indexLiner);
            disabled = itemView.findViewById(R.id.disabled);
            index = itemView.findViewById(R.id.index);
        }
    }

    public void setClickListenerPositionInt(OnClickListenerPositionInt clickListenerPositionInt) {
        this.clickListenerPositionInt = clickListenerPositionInt;
    }

}
