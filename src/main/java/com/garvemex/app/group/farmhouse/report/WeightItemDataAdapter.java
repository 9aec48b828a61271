/*
 * Binds the report's flattened cells to a grid, one TextView per cell in row-major order. setList
 * supplies the cells and the number of cells per row, which is used to find each cell's row and
 * shade alternate rows. A cell's colour value of 0 means the default text colour; any other value
 * is treated as a colour resource id.
 */
package com.garvemex.app.group.farmhouse.report;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.HouseBean;

import java.util.List;

public class WeightItemDataAdapter extends RecyclerView.Adapter<WeightItemDataAdapter.ViewHolder> {

    /**
     * Null until setList is called, and getItemCount then reports 0, so no bind divides by an
     * unset leftSize.
     */
    List<HouseBean> dataList;
    /**
     * Number of cells per row.
     */
    private int leftSize;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line1;
        private TextView tv_left;

        public ViewHolder(View view) {
            super(view);
            line1 = view.findViewById(R.id.line1);
            tv_left = view.findViewById(R.id.tv_left);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_row2, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are never reused, so each bind works on a freshly inflated view.
        holder.setIsRecyclable(false);

        if (dataList.get(position).getColors() == 0) {
            holder.tv_left.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
        } else {
            holder.tv_left.setTextColor(holder.itemView.getResources().getColor(dataList.get(position).getColors()));
        }

        //根据行号交替设置背景颜色
        if (position / leftSize % 2 == 0) {//0 2 4 6
            // position / leftSize is the row index; with 4 cells per row, position 9 falls in row
            // 2 and gets the white background.
            holder.line1.setBackgroundResource(R.color.white);
        } else {      //1 3 5 7
            holder.line1.setBackgroundResource(R.color.login_bg);
        }

        holder.tv_left.setText(dataList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * leftSize must be positive whenever dataList is non-empty, since binding divides by it.
     */
    public void setList(int leftSize, List<HouseBean> dataList) {
        this.leftSize = leftSize;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

}
