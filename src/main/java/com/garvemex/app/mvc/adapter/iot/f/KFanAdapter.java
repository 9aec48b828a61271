/*
 * Shows KFanBean.SubInfoList items as rows of one-based index, added time, temperature offset and
 * an integer on/off flag, and writes edits back into the same objects given to setData. Binding
 * fills the views, and afterwards the watchers and the flag click update the item at the holder's
 * layout position.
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
import com.garvemex.app.global.bean.KFanBean;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

/**
 * 风机
 */
public class KFanAdapter extends RecyclerView.Adapter<KFanAdapter.ViewHolder> {


    /**
     * Held by reference, so the caller's list sees every edit and toggle.
     */
    List<KFanBean.SubInfoList> list;

    @Override
    public KFanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KFanAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_fan_k, parent, false));
    }

    @Override
    public void onBindViewHolder(KFanAdapter.ViewHolder holder, int position) {
        KFanBean.SubInfoList data = list.get(position);
        // Only a flag of 0 shows the red icon; any other value shows ic_kaiguankai.
        holder.flag.setImageResource((data.getFlag() == 0) ? R.drawable.ic_kaiguanguan_red:R.drawable.ic_kaiguankai);
        holder.ed_id.setText((position + 1) + "");
        // Setting these texts also fires the watchers, so the bound values are written straight
        // back into the item, the offset trimmed.
        holder.addTime.setText(data.getAddTime() + "");
        holder.temPOffset.setText(data.getTempOffset());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<KFanBean.SubInfoList> typeList) {
        this.list = typeList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are not shared between rows.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ed_id;
        private EditTextBase temPOffset, addTime;
        private ImageView flag;

        public ViewHolder(View itemView) {
            super(itemView);

            flag = itemView.findViewById(R.id.iv_type);
            ed_id = itemView.findViewById(R.id.tv_id);
            temPOffset = itemView.findViewById(R.id.temPOffset);
            addTime = itemView.findViewById(R.id.addTime);

            ed_id.setFocusableInTouchMode(false);
            ed_id.setFocusable(false);

            temPOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Stored without validation; empty text becomes an empty offset.
                    list.get(getLayoutPosition()).setTempOffset(s.toString().trim());
                }
            });

            addTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty or non-integer text keeps the previous added time.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setAddTime(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });

            flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The image follows the flag as it will be after the flip: nonzero shows the red off
                    // icon and then becomes 0.
                    flag.setImageResource(list.get(getLayoutPosition()).getFlag() != 0 ?  R.drawable.ic_kaiguanguan_red:R.drawable.ic_kaiguankai);
                    // Any nonzero flag, e.g. 2, becomes 0 and 0 becomes 1, so after a click the
                    // flag is always 0 or 1.
                    list.get(getLayoutPosition()).setFlag(list.get(getLayoutPosition()).getFlag() != 0 ? 0 : 1);
                }
            });
        }
    }


}
