/*
 * Binds the rows of one timer curve as editable list items: each row shows its 1-based number, a
 * day-age field, and start and end times picked through DateUtils. Edits are written straight into
 * the bound CurveDetailList objects, so the owner's data reflects them without a separate save
 * step. Only the last row offers delete and add, and those clicks go out through
 * onClickListenerPositionObjectInt as "delete" or "add" with the row position, leaving the list
 * change and redraw to the owner. size is the timer's total row count and decides whether add is
 * offered.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.FxTimerBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxTimeAdapter extends RecyclerView.Adapter<FxTimeAdapter.ViewHolder> {

    Context context;
    List<FxTimerBean.DetailList.CurveDetailList> list;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Total rows the timer has, shown or not; the owner sets it through setSize.
     */
    int size;
    boolean tempVerFlag;
    boolean warnOffsetFlag;

    public FxTimeAdapter(List<FxTimerBean.DetailList.CurveDetailList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_timer_fx, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FxTimerBean.DetailList.CurveDetailList data = list.get(position);
        holder.ed_id.setText(position + 1 + "");
        // The previous watcher must come off before setText; otherwise setting the new value would
        // fire it and write this day age into the previously bound row's data, and watchers would
        // pile up each time the holder is rebound.
        if (holder.dayAgeWatcher != null) holder.dayAge.removeTextChangedListener(holder.dayAgeWatcher);
        holder.dayAge.setText(BigDecimalUtil.stripTrailingZeros(data.getDayAge()));
        holder.endTime.setText(AgeUtiils.getTime(data.getEndTime()));
        holder.startTime.setText(AgeUtiils.getTime(data.getStartTime()));

        // A fresh watcher per bind captures this row's data object, so every keystroke stores the
        // field's raw text as its day age.
        holder.dayAgeWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                data.setDayAge(editable.toString());
            }
        };
        holder.dayAge.addTextChangedListener(holder.dayAgeWatcher);


        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the time picker and then registers this row's callback for the picked
                // value.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        // The picked text is converted with AgeUtiils.getTimes for storage, and
                        // the label is redrawn from the stored value through AgeUtiils.getTime,
                        // the same path used when the row is first bound.
                        data.setStartTime(AgeUtiils.getTimes(ob.toString()));
                        holder.startTime.setText(AgeUtiils.getTime(data.getStartTime()));
                    }
                });
            }
        });
        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        data.setEndTime(AgeUtiils.getTimes(ob.toString()));
                        holder.endTime.setText(AgeUtiils.getTime(data.getEndTime()));
                    }
                });
            }
        });

        // Delete appears only on the last row, so rows are taken away from the end.
        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // Add needs the last row and a free slot. With size 4 and three rows, the last row is
        // position 2 and 4 != 3 shows add; with four rows, 4 == 4 hides it.
        holder.add.setVisibility(position == list.size() - 1 && size != position + 1 ? View.VISIBLE : View.GONE);

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before add or delete can be clicked; position is the
                // index captured at bind time.
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag marks the row as unused in the underlying data before the
                // owner drops it from the shown list.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });

    }

    public void setTempVerFlag(boolean tempVerFlag, boolean warnOffsetFlag) {
        this.tempVerFlag = tempVerFlag;
        this.warnOffsetFlag = warnOffsetFlag;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ed_id, endTime, startTime;
        private EditTextBase dayAge;
        private TextWatcherTool dayAgeWatcher;
        private LinearLayout add, delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ed_id = itemView.findViewById(R.id.tv_id);
            endTime = itemView.findViewById(R.id.endTime);
            startTime = itemView.findViewById(R.id.startTime);
            dayAge = itemView.findViewById(R.id.dayAge);
            add = itemView.findViewById(R.id.add);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so a holder is only
        // reused for the same position.
        return position;
    }
}
