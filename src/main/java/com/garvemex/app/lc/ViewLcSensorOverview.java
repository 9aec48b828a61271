/*
 * A LinearLayout that lists per-house wireless sensor summaries in a SwipeRecyclerView and turns
 * the adapter's click callbacks into page navigation or dialogs. onFinishInflate binds the header
 * and the list. initView must then be given the house list: it copies the list into
 * houseInfosList, builds a fresh adapter and calls initData to attach three click listeners. Each
 * listener uses the reported position as an index into houseInfosList and either routes through
 * toFragmentPage to AppRouter or shows a dialog on childFragmentManager. The farmId and farmName
 * passed to initView are reused in the bundles and display names the listeners build.
 */
package com.garvemex.app.lc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.DevSensorInfos;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionIntObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.adapter.sensor.SensorOverviewHouseAdapter;
import com.garvemex.app.mvc.dialog.DialogDayAge;
import com.garvemex.app.mvc.fragment.iot.IOTEnvDialog;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ViewLcSensorOverview extends LinearLayout {

    private SwipeRecyclerView swipeRecyclerView;
    private ViewTotHeader viewTotHeader;
    SensorOverviewHouseAdapter sensorOverviewHouseAdapter;
    /**
     * Owned by this view and handed to the adapter, so the positions the adapter reports back are
     * valid indexes into it.
     */
    List<IotHouseBean.Data> houseInfosList = new ArrayList<>();
    String farmId, farmName;
    FragmentManager childFragmentManager;

    public ViewLcSensorOverview(Context context) {
        super(context);
    }

    public ViewLcSensorOverview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLcSensorOverview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation has finished, so initView must not run before this
        // or swipeRecyclerView is still null.
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        // The header gets fixed title and "more" strings, and false as its flag.
        viewTotHeader.into(R.string.无线传感器概览, R.string.更多, false);

    }


    public void initView(List<IotHouseBean.Data> data, FragmentManager childFragmentManager,  String farmId, String farmName) {
        // An empty list hides the whole view with GONE, but the adapter and listeners are still
        // set up below.
        setVisibility(data.size() > 0 ? VISIBLE : GONE);
        this.farmId = farmId;
        this.farmName = farmName;
        // Clearing before addAll makes a repeated initView call replace the houses instead of
        // appending to them.
        houseInfosList.clear();
        this.childFragmentManager = childFragmentManager;
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter on every call drops the listeners of any earlier one, so initData must run
        // afterwards to attach them again.
        sensorOverviewHouseAdapter = new SensorOverviewHouseAdapter();
        swipeRecyclerView.setAdapter(sensorOverviewHouseAdapter);
        houseInfosList.addAll(data);
        sensorOverviewHouseAdapter.setData(houseInfosList, farmId, childFragmentManager);
        initData();
    }

    protected void initData() {

        sensorOverviewHouseAdapter.setOnClickListenerPositionIntObject(new OnClickListenerPositionIntObject() {
            @Override
            public void onItemClick(int item, int pos, int pos1, int pos2, Object ob) {
                // pos is the house index, pos1 the device index within that house, and pos2 the
                // sensor index within that device's sensor list.
                IotHouseBean.Data data = houseInfosList.get(pos);
                // A device index past the end of the house's device list returns without doing
                // anything.
                if (data.getDevInfos().size() <= pos1) return;
                DevInfos devInfos = data.getDevInfos().get(pos1);
                EnumDevType byDevId = EnumDevType.getByDevId(devInfos.getDevType());
                // The device number is 1-based, so farm "F1", house "H2", device name "Gas" and
                // pos1 0 give "F1-H2-Gas1".
                String name = farmName + "-" + data.getName() + "-" + byDevId.getDevName() + (pos1 + 1);
                // "set" opens the device settings page, and any other tag is treated as a tap on a
                // sensor reading.
                switch (ob.toString()) {
                    case "set":
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", devInfos);
                        bundle.putString("name", name);
                        bundle.putString("houseId", data.getOrgId());
                        bundle.putString("farmId", farmId);
                        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
                        break;

                    default:
                        // devSensorInfos is indexed by the same pos1 as devInfos, so the two lists
                        // are expected to share order; a shorter list returns silently.
                        if (data.getDevSensorInfos().size() <= pos1)
                            return;
                        DevSensorInfos devSensorInfos = data.getDevSensorInfos().get(pos1);

                        // The sensor's type code selects the SensorType, and its name plus the
                        // curve label becomes the chart dialog's title.
                        SensorType byCmdTyp = SensorType.getByCmdType(devSensorInfos.getSensorInfos().get(pos2).getType());
                        String historyName = byCmdTyp.getName() + ResourceTool.resString(R.string.数据曲线);

                        new IOTEnvDialog(byCmdTyp, historyName, name, devSensorInfos.getDeviceId()).show(childFragmentManager, "");
                        break;
                }
            }
        });

        // A tap on a whole house opens the historical-curve page for that house.
        sensorOverviewHouseAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {

                IotHouseBean.Data data = houseInfosList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("name", farmName);
                bundle.putString("houseId", data.getOrgId());
                // ArrayList implements Serializable, so the cast holds, and the target page
                // receives every house, not just the tapped one.
                bundle.putSerializable("data", (Serializable) houseInfosList);

                toFragmentPage(VeinRouter.SENSORHISTORICALCURVEFRAGMENT.setBundle(bundle));

            }
        });

        sensorOverviewHouseAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {

            @Override
            public void onItemClick(Object ob, int pos, int item) {

                IotHouseBean.Data houseInfos1 = houseInfosList.get(pos);
                // The object's string picks the action, and unknown tags do nothing.
                switch (ob.toString()) {

                    case "name":
                        Bundle bundle = new Bundle();
                        bundle.putString("id", houseInfos1.getOrgId());
                        bundle.putString("farmId", farmId);
                        bundle.putString("name", farmName + '-' + houseInfos1.getName());
                        // Each house becomes a "name-orgId" string, so a house named "H1" with
                        // orgId "9" gives "H1-9".
                        bundle.putSerializable("houseInfos", (Serializable) houseInfosList.stream().map(data -> data.getName() + '-' + data.getOrgId()).collect(Collectors.toList()));
                        toFragmentPage(VeinRouter.LCIOTHOUSEOVERVIEWFRAGMENT.setBundle(bundle));

                        break;
                    case "alarm":
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("orgId", houseInfos1.getOrgId());
                        bundle2.putString("name", houseInfos1.getName());
                        bundle2.putString("type", "house");
                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle2));
                        break;
                    case "dayAge":

                        Integer dayAge = houseInfos1.getDayAge();

                        // The current age is passed as text, and a null day age becomes the string
                        // "null".
                        DialogDayAge dialogDayAge = new DialogDayAge(houseInfos1.getOrgId(), "" + houseInfos1.getDayAge());
                        dialogDayAge.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... nameAge) {
                                // The first value from the dialog is parsed as the new age, and a
                                // non-numeric value throws NumberFormatException. The bean is then
                                // updated in place so the refreshed list shows the new age.
                                houseInfos1.setDayAge(Integer.valueOf(nameAge[0]));
                                sensorOverviewHouseAdapter.notifyDataSetChanged();
                                dialogDayAge.dismiss();
                                ToastDialog toastDialog = new ToastDialog();
                                toastDialog.show(childFragmentManager, "");
                                // The no-argument Handler posts to the current thread's looper.
                                // The success text is set 100 ms after show() has been queued.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        toastDialog.setType(ResourceTool.resString(R.string.保存成功));
                                    }
                                }, 100);
                            }
                        });
                        dialogDayAge.show(childFragmentManager, "");
                        break;
                }


            }
        });
    }


    /**
     * Every navigation in this view goes through AppRouter with this view's context.
     */
    public void toFragmentPage(RouterConfig config) {
        AppRouter.toFragment(getContext(), config);
    }


}
