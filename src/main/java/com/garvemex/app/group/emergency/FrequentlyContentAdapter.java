/*
 * Binds farm alarm counts to a list item with a name, an alarm count, a percentage share and a
 * coloured divider view. Each of the first six positions gets its own colour for the count, the
 * percentage and the divider. The share is this row's `size` over a total read from the first
 * row's `sizeAll`, so that first entry must carry the total for the whole list. The list comes in
 * through the package-private constructor and is only read afterwards.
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
import com.garvemex.app.global.bean.WarnBean;

import java.math.BigDecimal;
import java.util.List;

public class FrequentlyContentAdapter extends RecyclerView.Adapter<FrequentlyContentAdapter.ViewHolder> {
    /**
     * Kept by reference; index 0 also supplies the total used for every row's percentage.
     */
    List<WarnBean.Data.AlarmDataList> list;

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    FrequentlyContentAdapter(List<WarnBean.Data.AlarmDataList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public FrequentlyContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_frequently_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FrequentlyContentAdapter.ViewHolder holder, int position) {
        // Positions 0 to 5 each pick one colour for the count, the percentage and the divider.
        // Rows past position 5 get no colour here, so they keep whatever colours their view
        // already had.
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
        }

        holder.title.setText(list.get(position).getFarmName());
        // The count is followed by a fixed text suffix.
        holder.size.setText(list.get(position).getSize() + "次告警");

        // When the total is 0 the percentage text is not set at all, which avoids dividing by zero
        // but leaves any earlier text in place.
        if (list.get(0).getSizeAll() != 0) {
            // Both operands are made double so integer counts don't truncate: size 3 with sizeAll
            // 12 gives 0.25 * 100, which is shown as 25.00%.
            holder.proportion.setText(new BigDecimal(list.get(position).getSize() * 1.0 / (list.get(0).getSizeAll() * 1.0) * 100).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the four views each row updates; `xian` is the divider whose background takes the row
     * colour.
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
