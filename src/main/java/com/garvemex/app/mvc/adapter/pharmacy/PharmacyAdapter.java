/*
 * Shows a list of pharmacy groups, each row with a title, a toggle arrow and a nested
 * SwipeRecyclerView that gets a fresh PharmacyItemAdapter on every bind. The host hands in the
 * permission codes through setPermission and the groups through setData. The remove permission
 * decides whether nested rows may show delete. Clicks from nested rows come back through
 * onClickListenerPosition with the group position added. Each group's expanded or collapsed state
 * lives in its PharmacyBean, so it survives rebinding.
 */
package com.garvemex.app.mvc.adapter.pharmacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class PharmacyAdapter extends RecyclerView.Adapter<PharmacyAdapter.ViewHolder> {

    List<PharmacyBean> list;
    /**
     * Permission codes checked on every bind; contains is called on this list directly, so
     * setPermission has to run before the first row is bound.
     */
    List<String> permissionList;
    /**
     * Receives nested row clicks as (tag, group position, row position); it is invoked without a
     * null check, so it has to be set before a nested button is tapped.
     */
    public OnClickListenerPositionObjectInt onClickListenerPosition;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_pharmacy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PharmacyBean pharmacyBean = list.get(position);

        holder.title.setText(pharmacyBean.getName());
        // A new nested adapter is built on each bind, so anything held by it lasts only until this
        // row is rebound.
        PharmacyItemAdapter pharmacyItemAdapter = new PharmacyItemAdapter();

        pharmacyItemAdapter.setPermission(permissionList.contains("ytzh:medicationReceipt:remove"));//删除
        // The nested adapter sends 0 as its second argument and the row index as its third; this
        // wrapper puts the outer position in the second slot, so a tap on the third record of
        // group 1 arrives as (tag, 1, 2).
        pharmacyItemAdapter.setOnClickListenerPositionObject(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position1, int i) {
                onClickListenerPosition.onItemClick(ob, position, i);
            }
        });
        pharmacyItemAdapter.setData(pharmacyBean.getData());
        holder.swipeRecyclerView.setAdapter(pharmacyItemAdapter);

        // A true flag draws the row as collapsed, with the ic_right_jt1 icon and line1 gone; false
        // shows icon_bottom_jt and line1.
        if (pharmacyBean.isABoolean()){
            holder.imgRight.setImageResource(R.mipmap.ic_right_jt1);
            holder.line1.setVisibility(View.GONE);
        }else {
            holder.imgRight.setImageResource(R.mipmap.icon_bottom_jt);
            holder.line1.setVisibility(View.VISIBLE);
        }

        // The icon is chosen from the flag's value before it is flipped, so each tap shows the
        // opposite of the current state; writing the flag back to the bean keeps that state when
        // the row is rebound.
        holder.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!pharmacyBean.isABoolean()){
                    holder.imgRight.setImageResource(R.mipmap.ic_right_jt1);
                    holder.line1.setVisibility(View.GONE);
                }else {
                    holder.imgRight.setImageResource(R.mipmap.icon_bottom_jt);
                    holder.line1.setVisibility(View.VISIBLE);
                }
                pharmacyBean.setABoolean(!pharmacyBean.isABoolean());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<PharmacyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the list and triggers no refresh, so it must be set before setData for the first
     * bind to see it.
     */
    public void setPermission(List<String> list) {
        this.permissionList = list;
    }

    public void setOnClickListenerPosition(OnClickListenerPositionObjectInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameLayout;
        TextView title;
        LinearLayout line1;
        SwipeRecyclerView swipeRecyclerView;
        private ImageView imgRight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            imgRight = itemView.findViewById(R.id.imgRight);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            frameLayout = itemView.findViewById(R.id.frameLayout_title);
            line1 = itemView.findViewById(R.id.line1);
        }
    }
}
