/*
 * Lists groups, each with a title, a nested list of items and an arrow that toggles a per-group
 * flag. On every bind a fresh BatchHouseItemAdapter is built from the group's data, and its clicks
 * are forwarded to the outer listener with the group position put in place of the inner index. The
 * group's own boolean is the only stored state for the arrow: true shows the right arrow and hides
 * line1, false shows the down arrow and shows line1. Because that flag lives on the row object and
 * not on the holder, it survives view recycling. setData replaces the list and refreshes every
 * row.
 */
package com.garvemex.app.mvc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchHouseBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class BatchHouseAdapter extends RecyclerView.Adapter<BatchHouseAdapter.ViewHolder> {

    /**
     * Null until setData is called, which getItemCount treats as an empty list.
     */
    List<BatchHouseBean.Rows> list;

    /**
     * Called without a null check, so it must be set before any nested item can be clicked.
     */
    public OnClickListenerPositionObjectInt onClickListenerPosition;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_batch_house, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BatchHouseBean.Rows rows = list.get(position);

        holder.title.setText(rows.getName());

        // Building a new inner adapter on each bind means a recycled holder never shows the nested
        // items of the group it held before.
        BatchHouseItemAdapter batchHouseItemAdapter = new BatchHouseItemAdapter();
        batchHouseItemAdapter.setOnClickListenerPositionObject(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object object, int index, int item) {
                // The inner index is dropped and the group position captured at bind time is sent
                // instead, so the listener receives (object, group position, item), with item
                // passed through unchanged.
                onClickListenerPosition.onItemClick(object, position, item);
            }
        });
        batchHouseItemAdapter.setData(rows.getData());// 添加适配器
        holder.swipeRecyclerView.setAdapter(batchHouseItemAdapter);

        //设置图标方向
        if (rows.isABoolean()) {
            holder.imgRight.setImageResource(R.mipmap.ic_right_jt1);
            holder.line1.setVisibility(View.GONE);
        } else {
            //向下
            holder.imgRight.setImageResource(R.mipmap.icon_bottom_jt);
            holder.line1.setVisibility(View.VISIBLE);
        }

        holder.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置图标方向
                if (!rows.isABoolean()) {
                    //向右
                    holder.imgRight.setImageResource(R.mipmap.ic_right_jt1);
                    holder.line1.setVisibility(View.GONE);
                } else {
                    //向下
                    holder.imgRight.setImageResource(R.mipmap.icon_bottom_jt);
                    holder.line1.setVisibility(View.VISIBLE);
                }

                rows.setABoolean(!rows.isABoolean());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list != null ? this.list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        TextView totalCount;

        LinearLayout line1;

        SwipeRecyclerView swipeRecyclerView;

        private ImageView imgRight;
        FrameLayout frameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            imgRight = itemView.findViewById(R.id.imgRight);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // The layout manager is set once per holder, since holders are reused and each bind
            // only swaps the adapter.
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            frameLayout = itemView.findViewById(R.id.frameLayout_title);
            line1 = itemView.findViewById(R.id.line1);

            totalCount = itemView.findViewById(R.id.totalCount);
        }
    }


    public void setData(List<BatchHouseBean.Rows> data) {
        // The caller's list is kept by reference, so later changes to it need another notify to
        // appear.
        this.list = data;
        this.notifyDataSetChanged();
    }

    //回调 item和des 当前item和选中的那个按钮
    public void setOnClickListenerPosition(OnClickListenerPositionObjectInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
