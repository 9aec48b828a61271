/*
 * Shows a list of ConImmunityFarmDetail entries in a RecyclerView: each row inflates
 * view_yc_immunity_user, passes its entry to the ViewYcImmunityUserLiner inside it, and reports
 * taps as the row's position to the one listener set on the adapter.
 */
package com.garvemex.app.yc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ConImmunityFarmDetail;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.view.ViewYcImmunityUserLiner;

import java.util.List;

public class YcImmunityUserAdapter extends RecyclerView.Adapter<YcImmunityUserAdapter.ViewHolder> {

    List<ConImmunityFarmDetail> list;
    /**
     * Must be set through setOnClickListenerPositionInt before any row is tapped, because the row
     * click handler calls it without a null check.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public YcImmunityUserAdapter(List<ConImmunityFarmDetail> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.view_yc_immunity_user, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConImmunityFarmDetail p = list.get(position);

        holder.ycImmunity.setData(p);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type stops RecyclerView from handing a holder made for
        // one position to another.
        return position;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewYcImmunityUserLiner ycImmunity;

        public ViewHolder(View itemView) {
            super(itemView);
            ycImmunity = itemView.findViewById(R.id.ycImmunity);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current layout position, so a tap after rows shift reports
                    // where the row sits now.
                    onClickListenerPositionInt.onItemClick(getLayoutPosition());
                }
            });
        }
    }
}
