/*
 * A RecyclerView adapter for wage records. Each item shows department, total salary, start and end
 * date, and an approval status whose text and color come from two status enums, on an alternating
 * background. setList replaces the backing list and redraws everything, and a tap reports the
 * bound position to the OnClickListenerPosition set through setOnClickListenerPosition.
 */
package com.garvemex.app.ytzh.wages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.YtzhWageBean;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.envm.XKApprovalStatus2;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class YtzhWageAdapter extends RecyclerView.Adapter<YtzhWageAdapter.ViewHolder> {

    /**
     * Null until setList is called, and getItemCount returns 0 while it is null.
     */
    List<YtzhWageBean.Rows> list;
    public OnClickListenerPosition onClickListenerPosition;

    @Override
    public YtzhWageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Items are inflated with the application instance rather than parent's context, so they
        // take the application's theme, not the activity's.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ytzh_wage, parent, false));
    }

    @Override
    public void onBindViewHolder(YtzhWageAdapter.ViewHolder holder, int position) {

        YtzhWageBean.Rows rows = list.get(position);

        holder.deptName.setText(rows.getDeptName());

        holder.totalSalary.setText(DateUtils.getContent(rows.getTotalSalary()));
        holder.startDate.setText(rows.getStartDate());
        holder.endDate.setText(rows.getEndDate());

        // Even positions are white and odd positions colorBg; for example, positions 0 and 2 are
        // white and position 1 is colorBg.
        holder.line_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);

        // The status is parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException. The same code is looked up in XKApprovalStatus2 for the text and
        // in XKApprovalStatus for the color.
        XKApprovalStatus2 byCode = XKApprovalStatus2.getByCode(Integer.valueOf(rows.getApprovalStatus()));
        holder.approvalStatus.setText(byCode.getInfo());
        XKApprovalStatus colorByCode = XKApprovalStatus.getByCode(Integer.valueOf(rows.getApprovalStatus()));
        holder.approvalStatus.setTextColor(holder.itemView.getResources().getColor(colorByCode.getColor()));

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The position is the one captured at bind time. If no listener was set, a tap
                // throws NullPointerException.
                onClickListenerPosition.onItemClick(position);
            }
        };
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list reference rather than copying it, and redraws all items.
     */
    public void setList(List<YtzhWageBean.Rows> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView totalSalary;
        TextView startDate;
        TextView endDate;
        TextView deptName;
        TextView approvalStatus;
        LinearLayout line_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            endDate = itemView.findViewById(R.id.endDate);
            startDate = itemView.findViewById(R.id.startDate);
            line_bg = itemView.findViewById(R.id.line_bg);
            totalSalary = itemView.findViewById(R.id.totalSalary);
            approvalStatus = itemView.findViewById(R.id.approvalStatus);
            deptName = itemView.findViewById(R.id.deptName);
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
