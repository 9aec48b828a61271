/*
 * Lists a farm's pay orders, one row each showing the trade number in a header, a colour-coded
 * status, the pay time, the order price and the channel. Clicks on the header and on the goTo and
 * delete buttons all go to the one OnClickListenerPositionObjectInt, tagged "details", "goTo" or
 * "delete", with the bound position and 0. The owning fragment must set that listener before any
 * click. The list is shared with OrderDetailsListFragment, which refills it in place and calls
 * notifyDataSetChanged.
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
import com.garvemex.app.global.bean.OrderDetailsListBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class OrderDetailsListAdapter extends RecyclerView.Adapter<OrderDetailsListAdapter.ViewHolder> {

    public OnClickListenerPositionObjectInt onClickListenerPositionInt;
    List<OrderDetailsListBean.Data> list;

    public OrderDetailsListAdapter(List<OrderDetailsListBean.Data> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the application context, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_order_deails_list, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OrderDetailsListBean.Data data = list.get(position);
        // The header title is the order's trade number.
        holder.viewTotHeader.into(data.getOutTradeNo(), true);
        // The status code is turned into info through XKPayStatus, and ResourceTool.resItnToString
        // then turns that info into display text.
        String info = XKPayStatus.getByCode(data.getPayStatus()).getInfo();
        String text = ResourceTool.resItnToString(info);
        holder.tvRight.setText(text);
        // Status 0 is shown in red, and any other status in green.
        holder.tvRight.setTextColor(ResourceTool.resColor(data.getPayStatus() == 0 ? R.color.red : R.color.green));
        holder.createTime.setText(data.getPayTime());
        holder.orderPrice.setText(data.getOrderPrice() + "");
        // Pay type 1 shows the WeChat string resource, and any other value shows the Alipay one.
        holder.orderType.setText(ResourceTool.resString(data.getPayType() == 1 ? R.string.微信 : R.string.支付宝));

        // The action row with goTo and delete is visible only for status 0 or 2. For status 1 it
        // is GONE, so it takes no space.
        holder.orderTitleLinearLayout.setVisibility(data.getPayStatus() == 0 || data.getPayStatus() == 2 ? View.VISIBLE : View.GONE);

        // The three click handlers are set again on every bind and capture that bind's position.
        // They read the listener field at click time, so it must be set by then or the click
        // throws a NullPointerException.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionInt.onItemClick("delete", position, 0);
            }
        });

        holder.goTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionInt.onItemClick("goTo", position, 0);
            }
        });

        holder.viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionInt.onItemClick("details", position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionObjectInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewTotHeader viewTotHeader;
        TextView orderType, createTime, orderPrice;
        TextView tvRight;
        private TextView goTo;
        private TextView delete;
        private LinearLayout orderTitleLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);
            // tvRight sits inside the header view. It is made visible once per holder, and binding
            // only changes its text and colour.
            tvRight = viewTotHeader.findViewById(R.id.tvRight);
            tvRight.setVisibility(View.VISIBLE);
            goTo = itemView.findViewById(R.id.goTo);
            delete = itemView.findViewById(R.id.delete);
            createTime = itemView.findViewById(R.id.createTime);
            orderPrice = itemView.findViewById(R.id.orderPrice);
            orderType = itemView.findViewById(R.id.orderType);
            orderTitleLinearLayout = itemView.findViewById(R.id.orderTitleLinearLayout);
        }

    }
}
