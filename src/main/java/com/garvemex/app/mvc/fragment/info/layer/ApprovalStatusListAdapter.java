/*
 * Binds approval records into rows that show status, request time, department, business number and
 * applicant, and forwards a tap on a row to the registered OnClickListenerPositionInt with its
 * index. The list is passed in at construction and kept by reference, so the owner refills that
 * same list and calls notifyDataSetChanged to refresh the rows.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ImsApproval;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusEnum;

import java.util.List;

public class ApprovalStatusListAdapter extends RecyclerView.Adapter<ApprovalStatusListAdapter.ViewHolder> {

    List<ImsApproval.Data> list;

    public ApprovalStatusListAdapter(List<ImsApproval.Data> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_approvalstatuslist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The raw status code is mapped through ApprovalStatusEnum, which supplies both the label
        // text and the colour resource, so a row's label and colour come from the same entry.
        ApprovalStatusEnum codeEnum = ApprovalStatusEnum.getCodeEnum(list.get(position).getApprovalStatus());
        holder.approvalStatus.setText(codeEnum.getRemark());
        holder.approvalStatus.setTextColor(ResourceTool.resColor(codeEnum.getColor()));
        // Fixed Chinese prefixes label the time, department and applicant fields, while the
        // business number is shown without a prefix.
        holder.approvalTime.setText("申请时间：" + list.get(position).getCreateTime());
        holder.deptName.setText("部门：" + list.get(position).getDeptName());
        holder.businessNo.setText(list.get(position).getBusinessNo());
        holder.createByName.setText("申请人：" + list.get(position).getCreateByName());
        //item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return list == null ? 0 : list.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position. onCreateViewHolder ignores viewType and inflates the same
     * layout for each row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView approvalTime;
        private TextView deptName;
        private TextView approvalStatus;
        private TextView businessNo;
        private TextView createByName;

        public ViewHolder(View itemView) {
            super(itemView);
            approvalTime = (TextView) itemView.findViewById(R.id.approvalTime);
            deptName = (TextView) itemView.findViewById(R.id.deptName);
            approvalStatus = (TextView) itemView.findViewById(R.id.approvalStatus);
            businessNo = (TextView) itemView.findViewById(R.id.businessNo);
            createByName = (TextView) itemView.findViewById(R.id.createByName);


        }
    }


}
