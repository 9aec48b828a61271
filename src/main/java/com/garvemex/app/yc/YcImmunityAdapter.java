/*
 * RecyclerView adapter that shows ConImmunityFarmDetail rows, each drawn by a ViewYcImmunityLiner.
 * Row taps are reported by position to the listener. A null list counts as zero rows.
 */
package com.garvemex.app.yc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ConImmunityFarmDetail;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.view.ViewYcImmunityLiner;

import java.util.List;

public class YcImmunityAdapter extends RecyclerView.Adapter<YcImmunityAdapter.ViewHolder> {
    List<ConImmunityFarmDetail> list;
    OnClickListenerPositionInt onClickListenerPositionInt;

    public YcImmunityAdapter(List<ConImmunityFarmDetail> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.view_yc_immunity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConImmunityFarmDetail bean = list.get(position);

        holder.ycImmunity.setData(bean);


    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewYcImmunityLiner ycImmunity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ycImmunity = itemView.findViewById(R.id.ycImmunity);
            // The listener field is read when a tap happens, so it can be set after the adapter is
            // built but must be set before a row is tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionInt.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }


    /**
     * Each position is its own view type, so holders are reused only for the same position and
     * onCreateViewHolder runs for every new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
