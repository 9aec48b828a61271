/*
 * Second level of the type 0 layout. Each FanType1Bean is one row, and its getCol() entries go to
 * a new FanTypeItemItemAdapter in a grid with one column per entry. The lookup lists and dataBean
 * are stored by setAll and setListTow and passed down on every bind, so they should be set before
 * rows bind.
 */
package com.garvemex.app.group.farmhouse.environment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FanType1Bean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class FanTypeItemAdapter extends RecyclerView.Adapter<FanTypeItemAdapter.ViewHolder> {

    List<FanType1Bean> list;
    ParticularsBean.DataBean dataBean1;
    List<TysRelayTypeBean.DataBean> analogQuantityList;
    List<TysRelayTypeBean.DataBean> relayIconList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Built anew on every bind from the current field values, so later setAll or setListTow
        // calls reach only rows bound afterwards.
        FanTypeItemItemAdapter fanTypeItemAdapter = new FanTypeItemItemAdapter();
        fanTypeItemAdapter.setAll(analogQuantityList, relayIconList);
        fanTypeItemAdapter.setDataBean1(dataBean1);
        fanTypeItemAdapter.setData(list.get(position).getCol());
        // The span count equals the number of column entries, so three entries give one row of
        // three columns. getCol() must hold at least one entry, because GridLayoutManager requires
        // a span count of at least 1.
        holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.instance, list.get(position).getCol().size()));
        holder.swipeRecyclerView.setAdapter(fanTypeItemAdapter);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
        }
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setData(List<FanType1Bean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setAll(List<TysRelayTypeBean.DataBean> analogQuantityList, List<TysRelayTypeBean.DataBean> relayIconList) {
        this.analogQuantityList = analogQuantityList;
        this.relayIconList = relayIconList;
    }

    public void setListTow(ParticularsBean.DataBean dataBean) {
        this.dataBean1 = dataBean;
    }
}
