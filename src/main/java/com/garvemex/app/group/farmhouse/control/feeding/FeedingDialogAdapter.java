/*
 * Displays title/content pairs from MineBean items, choosing between two row layouts by a type
 * code passed along with the list. setList must run before rows are created, since
 * onCreateViewHolder reads the type set there.
 */
package com.garvemex.app.group.farmhouse.control.feeding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class FeedingDialogAdapter extends RecyclerView.Adapter<FeedingDialogAdapter.ViewHolder> {

    List<MineBean> list;
    int type;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates item_entering_particulaars and type 2 inflates
        // item_entering_particulaars1; any other value falls through to return null.
        switch (type) {
            case 1:
                return  new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_entering_particulaars, parent, false));
            case 2:
                return  new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_entering_particulaars1, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item's name fills the title view and its content fills the content view.
        holder.title.setText(list.get(position).getName());
        holder.content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        if (null != list && list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public void setList(List<MineBean> list, int type) {
        // Type and list are replaced together, then every row is redrawn.
        this.type = type;
        this.list = list;
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title, content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }
    }
}
