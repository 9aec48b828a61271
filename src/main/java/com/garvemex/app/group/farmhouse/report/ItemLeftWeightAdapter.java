/*
 * Shows the day age of each HouseBean as one row in a single column, with backgrounds alternating
 * between white and login_bg by position. setList replaces the list and redraws everything; with
 * no list set the adapter reports zero rows. It uses the same row layout and banding as the
 * string-based column adapter, but reads a bean field instead of the element itself.
 */
package com.garvemex.app.group.farmhouse.report;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.HouseBean;

import java.util.List;

public class ItemLeftWeightAdapter extends RecyclerView.Adapter<ItemLeftWeightAdapter.VeiwHolder> {


    List<HouseBean> list;

    @NonNull
    @Override
    public VeiwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VeiwHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_row1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VeiwHolder holder, int position) {


        // Even positions are white and odd ones shaded, so consecutive day ages are easy to tell
        // apart.
        if (position % 2 == 0) {
            holder.line1.setBackgroundResource(R.color.white);
        } else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }

        // The day age is turned into text by appending an empty string, because a number passed to
        // setText would be taken as a resource id.
        holder.tv_left.setText(list.get(position).getDayAge() + "");

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the caller's list reference and triggers a full redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<HouseBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    public class VeiwHolder extends RecyclerView.ViewHolder {

        private TextView tv_left;

        private LinearLayout line1;

        private ImageView img;


        public VeiwHolder(@NonNull View itemView) {
            super(itemView);
            tv_left = itemView.findViewById(R.id.tv_left);
            line1 = itemView.findViewById(R.id.line1);

            img = itemView.findViewById(R.id.img);

        }
    }
}
