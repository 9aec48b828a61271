/*
 * Adapts a list of strings for a RecyclerView, although only the list's size is used. Rows get
 * alternating backgrounds and a countdown number.
 */
package com.garvemex.app.group.parameter.waterline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

import java.util.List;

public class WaterlineLeftAdapter extends RecyclerView.Adapter<WaterlineLeftAdapter.ViewHolder> {

    /**
     * Null until setList is called; getItemCount treats null as zero rows.
     */
    private List<String> list;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private LinearLayout line_bg;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            line_bg = view.findViewById(R.id.line_bg);
        }
    }

    @Override
    public WaterlineLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_water_line_left, parent, false));
    }

    @Override
    public void onBindViewHolder(WaterlineLeftAdapter.ViewHolder holder, int position) {

        // Even positions are white and odd positions use login_bg, giving striped rows.
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }

        // Numbers count down from the list size; with five items, position 0 shows "5" and
        // position 4 shows "1".
        holder.title.setText((list.size() - position) + "");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
