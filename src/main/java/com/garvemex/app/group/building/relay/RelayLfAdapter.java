/*
 * Binds a list of relay records into editable rows. Each row shows a 1-based index, a status label
 * from the record's flag, a fan model label picked from the fan type code, and two text fields for
 * fan count and maximum blowing rate. Text typed into those fields is written straight back into
 * the record for that row, so the list given to the constructor is both the source and the
 * destination of the data. The editable flag, changed through setData, decides whether the fields
 * take focus and whether the row's click areas report presses to the registered
 * OnClickListenerPosition with a code and the row position.
 */
package com.garvemex.app.group.building.relay;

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
import com.garvemex.app.global.bean.ParaSRelayInfosBean;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class RelayLfAdapter extends RecyclerView.Adapter<RelayLfAdapter.ViewHolder> {

    private boolean editable = false;
    private boolean type = false;

    /**
     * Held by reference from the caller. The watchers below change its elements in place, and
     * getItemCount reads its size on every call, so it must not be null.
     */
    private List<ParaSRelayInfosBean.Data.ParaGetSRelayInfo.ParaSRelayInfos> listRelay;

    RelayLfAdapter(List<ParaSRelayInfosBean.Data.ParaGetSRelayInfo.ParaSRelayInfos> listRelay) {
        this.listRelay = listRelay;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_relay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Watchers are detached before any setText. Otherwise, filling a recycled row would fire
        // the previous binding's watcher and copy this record's values into the record that row
        // showed before.
        holder.ed_zdfl.removeTextChangedListener(holder.zdflWatcher);
        holder.ed_sum.removeTextChangedListener(holder.sumWatcher);
        holder.ed_sum.setText(listRelay.get(position).getFanNum());
        // Focus follows the editable mode: when it is false the fields still show text but cannot
        // be focused for typing.
        holder.ed_zdfl.setFocusable(editable);
        holder.ed_zdfl.setFocusableInTouchMode(editable);
        holder.ed_sum.setFocusable(editable);
        holder.ed_sum.setFocusableInTouchMode(editable);
        holder.tv_cz_type.setText("下发");

        if (listRelay.get(position).isFlag()) {
            holder.tv_type.setText("定速风机");
        } else {
            holder.tv_type.setText("停用");
        }
        holder.ed_zdfl.setText(listRelay.get(position).getMaxBlowingRate());
        holder.tv_id.setText((position + 1) + "");
        // Fan type codes 0 to 5 map to fixed model labels; for example, code 2 shows 36. Any other
        // code leaves tv_fjxh with whatever text the recycled view last held.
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


        // The new watcher is stored on the holder so the next bind can remove it before rewriting
        // the text.
        holder.ed_zdfl.addTextChangedListener(holder.zdflWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so a field cleared by the user stores an empty string
                // in the record.
                listRelay.get(position).setMaxBlowingRate(holder.ed_zdfl.getText().toString().trim());
            }
        });

        holder.ed_sum.addTextChangedListener(holder.sumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                listRelay.get(position).setFanNum(holder.ed_sum.getText().toString().trim());
            }
        });

        // In edit mode, line1 reports EnumUtils.ONE, line2 reports EnumUtils.TOW and tv_cz_type
        // reports 3, each with the row position. Outside edit mode all three listeners are
        // cleared, so handlers left on a recycled row cannot fire.
        if (editable) {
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
            holder.font_view1.setVisibility(View.VISIBLE);
            holder.font_view2.setVisibility(View.VISIBLE);
            holder.tv_cz_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPosition.onItemClick(3, position);
                }
            });
            // line_cz is hidden in both modes.
            holder.line_cz.setVisibility(View.GONE);

        } else {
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


    /**
     * Only switches the editable mode, since the list is fixed at construction.
     * notifyDataSetChanged rebinds every row so focus, icons and click handlers follow the new
     * mode.
     */
    public void setData(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views and the two watchers currently attached to its fields, so each
     * bind can swap them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_id;
        private TextView tv_type;
        private EditText ed_sum;
        private EditText ed_zdfl;
        private TextView tv_fjxh;
        private LinearLayout line1;
        private LinearLayout line2;
        private LinearLayout line_fj_fl;
        private LinearLayout line_cz;
        private FontIconView font_view2;
        private FontIconView font_view1;
        private TextView tv_cz_type;
        private TextWatcher zdflWatcher;
        private TextWatcher sumWatcher;


        public ViewHolder(@NonNull View view) {
            super(view);
            // Made visible once, when the view is created; binding never changes these two views
            // again.
            view.findViewById(R.id.line_sum).setVisibility(View.VISIBLE);
            view.findViewById(R.id.xian).setVisibility(View.VISIBLE);
            tv_id = view.findViewById(R.id.tv_id);
            tv_type = view.findViewById(R.id.tv_type);
            ed_sum = view.findViewById(R.id.ed_sum);
            ed_zdfl = view.findViewById(R.id.ed_zdfl);
            tv_fjxh = view.findViewById(R.id.tv_fjxh);
            line1 = view.findViewById(R.id.line1);
            line2 = view.findViewById(R.id.line2);
            line_fj_fl = view.findViewById(R.id.line_fj_fl);
            line_cz = view.findViewById(R.id.line_cz);
            font_view2 = view.findViewById(R.id.font_view2);
            font_view1 = view.findViewById(R.id.font_view1);
            tv_cz_type = view.findViewById(R.id.tv_cz_type);
        }
    }

    /**
     * Must be set before edit mode is turned on, because the click handlers call it without a null
     * check.
     */
    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
