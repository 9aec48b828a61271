/*
 * Shows and edits a device's humidity heat-offset settings. updateText maps the device reply onto
 * a HumiHeatOffsetBean, keeps every detail row in detailListAll and copies only the flagged rows
 * into detailList, which the adapter displays. Add and delete actions from the header button or
 * the adapter change row flags and the visible list. The header opens a second screen for the main
 * settings, and its result replaces main. The save callback attaches main to data before handing
 * data to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHumiheatoffBinding;
import com.garvemex.app.global.bean.HumiHeatOffsetBean;
import com.garvemex.app.global.bean.SettingBean;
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

/**
 * Humidity heat-offset settings screen. The list shows only the detail rows whose flag is set.
 */
public class FxHumiHeatOffsetFragment extends SettingHeadFragment<FragmentFxHumiheatoffBinding> {


    private FxHumiHeatOffsetAdapter fxHumiHeatOffsetAdapter;

    /**
     * Visible rows; the adapter holds this same list instance, so updateText clears and refills it
     * rather than replacing it.
     */
    List<HumiHeatOffsetBean.DetailList> detailList = new ArrayList<>();


    /**
     * Every detail row from the last reply, including rows whose flag is off; null until
     * updateText has parsed a bean.
     */
    List<HumiHeatOffsetBean.DetailList> detailListAll;

    HumiHeatOffsetBean data;

    ViewTotHeader viewTotHeader;
    /**
     * Main settings block; it is replaced by the object returned from the more-settings screen, so
     * it can differ from data's own main until save.
     */
    HumiHeatOffsetBean.Main main;

    @Override
    protected void initView1() {


        // Both header buttons start hidden; updateText shows the add button only when no row is
        // flagged.
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);


        // Revives the first row of the full list when nothing is visible; for example, with three
        // hidden rows, row 0 gets its flag set and becomes the single visible row.
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailListAll.size() != 0) {
                    detailListAll.get(0).setFlag(true);
                    detailList.add(detailListAll.get(0));
                    noDataList(detailList.size() == 0);
                    fxHumiHeatOffsetAdapter.notifyDataSetChanged();
                    getView().findViewById(R.id.add).setVisibility(View.GONE);
                }
            }
        });


        // Inherited command codes for writing and reading the V2 humidity heat-offset parameters.
        setCmdValue = KcxdV2DevCmdType.SET_HUMI_HEAT_OFFSET_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_HUMI_HEAT_OFFSET_V2.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter also receives the device's software version.
        fxHumiHeatOffsetAdapter = new FxHumiHeatOffsetAdapter(detailList, devInfos.getSwVersion());
        getViewBinding().swipeRecyclerView.setAdapter(fxHumiHeatOffsetAdapter);
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.更多设置, 0, true);


    }


    @Override
    protected void initData2() {

        viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", devInfos);
                bundle.putString("parameterName", getArguments().getString("parameterName"));
                bundle.putString("farmId", getArguments().getString("farmId"));
                bundle.putString("name", getArguments().getString("name"));
                // Request code 3000 is matched in onActivityResult together with result code 4000.
                toFragmentForResult(VeinRouter.FXHUMIHEATOFFSETMOREFRAGMENT.setBundle(bundle), 3000);
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Once isImgXf becomes true, each later row's lambda returns early, so the
                // remaining rows are not passed to getBoolean.
                isImgXf = false;

                detailList.forEach(list -> {

                    if (isImgXf) {
                        return;
                    }
                    // Each visible row's scale factor is passed with the bounds 0 and 1.
                    getBoolean(list.getScaleFactor(), 0, 1);
                });


                // Writes main back into data so the payload carries any values returned from the
                // more-settings screen.
                data.setMain(main);
                contentDeliveryData.setContent(data);

            }
        });


        fxHumiHeatOffsetAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int id) {

                // The adapter reports the action as a string tag together with the row position.
                switch (ob.toString()) {
                    case "delete":
                        detailList.remove(position);
                        fxHumiHeatOffsetAdapter.notifyDataSetChanged();
                        // The add button reappears only when the first row was deleted and the
                        // list is now empty.
                        if (position == 0) {
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                    case "add":
                        // revealFirstHidden is given both lists; a returned row has its flag set
                        // and the list is redrawn, while null leaves everything unchanged.
                        HumiHeatOffsetBean.DetailList row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            fxHumiHeatOffsetAdapter.notifyDataSetChanged();
                        }

                        break;
                }
                // Runs after either action, so the empty-list state follows the current row count.
                noDataList(detailList.size() == 0);

            }
        });


    }


    @Override
    public void updateText(SettingBean object, String type) {

        super.updateText(object, type);
        // Round-trips paraResult through JSON to map it onto HumiHeatOffsetBean; noData is told
        // whether that produced a bean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), HumiHeatOffsetBean.class);
        noData(data != null);


        if (data == null) {
            return;
        }

        main = data.getMain();
        detailListAll = data.getDetailList();
        detailList.clear();
        // Only flagged rows are shown; for example, flags true, false, true give two visible rows
        // out of three.
        detailList.addAll(detailListAll.stream().filter(list -> list.isFlag()).collect(Collectors.toList()));
        // The adapter receives the total row count, not the visible count.
        fxHumiHeatOffsetAdapter.setSize(detailListAll.size());
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
        noDataList(detailList.size() == 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the reply from the more-settings screen: request 3000 from the header
        // click, and result 4000, which that screen sets after a successful send.
        if (data != null && resultCode == 4000 && requestCode == 3000) {
            main = (HumiHeatOffsetBean.Main) data.getSerializableExtra("data");
        }


    }
}
