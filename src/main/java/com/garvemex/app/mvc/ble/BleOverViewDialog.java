/*
 * Lets the user pick weighing records of a BleOverviewAddBean to clear. On confirm it stores a
 * deep copy of the bean that keeps only the details of records with clearFlag 1, putting it first
 * in the list saved under "BleOverViewDialogNull". It then empties those records' details in the
 * original bean, resets their flag, reports "confirmButton" and closes.
 */
package com.garvemex.app.mvc.ble;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.databinding.DialogBleOverviewBinding;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BleOverViewDialog extends CenterDialog<DialogBleOverviewBinding> {
    BleCheckboxAdapter bleCheckboxAdapter;
    BleOverviewAddBean bleOverviewAddBean;

    public BleOverViewDialog(BleOverviewAddBean bleOverviewAddBean){
        this.bleOverviewAddBean = bleOverviewAddBean;
    }

    @Override
    protected void initView() {
        getViewBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Hides records whose detail list is empty but keeps those whose list is null.
        List dataList = bleOverviewAddBean.getRecPoultryDayWeightBleList().stream().filter(e -> e.getRecPoultryDayWeightBleDetailList() == null || e.getRecPoultryDayWeightBleDetailList().size() != 0).collect(Collectors.toList());
        bleCheckboxAdapter = new BleCheckboxAdapter(dataList);
        getViewBinding().recyclerView.setAdapter(bleCheckboxAdapter);
    }

    @Override
    protected void initData() {
        getViewBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getViewBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy is taken before the original is cleared below, so the stored copy still
                // has the details being removed.
                BleOverviewAddBean bleOverviewAddBeanCopy = DeepCopyUtils.deepCopy(bleOverviewAddBean);
                bleOverviewAddBeanCopy.getRecPoultryDayWeightBleList().forEach(e -> {
                    // In the copy, details stay only on records marked for clearing.
                    if(e.getClearFlag() != 1){
                        e.setRecPoultryDayWeightBleDetailList(new ArrayList<>());
                    }
                });
                List<BleOverviewAddBean> dataList = new ArrayList<>();
                bleOverviewAddBeanCopy.setClearFlag(1);
                dataList.add(bleOverviewAddBeanCopy);
                // The new entry goes first, ahead of the previously saved entries.
                dataList.addAll(SPUtils.getDataList("BleOverViewDialogNull", BleOverviewAddBean.class));
                SPUtils.putDataList("BleOverViewDialogNull", dataList);
                bleOverviewAddBean.getRecPoultryDayWeightBleList().forEach(e -> {
                    if(e.getClearFlag() == 1){
                        e.setRecPoultryDayWeightBleDetailList(new ArrayList<>());
                        e.setClearFlag(0);
                    }
                });
                onOtherListener.onOther("confirmButton");
                dismiss();
            }
        });
    }
}
