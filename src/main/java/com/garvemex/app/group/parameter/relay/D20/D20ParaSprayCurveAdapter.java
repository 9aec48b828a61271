/*
 * Shows the detail points of a D20 spray curve as rows in a RecyclerView and writes edits straight
 * back into the bean list it was given. setData stores the list and refreshes. onBindViewHolder
 * fills each row from its entry, then attaches a flag click handler and text watchers for offset,
 * start time and stop time, each copying input into that same entry. setType sets the editable
 * flag that binding reads for focus, so call it before setData.
 */
package com.garvemex.app.group.parameter.relay.D20;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.D20SprayBean;

import java.util.List;

public class D20ParaSprayCurveAdapter extends RecyclerView.Adapter<D20ParaSprayCurveAdapter.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes parent with attachToRoot false so the row gets layout params from the list but
        // RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_d20_spray_item, parent, false));
    }

    /**
     * Edits change these entries in place, so the caller's list sees them; null until setData.
     */
    List<D20SprayBean.Data.ParaGetD20SparyCurve.ParaSprayCurveDetailsList> list;


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Alternating stripes: position 0 (shown as row 1) is white, position 1 uses login_bg, and
        // so on.
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }
        holder.Id.setText((position + 1) + "");

        if (list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!editable) {
                    return;
                }

                // The icon is set for the value the flag is about to take, then the flag is
                // inverted; e.g. a true flag shows ic_kaiguanguan_red and becomes false.
                if (!list.get(position).isFlag()) {
                    holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                }

                list.get(position).setFlag(!list.get(position).isFlag());

            }
        });

        // Each watcher writes into the entry at the position it was bound with, so removing them
        // before setText keeps this row's new text from being copied by an earlier bind's
        // watchers.
        holder.temOffset.removeTextChangedListener(holder.temOffsetWatcher);
        holder.startTime.removeTextChangedListener(holder.startTimeWatcher);
        holder.stopTime.removeTextChangedListener(holder.stopTimeWatcher);
        holder.temOffset.setText(list.get(position).getTemOffset());

        holder.startTime.setText(list.get(position).getStartTime());

        holder.stopTime.setText(list.get(position).getStopTime());

        // Focus is fixed from editable at bind time, so a later setType only reaches these fields
        // once rows are rebound.
        holder.temOffset.setFocusable(editable);
        holder.temOffset.setFocusableInTouchMode(editable);

        holder.startTime.setFocusable(editable);
        holder.startTime.setFocusableInTouchMode(editable);

        holder.stopTime.setFocusable(editable);
        holder.stopTime.setFocusableInTouchMode(editable);

        /**
         数据监听
         */
        holder.temOffset.addTextChangedListener(holder.temOffsetWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every change, each keystroke included, stores the whole current text into the entry.
            @Override
            public void afterTextChanged(Editable s) {

                list.get(position).setTemOffset(s.toString());

            }
        });

        holder.stopTime.addTextChangedListener(holder.stopTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setStopTime(s.toString());
            }
        });

        holder.startTime.addTextChangedListener(holder.startTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setStartTime(s.toString());
            }
        });


    }

    @Override
    public int getItemCount() {
        // With no data the count is 0, so no row is bound while list is null.
        return list != null ? list.size() : 0;
    }

    private boolean editable;

    public void setType(boolean type) {
        editable = type;
    }


    public void setData(List<D20SprayBean.Data.ParaGetD20SparyCurve.ParaSprayCurveDetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Id)
        TextView Id;
        @BindView(R.id.line_bg)
        LinearLayout line_bg;
        @BindView(R.id.flag)
        ImageView flag;
        @BindView(R.id.temOffset)
        BaseEditText temOffset;
        @BindView(R.id.startTime)
        BaseEditText startTime;
        @BindView(R.id.stopTime)
        BaseEditText stopTime;

        /**
         * Kept on the holder so the next bind can remove exactly the watchers the previous bind
         * added.
         */
        TextWatcher temOffsetWatcher;
        TextWatcher startTimeWatcher;
        TextWatcher stopTimeWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the
        // position it was created for.
        return position;
    }
}
