/*
 * Binds an editable list of feeding time slots to rows. Each row shows its day age, start and end
 * times and six on/off flags, and user edits are written straight into the matching
 * FxFoodBean.DetailList entry. The owner supplies the row limit and the Main settings through
 * setSize, and Main decides which of the six flag columns appear at all. Adding and deleting rows
 * is left to the owner: the last row's add and delete buttons only report "add" or "delete" with
 * the position through the OnClickListenerPositionObjectInt listener, which must be set before
 * those buttons are pressed.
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
import com.garvemex.app.global.bean.FxFoodBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxFoodAdapter extends RecyclerView.Adapter<FxFoodAdapter.ViewHolder> {
    /**
     * This adapter never adds or removes entries itself. It only changes fields of the entries in
     * place.
     */
    List<FxFoodBean.DetailList> list;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    Context context;
    /**
     * Upper limit on the row count, set through setSize. Once the list reaches it, the add button
     * is hidden.
     */
    int size;
    /**
     * Must be set through setSize before any row is bound, because onBindViewHolder reads its
     * flags without a null check.
     */
    FxFoodBean.Main main;

    public FxFoodAdapter(List<FxFoodBean.DetailList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_food_fx, parent, false));
    }

    @Override
    public void onBindViewHolder(final FxFoodAdapter.ViewHolder holder, int position) {
        final FxFoodBean.DetailList data = list.get(position);
        holder.dayAge.setText(data.getDayAge() + "");
        holder.endTime.setText(AgeUtiils.getTime(data.getEndTime()));
        holder.startTime.setText(AgeUtiils.getTime(data.getStartTime()));
        // The row label is 1-based, so position 0 shows "1".
        holder.ed_id.setText((position + 1) + "");

        // Only the last row shows delete, and it also shows add while the list is below size. With
        // size 5 and 3 rows, the last row at position 2 gives 2 + 1 = 3, which is not 5, so add
        // shows. At 5 rows, position 4 gives 5 and add is hidden.
        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        holder.add.setVisibility(position == list.size() - 1 && size != position + 1 ? View.VISIBLE : View.GONE);
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's flag is set to false before the owner hears of the delete, so the
                // owner already sees the entry marked.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });
        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picker is opened with getTime. The listener set on DateUtils right after it
                // takes the chosen text, stores it converted by AgeUtiils.getTimes and shows it
                // unchanged.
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
                // Works like the end time picker but writes startTime.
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

        // Flag images are set from the entry on every bind, so a rebound row shows the stored
        // state.
        holder.sprayFlag1.setImageResource(data.isFoodFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag2.setImageResource(data.isFoodFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag3.setImageResource(data.isFoodFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag4.setImageResource(data.isFoodFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag5.setImageResource(data.isFoodFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag6.setImageResource(data.isFoodFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.sprayFlag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the negated flag before the flag is flipped, so it shows
                // the state the tap produces. The same order holds for all six flags.
                holder.sprayFlag1.setImageResource(!data.isFoodFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setFoodFlag1(!data.isFoodFlag1());
            }
        });
        holder.sprayFlag2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sprayFlag2.setImageResource(!data.isFoodFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setFoodFlag2(!data.isFoodFlag2());
            }
        });
        holder.sprayFlag3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sprayFlag3.setImageResource(!data.isFoodFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setFoodFlag3(!data.isFoodFlag3());
            }
        });
        holder.sprayFlag4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sprayFlag4.setImageResource(!data.isFoodFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setFoodFlag4(!data.isFoodFlag4());
            }
        });
        holder.sprayFlag5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sprayFlag5.setImageResource(!data.isFoodFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setFoodFlag5(!data.isFoodFlag5());
            }
        });
        holder.sprayFlag6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sprayFlag6.setImageResource(!data.isFoodFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setFoodFlag6(!data.isFoodFlag6());
            }
        });
        // A flag column is shown only when the matching flag on Main is set, so an entry's flag
        // can stay on while its column is hidden.
        holder.linearNoSprayFlag1.setVisibility(main.isFoodFlag1() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag2.setVisibility(main.isFoodFlag2() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag3.setVisibility(main.isFoodFlag3() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag4.setVisibility(main.isFoodFlag4() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag5.setVisibility(main.isFoodFlag5() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag6.setVisibility(main.isFoodFlag6() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout delete, add;
        private TextView ed_id;
        private EditTextBase dayAge;
        private TextView endTime, startTime;
        private ImageView sprayFlag1, sprayFlag2, sprayFlag3, sprayFlag4, sprayFlag5, sprayFlag6;
        private LinearLayout linearNoSprayFlag1, linearNoSprayFlag2, linearNoSprayFlag3, linearNoSprayFlag4, linearNoSprayFlag5, linearNoSprayFlag6;

        public ViewHolder(View itemView) {
            super(itemView);
            this.delete = itemView.findViewById(R.id.delete);
            this.add = itemView.findViewById(R.id.add);
            this.ed_id = itemView.findViewById(R.id.tv_id);
            this.dayAge = itemView.findViewById(R.id.dayAge);
            this.endTime = itemView.findViewById(R.id.endTime);
            this.startTime = itemView.findViewById(R.id.startTime);
            this.sprayFlag1 = itemView.findViewById(R.id.flag1);
            this.sprayFlag2 = itemView.findViewById(R.id.flag2);
            this.sprayFlag3 = itemView.findViewById(R.id.flag3);
            this.sprayFlag4 = itemView.findViewById(R.id.flag4);
            this.sprayFlag5 = itemView.findViewById(R.id.flag5);
            this.sprayFlag6 = itemView.findViewById(R.id.flag6);
            this.linearNoSprayFlag1 = itemView.findViewById(R.id.linearFlag1);
            this.linearNoSprayFlag2 = itemView.findViewById(R.id.linearFlag2);
            this.linearNoSprayFlag3 = itemView.findViewById(R.id.linearFlag3);
            this.linearNoSprayFlag4 = itemView.findViewById(R.id.linearFlag4);
            this.linearNoSprayFlag5 = itemView.findViewById(R.id.linearFlag5);
            this.linearNoSprayFlag6 = itemView.findViewById(R.id.linearFlag6);
            // The watcher is added once per holder. At edit time it writes into the entry at the
            // holder's current position, found through getLayoutPosition.
            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text, and text that is not a whole number, leave dayAge unchanged, so
                    // clearing the field keeps the last stored value.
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

    /**
     * Stores the row limit and Main together and redraws every row, since both feed the add button
     * and the column visibility in onBindViewHolder.
     */
    public void setSize(int size, FxFoodBean.Main main) {
        this.size = size;
        this.main = main;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type. RecyclerView then only reuses a
        // holder for the same position, so the listeners bound in a holder stay with one entry
        // slot.
        return position;
    }
}
