/*
 * Shows a list of KAnalog.DetailList items as editable rows and writes user edits straight back
 * into those same list objects, so the caller can read its own list after editing. setData hands
 * over the list together with a device id and a type code, and both are read during binding and in
 * the click handler. Row 0 is a header-like row with its card hidden, while later rows show their
 * index, range, difference value and a status switch. The text watchers and the switch click act
 * on the item at the holder's layout position.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.KAnalog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class KAnalogAdapter extends RecyclerView.Adapter<KAnalogAdapter.ViewHolder> {

    /**
     * Held by reference from setData; the watchers and the click handler change its elements in
     * place.
     */
    List<KAnalog.DetailList> list;
    /**
     * Compared with the id of EnumDevType.K9 to decide whether row 0 shows a status icon and
     * whether it can be toggled.
     */
    int deviceType;
    /**
     * Selects the column title: 1 or 6 picks the R.string.频率 label and any other value picks
     * R.string.开度, both with a "%" unit.
     */
    int type;

    @Override
    public KAnalogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KAnalogAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_analog_k, parent, false));
    }

    @Override
    public void onBindViewHolder(KAnalogAdapter.ViewHolder holder, int position) {
        KAnalog.DetailList data = list.get(position);
        // Row 0 hides the card and shows the R.string.最低偏差 label in typeName; other rows leave
        // typeName as inflated.
        if (position == 0) {
            holder.cardView.setVisibility(View.GONE);
            holder.typeName.setText(ResourceTool.resString(R.string.最低偏差));
            if (deviceType == EnumDevType.K9.getDevId()) {
                holder.img_bg.setImageResource(data.isStatus() ? R.drawable.ic_kaiguankai:R.drawable.ic_kaiguanguan_red);
            }else {
                // Resource id 0 clears the image, so row 0 on non-K9 devices shows no switch.
                holder.img_bg.setImageResource(0);
            }

        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            // The shown id is the raw position, so the first card row reads 1 because row 0 has no
            // card.
            holder.ed_id.setText(position + "");
            holder.img_bg.setImageResource(data.isStatus() ? R.drawable.ic_kaiguankai:R.drawable.ic_kaiguanguan_red);
        }
        // These setText calls also fire the watchers set up in ViewHolder, so the shown values are
        // written back through setRanges and setTempDiff, with tempDiff coming back trimmed.
        holder.ranges.setText(data.getRanges() + "");
        holder.tempDiff.setText(data.getTempDiff());
        holder.titleTv.setText(type == 1 || type == 6 ? I18nUnitTool.text(R.string.频率, "%") : I18nUnitTool.text(R.string.开度, "%"));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<KAnalog.DetailList> typeList, int deviceType, int type) {
        this.list = typeList;
        this.deviceType = deviceType;
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position and row-specific state such as the hidden card stays
        // with that row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTv, ed_id, typeName;
        private EditTextBase tempDiff, ranges;
        private ImageView img_bg;
        private CardView cardView;
        private LinearLayout linear_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            img_bg = itemView.findViewById(R.id.iv_type);
            ed_id = itemView.findViewById(R.id.tv_id);
            tempDiff = itemView.findViewById(R.id.tempDiff);
            ranges = itemView.findViewById(R.id.ranges);
            cardView = itemView.findViewById(R.id.cardView);
            typeName = itemView.findViewById(R.id.typeName);
            linear_bg = itemView.findViewById(R.id.linear_bg);

            // The id field is display only; turning off focus keeps it from taking input.
            ed_id.setFocusableInTouchMode(false);
            ed_id.setFocusable(false);

            tempDiff.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the trimmed text as it is, including an empty string; no numeric
                    // check is made for this field.
                    list.get(getLayoutPosition()).setTempDiff(s.toString().trim());
                }
            });

            ranges.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text, or text that is not a whole number yet such as "-", leaves the
                    // stored range unchanged.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setRanges(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });


            img_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deviceType == EnumDevType.K9.getDevId()) {
                        // On K9 any row toggles: the icon is set for the flipped status first,
                        // e.g. a true status shows ic_kaiguanguan_red, and then the status itself
                        // is flipped.
                        img_bg.setImageResource(list.get(getLayoutPosition()).isStatus() ? R.drawable.ic_kaiguanguan_red:R.drawable.ic_kaiguankai);
                        list.get(getLayoutPosition()).setStatus(!list.get(getLayoutPosition()).isStatus());
                    } else {
                        // On other devices row 0 has no icon and ignores clicks.
                        if (getLayoutPosition() != 0) {
                            img_bg.setImageResource(list.get(getLayoutPosition()).isStatus() ?  R.drawable.ic_kaiguanguan_red:R.drawable.ic_kaiguankai);
                            list.get(getLayoutPosition()).setStatus(!list.get(getLayoutPosition()).isStatus());
                        }
                    }
                }
            });
        }
    }


}
