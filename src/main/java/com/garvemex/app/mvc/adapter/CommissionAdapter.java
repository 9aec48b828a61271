/*
 * Shows approval bills with a type label, a person or department, bill name and date, and sends a
 * tapped row's position to the listener. The type label and the name field both depend on the
 * bill's approval type, matched by its table name against XKApprovalType. Taps pass through
 * NoDoubleClickListener and are dropped when no listener is set. setData swaps the list and
 * redraws, and a null list shows no rows.
 */
package com.garvemex.app.mvc.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BillsBean;
import com.garvemex.app.global.envm.XKApprovalType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class CommissionAdapter extends RecyclerView.Adapter<CommissionAdapter.ViewHolder> {

    List<BillsBean.Data> list;

    public OnClickListenerPosition onClickListenerPosition;

    @NonNull
    @Override
    public CommissionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_home_commission, parent, false);
        return new CommissionAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CommissionAdapter.ViewHolder holder, final int position) {
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onClickListenerPosition != null){
                    onClickListenerPosition.onItemClick(position);
                }
            }
        };
        // Attached before the data is read, so the row is tappable whatever the label logic below
        // does.
        holder.itemView.setOnClickListener(noDoubleClickListener);


        BillsBean.Data itemData = list.get(position);
        String s;

        // equals is called on the bill's approval type, so every row needs a non-null type.
        if (itemData.getApprovalType().equals(XKApprovalType.FEED_APPLY.getTableName())) {
            // Feed applications are labeled by apply type: 1 gives the requisition label, any
            // other value gives the return label.
            s = itemData.getApplyType() == 1 ? "领料申请" : "退料申请";
        } else {
            // Every other type takes its label from the enum found by table name.
            s = XKApprovalType.getByTableName(itemData.getApprovalType()).getInfo();
        }

        holder.approvalType.setText(s);
        // Salary bills show the department name where other bills show the person's nick name.
        if (itemData.getApprovalType().equals(XKApprovalType.SALARY.getTableName())) {
            holder.nickName.setText(DateUtils.getContent(itemData.getDeptName()));
        } else {
            holder.nickName.setText(DateUtils.getContent(itemData.getNickName()));
        }
        holder.billName.setText(DateUtils.getContent(itemData.getBillName()));
        // The date text goes through getSubstring before display.
        holder.billDate.setText(DateUtils.getSubstring(itemData.getBillDate()));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<BillsBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition){
        this.onClickListenerPosition = onClickListenerPosition;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView billName;
        TextView nickName;
        TextView billDate;
        TextView approvalType;

        public ViewHolder(View itemView) {
            super(itemView);
            billName = itemView.findViewById(R.id.billName);
            nickName = itemView.findViewById(R.id.nickName);
            billDate = itemView.findViewById(R.id.billDate);
            approvalType = itemView.findViewById(R.id.approvalType);
        }

    }
}
