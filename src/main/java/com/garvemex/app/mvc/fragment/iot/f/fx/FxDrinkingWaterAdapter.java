/*
 * Binds drinking-water schedule rows into a RecyclerView, and each row can edit its day age, start
 * and end time and six switches directly on the row objects. The list belongs to the caller and is
 * shown as passed. Add and delete taps are not applied here but reported through
 * onClickListenerPositionObjectInt with the row position. setSize supplies two values. The first
 * is the total row count, which limits when the add button appears. The second is main, whose six
 * flags decide which switch rows are visible; it is read without a check, so setSize must run
 * before rows bind.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.FxDrinkingWaterBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxDrinkingWaterAdapter extends RecyclerView.Adapter<FxDrinkingWaterAdapter.ViewHolder> {
    /**
     * Receives "add" or "delete" with the row position; it must be set before either button is
     * tapped.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    List<FxDrinkingWaterBean.DetailList> list;
    Context context;
    /**
     * Total rows available from the caller; it is compared with the last position to decide
     * whether add is offered.
     */
    int size;
    /**
     * Its six flags choose which switch rows appear, the same for every row.
     */
    FxDrinkingWaterBean.Main main;

    public FxDrinkingWaterAdapter(List<FxDrinkingWaterBean.DetailList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_drinkingwater_fx, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses a holder made for one
        // position at another.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // data is the caller's row object, so every edit below writes straight into the caller's
        // list.
        FxDrinkingWaterBean.DetailList data = list.get(position);

        holder.dayAge.setText(data.getDayAge() + "");
        holder.endTime.setText(AgeUtiils.getTime(data.getEndTime()));
        holder.startTime.setText(AgeUtiils.getTime(data.getStartTime()));
        // Row numbers are shown 1-based.
        holder.ed_id.setText(position + 1 + "");


        // Only the last row gets delete. It also gets add, unless it is already the size-th row.
        // Example: size 4 with 3 rows shows add on index 2; with 4 rows add is hidden.
        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        holder.add.setVisibility(position == list.size() - 1 && size != position + 1 ? View.VISIBLE : View.GONE);

        // Listeners capture position and data from this bind, and each rebind replaces them.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the row's flag before reporting the deletion, so the row object itself
                // carries the change.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });

        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls DateUtils.getTime and registers a callback on DateUtils. The picked string
                // is stored after AgeUtiils.getTimes converts it, but shown unconverted.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        data.setEndTime(AgeUtiils.getTimes(ob.toString()));
                        holder.endTime.setText(ob.toString());
                    }
                });
            }
        });
        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the end time, writing the start time instead.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        data.setStartTime(AgeUtiils.getTimes(ob.toString()));
                        holder.startTime.setText(ob.toString());
                    }
                });
            }
        });


        // Switch images mirror the row's flags: ic_kaiguankai when true, ic_kaiguanguan_red when
        // false.
        holder.sprayFlag1.setImageResource(data.isWaterFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag2.setImageResource(data.isWaterFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag3.setImageResource(data.isWaterFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag4.setImageResource(data.isWaterFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag5.setImageResource(data.isWaterFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag6.setImageResource(data.isWaterFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is picked from the negated flag before the flag is flipped, so both
                // end on the new value. For example, a true flag switches to ic_kaiguanguan_red
                // and stores false.
                holder.sprayFlag1.setImageResource(!data.isWaterFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setWaterFlag1(!data.isWaterFlag1());
            }
        });
        holder.sprayFlag2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sprayFlag2.setImageResource(!data.isWaterFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setWaterFlag2(!data.isWaterFlag2());
            }
        });
        holder.sprayFlag3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sprayFlag3.setImageResource(!data.isWaterFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setWaterFlag3(!data.isWaterFlag3());
            }
        });
        holder.sprayFlag4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sprayFlag4.setImageResource(!data.isWaterFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setWaterFlag4(!data.isWaterFlag4());
            }
        });
        holder.sprayFlag5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sprayFlag5.setImageResource(!data.isWaterFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setWaterFlag5(!data.isWaterFlag5());
            }
        });
        holder.sprayFlag6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sprayFlag6.setImageResource(!data.isWaterFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setWaterFlag6(!data.isWaterFlag6());
            }
        });
        // Switch rows are hidden per main flag, so a switch that main has off cannot be changed in
        // any row.
        holder.linearNoSprayFlag1.setVisibility(main.isWaterFlag1() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag2.setVisibility(main.isWaterFlag2() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag3.setVisibility(main.isWaterFlag3() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag4.setVisibility(main.isWaterFlag4() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag5.setVisibility(main.isWaterFlag5() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag6.setVisibility(main.isWaterFlag6() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Refreshes every row, since both values affect each bind.
     */
    public void setSize(int size, FxDrinkingWaterBean.Main main) {
        this.size = size;
        this.main = main;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row widgets; ed_id is bound to R.id.tv_id and each sprayFlagN to R.id.flagN.
         */
        private LinearLayout delete, add, linearNoSprayFlag1, linearNoSprayFlag2, linearNoSprayFlag3, linearNoSprayFlag4, linearNoSprayFlag5, linearNoSprayFlag6;
        private TextView endTime;
        private TextView ed_id;
        private TextView startTime;
        private ImageView sprayFlag1, sprayFlag2, sprayFlag3, sprayFlag4, sprayFlag5, sprayFlag6;

        private EditTextBase dayAge;

        public ViewHolder(View itemView) {
            super(itemView);
            delete = itemView.findViewById(R.id.delete);
            add = itemView.findViewById(R.id.add);
            ed_id = itemView.findViewById(R.id.tv_id);
            dayAge = itemView.findViewById(R.id.dayAge);
            endTime = itemView.findViewById(R.id.endTime);
            startTime = itemView.findViewById(R.id.startTime);
            sprayFlag1 = itemView.findViewById(R.id.flag1);
            sprayFlag2 = itemView.findViewById(R.id.flag2);
            sprayFlag3 = itemView.findViewById(R.id.flag3);
            sprayFlag4 = itemView.findViewById(R.id.flag4);
            sprayFlag5 = itemView.findViewById(R.id.flag5);
            sprayFlag6 = itemView.findViewById(R.id.flag6);
            linearNoSprayFlag1 = itemView.findViewById(R.id.linearFlag1);
            linearNoSprayFlag2 = itemView.findViewById(R.id.linearFlag2);
            linearNoSprayFlag3 = itemView.findViewById(R.id.linearFlag3);
            linearNoSprayFlag4 = itemView.findViewById(R.id.linearFlag4);
            linearNoSprayFlag5 = itemView.findViewById(R.id.linearFlag5);
            linearNoSprayFlag6 = itemView.findViewById(R.id.linearFlag6);
            // Added once per holder in the constructor, so rebinding does not stack watchers the
            // way it replaces click listeners.
            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text, or text that is not a whole int, leaves the stored day age
                    // unchanged. The row is looked up by its layout position when the text changes.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
        }
    }
}
