/*
 * Lists feed-line history records of type StockIineHistoryBean.Data.FeedData in item_st_footer
 * rows. Each row shows start time, end time, how long the run lasted, a group number worked out
 * from the feed id, and a labelled line mode. A run with no end time counts up to the moment of
 * binding, so the text only changes when the row is bound again.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.StockIineHistoryBean;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;

import java.time.LocalDateTime;
import java.util.List;

public class StockIineFooterAdapter extends RecyclerView.Adapter<StockIineFooterAdapter.ViweHolder> {

    List<StockIineHistoryBean.Data.FeedData> list;

    public StockIineFooterAdapter(List<StockIineHistoryBean.Data.FeedData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViweHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StockIineFooterAdapter.ViweHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_st_footer, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull StockIineFooterAdapter.ViweHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Even positions are white and odd positions login_bg. It is set on every bind because
        // holders are recycled.
        holder.line.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);

        // The formatted start time is only written when the start string is not empty.
        if (!TextUtils.isEmpty(list.get(position).getStartTime())) {
            holder.startTime.setText(DateUtils.getUpdateTime3(list.get(position).getStartTime()));
        }

        Long startSeconds;
        Long endSeconds;

        LocalDateTime startDateTime = DateUtils.stringToLocalDateTime(list.get(position).getStartTime());
        startSeconds = DateUtils.localTimeToSecond(startDateTime);
        // endTime为空   进行中
        if (TextUtils.isEmpty(list.get(position).getEndTime())) {
            holder.endTime.setText("进行中");
            LocalDateTime endDateTime = LocalDateTime.now();
            endSeconds = DateUtils.localTimeToSecond(endDateTime);
        } else {
            holder.endTime.setText(DateUtils.getUpdateTime3(list.get(position).getEndTime()));
            LocalDateTime endDateTime = DateUtils.stringToLocalDateTime(list.get(position).getEndTime());
            endSeconds = DateUtils.localTimeToSecond(endDateTime);
        }
        // The end seconds minus the start seconds, passed to AgeUtiils.runningTime for display.
        long sustain = endSeconds - startSeconds;
        holder.sustain.setText(AgeUtiils.runningTime(sustain));

        holder.feedType.setText((list.get(position).getFeedId() / 10 + 1) + "");

        int feedId = (list.get(position).getFeedId() % 10) + 1;

        // Model values 0 to 4 each map to a label prefixed with the line number. Any other value
        // sets no model text in this bind.
        switch (list.get(position).getModel()) {
            case 0:
                holder.model.setText("料线" + feedId + ":停用");
                break;
            case 1:
                holder.model.setText("料线" + feedId + ":辅料线");
                break;
            case 2:
                holder.model.setText("料线" + feedId + ":拨料器");
                break;
            case 3:
                holder.model.setText("料线" + feedId + ":接力料线");
                break;
            case 4:
                holder.model.setText("料线" + feedId + ":搅拌器");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();

    }

    /**
     * Looks up the six views of item_st_footer once for each created holder.
     */
    public class ViweHolder extends RecyclerView.ViewHolder {

        private LinearLayout line;
        private TextView sustain;
        private TextView startTime;
        private TextView model;
        private TextView endTime;
        private TextView feedType;

        public ViweHolder(View itemView) {
            super(itemView);
            sustain = itemView.findViewById(R.id.sustain);
            endTime = itemView.findViewById(R.id.endTime);
            startTime = itemView.findViewById(R.id.startTime);
            line = itemView.findViewById(R.id.line);
            model = itemView.findViewById(R.id.model);
            feedType = itemView.findViewById(R.id.feedType);
        }
    }

}
