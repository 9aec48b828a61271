/*
 * Lists the slave units of the feed work mode, one row per entry, each with a 1-based label and an
 * on/off switch for its slaveFlag. Taps flip the flag on the entry itself. The list passed to the
 * constructor is kept by reference, so whoever holds it sees the edits.
 */
package com.garvemex.app.mvc.fragment.iot.stockline;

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
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class StocklineTypeAdapter extends RecyclerView.Adapter<StocklineTypeAdapter.ViwHolder> {
    private List<ParaGet_FeedWorkModeBean.ParaFeedParaDetails> list;

    @NonNull
    @Override
    public ViwHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViwHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_stockline_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViwHolder viewHolder, int i) {
        viewHolder.id.setText(ResourceTool.resString(R.string.从机) + (i + 1));
        // A flag of 0 shows the red off icon, and anything else shows the on icon.
        viewHolder.slaveFlag.setImageResource(list.get(i).getSlaveFlag() == 0 ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
        viewHolder.slaveFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon comes from the value before it flips, so 1 turns into the off icon and
                // 0, keeping icon and flag matched; the handler uses the position i captured at
                // bind time.
                viewHolder.slaveFlag.setImageResource(list.get(i).getSlaveFlag() == 1 ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                list.get(i).setSlaveFlag(list.get(i).getSlaveFlag() == 1 ? 0 : 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public class ViwHolder extends RecyclerView.ViewHolder {
        private TextView id;
        private ImageView slaveFlag;

        public ViwHolder(@NonNull View itemView) {
            super(itemView);
            id = (TextView) itemView.findViewById(R.id.id);
            slaveFlag = (ImageView) itemView.findViewById(R.id.slaveFlag);

        }
    }

    public StocklineTypeAdapter(List<ParaGet_FeedWorkModeBean.ParaFeedParaDetails> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
