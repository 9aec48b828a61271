/*
 * Loads a humidity curve from a device setting response, lists only the rows whose flag is set,
 * and lets the user reveal hidden rows or drop shown ones before saving. updateText turns the
 * response into curveFxBean and rebuilds detailList in place from detailListAll. The adapter's add
 * and delete events edit detailList. The save listener puts main back on the bean and hands it to
 * contentDeliveryData. initView1 must run before updateText, because updateText uses the adapter
 * it creates.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentFxHumidityBinding;
import com.garvemex.app.global.bean.HumidityFxBean;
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

public class FxHumidityFragment extends SettingHeadFragment<FragmentFxHumidityBinding> {

    HumidityFxBean curveFxBean;
    HumidityFxBean.Main main;
    /**
     * Rows currently shown. The adapter is built on this same list instance, so the list is
     * refilled in place and never reassigned.
     */
    List<HumidityFxBean.DetailList> detailList = new ArrayList<>();
    /**
     * Every row of the last response, flagged or not. Its size goes to the adapter's setSize, and
     * add reveals rows from it.
     */
    List<HumidityFxBean.DetailList> detailListAll;
    private FxHumidityAdapter fxHumidityAdapter;


    @Override
    protected void initView1() {
        setCmdValue = KcxdV2DevCmdType.SET_HUMI_CURVE_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_HUMI_CURVE_V2.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fxHumidityAdapter = new FxHumidityAdapter(detailList);
        getViewBinding().swipeRecyclerView.setAdapter(fxHumidityAdapter);

    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // main is attached again before delivery, so the saved bean carries it together
                // with the row edits.
                curveFxBean.setMain(main);
                contentDeliveryData.setContent(curveFxBean);

            }
        });

        fxHumidityAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                switch (ob.toString()) {
                    case "add":
                        HumidityFxBean.DetailList row = revealFirstHidden(detailListAll, detailList);
                        // A null result means no row is left to reveal, and the list stays as it
                        // is.
                        if (row != null) {
                            row.setFlag(true);
                            fxHumidityAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "delete":
                        // Only the shown list loses the row. noDataList then reports whether that
                        // list is now empty.
                        detailList.remove(index);
                        noDataList(detailList.size() == 0);
                        fxHumidityAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });


    }

    @Override
    public void updateText(SettingBean object, String v2) {
        super.updateText(object, v2);
        // paraResult is serialized and parsed again to turn it into a typed HumidityFxBean. A null
        // result switches on the no-data state and stops here.
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), HumidityFxBean.class);
        noData(curveFxBean != null);

        if (curveFxBean == null) return;
        main = curveFxBean.getMain();
        detailListAll = curveFxBean.getDetailList();
        detailList.clear();
        // Only flagged rows are shown. With 5 rows of which 3 are flagged, 3 rows are listed while
        // setSize receives 5.
        detailList.addAll(detailListAll.stream()
                .filter((list -> list.isFlag()))
                .collect(Collectors.toList()));
        fxHumidityAdapter.setSize(detailListAll.size());

        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        noDataList(detailList.size() == 0);

    }
}
