/*
 * Lists push message records, showing each record's push content in a single text view and
 * reporting the tapped row's position through a listener.
 */
package com.garvemex.app.aijia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PushMsgRecordBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class AjMsgAdapter extends RecyclerView.Adapter<AjMsgAdapter.ViwHolder> {

    List<PushMsgRecordBean.Rows> list;
    /**
     * Called on every row tap without a null check, so it must be set before the list can be
     * tapped.
     */
    OnClickListenerPositionInt onClickListenerPositionInt;

    /**
     * Keeps the caller's list reference, so later changes to it show only after the caller
     * notifies the adapter.
     */
    public AjMsgAdapter(List<PushMsgRecordBean.Rows> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViwHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_aj_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViwHolder holder, int position) {
        holder.content.setText(list.get(position).getPushContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViwHolder extends RecyclerView.ViewHolder {
        TextView content;

        public ViwHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
        }
    }

}
