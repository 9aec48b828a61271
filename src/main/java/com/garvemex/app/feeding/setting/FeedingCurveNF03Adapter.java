/*
 * Renders a feed-curve detail list as RecyclerView rows. Entries whose isABoolean flag is set
 * become section headings, and the rest become editable rows. setList must be called first,
 * because it stores the caller's list plus the device type, firmware version and context that
 * every bind reads. Each content row writes edits straight back into the list's beans through text
 * watchers, a switch toggle and a meal picker, so the caller saves from the same list objects.
 * Version checks through DateUtils.compareVersion decide which optional fields a row shows.
 */
package com.garvemex.app.feeding.setting;

import android.content.Context;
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

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AfGetFeedCurveBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FeedingCurveNF03Adapter extends RecyclerView.Adapter<FeedingCurveNF03Adapter.ViewHolder> {
    Context context;
    /**
     * This is the caller's list itself and not a copy, so every listener below writes into these
     * beans; while it is null, getItemCount returns 0.
     */
    private List<AfGetFeedCurveBean.FeedCurveDetailsList> list;
    int afDevType;
    String afSwVersion;
    /**
     * These are the meal labels offered by the picker, and every ViewHolderContent constructor
     * rebuilds them to the same three entries; a stored mealId of n maps to index n - 1.
     */
    List<String> listMealId = new ArrayList<>();

    /**
     * Returning the position gives every row its own view type, so onCreateViewHolder receives the
     * position as viewType and can choose a heading or content layout from that entry.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public FeedingCurveNF03Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because viewType equals the position, the layout and the holder class both come from
        // that row's isABoolean flag; onBindViewHolder casts using the same flag, so the two must
        // agree.
        int id = list.get(getItemViewType(viewType)).isABoolean() ? R.layout.fragment_item_feeding_curve_title : R.layout.fragment_item_feeding_curve_nf03;
        return list.get(getItemViewType(viewType)).isABoolean() ? new FeedingCurveNF03Adapter.ViewHolderTitle(LayoutInflater.from(BaseApplication.instance).inflate(id, parent, false)) : new FeedingCurveNF03Adapter.ViewHolderContent(LayoutInflater.from(BaseApplication.instance).inflate(id, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedingCurveNF03Adapter.ViewHolder holder, int position) {

        if (list.get(position).isABoolean()) {
            FeedingCurveNF03Adapter.ViewHolderTitle h = (FeedingCurveNF03Adapter.ViewHolderTitle) holder;
            // Only positions 0 and 4 receive heading text; a heading at any other position keeps
            // whatever text the layout supplies.
            switch (position) {
                case 0:
                    h.tvFront.setText(ResourceTool.resString(R.string.产前饲喂曲线));
                    break;
                case 4:
                    h.tvFront.setText(ResourceTool.resString(R.string.产后饲喂曲线));
                    break;
            }
        } else {
            FeedingCurveNF03Adapter.ViewHolderContent h = (FeedingCurveNF03Adapter.ViewHolderContent) holder;
            // The holder is not recycled because each bind adds new watchers and click listeners
            // that capture this position; a reused holder would keep writing into the earlier
            // row's bean.
            h.setIsRecyclable(false);

            // When the list has more than 10 entries, numbering restarts after the second heading.
            // With headings at 0 and 4, positions 1 to 3 show 1 to 3, position 5 shows 1 and
            // position 6 shows 2. Shorter lists number straight through as position + 1.
            if (list.size() > 10) {
                if (position > 4)  {
                    h.id.setText("" + (position - 4));
                } else {
                    h.id.setText("" + (position));
                }
            } else {
                h.id.setText("" + (position + 1));
            }
            if (list.get(position).isFlag()) {
                h.flag.setImageResource(R.drawable.ic_kaiguankai);
            } else {
                h.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
            }
            // The image is chosen from the flag before it is flipped, so the icon shows the new
            // state; the bean's flag is then toggled in place.
            h.flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!list.get(position).isFlag()) {
                        h.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        h.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            });

            // The per-arch feed field is shown only for device type 3 when compareVersion returns
            // true against 1.29, or for device type 2 when it returns true against 2.01.
            if ((afDevType == 3 && DateUtils.compareVersion(afSwVersion, "1.29")) || (afDevType == 2 && DateUtils.compareVersion(afSwVersion, "2.01"))) {
                h.lineEachArchFeedVal.setVisibility(View.VISIBLE);
            } else {
                h.lineEachArchFeedVal.setVisibility(View.GONE);
            }
            // Values are filled in before the watchers below are added, so setting this text does
            // not trigger a write back into the bean during this bind.
            h.fullDelay.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getFullDelay(), 0));
            h.eachArchFeedVal.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getEachArchFeedVal(), 0));
            h.waterFoodRatio.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getWaterFoodRatio(), 2));
            h.feedTime.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getFeedTime()));
            h.dayAge.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getDayAge()));
            h.avgFoodUsed.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getAvgFoodUsed()));


            // Each watcher parses its field and skips null results, so an empty or half-typed
            // entry such as "." leaves the bean's previous value unchanged.
            h.waterFoodRatio.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    BigDecimal value = parseDecimal(s);
                    if (value != null) {
                        list.get(position).setWaterFoodRatio(value);
                    }
                }
            });
            h.fullDelay.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    BigDecimal value = parseDecimal(s);
                    if (value != null) {
                        list.get(position).setFullDelay(value);
                    }
                }
            });
            h.eachArchFeedVal.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    BigDecimal value = parseDecimal(s);
                    if (value != null) {
                        list.get(position).setEachArchFeedVal(value);
                    }
                }
            });
            h.feedTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    BigDecimal value = parseDecimal(s);
                    if (value != null) {
                        list.get(position).setFeedTime(value);
                    }
                }
            });
            h.dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    BigDecimal value = parseDecimal(s);
                    if (value != null) {
                        list.get(position).setDayAge(value);
                    }
                }
            });
            h.avgFoodUsed.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    BigDecimal value = parseDecimal(s);
                    if (value != null) {
                        list.get(position).setAvgFoodUsed(value);
                    }
                }
            });


            // Average food use is hidden for device type 2 and shown for every other type.
            h.avgFoodUsedTvLinearLayout.setVisibility(afDevType == 2 ? View.GONE : View.VISIBLE);

            //餐次
            h.line_mealId.setVisibility(afDevType == 2 && DateUtils.compareVersion(afSwVersion, "2.01") ? View.VISIBLE : View.GONE);

            // mealId is 1-based, with 0 meaning unset. A value of 2 shows listMealId index 1,
            // while 0 or a value past the three labels leaves the text unchanged.
            if (afDevType == 2 && DateUtils.compareVersion(afSwVersion, "2.01")) {
                if ((list.get(position).getMealId() - 1) < listMealId.size() && list.get(position).getMealId() != 0) {
                    h.mealId.setText(listMealId.get(list.get(position).getMealId() - 1));
                }
            }

            // The listener is attached even when the meal row is hidden; picking option index k
            // stores k + 1, which matches the 1-based mealId read above.
            h.line_mealId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OptionsPickerView pv = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            list.get(position).setMealId(options1 + 1);
                            h.mealId.setText(listMealId.get(list.get(position).getMealId() - 1));
                        }
                    });
                    pv.setPicker(listMealId);
                    pv.show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * This shared base lets the adapter return either holder type through one generic signature.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public class ViewHolderTitle extends FeedingCurveNF03Adapter.ViewHolder {

        private TextView tvFront;

        public ViewHolderTitle(@NonNull View itemView) {
            super(itemView);
            tvFront = itemView.findViewById(R.id.tvFront);
        }
    }

    public class ViewHolderContent extends FeedingCurveNF03Adapter.ViewHolder {
        private TextView id;
        private EditText fullDelay,waterFoodRatio,eachArchFeedVal,feedTime,dayAge;
        private EditText avgFoodUsed;
        private TextView avgFoodUsedTv;

        private TextView mealId;
        private LinearLayout line_mealId;
        private ImageView flag;
        private LinearLayout avgFoodUsedTvLinearLayout,lineEachArchFeedVal;

        /**
         * Besides finding views, the constructor clears and refills the adapter-wide listMealId,
         * so it holds exactly three labels once any content row exists.
         */
        public ViewHolderContent(@NonNull View itemView) {
            super(itemView);
            listMealId.clear();
            listMealId.add("餐次1");
            listMealId.add("餐次2");
            listMealId.add("餐次3");

            avgFoodUsedTvLinearLayout=itemView.findViewById(R.id.avgFoodUsedTvLinearLayout);
            mealId = itemView.findViewById(R.id.mealId);
            eachArchFeedVal=itemView.findViewById(R.id.eachArchFeedVal);
            line_mealId = itemView.findViewById(R.id.line_mealId);
            fullDelay=itemView.findViewById(R.id.fullDelay);
            lineEachArchFeedVal=itemView.findViewById(R.id.lineEachArchFeedVal);
            avgFoodUsedTv = itemView.findViewById(R.id.avgFoodUsedTv);
            avgFoodUsed = itemView.findViewById(R.id.avgFoodUsed);
            flag = itemView.findViewById(R.id.iv_type);
            feedTime = itemView.findViewById(R.id.feedTime);
            dayAge = itemView.findViewById(R.id.dayAge);
            id = itemView.findViewById(R.id.tv_id);
            waterFoodRatio = itemView.findViewById(R.id.waterFoodRatio);
            feedTime = itemView.findViewById(R.id.feedTime);
        }
    }

    /**
     * Stores the caller's list by reference, together with the device type, firmware version and
     * context used while binding, and then redraws every row.
     */
    public void setList(List<AfGetFeedCurveBean.FeedCurveDetailsList> listPack, int afDevType, String afSwVersion, Context context) {
        this.list = listPack;
        this.afDevType = afDevType;
        this.context=context;
        this.afSwVersion = afSwVersion;
        notifyDataSetChanged();
    }

    /**
     * Returns null for null, blank or non-numeric text so the watchers can ignore it. Text is
     * trimmed first, so " 2.5 " yields 2.5.
     */
    private BigDecimal parseDecimal(Editable value) {
        String text = value == null ? null : value.toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }
}
