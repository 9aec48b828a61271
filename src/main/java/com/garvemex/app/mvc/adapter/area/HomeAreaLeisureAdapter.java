/*
 * Shows one row per OverviewBean.Data entry, with its department name and plant date, each passed
 * through DateUtils.getContent. A tap goes through NoDoubleClickListener's onNoDoubleClick and
 * reports the row's bind-time index through onItemClick(position).
 */
package com.garvemex.app.mvc.adapter.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.OverviewBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class HomeAreaLeisureAdapter extends RecyclerView.Adapter<HomeAreaLeisureAdapter.ViewHolder> {

    /**
     * Null until setData is called, and getItemCount reports 0 in that state.
     */
    List<OverviewBean.Data> list;

    @NonNull
    @Override
    public HomeAreaLeisureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates item_home_fast_leisure with attachToRoot false, so the RecyclerView attaches
        // each row.
        return new HomeAreaLeisureAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_home_fast_leisure, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAreaLeisureAdapter.ViewHolder viewHolder, int i) {
        int position = i;
        OverviewBean.Data data = list.get(position);

        viewHolder.deptName.setText(DateUtils.getContent(data.getDeptName()));
        // The plant date goes through the same getContent call as the department name, so both are
        // shown as that method returns them.
        viewHolder.plantDate.setText(DateUtils.getContent(data.getPlantDate()));

        viewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // No null check here, so setOnClickListenerPosition must be called before any row
                // is tapped.
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<OverviewBean.Data> list) {
        this.list = list;
        // Replaces the backing list and redraws all rows.
        notifyDataSetChanged();
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView plantDate;
        TextView deptName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            plantDate=itemView.findViewById(R.id.plantDate);
            deptName=itemView.findViewById(R.id.deptName);
        }
    }


}
