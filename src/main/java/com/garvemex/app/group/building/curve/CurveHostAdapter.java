/*
 * Shows the rows of a graded temperature curve, one per list entry, and writes user edits straight
 * back into that same list. Each bound row shows its 1-based number, a flag switch and two text
 * fields. The text watchers and the flag click change the entry at the bound position, so the
 * owner sees edits without any callback. The type flag gates editing: setType rebinds every row so
 * that field focusability and flag toggling follow it. setData must be called before any rows
 * appear.
 */
package com.garvemex.app.group.building.curve;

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
import com.garvemex.app.global.bean.CuveHostBean;

import java.util.List;

public class CurveHostAdapter extends RecyclerView.Adapter<CurveHostAdapter.ViewHolder> {

    /**
     * Held by reference: the watchers and the flag click below change its entries in place, so the
     * list the caller passed reflects every edit.
     */
    private List<CuveHostBean.Data.ParaGetSGradeTempCurve.ParaSGradeTempCurveDetailsList> list;
    /**
     * When true, rows are editable: the fields take focus and the flag switch toggles. When false,
     * both are locked.
     */
    private boolean type;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_host_zk, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Rows are shaded alternately: even positions (0, 2, ...) are white and odd ones use the
        // login_bg colour.
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }

        holder.tvId.setText((position + 1) + "");

        if (list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // The watchers from an earlier bind are detached before setText. Otherwise setting the
        // text would fire them, and they would write these values back into the entry they
        // captured.
        if (holder.swWatcher != null) {
            holder.edSw.removeTextChangedListener(holder.swWatcher);
        }
        if (holder.jbWatcher != null) {
            holder.edJb.removeTextChangedListener(holder.jbWatcher);
        }
        holder.edJb.setText(list.get(position).getGrade() + "");
        holder.edSw.setText(list.get(position).getOutTemp() + "");
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is chosen from the value before the flip, so it shows the new state.
                // Clicks do nothing while type is false.
                if (type) {
                    if (!list.get(position).isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            }
        });
        holder.edSw.setFocusableInTouchMode(type);
        holder.edSw.setFocusable(type);
        holder.edJb.setFocusableInTouchMode(type);
        holder.edJb.setFocusable(type);
        holder.swWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the trimmed field text on every change.
                list.get(position).setOutTemp(holder.edSw.getText().toString().trim());
            }
        };
        holder.edSw.addTextChangedListener(holder.swWatcher);
        holder.jbWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setGrade(holder.edJb.getText().toString().trim());
            }
        };
        holder.edJb.addTextChangedListener(holder.jbWatcher);
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list.
        return list == null ? 0 : list.size();
    }

    /**
     * notifyDataSetChanged rebinds all rows, so focusability and flag toggling pick up the new
     * value.
     */
    public void setType(boolean type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setData(List<CuveHostBean.Data.ParaGetSGradeTempCurve.ParaSGradeTempCurveDetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    // Each position gets its own view type so holders are not recycled across rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvId;
        private ImageView flag;
        private BaseEditText edSw;
        private BaseEditText edJb;
        private LinearLayout line_bg;
        /**
         * Kept on the holder so the next bind can remove them before it attaches new ones.
         */
        private TextWatcher swWatcher;
        private TextWatcher jbWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.tvId);
            flag = itemView.findViewById(R.id.flag);
            edSw = itemView.findViewById(R.id.edSw);
            edJb = itemView.findViewById(R.id.edJb);
            line_bg = itemView.findViewById(R.id.line_bg);
        }
    }


}
