/*
 * Shows the points of an outdoor temperature adjustment curve as editable rows. Each row's two
 * temperature fields and its on/off icon write straight back into the ParaOutTempAdjustCurveDetail
 * objects of the list given to setData, so whoever holds that list sees the edits without any copy
 * step.
 */
package com.garvemex.app.mvc.fragment.iot.d1000;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class D1000OutTempAdjustCurveAdapter extends RecyclerView.Adapter<D1000OutTempAdjustCurveAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; the fragment passes the same list that sits inside its
     * response bean.
     */
    List<ParaOutTempAdjustCurveDetail> list;

    public D1000OutTempAdjustCurveAdapter() {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ed_id;
        private EditTextBase outTarTemp;
        private EditTextBase adjustTemp;
        private ImageView img_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            img_bg = itemView.findViewById(R.id.iv_type);
            ed_id = itemView.findViewById(R.id.tv_id);
            outTarTemp = (EditTextBase) itemView.findViewById(R.id.outTarTemp);
            adjustTemp = (EditTextBase) itemView.findViewById(R.id.adjustTemp);
            // The row number is for display only, so it is kept from taking focus.
            ed_id.setFocusableInTouchMode(false);
            ed_id.setFocusable(false);
            adjustTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The item is found by the holder's current layout position, so the edit lands
                    // on whichever item this row shows now; adjustTemp is stored as typed, while
                    // outTarTemp below is trimmed first.
                    list.get(getLayoutPosition()).setAdjustTemp(s.toString());
                }
            });
            outTarTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setOutTarTemp(s.toString().trim());
                }
            });
            img_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is picked from the value before it is flipped: with flag true the
                    // off icon shows and flag becomes false, which matches onBindViewHolder, where
                    // true shows the on icon.
                    img_bg.setImageResource(list.get(getLayoutPosition()).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    list.get(getLayoutPosition()).setFlag(!list.get(getLayoutPosition()).isFlag());
                }
            });

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new D1000OutTempAdjustCurveAdapter.ViewHolder(
                LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_d1000_f7, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull D1000OutTempAdjustCurveAdapter.ViewHolder holder, int position) {
        ParaOutTempAdjustCurveDetail paraTempCurve2Detail = list.get(position);
        holder.img_bg.setImageResource(paraTempCurve2Detail.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.outTarTemp.setText(BigDecimalUtil.stripTrailingZeros(paraTempCurve2Detail.getOutTarTemp()));
        holder.adjustTemp.setText(BigDecimalUtil.stripTrailingZeros(paraTempCurve2Detail.getAdjustTemp()));
        // Rows are numbered from 1, so position 0 shows 1.
        holder.ed_id.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a list.
        return list != null ? list.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ParaOutTempAdjustCurveDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

}
