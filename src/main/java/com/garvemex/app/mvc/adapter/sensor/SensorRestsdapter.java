/*
 * Shows each warning configuration detail as a row of three editable fields: low value, high value
 * and target value. Edits are written straight back into the detail objects of the list given to
 * the constructor, so the caller can read the changed values from that same list. The holder's
 * detail field links each field's text watcher to the item currently bound to that row.
 */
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

public class SensorRestsdapter  extends RecyclerView.Adapter<SensorRestsdapter.ViewHolder> {

    /**
     * Held by reference and never replaced, and getItemCount calls size on it, so the constructor
     * must be given a non-null list.
     */
    List<SysPaasWarnConfigDetail> list;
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
        // The link is cleared before the fields are filled because setText fires the watchers;
        // otherwise a recycled holder would copy the new item's values into the item it showed
        // before.
        holder.detail = null;
        holder.lowVal.setText(detail.getLowVal());
        holder.highVal.setText(detail.getHighVal());
        holder.tarValue.setText(detail.getTarVal());
        // Reattached only after all three fields hold this item's values, so later typing updates
        // this detail.
        holder.detail = detail;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        EditTextBase lowVal;
        EditTextBase highVal;
        EditTextBase tarValue;
        /**
         * The item bound to this row; it is null while the fields are being filled, which makes
         * the watchers ignore those changes.
         */
        SysPaasWarnConfigDetail detail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lowVal = (EditTextBase) itemView.findViewById(R.id.lowVal);
            highVal = (EditTextBase) itemView.findViewById(R.id.highVal);
            tarValue = (EditTextBase) itemView.findViewById(R.id.tarValue);

            // Each watcher writes to the detail currently bound to this holder, so text typed in a
            // field updates that object on every change.
            lowVal.addTextChangedListener(new TextWatcherTool(){
                @Override
                public void afterTextChanged(Editable mEdit) {
                    if (detail != null) detail.setLowVal(mEdit.toString());
                }
            });
            highVal.addTextChangedListener(new TextWatcherTool(){
                @Override
                public void afterTextChanged(Editable mEdit) {
                    if (detail != null) detail.setHighVal(mEdit.toString());
                }
            });
            tarValue.addTextChangedListener(new TextWatcherTool(){
                @Override
                public void afterTextChanged(Editable mEdit) {
                    if (detail != null) detail.setTarVal(mEdit.toString());
                }
            });
        }
    }



}
