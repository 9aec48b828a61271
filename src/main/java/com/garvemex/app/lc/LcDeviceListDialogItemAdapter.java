/*
 * Lists the farm names of one group inside a group row of the filter dialog, and reports which
 * farm was tapped to a listener that LcDeviceListDialogAdapter installs.
 */
package com.garvemex.app.lc;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.DeListBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;

import java.util.List;

public class LcDeviceListDialogItemAdapter extends RecyclerView.Adapter<LcDeviceListDialogItemAdapter.ViewHolder> {
    List<DeListBean.Rows> farmList;
    /**
     * Must be set before any farm name is tapped, because the click handler calls it without a
     * null check.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public LcDeviceListDialogItemAdapter(List<DeListBean.Rows> farmList) {
        this.farmList = farmList;
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_lc_dialog_farm, parent, false));
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.farmName.setText(farmList.get(position).getFarmName());

        holder.farmName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Only the farm name text is clickable. The index argument is fixed at 0 and the
               // farm's position goes in the third argument, which the parent adapter pairs with
               // its own group position.
               onClickListenerPositionObjectInt.onItemClick("",0,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null farm list yields zero rows, so a group row without farms binds an empty nested
        // list.
        return farmList == null ? 0 : farmList.size();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView farmName;
        @SuppressLint("WrongViewCast")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            farmName = itemView.findViewById(R.id.farmName);
        }
    }
}
