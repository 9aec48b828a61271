/*
 * Shows TransInfo entries as selectable rows, each with 模拟量 and a one-based number, plus an icon
 * and a type label picked from tDevType. isPosition holds the selected index. A tap rebinds the
 * old and new rows, then reports the position to OnClickListenerPosition. Data arrives through
 * setDataList, which rebinds every row.
 */
package com.garvemex.app.group.parameter.simulation;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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
import com.garvemex.app.global.bean.SimulationBean;

import java.util.List;

public class SimulationF100Adapter extends RecyclerView.Adapter<SimulationF100Adapter.ViewHolder> {
    List<SimulationBean.Data.TransInfo> list;

    /**
     * Must be set before a row is tapped, since the click handler calls it without a check.
     */
    public OnClickListenerPosition onClickListenerPosition;

    /**
     * Starts at 0, so the first row is highlighted before any tap. It is kept across setDataList.
     */
    int isPosition;
    private String window = "风窗", wetted = "湿帘", speed = "定速风机", annular = "环流风机", spray = "喷淋", warm = "加热", timer = "定时器", stop = "停用", onOff = "温控开关";

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay_f100, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The selected row shows xian with colorMain text. Other rows hide xian with GONE, so it
        // takes no space, and use color333.
        if (isPosition == (position)) {
            holder.xian.setVisibility(View.VISIBLE);
            holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
        } else {
            holder.xian.setVisibility(View.GONE);
            holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color333));
        }

        SimulationBean.Data.TransInfo transInfo = list.get(position);
        holder.id.setText("模拟量" + (position + 1));
        // A null or empty type shows the stop icon and 停用. A non-empty type matching no branch
        // shows the same.
        if (!TextUtils.isEmpty(list.get(position).gettDevType())) {
            // ParaGet_TransducerHeat and ParaGet_Heat2 share 加热, and the three window types share
            // 小窗 with icon_fengchuang. ParaGet_TransFan and ParaGet_TransducerFan share ic_fengji3
            // but get different labels.
            if (list.get(position).gettDevType().equals("ParaGet_TransFan")) {
                holder.type.setText("调速风机");
                holder.img.setImageResource(R.drawable.ic_fengji3);

            } else if (list.get(position).gettDevType().equals("ParaGet_TransducerHeat") || list.get(position).gettDevType().equals("ParaGet_Heat2")) {
                holder.type.setText("加热");
                holder.img.setImageResource(R.drawable.ic_jiare3);

            } else if (list.get(position).gettDevType().equals("ParaGet_WindowCurtain")) {
                holder.type.setText("小窗");
                holder.img.setImageResource(R.mipmap.icon_fengchuang);

            } else if (list.get(position).gettDevType().equals("ParaGet_Window")) {
                holder.type.setText("小窗");
                holder.img.setImageResource(R.mipmap.icon_fengchuang);

            } else if (list.get(position).gettDevType().equals("ParaGet_Window2_2")) {
                holder.type.setText("小窗");
                holder.img.setImageResource(R.mipmap.icon_fengchuang);

            } else if (list.get(position).gettDevType().equals("ParaGet_Ium")) {
                holder.type.setText("光照");
                holder.img.setImageResource(R.drawable.ic_guangzhao3);
            } else if (list.get(position).gettDevType().equals("ParaGet_PartitionTrans")) {
                holder.type.setText("分区变频");
                holder.img.setImageResource(R.mipmap.icon_fenqubianpin);
            }else if (list.get(position).gettDevType().equals("ParaGet_TransducerFan")) {
                holder.type.setText("变频风机");
                holder.img.setImageResource(R.drawable.ic_fengji3);

            } else {
                holder.img.setImageResource(R.mipmap.icon_stop1);
                holder.type.setText("停用");
            }
        } else {
            holder.img.setImageResource(R.mipmap.icon_stop1);
            holder.type.setText("停用");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding the old index first clears its highlight, then the new index is stored
                // and rebound to draw the highlight. For example, going from row 0 to row 3
                // refreshes only rows 0 and 3.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(isPosition);
                // Runs after the highlight update, with the position captured at bind time.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public void setDataList(List<SimulationBean.Data.TransInfo> list) {
        this.list = list;
        // Replaces the reference and rebinds all rows. isPosition is not reset, so the same index
        // stays highlighted in the new list.
        notifyDataSetChanged();


    }

    public OnClickListenerPosition getOnClickListenerPosition() {
        return onClickListenerPosition;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Caches the icon, index label, type label and the xian selection marker of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView id;
        private TextView type;
        private TextView xian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            id = itemView.findViewById(R.id.id);
            type = itemView.findViewById(R.id.type);
            xian = itemView.findViewById(R.id.xian);
        }
    }
}
