package com.garvemex.app.mvc.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.DialogWaterAlarmBinding;
import com.garvemex.app.global.data.HouseWarnInfo;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.mvc.adapter.iot.WaterAlarmAdapter;

import java.util.List;

/**
 * 报警列表弹窗
 */
public class WaterAlarmDialog extends CenterDialog<DialogWaterAlarmBinding>{

    List<HouseWarnInfo> list;

    /**
     * The list is kept by reference. The adapter built in initView shows that same list, so it
     * should be filled before the dialog is shown.
     */
    public WaterAlarmDialog(List<HouseWarnInfo> list) {
        this.list = list;
    }

    @Override
    protected void initView() {
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        WaterAlarmAdapter adapter = new WaterAlarmAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // Affirm only closes the dialog and reports nothing back to the caller.
        getViewBinding().affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
