/*
 * Shows one text row per task item, each filled with the item's title passed through
 * DateUtils.getContent.
 */
package com.garvemex.app.yc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.TasDetailBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

/**
 * 巡场任务 子列表
 */

public class YcTaskItemAdapter extends RecyclerView.Adapter<YcTaskItemAdapter.ViewHolder> {
    /**
     * Not copied; rows show whatever the caller's list holds at bind time.
     */
    List<TasDetailBean.Detail.ConTaskDetailList> list;
    OnClickListenerPositionInt onClickListenerPositionInt;

    public YcTaskItemAdapter(List<TasDetailBean.Detail.ConTaskDetailList> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_yc_task_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TasDetailBean.Detail.ConTaskDetailList bean = list.get(position);
        // The title is the only value bound to a row, and no click handler is set here.
        holder.content.setText(DateUtils.getContent(bean.getItemTitle()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
        }
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
