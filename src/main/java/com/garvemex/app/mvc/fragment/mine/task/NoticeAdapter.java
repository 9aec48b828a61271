/*
 * A RecyclerView adapter that shows one numbered line of remark text per task. The adapter owns
 * the list passed to its constructor, and updateData replaces that list's contents in place before
 * redrawing every row.
 */
package com.garvemex.app.mvc.fragment.mine.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.TaskInfo;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {

    private List<TaskInfo> dataList;

    public NoticeAdapter(List<TaskInfo> dataList) {
        this.dataList = dataList;
    }

    /**
     * The old contents are cleared before the new ones are added, so newData must be a different
     * list from the one this adapter holds, or the rows would end up empty.
     */
    public void updateData(List<TaskInfo> newData) {
        this.dataList.clear();
        this.dataList.addAll(newData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        // Numbering starts at 1 from the position. Position 0 with remark "Check sensor" shows "1.
        // Check sensor", and a null remark shows as "1. null".
        TaskInfo info = dataList.get(position);
        // 显示序号+通知内容
        holder.tvNoticeContent.setText((position + 1) + ". " + info.getRemark());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class NoticeViewHolder extends RecyclerView.ViewHolder {
        TextView tvNoticeContent;

        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNoticeContent = itemView.findViewById(R.id.tv_notice_content);
        }
    }
}
