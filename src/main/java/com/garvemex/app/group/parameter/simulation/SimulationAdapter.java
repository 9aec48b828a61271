/*
 * Lists TransInfo entries as rows labelled 模拟量 followed by a one-based number, with a second label
 * chosen from the entry's tDevType. A tap on a row passes its position to the
 * OnClickListenerPosition set through setOnClickListenerPosition.
 */
package com.garvemex.app.group.parameter.simulation;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.SimulationBean.Data.TransInfo;

import java.util.List;

public class SimulationAdapter extends RecyclerView.Adapter<SimulationAdapter.ViewHolder> {
    /**
     * Given to the constructor and must be non-null, because getItemCount reads its size directly.
     */
    List<TransInfo> list;

    /**
     * Must be set before any row is tapped, since the click handler calls it without a check.
     */
    OnClickListenerPosition onClickListenerPosition;

    SimulationAdapter(List<TransInfo> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_simulation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Position 0 is shown as 模拟量1.
        holder.tvId.setText("模拟量" + (position + 1));
        // A null or empty tDevType shows 停用. A non-empty type that matches none of the six names
        // leaves content as the layout or this holder's last binding left it.
        if (!TextUtils.isEmpty(list.get(position).gettDevType())) {

            if (list.get(position).gettDevType().equals("ParaGet_TransFan")) {
                holder.content.setText("调速风机");
            } else if (list.get(position).gettDevType().equals("ParaGet_TransducerHeat")) {
                holder.content.setText("加热");
            } else if (list.get(position).gettDevType().equals("ParaGet_WindowCurtain")) {
                holder.content.setText("小窗");
            } else if (list.get(position).gettDevType().equals("ParaGet_Ium")) {
                holder.content.setText("光照");
            } else if (list.get(position).gettDevType().equals("ParaGet_Window")) {
                holder.content.setText("小窗");
            } else if (list.get(position).gettDevType().equals("ParaGet_PartitionTrans")) {
                holder.content.setText("分区变频");

            }
        } else {
            holder.content.setText("停用");
        }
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

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvId;
        private TextView content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.tvId);
            content = itemView.findViewById(R.id.content);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is reused only for the same position
        // it was created for.
        return position;
    }
}
