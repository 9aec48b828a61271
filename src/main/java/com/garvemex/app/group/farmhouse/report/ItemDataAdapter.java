/*
 * Binds a flat list of HouseBean cells into text items laid out in bands of leftSize cells,
 * colouring each cell's text from the bean and alternating the background of whole bands. setList
 * stores the band width and data together and refreshes the whole list, so binding only happens
 * after both are set.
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

public class ItemDataAdapter extends RecyclerView.Adapter<ItemDataAdapter.ViewHolder> {


    List<HouseBean> dataList;

    /**
     * Cells per band; it must be positive, since binding divides by it.
     */
    private int leftSize;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_row_die, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are never reused, so each bind starts from a freshly inflated row.
        holder.setIsRecyclable(false);

        // A colour of 0 means none was chosen, so the main colour is used.
        if (dataList.get(position).getColors() == 0) {
            holder.tv_left.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
        } else {
            holder.tv_left.setTextColor(holder.itemView.getResources().getColor(dataList.get(position).getColors()));
        }


        // Alternate row background every leftSize cells
        if (position / leftSize % 2 == 0) {
            // Bands switch every leftSize cells; with leftSize 3, positions 0 to 2 are white, 3 to
            // 5 use login_bg, 6 to 8 white again.
            holder.line1.setBackgroundResource(R.color.white);
        } else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }


        holder.tv_left.setText(dataList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(int leftSize, List<HouseBean> dataList) {
        this.leftSize = leftSize;
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_left;

        private LinearLayout line1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            line1 = itemView.findViewById(R.id.line1);
            tv_left = itemView.findViewById(R.id.tv_left);
        }
    }
}
