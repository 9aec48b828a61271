/*
 * Binds each visible light-schedule row to an editable list item and writes the user's edits
 * straight back into the row objects it was given. onBindViewHolder fills the fields, then
 * attaches click listeners and text watchers that change the row's day age, rates, start and end
 * times and six light switches. Which port controls appear depends on the shared Main settings,
 * which arrive through setSize. Add and delete clicks are not handled here; they go to the
 * registered OnClickListenerPositionObjectInt. setSize must run before any row binds, because
 * binding reads main without a null check.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.FxLightsBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxLightsAdapter extends RecyclerView.Adapter<FxLightsAdapter.ViewHolder> {

    /**
     * The fragment passes its own filtered list, so rows edited here are the same objects the
     * fragment later hands back in its data bean.
     */
    List<FxLightsBean.DetailList> list;
    Context context;
    /**
     * Device-wide settings assigned only in setSize; they decide which port controls each row
     * shows.
     */
    FxLightsBean.Main main;

    /**
     * Fixed at construction; it decides in onBindViewHolder whether the second start/end time pair
     * is shown.
     */
    String swVersion;

    public FxLightsAdapter(List<FxLightsBean.DetailList> localDataSet, Context context, String swVersion) {
        this.list = localDataSet;
        this.context = context;
        this.swVersion = swVersion;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int position) {
        // Attaching to the parent with attachToRoot false keeps the layout params from
        // item_lights_fx, and RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_lights_fx, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Every listener below captures this row object, so a click or edit updates the row that
        // was bound when the listener was attached.
        FxLightsBean.DetailList data = list.get(position);

        holder.dayAge.setText(data.getDayAge() + "");
        // The old watchers wrote into the row this holder showed before. Removing them first keeps
        // the setText calls below from copying this row's rates into that earlier row.
        holder.iumRate1.removeTextChangedListener(holder.watcher1);
        holder.iumRate2.removeTextChangedListener(holder.watcher2);
        holder.iumRate3.removeTextChangedListener(holder.watcher3);
        holder.iumRate4.removeTextChangedListener(holder.watcher4);
        holder.iumRate5.removeTextChangedListener(holder.watcher5);
        holder.iumRate6.removeTextChangedListener(holder.watcher6);
        // Rates are shown with trailing zeros dropped, for example 2.50 shows as 2.5.
        holder.iumRate1.setText(BigDecimalUtil.stripTrailingZeros(data.getIumRate1()));
        holder.iumRate2.setText(BigDecimalUtil.stripTrailingZeros(data.getIumRate2()));
        holder.iumRate3.setText(BigDecimalUtil.stripTrailingZeros(data.getIumRate3()));
        holder.iumRate4.setText(BigDecimalUtil.stripTrailingZeros(data.getIumRate4()));
        holder.iumRate5.setText(BigDecimalUtil.stripTrailingZeros(data.getIumRate5()));
        holder.iumRate6.setText(BigDecimalUtil.stripTrailingZeros(data.getIumRate6()));

        holder.endTime.setText(AgeUtiils.getTime(data.getEndTime()));
        holder.startTime.setText(AgeUtiils.getTime(data.getStartTime()));
        // The row number is one-based: position 0 shows 1.
        holder.ed_id.setText((position + 1) + "");

        // Only the last visible row gets a delete button, so rows can only be removed from the
        // end.
        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // Add shows on the last row only while fewer rows are visible than the full count from
        // setSize. With size 6 and 4 visible rows, the last position is 3, and 3 + 1 != 6, so add
        // shows. With 6 visible rows, 5 + 1 == 6, so add is hidden.
        holder.add.setVisibility(position == list.size() - 1 && size != position + 1 ? View.VISIBLE : View.GONE);

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("add", position,0);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is marked hidden before the listener runs. The fragment builds its
                // visible list from the full list, and this row is the same object in both, so the
                // full list also records it as hidden.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position,0);

            }
        });

        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DateUtils opens the time picker, and the callback registered next receives the
                // chosen time.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        // The model keeps the value converted by AgeUtiils.getTimes, while the
                        // field shows the picker text as received.
                        data.setEndTime(AgeUtiils.getTimes(ob.toString()));
                        holder.endTime.setText(ob.toString());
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
                    public void onItemClick(Object ob) {
                        data.setStartTime(AgeUtiils.getTimes(ob.toString()));
                        holder.startTime.setText(ob.toString());
                    }
                });
            }
        });
        // Reset on every bind so that the second time pair shows only when the version check below
        // passes.
        holder.lineTime.setVisibility(View.GONE);

        // This gets the same pickers and model updates as the first pair, but for endTime2 and
        // startTime2, and only when compareVersion returns true for swVersion against "3.12".
        if(DateUtils.compareVersion(swVersion,"3.12")){
            holder.lineTime.setVisibility(View.VISIBLE);


            holder.endTime2.setText(AgeUtiils.getTime(data.getEndTime2()));
            holder.startTime2.setText(AgeUtiils.getTime(data.getStartTime2()));

            holder.endTime2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.getTime(context);
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            data.setEndTime2(AgeUtiils.getTimes(ob.toString()));
                            holder.endTime2.setText(ob.toString());
                        }
                    });
                }
            });

            holder.startTime2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.getTime(context);
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            data.setStartTime2(AgeUtiils.getTimes(ob.toString()));
                            holder.startTime2.setText(ob.toString());
                        }
                    });
                }
            });
        }

        // Each switch icon reflects its row flag: true shows ic_kaiguankai and false shows
        // ic_kaiguanguan_red.
        holder.lightsFlag1.setImageResource(data.isLightsFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.lightsFlag2.setImageResource(data.isLightsFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.lightsFlag3.setImageResource(data.isLightsFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.lightsFlag4.setImageResource(data.isLightsFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.lightsFlag5.setImageResource(data.isLightsFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.lightsFlag6.setImageResource(data.isLightsFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        holder.lightsFlag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the negated current flag before the flag is flipped, so
                // the icon matches the new state. Starting from false, a click shows ic_kaiguankai
                // and stores true.
                holder.lightsFlag1.setImageResource(!data.isLightsFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setLightsFlag1(!data.isLightsFlag1());
            }
        });

        holder.lightsFlag2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.lightsFlag2.setImageResource(!data.isLightsFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setLightsFlag2(!data.isLightsFlag2());
            }
        });

        holder.lightsFlag3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.lightsFlag3.setImageResource(!data.isLightsFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setLightsFlag3(!data.isLightsFlag3());
            }
        });

        holder.lightsFlag4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.lightsFlag4.setImageResource(!data.isLightsFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setLightsFlag4(!data.isLightsFlag4());
            }
        });

        holder.lightsFlag5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.lightsFlag5.setImageResource(!data.isLightsFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setLightsFlag5(!data.isLightsFlag5());
            }
        });

        holder.lightsFlag6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.lightsFlag6.setImageResource(!data.isLightsFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setLightsFlag6(!data.isLightsFlag6());
            }
        });

        // Row switches for port N show only where the shared Main has that port's lights flag set.
        holder.linearNoSprayFlag1.setVisibility(main.isLightsFlag1() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag2.setVisibility(main.isLightsFlag2() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag3.setVisibility(main.isLightsFlag3() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag4.setVisibility(main.isLightsFlag4() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag5.setVisibility(main.isLightsFlag5() ? View.VISIBLE : View.GONE);
        holder.linearNoSprayFlag6.setVisibility(main.isLightsFlag6() ? View.VISIBLE : View.GONE);

        // Port type 0 hides the rate field. Type 1 hides the relative layout below. Any other type
        // shows both.
        holder.iumRate1.setVisibility(main.getPortType1() == 0 ? View.GONE : View.VISIBLE);
        holder.iumRate2.setVisibility(main.getPortType2() == 0 ? View.GONE : View.VISIBLE);
        holder.iumRate3.setVisibility(main.getPortType3() == 0 ? View.GONE : View.VISIBLE);
        holder.iumRate4.setVisibility(main.getPortType4() == 0 ? View.GONE : View.VISIBLE);
        holder.iumRate5.setVisibility(main.getPortType5() == 0 ? View.GONE : View.VISIBLE);
        holder.iumRate6.setVisibility(main.getPortType6() == 0 ? View.GONE : View.VISIBLE);

        // This is the other side of the rule above: type 1 shows only the rate field, and type 0
        // shows only the relative layout.
        holder.relative1.setVisibility(main.getPortType1() == 1 ? View.GONE : View.VISIBLE);
        holder.relative2.setVisibility(main.getPortType2() == 1 ? View.GONE : View.VISIBLE);
        holder.relative3.setVisibility(main.getPortType3() == 1 ? View.GONE : View.VISIBLE);
        holder.relative4.setVisibility(main.getPortType4() == 1 ? View.GONE : View.VISIBLE);
        holder.relative5.setVisibility(main.getPortType5() == 1 ? View.GONE : View.VISIBLE);
        holder.relative6.setVisibility(main.getPortType6() == 1 ? View.GONE : View.VISIBLE);

        // The watcher is stored in the holder so the next bind can detach it before changing the
        // text. It is attached after setText, so showing the stored value does not echo back into
        // the model.
        holder.iumRate1.addTextChangedListener(holder.watcher1 = new TextWatcherTool() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                data.setIumRate1(s.toString());
            }
        });

        holder.iumRate2.addTextChangedListener(holder.watcher2 = new TextWatcherTool() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                data.setIumRate2(s.toString());
            }
        });

        holder.iumRate3.addTextChangedListener(holder.watcher3 = new TextWatcherTool() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                data.setIumRate3(s.toString());
            }
        });

        holder.iumRate4.addTextChangedListener(holder.watcher4 = new TextWatcherTool() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                data.setIumRate4(s.toString());
            }
        });

        holder.iumRate5.addTextChangedListener(holder.watcher5 = new TextWatcherTool() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                data.setIumRate5(s.toString());
            }
        });

        holder.iumRate6.addTextChangedListener(holder.watcher6 = new TextWatcherTool() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                data.setIumRate6(s.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the list stays empty until data arrives.
        return list != null ? list.size() : 0;
    }

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Total row count, including hidden rows, used by the add-button rule in onBindViewHolder; it
     * stays 0 until setSize runs.
     */
    int size;

    /**
     * Sets both values that binding depends on and then rebinds every row. For that reason the
     * fragment calls it after it refreshes its lists.
     */
    public void setSize(int size, FxLightsBean.Main main) {
        this.size = size;
        this.main = main;
        notifyDataSetChanged();
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView ed_id;
        private EditTextBase dayAge;
        private TextView endTime, startTime, endTime2, startTime2;
        private EditTextBase iumRate1, iumRate2, iumRate3, iumRate4, iumRate5, iumRate6;
        /**
         * These are the watchers currently attached to the rate fields, kept so onBindViewHolder
         * can detach them before rebinding.
         */
        private TextWatcherTool watcher1, watcher2, watcher3, watcher4, watcher5, watcher6;

        private ImageView lightsFlag1, lightsFlag2, lightsFlag3, lightsFlag4, lightsFlag5, lightsFlag6;
        private LinearLayout linearNoSprayFlag1, linearNoSprayFlag2, linearNoSprayFlag3, linearNoSprayFlag4, linearNoSprayFlag5, linearNoSprayFlag6;

        private LinearLayout delete, add, lineTime;
        private RelativeLayout relative1, relative2, relative3, relative4, relative5, relative6;


        public ViewHolder(View itemView) {
            super(itemView);
            lineTime = itemView.findViewById(R.id.lineTime);
            endTime2 = itemView.findViewById(R.id.endTime2);
            startTime2 = itemView.findViewById(R.id.startTime2);

            delete = itemView.findViewById(R.id.delete);
            add = itemView.findViewById(R.id.add);
            ed_id = itemView.findViewById(R.id.tv_id);
            dayAge = itemView.findViewById(R.id.dayAge);
            endTime = itemView.findViewById(R.id.endTime);
            startTime = itemView.findViewById(R.id.startTime);
            iumRate1 = itemView.findViewById(R.id.iumRate1);
            iumRate2 = itemView.findViewById(R.id.iumRate2);
            iumRate3 = itemView.findViewById(R.id.iumRate3);
            iumRate4 = itemView.findViewById(R.id.iumRate4);
            iumRate5 = itemView.findViewById(R.id.iumRate5);
            iumRate6 = itemView.findViewById(R.id.iumRate6);

            lightsFlag1 = itemView.findViewById(R.id.lightsFlag1);
            lightsFlag2 = itemView.findViewById(R.id.lightsFlag2);
            lightsFlag3 = itemView.findViewById(R.id.lightsFlag3);
            lightsFlag4 = itemView.findViewById(R.id.lightsFlag4);
            lightsFlag5 = itemView.findViewById(R.id.lightsFlag5);
            lightsFlag6 = itemView.findViewById(R.id.lightsFlag6);

            linearNoSprayFlag1 = itemView.findViewById(R.id.linearNoSprayFlag1);
            linearNoSprayFlag2 = itemView.findViewById(R.id.linearNoSprayFlag2);
            linearNoSprayFlag3 = itemView.findViewById(R.id.linearNoSprayFlag3);
            linearNoSprayFlag4 = itemView.findViewById(R.id.linearNoSprayFlag4);
            linearNoSprayFlag5 = itemView.findViewById(R.id.linearNoSprayFlag5);
            linearNoSprayFlag6 = itemView.findViewById(R.id.linearNoSprayFlag6);

            relative1 = itemView.findViewById(R.id.relative1);
            relative2 = itemView.findViewById(R.id.relative2);
            relative3 = itemView.findViewById(R.id.relative3);
            relative4 = itemView.findViewById(R.id.relative4);
            relative5 = itemView.findViewById(R.id.relative5);
            relative6 = itemView.findViewById(R.id.relative6);

            // This watcher is attached once per holder and looks up its row when the text changes,
            // instead of capturing one row. Empty text is skipped, and text that is not an integer
            // is ignored, so the stored day age keeps its last parsed value.
            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(@NonNull Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            // Surrounding spaces are trimmed before parsing, so " 12 " stores 12
                            // in the row at the holder's current layout position.
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the same
        // position index.
        return position;
    }
}
