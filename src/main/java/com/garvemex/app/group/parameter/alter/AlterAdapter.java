/*
 * Shows a list of devices, each labelled with its name and its software version in brackets, in
 * one of two modes. setList supplies the list and the mode, then redraws. In mode 1 a tap flips
 * the item's aBoolean flag, repaints that cell at once and reports the position to the registered
 * OnClickListenerPosition. In mode 2 every cell gets the unflagged background and grey text, and
 * no click handler is set. The adapter keeps the caller's list reference, so flag changes land on
 * the same Data objects the caller holds.
 */
package com.garvemex.app.group.parameter.alter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.KeyThreeBean;

import java.util.List;

public class AlterAdapter extends RecyclerView.Adapter<AlterAdapter.ViewHolder> {

    /**
     * Held by reference from setList. It is null until then, and getItemCount reports that as zero
     * rows.
     */
    List<KeyThreeBean.Data> list;

    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Set by setList: 1 makes cells toggleable and 2 makes them inert. Any other value sets the
     * label but applies no styling or listener.
     */
    private int type;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_alter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // For example, name "A1" with version "2.0" shows as "A1(2.0)".
        holder.title.setText(list.get(position).getName() + "(" + list.get(position).getSwVersion() + ")");

        switch (type) {
            case 1:
                // Painting from the current flag makes a recycled holder show the state of the
                // item it is bound to now.
                if (list.get(position).isaBoolean()) {
                    holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
                    holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
                } else {
                    holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
                    holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The repaint reads the flag before it is flipped below, so a flagged cell
                        // turns unflagged and the reverse.
                        if (list.get(position).isaBoolean()) {
                            holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
                            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
                        } else {
                            holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
                            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
                        }

                        list.get(position).setaBoolean(!list.get(position).isaBoolean());
                        // Called after the flip so the listener sees the updated flags. A listener
                        // must be registered before any tap in mode 1.
                        onClickListenerPosition.onItemClick(position);
                    }
                });
                break;
            case 2:
                // Inert cells always look unflagged, whatever their aBoolean value.
                holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
                holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color999));
                break;
        }
    }

    public void setList(List<KeyThreeBean.Data> list, int type) {
        this.list = list;
        this.type = type;
        // Full redraw, because both the items and the mode may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

}
