/*
 * Displays one selectable row per entry of a Boolean list, labelled 级别 plus the 1-based position,
 * and flips an entry when its row is tapped. The adapter keeps the caller's list by reference, so
 * each tap edits the owner's own list. The position listener is then called so the owner can
 * re-read that list. Both setList and setOnClickListenerPosition need to run before rows are
 * shown, because getItemCount and the click handler use those fields with no null check.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;

import java.util.List;

public class CheckAdapter extends RecyclerView.Adapter<CheckAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_tfjb, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 shows 级别1 and position 29 shows 级别30.
        holder.title.setText("级别" + (position + 1));
        if (list.get(position)) {
            holder.img.setBackgroundResource(R.mipmap.icon_xz);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
        } else {
            holder.img.setBackgroundResource(R.mipmap.icon_wxz);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }
        // The tap updates the image and colour in place instead of rebinding, then flips the
        // entry, so the row and the list stay in step; it uses the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position)) {
                    holder.img.setBackgroundResource(R.mipmap.icon_wxz);
                    holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
                } else {
                    holder.img.setBackgroundResource(R.mipmap.icon_xz);
                    holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
                }
                // The flip happens before the listener call, so the listener already sees the new
                // value.
                list.set(position, !list.get(position));
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    /**
     * Shared with the owner, which reads the selections straight from this same list.
     */
    List<Boolean> list;

    public void setList(List<Boolean> list) {
        this.list = list;
        // Rebinds every row, so changes the owner made to the list become visible.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
        }
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
