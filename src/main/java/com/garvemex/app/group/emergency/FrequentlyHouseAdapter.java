/*
 * Binds per-warning durations for a house to the bar list item. Each row shows the warning name
 * and its `keepTime` as hours, and fills the bar straight from the row's own `keepTimePercent`, so
 * rows are independent of each other. The bar drawable is chosen by position, with every row from
 * position 5 on sharing the sixth drawable. The list and an int `type` are taken in the
 * constructor.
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
import com.garvemex.app.global.base.WarnInfoListBean;

import java.math.BigDecimal;
import java.util.List;

public class FrequentlyHouseAdapter extends RecyclerView.Adapter<FrequentlyHouseAdapter.ViewHolder> {
    /**
     * Kept by reference; changes need a notify call on the adapter to show.
     */
    List<WarnInfoListBean.Data.WarnKeepTimeList> list;
    private int type;

    public FrequentlyHouseAdapter(List<WarnInfoListBean.Data.WarnKeepTimeList> list,int type) {
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public FrequentlyHouseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_frequently, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FrequentlyHouseAdapter.ViewHolder holder, int position) {
        // Positions 0 to 4 each pick a bar drawable; position 5 and beyond use the sixth.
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
        } else {
            holder.progressBar.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.progressbar6));
        }

        holder.title.setText(list.get(position).getWarnName());
        // Same conversion as the farm bars: `keepTime` / 60 rounded half-up to two places, e.g. 45
        // gives 0.75h.
        holder.frequently.setText(new BigDecimal(list.get(position).getKeepTime() * 1.0 / 60).setScale(2, BigDecimal.ROUND_HALF_UP) + "h");
        // `keepTimePercent` becomes the progress directly, and the cast drops the fraction, so
        // 57.9 becomes 57. Unlike `FrequentlyAdapter`, the value is not scaled against the first
        // row.
        holder.progressBar.setProgress((int) list.get(position).getKeepTimePercent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the duration text, title and progress bar once per inflated item.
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
