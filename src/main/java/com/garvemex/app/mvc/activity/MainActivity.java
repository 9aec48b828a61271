/*
 * Runs the main screen: a bottom tab bar whose tabs are fragments chosen from the stored
 * permission list, grade, dept type and user id, and shown one at a time in frameLayout. initView
 * creates the presenter, registers with EventBus and wires the tab clicks. initData builds the
 * tagged fragment list and shows its first entry. onClick and switchFragment move between tabs by
 * hiding the current fragment and adding or showing the target. onResume runs session checks that
 * can log out, opens a push message passed in the intent, and uses per-user dates in preferences
 * to limit config, dialog and renewal requests. The results come back through the IotContract
 * callbacks, and an org-context EventBus message rebuilds every tab.
 */
package com.garvemex.app.mvc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garvemex.app.R;
import com.garvemex.app.aijia.AJGroupFragment;
import com.garvemex.app.databinding.ActivityMainBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RenewalBean;
import com.garvemex.app.global.bean.AlBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SysDialog;
import com.garvemex.app.global.bean.SysDialogLog;
import com.garvemex.app.global.bean.SysWebInfo;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.push.PushBean;
import com.garvemex.app.global.push.PushNotificationHelper;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.global.tool.PackageInfoUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.SpecialRoleModeUtils;
import com.garvemex.app.lc.LcDeviceListFragment;
import com.garvemex.app.lc.LcHomeFragment;
import com.garvemex.app.lc.LcIotFarmOverviewFragment;
import com.garvemex.app.mvc.ble.BleFarmFragment;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.RenewalDialog;
import com.garvemex.app.mvc.fragment.analyse.AnalyseFragment;
import com.garvemex.app.mvc.fragment.demo.DemoAccountManagementFragment;
import com.garvemex.app.mvc.fragment.info.GroupOverviewFragment;
import com.garvemex.app.mvc.fragment.info.chickbreeder.ChickBreederFarmOverviewFragment;
import com.garvemex.app.mvc.fragment.info.chickbreeder.ChickBreederGroupOverviewFragment;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenInfoOverViewFragment;
import com.garvemex.app.mvc.fragment.info.layer.ChickBreederAnalyseFragment;
import com.garvemex.app.mvc.fragment.info.layer.LayerAnalyseFragment;
import com.garvemex.app.mvc.fragment.info.layer.LayerFarmOverviewFragment;
import com.garvemex.app.mvc.fragment.info.layer.LayerGroupOverviewFragment;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotFarmOverviewFragment;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.fragment.iot.group.IotGroupOverviewFragment;
import com.garvemex.app.mvc.fragment.mine.MineFragment;
import com.garvemex.app.mvc.fragment.msg.InformationFragment;
import com.garvemex.app.mvc.fragment.msg.InformationSkip;
import com.garvemex.app.mvc.fragment.role.SpecialRoleHomeFragment;
import com.garvemex.app.mvc.fragment.serve.AlDetailDialog;
import com.garvemex.app.mvc.fragment.ytzhInfo.YtzhHomeFragment;
import com.garvemex.app.mvc.gps.GpsHomeFragment;
import com.garvemex.app.mvc.model.MineModel;
import com.garvemex.app.mvc.view.MainLinerLayout;
import com.garvemex.app.rd.RdGroupOverviewFragment;
import com.garvemex.app.yc.YcCentreFragment;
import com.garvemex.app.yc.YcHomeFragment;
import com.garvemex.app.ytzh.YtzhAnalyseFragment;
import com.garvemex.app.ytzh.group.YtzhIotGroupOverviewFragment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener, IotContract.getNotice, IotContract.deleteAuthLogout, IotContract.dialogList, IotContract.getRenewal {
    /**
     * Identity of the signed-in account, reloaded from preferences in initData and used to fill
     * the arguments of the tab fragments.
     */
    String deptId;
    int deptType;
    String groupId;
    int grade;
    String id;
    String name;
    String userId;
    /**
     * Built in initView with this activity passed as all four callback targets, so notice,
     * authLogout, dialogList and renewal below receive its results; onResume and toNotice call it
     * and need it to exist.
     */
    IotPresenter iotPresenter;
    /**
     * Permission codes that decide which tabs exist; the contains calls in initData, analyse and
     * breed need it non-null, so it must be loaded from preferences before they run.
     */
    List<String> permissionList;
    /**
     * Today's date string captured in onResume and written by renewal as the per-user renewTime,
     * so the renewal check is skipped on resumes for the rest of that day.
     */
    String renewTimeToday;
    /**
     * Set once in initView; when true the screen has only the special-role and mine tabs, and
     * onResume stops after the logout checks.
     */
    private boolean specialRoleMode;
    /**
     * Guards rebuildMainTabs against starting a second rebuild while a user-info refresh is still
     * pending; it is reset only inside the refresh callback.
     */
    private boolean rebuildingMainTabs;

    @Override
    protected void onResume() {
        super.onResume();
        // The first two checks run even in special-role mode: a zero int stored under the package
        // name, or a localDate14 date more than 14 days old, asks the server to log out, and
        // authLogout then returns to the login screen.
        upData();

        if (SPUtils.getInt(this, PackageInfoUtils.packageName(this), 0) == 0)
            iotPresenter.deleteAuthLogout();

        String date = SPUtils.getString(this, "localDate14", "");
        if (!TextUtils.isEmpty(date)) {
            LocalDate localDate = LocalDateTimeUtils.toLocalDate(date);
            LocalDate now2 = LocalDate.now();
            // For example, a stored date 15 days back gives days2 = 15 > 14 and logs out, while
            // exactly 14 days gives 14 and keeps the session.
            long days2 = ChronoUnit.DAYS.between(localDate, now2);
            if (days2 > 14) {
                iotPresenter.deleteAuthLogout();
            }
        }

        if (specialRoleMode) return;

        // Any intent with extras is read as a push payload under the data key and opened in
        // InformationSkip. Clearing the intent afterwards stops the same payload from reopening on
        // every resume; onNewIntent stores a newer intent so it is handled on the next resume.
        if (getIntent() != null && getIntent().getExtras() != null) {
            PushBean pushBean = JsonUtils.fromJson(getIntent().getExtras().getString("data"), PushBean.class);
            Intent intent = new Intent(this, InformationSkip.class);
            intent.putExtra("pushBean", pushBean);
            startActivity(intent);
            setIntent(null);
        }

        LogUtils.e(permissionList.toString() + "MainActivity");

        if (permissionList.contains("system:ytzh:report:main"))
            iotPresenter.getNotice(1);

        // Each of the following steps compares a per-user date in preferences with today. The
        // defaults are empty strings, so a user with nothing stored triggers all three on the
        // first resume.
        userId = SPUtils.getString(BaseApplication.instance, "userId", "");
        String times = SPUtils.getString(getApplication(), userId + "times", "");
        String today = LocalDateTimeUtils.toDateString(LocalDate.now());
        if (times != null && !times.equals(today)) {
            // The date is stored before the config requests are sent, so config is fetched once a
            // day whether or not the requests succeed.
            SPUtils.putString(getApplication(), userId + "times", today);
            MineModel mineModel = new MineModel();
            mineModel.getConfigSensor();
            new MineModel().getConfig();
        }

        String dialogList = SPUtils.getString(getApplication(), userId + "dialogList", "");
        // The dialogList date is written only by dialogList when the server returns at least one
        // dialog, so an empty result lets the request run again on the next resume.
        if (dialogList != null && !dialogList.equals(today)) {
            iotPresenter.getDialogList();
        }

        String renewTime = SPUtils.getString(this, userId + "renewTime", "");
        renewTimeToday = LocalDateTimeUtils.toDateString(LocalDate.now());
        if (renewTime != null && !renewTime.equals(renewTimeToday))
            toNotice();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Requests renewal data only for grade 1 accounts, or grade 0 accounts whose permissions
     * include IoT:expire:notice; other grades never ask. Grade and permissions are reread from
     * preferences because the fields may not be loaded yet when initView calls this.
     */
    public void toNotice() {
        grade = SPUtils.getInt(BaseApplication.instance, "grade", 0);
        permissionList = SPUtils.getList("permissionList");
        if ((grade == 0 && permissionList != null && permissionList.contains("IoT:expire:notice")) || grade == 1) {
            iotPresenter.getRenewal();
        }
    }

    @Override
    protected void initView() {
        // The presenter has to exist before toNotice below, which may call it right away.
        iotPresenter = new IotPresenter(this, this, this, this);
        PushNotificationHelper.requestPostNotificationsAfterLogin(this);
        PushNotificationHelper.bindStoredAlias();
        specialRoleMode = SpecialRoleModeUtils.isSpecialRole(this);
        // The renew flag is set by renewal after a successful response, so once set, this launch
        // check is skipped and only the daily check in onResume can request renewal data.
        if (!specialRoleMode && !SPUtils.getBoolean(this, "renew", false)) {
            toNotice();
        }
        BaseApplication.setIsUpPop(false);
        permissionList = SPUtils.getList("permissionList");
        MainLinerLayout linerLayout = findViewById(R.id.mainLinerLayout);
        linerLayout.setPermissionList(permissionList);

        // Guarded because registering the same subscriber twice with EventBus throws.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        getViewBinding().breed.setOnClickListener(this);
        getViewBinding().circle.setOnClickListener(this);
        getViewBinding().mine.setOnClickListener(this);
        getViewBinding().ioT.setOnClickListener(this);
        getViewBinding().serve.setOnClickListener(this);
        getViewBinding().ycHome.setOnClickListener(this);
        getViewBinding().ycCentre.setOnClickListener(this);
        getViewBinding().lcIoT.setOnClickListener(this);
        getViewBinding().bleLinearLayout.setOnClickListener(this);
        getViewBinding().lcDevice.setOnClickListener(this);
        getViewBinding().gpsHome.setOnClickListener(this);
        // Special-role accounts skip the user-info refresh, so their tab bar keeps the permission
        // list loaded above.
        if (specialRoleMode) return;
        refreshUserInfo(null);
    }

    /**
     * Deselects every tab icon and label; each caller then selects the one tab it shows, so
     * exactly one tab looks active.
     */
    private void clearSelect() {
        getViewBinding().breedImg.setSelected(false);
        getViewBinding().ioTImg.setSelected(false);
        getViewBinding().ioTTv.setSelected(false);
        getViewBinding().breedTv.setSelected(false);
        getViewBinding().analyseImg.setSelected(false);
        getViewBinding().analyseTv.setSelected(false);
        getViewBinding().mineImg.setSelected(false);
        getViewBinding().mineTv.setSelected(false);
        getViewBinding().serveImg.setSelected(false);
        getViewBinding().serveTv.setSelected(false);
        getViewBinding().ycHomeImg.setSelected(false);
        getViewBinding().ycHomeTv.setSelected(false);
        getViewBinding().ycCentreImg.setSelected(false);
        getViewBinding().ycCentreTv.setSelected(false);
        getViewBinding().lcIoTImg.setSelected(false);
        getViewBinding().lcIoTTv.setSelected(false);
        getViewBinding().bleImg.setSelected(false);
        getViewBinding().bleTv.setSelected(false);
        getViewBinding().lcDeviceImg.setSelected(false);
        getViewBinding().lcDeviceTv.setSelected(false);
        getViewBinding().gpsHomeImg.setSelected(false);
        getViewBinding().gpsHomeTv.setSelected(false);
    }

    /**
     * Order matters. Entry 0 is the tab shown first. The tab clicks pick their entry by its tag.
     */
    List<GeneralData> list = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit hint, used by onKeyDown to detect a second
     * press within two seconds.
     */
    private long exitTime = 0;
    /**
     * Code of the selected tab, compared by the click handlers to skip reselecting it: 0 iot, 1
     * analyse, 2 info, 3 mine, 4 breed, 5 ycHome, 6 ycCentre, 100 lc-iot, 101 lc-device, 201
     * gpsHome, 300 ble.
     */
    private int preIndex = 0;

    @Override
    protected void initData() {
        list.clear();
        // Tabs restored after recreation are dropped, since the list holds new instances.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameLayout) restored.remove(fragment);
        }
        restored.commitAllowingStateLoss();
        // Identity values are read here, while permissionList must already be set by initView or
        // refreshUserInfo before this runs.
        deptType = SPUtils.getInt(BaseApplication.instance, "deptType", 0);
        groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");
        grade = SPUtils.getInt(BaseApplication.instance, "grade", 0);
        id = SPUtils.getString(BaseApplication.instance, "id", "");
        name = SPUtils.getString(BaseApplication.instance, "name", "");
        deptId = SPUtils.getString(BaseApplication.instance, "deptId", "");

        // Special-role mode gets just two tabs, with the special-role home under the iot tag so
        // the ioT click reaches it.
        if (specialRoleMode) {
            clearSelect();
            preIndex = 0;
            getViewBinding().ioTTv.setSelected(true);
            getViewBinding().ioTImg.setSelected(true);
            list.add(new GeneralData(new SpecialRoleHomeFragment(), "iot"));
            list.add(new GeneralData(new MineFragment(), "min"));
            // Every path through this method adds at least the info and min entries, so
            // list.get(0) always has an entry to show.
            switchFragment(list.get(0).getK());
            return;
        }

        // 蓝牙管理模块
        if (permissionList.contains("IoT_farm_easyBLE")) {
            clearSelect();
            getViewBinding().bleTv.setSelected(true);
            getViewBinding().bleImg.setSelected(true);
            BleFarmFragment bleFarmFragment = new BleFarmFragment();
            String groupId = SPUtils.getString(this, "groupId", "");
            Bundle bundle = new Bundle();
            bundle.putString("deptId", deptId);
            bundle.putString("name", name);
            bundle.putString("groupId", groupId);
            bundle.putString("main", "mainActivity");
            bleFarmFragment.setArguments(bundle);
            list.add(new GeneralData(bleFarmFragment, "ble"));
        }
        userId = SPUtils.getString(BaseApplication.instance, "userId", "");
        // These fixed user ids get an IoT group overview under the iot tag. If system:Iot:main
        // adds another iot entry below, the ioT click still opens this one, since it takes the
        // first match.
        if (userId.equals("1") || userId.equals("2")
                || userId.equals("4") || userId.equals("5") || userId.equals("6")) {
            Bundle bundle = new Bundle();
            bundle.putString("farmName", name);
            bundle.putInt("backLeft", 8);
            bundle.putString("id", id);
            IotGroupOverviewFragment iotGroupOverviewFragment = new IotGroupOverviewFragment();
            iotGroupOverviewFragment.setArguments(bundle);
            list.add(new GeneralData(iotGroupOverviewFragment, "iot"));
        }
        if (permissionList.contains("system:Iot:main")) {
            clearSelect();
            getViewBinding().ioTTv.setSelected(true);
            getViewBinding().ioTImg.setSelected(true);
            // Grade 0 gets a group overview, the ytzh variant when the stored systemUrl contains
            // ytzh; grade 1 gets a farm overview; any other grade gets the demo account page under
            // the same iot tag.
            if (grade == 0 || grade == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("farmName", name);
                bundle.putInt("backLeft", 8);
                bundle.putString("id", id);
                if (grade == 0) {
                    String systemUrl = SPUtils.getString(this, "systemUrl", "");
                    if (systemUrl != null&&systemUrl.contains("ytzh")){
                        YtzhIotGroupOverviewFragment iotGroupOverviewFragment = new YtzhIotGroupOverviewFragment();
                        iotGroupOverviewFragment.setArguments(bundle);
                        list.add(new GeneralData(iotGroupOverviewFragment, "iot"));
                    }else {
                        IotGroupOverviewFragment iotGroupOverviewFragment = new IotGroupOverviewFragment();
                        iotGroupOverviewFragment.setArguments(bundle);
                        list.add(new GeneralData(iotGroupOverviewFragment, "iot"));
                    }
                } else {
                    IotFarmOverviewFragment iotFarmOverviewFragment = new IotFarmOverviewFragment();
                    iotFarmOverviewFragment.setArguments(bundle);
                    list.add(new GeneralData(iotFarmOverviewFragment, "iot"));
                }
                breed();
                analyse();
            } else {
                list.add(new GeneralData(new DemoAccountManagementFragment(), "iot"));
                breed();
                analyse();
            }
        } else {
            // lc mode adds exactly two tabs, "lc-iot" and then "lc-device". The lcIoT and lcDevice
            // clicks select them by tag.
            if (permissionList.contains("system:lc:main")) {
                getViewBinding().lcIoTImg.setSelected(true);
                LcHomeFragment lcHomeFragment = new LcHomeFragment();
                LcIotFarmOverviewFragment lcIotFarmOverviewFragment = new LcIotFarmOverviewFragment();
                String role = SPUtils.getString(this, "groupType", "");
                String farmrole = SPUtils.getString(this, "groupId", "");
                // Grade 0 accounts and group id 100 get the lc home with their group type; all
                // others get a farm overview for their own farm id and name.
                if (grade == 0 || farmrole.equals("100")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("groupType", role);
                    lcHomeFragment.setArguments(bundle);
                    list.add(new GeneralData(lcHomeFragment, "lc-iot"));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("farmId", id);
                    bundle.putString("name", name);
                    bundle.putString("groupId", farmrole);
                    bundle.putString("main", "mainActivity");
                    lcIotFarmOverviewFragment.setArguments(bundle);
                    list.add(new GeneralData(lcIotFarmOverviewFragment, "lc-iot"));
                }
                list.add(new GeneralData(new LcDeviceListFragment(), "lc-device"));
            } else if (permissionList.contains("system:yc:main")) {
                // The yc home and centre tabs are likewise selected by tag.
                yc();
                list.add(new GeneralData(new YcHomeFragment(), "ycHome"));
                list.add(new GeneralData(new YcCentreFragment(), "ycCentre"));
            } else if (permissionList.contains("system:GPS:car")) {
                gps();
                list.add(new GeneralData(new GpsHomeFragment(), "gpsHome"));
            } else if (permissionList.contains("system:GPS:admin")) {
                // For GPS admin only the breed tab is marked selected; no fragment is added here,
                // so info and mine are the only entries.
                info();
            } else {
                // Fallback for accounts without a mode permission: breed and analyse add their
                // tabs only if a matching permission is found, so the list may end up as just info
                // and mine.
                breed();
                info();
                analyse();
            }
        }
        // Re-marks the BLE tab as selected because the branches above may have cleared and
        // selected another tab, and sets preIndex to 300 so a click on the BLE tab does not reload
        // it.
        if (permissionList.contains("IoT_farm_easyBLE")) {
            preIndex = 300;
            getViewBinding().bleTv.setSelected(true);
            getViewBinding().bleImg.setSelected(true);
        }

        // Info and mine always come last, so with BLE and lc permissions the order is ble, lc-iot,
        // lc-device, info, min, and ble is shown first.
        list.add(new GeneralData(new InformationFragment(), "info"));
        list.add(new GeneralData(new MineFragment(), "min"));
        switchFragment(list.get(0).getK());
    }

    /**
     * Fetches user info and, when it arrives, rereads permissionList from preferences and updates
     * the tab bar with it. With a callback it then loads web info for the current org and runs the
     * callback after that; with null it stops after updating the bar and leaves the tabs as they
     * are.
     */
    private void refreshUserInfo(Runnable onComplete) {
        MineModel mineModel = new MineModel();
        mineModel.getInfo(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                permissionList = SPUtils.getList("permissionList");
                MainLinerLayout linerLayout = findViewById(R.id.mainLinerLayout);
                linerLayout.setPermissionList(permissionList);
                if (onComplete != null) mineModel.getWebInfo(OrgContextUtils.getCurrentOrgId(), onComplete);
            }
        });
    }

    /**
     * Rebuilds all tabs once the refreshed permissions and org web info have loaded. The old
     * fragments are removed first, preIndex goes back to the first tab, and currentFragment
     * becomes a new fragment that is not in the list, so initData's switchFragment call adds the
     * new first tab instead of returning early.
     */
    private void rebuildMainTabs() {
        if (rebuildingMainTabs) return;
        rebuildingMainTabs = true;
        refreshUserInfo(new Runnable() {
            @Override
            public void run() {
                removeMainFragments();
                preIndex = 0;
                currentFragment = new YtzhHomeFragment();
                initData();
                rebuildingMainTabs = false;
            }
        });
    }

    /**
     * Removes every added tab fragment in one transaction and runs it at once through
     * executePendingTransactions, so the old fragments are gone before initData adds new ones;
     * entries never added are only dropped from the list.
     */
    private void removeMainFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (GeneralData generalData : list) {
            Object value = generalData.getK();
            if (value instanceof Fragment) {
                Fragment fragment = (Fragment) value;
                if (fragment.isAdded()) transaction.remove(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        list.clear();
    }

    /**
     * Adds at most one analyse tab: the first matching permission in this order wins,
     * Iot:notReport suppresses the tab entirely, and if none match no analyse entry is added.
     */
    public void analyse() {
        if (permissionList.contains("Iot:notReport")) {
            return;
        } else if (permissionList.contains("report:layer:new")) {
            list.add(new GeneralData(new LayerAnalyseFragment(), "analyse"));
        } else if (permissionList.contains("system:ytzh:report:main")) {
            list.add(new GeneralData(new YtzhAnalyseFragment(), "analyse"));
        } else if (permissionList.contains("report:breeder:new")) {
            list.add(new GeneralData(new ChickBreederAnalyseFragment(), "analyse"));
        } else if (permissionList.contains("system:report:main") || permissionList.contains("system:aijia:main") || permissionList.contains("system:rd:main")) {
            list.add(new GeneralData(new AnalyseFragment(), "analyse"));
        }
    }

    /**
     * Adds at most one breed tab. With system:report:main and without Iot:notReport, the fragment
     * depends on the breed type in the stored InfoBean; otherwise the rd, ytzh and aijia
     * permissions are checked in that order.
     */
    public void breed() {
        if (permissionList.contains("system:report:main") && !permissionList.contains("Iot:notReport")) {
            InfoBean infoBean = SPUtils.getInfoBean(this);
            if (infoBean != null && infoBean.getData() != null && infoBean.getData().getDeptInfo() != null) {
                String breedType = infoBean.getData().getDeptInfo().getBreedType();
                if (breedType != null) {
                    // Only 202 is compared exactly; the other checks use contains on the breed
                    // type string, so one holding both a layer and a breeder id takes the layer
                    // branch, which is checked first.
                    if (breedType.equals("202")) {
                        list.add(new GeneralData(new ChickenInfoOverViewFragment(), "breed"));
                    } else if (breedType.contains(BreedType.CHICK_LAYER.getId() + "") || breedType.contains(BreedType.CHICK_LAYER_REARING.getId() + "")) {
                        // deptType 1 gets the group-level overview; any other value gets the farm
                        // overview, filled with this farm's ids, name and breed type.
                        if (deptType == 1) {
                            list.add(new GeneralData(new LayerGroupOverviewFragment(), "breed"));
                        } else {
                            LayerFarmOverviewFragment layerFarmOverviewFragment = new LayerFarmOverviewFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("farmId", deptId);
                            bundle.putString("iotFarmId", id);
                            bundle.putString("name", name);
                            bundle.putInt("type", 8);
                            bundle.putString("breedType", breedType);
                            layerFarmOverviewFragment.setArguments(bundle);
                            list.add(new GeneralData(layerFarmOverviewFragment, "breed"));
                        }
                    } else if (breedType.contains(BreedType.CHICK_BREEDER.getId() + "") ||
                            breedType.contains(BreedType.CHICK_BREEDER_REARING.getId() + "") ||
                            breedType.contains(BreedType.CHICK_BREEDER_REARING_PRO.getId() + "") ||
                            breedType.contains(BreedType.CHICK_BREEDER_MOULT.getId() + "")) {
                        if (deptType == 1) {
                            list.add(new GeneralData(new ChickBreederGroupOverviewFragment(), "breed"));
                        } else {
                            //种鸡饲养管理
                            ChickBreederFarmOverviewFragment chickBreederFarmOverviewFragment = new ChickBreederFarmOverviewFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("farmDeptId", deptId);
                            bundle.putString("iotFarmId", id);
                            bundle.putString("name", name);
                            bundle.putInt("type", 8);
                            bundle.putString("breedType", breedType);
                            chickBreederFarmOverviewFragment.setArguments(bundle);
                            list.add(new GeneralData(chickBreederFarmOverviewFragment, "breed"));
                        }
                    } else {
                        list.add(new GeneralData(new GroupOverviewFragment(), "breed"));
                    }
                } else {
                    list.add(new GeneralData(new GroupOverviewFragment(), "breed"));
                }
            } else {
                list.add(new GeneralData(new GroupOverviewFragment(), "breed"));
            }
        } else if (permissionList.contains("system:rd:main")) {
            list.add(new GeneralData(new RdGroupOverviewFragment(), "breed"));
        } else if (permissionList.contains("system:ytzh:report:main") || permissionList.contains("system:ytzh:hatchery:main")) {
            list.add(new GeneralData(new YtzhHomeFragment(), "breed"));
        } else if (permissionList.contains("system:aijia:main")) {
            list.add(new GeneralData(new AJGroupFragment(), "breed"));
        }
    }

    /**
     * Placeholder for the fragment on screen, never in the list, so the first switchFragment call
     * always proceeds; it is replaced by each fragment that is switched to.
     */
    private Fragment currentFragment = new YtzhHomeFragment();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses must come within 2000 ms of each other to exit. For example, a press at
        // 5000 ms shows the hint and stores 5000; a press at 6500 ms gives 1500 and exits, while
        // one at 7500 ms gives 2500 and shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, getString(R.string.再按一次退出程序), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes the back press, so the default handling never finishes the
            // activity on a single press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Each tab marks its icon and label selected, stores its preIndex code and switches to the
        // first list entry whose tag matches; the preIndex checks skip work when that tab is
        // already selected.
        switch (v.getId()) {
            case R.id.breed:
                // info() only marks the breed tab selected and sets preIndex to 4, with no early
                // return, so a repeated click relies on switchFragment returning when the fragment
                // is already shown.
                info();
                switchFragment(list.stream().filter(it -> it.getV().toString().equals("breed")).collect(Collectors.toList()).get(0).getK());
                break;
            case R.id.circle:
                if (preIndex == 1) return;
                preIndex = 1;
                clearSelect();
                getViewBinding().analyseImg.setSelected(true);
                getViewBinding().analyseTv.setSelected(true);
                switchFragment(list.stream().filter(it -> it.getV().toString().equals("analyse")).collect(Collectors.toList()).get(0).getK());
                break;
            case R.id.mine:
                // The frame is made visible before the preIndex check, so it becomes visible even
                // when the mine tab is already selected.
                getViewBinding().frameLayout.setVisibility(View.VISIBLE);
                if (preIndex == 3) return;
                preIndex = 3;
                clearSelect();
                getViewBinding().mineImg.setSelected(true);
                getViewBinding().mineTv.setSelected(true);
                switchFragment(list.stream().filter(it -> it.getV().toString().equals("min")).collect(Collectors.toList()).get(0).getK());
                break;
            case R.id.ioT:
                if (preIndex == 0) return;
                preIndex = 0;
                clearSelect();
                getViewBinding().ioTTv.setSelected(true);
                getViewBinding().ioTImg.setSelected(true);
                // A fresh bundle with id, farm name and grade replaces the arguments the iot
                // fragment got in initData, so keys set only there, such as backLeft, are gone
                // after this click.
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("farmName", name);
                bundle.putInt("grade", grade);
                Fragment to = (Fragment) list.stream().filter(it -> it.getV().toString().equals("iot")).collect(Collectors.toList()).get(0).getK();
                to.setArguments(bundle);
                switchFragment(to);
                break;
            case R.id.serve:
                getViewBinding().frameLayout.setVisibility(View.VISIBLE);
                if (preIndex == 2) return;
                preIndex = 2;
                clearSelect();
                getViewBinding().serveTv.setSelected(true);
                getViewBinding().serveImg.setSelected(true);
                switchFragment(list.stream().filter(it -> it.getV().toString().equals("info")).collect(Collectors.toList()).get(0).getK());
                break;
            case R.id.ycHome:
                // yc() may return early when preIndex is already 5, but the switch below still
                // runs and returns by itself if the fragment is already shown.
                yc();
                switchFragment(list.stream().filter(it -> it.getV().toString().equals("ycHome")).collect(Collectors.toList()).get(0).getK());
                break;
            case R.id.ycCentre:
                if (preIndex == 6) return;
                clearSelect();
                getViewBinding().ycCentreImg.setSelected(true);
                getViewBinding().ycCentreTv.setSelected(true);
                preIndex = 6;
                switchFragment(list.stream().filter(it -> it.getV().toString().equals("ycCentre")).collect(Collectors.toList()).get(0).getK());
                break;
            case R.id.lcIoT:
                if (preIndex == 100) return;
                clearSelect();
                getViewBinding().lcIoTImg.setSelected(true);
                getViewBinding().lcIoTTv.setSelected(true);
                preIndex = 100;
                switchFragment(list.stream().filter(it -> it.getV().toString().equals("lc-iot")).collect(Collectors.toList()).get(0).getK());
                break;
            case R.id.lcDevice:
                if (preIndex == 101) return;
                clearSelect();
                getViewBinding().lcDeviceImg.setSelected(true);
                getViewBinding().lcDeviceTv.setSelected(true);
                preIndex = 101;
                switchFragment(list.stream().filter(it -> it.getV().toString().equals("lc-device")).collect(Collectors.toList()).get(0).getK());
                break;
            case R.id.gpsHome:
                gps();
                switchFragment(list.stream().filter(it -> it.getV().toString().equals("gpsHome")).collect(Collectors.toList()).get(0).getK());
                break;
            case R.id.bleLinearLayout:
                if (preIndex == 300) return;
                clearSelect();
                getViewBinding().bleImg.setSelected(true);
                getViewBinding().bleTv.setSelected(true);
                preIndex = 300;
                switchFragment(list.stream().filter(it -> it.getV().toString().equals("ble")).collect(Collectors.toList()).get(0).getK());
                break;
            default:
                break;
        }
    }

    /**
     * Shows the fragment given, hiding the current one: on its first use it is added to
     * frameLayout, later it is only shown again, so each tab keeps its state while hidden. Passing
     * the fragment already shown does nothing.
     */
    private void switchFragment(Object t) {
        Fragment to = (Fragment) t;
        if (currentFragment == to) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            fragmentTransaction.hide(currentFragment).add(R.id.frameLayout, to).commitAllowingStateLoss();
            LogUtils.e("第一次添加 ");
        } else {
            fragmentTransaction.hide(currentFragment).show(to).commitAllowingStateLoss();
            LogUtils.e("完成切换 ");
        }
        // Recorded after the commit so the next switch hides this fragment.
        currentFragment = to;
    }

    /**
     * Marks the breed tab selected and sets preIndex to 4; it adds no fragment.
     */
    public void info() {
        preIndex = 4;
        clearSelect();
        getViewBinding().breedImg.setSelected(true);
        getViewBinding().breedTv.setSelected(true);
    }

    /**
     * Marks the yc home tab selected and sets preIndex to 5, skipping the work when that tab is
     * already selected; gps() below does the same for the GPS tab with code 201.
     */
    public void yc() {
        if (preIndex == 5) return;
        clearSelect();
        getViewBinding().ycHomeImg.setSelected(true);
        getViewBinding().ycHomeTv.setSelected(true);
        preIndex = 5;
    }

    public void gps() {
        if (preIndex == 201) return;
        clearSelect();
        getViewBinding().gpsHomeImg.setSelected(true);
        getViewBinding().gpsHomeTv.setSelected(true);
        preIndex = 201;
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only the OrgContextChanged message is acted on; every other message is ignored.
        if (messageEvent != null && "OrgContextChanged".equals(messageEvent.getMessage())) {
            rebuildMainTabs();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so EventBus stops delivering messages to this destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * One dialog instance is reused, so isShowing can stop a second notice from stacking on a
     * visible one.
     */
    AlDetailDialog hintDialog = new AlDetailDialog();

    @Override
    public void notice(AlBean dateBean) {
        // Only the first row is checked: its dialog opens when its id differs from the one saved
        // under notice and no notice is on screen.
        List<AlBean.Data> rows = dateBean.getRows();
        if (rows == null || rows.size() == 0)
            return;
        AlBean.Data data = rows.get(0);
        String notice = SPUtils.getString(BaseApplication.instance, "notice", "");
        if (!data.getId().equals(notice) && !hintDialog.isShowing()) {
            hintDialog.setData(data.getId());
            hintDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void authLogout(BaseResponseBean data) {
        // On a successful logout the stored permissions are emptied and login starts in a new task
        // with the old task cleared, so back cannot return to this screen.
        if (data.isSucceeded()) {
            SPUtils.putDataList("permissionList", new ArrayList<>());
            Intent intent = new Intent(BaseApplication.instance, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void dialogList(SysDialogLog data) {
        // Today's date is saved only when at least one dialog comes back, which stops onResume
        // from asking again for that user today.
        if (data.isSucceeded()) {
            List<SysDialog> dataList = data.getData();
            if (dataList == null || dataList.size() == 0)
                return;

            SPUtils.putString(getApplication(), userId + "dialogList", LocalDate.now() + "");
            WebDialog webDialog = new WebDialog();
            webDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void renewal(RenewalBean renewalBean) {
        // Only a 200 response counts: it shows the dialog when there is data, and then records the
        // renew flag and today's date for this user either way, so an empty list still stops
        // further checks that day.
        if (renewalBean != null && renewalBean.getCode() == 200) {
            List<RenewalBean.Data> data = renewalBean.getData();
            if (data != null && data.size() != 0) {
                showRenewalDialog(data);
            }

            SPUtils.putBoolean(this, "renew", true);
            SPUtils.putString(this, userId + "renewTime", renewTimeToday);
        }
    }

    /**
     * Without cached systemWebInfo and with a stored id, web info is loaded first and the dialog
     * opens in its callback; otherwise, including an empty id, the dialog opens at once.
     */
    private void showRenewalDialog(List<RenewalBean.Data> data) {
        List<SysWebInfo> infoList = SPUtils.getDataList("systemWebInfo", SysWebInfo.class);
        if ((infoList == null || infoList.size() == 0)) {
            String id = SPUtils.getString(BaseApplication.instance, "id", "");
            if (!TextUtils.isEmpty(id)) {
                MineModel mineModel = new MineModel();
                mineModel.getWebInfo(id, ()-> showRenewalDialogInternal(data));
                return;
            }
        }
        showRenewalDialogInternal(data);
    }

    /**
     * Kept so a second renewal result is ignored while a dialog is still on screen.
     */
    private RenewalDialog renewalDialog;

    private void showRenewalDialogInternal(List<RenewalBean.Data> data) {
        if (renewalDialog != null && renewalDialog.isShowing())
            return;
        renewalDialog = new RenewalDialog(data);
        // showNow commits the dialog at once, so isShowing already reflects it if another result
        // arrives right after.
        renewalDialog.showNow(getSupportFragmentManager(), "");
    }
}
