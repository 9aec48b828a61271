/*
 * Lists operation records in item_record rows with alternating white and login_bg backgrounds,
 * showing each row's content and command type name. The list arrives through setDataList, which
 * refreshes the view. A row tap reports its adapter position to the registered
 * OnClickListenerPosition, so the host can look the record up in its own list.
 */
package com.garvemex.app.group.parameter.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.RecordBean;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    /**
     * Null until setDataList is called; getItemCount treats null as empty, so nothing binds before
     * then.
     */
    List<RecordBean.Rows> list;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Even positions get white and odd ones login_bg, so positions 0, 2 and 4 are white and 1
        // and 3 shaded; both branches set a color so a recycled row never keeps the old one.
        if (position % 2 == 0) {
            holder.line1.setBackgroundResource(R.color.white);
        } else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }

        holder.content.setText(list.get(position).getContent());
        holder.type.setText(list.get(position).getCmdTypeName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; onClickListenerPosition must be set
                // before the first tap.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line1;
        private TextView content;
        private TextView type;

        public ViewHolder(View itemView) {
            super(itemView);
            line1 = itemView.findViewById(R.id.line1);
            content = itemView.findViewById(R.id.content);
            type = itemView.findViewById(R.id.type);
        }
    }

    /**
     * Replaces the list reference rather than appending to it, then redraws every row.
     */
    public void setDataList(List<RecordBean.Rows> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
