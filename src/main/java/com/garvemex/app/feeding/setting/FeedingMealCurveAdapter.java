/*
 * Binds a meal-curve list into a RecyclerView where rows flagged aBoolean are section titles and
 * the others are editable feeding periods. getItemViewType returns the position itself, so
 * onCreateViewHolder gets a position and picks the title or content layout from that row's flag.
 * Content rows write each edit straight back into the row's bean, so the caller reads the results
 * from the list it passed in: start and end times, ratio, feed type and the three switches. Device
 * type and software version, given through setList, decide which optional controls appear, and
 * getItemCount reports 0 until setList supplies data.
 */
package com.garvemex.app.feeding.setting;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.AfGetMealCurveBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FeedingMealCurveAdapter extends RecyclerView.Adapter<FeedingMealCurveAdapter.ViwHodler> {

    /**
     * The caller's rows, not a copy; every edit made in a content row is written into these beans.
     */
    List<AfGetMealCurveBean.MealCurveList> list;
    private Context context;

    /**
     * Feed type labels indexed by feedType: index 0 is the 自动 label and index 1 the 拱食 label.
     */
    private List<String> listString = new ArrayList<>();

    /**
     * Device type and software version from setList; they only decide the visibility of the feed
     * type, water and induced cutting controls.
     */
    int afDevType;
    String afSwVersion;

    public FeedingMealCurveAdapter() {
        listString.add(ResourceTool.resString(R.string.自动));
        listString.add(ResourceTool.resString(R.string.拱食));
    }

    @Override
    public void onBindViewHolder(@NonNull ViwHodler viewHolder, int position) {
        if (list.get(position).isABoolean()) {
            ViewHolderTitle holder = (ViewHolderTitle) viewHolder;
            // Only title rows at positions 0 and 4 get text, the 产前 and 产后 curve titles. A title
            // row anywhere else keeps its layout's default text.
            if (position == 0) {
                holder.tvFront.setText(ResourceTool.resString(R.string.产前饲喂曲线));
            } else if (position == 4) {
                holder.tvFront.setText(ResourceTool.resString(R.string.产后饲喂曲线));
            }
        } else {
            ViewHolderContent holder = (ViewHolderContent) viewHolder;

            //按设备类型和版本号显示饲喂方式
            holder.lineFeedType.setVisibility(afDevType == 0 && DateUtils.compareVersion(afSwVersion, "3.27") || afDevType == 1 ? View.VISIBLE : View.GONE);
            // A feedType of 2 or more has no label, so the text and the picker click handler are
            // left unbound for that row.
            if (listString.size() > list.get(position).getFeedType()) {
                holder.feedType.setText(listString.get(list.get(position).getFeedType()));
                holder.feedType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                holder.feedType.setText(listString.get(options1));
                                list.get(position).setFeedType(options1);
                            }
                        });
                        pvOptions.setPicker(listString);
                        pvOptions.show();
                    }
                });
            }


            // Content holders are never recycled, and each position has its own view type, so a
            // holder stays with one row. The listeners below rely on that, since they capture
            // position at bind time.
            holder.setIsRecyclable(false);
            // More than 10 rows is treated as two sections with titles at 0 and 4. Positions 1 to
            // 3 show 1 to 3, and from position 5 numbering restarts, so position 5 shows 1. With
            // 10 rows or fewer, a row shows position + 1.
            if (list.size() > 10) {

                if (position > 4) {
                    holder.tv_id.setText(position - 4 + "");
                } else {
                    holder.tv_id.setText(position + "");
                }
            } else {
                holder.tv_id.setText((position + 1) + "");
            }

            // 开关状态显示
            if (list.get(position).isFlag()) {
                holder.iv_type.setImageResource(R.drawable.ic_kaiguankai);
            } else {
                holder.iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);
            }

            holder.inducedCuttingFlag.setImageResource(list.get(position).isInducedCuttingFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            holder.waterFlag.setImageResource(list.get(position).isWaterFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);


            // Times are zero-padded, so hour 6 and minute 5 show as 06:05.
            holder.startHour.setText(String.format("%02d", list.get(position).getStartHour()) + ":" + String.format("%02d", list.get(position).getStartMin()));

            holder.endHour.setText(String.format("%02d", list.get(position).getEndHour()) + ":" + String.format("%02d", list.get(position).getEndMin()));
            holder.ratio.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getRatio()));

            holder.startHour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The DateUtils callback is set again on each tap, so the field tapped last
                    // receives the picked time.
                    DateUtils.getTime(context);
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object data) {
                            // The picker result must be two integers split by a colon: "07:30"
                            // stores hour 7 and minute 30.
                            String[] split = data.toString().split(":");
                            Integer i = Integer.valueOf(split[0]);
                            Integer i2 = Integer.valueOf(split[1]);
                            list.get(position).setStartHour(i);
                            list.get(position).setStartMin(i2);

                            // The text shows the picker string as returned, while the bean holds
                            // the parsed numbers.
                            holder.startHour.setText(data.toString());
                        }
                    });
                }
            });

            holder.endHour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DateUtils.getTime(context);
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object data) {
                            String[] split = data.toString().split(":");

                            Integer i = Integer.valueOf(split[0]);
                            Integer i2 = Integer.valueOf(split[1]);
                            list.get(position).setEndHour(i);
                            list.get(position).setEndMin(i2);

                            holder.endHour.setText(data.toString());
                        }
                    });
                }
            });


            holder.iv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    //开启开关
                    if (!list.get(position).isFlag()) {
                        holder.iv_type.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        // 关闭开关
                        holder.iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            });
            // 料量设置
            holder.ratio.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(@NonNull Editable editable) {
                    BigDecimal ratio = BigDecimalUtil.toBigDecimal(editable.toString());
                    list.get(position).setRatio(ratio);
                }
            });

            // Repeated rapid taps are filtered out. The bean is flipped first and the icon is then
            // redrawn from the new value.
            holder.waterFlag.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    list.get(position).setWaterFlag(!list.get(position).isWaterFlag());
                    holder.waterFlag.setImageResource(list.get(position).isWaterFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                }
            });

            holder.inducedCuttingFlag.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    list.get(position).setInducedCuttingFlag(!list.get(position).isInducedCuttingFlag());
                    holder.inducedCuttingFlag.setImageResource(list.get(position).isInducedCuttingFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                }
            });
            //按设备类型显示加水开关
            holder.waterFlagTv.setVisibility(afDevType == 0 ? View.VISIBLE : View.GONE);
            holder.waterFlag.setVisibility(afDevType == 0 ? View.VISIBLE : View.GONE);
            //饲喂3.33规则
            holder.lineInducedCuttingFlag.setVisibility((afDevType == 0 && DateUtils.compareVersion(afSwVersion, "3.33")) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list itself, plus the context used to build the pickers. No notify call
     * is made here, so a visible list is refreshed only when the caller asks for it.
     */
    public void setList(List<AfGetMealCurveBean.MealCurveList> data, Context context, int afDevType, String afSwVersion) {
        this.list = data;
        this.context = context;
        this.afDevType = afDevType;
        this.afSwVersion = afSwVersion;
    }

    @NonNull
    @Override
    public FeedingMealCurveAdapter.ViwHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The position argument is really the view type, which getItemViewType makes equal to the
        // position, so indexing list with it finds the row whose flag picks the layout.
        if (list.get(position).isABoolean()) {
            return new ViewHolderTitle(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.fragment_item_feeding_curve_title, viewGroup, false));
        } else {
            return new ViewHolderContent(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_meal, viewGroup, false));
        }
    }

    /**
     * Views of one editable period row. The on/off icon is forced visible when the holder is
     * built, whatever the layout sets.
     */
    public class ViewHolderContent extends ViwHodler {

        private ImageView iv_type;
        private TextView endHour;
        private TextView startHour;
        private EditTextBase ratio;
        private TextView tv_id, feedType;
        private LinearLayout lineFeedType, lineInducedCuttingFlag;
        private ImageView waterFlag, inducedCuttingFlag;
        private TextView waterFlagTv;

        public ViewHolderContent(@NonNull View itemView) {
            super(itemView);

            inducedCuttingFlag = itemView.findViewById(R.id.inducedCuttingFlag);
            lineInducedCuttingFlag = itemView.findViewById(R.id.lineInducedCuttingFlag);
            feedType = itemView.findViewById(R.id.feedType);
            waterFlagTv = itemView.findViewById(R.id.waterFlagTv);
            waterFlag = itemView.findViewById(R.id.waterFlag);
            iv_type = itemView.findViewById(R.id.iv_type);
            iv_type.setVisibility(View.VISIBLE);
            tv_id = itemView.findViewById(R.id.tv_id);
            endHour = itemView.findViewById(R.id.endHour);
            startHour = itemView.findViewById(R.id.startHour);
            ratio = itemView.findViewById(R.id.ratio);
            lineFeedType = itemView.findViewById(R.id.lineFeedType);
        }
    }

    public class ViewHolderTitle extends ViwHodler {

        private TextView tvFront;


        public ViewHolderTitle(@NonNull View itemView) {
            super(itemView);
            tvFront = itemView.findViewById(R.id.tvFront);
        }
    }

    /**
     * Common base so both holder kinds fit the adapter's generic type; onBindViewHolder casts to
     * the subtype from the row's flag.
     */
    public class ViwHodler extends RecyclerView.ViewHolder {

        public ViwHodler(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Each position gets its own view type, which lets onCreateViewHolder look up the row but
     * means no two rows share a holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
