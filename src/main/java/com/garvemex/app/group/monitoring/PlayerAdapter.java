/*
 * Binds camera rows to a list: each row shows the device name and an online or offline icon chosen
 * by whether the row has an FLV address, and tapping anywhere on a row reports its position to the
 * listener from setOnClickListenerPosition.
 */
package com.garvemex.app.group.monitoring;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ParameterVideoBean;

import java.util.List;

public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.ViewHolder> {
    private List<ParameterVideoBean.RowsBean> list;
    public OnClickListenerPosition onClickListenerPosition;

    PlayerAdapter(List<ParameterVideoBean.RowsBean> list){
        this.list = list;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView,type;
        private TextView report;
        public ViewHolder(View view) {
            super(view);
            report=view.findViewById(R.id.report);
            imageView=view.findViewById(R.id.img);
            type=view.findViewById(R.id.type);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_playerbrk, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only null counts as offline; an empty address still shows the online icon.
        if (list.get(position).getFlvAddress()!=null){
            holder.type.setImageResource(R.mipmap.icon_zx);
        }else{
            holder.type.setImageResource(R.mipmap.off);
        }
        holder.report.setText(list.get(position).getDeviceName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; the listener must be set before the
                // first tap.
                onClickListenerPosition.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Unlike NameListAdapter, the list must not be null here.
        return list.size();
    }


    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only reused for the same
        // position, so rows never share holders.
        return position;
    }
}
