/*
 * Shows the detail lines of a chick payment application as rows of text fields, each with a
 * 1-based row number. The caller supplies the lines through setList, which replaces the list
 * reference and redraws every row. Optional text fields fall back to a dash.
 */
package com.garvemex.app.mvc.adapter.chicken;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ChickPayApplyBean;

import java.util.List;

public class ChikPayApplyAdapter extends RecyclerView.Adapter<ChikPayApplyAdapter.ViewHolder> {

    List<ChickPayApplyBean.Data.DetailList> list;

    @NonNull
    @Override
    public ChikPayApplyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChikPayApplyAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_chik_pay_apply, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChikPayApplyAdapter.ViewHolder holder, int position) {
        ChickPayApplyBean.Data.DetailList bean = list.get(position);

        // Remark, add item and deduction item show "--" when null or empty, since
        // TextUtils.isEmpty covers both cases; the deduction check is written negated but gives
        // the same result.
        holder.remark.setText(TextUtils.isEmpty(bean.getRemark()) ? "--" : bean.getRemark());
        // Numeric fields are joined with an empty string, so setText receives text and never an
        // int that it would read as a resource id.
        holder.varietyCount.setText(bean.getVarietyCount() + "");
        holder.addItem.setText(TextUtils.isEmpty(bean.getAddItem()) ? "--" : bean.getAddItem() + "");
        holder.deptName.setText(bean.getDeptName());
        holder.batchName.setText(bean.getBatchName());
        holder.accountsPayable.setText(bean.getAccountsPayable() + "");
        holder.varietyName.setText(bean.getVarietyName() + "");
        holder.payAmount.setText(bean.getPayAmount() + "");
        holder.unitPrice.setText(bean.getUnitPrice() + "");
        holder.deductionItem.setText(!TextUtils.isEmpty(bean.getDeductionItem()) ? bean.getDeductionItem() + "" : "--");

        // Row numbers come from the adapter position plus one, so the first line shows 1 and
        // numbering follows list order rather than any field of the bean.
        holder.tv_id.setText((position+1)+"");
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps the caller's list object, not a copy; a null list gives an item count of 0 and no
     * rows.
     */
    public void setList(List<ChickPayApplyBean.Data.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        //备注
        TextView remark;
        //合计数
        TextView varietyCount;
        TextView addItem;
        //应付总额
        TextView accountsPayable;
        //批次名称
        TextView batchName;
        //劳务人员
        TextView deptName;

        TextView tv_id;

        //品种名称
        TextView varietyName;

        //单价
        TextView unitPrice;

        //扣款项
        TextView deductionItem;

        //付款金额
        TextView payAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            remark = itemView.findViewById(R.id.remark);
            varietyCount = itemView.findViewById(R.id.varietyCount);
            addItem = itemView.findViewById(R.id.addItem);
            accountsPayable = itemView.findViewById(R.id.accountsPayable);
            batchName = itemView.findViewById(R.id.batchName);
            deptName = itemView.findViewById(R.id.deptName);
            tv_id = itemView.findViewById(R.id.tv_id);
            varietyName = itemView.findViewById(R.id.varietyName);
            unitPrice = itemView.findViewById(R.id.unitPrice);
            deductionItem = itemView.findViewById(R.id.deductionItem);
            payAmount = itemView.findViewById(R.id.payAmount);
        }
    }
}
