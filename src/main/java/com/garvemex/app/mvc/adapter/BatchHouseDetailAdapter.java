/*
 * Shows batch-house detail records read-only, one text row per record. The flag shows as yes or
 * no, counts, price and inventory are shown as stored, and the amount is computed at bind time as
 * priced count × unit price. House and chicken type are joined into one name, and the variety
 * label comes from the record's own name. Nothing is written back to the records, and no listeners
 * are registered. setList and setBreedingVariety each replace their list and refresh all rows.
 */
package com.garvemex.app.mvc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchHouseDetailBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class BatchHouseDetailAdapter extends RecyclerView.Adapter<BatchHouseDetailAdapter.ViewHolder> {

    List<BatchHouseDetailBean.Data.DetailList> list;
    List<BreedingVarietyBean.Data> varietyIdList;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_batch_house_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BatchHouseDetailBean.Data.DetailList detailList = list.get(position);
        // Only the string "1" counts as yes; null or any other value shows no.
        holder.wkFlag.setText(detailList.getWkFlag() != null && detailList.getWkFlag().equals("1") ? "是" : "否");
        holder.pricingCount.setText(detailList.getPricingCount() + "");
        holder.giveCount.setText(detailList.getGiveCount() + "");
        holder.unitPrice.setText(detailList.getUnitPrice() + "");
        holder.initInventory.setText(detailList.getInitInventory() + "");
        // The amount is computed here rather than read from a stored total, so it always follows
        // the shown count and price.
        holder.sum.setText(BigDecimalUtil.mul(detailList.getPricingCount(), detailList.getUnitPrice()) + "");

        int chickenType = detailList.getChickenType();

        holder.tv_id.setText((position + 1) + "");

        String s = "";

        // Codes other than 1, 2 and 3 leave the type empty, so the name then ends with a bare "-".
        switch (chickenType) {
            case 1:
                s = "公鸡";
                break;
            case 2:
                s = "母鸡";
                break;
            case 3:
                s = "混合";
                break;
        }

        // For example, house "A1" with chicken type 2 shows "A1-母鸡".
        holder.name.setText(detailList.getDeptName() + "-" + s);
        holder.varietyId.setText(detailList.getVarietyName());

        holder.policyName.setText(DateUtils.getContent(detailList.getPolicyName()));

    }

    @Override
    public int getItemCount() {
        return this.list != null ? this.list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView wkFlag, pricingCount, giveCount, unitPrice, initInventory, varietyId, sum;
        TextView name, tv_id, policyName;

        public ViewHolder(View itemView) {
            super(itemView);
            wkFlag = itemView.findViewById(R.id.wkFlag);
            policyName = itemView.findViewById(R.id.policyName);
            name = itemView.findViewById(R.id.name);
            pricingCount = itemView.findViewById(R.id.pricingCount);
            giveCount = itemView.findViewById(R.id.giveCount);
            unitPrice = itemView.findViewById(R.id.unitPrice);
            initInventory = itemView.findViewById(R.id.initInventory);
            tv_id = itemView.findViewById(R.id.tv_id);
            sum = itemView.findViewById(R.id.sum);
            varietyId = itemView.findViewById(R.id.varietyId);

        }
    }


    public void setList(List<BatchHouseDetailBean.Data.DetailList> data) {
        // The caller's list is kept by reference, not copied.
        this.list = data;
        this.notifyDataSetChanged();
    }

    public void setBreedingVariety(List<BreedingVarietyBean.Data> data) {
        this.varietyIdList = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }
}
