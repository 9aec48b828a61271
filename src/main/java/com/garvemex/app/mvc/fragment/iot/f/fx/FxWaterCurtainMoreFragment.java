/*
 * Edits the main section of the water curtain cooling bean, which holds temperature back offset,
 * maximum humidity and humidity back offset. updateText parses the response and fills the three
 * fields through setData. On save, the field text is copied into `main`, checked against its
 * ranges and delivered with the whole bean. After a successful write, issued returns `main` to the
 * calling screen with result 4000.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.view.View;

import com.garvemex.app.databinding.FragmentFxWatercurtainMoreBinding;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.bean.WaterCurtainBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class FxWaterCurtainMoreFragment extends SettingHeadFragment<FragmentFxWatercurtainMoreBinding> {

    WaterCurtainBean fxVentilateBean;
    WaterCurtainBean.Main main;

    /**
     * Holds a copy of the rows only so the empty state can be decided.
     */
    List<WaterCurtainBean.DetailList> detailList = new ArrayList<>();

    @Override
    protected void initView1() {
        setCmdValue = KcxdV2DevCmdType.SET_WATER_CURTAIN_COOLING_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_WATER_CURTAIN_COOLING_V2.getCmdValue();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                save();
                contentDeliveryData.setContent(fxVentilateBean);
            }
        });

        // The max-humidity row is hidden when DateUtils.compareVersion(swVersion, "3.05") returns
        // true.
        getViewBinding().maxHumiLinearLayout.setVisibility(DateUtils.compareVersion(devInfos.getSwVersion(), "3.05") ? View.GONE : View.VISIBLE);

    }

    /**
     * 请求成功之后刷新页面
     *
     * @param object
     */
    @Override
    public void updateText(SettingBean object, String msg) {
        super.updateText(object, msg);
        // A null parse shows the empty state and leaves `main` as it was, so save keeps acting on
        // any earlier data.
        fxVentilateBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), WaterCurtainBean.class);
        if (fxVentilateBean == null) {
            noData(false);
            return;
        }
        main = fxVentilateBean.getMain();
        detailList.clear();
        detailList.addAll(fxVentilateBean.getDetailList());
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        // The page counts as having data only when the bean has at least one row.
        noData(detailList!=null&&detailList.size()!=0);
       // setData sets tvTime again with a different format, so that time replaces the one set just
       // above.
       setData();
    }

    protected void setData() {
        getViewBinding().tempBackOffset.setText(BigDecimalUtil.stripTrailingZeros(main.getTempBackOffset()));
        getViewBinding().maxHumi.setText(BigDecimalUtil.stripTrailingZeros(main.getMaxHumi()));
        getViewBinding().humiBackOffset.setText(BigDecimalUtil.stripTrailingZeros(main.getHumiBackOffset()));
        tvTime.setText(DateUtils.getUpdateTime3(main.getUpdateTime()));
    }

    public void save() {
        // Before the first response `main` is null, so nothing is copied or checked.
        if (main == null) return;
        main.setMaxHumi(getViewBinding().maxHumi.getText().toString());
        main.setTempBackOffset(getViewBinding().tempBackOffset.getText().toString());
        main.setHumiBackOffset(getViewBinding().humiBackOffset.getText().toString());
        //正数负数 都行
        getBoolean(main.getTempBackOffset(), -9.9, 9.9);
        getBoolean(main.getMaxHumi(), 0, 100);
        getBoolean(main.getHumiBackOffset(), 0, 100);
    }

    /**
     * 设置成功之后返回页面
     *
     * @param text
     */
    @Override
    public void issued(ObjectData text) {
        super.issued(text);
        // A failed write sets no result, so the caller keeps its earlier main section.
        if (!text.isSucceeded()) return;
        Intent intent = new Intent();
        intent.putExtra("data", main);
        // The result code 4000 and the "data" extra are the values FxWaterCurtainFragment checks
        // for.
        getActivity().setResult(4000, intent);
    }
}
