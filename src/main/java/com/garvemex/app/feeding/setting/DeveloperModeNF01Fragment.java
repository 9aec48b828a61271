/*
 * Shows and edits one device's developer-mode parameters for several feeder models, chosen by the
 * command strings passed in the fragment arguments. initView1 builds the option label lists and
 * hides the rows the given model lacks. updateText turns each reply into a ParaAfDeveloperNf01
 * bean held in data, and setData draws it. Option pickers and on/off switches write their changes
 * straight into data. The free-text fields are copied in only by setValue, which both save
 * listeners call before handing data to contentDeliveryData.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentDevelopModeNfo1Binding;
import com.garvemex.app.global.bean.ParaAfDeveloperNf01;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;

import java.util.Arrays;
import java.util.List;

public class DeveloperModeNF01Fragment extends SettingFeedingHeadFragment<FragmentDevelopModeNfo1Binding> {
    /**
     * Parameter bean edited in place: replaced on each updateText reply, changed directly by the
     * pickers and switches, and completed by setValue with the typed fields. It is null when the
     * reply carried no parameters.
     */
    ParaAfDeveloperNf01 data;
    /**
     * A label's position in each list is the numeric code stored in data; picking index 1 in
     * emConOptions, for example, stores 1 through setEmConModel and shows the second label.
     */
    private List<String> languageOptions;
    private List<String> emptyAlarmOptions;
    private List<String> emptyAdjustOptions;
    private List<String> emConOptions;
    private List<String> reFeedModelOptions;

    @Override
    protected void initView1() {
        // The lists are built here rather than at declaration because getString needs the fragment
        // attached. setData and the pickers index into these lists, so this must run before either
        // of them.
        languageOptions = Arrays.asList(getString(R.string.简体中文), "English");
        reFeedModelOptions = Arrays.asList(getString(R.string.IO输入模式), getString(R.string.ADC采集模式));
        emptyAlarmOptions = Arrays.asList(getString(R.string.空料报警关), getString(R.string.空料报警打开));
        emptyAdjustOptions = Arrays.asList(getString(R.string.停止), getString(R.string.开始));
        emConOptions = Arrays.asList(getString(R.string.单向控制), getString(R.string.正反转控制));

        // The command strings come from the arguments, so one class serves several device models;
        // the checks below use setCmdValue to decide which rows to hide.
        setCmdValue = getArguments().getString("setCmdValue");
        cmdValue = getArguments().getString("cmdValue");

        // Each model hides the rows it lacks. Hiding only changes visibility, so setData still
        // fills the hidden fields and setValue still reads their text. A command matching none of
        // the four leaves every row visible, and NF02 hides the most rows, seven.
        if (setCmdValue.equals(AfCmdType.SET_FAT_DEVELOPER_MODEL_NF01.getCmdValue())) {
            getViewBinding().rlDryMaterial.setVisibility(View.GONE);
            getViewBinding().llEmptyDetectionFlag.setVisibility(View.GONE);
            getViewBinding().llEmptyDetectionCurrent.setVisibility(View.GONE);
        }
        if (setCmdValue.equals(AfCmdType.SET_FAT_DEVELOPER_MODEL_NF03.getCmdValue())) {
            getViewBinding().llInducedFeedDrainageFlag.setVisibility(View.GONE);
            getViewBinding().llEmptyDetectionFlag.setVisibility(View.GONE);
            getViewBinding().llEmptyDetectionCurrent.setVisibility(View.GONE);
        }
        if (setCmdValue.equals(AfCmdType.SET_FAT_DEVELOPER_MODEL_NF10.getCmdValue())) {
            getViewBinding().llInducedFeedDrainageFlag.setVisibility(View.GONE);
            getViewBinding().llEmptyFeedAlarmState.setVisibility(View.GONE);
            getViewBinding().llEmptyFeedAdjustFlag.setVisibility(View.GONE);
            getViewBinding().llEmptyFeedCurrentFlag.setVisibility(View.GONE);
            getViewBinding().llEmConModel.setVisibility(View.GONE);
        }
        if (setCmdValue.equals(AfCmdType.SET_FAT_DEVELOPER_MODEL_NF02.getCmdValue())) {
            getViewBinding().llSurplusFoodGrade.setVisibility(View.GONE);
            getViewBinding().llReFeedDetectionModel.setVisibility(View.GONE);
            getViewBinding().llReFeedDetectionVol.setVisibility(View.GONE);
            getViewBinding().llInducedFeedDrainageFlag.setVisibility(View.GONE);
            getViewBinding().rlDryMaterial.setVisibility(View.GONE);
            getViewBinding().llEmptyDetectionFlag.setVisibility(View.GONE);
            getViewBinding().llEmptyDetectionCurrent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData2() {
        // Both save paths, this item callback and the button listener below, run setValue so the
        // typed fields reach data before it is handed on.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                setValue();
            }
        });

        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setValue();
            }
        };

        // One listener is shared by the five option rows and dispatches on the clicked view's id.
        // Each click builds a new picker, and the chosen index is written straight into data while
        // the matching label is shown.
        NoDoubleClickListener pickerListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                OptionsPickerView pvOptions = null;
                int id = view.getId();

                switch (id) {
                    case R.id.rl_language:
                        pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().language.setText(languageOptions.get(options1));
                                data.setLanguage(options1);
                            }
                        });
                        pvOptions.setPicker(languageOptions);
                        pvOptions.show();
                        break;
                    case R.id.rl_emptyFeedAlarmState:
                        pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().emptyFeedAlarmState.setText(emptyAlarmOptions.get(options1));
                                data.setEmptyFeedAlarmState(options1);
                            }
                        });
                        pvOptions.setPicker(emptyAlarmOptions);
                        pvOptions.show();
                        break;
                    case R.id.rl_emptyFeedAdjustFlag:
                        pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().emptyFeedAdjustFlag.setText(emptyAdjustOptions.get(options1));
                                data.setEmptyFeedAdjustFlag(options1);

                            }
                        });
                        pvOptions.setPicker(emptyAdjustOptions);
                        pvOptions.show();
                        break;
                    case R.id.rl_emConModel:
                        pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().emConModel.setText(emConOptions.get(options1));
                                data.setEmConModel(options1);
                            }
                        });
                        pvOptions.setPicker(emConOptions);
                        pvOptions.show();
                        break;
                    case R.id.rl_reFeedDetectionModel:
                        pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().reFeedDetectionModel.setText(reFeedModelOptions.get(options1));
                                data.setReFeedDetectionModel(options1);
                            }
                        });
                        pvOptions.setPicker(reFeedModelOptions);
                        pvOptions.show();
                        break;
                }
            }
        };

        // Each switch flips its boolean in data and redraws the icon from the new value: true
        // shows ic_kaiguankai and false shows ic_kaiguanguan_red. These listeners read data, so
        // they rely on updateText having set it.
        getViewBinding().emptyDetectionFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setEmptyDetectionFlag(!data.isEmptyDetectionFlag());
                getViewBinding().emptyDetectionFlag.setImageResource(data.isEmptyDetectionFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
        });

        getViewBinding().inducedFeedDrainageFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setInducedFeedDrainageFlag(!data.isInducedFeedDrainageFlag());
                getViewBinding().inducedFeedDrainageFlag.setImageResource(data.isInducedFeedDrainageFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
        });

        getViewBinding().emptyFeedCurrentFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setEmptyFeedCurrentFlag(!data.isEmptyFeedCurrentFlag());
                getViewBinding().emptyFeedCurrentFlag.setImageResource(data.isEmptyFeedCurrentFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
        });

        getViewBinding().reFeedDetectionFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setReFeedDetectionFlag(!data.isReFeedDetectionFlag());
                getViewBinding().reFeedDetectionFlag.setImageResource(data.isReFeedDetectionFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
        });

        getViewBinding().rlEmptyFeedAlarmState.setOnClickListener(pickerListener);
        getViewBinding().rlEmConModel.setOnClickListener(pickerListener);
        getViewBinding().rlEmptyFeedAdjustFlag.setOnClickListener(pickerListener);
        getViewBinding().rlReFeedDetectionModel.setOnClickListener(pickerListener);
        getViewBinding().rlLanguage.setOnClickListener(pickerListener);
    }

    @Override
    public void updateText(SettingBean object, String event_str) {
        super.updateText(object, event_str);
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaAfDeveloperNf01.class);
        if (null == data) {
            getViewBinding().relativeLayout.setVisibility(View.GONE);
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
            getViewBinding().relativeLayout.setVisibility(View.VISIBLE);
        }
        // This runs in both branches; setData returns at once when data is null.
        setData();
    }

    private void setData() {
        // Nothing to fill in when no parameters were returned; the empty view is shown instead
        if (data == null) {
            return;
        }
        // Each stored code is used as an index into its label list, so language 1 shows "English"
        // and language 0 shows the first entry.
        getViewBinding().language.setText(languageOptions.get(data.getLanguage()));
        getViewBinding().reFeedDetectionFlag.setImageResource(data.isReFeedDetectionFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // This lookup is bounded by the list size: a model code of 2 or more, with two labels,
        // leaves the text as it was.
        if (reFeedModelOptions.size() > data.getReFeedDetectionModel()) {
            getViewBinding().reFeedDetectionModel.setText(reFeedModelOptions.get(data.getReFeedDetectionModel()));

        }
        // Numeric values pass through BigDecimalUtil.stripTrailingZeros before display. setValue
        // later reads back whatever text the field holds.
        getViewBinding().reFeedDetectionVol.setText(BigDecimalUtil.stripTrailingZeros(data.getReFeedDetectionVol()));
        getViewBinding().emptyFeedAlarmState.setText(emptyAlarmOptions.get(data.getEmptyFeedAlarmState()));

        getViewBinding().emptyFeedAdjustFlag.setText(emptyAdjustOptions.get(data.getEmptyFeedAdjustFlag()));
        getViewBinding().emptyFeedCurrentFlag.setImageResource(data.isEmptyFeedCurrentFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().lockedRotorCurrent.setText(BigDecimalUtil.stripTrailingZeros(data.getLockedRotorCurrent()));
        getViewBinding().inducedFeedDrainageFlag.setImageResource(data.isInducedFeedDrainageFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().emptyDetectionFlag.setImageResource(data.isEmptyDetectionFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().emConModel.setText(emConOptions.get(data.getEmConModel()));
        getViewBinding().dryMaterial.setText(BigDecimalUtil.stripTrailingZeros(data.getDryMaterial()));
        getViewBinding().waterPulseNumber.setText(BigDecimalUtil.stripTrailingZeros(data.getWaterPulseNumber()));
        getViewBinding().emptyDetectionCurrent.setText(BigDecimalUtil.stripTrailingZeros(data.getEmptyDetectionCurrent()));

    }

    /**
     * The five free-text fields are copied into data as strings without being parsed here. Picker
     * and switch values are already in data because their listeners write it directly. Requires
     * data to be non-null, that is, a reply with parameters has arrived.
     */
    private void setValue() {
        data.setDryMaterial(getViewBinding().dryMaterial.getText().toString());
        data.setReFeedDetectionVol(getViewBinding().reFeedDetectionVol.getText().toString());
        data.setLockedRotorCurrent(getViewBinding().lockedRotorCurrent.getText().toString());
        data.setWaterPulseNumber(getViewBinding().waterPulseNumber.getText().toString());
        data.setEmptyDetectionCurrent(getViewBinding().emptyDetectionCurrent.getText().toString());
        // The finished bean is passed to contentDeliveryData, which is declared outside this
        // class.
        contentDeliveryData.setContent(data);
    }
}
