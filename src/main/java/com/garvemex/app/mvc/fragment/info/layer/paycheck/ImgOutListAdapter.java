/*
 * Binds ImsApproval.Data rows into item_imgoutlist cards showing the business number with
 * department, status text and colour, category, type, counterpart, warehouse, totals, applicant
 * and time. The list is kept by reference, so the owning fragment changes it and then calls
 * notifyDataSetChanged to refresh the cards. A tap on a card passes that card's position to the
 * listener given through setOnClickListenerPositionInt.
 */
package com.garvemex.app.mvc.fragment.info.layer.paycheck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ImsApproval;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusEnum;
import com.garvemex.app.mvc.fragment.info.approval.ImsDetailTypeEnum;

import java.util.List;

public class ImgOutListAdapter extends RecyclerView.Adapter<ImgOutListAdapter.ViewHolder> {
    public OnClickListenerPositionInt onClickListenerPositionInt;
    /**
     * The list passed to the constructor, kept by reference; getItemCount reads it live.
     */
    List<ImsApproval.Data> list;

    public ImgOutListAdapter(List<ImsApproval.Data> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches the view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_imgoutlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImsApproval.Data data = list.get(position);

        // Business number and department are joined with a hyphen, e.g. "A12" and "Sales" give
        // "A12-Sales".
        holder.businessNo.setText(list.get(position).getBusinessNo()+"-"+list.get(position).getDeptName());
        // Status text and colour are set only when a status code exists; a null code leaves both
        // as the layout defines them.
        if (data.getApprovalStatus() != null) {
            // getCodeEnum turns the status code into an enum that supplies both the label
            // (getRemark) and a colour resource (getColor).
            ApprovalStatusEnum codeEnum = ApprovalStatusEnum.getCodeEnum(list.get(position).getApprovalStatus());
            holder.approvalStatus.setText(codeEnum.getRemark());
            holder.approvalStatus.setTextColor(ResourceTool.resColor(codeEnum.getColor()));
        }
        holder.itemTypeName.setText("类别："+data.getItemTypeName());
        // Unlike the status, the detail type is looked up without a null check before getRemark is
        // read.
        ImsDetailTypeEnum codeEnum = ImsDetailTypeEnum.getCodeEnum(data.getDetailType());
        holder.detailType.setText("类型："+codeEnum.getRemark());
        holder.traderDeptName.setText("对象："+data.getTraderDeptName());
        holder.invDeptName.setText("仓库："+data.getInvDeptName());
        holder.applyCount.setText("总数量："+data.getApplyCount());
        holder.applyAmount.setText("总金额："+data.getApplyAmount());
        holder.createByName.setText("申请人："+data.getCreateByName());
        holder.approvalTime.setText("申请时间："+data.getCreateTime());
        // A new listener is attached on every bind and captures this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickListenerPositionInt is called without a null check, so it must be set
                // before any card is tapped.
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only rebound at
        // the same position; row 3's holder never shows row 0.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView itemTypeName;
        private TextView approvalTime;
        private TextView approvalStatus;
        private TextView businessNo;
        private TextView createByName;
        private TextView detailType;
        private TextView traderDeptName;
        private TextView applyCount;
        private TextView applyAmount;
        private TextView invDeptName;


        public ViewHolder(View itemView) {
            super(itemView);

            itemTypeName = (TextView) itemView.findViewById(R.id.itemTypeName);
            approvalTime = (TextView) itemView.findViewById(R.id.approvalTime);
            approvalStatus = (TextView) itemView.findViewById(R.id.approvalStatus);
            businessNo = (TextView) itemView.findViewById(R.id.businessNo);
            createByName = (TextView) itemView.findViewById(R.id.createByName);
            detailType = (TextView) itemView.findViewById(R.id.detailType);
            traderDeptName = (TextView) itemView.findViewById(R.id.traderDeptName);
            // The applyCount field is bound to the view with id totalCount, and applyAmount to
            // totalAmount.
            applyCount = (TextView) itemView.findViewById(R.id.totalCount);
            applyAmount = (TextView) itemView.findViewById(R.id.totalAmount);
            invDeptName = (TextView) itemView.findViewById(R.id.invDeptName);

        }
    }
}
