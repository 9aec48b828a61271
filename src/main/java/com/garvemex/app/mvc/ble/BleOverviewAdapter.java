/*
 * Binds each weight detail of one weighing list to a row showing its average body weight, its
 * group level and a delete toggle. Rows read the list passed to the constructor. Tapping a row's
 * delete icon flips that entry's delFlag in place, redraws every row and then notifies the
 * optional listener with "delete". Each row's weight background comes from
 * DataMarkerUtil.processList, which is given every weight in the list plus the average, and whose
 * result is indexed by row position.
 */
package com.garvemex.app.mvc.ble;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.BleGroupTool;

import java.util.List;
import java.util.stream.Collectors;

public class BleOverviewAdapter extends RecyclerView.Adapter<BleOverviewAdapter.ViewHolder> {

    /**
     * Entries are changed in place by the delete toggle, so whoever holds this list sees the new
     * delFlag values.
     */
    List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> list;
    public OnClickListenerPositionObject onClickListenerPositionObject;
    /**
     * When false, the delete icon is hidden on every row, so flags cannot be toggled through this
     * adapter.
     */
    boolean showDelete;
    /**
     * Reference value passed to DataMarkerUtil together with all weights to pick each row's
     * background.
     */
    public double average;

    public BleOverviewAdapter(List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> list, boolean showDelete, double average) {
        this.list = list;
        this.showDelete = showDelete;
        this.average = average;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ble_overview, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Appending an empty string turns the numeric average weight into its text.
        holder.wight.setText(list.get(position).getAvgBodyWeight() + "");
        holder.delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // A delFlag of 0 shows ic_delete20, and any other value, including 1, shows ic_no_delete.
        holder.delete.setImageResource(list.get(position).getDelFlag() == 0 ? R.mipmap.ic_delete20 : R.mipmap.ic_no_delete);
        // An empty level or the marker "9999" clears the text; otherwise the level must parse as
        // an integer, which BleGroupTool.getByCode maps to the description shown.
        if (TextUtils.isEmpty(list.get(position).getLevel()) || list.get(position).getLevel().equals("9999"))
            holder.level.setText(null);
        else
            holder.level.setText(BleGroupTool.getByCode(Integer.valueOf(list.get(position).getLevel())).getDesc());
        // Both branches are needed because rows are rebound after each toggle, so a struck-through
        // weight must lose the flag again when its delFlag returns to 0.
        if(list.get(position).getDelFlag()==1){
            holder.wight.setPaintFlags( holder.wight.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            holder.wight.setPaintFlags( holder.wight.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        // The drawable list is rebuilt from all weights on every bind and only the entry at this
        // row's position is used, so it must hold one drawable per list item.
        List<Drawable> list1 = DataMarkerUtil.processList(holder.itemView.getContext(), list.stream().map(BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList::getAvgBodyWeight).collect(Collectors.toList()),average);
        holder.wight.setBackground(list1.get(position));
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live position at click time instead of the bound one; NO_POSITION
                // means the holder is no longer bound, so the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                list.get(pos).setDelFlag(list.get(pos).getDelFlag() == 0 ? 1 : 0);
                // A full refresh redraws the icon and strike-through of the toggled row.
                notifyDataSetChanged();
                if (onClickListenerPositionObject != null) onClickListenerPositionObject.onItemClick("delete");
            }
        });
        holder.delete.setVisibility(showDelete?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView delete;
        private TextView wight;
        private TextView level;

        public ViewHolder(View itemView) {
            super(itemView);
            delete = itemView.findViewById(R.id.delete);
            wight = itemView.findViewById(R.id.wight);
            level = itemView.findViewById(R.id.level);
        }
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    /**
     * Returning the position gives every row its own view type, so a holder created for one
     * position is only reused for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
