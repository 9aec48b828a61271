/*
 * Lays out an editable table of AuxiliaryBean.DetailList rows, each showing its number, a switch
 * image, a day-age field and min and max grade fields. The subId given at construction picks one
 * day-age editor for every row: a plain integer field, a clickable text that takes its value
 * through DateUtils, or a decimal field stored in tenths. onBindViewHolder copies bean values into
 * the views. The watchers and click listeners, set up once in each ViewHolder, write edits
 * straight back into the bean objects of the list passed to setData, so the caller reads the
 * results from that list.
 */
package com.garvemex.app.mvc.adapter.iot.f;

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
import com.garvemex.app.global.bean.AuxiliaryBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class AuxiliaryAdapter extends RecyclerView.Adapter<AuxiliaryAdapter.ViewHolder> {

    /**
     * Rows shown and edited in place. It is null until setData is called, and getItemCount reports
     * 0 until then.
     */
    List<AuxiliaryBean.DetailList> list;
    /**
     * Day-age mode, fixed at construction: 0 is an integer field, 1 a date via DateUtils, 2 a
     * decimal in tenths. Any other value leaves all three day-age views hidden and never filled.
     */
    int subId;
    /**
     * Used only to start DateUtils.getTime in mode 1.
     */
    Context context;

    /**
     * subId is unboxed on assignment, so passing a null Integer throws NullPointerException here.
     */
    public AuxiliaryAdapter(Integer subId, Context context) {
        this.subId = subId;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView flag;
        private TextView id;
        private EditTextBase dayAge;
        private EditTextBase maxGrade, minGrade;
        private EditTextBase dayAge2;
        private TextView dayAge1;
        private LinearLayout linearBg;

        public ViewHolder(View itemView) {
            super(itemView);
            this.linearBg = itemView.findViewById(R.id.linearBg);
            this.dayAge2 = itemView.findViewById(R.id.dayAge2);
            this.dayAge1 = itemView.findViewById(R.id.dayAge1);
            this.flag = itemView.findViewById(R.id.flag);
            this.id = itemView.findViewById(R.id.id);
            this.dayAge = itemView.findViewById(R.id.dayAge);
            this.maxGrade = itemView.findViewById(R.id.maxGrade);
            this.minGrade = itemView.findViewById(R.id.minGrade);

            // All three day-age views start hidden, so only the one chosen by subId below is
            // shown.
            dayAge2.setVisibility(View.GONE);
            dayAge1.setVisibility(View.GONE);
            dayAge.setVisibility(View.GONE);

            switch (subId) {
                case 0:
                    dayAge.setVisibility(View.VISIBLE);
                    dayAge.addTextChangedListener(new TextWatcherTool() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty text is skipped, so clearing the field keeps the last stored
                            // day age. Text that does not parse as an integer is also ignored.
                            if (!TextUtilsTool.isEmpty(s.toString()))
                                try {
                                    // getLayoutPosition is read when the text changes, so the edit
                                    // goes to the row this holder currently shows.
                                    list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                                } catch (NumberFormatException ignored) {
                                }
                        }
                    });
                    break;
                case 1:
                    dayAge1.setVisibility(View.VISIBLE);

                    dayAge1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // DateUtils.getTime is started first and the callback is registered
                            // after it. The callback shows the returned text and stores
                            // AgeUtiils.getTimes of it as the day age, which onBindViewHolder
                            // turns back into text with AgeUtiils.getTime.
                            DateUtils.getTime(context);
                            DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                                @Override
                                public void onItemClick(Object ob) {
                                    dayAge1.setText(ob.toString());
                                    list.get(getLayoutPosition()).setDayAge(AgeUtiils.getTimes(ob.toString()));
                                }
                            });
                        }
                    });
                    break;
                case 2:
                    dayAge2.setVisibility(View.VISIBLE);
                    dayAge2.addTextChangedListener(new TextWatcherTool() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            if (!TextUtilsTool.isEmpty(s.toString())) {
                                try {
                                    double enteredDayAge = Double.valueOf(s.toString().trim());
                                    // The decimal entry is stored in tenths and truncated to an
                                    // int: "2.5" stores 25, and "2.57" also stores 25 because 25.7
                                    // is cut down.
                                    list.get(getLayoutPosition()).setDayAge((int) (enteredDayAge * 10));
                                } catch (NumberFormatException e) {
                                    // Partial input such as "." or "-" leaves the stored day age as it was.
                                }
                            }
                        }
                    });
                    break;
            }

            // Both grade fields are parsed like the integer day age: empty or non-integer text
            // leaves the stored grade unchanged.
            minGrade.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            list.get(getLayoutPosition()).setMinGrade(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });


            maxGrade.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            list.get(getLayoutPosition()).setMaxGrade(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });

            if (getLayoutPosition() != 0) {
                flag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first row never toggles. The image is picked from the state before
                        // the flip, so a set flag shows ic_kaiguanguan_red and is then cleared.
                        // This matches onBindViewHolder, which shows ic_kaiguankai for a set flag.
                        if (getLayoutPosition() == 0) return;
                        flag.setImageResource(list.get(getLayoutPosition()).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        list.get(getLayoutPosition()).setFlag(list.get(getLayoutPosition()).isFlag() ? false : true);
                    }
                });
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application instance rather than the parent's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_auiliary, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AuxiliaryBean.DetailList list = this.list.get(position);
        // Rows alternate backgrounds: even positions are white, odd ones colorBgF8.
        holder.linearBg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBgF8);
        holder.flag.setImageResource(list.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        // Only the day-age view visible in this mode is filled. setText fires the ViewHolder's
        // watchers, which parse the text and write the same value back into the bean.
        switch (subId) {
            case 0:
                holder.dayAge.setText("" + list.getDayAge());
                break;
            case 1:
                holder.dayAge1.setText(AgeUtiils.getTime(list.getDayAge()));
                break;
            case 2:
                // Mode 2 shows tenths as a decimal: a stored 25 becomes 25 * 1f / 10 = 2.5.
                holder.dayAge2.setText("" + (list.getDayAge() * 1f / 10));
                break;
        }
        // The row number shown is one-based.
        holder.id.setText("" + (position + 1));
        holder.maxGrade.setText("" + list.getMaxGrade());
        holder.minGrade.setText("" + list.getMinGrade());

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * The list is kept by reference, so edits made in the rows land in the caller's list.
     */
    public void setData(List<AuxiliaryBean.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Each position is its own view type, so a holder is only ever rebound to the position it was
     * created for and never carries its listeners into another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
