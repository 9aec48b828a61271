/*
 * Shows the feeding-curve rows in a RecyclerView as section-title rows and editable detail rows,
 * all taken from one shared list of FeedCurveDetailsList items. The caller passes the list in
 * through setList. Rows whose isABoolean is true get the title layout, and all others get the
 * editable layout. Each edit in a detail row is written straight back into the list item at that
 * row's position, so the list itself holds the user's changes when it is read for saving. The
 * version string given at construction decides whether the meal id field is shown and editable.
 */
package com.garvemex.app.feeding.setting;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AfGetFeedCurveBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.List;

public class FeedingCurveAdapter extends RecyclerView.Adapter<FeedingCurveAdapter.ViewHolder> {
    /**
     * Null until setList is called; getItemCount reports zero then, so no create or bind call
     * reaches it.
     */
    private List<AfGetFeedCurveBean.FeedCurveDetailsList> list;
    /**
     * Compared against "3.2" on each bind of a detail row to decide whether the meal id row is
     * shown.
     */
    String version;

    FeedingCurveAdapter(String version) {
        this.version = version;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Here viewType is the adapter position, because getItemViewType returns the position
        // unchanged, so list.get picks the very row this holder is created for and chooses its
        // layout.
        return list.get(getItemViewType(viewType)).isABoolean() ? new ViewHolderTitle(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.fragment_item_feeding_curve_title, parent, false)) : new ViewHolderContent(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.fragment_item_feeding_curve, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        if (list.get(position).isABoolean()) {
            ViewHolderTitle holder = (ViewHolderTitle) viewHolder;
            // Only positions 0 and 4 get a caption, matching where the fragment inserts its two
            // title rows; a title row at any other position keeps the text from its layout.
            switch (position) {
                case 0:
                    holder.tvFront.setText(ResourceTool.resString(R.string.产前饲喂曲线));
                    break;
                case 4:
                    holder.tvFront.setText(ResourceTool.resString(R.string.产后饲喂曲线));
                    break;
            }

        } else {
            ViewHolderContent holder = (ViewHolderContent) viewHolder;
            // Detail holders are not recycled, and each position is its own view type, so a holder
            // and the watchers added to it stay with one row.
            holder.setIsRecyclable(false);

            // With more than ten rows the numbering restarts in the second section: with titles at
            // 0 and 4, positions 1 to 3 show 1 to 3, position 5 shows 1 and position 6 shows 2.
            // With ten rows or fewer, the number is the position plus one, so position 0 shows 1.
            if (list.size() > 10) {
                if (position > 4) {
                    holder.id.setText(position - 4 + "");
                } else {
                    holder.id.setText(position + "");
                }
            } else {
                holder.id.setText(position + 1 + "");
            }
            holder.flag.setImageResource(list.get(position).isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

            // A tap flips the item's flag in the list and redraws the icon from the new value.
            holder.flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(position).setFlag(!list.get(position).isFlag());
                    holder.flag.setImageResource(list.get(position).isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                }
            });

            holder.singleFeedAmount.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getSingleFeedAmount()) + "");
            holder.allowExceedFood.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getAllowExceedFood()) + "");
            holder.feedAmount.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getFeedAmount()) + "");
            holder.dayAge.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getDayAge()) + "");

            // The meal id row starts hidden and is shown only when
            // DateUtils.compareVersion(version, "3.2") returns true, so only then can the meal id
            // be edited.
            holder.lineMealId.setVisibility(View.GONE);
            if (DateUtils.compareVersion(version, "3.2")) {
                holder.lineMealId.setVisibility(View.VISIBLE);
                holder.mealId.setText(list.get(position).getMealId() + "");
                holder.mealId.addTextChangedListener(new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Text that is not a whole number, including an empty field, leaves the
                        // stored meal id unchanged.
                        try {
                            list.get(position).setMealId(Integer.valueOf(s.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                });
            }

            // Each watcher captures this row's position and stores the parsed value into that list
            // item; empty or unparsable text is skipped, so the item keeps its last valid value.
            holder.allowExceedFood.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    BigDecimal decimal = parseDecimal(s);
                    if (decimal != null) {
                        list.get(position).setAllowExceedFood(decimal);
                    }
                }
            });

            holder.feedAmount.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    BigDecimal decimal = parseDecimal(s);
                    if (decimal != null) {
                        list.get(position).setFeedAmount(decimal);
                    }
                }
            });

            holder.dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    BigDecimal decimal = parseDecimal(s);
                    if (decimal != null) {
                        list.get(position).setDayAge(decimal);
                    }
                }
            });

            holder.singleFeedAmount.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    BigDecimal decimal = parseDecimal(s);
                    if (decimal != null) {
                        list.get(position).setSingleFeedAmount(decimal);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, and onCreateViewHolder relies
        // on this to look up the row's item.
        return position;
    }


    /**
     * The adapter keeps this list reference rather than a copy, so edits made in the rows land in
     * the caller's list.
     */
    public void setList(List<AfGetFeedCurveBean.FeedCurveDetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns null for null, empty or blank text and for text BigDecimal cannot parse; surrounding
     * spaces are trimmed first, so " 12.50 " gives 12.50 and "12,5" gives null.
     */
    private BigDecimal parseDecimal(Editable s) {
        String text = s == null ? null : s.toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    /**
     * Common base type so that onCreateViewHolder can return either kind of row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Holds the views of one editable detail row, looked up once when the holder is created.
     */
    public class ViewHolderContent extends ViewHolder {
        private TextView id;
        private ImageView flag;
        private EditText singleFeedAmount;
        private EditText allowExceedFood;
        private EditText feedAmount;
        private EditText dayAge;
        private EditText mealId;
        private LinearLayout lineMealId;


        public ViewHolderContent(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.iv_type);
            singleFeedAmount = itemView.findViewById(R.id.singleFeedAmount);
            feedAmount = itemView.findViewById(R.id.feedAmount);
            dayAge = itemView.findViewById(R.id.dayAge);
            id = itemView.findViewById(R.id.tv_id);

            allowExceedFood = itemView.findViewById(R.id.allowExceedFood);
            mealId = itemView.findViewById(R.id.mealId);
            lineMealId = itemView.findViewById(R.id.lineMealId);

        }
    }


    /**
     * Holds the caption view of a section-title row.
     */
    public class ViewHolderTitle extends ViewHolder {
        private TextView tvFront;


        public ViewHolderTitle(@NonNull View itemView) {
            super(itemView);
            tvFront = itemView.findViewById(R.id.tvFront);

        }
    }
}
