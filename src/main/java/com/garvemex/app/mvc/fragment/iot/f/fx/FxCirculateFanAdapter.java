/*
 * Binds one editable row per circulation-fan detail object and writes the user's edits straight
 * back into those objects. Each row shows a start and end time, a timer switch, a temperature
 * switch and nine numeric fields. Date clicks go through DateUtils and come back as text, which
 * AgeUtiils.getTimes converts for the model. The switches flip flags on the bound object and
 * redraw their own blocks at once. Text watchers set in the holder parse each numeric field on
 * every change. The adapter and its caller share the same list, so whoever holds it sees the
 * edits.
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
import com.garvemex.app.global.bean.ParaV2CirculateFanDetail;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxCirculateFanAdapter extends RecyclerView.Adapter<FxCirculateFanAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy; every setter called from this adapter changes its
     * elements in place.
     */
    List<ParaV2CirculateFanDetail> list;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    int size;
    Context context;
    public FxCirculateFanAdapter(List<ParaV2CirculateFanDetail> list, Context context) {
        this.list = list;
        this.context=context;
    }
    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Stores the value and redraws every row; nothing else in this class reads size.
     */
    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    /**
     * Giving each position its own view type means a holder is only reused for the same position,
     * so the positions captured by the click listeners below keep pointing at the right element.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the application context; parent supplies the layout params and false keeps
        // the row from being attached twice.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_circulatefan_fx, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParaV2CirculateFanDetail data = list.get(position);
        // Times are stored in the model and converted to display text by AgeUtiils.getTime after
        // being turned into a string.
        holder.endTime.setText(AgeUtiils.getTime(list.get(position).getEndTime() + ""));
        holder.startTime.setText(AgeUtiils.getTime(list.get(position).getStartTime() + ""));
        // The click listeners capture position at bind time and use it to write back, unlike the
        // text watchers, which read getLayoutPosition when they fire.
        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.getTime(context);
                // The callback is registered right after the picker is requested; when it fires
                // with the chosen text, that text is shown and AgeUtiils.getTimes converts it back
                // into the model's start time.
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        holder.startTime.setText(ob.toString());
                        list.get(position).setStartTime(AgeUtiils.getTimes(ob.toString()));
                    }
                });
            }
        });
        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        holder.endTime.setText(ob.toString());
                        // Same round trip as the start time, writing the end time of the element
                        // at the captured position.
                        list.get(position).setEndTime(AgeUtiils.getTimes(ob.toString()));
                    }
                });
            }
        });
        // These setText calls also fire the holder's text watchers, which parse the same values
        // back into the element.
        holder.onTime.setText(data.getOnTime() + "");
        holder.offTime.setText(data.getOffTime() + "");
        holder.minOut.setText(data.getMinOut() + "");
        holder.maxOut.setText(data.getMaxOut() + "");
        holder.maxGrade.setText(data.getMaxGrade() + "");
        holder.minGrade.setText(data.getMinGrade() + "");
        holder.onOffset.setText(data.getOnOffset() + "");
        holder.offOffset.setText(data.getOffOffset() + "");
        holder.maxOffset.setText(data.getMaxOffset() + "");
        // The icon shows the flag's state: ic_kaiguankai when on, ic_kaiguanguan_red when off.
        holder.tempControlFlag.setImageResource(data.isTempControlFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.timerControlFlag.setImageResource(data.isTimerControlFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.linTime.setVisibility(data.isTimerControlFlag() ? View.VISIBLE : View.GONE);
        holder.lineOffset.setVisibility(data.isTempControlFlag() ? View.VISIBLE : View.GONE);
        // The max-offset block needs both conditions, for example temperature control on with type
        // 2 hides it, while type 1 shows it.
        holder.lineMaxOffset.setVisibility(data.isTempControlFlag() && data.getType() == 1 ? View.VISIBLE : View.GONE);
        // The output block depends only on type, so it is unaffected by either switch.
        holder.lineOut.setVisibility(data.getType() == 1 ? View.VISIBLE : View.GONE);
        holder.timerControlFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the bound object, then redraws only the timer icon and the
                // time block from the new value.
                data.setTimerControlFlag(!data.isTimerControlFlag());
                holder.timerControlFlag.setImageResource(data.isTimerControlFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                holder.linTime.setVisibility(data.isTimerControlFlag() ? View.VISIBLE : View.GONE);

            }
        });
        holder.tempControlFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the icon, lineOffset and lineMaxOffset are redrawn here; the other blocks
                // keep their bind-time visibility until the row is bound again.
                data.setTempControlFlag(!data.isTempControlFlag());
                holder.tempControlFlag.setImageResource(data.isTempControlFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                holder.lineOffset.setVisibility(data.isTempControlFlag() ? View.VISIBLE : View.GONE);
                holder.lineMaxOffset.setVisibility(data.isTempControlFlag() && data.getType() == 1 ? View.VISIBLE : View.GONE);

            }
        });
        // The label is one-based: an id of 0 shows as "1".
        holder.ed_id.setText((data.getCirculateFanId() + 1) + "");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return list != null ? list.size() : 0;
    }

    /**
     * Inner class so its watchers can reach the adapter's list and write edits into it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView startTime;
        private TextView endTime;
        LinearLayout lineOut;
        LinearLayout linTime;
        private TextView ed_id;
        LinearLayout lineOffset;
        LinearLayout lineMaxOffset;
        private ImageView timerControlFlag;
        private ImageView tempControlFlag;
        private EditTextBase onTime;
        private EditTextBase offTime;
        private EditTextBase maxOut;
        private EditTextBase minGrade;
        private EditTextBase maxGrade;
        private EditTextBase onOffset;
        private EditTextBase offOffset;
        private EditTextBase maxOffset;
        private EditTextBase minOut;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lineOut = itemView.findViewById(R.id.lineOut);
            ed_id = itemView.findViewById(R.id.tv_id);
            startTime = itemView.findViewById(R.id.startTime);
            endTime = itemView.findViewById(R.id.endTime);
            timerControlFlag = itemView.findViewById(R.id.timerControlFlag);
            tempControlFlag = itemView.findViewById(R.id.tempControlFlag);
            onTime = itemView.findViewById(R.id.onTime);
            offTime = itemView.findViewById(R.id.offTime);
            maxOut = itemView.findViewById(R.id.maxOut);
            minGrade = itemView.findViewById(R.id.minGrade);
            maxGrade = itemView.findViewById(R.id.maxGrade);
            onOffset = itemView.findViewById(R.id.onOffset);
            offOffset = itemView.findViewById(R.id.offOffset);
            maxOffset = itemView.findViewById(R.id.maxOffset);
            minOut = itemView.findViewById(R.id.minOut);
            lineOffset = itemView.findViewById(R.id.lineOffset);
            linTime = itemView.findViewById(R.id.linTime);
            lineMaxOffset = itemView.findViewById(R.id.lineMaxOffset);
            // Each watcher is set once per holder and looks up its element by getLayoutPosition
            // when the text changes, so it follows whatever row the holder is showing at that
            // moment.
            onTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is ignored, so clearing a field keeps the last value in the
                    // model, as does text that is not a whole int.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setOnTime(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            // Same rules as onTime: blank or non-integer text leaves the model unchanged.
            offTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setOffTime(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            minOut.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setMinOut(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            maxOut.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setMaxOut(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            minGrade.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setMinGrade(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            maxGrade.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setMaxGrade(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            // The three offset fields parse as float, so "1.5" is stored as 1.5, while the other
            // fields accept whole numbers only.
            offOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setOffOffset(Float.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            onOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setOnOffset(Float.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            maxOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setMaxOffset(Float.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
        }
    }

}
