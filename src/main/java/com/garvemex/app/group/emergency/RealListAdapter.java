/*
 * Binds alarm and disconnection records to rows of item_farmhouse_view, one row per list element
 * in the given order. Each row shows a title chosen by type, the warning type and grade, a short
 * start date, and a duration. The duration is the stored keep time, or the time elapsed since
 * start for records with no end time. An "off" mode set through setType hides the type and grade
 * and shows the keep time in days. Tapping a row passes its position to the listener from
 * setOnClickListenerPosition, which must be set before any tap.
 */
package com.garvemex.app.group.emergency;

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
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.WarnBean;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.DateUtils;

import java.time.LocalDateTime;
import java.util.List;

public class RealListAdapter extends RecyclerView.Adapter<RealListAdapter.ViewHolder> {
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * The list is stored by reference, so it is the same list the caller indexes when a row is
     * tapped.
     */
    List<WarnBean.Data.AlarmDataList> list;

    /**
     * Only the exact value "off" switches rows to days mode. The default empty string and any
     * other value use the normal mode.
     */
    private String off = "";

    public void setType(String off) {
        this.off = off;
    }

    /**
     * Type 1 titles rows as farm name, a dash, then house name. Types 2 and 3 use the house name
     * alone, and any other value leaves the title as inflated.
     */
    private int type;

    public RealListAdapter(List<WarnBean.Data.AlarmDataList> list, int type) {
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the application context and does not attach the row to the parent.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_farmhouse_view, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only rebound at the position it was
        // created for, and the text colours set in onBindViewHolder stay with that row.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Records with a non-empty curve type get colord81e06 on both the type and grade text.
        if (!TextUtils.isEmpty(list.get(position).getWarnCurveType())) {
            holder.content.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
            holder.rank.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
        }
        if (off.equals("off")) {
            holder.rank.setVisibility(View.GONE);
            holder.content.setVisibility(View.GONE);
            // keepTime must be non-null here, because its intValue is passed to AgeUtiils.day.
            holder.time.setText(AgeUtiils.day(list.get(position).getKeepTime().intValue()));
        } else {
            if (list.get(position).getEndTime() != null) {
                // Ended records show the stored keep time, passed to getTimeH as a string.
                holder.time.setText(AgeUtiils.getTimeH("" + list.get(position).getKeepTime()));
            } else {
                // still active: show seconds elapsed since the start time
                Long now = DateUtils.localTimeToSecond(LocalDateTime.now());
                // Replacing "T" with a space makes the start value match the yyyy-MM-dd HH:mm:ss
                // pattern. Both instants are converted to seconds, so the difference below is in
                // seconds.
                Long start = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(list.get(position).getStartTime().replace("T", " "), "yyyy-MM-dd HH:mm:ss"));
                long elapsed = now - start;
                holder.time.setText(AgeUtiils.TimeSs(elapsed));
            }
        }
        // Rows alternate backgrounds: even positions use jd_bg and odd positions use white.
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.jd_bg);
        } else {
            holder.line_bg.setBackgroundResource(R.color.white);
        }
        // This check runs after the curve-type check, so a grade containing "一" overrides that
        // colour with colordf85502.
        if (list.get(position).getWarnGrade() != null && list.get(position).getWarnGrade().contains("一")) {
            holder.content.setTextColor(holder.itemView.getResources().getColor(R.color.colordf85502));
            holder.rank.setTextColor(holder.itemView.getResources().getColor(R.color.colordf85502));
        }

        // The title is set by the type passed in from the fragment.
        if (type == 1) {
            holder.title.setText(list.get(position).getFarmName() + "-" + list.get(position).getHouseName());
        } else if (type == 2) {
            holder.title.setText(list.get(position).getHouseName());
        } else if (type == 3) {
            holder.title.setText(list.get(position).getHouseName());
        }

        holder.content.setText(list.get(position).getWarnTypeName());
        holder.rank.setText(list.get(position).getWarnGrade());
        // After the "T" is replaced, indices 5 to 15 of a yyyy-MM-dd HH:mm:ss value give MM-dd
        // HH:mm, which drops the year and seconds. The value needs at least 16 characters.
        holder.date.setText(list.get(position).getStartTime().toString().replace("T", " ").substring(5, 16));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, which the caller uses to index its
                // list.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the six views looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time, rank, title, date, content;
        private LinearLayout line_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            rank = itemView.findViewById(R.id.rank);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            content = itemView.findViewById(R.id.content);
            line_bg = itemView.findViewById(R.id.line_bg);
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
