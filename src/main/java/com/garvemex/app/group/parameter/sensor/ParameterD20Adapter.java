/*
 * Shows sensor parameter entries as RecyclerView rows (temperature rows, rows for the other
 * sensors, and blank rows) and writes user edits straight back into the entry objects.
 * getItemViewType stores each entry's type in a shared field, and onCreateViewHolder then reads
 * that field to pick a layout. Creation therefore depends on the RecyclerView calling
 * getItemViewType for a position just before it creates that position's holder. onBindViewHolder
 * fills each row from its entry and attaches text watchers and click handlers tied to that row's
 * position, while the issue flag set through setIssue gates both focus and click actions.
 */
package com.garvemex.app.group.parameter.sensor;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.CgqSynchronizationKBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class ParameterD20Adapter extends RecyclerView.Adapter<ParameterD20Adapter.ViewHolder> {
    /**
     * Entries held by reference from setData; the watchers and the switch toggle change these
     * objects in place, so the caller's list sees every edit.
     */
    private List<CgqSynchronizationKBean.Data.ParaGetSensorInfo.ParaSensorInfoKList> list;
    /**
     * Last type read by getItemViewType; onCreateViewHolder reads this field rather than its
     * viewType argument.
     */
    private int type;

    /**
     * Edit mode: when false, the bound fields cannot take focus and clicks on font_data and flag
     * do nothing. Click handlers read it at click time, but focusability only changes on the next
     * bind.
     */
    private boolean issue = false;
    /**
     * Receives the row position when font_data is clicked in edit mode; it must be set before such
     * a click, since it is called without a null check.
     */
    public OnClickListenerPosition onClickListenerPosition;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if getByCmdType's result matches none of the three cases.
        ViewHolder holder = null;
        switch (EnumUtils.getByCmdType(type)) {
            case ONE://温度传感器
                holder = new ViewHolderOne(LayoutInflater.from(BaseApplication.instance).inflate(
                        R.layout.item_paramenter_k, parent, false));
                break;
            case TOW://其余传感器
                holder = new ViewHolderTow(LayoutInflater.from(BaseApplication.instance).inflate(
                        R.layout.item_paramenter_kk, parent, false));
                break;
            case THREE://空白项
                holder = new ViewHolderThree(LayoutInflater.from(BaseApplication.instance).inflate(
                        R.layout.item_null, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keeps this holder out of the recycle pool, so the watchers and listeners added below,
        // which capture this position, stay on views that show this one entry.
        holder.setIsRecyclable(false);
        // Picks the branch from the holder's own class.
        if (holder instanceof ViewHolderOne) {
            ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
            // Alternating stripes: even positions (0, 2, ...) are white and odd positions use
            // login_bg.
            if (position % 2 == 0) {
                viewHolderOne.line1.setBackgroundResource(R.color.white);
            } else {
                viewHolderOne.line1.setBackgroundResource(R.color.login_bg);
            }

            // Status 0 shows disabled, 1 indoor and 2 outdoor; any other value leaves tv_pattern
            // as it was.
            if (list.get(position).getStatus() == 0) {
                viewHolderOne.tv_pattern.setText("停用");
            } else if (list.get(position).getStatus() == 1) {
                viewHolderOne.tv_pattern.setText("室内");
            } else if (list.get(position).getStatus() == 2) {
                viewHolderOne.tv_pattern.setText("室外");
            }

            viewHolderOne.font_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is checked when the click happens, so changing issue takes effect
                    // without rebinding this listener.
                    if (issue) {
                        onClickListenerPosition.onItemClick(position);
                    }
                }
            });
            // Sensor ids count from zero but the label counts from one, so sensorId 0 shows as
            // temperature 1.
            viewHolderOne.tvType.setText("温度" + (list.get(position).getSensorId() + 1));

            // A null or empty set temperature shows "--"; otherwise the unit is appended, so "25"
            // shows "25℃".
            viewHolderOne.tv_content.setText(TextUtils.isEmpty(list.get(position).getSetTemperature()) ? "--" : list.get(position).getSetTemperature() + "℃");

            // The stored value is set before this bind's watcher is attached, so loading it does
            // not trigger this bind's write-back.
            viewHolderOne.ed_standard.setText(list.get(position).getCalibration());

            // Both calls are made so that, with issue true, the field can take focus from a touch
            // and not only from keys.
            viewHolderOne.ed_standard.setFocusable(issue);
            viewHolderOne.ed_standard.setFocusableInTouchMode(issue);
            viewHolderOne.ed_standard.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores the trimmed text, so leading and trailing spaces never reach the
                    // entry, and an emptied field stores an empty string.
                    list.get(position).setCalibration(viewHolderOne.ed_standard.getText().toString().trim());
                }
            });
        } else if (holder instanceof ViewHolderTow) {
            ViewHolderTow viewHolderTow = (ViewHolderTow) holder;
            // The deviations, target value and calibration are copied into their fields before any
            // watcher is attached, so loading does not echo back through this bind's watchers.
            viewHolderTow.ed_gpc.setText(list.get(position).getHdeviation());
            viewHolderTow.ed_dpc.setText(list.get(position).getLdeviation());
            // Labels come from the list position, not from the entry, so positions 8 to 12 must
            // hold humidity, CO2, NH3, H2S and static pressure in that order. Other positions keep
            // the layout's own text.
            if (position == 8) {
                viewHolderTow.ed_cgq.setText("湿度(%)");
            } else if (position == 9) {
                viewHolderTow.ed_cgq.setText("CO2(ppm)");
            } else if (position == 10) {
                viewHolderTow.ed_cgq.setText("NH3(ppm)");
            } else if (position == 11) {
                viewHolderTow.ed_cgq.setText("H2S");
            } else if (position == 12) {
                viewHolderTow.ed_cgq.setText("静压(ppm)");
            }
            viewHolderTow.ed_mbz.setText(list.get(position).getTarValue());
            viewHolderTow.ed_jz.setText(list.get(position).getCalibration());

            viewHolderTow.ed_mbz.setFocusable(issue);
            viewHolderTow.ed_mbz.setFocusableInTouchMode(issue);

            viewHolderTow.ed_jz.setFocusable(issue);
            viewHolderTow.ed_jz.setFocusableInTouchMode(issue);

            viewHolderTow.ed_jz.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Calibration edits land in the same entry field that the temperature row's
                    // ed_standard writes.
                    list.get(position).setCalibration(viewHolderTow.ed_jz.getText().toString().trim());
                }
            });

            // Each of the next three watchers writes one field's trimmed text back: ed_gpc to the
            // high deviation, ed_dpc to the low deviation and ed_mbz to the target value.
            viewHolderTow.ed_gpc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    list.get(position).setHdeviation(viewHolderTow.ed_gpc.getText().toString().trim());
                }
            });

            viewHolderTow.ed_dpc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    list.get(position).setLdeviation(viewHolderTow.ed_dpc.getText().toString().trim());
                }
            });

            viewHolderTow.ed_mbz.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    list.get(position).setTarValue(viewHolderTow.ed_mbz.getText().toString().trim());
                }
            });

            // Status 0 shows the red off switch; every other status shows the on switch.
            if (list.get(position).getStatus() == 0) {
                viewHolderTow.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
            } else {
                viewHolderTow.flag.setImageResource(R.drawable.ic_kaiguankai);
            }
            viewHolderTow.flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (issue) {
                        // Toggles between 0 and 1 only, so any non-zero status such as 2 becomes
                        // 0. The icon is swapped directly, without a rebind.
                        if (list.get(position).getStatus() == 0) {
                            list.get(position).setStatus(1);
                            viewHolderTow.flag.setImageResource(R.drawable.ic_kaiguankai);
                        } else {
                            list.get(position).setStatus(0);
                            viewHolderTow.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                        }
                    }
                }
            });

        } else if (holder instanceof ViewHolderThree) {
            // Blank rows carry no data, so nothing is bound.
            ViewHolderThree viewHolderThree = (ViewHolderThree) holder;
        }
    }

    /**
     * Rebinds every row so that each field's focusability picks up the new mode.
     */
    public void setIssue(boolean bool) {
        issue = bool;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Types outside 1 to 3 leave the field unchanged, so such a row gets the type of whichever
        // row was read before it. The field starts at 0.
        if (list.get(position).getType() == 1) type = 1;
        if (list.get(position).getType() == 2) type = 2;
        if (list.get(position).getType() == 3) type = 3;

        return type;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound before setData.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list itself and redraws all rows.
     */
    public void setData(List<CgqSynchronizationKBean.Data.ParaGetSensorInfo.ParaSensorInfoKList> data) {
        list = data;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }


    /**
     * Common base type, so onCreateViewHolder can return any of the three row holders.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Temperature row: the striped line1 background, status text, set temperature, calibration
     * field and the font_data button that reports the position.
     */
    public class ViewHolderOne extends ViewHolder {
        private RelativeLayout line_temperature;
        private LinearLayout line1;
        private TextView tv_pattern, tv_content, tvType;
        private BaseEditText ed_standard;
        private FontIconView font_data;

        public ViewHolderOne(View itemView) {
            super(itemView);
            line_temperature = itemView.findViewById(R.id.line_temperature);
            tv_pattern = itemView.findViewById(R.id.tv_pattern);
            ed_standard = itemView.findViewById(R.id.ed_standard);
            tv_content = itemView.findViewById(R.id.tv_content);
            font_data = itemView.findViewById(R.id.font_data);
            line1 = itemView.findViewById(R.id.line1);
            tvType = itemView.findViewById(R.id.tvType);
        }
    }

    /**
     * Row for the other sensors: a name label, target and calibration fields, high and low
     * deviation fields and an on/off icon.
     */
    public class ViewHolderTow extends ViewHolder {
        private BaseEditText ed_gpc;
        private BaseEditText ed_dpc;
        private TextView ed_cgq;
        private BaseEditText ed_mbz;
        private ImageView flag;
        EditText ed_jz;

        public ViewHolderTow(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.flag);
            ed_cgq = itemView.findViewById(R.id.ed_cgq);
            ed_mbz = itemView.findViewById(R.id.ed_mbz);
            ed_jz = itemView.findViewById(R.id.ed_jz);
            ed_gpc = itemView.findViewById(R.id.ed_gpc);
            ed_dpc = itemView.findViewById(R.id.ed_dpc);
        }
    }

    /**
     * Holder for blank rows; it looks up no views.
     */
    public class ViewHolderThree extends ViewHolder {

        public ViewHolderThree(View itemView) {
            super(itemView);
        }
    }

}
