/*
 * Shows one editable row per weight-curve entry in the list it is given, and writes day age and
 * weight edits straight back into those entry objects as the user types. The row add and delete
 * buttons do not change the list themselves. They report "add" or "delete" with the row position
 * to the listener set through setOnClickListenerPositionObjectInt, which must be set before a
 * click, and that listener changes the list and refreshes it. setSize supplies the total entry
 * count, which decides whether the last row offers add.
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
import com.garvemex.app.global.bean.ParaV2WeightCurveDetail;
import com.garvemex.app.global.bean.ParaV2WeightCurveMain;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxWeightCurveAdapter extends RecyclerView.Adapter<FxWeightCurveAdapter.ViewHolder> {

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    Context context;
    List<ParaV2WeightCurveDetail> list;
    int size;
    ParaV2WeightCurveMain main;


    public FxWeightCurveAdapter(List<ParaV2WeightCurveDetail> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FxWeightCurveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_weightcurve_fx, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ParaV2WeightCurveDetail bean = list.get(position);

        holder.dayAge.setText(bean.getDayAge() + "");
        holder.weight.setText(bean.getWeight() + "");
        holder.ed_id.setText(position + 1 + "");

//最后一条 显示删除 当最后一条数据不是最后一日龄时显示增加
        holder.delete.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // Add shows only on the last row, and only while that row's number differs from size. With
        // size 10 and four rows, the last row is number 4, so add shows. With ten rows, number 10
        // equals size, so add is hidden.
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
                // The entry's flag is cleared before the listener runs, so a listener that saves
                // from the flags already sees this entry as removed.
                list.get(position).setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });


    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout delete, add;
        private EditTextBase dayAge, weight;
        private TextView ed_id;

        public ViewHolder(View itemView) {
            super(itemView);
            delete = (LinearLayout) itemView.findViewById(R.id.delete);
            add = (LinearLayout) itemView.findViewById(R.id.add);
            ed_id = (TextView) itemView.findViewById(R.id.tv_id);
            dayAge = (EditTextBase) itemView.findViewById(R.id.dayAge);
            weight = (EditTextBase) itemView.findViewById(R.id.weight);

            // Each holder attaches its watchers once, and they write to whichever entry the holder
            // shows at getLayoutPosition. The setText calls in onBindViewHolder fire them too,
            // with the bound value.
            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable et) {
                    if (!TextUtilsTool.isEmpty(et.toString())) {
                        // Empty text is skipped, and so is text that is not a whole int.
                        try {
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(et.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }

                    }
                }
            });
            weight.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable et) {
                    if (!TextUtilsTool.isEmpty(et.toString())) {
                        try {
                            // Weight is parsed as a whole number as well, so text with a decimal
                            // point is not stored.
                            list.get(getLayoutPosition()).setWeight(Integer.valueOf(et.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }

                    }
                }
            });

        }
    }

    /**
     * Stores the total entry count and redraws every row, because the last row's add button
     * depends on that count.
     */
    public void setSize(int size, ParaV2WeightCurveMain main) {
        this.size = size;
        this.main = main;
        notifyDataSetChanged();

    }

    /**
     * Returning the position as the view type gives each position its own type. RecyclerView then
     * reuses a holder only for that same position, so one holder's views never move to a different
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
