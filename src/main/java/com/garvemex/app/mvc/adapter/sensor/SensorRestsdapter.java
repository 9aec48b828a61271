package com.garvemex.app.mvc.adapter.sensor;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.SysPaasWarnConfigDetail;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

/**
 * Editable rows of low, high and target warning values. Typed text is written straight back into
 * the SysPaasWarnConfigDetail objects, so the caller reads the same list to save them.
 */
public class SensorRestsdapter  extends RecyclerView.Adapter<SensorRestsdapter.ViewHolder> {

    List<SysPaasWarnConfigDetail> list;
    /**
     * The list must not be null, since getItemCount() calls size() without a check.
     */
    public SensorRestsdapter(List<SysPaasWarnConfigDetail> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sw_rests, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SysPaasWarnConfigDetail detail = list.get(position);
        // Values are shown as stored strings.
        holder.lowVal.setText(detail.getLowVal());
        holder.highVal.setText(detail.getHighVal());
        holder.tarValue.setText(detail.getTarVal());

        // Each watcher captures this row's detail, so text typed in a field updates that object on
        // every change.
        holder.lowVal.addTextChangedListener(new TextWatcherTool(){
            @Override
            public void afterTextChanged(Editable mEdit) {
                detail.setLowVal(mEdit.toString());
            }
        });
        holder.highVal.addTextChangedListener(new TextWatcherTool(){
            @Override
            public void afterTextChanged(Editable mEdit) {
                detail.setHighVal(mEdit.toString());
            }
        });
        holder.tarValue.addTextChangedListener(new TextWatcherTool(){
            @Override
            public void afterTextChanged(Editable mEdit) {
                detail.setTarVal(mEdit.toString());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        EditTextBase lowVal;
        EditTextBase highVal;
        EditTextBase tarValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lowVal = (EditTextBase) itemView.findViewById(R.id.lowVal);
            highVal = (EditTextBase) itemView.findViewById(R.id.highVal);
            tarValue = (EditTextBase) itemView.findViewById(R.id.tarValue);
        }
    }



}
