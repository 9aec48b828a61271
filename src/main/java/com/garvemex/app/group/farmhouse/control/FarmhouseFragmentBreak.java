/*
 * Shows the live detail page of one farm house. initView binds the views and reads roomType,
 * farmId, houseId and deviceCode from the arguments. initData then loads a real-time curve web
 * page, the house detail and a 24-hour alarm summary. The detail reply drives almost everything
 * else: it fills text views and two environment grids, swaps in child fragments chosen by breed
 * type, device type and which data lists are present, and starts up to four dictionary requests
 * that add labels and icons to relay and analog entries. The two icon replies advance a shared
 * counter, dictionaries, and when the listener set during the detail reply sees it at 2, the
 * sensor panels are built.
 */
package com.garvemex.app.group.farmhouse.control;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.DictionariesFont;
import com.garvemex.app.global.bean.FarmhouseParticularsBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.RelayBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.bean.WarnBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.envm.EnvUnit;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.global.utitls.GlideUtitls;
import com.garvemex.app.global.utitls.ImgUtils;
import com.garvemex.app.group.echart.EchartView;
import com.garvemex.app.group.emergency.FrequentlyAdapter;
import com.garvemex.app.group.farm.layer.house.LayerHouseListActivity;
import com.garvemex.app.group.farm.massage.ProduceMassageFragment;
import com.garvemex.app.group.farm.pig.PigCollectFragment;
import com.garvemex.app.group.farmhouse.FarmHouseSettingView;
import com.garvemex.app.group.farmhouse.FarmhouseViewItemAdapter;
import com.garvemex.app.group.farmhouse.SimulationAdapter;
import com.garvemex.app.group.farmhouse.control.chicken.ChickenFragment;
import com.garvemex.app.group.farmhouse.control.ear.EarFxFragment;
import com.garvemex.app.group.farmhouse.control.egg.EggFragment;
import com.garvemex.app.group.farmhouse.control.electricity.ElectricityFragment1;
import com.garvemex.app.group.farmhouse.control.feeding.FeedingFragment;
import com.garvemex.app.group.farmhouse.control.thi.THICurveFragment;
import com.garvemex.app.group.farmhouse.environment.EnvironmentDialog;
import com.garvemex.app.group.farmhouse.environment.FanTypeFragment;
import com.garvemex.app.group.parameter.waterline.WaterlineCallFragment;
import com.king.view.circleprogressview.CircleProgressView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Every click handler and reply callback reaches views through getView(), so each one assumes the
 * fragment's view still exists. Pull-to-refresh and the waterline child fragment both reset the
 * dictionary counter and then run the detail load again.
 */
public class FarmhouseFragmentBreak extends BaseFragment implements View.OnClickListener {

    /**
     * recyclerView_hjxx1 holds averaged readings with their targets and recyclerView_hjxx2 holds
     * per-sensor readings. relay_recyclerView shows relay states, simulation_recyclerView shows
     * analog states, and recyclerView_frequently shows the alarm summary built by getData.
     */
    private RecyclerView relay_recyclerView, recyclerView_hjxx1, recyclerView_hjxx2, recyclerView_frequently, simulation_recyclerView;
    private EchartView webView, webView_ingestion;
    private TextView tempBc, tempXz, TvIndex;
    private ImageView imagerView, image_type;
    private TextView tv_dayAge, tv_cll, tv_ylc, xk_bl, tv_swl;
    private TextView tv_stl, tv_ysl, tv_ydl, tv_yll, tv_type, tv_name, tmpThw, tv_curVentilate, tv_ingestion, outdoor, tv_date, introduction, gj_num;
    private CircleProgressView circleProgressView, progress_circular;
    private CardView cardView_jdq, cardView_mnl, cardView_hj;
    private TextView cardView_title, houseName;
    private ImageView icon_ctl, icon_cll;
    /**
     * houseId and deviceCodeQx start from the fragment arguments and are then overwritten by the
     * detail reply. Later reloads, clicks and the waterline reload therefore use the values the
     * server returned. deviceType and roomType decide which child fragments and cards appear.
     */
    private int farmId, houseId, deviceCodeQx, deviceType, roomType;
    /**
     * Software version taken from the device info of the latest reply and passed to the settings
     * view under the key version.
     */
    private float swVersion;
    /**
     * Counts icon-dictionary replies since the last reset. Each icon reply passes the old value
     * and increments the field before the listener runs, so the listener reads 1 and then 2. At 2
     * it shows the sensor card and calls setFragment. Refresh and the waterline callback reset the
     * counter to 0; initData does not.
     */
    int dictionaries;
    /**
     * One Bundle is shared by the THI and pig child fragments, then replaced with a fresh one for
     * the egg fragment, so keys from earlier loads can stay in it. Locals named bundle in onClick
     * and onNext shadow it only from the point where they are declared.
     */
    Bundle bundle = new Bundle();
    SwipeRefreshLayout refreshLayout;
    private ImageView img_fan, imgEquipmentType;
    private TextView tvEquipmentType;
    /**
     * Raw icon dictionaries from the relay and transducer icon replies. Each reply replaces the
     * list, and both lists are passed serialized to FanTypeFragment, so they stay empty until
     * those replies arrive.
     */
    List<TysRelayTypeBean.DataBean> relayIconList = new ArrayList<>();
    List<TysRelayTypeBean.DataBean> analogQuantityList = new ArrayList<>();
    /**
     * relayList is the display list that ImgUtils.getList builds from relayListAll. relayListAll
     * and simulation hold one RelayBean per comma-separated status entry of the latest detail
     * reply, and the dictionary replies change them in place.
     */
    List<MineBean> relayList;
    List<RelayBean> relayListAll;
    List<RelayBean> simulation;
    /**
     * Alarm summary rows built by getData: one per farm-name group, sorted by total duration and
     * cut down to the longest group.
     */
    List<WarnBean.Data.AlarmDataList> conformityList;
    /**
     * Dictionary pairs of value and label. The replies append to these lists and never clear them,
     * so after reloads an entry can appear more than once. The matching loops visit every entry,
     * and a later duplicate writes the same label again.
     */
    private List<DictionariesFont> iconList = new ArrayList<>();
    private List<DictionariesFont> valueList = new ArrayList<>();
    private List<DictionariesFont> iconListMn = new ArrayList<>();
    private List<DictionariesFont> valueListMn = new ArrayList<>();
    /**
     * Colour stops for the index ring, chosen by the comfort grade in the detail reply.
     */
    int[] mShader = {};

    /**
     * Both adapters outlive single loads: each detail reply attaches the same instance, and the
     * dictionary replies push fresh rows into it with setData.
     */
    FarmhouseViewItemAdapter farmhouseViewItemAdapter1 = new FarmhouseViewItemAdapter();
    SimulationAdapter simulationAdapter = new SimulationAdapter();
    /**
     * Per-sensor rows of the latest detail reply, before the rows with key "0" are filtered out
     * for display.
     */
    List<MineBean> listTow;
    /**
     * Read from devInfo. It picks the online or offline icon and, when there are no alarms, the
     * running or offline message.
     */
    private boolean onlineStatus;

    private MyScrollView scrollView;

    @Override
    public void onClick(View v) {
        // A new Bundle is made for each click and always carries the displayed house name; each
        // branch adds its own keys before passing it to the router.
        Bundle bundle = new Bundle();
        bundle.putString("houseName", tv_name.getText().toString());
        switch (v.getId()) {
            case R.id.right: //数据分析
                if (ClickUtils.isFastClick()) {
                    bundle.putInt("orgId", houseId);
                    bundle.putInt("type", EnumUtils.THREE.getValue());
                    // The title and the bundle are set on the VeinRouter constant itself just
                    // before navigation.
                    VeinRouter.ANALYSE_HOUSE.setTitle("农舍告警");
                    toFragmentPage(VeinRouter.ANALYSE_HOUSE.setBundle(bundle));
                }
                break;

            case R.id.line_ys:
            case R.id.line_yd:
            case R.id.line_yl:

                // Broiler houses open production analysis with the key houseId; every other breed
                // opens group analysis with the key id.
                if (roomType == BreedType.BroilerChick.getBreedId()) {
                    if (ClickUtils.isFastClick()) {
                        bundle.putInt("houseId", houseId);
                        toFragmentPage(VeinRouter.PRODUCTIONDATAANALYSIS.setBundle(bundle));
                    }
                } else {
                    if (ClickUtils.isFastClick()) {
                        bundle.putInt("id", houseId);
                        toFragmentPage(VeinRouter.ANALYSISGROUPFRAGMENT_HOUSE.setBundle(bundle));
                    }
                }
                break;
            case R.id.relativeLayout_gj:
                if (ClickUtils.isFastClick()) {
                    bundle.putInt("orgId", houseId);
                    bundle.putInt("type", EnumUtils.THREE.getValue());
                    VeinRouter.REAL.setTitle("农舍告警");
                    toFragmentPage(VeinRouter.REAL.setBundle(bundle));
                }
                break;

            case R.id.lineBreed://饲养

                // The breed chooses the target. Broilers open the entry list. Layers start
                // LayerHouseListActivity with farmId passed as a string and an empty batchId.
                // Breeders open the daily production report, and any other breed only shows a
                // toast. The layer and breeder branches need dataBean1, so they do nothing until a
                // detail reply has arrived.
                if (roomType == BreedType.BroilerChick.getBreedId()) {
                    toFragmentPage(VeinRouter.ENTERINGFRAGMENTLIST.setBundle(bundle)); //入栏
                } else if (roomType == BreedType.EggChick.getBreedId()) {
                    if (dataBean1 != null) {
                        startActivity(new Intent(getContext(), LayerHouseListActivity.class).putExtra("farmId", "" + dataBean1.getHouseInfo().getFarmId()).putExtra("houseId", houseId).putExtra("batchId", "").putExtra("name", tv_name.getText().toString()).putExtra("title", EnumContent.FRAMDJBB.getName()));
                    }
                } else if (roomType == BreedType.BreedChick.getBreedId()) {
                    if (ClickUtils.isFastClick() && dataBean1 != null) {
                        bundle.putString("houseNameAll", "" + houseId);
                        bundle.putString("farmId", "" + dataBean1.getHouseInfo().getFarmId());
                        VeinRouter.COLLECTFRAGMENT.setTitle("生产日报");
                        toFragmentPage(VeinRouter.COLLECTFRAGMENT.setBundle(bundle));
                    }
                } else {
                    ToastUtils.showToast(EnumContent.ZWKF.getName());
                }
                break;
            case R.id.line_equipment:
                // Passes the current dictionary lists and house bean; before the icon replies
                // arrive these are the initial empty lists.
                if (ClickUtils.isFastClick()) {
                    bundle.putInt("type", 0);
                    bundle.putBoolean("isBack", true);
                    bundle.putSerializable("analogQuantityList", (Serializable) analogQuantityList);
                    bundle.putSerializable("relayIconList", (Serializable) relayIconList);
                    bundle.putSerializable("dataBean", dataBean1);
                    toFragmentPage(VeinRouter.FANTYPEFRAGMENT.setBundle(bundle));
                }
                break;
            case R.id.font_right_jdq: //继电器更多
                // Opens the dialog with relayListAll rather than the ImgUtils-built relayList;
                // relayListAll stays null until a reply carrying relay status has arrived.
                if (ClickUtils.isFastClick()) {
                    EnvironmentDialog dialog = new EnvironmentDialog();
                    dialog.setData(relayListAll);
                    dialog.show(getChildFragmentManager(), "relay");
                }
                break;
            case R.id.font_right_mn://模拟量更多
                // Same as the relay dialog but for analog entries; simulation is null until a
                // reply carrying transducer status has arrived.
                if (ClickUtils.isFastClick()) {
                    EnvironmentDialog dialog = new EnvironmentDialog();
                    dialog.setData(simulation);
                    dialog.show(getChildFragmentManager(), "analog");
                }
                break;
        }
    }

    private Timer timer;
    ParticularsBean.DataBean dataBean1;

    @Override
    protected void initView() {
        // Binds views, reads the arguments and wires the listeners; getView() and getArguments()
        // must both be non-null here. No data is loaded here, but the houseId and deviceCode read
        // below are what initData and the first detail request use.
        scrollView = getView().findViewById(R.id.scrollView);
        refreshLayout = getView().findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setEnabled(true);
        refreshLayout.setColorSchemeResources(R.color.colorMain);
        // Refresh reloads only the house detail, not the curve page or the alarm summary.
        // dictionaries is reset first so the sensor panel can appear again once both icon replies
        // of the new load arrive. The spinner stops at once, the ToastDialog takes its place, and
        // farmhouseParticular dismisses it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (ClickUtils.isFastClick()) {
                    dictionaries = 0;
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    farmhouseParticular(houseId);
                }
                refreshLayout.setRefreshing(false);
            }
        });
        if (scrollView != null) {
            // Pull-to-refresh is allowed only while the scroll view is at its top, so a downward
            // swipe inside scrolled content scrolls back up instead of starting a reload.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (refreshLayout != null) {
                        refreshLayout.setEnabled(scrollView.getScrollY() == 0);
                    }
                }
            });
        }

        houseName = getView().findViewById(R.id.houseName);
        tv_ingestion = getView().findViewById(R.id.tv_ingestion);
        webView_ingestion = getView().findViewById(R.id.webView_ingestion);
        getView().findViewById(R.id.line_equipment).setOnClickListener(this);
        img_fan = getView().findViewById(R.id.img_fan);
        cardView_jdq = getView().findViewById(R.id.cardView_jdq);
        cardView_mnl = getView().findViewById(R.id.cardView_mnl);
        cardView_hj = getView().findViewById(R.id.cardView_hj);
        // roomType chooses the breed-specific behaviour throughout the class; Bundle.getInt
        // returns 0 when the key is absent.
        roomType = getArguments().getInt("roomType");
        farmId = getArguments().getInt("farmId");
        tempBc = getView().findViewById(R.id.tempBc);
        tempXz = getView().findViewById(R.id.tempXz);
        TvIndex = getView().findViewById(R.id.TvIndex);
        // Starting index title; the detail reply replaces it with THI for dairy cows and with the
        // index label for other breeds.
        TvIndex.setText(ConfigUtils.index());
        imagerView = getView().findViewById(R.id.imagerView);
        tv_dayAge = getView().findViewById(R.id.tv_dayAge);
        getView().findViewById(R.id.right).setOnClickListener(this);
        getView().findViewById(R.id.right).setVisibility(View.VISIBLE);
        cardView_title = getView().findViewById(R.id.cardView_title);
        introduction = getView().findViewById(R.id.introduction);
        introduction.setText("(近24h)");
        cardView_title.setText("告警Top3");
        recyclerView_frequently = getView().findViewById(R.id.recyclerView_frequently);
        recyclerView_frequently.setLayoutManager(new LinearLayoutManager(getContext()));
        getView().findViewById(R.id.relativeLayout_gj).setOnClickListener(this);
        getView().findViewById(R.id.tvYz).setOnClickListener(this);
        getView().findViewById(R.id.line_ys).setOnClickListener(this);
        getView().findViewById(R.id.line_ys).setOnClickListener(this);
        getView().findViewById(R.id.line_yd).setOnClickListener(this);
        getView().findViewById(R.id.line_yl).setOnClickListener(this);
        getView().findViewById(R.id.lineBreed).setOnClickListener(this);
        icon_ctl = getView().findViewById(R.id.icon_ctl);
        icon_cll = getView().findViewById(R.id.icon_cll);
        icon_ctl.setImageResource(ImgUtils.getImg_rate());
        icon_cll.setImageResource(ImgUtils.getImg());
        getView().findViewById(R.id.font_right_jdq).setOnClickListener(this);
        getView().findViewById(R.id.font_right_mn).setOnClickListener(this);
        outdoor = getView().findViewById(R.id.outdoor);
        tmpThw = getView().findViewById(R.id.tmpThw);
        image_type = getView().findViewById(R.id.image_type);
        imgEquipmentType = getView().findViewById(R.id.imgEquipmentType);
        tvEquipmentType = getView().findViewById(R.id.tvEquipmentType);
        tv_cll = getView().findViewById(R.id.tv_cll);
        tv_swl = getView().findViewById(R.id.tv_swl);
        tv_stl = getView().findViewById(R.id.tv_stl);
        tv_ysl = getView().findViewById(R.id.tv_ysl);
        tv_ydl = getView().findViewById(R.id.tv_ydl);
        tv_yll = getView().findViewById(R.id.tv_yll);
        gj_num = getView().findViewById(R.id.gj_num);
        houseId = getArguments().getInt("houseId");
        deviceCodeQx = getArguments().getInt("deviceCode");
        tv_date = getView().findViewById(R.id.tv_date);
        circleProgressView = getView().findViewById(R.id.cpv);
        tv_ylc = getView().findViewById(R.id.tv_ylc);
        xk_bl = getView().findViewById(R.id.xk_bl);
        progress_circular = getView().findViewById(R.id.progress_circular);
        // Three-stop gradient with background blue at both ends and blue in the middle. The
        // run-grade ring and the index ring share it until a comfort grade replaces the index
        // ring's colours.
        int[] mShader1 = {getResources().getColor(R.color.blue_bg), getResources().getColor(R.color.blue), getResources().getColor(R.color.blue_bg)};
        circleProgressView.setProgressColor(mShader1);
        progress_circular.setProgressColor(mShader1);
        tv_type = getView().findViewById(R.id.tv_type);
        tv_name = getView().findViewById(R.id.tv_name);
        tv_curVentilate = getView().findViewById(R.id.tv_curVentilate);
        getView().findViewById(R.id.line_sb).setVisibility(View.GONE);
        recyclerView_hjxx1 = getView().findViewById(R.id.recyclerView_hjxx1);
        recyclerView_hjxx2 = getView().findViewById(R.id.recyclerView_hjxx2);
        relay_recyclerView = getView().findViewById(R.id.recyclerView_jdq);
        simulation_recyclerView = getView().findViewById(R.id.recyclerView_mnl);
        // Three-column grids that report they cannot scroll vertically, so the outer scroll view
        // moves them as part of the page; the same set-up is repeated for the other three grids.
        recyclerView_hjxx1.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        recyclerView_hjxx2.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        simulation_recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        relay_recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.view_farmhouse;
    }


    /**
     * Reloads the house detail when a message with what == 1 arrives; the no-argument Handler uses
     * the Looper of the thread that constructs this fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                farmhouseParticular(houseId);
            }

        }
    };

    @Override
    protected void initData() {
        // Starts three loads in order: house detail, real-time curve page, 24-hour alarm summary.
        // The curve URL and the alarm request use deviceCodeQx and houseId from the arguments,
        // because the detail reply that overwrites them has not arrived yet.
        farmhouseParticular(houseId);
        webView = getView().findViewById(R.id.webView);
        // The URL is the stored H5 base plus /realTimeCurve, with the device code and session
        // token as query parameters; with no stored base it is just the path. The log line leaves
        // out the token.
        String juLei = SPUtils.getString(BaseApplication.instance, "systemUrlH5", "") + "/realTimeCurve?deviceCode=" + deviceCodeQx + "&token=" + SPUtils.getString(getContext(), "token", "");
        webView.loadUrl(juLei);
        LogUtils.e(SPUtils.getString(BaseApplication.instance, "systemUrlH5", "") + "/realTimeCurve?deviceCode=" + deviceCodeQx);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer = null;
    }

    /**
     * Requests the detail of house id and renders it. observeOn delivers results on the main
     * thread, so onNext can change views directly. Every reply path dismisses the ToastDialog a
     * refresh may have opened: errors dismiss it at once, other replies 200 ms later.
     */
    private void farmhouseParticular(int id) {
        List<ParticularsBean.DataBean> particularList = new ArrayList<>();
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "详情";
        requestParams.url = "/house/basicInfo/curProductInfosOfHouse/" + id;
        AppManager.getInstance().getRequest().get(requestParams, ParticularsBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ParticularsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast("加载失败");
            }

            @Override
            public void onNext(ParticularsBean baseResponseBean) {
                // Only a non-null reply with code 200 and a non-null data list is rendered; any
                // other reply leaves the screen as it was and only dismisses the dialog.
                if (baseResponseBean != null) {
                    if (baseResponseBean.getCode() == 200) {
                        if (baseResponseBean.getData() != null) {

                            // The sensor card and frame are hidden at the start of each load; they
                            // come back only through the listener below, once both icon
                            // dictionaries have answered.
                            getView().findViewById(R.id.cardview_sbxx).setVisibility(View.GONE);
                            getView().findViewById(R.id.frameLayout_sensor).setVisibility(View.GONE);
                            // Dairy houses get the THI curve fragment, whose arguments are the
                            // shared bundle field with houseId added.
                            if (roomType == BreedType.DAIRY_COW.getBreedId()) {
                                THICurveFragment fragment = new THICurveFragment();
                                bundle.putInt("houseId", id);
                                fragment.setArguments(bundle);
                                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_THI, fragment).commitAllowingStateLoss();
                            }
                            // Walks the data list in order. Each element overwrites dataBean1 and
                            // rewrites the same views and child-fragment containers, so when
                            // several are returned the screen shows the last one. With an empty
                            // list only the steps above the loop take effect.
                            for (int i = 0; i < baseResponseBean.getData().size(); i++) {
                                dataBean1 = baseResponseBean.getData().get(i);
                                tv_name.setText(dataBean1.getHouseInfo().getFarmName() + "-" + dataBean1.getHouseInfo().getHouseName());
                                houseName.setText(dataBean1.getHouseInfo().getFarmName() + "-" + dataBean1.getHouseInfo().getHouseName());

                                // EnvData is read without a null check, so the reply must carry
                                // it; envcProInfo may be null and is checked before use further
                                // down.
                                FarmhouseParticularsBean.DataBean.EnvDataBean EnvData = dataBean1.getEnvData();
                                FarmhouseParticularsBean.DataBean.EnvDataBean.EnvcProInfoBean envcProInfo = EnvData.getEnvcProInfo();
                                FarmhouseParticularsBean.DataBean.EnvDataBean.DetailedInfoBean detailedInfo = EnvData.getDetailedInfo();


                                // Breeder houses get ProduceMassageFragment. Its first listener
                                // shows the information frame on position 1 and hides it on
                                // position 2; its second listener disables the scroll view on any
                                // position. Other breeds hide that frame.
                                if (roomType == BreedType.BreedChick.getBreedId()) {
                                    ProduceMassageFragment fragment = new ProduceMassageFragment();
                                    fragment.setOnClickListenerPosition1(new OnClickListenerPosition() {
                                        @Override
                                        public void onItemClick(int position) {
                                            if (position == 1) {
                                                getView().findViewById(R.id.frameLayout_information).setVisibility(View.VISIBLE);
                                            } else if (position == 2) {
                                                getView().findViewById(R.id.frameLayout_information).setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onItemClick(int position, int posit) {

                                        }
                                    });
                                    fragment.setOnClickListenerPosition(new OnClickListenerPosition() {
                                        @Override
                                        public void onItemClick(int position) {
                                            scrollView.setEnabled(false);
                                        }

                                        @Override
                                        public void onItemClick(int position, int posit) {

                                        }
                                    });
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("roomType", roomType);
                                    bundle.putInt("houseId", id);
                                    // farmId arrives as a string and is parsed here, so a
                                    // non-numeric value throws NumberFormatException inside
                                    // onNext.
                                    bundle.putInt("farmId", Integer.valueOf(dataBean1.getHouseInfo().getFarmId()));
                                    bundle.putString("farmName", dataBean1.getHouseInfo().getFarmName());
                                    fragment.setArguments(bundle);
                                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_information, fragment).commitAllowingStateLoss();
                                } else {
                                    getView().findViewById(R.id.frameLayout_information).setVisibility(View.GONE);
                                }

                                // Pig breeds get PigCollectFragment, using the shared bundle field
                                // with type "show". Both of its callbacks set type to "blank" on
                                // that same Bundle object, which is also the fragment's arguments,
                                // and then route to FLEFRAGMENT with it.
                                if (roomType == BreedType.SwinePig.getBreedId() || roomType == BreedType.FattenPig.getBreedId() || roomType == BreedType.pig.getBreedId()) {
                                    PigCollectFragment fragment = new PigCollectFragment();
                                    bundle.putInt("houseId", id);
                                    bundle.putString("farmId", dataBean1.getHouseInfo().getFarmId());
                                    bundle.putString("type", "show");
                                    bundle.putString("houseName", tv_name.getText().toString());
                                    fragment.setOnClickListenerPosition(new OnClickListenerPosition() {
                                        @Override
                                        public void onItemClick(int posit) {

                                            if (ClickUtils.isFastClick()) {
                                                bundle.putString("type", "blank");
                                                toFragmentPage(VeinRouter.FLEFRAGMENT.setBundle(bundle));
                                            }
                                        }

                                        @Override
                                        public void onItemClick(int position, int posit) {
                                            if (ClickUtils.isFastClick()) {
                                                bundle.putString("type", "blank");
                                                toFragmentPage(VeinRouter.FLEFRAGMENT.setBundle(bundle));
                                            }
                                        }
                                    });
                                    fragment.setArguments(bundle);
                                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_record, fragment).commitAllowingStateLoss();
                                }

                                // Installs the listener that the icon dictionary replies call. It
                                // ignores the position passed in and checks the dictionaries
                                // field, which those replies have already incremented. It is
                                // replaced for every rendered element, so the listener from the
                                // latest load is the one in effect.
                                setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int position) {
                                        if (dictionaries == 2) {
                                            getView().findViewById(R.id.cardview_sbxx).setVisibility(View.VISIBLE);
                                            getView().findViewById(R.id.frameLayout_sensor).setVisibility(View.VISIBLE);
                                            setFragment(); //传感器
                                        }
                                    }

                                    @Override
                                    public void onItemClick(int position, int posit) {

                                    }
                                });


                                // The bean is stored app-wide before the child fragments below are
                                // created. HouseMoveFragment receives only roomType, and the ear,
                                // feeding, electricity and chicken fragments get no bean in their
                                // arguments.
                                BaseApplication.setDataBean(dataBean1);
                                HouseMoveFragment fragment = new HouseMoveFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("roomType", roomType);
                                fragment.setArguments(bundle);
                                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss();


                                // The ear and feeding fragments are added only when their data
                                // lists are non-empty. Otherwise no replace runs, so a fragment
                                // from an earlier load stays in its container.
                                if (dataBean1.getEmData() != null && dataBean1.getEmData().size() != 0) {
                                    EarFxFragment fragment1 = new EarFxFragment();
                                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_ear, fragment1).commitAllowingStateLoss();
                                }


                                if (dataBean1.getAfData() != null && dataBean1.getAfData().size() != 0) {

                                    FeedingFragment fragment1 = new FeedingFragment();
                                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_Feeding, fragment1).commitAllowingStateLoss();
                                }

                                tv_dayAge.setText(EnvData.getMainInfo().getDayAge() + "天");

                                // Outdoor temperature: the TEMPERATURE marker is shown as the
                                // ELIDE placeholder, and any other value gets a degree suffix.
                                if (detailedInfo.getTempData() != null) {
                                    if (detailedInfo.getTempData().getOutT().equals(EnumUtils.TEMPERATURE.getString())) {
                                        outdoor.setText(EnumUtils.ELIDE.getString());
                                    } else {
                                        outdoor.setText(detailedInfo.getTempData().getOutT() + " ℃");
                                    }

                                    // Each entry has the form "key:value". Null entries and
                                    // entries that split into fewer than two parts are skipped.
                                    // Key 5 fills tempXz, key 6 fills tempBc, and other keys are
                                    // ignored here. For example, "6:21.5" sets tempBc to 21.5,
                                    // while a marker value shows the placeholder.
                                    List<String> temps = detailedInfo.getTempData().getTemps();

                                    if (temps != null) {

                                        for (int i1 = 0; i1 < temps.size(); i1++) {
                                            String[] str1 = temps.get(i1) == null ? new String[0] : temps.get(i1).split(":");
                                            if (str1.length < 2) {
                                                continue;
                                            }

                                            String s = str1[0];
                                            if (s.equals("5")) {
                                                if (str1[1].equals(EnumUtils.TEMPERATURE.getString()) || str1[1] == null) {
                                                    tempXz.setText(EnumUtils.ELIDE.getString());
                                                } else {
                                                    tempXz.setText(str1[1]);
                                                }
                                            } else if (s.equals("6")) {
                                                if (str1[1].equals(EnumUtils.TEMPERATURE.getString()) || str1[1] == null) {
                                                    tempBc.setText(EnumUtils.ELIDE.getString());
                                                } else {
                                                    tempBc.setText(str1[1]);
                                                }
                                            }
                                        }
                                    }
                                }

                                // First grid: averaged readings with their targets. A metric gets
                                // a row only when its current value is non-empty and is neither
                                // its no-data marker nor zero, so a missing sensor leaves no gap
                                // in the grid.
                                EnvironmentAdapterOne environmentAdapterOne = new EnvironmentAdapterOne();
                                List<MineBean> list = new ArrayList<>();
                                if (EnvData.getMainInfo() != null) {
                                    FarmhouseParticularsBean.DataBean.EnvDataBean.MainInfoBean mainInfoBean = EnvData.getMainInfo();
                                    // THI: null and the TEMPERATURE marker both show the
                                    // placeholder; any other value gets a degree suffix.
                                    if (mainInfoBean.getThw() == null) {
                                        tmpThw.setText(EnumUtils.ELIDE.getString());
                                    } else if (mainInfoBean.getThw().equals(EnumUtils.TEMPERATURE.getString())) {
                                        tmpThw.setText(EnumUtils.ELIDE.getString());
                                    } else {
                                        tmpThw.setText(EnvData.getMainInfo().getThw() + " ℃");
                                    }

                                    // Temperature is tested against the ZEROZERO string, humidity
                                    // against the HUMIDITY marker and "0", and gases and dust
                                    // against ILLEGALITY and "0". Only those exact strings are
                                    // excluded, so a humidity of "0.0" still produces a row.
                                    if (!TextUtils.isEmpty(mainInfoBean.getCurTemp()) && !mainInfoBean.getCurTemp().equals(EnumUtils.TEMPERATURE.getString()) && !mainInfoBean.getCurTemp().equals(EnumUtils.ZEROZERO.getString())) {
                                        list.add(new MineBean(R.mipmap.wd, "平均/目标温度(℃)", mainInfoBean.getCurTemp() + "", mainInfoBean.getTarTemp() + ""));
                                    }
                                    if (!TextUtils.isEmpty(mainInfoBean.getCurHumi()) && !mainInfoBean.getCurHumi().equals(EnumUtils.HUMIDITY.getString()) && !mainInfoBean.getCurHumi().equals("0")) {
                                        list.add(new MineBean(R.mipmap.sd, "平均/目标湿度(%)", mainInfoBean.getCurHumi() + "", mainInfoBean.getTarHumi() + ""));
                                    }
                                    if (!TextUtils.isEmpty(mainInfoBean.getCurCO2()) && !mainInfoBean.getCurCO2().equals(EnumUtils.ILLEGALITY.getString()) && !mainInfoBean.getCurCO2().equals("0"))
                                    { //二氧化碳
                                        list.add(new MineBean(R.mipmap.c02, "二氧化碳浓度(ppm)", mainInfoBean.getCurCO2() + "", mainInfoBean.getTarCO2() + ""));
                                    }
                                    if (!TextUtils.isEmpty(mainInfoBean.getCurNH3()) && !mainInfoBean.getCurNH3().equals(EnumUtils.ILLEGALITY.getString()) && !mainInfoBean.getCurNH3().equals("0"))
                                    { //氨气浓度
                                        list.add(new MineBean(R.mipmap.icon_nh3, "氨气浓度(ppm)", mainInfoBean.getCurNH3() + "", mainInfoBean.getTarNH3() + ""));
                                    }
                                    if (!TextUtils.isEmpty(mainInfoBean.getCurH2S()) && !mainInfoBean.getCurH2S().equals(EnumUtils.ILLEGALITY.getString()) && !mainInfoBean.getCurH2S().equals("0"))
                                    { //硫化氢浓度
                                        list.add(new MineBean(R.mipmap.lhq, "硫化氢浓度(ppm)", mainInfoBean.getCurH2S() + "", mainInfoBean.getTarH2S() + ""));
                                    }
                                    if (!TextUtils.isEmpty(mainInfoBean.getCurPM25()) && !mainInfoBean.getCurPM25().equals(EnumUtils.ILLEGALITY.getString()) && !mainInfoBean.getCurPM25().equals("0"))
                                    { //pm2.5浓度
                                        list.add(new MineBean(R.mipmap.pm2, "PM2.5浓度(μg/m³)", mainInfoBean.getCurPM25() + "", mainInfoBean.getCurPM25() + ""));
                                    }
                                    // Wind speed is left out when it equals either of two markers
                                    // or the exact string "0.0".
                                    if (!TextUtils.isEmpty(mainInfoBean.getCurWindSpeed()) && !mainInfoBean.getCurWindSpeed().equals(EnumUtils.ILLEGALITY.getString()) && !mainInfoBean.getCurWindSpeed().equals(EnumUtils.ILLEGALITY1.getString()) && !mainInfoBean.getCurWindSpeed().equals("0.0"))
                                    {//风速
                                        list.add(new MineBean(R.mipmap.icon_fs, "风速(m/s)", mainInfoBean.getCurWindSpeed() + "", mainInfoBean.getTarWindSpeed() + ""));
                                    }
                                    // Static pressure is numeric: it is left out when it equals
                                    // the ZERO value or when its string form equals the
                                    // TEMPERATUREAA marker.
                                    if (EnumUtils.ZERO.getValue() != mainInfoBean.getCurNPressure() && !EnumUtils.TEMPERATUREAA.getString().equals(mainInfoBean.getCurNPressure() + ""))
                                    {
                                        list.add(new MineBean(R.mipmap.icon_jy, "静压(Pa)", mainInfoBean.getCurNPressure() + "", mainInfoBean.getTarNPressure() + ""));
                                    }
                                }

                                // A new adapter is built for each element and attached, replacing
                                // the one from the previous element or load.
                                environmentAdapterOne.setType(1, list);
                                recyclerView_hjxx1.setAdapter(environmentAdapterOne);

                                // Second grid: one row per sensor, each entry "key:value". Every
                                // category reads index 1 without a length check, so each non-null
                                // entry must contain a ':'. Any value other than the marker must
                                // parse as a float. The row colour code is -1 above the high warn
                                // limit, 1 below the low limit and 2 otherwise.
                                EnvironmentAdapterOne environmentAdapterTwo = new EnvironmentAdapterOne();
                                listTow = new ArrayList<MineBean>();
                                if (detailedInfo != null) {

                                    if (detailedInfo.getTempData() != null && detailedInfo.getTempData().getTemps() != null) {
                                        for (int j = 0; j < detailedInfo.getTempData().getTemps().size(); j++) {
                                            if (detailedInfo.getTempData().getTemps().get(j) != null) {
                                                String[] temps3 = detailedInfo.getTempData().getTemps().get(j).split(":");
                                                if (!EnumUtils.TEMPERATURE.getString().equals(temps3[1])) {
                                                    float highTWarn = detailedInfo.getTempData().getHighTWarn();//高温报警温度
                                                    float lowTWarn = detailedInfo.getTempData().getLowTWarn();//低温报警温度
                                                    int type2 = 2;//正常
                                                    // With highTWarn 30 and lowTWarn 10, "1:32.5" gives
                                                    // -1, "1:8" gives 1 and "1:25" gives 2. A value
                                                    // equal to a limit stays at 2 because both tests are
                                                    // strict.
                                                    if (Float.parseFloat(temps3[1]) > highTWarn) { //高于颜色设置
                                                        type2 = -1;
                                                    } else if (Float.parseFloat(temps3[1]) < lowTWarn) {
                                                        type2 = 1;
                                                    }
                                                    // The key sets the row kind. 0 makes a disabled row
                                                    // that is filtered out before display, 1 a
                                                    // temperature row and 3 a water-temperature row.
                                                    // Keys 2, 4 and any others add no row. The label
                                                    // number is the entry's position j+1 in the whole
                                                    // list, so "3:18" at index 2 gets the number 3.
                                                    int stringType = -1;
                                                    switch (temps3[0]) {
                                                        case "0":
                                                            stringType = 0;
                                                            break;
                                                        case "1":
                                                            stringType = 1;
                                                            break;
                                                        case "2":
                                                            stringType = 2;
                                                            break;
                                                        case "3":
                                                            stringType = 3;
                                                            break;
                                                        case "4":
                                                            stringType = 4;
                                                            break;
                                                    }
                                                    switch (stringType) {
                                                        case 0:
                                                            listTow.add(new MineBean("停用" + (j + 1) + "(℃)", temps3[1], type2, temps3[0]));
                                                            break;
                                                        case 1:
                                                            listTow.add(new MineBean("温度" + (j + 1) + "(℃)", temps3[1], type2, temps3[0]));
                                                            break;
                                                        case 2:
                                                            break;
                                                        case 3:
                                                            listTow.add(new MineBean("水温" + (j + 1) + "(℃)", temps3[1], type2, temps3[0]));
                                                            break;
                                                        case 4:
                                                            break;
                                                        default:
                                                    }
                                                } else {
                                                    // A marker value always gives a temperature row with
                                                    // "--" and normal colour, whatever the key; later
                                                    // only rows with key 0 are dropped.
                                                    listTow.add(new MineBean("温度" + (j + 1) + "(℃)", "--", 2, temps3[0]));
                                                }

                                            }
                                        }
                                    }

                                    // Humidity, static pressure, wind, PM2.5, pH, H2S, CO2, NH3
                                    // and light follow the same pattern. Only the no-data marker
                                    // differs by category: pressure uses TEMPERATUREAA, and wind
                                    // accepts either of two markers. Marker rows show "--℃"
                                    // whatever the unit.
                                    if (detailedInfo.getHumiData() != null && detailedInfo.getHumiData().getHumis() != null) {
                                        for (int j = 0; j < detailedInfo.getHumiData().getHumis().size(); j++) {
                                            if (detailedInfo.getHumiData().getHumis().get(j) != null) {
                                                String[] humis = detailedInfo.getHumiData().getHumis().get(j).split(":");
                                                if (!EnumUtils.HUMIDITY.getString().equals(humis[1])) {
                                                    float highHWarn = detailedInfo.getHumiData().getHighHWarn();
                                                    float lowHWarn = detailedInfo.getHumiData().getLowHWarn();
                                                    int typeSw = 2;
                                                    if (Float.parseFloat(humis[1]) > highHWarn) { //高于颜色设置
                                                        typeSw = -1;
                                                    } else if (Float.parseFloat(humis[1]) < lowHWarn) {
                                                        typeSw = 1;
                                                    }
                                                    listTow.add(new MineBean("湿度" + (j + 1) + "(%)", humis[1], typeSw, humis[0]));
                                                } else {
                                                    listTow.add(new MineBean("湿度" + (j + 1) + "(%)", "--℃", 2, humis[0]));
                                                }
                                            }
                                        }
                                    }

                                    if (detailedInfo.getNpData() != null && detailedInfo.getNpData().getNps() != null) {
                                        for (int j = 0; j < detailedInfo.getNpData().getNps().size(); j++) {
                                            if (detailedInfo.getNpData().getNps().get(j) != null) {
                                                String[] nps = detailedInfo.getNpData().getNps().get(j).split(":");
                                                if (!EnumUtils.TEMPERATUREAA.getString().equals(nps[1])) {
                                                    float highNpWarn = detailedInfo.getNpData().getHighNpWarn();
                                                    float lowNpWarn = detailedInfo.getNpData().getLowNpWarn();
                                                    int typezhy = 2;
                                                    if (Float.parseFloat(nps[1]) > highNpWarn) { //高于颜色设置
                                                        typezhy = -1;
                                                    } else if (Float.parseFloat(nps[1]) < lowNpWarn) {
                                                        typezhy = 1;
                                                    }
                                                    listTow.add(new MineBean("静压" + (j + 1) + "(Pa)", nps[1], typezhy, nps[0]));
                                                } else {
                                                    listTow.add(new MineBean("静压" + (j + 1) + "(Pa)", "--℃", 2, nps[0]));
                                                }
                                            }
                                        }
                                    }

                                    if (detailedInfo.getWindSpeedData() != null && detailedInfo.getWindSpeedData().getWindSpeeds() != null) {
                                        for (int j = 0; j < detailedInfo.getWindSpeedData().getWindSpeeds().size(); j++) {
                                            if (detailedInfo.getWindSpeedData().getWindSpeeds().get(j) != null) {
                                                String[] windSpeeds = detailedInfo.getWindSpeedData().getWindSpeeds().get(j).split(":");
                                                if (!EnumUtils.ILLEGALITY.getString().equals(windSpeeds[1]) && !EnumUtils.ILLEGALITY1.getString().equals(windSpeeds[1])) {
                                                    float highWindWarn = detailedInfo.getWindSpeedData().getHighWindWarn();
                                                    float lowWindWarn = detailedInfo.getWindSpeedData().getLowWindWarn();
                                                    int typeFs = 2;
                                                    if (Float.parseFloat(windSpeeds[1]) > highWindWarn) { //高于颜色设置
                                                        typeFs = -1;
                                                    } else if (Float.parseFloat(windSpeeds[1]) < lowWindWarn) {
                                                        typeFs = 1;
                                                    }
                                                    listTow.add(new MineBean("风速" + (j + 1) + "(m/s)", windSpeeds[1], typeFs, windSpeeds[0]));
                                                } else {
                                                    listTow.add(new MineBean("风速" + (j + 1) + "(m/s)", "--℃", 2, windSpeeds[0]));
                                                }
                                            }
                                        }
                                    }

                                    if (detailedInfo.getPmData() != null && detailedInfo.getPmData().getPms() != null) {
                                        for (int j = 0; j < detailedInfo.getPmData().getPms().size(); j++) {
                                            if (detailedInfo.getPmData().getPms().get(j) != null) {
                                                String[] wms = detailedInfo.getPmData().getPms().get(j).split(":");
                                                if (!EnumUtils.ILLEGALITY.getString().equals(wms[1])) {
                                                    float highPmWarn = detailedInfo.getPmData().getHighPmWarn();
                                                    float lowPmWarn = detailedInfo.getPmData().getLowPmWarn();
                                                    int typePm = 2;
                                                    if (Float.parseFloat(wms[1]) > highPmWarn) { //高于颜色设置
                                                        typePm = -1;
                                                    } else if (Float.parseFloat(wms[1]) < lowPmWarn) {
                                                        typePm = 1;
                                                    }
                                                    listTow.add(new MineBean("pm2.5" + (j + 1) + "(ppm)", wms[1], typePm, wms[0]));
                                                } else {
                                                    listTow.add(new MineBean("pm2.5" + (j + 1) + "(ppm)", "--℃", 2, wms[0]));
                                                }
                                            }
                                        }
                                    }

                                    if (detailedInfo.getPhData() != null && detailedInfo.getPhData().getPhs() != null) {
                                        for (int j = 0; j < detailedInfo.getPhData().getPhs().size(); j++) {
                                            if (detailedInfo.getPhData().getPhs().get(j) != null) {
                                                String[] phs = detailedInfo.getPhData().getPhs().get(j).split(":");
                                                if (!EnumUtils.ILLEGALITY.getString().equals(phs[1])) {
                                                    // The pH data carries no warn limits, so pH rows
                                                    // keep the normal colour.
                                                    listTow.add(new MineBean("ph" + (j + 1) + "(ppm)", phs[1], 2, phs[0]));
                                                } else {
                                                    listTow.add(new MineBean("ph" + (j + 1) + "(ppm)", "--℃", 2, phs[0]));
                                                }
                                            }
                                        }
                                    }


                                    if (detailedInfo.getH2sData() != null && detailedInfo.getH2sData().getH2s() != null) {
                                        for (int j = 0; j < detailedInfo.getH2sData().getH2s().size(); j++) {
                                            if (detailedInfo.getH2sData().getH2s().get(j) != null) {
                                                String[] h2s = detailedInfo.getH2sData().getH2s().get(j).split(":");
                                                if (!EnumUtils.ILLEGALITY.getString().equals(h2s[1])) {
                                                    float highH2sWarn = detailedInfo.getH2sData().getHighH2sWarn();
                                                    float lowH2sWarn = detailedInfo.getH2sData().getLowH2sWarn();
                                                    int typeh2sWarn = 2;
                                                    if (Float.parseFloat(h2s[1]) > highH2sWarn) { //高于颜色设置
                                                        typeh2sWarn = -1;
                                                    } else if (Float.parseFloat(h2s[1]) < lowH2sWarn) {
                                                        typeh2sWarn = 1;
                                                    }
                                                    listTow.add(new MineBean("硫化氢" + (j + 1) + "(ppm)", h2s[1], typeh2sWarn, h2s[0]));
                                                } else {
                                                    listTow.add(new MineBean("硫化氢" + (j + 1) + "(ppm)", "--℃", 2, h2s[0]));
                                                }
                                            }
                                        }
                                    }


                                    if (detailedInfo.getCo2Data() != null && detailedInfo.getCo2Data().getCo2s() != null) {
                                        for (int j = 0; j < detailedInfo.getCo2Data().getCo2s().size(); j++) {
                                            if (detailedInfo.getCo2Data().getCo2s().get(j) != null) {
                                                String[] co2s = detailedInfo.getCo2Data().getCo2s().get(j).split(":");
                                                if (!EnumUtils.ILLEGALITY.getString().equals(co2s[1])) {
                                                    float highCo2Warn = detailedInfo.getCo2Data().getHighCo2Warn();
                                                    float lowCo2Warn = detailedInfo.getCo2Data().getLowCo2Warn();
                                                    int typeco2s = 2;
                                                    if (Float.parseFloat(co2s[1]) > highCo2Warn) { //高于颜色设置
                                                        typeco2s = -1;
                                                    } else if (Float.parseFloat(co2s[1]) < lowCo2Warn) {
                                                        typeco2s = 1;
                                                    }
                                                    listTow.add(new MineBean("CO₂" + (j + 1) + "(ppm)", co2s[1], typeco2s, co2s[0]));
                                                } else {
                                                    listTow.add(new MineBean("CO₂" + (j + 1) + "(ppm)", "--℃", 2, co2s[0]));
                                                }
                                            }
                                        }
                                    }


                                    if (detailedInfo.getNh3Data() != null && detailedInfo.getNh3Data().getNh3s() != null) {
                                        for (int j = 0; j < detailedInfo.getNh3Data().getNh3s().size(); j++) {
                                            if (detailedInfo.getNh3Data().getNh3s().get(j) != null) {
                                                String[] nh3s = detailedInfo.getNh3Data().getNh3s().get(j).split(":");
                                                if (!EnumUtils.ILLEGALITY.getString().equals(nh3s[1])) {
                                                    float highNh3Warn = detailedInfo.getNh3Data().getHighNh3Warn();
                                                    float lowNh3Warn = detailedInfo.getNh3Data().getLowNh3Warn();
                                                    int typeNh3 = 2;
                                                    if (Float.parseFloat(nh3s[1]) > highNh3Warn) { //高于颜色设置
                                                        typeNh3 = -1;
                                                    } else if (Float.parseFloat(nh3s[1]) < lowNh3Warn) {
                                                        typeNh3 = 1;
                                                    }
                                                    listTow.add(new MineBean("氨气" + (j + 1) + "(ppm)", nh3s[1], typeNh3, nh3s[0]));
                                                } else {
                                                    listTow.add(new MineBean("氨气" + (j + 1) + "(ppm)", "--℃", 2, nh3s[0]));
                                                }
                                            }
                                        }
                                    }

                                    // Light rows have no unit in their label.
                                    if (detailedInfo.getIumData() != null && detailedInfo.getIumData().getIums() != null) {
                                        for (int j = 0; j < detailedInfo.getIumData().getIums().size(); j++) {
                                            if (detailedInfo.getIumData().getIums().get(j) != null) {
                                                String[] iums = detailedInfo.getIumData().getIums().get(j).split(":");
                                                if (!EnumUtils.ILLEGALITY.getString().equals(iums[1])) {
                                                    float highIumWarn = detailedInfo.getIumData().getHighIumWarn();
                                                    float lowIumWarn = detailedInfo.getIumData().getLowIumWarn();
                                                    int typeIum = 2;
                                                    if (Float.parseFloat(iums[1]) > highIumWarn) { //高于颜色设置
                                                        typeIum = -1;
                                                    } else if (Float.parseFloat(iums[1]) < lowIumWarn) {
                                                        typeIum = 1;
                                                    }
                                                    listTow.add(new MineBean("光照" + (j + 1), iums[1], typeIum, iums[0]));
                                                } else {
                                                    listTow.add(new MineBean("光照" + (j + 1), "--℃", 2, iums[0]));
                                                }
                                            }
                                        }
                                    }
                                }

                                // getDevInfo() must be non-null. The online flag chooses the
                                // status icon and the no-alarm message further down.
                                onlineStatus = dataBean1.getDevInfo().isOnlineStatus();
                                // Rows with key "0" are removed from the displayed list, but the
                                // visibility test below counts listTow before this filter, so
                                // those rows still count as content.
                                List<MineBean> list2 = listTow.stream().filter(mineBean -> !mineBean.getStringType().equals("0")).collect(Collectors.toList());
                                environmentAdapterTwo.setType(2, list2);
                                recyclerView_hjxx2.setAdapter(environmentAdapterTwo);
                                if (listTow.size() == 0 && list.size() == 0) {
                                    cardView_hj.setVisibility(View.GONE);
                                } else {
                                    cardView_hj.setVisibility(View.VISIBLE);
                                }

                                swVersion = dataBean1.getDevInfo().getSwVersion();
                                deviceType = dataBean1.getHouseInfo().getDeviceType();
                                // S1_HD devices hide the weather card and the environment card,
                                // overriding the visibility set just above; they also get no
                                // chicken overview fragment at the end.
                                if (deviceType == EnumDevType.S1_HD.getDevId()) {
                                    getView().findViewById(R.id.cardView_wx).setVisibility(View.GONE);
                                    cardView_hj.setVisibility(View.GONE);
                                }
                                // The product image path is built from the numeric device type;
                                // for example, type 7 loads resource/images/products/7.png.
                                GlideUtitls.setGlide("resource/images/products/" + deviceType + ".png", imagerView, true);

                                // Alarm total = current alarms + current breaks + the alarmNum of
                                // every AwData entry that has alarm info, each converted through
                                // BigDecimal and truncated to int. For example, 2 alarms, 1 break
                                // and alarm numbers 3 and 0 give 6. Both house lists are read
                                // without null checks.
                                int size1 = dataBean1.getHouseInfo().getCurAlarmList().size();
                                int size2 = dataBean1.getHouseInfo().getCurBreakList().size();

                                int finalU = 0;
                                if (dataBean1.getAwDataList() != null) {
                                    for (ParticularsBean.DataBean.AwData datum : dataBean1.getAwDataList()) {
                                        if (datum.getAlarmInfo() != null) {
                                            finalU = finalU + (new BigDecimal(datum.getAlarmInfo().getAlarmNum())).intValue()
                                            ;
                                        }
                                    }
                                }

                                if ((size1 + size2 + finalU) == 0) { //告警没信息
                                    // With no alarms, the list is replaced by the no-report view
                                    // and a running or offline message; otherwise the list is
                                    // shown with the same sum as its count.
                                    getView().findViewById(R.id.line_gj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.noReport).setVisibility(View.VISIBLE);
                                    if (onlineStatus) {
                                        tvEquipmentType.setText("当前设备运行良好");
                                        tvEquipmentType.setTextColor(getResources().getColor(R.color.color8cbb19));
                                        imgEquipmentType.setImageResource(R.mipmap.icon_gjtype);
                                    } else {
                                        tvEquipmentType.setText("设备已离线");
                                        tvEquipmentType.setTextColor(getResources().getColor(R.color.colord81e06));
                                        imgEquipmentType.setImageResource(R.mipmap.icon_off1);
                                    }

                                } else { //告警有信息
                                    getView().findViewById(R.id.line_gj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.noReport).setVisibility(View.GONE);
                                    gj_num.setText(dataBean1.getHouseInfo().getCurAlarmList().size() + dataBean1.getHouseInfo().getCurBreakList().size() + finalU + "");
                                }


                                // The egg fragment appears only when the egg total is not the
                                // string "0". The shared bundle field is replaced and carries the
                                // whole house bean under the key envcProInfo.
                                if (envcProInfo != null && !envcProInfo.getTotalEggNum().equals("0")) {
                                    EggFragment fragment1 = new EggFragment();
                                    FarmhouseFragmentBreak.this.bundle = new Bundle();
                                    FarmhouseFragmentBreak.this.bundle.putSerializable("envcProInfo", dataBean1);
                                    fragment1.setArguments(FarmhouseFragmentBreak.this.bundle);
                                    getView().findViewById(R.id.frameLayout_egg).setVisibility(View.VISIBLE);
                                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_egg, fragment1).commitAllowingStateLoss();
                                }
                                // The production figures and the consumption comparison page need
                                // envcProInfo; without it, these views keep their previous text.
                                if (envcProInfo != null) {
                                tv_cll.setText(ImgUtils.getResult(envcProInfo.getCurAlive()) + "");
                                tv_swl.setText(envcProInfo.getAccumDead() + "");

                                // Comparison page URL: the H5 base plus /houseProductionContrast
                                // with houseId, token, current alive count and farmId. The log
                                // line leaves out the token.
                                String token = SPUtils.getString(BaseApplication.instance, "systemUrlH5", "") + "/houseProductionContrast?houseId=" + houseId + "&token=" + SPUtils.getString(getContext(), "token", "")
                                        + "&alive=" + envcProInfo.getCurAlive() + "&farmId=" + dataBean1.getHouseInfo().getFarmId()
                                        ;
                                LogUtils.e("集体-个体" + SPUtils.getString(BaseApplication.instance, "systemUrlH5", "") + "/houseProductionContrast?houseId=" + houseId
                                        + "&alive=" + envcProInfo.getCurAlive() + "&farmId=" + dataBean1.getHouseInfo().getFarmId());
                                webView_ingestion.loadUrl(token);
                                String time = DateUtils.showDate();
                                // Takes characters 11 to 12 of DateUtils.showDate() as the hour,
                                // which assumes a yyyy-MM-dd HH layout; a shorter string throws
                                // StringIndexOutOfBoundsException.
                                tv_ingestion.setText("截止" + time.substring(11, 13) + "时消耗数据对比");
                                // Mortality = dead / (alive + dead) × 100, rounded half-up to two
                                // places; for example, 950 alive and 50 dead give "5.00%". A zero
                                // sum shows "0.00%" instead of dividing by zero. new
                                // BigDecimal(float) keeps the float's exact binary value, so
                                // rounding works on that value.
                                float sum = envcProInfo.getCurAlive() + envcProInfo.getAccumDead();
                                if (sum != 0) {
                                    float sl = envcProInfo.getAccumDead() * 1.0F / sum * 100;
                                    BigDecimal data4 = new BigDecimal(sl);
                                    BigDecimal data5 = data4.setScale(2, BigDecimal.ROUND_HALF_UP);
                                    tv_stl.setText(data5 + "%");
                                } else {
                                    tv_stl.setText("0.00%");
                                }
                                }

                                // Water is divided by 1000 and rounded half-up to two places
                                // before the unit is added, so 2500 shows 2.50. Power is rounded
                                // to a whole number, so 7.5 shows 8. getEnvcConInfo2() is read
                                // without a null check.
                                BigDecimal data4 = new BigDecimal(EnvData.getEnvcConInfo2().getWaterUsed() / 1000.0F);
                                BigDecimal data5 = data4.setScale(2, BigDecimal.ROUND_HALF_UP);
                                tv_ysl.setText(data5 + EnvUnit.water.getCmdValue());
                                BigDecimal data6 = new BigDecimal(EnvData.getEnvcConInfo2().getPowerUsed());
                                BigDecimal data7 = data6.setScale(0, BigDecimal.ROUND_HALF_UP);
                                tv_ydl.setText(data7 + EnvUnit.electro.getCmdValue());
                                tv_yll.setText(ImgUtils.getFeed(EnvData.getEnvcConInfo2().getFoodUsed()) + "");

                                if (onlineStatus) {
                                    image_type.setImageResource(R.mipmap.icon_zx);
                                } else {
                                    image_type.setImageResource(R.mipmap.off);
                                }

                                // F100 and F100PRO devices get the settings view. It receives the
                                // device type, software version, houseId, the house name, and the
                                // device code as it was before this reply, since deviceCodeQx is
                                // overwritten further down.
                                if (deviceType == EnumDevType.F100.getDevId() || deviceType == EnumDevType.F100PRO.getDevId()) {
                                    if (deviceType == EnumDevType.F100.getDevId() || deviceType == EnumDevType.F100PRO.getDevId()) {
                                        FarmHouseSettingView view = new FarmHouseSettingView();
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putInt("deviceCode", deviceCodeQx);
                                        bundle1.putInt("deviceType", deviceType);
                                        bundle1.putFloat("version", swVersion);
                                        bundle1.putInt("houseId", houseId);
                                        bundle1.putString("houseName", tv_name.getText().toString());
                                        view.setArguments(bundle1);
                                        getChildFragmentManager().beginTransaction().replace(R.id.fragment_setting, view).commitAllowingStateLoss();
                                    }
                                    getView().findViewById(R.id.fragment_setting).setVisibility(View.VISIBLE);
                                }

                                // Shows the update time unless it is empty or the literal text
                                // "null", in which case "--" is shown.
                                tv_date.setText(!TextUtils.isEmpty(dataBean1.getDevUpdateTimeByApp()) && !"null".equals(dataBean1.getDevUpdateTimeByApp()) ? dataBean1.getDevUpdateTimeByApp() : "--");
                                // The device-type label comes through DateUtils.dictType and is
                                // delivered to the listener registered next. tv_type then reads
                                // label-deviceCode-Vversion; for example, label L, code 12 and
                                // version 1.5 give L-12-V1.5. finalI fixes the loop index for the
                                // callback.
                                DateUtils.dictType(dataBean1.getDevInfo().getDeviceType() + "");
                                final int finalI = i;
                                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(String s) {
                                        tv_type.setText(s + "-" + dataBean1.getHouseInfo().getDeviceCode() + "-V" + baseResponseBean.getData().get(finalI).getDevInfo().getSwVersion());
                                    }
                                });
                                // From here on, houseId and deviceCodeQx hold the reply's values,
                                // which refreshes, clicks and the waterline reload then use.
                                deviceCodeQx = dataBean1.getHouseInfo().getDeviceCode();
                                houseId = dataBean1.getHouseInfo().getHouseId();
                                particularList.add(dataBean1);
                                if (roomType == BreedType.DAIRY_COW.getBreedId()) { //奶牛显示THI 隐藏指数按钮
                                    // Dairy houses show the THI value as text and as ring progress
                                    // out of 100. The value string is parsed with BigDecimal, so a
                                    // non-numeric value throws, and the fraction is dropped for
                                    // the progress.
                                    tv_ylc.setVisibility(View.GONE);
                                    TvIndex.setText("THI"); //修改指数标题
                                    progress_circular.setMax(100);
                                    xk_bl.setText(EnvData.getMainInfo().getDampAndHot());
                                    progress_circular.setProgress(new BigDecimal(EnvData.getMainInfo().getDampAndHot()).intValue());
                                } else {
                                    TvIndex.setText("小科指数");
                                    if (detailedInfo.getDataWeightInfos() != null) {
                                        // Only the first entry of type "total" is used. A score of
                                        // 80 or more is graded excellent with a green shader, 60
                                        // or more qualified with blue, and anything lower
                                        // unqualified in a single colour. For example, 72.456
                                        // gives qualified, text 72.46 and progress 72.
                                        List<FarmhouseParticularsBean.DataBean.EnvDataBean.DetailedInfoBean.DataWeightInfos> DataWeightInfos = detailedInfo.getDataWeightInfos().stream().filter(infos -> infos.getType().equals("total")).collect(Collectors.toList());
                                        if (DataWeightInfos.size() != 0) {
                                            BigDecimal comfortValue = new BigDecimal(DataWeightInfos.get(0).getComfortValue());
                                            // intValue() truncates, so scores just above -1 become
                                            // 0 and pass; a score of -1 or lower shows "--" and
                                            // leaves the ring untouched.
                                            if (comfortValue.intValue() > -1) {
                                                if (comfortValue.compareTo(new BigDecimal(80)) >= 0) {
                                                    tv_ylc.setText("优秀");
                                                    tv_ylc.setTextColor(getResources().getColor(R.color.color111d2a9));
                                                    mShader = new int[]{getResources().getColor(R.color.color111d2a9), getResources().getColor(R.color.color8cbb19), getResources().getColor(R.color.color111d2a9), getResources().getColor(R.color.color8cbb19)};
                                                } else if (comfortValue.compareTo(new BigDecimal(60)) >= 0) {
                                                    tv_ylc.setText("合格");
                                                    tv_ylc.setTextColor(getResources().getColor(R.color.color1296db));
                                                    mShader = new int[]{getResources().getColor(R.color.blue_bg), getResources().getColor(R.color.blue), getResources().getColor(R.color.blue_bg)};
                                                } else if (comfortValue.compareTo(new BigDecimal(60)) < 0) {
                                                    tv_ylc.setText("不合格");
                                                    tv_ylc.setTextColor(getResources().getColor(R.color.hs));
                                                    mShader = new int[]{getActivity().getResources().getColor(R.color.hs), getActivity().getResources().getColor(R.color.hs), getActivity().getResources().getColor(R.color.hs)};
                                                }
                                                xk_bl.setText(comfortValue.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "");
                                                progress_circular.setMax(100);
                                                progress_circular.setProgressColor(mShader);
                                                progress_circular.setProgress(comfortValue.intValue());
                                            } else {
                                                tv_ylc.setText("--");
                                            }

                                        }
                                    }

                                }

                                // The run-grade ratio drives the outer ring: progress = ring max ×
                                // current grade / max grade, animated over 500 ms. Grade 3 of 5
                                // with a ring max of 100 gives 60. A max grade of 0 makes the
                                // float division Infinity or NaN, which the int cast turns into
                                // Integer.MAX_VALUE or 0.
                                float maxRunGrade = EnvData.getMainInfo().getMaxRunGrade();
                                float curRunGrade = EnvData.getMainInfo().getCurRunGrade();
                                float percentage = curRunGrade * 1.0F / maxRunGrade;
                                float curVentilate = EnvData.getMainInfo().getCurVentilate();

                                circleProgressView.showAnimation((int) ((circleProgressView.getMax()) * percentage), 500);

                                // The fan icon animates only when ventilation is non-zero, and a
                                // shorter duration plays faster. Full grade or above 80% runs at
                                // 1000 ms, 60 to 80% at 3000 ms, and below 60% at 4000 ms. Grade 3
                                // of 5 is 60% and gets 3000 ms.
                                if (curVentilate != 0) {
                                    img_fan.setImageResource(R.mipmap.icon_fan);
                                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim);
                                    LinearInterpolator interpolator = new LinearInterpolator(); //表示动画匀速变换
                                    animation.setInterpolator(interpolator);
                                    if (maxRunGrade == curRunGrade) {
                                        animation.setDuration(1000);
                                    } else if (percentage * 100 > 80) {
                                        animation.setDuration(1000);
                                    } else if (percentage * 100 >= 60 && percentage * 100 <= 80) {
                                        animation.setDuration(3000);
                                    } else {
                                        animation.setDuration(4000);
                                    }
                                    img_fan.startAnimation(animation); //开始动画
                                } else {
                                    img_fan.setImageResource(R.mipmap.icon_fan_hs);
                                }

                                // Both values are floats, so the text reads like LV.3.0/2.0.
                                tv_curVentilate.setText("LV." + curRunGrade + "/" + curVentilate);
                                if (dataBean1.getEnvData().getRelayInfo() != null && dataBean1.getEnvData().getRelayInfo().getRelayStatus() != null) {
                                    // Relay status is a comma-separated list split on ':'. Parts 0
                                    // and 2 become the RelayBean's first two arguments, so each
                                    // entry needs at least three parts; for example, "a:b:c" gives
                                    // RelayBean("a", "c", ...). The list is rebuilt on each load.
                                    // The dictionary replies then fill in labels and icons in
                                    // place and push the display list into the adapter attached
                                    // here.
                                    String[] relayStatus = dataBean1.getEnvData().getRelayInfo().getRelayStatus().split(",");
                                    relayListAll = new ArrayList<>();
                                    for (int j = 0; j < relayStatus.length; j++) {
                                        relayListAll.add(new RelayBean(relayStatus[j].split(":")[0], relayStatus[j].split(":")[2], "", "", new int[0]));
                                    }
                                    getSys_relay_icon();
                                    getSys_relay_type();
                                    relay_recyclerView.setAdapter(farmhouseViewItemAdapter1);
                                } else {
                                    // Without relay status, the relay card is hidden and neither
                                    // relay dictionary is requested, so only the transducer icon
                                    // reply can advance dictionaries during this load.
                                    cardView_jdq.setVisibility(View.GONE);
                                }

                                //模拟量
                                if (dataBean1.getEnvData().getTransducerInfo() != null && !TextUtils.isEmpty(dataBean1.getEnvData().getTransducerInfo().getTransducerStatus())) {
                                    // Analog status uses the same three-part entries. The two
                                    // analog dictionaries below are requested whether or not this
                                    // branch ran.
                                    String[] relayStatus = dataBean1.getEnvData().getTransducerInfo().getTransducerStatus().split(",");
                                    simulation = new ArrayList<>();
                                    for (int j = 0; j < relayStatus.length; j++) {
                                        simulation.add(new RelayBean(relayStatus[j].split(":")[0], relayStatus[j].split(":")[2], "", "", new int[0]));
                                    }
                                    simulation_recyclerView.setAdapter(simulationAdapter);
                                } else {
                                    cardView_mnl.setVisibility(View.GONE);
                                }
                                sys_transducer_type();
                                sys_transducer_icon();
                                if (dataBean1.getEnvData().getMainInfo() != null && dataBean1.getEnvData() != null) {
                                    // The electricity fragment is added whenever main info is
                                    // present.
                                    ElectricityFragment1 fragment1 = new ElectricityFragment1();
                                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_qt, fragment1).commitAllowingStateLoss();
                                }
                                List<ParticularsBean.DataBean.AwData> awDataList = dataBean1.getAwDataList();
                                // The waterline fragment appears only when there are AwData
                                // entries. Its callback resets dictionaries and reloads the detail
                                // for the current houseId.
                                if (dataBean1.getAwDataList() != null && awDataList.size() != 0) {
                                    WaterlineCallFragment fragment1 = new WaterlineCallFragment();
                                    fragment1.setOnClickListenerPosition(new OnClickListenerPosition() {
                                        @Override
                                        public void onItemClick(int position) {
                                            dictionaries = 0;
                                            farmhouseParticular(houseId);
                                        }

                                        @Override
                                        public void onItemClick(int position, int posit) {

                                        }
                                    });
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putSerializable("dataBean", dataBean1);
                                    bundle1.putString("houseName", tv_name.getText().toString());
                                    fragment1.setArguments(bundle1);
                                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_waterline, fragment1).commitAllowingStateLoss();
                                }
                                if (deviceType != EnumDevType.S1_HD.getDevId()) {
                                    ChickenFragment fragment1 = new ChickenFragment();
                                    fragment1.setType(roomType);
                                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_overview, fragment1).commitAllowingStateLoss();
                                }
                            }
                        }
                    }
                }
                // The loading dialog is dismissed 200 ms after any reply, whatever its code;
                // onError dismisses it at once. The Handler is created in onNext on the main
                // thread, so the dismissal runs there.
                if (toastDialog != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toastDialog.dismiss();
                        }
                    }, 200);
                }
            }
        });
    }

    //-------------------------------------------------传感器==自定义--------------------------------------------------------------

    private void setFragment() {
        // Builds two FanTypeFragment instances from the same inputs: type "environment" goes into
        // frameLayout_sensor and type "relay&analog" into frameLayout_relay. Both receive the icon
        // dictionaries and dataBean1 as they stand when the counter reaches 2.
        FanTypeFragment fragment = new FanTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "environment");
        bundle.putBoolean("isBack", false);
        bundle.putSerializable("analogQuantityList", (Serializable) analogQuantityList);
        bundle.putSerializable("relayIconList", (Serializable) relayIconList);
        bundle.putSerializable("dataBean", dataBean1);
        fragment.setArguments(bundle);
        fragment.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // In the environment panel, position 1 hides the sensor frame and position 2 hides
                // the per-sensor grid; other positions change nothing.
                if (position == 1) {
                    getView().findViewById(R.id.frameLayout_sensor).setVisibility(View.GONE);
                } else if (position == 2) {
                    recyclerView_hjxx2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemClick(int position, int posit) {

            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_sensor, fragment).commitAllowingStateLoss();


        // The variable is reused; the first fragment has already been handed to its transaction.
        fragment = new FanTypeFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "relay&analog");
        bundle1.putBoolean("isBack", false);
        bundle1.putSerializable("analogQuantityList", (Serializable) analogQuantityList);
        bundle1.putSerializable("relayIconList", (Serializable) relayIconList);
        bundle1.putSerializable("dataBean", dataBean1);
        fragment.setArguments(bundle1);
        fragment.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // For the relay and analog panel, any position hides the whole device card.
                getView().findViewById(R.id.cardview_sbxx).setVisibility(View.GONE);
            }

            @Override
            public void onItemClick(int position, int posit) {

            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_relay, fragment).commitAllowingStateLoss();
    }



    private void getData() {
        // Loads the last 24 hours of alarms and breaks for houseId, groups them by farm name and
        // shows the group with the longest total duration.
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取告警数据";
        // Start of the 24-hour window, as "yyyy-MM-dd HH:mm:ss". The end time comes from
        // DateUtils.getTime.
        String time = DateUtils.localTimeToString(LocalDateTime.now().minusDays(1));
        requestParams.url = "/envc/warn/warnDataByOrgId?orgId=" + houseId + "&startTime=" + time + "&endTime=" + DateUtils.getTime(new Date(System.currentTimeMillis()));
        AppManager.getInstance().getRequest().get(requestParams, WarnBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WarnBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(WarnBean bean) {
                // Once the code is 200, getData() on the reply is read without a null check.
                if (bean != null && bean.getCode() == 200) {
                    List<WarnBean.Data.AlarmDataList> list = new ArrayList<>();
                    // Alarm and break entries are merged into one list, so both kinds count toward
                    // a group's total.
                    if (bean.getData().getAlarmDataList() != null) {
                        list.addAll(bean.getData().getAlarmDataList());
                    }

                    if (bean.getData().getBreakDataList() != null) {
                        list.addAll(bean.getData().getBreakDataList());
                    }

                    Map<String, List<WarnBean.Data.AlarmDataList>> collect = new HashMap<>();
                    // Groups by farm name; a null name is a valid HashMap key and forms a group of
                    // its own.
                    for (WarnBean.Data.AlarmDataList breakDataList : list) {
                        if (collect.containsKey(breakDataList.getFarmName())) {
                            collect.get(breakDataList.getFarmName()).add(breakDataList);
                        } else {
                            List<WarnBean.Data.AlarmDataList> list1 = new ArrayList<>();
                            list1.add(breakDataList);
                            collect.put(breakDataList.getFarmName(), list1);
                        }
                    }

                    conformityList = new ArrayList<>();
                    Map<String, Integer> listMap = new HashMap<>();
                    for (String s : collect.keySet()) {
                        listMap.put(s, 0);
                        for (int i = 0; i < collect.get(s).size(); i++) {
                            if (collect.get(s).get(i).getEndTime() == null) { //结束时间为null 取当前时间
                                // An open alarm adds the time since it started. The T in its start
                                // string is replaced by a space before parsing with yyyy-MM-dd
                                // HH:mm:ss, and the difference of the two localTimeToSecond values
                                // is divided by 60 after the int cast. A difference of 150
                                // therefore adds 2, while closed entries add their keepTime.
                                Long localTime = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(collect.get(s).get(i).getStartTime().replace("T", " "), "yyyy-MM-dd HH:mm:ss"));
                                Long nowLocalTime = DateUtils.localTimeToSecond(LocalDateTime.now());
                                int seconds = (int) (nowLocalTime - localTime) / 60;
                                listMap.put(s, listMap.get(s) + seconds);
                            } else {
                                listMap.put(s, listMap.get(s) + collect.get(s).get(i).getKeepTime());
                            }
                        }
                        // Each group becomes one summary row: farm and house name are both the
                        // group key, keepTime is the summed duration and size is the number of
                        // entries.
                        WarnBean.Data.AlarmDataList warnBean = new WarnBean.Data.AlarmDataList();
                        warnBean.setFarmName(s);
                        warnBean.setHouseName(s);
                        warnBean.setKeepTime(listMap.get(s));
                        warnBean.setSize(collect.get(s).size());
                        conformityList.add(warnBean);
                    }
                    // 使用Comparator对列表进行倒序排序
                    Comparator<WarnBean.Data.AlarmDataList> descendingComparator = new Comparator<WarnBean.Data.AlarmDataList>() {
                        @Override
                        public int compare(WarnBean.Data.AlarmDataList c1, WarnBean.Data.AlarmDataList c2) {
                            // Orders by keepTime from largest to smallest using int subtraction.
                            return c2.getKeepTime() - c1.getKeepTime();
                        }
                    };
                    Collections.sort(conformityList, descendingComparator);
                    // Only the longest group is kept; subList returns a view backed by the sorted
                    // list.
                    if (conformityList.size() != 0) {
                        if (conformityList.size() > 1) {
                            conformityList = conformityList.subList(0, 1);
                        }
                    }

                    FrequentlyAdapter adapter = new FrequentlyAdapter(conformityList, 3);
                    recyclerView_frequently.setAdapter(adapter);
                }
            }
        });
    }

    /*
     *
     * 继电器类型
     * */
    private void getSys_relay_type() {
        // Fetches the relay type dictionary and copies each matching label onto relayListAll,
        // comparing a RelayBean's type with the dictionary value. The matching and the adapter
        // update sit inside the loop over dictionary entries, so they repeat after every appended
        // entry; the final pass gives the same result as running it once.
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "继电器类型字典";
        requestParams.url = "/system/dict/data/type/sys_relay_type";
        AppManager.getInstance().getRequest().get(requestParams, TysRelayTypeBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TysRelayTypeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TysRelayTypeBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    if (bean.getData() != null) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            valueList.add(new DictionariesFont(bean.getData().get(i).getDictValue(), bean.getData().get(i).getDictLabel()));
                            if (relayListAll != null) {
                                for (int j = 0; j < relayListAll.size(); j++) {
                                    for (int k = 0; k < valueList.size(); k++) {
                                        // When several dictionary entries share a value, the last
                                        // one matched sets the label.
                                        if (relayListAll.get(j).getType().equals(valueList.get(k).getType())) {
                                            relayListAll.get(j).setDictLabel(valueList.get(k).getValue());
                                        }
                                    }
                                }
                                // The card is shown only when ImgUtils.getList returns rows. The
                                // icon reply works on the same RelayBean objects, so whichever of
                                // the two replies arrives second pushes rows carrying both label
                                // and icon.
                                relayList = ImgUtils.getList(relayListAll, "house");
                                if (relayList.size() > 0) {
                                    cardView_jdq.setVisibility(View.VISIBLE);
                                } else {
                                    cardView_jdq.setVisibility(View.GONE);
                                }
                                farmhouseViewItemAdapter1.setData(relayList);
                            }
                        }
                    }
                }
            }
        });
    }

    private void sys_transducer_type() {
        // The analog version of the relay type lookup, except that matching runs once after all
        // dictionary entries are appended; it does not touch dictionaries.
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "模拟量字典";
        requestParams.url = "/system/dict/data/type/sys_transducer_type";
        AppManager.getInstance().getRequest().get(requestParams, TysRelayTypeBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TysRelayTypeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TysRelayTypeBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    if (bean.getData() != null) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            valueListMn.add(new DictionariesFont(bean.getData().get(i).getDictValue(), bean.getData().get(i).getDictLabel()));
                        }

                        if (simulation != null) {
                            for (int i = 0; i < simulation.size(); i++) {
                                for (int j = 0; j < valueListMn.size(); j++) {
                                    if (simulation.get(i).getType().equals(valueListMn.get(j).getType())) {
                                        simulation.get(i).setDictLabel(valueListMn.get(j).getValue());
                                    }
                                }
                            }
                            List<MineBean> list = ImgUtils.getList(simulation, "house");
                            if (list.size() > 0) {
                                cardView_mnl.setVisibility(View.VISIBLE);
                            } else {
                                cardView_mnl.setVisibility(View.GONE);
                            }
                            simulationAdapter.setData(list);
                        }
                    }
                }
            }
        });
    }

    /*
     *
     * 继电器图标
     * */
    private void getSys_relay_icon() {
        // Fetches relay icon names, keeps the raw list for FanTypeFragment and copies icon names
        // onto relayListAll by type.
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "继电器图标字典";
        requestParams.url = "/system/dict/data/type/sys_relay_icon";
        AppManager.getInstance().getRequest().get(requestParams, TysRelayTypeBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TysRelayTypeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TysRelayTypeBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    if (bean.getData() != null) {
                        // Replaces the list reference with the reply's list.
                        relayIconList = bean.getData();
                        for (int i = 0; i < relayIconList.size(); i++) {
                            iconList.add(new DictionariesFont(bean.getData().get(i).getDictValue(), bean.getData().get(i).getDictLabel()));
                        }
                        if (relayListAll != null) {
                            for (int i = 0; i < relayListAll.size(); i++) {
                                for (int j = 0; j < iconList.size(); j++) {
                                    if (relayListAll.get(i).getType().equals(iconList.get(j).getType())) {
                                        relayListAll.get(i).setIconName(iconList.get(j).getValue());
                                    }
                                }
                            }

                            relayList = ImgUtils.getList(relayListAll, "house");
                            if (relayList.size() > 0) {
                                cardView_jdq.setVisibility(View.VISIBLE);
                            } else {
                                cardView_jdq.setVisibility(View.GONE);
                            }

                            farmhouseViewItemAdapter1.setData(relayList);
                        }
                        // Advances the counter only on a 200 reply with data, after the relay list
                        // is updated. The post-increment passes the old value, but the field is
                        // already one higher when the listener reads it.
                        onClickListenerPosition.onItemClick(dictionaries++);
                    }
                }
            }
        });
    }

    private void sys_transducer_icon() {
        // The analog version of the relay icon lookup; it fills analogQuantityList and sets icon
        // names on simulation.
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "模拟量图标字典";
        requestParams.url = "/system/dict/data/type/sys_transducer_icon";
        AppManager.getInstance().getRequest().get(requestParams, TysRelayTypeBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TysRelayTypeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TysRelayTypeBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        if (bean.getData() != null) {
                            analogQuantityList = bean.getData();
                            for (int i = 0; i < analogQuantityList.size(); i++) {
                                iconListMn.add(new DictionariesFont(bean.getData().get(i).getDictValue(), bean.getData().get(i).getDictLabel()));
                            }
                            if (simulation != null) {
                                for (int i = 0; i < simulation.size(); i++) {
                                    for (int j = 0; j < iconListMn.size(); j++) {
                                        if (simulation.get(i).getType().equals(iconListMn.get(j).getType())) {
                                            simulation.get(i).setIconName(iconListMn.get(j).getValue());
                                        }
                                    }
                                }

                                List<MineBean> list = ImgUtils.getList(simulation, "house");

                                if (list.size() > 0) {
                                    cardView_mnl.setVisibility(View.VISIBLE);
                                } else {
                                    cardView_mnl.setVisibility(View.GONE);
                                }
                                simulationAdapter.setData(list);
                            }
                        }
                    }
                    // Unlike the relay icon reply, this advances the counter for any non-null
                    // reply, whatever its code.
                    onClickListenerPosition.onItemClick(dictionaries++);
                }
            }
        });
    }


    public void information() {
    }
}
