/*
 * Binds relay records into rows with several controls. The fan count and maximum blowing rate
 * fields write edits straight back to the record, the switch icon toggles the record's flag, and
 * the fan model area reports taps to the listener with the row position. The adapter shows zero
 * rows until setList supplies a list, and setType must supply the model labels before any row is
 * bound. setData switches the editable mode, which controls field focus and the visibility of the
 * model area's icon.
 */
package com.garvemex.app.group.building.relay;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.ParaSRelayInfosBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class RelayLfZAdapter extends RecyclerView.Adapter<RelayLfZAdapter.ViewHolder> {

    private boolean editable = false;

    /**
     * Null until setList is called. getItemCount treats null as zero rows, so binding never runs
     * before a list exists.
     */
    private List<ParaSRelayInfosBean.Data.ParaGetSRelayInfo.ParaSRelayInfos> listRelay;

    private List<String> listType;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay_zj, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Watchers are null on a freshly created holder. Removing the old one before setText keeps
        // a recycled row from writing this record's text into the record it showed before.
        if (holder.zdflWatcher != null) {
            holder.ed_zdfl.removeTextChangedListener(holder.zdflWatcher);
        }
        if (holder.numWatcher != null) {
            holder.ed_num.removeTextChangedListener(holder.numWatcher);
        }
        holder.ed_num.setText(listRelay.get(position).getFanNum());
        if (listRelay.get(position).isFlag()) {
            holder.iv_type.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // The tap flips the icon from the current flag first and then negates the flag, so a row
        // whose flag is true shows ic_kaiguanguan_red after one tap. The toggle works in both
        // modes.
        holder.iv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!listRelay.get(position).isFlag()) {
                    holder.iv_type.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    holder.iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);
                }
                listRelay.get(position).setFlag(!listRelay.get(position).isFlag());
            }
        });
        // The fan type is used as an index into listType; for example, type 4 shows the fifth
        // label. A type not below the label count leaves the text unchanged.
        if (listType.size() > listRelay.get(position).getFanType()) {
            holder.tv_fjxh.setText(listType.get(listRelay.get(position).getFanType()));
        }

        holder.ed_zdfl.setText(listRelay.get(position).getMaxBlowingRate());
        holder.tv_id.setText((position + 1) + "");

        holder.zdflWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                listRelay.get(position).setMaxBlowingRate(holder.ed_zdfl.getText().toString().trim());
            }
        };
        // Attached only after both fields have been filled, so filling them does not write back.
        holder.ed_zdfl.addTextChangedListener(holder.zdflWatcher);

        holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                listRelay.get(position).setFanNum(holder.ed_num.getText().toString().trim());
            }
        };
        holder.ed_num.addTextChangedListener(holder.numWatcher);


        if (editable) {
            holder.font_view2.setVisibility(View.VISIBLE);
        } else {
            holder.font_view2.setVisibility(View.GONE);
        }
        // Set in both modes, so taps on the model area reach the listener even when the row is
        // read-only; only the icon visibility differs between modes.
        holder.line2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(position);
            }
        });

        holder.ed_zdfl.setFocusable(editable);
        holder.ed_zdfl.setFocusableInTouchMode(editable);
        holder.ed_num.setFocusable(editable);
        holder.ed_num.setFocusableInTouchMode(editable);
    }

    /**
     * Keeps the caller's list by reference, so the caller, the watchers and the flag toggle all
     * share the same records.
     */
    public void setList(List<ParaSRelayInfosBean.Data.ParaGetSRelayInfo.ParaSRelayInfos> listRelay) {
        this.listRelay = listRelay;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listRelay == null ? 0 : listRelay.size();
    }


    public void setData(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_id;
        private ImageView iv_type;
        private BaseEditText ed_num;
        private BaseEditText ed_zdfl;
        private TextView tv_fjxh;
        private RelativeLayout line2;
        private FontIconView font_view2;
        private TextWatcher zdflWatcher;
        private TextWatcher numWatcher;


        public ViewHolder(@NonNull View view) {
            super(view);
            tv_id = view.findViewById(R.id.tv_id);
            iv_type = view.findViewById(R.id.iv_type);
            ed_num = view.findViewById(R.id.ed_num);
            ed_zdfl = view.findViewById(R.id.ed_zdfl);
            tv_fjxh = view.findViewById(R.id.tv_fjxh);
            font_view2 = view.findViewById(R.id.font_view2);
            line2 = view.findViewById(R.id.line2);
        }
    }

    /**
     * Must be called before the first bind, since onBindViewHolder reads listType.size() without a
     * null check.
     */
    public void setType(List<String> listType) {
        this.listType = listType;
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
