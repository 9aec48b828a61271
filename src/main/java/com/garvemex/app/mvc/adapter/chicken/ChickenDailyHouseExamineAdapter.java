/*
 * Shows a list of approval records, one row per RecApproval, with the approver name, the approval
 * day, a remark and a coloured status label. The caller hands in the records through setData. The
 * status label is decoded with one of two status enums, chosen by the record's target table, so
 * the same status code can map to a different text and colour.
 */
package com.garvemex.app.mvc.adapter.chicken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RecApproval;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.envm.XKApprovalStatus2;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class ChickenDailyHouseExamineAdapter extends RecyclerView.Adapter<ChickenDailyHouseExamineAdapter.ViewHolder> {

    /**
     * Kept by reference as passed to setData, not copied; it stays null until then, and
     * getItemCount reports 0 so no row is bound while it is null.
     */
    List<RecApproval> list;

    @NonNull
    @Override
    public ChickenDailyHouseExamineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChickenDailyHouseExamineAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_chicken_daily_examine, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChickenDailyHouseExamineAdapter.ViewHolder holder, int position) {
        RecApproval bean = list.get(position);
        holder.nickName.setText(DateUtils.getContent(bean.getNickName()));
        holder.approvalTime.setText(DateUtils.getDay(bean.getApprovalTime()));
        holder.remark.setText(DateUtils.getContent(bean.getRemark()));

        //薪酬审批 跟其他审批类型 状态有区别
        if(bean.getApprovalTable().equals("`aifarm-sys`.`sys_salary`")){
            // Rows whose approval table is the salary table use XKApprovalStatus2, and every other
            // table falls through to XKApprovalStatus in the else branch; each enum supplies both
            // the label text and its colour resource.
            XKApprovalStatus2 xKApprovalStatus2 = XKApprovalStatus2.getByCode(bean.getApprovalStatus());
            holder.approvalStatus.setText(xKApprovalStatus2.getInfo());
            holder.approvalStatus.setTextColor(DateUtils.getColor(xKApprovalStatus2.getColor()));
        }else{
            XKApprovalStatus xKApprovalStatus = XKApprovalStatus.getByCode(bean.getApprovalStatus());
            holder.approvalStatus.setText(xKApprovalStatus.getInfo());
            holder.approvalStatus.setTextColor(DateUtils.getColor(xKApprovalStatus.getColor()));
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<RecApproval> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position; onCreateViewHolder ignores the type and inflates the same
     * layout every time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nickName;
        TextView approvalTime;
        TextView approvalStatus;
        TextView remark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nickName = itemView.findViewById(R.id.nickName);
            approvalTime = itemView.findViewById(R.id.approvalTime);
            approvalStatus = itemView.findViewById(R.id.approvalStatus);
            remark = itemView.findViewById(R.id.remark);
        }
    }
}
