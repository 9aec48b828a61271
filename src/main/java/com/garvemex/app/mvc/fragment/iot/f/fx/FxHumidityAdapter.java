/*
 * Lists humidity detail rows for editing: day age, target humidity, and high and low humidity
 * warnings, numbered from 1. Each edit is written back into the same list object the adapter was
 * given, so the caller reads the changes from its own list. Only the last row carries the add and
 * delete icons. Clicks on them go to the registered listener as the tag add or delete plus the row
 * position, and the listener decides how the list changes.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.text.Editable;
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
import com.garvemex.app.global.bean.HumidityFxBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxHumidityAdapter extends RecyclerView.Adapter<FxHumidityAdapter.ViewHolder> {
    /**
     * Shared with the caller; null yields an item count of zero.
     */
    List<HumidityFxBean.DetailList> list;

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    /**
     * Row limit; the add icon hides once the last row's number reaches it.
     */
    int size;
    boolean tempVerFlag;

    boolean warnOffsetFlag;

    public FxHumidityAdapter(List<HumidityFxBean.DetailList> tot) {
        this.list = tot;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application instance as the context rather than the parent's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_humidity_fx, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        HumidityFxBean.DetailList bean = list.get(position);
        // Values are shown with trailing zeros stripped.
        holder.dayAge.setText(BigDecimalUtil.stripTrailingZeros(bean.getDayAge()));
        holder.ed_id.setText(position + 1 + "");
        holder.tarHumi.setText(BigDecimalUtil.stripTrailingZeros(bean.getTarHumi()));
        holder.highHumiWarn.setText(BigDecimalUtil.stripTrailingZeros(bean.getHighHumiWarn()));
        holder.lowHumiWarn.setText(BigDecimalUtil.stripTrailingZeros(bean.getLowHumiWarn()));

        // Delete appears only on the last row and never on the first, so a single row cannot be
        // deleted; with three rows, only index 2 shows it.
        holder.delete.setVisibility(position == 0 || position != list.size() - 1 ? View.GONE : View.VISIBLE);
        // Add appears only on the last row while the row count is below size; with size 5 and
        // three rows, index 2 shows add, and with five rows no row does.
        holder.add.setVisibility(position != list.size() - 1 || size == (position + 1) ? View.GONE : View.VISIBLE);

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before any click, because it is called without a null
                // check.
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's flag is cleared before the listener is called, so the listener already
                // sees the row unflagged.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });

    }

    /**
     * Stores both flags and redraws every row.
     */
    public void setTempVerFlag(boolean tempVerFlag, boolean warnOffsetFlag) {
        this.tempVerFlag = tempVerFlag;
        this.warnOffsetFlag = warnOffsetFlag;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView delete, add;
        private TextView ed_id;
        private EditTextBase dayAge, tarHumi, highHumiWarn, lowHumiWarn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            delete = itemView.findViewById(R.id.delete);
            add = itemView.findViewById(R.id.add);
            ed_id = itemView.findViewById(R.id.tv_id);
            dayAge = itemView.findViewById(R.id.dayAge);
            tarHumi = itemView.findViewById(R.id.tarHumi);
            highHumiWarn = itemView.findViewById(R.id.highHumiWarn);
            lowHumiWarn = itemView.findViewById(R.id.lowHumiWarn);

            // Keeps the number label from taking focus so it cannot be edited.
            ed_id.setFocusableInTouchMode(false);
            ed_id.setFocusable(false);

            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Writes into the row the holder currently shows, found through
                    // getLayoutPosition.
                    list.get(getLayoutPosition()).setDayAge(editable.toString().trim());
                }
            });
            tarHumi.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    list.get(getLayoutPosition()).setTarHumi(editable.toString().trim());
                }
            });
            highHumiWarn.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    list.get(getLayoutPosition()).setHighHumiWarn(editable.toString().trim());
                }
            });
            lowHumiWarn.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    list.get(getLayoutPosition()).setLowHumiWarn(editable.toString().trim());
                }
            });
        }
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position and
        // its watchers keep writing to the matching row.
        return position;
    }

    /**
     * Sets the row limit used by the add icon and redraws every row.
     */
    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }
}
