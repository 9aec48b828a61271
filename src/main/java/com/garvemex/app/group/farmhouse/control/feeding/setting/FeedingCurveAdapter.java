/*
 * Shows feeding curve details as title rows and editable rows, where each item's isaBoolean()
 * picks the kind. getItemViewType returns the position itself, so onCreateViewHolder can look up
 * that item and choose the title or content layout. Every field edit and switch tap is written
 * back into the list item, so the caller reads changed values from the list it passed to setList.
 * The enabled flag controls whether the four fields take focus and whether the switch responds.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AfGetFeedCurveBean;

import java.util.List;

public class FeedingCurveAdapter extends RecyclerView.Adapter<FeedingCurveAdapter.ViewHolder> {
    /**
     * Held by reference, so edits land in the caller's items; null gives zero rows.
     */
    private List<AfGetFeedCurveBean.Data.AfGetFeedCurve.FeedCurveDetailsList> list;
    private boolean enabled;    //是否可以编辑

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder viewHolder;
        // i is a view type, which equals the position because of getItemViewType, so this is the
        // item at that position.
        if (list.get(getItemViewType(i)).isaBoolean()) {
            viewHolder = new ViewHolderTitle(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.fragment_item_feeding_curve_title, viewGroup, false));
        } else {
            viewHolder = new ViewHolderContent(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.fragment_item_feeding_curve, viewGroup, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        if (list.get(position).isaBoolean()) {
            ViewHolderTitle holder = (ViewHolderTitle) viewHolder;
            // Only titles at positions 0 and 4 get a label; a title anywhere else keeps the
            // layout's text.
            switch (position) {
                case 0:
                    holder.tvFront.setText("产前饲喂曲线:");
                    break;
                case 4:
                    holder.tvFront.setText("产后饲喂曲线:");
                    break;
            }
        } else {
            final ViewHolderContent holder = (ViewHolderContent) viewHolder;
            holder.setIsRecyclable(false);
            // Numbers restart after each title: with more than ten items, positions 1 to 3 show 1
            // to 3 and later positions show position minus 4 (position 5 shows 1); with ten or
            // fewer, position p shows p+1.
            if (list.size() > 10) {
                if (position > 4) {
                    holder.id.setText(position - 4 + "");
                } else {
                    holder.id.setText(position + "");
                }
            } else {
                holder.id.setText(position + 1 + "");
            }


            if (list.get(position).isFlag()) {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai);
            } else {
                holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
            }

            // The image is set from the state the item is about to take, then its flag is flipped;
            // taps do nothing while editing is off.
            holder.flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (enabled) {
                        if (!list.get(position).isFlag()) {
                            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                        } else {
                            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                        }
                        list.get(position).setFlag(!list.get(position).isFlag());
                    }
                }
            });

            // Values are set before the watchers are attached, so filling the fields does not
            // write back; later changes go into the item as strings.
            holder.singleFeedAmount.setText(list.get(position).getSingleFeedAmount() + "");
            holder.allowExceedFood.setText(list.get(position).getAllowExceedFood() + "");
            holder.feedAmount.setText(list.get(position).getFeedAmount() + "");
            holder.dayAge.setText(list.get(position).getDayAge() + "");

            // With enabled false none of the four fields can take focus, so they show values but
            // cannot be typed into.
            holder.singleFeedAmount.setFocusable(enabled);
            holder.singleFeedAmount.setFocusableInTouchMode(enabled);
            holder.allowExceedFood.setFocusable(enabled);
            holder.allowExceedFood.setFocusableInTouchMode(enabled);
            holder.feedAmount.setFocusable(enabled);
            holder.feedAmount.setFocusableInTouchMode(enabled);
            holder.dayAge.setFocusable(enabled);
            holder.dayAge.setFocusableInTouchMode(enabled);

            holder.allowExceedFood.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    list.get(position).setAllowExceedFood(s.toString());
                }
            });

            holder.feedAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    list.get(position).setFeedAmount(s.toString());
                }
            });
            holder.dayAge.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    list.get(position).setDayAge(s.toString());
                }
            });

            holder.singleFeedAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    list.get(position).setSingleFeedAmount(s.toString());
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<AfGetFeedCurveBean.Data.AfGetFeedCurve.FeedCurveDetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setType(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holder for rows whose isaBoolean() is true; onBindViewHolder casts to it on that same test.
     */
    public class ViewHolderTitle extends ViewHolder {
        private TextView tvFront;//表头

        public ViewHolderTitle(@NonNull View itemView) {
            super(itemView);
            tvFront = itemView.findViewById(R.id.tvFront);
        }
    }

    /**
     * Holder for rows whose isaBoolean() is false, with the four editable values and the switch
     * image.
     */
    public class ViewHolderContent extends ViewHolder {

        private EditText singleFeedAmount;//单次下料量

        private EditText allowExceedFood;//允许超出食量

        private EditText feedAmount;//总下料量

        private TextView id;

        private EditText dayAge;//日龄

        private ImageView flag;

        public ViewHolderContent(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.iv_type);
            singleFeedAmount = itemView.findViewById(R.id.singleFeedAmount);
            feedAmount = itemView.findViewById(R.id.feedAmount);
            dayAge = itemView.findViewById(R.id.dayAge);
            id = itemView.findViewById(R.id.tv_id);
            allowExceedFood = itemView.findViewById(R.id.allowExceedFood);
        }
    }


    /**
     * Common base so the adapter can hold both holder kinds; the concrete kind is chosen in
     * onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
