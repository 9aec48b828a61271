/*
 * Shows the line items of one paid order in a RecyclerView, with one row per SysPayOrderDetail
 * giving its name, unit price and old-to-new expiry range. The adapter keeps the list it is given
 * rather than a copy, so whoever changes that list must also notify the adapter, and a null list
 * shows no rows.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.SysPayOrderDetail;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {

    public OnClickListenerPositionObjectInt onClickListenerPositionInt;
    List<SysPayOrderDetail> list;

    public OrderDetailsAdapter(List<SysPayOrderDetail> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the application context, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_order_deails, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.houseName.setText(list.get(position).getName());
        holder.unitPrice.setText(list.get(position).getUnitPrice() + "");
        // The expiry column reads as the old expiry, a tilde, then the new expiry.
        holder.expireTime.setText(list.get(position).getOldExpireTime() + "~" + list.get(position).getExpireTime());
        // Even positions get white and odd positions the F8 colour, so rows 0, 2 and 4 are white
        // and rows 1 and 3 are shaded. The colour is set on every bind because a holder keeps
        // whatever background it was last given.
        holder.linearNo1.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBgF8);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows instead of failing on
        // size().
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is returned as its own view type, so a holder is only reused for the same
        // position.
        return position;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionObjectInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView unitPrice, expireTime;
        TextView houseName;
        private LinearLayout linearNo1;

        /**
         * The four views are looked up once per holder, so binding does no view searches.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            unitPrice = itemView.findViewById(R.id.unitPrice);
            expireTime = itemView.findViewById(R.id.expireTime);
            houseName = itemView.findViewById(R.id.houseName);
            linearNo1 = itemView.findViewById(R.id.linearNo1);
        }

    }
}
