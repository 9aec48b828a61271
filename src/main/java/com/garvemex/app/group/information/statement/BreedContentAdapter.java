/*
 * Lays out one cell per MineBean in a grid flattened into a single list, with leftSize cells per
 * row. setList must be called first, because it supplies both the items and leftSize, and binding
 * divides by leftSize. Each cell shows the bean's text in the bean's color. Rows alternate
 * background by row index, and a click reports that row index to the registered listener.
 */
package com.garvemex.app.group.information.statement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;

import java.math.BigDecimal;
import java.util.List;

public class BreedContentAdapter extends RecyclerView.Adapter<BreedContentAdapter.ViewHolder> {

    /**
     * Number of cells in one row; position / leftSize gives the row a cell belongs to.
     */
    private int leftSize;
    List<MineBean> list;
    OnClickListenerPosition onClickListenerPosition;

    @Override
    public BreedContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BreedContentAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_row_die, parent, false));
    }

    @Override
    public void onBindViewHolder(BreedContentAdapter.ViewHolder holder, int position) {
        // Stops this holder from being recycled, so each bound cell keeps its own holder.
        holder.setIsRecyclable(false);

        holder.tv_left.setTextColor(holder.itemView.getResources().getColor(list.get(position).getColors()));
        //判断是否是双数行
        if ((position / leftSize) % 2 == 0) {
            holder.line1.setBackgroundResource(R.color.white);
        } else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }

        holder.tv_left.setText(list.get(position).getContent());
        holder.tv_left.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), list.get(position).getColors()));
        // The click passes the row index, not the cell position, so any cell in a row reports the
        // same value. The listener must be set before a click, because it is called without a
        // check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPosition.onItemClick(new BigDecimal(position / leftSize).intValue());
            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(int leftSize, List<MineBean> list) {
        this.leftSize = leftSize;
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line1;
        private TextView tv_left;

        public ViewHolder(View view) {
            super(view);
            line1 = (LinearLayout) view.findViewById(R.id.line1);
            tv_left = (TextView) view.findViewById(R.id.tv_left);
        }
    }
}
