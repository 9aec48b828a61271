/*
 * Lists FastBean entries in rows inflated from item_mine, each showing the entry's name and icon,
 * and passes the index of a tapped row to a listener. Each bind also decides whether the row's
 * xian view is shown, which depends on whether the row is last in the current list. setData keeps
 * the caller's list and redraws all rows, so changing its size and calling setData again updates
 * which row is last.
 */
package com.garvemex.app.mvc.adapter.global;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;

import java.util.List;

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView xian;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            xian = view.findViewById(R.id.xian);
        }
    }

    public OnClickListenerPosition onClickListenerPosition;
    List<FastBean> list;

    public void setData(List<FastBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the application context held in BaseApplication.instance for inflation; the false
        // argument leaves attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_mine, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Concatenating with an empty string turns the name into a String, so a null name shows as
        // the text null.
        holder.title.setText("" + list.get(position).getName());
        holder.icon.setImageResource(list.get(position).getImg());
        NoDoubleClickListener onNoDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener is called without a null check, so setOnClickListenerPosition must
                // run before any row can be tapped.
                onClickListenerPosition.onItemClick(position);
            }
        };
        holder.itemView.setOnClickListener(onNoDoubleClickListener);

        // Only the last row hides xian. Other rows show it.
        if (position == list.size() - 1) {
            holder.xian.setVisibility(View.GONE);
        } else {
            // Setting VISIBLE explicitly matters because a recycled row that was last may come
            // back at another position with xian still GONE. With three rows, positions 0 and 1
            // show it and position 2 hides it.
            holder.xian.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

}
