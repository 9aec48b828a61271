/*
 * Shows one row per variety, each with its own nested list of point entries that an
 * EnteringItemAdapter draws. Callers set the click listener, then the flag through setType, then
 * hand in the varieties with setList, which redraws. A click on a nested entry goes up to the
 * outer listener with the nested position. The add icon appends a copy of the first entry to that
 * variety's list and redraws the nested list in "add" mode. A non-empty type switches rows to a
 * read-only layout.
 */
package com.garvemex.app.group.farmhouse.report;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.BatchInfoBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class EnteringAdapter extends RecyclerView.Adapter<EnteringAdapter.ViewHolder> {
    List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList> list;
    public OnClickListenerPosition onClickListenerPosition;
    private String type;
    boolean typeFlag;

    /**
     * Returning the position makes each row its own view type, so RecyclerView never reuses one
     * row's holder, and its nested adapter, for another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_weight_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.varietiesName.setText(list.get(position).getVarietiesName());

        BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList varietiesList = list.get(position);
        // With a non-empty type, creator and time show and the operation text and add icon hide.
        // Nothing resets them when type is empty, so rows keep the visibility from their layout.
        if (!TextUtils.isEmpty(type)) {
            holder.createBy.setVisibility(View.VISIBLE);
            holder.createTime.setVisibility(View.VISIBLE);
            holder.operation.setVisibility(View.GONE);
            holder.add.setVisibility(View.GONE);
        }

            List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties> recVarieties = varietiesList.getRecVarieties();
            // The nested adapter gets the same list object held by the variety, so entries the add
            // icon appends land in the bean's data as well.
            holder.enteringItemAdapter.setList(recVarieties, type);
            holder.enteringItemAdapter.setType(typeFlag);

            holder.enteringItemAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                @Override
                public void onItemClick(int positions) {
                    // The forwarded value is the position inside the nested list, not this row's
                    // position. The outer listener must be set before any nested click.
                    onClickListenerPosition.onItemClick(positions);
                }

                @Override
                public void onItemClick(int p1, int p2) {

                }


            });

            // Appends a new point entry copied from the first one
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The new entry takes mainId, id and varietiesId from the first entry and gets
                    // point name "0". The variety must therefore already hold at least one entry.
                    BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties recVariet = new BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties();
                    recVariet.setMainId(recVarieties.get(0).getMainId());
                    recVariet.setId(recVarieties.get(0).getId());
                    recVariet.setVarietiesId(recVarieties.get(0).getVarietiesId());
                    recVariet.setPointName("0");
                    recVarieties.add(recVariet);
                    holder.enteringItemAdapter.setList(varietiesList.getRecVarieties(), "add");
                }

            });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * type is read on every bind. The flag from setType is not redrawn by itself, so setType
     * should come before this call.
     */
    public void setList(List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList> list, String type) {
        this.list = list;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Stored only and read on the next bind. It has no effect on rows already drawn until setList
     * or another redraw.
     */
    public void setType(boolean typeFlag) {
        this.typeFlag = typeFlag;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView add;
        private TextView createBy, varietiesName, createTime, operation;
        EnteringItemAdapter enteringItemAdapter;

        /**
         * Each holder builds its own vertical nested list and adapter once, and onBindViewHolder
         * only feeds it data.
         */
        public ViewHolder(View v) {
            super(v);
            add = (ImageView) v.findViewById(R.id.add);
            createBy = (TextView) v.findViewById(R.id.createBy);
            varietiesName = (TextView) v.findViewById(R.id.varietiesName);
            createTime = (TextView) v.findViewById(R.id.createTime);
            operation = (TextView) v.findViewById(R.id.operation);
            SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) v.findViewById(R.id.swipeRecyclerView);
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(v.getContext()));
            enteringItemAdapter = new EnteringItemAdapter();
            swipeRecyclerView.setAdapter(enteringItemAdapter);
        }
    }
}
