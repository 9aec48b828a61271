/*
 * Shows one grid cell per Boolean in the list, labelled with its 1-based index and showing the kai
 * or guan string in a colour matching the state. When type is true, tapping a cell updates its
 * text and colour, flips the list entry in place and tells the listener the position. The list is
 * the caller's own instance, so the caller reads the new value from it.
 */
package com.garvemex.app.group.parameter.relay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class ParaGet_CirculateFanAdapter extends RecyclerView.Adapter<ParaGet_CirculateFanAdapter.ViewHolder> {

    List<Boolean> list;
    public OnClickListenerPosition clickListenerPosition;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_circulate,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position + 1 makes the first cell read 1, not 0.
        holder.Id.setText("温度"+(position+1)+":");

        if (list.get(position)){
            holder.font_view.setText(R.string.kai);
            holder.font_view.setTextColor(holder.itemView.getResources().getColor(R.color.color111d2a9));
        }else {
            holder.font_view.setText(R.string.guan);
            holder.font_view.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
        }

        holder.font_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is read at tap time, so taps do nothing while it is false.
                if (type){
                    if (list.get(position)) {
                        holder.font_view.setText(R.string.guan);
                        holder.font_view.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
                    }else {
                        holder.font_view.setText(R.string.kai);
                        holder.font_view.setTextColor(holder.itemView.getResources().getColor(R.color.color111d2a9));
                    }

                    // The text and colour are changed directly above rather than through a rebind.
                    // A listener must be set before any tap while type is true.
                    list.set(position, !list.get(position));
                    clickListenerPosition.onItemClick(position);
                }
            }
        });
    }

    private boolean type;

    @Override
    public int getItemCount() {
        // A null list gives zero cells, so the adapter may be attached before setData is called.
        return list==null?0:list.size();
    }

    public void setData(List<Boolean> list){
        this.list = list;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private FontIconView font_view;
        private TextView Id;

        public ViewHolder(View v) {
            super(v);
            Id = v.findViewById(R.id.Id);
            font_view = v.findViewById(R.id.font_view);
        }
    }

    public void setClickListenerPosition(OnClickListenerPosition clickListenerPosition) {
        this.clickListenerPosition = clickListenerPosition;
    }
}
