/*
 * Shows one row per sensor entry with a type label, the set value with a unit suffix, and an
 * editable calibration field. Callers supply the list through setList or setData. The list is held
 * by reference, so each calibration edit is written straight back into the caller's entry objects.
 * setIssue switches edit mode. While it is off, the calibration field cannot take focus and row
 * clicks are ignored. While it is on, a row click reports action code 2 and the row position to
 * the registered OnClickListenerPosition.
 */
package com.garvemex.app.group.parameter.sensor;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.S1SensorInfoBean;

import java.util.List;

public class S1Adapter extends RecyclerView.Adapter<S1Adapter.ViewHilderOne> {
    /**
     * Entries shown by the list, held by reference; a null list means zero rows.
     */
    List<S1SensorInfoBean.Data.ParaGetS1SensorInfo.ParaS1SensorInfoMainList> sensorList;
    /**
     * Edit mode flag; it decides whether the calibration field can take focus and whether row
     * clicks reach the listener.
     */
    private boolean issue;
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Replaces the list and redraws every row.
     */
    public void setList( List<S1SensorInfoBean.Data.ParaGetS1SensorInfo.ParaS1SensorInfoMainList> sensorList){
        this.sensorList=sensorList;
        notifyDataSetChanged();
    }
    @Override
    public ViewHilderOne onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; RecyclerView adds the view itself when it lays out
        // the row.
        ViewHilderOne holder = new ViewHilderOne(LayoutInflater.from(
                BaseApplication.instance).inflate(
                R.layout.item_s1_temperature_head, parent, false));
        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ViewHilderOne viewHilderOne, int position) {

        // Even positions get white and odd positions get login_bg, e.g. rows 0, 2, 4 white and
        // rows 1, 3 shaded. Both branches set a colour because a recycled view keeps its last
        // background.
        if (position % 2 == 0) {
            viewHilderOne.line_bg.setBackgroundResource(R.color.white);
        } else {
            viewHilderOne.line_bg.setBackgroundResource(R.color.login_bg);
        }
        // The previous watcher must be detached before setText. Otherwise filling in this row's
        // calibration would fire the old watcher and write the text into the entry the holder
        // showed before.
        if (viewHilderOne.watcher != null) {
            viewHilderOne.ed_jz.removeTextChangedListener(viewHilderOne.watcher);
        }
        viewHilderOne.ed_jz.setText(sensorList.get(position).getCalibration());
        // The sensor type picks the label and the suffix added to the set value: 1 adds %, 2 adds
        // CO₂, 3 adds NH₃, 4 adds Pa, and 0 shows the bare value. Any other type leaves both views
        // with the text from the holder's last bind.
        if (sensorList.get(position).getSensorType() == 0) {
            viewHilderOne.tv_type.setText("停用");
            viewHilderOne.title.setText(sensorList.get(position).getSetTemperature());
        } else if (sensorList.get(position).getSensorType() == 1) {
            viewHilderOne.tv_type.setText("湿度");
            viewHilderOne.title.setText(sensorList.get(position).getSetTemperature() + "%");
        } else if (sensorList.get(position).getSensorType() == 2) {
            viewHilderOne.tv_type.setText("CO₂");
            viewHilderOne.title.setText(sensorList.get(position).getSetTemperature() + "CO₂");
        } else if (sensorList.get(position).getSensorType() == 3) {
            viewHilderOne.tv_type.setText("NH₃");
            viewHilderOne.title.setText(sensorList.get(position).getSetTemperature() + "NH₃");
        } else if (sensorList.get(position).getSensorType() == 4) {
            viewHilderOne.tv_type.setText("静压");
            viewHilderOne.title.setText(sensorList.get(position).getSetTemperature() + "Pa");
        }
        // Both focus flags follow issue, so the calibration field can only be edited in edit mode.
        viewHilderOne.ed_jz.setFocusable(issue);
        viewHilderOne.ed_jz.setFocusableInTouchMode(issue);
        // A new watcher is made on each bind and stored on the holder so that the next bind can
        // remove it. It captures this bind's position.
        viewHilderOne.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Stores the trimmed text on every change, so the entry always holds the current
                // edit, e.g. typing " 1.5 " stores "1.5".
                sensorList.get(position).setCalibration(viewHilderOne.ed_jz.getText().toString().trim());
            }
        };
        viewHilderOne.ed_jz.addTextChangedListener(viewHilderOne.watcher);
        // Clicks pass through only in edit mode and report code 2 with the row position. A
        // listener must already be set through setOnClickListenerPosition.
        viewHilderOne.line_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(issue){
                    onClickListenerPosition.onItemClick(2,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty view instead of failing.
        return sensorList == null ? 0 : sensorList.size();
    }

    /**
     * Redraws all rows so the focus flags and click gating pick up the new mode.
     */
    public void setIssue(boolean issue) {
        this.issue=issue;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without notifying, so the change shows only after the next refresh such as
     * setIssue or setList.
     */
    public void setData(List<S1SensorInfoBean.Data.ParaGetS1SensorInfo.ParaS1SensorInfoMainList> dataGroupList, int sensorType) {
        this.sensorList=dataGroupList;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Caches the row's views and the watcher currently attached to ed_jz, so a rebind can detach
     * it.
     */
    public class ViewHilderOne extends RecyclerView.ViewHolder {
        private TextView title,tv_type;
        private EditText ed_jz;
        private TextWatcher watcher;
        private LinearLayout line_temperature, line_bg;

        public ViewHilderOne(View itemView) {
            super(itemView);
            title =  itemView.findViewById(R.id.title);
            ed_jz = itemView.findViewById(R.id.ed_jz);
            tv_type = itemView.findViewById(R.id.tv_type);
            line_bg = itemView.findViewById(R.id.line_bg);
            line_temperature = itemView.findViewById(R.id.line_temperature);

        }
    }
}
