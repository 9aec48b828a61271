/*
 * Adapter for the gateway list. Each row shows "网关" plus the gateway code above a three-column
 * grid of that gateway's fields. Each ViewHolder creates its own FieldAdapter once, and every bind
 * gives it the row's Details list and a fresh listener. A field click inside a row reaches the
 * outer listener as (row position, field position), which FieldFragment uses to recount picks.
 */
package com.garvemex.app.group.parameter.alter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.RealAfDateAB;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class FieldListAdapter extends RecyclerView.Adapter<FieldListAdapter.ViewHolder> {

    List<ParticularsBean.DataBean.AfData> list;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Must be set before any field is clicked, because the nested listener calls it without a null
     * check.
     */
    public OnClickListenerPosition onClickListenerPosition;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_list_field, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RealAfDateAB realAfDateAB = list.get(position).getRealAfDateAB();
        holder.title.setText("网关" + realAfDateAB.getGatewayCode());
        // Every bind overwrites each field's flag with the gateway-wide allBoolean. So any rebind,
        // such as the header toggle's notifyDataSetChanged or a row scrolling back into view,
        // replaces single picks with that value.
        if (realAfDateAB.isAllBoolean()) {
            realAfDateAB.getDetails().forEach(details -> details.setaBoolean(true));
        } else {
            realAfDateAB.getDetails().forEach(details -> details.setaBoolean(false));
        }
        // The nested adapter is reused across binds of this holder, so its list and listener are
        // replaced on each bind.
        holder.fieldAdapter.setList(realAfDateAB.getDetails());
        holder.fieldAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {
                // position is the row captured at bind time; i is the field position reported by
                // FieldAdapter.
                onClickListenerPosition.onItemClick(position, i);
            }

            @Override
            public void onItemClick(int position, int index) {

            }
        });
    }

    public void setList(List<ParticularsBean.DataBean.AfData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty.
        if (list == null) return 0;
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private SwipeRecyclerView swipeRecyclerView;
        private FieldAdapter fieldAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            swipeRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            fieldAdapter = new FieldAdapter();
            swipeRecyclerView.setAdapter(fieldAdapter);
        }
    }


}
