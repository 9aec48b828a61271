/*
 * Edits the list of active temperature-curve details for a device and sends the whole curve back
 * with the SET command. updateText loads the device response and keeps only flagged details in
 * detailList. That same list object is handed to the adapter, so the add and delete callbacks here
 * change what is shown. Saving checks each flagged row's temperatures, attaches main and delivers
 * the curve object. The more-settings page is opened for a result with request 3000; when it
 * returns result 4000, main is replaced by the edited object from that page and goes out with the
 * next save.
 */
package com.garvemex.app.mvc.fragment.iot.h4.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxCurveBinding;
import com.garvemex.app.global.bean.ParaH4TempCurveAll;
import com.garvemex.app.global.bean.ParaH4TempCurveDetail;
import com.garvemex.app.global.bean.ParaH4TempCurveMain;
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

public class H4CurveFragment extends SettingHeadFragment<FragmentFxCurveBinding> {
    private H4CurveAdapter adapter;
    ParaH4TempCurveAll curveFxBean;
    ParaH4TempCurveMain main;
    ViewTotHeader viewTotHeader;
    /**
     * detailListAll holds every detail from the device, and detailList holds the shown subset.
     * detailList is created only once because the adapter keeps a reference to it.
     */
    List<ParaH4TempCurveDetail> detailListAll, detailList = new ArrayList<>();


    @Override
    protected void initView1() {
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        setCmdValue = KcxdV2DevCmdType.SET_TEMP_CURVE_H2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_TEMP_CURVE_H2.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new H4CurveAdapter(detailList);
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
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
                // Request code 3000 is matched in onActivityResult.
                toFragmentForResult(VeinRouter.H4CURVEMOREFRAGMENT.setBundle(bundle), 3000);
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Reset before the checks; once isImgXf is set, the loop checks no further rows.
                // Only rows with the flag set are checked, each temperature against the range 0 to
                // 50.
                isImgXf = false;
                if (detailList != null) {
                    detailList.forEach(detail -> {
                        if (!isImgXf && detail.isFlag()) {
                            getBoolean(detail.getTarTemp() + "", 0, 50);
                            getBoolean(detail.getLowTempWarn() + "", 0, 50);
                            getBoolean(detail.getHighTempWarn() + "", 0, 50);
                        }
                    });
                }
                // main may be the object returned by the more-settings page, so it is reattached
                // on every save.
                curveFxBean.setMain(main);
                contentDeliveryData.setContent(curveFxBean);
            }
        });


        adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int size, int size2) {
                switch (ob.toString()) {
                    case "delete":
                        // Here size carries the row position. The adapter has already cleared the
                        // removed entry's flag.
                        detailList.remove(size);
                        adapter.notifyDataSetChanged();
                        break;
                    case "add":
                        // Appends the detailListAll entry at the index after the tapped last row,
                        // if one exists, and flags it as active. For example, tapping add on row 2
                        // appends element 3 when detailListAll has at least four entries.
                        if (detailListAll != null && detailListAll.size() > size + 1) {
                            detailList.add(detailListAll.get(size + 1));
                            detailList.get(size + 1).setFlag(true);
                            adapter.notifyDataSetChanged();
                        }
                        break;

                }
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Round-trips the generic result through JSON to get a typed curve. A null result shows
        // the empty state and stops here.
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaH4TempCurveAll.class);
        noData(curveFxBean != null);
        if (curveFxBean == null)
            return;
        main = curveFxBean.getMain();
        detailListAll = curveFxBean.getDetailList();
        // Cleared and refilled in place rather than reassigned, so the adapter keeps seeing the
        // same list. The filtered elements are the same objects as in detailListAll.
        detailList.clear();
        detailList.addAll(detailListAll.stream().filter(detail -> detail.isFlag()).collect(Collectors.toList()));
        // Passes the full count to the adapter, which uses it to limit the add button.
        adapter.setSize(detailListAll.size());
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        noDataList(detailList.size() == 0);
        // The page-level add view appears only when no detail is active.
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 is the result code that H4CurveMoreFragment.issued sets.
        if (data != null && resultCode == 4000 && requestCode == 3000) {
            main = (ParaH4TempCurveMain) data.getSerializableExtra("data");
        }
    }
}
