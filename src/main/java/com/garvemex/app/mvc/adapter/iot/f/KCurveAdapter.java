/*
 * Shows KCurveBean.CurveList items as rows of index, day age, temperature and an on/off flag, and
 * writes edits back into the same list objects the caller passed to setData. The device id from
 * setData picks the icons for row 0 and decides whether row 0 can be toggled. Binding fills the
 * fields, the watchers copy typed text into the item at the holder's layout position, and the icon
 * click flips that item's flag.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.KCurveBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

/**
 * 曲线
 */
public class KCurveAdapter extends RecyclerView.Adapter<KCurveAdapter.ViewHolder> {

    /**
     * Held by reference; edits and flag toggles change the caller's objects directly.
     */
    List<KCurveBean.CurveList> list;
    int deviceType;

    @Override
    public KCurveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KCurveAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_curve_k, parent, false));
    }

    @Override
    public void onBindViewHolder(KCurveAdapter.ViewHolder holder, int position) {
        KCurveBean.CurveList data = list.get(position);
        // On K9 every row uses the plain on/off icons; on other devices row 0 uses the _hs icon
        // variants and only later rows use the plain pair.
        if (deviceType == EnumDevType.K9.getDevId()) {
            holder.img_bg.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai:R.drawable.ic_kaiguanguan_red);
        } else {
            if (position == 0) {
                holder.img_bg.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);
            } else {
                holder.img_bg.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai:R.drawable.ic_kaiguanguan_red);
            }
        }
        holder.ed_ed_age.setText(data.getDayAge() + "");
        // Ids are one-based, so row 0 shows 1.
        holder.ed_id.setText((position + 1) + "");
        // The temperature is shown with trailing zeros removed by BigDecimalUtil, and the temp
        // watcher then stores that shown text back into the item.
        holder.ed_mb_wd.setText(BigDecimalUtil.stripTrailingZeros(data.getTemp()));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<KCurveBean.CurveList> typeList, int deviceType) {
        this.list = typeList;
        this.deviceType = deviceType;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to a single row, so the row-0 icon
        // choice is not reused for other rows.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ed_id;
        private EditTextBase ed_ed_age, ed_mb_wd;
        private ImageView img_bg;

        public ViewHolder(View itemView) {
            super(itemView);

            img_bg = itemView.findViewById(R.id.iv_type);
            ed_id = itemView.findViewById(R.id.tv_id);
            ed_ed_age = itemView.findViewById(R.id.ed_ed_age);
            ed_mb_wd = itemView.findViewById(R.id.ed_mb_wd);

            ed_id.setFocusableInTouchMode(false);
            ed_id.setFocusable(false);

            ed_mb_wd.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The trimmed text is stored without checks, including an empty string.
                    list.get(getLayoutPosition()).setTemp(s.toString().trim());
                }
            });

            ed_ed_age.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty or non-integer text such as "-" leaves the stored day age unchanged.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });

            img_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first row can only be toggled on K9 devices
                    if (getLayoutPosition() != 0 || deviceType == EnumDevType.K9.getDevId()) {
                        // The icon is set for the state after the flip: a true flag shows
                        // ic_kaiguanguan_red and then becomes false.
                        img_bg.setImageResource(list.get(getLayoutPosition()).isFlag() ?  R.drawable.ic_kaiguanguan_red:R.drawable.ic_kaiguankai);
                        list.get(getLayoutPosition()).setFlag(!list.get(getLayoutPosition()).isFlag());
                    }

                }
            });
        }
    }


}
