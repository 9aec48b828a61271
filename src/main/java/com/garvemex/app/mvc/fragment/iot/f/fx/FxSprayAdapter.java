/*
 * Shows the entries of a list, one row each, with a day age, open and stop times, start and end
 * times and six on/off switches. Edits go straight back into the entry objects through text
 * watchers and click handlers. Taps on the add and delete buttons of the last row are passed to
 * the registered listener as "add" or "delete" with the row position. setSize must be called
 * before the first bind, because binding reads the six header flags of main to decide which switch
 * columns show.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.annotation.SuppressLint;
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
import com.garvemex.app.global.bean.FxSprayBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxSprayAdapter extends RecyclerView.Adapter<FxSprayAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so the owner's changes show after a notify call and edits
     * made here land in the owner's objects.
     */
    List<FxSprayBean.DetailList> list;
    Context context;

    /**
     * Called without a null check, so it must be set before add or delete can be tapped.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Header whose six flags decide, for every row alike, which switch columns are visible; it is
     * set only through setSize.
     */
    FxSprayBean.Main main;
    /**
     * Total number of entries available; the add button hides once the visible rows reach this
     * count.
     */
    int size;

    public FxSprayAdapter(List<FxSprayBean.DetailList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * The watchers are attached once per holder. Each writes to the entry at the holder's current
     * layout position, not the position at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView endTime, startTime, ed_id;
        private LinearLayout add, delete;
        private EditTextBase dayAge, stopTime, openTime;

        private ImageView flag1, flag2, flag3, flag4, flag5, flag6;
        private LinearLayout linearFlag1, linearFlag2, linearFlag3, linearFlag4, linearFlag5, linearFlag6;

        public ViewHolder(View v) {
            super(v);
            delete = v.findViewById(R.id.delete);
            add = v.findViewById(R.id.add);
            ed_id = v.findViewById(R.id.tv_id);
            dayAge = v.findViewById(R.id.dayAge);
            endTime = v.findViewById(R.id.endTime);
            startTime = v.findViewById(R.id.startTime);
            stopTime = v.findViewById(R.id.stopTime);
            openTime = v.findViewById(R.id.openTime);
            flag1 = v.findViewById(R.id.flag1);
            flag2 = v.findViewById(R.id.flag2);
            flag3 = v.findViewById(R.id.flag3);
            flag4 = v.findViewById(R.id.flag4);
            flag5 = v.findViewById(R.id.flag5);
            flag6 = v.findViewById(R.id.flag6);
            linearFlag1 = v.findViewById(R.id.linearFlag1);
            linearFlag2 = v.findViewById(R.id.linearFlag2);
            linearFlag3 = v.findViewById(R.id.linearFlag3);
            linearFlag4 = v.findViewById(R.id.linearFlag4);
            linearFlag5 = v.findViewById(R.id.linearFlag5);
            linearFlag6 = v.findViewById(R.id.linearFlag6);

            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is skipped, so clearing the field keeps the last stored value;
                    // so is text that is not a whole integer.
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
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        // Stored as trimmed text without parsing; empty text is skipped, so
                        // clearing the field keeps the old value.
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
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application instance rather than the parent's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_spray_fx, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FxSprayBean.DetailList data = list.get(position);
        holder.dayAge.setText(data.getDayAge() + "");
        holder.stopTime.setText(BigDecimalUtil.stripTrailingZeros(data.getStopTime()));
        holder.openTime.setText(BigDecimalUtil.stripTrailingZeros(data.getOpenTime()));
        // Times are shown through AgeUtiils.getTime and, when picked, stored back through
        // AgeUtiils.getTimes.
        holder.endTime.setText(AgeUtiils.getTime(data.getEndTime()));
        holder.startTime.setText(AgeUtiils.getTime(data.getStartTime()));
        // One-based row number: position 0 shows "1".
        holder.ed_id.setText(position + 1 + "");


        // Only the last row offers delete, so rows are removed from the end.
        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // Example: size 4 with 3 rows puts the last row at position 2, and 2 + 1 != 4 shows add;
        // with 4 rows the last position is 3, 3 + 1 == 4, and add is hidden.
        holder.add.setVisibility(position == (list.size() - 1) && size != position + 1 ? View.VISIBLE : View.GONE);

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind; the owner's notifyDataSetChanged rebinds
                // every row, which keeps it current.
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is marked hidden before the owner drops it from the visible list, so
                // it stays in the owner's full list with flag false.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });


        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked value arrives through the callback registered next. That callback is
                // set through a class-level call on DateUtils, so each tap replaces the previous
                // one and only the last-tapped row receives the result.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object str) {
                        // Writes into the entry captured at bind and updates the label directly,
                        // with no rebind.
                        data.setEndTime(AgeUtiils.getTimes(str.toString()));
                        holder.endTime.setText(str.toString());
                    }
                });
            }
        });

        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object str) {
                        data.setStartTime(AgeUtiils.getTimes(str.toString()));
                        holder.startTime.setText(str.toString());
                    }
                });
            }
        });


        // Each switch image reflects that entry's own flag.
        holder.flag1.setImageResource(data.isSprayFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.flag2.setImageResource(data.isSprayFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.flag3.setImageResource(data.isSprayFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.flag4.setImageResource(data.isSprayFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.flag5.setImageResource(data.isSprayFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.flag6.setImageResource(data.isSprayFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        holder.flag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is chosen from the negated current value before the toggle, so it
                // matches the new state; reversing these two lines would show the old state.
                holder.flag1.setImageResource(!data.isSprayFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setSprayFlag1(!data.isSprayFlag1());
            }
        });

        holder.flag2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.flag2.setImageResource(!data.isSprayFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setSprayFlag2(!data.isSprayFlag2());
            }
        });

        holder.flag3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.flag3.setImageResource(!data.isSprayFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setSprayFlag3(!data.isSprayFlag3());
            }
        });

        holder.flag4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.flag4.setImageResource(!data.isSprayFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setSprayFlag4(!data.isSprayFlag4());
            }
        });

        holder.flag5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.flag5.setImageResource(!data.isSprayFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setSprayFlag5(!data.isSprayFlag5());
            }
        });

        holder.flag6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.flag6.setImageResource(!data.isSprayFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setSprayFlag6(!data.isSprayFlag6());
            }
        });

        // Column visibility comes from the shared header, so all rows hide or show the same
        // columns.
        holder.linearFlag1.setVisibility(main.isSprayFlag1() ? View.VISIBLE : View.GONE);
        holder.linearFlag2.setVisibility(main.isSprayFlag2() ? View.VISIBLE : View.GONE);
        holder.linearFlag3.setVisibility(main.isSprayFlag3() ? View.VISIBLE : View.GONE);
        holder.linearFlag4.setVisibility(main.isSprayFlag4() ? View.VISIBLE : View.GONE);
        holder.linearFlag5.setVisibility(main.isSprayFlag5() ? View.VISIBLE : View.GONE);
        holder.linearFlag6.setVisibility(main.isSprayFlag6() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Stores the total count and header, then rebinds everything so the add button and column
     * visibility use the new values.
     */
    public void setSize(int size, FxSprayBean.Main main) {
        this.size = size;
        this.main = main;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView reuses a holder only within one
        // view type, so a holder and its position-based watchers stay tied to one position.
        return position;
    }
}
