/*
 * Shows one row per farm, each with its name, a three-column grid of nine statistics and a jump
 * arrow. setData replaces the list and redraws. onBindViewHolder builds the statistic cells as
 * MineBean entries and hands them to a new GroupItemAdapter for the row's inner RecyclerView. Taps
 * on any cell or on the arrow report the row's position through onClickListenerPosition, which has
 * to be set before the first tap.
 */
package com.garvemex.app.group.groups;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.GroupBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.utitls.ImgUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

    /**
     * Null until setData is called; getItemCount treats null as an empty list, so no row is bound
     * before then.
     */
    private List<GroupBean.DataBean> ChildrenList;

    // 设置数据
    public void setData(List<GroupBean.DataBean> ChildrenList) {
        this.ChildrenList = ChildrenList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Resources resources = holder.itemView.getResources();

        // 标题
        holder.tv_title.setText(ChildrenList.get(position).getFarmName());

        List<MineBean> list = new ArrayList<>();

        // 存栏量
        if (ChildrenList.get(position).getAnimalAlive() == EnumUtils.WXZ.getValue()) {
            list.add(new MineBean(ImgUtils.getImg(), resources.getString(R.string.存栏量), EnumUtils.ELIDE.getString(), R.color.color8cbb19));
        } else {
            list.add(new MineBean(ImgUtils.getImg(), resources.getString(R.string.存栏量), ImgUtils.getResult(ChildrenList.get(position).getAnimalAlive()) + "", R.color.color8cbb19));
        }

        // 死亡量
        list.add(new MineBean(R.mipmap.icon_cwl, resources.getString(R.string.死亡量), ChildrenList.get(position).getAnimalDead() + "", R.color.colord81e06));

        // 死淘率
        float animal = ChildrenList.get(position).getAnimalAlive() + ChildrenList.get(position).getAnimalDead();
        // The death rate is dead over alive plus dead, times 100, rounded half-up to two decimals.
        // For example, 5 dead and 95 alive give 5.00%, and 1 dead and 2 alive give 33.33%. A zero
        // total skips the division and shows 0.00%.
        if (animal != 0) {
            float a = ((float) ChildrenList.get(position).getAnimalDead() / animal) * 100;
            list.add(new MineBean(ImgUtils.getImg_rate(), resources.getString(R.string.死淘率), new BigDecimal(a).setScale(2, BigDecimal.ROUND_HALF_UP) + "%", R.color.colorMain));
        } else {
            list.add(new MineBean(ImgUtils.getImg_rate(), resources.getString(R.string.死淘率), "0.00%", R.color.colorMain));
        }

        // 用水量
        list.add(new MineBean(R.mipmap.icon_ysl, resources.getString(R.string.用水量), new BigDecimal(ChildrenList.get(position).getWaterUsed() / 1000).setScale(2, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));

        // 用电量
        list.add(new MineBean(R.mipmap.icon_ydl, resources.getString(R.string.用电量), new BigDecimal(ChildrenList.get(position).getPowerUsed()).setScale(0, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));

        // 用料量
        list.add(new MineBean(R.mipmap.icon_yll, resources.getString(R.string.用料量), ImgUtils.getFeed(ChildrenList.get(position).getFoodUsed()) + "", R.color.colorMain));

        // 在线数
        list.add(new MineBean(R.mipmap.icon_zx1, resources.getString(R.string.在线数), ChildrenList.get(position).getOnDevNum() + "", R.color.color8cbb19));

        // 离线数
        list.add(new MineBean(R.mipmap.icon_lx1, resources.getString(R.string.离线数), ChildrenList.get(position).getOffDevNum() + "", R.color.colordf87d02));

        // 告警数
        list.add(new MineBean(R.mipmap.icon_gj, resources.getString(R.string.告警数), ChildrenList.get(position).getWarnNum() + "", R.color.colord81e06));

        // A fresh inner adapter is built on every bind from this row's nine cells and kept on the
        // holder.
        holder.groupItemAdapter = new GroupItemAdapter(list);
        holder.groupItemAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int item) {
                // The tapped cell's index is ignored and the row position captured at bind time is
                // reported, the same value the arrow tap reports.
                GroupAdapter.this.onClickListenerPosition.onItemClick(position);
            }

            @Override
            public void onItemClick(int item, int positions) {

            }
        });

        // With three columns, the nine cells fill three rows.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        holder.recyclerView.setAdapter(holder.groupItemAdapter);

        holder.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupAdapter.this.onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ChildrenList == null ? 0 : ChildrenList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        // 标题
        private TextView tv_title;

        /**
         * Replaced each time the holder is bound.
         */
        GroupItemAdapter groupItemAdapter;

        // 统计项列表
        RecyclerView recyclerView;

        // 跳转
        private ImageView right;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            right = itemView.findViewById(R.id.right);
        }
    }

    // 点击事件
    public OnClickListenerPosition onClickListenerPosition;

    /**
     * Must be set before any tap in a row, since both click paths call it without a null check.
     */
    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
