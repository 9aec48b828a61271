/*
 * Shows one row for each entry of the string list passed to setList. Each row is labelled with its
 * 1-based position and given the login_bg background; the strings themselves are only counted,
 * never displayed. setList replaces the list and redraws every row, and a null list gives no rows.
 */
package com.garvemex.app.group.parameter.waterline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

import java.util.List;

public class WaterlineTopAdapter extends RecyclerView.Adapter<WaterlineTopAdapter.ViewHolder> {

    private List<String> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context from BaseApplication.instance rather than the parent's
        // context. attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_water_line_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.line_bg.setBackgroundResource(R.color.login_bg);
        // The label comes from the index, not from the list: position 0 shows "1" and position 4
        // shows "5".
        holder.title.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private LinearLayout line_bg;

        public ViewHolder(@NonNull View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            line_bg = (LinearLayout) view.findViewById(R.id.line_bg);
        }
    }
}
