/*
 * Shows a device's water curtain cooling settings and sends edits back through the GET and SET
 * water-curtain cooling command values. When a response arrives, updateText parses it into a
 * WaterCurtainBean, keeps the full row list and puts only the rows whose flag is set into the
 * visible list that the recycler adapter draws. The header opens a further settings screen, and
 * its returned main section replaces `main`. On save, that main section is put back on the bean,
 * each flagged row is checked against its ranges, and the whole bean is handed to
 * contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHumiheatoffBinding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.bean.WaterCurtainBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxWaterCurtainFragment extends SettingHeadFragment<FragmentFxHumiheatoffBinding> {

    WaterCurtainBean data;
    private FxWaterCurtainAdapter fxWetCurtaintAdapter;
    List<WaterCurtainBean.DetailList> detailList = new ArrayList<>();
    List<WaterCurtainBean.DetailList> detailListAll;

    WaterCurtainBean.Main main;

    ViewTotHeader viewTotHeader;

    @Override
    protected void initView1() {
        // Delete and add start hidden; updateText shows add only when no row is visible.
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);
        // The add button is visible only while the visible list is empty, so putting row 0 into it
        // cannot create a duplicate entry.
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With an empty full list there is no row to reveal, so the click does nothing.
                if (detailListAll.size() == 0) {
                    return;
                }
                // The flag is set on the same object that the full list holds, so the bean sent on
                // save marks this row as enabled.
                detailListAll.get(0).setFlag(true);
                detailList.add(detailListAll.get(0));
                noDataList(detailList.size() == 0);
                fxWetCurtaintAdapter.notifyDataSetChanged();

                getView().findViewById(R.id.add).setVisibility(View.GONE);

            }
        });

        setCmdValue = KcxdV2DevCmdType.SET_WATER_CURTAIN_COOLING_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_WATER_CURTAIN_COOLING_V2.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fxWetCurtaintAdapter = new FxWaterCurtainAdapter(detailList, getContext(), version);
        getViewBinding().swipeRecyclerView.setAdapter(fxWetCurtaintAdapter);
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.更多设置, 0, true);
    }

    @Override
    protected void initData2() {

        viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The device info and the caller's arguments go to the more-settings screen;
                // request code 3000 is the one onActivityResult accepts.
                bundle.putSerializable("data", devInfos);
                bundle.putString("parameterName", getArguments().getString("parameterName"));
                bundle.putString("farmId", getArguments().getString("farmId"));
                bundle.putString("name", getArguments().getString("name"));
                toFragmentForResult(VeinRouter.FXWATERCURTAINMOREFRAGMENT.setBundle(bundle), 3000);
            }
        });


        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {

                // isImgXf is reset before checking; once it becomes true, the loop returns early
                // for every remaining row.
                isImgXf = false;
                // Reattaches `main`, which may have been replaced by the more-settings result, so
                // the edits from that screen are included in this save.
                data.setMain(main);

                // Every row of the bean is walked, including hidden ones, but only flagged rows
                // are checked: start offset from -20 to 20, and open and stop times from 2 to
                // 9999.
                data.getDetailList().forEach(list -> {
                    if (isImgXf) {
                        return;
                    }
                    if (list.isFlag()) {
                        getBoolean(list.getStartOffset(), -20, 20);
                        getBoolean(list.getOpenTime(), 2, 9999);
                        getBoolean(list.getStopTime(), 2, 9999);
                    }
                });
                // The whole bean is delivered, unflagged rows included.
                contentDeliveryData.setContent(data);
            }
        });

        fxWetCurtaintAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int number) {
                switch (ob.toString()) {
                    case "delete":
                        // The row is removed only from the visible list; its flag in detailListAll
                        // is not changed here.
                        detailList.remove(position);
                        fxWetCurtaintAdapter.notifyDataSetChanged();
                        if (position == 0) {
                            // The add button reappears only when deleting position 0 leaves the
                            // list empty, for example when the last remaining row is deleted.
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                    case "add":
                        // If revealFirstHidden returns a row, its flag is set and the adapter is
                        // redrawn; a null result changes nothing.
                        WaterCurtainBean.DetailList row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            fxWetCurtaintAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                // After either action, the empty-list placeholder is shown again when no row
                // remains visible.
                noDataList(detailList.size() == 0);
            }
        });


    }

    /**
     * 请求成功之后刷新页面
     *
     * @param object
     */
    @Override
    public void updateText(SettingBean object, String msg) {
        super.updateText(object, msg);
        // The generic paraResult is converted to JSON and back to get a typed WaterCurtainBean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), WaterCurtainBean.class);
        noData(data != null);
        // A parse that yields null stops here, after noData(false) has already switched the page
        // to its empty state.
        if (data == null) return;
        main = data.getMain();
        detailListAll = data.getDetailList();
        // detailList is refilled in place rather than replaced, then rebuilt from the flagged
        // rows, for example 4 rows flagged T, F, T, F give 2 visible rows.
        detailList.clear();
        List<WaterCurtainBean.DetailList> eList=detailListAll.stream()
                .filter(list -> list.isFlag())
                .collect(Collectors.toList());
        detailList.addAll(eList);
        // The adapter is given the total row count and the main section, not just the visible
        // rows.
        fxWetCurtaintAdapter.setSize(detailListAll.size(), main);
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
        noDataList(detailList.size() == 0);
    }

    /**
     * 子页面关闭返回请求值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 4000 result to request 3000 with an intent is accepted; the new main is not shown
        // here and takes effect on the next save.
        if (data != null && resultCode == 4000 && requestCode == 3000) {
            main = (WaterCurtainBean.Main) data.getSerializableExtra("data");

        }

    }
}
