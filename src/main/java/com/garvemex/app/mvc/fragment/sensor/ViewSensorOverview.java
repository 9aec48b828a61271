/*
 * A LinearLayout that shows a farm's houses with their wireless sensors under a header row, and
 * sends taps on houses, devices, sensors and alarms to the matching page or dialog. initView must
 * run after inflation, because it needs the views looked up in onFinishInflate. It rebuilds the
 * adapter and renders the houses in steps: the first five at once, then five more every 300 ms on
 * a Handler until all are shown. allHouseInfosList holds every house and houseInfosList holds the
 * rendered prefix, which click positions index into. The view stays registered on EventBus, to
 * refresh consumption settings, until it is detached.
 */
package com.garvemex.app.mvc.fragment.sensor;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionIntObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.adapter.sensor.SensorOverviewHouseAdapter;
import com.garvemex.app.mvc.dialog.DialogDayAge;
import com.garvemex.app.mvc.fragment.iot.IOTEnvDialog;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ViewSensorOverview extends LinearLayout {
    /**
     * Number of houses put in the rendered list right away when initView runs.
     */
    private static final int INITIAL_RENDER_COUNT = 5;
    /**
     * Number of houses added by each delayed step after the first batch.
     */
    private static final int PAGE_RENDER_COUNT = 5;
    private static final long PAGE_RENDER_DELAY_MS = 300;
    /**
     * Created on the thread that builds the view. It posts paging steps, and onDetachedFromWindow
     * removes them.
     */
    private final Handler pageRenderHandler = new Handler();
    // Renders the next page of houses, then schedules the following one
    private final Runnable appendHousePageRunnable = new Runnable() {
        @Override
        public void run() {
            appendHousePage(PAGE_RENDER_COUNT);
            scheduleNextHousePage();
        }
    };

    public ViewSensorOverview(Context context) {
        super(context);
    }


    public ViewSensorOverview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ViewSensorOverview(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    private SwipeRecyclerView swipeRecyclerView;
    private ViewTotHeader viewTotHeader;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        // Sets the header title and the "more" label. Its right-hand area is wired to the list
        // config page in initData.
        viewTotHeader.into(R.string.无线传感器概览, R.string.更多, true);

    }

    FragmentManager childFragmentManager;
    SensorOverviewHouseAdapter sensorOverviewHouseAdapter;
    String farmId;
    String farmName;

    public void initView(List<IotHouseBean.Data> houseInfosList, FragmentManager childFragmentManager, String farmId, String farmName) {
        // A null or empty list hides the whole view, but the adapter and listeners below are still
        // set up.
        setVisibility(houseInfosList != null && houseInfosList.size() > 0 ? VISIBLE : GONE);
        this.farmId = farmId;
        this.farmName = farmName;
        this.childFragmentManager = childFragmentManager;
        // Cancels any step still pending from an earlier initView call, so it cannot append houses
        // while the lists are being rebuilt.
        pageRenderHandler.removeCallbacks(appendHousePageRunnable);
        // initView can run more than once, and EventBus rejects a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made on every call, so initData must run again afterwards to attach its
        // click listeners.
        sensorOverviewHouseAdapter = new SensorOverviewHouseAdapter();
        swipeRecyclerView.setAdapter(sensorOverviewHouseAdapter);
        // The adapter gets the rendered list object before it is filled. resetPagedHouses fills
        // that same object and notifies the adapter.
        sensorOverviewHouseAdapter.setData(this.houseInfosList, farmId, childFragmentManager);
        resetPagedHouses(houseInfosList);

        if (houseInfosList == null || houseInfosList.size() == 0) {

        } else {
            // Keeps the houses that have at least one warning. If there are none, the header alarm
            // icon is hidden.
            List list = houseInfosList.stream().filter(data -> data.getWarnInfos().size() > 0).collect(Collectors.toList());
            if (list == null || list.size() == 0) {
                viewTotHeader.findViewById(R.id.alarm).setVisibility(GONE);
            } else {
                viewTotHeader.findViewById(R.id.alarm).setVisibility(VISIBLE);
                // The header alarm opens the alarm page for the whole farm. The house alarm in
                // initData uses type "house" instead.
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
        initData();
    }

    /**
     * Every house from the last initView call. Pages passed through the bundle get this full list,
     * even while only part of it is rendered.
     */
    List<IotHouseBean.Data> allHouseInfosList = new ArrayList<>();
    /**
     * Rendered houses, always a prefix of allHouseInfosList. Because of this, adapter positions
     * index into both lists the same way.
     */
    List<IotHouseBean.Data> houseInfosList = new ArrayList<>();

    /**
     * Copies the input so later changes to the caller's list do not affect paging. With 3 houses,
     * initialCount = min(5, 3) = 3, so all of them show at once and no step is scheduled. With
     * none, nothing is added or scheduled.
     */
    private void resetPagedHouses(List<IotHouseBean.Data> houseInfosList) {
        allHouseInfosList.clear();
        this.houseInfosList.clear();
        if (houseInfosList != null) {
            allHouseInfosList.addAll(houseInfosList);
        }
        int initialCount = Math.min(INITIAL_RENDER_COUNT, allHouseInfosList.size());
        if (initialCount > 0) {
            this.houseInfosList.addAll(allHouseInfosList.subList(0, initialCount));
        }
        if (sensorOverviewHouseAdapter != null) {
            sensorOverviewHouseAdapter.notifyDataSetChanged();
        }
        scheduleNextHousePage();
    }

    private void appendHousePage(int pageSize) {
        int currentSize = houseInfosList.size();
        // Clamped to the total size. For example, with 5 rendered of 7 and a page of 5, nextSize =
        // min(10, 7) = 7, so two rows are inserted at position 5.
        int nextSize = Math.min(currentSize + pageSize, allHouseInfosList.size());
        // Nothing is left to render, so the adapter is not notified.
        if (currentSize >= nextSize) {
            return;
        }
        houseInfosList.addAll(allHouseInfosList.subList(currentSize, nextSize));
        if (sensorOverviewHouseAdapter != null) {
            // Inserts only the new range so rows already shown are not rebound.
            sensorOverviewHouseAdapter.notifyItemRangeInserted(currentSize, nextSize - currentSize);
        }
    }

    private void scheduleNextHousePage() {
        // Removing first keeps at most one step pending, even when this runs from the step itself.
        pageRenderHandler.removeCallbacks(appendHousePageRunnable);
        // Posts only while rendered houses are fewer than the total, which ends the chain.
        if (houseInfosList.size() < allHouseInfosList.size()) {
            pageRenderHandler.postDelayed(appendHousePageRunnable, PAGE_RENDER_DELAY_MS);
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("SensorOverviewConsumeConfigChanged".equals(messageEvent.getMessage())
                && sensorOverviewHouseAdapter != null) {
            sensorOverviewHouseAdapter.refreshConsumeConfig();
        }
    }


    /**
     * Attaches the header and adapter listeners. It needs sensorOverviewHouseAdapter to be
     * non-null, so it is only called from the end of initView.
     */
    protected void initData() {

        // NoDoubleClickListener guards against a fast double tap opening the config page twice.
        viewTotHeader.findViewById(R.id.linerRight).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("farmId", farmId);
                bundle.putString("configType", "sensorOverviewConsume");
                toFragmentPage(VeinRouter.LISTCONFIGFRAGMENT.setBundle(bundle));
            }
        });
        sensorOverviewHouseAdapter.setOnClickListenerPositionIntObject(new OnClickListenerPositionIntObject() {
            @Override
            public void onItemClick(int position, int housePosition, int devicePosition, int sensorPosition, Object type) {
                // Both housePosition and devicePosition index into lists. housePosition selects the
                // house in the rendered list, and devicePosition selects its device.
                IotHouseBean.Data data = houseInfosList.get(housePosition);
                // A devicePosition beyond the house's device list is ignored without any action.
                if (data.getDevInfos().size() > devicePosition) {
                    EnumDevType enumDevType = EnumDevType.getByDevId(data.getDevInfos().get(devicePosition).getDevType());
                    // The device number is 1-based. For example, devicePosition = 0 gives
                    // "Farm-House-<device name>1".
                    String name = farmName + "-" + (data.getName()) + "-" + enumDevType.getDevName() + (devicePosition + 1);
                    // "set" opens the device settings page. Any other type opens the curve dialog
                    // for the sensor at sensorPosition.
                    switch (type.toString()) {
                        case "set":
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", (Serializable) data.getDevInfos().get(devicePosition));
                            bundle.putString("name", name);
                            bundle.putString("houseId", data.getOrgId());
                            bundle.putString("farmId", farmId);
                            toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
                            break;
                        default:
                            // Looks up the sensor type from the sensor at sensorPosition in that
                            // device, and builds the dialog title from its name.
                            SensorType sensorType = SensorType.getByCmdType(data.getDevInfos().get(devicePosition).getSensorInfos().get(sensorPosition).getType());
                            String title = ResourceTool.resItnToString(sensorType.getName()) + ResourceTool.resString(R.string.数据曲线);
                            new IOTEnvDialog(sensorType,
                                    title, name, data.getDevInfos().get(devicePosition).getDeviceId())
                                    .show(childFragmentManager, "");
                            break;
                    }
                }
            }
        });
        sensorOverviewHouseAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Opens the historical curve page for the tapped house. The bundle carries every
                // house, not just the ones rendered so far.
                IotHouseBean.Data data = houseInfosList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("name", farmName);
                bundle.putString("houseId", data.getOrgId());
                bundle.putSerializable("data", (Serializable) allHouseInfosList);
                toFragmentPage(VeinRouter.SENSORHISTORICALCURVEFRAGMENT.setBundle(bundle));
            }
        });
        sensorOverviewHouseAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object clickType, int position, int position1) {
                // position indexes the rendered list, and clickType chooses which action to take.
                IotHouseBean.Data house = houseInfosList.get(position);
                switch (clickType.toString()) {
                    case "alarm":
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", house.getOrgId());
                        bundle.putString("name", house.getName());
                        bundle.putString("type", "house");
                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle));
                        break;
                    case "name":
                        bundle = new Bundle();
                        bundle.putString("id", house.getOrgId());
                        bundle.putString("farmId", farmId);
                        bundle.putString("name", farmName + "-" + house.getName());
                        // Sends every house as "name-orgId" strings, so the overview page can list
                        // houses that are not rendered yet.
                        bundle.putSerializable("houseInfos", (Serializable) allHouseInfosList.stream().map(data -> {
                            return data.getName() + "-" + data.getOrgId();
                        }).collect(Collectors.toList()));
                        toFragmentPage(VeinRouter.IOTHOUSEOVERVIEWFRAGMENT.setBundle(bundle));
                        break;
                    case "dayAge":
                        // The day-age dialog opens only after the code check reports success. A
                        // failed check does nothing.
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isCodeCorrect) {
                                if (isCodeCorrect) {
                                    house.getDayAge();
                                    DialogDayAge dialogDayAge = new DialogDayAge(house.getOrgId(), "" + house.getDayAge());
                                    dialogDayAge.setOnOtherListener(new OnOtherListener() {
                                        @Override
                                        public void onOther(String... contents) {
                                            // Parses the first value returned by the dialog as the
                                            // new day age, updates the house in place and redraws
                                            // every row.
                                            house.setDayAge(Integer.valueOf(contents[0]));
                                            sensorOverviewHouseAdapter.notifyDataSetChanged();
                                            dialogDayAge.dismiss();
                                            ToastDialog toastDialog1 = new ToastDialog();
                                            toastDialog1.show(childFragmentManager, "");
                                            // Shows the toast dialog first, then sets its save
                                            // message 100 ms later on a new main-thread Handler.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    toastDialog1.setType(ResourceTool.resString(R.string.保存成功));
                                                }
                                            }, 100);
                                        }
                                    });
                                    dialogDayAge.show(childFragmentManager, "");
                                }
                            }
                        });

                        break;
                }
            }
        });
    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops paging and unregisters from EventBus so no step or event reaches a detached view.
        // A later initView registers again.
        pageRenderHandler.removeCallbacks(appendHousePageRunnable);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
