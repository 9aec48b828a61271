/*
 * Shows and edits the relay setup of one device. relay() loads relay data from the server into
 * relayInfo, a horizontal list shows one item per relay, and select() places a child fragment in
 * frameLayout that matches the selected relay's device type. The shared state is relayInfo plus
 * index, the selected relay. The helpers getItem, getSubsId, getCapcity and getRDevType all read
 * that relay's comma-separated rDevName and line it up with the parallel subIds and capcity lists.
 * Syncing from the device (relay_tb) and the switch-all push (all_xf) both end by reloading
 * through relay() after a short delay, so the screen shows fresh server state.
 */
package com.garvemex.app.group.parameter.relay;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class RelayFragmentF100 extends BaseFragment implements View.OnClickListener {
    /**
     * Holds the latest successful response from relay() and is null until one arrives. Every
     * index-based helper below dereferences it and its getRelayInfo() list without checks, so they
     * must only run after data has loaded.
     */
    RelayDataBean.DataBean relayInfo;
    SwipeRecyclerView swipeRecyclerView;
    RelayFragmentF100Adapter relayFragmentF100Adapter;
    List<String> listType;
    TextView tv_type;
    /**
     * Holds the update time shown in tvTime. select() never clears it, so a type whose branch
     * finds no time leaves the previous relay's value in place.
     */
    private String time;
    private TextView nextTitle;
    private FontIconView font_view1;
    private float version;
    private int deviceType;
    public int isPosition = 0;
    /**
     * Position of the selected relay in relayInfo.getRelayInfo(). It survives reloads, so the same
     * relay stays selected, and all_xf also sends it as relayId.
     */
    private int index = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_relay_f100;
    }

    @Override
    protected void initView() {
        getView().findViewById(R.id.line1).setOnClickListener(this);
        imgAlter.setVisibility(View.GONE);
        nextTitle = getView().findViewById(R.id.nextTitle);
        font_view1 = getView().findViewById(R.id.font_view1);
        tv_type = getView().findViewById(R.id.tv_type);

        version = getArguments().getFloat("version");
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");

        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Relays are laid out side by side and scrolled horizontally; select() scrolls this list
        // so the chosen relay stays in view.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeRecyclerView.setLayoutManager(manager);
        relayFragmentF100Adapter = new RelayFragmentF100Adapter();
        // Tapping a relay makes it current and embeds its configured type. An empty rDevType maps
        // to the last picker label, which getListString always sets to 停用. Any other type maps
        // through getItem to its position in rDevName, which is also the order in which
        // getListString builds its labels.
        relayFragmentF100Adapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                index = position;
                if (relayInfo.getRelayInfo().get(index).getrDevType().equals("")) {
                    select("");
                    tv_type.setText(getListString().get(getListString().size() - 1));
                } else {
                    select(relayInfo.getRelayInfo().get(index).getrDevType());
                    tv_type.setText(getListString().get(getItem()));
                }
                // The title numbers relays from 1, so index 2 shows 继电器3.
                nextTitle.setText("继电器" + (index + 1));
            }

            @Override
            public void onItemClick(int position, int position1) {
            }
        });
        swipeRecyclerView.setAdapter(relayFragmentF100Adapter);
    }


    /**
     * Runs after every load to restore the title and the embedded fragment for the current index.
     * It returns before touching the relay list when nothing was loaded or the list is empty, so
     * only the title is updated in that case.
     */
    public void initialize() {
        nextTitle.setText("继电器" + (index + 1));
        if (relayInfo == null || relayInfo.getRelayInfo().size() == 0) return;
        select(relayInfo.getRelayInfo().get(index).getrDevType());
        tv_type.setText(getListString().get(getItem()));
    }

    @Override
    protected void initData() {
        imgTb.setOnClickListener(this);
        // Shows font_view1 only when the inherited variable reports isRight().
        if (variable.isRight()) font_view1.setVisibility(View.VISIBLE);
        else font_view1.setVisibility(View.GONE);
        // Handles clicks from the base class. Position 6 opens a progress dialog and sends the
        // switch-all command through all_xf: the flag is false when the type label contains 停用 and
        // true otherwise. Every other position just reloads from the server.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6) {
                    relay();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    if (tv_type.getText().toString().contains("停用")) {
                        all_xf(false);
                    } else {
                        all_xf(true);
                    }
                }
            }

            @Override
            public void onItemClick(int position, int position1) {
            }
        });
        // options1 indexes the labels from getListString. An index at or past the rDevName count
        // is the trailing 停用 entry, so it clears the child view without changing rDevType.
        // Example: with rDevName "ParaGet_Timer,ParaGet_Heat2", option 2 clears the view and
        // option 1 stores ParaGet_Heat2 as the relay's type.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 >= relayInfo.getRelayInfo().get(index).getrDevName().split(",").length) {
                    select("");
                    tv_type.setText(getListString().get(getListString().size() - 1));
                } else {
                    relayInfo.getRelayInfo().get(index).setrDevType(relayInfo.getRelayInfo().get(index).getrDevName().split(",")[options1]);
                    select(relayInfo.getRelayInfo().get(index).getrDevType());
                    tv_type.setText(getListString().get(getItem()));
                }
                // Refreshes the relay list so items show the type just stored in the local model.
                relayFragmentF100Adapter.notifyDataSetChanged();
            }
        });
        // Performs the first load. Its response calls initialize(), which in turn calls select().
        relay();
    }

    /**
     * Replaces the child in frameLayout with the editor for type s and records that section's
     * update time. Names that match no case replace nothing, so the previous child stays in place.
     */
    public void select(String s) {
        swipeRecyclerView.scrollToPosition(index);
        listType = new ArrayList<>();
        // listType is rebuilt from the current relay's rDevName on each call.
        listType = Arrays.asList(relayInfo.getRelayInfo().get(index).getrDevName().split(","));
        Bundle bundle = new Bundle();
        bundle.putSerializable("relayInfo", relayInfo);
        bundle.putInt("deviceType", deviceType);
        // getSubsId is evaluated here, before the switch, so rDevType must already hold the type
        // being shown. The picker path stores the new type before calling this method for that
        // reason.
        bundle.putInt("subId", getSubsId());
        bundle.putFloat("version", version);
        switch (s) {
            case "ParaGet_WindowCurtain"://风窗
                WindowCurtain windowCurtain = new WindowCurtain();
                windowCurtain.setArguments(bundle);
                // commitAllowingStateLoss lets the swap happen from network callbacks even after
                // the fragment's state has been saved, at the cost of the change not surviving a
                // state restore.
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, windowCurtain)
                        .commitAllowingStateLoss();
                if (relayInfo.getParaGet_WindowCurtain() != null && relayInfo.getParaGet_WindowCurtain().getParaWindowList() != null && relayInfo.getParaGet_WindowCurtain().getParaWindowList().size() != 0)
                    time = relayInfo.getParaGet_WindowCurtain().getParaWindowList().get(0).getUpdateTime();
                break;
            case "ParaGet_Window":
                Window window = new Window();
                window.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, window)
                        .commitAllowingStateLoss();
                if (relayInfo.getParaGet_Window() != null && relayInfo.getParaGet_Window().getParaWindowList() != null && relayInfo.getParaGet_Window().getParaWindowList().size() != 0)
                    time = relayInfo.getParaGet_Window().getParaWindowList().get(0).getUpdateTime();
                break;
            case "ParaGet_Window2_2"://风窗2
                ParaGet_Window2_2 window2_2 = new ParaGet_Window2_2();
                window2_2.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, window2_2)
                        .commitAllowingStateLoss();
                if (relayInfo.getParaGet_Window2_2() != null && relayInfo.getParaGet_Window2_2().getParaWindow22DetailsList() != null && relayInfo.getParaGet_Window2_2().getParaWindow22DetailsList().size() != 0)
                    time = relayInfo.getParaGet_Window2_2().getParaWindow22WindMain().getUpdateTime();
                break;
            // Both heat variants share one editor, and its time is read from the getParaGet_Heat
            // section.
            case "ParaGet_Heat2"://加热2
            case "ParaGet_Heat_Fx"://加热
                ParaGet_Heat heat = new ParaGet_Heat();
                heat.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, heat)
                        .commitAllowingStateLoss();
                if (relayInfo.getParaGet_Heat() != null && relayInfo.getParaGet_Heat().getParaHeat2MainList() != null && relayInfo.getParaGet_Heat().getParaHeat2MainList().size() != 0)
                    time = relayInfo.getParaGet_Heat().getParaHeat2MainList().get(0).getUpdateTime();
                break;
            case "ParaGet_Timer2_2"://定时器2
                ParaGet_Timer2_2 timer2_2 = new ParaGet_Timer2_2();
                timer2_2.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, timer2_2)
                        .commitAllowingStateLoss();
                if (relayInfo.getParaGet_Timer2_2() != null && relayInfo.getParaGet_Timer2_2().getParaTimer2DetailsList() != null && relayInfo.getParaGet_Timer2_2().getParaTimer2DetailsList().size() != 0)
                    time = relayInfo.getParaGet_Timer2_2().getParaTimer2MainList().get(0).getUpdateTime();
                break;
            case "ParaGet_Timer2"://定时器2
                ParaGet_timer2 timer2 = new ParaGet_timer2();
                timer2.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, timer2)
                        .commitAllowingStateLoss();
                if (relayInfo.getParaGet_Timer2() != null && relayInfo.getParaGet_Timer2().getParaTimer2MainList() != null && relayInfo.getParaGet_Timer2().getParaTimer2MainList().size() != 0)
                    time = relayInfo.getParaGet_Timer2().getParaTimer2MainList().get(0).getUpdateTime();
                break;
            case "ParaGet_Timer"://定时器
                ParaGet_timer timer = new ParaGet_timer();
                timer.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, timer)
                        .commitAllowingStateLoss();
                if (relayInfo.getParaGet_Timer() != null && relayInfo.getParaGet_Timer().getParaTimerDetailsList() != null && relayInfo.getParaGet_Timer().getParaTimerDetailsList().size() != 0)
                    time = relayInfo.getParaGet_Timer().getParaTimerMain().getUpdateTime();
                break;
            case "ParaGet_TempControlSwitch"://温控开关
                ParaGet_TempControlSwitch temp = new ParaGet_TempControlSwitch();
                temp.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, temp)
                        .commitAllowingStateLoss();
                // Unlike the list-based branches, this one reads the section without null checks,
                // so the response must contain getParaGet_TempControlSwitch() with a main entry.
                // The CirculateFan, PadWaterPump and SprayAtomizing branches below need the same.
                time = relayInfo.getParaGet_TempControlSwitch().getParaTempControlSwitchMain().getUpdateTime();
                break;
            case "ParaGet_CirculateFan"://环流风机
                ParaGet_CirculateFan fan = new ParaGet_CirculateFan();
                fan.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, fan)
                        .commitAllowingStateLoss();
                time = relayInfo.getParaGet_CirculateFan().getUpdateTime();
                break;
            case "ParaGet_PadWaterPump"://湿帘
                ParaGet_PadWaterPump padWaterPump = new ParaGet_PadWaterPump();
                padWaterPump.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, padWaterPump)
                        .commitAllowingStateLoss();
                time = relayInfo.getParaGet_PadWaterPump().getParaPadWaterPumpMain().getUpdateTime();
                break;
            case "ParaGet_QuiescentFan"://定速风机
                QuiescentFan quiescentFan = new QuiescentFan();
                quiescentFan.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, quiescentFan)
                        .commitAllowingStateLoss();
                if (relayInfo.getParaGet_QuiescentFan() != null && relayInfo.getParaGet_QuiescentFan().getParaQuiescentFanList() != null && relayInfo.getParaGet_QuiescentFan().getParaQuiescentFanList().size() != 0)
                    time = relayInfo.getParaGet_QuiescentFan().getParaQuiescentFanList().get(0).getUpdateTime();
                break;
            case "ParaGet_QuiescentFanFx"://定速风机
                QuiescentFan quiescentFanFx = new QuiescentFan();
                quiescentFanFx.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, quiescentFanFx)
                        .commitAllowingStateLoss();
                if (relayInfo.getParaGet_QuiescentFanFx() != null && relayInfo.getParaGet_QuiescentFanFx().getParaQuiescentFanList() != null && relayInfo.getParaGet_QuiescentFanFx().getParaQuiescentFanList().size() != 0)
                    time = relayInfo.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(0).getUpdateTime();
                break;
            case "ParaGet_SprayAtomizing"://喷淋
                ParaGet_SprayAtomizing atomizing = new ParaGet_SprayAtomizing();
                atomizing.setArguments(bundle);
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, atomizing)
                        .commitAllowingStateLoss();
                time = relayInfo.getParaGet_SprayAtomizing().getParaSprayAtomizingMain().getUpdateTime();
                break;
            // An empty type means the relay is unused, so a blank Fragment clears the editor area.
            case ""://停用
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayout, new Fragment())
                        .commitAllowingStateLoss();
                break;
        }
        // Only a time longer than 16 characters is passed to DateUtils.getTime; anything shorter
        // leaves tvTime as it was.
        if (!TextUtils.isEmpty(time) && time.length() > 16)
            tvTime.setText(DateUtils.getTime(time));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgTb:
                toastDialog = new ToastDialog();
                // The dialog is shown before the request starts, so both the success and failure
                // paths of relay_tb can change or dismiss it.
                toastDialog.show(getFragmentManager(), "1");
                relay_tb();
                break;
            case R.id.line1:
                List<String> list = getListString();
                // pvOptions is the picker prepared by initOptionPicker in initData. Its entries
                // are rebuilt on each open for the current relay.
                pvOptions.setPicker(list);
                pvOptions.show();
                break;
        }

    }

    /**
     * Maps each rDevName entry to a display label in rDevName order, grouping variants under one
     * label. For example, "ParaGet_Window,ParaGet_Timer2" gives [风窗, 定时器, 停用]. Unrecognised names
     * add no label, and 停用 is always appended last, so the list is never empty.
     */
    public List<String> getListString() {
        List<String> list = new ArrayList<>();
        String[] ss = relayInfo.getRelayInfo().get(index).getrDevName().split(",");
        for (int i = 0; i < ss.length; i++) {
            switch (ss[i]) {
                case "ParaGet_WindowCurtain"://风窗
                case "ParaGet_Window2_2"://风窗2
                case "ParaGet_Window":
                    list.add("风窗");
                    break;
                case "ParaGet_Timer2_2"://定时器2
                case "ParaGet_Timer2"://定时器2
                case "ParaGet_Timer"://定时器
                    list.add("定时器");
                    break;
                case "ParaGet_CirculateFan"://环流风机
                    list.add("环流风机");
                    break;
                case "ParaGet_PadWaterPump"://湿帘
                    list.add("湿帘");
                    break;
                case "ParaGet_SprayAtomizing"://喷淋
                    list.add("喷淋");
                    break;
                case "ParaGet_Heat_Fx"://加热
                case "ParaGet_Heat2"://加热2
                    list.add("加热");
                    break;
                case "ParaGet_TempControlSwitch"://温控开关
                    list.add("温控开关");
                    break;
                case "ParaGet_QuiescentFan"://定速风机
                case "ParaGet_QuiescentFanFx"://定速风机
                    list.add("定速风机");
                    break;
            }
        }
        list.add("停用");
        return list;
    }

    private void relay() {
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        // Reads the stored relay configuration from the server's database for this device.
        params.url = "/envc/para/relayInfoFromDB?deviceCode=" + deviceCode;
        AppManager.getInstance().getRequest().get(params, RelayDataBean.class)
                .compose(this.<RelayDataBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RelayDataBean relayDataBean) {
                        // relayInfo is replaced only when the code is 200. With another code the
                        // previous data is kept, but the adapter and initialize() still run on it.
                        if (relayDataBean != null) {
                            if (relayDataBean.getCode() == 200)
                                relayInfo = relayDataBean.getData();
                            relayFragmentF100Adapter.setData(relayInfo);
                            initialize();
                            // When there is no data or no relays, the relativeLayout_zwsj
                            // placeholder is shown and the main line layout is hidden; otherwise
                            // the reverse.
                            if (relayInfo != null && relayInfo.getRelayInfo().size() != 0) {
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                            } else {
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.line).setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }


    /**
     * Asks the server to read the configuration from the device itself. On code 200 the dialog
     * switches to the synchronization state and, 400 ms later, relay() reloads the stored data.
     * Any other code dismisses the dialog and logs the message.
     */
    private void relay_tb() {
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        params.url = "/envc/para/relayInfoFromDev?deviceCode=" + deviceCode;
        AppManager.getInstance().getRequest().get(params, RelayDataBean.class)
                .compose(this.<RelayDataBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The error toast is shown only when a dialog exists, because it sits
                        // inside the same null check as the dismiss.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            ToastUtils.showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(RelayDataBean relayDataBean) {
                        if (relayDataBean != null) {
                            if (relayDataBean.getCode() == 200) {
                                toastDialog.setType(EnumContent.synchronization.getName());

                                // The no-argument Handler posts to the current thread's looper,
                                // which is the main thread here because of observeOn.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        relay();
                                    }
                                }, 400);
                            } else {
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                                LogUtils.e(relayDataBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Returns the position of rDevType within rDevName. If there is no match it returns the entry
     * count, one past the last entry. With rDevName "A,B,C", type B gives 1 and type "" gives 3.
     * The loop does not stop at a match, so a duplicate name resolves to its last position.
     */
    public int getItem() {
        int n = relayInfo.getRelayInfo().get(index).getrDevName().split(",").length;
        for (int i = 0; i < relayInfo.getRelayInfo().get(index).getrDevName().split(",").length; i++) {
            if (relayInfo.getRelayInfo().get(index).getrDevType().equals(relayInfo.getRelayInfo().get(index).getrDevName().split(",")[i])) {
                n = i;
            }

        }
        return n;
    }

    /**
     * Drops empty entries from subIds, then returns the entry at the position where rDevType
     * matches in rDevName. For example, subIds "1,,0," becomes [1, 0], and with rDevName
     * "ParaGet_Timer2,ParaGet_Heat2" the type ParaGet_Heat2 gives 0. With no match it returns 0.
     * The non-empty subIds must cover the matched position and be integers, or get and parseInt
     * throw.
     */
    public int getSubsId() {
        String sub_id = "0";
        String[] ss = relayInfo.getRelayInfo().get(index).getrDevName().split(",");
        List<String> subIds = Arrays.asList(relayInfo.getRelayInfo().get(index).getSubIds().split(","));
        List<String> subs = new ArrayList<>();
        for (int i = 0; i < subIds.size(); i++) {
            if (!TextUtils.isEmpty(subIds.get(i)))
                subs.add(subIds.get(i));
        }
        for (int i = 0; i < ss.length; i++) {
            if (relayInfo.getRelayInfo().get(index).getrDevType().equals(ss[i])) {
                sub_id = subs.get(i);
            }
        }
        return Integer.parseInt(sub_id);
    }


    /**
     * Sets the on/off flag on the part of the current type's section that this relay owns, mostly
     * the entry picked by getSubsId, and puts that section's lists into the body. It then PUTs to
     * /envc/para. The flag is written into relayInfo in place before sending; the reload after
     * success replaces it with server state.
     */
    private void all_xf(boolean flag) {
        RequestParams params = new RequestParams();
        String rDevType = getRDevType();
        if (rDevType.equals("ParaGet_PadWaterPump")) {//湿帘
            params.params.put("paraPadWaterPumpDetailsList", relayInfo.getParaGet_PadWaterPump().getParaPadWaterPumpDetailsList());
            // Sub-id 0 sets mainFlag1 and sub-id 1 sets mainFlag2; any other sub-id leaves both
            // flags unchanged.
            if (getSubsId() == 0)
                relayInfo.getParaGet_PadWaterPump().getParaPadWaterPumpMain().setMainFlag1(flag);
            else if (getSubsId() == 1)
                relayInfo.getParaGet_PadWaterPump().getParaPadWaterPumpMain().setMainFlag2(flag);
            params.params.put("paraPadWaterPumpMain", relayInfo.getParaGet_PadWaterPump().getParaPadWaterPumpMain());
        } else if (rDevType.equals("ParaGet_SprayAtomizing")) {//喷淋
            params.params.put("paraSprayAtomizingDetailsList", relayInfo.getParaGet_SprayAtomizing().getParaSprayAtomizingDetailsList());
            relayInfo.getParaGet_SprayAtomizing().getParaSprayAtomizingMain().setMainFlag(flag);
            params.params.put("paraSprayAtomizingMain", relayInfo.getParaGet_SprayAtomizing().getParaSprayAtomizingMain());
        } else if (rDevType.equals("ParaGet_CirculateFan")) {//环流风机
            relayInfo.getParaGet_CirculateFan().setFlag(flag);
            // This section is sent as flat fields rather than lists. The flag value was set on the
            // line above, so the isFlag() read here already carries the new value.
            params.params.put("params", relayInfo.getParaGet_CirculateFan().getParams());
            params.params.put("onTemps", relayInfo.getParaGet_CirculateFan().getOnTemps());
            params.params.put("id", relayInfo.getParaGet_CirculateFan().getId());
            params.params.put("deviceCode", relayInfo.getParaGet_CirculateFan().getDeviceCode());
            params.params.put("currentId", relayInfo.getParaGet_CirculateFan().getCurrentId());
            params.params.put("flag", relayInfo.getParaGet_CirculateFan().isFlag());
            params.params.put("onOffset", relayInfo.getParaGet_CirculateFan().getOnOffset());
            params.params.put("startTime", relayInfo.getParaGet_CirculateFan().getStartTime());
            params.params.put("endTime", relayInfo.getParaGet_CirculateFan().getEndTime());
            params.params.put("startGrade", relayInfo.getParaGet_CirculateFan().getStartGrade());
            params.params.put("endGrade", relayInfo.getParaGet_CirculateFan().getEndGrade());
            params.params.put("updateTime", relayInfo.getParaGet_CirculateFan().getUpdateTime());
            params.params.put("relayId", relayInfo.getParaGet_CirculateFan().getRelayId());
            params.params.put("serialNo", relayInfo.getParaGet_CirculateFan().getSerialNo());
        } else if (rDevType.equals("ParaGet_Timer2")) {//定时器2
            params.params.put("paraTimer2DetailsList", relayInfo.getParaGet_Timer2().getParaTimer2DetailsList());
            // getSubsId is used directly as a list position, so the main list must have an entry
            // at that index.
            relayInfo.getParaGet_Timer2().getParaTimer2MainList().get(getSubsId()).setMainFlag(flag);
            params.params.put("paraTimer2MainList", relayInfo.getParaGet_Timer2().getParaTimer2MainList());
        } else if (rDevType.equals("ParaGet_Timer")) {//定时器
            params.params.put("paraTimerDetailsList", relayInfo.getParaGet_Timer().getParaTimerDetailsList());
            relayInfo.getParaGet_Timer().getParaTimerMain().setMainFlag(flag);
            params.params.put("paraTimerMain", relayInfo.getParaGet_Timer().getParaTimerMain());
        } else if (rDevType.equals("ParaGet_Timer2_2")) {//定时器2_2
            relayInfo.getParaGet_Timer2_2().getParaTimer22DetailsList().get(getSubsId()).setFlag(flag);
            params.params.put("paraTimer22DetailsList", relayInfo.getParaGet_Timer2_2().getParaTimer22DetailsList());
            params.params.put("paraTimer22MainList", relayInfo.getParaGet_Timer2_2().getParaTimer22MainList());
        } else if (rDevType.equals("ParaGet_Heat2")) {//加热2
            params.params.put("paraHeat2DetailsList", relayInfo.getParaGet_Heat2().getParaHeat2DetailsList());
            relayInfo.getParaGet_Heat2().getParaHeat2MainList().get(getSubsId()).setMainFlag(flag);
            params.params.put("paraHeat2MainList", relayInfo.getParaGet_Heat2().getParaHeat2MainList());
        } else if (rDevType.equals("ParaGet_Heat_Fx")) {//加热
            params.params.put("paraHeat2DetailsList", relayInfo.getParaGet_Heat_Fx().getParaHeat2DetailsList());
            relayInfo.getParaGet_Heat_Fx().getParaHeat2MainList().get(getSubsId()).setMainFlag(flag);
            params.params.put("paraHeat2MainList", relayInfo.getParaGet_Heat_Fx().getParaHeat2MainList());
        } else if (rDevType.equals("ParaGet_WindowCurtain")) {//风窗
            relayInfo.getParaGet_WindowCurtain().getParaWindowCurtainList().get(getSubsId()).setFlag(flag);
            params.params.put("paraWindowCurtainList", relayInfo.getParaGet_WindowCurtain().getParaWindowCurtainList());
        } else if (rDevType.equals("ParaGet_Window")) {//风窗
            relayInfo.getParaGet_Window().getParaWindowList().get(getSubsId()).setFlag(flag);
            params.params.put("paraWindowList", relayInfo.getParaGet_Window().getParaWindowList());
        } else if (rDevType.equals("ParaGet_Window2_2")) {//风窗2_2
            relayInfo.getParaGet_Window2_2().getParaWindow22DetailsList().get(getSubsId()).setFlag(flag);
            params.params.put("paraWindow22DetailsList", relayInfo.getParaGet_Window2_2().getParaWindow22DetailsList());
            params.params.put("paraWindow22WindMain", relayInfo.getParaGet_Window2_2().getParaWindow22WindMain());
        } else if (rDevType.equals("ParaGet_TempControlSwitch")) {//温控开关
            relayInfo.getParaGet_TempControlSwitch().getParaTempControlSwitchMain().setMainFlag(flag);
            params.params.put("paraTempControlSwitchDetailsList", relayInfo.getParaGet_TempControlSwitch().getParaTempControlSwitchDetailsList());
            params.params.put("paraTempControlSwitchMain", relayInfo.getParaGet_TempControlSwitch().getParaTempControlSwitchMain());
        } else if (rDevType.equals("ParaGet_QuiescentFanFx")) {//定速风机
            // Here the list is put into the body before its flag is changed, which is the reverse
            // of the ParaGet_QuiescentFan branch below.
            params.params.put("paraQuiescentFanList", relayInfo.getParaGet_QuiescentFanFx().getParaQuiescentFanList());
            relayInfo.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(getSubsId()).setFlag(flag);
        } else if (rDevType.equals("ParaGet_QuiescentFan")) {//定速风机
            relayInfo.getParaGet_QuiescentFan().getParaQuiescentFanList().get(getSubsId()).setFlag(flag);
            params.params.put("paraQuiescentFanList", relayInfo.getParaGet_QuiescentFan().getParaQuiescentFanList());
        }
        params.params.put("serialNo", 0);
        params.tag = "下发数据库到设备";
        // cmdValue comes from getCapcity for the current type, relayId is the selected index, and
        // flag repeats the value written into the body.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + getCapcity() + "&relayId=" + index + "&flag=" + flag;
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(this.<InformationBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the dialog is dismissed on error; no message is shown, unlike the
                        // non-200 path below.
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {
                        if (informationBean != null) {
                            if (informationBean.getCode() == 200) {
                                // A successful push switches the dialog to the issue state.
                                // relay() then reloads after 1000 ms, so the screen reflects what
                                // the server now holds.
                                toastDialog.setType(EnumContent.issue.getName());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        relay();
                                    }
                                }, 1000);
                            } else {
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                                ToastUtils.showToast(informationBean.getMsg());
                            }
                        }
                    }
                });
    }

    //下发指令获取
    public String getCapcity() {
        // Splits capcity on commas and drops empty entries, then returns the entry at getItem().
        // For example, "3,,5" becomes [3, 5], and item 1 returns "5". When getItem is past the
        // end, for example because rDevType has no match, the result is "" and that is what all_xf
        // sends as cmdValue.
        List<String> capcity = Arrays.asList(relayInfo.getRelayInfo().get(index).getCapcity().split(","));
        List<String> capcitys = new ArrayList<>();
        for (int i = 0; i < capcity.size(); i++) {
            if (!TextUtils.isEmpty(capcity.get(i)))
                capcitys.add(capcity.get(i));
        }
        int code = getItem();
        String s = "";
        for (int i = 0; i < capcitys.size(); i++) {
            if (i == code) {
                s = capcitys.get(i);
            }

        }
        return s;
    }

    /**
     * Returns the rDevName entry at getItem(). When rDevType is not found, getItem is one past the
     * end, so the default "0" is returned and all_xf matches none of its branches.
     */
    public String getRDevType() {
        String s = "0";
        String[] ss = relayInfo.getRelayInfo().get(index).getrDevName().split(",");
        for (int i = 0; i < ss.length; i++) {
            if (i == getItem()) {
                s = ss[i];
            }

        }
        return s;
    }
}
