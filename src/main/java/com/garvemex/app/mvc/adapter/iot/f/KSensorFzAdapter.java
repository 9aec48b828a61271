/*
 * A RecyclerView adapter for four-ish rows of control settings, labelled by position from string
 * resources with (%) or (ppm) units. Each row shows an on/off image plus five numeric fields taken
 * from the matching bean. Text watchers set up once per holder write every valid edit straight
 * back into the bean at the holder's layout position. Tapping the image flips the bean's control
 * status and swaps the image, but only while the type flag is true. Data arrives through setData,
 * and the adapter keeps the caller's list rather than a copy.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.KSensorFzBean;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class KSensorFzAdapter extends RecyclerView.Adapter<KSensorFzAdapter.ViewHolder> {

    List<KSensorFzBean.ControlList> list;
    /**
     * Gates the on/off toggle in the image click handler; no method in this class changes it from
     * true.
     */
    private boolean type = true;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_sensorfz_k, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        KSensorFzBean.ControlList controlList = list.get(position);


        // The "on" drawable is used for true status and the red "off" drawable for false, matching
        // the toggle handler below.
        holder.img_bg.setImageResource(controlList.isControlStatus() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // Setting these texts fires the field watchers, which parse the values and write them back
        // to the same bean.
        holder.continuousTime.setText(controlList.getContinuousTime() + "");
        // Shows the 1-based row number, so position 0 displays "1".
        holder.ed_id.setText((position + 1) + "");
        holder.delayTime.setText(controlList.getDelayTime() + "");
        holder.tempAdjustBase.setText(controlList.getTempAdjustBase() + "");
        holder.tempAdjustMaxRange.setText(controlList.getTempAdjustMaxRange() + "");
        holder.transitionRegion.setText(controlList.getTransitionRegion() + "");
        // Only positions 0 to 3 get a label; any later row keeps the layout's own text in
        // typeName.
        if (position == 0) {
            holder.typeName.setText(ResourceTool.resString(R.string.湿度) + "(%)");
        } else if (position == 1) {
            holder.typeName.setText(ResourceTool.resString(R.string.CO2) + "(ppm)");
        } else if (position == 2) {
            holder.typeName.setText(ResourceTool.resString(R.string.NH3) + "(ppm)");
        } else if (position == 3) {
            holder.typeName.setText(ResourceTool.resString(R.string.H2S) + "(ppm)");
        }
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * The list object is stored as given, so the watchers' edits land in the caller's beans.
     */
    public void setData(List<KSensorFzBean.ControlList> controlLists) {
        this.list = controlLists;
        notifyDataSetChanged();

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_bg;
        private EditTextBase continuousTime, delayTime, tempAdjustBase, tempAdjustMaxRange, transitionRegion;
        private TextView ed_id, typeName;

        public ViewHolder(View view) {
            super(view);
            img_bg = (ImageView) view.findViewById(R.id.iv_type);
            ed_id = (TextView) view.findViewById(R.id.tv_id);
            continuousTime = (EditTextBase) view.findViewById(R.id.continuousTime);
            delayTime = (EditTextBase) view.findViewById(R.id.delayTime);
            tempAdjustBase = (EditTextBase) view.findViewById(R.id.tempAdjustBase);
            tempAdjustMaxRange = (EditTextBase) view.findViewById(R.id.tempAdjustMaxRange);
            transitionRegion = (EditTextBase) view.findViewById(R.id.transitionRegion);
            typeName = (TextView) view.findViewById(R.id.typeName);


            // Integer field: the text is trimmed before parsing, so "12 " stores 12. A decimal
            // such as "1.5" throws NumberFormatException, which is ignored and leaves the old
            // value. Empty text is skipped entirely.
            continuousTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtilsTool.isEmpty(editable.toString())) {
                        try {
                            list.get(getLayoutPosition()).setContinuousTime(Integer.valueOf(editable.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }

                }
            });

            // The empty branch does nothing, so clearing the field keeps the last stored delay.
            delayTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtilsTool.isEmpty(editable.toString())) {

                    } else {
                        try {
                            list.get(getLayoutPosition()).setDelayTime(Integer.valueOf(editable.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });


            // The base and max-range fields parse as doubles, so "2.5" stores 2.5, while "-" or
            // "." fail to parse and are ignored.
            tempAdjustBase.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtilsTool.isEmpty(editable.toString())) {

                    } else {
                        try {
                            list.get(getLayoutPosition()).setTempAdjustBase(Double.valueOf(editable.toString().trim()));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            });
            tempAdjustMaxRange.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtilsTool.isEmpty(editable.toString())) {

                    } else {
                        try {
                            list.get(getLayoutPosition()).setTempAdjustMaxRange(Double.valueOf(editable.toString().trim()));
                        } catch (NumberFormatException e) {
                        }
                    }

                }
            });
            // Parsed as an integer, so typing "0.5" here is ignored and the previous region value
            // stays.
            transitionRegion.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtilsTool.isEmpty(editable.toString())) {

                    } else {
                        try {
                            list.get(getLayoutPosition()).setTransitionRegion(Integer.valueOf(editable.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }

                }
            });

            img_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type) {
                        // The image is chosen from the status before it flips: a true status shows
                        // the red "off" drawable, and the next line then sets the status to false.
                        img_bg.setImageResource(list.get(getLayoutPosition()).isControlStatus() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);

                        list.get(getLayoutPosition()).setControlStatus(!list.get(getLayoutPosition()).isControlStatus());

                    }

                }
            });
        }


    }


    /**
     * A view type per position means a holder is reused only for its own position, keeping each
     * watcher tied to one bean.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
