/*
 * Binds a meal curve list that mixes title rows, marked by isABoolean, with entry rows, and lets
 * the user edit entries in place. Title rows get a heading picked by position, and entry rows show
 * a number counted inside their group, an on/off switch and start and end times. The time picker
 * callbacks and the switch write straight into the list's objects, so the owning fragment sees
 * each edit without any callback of its own. setList does not notify the RecyclerView, so the list
 * must be set before the adapter is attached.
 */
package com.garvemex.app.feeding.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AfGetMealCurveBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class FeedingMealCurveNF03Adapter extends RecyclerView.Adapter<FeedingMealCurveNF03Adapter.ViwHodler> {
    /**
     * Shared with the caller, not copied; the NF03 fragment passes its data's own list, so edits
     * here change that data.
     */
    List<AfGetMealCurveBean.MealCurveList> list;
    private Context context;
    int afDevType;
    String afSwVersion;


    @Override
    public ViwHodler onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType returns the position, so viewType is the row's position and
        // list.get(viewType) is that row's item; its isABoolean flag picks the title layout or the
        // entry layout.
        return list.get(getItemViewType(viewType)).isABoolean() ? new ViewHolderTitle(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.fragment_item_feeding_curve_title, parent, false)) :
                new ViewHolderContent(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_meal_nfo3, parent, false));
    }


    @Override
    public void onBindViewHolder(ViwHodler holder1, @SuppressLint("RecyclerView") int position) {
        if (list.get(position).isABoolean()) {
            ViewHolderTitle holder = (ViewHolderTitle) holder1;
           // For device type 2 when compareVersion returns true for "2.01", titles sit at 0, 6 and
           // 12 with one heading each; otherwise headings exist only at 0 and 4, and a title
           // elsewhere keeps the layout's own text.
           if (afDevType == 2 && DateUtils.compareVersion(afSwVersion, "2.01")) {
                switch (position) {
                    case 0:
                        holder.tvFront.setText(ResourceTool.resString(R.string.餐次1));
                        break;
                    case 6:
                        holder.tvFront.setText(ResourceTool.resString(R.string.餐次2));
                        break;
                    case 12:
                        holder.tvFront.setText(ResourceTool.resString(R.string.餐次3));
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        holder.tvFront.setText(ResourceTool.resString(R.string.产前饲喂曲线));
                        break;
                    case 4:
                        holder.tvFront.setText(ResourceTool.resString(R.string.产后饲喂曲线));
                        break;
                }
            }
        } else {
            ViewHolderContent holder = (ViewHolderContent) holder1;
            // Holders are never reused, so the listeners below, which capture this position, stay
            // tied to this row.
            holder.setIsRecyclable(false);

            if (afDevType == 2 && DateUtils.compareVersion(afSwVersion, "2.01")) {
                // In the grouped layout numbers restart after each title: position 8 shows 2 and
                // position 14 shows 2.
                if (position > 6 && position > 12) {
                    holder.tv_id.setText(((position - 12)) + "");
                } else if (position > 6) {
                    holder.tv_id.setText(((position - 6)) + "");
                } else {
                    holder.tv_id.setText(position + "");
                }
            } else {
                // With more than 10 rows a title is taken to sit at 4, so position 3 shows 3 and
                // position 7 shows 3; with 10 or fewer rows the number is position plus 1, so
                // position 0 shows 1.
                if (list.size() > 10) {
                    if (position > 4) {
                        holder.tv_id.setText(((position - 4)) + "");
                    } else {
                        holder.tv_id.setText(position + "");
                    }
                } else {

                    holder.tv_id.setText((position + 1) + "");
                }
            }

            holder.iv_type.setImageResource(list.get(position).isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            // Pads each part to two digits, so hour 7 and minute 5 show as 07:05.
            String startTimeStr = String.format("%02d", list.get(position).getStartHour()) + ":" + String.format("%02d", list.get(position).getStartMin());
            String endTimeStr = String.format("%02d", list.get(position).getEndHour()) + ":" + String.format("%02d", list.get(position).getEndMin());

            holder.startHour.setText(startTimeStr);
            holder.endHour.setText(endTimeStr);
            holder.startHour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After getTime, the callback expects text with the hour before a colon and
                    // the minute after it, such as 08:30, and writes both into the item and the
                    // label.
                    DateUtils.getTime(context);
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            String[] split = ob.toString().split(":");
                            int hour = Integer.valueOf(split[0]);
                            int min = Integer.valueOf(split[1]);
                            list.get(position).setStartHour(hour);
                            list.get(position).setStartMin(min);
                            holder.startHour.setText(ob.toString());
                        }
                    });
                }
            });
            holder.endHour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.getTime(context);
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            String[] split = ob.toString().split(":");
                            int hour = Integer.valueOf(split[0]);
                            int min = Integer.valueOf(split[1]);
                            list.get(position).setEndHour(hour);
                            list.get(position).setEndMin(min);
                            holder.endHour.setText(ob.toString());
                        }
                    });
                }
            });
            holder.iv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image is set from the negated current flag before the flag flips, so
                    // after both lines the image matches the new flag.
                    holder.iv_type.setImageResource(!list.get(position).isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setList, counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the list and device details without notifying; the fragment calls setAdapter
     * afterwards, which makes the RecyclerView read them.
     */
    public void setList(List<AfGetMealCurveBean.MealCurveList> list, Context context, int afDevType, String afSwVersion) {
        this.list = list;
        this.context = context;
        this.afDevType = afDevType;
        this.afSwVersion = afSwVersion;
    }

    public class ViewHolderContent extends ViwHodler {
        private ImageView iv_type;
        private TextView tv_id, endHour, startHour;

        public ViewHolderContent(View itemView) {
            super(itemView);
            iv_type = itemView.findViewById(R.id.iv_type);
            // The switch is made visible whatever the layout declares.
            iv_type.setVisibility(View.VISIBLE);
            tv_id = itemView.findViewById(R.id.tv_id);
            endHour = itemView.findViewById(R.id.endHour);
            startHour = itemView.findViewById(R.id.startHour);
        }
    }

    public class ViewHolderTitle extends ViwHodler {
        private TextView tvFront;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            tvFront = itemView.findViewById(R.id.tvFront);
        }
    }

    /**
     * Common base so onCreateViewHolder can return either subtype; onBindViewHolder casts back
     * using the item's isABoolean, so a title item has to be bound to a title holder.
     */
    public class ViwHodler extends RecyclerView.ViewHolder {
        public ViwHodler(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, which onCreateViewHolder relies on to find the row's
        // item.
        return position;
    }
}
