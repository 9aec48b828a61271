/*
 * Shows one editable row for each day/night temperature adjustment entry and writes edits straight
 * into the list items. Text fields are written through watchers set up in the ViewHolder, and
 * start and end times through a time-picker callback. Adding and deleting are only reported to
 * onClickListenerPositionObjectInt as "add" or "delete" with the position, so the owner changes
 * the list and refreshes the adapter. setSize supplies the row limit that decides whether the add
 * button appears.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.FxDayNightTempAdjustBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxDayNightTempAdjustAdapter extends RecyclerView.Adapter<FxDayNightTempAdjustAdapter.ViewHolder> {

    /**
     * The rows are these objects themselves, and edits change them in place, so the caller holding
     * the same list sees every change.
     */
    List<FxDayNightTempAdjustBean.DetailList> list;
    Context context;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Row limit. The add button is hidden once the last row's position plus one equals it.
     */
    int size;
    FxDayNightTempAdjustBean.Main main;

    public FxDayNightTempAdjustAdapter(List<FxDayNightTempAdjustBean.DetailList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;

    }

    /**
     * Refreshes every row, because the visibility of the add button depends on size.
     */
    public void setSize(int size, FxDayNightTempAdjustBean.Main main) {
        this.size = size;
        this.main = main;
        notifyDataSetChanged();
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView does not reuse a
     * holder bound to one position for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public FxDayNightTempAdjustAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FxDayNightTempAdjustAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_day_night_fx, parent, false));
    }

    @Override
    public void onBindViewHolder(FxDayNightTempAdjustAdapter.ViewHolder holder, int position) {
        FxDayNightTempAdjustBean.DetailList data = list.get(position);
        holder.dayAge.setText("" + data.getDayAge());
        holder.offsetTemp.setText(BigDecimalUtil.stripTrailingZeros(data.getOffsetTemp()));
        holder.adjustNum.setText(BigDecimalUtil.stripTrailingZeros(data.getAdjustNum()));
        holder.endTime.setText( AgeUtiils.getTime(data.getEndTime().intValue()) );
        holder.startTime.setText( AgeUtiils.getTime(data.getStartTime().intValue()) );
        holder.ed_id.setText("" + (position + 1));
        // Only the last row gets delete, and it also gets add while the list is below the limit.
        // For example, with size 5 and 3 rows, index 2 shows add because 5 != 3; with 5 rows the
        // last index is 4, and 4 + 1 == 5 hides it.
        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        holder.add.setVisibility(position != list.size() - 1 || size == position + 1 ? View.GONE : View.VISIBLE);
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setOnClickListenerPositionObjectInt before a
                // button is tapped. The third argument is always 0.
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's flag is cleared before the owner is told, so the owner already sees
                // it marked when it handles "delete".
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });

        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared time picker and then registers the callback. The picked text is
                // converted by AgeUtiils.getTimes for the item, while the row shows the text as it
                // was picked.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        data.setEndTime( AgeUtiils.getTimes(ob.toString()));
                        holder.endTime.setText(ob.toString());
                    }
                });
            }
        });
        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The start time follows the same flow as the end time.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        data.setStartTime( AgeUtiils.getTimes(ob.toString()));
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


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout delete, add;
        private TextView ed_id, endTime, startTime;
        private EditTextBase dayAge, offsetTemp, adjustNum;

        public ViewHolder(View itemView) {
            super(itemView);
            delete = (LinearLayout) itemView.findViewById(R.id.delete);
            add = (LinearLayout) itemView.findViewById(R.id.add);
            ed_id = (TextView) itemView.findViewById(R.id.tv_id);
            dayAge = (EditTextBase) itemView.findViewById(R.id.dayAge);
            endTime = (TextView) itemView.findViewById(R.id.endTime);
            startTime = (TextView) itemView.findViewById(R.id.startTime);
            offsetTemp = (EditTextBase) itemView.findViewById(R.id.offsetTemp);
            adjustNum = (EditTextBase) itemView.findViewById(R.id.adjustNum);

            // Each watcher looks up its item by getLayoutPosition at the moment of the change. The
            // watchers also fire when onBindViewHolder sets the text, which writes the bound
            // values back.
            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty or non-numeric text leaves the previous dayAge in place instead of
                    // failing.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            offsetTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The offset text is stored trimmed, even when empty, while adjustNum below is
                    // stored untrimmed.
                    list.get(getLayoutPosition()).setOffsetTemp(s.toString().trim());

                }
            });
            adjustNum.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setAdjustNum(s.toString());

                }
            });
        }
    }
}
