/*
 * Shows the group list of the device filter dialog, one row per group, each row holding a nested
 * list of that group's farms fed by LcDeviceListDialogItemAdapter. A per-group flag (isABoolean)
 * decides whether the farm list is collapsed, and the arrow icon toggles that flag in place on the
 * shared row object. Row taps and farm taps both go to the one listener set through
 * setOnClickListenerPositionObjectInt, which must be set before the first tap.
 */
package com.garvemex.app.lc;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.DeListBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class LcDeviceListDialogAdapter extends RecyclerView.Adapter<LcDeviceListDialogAdapter.ViewHolder> {
    List<DeListBean.Rows> groupList;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public LcDeviceListDialogAdapter(List<DeListBean.Rows> groupList) {
        this.groupList = groupList;
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_lc_dialog_groupd, parent, false));
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.groupName.setText(groupList.get(position).getGroupName());
        // A true flag means collapsed: the farm list is hidden and the arrow shows icon_bottom_jt,
        // while false shows the list and ic_iot_farm_left.
        holder.swipeRecyclerView.setVisibility(groupList.get(position).isABoolean() ? View.GONE : View.VISIBLE);
        // The row whose group id is "all" gets no arrow, and its arrow click is ignored below.
        if (groupList.get(position).getGroupId().equals("all")) {
            holder.rightImg.setVisibility(View.GONE);
        } else {
            holder.rightImg.setVisibility(View.VISIBLE);
            holder.rightImg.setImageResource(groupList.get(position).isABoolean() ? R.mipmap.icon_bottom_jt : R.mipmap.ic_iot_farm_left);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row reports the tag "all", this row's group position and
                // -1 in place of a farm index, whichever group the row is.
                onClickListenerPositionObjectInt.onItemClick("all", position, -1);
            }
        });

        holder.rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (groupList.get(position).getGroupId().equals("all")) {
                    return;
                }
                // The icon is picked from the flag before it is flipped on the next line, so it
                // matches the new state. The visibility is then read after the flip.
                holder.rightImg.setImageResource(!groupList.get(position).isABoolean() ? R.mipmap.icon_bottom_jt : R.mipmap.ic_iot_farm_left);
                groupList.get(position).setABoolean(!groupList.get(position).isABoolean());
                holder.swipeRecyclerView.setVisibility(groupList.get(position).isABoolean() ? View.GONE : View.VISIBLE);
            }
        });
        holder.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        // A new layout manager and farm adapter are built on every bind. A null farm list shows as
        // empty, because the farm adapter counts it as zero.
        LcDeviceListDialogItemAdapter adapter = new LcDeviceListDialogItemAdapter(groupList.get(position).getFarmList());
        adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // The farm adapter reports the farm's position as its third argument. This
                // forwards it with an empty tag and the group position captured at bind time.
                onClickListenerPositionObjectInt.onItemClick("", position, item);
            }
        });
        holder.swipeRecyclerView.setAdapter(adapter);
    }


    @Override
    public int getItemCount() {
        return groupList == null ? 0 : groupList.size();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView groupName;
        private SwipeRecyclerView swipeRecyclerView;
        private ImageView rightImg;

        @SuppressLint("WrongViewCast")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rightImg = itemView.findViewById(R.id.rightImg);
            groupName = itemView.findViewById(R.id.groupName);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
        }
    }
}
