/*
 * Binds IumBean.DetailList rows to editable rows, each with a switch, a day age, an intensity and
 * on and off times. Day age, intensity and the switch are written back into the row objects by
 * listeners created once in the holder, which find their row through getLayoutPosition. The times
 * are set through a picker instead: each bind attaches click handlers that open it through
 * DateUtils with the Context passed to setData, then store and show the picked value. setData must
 * therefore supply both the list and a Context before a time is tapped.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.IumBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class IumAdapter extends RecyclerView.Adapter<IumAdapter.ViewHolder> {
    /**
     * Used only to open the time picker; it arrives through setData together with the list.
     */
    Context context;
    List<IumBean.DetailList> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ium, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The time-picker callbacks below capture this row object, so a picked time goes to the
        // row this holder was bound to.
        IumBean.DetailList data = list.get(position);
        holder.img_bg.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // An int shown as text; the holder's watcher parses it straight back with Integer.valueOf,
        // so binding leaves the value unchanged: 21 shows "21" and stores 21 again.
        holder.dayAge.setText(data.getDayAge() + "");
        holder.ed_id.setText((position + 1) + "");

        holder.onTime.setText(AgeUtiils.getTime(data.getOnTime()));
        holder.offTime.setText(AgeUtiils.getTime(data.getOffTime()));
        // Intensity is held as a String and shown through BigDecimalUtil.stripTrailingZeros; the
        // watcher below then stores the shown, trimmed text as the new value.
        holder.iumIntensity.setText(BigDecimalUtil.stripTrailingZeros(data.getIumIntensity()));

        // These handlers are set at bind time rather than in the constructor because the callback
        // needs the bound data and holder.
        holder.onTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker with the Context from setData, then registers the callback
                // through DateUtils' static setter.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        // The picked value's text is converted with AgeUtiils.getTimes and the
                        // field is redrawn from the stored value, so it shows what was kept rather
                        // than the raw pick.
                        data.setOnTime(AgeUtiils.getTimes(ob.toString()));
                        holder.onTime.setText(AgeUtiils.getTime(data.getOnTime()));
                    }
                });
            }
        });

        holder.offTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the on time, writing the off time instead.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        data.setOffTime(AgeUtiils.getTimes(ob.toString()));
                        holder.offTime.setText(AgeUtiils.getTime(data.getOffTime()));
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a list.
        return list != null ? list.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<IumBean.DetailList> list, Context context) {
        this.list = list;
        this.context = context;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_bg;
        private TextView ed_id;

        private EditTextBase iumIntensity;
        private EditTextBase dayAge;
        TextView onTime, offTime;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img_bg = itemView.findViewById(R.id.iv_type);
            ed_id = itemView.findViewById(R.id.tv_id);
            dayAge = itemView.findViewById(R.id.dayAge);
            iumIntensity = itemView.findViewById(R.id.iumIntensity);
            onTime = itemView.findViewById(R.id.onTime);
            offTime = itemView.findViewById(R.id.offTime);

            ed_id.setFocusableInTouchMode(false);//设置不可获取焦点
            ed_id.setFocusable(false);//设置不可获取焦点

            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is skipped, as is text that is not a whole number yet, such as "-".
                    // Integer.valueOf accepts only an optional sign followed by digits, e.g. "21"
                    // gives 21.
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });


            // Unlike day age, nothing is skipped: the trimmed text, even when empty, becomes the
            // stored intensity.
            iumIntensity.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setIumIntensity(s.toString().trim());
                }
            });


            img_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The image comes from the flag before it flips, so it shows the new state;
                    // the flag is then inverted in the row.
                    img_bg.setImageResource(list.get(getLayoutPosition()).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    list.get(getLayoutPosition()).setFlag(!list.get(getLayoutPosition()).isFlag());
                }
            });

        }
    }

    // one view type per position, so holders are not reused across rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
