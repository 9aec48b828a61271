/*
 * A RecyclerView adapter that lists analog inputs as AI1, AI2 and so on. Each row shows its
 * entry's calibration and a sensor-type name. That name is looked up by index in a second list of
 * names handed in with the data. Calibration edits are written straight into the beans of the list
 * passed to setData, so the caller reads edited values from its own objects. Taps on a row's
 * status area report the row position to the listener given to setOnClickListenerPosition.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.KSensorBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class KSensorAdapter extends RecyclerView.Adapter<KSensorAdapter.ViewHolder> {

    /**
     * Rows to display, indexed by adapter position; the calibration watcher mutates these beans in
     * place.
     */
    List<KSensorBean.InfoList> typeList;
    /**
     * Display names for sensor types, indexed by each row's getSensorType() value.
     */
    List<String> listType;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_sensor_k, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        KSensorBean.InfoList typeBean = typeList.get(position);
        // Setting the text fires the holder's calibration watcher, which parses it back and stores
        // it in this same bean.
        holder.calibration.setText(typeBean.getCalibration() + "");
        // Labels are 1-based, so position 0 shows "AI1".
        holder.type.setText("AI" + (position + 1));
        holder.relativeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, and the listener must have been set
                // before the first tap or this call fails on null.
                onClickListenerPosition.onItemClick(position);
            }
        });

        // A type index at or past the end of listType sets no name, and the label keeps whatever
        // text it already had.
        if (listType.size() > typeBean.getSensorType()) {
            holder.sensorType.setText(listType.get(typeBean.getSensorType()));
        }
    }

    @Override
    public int getItemCount() {
        return typeList == null ? 0 : typeList.size();
    }

    /**
     * Keeps the given list objects themselves rather than copies, so in-place calibration edits
     * are visible to the caller.
     */
    public void setData(List<KSensorBean.InfoList> infoLists, List<String> listType) {
        this.typeList = infoLists;
        this.listType = listType;

        notifyDataSetChanged();
    }

    OnClickListenerPositionInt onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView type, calibration, sensorType;
        private RelativeLayout relativeStatus;
        private LinearLayout linear_bg;


        public ViewHolder(View view) {
            super(view);
            type = (TextView) view.findViewById(R.id.type);
            calibration = (TextView) view.findViewById(R.id.calibration);
            sensorType = (TextView) view.findViewById(R.id.sensorType);
            relativeStatus = (RelativeLayout) view.findViewById(R.id.relativeStatus);
            linear_bg = (LinearLayout) view.findViewById(R.id.linear_bg);

            calibration.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty text is skipped, so clearing the field keeps the last stored
                    // calibration, as does partial input such as "-" or ".".
                    if (!TextUtils.isEmpty(editable.toString())) {
                        //直接赋值
                        try {
                            // The bean is picked by layout position and overwritten on each
                            // keystroke, for example "1.5" stores 1.5. Text that Double.valueOf
                            // rejects, such as "abc", is dropped silently and the old value stays.
                            typeList.get(getLayoutPosition()).setCalibration(Double.valueOf(editable.toString()));
                        } catch (NumberFormatException e) {
                        }
                    }

                }
            });

        }

    }


    /**
     * Giving every position its own view type means a holder, together with its watcher, is only
     * ever reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
