/*
 * Shows a list of strings, one per row, each inflated from the item_title layout. setList replaces
 * the list and refreshes the view, and the adapter reports zero items until a list has been set.
 */
package com.garvemex.app.group.information.statement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

import java.util.List;

public class BreedTitleAdapter extends RecyclerView.Adapter<BreedTitleAdapter.ViewHolder> {

    List<String> list;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holds the title text view and the row's background layout, both found once when the row is
     * created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private LinearLayout line_bg;


        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            line_bg = (LinearLayout) view.findViewById(R.id.line_bg);
        }
    }
}
