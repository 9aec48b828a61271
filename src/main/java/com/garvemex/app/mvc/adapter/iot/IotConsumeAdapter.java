/*
 * Lists HouseHourDetailVo entries as rows showing a type name and a used value, and reports row
 * taps by position. The list comes from the constructor, and a null list yields zero rows. The
 * used value is converted with toString, parsed by BigDecimalUtil.toBigDecimal and formatted by
 * stripTrailingZeros with the argument 2 before display.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.HouseHourDetailVo;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class IotConsumeAdapter extends RecyclerView.Adapter<IotConsumeAdapter.ViewHolder> {
    List<HouseHourDetailVo> list;

    public IotConsumeAdapter(List<HouseHourDetailVo> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_consume, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Calls toString on getTypeName, so a null type name throws NullPointerException.
        holder.k.setText(list.get(position).getTypeName().toString());
        // Calls toString on getUsedVal, so a null used value also throws during binding.
        holder.v.setText(BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.
                toBigDecimal(list.get(position).getUsedVal().toString()), 2));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a tap, or this call throws NullPointerException.
                // The position reported is the one captured at bind time.
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Public and assignable directly or through the setter. A null value here is only a problem
     * once a row is tapped.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public OnClickListenerPositionInt getOnClickListenerPositionInt() {
        return onClickListenerPositionInt;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView k, v;


        public ViewHolder(View itemView) {
            super(itemView);
            k = (TextView) itemView.findViewById(R.id.k);
            v = (TextView) itemView.findViewById(R.id.v);
        }

    }

}
