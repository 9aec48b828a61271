/*
 * Shows the houses chosen for renewal as order rows, each with the shared unit price, the renewal
 * period and a delete action. The period starts from whichever is later, today or the house's
 * current expiry, and lasts for the number of years held in valueOf, which defaults to one.
 * setPrice and setOften update these shared values and redraw all rows; deleting a row removes it
 * from the list and reports its former position to the listener.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RenewListBean;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.ToastUtils;

import java.time.LocalDate;
import java.util.List;

public class RenewOrderAdapter extends RecyclerView.Adapter<RenewOrderAdapter.ViewHolder> {
    List<RenewListBean.Data> list;
    public OnClickListenerPositionInt onClickListenerPosition;

    /**
     * One price shown on every row; it stays 0.0 until setPrice is called.
     */
    double price;

    /**
     * Renewal length in years, added to the start date of each row's period.
     */
    int valueOf = 1;

    public RenewOrderAdapter(List<RenewListBean.Data> list) {
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView delete;
        TextView price;
        TextView expireTime;
        TextView houseName;
        private LinearLayout linearNo1;

        public ViewHolder(View itemView) {
            super(itemView);
            delete = (TextView) itemView.findViewById(R.id.delete);
            price = (TextView) itemView.findViewById(R.id.price);
            expireTime = (TextView) itemView.findViewById(R.id.expireTime);
            houseName = (TextView) itemView.findViewById(R.id.houseName);
            linearNo1 = (LinearLayout) itemView.findViewById(R.id.linearNo1);
        }
    }


    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public RenewOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RenewOrderAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_renew_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RenewOrderAdapter.ViewHolder holder, int i) {
        holder.price.setText(price + "");

        LocalDate now = LocalDate.now();
        LocalDate localDate = LocalDateTimeUtils.toLocalDate(list.get(i).getExpireTime());
        // With valueOf 2, an expiry already in the past gives today~today plus two years, while an
        // expiry of today or later gives expiry~expiry plus two years.
        if (now.isAfter(localDate)) {
            LocalDate localDate2 = now.plusYears(valueOf);
            holder.expireTime.setText(now + "~" + localDate2.toString());
        } else {
            LocalDate localDate2 = localDate.plusYears(valueOf);
            holder.expireTime.setText(localDate + "~" + localDate2.toString());
        }

        holder.houseName.setText(list.get(i).getHouseName());

        holder.linearNo1.setBackgroundResource(((i % 2) == 0) ? R.color.white : R.color.colorBgF8);

        holder.delete.setTextColor(ResourceTool.resColor(R.color.colorMain));
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 至少保留一项，不允许删除最后一项
                if (list.size() == 1) {
                    ToastUtils.showToast(ResourceTool.resString(R.string.至少保留一项));
                    return;
                }
                // Removes from the shared list, so the caller's list shrinks too; the full refresh
                // redraws stripe colours and positions for every remaining row.
                list.remove(i);

                notifyDataSetChanged();
                // Requires a listener set through setOnClickListenerPosition.
                onClickListenerPosition.onItemClick(i);


            }
        });
    }

    public void setPrice(double price) {
        this.price = price;
        notifyDataSetChanged();
    }

    /**
     * On the redraw every row's period is recomputed from the new year count.
     */
    public void setOften(int valueOf) {
        this.valueOf = valueOf;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
