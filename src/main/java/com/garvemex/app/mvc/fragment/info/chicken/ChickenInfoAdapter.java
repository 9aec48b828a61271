/*
 * Binds warning messages to rows that show a remark, an optional day count and an add button; a
 * tap on the button is passed to the registered listener with the row position.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ChickenWarnListBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

//消息
public class ChickenInfoAdapter extends RecyclerView.Adapter<ChickenInfoAdapter.ViewHolder> {
    /**
     * Kept by reference, so the caller's later changes appear once the adapter is notified.
     */
    List<ChickenWarnListBean.Data> warnList;
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public ChickenInfoAdapter(final List<ChickenWarnListBean.Data> warnList) {
        this.warnList = warnList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflated with the application context; attachToRoot false leaves adding the view to
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_chicken_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        holder.remark.setText(warnList.get(position).getRemark());
        // A day count of 0 hides the field; any other value is shown as plain number text.
        holder.days.setVisibility(warnList.get(position).getDays() == 0 ? View.GONE : View.VISIBLE);
        holder.days.setText("" + warnList.get(position).getDays());

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, and the listener must be set before a tap
                // arrives because there is no null check.
                onClickListenerPositionInt.onItemClick(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return warnList.size();
    }

    /**
     * Replaces any earlier listener; one listener serves all rows.
     */
    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView remark, add, days;

        public ViewHolder(final View itemView) {
            super(itemView);
            days = itemView.findViewById(R.id.days);
            remark = itemView.findViewById(R.id.remark);
            add = itemView.findViewById(R.id.add);
        }
    }
}
