/*
 * Loads the same settings record and shows three header values: temperature back offset, minimum
 * temperature and humidity back offset. On submit, save copies the edited text into main and
 * range-checks each value, and the whole record is then handed to contentDeliveryData. After a
 * successful issue, main is returned to the calling screen with result code 4000.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;

import com.garvemex.app.databinding.FragmentFxSprayMoreBinding;
import com.garvemex.app.global.bean.FxSprayBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 喷淋
 * 更多设置
 */
public class FxSprayMoreFragment extends SettingHeadFragment<FragmentFxSprayMoreBinding> {
    FxSprayBean fxVentilateBean;
    FxSprayBean.Main main;

     /**
      * Used only to decide whether the no-data view shows.
      */
     List<FxSprayBean.DetailList> detailList = new ArrayList<>();


    @Override
    protected void initView1() {
        setCmdValue = KcxdV2DevCmdType.SET_SPRAY_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_SPRAY_V2.getCmdValue();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object str) {
                save();
                contentDeliveryData.setContent(fxVentilateBean);
            }
        });
    }


    @Override
    public void updateText(SettingBean bean, String type) {
        super.updateText(bean, type);
        fxVentilateBean = JsonUtils.fromJson(JsonUtils.toJson(bean.getData().getParaResult()), FxSprayBean.class);
        if (fxVentilateBean == null) {
            noData(false);
            return;
        }
        main = fxVentilateBean.getMain();

        detailList.clear();

        detailList.addAll(fxVentilateBean.getDetailList());
        // setData runs below and rewrites tvTime with getUpdateTime3, so that format is the one
        // that remains.
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        noData(detailList != null && detailList.size() != 0);

        setData();
    }


    protected void setData() {
        getViewBinding().tempBackOffset.setText(BigDecimalUtil.stripTrailingZeros(main.getTempBackOffset()));
        getViewBinding().minTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getMinTemp()));
        getViewBinding().humiBackOffset.setText(BigDecimalUtil.stripTrailingZeros(main.getHumiBackOffset()));
        tvTime.setText(DateUtils.getUpdateTime3(main.getUpdateTime()));
    }




    public void save() {
        // With no record loaded, nothing is written.
        if (main == null) return;
        main.setMinTemp(getViewBinding().minTemp.getText().toString());
        main.setTempBackOffset(getViewBinding().tempBackOffset.getText().toString());
        main.setHumiBackOffset(getViewBinding().humiBackOffset.getText().toString());
        // Ranges passed to getBoolean: minimum temperature 0 to 50, temperature offset -9.9 to
        // 9.9, humidity offset 0 to 100.
        getBoolean(main.getMinTemp(), 0, 50);
        getBoolean(main.getTempBackOffset(), -9.9, 9.9);
        getBoolean(main.getHumiBackOffset(), 0, 100);
    }


    @Override
    public void issued(ObjectData objectData) {
        super.issued(objectData);
        // Only a successful issue sets result 4000 with main under "data", which FxSprayFragment
        // reads for its request 3000.
        if (objectData.isSucceeded()) {
            Intent intent1 = new Intent();
            intent1.putExtra("data", main);
            getActivity().setResult(4000, intent1);
        }
    }

}
