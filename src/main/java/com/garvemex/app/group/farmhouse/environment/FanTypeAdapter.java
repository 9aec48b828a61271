/*
 * Outer adapter for wall fan groups. Each row holds a JSON string in getContent(), which Gson
 * parses on every bind: into FanType1Bean objects for type 0 rows or FanType2Bean objects for type
 * 1 rows. The parsed list goes to a fresh FanTypeItemAdapter or FanTypeItemAdapter1 inside the
 * row's horizontal grid. setAll and listTow only store references, which are handed down at bind
 * time, so they must be called before rows bind. The type field is shared state between
 * onCreateViewHolder and the ViewHolder constructor.
 */
package com.garvemex.app.group.farmhouse.environment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FanType1Bean;
import com.garvemex.app.global.bean.FanType2Bean;
import com.garvemex.app.global.bean.FanTypeBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class FanTypeAdapter extends RecyclerView.Adapter<FanTypeAdapter.ViewHolder> {
    /**
     * Rows to show; null counts as zero rows.
     */
    List<FanTypeBean.Data> list;
    List<TysRelayTypeBean.DataBean> analogQuantityList;
    List<TysRelayTypeBean.DataBean> relayIconList;
    ParticularsBean.DataBean dataBean;
    /**
     * Meaningful only while a holder is being constructed, since it is overwritten before each new
     * holder.
     */
    private int type;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // type is set from viewType here so the ViewHolder constructor can read it. Layouts exist
        // only for types 0 and 1.
        type = viewType;
        switch (type) {
            case 0:
                return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fan_type, parent, false));
            case 1:
                return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fan_type1, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Type 0 content must be a JSON array of FanType1Bean objects; a new Gson and a new nested
        // adapter are created on every bind.
        if (list.get(position).getType() == 0) {
            Gson gson = new Gson();
            List<FanType1Bean> dataListFan_type0 = gson.fromJson(list.get(position).getContent(), new TypeToken<List<FanType1Bean>>() {
            }.getType());
            // subType 0 and 1 share one background and 2 and 3 share another. Any other value
            // leaves the title and background a recycled holder already had from an earlier type 0
            // row.
            switch (list.get(position).getSubType()) {
                case 0:
                    holder.title.setText("后山墙");
                    holder.relativeLayoutBg.setBackgroundResource(R.mipmap.icon_qhsq);
                    break;
                case 1:
                    holder.title.setText("前山墙");
                    holder.relativeLayoutBg.setBackgroundResource(R.mipmap.icon_qhsq);
                    break;
                case 2:
                    holder.relativeLayoutBg.setBackgroundResource(R.mipmap.icon_zysq);
                    holder.title.setText("左侧墙");
                    break;
                case 3:
                    holder.relativeLayoutBg.setBackgroundResource(R.mipmap.icon_zysq);
                    holder.title.setText("右侧墙");
                    break;
            }

            // This is a horizontal grid whose span count equals the entry count, so all entries
            // stack in one column: 4 entries give 4 rows in a single column. Content that is empty
            // or null gives an empty grid of one span, as GridLayoutManager rejects fewer.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.instance, dataListFan_type0 == null ? 1 : Math.max(1, dataListFan_type0.size()), RecyclerView.HORIZONTAL, false);
            holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);
            FanTypeItemAdapter fanTypeItemAdapter = new FanTypeItemAdapter();
            // Lookup lists and dataBean are copied into the nested adapter before setData, so they
            // are in place before any of its rows bind.
            fanTypeItemAdapter.setListTow(dataBean);
            fanTypeItemAdapter.setAll(analogQuantityList, relayIconList);
            fanTypeItemAdapter.setData(dataListFan_type0);
            holder.swipeRecyclerView.setAdapter(fanTypeItemAdapter);
        } else if (list.get(position).getType() == 1) {
            Gson gson = new Gson();
            List<FanType2Bean> dataListFan_type1 = gson.fromJson(list.get(position).getContent(), new TypeToken<List<FanType2Bean>>() {
            }.getType());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.instance, dataListFan_type1 == null ? 1 : Math.max(1, dataListFan_type1.size()), RecyclerView.HORIZONTAL, false);
            holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);
            FanTypeItemAdapter1 fanTypeItem1Adapter = new FanTypeItemAdapter1();
            fanTypeItem1Adapter.setData(dataListFan_type1);
            fanTypeItem1Adapter.setAll(analogQuantityList, relayIconList);
            fanTypeItem1Adapter.setListTow(dataBean);
            holder.swipeRecyclerView.setAdapter(fanTypeItem1Adapter);
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the row's type, so holders are shared only between rows of the same
        // type. onCreateViewHolder receives it as viewType and stores it in type for the
        // ViewHolder constructor.
        return list.get(position).getType();
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setData(List<FanTypeBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Stored for the nested adapters created in later binds; rows already bound keep the previous
     * value.
     */
    public void listTow(ParticularsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setAll(List<TysRelayTypeBean.DataBean> analogQuantityList, List<TysRelayTypeBean.DataBean> relayIconList) {
        this.relayIconList = relayIconList;
        this.analogQuantityList = analogQuantityList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private RelativeLayout relativeLayoutBg;
        private SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(View view) {
            super(view);
            // Only type 0 layouts have a title and background, so type 1 holders keep those fields
            // null.
            if (type == 0) {
                relativeLayoutBg = view.findViewById(R.id.relativeLayoutBg);
                title = view.findViewById(R.id.title);
            }
            swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView);
        }
    }
}
