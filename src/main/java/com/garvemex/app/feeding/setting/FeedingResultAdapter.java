/*
 * Lists feeding results, one row per FeedingHouseDataBean.Data, with a name built from the gateway
 * code and afId and status icons chosen by state. Clicking the second icon reports the row's
 * position to the listener given through setClickListenerPosition.
 */
package com.garvemex.app.feeding.setting;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.base.OnClickListenerPosition;

import java.util.List;

public class FeedingResultAdapter extends RecyclerView.Adapter<FeedingResultAdapter.ViewHolder> {

    List<FeedingHouseDataBean.Data> list;
    boolean aBoolean;
    public OnClickListenerPosition clickListenerPosition;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_feeding_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are not reused, so the running animation and the click listener that captures
        // position stay with this row.
        holder.setIsRecyclable(false);
        FeedingHouseDataBean.Data datum = list.get(position);
        // For gateway code A01 and afId 7 the name reads A01-7.
        holder.name.setText(datum.getGatewayCode() + "-" + datum.getAfId());
        // States 1 and 2 set both icons; any other state sets only the first and starts the
        // animation on it, leaving the second icon as the layout has it.
        if (list.get(position).getState() == 1) {
            holder.type.setImageResource(R.mipmap.icon_yess);
            holder.type2.setImageResource(R.mipmap.icon_yes);
        } else if (list.get(position).getState() == 2) {
            holder.type.setImageResource(R.mipmap.icon_no);
            holder.type2.setImageResource(R.mipmap.icon_cs);
        } else {
            holder.type.setImageResource(R.mipmap.icon_jz);
            Animation anim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.anim);
            anim.setRepeatMode(10);
            holder.type.startAnimation(anim);
        }

        holder.type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickListenerPosition has to be set before a click, since it is called without a
                // null check.
                clickListenerPosition.onItemClick(position);
            }
        });


    }

    public void setData(List<FeedingHouseDataBean.Data> list) {

        this.list = list;
        // Replaces the list reference and redraws all rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setType(boolean aBoolean) {
        this.aBoolean = aBoolean;
        // Stores the flag and redraws all rows.
        notifyDataSetChanged();
    }

    public void setClickListenerPosition(OnClickListenerPosition clickListenerPosition) {
        this.clickListenerPosition = clickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView type, type2;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            type = itemView.findViewById(R.id.type);
            type2 = itemView.findViewById(R.id.type2);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so no view is shared between positions.
        return position;
    }
}
