/*
 * Shows relay interval rows, each with a range field, a temperature-difference field and an on/off
 * toggle, and writes every edit straight back into the bound bean objects. setData swaps the list
 * and setType switches the two text fields between read-only and editable, and both rebind all
 * rows. Row 0 gets a fixed label and no toggle, while the other rows are labelled with their
 * one-based position. Edits change the list in place, so the caller can read the changed values
 * from the same list it passed in.
 */
package com.garvemex.app.group.parameter.relay;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RelayInfoBean;

import java.util.List;

public class RelayActivityAdapter extends RecyclerView.Adapter<RelayActivityAdapter.ViewHolder> {
    /**
     * Held by reference. The toggle and text watchers change its elements, so the caller's list
     * sees the edits.
     */
    private List<RelayInfoBean.Data.ParaGetRelayInfo.ParaRelayInfoDetailsList> list;
    /**
     * While false, the range and temperature-difference fields cannot take focus and so cannot be
     * typed into. The toggle stays clickable either way.
     */
    private boolean editable = false;

    public RelayActivityAdapter() {
    }

    public RelayActivityAdapter(List<RelayInfoBean.Data.ParaGetRelayInfo.ParaRelayInfoDetailsList> list) {
        this.list = list;
    }

    /**
     * Replaces the list and rebinds every row. A null list gives zero rows through getItemCount.
     */
    public void setData(List<RelayInfoBean.Data.ParaGetRelayInfo.ParaRelayInfoDetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application-wide context from BaseApplication.instance, not the
        // parent's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay_tow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The holder is marked not recyclable, so it stays with this position and the listeners
        // added below keep using the captured position.
        holder.setIsRecyclable(false);
        // Alternating backgrounds: even positions are white and odd positions use login_bg. For
        // example, position 3 gets login_bg.
        if (position % 2 == 0) {
            holder.lineBg.setBackgroundResource(R.color.white);
        } else {
            holder.lineBg.setBackgroundResource(R.color.login_bg);
        }
        if (list.get(position).isStatus()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        holder.ranges.setText(list.get(position).getRanges());
        holder.tempDiff.setText(list.get(position).getTempDiff());
        // The first row shows a fixed label and hides its toggle. Any other row shows the label
        // prefix plus position + 1, so position 2 reads as interval 3.
        if (position == 0) {
            holder.id.setText("最低偏差");
            holder.flag.setVisibility(View.GONE);
        } else {
            holder.flag.setVisibility(View.VISIBLE);
            holder.id.setText("区间" + (position + 1));
        }
        // The icon is flipped from the current status before the status is inverted. For example,
        // status true shows the red off icon and then becomes false.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.get(position).isStatus()) {
                    holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                }
                list.get(position).setStatus(!list.get(position).isStatus());

            }
        });
        // Both setFocusable and setFocusableInTouchMode are set, so a tap cannot focus the field
        // while editable is false.
        holder.ranges.setFocusable(editable);
        holder.ranges.setFocusableInTouchMode(editable);
        holder.tempDiff.setFocusable(editable);
        holder.tempDiff.setFocusableInTouchMode(editable);
        holder.tempDiff.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is written on every change, so the bean always holds the
                // field's current content without leading or trailing spaces.
                list.get(position).setTempDiff(holder.tempDiff.getText().toString().trim());
            }
        });
        holder.ranges.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setRanges(holder.ranges.getText().toString().trim());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Despite its name, this takes the edit-mode flag. Rebinding applies it to every shown row.
     */
    public void setType(boolean type) {
        this.editable = type;
        notifyDataSetChanged();
    }

    /**
     * Holds the item_relay_tow views, looked up once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView flag;
        private TextView id;
        private EditText tempDiff, ranges;
        private LinearLayout lineBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.id);
            tempDiff = itemView.findViewById(R.id.tempDiff);
            ranges = itemView.findViewById(R.id.ranges);
            flag = itemView.findViewById(R.id.flag);
            lineBg = itemView.findViewById(R.id.lineBg);
        }
    }
}
