/*
 * Shows a list of time ranges as rows of start time, end time and an enable switch, with
 * alternating row backgrounds. The adapter keeps the caller's list itself rather than a copy.
 * Deleting a row and flipping its switch therefore change the same list the owning screen later
 * sends. Taps on a row's start or end cell are not handled here. They go to
 * onClickListenerPosition as code 1 or 2 together with the row position, and the owner opens a
 * picker and writes the chosen value back into the list.
 */
package com.garvemex.app.group.safety.set;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.SafetyParameterSettingBean;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.List;

public class OnWorkingAdapter extends RecyclerView.Adapter<OnWorkingAdapter.ViewHolder> {
    /**
     * Shared with the caller through setData; while it is null, getItemCount reports zero rows.
     */
    List<SafetyParameterSettingBean.Data.TimeList> list;

    /**
     * Called without a null check from the start and end cell clicks, so it must be set before
     * those cells can be tapped.
     */
    public OnClickListenerPosition onClickListenerPosition;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_on_working, viewGroup, false));

    }

    boolean type;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        // Even positions get white and odd positions get login_bg, so row 0 is white, row 1 is
        // login_bg and row 2 is white again.
        if (position % 2 == 0) {
            viewHolder.line_bg.setBackgroundResource(R.color.white);
        } else {
            viewHolder.line_bg.setBackgroundResource(R.color.login_bg);

        }
        SafetyParameterSettingBean.Data.TimeList timeList = list.get(position);

        viewHolder.startTime.setText(timeList.getStartTime());
        viewHolder.endTime.setText(timeList.getEndTime());

        // Only an enable value of 0 shows the red off icon; any other value shows the on icon.
        if (timeList.getEnable() == 0) {
            viewHolder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        } else {
            viewHolder.flag.setImageResource(R.drawable.ic_kaiguankai);
        }
        // The position is captured at bind time; notifyDataSetChanged rebinds every row so later
        // rows pick up their shifted positions.
        viewHolder.operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //刪除
                list.remove(position);
                OnWorkingAdapter.this.notifyDataSetChanged();
            }
        });

        viewHolder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {

                    // A value of 1 becomes 0 and any other value becomes 1. The icon is updated
                    // directly with no adapter notification, so only this row's view changes.
                    if (timeList.getEnable() == 1) {
                        timeList.setEnable(0);
                        viewHolder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        timeList.setEnable(1);
                        viewHolder.flag.setImageResource(R.drawable.ic_kaiguankai);

                    }

                }
            }
        });


        viewHolder.relativeLayout_starTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {

                    // Code 1 tells the listener the start time was tapped; the owning fragment
                    // stores it as its picker target.
                    onClickListenerPosition.onItemClick(1, position);
                }

            }
        });
        viewHolder.relativeLayout_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick()) {
                    // Code 2 marks the end time cell for the same picker flow.
                    onClickListenerPosition.onItemClick(2, position);

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the list reference and redraws all rows; later edits by the caller show after the
     * next notify.
     */
    public void setData(List<SafetyParameterSettingBean.Data.TimeList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setType(boolean b) {
        this.type = b;
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets values and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView startTime, endTime;
        private LinearLayout line_bg;
        private ImageView flag;
        private RelativeLayout relativeLayout_endTime, relativeLayout_starTime;
        private LinearLayout operation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            startTime = itemView.findViewById(R.id.startTime);
            line_bg = itemView.findViewById(R.id.line_bg);
            flag = itemView.findViewById(R.id.flag);
            endTime = itemView.findViewById(R.id.endTime);
            relativeLayout_endTime = itemView.findViewById(R.id.relativeLayout_endTime);
            relativeLayout_starTime = itemView.findViewById(R.id.relativeLayout_starTime);
            operation = itemView.findViewById(R.id.operation);
        }
    }


    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }


}
