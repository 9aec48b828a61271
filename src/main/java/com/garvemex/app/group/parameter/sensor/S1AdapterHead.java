/*
 * Lists temperature sensor entries, one row each, with a zone label, a location label, a numbered
 * set temperature and an editable calibration field that writes back into the shared entries.
 * setList or setData hand in the list by reference, and setIssue toggles edit mode. Only in edit
 * mode can the calibration field take focus and the two icon buttons report to the
 * OnClickListenerPosition. The buttons send code 1 for font_data and code 2 for font_data1,
 * together with the row position.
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
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class S1AdapterHead extends RecyclerView.Adapter<S1AdapterHead.ViewHilderOne> {
    List<S1SensorInfoBean.Data.ParaGetS1SensorInfo.ParaS1SensorInfoMainList> sensorList;
    private boolean issue;
    public OnClickListenerPosition onClickListenerPosition;
    public void setList( List<S1SensorInfoBean.Data.ParaGetS1SensorInfo.ParaS1SensorInfoMainList> sensorList){
        this.sensorList=sensorList;
        notifyDataSetChanged();
    }
    @Override
    public ViewHilderOne onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHilderOne holder = new ViewHilderOne(LayoutInflater.from(
                BaseApplication.instance).inflate(
                R.layout.item_s1_temperature, parent, false));
        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ViewHilderOne viewHilderOne, int position) {

        // Even positions are white and odd positions use login_bg. Both cases are set because a
        // recycled view keeps its previous background.
        if (position % 2 == 0) {
            viewHilderOne.line_bg.setBackgroundResource(R.color.white);
        } else {
            viewHilderOne.line_bg.setBackgroundResource(R.color.login_bg);
        }
        // The old watcher comes off before setText, or filling in this row would write its
        // calibration into the entry the holder was bound to before.
        if (viewHilderOne.watcher != null) {
            viewHilderOne.ed_jz.removeTextChangedListener(viewHilderOne.watcher);
        }
        viewHilderOne.ed_jz.setText(sensorList.get(position).getCalibration());
        // Sensor types 0 to 4 map to a disabled label or one of four zone labels. Other values
        // leave tv_type as the recycled view had it.
        if (sensorList.get(position).getSensorType() == 0) {
            viewHilderOne.tv_type.setText("停用");
        } else if (sensorList.get(position).getSensorType() == 1) {
            viewHilderOne.tv_type.setText("一区");
        } else if (sensorList.get(position).getSensorType() == 2) {
            viewHilderOne.tv_type.setText("二区");
        } else if (sensorList.get(position).getSensorType() == 3) {
            viewHilderOne.tv_type.setText("三区");
        } else if (sensorList.get(position).getSensorType() == 4) {
            viewHilderOne.tv_type.setText("四区");
        }
        // Temp types 0 and 1 pick one of two location labels; any other value keeps the old text
        // in tv_type1.
        if (sensorList.get(position).getTempType() == 0) {
            viewHilderOne.tv_type1.setText("室内");
        } else if (sensorList.get(position).getTempType() == 1) {
            viewHilderOne.tv_type1.setText("室外");
        }
        // The row number is 1-based, e.g. position 2 with a set temperature of 25 shows label 3
        // followed by ":25℃".
        viewHilderOne.title.setText("温度"+(position+1)+":"+sensorList.get(position).getSetTemperature()+"℃");
        // The field is focusable only while issue is true, so it is read-only outside edit mode.
        viewHilderOne.ed_jz.setFocusable(issue);
        viewHilderOne.ed_jz.setFocusableInTouchMode(issue);
        // Stored on the holder so the next bind can detach it; it writes to the entry at this
        // bind's position.
        viewHilderOne.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each change stores the trimmed text in the bound entry, e.g. " 0.8" becomes
                // "0.8".
                sensorList.get(position).setCalibration(viewHilderOne.ed_jz.getText().toString().trim());
            }
        };
        viewHilderOne.ed_jz.addTextChangedListener(viewHilderOne.watcher);
        // Icon clicks count only in edit mode: this one sends code 1 and font_data1 sends code 2,
        // both with the row position. A listener must already be set.
        viewHilderOne.font_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(issue){
                    onClickListenerPosition.onItemClick(1,position);
                }
            }
        });
        viewHilderOne.font_data1.setOnClickListener(new View.OnClickListener() {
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
        // A null list gives zero rows.
        return sensorList == null ? 0 : sensorList.size();
    }

    /**
     * Rebinds all rows so focusability and click gating match the new mode.
     */
    public void setIssue(boolean issue) {
        this.issue=issue;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list without notifying; it appears after the next refresh such as setIssue or
     * setList.
     */
    public void setData(List<S1SensorInfoBean.Data.ParaGetS1SensorInfo.ParaS1SensorInfoMainList> dataGroupList, int sensorType) {
        this.sensorList=dataGroupList;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Caches the row's views and the calibration watcher currently attached, so a rebind can
     * remove it.
     */
    public class ViewHilderOne extends RecyclerView.ViewHolder {
        private TextView title,tv_type,tv_type1;
        private EditText ed_jz;
        private TextWatcher watcher;
        private FontIconView  font_data,font_data1;
        private LinearLayout  line_bg;

        public ViewHilderOne(View itemView) {
            super(itemView);
            title =  itemView.findViewById(R.id.title);
            ed_jz = itemView.findViewById(R.id.ed_jz);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_type1= itemView.findViewById(R.id.tv_type1);
            font_data = itemView.findViewById(R.id.font_data);
            font_data1= itemView.findViewById(R.id.font_data1);
            line_bg = itemView.findViewById(R.id.line_bg);

        }
    }

}
