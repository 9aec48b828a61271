/*
 * Binds alarm rows to a list item holding a name, a duration in hours and a coloured progress bar.
 * `onBindViewHolder` picks a bar drawable by position and fills the title from the farm or house
 * name according to `type`. It formats `keepTime` as hours and sizes the bar relative to the first
 * row's `keepTime`. The list and `type` come in through the constructor and are only read
 * afterwards.
 */
package com.garvemex.app.group.emergency;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.WarnBean;

import java.math.BigDecimal;
import java.util.List;

public class FrequentlyAdapter extends RecyclerView.Adapter<FrequentlyAdapter.ViewHolder> {
    /**
     * Held by reference rather than copied, so callers must notify the adapter after changing it.
     * Index 0 also sets the scale for every row's bar.
     */
    List<WarnBean.Data.AlarmDataList> list;
    /**
     * Chooses the title source: 1 uses the farm name, 2 and 3 the house name. Any other value
     * leaves the title text as it was inflated or last bound.
     */
    private int type;

    public FrequentlyAdapter(List<WarnBean.Data.AlarmDataList> list, int type) {
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public FrequentlyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_frequently, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FrequentlyAdapter.ViewHolder holder, int position) {
        // Positions 0 to 5 each get their own bar drawable; no drawable is set for positions past
        // 5.
        if (position == 0) {
            holder.progressBar.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progressbar1));
        } else if (position == 1) {
            holder.progressBar.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progressbar2));
        } else if (position == 2) {
            holder.progressBar.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progressbar3));
        } else if (position == 3) {
            holder.progressBar.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progressbar4));
        } else if (position == 4) {
            holder.progressBar.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progressbar5));
        } else if (position == 5) {
            holder.progressBar.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progressbar6));
        }
        if (type == 1) {
            holder.title.setText(list.get(position).getFarmName());
        }
        if (type == 2 || type == 3) {
            holder.title.setText(list.get(position).getHouseName());
        }
        // `keepTime` is divided by 60 in floating point and rounded half-up to two places, e.g. 90
        // gives 1.50h.
        holder.frequently.setText(new BigDecimal(list.get(position).getKeepTime() * 1.0 / 60).setScale(2, BigDecimal.ROUND_HALF_UP) + "h");

        // A zero keepTime resets the bar to empty.
        if (list.get(position).getKeepTime() != 0) {
            // The scale is the first row's `keepTime` plus 20%, so the first row itself gets
            // progress 83 (1 / 1.2 * 100). If the first row is 120 and this row 60, then 60 / 144
            // * 100 = 41.6, and the cast truncates it to 41.
            double size = (list.get(position).getKeepTime() / (list.get(0).getKeepTime() * 1.2)) * 100;
            holder.progressBar.setProgress((int) size);
        } else {
            holder.progressBar.setProgress(0);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three views once per inflated item so binding doesn't search the hierarchy
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView frequently;
        private TextView title;
        private ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            frequently = itemView.findViewById(R.id.frequently);
            title = itemView.findViewById(R.id.title);
            progressBar = itemView.findViewById(R.id.progressBar);

        }
    }
}
