/*
 * Shows a fixed four-row editor for the sensor control parameters held in one
 * SensorSBean.DataBean, and reads from and writes back into that bean in place. Rows 0 to 2 each
 * bind one entry of the sensor control list, labelled as humidity, CO₂ and NH₃ control. Row 3
 * binds the negative pressure control. Two flags steer every bind: editable decides whether fields
 * take focus and switches toggle, and issue makes each bind first copy the text in a row's fields
 * into the bean before refilling them. setData and setIssue change these flags and rebind all
 * rows, and setList supplies the type names that row 3 displays.
 */
package com.garvemex.app.group.parameter.sensor_assist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.SensorSBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class SensorAdapter extends RecyclerView.Adapter<SensorAdapter.ViewHolder> {


    /**
     * Called with position 3 when row 3's font icon is clicked; the click handler calls it without
     * a null check, so it must be set before that icon can be tapped.
     */
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Starts false, so fields are not focusable and the switches do nothing until setData(true) is
     * called.
     */
    private boolean editable = false;
    /**
     * While true, every bind harvests the current field text into the bean before writing bean
     * values back into the fields.
     */
    private boolean issue = false;

    /**
     * Names indexed by the negative control type; it must be set before row 3 binds with a
     * negative control present.
     */
    private List<String> list;
    private SensorSBean.DataBean sensorSBean;
    private int deviceType;//设备类型

    /**
     * The bean is kept by reference, so toggles, watchers and harvested text all change the
     * caller's object directly.
     */
    public SensorAdapter(SensorSBean.DataBean sensorSBean) {
        this.sensorSBean = sensorSBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent for layout params but does not attach, because RecyclerView
        // attaches the view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Row 3 binds the negative pressure block; every other position binds an entry of the
        // sensor control list.
        if (position == 3) {
            holder.line1.setVisibility(View.VISIBLE);
            holder.font_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPosition.onItemClick(position);
                }
            });
            // The font icon that reports the click is shown only in edit mode.
            if (editable) {
                holder.font_view.setVisibility(View.VISIBLE);
            } else {
                holder.font_view.setVisibility(View.GONE);
            }

            // With no negative control data, row 3 shows only line1 and the font icon and leaves
            // its fields unfilled.
            if (sensorSBean.getParaGet_NegativeControl() != null) {
                holder.line_fykz.setVisibility(View.VISIBLE);
                holder.line.setVisibility(View.GONE);
                holder.tv_title3.setText("目标压力");
                holder.tv_title.setText("负压控制");
                // The type is used directly as a list index, e.g. type 1 shows list.get(1), so
                // list needs more entries than the largest type.
                holder.tv_type_title.setText(list.get(sensorSBean.getParaGet_NegativeControl().getType()));
                if (sensorSBean.getParaGet_NegativeControl().getType() == 0) {
                    holder.iv1.setImageResource(R.drawable.ic_kaiguanguan_red);
                } else {
                    holder.iv1.setImageResource(R.drawable.ic_kaiguankai);
                }


                // The fields still hold the text from the previous bind, so reading them before
                // the setText calls below keeps the user's edits; reversing the order would
                // overwrite edits with the old bean values.
                if (issue) {
                    sensorSBean.getParaGet_NegativeControl().setTargetVal(holder.ed3.getText().toString().trim());
                    sensorSBean.getParaGet_NegativeControl().setTransition(holder.ed4.getText().toString().trim());
                    sensorSBean.getParaGet_NegativeControl().setDelayMin(holder.ed5.getText().toString().trim());
                    sensorSBean.getParaGet_NegativeControl().setTrimScale(holder.ed6.getText().toString().trim());
                    sensorSBean.getParaGet_NegativeControl().setMaxBreak(holder.ed7.getText().toString().trim());
                    sensorSBean.getParaGet_NegativeControl().setMinBreak(holder.ed8.getText().toString().trim());
                }
                // The listener is attached only in edit mode, and nothing removes it later, so the
                // check inside stops toggling after setData(false) rebinds the row.
                if (editable) {
                    holder.iv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!editable) {
                                return;
                            }
                            // Flips type between 0 and 1 and swaps the icon to match; type 0 is
                            // the state drawn with the red drawable.
                            if (sensorSBean.getParaGet_NegativeControl().getType() == 0) {
                                holder.iv1.setImageResource(R.drawable.ic_kaiguankai);
                                sensorSBean.getParaGet_NegativeControl().setType(1);
                            } else {
                                holder.iv1.setImageResource(R.drawable.ic_kaiguanguan_red);
                                sensorSBean.getParaGet_NegativeControl().setType(0);
                            }

                        }
                    });
                }
                holder.tv_title3.setText("目标压力(Pa)");

                holder.ed3.setText(sensorSBean.getParaGet_NegativeControl().getTargetVal());
                holder.tv_title4.setText("过渡区(Pa)");

                holder.ed4.setText(sensorSBean.getParaGet_NegativeControl().getTransition());
                holder.tv_title5.setText("延迟(s)");

                holder.ed5.setText(sensorSBean.getParaGet_NegativeControl().getDelayMin());
                holder.tv_title6.setText("调整比例(%)");

                holder.ed6.setText(sensorSBean.getParaGet_NegativeControl().getTrimScale());

                holder.tv_title7.setText("高压报警(Pa)");

                holder.ed7.setText(sensorSBean.getParaGet_NegativeControl().getMaxBreak());
                holder.tv_title8.setText("低压报警(Pa)");

                holder.ed8.setText(sensorSBean.getParaGet_NegativeControl().getMinBreak());

                // The negative pressure row uses only fields ed3 to ed8, so the ninth field and
                // its title are hidden.
                holder.ed9.setVisibility(View.GONE);
                holder.tv_title9.setVisibility(View.GONE);
            }
        } else {
            // Rows 0 to 2 hide the negative pressure block and always show both switches.
            holder.line_fykz.setVisibility(View.GONE);
            holder.iv1.setVisibility(View.VISIBLE);
            holder.iv2.setVisibility(View.VISIBLE);
            holder.tv_title1.setText("启用");
            // Rows stay unfilled when the list is missing or empty; otherwise get(position) needs
            // at least position + 1 entries, so rows 0 to 2 need three.
            if (sensorSBean.getParaGet_SensorControl() != null && sensorSBean.getParaGet_SensorControl().getParaSensorControlList() != null && sensorSBean.getParaGet_SensorControl().getParaSensorControlList().size() != 0) {
                final SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean sensorControlBean = sensorSBean.getParaGet_SensorControl().getParaSensorControlList().get(position);
                // Row 0 harvests all seven fields, including ed8 into MinBreak and ed9 into
                // CoolingRange.
                if (position == 0) {
                    if (issue) {
                        sensorControlBean.setTargetVal(holder.ed3.getText().toString().trim());
                        sensorControlBean.setTransition(holder.ed4.getText().toString().trim());
                        sensorControlBean.setDelayMin(holder.ed5.getText().toString().trim());
                        sensorControlBean.setLastSec(holder.ed6.getText().toString().trim());
                        sensorControlBean.setMaxBreak(holder.ed7.getText().toString().trim());
                        sensorControlBean.setMinBreak(holder.ed8.getText().toString().trim());
                        sensorControlBean.setCoolingRange(holder.ed9.getText().toString().trim());
                    }
                    holder.tv_title3.setText("目标湿度(%)");
                    holder.tv_title.setText("湿度控制");
                    holder.tv_title7.setText("高湿报警(%)");

                    holder.ed7.setText(sensorControlBean.getMaxBreak());
                    holder.tv_title8.setText("低湿报警(%)");

                    holder.ed8.setText(sensorControlBean.getMinBreak());
                    holder.tv_title9.setText("降温幅度(℃)");

                    holder.ed9.setText(sensorControlBean.getCoolingRange());
                    holder.tv_title4.setText("回差(%)");

                    holder.line1.setVisibility(View.GONE);
                } else if (position == 1) {
                    holder.line1.setVisibility(View.GONE);
                    holder.iv1.setVisibility(View.VISIBLE);
                    // Row 1 harvests only ed3 to ed7 here; ed8 reaches CoolingRange through the
                    // watcher attached below.
                    if (issue) {
                        sensorControlBean.setTargetVal(holder.ed3.getText().toString().trim());
                        sensorControlBean.setTransition(holder.ed4.getText().toString().trim());
                        sensorControlBean.setDelayMin(holder.ed5.getText().toString().trim());
                        sensorControlBean.setLastSec(holder.ed6.getText().toString().trim());
                        sensorControlBean.setMaxBreak(holder.ed7.getText().toString().trim());
                    }
                    holder.tv_title3.setText("目标浓度(ppm)");
                    holder.tv_title.setText("CO₂控制");
                    holder.tv_title7.setText("高报警值(ppm)");

                    holder.ed7.setText(sensorControlBean.getMaxBreak());
                    holder.line_9.setVisibility(View.GONE);

                    holder.tv_title8.setText("降幅温度(℃)");
                    holder.tv_title4.setText("回差(ppm)");

                    // Detaches the previous watcher before the programmatic setText, so the refill
                    // does not fire it and watchers do not pile up on the same field across binds.
                    if (holder.ed8Watcher != null) {
                        holder.ed8.removeTextChangedListener(holder.ed8Watcher);
                    }
                    holder.ed8.setText(sensorControlBean.getCoolingRange());

                    // The new watcher captures this bind's bean and is added after setText, so
                    // later changes to ed8 write CoolingRange straight into the bean.
                    holder.ed8Watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            sensorControlBean.setCoolingRange(holder.ed8.getText().toString().trim());
                        }
                    };
                    holder.ed8.addTextChangedListener(holder.ed8Watcher);
                } else if (position == 2) {
                    holder.line1.setVisibility(View.GONE);
                    holder.iv1.setVisibility(View.VISIBLE);
                    // Row 2 harvests like row 1, leaving ed8 to its watcher.
                    if (issue) {
                        sensorControlBean.setTargetVal(holder.ed3.getText().toString().trim());
                        sensorControlBean.setTransition(holder.ed4.getText().toString().trim());
                        sensorControlBean.setDelayMin(holder.ed5.getText().toString().trim());
                        sensorControlBean.setLastSec(holder.ed6.getText().toString().trim());
                        sensorControlBean.setMaxBreak(holder.ed7.getText().toString().trim());
                    }
                    holder.tv_title.setText("NH₃控制");
                    holder.tv_title7.setText("高报警值(ppm)");
                    holder.ed7.setText(sensorControlBean.getMaxBreak());
                    holder.tv_title3.setText("目标浓度(ppm)");

                    holder.tv_title8.setText("降温幅度(℃)");
                    holder.tv_title4.setText("回差(ppm)");

                    if (holder.ed8Watcher != null) {
                        holder.ed8.removeTextChangedListener(holder.ed8Watcher);
                    }
                    holder.ed8.setText(sensorControlBean.getCoolingRange());
                    // Row 2 hides the ninth field; because each position has its own view type,
                    // these hidden views are never reused by row 0, which shows them.
                    holder.tv_title9.setVisibility(View.GONE);

                    holder.ed9.setVisibility(View.GONE);

                    holder.ed8Watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            sensorControlBean.setCoolingRange(holder.ed8.getText().toString().trim());
                        }
                    };
                    holder.ed8.addTextChangedListener(holder.ed8Watcher);
                }

                // iv1 reflects flag for rows 0 to 2: ic_kaiguankai when true, the red drawable
                // when false.
                if (sensorControlBean.isFlag()) {
                    holder.iv1.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    holder.iv1.setImageResource(R.drawable.ic_kaiguanguan_red);
                }

                // ed8 was just filled from this same property, so these lines write back its
                // trimmed text, e.g. " 5 " is stored as "5".
                if (position == 0) {
                    sensorControlBean.setMinBreak(holder.ed8.getText().toString().trim());
                } else if (position == 2) {
                    sensorControlBean.setCoolingRange(holder.ed8.getText().toString().trim());
                }
                // Replaces any earlier listener on iv1; the icon is chosen from the old flag value
                // and then the flag is inverted, so both stay in step.
                holder.iv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editable) {
                            if (sensorControlBean.isFlag()) {
                                holder.iv1.setImageResource(R.drawable.ic_kaiguanguan_red);
                            } else {
                                holder.iv1.setImageResource(R.drawable.ic_kaiguankai);
                            }

                            sensorControlBean.setFlag(!sensorControlBean.isFlag());
                        }
                    }
                });

                // Same toggle pattern as iv1, applied to belowHeatFlag and iv2.
                holder.iv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editable) {
                            if (sensorControlBean.isBelowHeatFlag()) {
                                holder.iv2.setImageResource(R.drawable.ic_kaiguanguan_red);
                            } else {
                                holder.iv2.setImageResource(R.drawable.ic_kaiguankai);
                            }

                            sensorControlBean.setBelowHeatFlag(!sensorControlBean.isBelowHeatFlag());
                        }
                    }
                });
                holder.tv_title2.setText("低于加热开启");

                // iv2 shows belowHeatFlag with the same drawable pairing as iv1.
                if (sensorControlBean.isBelowHeatFlag()) {
                    holder.iv2.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    holder.iv2.setImageResource(R.drawable.ic_kaiguanguan_red);
                }

                // These four fields are shared by rows 0 to 2 and are filled after the harvest
                // above, so harvested text is written back unchanged.
                holder.ed3.setText(sensorControlBean.getTargetVal());

                holder.ed4.setText(sensorControlBean.getTransition());
                holder.tv_title5.setText("延迟(m)");

                holder.ed5.setText(sensorControlBean.getDelayMin());
                holder.tv_title6.setText("持续(s)");

                holder.ed6.setText(sensorControlBean.getLastSec());
            }
        }
        // Applied on every bind to all seven fields, hidden ones included, so one setData call
        // switches the whole adapter.
        holder.ed3.setFocusable(editable);
        holder.ed3.setFocusableInTouchMode(editable);
        holder.ed4.setFocusable(editable);
        holder.ed4.setFocusableInTouchMode(editable);
        holder.ed5.setFocusable(editable);
        holder.ed5.setFocusableInTouchMode(editable);
        holder.ed6.setFocusable(editable);
        holder.ed6.setFocusableInTouchMode(editable);

        holder.ed7.setFocusable(editable);
        holder.ed7.setFocusableInTouchMode(editable);
        holder.ed8.setFocusable(editable);
        holder.ed8.setFocusableInTouchMode(editable);
        holder.ed9.setFocusable(editable);
        holder.ed9.setFocusableInTouchMode(editable);
    }

    /**
     * The rebind is needed so focusability, the font icon and the row 3 switch listener follow the
     * new flag.
     */
    public void setData(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();

    }

    /**
     * Bean values change only when rows rebind while the flag is true; if it stays true, every
     * later bind harvests the field text again.
     */
    public void setIssue(boolean issue) {
        this.issue = issue;
        notifyDataSetChanged();
    }

    /**
     * Rebinds so row 3 picks up the new type names.
     */
    public void setList(List<String> list, int deviceType) {
        this.list = list;
        this.deviceType = deviceType;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public int getItemCount() {
        // Always four rows, whatever the size of the sensor control list.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only ever bound to its own row,
        // so per-row visibility changes and the ed8 watcher stay with that row.
        return position;
    }

    /**
     * Caches the views of one item_sensor layout for reuse across binds of the same row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private BaseEditText ed3;
        private BaseEditText ed4;
        private BaseEditText ed5;
        private BaseEditText ed6;
        private BaseEditText ed7;
        private BaseEditText ed8;
        private BaseEditText ed9;
        /**
         * Remembers the watcher added in the last bind so the next bind can detach it before
         * refilling ed8.
         */
        private TextWatcher ed8Watcher;
        private LinearLayout line1;
        private LinearLayout line_fykz;
        private LinearLayout line;
        private FontIconView font_view;
        private ImageView iv1;
        private ImageView iv2;
        private LinearLayout line_9;
        private TextView tv_title;
        private TextView tv_title1;
        private TextView tv_title2;
        private TextView tv_title3;
        private TextView tv_title4;
        private TextView tv_title5;
        private TextView tv_title6;
        private TextView tv_title7;
        private TextView tv_title8;
        private TextView tv_title9;
        private TextView tv_type_title;

        public ViewHolder(View itemView) {
            super(itemView);
            line_9 = itemView.findViewById(R.id.line_9);
            font_view = itemView.findViewById(R.id.font_view);
            line1 = itemView.findViewById(R.id.line1);
            line_fykz = itemView.findViewById(R.id.line_fykz);
            line = itemView.findViewById(R.id.line);
            tv_type_title = itemView.findViewById(R.id.tv_type_title);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_title1 = itemView.findViewById(R.id.tv_title1);
            tv_title2 = itemView.findViewById(R.id.tv_title2);
            tv_title3 = itemView.findViewById(R.id.tv_title3);
            tv_title4 = itemView.findViewById(R.id.tv_title4);
            tv_title5 = itemView.findViewById(R.id.tv_title5);
            tv_title6 = itemView.findViewById(R.id.tv_title6);
            tv_title7 = itemView.findViewById(R.id.tv_title7);
            tv_title8 = itemView.findViewById(R.id.tv_title8);
            tv_title9 = itemView.findViewById(R.id.tv_title9);
            iv1 = itemView.findViewById(R.id.iv1);
            iv2 = itemView.findViewById(R.id.iv2);
            ed3 = itemView.findViewById(R.id.ed3);
            ed4 = itemView.findViewById(R.id.ed4);
            ed5 = itemView.findViewById(R.id.ed5);
            ed6 = itemView.findViewById(R.id.ed6);
            ed7 = itemView.findViewById(R.id.ed7);
            ed8 = itemView.findViewById(R.id.ed8);
            ed9 = itemView.findViewById(R.id.ed9);
        }
    }
}
