/*
 * Adapter for one gateway's fields, shown as selectable tiles labeled "栏位" plus the field id. On
 * bind, each tile's look follows its Details flag; a click flips both the look and the flag and
 * then reports the position to the listener. setList keeps the caller's list itself, so the flag
 * changes land in the caller's bean objects.
 */
package com.garvemex.app.group.parameter.alter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.RealAfDateAB;

import java.util.List;

public class FieldAdapter extends RecyclerView.Adapter<FieldAdapter.ViewHolder> {

    List<RealAfDateAB.Details> list;
    /**
     * Must be set before any tile is clicked, because the click handler calls it without a null
     * check.
     */
    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_feeding_field, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RealAfDateAB.Details details = list.get(position);
        holder.title.setText("栏位" + details.getAfId());


        if (list.get(position).isaBoolean()) {
            holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
        } else {
            holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }
        // The click changes the tile's look directly instead of rebinding. So the look is switched
        // to the opposite of the current flag before the flag itself is flipped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isaBoolean()) {
                    holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
                    holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
                } else {
                    holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
                    holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
                }

                // The flag is flipped before the listener is called, so the listener sees the new
                // value.
                list.get(position).setaBoolean(!list.get(position).isaBoolean());

                // Reports the bind-time position, which FieldListAdapter passes up as the field
                // index.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty.
        if (list == null) return 0;
        return list.size();
    }

    public void setList(List<RealAfDateAB.Details> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

}
