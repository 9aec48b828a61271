/*
 * Binds per-warning alarm counts for a house to the same list item layout the farm count list
 * uses. The first six positions get distinct colours for the count, the percentage and the
 * divider, and any later row reuses the sixth colour. Each row shows the warning name, its count
 * with a fixed suffix, and a percentage that already comes with the data, so no row depends on
 * another. The list is passed to the package-private constructor and only read afterwards.
 */
package com.garvemex.app.group.emergency;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.WarnInfoListBean;

import java.math.BigDecimal;
import java.util.List;

public class FrequentlyContentHouseAdapter extends RecyclerView.Adapter<FrequentlyContentHouseAdapter.ViewHolder> {
    /**
     * Kept by reference, so callers must notify the adapter after changing it.
     */
    List<WarnInfoListBean.Data.WarnCountTimeList> list;

    FrequentlyContentHouseAdapter(List<WarnInfoListBean.Data.WarnCountTimeList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public FrequentlyContentHouseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_frequently_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FrequentlyContentHouseAdapter.ViewHolder holder, int position) {
        // Unlike the farm version, the final else gives every row beyond position 5 the same main
        // colour as position 5, so every row is coloured.
        if (position == 0) {
            holder.size.setTextColor(holder.itemView.getResources().getColor(R.color.hs));
            holder.proportion.setTextColor(holder.itemView.getResources().getColor(R.color.hs));
            holder.xian.setBackgroundColor(holder.itemView.getResources().getColor(R.color.hs));
        } else if (position == 1) {
            holder.size.setTextColor(holder.itemView.getResources().getColor(R.color.huangs));
            holder.proportion.setTextColor(holder.itemView.getResources().getColor(R.color.huangs));
            holder.xian.setBackgroundColor(holder.itemView.getResources().getColor(R.color.huangs));
        } else if (position == 2) {
            holder.size.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
            holder.proportion.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
            holder.xian.setBackgroundColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
        } else if (position == 3) {
            holder.size.setTextColor(holder.itemView.getResources().getColor(R.color.blue_bg));
            holder.proportion.setTextColor(holder.itemView.getResources().getColor(R.color.blue_bg));
            holder.xian.setBackgroundColor(holder.itemView.getResources().getColor(R.color.blue_bg));
        } else if (position == 4) {
            holder.size.setTextColor(holder.itemView.getResources().getColor(R.color.blue));
            holder.proportion.setTextColor(holder.itemView.getResources().getColor(R.color.blue));
            holder.xian.setBackgroundColor(holder.itemView.getResources().getColor(R.color.blue));
        } else if (position == 5) {
            holder.size.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
            holder.proportion.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
            holder.xian.setBackgroundColor(holder.itemView.getResources().getColor(R.color.colorMain));
        } else {
            holder.size.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
            holder.proportion.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
            holder.xian.setBackgroundColor(holder.itemView.getResources().getColor(R.color.colorMain));
        }

        // The title shows the warning's name rather than a farm or house name.
        holder.title.setText(list.get(position).getWarnName());
        holder.size.setText(list.get(position).getCount() + "次告警");

        // `countPercent` arrives already as a percentage, so it is only rounded here. `new
        // BigDecimal(double)` keeps the exact binary value before the half-up rounding, so a value
        // stored as 12.345 is really 12.3449… and shows as 12.34%, while 33.336 shows as 33.34%.
        holder.proportion.setText(new BigDecimal(list.get(position).getCountPercent() * 1.0).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the title, divider, count and percentage views found in the inflated item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView xian;
        private TextView size;
        private TextView proportion;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            xian = itemView.findViewById(R.id.xian);
            size = itemView.findViewById(R.id.size);
            proportion = itemView.findViewById(R.id.proportion);
        }
    }
}
