/*
 * Shows notice rows in a RecyclerView, each with its title and a formatted update time, and
 * reports taps by adapter position to a listener supplied from outside. The adapter keeps the
 * caller's list by reference rather than copying it. Rows the caller appends to that list appear
 * once the caller calls a notify method. The listener must be set through
 * setOnClickListenerPositionInt before the first tap, because the click handler calls it directly.
 */
package com.garvemex.app.lc;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.LcNoticeBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class LcNoticeAdapter extends RecyclerView.Adapter<LcNoticeAdapter.ViewHolder> {
    /**
     * This is the caller's list, held by reference; getItemCount and onBindViewHolder read it
     * directly, so it must not be null.
     */
    List<LcNoticeBean.Rows> list;
    OnClickListenerPositionInt onClickListenerPositionInt;

    public LcNoticeAdapter(List<LcNoticeBean.Rows> l) {
        this.list = l;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application instance as context and with attachToRoot false, so
        // RecyclerView adds the view to the parent itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_lc_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LcNoticeAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        LcNoticeBean.Rows rows = list.get(position);
        holder.pushTitle.setText(rows.getTitle());
        // The raw update time is turned into display text by DateUtils.getUpdateTime3.
        holder.createTime.setText(DateUtils.getUpdateTime3(rows.getUpdateTime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound; the caller uses it to
                // index its own list.
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView pushTitle;
        TextView createTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pushTitle = itemView.findViewById(R.id.pushTitle);
            createTime = itemView.findViewById(R.id.createTime);
        }
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
