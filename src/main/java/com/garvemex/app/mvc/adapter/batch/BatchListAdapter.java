/*
 * Lists batch rows in a RecyclerView, inflating one item_batch_list view per entry. Each bind
 * fills in a 1-based sequence number, the batch, department and nick names, and a striped
 * background. It also picks a status label and colour from one of two status enums, depending on
 * whether the row has an end date. setList replaces the whole backing list and redraws every row.
 * Taps are debounced by NoDoubleClickListener and passed on as the adapter position to the
 * registered OnClickListenerPosition.
 */
package com.garvemex.app.mvc.adapter.batch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchListBean;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.envm.XKStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;

import java.util.List;

public class BatchListAdapter extends RecyclerView.Adapter<BatchListAdapter.ViewHolder> {

    /**
     * Backing rows, replaced only through setList. The field stays null until then, which
     * getItemCount reports as zero items.
     */
    List<BatchListBean.Rows> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_batch_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BatchListBean.Rows rows = list.get(position);

        // Adds one so the first row reads 1, not 0. Appending the empty string turns the int into
        // text, so setText does not treat it as a resource id.
        holder.Id.setText((position + 1) + "");
        holder.name.setText(rows.getBatchName());
        holder.farmName.setText(rows.getDeptName());
        holder.nickName.setText(rows.getNickName());

        holder.name.setText(rows.getBatchName());
        // Even positions get white and odd positions get colorBg, so rows 0, 2 and 4 are white and
        // rows 1 and 3 are tinted.
        holder.line_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);

        //审批
        String content;
        int color;
        // A row with an end date shows its status code through XKStatus. A row without one shows
        // its approval code through XKApprovalStatus. Both enums supply the text and a colour
        // resource id.
        if (rows.getEndDate() != null) {
            XKStatus enumByCode = XKStatus.getByCode(rows.getStatus());
            content = enumByCode.getInfo();
            color = enumByCode.getColor();
        } else {
            XKApprovalStatus enumByCode = XKApprovalStatus.getByCode(rows.getApprovalStatus());
            content = enumByCode.getInfo();
            color = enumByCode.getColor();
        }

        holder.approvalStatus.setText(content);
        // color is a resource id, so it is resolved through the item view's resources before it is
        // applied.
        holder.approvalStatus.setTextColor(holder.itemView.getResources().getColor(color));


        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                // Reports the position captured at bind time. setOnClickListenerPosition must be
                // called before rows are tapped, because the field is used without a null check.
                onClickListenerPosition.onItemClick(position);
            }
        };

        holder.itemView.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so the adapter can be attached before setList is called.
        return list == null ? 0 : list.size();
    }

    public void setList(List<BatchListBean.Rows> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout line_bg;
        TextView nickName;
        TextView approvalStatus;
        TextView name;
        TextView farmName;
        TextView Id;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            line_bg = itemView.findViewById(R.id.line_bg);
            nickName = itemView.findViewById(R.id.nickName);
            approvalStatus = itemView.findViewById(R.id.approvalStatus);
            farmName = itemView.findViewById(R.id.farmName);
            name = itemView.findViewById(R.id.name);
            Id = itemView.findViewById(R.id.Id);
        }
    }

    /**
     * 设置点击事件
     */
    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition
                                                   onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

}
