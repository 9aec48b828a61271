/*
 * Binds a list of relay entries into rows whose three text fields write every edit straight back
 * into the list's beans through watchers kept on each holder. setData switches edit mode and
 * rebinds every row. In edit mode, two row areas report taps with the EnumUtils ONE or TOW value,
 * and the action text reports code 3 in either mode, all through OnClickListenerPosition with the
 * row position. The startType text decides whether the fan block shows and what the action text
 * says, and fanType 0 to 5 picks the displayed fan label.
 */
package com.garvemex.app.group.parameter.rank;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class RelayAdapter extends RecyclerView.Adapter<RelayAdapter.ViewHolder> {

    /**
     * Controls whether the fields take focus and whether the click areas respond; it changes only
     * through setData, which rebinds.
     */
    private boolean editMode = false;
    /**
     * When true, font_view1 stays hidden in both modes; setType does not notify, so the change
     * shows only on the next bind.
     */
    private boolean type = false;
    /**
     * This is the list passed in, not a copy, so edits written by the watchers land in the
     * caller's beans.
     */
    private List<RelayDataBean.DataBean.RelayInfoBean> listRelay;

    public RelayAdapter(List<RelayDataBean.DataBean.RelayInfoBean> listRelay) {
        this.listRelay = listRelay;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // This hides font_view1 early; the edit-mode branch below sets it again and also honours
        // type.
        if (type){
            holder.font_view1.setVisibility(View.GONE);
        }

        // Focusability follows editMode, so outside edit mode the fields still show their values
        // but cannot be typed into.
        holder.ed_zdfl.setFocusable(editMode);
        holder.ed_zdfl.setFocusableInTouchMode(editMode);

        holder.ed_num.setFocusable(editMode);
        holder.ed_num.setFocusableInTouchMode(editMode);


        holder.ratedCur.setFocusable(editMode);
        holder.ratedCur.setFocusableInTouchMode(editMode);

        // A null startType skips this block, which leaves line_fj_fl visibility and the tv_cz_type
        // text as this view last had them.
        if (listRelay.get(position).getStartType()!=null){
            // Only the "定速风机" start type shows the fan block, and it shares the "下发" action text
            // with "停用"; every other type gets "详细设置".
            if (listRelay.get(position).getStartType().equals("定速风机")){
                holder.line_fj_fl.setVisibility(View.VISIBLE);
                holder.tv_cz_type.setText("下发");
            }else if (listRelay.get(position).getStartType().equals("停用")){
                holder.line_fj_fl.setVisibility(View.GONE);
                holder.tv_cz_type.setText("下发");
            }else {
                holder.line_fj_fl.setVisibility(View.GONE);
                holder.tv_cz_type.setText("详细设置");
            }

        }


        // Appending "" turns the value into text whatever its type.
        holder.ratedCur.setText(listRelay.get(position).getRatedCur()+"");

        holder.ed_num.setText(listRelay.get(position).getFanNum()+"");

        holder.tv_type.setText(listRelay.get(position).getStartType());

        holder.ed_zdfl.setText(listRelay.get(position).getMaxHumi());
        // The row number is 1-based: position 0 shows "1".
        holder.tv_id.setText((position + 1) + "");

        // fanType 0 to 5 maps to a fixed label, so 3 shows "50"; any other value leaves tv_fjxh
        // unchanged.
        if (listRelay.get(position).getFanType()==0){
            holder.tv_fjxh.setText("18");
        }else if (listRelay.get(position).getFanType()==1){
            holder.tv_fjxh.setText("24");
        }else if (listRelay.get(position).getFanType()==2){
            holder.tv_fjxh.setText("36");
        }else if (listRelay.get(position).getFanType()==3){
            holder.tv_fjxh.setText("50");
        }else if (listRelay.get(position).getFanType()==4){
            holder.tv_fjxh.setText("51");
        }else if (listRelay.get(position).getFanType()==5){
            holder.tv_fjxh.setText("54");
        }

        // Removing the watcher from the last bind before adding a new one keeps a single watcher
        // on each field instead of stacking one per rebind.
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
                // This writes the trimmed text into the bean at the position captured when the row
                // was bound.
                listRelay.get(position).setMaxHumi(holder.ed_zdfl.getText().toString().trim() );

            }
        });

        holder.ratedCur.removeTextChangedListener(holder.ratedCurWatcher);
        holder.ratedCur.addTextChangedListener(holder.ratedCurWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text goes back into the bean as rated current, kept as a string.
                listRelay.get(position).setRatedCur(holder.ratedCur.getText().toString().trim() );

            }
        });

        holder.ed_num.removeTextChangedListener(holder.numWatcher);
        holder.ed_num.addTextChangedListener(holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The fan count is stored as trimmed text, even though it was read back for
                // display by appending "".
                listRelay.get(position).setFanNum(holder.ed_num.getText().toString().trim() );

            }
        });


        // The click areas respond only in edit mode; the else branch clears them, so a rebind
        // after leaving edit mode stops the taps.
        if (editMode) {
            holder.line1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ONE value tells the listener that the first area was tapped, while TOW
                    // below marks the second.
                    onClickListenerPosition.onItemClick(EnumUtils.ONE.getValue(), position);
                }
            });
            holder.line2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPosition.onItemClick(EnumUtils.TOW.getValue(), position);
                }
            });

            // font_view1 respects type, while font_view2 always shows in edit mode.
            holder.font_view1.setVisibility(type ? View.GONE : View.VISIBLE);
            holder.font_view2.setVisibility(View.VISIBLE);
        } else {
            holder.line1.setOnClickListener(null);
            holder.line2.setOnClickListener(null);
            holder.font_view1.setVisibility(View.GONE);
            holder.font_view2.setVisibility(View.GONE);
        }

        // The action text can be tapped in both modes and always reports code 3 with the position.
        holder.tv_cz_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(3,position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return listRelay.size();
    }

    /**
     * Despite its name, this only switches edit mode; notifyDataSetChanged rebinds all rows so
     * that focus, click areas and icons follow it.
     */
    public void setData(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * This does not rebind, so the new value takes effect on the next bind.
     */
    public void setType(boolean type) {
        this.type = type;
    }


    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position and never moves one to another row.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * This must be set before any click area or action text is tapped, because the handlers call
     * it without checking for null.
     */
    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Holds the row's views together with the watchers currently attached, so that each bind can
     * detach the ones from the bind before.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id, tv_type,tv_cz_type;
        private EditText ratedCur, ed_zdfl, ed_num;
        private LinearLayout line1, line2,line_fj_fl,line_cz;

        private FontIconView font_view1, font_view2;
        private TextView tv_fjxh;
        /**
         * These are null until the first bind assigns them.
         */
        private TextWatcher zdflWatcher, ratedCurWatcher, numWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
            ratedCur = itemView.findViewById(R.id.ratedCur);
            tv_type = itemView.findViewById(R.id.tv_type);
            ed_zdfl = itemView.findViewById(R.id.ed_zdfl);
            ed_num = itemView.findViewById(R.id.ed_num);
            tv_fjxh = itemView.findViewById(R.id.tv_fjxh);

            line1 = itemView.findViewById(R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
            line_fj_fl = itemView.findViewById(R.id.line_fj_fl);
            line_cz = itemView.findViewById(R.id.line_cz);
            font_view1 = itemView.findViewById(R.id.font_view1);
            font_view2 = itemView.findViewById(R.id.font_view2);
            tv_cz_type = itemView.findViewById(R.id.tv_cz_type);
        }
    }

}
