/*
 * Shows a list of FastBean rows, each with a title and a name, and marks one selected row by
 * drawing its name in bold. The selected index is kept in isPosition. It can be set from outside
 * through setIsPosition, which rebinds every row. A tap also sets it: the tap reports the position
 * to the registered listener and then rebinds only the old and new selected rows. setData replaces
 * the list and rebinds everything, and a null list gives zero rows.
 */
package com.garvemex.app.mvc.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;

import java.util.List;

public class CommissionBacklogAdapter extends RecyclerView.Adapter<CommissionBacklogAdapter.ViewHolder> {
    List<FastBean> list;
    /**
     * Starts at 0, so the first row is bold until setIsPosition or a tap changes it.
     */
    private int isPosition;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_backlog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both branches set the typeface because a recycled holder keeps the typeface of the row
        // it showed before.
        if (isPosition == position) {
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        final FastBean item = list.get(position);

        holder.title.setText(item.getTitle());
        holder.name.setText(item.getName());

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The position was captured when the row was bound. setOnClickListenerPosition
                // must be called before rows are tapped, since the listener is used here directly.
                onClickListenerPosition.onItemClick(position);

                // The old index is refreshed before isPosition changes and the new one after, so
                // both rows rebind. For example, with row 0 selected, tapping row 3 rebinds row 0
                // as normal and row 3 as bold.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(isPosition);

            }
        };

        holder.itemView.setOnClickListener(noDoubleClickListener);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<FastBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            name = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Rebinds all rows because the previously bold row is not tracked separately.
     */
    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
        notifyDataSetChanged();
    }


    OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
