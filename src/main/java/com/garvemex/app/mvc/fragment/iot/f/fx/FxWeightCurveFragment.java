/*
 * Loads the device's weight curve, lists only the entries whose flag is true, and sends the full
 * curve back on save. detailList holds those entries and is the same list object the adapter
 * displays, so each change to it is followed by a redraw. updateText refills it in place rather
 * than replacing it. The listed entries are the same objects held in detailListAll, so adapter
 * edits and flag changes reach the data that is sent. A header add button shows only when no entry
 * is listed.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxWeightcurveBinding;
import com.garvemex.app.global.bean.ParaV2WeightCurveAll;
import com.garvemex.app.global.bean.ParaV2WeightCurveDetail;
import com.garvemex.app.global.bean.ParaV2WeightCurveMain;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Edits the weight curve. Only entries with flag true are listed, in the order of detailListAll.
 */
public class FxWeightCurveFragment extends SettingHeadFragment<FragmentFxWeightcurveBinding> {


    List<ParaV2WeightCurveDetail> detailListAll, detailList = new ArrayList<>();
    ParaV2WeightCurveAll data;
    ParaV2WeightCurveMain main;
    private FxWeightCurveAdapter fxLightsAdapter;


    @Override
    protected void initView1() {


        // The header buttons start hidden, and updateText decides whether header add shows once
        // data arrives.
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Header add flags the first entry of the full list and lists it. With an empty
                // full list, nothing happens.
                if (detailListAll.size() != 0) {
                    detailListAll.get(0).setFlag(true);
                    detailList.add(detailListAll.get(0));
                    noDataList(detailList.size() == 0);
                    fxLightsAdapter.notifyDataSetChanged();
                    getView().findViewById(R.id.add).setVisibility(View.GONE);

                }

            }
        });

        setCmdValue = KcxdV2DevCmdType.SET_WEIGHT_CURVE_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_WEIGHT_CURVE_V2.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fxLightsAdapter = new FxWeightCurveAdapter(detailList, getContext());
        getViewBinding().swipeRecyclerView.setAdapter(fxLightsAdapter);
    }

    @Override
    protected void initData2() {

        // Saving puts main back on data and hands the whole data object to contentDeliveryData,
        // with detailListAll and its flags included.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object o) {

                isImgXf = false;
                data.setMain(main);
                contentDeliveryData.setContent(data);
            }
        });


        // Handles row clicks reported by the adapter. It needs fxLightsAdapter, which initView1
        // creates.
        fxLightsAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int position1, int type) {
                switch (o.toString()) {

                    case "delete":

                        detailList.remove(position1);
                        fxLightsAdapter.notifyDataSetChanged();
                        // Delete is offered only on the last row, so position 0 means the only row
                        // was removed and the list is now empty. That brings the header add button
                        // back.
                        if (position1 == 0)
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);

                        break;
                    case "add":
                        // The row returned by revealFirstHidden is flagged true and the list is
                        // redrawn. A null result leaves everything as it is.
                        ParaV2WeightCurveDetail row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            fxLightsAdapter.notifyDataSetChanged();
                        }
                        break;
                }

                noDataList(detailList.size() == 0 ? true : false);

            }
        });

    }


    @Override
    public void updateText(SettingBean bean, String cmd) {
        super.updateText(bean, cmd);

        // Converting paraResult to JSON and back yields a typed ParaV2WeightCurveAll. A null
        // result shows the no-data state and keeps the previous list.
        data = JsonUtils.fromJson(JsonUtils.toJson(bean.getData().getParaResult()), ParaV2WeightCurveAll.class);

        noData(data != null);
        if (data == null) return;

        main = data.getMain();
        detailListAll = data.getDetailList();
        detailList.clear();

        // filter keeps references to the same entry objects, so flag changes and edits on listed
        // rows also change detailListAll.
        detailList.addAll(detailListAll.stream().filter(e -> e.isFlag()).collect(Collectors.toList()));

        noDataList(detailList.size() == 0 ? true : false);

        // setSize also redraws the adapter, which makes the refilled list appear.
        fxLightsAdapter.setSize(detailListAll.size(), main);

        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);

    }


}
