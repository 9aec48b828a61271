/*
 * Lists weighing cards, each with a time, a total average weight, an optional day age and a nested
 * list of its rows. Each holder owns a WeighItemAdapter, which onBindViewHolder refills with the
 * card's rows, and row taps are forwarded to clickListenerPosition with the card's position in
 * place of the row's. Day age appears only after setStarTime supplies the batch start time, and
 * both setters redraw every card.
 */
package com.garvemex.app.group.farmhouse.control.weigh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.WeighListBeanListBean;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.global.utitls.ImgUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;

public class WeighListAdapter extends RecyclerView.Adapter<WeighListAdapter.ViewHolder> {
    List<WeighListBeanListBean.Data> list;
    public OnClickListenerPosition clickListenerPosition;

    /**
     * Weight and point-count totals of the card being bound.
     */
    private double weightInt;
    private double PointCount;
    /**
     * Batch start time; its first 10 characters are the base for day ages.
     */
    String starTim;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_weight_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Reset first, since these fields still hold the previous card's sums.
        weightInt = 0;
        PointCount = 0;
        for (int i = 0; i < list.get(position).getList().size(); i++) {
            weightInt += list.get(position).getList().get(i).getWeight();
            PointCount += list.get(position).getList().get(i).getPointCount();
        }
        // Total average = sum of weights / sum of point counts over all rows of the card. If every
        // count is 0, the average is shown as 0.
        holder.weight.setText("总均重(" + ImgUtils.getResult(PointCount == 0 ? 0 : weightInt * 1.0 / PointCount) + ")");


        holder.time.setText(list.get(position).getTime());

        holder.weighItemAdapter.setList(list.get(position).getList());

        // The row index i is dropped: a row tap is reported as onItemClick(card position), and the
        // two-argument form passes the card position along with ps.
        holder.weighItemAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {
                clickListenerPosition.onItemClick(position);
            }

            @Override
            public void onItemClick(int i, int ps) {
                clickListenerPosition.onItemClick(position, ps);

            }
        });

        // Day age = whole days from the start date to the card time; e.g. a card 10 days after the
        // start shows (日龄:10), and a card dated before the start gives a negative count.
        if (!TextUtils.isEmpty(starTim)) {
            LocalDateTime startDate = DateUtils.parseDate(list.get(position).getTime());
            // Only the first 10 characters of the start time are parsed, so it must be at least
            // that long.
            LocalDateTime endDate = DateUtils.parseDate(starTim.substring(0, 10));

            // 计算两个日期之间的天数
            Duration duration = Duration.between(endDate, startDate);
            long seconds = duration.toDays();
            holder.dayAge.setText("(日龄:" + seconds + ")");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setList(List<WeighListBeanListBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Redraws every card so that day ages use the new start time.
     */
    public void setStarTime(String starTim) {
        this.starTim = starTim;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time;
        private TextView dayAge;
        private TextView weight;
        SwipeRecyclerView swipeRecyclerView;

        WeighItemAdapter weighItemAdapter;

        /**
         * Each holder builds its nested list once; binding only swaps the rows in its adapter.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            weight = itemView.findViewById(R.id.weight);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            weighItemAdapter = new WeighItemAdapter();
            swipeRecyclerView.setAdapter(weighItemAdapter);
            dayAge = itemView.findViewById(R.id.dayAge);
        }
    }

    public OnClickListenerPosition getClickListenerPosition() {
        return clickListenerPosition;
    }

    public void setClickListenerPosition(OnClickListenerPosition clickListenerPosition) {
        this.clickListenerPosition = clickListenerPosition;
    }
}
