/*
 * Lists offline device records as rows of item_farmhouse_view, showing how long each device has
 * been or was offline, a title and the start date. A row with zero keep time and no end time
 * counts as still offline, so its duration is worked out live from the start time to now; any
 * other row formats its stored keep time. The list is kept by reference, so rows the owning
 * fragment adds to it appear after that fragment calls notifyDataSetChanged. The type value picks
 * the title format, and rows alternate background colours by position.
 */
package com.garvemex.app.group.off;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.OffBean;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.DateUtils;

import java.time.LocalDateTime;
import java.util.List;

public class OffAdapter extends RecyclerView.Adapter<OffAdapter.ViewHolder> {
    private List<OffBean.Rows> list;
    /**
     * Title mode set by the caller: 1 prefixes the farm name, any other value shows the house name
     * only.
     */
    private int type;
    OffAdapter(List<OffBean.Rows> list,int type) {
        this.list = list;
        this.type = type;
    }
    @Override
    public OffAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_farmhouse_view, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time,rank,title,date,content;
        private LinearLayout line_bg;
        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            rank = itemView.findViewById(R.id.rank);
            title =  itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            content = itemView.findViewById(R.id.content);
            line_bg = itemView.findViewById(R.id.line_bg);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rank and content are hidden on every bind because this list never fills them.
        holder.rank.setVisibility(View.GONE);
        holder.content.setVisibility(View.GONE);
        // Still offline: show elapsed time since the start
         if(list.get(position).getKeepTime() == 0 && list.get(position).getEndTime() == null){
            Long endTime = DateUtils.localTimeToSecond(LocalDateTime.now());
            // A "T" between date and time in the server text is replaced with a space so the text
            // parses with the "yyyy-MM-dd HH:mm:ss" pattern.
            Long startTime = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(list.get(position).getStartTime().replace("T"," "),"yyyy-MM-dd HH:mm:ss"));
            // Both ends come from the same conversion, so the difference is the elapsed span; for
            // example, 5000 minus 1400 gives 3600, which TimeSs then formats.
            long time = endTime - startTime;
            holder.time.setText(AgeUtiils.TimeSs(time));
        } else {
            holder.time.setText(AgeUtiils.timeMin(list.get(position).getKeepTime()));
        }

        // Even positions get jd_bg and odd positions get white, which stripes the list.
        if(position % 2 ==0){
            holder.line_bg.setBackgroundResource(R.color.jd_bg);
        }else {
            holder.line_bg.setBackgroundResource(R.color.white);
        }
        if(type == 1){
            holder.title.setText(list.get(position).getFarmName()+"-"+list.get(position).getHouseName());
        }else {
            holder.title.setText(list.get(position).getHouseName());
        }

        holder.date.setText(DateUtils.time516(list.get(position).getStartTime()));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
