/*
 * Second level of the type 1 layout. Each FanType2Bean is one row whose getCol() holds groups of
 * entries, and that list goes to a new FanTypeItemAdapter2. Each group becomes one column of the
 * row's grid. setAll and setListTow only store references, which are handed to the nested adapter
 * on each bind, so they should be called before rows bind.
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
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class FanTypeItemAdapter1 extends RecyclerView.Adapter<FanTypeItemAdapter1.ViewHolder> {

    List<FanType2Bean> list;

    List<TysRelayTypeBean.DataBean> analogQuantityList;
    List<TysRelayTypeBean.DataBean> relayIconList;
    ParticularsBean.DataBean dataBean;

    int xSize;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_recycler_view_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The order of these setters does not matter here, since each only stores a value and the
        // nested adapter is not yet attached.
        FanTypeItemAdapter2 fanTypeItemAdapter = new FanTypeItemAdapter2();
        fanTypeItemAdapter.setData(list.get(position).getCol());
        fanTypeItemAdapter.setAll(analogQuantityList, relayIconList);
        fanTypeItemAdapter.setDataListTow(dataBean);

        // One column per group: a getCol() of four groups gives four columns, and each column is
        // itself a grid from FanTypeItemAdapter2. getCol() must not be empty, because the span
        // count must be at least 1.
        holder.swipeRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.instance, list.get(position).getCol().size()));
        holder.swipeRecyclerView.setAdapter(fanTypeItemAdapter);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;
        LinearLayout line_data;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            line_data = itemView.findViewById(R.id.line_data);
        }
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setData(List<FanType2Bean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListTow(ParticularsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setAll(List<TysRelayTypeBean.DataBean> analogQuantityList, List<TysRelayTypeBean.DataBean> relayIconList) {
        this.analogQuantityList = analogQuantityList;
        this.relayIconList = relayIconList;
    }
}
