/*
 * Shows task cards, each with a nested list of task items built by YcTaskItemAdapter. Each card's
 * state label and colour come from the adapter-wide taskState, the row's own state string and,
 * outside mode 3, whether the start time has passed. Outside mode 3, the start button passes the
 * row's adapter position to the registered listener, but only once the start time has passed at
 * click time. Each card's expand/collapse state lives in its Detail's showList flag, so it
 * survives rebinds.
 */
package com.garvemex.app.yc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.TasDetailBean;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDateTime;
import java.util.List;

public class YcTaskAdapter extends RecyclerView.Adapter<YcTaskAdapter.ViewHolder> {

    List<TasDetailBean.Detail> list;
    boolean isShow;
    /**
     * Adapter-wide mode: the value 3 switches the labels to completed/not-completed and attaches
     * no start-button listener.
     */
    int taskState;

    OnClickListenerPositionInt onClickListenerPositionInt;

    YcTaskAdapter(List<TasDetailBean.Detail> list, boolean isShow, int taskState) {
        this.isShow = isShow;
        this.list = list;
        this.taskState = taskState;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView taskTitle;
        private TextView taskEndTime;
        private TextView taskStartTime;
        private TextView createBy;
        private TextView linkFarmName;
        private SwipeRecyclerView swipeRecyclerView;
        private TextView buttonTv;
        private CardView starButton;
        private ImageView taskStateImg;
        private TextView taskState;

        public ViewHolder(View view) {
            super(view);
            taskTitle = view.findViewById(R.id.taskTitle);
            taskEndTime = view.findViewById(R.id.taskEndTime);
            taskStartTime = view.findViewById(R.id.taskStartTime);
            createBy = view.findViewById(R.id.createBy);
            linkFarmName = view.findViewById(R.id.linkFarmName);
            buttonTv = view.findViewById(R.id.buttonTv);
            starButton = view.findViewById(R.id.starButton);
            taskStateImg = view.findViewById(R.id.taskStateImg);
            taskState = view.findViewById(R.id.taskState);
            // The toggle button is always visible, whatever the row holds.
            buttonTv.setVisibility(View.VISIBLE);
            swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView);
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));
        }
    }

    @NonNull
    @Override
    public YcTaskAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YcTaskAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_yc_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull YcTaskAdapter.ViewHolder holder, int position) {
        TasDetailBean.Detail rows = list.get(position);
        // A new nested adapter is created on every bind and reads the row's conTaskDetailList.
        YcTaskItemAdapter ycTaskItemAdapter = new YcTaskItemAdapter(rows.getConTaskDetailList());
        holder.swipeRecyclerView.setAdapter(ycTaskItemAdapter);
        holder.taskStartTime.setText("开始：" + DateUtils.getDay2Length6(rows.getTaskStartTime()) + "时");
        holder.taskEndTime.setText("截止：" + DateUtils.getDay2Length6(rows.getTaskEndTime()) + "时");
        holder.createBy.setText("发布人：" + DateUtils.getContent(rows.getCreateByName()));
        holder.linkFarmName.setText("地点：" + DateUtils.getContent(rows.getLinkFarmName()));
        holder.taskTitle.setText("任务标题：" + DateUtils.getContent(rows.getTaskTitle()));
        // These defaults, "待完成" with color666, remain whenever no branch below replaces them.
        String stateS = "待完成";
        int color = R.color.color666;
        // In mode 3 only row state "2" counts as done, and every other value, including an unknown
        // one, reads "未完成". No start-time check runs in this branch.
        if (taskState == 3) {
            switch (rows.getTaskState()) {
                case "2":
                    stateS = "已完成";
                    break;
                default:
                    stateS = "未完成";
                    break;
            }
        } else {
            // If the start time has not passed, the label stays "待完成" with the default colour
            // whatever the row state is.
            LocalDateTime startDate = LocalDateTimeUtils.toLocalDateTime(rows.getTaskStartTime());
            // Nanoseconds are dropped, so the comparison works at one-second precision. Example:
            // with start 10:00:00, a time of 10:00:01 is after it, and row state "1" then gives
            // "去完成" in colorMain.
            LocalDateTime now = LocalDateTime.now().withNano(0);
            if (now.isAfter(startDate)) {
                switch (rows.getTaskState()) {
                    case "0":
                        stateS = "待完成";
                        color = R.color.colordf87d02;
                        break;
                    case "1":
                        stateS = "去完成";
                        color = R.color.colorMain;
                        break;
                    case "2":
                        stateS = "查看详情";
                        color = R.color.green;
                        break;
                    default:
                        stateS = "待完成";
                        break;
                }
            } else {
                stateS = "待完成";
            }
            // startDate is captured at bind time; a click compares it against the current time.
            holder.starButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check is repeated at click time because a card bound before its start
                    // time may be clicked after it.
                    if (LocalDateTime.now().withNano(0).isAfter(startDate)) {
                        // Forwards the holder's current adapter position.
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        onClickListenerPositionInt.onItemClick(currentPosition);
                    } else {
                        ToastUtils.showToast("未到任务开始时间");
                    }
                }
            });
        }

        holder.taskState.setText(stateS);
        // The colour resource id is passed as the image resource, so the dot image takes that
        // colour.
        holder.taskStateImg.setImageResource(color);

        // The flag's sense is inverted: showList false means the nested list is shown and the
        // button offers "收起".
        if (!rows.isShowList()) {
            holder.swipeRecyclerView.setVisibility(View.VISIBLE);
            holder.buttonTv.setText("收起任务事项");
        } else {
            holder.swipeRecyclerView.setVisibility(View.GONE);
            holder.buttonTv.setText("展开任务事项");
        }

        holder.buttonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility is chosen from the flag before it is flipped, which keeps the
                // same mapping as the bind code. notifyDataSetChanged then rebinds every card.
                if (rows.isShowList()) {
                    holder.swipeRecyclerView.setVisibility(View.VISIBLE);
                    holder.buttonTv.setText("收起任务事项");
                } else {
                    holder.swipeRecyclerView.setVisibility(View.GONE);
                    holder.buttonTv.setText("展开任务事项");
                }
                rows.setShowList(!rows.isShowList());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * The listener must be set before a start button is clicked outside mode 3.
     */
    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
