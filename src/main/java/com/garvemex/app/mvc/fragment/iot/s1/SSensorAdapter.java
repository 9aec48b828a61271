/*
 * Binds one row per analog input entry, labeled AI1, AI2 and so on, each with an editable
 * calibration value and a sensor-type name. A tap on the status area only reports the row position
 * to the listener, which picks the new type elsewhere. Calibration edits are written into the list
 * passed to setData through a watcher that is attached once per holder and finds its item by the
 * holder's position at the moment of the edit.
 */
package com.garvemex.app.mvc.fragment.iot.s1;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.SSensorBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class SSensorAdapter extends RecyclerView.Adapter<SSensorAdapter.ViewHolder> {

    /**
     * The caller's list; calibration edits change its items in place.
     */
    List<SSensorBean.MainList> typeList;
    OnClickListenerPositionInt onClickListenerPosition;
    /**
     * The names for each sensor type, indexed by the integer sensorType of an item.
     */
    List<String> listType;

    @Override
    public SSensorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SSensorAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_sensor_s, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        SSensorBean.MainList bean = typeList.get(position);
        viewHolder.calibration.setText(BigDecimalUtil.stripTrailingZeros(bean.getCalibration()));
        // Labels count from 1: position 0 shows "AI1".
        viewHolder.type.setText("AI" + (position + 1));

        // A new listener is set on every bind so it carries this row's position;
        // onClickListenerPosition must be set before the first tap.
        viewHolder.relativeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(position);
            }
        });

        // sensorType is used as an index, so it must lie within 0 to listType.size() - 1; for
        // example, type 2 shows listType.get(2).
        viewHolder.sensorType.setText(listType.get(bean.getSensorType()));
    }

    @Override
    public int getItemCount() {
        return typeList == null ? 0 : typeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is reused only for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView type;
        private TextView sensorType;
        private RelativeLayout relativeStatus;
        EditTextBase calibration;

        public ViewHolder(View itemView) {
            super(itemView);

            type = itemView.findViewById(R.id.type);
            calibration = itemView.findViewById(R.id.calibration);
            sensorType = itemView.findViewById(R.id.sensorType);
            relativeStatus = itemView.findViewById(R.id.relativeStatus);

            //校准值
            calibration.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is ignored, so clearing the field keeps the last stored
                    // calibration.
                    if (TextUtils.isEmpty(s.toString())) {
                        return;
                    }
                    typeList.get(getLayoutPosition()).setCalibration(s.toString());
                }
            });

        }
    }

    public void setData(List<SSensorBean.MainList> typeList, List<String> listType) {
        this.typeList = typeList;
        // Both lists must be set together, since binding reads listType for every row.
        this.listType = listType;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
