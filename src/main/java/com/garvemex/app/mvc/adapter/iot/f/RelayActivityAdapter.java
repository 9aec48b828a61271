/*
 * Lists KRelayBean.DetailList relay intervals, each with a switch, a range number and a
 * temperature-difference text, and writes edits straight back into the caller's list. setData
 * stores the list together with a device type. For the K9 type every row gets a switch and a
 * number from 1. For any other type, row 0 is labelled R.string.最低偏差 with no switch, and later
 * rows are numbered from 1. setType turns the focusability of both edit fields on or off for every
 * row and rebinds. Each bind marks the holder as not recyclable and attaches click and text
 * listeners that capture the bind position.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.KRelayBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class RelayActivityAdapter extends RecyclerView.Adapter<RelayActivityAdapter.ViewHolder> {

    private List<KRelayBean.DetailList> list;

    /**
     * Compared with EnumDevType.K9.getDevId() to pick the row labelling.
     */
    int deviceType;

    /**
     * True until setType(false) is called, so the fields start out editable.
     */
    private boolean editable = true;

    public void setData(List<KRelayBean.DetailList> list, int deviceType) {
        this.list = list;
        this.deviceType = deviceType;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay_tow, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Holders are not reused, so the listeners added on each bind stay tied to one row's
        // views.
        holder.setIsRecyclable(false);

        // Rows alternate backgrounds: even positions are white and odd positions use login_bg.
        holder.lineBg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);

        holder.flag.setImageResource(list.get(position).isStatus() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        holder.ranges.setText(list.get(position).getRanges() + "");

        holder.tempDiff.setText(list.get(position).getTempDiff());

        if (deviceType == EnumDevType.K9.getDevId()) {

            holder.flag.setVisibility(View.VISIBLE);

            // For K9, position 0 reads as the 区间 string followed by "1".
            holder.id.setText(ResourceTool.resString(R.string.区间) + (position + 1));

        } else {

            if (position == 0) {
                holder.id.setText(ResourceTool.resString(R.string.最低偏差));
                holder.flag.setVisibility(View.GONE);
            } else {
                holder.flag.setVisibility(View.VISIBLE);

                // For other types, position 1 shows "1", because row 0 is taken by the deviation
                // row.
                holder.id.setText(ResourceTool.resString(R.string.区间) + (position));
            }
        }

        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is flipped first and the image is then drawn from the new value, so a
                // true status becomes false and shows the red icon.
                list.get(position).setStatus(!list.get(position).isStatus());  //点反取反

                holder.flag.setImageResource(list.get(position).isStatus() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

            }
        });

        // When editable is false the fields cannot take focus, so the user cannot type into them;
        // code can still set their text.
        holder.ranges.setFocusable(editable);
        holder.ranges.setFocusableInTouchMode(editable);

        holder.tempDiff.setFocusable(editable);
        holder.tempDiff.setFocusableInTouchMode(editable);

        holder.tempDiff.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every change is stored trimmed, empty text included.
                list.get(position).setTempDiff(holder.tempDiff.getText().toString().trim());
            }
        });

        holder.ranges.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {

                // Empty text keeps the last value, as does text that is not a whole number, like
                // "-" or "1.5".
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        list.get(position).setRanges(Integer.valueOf(holder.ranges.getText().toString().trim()));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return (list == null ? 0 : list.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView id;
        private EditText tempDiff;
        private EditText ranges;

        private ImageView flag;

        private LinearLayout lineBg;

        public ViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.id);
            tempDiff = (EditText) itemView.findViewById(R.id.tempDiff);
            ranges = (EditText) itemView.findViewById(R.id.ranges);

            flag = (ImageView) itemView.findViewById(R.id.flag);

            lineBg = (LinearLayout) itemView.findViewById(R.id.lineBg);

        }
    }


    /**
     * Rebinds every row so that the new focusability takes effect.
     */
    public void setType(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }
}
