package com.garvemex.app;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import cn.jpush.android.api.JPushInterface;

import com.garvemex.app.farmhouse.PleaseFragment;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.base.MessageEvent;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.PermissionHelper;
import com.garvemex.app.global.base.PermissionInterface;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.UpdateManager;
import com.garvemex.app.global.base.UrlUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.DateBean;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.ReportListBean;
import com.garvemex.app.global.bean.TypeListBean;
import com.garvemex.app.global.bean.UpdataBean;
import com.garvemex.app.global.envm.EnumInformation;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.okgo.JsonUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.push.PushBean;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.ImgUtils;
import com.garvemex.app.global.utitls.ProUtils;
import com.garvemex.app.group.farm.FarmFragmentBreak;
import com.garvemex.app.group.farm.layer.farm.LayerFarmListActivity;
import com.garvemex.app.group.groups.GroupFragment;
import com.garvemex.app.mvc.fragment.msg.InformationFragment;
import com.garvemex.app.mvc.activity.LoginActivity;
import com.garvemex.app.mvc.fragment.mine.MineFragment;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MainActivity extends BaseActivity implements PermissionInterface, View.OnClickListener {
    private PermissionHelper permissionHelper;

    private TextView homeTv;
    private TextView circleTv;
    private TextView informationTv;
    private TextView unreadTv;
    private TextView mineTv;

    private ImageView homeImg;
    private ImageView circleImg;
    private ImageView informationImg;
    private ImageView mineImg;
    private CardView cardView;

    BaseFragment baseFragment = null;
    private int preIndex = 0;

    private long exitTime = 0;
    String grade;

    int userId;

    int weekAge;
    int type = 0;
    String uuid = "";
    String farmId = "";
    int detailsId = 0;
    String houseId = "";
    String pushTypeSub = "";

    String farmName = "";
    String reportDate = "";
    String batchId = "";
    String batchName = "";

    String createTime = "";
    String houseName = "";
    int subType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String packageName = ProUtils.packageName(getApplication());
        if (SPUtils.getInt(getApplication(), packageName, 0) == 0) {
            Intent intent = new Intent(BaseApplication.instance, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        String time = SPUtils.getString(getApplication(), "times","");
        String today = LocalDateTime.now().minusDays(0).withNano(0).toString().replace("T", " ").substring(0,10);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (time!=null&&!time.equals(today))
                    login(today);
            }
        }, 3 * 1000);
    }

    @Override
    protected void initView() {
        getUserInfo();
        grade = SPUtils.getInt(this, "grade", 0) + "";
        homeTv = findViewById(R.id.homeTv);
        findViewById(R.id.home).setOnClickListener(this);
        findViewById(R.id.circle).setOnClickListener(this);
        findViewById(R.id.information).setOnClickListener(this);
        findViewById(R.id.mine).setOnClickListener(this);
        circleTv = findViewById(R.id.circleTv);
        informationTv = findViewById(R.id.informationTv);
        mineTv = findViewById(R.id.mineTv);

        homeImg = findViewById(R.id.homeImg);
        circleImg = findViewById(R.id.circleImg);
        informationImg = findViewById(R.id.informationImg);
        mineImg = findViewById(R.id.mineImg);
        cardView = findViewById(R.id.cardView);

        EventBus.getDefault().register(this);
        unreadTv = findViewById(R.id.unread);
        switch (grade) {
            case "0":
            case "10":
                baseFragment = new GroupFragment();
                ((GroupFragment) baseFragment).setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position, int index) {}
                    @Override
                    public void onItemClick(int position) {
                        if (position == 66) {
                            skip();
                        }
                    }
                });
                break;
            case "1":
                baseFragment = new FarmFragmentBreak();
                ((FarmFragmentBreak) baseFragment).setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position, int index) {}
                    @Override
                    public void onItemClick(int position) {
                        if (position == 66) {
                            skip();
                        }
                    }
                });
                break;
        }

        homeImg.setSelected(true);
        homeTv.setSelected(true);
        if (baseFragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, baseFragment).commitAllowingStateLoss();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                permissionHelper = new PermissionHelper(getVeinActivity(), MainActivity.this);
                permissionHelper.requestPermissions();
            }
        }, 6000);

        //在主页中注册application的生命周期的监听
        initAppStatusListener();
    }

    public void skip() {
        if (TextUtils.isEmpty(null)) {
            if (getIntent().getExtras() != null) {
                String data = getIntent().getExtras().getString("data");
                LogUtils.e(data + "123");
                pushBean = JsonUtils.fromJson(data, PushBean.class);
                LogUtils.e(pushBean.getN_extras() + "123");
                setType();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ForegroundCallbacks.init(getApplication()).removeListener(appStatusListener);

    }

    @Override
    public void onClick(View v) {
        baseFragment = null;
        switch (v.getId()) {
            case R.id.home:
                if (preIndex == 0) {
                    return;
                }
                preIndex = 0;
                clearSelect();
                homeImg.setSelected(true);
                homeTv.setSelected(true);

                switch (grade) {
                    case "0":
                        baseFragment = new GroupFragment();
                        break;
                    case "1":
                        baseFragment = new FarmFragmentBreak();
                        break;
                    case "10":
                        baseFragment = new GroupFragment();
                        break;
                }
                break;
            case R.id.circle:
                if (preIndex == 1) {
                    return;
                }
                preIndex = 1;
                clearSelect();
                circleImg.setSelected(true);
                circleTv.setSelected(true);
                baseFragment = new PleaseFragment();
                break;
            case R.id.information:
                if (preIndex == 2) {
                    return;
                }
                preIndex = 2;
                clearSelect();
                informationImg.setSelected(true);
                informationTv.setSelected(true);
                baseFragment = new InformationFragment();
                ((InformationFragment) baseFragment).setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position, int index) {
                    }

                    @Override
                    public void onItemClick(int position) {
                        unreadTv.setText(position + "");
                        if (position > 99) {
                            cardView.setVisibility(View.VISIBLE);
                            unreadTv.setText("99");
                        } else if (position > 0) {
                            unreadTv.setText(position + "");
                            cardView.setVisibility(View.VISIBLE);
                        } else {
                            cardView.setVisibility(View.GONE);
                        }
                        JPushInterface.setBadgeNumber(getApplicationContext(), position);
                    }
                });
                break;
            case R.id.mine:
                if (preIndex == 3) {
                    return;
                }
                preIndex = 3;
                clearSelect();
                mineImg.setSelected(true);
                mineTv.setSelected(true);
                baseFragment = new MineFragment();
                break;
        }
        if (baseFragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, baseFragment).commitAllowingStateLoss();
    }

    PushBean pushBean;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void XXX(MessageEvent event) {
        if(event.getMessage().contains("type")) {
            String message = event.getMessage();
            if (!TextUtils.isEmpty(message)) {
                LogUtils.e(message + "张三111111111");
                pushBean = JsonUtils.fromJson(message, PushBean.class);
                setType();
            }
        }
    }

    private void clearSelect() {
        homeImg.setSelected(false);
        circleImg.setSelected(false);
        informationImg.setSelected(false);
        mineImg.setSelected(false);

        homeTv.setSelected(false);
        circleTv.setSelected(false);
        informationTv.setSelected(false);
        mineTv.setSelected(false);
    }

    @Override
    protected void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getVersion();
        }
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public int getPermissionsRequestCode() {
        return 0;
    }

    @Override
    public void requestPermissionsSuccess() {
    }


    @Override
    public void requestPermissionsFail() {

    }

    private void getVersion() {
        RequestParams params = new RequestParams();
        params.tag = "强制更新";
        params.url = "/appUpdateInfo?type=0";
        AppManager.getInstance().getRequest()
                .post(params, UpdataBean.class)
                .compose(this.<UpdataBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(UpdataBean response) {
                        if (response != null && response.getCode() == 200) {
                            if (response.getData() != null) {
                                new UpdateManager(MainActivity.this).showNoticeDialog(response.getData(), getSupportFragmentManager());
                            }
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void getUserInfo() {
        RequestParams params = new RequestParams();
        params.tag = "获取信息";
        params.url = "/getInfo";

        AppManager.getInstance().getRequest()
                .get(params, InfoBean.class)
                .compose(this.<InfoBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(InfoBean response) {
                        if (response != null && response.getCode() == 200) {
                            response.setImg(ImgUtils.getImg(response.getSysOrg().getType()));
                            response.setImg1(ImgUtils.getImg_rate(response.getSysOrg().getType()));
                            SilVerAntApplication.setInfoBean(response);
                            userId = response.getUser().getUserId();
                            if (getIntent().getExtras() == null) {
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        dataList();
                                    }
                                }, 400);
                            }
                        }
                    }
                });
    }

    private void dataList() {
        RequestParams params = new RequestParams();
        params.tag = "获取消息列表";
        params.url = "/pushMsgRecord/typeList?userId=" + userId + "&pushPlant=1";
        AppManager.getInstance().getRequest()
                .get(params, TypeListBean.class)
                .compose(this.<TypeListBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TypeListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TypeListBean response) {
                        if (response != null && response.getCode() == 200) {
                            int unread = 0;
                            List<TypeListBean.Data> data = response.getData();
                            for (int i = 0; i < data.size(); i++) {
                                unread += data.get(i).getUnread();
                            }
                            if (unread > 99) {
                                cardView.setVisibility(View.VISIBLE);
                                unreadTv.setText("99");
                            } else if (unread > 0) {
                                unreadTv.setText(unread + "");
                                cardView.setVisibility(View.VISIBLE);
                            } else {
                                cardView.setVisibility(View.GONE);
                            }
                            JPushInterface.setBadgeNumber(getApplicationContext(), unread);

                        }
                    }
                });
    }

    private ForegroundCallbacks.Listener appStatusListener;

    //在主页中注册application的生命周期的监听
    private void initAppStatusListener() {
        ForegroundCallbacks.init(getApplication()).addListener(
                appStatusListener = new ForegroundCallbacks.Listener() {
                    //从后台进入前台后回调
                    @Override
                    public void onBecameForeground() {
                        getVersion();
                    }

                    //从前台进入后台后回调
                    @Override
                    public void onBecameBackground() {
                    }
                });
    }

    public void setType() {
        String token = SPUtils.getString(this, "token", "");
        String systemUrl = SPUtils.getString(this, "systemUrl", null);
        if (token != null && !"".equals(token) && systemUrl != null && !"".equals(systemUrl) && !systemUrl.equals("null:null")) {
            if (pushBean != null) {
                type = pushBean.getType();
                uuid = pushBean.getUuid();
                farmId = pushBean.getFarmId() + "";
                houseId = pushBean.getHouseId() + "";
                detailsId = pushBean.getDetailsId();
                pushTypeSub = pushBean.getPushTypeSub() + "";

                reportDate = pushBean.getReportDate() + "";
                batchId = pushBean.getBatchId() + "";
                farmName = pushBean.getFarmName() + "";

                batchName = pushBean.getBatchName();
                weekAge = pushBean.getWeekAge();
                createTime = pushBean.getCreateTime();
                houseName = pushBean.getHouseName();
                subType = pushBean.getSubType();
                LogUtils.e(pushBean.toString());
            }

            if (pushBean != null && pushBean.getN_extras() != null) {
                type = pushBean.getN_extras().getType();
                uuid = pushBean.getN_extras().getUuid();
                farmId = pushBean.getN_extras().getFarmId() + "";
                houseId = pushBean.getN_extras().getHouseId() + "";
                pushTypeSub = pushBean.getN_extras().getPushTypeSub() + "";
                detailsId = pushBean.getN_extras().getDetailsId();

                reportDate = pushBean.getN_extras().getReportDate() + "";
                farmName = pushBean.getN_extras().getFarmName() + "";
                batchId = pushBean.getN_extras().getBatchId() + "";
                batchName = pushBean.getN_extras().getBatchName() + "";
                weekAge = pushBean.getN_extras().getWeekAge();
                createTime = pushBean.getN_extras().getCreateTime();
                houseName = pushBean.getN_extras().getHouseName();
                subType = pushBean.getN_extras().getSubType();
                LogUtils.e(pushBean + "1234567");
            }

            read(uuid);

            Bundle bundle = new Bundle();
            bundle.putInt("pushType", type);
            bundle.putString("uuid", "");
            String byCurId = EnumInformation.getByCurId(type).getDataName();
            switch (type) {
                case 1:
                case 2:
                    VeinRouter.INFORMATIONPARTICULARS.setTitle(byCurId);
                    toFragmentPage(VeinRouter.INFORMATIONPARTICULARS.setBundle(bundle));
                    break;
                case 3:
                case 4:
                case 6:
                    if (ClickUtils.isFastClick()) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("warnId", detailsId + "");
                        VeinRouter.INFORMATIONPARTICULARS2.setTitle(byCurId);
                        toFragmentPage(VeinRouter.INFORMATIONPARTICULARS2.setBundle(bundle1));
                    }
                    break;
                case 5:
                    if (ClickUtils.isFastClick()) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("houseName", farmName);
                        // 禽舍id
                        if (!TextUtils.isEmpty(farmId)) {
                            bundle1.putInt("orgId", Integer.parseInt(farmId));
                            bundle1.putString("mold", "off");
                            bundle1.putInt("type", EnumUtils.TOW.getValue());
                            VeinRouter.OFF.setTitle(byCurId);
                            toFragmentPage(VeinRouter.OFF.setBundle(bundle1));
                        }
                    }
                    break;
                case 8:
                    if (ClickUtils.isFastClick()) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("houseName", farmName);
                        if (!TextUtils.isEmpty(pushTypeSub) && pushTypeSub.contains("_")) {
                            String[] split = pushTypeSub.split("_");
                            ReportListBean.Rows rows = new ReportListBean.Rows();
                            rows.setId(detailsId);
                            rows.setCameraType(Integer.valueOf(split[1]));
                            bundle1.putSerializable("data", rows);
                            VeinRouter.SAFETYFRAGMENTImg.setTitle(byCurId);
                            toFragmentPage(VeinRouter.SAFETYFRAGMENTImg.setBundle(bundle1));
                        }
                    }
                    break;
                case 10:
                    if (ClickUtils.isFastClick()) {
                        getVersion();
                    }
                    break;
                case 11:
                    if (subType == 4) {
                        read(uuid);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("reportDate", reportDate);
                        map.put("batchId", batchId);
                        map.put("batchName", batchName);
                        map.put("type", "push");
                        Bundle bundleBreeding = new Bundle();
                        bundleBreeding.putSerializable("map", (Serializable) map);
                        bundleBreeding.putString("farmId", farmId);
                        bundleBreeding.putString("houseName", farmName);
                        if (weekAge != 0) {
                            bundleBreeding.putString("batchId", batchId);
                            bundleBreeding.putString("batchName", batchName);
                            bundleBreeding.putInt("weekAge", weekAge);
                            bundleBreeding.putString("reportDate", reportDate);
                            VeinRouter.BREEDINGWEEKFRAGMENT.setTitle(byCurId);
                            toFragmentPage(VeinRouter.BREEDINGWEEKFRAGMENT.setBundle(bundleBreeding));
                        } else {
                            VeinRouter.BREEDINGFRAGMENT.setTitle(byCurId);
                            toFragmentPage(VeinRouter.BREEDINGFRAGMENT.setBundle(bundleBreeding));
                        }
                    }
                    break;
                case 12:
                    Bundle bundleFle = new Bundle();
                    bundleFle.putString("farmId", farmId);
                    bundleFle.putString("type", "farmBlank");
                    bundleFle.putString("houseName", farmName);
                    VeinRouter.FLEFRAGMENT.setTitle(byCurId);
                    toFragmentPage(VeinRouter.FLEFRAGMENT.setBundle(bundleFle));
                    break;
                case 13:
                    if (subType == 4) {
                        Bundle bundleShu = new Bundle();
                        bundleShu.putString("reportDate", reportDate);
                        bundleShu.putString("batchId", batchId);
                        bundleShu.putString("farmId", farmId);
                        bundleShu.putString("houseName", farmName);
                        VeinRouter.LAYERINFRAGMENT.setTitle(byCurId);
                        toFragmentForResult(VeinRouter.LAYERINFRAGMENT.setBundle(bundleShu), 3000);
                    } else {
                        startActivity(new Intent(this, LayerFarmListActivity.class).putExtra("farmId", farmId + "").putExtra("houseName", farmName).putExtra("title", byCurId).putExtra("type", true).putExtra("reportDate", reportDate).putExtra("batchId", batchId));
                    }
                    break;
                case 14:
                    Bundle bundleChe = new Bundle();
                    if (subType == 4) {
                        if (ClickUtils.isFastClick()) {
                            bundleChe.putString("batchId", batchId);
                            bundleChe.putString("reportDate", "");
                            bundleChe.putString("time", reportDate);
                            bundleChe.putString("houseName", farmName);
                            bundleChe.putString("farmId", farmId);
                            VeinRouter.ENTERINGFRAGMENT.setTitle(byCurId);
                            toFragmentPage(VeinRouter.ENTERINGFRAGMENT.setBundle(bundleChe));
                        }
                    } else {
                        bundleChe.putString("batchId", batchId);
                        bundleChe.putString("reportDate", reportDate);
                        bundleChe.putString("farmName", farmName);
                        bundleChe.putInt("farmId", Integer.valueOf(farmId));
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.ENTERINGFRAGMENTLISTFRAM.setTitle(byCurId);
                            toFragmentPage(VeinRouter.ENTERINGFRAGMENTLISTFRAM.setBundle(bundleChe));
                        }
                    }
                    break;
            }
        } else {
            if (ClickUtils.isFastClick()) {
                Intent intent = new Intent(BaseApplication.instance, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }
    }

    private void read(String uuid) {
        RequestParams params = new RequestParams();
        params.params.put("userId", SPUtils.getString(getApplicationContext(), "userId", ""));
        params.params.put("pushUuid", uuid);

        params.tag = "读取消息";
        params.url = "/pushMsgRecord/readMsg/1";

        AppManager.getInstance().getRequest()
                .put(params, BaseResponseBean.class)
                .compose(this.<BaseResponseBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponseBean response) {
                        if (response != null) {
                            response.getCode();
                        }
                    }
                });
    }


    public void login(String times) {
        RequestParams params = new RequestParams();
        params.params.put("userPassword", SPUtils.getString(getApplicationContext(), "passWordBreak", ""));
        params.params.put("userName", SPUtils.getString(getApplicationContext(), "userNameBreak", ""));
        params.tag = "登陆";
        params.url = UrlUtils.login;
        AppManager.getInstance().getRequest()
                .post(params, DateBean.class)
                .compose(this.<DateBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DateBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(DateBean response) {
                        if (response != null && response.getCode() == 200) {
                            SPUtils.putString(getApplication(), "times",times);
                        }
                    }
                });
    }
}
