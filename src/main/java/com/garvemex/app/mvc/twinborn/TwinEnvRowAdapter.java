/*
 * Lays out device icons as a column of rows. Each outer item is a Twinborn holding its own list of
 * connections, and binding it fills a nested list with a TwinEnvIconAdapter. The analog and relay
 * status lists given here are passed unchanged to every inner adapter, so all rows read the same
 * status data.
 */
package com.garvemex.app.mvc.twinborn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.Twinborn;
import com.garvemex.app.global.data.DevMacStatusList;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class TwinEnvRowAdapter extends RecyclerView.Adapter<TwinEnvRowAdapter.ViewHolder> {

    List<Twinborn> list;
    List<DevMacStatusList.BasicMacStatusList> analogList;
    List<DevMacStatusList.BasicMacStatusList> relayList;

    public TwinEnvRowAdapter(List<Twinborn> list, List<DevMacStatusList.BasicMacStatusList> analogList, List<DevMacStatusList.BasicMacStatusList> relayList) {
        this.list = list;
        this.analogList = analogList;
        this.relayList = relayList;
    }

    @Override
    public TwinEnvRowAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_twin_env_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TwinEnvRowAdapter.ViewHolder viewHolder, int i) {
        Twinborn twinborn = list.get(i);
        // The span count equals the row's connection count, so all icons of a row share one line;
        // for example, 4 connections give 4 equal columns. An empty row would give a span count of
        // 0, which GridLayoutManager does not accept, so each row needs at least one connection.
        viewHolder.swipeRecyclerView.setLayoutManager(
                new GridLayoutManager(BaseApplication.instance, twinborn.getList().size()));

        // A new layout manager and inner adapter are made on every bind, so a recycled holder
        // shows only the icons of the row it is now bound to.
        TwinEnvIconAdapter twinEnvIconAdapter = new TwinEnvIconAdapter(twinborn.getList(), analogList, relayList);
        viewHolder.swipeRecyclerView.setAdapter(twinEnvIconAdapter);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView_item);
        }
    }
}
