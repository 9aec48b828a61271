/*
 * A centered dialog that lists vehicles as "driver name-car number" rows with multiple choice and
 * pre-checks each row whose flag is set. On confirm it rewrites every vehicle's flag from the
 * checked rows and hands the same list to the dismiss listener. The flags are changed in place on
 * the caller's objects.
 */
package com.garvemex.app.mvc.fragment.fodder;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogPickingFodeerBinding;
import com.garvemex.app.global.bean.RecordList;
import com.garvemex.app.global.dialog.CenterDialog;

import java.util.List;
import java.util.stream.Collectors;

public class PickingFodderDialog extends CenterDialog<DialogPickingFodeerBinding> implements View.OnClickListener {
    List<RecordList> carList;

    public PickingFodderDialog(List<RecordList> carList) {
        this.carList = carList;
    }

    @Override
    protected void initView() {
        // With no list, the dialog shows no rows.
        if (carList == null) return;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_list_item_multiple_choice, // 设置为多选样式
                carList.stream().map(e -> e.getDriverName() + "-" + e.getCarNo()).collect(Collectors.toList())
        );

        getViewBinding().listView.setAdapter(adapter);
        getViewBinding().listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // Rows are checked only after the adapter and multiple-choice mode are set, because
        // ListView ignores setItemChecked while its choice mode is none.
        for (int i = 0; i < carList.size(); i++) {
            if (carList.get(i).isABoolean()) {
                getViewBinding().listView.setItemChecked(i, true);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        getViewBinding().cancel.setOnClickListener(this);
        getViewBinding().affirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.affirm) {
            // Confirming with no row checked does nothing and leaves the dialog open.
            if (getViewBinding().listView.getCheckItemIds().length == 0) return;
            long[] checkItemIds = getViewBinding().listView.getCheckItemIds();
            // All flags are cleared first, so rows unchecked in the dialog end false. For example,
            // with three vehicles and rows 0 and 2 checked, the flags become true, false, true.
            carList.forEach(e -> e.setABoolean(false));
            // The checked ids are matched against list indexes. This works because ArrayAdapter's
            // item id for a row is its position.
            for (int i = 0; i < checkItemIds.length; i++) {
                for (int j = 0; j < carList.size(); j++) {
                    if (j == checkItemIds[i]) {
                        carList.get(j).setABoolean(true);
                    }
                }
            }
            // The listener gets the same list object it passed in, now with updated flags.
            onDismissListener.object(carList);
            dismiss();
        }
    }
}
