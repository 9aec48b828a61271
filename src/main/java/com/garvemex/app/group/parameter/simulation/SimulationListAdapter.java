/*
 * Shows one row per transducer entry. Each row has a numbered label, plus a type name and icon
 * taken from the first MineBean whose getColors() equals that entry's type. The adapter keeps a
 * single highlighted row index, isPosition. A tap moves the highlight and forwards the position to
 * the registered listener. setTypeList must supply the lookup list before the first bind, and
 * setOnClickListenerPosition must be called before any tap.
 */
package com.garvemex.app.group.parameter.simulation;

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
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.SimulationBeanK;

import java.util.List;
import java.util.stream.Collectors;

public class SimulationListAdapter extends RecyclerView.Adapter<SimulationListAdapter.ViewHolder> {

    List<SimulationBeanK.Data.ParaGetTransducerInfo> list;
    OnClickListenerPosition onClickListenerPosition;
    List<MineBean> listString;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setTypeList or a tap changes it.
     */
    int isPosition = 0;

    public SimulationListAdapter() {
    }

    public SimulationListAdapter(List<SimulationBeanK.Data.ParaGetTransducerInfo> list) {
        this.list = list;
    }

    public void setData(List<SimulationBeanK.Data.ParaGetTransducerInfo> list) {
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay_f100,parent,false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // The highlighted row shows the xian view and main-colour type text; every other row hides
        // xian and uses color333.
        if (isPosition == position) {
            holder.xian.setVisibility(View.VISIBLE);
            holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
        } else {
            holder.xian.setVisibility(View.GONE);
            holder.type.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color333));
        }

        // The label is 1-based: position 0 shows "模拟量1", position 2 shows "模拟量3".
        holder.id.setText("模拟量" + (position + 1));

        SimulationBeanK.Data.ParaGetTransducerInfo.ParaTransducerInfoMain transducerInfoMain = list.get(position).getParaTransducerInfoMain();
        // Filters listString by exact equality of getColors() and the transducer type, so
        // listString must already be set through setTypeList.
        List<MineBean> mineBeans = listString.stream().filter(str -> str.getColors() == transducerInfoMain.getType()).collect(Collectors.toList());

        // Only the first match is used; when nothing matches, the type text and image are not set
        // in this bind.
        if (mineBeans != null && mineBeans.size() > 0) {

            holder.type.setText(mineBeans.get(0).getName());
            holder.img.setImageResource(mineBeans.get(0).getImg());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repaints the old row, then moves the index, then repaints the new row, so both
                // rebind against the updated isPosition. Example: highlight on 0, tap on 3, rows 0
                // and 3 are rebound.
                notifyItemChanged(isPosition);
                isPosition = position;
                notifyItemChanged(isPosition);
                onClickListenerPosition.onItemClick(position);

            }
        });


    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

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

    /**
     * Replaces the type lookup list and the highlighted index together, then rebinds every row.
     */
    public void setTypeList(List<MineBean> stockList, int position) {
        this.listString = stockList;
        this.isPosition = position;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
