/*
 * Lists device cards, each showing a name above a three-column grid of readings. It reads
 * `ShiJiData` from a list it shares with the caller. The caller fills in each card's readings
 * later and notifies the changed position.
 */
package com.garvemex.app.mvc.fragment.shiji;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.adapter.iot.ViewCsrtHouseInfoAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ShijiBSFDevAdapter extends RecyclerView.Adapter<ShijiBSFDevAdapter.ViewHolder> {

    List<ShiJiData> list;


    @Override
    public ShijiBSFDevAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The application context is used to inflate; the parent is passed only for layout params.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_fram_shiji, parent, false));
    }

    @Override
    public void onBindViewHolder(ShijiBSFDevAdapter.ViewHolder holder, int position) {
        ShiJiData shiJiData = list.get(position);
        holder.houseName.setText(DateUtils.getContent(shiJiData.getName()));
        // Each bind builds a new inner adapter over the card's current readings. This way a
        // `notifyItemChanged` picks up a list that was replaced with `setList`.
        ViewCsrtHouseInfoAdapter viewCsrtHouseInfoAdapter = new ViewCsrtHouseInfoAdapter(shiJiData.getList());
        holder.swipeRecyclerView.setAdapter(viewCsrtHouseInfoAdapter);


    }

    @Override
    public int getItemCount() {
        // The null check shows no cards rather than failing when the list is absent.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView houseName;
        private SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            houseName = itemView.findViewById(R.id.houseName);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // The three-column layout is set once per holder, and binds reuse it.
            swipeRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        }
    }

    /**
     * The list is stored by reference, so the caller's later additions show after it notifies.
     */
    public ShijiBSFDevAdapter(List<ShiJiData> list) {
        this.list = list;
    }
}
