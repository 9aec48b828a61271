/*
 * Shows a farm's houses as an IoT overview list, optionally split into tabs by house type, and
 * routes taps on a house's cells to dialogs, fragment pages or activities. onFinishInflate binds
 * the views and adapters, and into() must follow it to supply the data, farm id, farm name and the
 * FragmentManager that hosts every dialog. into() groups houses by type; with two or more types it
 * builds tab entries and asks SystemPresenter for a dictionary whose dictionaries() callback
 * labels the tabs. The fields houseInfos, list and index hold the selected tab's houses, and
 * tapped item positions index into houseInfos. EventBus registration follows into() and
 * attach/detach, and a "ListConfigFragment" message redraws the list.
 */
package com.garvemex.app.lc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.adapter.iot.IotSettingAdapter;
import com.garvemex.app.mvc.dialog.DialogDayAge;
import com.garvemex.app.mvc.fragment.iot.IOTEnv1Dialog;
import com.garvemex.app.mvc.fragment.iot.IOTEnvDialog;
import com.garvemex.app.mvc.fragment.iot.IOTEnvTempDetailDialog;
import com.garvemex.app.mvc.fragment.iot.contract.SystemContract;
import com.garvemex.app.mvc.fragment.iot.presenter.SystemPresenter;
import com.garvemex.app.mvc.twinborn.FarmHouseTwinActivity;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements SystemContract.Dictionaries so SystemPresenter can deliver the house-type dictionary
 * back to this view.
 */
public class VIewLcIotHouseList extends LinearLayout implements SystemContract.Dictionaries {
    /**
     * Set by into() and read when a click happens, so handlers always use the values from the
     * latest into() call.
     */
    String farmId, farmName;

    /**
     * Hosts every dialog shown from item clicks; null until into() runs.
     */
    FragmentManager childFragmentManager;
    /**
     * Recreated on each into(); being non-null also marks that into() has run, which
     * onAttachedToWindow relies on.
     */
    SystemPresenter systemPresenter;
    private LinearLayout linerRight;
    private SwipeRecyclerView swipeRecyclerViewHead;
    private IotSettingAdapter iotSettingAdapter;
    private SwipeRecyclerView swipeRecyclerViewHouse;
    private LcIotFarmOverviewAdapter iotFarmOverviewAdapter;
    private ViewTotHeader viewTotHeader;
    TextView tvRight;
    /**
     * Position of the selected tab in list; reset to 0 by into() and compared on tab taps to
     * ignore a re-tap.
     */
    int index;

    /**
     * Read once when the view is constructed; only "IoT:temp:alarm" is checked here.
     */
    public List<String> permissionList = SPUtils.getList("permissionList");
    /**
     * houseInfos is the group currently shown and the list that item click positions refer to;
     * houseInfosAll is the full list passed to into().
     */
    List<IotHouseBean.Data> houseInfos, houseInfosAll;
    /**
     * Tab labels built in dictionaries(), one per entry of list in the same order.
     */
    List<GeneralData> listIs;

    /**
     * Tab entries, one per house type sorted by size plus a trailing "all" entry; rebuilt only
     * when into() sees more than one type.
     */
    List<IotHouseListBean.Data> list;
    /**
     * Device of the last tapped house whose envcType is 0, cleared at the start of every item
     * click.
     */
    DevInfos devInfos = null;

    public VIewLcIotHouseList(Context context) {
        super(context);
    }

    public VIewLcIotHouseList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VIewLcIotHouseList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvRight = findViewById(R.id.tvRight);
        linerRight = findViewById(R.id.linerRight);

        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into("牛舍概览", R.string.列表配置, true);

        // The alarm switch button is made visible only with this permission; otherwise it keeps
        // the visibility set by the layout.
        if (permissionList.contains("IoT:temp:alarm")) {
            tvRight.setVisibility(VISIBLE);
        }
        tvRight.setText("告警开关");
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("farmId", farmId);
                bundle.putString("name", farmName);

                toFragmentPage(VeinRouter.TEMPSETTINGFRAGMENT.setBundle(bundle));

            }
        });

        // Vertical list of house cards; its adapter receives houseInfos together with farmId.
        swipeRecyclerViewHouse = findViewById(R.id.swipeRecyclerView);
        iotFarmOverviewAdapter = new LcIotFarmOverviewAdapter();
        swipeRecyclerViewHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerViewHouse.setAdapter(iotFarmOverviewAdapter);

        //列表
        swipeRecyclerViewHead = findViewById(R.id.swipeRecyclerView_head);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeRecyclerViewHead.setLayoutManager(layoutManager);

        iotSettingAdapter = new IotSettingAdapter();
        iotSettingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Switching tabs replaces houseInfos, so later item clicks resolve positions
                // against the newly shown group; choosing the trailing "all" tab shows the full
                // list.
                if (index == item) return;
                index = item;
                houseInfos = list.get(item).getHouseInfos();
                iotFarmOverviewAdapter.setList(houseInfos,farmId);
            }
        });
        swipeRecyclerViewHead.setAdapter(iotSettingAdapter);


    }

    /**
     * houseInfosList must be non-null because size() and stream() are called on it; an empty list
     * hides the whole view.
     */
    public void into(List<IotHouseBean.Data> houseInfosList, String farmId, String farmName, FragmentManager childFragmentManager) {
        this.setVisibility(houseInfosList.size() > 0 ? VISIBLE : GONE);
        systemPresenter = new SystemPresenter(this);
        this.houseInfosAll = houseInfosList;
        this.childFragmentManager = childFragmentManager;
        this.farmId = farmId;
        this.farmName = farmName;

        //注册
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);


        //列表处理
        Map<?, List<IotHouseBean.Data>> listMap = houseInfosList.stream().collect(Collectors.groupingBy(IotHouseBean.Data::getHouseType));
        // Tabs appear only for two or more types, e.g. types A with 5 houses and B with 3 give
        // entries A(5), B(3), then all(8).
        if (listMap.size() > 1) {
            list = new ArrayList<>();
            for (Map.Entry<?, List<IotHouseBean.Data>> entry : listMap.entrySet()) {
                IotHouseListBean.Data houseListBean = new IotHouseListBean.Data();
                // The key is turned into a string so it can be matched against dictionary values
                // in dictionaries().
                houseListBean.setType("" + entry.getKey());
                houseListBean.setSize(entry.getValue().size());
                houseListBean.setHouseInfos(entry.getValue());
                list.add(houseListBean);
            }

            Collections.sort(list, new Comparator<IotHouseListBean.Data>() {
                @Override
                public int compare(IotHouseListBean.Data o1, IotHouseListBean.Data o2) {
                    // Sorts by group size, largest first; Collections.sort is stable, so groups of
                    // equal size keep the map's iteration order.
                    return o2.getHouseInfos().size() - o1.getHouseInfos().size();
                }
            });

            swipeRecyclerViewHead.setVisibility(VISIBLE);
            // Selects the first, largest group; setPosition(0) makes the tab strip mark it as
            // selected.
            index = 0;
            iotSettingAdapter.setPosition(0);
            houseInfos = list.get(0).getHouseInfos();

            // The "all" entry is added after sorting so it always sits last, carrying the full
            // list and its size.
            IotHouseListBean.Data data = new IotHouseListBean.Data();
            data.setType("all");
            data.setSize(houseInfosList.size());
            data.setHouseInfos(houseInfosList);
            list.add(data);

            iotFarmOverviewAdapter.setList(houseInfos,farmId);
            // Tab labels arrive asynchronously through dictionaries(); until then the tab adapter
            // has no new data.
            systemPresenter.getDictionaries("sys_breed_type");

        } else {
            // With one type or none, no tabs are shown and list is not rebuilt, so it keeps its
            // value from an earlier call or stays null.
            houseInfos = houseInfosList;
            swipeRecyclerViewHead.setVisibility(GONE);
            iotFarmOverviewAdapter.setList(houseInfosList,farmId);
        }


        // Installs the config-button and item-click handlers; repeating this on every into()
        // replaces the earlier listeners.
        initData();

        // With no houses the method stops here, leaving the header alarm icon as it was.
        if (this.houseInfosAll == null || this.houseInfosAll.size() == 0)
            return;

        // Houses with at least one warning; getWarnInfos() must be non-null for every house or
        // this throws.
        List<IotHouseBean.Data> list = this.houseInfosAll.stream().filter(data -> data.getWarnInfos().size() > 0).collect(Collectors.toList());
        if (list == null || list.size() == 0) {
            viewTotHeader.findViewById(R.id.alarm).setVisibility(GONE);
        } else {
            // The header alarm icon opens the alarm page for the whole farm, marked with type
            // "farm".
            viewTotHeader.findViewById(R.id.alarm).setVisibility(VISIBLE);
            viewTotHeader.findViewById(R.id.alarm).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", farmId);
                    bundle.putString("name", farmName);
                    bundle.putString("type", "farm");
                    toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle));
                }
            });


        }
    }

    /**
     * Refreshes the cards after the list-configuration page posts "ListConfigFragment", re-binding
     * the current houseInfos.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("ListConfigFragment")) {
            iotFarmOverviewAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Wires the list-configuration button and the house card callback; every branch reads farmId,
     * farmName and childFragmentManager at click time.
     */
    protected void initData() {
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Only linerRight uses this listener; it opens list configuration for the current
                // farm.
                if (v.getId() == R.id.linerRight) {
                    Bundle bundle = new Bundle();
                    bundle.putString("farmId", farmId);
                    toFragmentPage(VeinRouter.LISTCONFIGFRAGMENT.setBundle(bundle));
                }

            }
        };

        linerRight.setOnClickListener(onClickListener);

        //列表回调
        iotFarmOverviewAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int pt) {
                // Reset so a device found for a previously tapped house is not reused for this
                // one.
                devInfos = null;

                // index is a position in houseInfos, the group shown in the selected tab, not in
                // houseInfosAll.
                IotHouseBean.Data houseInfo = houseInfos.get(index);

                Bundle bundle = new Bundle();
                bundle.putString("name", farmName + "-" + houseInfo.getName());

                // If several devices have envcType 0, the last one in the list wins.
                houseInfo.getDevInfos().forEach(data -> {
                    if (data.getEnvcType() == 0) {
                        devInfos = data;
                    }
                });


                // String keys pick fixed actions; any other object falls to default, which casts
                // it to SensorType, so other types would throw ClassCastException.
                switch (ob.toString()) {
                    case "THI":
                        //THI详情
                        if (devInfos != null) {
                            IOTEnvDialog iotEnvDialog = new IOTEnvDialog(SensorType.THI, "THI", farmName + "-" + houseInfo.getName(), devInfos.getDeviceId());
                            iotEnvDialog.show(childFragmentManager, "");
                        }
                        break;

                    // Opens the house overview page, passing every house of the farm as
                    // "name-orgId" strings so that page can list the farm's houses.
                    case "par":
                        //农舍概览
                        bundle.putString("id", houseInfo.getOrgId());
                        bundle.putString("farmId", farmId);
                        bundle.putString("type", "vIewLcIotHouseList");
                        bundle.putSerializable("houseInfos", (Serializable) houseInfosAll.stream()
                                .map(data -> data.getName() + "-" + data.getOrgId())
                                .collect(Collectors.toList()));

                        toFragmentPage(VeinRouter.LCIOTHOUSEOVERVIEWFRAGMENT.setBundle(bundle));
                        break;

                    case "set":
                        // When the house has no device list, the settings page opens with only the
                        // "name" entry already in the bundle.
                        if (houseInfos != null && houseInfo.getDevInfos() != null) {
                            if (devInfos != null) {
                                devInfos.setHouseId(houseInfo.getOrgId());
                                bundle.putSerializable("data", devInfos);
                            }
                            bundle.putString("farmId", farmId);
                            bundle.putString("houseName", houseInfo.getName());
                            bundle.putString("name", farmName + "-" + houseInfo.getName());
                        }

                        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
                        break;

                    case "houseTwin":
                        //数字孪生
                        Intent intent = new Intent(getContext(), FarmHouseTwinActivity.class);
                        intent.putExtra("data", houseInfo);
                        intent.putExtra("farmId", farmId);
                        intent.putExtra("title", getResources().getString(R.string.农舍孪生));
                        intent.putExtra("titleName", farmName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                        break;

                    // House-level alarm page uses a fresh bundle with type "house" and the house's
                    // own name rather than the farm-prefixed one.
                    case "alarm":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("orgId", houseInfo.getOrgId());
                        bundle1.putString("name", houseInfo.getName());
                        bundle1.putString("type", "house");

                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle1));
                        break;

                    default:
                        SensorType sensorType = (SensorType) ob;
                        // Values below 7, or 8, 100 or 101, open the environment chart for the
                        // house's device, e.g. a value of 3; nothing opens when the house has no
                        // envcType 0 device.
                        if (sensorType.getValue() < 7 || sensorType.getValue() == 8 ||
                                sensorType.getValue() == 100 || sensorType.getValue() == 101) {
                            if (devInfos != null) {
                                IOTEnvDialog iotEnvDialog = new IOTEnvDialog(sensorType, sensorType.getName(), farmName + "-" + houseInfo.getName(), devInfos.getDeviceId());
                                iotEnvDialog.show(childFragmentManager, "");
                            }
                        } else if (sensorType.getValue() == 200 || sensorType.getValue() == 202) {
                            // Values 200 and 202 open a web page in WebActivity; the query carries
                            // the saved token, language, house id, unit and type 1 for 200 or 3
                            // for 202.
                            Intent intent1 = new Intent(BaseApplication.instance, WebActivity.class);
                            String token = SPUtils.getString(BaseApplication.instance, "token", "");
                            String url = "?token=" + token
                                    + "&Accept-Language=" + Language.isWebLanguage()
                                    + "&houseId=" + houseInfo.getOrgId()
                                    + "&unit=" + sensorType.getUnit()
                                    + "&type=" + (sensorType.getValue() == 200 ? 1 : 3);
                            intent1.putExtra("url", ConfigUtils.h5url() + "aifarmApp/houseUsedAnalysis" + url);
                            intent1.putExtra("title", ResourceTool.resString(R.string.健康监测));
                            intent1.putExtra("titleName", farmName + "-" + houseInfo.getName());
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            LogUtils.e(intent1.getStringExtra("title") + "--" + ConfigUtils.h5url() + "aifarmApp/houseUsedAnalysis");
                            BaseApplication.instance.startActivity(intent1);

                        } else if (sensorType.getValue() == 201 || sensorType.getValue() == 203 || sensorType.getValue() == 204) {
                            // These values open a dialog keyed by the sensor's type string, farm
                            // id and house id, without needing a device.
                            IOTEnv1Dialog iotEnv1Dialog = new IOTEnv1Dialog(sensorType.getType(), farmId, houseInfo.getOrgId());
                            iotEnv1Dialog.show(childFragmentManager, "");

                        } else if (sensorType.getValue() > 300 && sensorType.getValue() < 310 || sensorType.getValue() == 10) {
                            if (devInfos != null) {
                                IOTEnvTempDetailDialog iotEnvTempDetailDialog = new IOTEnvTempDetailDialog(sensorType, sensorType.getName(), farmName + "-" + houseInfo.getName(), devInfos.getDeviceId(), houseInfo.getOrgId());
                                iotEnvTempDetailDialog.show(childFragmentManager, "");
                            }
                        } else {
                            // Remaining sensors are matched by their type string; a type other
                            // than alive, dayAge or moonAge does nothing.
                            if (sensorType.getType().equals("alive")) {
                                DialogLcAlive dialogAlive = new DialogLcAlive(houseInfo.getOrgId(), houseInfo.getAlive() + "");
                                dialogAlive.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... content) {
                                        dialogAlive.dismiss();
                                        // Integer.valueOf throws NumberFormatException if the
                                        // dialog returns non-numeric text; the value is written to
                                        // the bean in memory and the list redrawn.
                                        houseInfo.setAlive(Integer.valueOf(content[0]));
                                        iotFarmOverviewAdapter.notifyDataSetChanged();
                                        ToastDialog toastDialog = new ToastDialog();
                                        toastDialog.show(childFragmentManager, "");
                                        // A Handler created without a Looper binds to the calling
                                        // thread's looper; the success text is set 100 ms after
                                        // the toast dialog is shown.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                toastDialog.setType(ResourceTool.resString(R.string.保存成功));
                                            }
                                        }, 100);
                                    }
                                });
                                dialogAlive.show(childFragmentManager, "");


                            } else if (sensorType.getType().equals("dayAge")) {
                                // The dialog is shown before its listener is set; the listener is
                                // still in place before any user action can trigger it.
                                DialogDayAge dialogDayAge = new DialogDayAge(houseInfo.getOrgId(), houseInfo.getDayAge() + "");
                                dialogDayAge.show(childFragmentManager, "");
                                dialogDayAge.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... content) {
                                        houseInfo.setDayAge(Integer.valueOf(content[0]));
                                        iotFarmOverviewAdapter.notifyDataSetChanged();
                                        dialogDayAge.dismiss();
                                        ToastDialog toastDialog = new ToastDialog();
                                        toastDialog.show(childFragmentManager, "");
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                toastDialog.setType(ResourceTool.resString(R.string.保存成功));
                                            }
                                        }, 100);
                                    }
                                });


                            } else if (sensorType.getType().equals("moonAge")) {
                                DialogLcMoonAge dialogMoonAge = new DialogLcMoonAge(houseInfo.getOrgId(), houseInfo.getStartMoonAge(), houseInfo.getEndMoonAge());
                                dialogMoonAge.show(childFragmentManager, "");
                                dialogMoonAge.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... content) {
                                        // The moon-age dialog returns two values, start in
                                        // content[0] and end in content[1], both parsed as
                                        // integers.
                                        houseInfo.setStartMoonAge(Integer.valueOf(content[0]));
                                        houseInfo.setEndMoonAge(Integer.valueOf(content[1]));
                                        iotFarmOverviewAdapter.notifyDataSetChanged();
                                        dialogMoonAge.dismiss();
                                        ToastDialog toastDialog = new ToastDialog();
                                        toastDialog.show(childFragmentManager, "");
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                toastDialog.setType(ResourceTool.resString(R.string.保存成功));
                                            }
                                        }, 100);
                                    }
                                });

                            }
                        }
                        break;
                }

            }
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after reattachment because onDetachedFromWindow unregisters; registration
        // waits until into() has created the presenter.
        if (systemPresenter != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Every fragment navigation in this view goes through this method using the view's own
     * context.
     */
    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    @Override
    public void dictionaries(DictionariesBean data, String dictType) {
        // Appends an "all" entry to the dictionary so the trailing "all" tab gets the label "全部";
        // list must already be built, which holds because only the multi-type branch of into()
        // requests the dictionary.
        if (data.isSucceeded()) {

            List<DictionariesBean.DataBean> dataBeans = data.getData();
            DictionariesBean.DataBean dataBean = new DictionariesBean.DataBean();
            dataBean.setDictLabel("全部");
            dataBean.setDictValue("all");
            dataBeans.add(dataBean);

            listIs = new ArrayList<>();
            list.forEach(houseListBean -> {
                dataBeans.forEach(data1 -> {
                    if (data1.getDictValue().equals(houseListBean.getType())) {
                        houseListBean.setName(data1.getDictLabel());
                    }
                });
                // Label is name, a middle dot and the group size, e.g. a type whose dictionary
                // label is X with 5 houses gives "X·5"; the type string is kept alongside as the
                // tab's value.
                listIs.add(new GeneralData(houseListBean.getName() + "·" + houseListBean.getSize(), houseListBean.getType()));

            });


            iotSettingAdapter.setData(listIs);

        }
    }
}
