/*
 * Shows and edits a device's analog-output settings, with one tab per channel. updateText parses
 * the fetched parameter list into analogList, builds the tab heads and renders the selected
 * channel through setData. The selected channel is held in index, and its Main object in main. Tab
 * clicks, the type picker and the text watchers all write into main, which is taken from
 * analogList. The save callback then hands analogList on, and the issue button sends
 * analogList.get(index) with the set command. setData resets the sections through initialize on
 * every call, then shows the time, minimum-output and list sections that the channel's type needs.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAnalogKBinding;
import com.garvemex.app.global.bean.KAnalog;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;
import com.garvemex.app.mvc.adapter.iot.f.KAnalogAdapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.fragment.iot.f.ventilate.SettingHeadKFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * K系列
 */
public class KAnalogFragment extends SettingHeadKFragment<FragmentAnalogKBinding> {
    /**
     * Horizontal tab strip; its labels are built in updateText and a click on one selects that
     * channel.
     */
    IotComparisonHeadAdapter iotComparisonHeadAdapter;
    private KAnalogAdapter kAnalogAdapter;
    /**
     * Channel list parsed from the latest response; index selects the entry that is shown and
     * sent.
     */
    public List<KAnalog> analogList;
    /**
     * Main of the channel at index, read from analogList. The watchers, the picker and the save
     * and issue handlers write to it before analogList or its entry is sent.
     */
    KAnalog.Main main;
    /**
     * Selected tab, 0 until a tab is clicked. It is kept across updateText, so a refresh
     * re-renders the same channel.
     */
    int index;


    /**
     * Picker options hold the display text in K and the type code in V. setData matches
     * main.getType() against V as strings.
     */
    List<GeneralData> listType = new ArrayList<>();

    @Override
    protected void initView1() {

        // size is the number of tab heads updateText builds: 6 for K16PRO and D20, otherwise 3.
        // The H1/H2 branch gives the same 3 as the default.
        if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
            size = 3;
        } else if (deviceType == EnumDevType.K16PRO.getDevId() || deviceType == EnumDevType.D20.getDevId()) {
            size = 6;
        } else {
            size = 3;
        }

        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        tvTime = (TextView) getView().findViewById(R.id.tvTime);
        // Code 0 is offered on every device, and the other codes depend on the type. For example,
        // K9 gets 0, 1, 2, 7 and D20 gets 0, 1, 9, while an unlisted type gets only 0.
        listType.add(new GeneralData(getString(R.string.停用), 0));

        if (deviceType == EnumDevType.K16.getDevId()) {
            listType.add(new GeneralData(getString(R.string.调速风机), 1));
            listType.add(new GeneralData(getString(R.string.小窗), 2));
        } else if (deviceType == EnumDevType.K16PRO.getDevId()) {
            listType.add(new GeneralData(getString(R.string.调速风机), 1));
            listType.add(new GeneralData(getString(R.string.小窗), 2));
        } else if (deviceType == EnumDevType.D20.getDevId()) {
            listType.add(new GeneralData(getString(R.string.调速风机), 1));
            listType.add(new GeneralData(getString(R.string.卷帘), 9));
        } else if (deviceType == EnumDevType.K9.getDevId()) {
            listType.add(new GeneralData(getString(R.string.调速风机), 1));
            listType.add(new GeneralData(getString(R.string.小窗), 2));
            listType.add(new GeneralData(getString(R.string.加热), 7));
        } else if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
            listType.add(new GeneralData(getString(R.string.调速风机), 1));
            listType.add(new GeneralData(getString(R.string.小窗), 2));
        } else if (deviceType == EnumDevType.P1.getDevId()) {

            listType.add(new GeneralData(getString(R.string.小窗), 2));

            // index is read when initView1 runs, so code 5 is listed only if channel 0 is selected
            // then. The list is not rebuilt on a tab change.
            if (index == 0)
                listType.add(new GeneralData(getString(R.string.进气风机), 5));

            listType.add(new GeneralData(getString(R.string.排气风机), 6));

        }

        TypeName = getString(R.string.模拟量);

        // setCmdValue goes out with the channel when the issue button is used; cmdValue is the
        // inherited field holding the matching read command.
        setCmdValue = EnvcCmdType.SET_TRANSDUCER_INFO.getCmdValue();

        cmdValue = EnvcCmdType.GET_TRANSDUCER_INFO.getCmdValue();

        // Vertical list of the selected channel's detail rows, filled by setData.
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        kAnalogAdapter = new KAnalogAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(kAnalogAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(manager);
        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        getViewBinding().swipeRecyclerViewHead.setAdapter(iotComparisonHeadAdapter);


    }

    @Override
    protected void initData1() {
        // Save callback. It copies both time fields into main first, because offTime has no
        // watcher and its edits reach main only here. It then passes the whole analogList on.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {

                main.setOnTime(DateUtils.stringToInt(getViewBinding().onTime.getText().toString()));
                main.setOffTime(DateUtils.stringToInt(getViewBinding().offTime.getText().toString()));


                contentDeliveryData.setContent(analogList);
            }
        });

        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int mposition) {
                // Storing index keeps the issue button and later refreshes on this channel. main
                // is switched to its Main before re-rendering.
                index = mposition;
                main = analogList.get(mposition).getMain();
                setData();
            }
        });

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                int id = view.getId();
                if (id == R.id.imgXf) {
                    // Runs only once SettingHeadPresenter1Bean.getCode reports true. The times are
                    // then synced, a dialog is shown that updateText dismisses when data next
                    // arrives, and only the selected channel is sent.
                    SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                        @Override
                        public void onCodeCheckResult(boolean result) {
                            if (result) {

                                main.setOnTime(DateUtils.stringToInt(getViewBinding().onTime.getText().toString()));
                                main.setOffTime(DateUtils.stringToInt(getViewBinding().offTime.getText().toString()));

                                toastDialog = new ToastDialog();
                                toastDialog.show(getChildFragmentManager(), "");
                                settingHeadPresenter.setIssued(deviceId, setCmdValue, analogList.get(index));
                            }
                        }
                    });

                } else if (id == R.id.linCageType) {
                    // options1 is the position in listType, so that entry's V, parsed to int,
                    // becomes the type. For example, picking the third entry on D20 sets type 9,
                    // and setData then shows the list and minimum sections.
                    OptionsPickerView view1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            main.setType(Integer.valueOf(listType.get(options1).getV().toString()));
                            setData();
                        }
                    });
                    view1.setPicker(listType.stream().map(q -> q.getK().toString()).collect(Collectors.toList()));
                    view1.show();
                }


            }
        };
        getViewBinding().linCageType.setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.imgXf).setOnClickListener(noDoubleClickListener);


        // onTime1 and onTime both write main's on time, and setData fills both from it. Their
        // setText calls fire these watchers, which write back the value just read.
        getViewBinding().onTime1.addTextChangedListener(new TextWatcherTool() {

            @Override
            public void afterTextChanged(Editable s) {
                main.setOnTime(DateUtils.stringToInt(s.toString()));
            }
        });

        getViewBinding().miniOutputVol.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // The minimum output is stored as trimmed text, while the times go through
                // DateUtils.stringToInt.
                main.setMiniOutputVol(s.toString().trim());
            }
        });

        getViewBinding().onTime.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                main.setOnTime(DateUtils.stringToInt(s.toString()));
            }
        });

    }


    protected void setData() {
        // Shows the name whose V equals main's type. If no entry matches, cageType keeps its
        // previous text.
        listType.forEach(q -> {
            if (q.getV().toString().equals(main.getType() + "")) {
                getViewBinding().cageType.setText(q.getK().toString());
            }
        });

        getViewBinding().onTime1.setText(main.getOnTime() + "");

        getViewBinding().miniOutputVol.setText(main.getMiniOutputVol());

        getViewBinding().onTime.setText(main.getOnTime() + "");
        getViewBinding().offTime.setText(main.getOffTime() + "");
        // For these device types the last detail row is left out, so a detail list of 5 shows rows
        // 0 to 3. Other types show every row.
        if (deviceType == EnumDevType.K16.getDevId() ||
                deviceType == EnumDevType.P1.getDevId() ||
                deviceType == EnumDevType.H1.getDevId() ||
                deviceType == EnumDevType.H2.getDevId() ||
                deviceType == EnumDevType.K16PRO.getDevId() ||
                deviceType == EnumDevType.D20.getDevId()) {
            kAnalogAdapter.setData(analogList.get(index).getDetailList().subList(0, analogList.get(index).getDetailList().size() - 1), deviceType, main.getType());
        } else {
            kAnalogAdapter.setData(analogList.get(index).getDetailList(), deviceType, main.getType());
        }
        // The time comes from the entry's own Main, which is the object main points to after a tab
        // switch or refresh.
        tvTime.setText(DateUtils.getUpdateTime1(analogList.get(index).getMain().getUpdateTime()));
        // All three sections are hidden first. Type 0, or any code without a case below, leaves
        // them hidden.
        initialize();

        // For example, type 1 or 6 shows both the time section and the list.
        switch (main.getType()) {
            case 1:
            case 6:
                getViewBinding().lineTime.setVisibility(View.VISIBLE);
                getViewBinding().linerList.setVisibility(View.VISIBLE);
                break;
            case 2:


                // For type 2 the minimum section appears only on K16PRO or K16, and only when
                // DateUtils.compareVersion returns true for the device version against "3.51" or
                // "1.9" respectively.
                if ((DateUtils.compareVersion(version, "3.51") && deviceType == EnumDevType.K16PRO.getDevId())
                        || (DateUtils.compareVersion(version, "1.9") && deviceType == EnumDevType.K16.getDevId())) {
                    getViewBinding().lineMin.setVisibility(View.VISIBLE);
                }
                if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
                    getViewBinding().lineTime.setVisibility(View.VISIBLE);
                }
                getViewBinding().linerList.setVisibility(View.VISIBLE);
                break;
            case 3:
                getViewBinding().linerList.setVisibility(View.VISIBLE);


                break;
            case 7:
                getViewBinding().linerList.setVisibility(View.VISIBLE);
                // Type 7 shows the time section on every device except K9.
                if (deviceType != EnumDevType.K9.getDevId()) {
                    getViewBinding().lineTime.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                getViewBinding().linerList.setVisibility(View.VISIBLE);
                getViewBinding().lineMin.setVisibility(View.VISIBLE);
                break;
        }


    }


    @Override
    public void updateText(SettingBean text) {
        // Closes the dialog opened by the issue button, if one was shown.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }

        // Round-trips paraResult through JSON to get a typed List<KAnalog>.
        analogList = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), new TypeToken<List<KAnalog>>() {
        }.getType());

        // noData receives whether any channel arrived.
        noData(analogList != null && analogList.size() != 0);

        List<String> headList = new ArrayList<>();
        // Stops before touching the tabs or main when the list is empty, or when the kept index is
        // past its end (e.g. index 4 with 3 channels). The screen and main then keep their
        // previous values.
        if ((analogList == null || analogList.size() == 0) || index >= analogList.size())
            return;

        // The head count comes from the device-based size, not from analogList.size(). The labels
        // are the analog label followed by 1 to size.
        for (int i = 0; i < size; i++) {
            headList.add(getString(R.string.模拟量) + (i + 1));
        }

        iotComparisonHeadAdapter.setData(headList);


        // main is taken again from the freshly parsed list, so later edits land in the objects
        // that are sent.
        main = analogList.get(index).getMain();
        setData();
    }


    /**
     * Called by setData before it shows the sections the current type needs.
     */
    public void initialize() {

        //时间周期
        getViewBinding().lineTime.setVisibility(View.GONE);
        getViewBinding().lineMin.setVisibility(View.GONE);
        //time list
        getViewBinding().linerList.setVisibility(View.GONE);

    }
}
