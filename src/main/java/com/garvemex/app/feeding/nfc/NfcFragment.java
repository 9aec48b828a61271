/*
 * Shows a device record (NfcBean) that arrives through setData or an EventBus message, and sends
 * an edited copy back through a listener the caller supplies. initView builds the two grids and
 * section titles and registers for events. initData fills the screen from the bean, with one
 * layout for device types 0 and 1 and another for 2 and 3, and records the values the user may
 * edit. It also embeds a FeedingSettingFragment and attaches one click listener for the pickers
 * and the save button. Saving writes the edits into the bean, raises change flags by comparing
 * against those recorded values, and passes the packed result to onClickListenerPositionObject.
 */
package com.garvemex.app.feeding.nfc;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ViewNfcReadBinding;
import com.garvemex.app.feeding.nfc.adapter.NfcAdapter;
import com.garvemex.app.feeding.nfc.tool.AfPackProcess;
import com.garvemex.app.feeding.nfc.tool.NFCDevType;
import com.garvemex.app.feeding.setting.AfSowTypeStatus;
import com.garvemex.app.feeding.setting.FeedingSettingFragment;
import com.garvemex.app.feeding.setting.NfcBean;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BackfatBean;
import com.garvemex.app.global.bean.FeedingAdjustmentBean;
import com.garvemex.app.global.bean.FeedingbaicBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.ParaAfFatBasicInfo;
import com.garvemex.app.global.bean.ParityBean;
import com.garvemex.app.global.bean.SowSizeBean;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.fragment.global.TitleFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment stays registered with EventBus from initView until onDestroy, so a matching message
 * can refill the screen at any time while it exists.
 */
public class NfcFragment extends BaseFragment<ViewNfcReadBinding> {
    /**
     * Record currently shown; initData does nothing with it while it is null, and the save button
     * returns early in that case.
     */
    NfcBean nfcBean;
    /**
     * Feeds the three-column real-time data grid; its rows are rebuilt on every initData call.
     */
    NfcAdapter meanwhileAdapter = new NfcAdapter();
    /**
     * Feeds the four-column alarm grid; it only receives data when at least one alarm flag is set.
     */
    NfcAdapter callAdapter = new NfcAdapter();

    //基本信息
    FeedingbaicBean sowBasicInfo;
    /**
     * Options for the sow-type picker. initData replaces the list on each call, so the options
     * never build up across repeated reads. Device type 0 offers codes 1, 2 and 3, and device type
     * 1 offers codes 0 and 3.
     */
    private List<AfSowTypeStatus> list = new ArrayList<>();

    /**
     * Run-status picker labels for device types 2 and 3. The picker index is stored directly as
     * the run status, so index 0 must stay the empty-barn label to match the display rule in
     * initData.
     */
    private List<String> listNF03NF10 = new ArrayList<>();
    /**
     * Device-type picker choices; the chosen entry's getDevId value is written into the bean.
     */
    private List<BreedType> listNF03NF10DeviceType = new ArrayList<>();

    /**
     * Day age, ear mark and sow-type text as first shown; on save, comparing against them decides
     * which change flags go up.
     */
    String dayAgeStr = "";
    String earMarkStr = "";
    String sowTypeStr = "";
    FeedingAdjustmentBean sowEarMark;
    /**
     * Device ID as first read; on save a different typed ID sets the AfIdInt flag.
     */
    int afId;
    /**
     * Receives the packed save result. It must be set before the save button is used, because the
     * click handler calls it without a null check.
     */
    public OnClickListenerPositionObject onClickListenerPositionObject;

    @Override
    protected void initView() {
        // 注册参数接收
        EventBus.getDefault().register(this);
        // Three columns for real-time values.
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getViewBinding().swipeRecyclerView.setAdapter(meanwhileAdapter);

        // Four columns for alarm entries.
        getViewBinding().swipeRecyclerViewCall.setLayoutManager(new GridLayoutManager(getContext(), 4));
        getViewBinding().swipeRecyclerViewCall.setAdapter(callAdapter);


        TitleFragment titleFragment = new TitleFragment();
        titleFragment.setData(new TitleBean("基本信息", false));
        // commitAllowingStateLoss lets these replacements run even after the host state has been
        // saved, at the cost of possibly losing them on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_title1, titleFragment).commitAllowingStateLoss();
        TitleFragment titleFragment2 = new TitleFragment();
        titleFragment2.setData(new TitleBean("实时数据", false));
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_title2, titleFragment2).commitAllowingStateLoss();
        TitleFragment titleFragment3 = new TitleFragment();
        titleFragment3.setData(new TitleBean("报警信息", false));
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_title3, titleFragment3).commitAllowingStateLoss();
        TitleFragment titleFragment4 = new TitleFragment();
        titleFragment4.setData(new TitleBean("饲喂信息", false));
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_title4, titleFragment4).commitAllowingStateLoss();
    }

    /**
     * Only stores the bean. The screen is filled when the base class calls initData, or later
     * through onMessageEvent.
     */
    public void setData(NfcBean nfcBean) {
        this.nfcBean = nfcBean;
    }

    /**
     * Delivered on the posting thread (the EventBus default mode), and initData updates views, so
     * callers should post from the UI thread.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Other fragments share the same event type; only the "NfcFragment" tag is handled here.
        if (event.getMessage().equals("NfcFragment")) {
            this.nfcBean = (NfcBean) event.getMessageObject();
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus no longer holds this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(NfcFragment.this);
    }

    /**
     * Basic info for device types 2 and 3. The pickers and the save button both edit this object
     * in place.
     */
    ParaAfFatBasicInfo sowBasicInfoNf03Nf10;

    @Override
    protected void initData() {
        if(nfcBean != null) {
            // Starts a fresh picker option list so that a second read does not append to the
            // first.
            this.list = new ArrayList<>();


            // A new settings fragment replaces the old one on every read and receives the device
            // type, ID, gateway code and the whole bean through its arguments.
            FeedingSettingFragment feedingSettingFragment = new FeedingSettingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("afDevType", nfcBean.getAfDevType());
            bundle.putSerializable("nfc", nfcBean);
            bundle.putInt("afId", nfcBean.getAfIdNo());
            bundle.putInt("gatewayCode", nfcBean.getGatewayCodeNo());
            bundle.putString("type", "nfc");
            feedingSettingFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_setting, feedingSettingFragment).commitAllowingStateLoss();

            // Recorded before any edits so that save can detect an ID change.
            afId = nfcBean.getAfIdNo();

            getViewBinding().setFeedVal.setText(nfcBean.getSetFeedVal() + "g");
            getViewBinding().curAdjustFeed.setText(nfcBean.getCurAdjustFeed() + "g");
            getViewBinding().maxFeedVal.setText(nfcBean.getMaxFeedVal() + "g");

            //胎次
            ParityBean parityBean = nfcBean.getParityBean();
            //产仔数
            SowSizeBean sowSizeBean = nfcBean.getAFSowLitterSize();
            //背膘
            BackfatBean backfatBean = nfcBean.getAFSowBackFatPack();
            // Types 0 and 1 share the ear-mark, sow-type and day-age card. A missing bean part
            // shows "0" instead of failing.
            if (nfcBean.getAfDevType() == 0 || nfcBean.getAfDevType() == 1) {
                getViewBinding().cardView0102.setVisibility(View.VISIBLE);
                sowEarMark = nfcBean.getSowEarMark();
                // The text shown here is also kept in earMarkStr, so a later edit can be detected
                // against it.
                earMarkStr = sowEarMark != null ? sowEarMark.getEarMark().toString() : "0";
                getViewBinding().earMark.setText(earMarkStr);

                sowBasicInfo = nfcBean.getSowBasicInfo();
                if (sowBasicInfo != null) {
                    // sowTypeStr holds the same description as the label, so save sees no change
                    // unless the picker sets a different one.
                    getViewBinding().sowType.setText(AfSowTypeStatus.codeOf(Integer.valueOf(sowBasicInfo.getSowType())).getDesc());
                    sowTypeStr = AfSowTypeStatus.codeOf(sowBasicInfo.getSowType()).getDesc();
                }

                getViewBinding().afSwVersion.setText(NFCDevType.getDevType(nfcBean.getAfDevType()).getName() + " - Ver" + nfcBean.getAfSwVersion());
                dayAgeStr = sowBasicInfo != null ? sowBasicInfo.getDayAge().toString() : "0";
                getViewBinding().dayAge.setText(dayAgeStr);
                getViewBinding().afIdNo.setText(nfcBean.getAfIdNo() + "");
            } else if (nfcBean.getAfDevType() == 2 || nfcBean.getAfDevType() == 3) {
                listNF03NF10DeviceType.clear();
                listNF03NF10DeviceType.add(BreedType.PIG_CARE);
                listNF03NF10DeviceType.add(BreedType.PIG_FATTEN);
                getViewBinding().cardViewNf03Nf10.setVisibility(View.VISIBLE);
                getViewBinding().cardView10.setVisibility(View.GONE);
                sowBasicInfoNf03Nf10 = nfcBean.getSowBasicInfoNf03();
                if (sowBasicInfoNf03Nf10 != null) {
                    // A run status of 0 shows the empty-barn label; any other value shows the
                    // breeding label.
                    getViewBinding().runStatus.setText(sowBasicInfoNf03Nf10.getRunStatus() == 0 ? "空舍" : "养殖");
                    getViewBinding().deviceType.setText(BreedType.getDevId(sowBasicInfoNf03Nf10.getDeviceType()).getName());
                }

                getViewBinding().dayAgeNf03Nf10.setText((sowBasicInfoNf03Nf10 != null ? sowBasicInfoNf03Nf10.getDayAge() : "0") + "");
                getViewBinding().afIdNoNf03Nf10.setText(nfcBean.getAfIdNo() + "");
                getViewBinding().pigCount.setText((sowBasicInfoNf03Nf10 != null ? sowBasicInfoNf03Nf10.getPigCount() : "0") + "");

                // The device name and firmware version go into this card's title, not into a text
                // field as they do for types 0 and 1.
                String title = NFCDevType.getDevType(nfcBean.getAfDevType()).getName() + " - Ver" + nfcBean.getAfSwVersion();

                TitleFragment titleFragment10 = new TitleFragment();
                titleFragment10.setData(new TitleBean("基本信息(" + title + ")", false));
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_title10, titleFragment10).commitAllowingStateLoss();
            }


            // This local list shadows the field of the same name and holds the grid rows. The
            // click handler below sits outside this block, so it uses the field instead.
            List<GeneralData> list = new ArrayList<>();
            if (nfcBean.getAfDevType() == 0) {
                list.add(new GeneralData("温度", nfcBean.getAfTmp() + "℃", true));
                list.add(new GeneralData("单日总下料", nfcBean.getFoodUsed() + "g", true));
                list.add(new GeneralData("单日总下水", nfcBean.getWaterUsed() + "ml", true));
                list.add(new GeneralData("拱食次数", nfcBean.getArchCnt() + "", true));
                list.add(new GeneralData("下料次数", nfcBean.getBlankingTimes() + "", true));
                this.list.add(AfSowTypeStatus.codeOf(1));
                this.list.add(AfSowTypeStatus.codeOf(2));
                this.list.add(AfSowTypeStatus.codeOf(3));
                getViewBinding().title2.setText("胎次/产仔数");
                // The label combines parity and litter size, for example parity 3 and litter 12
                // show "3/12", and a missing bean shows 0.
                getViewBinding().size.setText((parityBean == null ? 0 : parityBean.getParityCnt()) + "/" + (sowSizeBean == null ? "0" : sowSizeBean.getLitterVal()) + "");
            } else if (nfcBean.getAfDevType() == 1) {
                list.add(new GeneralData("温度", nfcBean.getAfTmp() + "℃", true));
                list.add(new GeneralData("单日总下料", nfcBean.getFoodUsed() + "g", true));
                list.add(new GeneralData("下料次数", nfcBean.getBlankingTimes() + "", true));
                this.list.add(AfSowTypeStatus.codeOf(0));
                this.list.add(AfSowTypeStatus.codeOf(3));
                getViewBinding().title2.setText("胎次/背膘");
                // Type 1 shows parity and backfat instead of litter size.
                getViewBinding().size.setText((parityBean == null ? 0 : parityBean.getParityCnt()) + "/" + (backfatBean == null ? "0" : backfatBean.getBackFat()) + "");
            } else if (nfcBean.getAfDevType() == 2 || nfcBean.getAfDevType() == 3) {
                // Cleared before filling so that the picker always has exactly two options.
                listNF03NF10.clear();
                listNF03NF10.add("空舍");
                listNF03NF10.add("养殖");
            }
            // Types 2 and 3 add their real-time rows after the per-type block; types 0 and 1 never
            // reach this step.
            if (nfcBean.getAfDevType() == 2 || nfcBean.getAfDevType() == 3) {
                list.add(new GeneralData("单日总下料", nfcBean.getFoodUsed() + "kg", true));
                list.add(new GeneralData("下料次数", nfcBean.getBlankingTimes() + "", true));
                list.add(new GeneralData("单日总下水", nfcBean.getWaterUsed() + "ml/g", true));
                list.add(new GeneralData("水料比", nfcBean.getWaterFoodRatio() + "", true));
                list.add(new GeneralData("下料时间", nfcBean.getFeedTime() + "min", true));
                list.add(new GeneralData("清盘时间", nfcBean.getCleanTime() + "min", true));
            }
            meanwhileAdapter.setData(list);

            List<GeneralData> list1 = new ArrayList<>();
            // Reads the first four characters of the warning string as flags, each equal to "1" or
            // not. The length must be above 4, so a string of exactly four characters shows no
            // alarms. For example, "10010" lists the motor alarm and the feeder-offline alarm.
            if (nfcBean.getWarnMsgStr().length() > 4) {//报警
                if (nfcBean.getWarnMsgStr().substring(0, 1).equals("1")) {//电机
                    list1.add(new GeneralData("电机报警", "", false));
                }
                if (nfcBean.getWarnMsgStr().substring(1, 2).equals("1")) {//拱食探头
                    list1.add(new GeneralData("拱食探头", "", false));
                }
                if (nfcBean.getWarnMsgStr().substring(2, 3).equals("1")) {//流量计
                    list1.add(new GeneralData("流量计", "", false));
                }
                if (nfcBean.getWarnMsgStr().substring(3, 4).equals("1")) {//饲喂器离线
                    list1.add(new GeneralData("饲喂器离线", "", false));
                }
            }
            // The alarm card is hidden when no flag is set; the alarm grid then keeps whatever
            // rows it had before.
            if (list1.size() > 0) {
                cardView.setVisibility(View.VISIBLE);
                callAdapter.setData(list1);
            } else {
                cardView.setVisibility(View.GONE);
            }


            // Passes 255 and 0 as the bounds for the day-age field and 65536 and 0 for the ID
            // field, then enables their numeric text watchers.
            getViewBinding().dayAge.setRegion(255, 0);
            getViewBinding().dayAge.setTextWatcherNumber();
            getViewBinding().afIdNo.setRegion(65536, 0);
            getViewBinding().afIdNo.setTextWatcherNumber();

        }

        // Built on every initData call, including the one with a null bean, so the pickers and
        // save button always have a handler.
        NoDoubleClickListener noDoubleClickListener =  new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.relativeLayout_data ://猪状态
                    {
                        OptionsPickerView pvAddress1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The picker index maps straight into the field option list, whose
                                // order matches the labels given to setPicker below.
                                sowBasicInfo.setSowType(list.get(options1).getCode());
                                getViewBinding().sowType.setText(list.get(options1).getDesc());
                            }
                        });
                        pvAddress1.setPicker(list.stream().map(AfSowTypeStatus::getDesc).collect(Collectors.toList()));
                        pvAddress1.show();
                    }
                    break;
                    case R.id.relativeLayout_runStatus : {
                        OptionsPickerView pvAddress1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Stores the picker index itself as the run status, so the order
                                // of listNF03NF10 defines the codes.
                                sowBasicInfoNf03Nf10.setRunStatus(options1);
                                getViewBinding().runStatus.setText(listNF03NF10.get(options1));
                            }
                        });
                        pvAddress1.setPicker(listNF03NF10);
                        pvAddress1.show();
                    }
                    break;
                    case R.id.relativeLayout_deviceType : {
                        OptionsPickerView pvAddress1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                sowBasicInfoNf03Nf10.setDeviceType(listNF03NF10DeviceType.get(options1).getDevId());
                                getViewBinding().deviceType.setText(listNF03NF10DeviceType.get(options1).getName());
                            }
                        });
                        // Shows the device-type names in the same order as listNF03NF10DeviceType,
                        // so options1 selects the matching entry.
                        pvAddress1.setPicker(listNF03NF10DeviceType.stream().map(p->p.getName()).collect(Collectors.toList()));
                        pvAddress1.show();
                    }
                    break;
                    case R.id.configuration:
                        //保存
                        if(nfcBean == null)     return ;
                        // Day age and ear mark are written into the beans before the ID is parsed.
                        // If the ID text is not an integer, the handler returns without sending,
                        // but those two edits remain in the beans.
                        if(nfcBean.getAfDevType() == 0 || nfcBean.getAfDevType() == 1) {
                            sowBasicInfo.setDayAge(BigDecimalUtil.toBigDecimal(getViewBinding().dayAge.getText().toString()));
                            sowEarMark.setEarMark(getViewBinding().earMark.getText().toString());

                            try {
                                nfcBean.setAfIdNo(Integer.valueOf(getViewBinding().afIdNo.getText().toString()));
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // Each flag set to 1 marks a part that changed since the read, for
                            // example an ID typed as 12 where 10 was read.
                            if(afId != nfcBean.getAfIdNo()) {
                                nfcBean.setAfIdInt(1);
                            }
                            // Either a new sow-type label or a new day-age text raises the same
                            // basic-info flag.
                            if(!sowTypeStr.equals(getViewBinding().sowType.getText().toString()) || !dayAgeStr.equals(getViewBinding().dayAge.getText().toString())) {
                                nfcBean.setSowBasicInfoInt(1);
                            }
                            if(!earMarkStr.equals(getViewBinding().earMark.getText().toString())) {
                                nfcBean.setSowEarMarkInt(1);
                            }
                        } else if(nfcBean.getAfDevType() == 2 || nfcBean.getAfDevType() == 3) {
                            sowBasicInfoNf03Nf10.setDayAge(BigDecimalUtil.toBigDecimal(getViewBinding().dayAgeNf03Nf10.getText().toString()));
                            sowBasicInfoNf03Nf10.setPigCount(BigDecimalUtil.toBigDecimal(getViewBinding().pigCount.getText().toString()));

                            try {
                                nfcBean.setAfIdNo(Integer.valueOf(getViewBinding().afIdNoNf03Nf10.getText().toString()));
                            } catch (NumberFormatException e) {
                                return;
                            }
                            if(afId != nfcBean.getAfIdNo()) {
                                nfcBean.setAfIdInt(1);
                            }

                            // For types 2 and 3 the basic-info flag is always raised, whether or
                            // not anything changed.
                            nfcBean.setSowBasicInfoN03FInt(1);
                        }

                        // Sends the packed bean for every device type that reached this point,
                        // including types other than 0 to 3, whose fields stay unchanged.
                        onClickListenerPositionObject.onItemClick(AfPackProcess.assembleAFDevCleanInfo(nfcBean));
                    break;
                }
            }
        };
        // The same listener serves all four controls and tells them apart by view ID.
        getViewBinding().relativeLayoutDeviceType.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeLayoutRunStatus.setOnClickListener(noDoubleClickListener);
        getViewBinding().configuration.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeLayoutData.setOnClickListener(noDoubleClickListener);
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    /**
     * Copies the body device ID into the header ID field and logs both. It does nothing when no
     * bean has been received.
     */
    public void setType() {
        if(nfcBean == null)     return ;
        nfcBean.setAfId(nfcBean.getAfIdNo());
        LogUtils.e("包头栏位：" + nfcBean.getAfId() + "包体栏位" + nfcBean.getAfIdNo());
    }
}
