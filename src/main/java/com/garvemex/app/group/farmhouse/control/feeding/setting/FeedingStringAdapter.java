/*
 * Shows a list of MineBean entries as rows with a title and an image. Taps are reported to an
 * externally set OnClickListenerPosition with the row position.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class FeedingStringAdapter extends RecyclerView.Adapter<FeedingStringAdapter.ViewHolder> {

    private List<MineBean> list;

    /**
     * Keeps the given list by reference and redraws every row. Passing null shows an empty list.
     */
    public void setData(List<MineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated through the application instance's LayoutInflater rather than the
        // parent's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).
                inflate(R.layout.item_feeding_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title.setText(list.get(position).getName());
        // getColors is used directly as a drawable resource id.
        holder.image.setImageResource(list.get(position).getColors());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. setOnClickListenerPosition must have
                // been called before any row is tapped, because the field is not checked for null.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private ImageView image;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            image = view.findViewById(R.id.image);
        }
    }
}
