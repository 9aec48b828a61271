/*
 * Binds one editable row per curve detail entry of a water curtain setting and writes each edit
 * straight back into the entries of the list it was given. Day age, max humidity, open time and
 * stop time are tracked by watchers added once per holder, which find their row through
 * getLayoutPosition(). Start offset gets a fresh watcher on every bind, tied to the bound
 * position. Start and end time come from a picker reached through DateUtils. Adding and deleting
 * rows is left to the caller through onClickListenerPositionObjectInt, and only the last row
 * offers those buttons.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.WaterCurtain310Bean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxWaterCurtain310Adapter extends RecyclerView.Adapter<FxWaterCurtain310Adapter.ViewHolder> {

    /**
     * The same list the caller passed in. Watchers and pickers modify its entries in place, and
     * the callback receives positions into it.
     */
    List<WaterCurtain310Bean.DetailList.CurveDetailList> list;

    String version;

    public FxWaterCurtain310Adapter(List<WaterCurtain310Bean.DetailList.CurveDetailList> list, Context context, String version) {
        this.list = list;
        this.version = version;
        this.context = context;
    }

    /**
     * Needed by DateUtils.getTime when a time field is tapped.
     */
    Context context;
    /**
     * Row limit set through setSize. While it is 0, the add button shows on the last row for any
     * list of one or more rows.
     */
    int size;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the returned
        // view itself.
        View itemViewJyijianguanli =
                LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_wetcurtaint_fx310, viewGroup, false);
        return new ViewHolder(itemViewJyijianguanli);
    }



    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final WaterCurtain310Bean.DetailList.CurveDetailList detailList = list.get(position);

        // Whole numbers become text by appending an empty string. Decimal values go through
        // BigDecimalUtil.stripTrailingZeros.
        holder.dayAge.setText(detailList.getDayAge() + "");
        // The old watcher must come off before setText. Otherwise it would write this text into
        // the row index it captured on an earlier bind.
        holder.startOffset.removeTextChangedListener(holder.startOffsetWatcher);
        holder.startOffset.setText(BigDecimalUtil.stripTrailingZeros(detailList.getStartOffset()));
        // These setText calls also fire the watchers added in the ViewHolder constructor. Those
        // watchers write non-empty text, trimmed, back into the row found by getLayoutPosition().
        holder.maxHumi.setText(BigDecimalUtil.stripTrailingZeros(detailList.getMaxHumi()));
        holder.stopTime.setText(BigDecimalUtil.stripTrailingZeros(detailList.getStopTime()));
        holder.openTime.setText(BigDecimalUtil.stripTrailingZeros(detailList.getOpenTime()));


        // Stored times are shown through AgeUtiils.getTime. The pickers below store the form
        // returned by AgeUtiils.getTimes.
        holder.endTime.setText(AgeUtiils.getTime(detailList.getEndTime()));
        holder.startTime.setText(AgeUtiils.getTime(detailList.getStartTime()));

        // The row label is 1-based: position 0 shows 1.
        holder.ed_id.setText((position + 1) + "");
        // Only the last row shows delete, so rows can be removed only from the end.
        holder.delete.setVisibility(position == list.size() - 1 ?
                View.VISIBLE : View.GONE);
        // Add also needs the row count to differ from size. With size 5, a last row at position 2
        // shows add (3 ≠ 5), but a last row at position 4 does not.
        holder.add.setVisibility(position == list.size() - 1 && size !=
                (position + 1) ? View.VISIBLE : View.GONE);

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback must be set through setOnClickListenerPositionObjectInt before the
                // user can click. The third argument is always 0 here.
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });


        // Kept in the holder so the next bind can detach it. Unlike the other fields, it stores
        // the raw text, empty and untrimmed, into the row captured as position.
        holder.startOffset.addTextChangedListener(holder.startOffsetWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setStartOffset(s.toString());
            }
        });


        holder.delete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry's flag is cleared before the caller is told, so the callback
                        // already sees it set to false.
                        list.get(position).setFlag(false);
                        onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
                    }
                });


        holder.endTime.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // DateUtils.getTime(context) is called, and a callback is registered on
                        // DateUtils right after it. The picked value is shown as its toString and
                        // stored after AgeUtiils.getTimes, both for the position captured at bind.
                        DateUtils.getTime(context);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                list.get(position).setEndTime(AgeUtiils.getTimes(ob.toString()));
                                holder.endTime.setText(ob.toString());
                            }
                        });
                    }
                });


        holder.startTime.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same flow as end time, writing startTime instead.
                        DateUtils.getTime(context);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                list.get(position).setStartTime(AgeUtiils.getTimes(ob.toString()));
                                holder.startTime.setText(ob.toString());
                            }
                        });
                    }
                });

    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


    /**
     * Rebinds every row so that add visibility is worked out again against the new limit.
     */
    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    // One view type per position, so each row keeps its own holder and listeners
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Holds one row's views. The four watchers added here stay for the life of the holder and are
     * not replaced on bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditTextBase maxHumi;
        private EditTextBase startOffset;
        /**
         * The start offset watcher currently attached, so onBindViewHolder can remove it before
         * adding the next one.
         */
        private TextWatcherTool startOffsetWatcher;
        private LinearLayout delete;
        private LinearLayout add;
        private TextView ed_id;

        private TextView endTime;
        private TextView startTime;
        private EditTextBase dayAge;

        private EditTextBase stopTime;
        private EditTextBase openTime;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            maxHumi = (EditTextBase) itemView.findViewById(R.id.maxHumi);
            startOffset = (EditTextBase) itemView.findViewById(R.id.startOffset);
            delete = (LinearLayout) itemView.findViewById(R.id.delete);
            add = (LinearLayout) itemView.findViewById(R.id.add);
            ed_id = itemView.findViewById(R.id.tv_id);

            dayAge = itemView.findViewById(R.id.dayAge);

            endTime = itemView.findViewById(R.id.endTime);
            startTime = itemView.findViewById(R.id.startTime);
            stopTime = itemView.findViewById(R.id.stopTime);
            openTime = itemView.findViewById(R.id.openTime);


            // Empty text is skipped, and so is non-numeric text. The row is
            // resolved with getLayoutPosition() when the text changes, not when the watcher is
            // created.
            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            // The text is trimmed before parsing, so " 21 " stores 21.
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });

            // Empty text is ignored, so clearing the field keeps the row's previous value.
            // Non-empty text is stored as a trimmed string without any numeric check.
            openTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setOpenTime(s.toString().trim());
                    }
                }
            });

            // Same rule as open time, applied to stop time.
            stopTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setStopTime(s.toString().trim());
                    }
                }
            });

            // Same rule again, applied to max humidity.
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
}
