/*
 * Renders salary submission records as RecyclerView rows and reports row taps by position. The
 * owning fragment passes its own list into the constructor, keeps changing that list, and calls
 * notifyDataSetChanged afterwards, so the adapter always reads the fragment's current rows. Each
 * bind fills the row from one SysSalary and maps its approval status code through
 * ApprovalStatusEnum to a label and a color. It also wires the row click to the listener given
 * through setOnClickListenerPositionInt.
 */
package com.garvemex.app.mvc.fragment.info.layer.paycheck;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.SysSalary;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusEnum;

import java.util.List;

public class PaycheckListAdapter extends RecyclerView.Adapter<PaycheckListAdapter.ViewHolder> {
    /**
     * Shared with the caller rather than copied, and a null list yields zero rows through
     * getItemCount.
     */
    List<SysSalary> list;

    public PaycheckListAdapter(List<SysSalary> list) {
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so binding only sets text and never searches the row's view
         * tree again.
         */
        TextView modeName,totalAmount,totalCount,createTime,createByName,month, approvalStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            modeName = itemView.findViewById(R.id.modeName);
            createTime = itemView.findViewById(R.id.createTime);
            createByName = itemView.findViewById(R.id.createByName);
            totalCount = itemView.findViewById(R.id.totalCount);
            totalAmount = itemView.findViewById(R.id.totalAmount);
            month =itemView.findViewById(R.id.month);
            approvalStatus =itemView.findViewById(R.id.approvalStatus);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_paycheck_list, parent, false));
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        SysSalary sysSalary = list.get(position);

        // The title joins the business number and the department with a hyphen, so "G001" and
        // "Sales" give "G001-Sales".
        holder.modeName.setText(sysSalary.getBusinessNo() + "-" + sysSalary.getDeptName());
        holder.createTime.setText("申请时间：" + sysSalary.getCreateTime());
        holder.createByName.setText("申请人：" + sysSalary.getCreateByName());
        holder.totalCount.setText("人数：" + sysSalary.getTotalCount());
        holder.totalAmount.setText("实发工资：" + sysSalary.getTotalAmount());
        holder.month.setText("月份：" + sysSalary.getYear() +"-"+sysSalary.getMonth());

        // The record's status code picks the enum entry whose remark becomes the label text and
        // whose color resource, resolved through ResourceTool, tints it.
        ApprovalStatusEnum codeEnum = ApprovalStatusEnum.getCodeEnum(sysSalary.getApprovalStatus());
        holder.approvalStatus.setText(codeEnum.getRemark());
        holder.approvalStatus.setTextColor(ResourceTool.resColor(codeEnum.getColor()));

        // A new listener is set on every bind and captures this bind's position, so a tap reports
        // the position the row held when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so a recycled holder is
        // reused only at the same position, and onCreateViewHolder ignores the value.
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
