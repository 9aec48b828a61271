/*
 * Shows a list of AfData entries, each labelled with the gateway code of the RealAfDateAB attached
 * to it. Every cell can be toggled: a tap flips that RealAfDateAB's aBoolean flag, repaints the
 * cell at once and passes the position to the OnClickListenerPosition set through
 * setOnClickListenerPosition. The flag lives on the item objects, and the adapter keeps the list
 * reference given to setList, so the owner of that list can read the selection straight from it.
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
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.RealAfDateAB;

import java.util.List;

public class FeedingAdapter extends RecyclerView.Adapter<FeedingAdapter.ViewHolder> {

    /**
     * Null until setList is called; getItemCount treats null as an empty list.
     */
    List<ParticularsBean.DataBean.AfData> list;

    public OnClickListenerPosition onClickListenerPosition;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_feeding_field, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Looked up once per bind and captured by the click listener, so a tap acts on the item
        // most recently bound to this holder.
        RealAfDateAB realAfDateAB = list.get(position).getRealAfDateAB();

        // Concatenating with "" always hands setText a string, whatever type the gateway code has;
        // a bare int would be taken as a resource id.
        holder.title.setText(realAfDateAB.getGatewayCode() + "");

        // Painting from the flag on every bind keeps recycled holders in step with their current
        // item.
        if (realAfDateAB.isaBoolean()) {
            holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
        } else {
            holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The repaint reads the flag before it is flipped below, so each tap shows the
                // opposite of the old state.
                if (realAfDateAB.isaBoolean()) {
                    holder.title.setBackgroundResource(R.mipmap.icon_yjqy_wxz);
                    holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
                } else {
                    holder.title.setBackgroundResource(R.mipmap.icon_yjqy_xz);
                    holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.colorMain));
                }

                realAfDateAB.setaBoolean(!realAfDateAB.isaBoolean());

                // Runs after the flip, so the listener sees the new value.
                // setOnClickListenerPosition must be called before the first tap.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    public void setList(List<ParticularsBean.DataBean.AfData> list) {
        this.list = list;
        // Full redraw, because the new list may differ in both length and contents.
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
