/*
 * Binds the rows of a timer warning list: each row shows its number, a start time chosen through
 * DateUtils and an editable duration. Changes go straight into the bound DetailList objects. As in
 * FxTimeAdapter, only the last row offers delete, add also needs a free slot counted by size, and
 * both actions are passed to the owner through onClickListenerPositionObjectInt with the row
 * position.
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
import com.garvemex.app.global.bean.FxTimerWarnBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxTimerWarnAdapter extends RecyclerView.Adapter<FxTimerWarnAdapter.ViewHolder> {

    Context context;
    List<FxTimerWarnBean.DetailList> list;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Total rows available for the list; the owner sets it through setSize.
     */
    int size;

    public FxTimerWarnAdapter(List<FxTimerWarnBean.DetailList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_timer_warn_fx, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FxTimerWarnBean.DetailList data = list.get(position);
        holder.ed_id.setText(position + 1 + "");
        // Detaching the old watcher first keeps setText from writing this duration into the
        // previously bound row and stops watchers from stacking up on the holder.
        if (holder.durationWatcher != null) holder.duration.removeTextChangedListener(holder.durationWatcher);
        holder.duration.setText(BigDecimalUtil.stripTrailingZeros(data.getDuration()));
        holder.startTime.setText(AgeUtiils.getTime(data.getStartTime()));

        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the time picker and then registers this row's callback for the chosen
                // value.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        // The value is stored after conversion by AgeUtiils.getTimes, but the
                        // label shows the picker's text as given rather than re-formatting the
                        // stored value.
                        data.setStartTime(AgeUtiils.getTimes(ob.toString()));
                        holder.startTime.setText(ob.toString());
                    }
                });
            }
        });


        // A new watcher per bind writes the field's raw text into this row's duration on every
        // change.
        holder.durationWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                data.setDuration(editable.toString());
            }
        };
        holder.duration.addTextChangedListener(holder.durationWatcher);
        // Delete is offered only on the last row, so rows are removed from the end.
        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // Add needs the last row and room for more: with size 3 and two rows, position 1 gives 3
        // != 2, so add is shown; with three rows, 3 == 3 hides it.
        holder.add.setVisibility(position == list.size() - 1 && size != position + 1 ? View.VISIBLE : View.GONE);

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before add or delete is tapped; position is the index
                // captured at bind time.
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's flag is cleared in the data before the owner is told to remove it from
                // the list.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });


    }

    public void setSize(int size) {
        this.size = size;
        // Redraws so the add button follows the new size.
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


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ed_id, startTime;
        private EditTextBase duration;
        private TextWatcherTool durationWatcher;
        private LinearLayout add, delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ed_id = itemView.findViewById(R.id.tv_id);
            duration = itemView.findViewById(R.id.duration);
            startTime = itemView.findViewById(R.id.startTime);
            add = itemView.findViewById(R.id.add);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }
}
