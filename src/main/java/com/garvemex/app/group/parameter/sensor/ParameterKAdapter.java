/*
 * Lists sensor parameter entries in a RecyclerView, where each entry is a temperature row, a row
 * for another sensor or a blank row, and copies user edits back into the entry objects.
 * getItemViewType writes each entry's type into a shared field that onCreateViewHolder reads to
 * inflate the matching layout, so this relies on getItemViewType running for a position right
 * before that position's holder is created. onBindViewHolder chooses its branch from the holder's
 * recorded view type, fills the row and hooks up position-bound watchers and click handlers. The
 * issue flag, set through setIssue, decides whether fields take focus and whether clicks act.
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

public class ParameterKAdapter extends RecyclerView.Adapter<ParameterKAdapter.ViewHolder> {
    /**
     * Entries kept by reference from setData; edits from the watchers and the switch are written
     * into these same objects.
     */
    private List<CgqSynchronizationKBean.Data.ParaGetSensorInfo.ParaSensorInfoKList> list;
    /**
     * Shared type: set by getItemViewType and read by onCreateViewHolder in place of its viewType
     * parameter.
     */
    private int type;

    /**
     * Edit mode. Click handlers check it when clicked; field focusability is only applied when a
     * row is bound.
     */
    private boolean issue = false;
    /**
     * Called with the position when font_data is clicked while issue is true; it has no null
     * check, so it must be set first.
     */
    public OnClickListenerPosition onClickListenerPosition;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returned as null when getByCmdType gives none of the three handled cases.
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
        // The holder is kept out of recycling, so the handlers attached below, which close over
        // this position, remain with the views for this entry.
        holder.setIsRecyclable(false);
        // The branch follows the view type this holder was created for.
        int type = holder.getItemViewType();
        // Type 1 is cast to ViewHolderOne, 2 to ViewHolderTow and 3 to ViewHolderThree, which
        // holds only while onCreateViewHolder builds those classes for those types. The local type
        // above shadows the field, so the field is not touched here.
        if (type == 1) {
            ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
            // Even positions get white and odd ones login_bg; for example, position 3 is coloured
            // login_bg.
            if (position % 2 == 0) {
                viewHolderOne.line1.setBackgroundResource(R.color.white);
            } else {
                viewHolderOne.line1.setBackgroundResource(R.color.login_bg);
            }

            // 0 reads disabled, 1 indoor and 2 outdoor; other status values leave the text
            // unchanged.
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
                    // Reading issue at click time means setIssue disables this action at once.
                    if (issue) {
                        onClickListenerPosition.onItemClick(position);
                    }
                }
            });
            // One is added to the zero-based sensor id, so sensorId 2 is labelled temperature 3.
            viewHolderOne.tvType.setText("温度" + (list.get(position).getSensorId() + 1));

            // TextUtils.isEmpty treats null and "" alike, both showing "--"; a value like "18"
            // becomes "18℃".
            viewHolderOne.tv_content.setText(TextUtils.isEmpty(list.get(position).getSetTemperature()) ? "--" : list.get(position).getSetTemperature() + "℃");

            // Set before the watcher below is added, so filling in the stored value is not written
            // back by it.
            viewHolderOne.ed_standard.setText(list.get(position).getCalibration());

            // Setting both flags lets a touch focus the field in edit mode; with false, the field
            // cannot be focused.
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
                    // The trimmed text replaces the entry's calibration on every change, so "  1.5
                    // " is stored as "1.5".
                    list.get(position).setCalibration(viewHolderOne.ed_standard.getText().toString().trim());
                }
            });
        } else if (type == 2) {
            ViewHolderTow viewHolderTow = (ViewHolderTow) holder;
            // All four values are loaded before their watchers are attached below.
            viewHolderTow.ed_gpc.setText(list.get(position).getHdeviation());
            viewHolderTow.ed_dpc.setText(list.get(position).getLdeviation());
            // The sensor name is tied to the row index rather than to any entry field; rows 8 to
            // 12 must be humidity, CO2, NH3, H2S and static pressure, and any other index keeps
            // the layout default.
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

            // Only the target and calibration fields have their focus tied to issue here.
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
                    // Shares the calibration field with the temperature row's ed_standard.
                    list.get(position).setCalibration(viewHolderTow.ed_jz.getText().toString().trim());
                }
            });

            // The three watchers from here on save trimmed text to the high deviation, the low
            // deviation and the target value, in that order.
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

            // The red off icon is shown only for status 0; any other value shows on.
            if (list.get(position).getStatus() == 0) {
                viewHolderTow.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
            } else {
                viewHolderTow.flag.setImageResource(R.drawable.ic_kaiguankai);
            }
            viewHolderTow.flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (issue) {
                        // 0 becomes 1 and any other status becomes 0, for example 2 becomes 0. The
                        // icon is updated in place.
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

        } else if (type == 3) {
            // Nothing to bind for a blank row.
            ViewHolderThree viewHolderThree = (ViewHolderThree) holder;
        }
    }

    /**
     * notifyDataSetChanged makes every row rebind and reapply focusability for the new mode.
     */
    public void setIssue(boolean bool) {
        issue = bool;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // When the entry's type is not 1, 2 or 3, the field keeps the previous value (0 initially)
        // and that value is returned.
        if (list.get(position).getType() == 1) type = 1;
        if (list.get(position).getType() == 2) type = 2;
        if (list.get(position).getType() == 3) type = 3;

        return type;
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a non-null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the given list itself and refreshes every row.
     */
    public void setData(List<CgqSynchronizationKBean.Data.ParaGetSensorInfo.ParaSensorInfoKList> data) {
        list = data;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }


    /**
     * Shared parent so one adapter can create and bind all three row kinds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the temperature row's views: stripe container, status, set temperature, calibration
     * field and the font_data button.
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
     * Holds the other-sensor row's views: name label, target, calibration, high and low deviation
     * and the on/off icon.
     */
    public class ViewHolderTow extends ViewHolder {
        private BaseEditText ed_gpc;
        private BaseEditText ed_dpc;
        private TextView ed_cgq;
        private BaseEditText ed_mbz;
        private ImageView flag;
        private EditText ed_jz;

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
     * Blank row with no views to look up.
     */
    public class ViewHolderThree extends ViewHolder {

        public ViewHolderThree(View itemView) {
            super(itemView);
        }
    }

}
