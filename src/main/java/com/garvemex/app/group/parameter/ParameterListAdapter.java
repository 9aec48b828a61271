/*
 * Shows rows of MineBean items, each with a title and an image, and reports which row was tapped
 * to a listener. The list can be passed in the constructor or later through setData, which also
 * redraws the rows. A tap hands the row's position to onClickListenerPosition, which the caller
 * sets before any row is clicked.
 */
package com.garvemex.app.group.parameter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class ParameterListAdapter extends RecyclerView.Adapter<ParameterListAdapter.ViewHolder> {

    private List<MineBean> list;
    public OnClickListenerPosition onClickListenerPosition;

    /**
     * Leaves list null, so getItemCount reports 0 until setData is called.
     */
    public ParameterListAdapter() {
    }

    public ParameterListAdapter(List<MineBean> list) {
        this.list = list;
    }

    /**
     * Unlike the constructor, this also calls notifyDataSetChanged so rows already on screen
     * redraw.
     */
    public void setData(List<MineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_parameter_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setText(list.get(position).getName());
        // getColors() is used directly as a drawable resource id.
        holder.image.setImageResource(list.get(position).getColors());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound; the listener is called
                // without a null check, so it must already be set.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            image = itemView.findViewById(R.id.image);
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
