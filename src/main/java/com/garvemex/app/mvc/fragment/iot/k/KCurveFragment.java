/*
 * Shows a device's temperature curve. initView1 sets the read and write curve commands and the
 * list adapter. updateText parses each response into kCurveBean and its curve list, then renders
 * them through setData. The save callback hands the whole kCurveBean on.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCurve285Binding;
import com.garvemex.app.global.bean.KCurveBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.f.KCurveAdapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.List;

/**
 * K系列
 * 温度曲线
 */
public class KCurveFragment extends SettingHeadFragment<FragmentCurve285Binding> {
    private KCurveAdapter kCurveAdapter;
    public KCurveBean kCurveBean;
    /**
     * Curve entries of kCurveBean; null when the response parsed to no bean.
     */
    List<KCurveBean.CurveList> detailList;

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_TEMP_CURVE.getCmdValue();
        cmdValue = EnvcCmdType.GET_TEMP_CURVE.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        kCurveAdapter = new KCurveAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(kCurveAdapter);


        // The edit icon is hidden only for A1 devices.
        if (deviceType == EnumDevType.A1.getDevId())
            getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Delivers the bean from the last updateText as it stands.
                contentDeliveryData.setContent(kCurveBean);
            }
        });
    }

    protected void setData() {
        kCurveAdapter.setData(detailList, deviceType);
        // The update time is taken from the first curve entry, and only when at least one entry
        // exists.
        if (detailList != null && !detailList.isEmpty())
            tvTime.setText(DateUtils.getUpdateTime1(detailList.get(0).getUpdateTime()));
    }

    @Override
    public void updateText(SettingBean text, String name) {
        // The base class handles the response first; the curve data is parsed afterwards.
        super.updateText(text, name);

        kCurveBean = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), KCurveBean.class);
        // A null bean gives a null list. setData then skips the time, and noData gets false.
        detailList = kCurveBean != null ? kCurveBean.getCurveList() : null;
        setData();

        noData(detailList != null && detailList.size() != 0);
    }


}
