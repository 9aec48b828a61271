/*
 * Shows a feeding curve as one flat list: rows flagged by isABoolean are section titles, and the
 * others are editable curve points. Each position is its own view type, so onCreateViewHolder
 * picks the title or content layout from the row at that position. Binding fills a content row
 * from its FeedCurveDetailsList entry and attaches an on/off toggle and four text watchers. These
 * write edits straight back into that entry, so the list passed to setList holds the user's
 * changes.
 */
package com.garvemex.app.feeding.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AfGetFeedCurveBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.List;

public class NF02FeedingCurveAdapter extends RecyclerView.Adapter<NF02FeedingCurveAdapter.ViewHolder> {

    /**
     * Common base so one adapter can hold both title and point rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class ViewHolderTitle extends ViewHolder {

        private TextView tvFront;

        public ViewHolderTitle(View itemView) {
            super(itemView);

            tvFront = itemView.findViewById(R.id.tvFront);
        }
    }

    public class ViewHolderContent extends ViewHolder {

        private ImageView flag;
        private EditText singleFeedAmount, feedAmount, dayAge;
        private TextView id;
        private EditText allowExceedFood;
        private TextView tvContent;//typeName


        public ViewHolderContent(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.iv_type);
            singleFeedAmount = itemView.findViewById(R.id.singleFeedAmount);
            feedAmount = itemView.findViewById(R.id.feedAmount);
            dayAge = itemView.findViewById(R.id.dayAge);
            id = itemView.findViewById(R.id.tv_id);
            allowExceedFood = itemView.findViewById(R.id.allowExceedFood);
            tvContent = itemView.findViewById(R.id.typeName);
        }
    }

    /**
     * Shared with the caller, since the adapter edits these entries in place.
     */
    private List<AfGetFeedCurveBean.FeedCurveDetailsList> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType equals the position because getItemViewType returns the position, so this reads
        // the row being created. A title row gets the title layout, and any other row gets the
        // NF02 point layout.
        return list.get(getItemViewType(viewType)).isABoolean() ?
                new ViewHolderTitle(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.fragment_item_feeding_curve_title, parent, false))
                :
                new ViewHolderContent(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.fragment_item_feeding_curve_nf02, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        if (list.get(i).isABoolean()) {

            ViewHolderTitle holder = (ViewHolderTitle) viewHolder;

            // Only positions 0 and 11 get a title text here; a title row at any other position
            // gets no text from this switch.
            switch (i) {
                case 0:
                    holder.tvFront.setText(ResourceTool.resString(R.string.初产饲喂曲线));
                    break;

                case 11:
                    holder.tvFront.setText(ResourceTool.resString(R.string.经产饲喂曲线));
                    break;
            }

        } else {

            ViewHolderContent holder = (ViewHolderContent) viewHolder;

            // Each position maps to a phase label and a number inside that phase. Positions 1 to 3
            // are 空怀期 rows; 4 to 10 are 妊娠期, numbered from 1 (position 5 shows 2); 12 to 14 are
            // 空怀期 again (position 13 shows 2); from 15 on they are 妊娠期, numbered from 1 (position
            // 16 shows 2).
            if (i <= 3) {
                holder.tvContent.setText(ResourceTool.resString(R.string.空怀期));
                holder.id.setText("" + i);
            } else if (i > 3 && i < 11) {
                holder.tvContent.setText(ResourceTool.resString(R.string.妊娠期));
                holder.id.setText("" + (i - 3));
            } else if (i > 11 && i < 15) {
                holder.tvContent.setText(ResourceTool.resString(R.string.空怀期));
                holder.id.setText("" + (i - 11));
            } else {
                holder.tvContent.setText(ResourceTool.resString(R.string.妊娠期));
                holder.id.setText("" + (i - 14));
            }

            // Stops this holder, with the click listener and text watchers bound below for
            // position i, from being reused for another row.
            holder.setIsRecyclable(false);

            if (list.get(i).isFlag()) {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai);
            } else {
                holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
            }

            holder.flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is chosen from the old flag before the flag is flipped, so a row
                    // that was on now shows the red off icon.
                    if (!list.get(i).isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(i).setFlag(!list.get(i).isFlag());
                }
            });

            // The texts are filled before the watchers below are added, so those watchers do not
            // see this initial fill.
            holder.singleFeedAmount.setText("" + BigDecimalUtil.stripTrailingZeros(list.get(i).getSingleFeedAmount()));
            holder.allowExceedFood.setText("" + BigDecimalUtil.stripTrailingZeros(list.get(i).getAllowExceedFood()));
            holder.feedAmount.setText("" + BigDecimalUtil.stripTrailingZeros(list.get(i).getFeedAmount()));
            holder.dayAge.setText("" + BigDecimalUtil.stripTrailingZeros(list.get(i).getDayAge()));

            holder.allowExceedFood.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {

                    // An empty or non-numeric entry, such as a cleared field or a lone ".", gives
                    // null, and the bean keeps its previous value.
                    BigDecimal value =
                            parseDecimal(editable);
                    if (value != null) {
                        list.get(i).setAllowExceedFood(value);
                    }

                }
            });

            holder.feedAmount.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {

                    BigDecimal value =
                            parseDecimal(editable);
                    if (value != null) {
                        list.get(i).setFeedAmount(value);
                    }

                }
            });

            holder.dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {

                    BigDecimal value =
                            parseDecimal(editable);
                    if (value != null) {
                        list.get(i).setDayAge(value);
                    }

                }
            });

            holder.singleFeedAmount.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    BigDecimal value =
                            parseDecimal(editable);
                    if (value != null) {
                        list.get(i).setSingleFeedAmount(value);
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<AfGetFeedCurveBean.FeedCurveDetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private BigDecimal parseDecimal(Editable editable) {
        // Trims the text first, so " 2.5 " parses as 2.5. Returns null for null, blank or
        // unparseable text instead of throwing.
        String text = editable == null ? null : editable.toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position makes each row its own view type, which is what lets
        // onCreateViewHolder look the row up.
        return position;
    }

}
