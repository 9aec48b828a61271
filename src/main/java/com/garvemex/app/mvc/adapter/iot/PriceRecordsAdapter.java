/*
 * Shows GeneralData entries in item_iot_over_item rows: a label, a value with an optional colour,
 * and, when a comparison value exists, the signed difference with a coloured arrow. setColour sets
 * one background for all rows, and zero selects colorBgF8. Each bind resets every view it touches,
 * because holders are recycled between rows.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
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
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class PriceRecordsAdapter extends RecyclerView.Adapter<PriceRecordsAdapter.ViewHolder> {

    List<GeneralData> list;

    public PriceRecordsAdapter(List<GeneralData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_over_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        GeneralData dta = list.get(position);

        // The label is the text of getK() passed through ResourceTool.resItnToString.
        holder.k.setText(ResourceTool.resItnToString(dta.getK().toString()));

        // A null value shows "--" instead of text.
        holder.v.setText(dta.getV() != null ? dta.getV().toString() : "--");
        // When getName() is not null, its text is parsed as a colour resource id with
        // Integer.valueOf, so it must be a decimal integer string. Otherwise the colours saved
        // from the layout are put back, so a recycled holder does not keep the previous row's
        // colour.
        if (dta.getName() != null) {
            holder.v.setTextColor(ResourceTool.resColor(Integer.valueOf(dta.getName().toString())));
        } else {
            holder.v.setTextColor(holder.defaultVColors);
        }

        // colour1 is still 0 when setColour has not been called, and that falls back to colorBgF8.
        holder.linearBg.setBackgroundResource(colour1 == 0 ? R.color.colorBgF8 : colour1);
        // The difference is the value minus the comparison value, taken as doubles. For example,
        // 12.5 against 10 gives 2.5, shown green with ic_sjt_v. A negative result is shown red
        // with ic_xjt_h, and exactly zero hides the block. Rows missing either number also hide
        // it.
        if (dta.getDiffValue() != null && dta.getV() != null) {
            holder.linearDiffValue.setVisibility(View.VISIBLE);
            double diffValue = BigDecimalUtil.toBigDecimal(dta.getV().toString()).doubleValue() - BigDecimalUtil.toBigDecimal(dta.getDiffValue().toString()).doubleValue();
            if (diffValue > 0) {
                holder.diffValue.setTextColor(ResourceTool.resColor(R.color.green));
                holder.imgArrows.setImageResource(R.mipmap.ic_sjt_v);
            } else if (diffValue == 0) {
                holder.linearDiffValue.setVisibility(View.GONE);
            } else {
                holder.diffValue.setTextColor(ResourceTool.resColor(R.color.red));
                holder.imgArrows.setImageResource(R.mipmap.ic_xjt_h);
            }
            // Rounded to two places and then stripped of trailing zeros by BigDecimalUtil. The
            // text is set even when the block was just hidden for a zero difference.
            holder.diffValue.setText(BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.round(diffValue, 2)) + "");
        } else {
            holder.linearDiffValue.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private ImageView imgArrows;
        private TextView k;
        private TextView diffValue;
        private TextView v;
        private LinearLayout linearDiffValue;
        private LinearLayout linearBg;
        /**
         * Taken when the holder is created, before any bind changes the colour, so it keeps the
         * layout's own text colours to restore later.
         */
        private ColorStateList defaultVColors;

        public ViewHolder(View itemView) {
            super(itemView);
            imgArrows = itemView.findViewById(R.id.imgArrows);
            diffValue = itemView.findViewById(R.id.diffValue);
            linearDiffValue = itemView.findViewById(R.id.linearDiffValue);
            linearBg = itemView.findViewById(R.id.linearBg);
            k = itemView.findViewById(R.id.k);
            v = itemView.findViewById(R.id.v);
            defaultVColors = v.getTextColors();
        }
    }

    /**
     * The background resource id for every row, and 0 means it was never set.
     */
    int colour1;

    public void setColour(int colour) {
        this.colour1 = colour;
    }

    //定义接口
    public OnClickListenerPositionObject onClickListenerPositionObject;

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

}
