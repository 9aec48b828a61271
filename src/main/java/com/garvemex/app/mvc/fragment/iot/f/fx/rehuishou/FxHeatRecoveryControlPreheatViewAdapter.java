/*
 * Binds heat recovery preheat beans to editable rows and writes user edits straight back into
 * those beans. onBindViewHolder fills each row's fields from its bean and wires the on/off icon to
 * flip the bean's flag. Each ViewHolder registers text watchers once, when it is created. Each
 * watcher looks up the bean at the holder's current layout position and stores the trimmed text in
 * the matching field. The list is held by reference, so the owner sees every change without any
 * copy-back step.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx.rehuishou;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.ParaV2HeatRecoveryControlPreheat;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxHeatRecoveryControlPreheatViewAdapter extends RecyclerView.Adapter<FxHeatRecoveryControlPreheatViewAdapter.ViewHolder> {
    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Stored and publicly settable, but no method in this class calls it.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * The same list object the caller passed in, so the caller and the watchers below read and
     * write shared beans.
     */
    List<ParaV2HeatRecoveryControlPreheat> list;
    int size;
    Context context;

    /**
     * The list may be null, in which case getItemCount reports zero rows.
     */
    public FxHeatRecoveryControlPreheatViewAdapter(List<ParaV2HeatRecoveryControlPreheat> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the application instance rather than parent.getContext(), with
        // attachToRoot false so the RecyclerView adds the row itself.
        return new FxHeatRecoveryControlPreheatViewAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fx_heatrecoverycontrolpreheat, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured by the click listener below, so each tap toggles the bean bound at this bind.
        ParaV2HeatRecoveryControlPreheat data=list.get(position);
        // Setting text here fires the holder's text watchers, which write the displayed,
        // trailing-zero-stripped text back into the same bean as a string.
        holder.startTemp.setText(BigDecimalUtil.stripTrailingZeros(data.getStartTemp()));
        holder.stopTemp.setText(BigDecimalUtil.stripTrailingZeros(data.getStopTemp()));
        holder.minOut.setText(BigDecimalUtil.stripTrailingZeros(data.getMinOut()));
        holder.maxOut.setText(BigDecimalUtil.stripTrailingZeros(data.getMaxOut()));
        holder.openTime.setText(BigDecimalUtil.stripTrailingZeros(data.getOpenTime()));
        holder.stopTime.setText(BigDecimalUtil.stripTrailingZeros(data.getStopTime()));
        holder.maxHeatTemp.setText(BigDecimalUtil.stripTrailingZeros(data.getMaxHeatTemp()));
        // The icon shows ic_kaiguankai when the flag is true and ic_kaiguanguan_red when it is
        // false.
        holder.flag.setImageResource(data.isFlag()?R.drawable.ic_kaiguankai:R.drawable.ic_kaiguanguan_red);
        // The listener is set again on every bind, replacing the previous one, so it never points
        // at a bean from an earlier bind.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle changes the bean first and then redraws only the icon, with no notify
                // call, so the rest of the row keeps its current text.
                data.setFlag(!data.isFlag());
                holder.flag.setImageResource(data.isFlag()?R.drawable.ic_kaiguankai:R.drawable.ic_kaiguanguan_red);
            }
        });
        // Shows a 1-based row number, so position 0 displays "1".
        holder.ed_id.setText((position+1)+"");
    }



    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Holds one row's widgets. The watchers are added only here, so recycling a holder never
     * stacks duplicate watchers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ed_id;
        private ImageView flag;
        private EditTextBase startTemp;
        private EditTextBase stopTemp;
        private EditTextBase stopTime;
        private EditTextBase openTime;
        private EditTextBase maxHeatTemp;
        private EditTextBase minOut;
        private EditTextBase maxOut;


        public ViewHolder(View itemView) {
            super(itemView);
            ed_id = itemView.findViewById(R.id.tv_id);
            flag = itemView.findViewById(R.id.iv_type);
            startTemp=itemView.findViewById(R.id.startTemp);
            stopTemp=itemView.findViewById(R.id.stopTemp);
            stopTime=itemView.findViewById(R.id.stopTime);
            openTime=itemView.findViewById(R.id.openTime);
            maxHeatTemp=itemView.findViewById(R.id.maxHeatTemp);
            minOut=itemView.findViewById(R.id.minOut);
            maxOut=itemView.findViewById(R.id.maxOut);

            startTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // getLayoutPosition is read when the edit happens, so the text goes to
                    // whichever row the holder shows at that moment, not to the row it was created
                    // for.
                    list.get(getLayoutPosition()).setStartTemp(s.toString().trim());
                }
            });
            stopTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setStopTemp(s.toString().trim());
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
            maxHeatTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setMaxHeatTemp(s.toString().trim());
                }
            });
            minOut.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setMinOut(s.toString().trim());
                }
            });
            maxOut.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setMaxOut(s.toString().trim());
                }
            });
        }

    }

    /**
     * Stores num and rebinds every row, which re-runs the text write-back described above.
     */
    public void setSize(int num) {
        size = num;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a recycled holder is only reused for the
        // same position.
        return position;
    }
}
