/*
 * Shows and edits the feeder's residue-grade settings. initView1 picks the residue-grade set and
 * get commands, builds the grade labels and fills the fields from nfcBean when one is present.
 * updateText replaces the data with a parsed device reply. initData2 wires a grade picker, a save
 * action and the base class's position callback. setValue copies the three typed values back into
 * data and hands it to contentDeliveryData. Saving also stores data on nfcBean and posts it over
 * EventBus under the tag "NfcFragment".
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFeedBinding;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.ResidueGradeBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeedFragment extends SettingFeedingHeadFragment<FragmentFeedBinding> {
    /**
     * Residue-grade values on screen. They come from nfcBean in initView1 or from updateText, and
     * setValue and the picker change them in place.
     */
    ResidueGradeBean data;

    /**
     * Labels indexed by the stored grade number. The first entry is the no-grade label and the
     * next three are grades A, B and C, so a picker position maps straight to a grade.
     */
    private List<String> foodGradeList;

    @Override
    protected void initView1() {
        setCmdValue = AfCmdType.SET_RESIDUE_GRADE.getCmdValue();
        cmdValue = AfCmdType.GET_RESIDUE_GRADE.getCmdValue();
        foodGradeList = new ArrayList<>();
        foodGradeList.add(getString(R.string.无等级));
        foodGradeList.add(getString(R.string.等级A));
        foodGradeList.add(getString(R.string.等级B));
        foodGradeList.add(getString(R.string.等级C));

        // Only an NFC bean supplies data at this point. Otherwise data stays null until updateText
        // runs.
        if (nfcBean != null) {
            data = nfcBean.getAfGetResidueGrade();
            setData();
        }
    }

    @Override
    protected void initData2() {
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.cardViewSave: {
                        // Save copies the typed values into data first. It then stores data on
                        // nfcBean with its flag set to 1 and posts the bean under "NfcFragment",
                        // so listeners receive the edited values.
                        setValue();
                        nfcBean.setAfGetResidueGradeInt(1);
                        nfcBean.setAfGetResidueGrade(data);
                        ToastUtils.showToast(getString(R.string.保存成功));
                        EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
                    }
                    break;
                    case R.id.relativeLayout_surplusFoodGrade: {
                        OptionsPickerView pvOptions1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                getViewBinding().surplusFoodGrade.setText(foodGradeList.get(options1));
                                // The picker position is stored as the grade itself. For example,
                                // picking the third label stores 2, which is grade B.
                                data.setSurplusFoodGrade(options1);
                            }
                        });
                        pvOptions1.setPicker(foodGradeList);
                        pvOptions1.show();
                    }
                    break;
                }
            }

        };
        getView().findViewById(R.id.relativeLayout_surplusFoodGrade).setOnClickListener(noDoubleClickListener);

        // This callback reuses setValue, so it pushes the current field values into
        // contentDeliveryData.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {
                setValue();
            }
        });
    }

    private void setData() {
        if (data != null) {
            getViewBinding().surplusFoodGradeA.setText(BigDecimalUtil.stripTrailingZeros(data.getSurplusFoodGradeA()));
            getViewBinding().surplusFoodGradeB.setText(BigDecimalUtil.stripTrailingZeros(data.getSurplusFoodGradeB()));
            getViewBinding().surplusFoodGradeC.setText(BigDecimalUtil.stripTrailingZeros(data.getSurplusFoodGradeC()));
            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
            // Guards against a grade number beyond the four labels. For example, 5 leaves the
            // label text unchanged.
            if (foodGradeList.size() > data.getSurplusFoodGrade()) {
                getViewBinding().surplusFoodGrade.setText(foodGradeList.get(data.getSurplusFoodGrade()));
            }
        }
        // Runs whether or not data is null, so the empty-state display always follows the null
        // check above.
        noData(data != null);

    }

    @Override
    public void updateText(SettingBean settingBean, String topic) {
        super.updateText(settingBean, topic);
        // Serialising paraResult to JSON and parsing it back converts the generic payload into a
        // ResidueGradeBean.
        data = JsonUtils.fromJson(JsonUtils.toJson(settingBean.getData().getParaResult()), ResidueGradeBean.class);
        setData();
    }

    private void setValue() {
        // Needs data to be non-null. Each field's text is converted by BigDecimalUtil before the
        // bean goes to contentDeliveryData.
        data.setSurplusFoodGradeA(BigDecimalUtil.toBigDecimal(getViewBinding().surplusFoodGradeA.getText().toString()));
        data.setSurplusFoodGradeB(BigDecimalUtil.toBigDecimal(getViewBinding().surplusFoodGradeB.getText().toString()));
        data.setSurplusFoodGradeC(BigDecimalUtil.toBigDecimal(getViewBinding().surplusFoodGradeC.getText().toString()));
        contentDeliveryData.setContent(data);
    }

}
