/*
 * Binds parameter entries to selectable rows, with three kinds of row. The exact "通风级别" entry
 * shows a badge driven by the adapter-wide type field; entries whose type contains "等级" are
 * hidden; the rest toggle on tap. Tapping the ventilation row hands its position to
 * onClickListenerPosition instead of toggling. Other taps flip aBoolean on the shared entry and
 * repaint only that row. setType changes the badge mode and rebinds every row.
 */
package com.garvemex.app.group.parameter.key;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.KeyBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class KeyOneAdapter extends RecyclerView.Adapter<KeyOneAdapter.ViewHolder> {
    private List<KeyBean.Data.DictCapcityEnvcList> list;
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Badge mode for the ventilation row: 0 hides it, 1 shows "部分", 2 shows "全部". Other values
     * leave the row's earlier styling. It starts at 0.
     */
    private int type;

    KeyOneAdapter(List<KeyBean.Data.DictCapcityEnvcList> list) {
        this.list = list;
    }


    @NonNull
    @Override
    public KeyOneAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application context and attachToRoot false, so the parent supplies
        // layout params without the row being added twice.
        return new KeyOneAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_key_one, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KeyOneAdapter.ViewHolder holder, int position) {
        // Matched with equals, so only the exact "通风级别" text takes this branch; its styling comes
        // from type, not from the entry's own aBoolean.
        if (list.get(position).getType().equals("通风级别")) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.type.setVisibility(View.VISIBLE);
            if (type == 0) {
                holder.type.setVisibility(View.GONE);
                holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
                holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
            } else if (type == 1) {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText("部分");
                holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
                holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
            } else if (type == 2) {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText("全部");
                holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
                holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
            }
        } else if (list.get(position).getType().contains("等级")) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            // Recycled holders may carry a previous row's visibility and colors, so this branch
            // resets them before applying the entry's own selected state.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.type.setVisibility(View.GONE);
            holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));

            if (list.get(position).isaBoolean()) {
                holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
                holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
            } else {
                holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
                holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
            }
        }
        holder.title.setText(list.get(position).getType());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).getType().equals("通风级别")) {
                    // onClickListenerPosition is called without a null check, so it must be set
                    // before the ventilation row can be tapped.
                    onClickListenerPosition.onItemClick(position);
                } else {
                    // Paints the state opposite to the current one and then flips the flag. The
                    // row updates without notifyItemChanged, and the list owner sees the new
                    // aBoolean.
                    if (list.get(position).isaBoolean()) {
                        holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
                        holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
                    } else {
                        holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
                        holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
                    }
                    list.get(position).setaBoolean(!list.get(position).isaBoolean());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Changing the mode rebinds all rows, because the badge is not stored per entry.
     */
    public void setType(int i) {
        type = i;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private FontIconView fontView;
        private TextView title, type;

        public ViewHolder(View itemView) {
            super(itemView);
            fontView = itemView.findViewById(R.id.fontView);
            title = itemView.findViewById(R.id.title);
            type = itemView.findViewById(R.id.type);
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
