/*
 * Binds purchase approval records to RecyclerView rows and forwards row taps by position. The
 * fragment passes in its own list and calls notifyDataSetChanged after changing it, so the adapter
 * reads the live data. Each bind sets the status label from ApprovalStatusEnum when a status is
 * present and formats count and amount through DateUtils.getContent. It also installs a click
 * handler for the bound position.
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
import com.garvemex.app.global.bean.ImsApproval;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusEnum;

import java.util.List;

public class purchaseListAdapter extends RecyclerView.Adapter<purchaseListAdapter.ViewHolder> {

   /**
    * Shared with the fragment, and a null list gives zero rows.
    */
   List<ImsApproval.Data> list;

    public purchaseListAdapter(List<ImsApproval.Data>list) {
        this.list = list;

    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found once per holder, so each bind only sets values.
         */
        private TextView approvalStatus,itemTypeName, purchaseCount, createByName,approvalTime;

        private TextView businessNo,purchaseAmount;

        public ViewHolder(View itemView) {
            super(itemView);

            itemTypeName=itemView.findViewById(R.id.itemTypeName);
            approvalTime=itemView.findViewById(R.id.approvalTime);
            purchaseCount=itemView.findViewById(R.id.purchaseCount);
            approvalStatus = itemView.findViewById(R.id.approvalStatus);
            businessNo = itemView.findViewById(R.id.businessNo);
            createByName = itemView.findViewById(R.id.createByName);
            purchaseAmount = itemView.findViewById(R.id.purchaseAmount);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_purchaselist, parent, false));
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // A null status skips the label, leaving its text and color as they were when inflated or
        // last bound.
        if (list.get(position).getApprovalStatus()!=null){
            ApprovalStatusEnum byCode = ApprovalStatusEnum.getCodeEnum(list.get(position).getApprovalStatus());
            holder.approvalStatus.setText(byCode.getRemark());
            holder.approvalStatus.setTextColor(ResourceTool.resColor(byCode.getColor()));
        }

        holder.approvalTime.setText("申请时间："+list.get(position).getCreateTime());
        holder.purchaseCount.setText("总数量："+ DateUtils.getContent(list.get(position).getApplyCount()));
        // The title joins the business number and the department with a hyphen.
        holder.businessNo.setText(list.get(position).getBusinessNo()+"-"+list.get(position).getDeptName());
        holder.createByName.setText("申请人："+list.get(position).getCreateByName());
        holder.itemTypeName.setText("采购类别："+list.get(position).getItemTypeName());
        holder.purchaseAmount.setText("总金额："+DateUtils.getContent(list.get(position).getApplyAmount()));
        // A new listener is set on every bind with this bind's position, and it calls
        // onClickListenerPositionInt directly, so that field must be set before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at the position it was
        // created for.
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Set by PurchaseListFragment.initView right after the adapter is constructed.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
