/*
 * Lists the milking points of a D20 spray curve in a RecyclerView, each row with an on/off flag
 * and start and stop times chosen from a time picker instead of typed. setData stores the list and
 * the Context the picker needs, then refreshes. onBindViewHolder hides the offset field, fills the
 * row and wires click handlers that change the list entry in place. Each handler checks editable
 * when it runs, so setType takes effect without a rebind.
 */
package com.garvemex.app.group.parameter.relay.D20;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.D20SprayBean;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.DateUtils;

import java.util.List;

public class D20ParaSprayCurveMilkingAdapter extends RecyclerView.Adapter<D20ParaSprayCurveMilkingAdapter.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_d20_spray_milking_item, parent, false));
    }


    /**
     * Entries are changed in place, so the caller's list sees every edit; null until setData.
     */
    List<D20SprayBean.Data.ParaGetD20SparyCurve.ParaSprayCurveMilkingList> list;


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The row layout has an offset field this list never shows, so it is hidden on each bind.
        holder.temOffset.setVisibility(View.GONE);
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }
        holder.Id.setText((position + 1) + "");

        if (list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!editable) {
                    return;
                }

                // The icon is set for the value the flag is about to take, then the flag is
                // inverted.
                if (!list.get(position).isFlag()) {
                    holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                }

                list.get(position).setFlag(!list.get(position).isFlag());

            }
        });

        // The stored value becomes display text through AgeUtiils.getTime; picked text goes back
        // through AgeUtiils.getTimes in the handlers below before it is stored.
        holder.startTime.setText(AgeUtiils.getTime(list.get(position).getStartTime() + ""));

        holder.stopTime.setText(AgeUtiils.getTime(list.get(position).getStopTime() + ""));

        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editable) {
                    return;
                }
                // Needs the Context from setData, so setData must run before a click; the callback
                // registered next writes the chosen time into this row's entry.
                DateUtils.getHour(context, holder.startTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String time) {
                        list.get(position).setStartTime(AgeUtiils.getTimes(time));
                    }
                });
            }
        });

        holder.stopTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editable) {
                    return;
                }
                // Same flow as the start time, but the chosen time is stored as this entry's stop
                // time.
                DateUtils.getHour(context, holder.stopTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String time) {
                        list.get(position).setStopTime(AgeUtiils.getTimes(time));
                    }
                });
            }
        });

    }


    /**
     * Set only by setData and handed to DateUtils.getHour for the picker.
     */
    private Context context;

    @Override
    public int getItemCount() {
        // With no data the count is 0, so no row is bound while list is null.
        return list != null ? list.size() : 0;
    }

    private boolean editable;

    public void setType(boolean type) {
        editable = type;
    }


    public void setData(List<D20SprayBean.Data.ParaGetD20SparyCurve.ParaSprayCurveMilkingList> list, Context context) {
        this.list = list;
        this.context = context;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Id)
        TextView Id;
        @BindView(R.id.line_bg)
        LinearLayout line_bg;
        @BindView(R.id.flag)
        ImageView flag;
        @BindView(R.id.temOffset)
        BaseEditText temOffset;
        @BindView(R.id.startTime)
        TextView startTime;
        @BindView(R.id.stopTime)
        TextView stopTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the position it was
        // made for.
        return position;
    }
}
