/*
 * Displays MineBean entries as icon-and-title rows and reports the position of a tapped row to an
 * OnClickListenerPosition. The list is supplied once through the constructor, and the listener
 * must be set through setOnClickListenerPosition before any row is tapped.
 */
package com.garvemex.app.group.farmhouse.control;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.VeiwHolder> {
    /**
     * Held by reference as passed to the constructor; getItemCount and binding read it directly.
     */
    private List<MineBean> list;
    /**
     * Public and also settable through the setter; a tap calls it without a null check.
     */
    public OnClickListenerPosition onClickListenerPosition;

    public SelectAdapter(List<MineBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public VeiwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but not attached, as RecyclerView requires.
        return new VeiwHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_select, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull VeiwHolder holder, int position) {
        holder.title.setText(list.get(position).getName());
        // The colors value is used here as an image resource id, so each entry must hold a valid
        // drawable or colour resource.
        holder.icon.setImageResource(list.get(position).getColors());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VeiwHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;

        public VeiwHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
