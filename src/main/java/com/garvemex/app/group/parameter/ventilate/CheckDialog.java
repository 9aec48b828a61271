/*
 * Centered dialog for picking any of 30 levels from a three-column grid, with a select-all toggle
 * and a confirm button that returns the chosen zero-based indices through onOtherListenerList and
 * then closes. The dialog owns booleanList and hands the same list to CheckAdapter, so adapter
 * taps and the select-all loops edit one shared state. After each tap, the adapter callback counts
 * selected entries to show or hide the confirm button, which initData starts hidden. That callback
 * reads yes, which is assigned in initData.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.dialog.OnOtherListenerList;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CheckDialog extends CenterDialog implements View.OnClickListener {
    private ImageView img;

    CheckAdapter checkAdapter;
    List<Boolean> booleanList;
    List<Integer> content;

    /**
     * Used only as the select-all flag: isRight true means the last select-all press selected
     * everything.
     */
    Variable variable = new Variable();
    private TextView yes;

    @Override
    protected void initView() {
        img = getView().findViewById(R.id.img);

        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        // Three columns, so the 30 entries fill 10 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        checkAdapter = new CheckAdapter();
        booleanList = new ArrayList<>();
        // Every level starts unselected, which matches the hidden confirm button.
        for (int i = 0; i < 30; i++) {
            booleanList.add(false);
        }
        checkAdapter.setList(booleanList);
        checkAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // One selected entry is enough to show confirm, and once none are left it is
                // hidden again.
                List<Boolean> list1 = booleanList.stream().filter(Boolean::booleanValue)
                        .collect(Collectors.toList());

                if (list1.size() != 0) {
                    yes.setVisibility(View.VISIBLE);
                } else {
                    yes.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemClick(int position1, int position2) {

            }
        });
        recyclerView.setAdapter(checkAdapter);
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.all).setOnClickListener(this);
        getView().findViewById(R.id.font_close).setOnClickListener(this);
        yes = getView().findViewById(R.id.yes);
        yes.setVisibility(View.GONE);
        getView().findViewById(R.id.yes).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all:
                // The flag follows select-all presses only, so a second press clears everything
                // and a third selects all again.
                if (variable.isRight()) {
                    img.setImageResource(R.mipmap.icon_wxz);
                    //全不选
                    for (int i = 0; i < booleanList.size(); i++) {
                        booleanList.set(i, false);
                    }
                    yes.setVisibility(View.GONE);
                } else {
                    img.setImageResource(R.mipmap.icon_xz);
                    //全选
                    for (int i = 0; i < booleanList.size(); i++) {
                        booleanList.set(i, true);
                    }
                    yes.setVisibility(View.VISIBLE);
                }
                variable.setRight(!variable.isRight());
                // Passing the same list again serves only to trigger a full rebind of the grid.
                checkAdapter.setList(booleanList);
                break;
            case R.id.font_close:
                dismiss();
                break;
            case R.id.yes:

                //最终被选中的0/1/2/3/4/5
                content = new ArrayList<>();
                // Collects the indices of selected entries in ascending order; for example, rows
                // 级别1 and 级别3 give [0, 2].
                for (int i = 0; i < booleanList.size(); i++) {
                    if (booleanList.get(i)) {
                        content.add(i);
                    }
                }
                // onOtherListenerList is called without a null check, so it must be set before the
                // user can confirm.
                onOtherListenerList.onOther(content);
                dismiss();
                break;
        }
    }

    public OnOtherListenerList onOtherListenerList;

    public void setOnOtherListenerList(OnOtherListenerList onOtherListenerList) {
        this.onOtherListenerList = onOtherListenerList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_check;
    }
}
