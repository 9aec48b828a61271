/*
 * Binds the editable rows of a water-curtain schedule, one WaterCurtainBean.DetailList per row,
 * and writes every edit straight back into those row objects. The owner passes in the list at
 * construction. It must then call setSize with the total row count and the Main bean before rows
 * bind, because binding reads main to decide which of the six curtain switches each row shows. Add
 * and delete taps go back to the owner through onClickListenerPositionObjectInt as the strings
 * "add" and "delete", with the bound position; delete first clears that row's flag. Fields wired
 * in the ViewHolder find their row by layout position, while the start offset, time and switch
 * handlers hold the bound row object directly.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.WaterCurtainBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxWaterCurtainAdapter extends RecyclerView.Adapter<FxWaterCurtainAdapter.ViewHolder> {
    /**
     * Rows to show. The adapter holds the caller's list object itself, so changes the caller makes
     * appear after a notify.
     */
    List<WaterCurtainBean.DetailList> list;
    String version;
    Context context;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Total number of rows the owner can show. It is compared with the last row's number to decide
     * whether that row offers add.
     */
    int size;
    /**
     * Must be set through setSize before any row binds, because onBindViewHolder reads its six
     * flags without a null check.
     */
    WaterCurtainBean.Main main;

    public FxWaterCurtainAdapter(List<WaterCurtainBean.DetailList> list, Context context, String version) {
        this.list = list;
        this.version = version;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_wetcurtaint_fx, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // detail is captured by the listeners below. Their edits therefore go to the row bound
        // here, even if positions shift later.
        WaterCurtainBean.DetailList detail = list.get(position);
        viewHolder.dayAge.setText(detail.getDayAge() + "");
        // The old watcher still holds the row this holder showed before. Removing it first stops
        // the setText below from writing the new row's offset into that old row.
        viewHolder.startOffset.removeTextChangedListener(viewHolder.startOffsetWatcher);
        // A null offset is shown as empty text rather than the word null.
        viewHolder.startOffset.setText(detail.getStartOffset() == null ? "" : detail.getStartOffset() + "");
        viewHolder.maxHumi.setText(BigDecimalUtil.stripTrailingZeros(detail.getMaxHumi()));
        viewHolder.stopTime.setText(BigDecimalUtil.stripTrailingZeros(detail.getStopTime()));
        viewHolder.openTime.setText(BigDecimalUtil.stripTrailingZeros(detail.getOpenTime()));
        viewHolder.endTime.setText(AgeUtiils.getTime(detail.getEndTime()));
        viewHolder.startTime.setText(AgeUtiils.getTime(detail.getStartTime()));
        // The row number shown is 1-based, taken from the position.
        viewHolder.ed_id.setText((position + 1) + "");

        // Only the last row offers delete, so rows are always removed from the end of the list.
        viewHolder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // Add appears only on the last row, and only while fewer rows are shown than size.
        // Example: with size 5 and 3 rows, the last position is 2 and 2 + 1 differs from 5, so add
        // shows; with 5 rows, position 4 gives 5 and add hides.
        viewHolder.add.setVisibility(position == list.size() - 1 && size != (position + 1) ? View.VISIBLE : View.GONE);
        viewHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position at bind time. Which row gets added is decided by the owner.
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });

        // The new watcher is stored on the holder so the next bind can remove it before setting
        // text.
        viewHolder.startOffset.addTextChangedListener(viewHolder.startOffsetWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                detail.setStartOffset(s.toString());
            }
        });

        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag of the row at the bound position, then reports the same position
                // to the owner.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });
        viewHolder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the time picker, then registers the callback for the picked text. The row
                // stores AgeUtiils.getTimes of that text, and the field shows the text as picked.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object bean) {
                        detail.setEndTime(AgeUtiils.getTimes(bean.toString()));
                        viewHolder.endTime.setText(bean.toString());
                    }
                });
            }
        });
        viewHolder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object bean) {
                        detail.setStartTime(AgeUtiils.getTimes(bean.toString()));
                        viewHolder.startTime.setText(bean.toString());
                    }
                });
            }
        });

        viewHolder.sprayFlag1.setImageResource(detail.isWaterCurtainFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        viewHolder.sprayFlag2.setImageResource(detail.isWaterCurtainFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        viewHolder.sprayFlag3.setImageResource(detail.isWaterCurtainFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        viewHolder.sprayFlag4.setImageResource(detail.isWaterCurtainFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        viewHolder.sprayFlag5.setImageResource(detail.isWaterCurtainFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        viewHolder.sprayFlag6.setImageResource(detail.isWaterCurtainFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        viewHolder.sprayFlag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the old value before the flag flips. A flag that was on
                // shows the off icon and then becomes false, and the reverse.
                viewHolder.sprayFlag1.setImageResource(detail.isWaterCurtainFlag1() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                detail.setWaterCurtainFlag1(!detail.isWaterCurtainFlag1());
            }
        });
        viewHolder.sprayFlag2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.sprayFlag2.setImageResource(detail.isWaterCurtainFlag2() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                detail.setWaterCurtainFlag2(!detail.isWaterCurtainFlag2());
            }
        });
        viewHolder.sprayFlag3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.sprayFlag3.setImageResource(detail.isWaterCurtainFlag3() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                detail.setWaterCurtainFlag3(!detail.isWaterCurtainFlag3());
            }
        });
        viewHolder.sprayFlag4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.sprayFlag4.setImageResource(detail.isWaterCurtainFlag4() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                detail.setWaterCurtainFlag4(!detail.isWaterCurtainFlag4());
            }
        });
        viewHolder.sprayFlag5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.sprayFlag5.setImageResource(detail.isWaterCurtainFlag5() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                detail.setWaterCurtainFlag5(!detail.isWaterCurtainFlag5());
            }
        });
        viewHolder.sprayFlag6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.sprayFlag6.setImageResource(detail.isWaterCurtainFlag6() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                detail.setWaterCurtainFlag6(!detail.isWaterCurtainFlag6());
            }
        });
        // Each switch block shows only when the same-numbered flag in main is set. Hidden blocks
        // keep their row flags unchanged.
        viewHolder.linearNoSprayFlag1.setVisibility(main.isWaterCurtainFlag1() ? View.VISIBLE : View.GONE);
        viewHolder.linearNoSprayFlag2.setVisibility(main.isWaterCurtainFlag2() ? View.VISIBLE : View.GONE);
        viewHolder.linearNoSprayFlag3.setVisibility(main.isWaterCurtainFlag3() ? View.VISIBLE : View.GONE);
        viewHolder.linearNoSprayFlag4.setVisibility(main.isWaterCurtainFlag4() ? View.VISIBLE : View.GONE);
        viewHolder.linearNoSprayFlag5.setVisibility(main.isWaterCurtainFlag5() ? View.VISIBLE : View.GONE);
        viewHolder.linearNoSprayFlag6.setVisibility(main.isWaterCurtainFlag6() ? View.VISIBLE : View.GONE);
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
     * Stores the count and main together, then rebinds every row, so add visibility and switch
     * blocks follow the new values.
     */
    public void setSize(int size, WaterCurtainBean.Main main) {
        this.size = size;
        this.main = main;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditTextBase maxHumi;
        private EditTextBase startOffset;
        private TextWatcherTool startOffsetWatcher;
        private LinearLayout delete;
        private LinearLayout add;
        private TextView ed_id;
        private EditTextBase dayAge;
        private TextView endTime;
        private TextView startTime;
        private EditTextBase stopTime;
        private EditTextBase openTime;
        private ImageView sprayFlag1;
        private ImageView sprayFlag2;
        private ImageView sprayFlag3;
        private ImageView sprayFlag4;
        private ImageView sprayFlag5;
        private ImageView sprayFlag6;
        private LinearLayout linearNoSprayFlag1;
        private LinearLayout linearNoSprayFlag2;
        private LinearLayout linearNoSprayFlag3;
        private LinearLayout linearNoSprayFlag4;
        private LinearLayout linearNoSprayFlag5;
        private LinearLayout linearNoSprayFlag6;
        private LinearLayout maxHumiLinearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            maxHumiLinearLayout = itemView.findViewById(R.id.maxHumiLinearLayout);
            // Decided once, when the holder is created, by comparing the adapter's version with
            // "3.05". Binding never changes it.
            maxHumiLinearLayout.setVisibility(DateUtils.compareVersion(version, "3.05") ? View.VISIBLE : View.GONE);
            maxHumi = itemView.findViewById(R.id.maxHumi);
            startOffset = itemView.findViewById(R.id.startOffset);

            delete = itemView.findViewById(R.id.delete);
            add = itemView.findViewById(R.id.add);
            ed_id = (TextView) itemView.findViewById(R.id.tv_id);
            dayAge = (EditTextBase) itemView.findViewById(R.id.dayAge);
            endTime = (TextView) itemView.findViewById(R.id.endTime);
            startTime = (TextView) itemView.findViewById(R.id.startTime);
            stopTime = (EditTextBase) itemView.findViewById(R.id.stopTime);
            openTime = (EditTextBase) itemView.findViewById(R.id.openTime);
            sprayFlag1 = (ImageView) itemView.findViewById(R.id.flag1);
            sprayFlag2 = (ImageView) itemView.findViewById(R.id.flag2);
            sprayFlag3 = (ImageView) itemView.findViewById(R.id.flag3);
            sprayFlag4 = (ImageView) itemView.findViewById(R.id.flag4);
            sprayFlag5 = (ImageView) itemView.findViewById(R.id.flag5);
            sprayFlag6 = (ImageView) itemView.findViewById(R.id.flag6);
            linearNoSprayFlag1 = (LinearLayout) itemView.findViewById(R.id.linearFlag1);
            linearNoSprayFlag2 = (LinearLayout) itemView.findViewById(R.id.linearFlag2);
            linearNoSprayFlag3 = (LinearLayout) itemView.findViewById(R.id.linearFlag3);
            linearNoSprayFlag4 = (LinearLayout) itemView.findViewById(R.id.linearFlag4);
            linearNoSprayFlag5 = (LinearLayout) itemView.findViewById(R.id.linearFlag5);
            linearNoSprayFlag6 = (LinearLayout) itemView.findViewById(R.id.linearFlag6);

            // These watchers are attached once per holder and look up their row through
            // getLayoutPosition when the text changes. They also fire on the setText calls in
            // onBindViewHolder, which write the shown value back into the same row.
            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is not written back, so clearing the field keeps the last day
                    // age. Text that does not parse as an integer is dropped by the catch, and the
                    // old value stays.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            openTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Open time, stop time and max humidity are stored as trimmed text. As with
                    // day age, empty input is skipped.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setOpenTime(s.toString().trim());
                    }
                }
            });
            stopTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setStopTime(s.toString().trim());
                    }
                }
            });
            maxHumi.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setMaxHumi(s.toString().trim());
                    }
                }
            });
        }
    }

    /**
     * Each position is its own view type, so a holder is only ever reused at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
