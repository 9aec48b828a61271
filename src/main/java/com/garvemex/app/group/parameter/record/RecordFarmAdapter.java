/*
 * Binds records into item_record_farm rows as RecordAdapter does, but also shows each record's
 * house name. Rows alternate white and login_bg backgrounds, and a tap reports the bound position
 * to OnClickListenerPosition. setDataList swaps in a new list and redraws, and RecordFarmFragment
 * uses it to show one page of records at a time.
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

public class RecordFarmAdapter extends RecyclerView.Adapter<RecordFarmAdapter.ViewHolder> {

    /**
     * Null until setDataList is called; getItemCount then returns 0, so no row is bound.
     */
    List<RecordBean.Rows> list;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_record_farm, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Row parity picks the background, and both branches set one so a recycled row loses its
        // previous color.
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
                // Passes the bound position; RecordFarmFragment uses it as an index into its
                // current page list.
                onClickListenerPosition.onItemClick(position);
            }
        });

        // Concatenating with an empty string turns the house name into text, so a null value is
        // shown as the text "null".
        holder.name.setText(""+list.get(position).getHouseName());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line1;
        private TextView content;
        private TextView type;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            line1 = itemView.findViewById(R.id.line1);
            content = itemView.findViewById(R.id.content);
            type = itemView.findViewById(R.id.type);
            name = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Replaces the reference and redraws; RecordFarmFragment passes a fresh empty list when a page
     * has no rows.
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
