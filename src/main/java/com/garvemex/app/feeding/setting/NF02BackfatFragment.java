/*
 * Edits the NF02 backfat settings: score difference, backfat score and three day-age values. A
 * BackfatNf02Bean is loaded from nfcBean at setup or through updateText, and setData shows its
 * numbers with trailing zeros stripped. Tapping an item calls setSave, which writes the form text
 * back into the bean, hands it to contentDeliveryData and shows a save confirmation.
 */
package com.garvemex.app.feeding.setting;

import android.os.Handler;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBackkfatNf02Binding;
import com.garvemex.app.global.bean.BackfatNf02Bean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;

public class NF02BackfatFragment extends SettingFeedingHeadFragment<FragmentBackkfatNf02Binding> {

    BackfatNf02Bean data;

    @Override
    protected void initView1() {
        setCmdValue = AfCmdType.SET_SOW_BACK_FAT2.getCmdValue();

        cmdValue = AfCmdType.GET_SOW_BACK_FAT2.getCmdValue();

        if (nfcBean != null) {

            // Without an nfcBean, data stays null until updateText supplies one.
            data = nfcBean.getAFSowBackFatPackNf02();

            setData();
        }
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object o) {
                setSave();
            }
        });

        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                v.getId();
            }
        };
    }

    private void setData() {

        if (data != null) {

            getViewBinding().scoreDifference.setText(BigDecimalUtil.stripTrailingZeros(data.getScoreDifference()));

            getViewBinding().backFatScore.setText(BigDecimalUtil.stripTrailingZeros(data.getBackFatScore()));

            getViewBinding().beforeDayAge.setText(BigDecimalUtil.stripTrailingZeros(data.getBeforeDayAge()));

            getViewBinding().afterDayAge.setText(BigDecimalUtil.stripTrailingZeros(data.getAfterDayAge()));

            // The middleEndDayage field shows and edits the bean's middle day age.
            getViewBinding().middleEndDayage.setText(BigDecimalUtil.stripTrailingZeros(data.getMiddleDayAge()));

            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
        }

        noData(data != null);
    }

    @Override
    public void updateText(SettingBean o, String where) {
        super.updateText(o, where);
        // A JSON round trip converts the object held in paraResult into a BackfatNf02Bean.
        data = JsonUtils.fromJson(JsonUtils.toJson(o.getData().getParaResult()), BackfatNf02Bean.class);
        setData();
    }

    public void setSave() {

        // The text goes back as raw strings, as entered. data must already be loaded, or these
        // calls throw NullPointerException.
        data.setScoreDifference(getViewBinding().scoreDifference.getText().toString());

        data.setBackFatScore(getViewBinding().backFatScore.getText().toString());

        data.setBeforeDayAge(getViewBinding().beforeDayAge.getText().toString());

        data.setAfterDayAge(getViewBinding().afterDayAge.getText().toString());

        data.setMiddleDayAge(getViewBinding().middleEndDayage.getText().toString());

        contentDeliveryData.setContent(data);

        // The confirmation appears 100 ms later through a Handler on the current thread's Looper.
        // It is skipped if toastDialog is still null at that point.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                if (toastDialog != null) {
                    toastDialog.setType(getString(R.string.保存成功));
                }
            }
        }, 100);
    }
}
