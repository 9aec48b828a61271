/*
 * Renders one clean-and-heat record (BeanXxhg.Data) per item_content row. Each row shows a
 * group-farm-house title, start and end times shortened to "MM-dd HH:mm", heat and set-up heat
 * times in minutes, a label for the type code, and a background that depends on the status. The
 * type passed to the constructor is applied as the title's visibility, so callers pass a View
 * constant such as View.GONE (8). Empty text fields fall back to EnumUtils.ELIDE's string. Rows
 * with status 3 get the fff4e color, show img_xs and put the placeholder in place of the stoving
 * time.
 */
package com.garvemex.app.group.farmhouse.xxhg.content;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BeanXxhg;
import com.garvemex.app.global.envm.EnumUtils;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

    private int selectedPosition = 0;

    private List<BeanXxhg.Data> list;
    /**
     * Passed unchanged to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    private int type;

    public ContentAdapter(List<BeanXxhg.Data> list, int type) {
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setVisibility(type);
        // The three parts are concatenated as returned, so a null part appears as the text "null".
        holder.title.setText(list.get(position).getGroupName() + "-" + list.get(position).getFarmName() +
                "-" + list.get(position).getHouseName());


        if (!TextUtils.isEmpty(list.get(position).getStartTime())) {
            // Expects a "yyyy-MM-ddTHH:mm:ss" value. s separates the date from the time, s1 holds
            // year, month and day, and s2 holds hours, minutes and seconds. Only month, day, hour
            // and minute are kept, giving "MM-dd HH:mm". A value without "T" or with fewer parts
            // throws ArrayIndexOutOfBoundsException at the array access.
            String[] s = list.get(position).getStartTime().split("T");
            String[] s1 = s[0].split("-");
            String[] s2 = s[1].split(":");
            StringBuilder sb = new StringBuilder();
            holder.startTime.setText(sb.append(s1[1]).append("-").append(s1[2]).append(" ").append(s2[0]).append(":").append(s2[1]));
        } else {
            holder.startTime.setText(EnumUtils.ELIDE.getString());
        }

        if (!TextUtils.isEmpty(list.get(position).getEndTime())) {
            // Parses the same way as the start time and produces the same "MM-dd HH:mm" format.
            String[] s = list.get(position).getEndTime().split("T");
            String[] s1 = s[0].split("-");
            String[] s2 = s[1].split(":");
            StringBuilder sb = new StringBuilder();
            holder.endTime.setText(sb.append(s1[1]).append("-").append(s1[2]).append(" ").append(s2[0]).append(":").append(s2[1]));
        } else {
            holder.endTime.setText(EnumUtils.ELIDE.getString());
        }

        if (!TextUtils.isEmpty(list.get(position).getHeatTime())) {
            // The value is shown as the string it arrives as, with the 分钟 (minutes) suffix
            // appended and no conversion.
            holder.heatTime.setText(list.get(position).getHeatTime() + "分钟");
        } else {
            holder.heatTime.setText(EnumUtils.ELIDE.getString());
        }

        if (!TextUtils.isEmpty(list.get(position).getSetUpHeatTime())) {
            holder.setUpHeatTime.setText(list.get(position).getSetUpHeatTime() + "分钟");
        } else {
            holder.setUpHeatTime.setText(EnumUtils.ELIDE.getString());
        }

        // Maps type codes 0–3 to close labels. Any other code gets the placeholder.
        if (list.get(position).getType() == 0) {
            holder.status.setText("正常关闭");
        } else if (list.get(position).getType() == 1) {
            holder.status.setText("拉货车");
        } else if (list.get(position).getType() == 2) {
            holder.status.setText("拉猪车");
        } else if (list.get(position).getType() == 3) {
            holder.status.setText("拉人车");
        } else {
            holder.status.setText(EnumUtils.ELIDE.getString());
        }

        // ContentFragment counts status 3 into its manual total. Every other status restores the
        // white background and the hidden icon, which matters because a recycled holder keeps the
        // last row's state.
        if (list.get(position).getStatus() == 3) {
            holder.line_bg.setBackgroundResource(R.color.fff4e);
            holder.img_xs.setVisibility(View.VISIBLE);
            holder.stovingTime.setText(EnumUtils.ELIDE.getString());
        } else {
            holder.line_bg.setBackgroundResource(R.color.white);
            holder.img_xs.setVisibility(View.GONE);
            // getStovingTime() is concatenated as is, so a null value would show as "null分钟".
            holder.stovingTime.setText(list.get(position).getStovingTime() + "分钟");
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView stovingTime, startTime, endTime, setUpHeatTime, heatTime, status, title;
        private LinearLayout line_bg;
        private ImageView img_xs;


        public ViewHolder(View view) {
            super(view);
            stovingTime = view.findViewById(R.id.stovingTime);
            startTime = view.findViewById(R.id.startTime);
            endTime = view.findViewById(R.id.endTime);
            setUpHeatTime = view.findViewById(R.id.setUpHeatTime);
            heatTime = view.findViewById(R.id.heatTime);
            status = view.findViewById(R.id.status);
            line_bg = view.findViewById(R.id.line_bg);
            img_xs = view.findViewById(R.id.img_xs);
            title = view.findViewById(R.id.title);
        }
    }
}
