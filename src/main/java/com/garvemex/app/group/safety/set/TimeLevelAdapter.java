/*
 * Shows warning time ranges as rows with a start time, an end time and a warning grade, and
 * reports taps to a listener so that the owner can edit them. setData supplies the rows and the
 * grade labels together, and each row's grade number indexes the labels. setType switches editing
 * on or off. While it is off, taps and the delete button do nothing. A tap calls onItemClick(kind,
 * position), with kind 1 for start, 2 for end and 3 for grade. Delete removes the row from the
 * list object given to setData.
 */
package com.garvemex.app.group.safety.set;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.SafetyParameterSettingBean;

import java.util.List;

public class TimeLevelAdapter extends RecyclerView.Adapter<TimeLevelAdapter.ViewHolder> {
    /**
     * This is the caller's own list object, so a delete here changes the caller's data directly.
     */
    List<SafetyParameterSettingBean.Data.WarnConfigList> list;
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * False until setType(true), so a freshly built adapter ignores every tap.
     */
    private boolean editable;
    /**
     * Labels indexed by the warning-grade number; for example, grade 2 shows listWarnGrade.get(2).
     */
    private List<String> listWarnGrade;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_time_level, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        //背景灰白色隔一行
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }

        SafetyParameterSettingBean.Data.WarnConfigList warnConfigList = list.get(position);

        //开始时间
        holder.startTime.setText(warnConfigList.getStartTime());

        //结束时间
        holder.endTime.setText(warnConfigList.getEndTime());

        //时间点击
        holder.relativeLayout_starTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs the listener set through setOnClickListenerPosition before editing is
                // enabled.
                if (editable)
                    onClickListenerPosition.onItemClick(1, position);

            }
        });

        holder.relativeLayout_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable)
                    onClickListenerPosition.onItemClick(2, position);
            }
        });


        //删除
        holder.operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable) {
                    // position was captured when the row was bound; notifyDataSetChanged rebinds
                    // every row, which refreshes the captured positions after the removal.
                    list.remove(position);
                    notifyDataSetChanged();
                }

            }
        });

        //告警等级
        if (warnConfigList.getWarnGrade() < listWarnGrade.size()) {
            holder.warnGrade.setText(listWarnGrade.get(warnConfigList.getWarnGrade()));
        }


        holder.relativeLayout_warnGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable)
                    onClickListenerPosition.onItemClick(3, position);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Before setData runs there are no rows, so onBindViewHolder never reads list or
        // listWarnGrade while they are null.
        return list == null ? 0 : list.size();
    }

    /**
     * Both lists are replaced together, which keeps the grade indexes and their labels in step.
     */
    public void setData(List<SafetyParameterSettingBean.Data.WarnConfigList> list, List<String> listWarnGrade) {
        this.list = list;
        this.listWarnGrade = listWarnGrade;
        notifyDataSetChanged();
    }

    //点击类型
    public void setType(boolean type) {
        // true enables the tap callbacks and deletion; false disables all of them.
        this.editable = type;
    }


    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView startTime;
        private TextView endTime;
        private TextView warnGrade;

        private LinearLayout line_bg;
        private LinearLayout operation;

        private RelativeLayout relativeLayout_starTime;
        private RelativeLayout relativeLayout_endTime;
        private RelativeLayout relativeLayout_warnGrade;


        public ViewHolder(View view) {
            super(view);
            startTime = view.findViewById(R.id.startTime);
            line_bg = view.findViewById(R.id.line_bg);
            warnGrade = view.findViewById(R.id.warnGrade);

            endTime = view.findViewById(R.id.endTime);
            relativeLayout_endTime = view.findViewById(R.id.relativeLayout_endTime);

            relativeLayout_starTime = view.findViewById(R.id.relativeLayout_starTime);
            relativeLayout_warnGrade = view.findViewById(R.id.relativeLayout_warnGrade);

            operation = view.findViewById(R.id.operation);

        }
    }

}
