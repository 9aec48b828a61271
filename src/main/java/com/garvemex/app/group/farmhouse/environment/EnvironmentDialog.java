/*
 * Shows relay or analog entries in a three-column grid inside a centered dialog, with the title
 * and adapter chosen by the dialog's tag. initView finds the views, and initData then fills them.
 * So initView must run first, and setData must have stored the list before initData runs. initData
 * converts the list once through ImgUtils.getList with the "dialog" flag and gives the result to
 * whichever adapter the tag selects.
 */
package com.garvemex.app.group.farmhouse.environment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.RelayBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.utitls.ImgUtils;
import com.garvemex.app.group.farmhouse.FarmhouseViewItemAdapter;
import com.garvemex.app.group.farmhouse.SimulationAdapter;

import java.util.List;

/**
 * 模拟量 和继电器信息
 */
public class EnvironmentDialog extends CenterDialog {
    RecyclerView recyclerView;
    SimulationAdapter simulationAdapter;
    FarmhouseViewItemAdapter farmhouseViewItemAdapter;
    private TextView title;
    List<RelayBean> relayListAll;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_environment;
    }

    @Override
    protected void initView() {
        title = getView().findViewById(R.id.title);
        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getView().findViewById(R.id.font_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        List<MineBean> list = ImgUtils.getList(relayListAll, "dialog");

        // Only the tags "analog" and "relay" attach an adapter. Any other tag leaves the grid
        // empty and the title as laid out, and a null tag throws a NullPointerException from the
        // String switch.
        switch (getTag()) {
            case "analog":
                title.setText("模拟量信息");
                simulationAdapter = new SimulationAdapter();
                simulationAdapter.setData(list);
                recyclerView.setAdapter(simulationAdapter);
                break;
            case "relay":
                title.setText("继电器信息");
                farmhouseViewItemAdapter = new FarmhouseViewItemAdapter();
                farmhouseViewItemAdapter.setData(list);
                recyclerView.setAdapter(farmhouseViewItemAdapter);
                break;
        }
    }

    /**
     * Keeps the caller's list by reference; it is read only when initData runs.
     */
    public void setData(List<RelayBean> relayListA) {
        this.relayListAll = relayListA;
    }

}
