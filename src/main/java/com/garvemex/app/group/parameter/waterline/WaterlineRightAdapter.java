/*
 * Binds the waterline cells, laid out in a grid whose width setTop supplies. It shades alternate
 * rows, shows a second card per cell for a non-zero cage type, and colours each card's image when
 * its flag is set.
 */
package com.garvemex.app.group.parameter.waterline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

import java.util.List;

public class WaterlineRightAdapter extends RecyclerView.Adapter<WaterlineRightAdapter.ViewHolder> {
    int cageType;// 0:单层，1:双层
    private List<WaterlineBean> list;
    /**
     * Cells per row, from setTop; with zero columns the list is empty, so no bind divides by it.
     */
    private int size;

    public void setTop(int size) {
        this.size = size;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_water_line_right, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are not reused, so a colour set on one cell never carries into another; flags
        // only ever add colour.
        holder.setIsRecyclable(false);
        // Row index is position / size. With size 3, positions 0-2 are white and 3-5 login_bg.
        if ((position / size % 2) == 0) {
            holder.relativeLayout_bg.setBackgroundResource(R.color.white);
        } else {
            holder.relativeLayout_bg.setBackgroundResource(R.color.login_bg);
        }

        if (cageType != 0) {
            holder.cardView2.setVisibility(View.VISIBLE);
        } else {
            holder.cardView2.setVisibility(View.GONE);
        }
        holder.cardView1.setVisibility(View.VISIBLE);
        // Each image is coloured only when its flag is set; otherwise its background is left as
        // inflated.
        if (list.get(position).isaBoolean()) {
            holder.img1.setBackgroundResource(R.color.colordf85502);
        }
        if (list.get(position).isaBoolean1()) {
            holder.img2.setBackgroundResource(R.color.colordf85502);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The list is kept as given, not copied.
     */
    public void setList(List<WaterlineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setType(int cageType) {
        this.cageType = cageType;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        CardView cardView2;
        CardView cardView1;
        private RelativeLayout relativeLayout_bg;
        private ImageView img1, img2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            cardView1 = itemView.findViewById(R.id.cardView1);
            cardView2 = itemView.findViewById(R.id.cardView2);

            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            relativeLayout_bg = itemView.findViewById(R.id.relativeLayout_bg);
        }
    }
}
