/*
 * Lists window antifreeze switches, one row per DetailList entry. It shows nothing until setData
 * supplies a list, and each call to setData swaps the list and redraws. Tapping a row's switch
 * flips that entry's flag in place and updates the icon.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ControlParametersBean;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class ControlParametersAdapter extends RecyclerView.Adapter<ControlParametersAdapter.ViewHolder>{

    List<ControlParametersBean.DetailList> detailList;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the application context rather than the parent's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_control_par,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.windowAntifreezeFlag.setImageResource( detailList.get(position).isWindowAntifreezeFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        // Positions 0 to 3 use the R.string.风窗 label with subId + 1, so subId 0 shows as 1. Later
        // positions use R.string.小窗 with subId − 3, so subId 4 shows as 1. The label is chosen by
        // position, but the number comes from subId.
        holder.subId.setText( position < 4 ? ResourceTool.resString(R.string.风窗)  + (detailList.get(position).getSubId() + 1) :  ResourceTool.resString(R.string.小窗) + (detailList.get(position).getSubId() - 3));

        // The listener captures the position from bind time. It reads and writes the entry at that
        // index in the current list.
        holder.windowAntifreezeFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is set to the opposite state first, and then the flag is flipped to
                // match it.
                holder.windowAntifreezeFlag.setImageResource(detailList.get(position).isWindowAntifreezeFlag()? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                detailList.get(position).setWindowAntifreezeFlag(!detailList.get(position).isWindowAntifreezeFlag());
            }
        });

    }

    @Override
    public int getItemCount() {
        return detailList == null ? 0 : detailList.size();
    }

    public void setData(List<ControlParametersBean.DetailList> details){
        this.detailList = details;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView subId;
        private ImageView windowAntifreezeFlag;

        public ViewHolder(View itemView) {
            super(itemView);

            subId = itemView.findViewById(R.id.subId);

            windowAntifreezeFlag = itemView.findViewById(R.id.windowAntifreezeFlag);


        }
    }
}
