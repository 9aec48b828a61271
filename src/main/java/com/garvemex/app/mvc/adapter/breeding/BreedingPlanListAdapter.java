/*
 * Lists breeding plans, binding each BreedingPlanListBean.Rows into item_brdding_plan_list with a
 * 1-based number, name, plan type, creator nickname and approval status, on alternating row
 * backgrounds. setList refreshes the whole view. A click on a row reports its adapter position to
 * the OnClickListenerPosition given through setOnClickListenerPosition.
 */
package com.garvemex.app.mvc.adapter.breeding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BreedingPlanListBean;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;

import java.util.List;

/**
 * 养殖计划列表
 */
public class BreedingPlanListAdapter extends RecyclerView.Adapter<BreedingPlanListAdapter.ViewHolder> {
    List<BreedingPlanListBean.Rows> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_brdding_plan_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BreedingPlanListBean.Rows rows = list.get(position);
        // Numbering is 1-based, and backgrounds alternate: white for even positions, colorBg for
        // odd ones.
        holder.Id.setText("" + (position + 1));
        holder.name.setText(rows.getPlanName());
        // Plan type 1 shows the 上鸡 string; any other code shows 出栏.
        holder.planType.setText(rows.getPlanType() == 1 ? R.string.上鸡 : R.string.出栏);
        holder.nickName.setText(rows.getNickName());
        //背景颜色单双行
        holder.line_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);
        //审批状态
        holder.approvalStatus.setText(XKApprovalStatus.getByCode(Integer.valueOf(rows.getApprovalStatus())).getInfo());
        // The approval status arrives as a string and is parsed with Integer.valueOf, so
        // non-numeric text throws NumberFormatException. The code is looked up once for the label
        // and again for its colour resource.
        holder.approvalStatus.setTextColor(holder.itemView.getResources().getColor(XKApprovalStatus.getByCode(Integer.valueOf(rows.getApprovalStatus())).getColor()));

        NoDoubleClickListener onClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Uses the position captured at bind time; the listener must be set before any row
                // is clicked.
                onClickListenerPosition.onItemClick(position);
            }
        };

        holder.itemView.setOnClickListener(onClick);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //计划名称
        TextView name;
        TextView nickName;
        //序号
        TextView Id;
        //背景颜色
        LinearLayout line_bg;
        //审核状态
        TextView approvalStatus;
        //计划类型
        TextView planType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            line_bg = itemView.findViewById(R.id.line_bg);
            nickName = itemView.findViewById(R.id.nickName);
            approvalStatus = itemView.findViewById(R.id.approvalStatus);
            planType = itemView.findViewById(R.id.planType);
            name = itemView.findViewById(R.id.name);
            Id = itemView.findViewById(R.id.Id);
        }
    }

    public void setList(List<BreedingPlanListBean.Rows> list) {
        this.list = list;
        // Redraws every row after the list is replaced.
        notifyDataSetChanged();
    }

    /**
     * Receives the bound position of a clicked row.
     */
    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
