/*
 * Lets the user pick which houses a layout is saved to. The "name-orgId" strings become selectable
 * entries shown six per line by BatchSavingAdapter, with the current house first and preselected.
 * A select-all toggle and its icon are kept in step with the per-item flags. Confirming hands the
 * orgIds of the flagged entries to the dismiss listener and then closes the dialog.
 */
package com.garvemex.app.mvc.twinborn;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogTwinaddBinding;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.BatchSavingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TwinAddDialog extends CenterDialog<DialogTwinaddBinding> implements View.OnClickListener {

    BatchSavingAdapter batchSavingAdapter;

    List<String> houseListStr;
    List<IotHouseBean.Data> houseListSel = new ArrayList<>();

    List<IotHouseBean.Data> collect;

    boolean present;
    String houseId;

    public TwinAddDialog(List<String> houseList, String houseId) {
        this.houseListStr = houseList;
        this.houseId = houseId;
    }

    @Override
    protected void initView() {
        if (houseListStr != null && houseListStr.size() != 0) {
            // entries are "name-orgId"; the current house is preselected and listed first
            houseListStr.forEach(s -> {
                IotHouseBean.Data data = new IotHouseBean.Data();
                // The name is the text before the first '-' and the orgId is the segment right
                // after it. A string without '-' throws ArrayIndexOutOfBoundsException.
                String[] parts = s.split("-");
                data.setOrgId(parts[1]);
                data.setName(parts[0]);
                if (data.getOrgId().equals(houseId)) {
                    data.setABoolean(data.getOrgId().equals(houseId));
                    houseListSel.add(0, data);
                } else {
                    houseListSel.add(data);
                }
            });

            getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
            batchSavingAdapter = new BatchSavingAdapter();
            batchSavingAdapter.setData(houseListSel);
            getViewBinding().swipeRecyclerView.setAdapter(batchSavingAdapter);
        }
    }

    @Override
    protected void initData() {
        if (batchSavingAdapter != null) batchSavingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // After each item tap the flagged entries are recounted. All flagged shows ic_sel
                // and sets present; some flagged shows ic_part; none shows ic_wxz1. present stays
                // false unless every entry is flagged, so the next select-all tap selects
                // everything.
                collect = houseListSel.stream().filter(data -> data.isABoolean()).collect(Collectors.toList());
                if (collect.size() == houseListSel.size()) {
                    present = true;
                    getViewBinding().img.setImageResource(R.mipmap.ic_sel);
                } else if (collect.size() > 0) {
                    present = false;
                    getViewBinding().img.setImageResource(R.mipmap.ic_part);
                } else {
                    present = false;
                    getViewBinding().img.setImageResource(R.mipmap.ic_wxz1);
                }
            }
        });
        getViewBinding().affirm.setOnClickListener(this);
        getViewBinding().cancel.setOnClickListener(this);
        getViewBinding().all.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.all:
                // Flips between selecting all and selecting none, and applies the new state to
                // every entry.
                present = !present;
                getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
                houseListSel.forEach(data -> {
                    data.setABoolean(present);
                });
                if (batchSavingAdapter != null) batchSavingAdapter.notifyDataSetChanged();
                break;
            case R.id.affirm:
                // Only flagged entries are collected. With none flagged, an empty list, not null,
                // reaches the listener.
                List<String> list = houseListSel.stream().filter(data -> data.isABoolean()).map(IotHouseBean.Data::getOrgId).collect(Collectors.toList());
                onDismissListener.onList(list, 0);
                dismiss();
                break;
        }

    }
}
