/*
 * Binds the detail rows of a breeding plan, one BreedingPlanDetailsBean.Data.DetailList per row,
 * into the item_breeding_plan layout. setList replaces the list and refreshes the whole view. Each
 * bind fills the text fields, showing "--" for an empty remark, variety count, department or
 * variety name, and adds a 1-based row number.
 */
package com.garvemex.app.mvc.adapter.breeding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BreedingPlanDetailsBean;

import java.util.List;

/**
 * 养殖计划详情
 */
public class BreedingPlanAdapter extends RecyclerView.Adapter<BreedingPlanAdapter.ViewHolder> {
    /**
     * Held by reference from setList; null means no rows.
     */
    List<BreedingPlanDetailsBean.Data.DetailList> list;

    @NonNull
    @Override
    public BreedingPlanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_breeding_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read without a null check on the list, which is safe only because bind runs for
        // positions below getItemCount.
        BreedingPlanDetailsBean.Data.DetailList detailList = list.get(position);

        if (TextUtils.isEmpty(detailList.getRemark())) {
            holder.remark.setText("--");
        } else {
            holder.remark.setText(detailList.getRemark());
        }
        //养殖品种数量
        if (TextUtils.isEmpty(detailList.getVarietyCount())) {
            holder.varietyCount.setText("--");
        } else {
            // Concatenating with an empty string turns the value into text, so setText does not
            // take it as a resource id.
            holder.varietyCount.setText("" + detailList.getVarietyCount());
        }
        //播种时间
        holder.plantDate.setText(detailList.getPlantDate());
        //厂区
        if (TextUtils.isEmpty(detailList.getDeptName())) {
            holder.deptName.setText("--");
        } else {
            holder.deptName.setText(detailList.getDeptName());
        }
        //计划养殖鸡舍
        holder.houseCount.setText("" + detailList.getHouseCount());
        //品种名称
        if (TextUtils.isEmpty(detailList.getVarietyName())) {
            holder.varietyName.setText("--");
        } else {
            holder.varietyName.setText("" + detailList.getVarietyName());
        }
        //食品厂
        if (TextUtils.isEmpty(detailList.getFoodFactoryName())) {
            // An empty food factory leaves the line blank instead of showing "--"; otherwise the
            // text is the localized label, the colon resource and the name.
            holder.content.setText("");
        } else {
            holder.content.setText(holder.itemView.getResources().getString(R.string.食品厂)
                    + holder.itemView.getResources().getString(R.string.colon)
                    + detailList.getFoodFactoryName());
        }
        // Row numbers are 1-based: position 0 shows "1".
        holder.tv_id.setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the text views found once in the constructor, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //            [备注]。
        TextView remark;
        //            [养殖品种数量]
        TextView varietyCount;
        //            [播种时间]
        TextView plantDate;
        //            [厂区名称]
        TextView deptName;
        //           [计划养殖鸡舍]
        TextView houseCount;
        //            [品种名称]
        TextView varietyName;
        TextView tv_id;
        //          [食品厂]
        TextView content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            remark = itemView.findViewById(R.id.remark);
            varietyCount = itemView.findViewById(R.id.varietyCount);
            plantDate = itemView.findViewById(R.id.plantDate);
            houseCount = itemView.findViewById(R.id.houseCount);
            deptName = itemView.findViewById(R.id.deptName);
            tv_id = itemView.findViewById(R.id.tv_id);
            varietyName = itemView.findViewById(R.id.varietyName);
            content = itemView.findViewById(R.id.content);
        }
    }

    /**
     * notifyDataSetChanged redraws every row, because no item-level change is worked out.
     */
    public void setList(List<BreedingPlanDetailsBean.Data.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Every position gets its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
