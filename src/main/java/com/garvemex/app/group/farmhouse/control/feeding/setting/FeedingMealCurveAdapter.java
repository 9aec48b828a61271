/*
 * Shows a meal curve in a RecyclerView. Entries marked with isaBoolean get a title row, and the
 * other entries get an editable row with number, on/off switch, start and end time, and ratio.
 * Edits are written straight into the list given to setList, so the caller reads the changed
 * entries from its own list. The aBoolean field, also set by setList, decides whether the switch
 * and the ratio field can be changed. setList must be called before the rows are bound; until then
 * getItemCount reports 0.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.AfGetMealCurveBean;
import com.garvemex.app.global.utitls.DateUtils;

import java.util.List;

public class FeedingMealCurveAdapter extends RecyclerView.Adapter<FeedingMealCurveAdapter.ViwHodler> {
    List<AfGetMealCurveBean.Data.AfGetMealCurve.MealCurveList> list;
    /**
     * Edit permission; it controls the switch click and whether the ratio field can take focus.
     */
    private boolean aBoolean;
    private Context context;

    @Override
    public ViwHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the position unchanged, so viewType here is the row position.
        // The layout is chosen from that entry's isaBoolean.
        boolean aBoolean = list.get(getItemViewType(viewType)).isaBoolean();

        if (aBoolean) {
            return new ViewHolderTitle(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.fragment_item_feeding_curve_title, parent, false));

        } else {
            return new ViewHolderContent(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_meal, parent, false));
        }

    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is never reused
     * for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViwHodler holder, final int position) {

        // The cast below relies on onCreateViewHolder having chosen the layout from the same
        // isaBoolean test.
        if (list.get(position).isaBoolean()) {
            ViewHolderTitle viewHolderTitle = (ViewHolderTitle) holder;
            // Titles are set only at positions 0 and 4; a title row at any other position keeps
            // the layout's text.
            switch (position) {
                case 0:
                    viewHolderTitle.tvFront.setText("产前饲喂曲线:");
                    break;
                case 4:
                    viewHolderTitle.tvFront.setText("产后饲喂曲线:");
                    break;
            }
        } else {
            ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
            // Marks this holder as not recyclable, so it is not reused for another position while
            // it holds this row's listeners.
            viewHolderContent.setIsRecyclable(false);
            // With more than 10 entries, headers are assumed at 0 and 4, so rows after 4 are
            // counted again from 1. For example, with 12 entries position 3 shows 3, and positions
            // 5 and 11 show 1 and 7. Shorter lists show position + 1.
            if (list.size() > 10) {
                if (position > 4) {
                    viewHolderContent.tv_id.setText((position - 4) + "");

                } else {
                    viewHolderContent.tv_id.setText(position + "");
                }

            } else {
                viewHolderContent.tv_id.setText((position + 1) + "");

            }
            if (list.get(position).isFlag()) {
                viewHolderContent.iv_type.setImageResource(R.drawable.ic_kaiguankai);

            } else {
                viewHolderContent.iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);

            }
            // Hours and minutes are padded to two digits, so 7 and 5 become "07:05".
            viewHolderContent.startHour.setText(String.format("%02d", list.get(position).getStartHour()) + ":" + String.format("%02d", list.get(position).getStartMin()));
            viewHolderContent.endHour.setText(String.format("%02d", list.get(position).getEndHour()) + ":" + String.format("%02d", list.get(position).getEndMin()));
            viewHolderContent.ratio.setText(list.get(position).getRatio());
            viewHolderContent.startHour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.getHour(context, viewHolderContent.startHour);
                    // The callback is registered after DateUtils.getHour is called, and it writes
                    // into the entry at the position captured when the row was bound.
                    DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                        @Override
                        public void onItemClick(String time) {
                            int h;
                            int be;
                            String[] split = time.split(":");
                            // Expects "H:M" text; "08:30" stores hour 8 and minute 30. A
                            // non-numeric part makes Integer.valueOf throw NumberFormatException.
                            h = Integer.valueOf(split[0]);
                            be = Integer.valueOf(split[1]);
                            list.get(position).setStartHour(h);
                            list.get(position).setStartMin(be);
                        }
                    });
                }
            });
            viewHolderContent.endHour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.getHour(context, viewHolderContent.endHour);
                    DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                        @Override
                        public void onItemClick(String time) {
                            // Same parsing as the start time, stored as the end hour and minute.
                            String[] split = time.split(":");
                            int h = Integer.valueOf(split[0]);
                            int be = Integer.valueOf(split[1]);
                            list.get(position).setEndHour(h);
                            list.get(position).setEndMin(be);
                        }
                    });
                }
            });

            viewHolderContent.iv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without edit permission the click does nothing. Otherwise the image is set
                    // from the old flag and then the flag is flipped.
                    if (aBoolean) {
                        if (!list.get(position).isFlag()) {
                            viewHolderContent.iv_type.setImageResource(R.drawable.ic_kaiguankai);

                        } else {
                            viewHolderContent.iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);

                        }
                        list.get(position).setFlag(!list.get(position).isFlag());
                    }
                }
            });
            // Each change of the text is copied into the entry's ratio, so the list always holds
            // what the field shows.
            viewHolderContent.ratio.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    list.get(position).setRatio(s.toString());
                }
            });
            // Without edit permission the ratio field cannot take focus, so it cannot be typed
            // into.
            viewHolderContent.ratio.setFocusable(aBoolean);
            viewHolderContent.ratio.setFocusableInTouchMode(aBoolean);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the given list object itself, not a copy, and redraws every row. The context is passed
     * to DateUtils when a time is picked.
     */
    public void setList(List<AfGetMealCurveBean.Data.AfGetMealCurve.MealCurveList> list, boolean aBoolean, Context context) {
        this.list = list;
        this.aBoolean = aBoolean;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * A shared base type, so this one adapter can return both title and content holders.
     */
    public class ViwHodler extends RecyclerView.ViewHolder {

        public ViwHodler(View container) {
            super(container);
        }


    }

    public class ViewHolderTitle extends ViwHodler {
        private TextView tvFront;

        public ViewHolderTitle(View view) {
            super(view);
            tvFront = view.findViewById(R.id.tvFront);

        }
    }

    public class ViewHolderContent extends ViwHodler {
        private TextView tv_id;
        private ImageView iv_type;
        private TextView startHour;
        private TextView endHour;
        private BaseEditText ratio;

        public ViewHolderContent(View view) {
            super(view);
            iv_type = view.findViewById(R.id.iv_type);
            // Makes the switch image visible whatever the layout's default is.
            iv_type.setVisibility(View.VISIBLE);
            tv_id = view.findViewById(R.id.tv_id);
            endHour = view.findViewById(R.id.endHour);
            startHour = view.findViewById(R.id.startHour);
            ratio = view.findViewById(R.id.ratio);
        }
    }


}
