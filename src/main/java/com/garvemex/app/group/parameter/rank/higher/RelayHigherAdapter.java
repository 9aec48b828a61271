/*
 * Binds relay settings from a caller-supplied list into item_relay rows, showing each row's start
 * type, its maxHumi value in ed_zdfl, a one-based row number and a fan label chosen from a fan
 * type code. An edit flag set through setData switches every row between a read-only display and
 * an editable one. In the editable display, tapping line1, line2 or tv_cz_type reports an action
 * code and the position to the registered OnClickListenerPosition. Text typed into ed_zdfl is
 * written straight back into the same list objects, so the caller reads edits from its own list.
 */
package com.garvemex.app.group.parameter.rank.higher;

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
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class RelayHigherAdapter extends RecyclerView.Adapter<RelayHigherAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the adapter reads and writes the caller's list; it must be
     * non-null because getItemCount calls size on it.
     */
    private List<RelayDataBean.DataBean.RelayInfoBean> listRelay;
    /**
     * Toggled by setData; false means rows are read-only and carry no click handlers.
     */
    private boolean editMode = false;
    /**
     * When true, font_view1 stays hidden in both modes; setType does not refresh, so a change
     * applies from the next bind.
     */
    private boolean type = false;

    public RelayHigherAdapter(List<RelayDataBean.DataBean.RelayInfoBean> list) {
        listRelay = list;
    }

    public OnClickListenerPosition onClickListenerPosition;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The edit-mode branch below sets this visibility again from the same flag, and read mode
        // hides it anyway, so the flag wins either way.
        if (type){
            holder.font_view1.setVisibility(View.GONE);
        }
        // Focus follows editMode, so in read mode the field shows its text but cannot take
        // keyboard input.
        holder.ed_zdfl.setFocusable(editMode);
        holder.ed_zdfl.setFocusableInTouchMode(editMode);
        // A null start type skips this block, leaving the views' current visibility and label;
        // "定速风机" shows line_fj_fl, "停用" hides line_fj_fl and line_cz, and any other value hides
        // line_fj_fl and sets the label to "详细设置".
        if (listRelay.get(position).getStartType() != null) {
            if (listRelay.get(position).getStartType().equals("定速风机")) {
                holder.line_fj_fl.setVisibility(View.VISIBLE);
                holder.tv_cz_type.setText("下发");
            } else if (listRelay.get(position).getStartType().equals("停用")) {
                holder.line_fj_fl.setVisibility(View.GONE);
                holder.line_cz.setVisibility(View.GONE);
                holder.tv_cz_type.setText("下发");
            } else {
                holder.line_fj_fl.setVisibility(View.GONE);
                holder.tv_cz_type.setText("详细设置");
            }
        }
        holder.tv_type.setText(listRelay.get(position).getStartType());
        holder.ed_zdfl.setText(listRelay.get(position).getMaxHumi());
        // One-based numbering: position 0 shows "1", position 4 shows "5".
        holder.tv_id.setText((position + 1) + "");
        // Fan type codes 0 through 5 each select a fixed label, for example code 2 gives "36"; any
        // other code sets no text here.
        if (listRelay.get(position).getFanType() == 0) {
            holder.tv_fjxh.setText("18");
        } else if (listRelay.get(position).getFanType() == 1) {
            holder.tv_fjxh.setText("24");
        } else if (listRelay.get(position).getFanType() == 2) {
            holder.tv_fjxh.setText("36");
        } else if (listRelay.get(position).getFanType() == 3) {
            holder.tv_fjxh.setText("50");
        } else if (listRelay.get(position).getFanType() == 4) {
            holder.tv_fjxh.setText("51");
        } else if (listRelay.get(position).getFanType() == 5) {
            holder.tv_fjxh.setText("54");
        }

        // Removing the previous watcher before adding a new one keeps exactly one watcher on the
        // field across rebinds; without it each bind would stack another writer onto the same
        // EditText.
        holder.ed_zdfl.removeTextChangedListener(holder.zdflWatcher);
        holder.ed_zdfl.addTextChangedListener(holder.zdflWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including text set in code while this watcher is
                // attached, and stores the trimmed text in the item at the position captured at
                // bind time.
                listRelay.get(position).setMaxHumi(holder.ed_zdfl.getText().toString().trim());
            }
        });

        // Handlers are attached only in edit mode and cleared in read mode, so a rebound row never
        // keeps handlers from the other mode.
        if (editMode) {
            holder.line1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPosition.onItemClick(EnumUtils.ONE.getValue(), position);
                }
            });
            holder.line2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPosition.onItemClick(EnumUtils.TOW.getValue(), position);
                }
            });
            holder.font_view1.setVisibility(type ? View.GONE : View.VISIBLE);
            holder.font_view2.setVisibility(View.VISIBLE);

            holder.tv_cz_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action code 3 is a literal, unlike the enum values passed for line1 and
                    // line2.
                    onClickListenerPosition.onItemClick(3, position);
                }
            });

            // In edit mode a "停用" row hides line_cz, and every other row, including one with a
            // null start type, shows it.
            holder.line_cz.setVisibility("停用".equals(listRelay.get(position).getStartType()) ? View.GONE : View.VISIBLE);
        } else {
            // Read mode clears all three handlers and hides both icons and line_cz whatever the
            // start type.
            holder.line1.setOnClickListener(null);
            holder.line2.setOnClickListener(null);
            holder.tv_cz_type.setOnClickListener(null);
            holder.font_view1.setVisibility(View.GONE);
            holder.font_view2.setVisibility(View.GONE);
            holder.line_cz.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listRelay.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id;
        private TextView tv_type;
        private EditText ed_zdfl;
        private TextView tv_fjxh;
        private LinearLayout line1;
        private LinearLayout line2;
        private FontIconView font_view1;
        private FontIconView font_view2;
        private TextView tv_cz_type;
        private LinearLayout line_fj_fl;
        private LinearLayout line_cz;
        /**
         * The watcher last attached to ed_zdfl, kept so the next bind can remove it.
         */
        private TextWatcher zdflWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_type = itemView.findViewById(R.id.tv_type);
            ed_zdfl = itemView.findViewById(R.id.ed_zdfl);
            tv_fjxh = itemView.findViewById(R.id.tv_fjxh);
            line1 = itemView.findViewById(R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
            line_fj_fl = itemView.findViewById(R.id.line_fj_fl);
            line_cz = itemView.findViewById(R.id.line_cz);
            font_view2 = itemView.findViewById(R.id.font_view2);
            font_view1 = itemView.findViewById(R.id.font_view1);
            tv_cz_type = itemView.findViewById(R.id.tv_cz_type);

        }
    }

    public void setData(boolean mode) {
        editMode = mode;
        // Rebinds every row so focusability, handlers and icon visibility switch together.
        notifyDataSetChanged();
    }

    public void setType(boolean t){
        type = t;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only hands a recycled holder back to
        // the same position.
        return position;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;

    }

}
