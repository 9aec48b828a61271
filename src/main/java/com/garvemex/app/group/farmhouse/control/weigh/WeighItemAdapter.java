/*
 * Binds the measurement rows of one weighing card: point name, count, weight, variety and average
 * weight per point. Rows come from setList, which replaces the list and redraws everything; a null
 * list shows no rows. A tap on a row reports its position through the one-argument onItemClick of
 * the listener, which must be set before rows are tapped.
 */
package com.garvemex.app.group.farmhouse.control.weigh;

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
import com.garvemex.app.global.bean.WeighListBeanListBean;

import java.math.BigDecimal;
import java.util.List;

public class WeighItemAdapter extends RecyclerView.Adapter<WeighItemAdapter.ViewHlder> {
    List<WeighListBeanListBean.Data.List> list;
    public OnClickListenerPosition onClickListenerPosition;

    @NonNull
    @Override
    public ViewHlder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application instance rather than the parent's context.
        return new ViewHlder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_weight1, parent, false));


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHlder holder, int position) {
        // Even rows are white and odd rows use login_bg, striping the table.
        if (position % 2 == 0) {
            holder.line.setBackgroundResource(R.color.white);
        } else {
            holder.line.setBackgroundResource(R.color.login_bg);
        }
        // An empty or null point name shows as "--".
        if (TextUtils.isEmpty(list.get(position).getPointName())) {
            holder.pointName.setText("--");
        } else {
            holder.pointName.setText(list.get(position).getPointName());
        }
        holder.pointCount.setText(list.get(position).getPointCount() + "");


        holder.weight.setText(list.get(position).getWeight() + "");


        holder.name.setText(list.get(position).getVarietiesName());


        // A count of 0 shows "0" instead of dividing. Otherwise the quotient goes through its
        // string form into a BigDecimal and is rounded half up to one decimal, so a quotient of
        // 2.46 shows as 2.5.
        if (list.get(position).getPointCount() != 0) {
            BigDecimal setScale = new BigDecimal(String.valueOf(list.get(position).getWeight() / list.get(position).getPointCount())).setScale(1, BigDecimal.ROUND_HALF_UP);

            holder.avgWeight.setText(setScale + "");
        } else {
            holder.avgWeight.setText("0");
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, so the list must not change
                // without a rebind.
                onClickListenerPosition.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setList(List<WeighListBeanListBean.Data.List> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHlder extends RecyclerView.ViewHolder {
        private TextView pointName;
        private TextView pointCount;
        private TextView weight;
        private TextView avgWeight;
        private TextView name;
        private LinearLayout line;

        public ViewHlder(@NonNull View itemView) {
            super(itemView);
            pointName = itemView.findViewById(R.id.pointName);
            pointCount = itemView.findViewById(R.id.pointCount);
            weight = itemView.findViewById(R.id.weight);
            name = itemView.findViewById(R.id.name);
            line = itemView.findViewById(R.id.line);
            avgWeight = itemView.findViewById(R.id.avgWeight);
        }
    }
}
