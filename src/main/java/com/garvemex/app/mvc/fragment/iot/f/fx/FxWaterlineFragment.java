/*
 * Shows and edits a device's waterline settings on tabbed cards: general info, alarm parameters
 * and, when the device software passes a version check, backwash settings. The base class delivers
 * the device reply to updateText. updateText converts it into an FxWaterLineWarnBean, keeps its
 * main and backwash sections in fields and fills every view from them. Switch taps in onClick and
 * the picker listeners change those same objects in place, so the beans track the screen without
 * rereading it. On submit, the callback registered in initData2 copies the text fields back into
 * the beans and hands the whole bean to contentDeliveryData. Submit needs updateText to have set
 * main first.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxWaterlineWarnBinding;
import com.garvemex.app.global.bean.FxWaterLineWarnBean;
import com.garvemex.app.global.bean.ParaV2WaterLineBackwashInfo;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself so the sixteen layer rows, the layer-control switch and
 * the backwash switches and time fields share one onClick switch. The flag and cageType views use
 * their own listeners.
 */
public class FxWaterlineFragment extends SettingHeadFragment<FragmentFxWaterlineWarnBinding> implements View.OnClickListener {

    /**
     * Whole bean parsed from the last reply; submit sends this same object back, so sections the
     * form does not touch go out as they came.
     */
    FxWaterLineWarnBean curveFxBean;
    /**
     * Main section of curveFxBean; it is null until updateText receives one, and every editing
     * path either checks it or needs it.
     */
    FxWaterLineWarnBean.Main main;
    /**
     * Backwash section; it may be null even when main is present, and then updateText stops after
     * the main fields and the backwash switches ignore taps.
     */
    ParaV2WaterLineBackwashInfo paraV2WaterLineBackwashInfo;
    /**
     * Set once in initView1 from the device software version; it gates the backwash tab and
     * whether submit reads the backwash fields.
     */
    boolean backwashSupported;
    /**
     * Entries for the cageType picker; the stored cage type is an index into this list, so only 0
     * and 1 can be shown.
     */
    List<String> list = new ArrayList<>();
    /**
     * Selected header tab: 0, 1 or 2, matching cardView10, 11 and 12 in upDateView.
     */
    int index = 0;

    /**
     * Snapshot of the sixteen layer flags taken in updateText; onClick toggles main but not this
     * array, so only the next reply refreshes it.
     */
    private boolean[] layerFlagStates;
    /**
     * Rows linearFlag1 to linearFlag16 in order, filled by initLayers; showLayersByNum treats
     * position i as layer i + 1.
     */
    private List<LinearLayout> layerContainers = new ArrayList<>();
    /**
     * Switch images flag1 to flag16, parallel to layerContainers.
     */
    private List<ImageView> layerFlags = new ArrayList<>();

    /**
     * Sets the base-class command values, decides backwash support, builds the header tabs and
     * wires the click targets. The third tab is added only when backwashSupported is true, so
     * index can only reach 2 then. A second, separate version check shows or hides the
     * layer-control row.
     */
    @Override
    protected void initView1() {
        list.add(getString(R.string.单列));
        list.add(getString(R.string.双列));
        // Command values from KcxdV2DevCmdType, stored in base-class fields.
        setCmdValue = KcxdV2DevCmdType.SET_AW_WARN_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_AW_WARN_V2.getCmdValue();
        backwashSupported = DateUtils.compareVersion(devInfos.getSwVersion(), "3.10");
        getViewBinding().layerControlFlagLinearLayout.setVisibility(DateUtils.compareVersion(devInfos.getSwVersion(), "3.11") ? View.VISIBLE : View.GONE);

        // A horizontal manager keeps the header tabs in one scrolling row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(layoutManager);

        IncubateHeadAdapter adapter = new IncubateHeadAdapter();
        List<GeneralData> generalData = new ArrayList<>();
        generalData.add(new GeneralData(getString(R.string.水线信息), ""));
        generalData.add(new GeneralData(getString(R.string.水线报警), ""));
        if (backwashSupported) {
            generalData.add(new GeneralData(getString(R.string.水线冲洗), ""));
        }
        adapter.setData(generalData);
        // A tab tap only changes which card is visible; no data is reloaded.
        adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                index = item;
                upDateView();
            }
        });
        getViewBinding().swipeRecyclerViewHead.setAdapter(adapter);


        // Called here once so card 0 shows before any tab is tapped.
        upDateView();

        initView10();

    }

    /**
     * Routes the sixteen layer rows and the backwash switches and time fields to onClick. The flag
     * switch is wired in updateText, and cageType and icon in initData2.
     */
    public void initView10() {

        getViewBinding().linearFlag1.setOnClickListener(this);
        getViewBinding().linearFlag2.setOnClickListener(this);
        getViewBinding().linearFlag3.setOnClickListener(this);
        getViewBinding().linearFlag4.setOnClickListener(this);
        getViewBinding().linearFlag5.setOnClickListener(this);
        getViewBinding().linearFlag6.setOnClickListener(this);
        getViewBinding().linearFlag7.setOnClickListener(this);
        getViewBinding().linearFlag8.setOnClickListener(this);
        getViewBinding().linearFlag9.setOnClickListener(this);
        getViewBinding().linearFlag10.setOnClickListener(this);
        getViewBinding().linearFlag11.setOnClickListener(this);
        getViewBinding().linearFlag12.setOnClickListener(this);
        getViewBinding().linearFlag13.setOnClickListener(this);
        getViewBinding().linearFlag14.setOnClickListener(this);
        getViewBinding().linearFlag15.setOnClickListener(this);
        getViewBinding().linearFlag16.setOnClickListener(this);
        getViewBinding().timedMedicineAddingTime.setOnClickListener(this);
        getViewBinding().timedRinseTime.setOnClickListener(this);
        getViewBinding().status.setOnClickListener(this);
        getViewBinding().pulseRinseFlag.setOnClickListener(this);
        getViewBinding().rinseAfterAddingMedicineFlag.setOnClickListener(this);
        getViewBinding().timedRinseFlag.setOnClickListener(this);
        getViewBinding().timedMedicineAddingFlag.setOnClickListener(this);


    }

    /**
     * Index 0 shows cardView10 only, 1 shows cardView11 only and 2 shows cardView12 only; the
     * other two cards are set GONE each time.
     */
    public void upDateView() {
        getViewBinding().cardView10.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        getViewBinding().cardView11.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        getViewBinding().cardView12.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Registers the submit callback with the base class and wires the cage-type picker and the
     * layer-control switch.
     */
    @Override
    protected void initData2() {
        // Runs on submit. It copies the form into main and, when the backwash tab applies, into
        // paraV2WaterLineBackwashInfo, then passes curveFxBean on. main and curveFxBean must
        // already come from a prior updateText.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                //判断参数是否越界
                getBoolean(getViewBinding().colNumber.getText().toString(), 0, 8);
                getBoolean(getViewBinding().layersNum.getText().toString(), 0, 12);
                getBoolean(getViewBinding().harvesterNum.getText().toString(), 0, 20);
                getBoolean(getViewBinding().accessSensorsNum.getText().toString(), 0, 8);
                getBoolean(getViewBinding().alarmDelay.getText().toString(), 0, 999);
                // Main fields are stored as the raw text of the edits; main already holds these
                // values if the backwash branch below returns early.
                main.setColNumber(getViewBinding().colNumber.getText().toString());
                main.setLayersNum(getViewBinding().layersNum.getText().toString());
                main.setHarvesterNum(getViewBinding().harvesterNum.getText().toString());
                main.setAccessSensorsNum(getViewBinding().accessSensorsNum.getText().toString());
                main.setAlarmDelay(getViewBinding().alarmDelay.getText().toString());

                if (paraV2WaterLineBackwashInfo != null && backwashSupported) {
                    // The range checks run first so an empty field gets its message. Integer.valueOf
                    // throws NumberFormatException on text that is not a whole number; then nothing
                    // is sent.
                    getBoolean(getViewBinding().controlNum.getText().toString(), 1, 3);
                    getBoolean(getViewBinding().waterLineNum.getText().toString(), 1, 50);
                    getBoolean(getViewBinding().singleFlushWaterLineCount.getText().toString(), 1, 9);
                    getBoolean(getViewBinding().flushDuration.getText().toString(), 1, 9);
                    getBoolean(getViewBinding().addMedicineDuration.getText().toString(), 1, 255);
                    getBoolean(getViewBinding().addMedicineWaterControlDuration.getText().toString(), 1, 99);
                    getBoolean(getViewBinding().timedRinseCycle.getText().toString(), 1, 9);
                    getBoolean(getViewBinding().timedMedicineAddingCycle.getText().toString(), 1, 9);
                    getBoolean(getViewBinding().pulseOnDuration.getText().toString(), 1, 9);
                    getBoolean(getViewBinding().pulseStaticDuration.getText().toString(), 1, 9);
                    try {
                        paraV2WaterLineBackwashInfo.setControlNum(Integer.valueOf(getViewBinding().controlNum.getText().toString()));
                        paraV2WaterLineBackwashInfo.setWaterLineNum(Integer.valueOf(getViewBinding().waterLineNum.getText().toString()));
                        paraV2WaterLineBackwashInfo.setSingleFlushWaterLineCount(Integer.valueOf(getViewBinding().singleFlushWaterLineCount.getText().toString()));
                        paraV2WaterLineBackwashInfo.setFlushDuration(Integer.valueOf(getViewBinding().flushDuration.getText().toString()));
                        paraV2WaterLineBackwashInfo.setAddMedicineDuration(Integer.valueOf(getViewBinding().addMedicineDuration.getText().toString()));
                        paraV2WaterLineBackwashInfo.setAddMedicineWaterControlDuration(Integer.valueOf(getViewBinding().addMedicineWaterControlDuration.getText().toString()));
                        paraV2WaterLineBackwashInfo.setTimedRinseCycle(Integer.valueOf(getViewBinding().timedRinseCycle.getText().toString()));
                        paraV2WaterLineBackwashInfo.setTimedMedicineAddingCycle(Integer.valueOf(getViewBinding().timedMedicineAddingCycle.getText().toString()));
                        paraV2WaterLineBackwashInfo.setPulseOnDuration(Integer.valueOf(getViewBinding().pulseOnDuration.getText().toString()));
                        paraV2WaterLineBackwashInfo.setPulseStaticDuration(Integer.valueOf(getViewBinding().pulseStaticDuration.getText().toString()));
                    } catch (NumberFormatException e) {
                        // Setters that ran before the bad field keep their new values, and main
                        // keeps its edits, so the next submit starts from that state.
                        isImgXf = true;
                        return;
                    }
                }

                // The same bean parsed in updateText is handed over, so the switches toggled in
                // onClick travel with it.
                curveFxBean.setMain(main);
                contentDeliveryData.setContent(curveFxBean);
            }
        });

        // NoDoubleClickListener filters repeated taps; cageType and icon both open the same
        // picker.
        NoDoubleClickListener noDoubleClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.cageType:
                    case R.id.icon:
                        OptionsPickerView pickerView1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // options1 is the list index and is stored as the cage type
                                // number; picking the second entry, for example, stores 1.
                                getViewBinding().cageType.setText(list.get(options1));
                                if (main != null) {
                                    main.setCageType(options1);
                                }

                            }
                        });
                        // setPicker fills the picker with the two list entries before show.
                        pickerView1.setPicker(list);
                        pickerView1.show();
                        break;
                }
            }
        };

        // layerControlFlag goes to onClick, which also shows or hides the block of layer rows.
        getViewBinding().layerControlFlag.setOnClickListener(this);
        getViewBinding().icon.setOnClickListener(noDoubleClick);
        getViewBinding().cageType.setOnClickListener(noDoubleClick);
    }

    /**
     * Receives the reply through the base class, parses it and fills both cards. With no main
     * section it calls noData(false) and returns. With no backwash section it stops after the main
     * fields, so the layer rows are then shown only through layerControlFlag, not sized by
     * layersNum.
     */
    @Override
    public void updateText(SettingBean settingBean, String message) {
        super.updateText(settingBean, message);
        // Serialising paraResult and parsing it again converts the generic result into
        // FxWaterLineWarnBean; a null result is handled below.
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(settingBean.getData().getParaResult()), FxWaterLineWarnBean.class);
        main = curveFxBean == null ? null : curveFxBean.getMain();
        paraV2WaterLineBackwashInfo = curveFxBean == null ? null : curveFxBean.getParaV2WaterLineBackwashInfo();
        // Without main, no views are touched and the old values stay on screen.
        if (main == null) {
            noData(false);
            return;
        }

        getViewBinding().flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // The container of all layer rows follows layerControlFlag; showLayersByNum later decides
        // which rows inside it show.
        getViewBinding().linearFlagLinearLayout.setVisibility(main.isLayerControlFlag() ? View.VISIBLE : View.GONE);
        getViewBinding().layerControlFlag.setImageResource(main.isLayerControlFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag1.setImageResource(main.isLayer1Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag2.setImageResource(main.isLayer2Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag3.setImageResource(main.isLayer3Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag4.setImageResource(main.isLayer4Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag5.setImageResource(main.isLayer5Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag6.setImageResource(main.isLayer6Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag7.setImageResource(main.isLayer7Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag8.setImageResource(main.isLayer8Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag9.setImageResource(main.isLayer9Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag10.setImageResource(main.isLayer10Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag11.setImageResource(main.isLayer11Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag12.setImageResource(main.isLayer12Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag13.setImageResource(main.isLayer13Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag14.setImageResource(main.isLayer14Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag15.setImageResource(main.isLayer15Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag16.setImageResource(main.isLayer16Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        getViewBinding().colNumber.setText(BigDecimalUtil.stripTrailingZeros(main.getColNumber()));                          //列数
        getViewBinding().layersNum.setText(BigDecimalUtil.stripTrailingZeros(main.getLayersNum()));                          //层数
        getViewBinding().harvesterNum.setText(BigDecimalUtil.stripTrailingZeros(main.getHarvesterNum()));                     //采食器数量
        getViewBinding().accessSensorsNum.setText(BigDecimalUtil.stripTrailingZeros(main.getAccessSensorsNum()));             //接入传感器数量
        getViewBinding().alarmDelay.setText(BigDecimalUtil.stripTrailingZeros(main.getAlarmDelay()));                         //报警延时
        // getCageType must be 0 or 1 to index list; any other value throws
        // IndexOutOfBoundsException.
        getViewBinding().cageType.setText(list.get(main.getCageType()));                                                    //笼类型
        // The listener is replaced on each reply and reads the field main at tap time, so it edits
        // the latest bean. The image is picked from the value before the toggle, which is why the
        // drawables are reversed: true before the tap shows ic_kaiguanguan_red.
        getViewBinding().flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewBinding().flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setFlag(!main.isFlag());
            }
        });

        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        noData(main != null);

        // Backwash views keep their previous content when the reply has no backwash section.
        if (paraV2WaterLineBackwashInfo == null) {
            return;
        }
        getViewBinding().status.setImageResource(paraV2WaterLineBackwashInfo.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // Each of the three helpers sets a switch image and shows or hides the rows that depend on
        // that switch.
        pulseRinseFlag();
        getViewBinding().rinseAfterAddingMedicineFlag.setImageResource(paraV2WaterLineBackwashInfo.isRinseAfterAddingMedicineFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        timedRinseFlag();
        timedMedicineAddingFlag();
        // Appending "" turns each number into text for the edit; submit parses it back with
        // Integer.valueOf.
        getViewBinding().controlNum.setText(paraV2WaterLineBackwashInfo.getControlNum() + "");
        getViewBinding().waterLineNum.setText(paraV2WaterLineBackwashInfo.getWaterLineNum() + "");
        getViewBinding().singleFlushWaterLineCount.setText(paraV2WaterLineBackwashInfo.getSingleFlushWaterLineCount() + "");
        getViewBinding().flushDuration.setText(paraV2WaterLineBackwashInfo.getFlushDuration() + "");
        getViewBinding().addMedicineDuration.setText(paraV2WaterLineBackwashInfo.getAddMedicineDuration() + "");
        getViewBinding().addMedicineWaterControlDuration.setText(paraV2WaterLineBackwashInfo.getAddMedicineWaterControlDuration() + "");
        getViewBinding().timedRinseCycle.setText(paraV2WaterLineBackwashInfo.getTimedRinseCycle() + "");
        // Times are shown through AgeUtiils.getTime, and a picked time is stored through
        // AgeUtiils.getTimes.
        getViewBinding().timedRinseTime.setText(AgeUtiils.getTime(paraV2WaterLineBackwashInfo.getTimedRinseTime()));
        getViewBinding().timedMedicineAddingTime.setText(AgeUtiils.getTime(paraV2WaterLineBackwashInfo.getTimedMedicineAddingTime()));
        getViewBinding().timedMedicineAddingCycle.setText(paraV2WaterLineBackwashInfo.getTimedMedicineAddingCycle() + "");
        getViewBinding().pulseOnDuration.setText(paraV2WaterLineBackwashInfo.getPulseOnDuration() + "");
        getViewBinding().pulseStaticDuration.setText(paraV2WaterLineBackwashInfo.getPulseStaticDuration() + "");



        // Index i holds layer i + 1, the same order as layerContainers and layerFlags.
        layerFlagStates = new boolean[]{
                // 1-8层状态
                main.isLayer1Flag(),
                main.isLayer2Flag(),
                main.isLayer3Flag(),
                main.isLayer4Flag(),
                main.isLayer5Flag(),
                main.isLayer6Flag(),
                main.isLayer7Flag(),
                main.isLayer8Flag(),
                // 9-16层状态
                main.isLayer9Flag(),
                main.isLayer10Flag(),
                main.isLayer11Flag(),
                main.isLayer12Flag(),
                main.isLayer13Flag(),
                main.isLayer14Flag(),
                main.isLayer15Flag(),
                main.isLayer16Flag()
        };

        // initLayers must run before showLayersByNum so that the lists hold the current views.
        initLayers();
        showLayersByNum();
    }


    /**
     * Looks up linearFlag1 to 16 and flag1 to 16 by name through getIdentifier and collects them
     * in order. A missing id or view is logged and skipped, which leaves a list shorter than 16
     * and makes showLayersByNum stop before changing visibility. It needs getView() and
     * getActivity() to be non-null. Clearing first keeps repeated replies from growing the lists.
     */
    private void initLayers() {
        layerContainers.clear();
        layerFlags.clear();

        for (int i = 1; i <= 16; i++) {
            int containerId = getResources().getIdentifier("linearFlag" + i, "id", getActivity().getPackageName());
            if (containerId == 0) {
                Log.e("LayerDebug", "未找到linearFlag" + i + "的ID，请检查布局文件");
                continue;
            }
            LinearLayout container = getView().findViewById(containerId);
            if (container == null) {
                Log.e("LayerDebug", "linearFlag" + i + "控件为null");
                continue;
            }
            layerContainers.add(container); // 添加到列表

            // A missing image skips only the image, so the container list can end up longer than
            // the image list; the size check in showLayersByNum catches either case.
            int imageId = getResources().getIdentifier("flag" + i, "id", getActivity().getPackageName());
            if (imageId == 0) {
                Log.e("LayerDebug", "未找到flag" + i + "的ID，请检查布局文件");
                continue;
            }
            ImageView image = getView().findViewById(imageId);
            if (image == null) {
                Log.e("LayerDebug", "flag" + i + "控件为null");
                continue;
            }
            layerFlags.add(image); // 添加到列表
        }
        Log.d("LayerDebug", "控件绑定完成，容器数量：" + layerContainers.size() + "，图标数量：" + layerFlags.size());
    }


    /**
     * Shows the first layersNum rows with their saved state and hides the rest. Examples:
     * layersNum 5 shows rows 1 to 5 and hides 6 to 16; "20" clamps to 16 and shows all; "-3"
     * clamps to 0 and hides all.
     */
    private void showLayersByNum() {
        if (main == null) {
            Log.e("LayerDebug", "main对象为null，无法获取layersNum");
            return;
        }

        // Reads layersNum from main, not from the edit field, so typing a new count changes
        // nothing here until the next reply.
        String layersNumStr = BigDecimalUtil.stripTrailingZeros(main.getLayersNum());
        if (layersNumStr == null || layersNumStr.isEmpty()) {
            Log.e("LayerDebug", "layersNum为空");
            return;
        }

        int layersNum = 0;
        try {
            layersNum = Integer.parseInt(layersNumStr);
            layersNum = Math.max(Math.min(layersNum, 16), 0); // 限制0-16
            Log.d("LayerDebug", "解析层数：" + layersNum);
        } catch (NumberFormatException e) {
            Log.e("LayerDebug", "layersNum格式错误：" + layersNumStr, e);
            layersNum = 0;
        }

        // 校验集合长度
        if (layerContainers.size() != 16 || layerFlags.size() != 16) {
            Log.e("LayerDebug", "控件绑定不完整，容器数：" + layerContainers.size() + "，图标数：" + layerFlags.size());
            return;
        }

        // layerFlagStates is built only in updateText, just before this method runs.
        if (layerFlagStates == null || layerFlagStates.length != 16) {
            Log.e("LayerDebug", "状态数组未初始化或长度错误，长度：" + (layerFlagStates != null ? layerFlagStates.length : 0));
            return;
        }

        for (int i = 0; i < 16; i++) {
            LinearLayout container = layerContainers.get(i);
            ImageView image = layerFlags.get(i);

            // i + 1 is the layer number, so the row shows when its layer is within the count.
            if (i + 1 <= layersNum) {
                container.setVisibility(View.VISIBLE);
                boolean state = layerFlagStates[i];
                image.setImageResource(state ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                Log.d("LayerDebug", "显示层级：" + (i + 1) + "，状态：" + state);
            } else {
                container.setVisibility(View.GONE);
                Log.d("LayerDebug", "隐藏层级：" + (i + 1));
            }
        }
    }


    /**
     * Timed rinse switch: the cycle and time rows show only while the flag is on.
     * paraV2WaterLineBackwashInfo must be non-null.
     */
    public void timedRinseFlag() {
        getViewBinding().timedRinseFlag.setImageResource(paraV2WaterLineBackwashInfo.isTimedRinseFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().lineTimedRinseCycle.setVisibility(paraV2WaterLineBackwashInfo.isTimedRinseFlag() ? View.VISIBLE : View.GONE);
        getViewBinding().lineTimedRinseTime.setVisibility(paraV2WaterLineBackwashInfo.isTimedRinseFlag() ? View.VISIBLE : View.GONE);
    }

    /**
     * Pulse rinse switch: both pulse duration rows follow the flag. paraV2WaterLineBackwashInfo
     * must be non-null.
     */
    public void pulseRinseFlag() {
        getViewBinding().pulseRinseFlag.setImageResource(paraV2WaterLineBackwashInfo.isPulseRinseFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().linePulseOnDuration.setVisibility(paraV2WaterLineBackwashInfo.isPulseRinseFlag() ? View.VISIBLE : View.GONE);
        getViewBinding().linePulseStaticDuration.setVisibility(paraV2WaterLineBackwashInfo.isPulseRinseFlag() ? View.VISIBLE : View.GONE);
    }

    /**
     * Timed medicine-adding switch: its time and cycle rows follow the flag.
     * paraV2WaterLineBackwashInfo must be non-null.
     */
    public void timedMedicineAddingFlag() {
        getViewBinding().timedMedicineAddingFlag.setImageResource(paraV2WaterLineBackwashInfo.isTimedMedicineAddingFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().lineTimedMedicineAddingTime.setVisibility(paraV2WaterLineBackwashInfo.isTimedMedicineAddingFlag() ? View.VISIBLE : View.GONE);
        getViewBinding().lineTimedMedicineAddingCycle.setVisibility(paraV2WaterLineBackwashInfo.isTimedMedicineAddingFlag() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each layer case flips its flag in main and redraws only its own image, leaving
     * layerFlagStates unchanged. The backwash switch cases ignore taps while the backwash section
     * is absent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cases for linearFlag1 to linearFlag16 differ only in the layer number.
            case R.id.linearFlag1:
                if (main == null) return;
                main.setLayer1Flag(!main.isLayer1Flag());
                getViewBinding().flag1.setImageResource(main.isLayer1Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag2:
                if (main == null) return;
                main.setLayer2Flag(!main.isLayer2Flag());
                getViewBinding().flag2.setImageResource(main.isLayer2Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag3:
                if (main == null) return;
                main.setLayer3Flag(!main.isLayer3Flag());
                getViewBinding().flag3.setImageResource(main.isLayer3Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag4:
                if (main == null) return;
                main.setLayer4Flag(!main.isLayer4Flag());
                getViewBinding().flag4.setImageResource(main.isLayer4Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag5:
                if (main == null) return;
                main.setLayer5Flag(!main.isLayer5Flag());
                getViewBinding().flag5.setImageResource(main.isLayer5Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag6:
                if (main == null) return;
                main.setLayer6Flag(!main.isLayer6Flag());
                getViewBinding().flag6.setImageResource(main.isLayer6Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag7:
                if (main == null) return;
                main.setLayer7Flag(!main.isLayer7Flag());
                getViewBinding().flag7.setImageResource(main.isLayer7Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag8:
                if (main == null) return;
                main.setLayer8Flag(!main.isLayer8Flag());
                getViewBinding().flag8.setImageResource(main.isLayer8Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag9:
                if (main == null) return;
                main.setLayer9Flag(!main.isLayer9Flag());
                getViewBinding().flag9.setImageResource(main.isLayer9Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag10:
                if (main == null) return;
                main.setLayer10Flag(!main.isLayer10Flag());
                getViewBinding().flag10.setImageResource(main.isLayer10Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag11:
                if (main == null) return;
                main.setLayer11Flag(!main.isLayer11Flag());
                getViewBinding().flag11.setImageResource(main.isLayer11Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag12:
                if (main == null) return;
                main.setLayer12Flag(!main.isLayer12Flag());
                getViewBinding().flag12.setImageResource(main.isLayer12Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag13:
                if (main == null) return;
                main.setLayer13Flag(!main.isLayer13Flag());
                getViewBinding().flag13.setImageResource(main.isLayer13Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag14:
                if (main == null) return;
                main.setLayer14Flag(!main.isLayer14Flag());
                getViewBinding().flag14.setImageResource(main.isLayer14Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag15:
                if (main == null) return;
                main.setLayer15Flag(!main.isLayer15Flag());
                getViewBinding().flag15.setImageResource(main.isLayer15Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.linearFlag16:
                if (main == null) return;
                main.setLayer16Flag(!main.isLayer16Flag());
                getViewBinding().flag16.setImageResource(main.isLayer16Flag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            // Turning layer control off hides the whole layer block; each layer flag keeps its
            // value.
            case R.id.layerControlFlag:
                if (main == null) return;
                main.setLayerControlFlag(!main.isLayerControlFlag());
                getViewBinding().layerControlFlag.setImageResource(main.isLayerControlFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                getViewBinding().linearFlagLinearLayout.setVisibility(main.isLayerControlFlag() ? View.VISIBLE : View.GONE);
                break;
            case R.id.status:
                if (paraV2WaterLineBackwashInfo == null) {
                    return;
                }
                paraV2WaterLineBackwashInfo.setFlag(!paraV2WaterLineBackwashInfo.isFlag());
                getViewBinding().status.setImageResource(paraV2WaterLineBackwashInfo.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.pulseRinseFlag:
                if (paraV2WaterLineBackwashInfo == null) {
                    return;
                }
                paraV2WaterLineBackwashInfo.setPulseRinseFlag(!paraV2WaterLineBackwashInfo.isPulseRinseFlag());
                pulseRinseFlag();
                break;
            case R.id.rinseAfterAddingMedicineFlag:
                if (paraV2WaterLineBackwashInfo == null) {
                    return;
                }
                paraV2WaterLineBackwashInfo.setRinseAfterAddingMedicineFlag(!paraV2WaterLineBackwashInfo.isRinseAfterAddingMedicineFlag());
                getViewBinding().rinseAfterAddingMedicineFlag.setImageResource(paraV2WaterLineBackwashInfo.isRinseAfterAddingMedicineFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.timedRinseFlag:
                if (paraV2WaterLineBackwashInfo == null) {
                    return;
                }
                paraV2WaterLineBackwashInfo.setTimedRinseFlag(!paraV2WaterLineBackwashInfo.isTimedRinseFlag());
                timedRinseFlag();
                break;
            // DateUtils.getTime is called with the context, then a callback is registered; that
            // callback writes the chosen text to the field and its AgeUtiils.getTimes value into
            // the backwash bean.
            case R.id.timedRinseTime:
                DateUtils.getTime(getContext());
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        getViewBinding().timedRinseTime.setText(ob.toString());
                        paraV2WaterLineBackwashInfo.setTimedRinseTime(AgeUtiils.getTimes(ob.toString()));
                    }
                });
                break;
            case R.id.timedMedicineAddingFlag:
                if (paraV2WaterLineBackwashInfo == null) {
                    return;
                }
                paraV2WaterLineBackwashInfo.setTimedMedicineAddingFlag(!paraV2WaterLineBackwashInfo.isTimedMedicineAddingFlag());
                timedMedicineAddingFlag();
                break;
            // Same flow as timedRinseTime, writing timedMedicineAddingTime instead.
            case R.id.timedMedicineAddingTime:
                DateUtils.getTime(getContext());
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        getViewBinding().timedMedicineAddingTime.setText(ob.toString());
                        paraV2WaterLineBackwashInfo.setTimedMedicineAddingTime(AgeUtiils.getTimes(ob.toString()));
                    }
                });
                break;

        }

    }

}
