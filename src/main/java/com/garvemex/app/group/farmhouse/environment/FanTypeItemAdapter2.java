/*
 * Third level of the type 1 layout. Each inner list of FanType2Bean.Data is one item, shown as a
 * horizontal grid whose span count equals the list's size, so the entries of a group stack in a
 * single column. Each bind builds a new FanTypeItemItemAdapter3 and passes it the lookup lists and
 * dataBean stored by setAll and setDataListTow. Those setters only store references and should be
 * called before items bind.
 */
package com.garvemex.app.group.farmhouse.environment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FanType2Bean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.RelayBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class FanTypeItemAdapter2 extends RecyclerView.Adapter<FanTypeItemAdapter2.ViewHolder> {

    /**
     * Each inner list is one group and one item of this adapter; null counts as zero items.
     */
    List<List<FanType2Bean.Data>> list;

    List<TysRelayTypeBean.DataBean> analogQuantityList;
    List<TysRelayTypeBean.DataBean> relayIconList;
    List<RelayBean> relayListAll;
    ParticularsBean.DataBean dataBean;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_recycler_view_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FanTypeItemItemAdapter3 itemItemAdapter = new FanTypeItemItemAdapter3();
        // Horizontal orientation with a span count equal to the group size puts every entry in one
        // column: three entries fill three rows of a single column. Each group must hold at least
        // one entry, because the span count must be at least 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.instance, list.get(position).size(), RecyclerView.HORIZONTAL, false);
        itemItemAdapter.setAll(analogQuantityList, relayIconList);
        itemItemAdapter.setdataListTow(dataBean);
        itemItemAdapter.setData(list.get(position));
        holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);
        holder.swipeRecyclerView.setAdapter(itemItemAdapter);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;
        private LinearLayout line_data;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            line_data = itemView.findViewById(R.id.line_data);
        }
    }

    /**
     * Replaces the groups by reference and redraws every item.
     */
    public void setData(List<List<FanType2Bean.Data>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setDataAll(List<RelayBean> relayListAll) {
        this.relayListAll = relayListAll;
    }

    public void setDataListTow(ParticularsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setAll(List<TysRelayTypeBean.DataBean> analogQuantityList, List<TysRelayTypeBean.DataBean> relayIconList) {
        this.analogQuantityList = analogQuantityList;
        this.relayIconList = relayIconList;
    }
}
