/*
 * Binds a list of gas detail entries to rows showing a 1-based row number, an on/off icon and an
 * editable id field, with alternating backgrounds. Clicking the icon and typing in the id write
 * straight into the entries, but only while editMode is on. setType changes that mode and rebinds
 * every row. setData sets the list; while it is null the adapter reports no rows.
 */
package com.garvemex.app.group.parameter.s1;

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

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.GasBean;

import java.util.List;

public class GasFAdapter extends RecyclerView.Adapter<GasFAdapter.ViewHolder> {
    /**
     * getItemCount treats a null list as empty, so nothing is bound before setData.
     */
    List<GasBean.Data.ParaGetGasPara.DetailsList> list;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from the application instance rather than the parent's context.
        return new ViewHolder(
                LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_gas, parent, false));
    }

    /**
     * Off until setType is called; it controls both icon toggling and whether the id field takes
     * focus.
     */
    private boolean editMode;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Even positions get the white background and odd positions login_bg, so row 0 is white
        // and row 1 is login_bg.
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }
        // The old watcher still refers to the position it was bound for, so it is removed before
        // setText to keep the new text out of that entry.
        if (holder.watcher != null) {
            holder.gasId.removeTextChangedListener(holder.watcher);
        }
        holder.gasId.setText(list.get(position).getGasId() + "");
        // Positions start at 0, so position 0 shows "1".
        holder.id.setText(position + 1 + "");
        if (list.get(position).isGasFlag()) {
            holder.gasFlag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.gasFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // A new listener is set on each bind, bound to this position. The icon is switched before
        // the flag is flipped, so it shows the new state; outside editMode clicks do nothing.
        holder.gasFlag.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editMode){
                            if (!list.get(position).isGasFlag()) {
                                holder.gasFlag.setImageResource(R.drawable.ic_kaiguankai);
                            } else {
                                holder.gasFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                            }
                            list.get(position).setGasFlag(!list.get(position).isGasFlag());
                        }

                    }
                });
        // Without focus the id field cannot be typed into, so edits only happen in edit mode.
        holder.gasId.setFocusable(editMode);
        holder.gasId.setFocusableInTouchMode(editMode);
        // The watcher is kept on the holder so the next bind can remove it before reusing the row.
        holder.watcher =
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        list.get(position).setGasId(s.toString());
                    }
                };
        holder.gasId.addTextChangedListener(holder.watcher);
    }

    /**
     * notifyDataSetChanged rebinds every row so each row's focus and icon behaviour follow the new
     * mode.
     */
    public void setType(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returning the position makes each position its own view type, so a holder is only reused for
     * the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setData(List<GasBean.Data.ParaGetGasPara.DetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView gasFlag;
        private TextView id;
        private BaseEditText gasId;
        private LinearLayout line_bg;
        /**
         * The watcher currently attached to gasId, or null before the first bind.
         */
        private TextWatcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            gasFlag = itemView.findViewById(R.id.gasFlag);
            id = itemView.findViewById(R.id.id);
            gasId = itemView.findViewById(R.id.gasId);
            line_bg = itemView.findViewById(R.id.line_bg);
        }
    }
}
