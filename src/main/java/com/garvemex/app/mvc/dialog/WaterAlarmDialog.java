/*
 * Shows a centered dialog listing HouseWarnInfo entries in a vertical RecyclerView, with one
 * button that dismisses it. The list given to the constructor is also saved in the fragment
 * arguments, and initView falls back on that copy.
 */
package com.garvemex.app.mvc.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.DialogWaterAlarmBinding;
import com.garvemex.app.global.data.HouseWarnInfo;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.mvc.adapter.iot.WaterAlarmAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 报警列表弹窗
 */
public class WaterAlarmDialog extends CenterDialog<DialogWaterAlarmBinding>{

    List<HouseWarnInfo> list;

    public WaterAlarmDialog() {
    }

    public WaterAlarmDialog(List<HouseWarnInfo> list) {
        this.list = list;
        Bundle bundle = new Bundle();
        // The passed list must be Serializable, such as an ArrayList, or this cast throws.
        bundle.putSerializable("list", (Serializable) list);
        setArguments(bundle);
    }

    @Override
    protected void initView() {
        // When the dialog is made through the no-argument constructor, as Android does on
        // re-creation, list is null here and is read back from the "list" argument.
        if (list == null) list = (List<HouseWarnInfo>) getArguments().getSerializable("list");
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        WaterAlarmAdapter adapter = new WaterAlarmAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        getViewBinding().affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
