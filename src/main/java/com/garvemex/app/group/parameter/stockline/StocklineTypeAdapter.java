/*
 * Lists slave entries as "从机N", each with a switch icon that reflects its slaveFlag. When editable
 * is true, tapping the icon flips slaveFlag between 0 and 1 on the list objects themselves, so the
 * caller's list holds the change. setData supplies the list and the edit flag together and rebinds
 * every row.
 */
package com.garvemex.app.group.parameter.stockline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ParaGet_FeedWorkModeBean;

import java.util.List;

public class StocklineTypeAdapter extends RecyclerView.Adapter<StocklineTypeAdapter.ViwHolder> {

    private List<ParaGet_FeedWorkModeBean.Data.ParaGetFeedWorkMode.ParaFeedParaDetails> list;


    /**
     * False until setData is called, so taps change nothing before then.
     */
    private boolean editable;



    @NonNull
    @Override
    public ViwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViwHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_stockline_type,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViwHolder holder, int position) {

        // 1-based label: position 0 shows "从机1".
        holder.id.setText("从机" + (position + 1));
        // A slaveFlag of 0 shows the red off icon; any other value shows the on icon.
        if (list.get(position).getSlaveFlag() == 0) {
            holder.slaveFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
        } else {
            holder.slaveFlag.setImageResource(R.drawable.ic_kaiguankai);
        }


        holder.slaveFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is updated directly without notifying the adapter. A flag of 1 becomes
                // 0, and any other value becomes 1.
                if (editable) {
                    if (list.get(position).getSlaveFlag() == 1) {
                        holder.slaveFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                        list.get(position).setSlaveFlag(0);
                    } else {
                        holder.slaveFlag.setImageResource(R.drawable.ic_kaiguankai);
                        list.get(position).setSlaveFlag(1);
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    public void setData(List<ParaGet_FeedWorkModeBean.Data.ParaGetFeedWorkMode.ParaFeedParaDetails> list, boolean editable) {
        this.list = list;
        this.editable = editable;
        notifyDataSetChanged();
    }

    public class ViwHolder extends RecyclerView.ViewHolder{
        private TextView id;
        private ImageView slaveFlag;
        public ViwHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.id);
            slaveFlag = itemView.findViewById(R.id.slaveFlag);
        }
    }

}
