/*
 * Shows each heat recovery curve entry as a row whose fields edit the bean objects in the supplied
 * lists directly, without copying them. Temperature offset, open time and stop time are written
 * back by watchers created once per holder, which look up their row with getLayoutPosition when
 * the text changes. The twelve run rate fields depend on the state list given through setList.
 * Each bind first detaches the watchers it recorded last time in the holder's runRateWatchers map,
 * then fills the fields and attaches new watchers tied to that row's detail list. Without at least
 * three states the run rate section stays hidden.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx.rehuishou;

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
import com.garvemex.app.global.bean.ParaV2HeatRecoveryControlCurve;
import com.garvemex.app.global.bean.ParaV2HeatRecoveryControlCurveDetail;
import com.garvemex.app.global.bean.ParaV2HeatRecoveryControlState;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FxHeatRecoveryControlCurveViewAdapter extends RecyclerView.Adapter<FxHeatRecoveryControlCurveViewAdapter.ViewHolder> {


    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    List<ParaV2HeatRecoveryControlCurve> list;
    /**
     * State entries. Only the first three are read, and entry k controls the flag layout and the
     * four run rate fields of group k+1.
     */
    List<ParaV2HeatRecoveryControlState> list1;
    Context context;
    int size;

    /**
     * The list is stored as given, so edits made in the rows change the caller's beans directly.
     */
    public FxHeatRecoveryControlCurveViewAdapter(List<ParaV2HeatRecoveryControlCurve> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fx_heatrecoverycontrolcurve, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Detail entries are laid out four per state, in suction, venting, bypass valve, preheat
        // order, so state k, field j uses index 4k+j. For example, the second state's bypass valve
        // reads index 4*1+2 = 6. Only indices whose flag is set are read, so the list needs an
        // entry at each of those.
        List<ParaV2HeatRecoveryControlCurveDetail> list = this.list.get(position).getDetailList();

        ParaV2HeatRecoveryControlCurve data = this.list.get(position);

        holder.tempOffset.setText(BigDecimalUtil.stripTrailingZeros(data.getTempOffset()));
        holder.openTime.setText(BigDecimalUtil.stripTrailingZeros(data.getOpenTime()));
        holder.stopTime.setText(BigDecimalUtil.stripTrailingZeros(data.getStopTime()));

        holder.flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        // setOnClickListener replaces the listener from an earlier bind, so only this row's bean
        // is toggled. The image is updated in place instead of rebinding the row.
        holder.flag.setOnClickListener(v -> {
            data.setFlag(!data.isFlag());
            holder.flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        });


        // Rows are numbered from 1, so position 0 shows 1.
        holder.ed_id.setText((position + 1) + "");

        // With fewer than three states the whole flag section is hidden and binding stops here,
        // leaving the run rate fields untouched.
        if (list1 == null || list1.size() == 0 || list1.size() < 3) {
            holder.flagLinearLayout.setVisibility(View.GONE);
            return;
        }
        // The section is visible if any of the three states is flagged, and each group shows only
        // when its own state is flagged.
        holder.flagLinearLayout.setVisibility((list1.get(0).isFlag() || list1.get(1).isFlag() || list1.get(2).isFlag()) ? View.VISIBLE : View.GONE);
        holder.flag1.setVisibility(list1.get(0).isFlag() ? View.VISIBLE : View.GONE);
        holder.flag2.setVisibility(list1.get(1).isFlag() ? View.VISIBLE : View.GONE);
        holder.flag3.setVisibility(list1.get(2).isFlag() ? View.VISIBLE : View.GONE);
        // Old watchers must be removed before any setText below. A recycled holder's watchers
        // still point at the detail list of the row it showed before, so leaving them would copy
        // this row's text into that row and stack more watchers on each bind.
        for (Map.Entry<EditTextBase, TextWatcherTool> e : holder.runRateWatchers.entrySet()) {
            e.getKey().removeTextChangedListener(e.getValue());
        }
        holder.runRateWatchers.clear();

        //第一
        if (list1.get(0).isAirSuctionFlag()) {
            // The text is set before the watcher is attached, so filling the field does not write
            // back. With the flag cleared, the field shows 未开启 and gets no watcher, so edits to it
            // reach no bean.
            holder.jinqi1.setText(BigDecimalUtil.stripTrailingZeros(list.get(0).getRunRate()));
            addRunRateWatcher(holder, holder.jinqi1, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(0).setRunRate(s.toString());
                }
            });
        } else {
            holder.jinqi1.setText("未开启");
        }
        if (list1.get(0).isVentingFlag()) {
            holder.paiqi1.setText(BigDecimalUtil.stripTrailingZeros(list.get(1).getRunRate()));
            addRunRateWatcher(holder, holder.paiqi1, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(1).setRunRate(s.toString());
                }
            });
        } else {
            holder.paiqi1.setText("未开启");
        }
        if (list1.get(0).isBypassValveFlag()) {
            holder.pangtongfa1.setText(BigDecimalUtil.stripTrailingZeros(list.get(2).getRunRate()));
            addRunRateWatcher(holder, holder.pangtongfa1, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(2).setRunRate(s.toString());
                }
            });
        } else {
            holder.pangtongfa1.setText("未开启");
        }
        if (list1.get(0).isPreheatFlag()) {
            holder.yure1.setText(BigDecimalUtil.stripTrailingZeros(list.get(3).getRunRate()));
            addRunRateWatcher(holder, holder.yure1, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(3).setRunRate(s.toString());
                }
            });
        } else {
            holder.yure1.setText("未开启");
        }

        //第二
        if (list1.get(1).isAirSuctionFlag()) {
            // The second state's group uses detail indices 4 to 7.
            holder.jinqi2.setText(BigDecimalUtil.stripTrailingZeros(list.get(4).getRunRate()));
            addRunRateWatcher(holder, holder.jinqi2, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(4).setRunRate(s.toString());
                }
            });
        } else {
            holder.jinqi2.setText("未开启");
        }
        if (list1.get(1).isVentingFlag()) {
            holder.paiqi2.setText(BigDecimalUtil.stripTrailingZeros(list.get(5).getRunRate()));
            addRunRateWatcher(holder, holder.paiqi2, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(5).setRunRate(s.toString());
                }
            });
        } else {
            holder.paiqi2.setText("未开启");
        }
        if (list1.get(1).isBypassValveFlag()) {
            holder.pangtongfa2.setText(BigDecimalUtil.stripTrailingZeros(list.get(6).getRunRate()));
            addRunRateWatcher(holder, holder.pangtongfa2, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(6).setRunRate(s.toString());
                }
            });
        } else {
            holder.pangtongfa2.setText("未开启");
        }
        if (list1.get(1).isPreheatFlag()) {
            holder.yure2.setText(BigDecimalUtil.stripTrailingZeros(list.get(7).getRunRate()));
            addRunRateWatcher(holder, holder.yure2, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(7).setRunRate(s.toString());
                }
            });
        } else {
            holder.yure2.setText("未开启");
        }

        //第三
        if (list1.get(2).isAirSuctionFlag()) {
            // The third state's group uses detail indices 8 to 11.
            holder.jinqi3.setText(BigDecimalUtil.stripTrailingZeros(list.get(8).getRunRate()));
            addRunRateWatcher(holder, holder.jinqi3, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(8).setRunRate(s.toString());
                }
            });
        } else {
            holder.jinqi3.setText("未开启");
        }
        if (list1.get(2).isVentingFlag()) {
            holder.paiqi3.setText(BigDecimalUtil.stripTrailingZeros(list.get(9).getRunRate()));
            addRunRateWatcher(holder, holder.paiqi3, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(9).setRunRate(s.toString());
                }
            });
        } else {
            holder.paiqi3.setText("未开启");
        }
        if (list1.get(2).isBypassValveFlag()) {
            holder.pangtongfa3.setText(BigDecimalUtil.stripTrailingZeros(list.get(10).getRunRate()));
            addRunRateWatcher(holder, holder.pangtongfa3, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(10).setRunRate(s.toString());
                }
            });
        } else {
            holder.pangtongfa3.setText("未开启");
        }
        if (list1.get(2).isPreheatFlag()) {
            holder.yure3.setText(BigDecimalUtil.stripTrailingZeros(list.get(11).getRunRate()));
            addRunRateWatcher(holder, holder.yure3, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(11).setRunRate(s.toString());
                }
            });
        } else {
            holder.yure3.setText("未开启");
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return this.list != null ? this.list.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView keeps holders in separate pools
        // and a holder is only rebound to the position it was created for.
        return position;
    }


    public void setSize(int s) {
        // Stores the value and rebinds every row.
        size = s;
        notifyDataSetChanged();
    }


    public void setList(List<ParaV2HeatRecoveryControlState> list) {
        // Replacing the state list rebinds every row, which reruns the visibility checks and
        // rebuilds the run rate watchers against the new flags.
        list1 = list;
        notifyDataSetChanged();
    }

    private void addRunRateWatcher(ViewHolder holder, EditTextBase editText, TextWatcherTool watcher) {
        // Recording the watcher keyed by its field lets the next bind detach it. A field holds one
        // entry, and put replaces any older one.
        holder.runRateWatchers.put(editText, watcher);
        editText.addTextChangedListener(watcher);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private EditTextBase tempOffset, stopTime, openTime;
        private ImageView flag;
        private TextView ed_id;

        private EditTextBase jinqi1, paiqi1, pangtongfa1, yure1;
        private EditTextBase jinqi2, paiqi2, pangtongfa2, yure2;
        private EditTextBase jinqi3, paiqi3, pangtongfa3, yure3;
        private LinearLayout flagLinearLayout;

        private LinearLayout flag1,flag2,flag3;

        /**
         * Run rate watchers attached by the latest bind. The map is cleared and refilled by each
         * onBindViewHolder that gets past the state check.
         */
        private final Map<EditTextBase, TextWatcherTool> runRateWatchers = new HashMap<>();


        public ViewHolder(View itemView) {
            super(itemView);


            yure3 = itemView.findViewById(R.id.yure3);
            pangtongfa3 = itemView.findViewById(R.id.pangtongfa3);
            paiqi3 = itemView.findViewById(R.id.paiqi3);
            jinqi3 = itemView.findViewById(R.id.jinqi3);

            yure2 = itemView.findViewById(R.id.yure2);
            pangtongfa2 = itemView.findViewById(R.id.pangtongfa2);
            paiqi2 = itemView.findViewById(R.id.paiqi2);
            paiqi2 = itemView.findViewById(R.id.paiqi2);
            jinqi2 = itemView.findViewById(R.id.jinqi2);

            yure1 = itemView.findViewById(R.id.yure1);
            pangtongfa1 = itemView.findViewById(R.id.pangtongfa1);
            jinqi1 = itemView.findViewById(R.id.jinqi1);

            flag3=itemView.findViewById(R.id.flag3);
            flag2=itemView.findViewById(R.id.flag2);
            flag1=itemView.findViewById(R.id.flag1);

            flagLinearLayout = itemView.findViewById(R.id.flagLinearLayout);

            paiqi1 = itemView.findViewById(R.id.paiqi1);

            tempOffset = itemView.findViewById(R.id.tempOffset);
            flag = itemView.findViewById(R.id.iv_type);

            stopTime = itemView.findViewById(R.id.stopTime);
            openTime = itemView.findViewById(R.id.openTime);
            ed_id = itemView.findViewById(R.id.tv_id);

            // These three watchers are added once per holder and never removed. They find their
            // row through getLayoutPosition when the text changes, so they follow the holder to
            // whatever row it is bound to. Each trims the text before storing it.
            tempOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setTempOffset(s.toString().trim());
                }
            });
            stopTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setStopTime(s.toString().trim());
                }
            });
            openTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setOpenTime(s.toString().trim());
                }
            });

        }
    }


}
