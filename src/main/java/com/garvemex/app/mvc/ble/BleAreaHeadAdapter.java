/*
 * Shows area tabs for a list of RecPoultryDayWeightBleList entries, highlights the tab at
 * selectedPosition and reports taps through onClickListenerPositionInt. A delete icon appears only
 * when setABoolean has enabled it, only on the last tab, and never on the first. Deleting removes
 * the entry from the caller's list. If the selection then falls past the end, it moves to the new
 * last tab and the listener is told. setPosition lets the caller move the highlight.
 */
package com.garvemex.app.mvc.ble;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class BleAreaHeadAdapter extends RecyclerView.Adapter<BleAreaHeadAdapter.ViewHolder> {

    List<BleOverviewAddBean.RecPoultryDayWeightBleList> list;

    public OnClickListenerPositionInt onClickListenerPositionInt;
    /**
     * Index of the highlighted tab; every change is followed by a full redraw so the old tab loses
     * its highlight.
     */
    int selectedPosition = 0;
    boolean showDelete;

    public BleAreaHeadAdapter(List<BleOverviewAddBean.RecPoultryDayWeightBleList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ble_q, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // 删除
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: three tabs with tab 2 selected; deleting tab 2 leaves size 2, so 2 >= 2
                // and the selection and listener move to index 1.
                list.remove(list.get(position));
                if (selectedPosition >= list.size()) {
                    int last = list.size() - 1;
                    if (onClickListenerPositionInt != null) {
                        onClickListenerPositionInt.onItemClick(last);
                    }
                    selectedPosition = last;
                }
                notifyDataSetChanged();
            }
        });

        // 设置背景颜色
        int color;
        // The selected tab gets the main-colour background and white text; the others get the
        // background colour and 333 text.
        if (selectedPosition == position) {
            // 应用选中项颜色

            color = R.color.colorMain;
        } else {
            // 应用未选中项颜色
            color = R.color.colorBg;
        }
        holder.name.setBackgroundResource(color);

        // 设置文本颜色
        holder.name.setTextColor(ResourceTool.resColor(selectedPosition == position ? R.color.white : R.color.color333));

        // 显示或隐藏删除按钮
        holder.delete.setVisibility(showDelete && position != 0 && list.size() - 1 == position ? View.VISIBLE : View.GONE);

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the delete path, this call has no null check, so a listener must be set
                // before tabs can be tapped. It is told before the highlight moves.
                onClickListenerPositionInt.onItemClick(position);
                selectedPosition = position;

                notifyDataSetChanged();
            }
        });


        holder.name.setText(list.get(position).getAreaTitle());
    }

    public void setPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setABoolean(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView delete;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            delete = itemView.findViewById(R.id.delete);
            name = itemView.findViewById(R.id.name);
        }
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
