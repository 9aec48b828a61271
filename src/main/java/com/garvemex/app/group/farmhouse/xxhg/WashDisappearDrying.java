/*
 * Shows a house's live washing and drying status in one scrolling screen. A single header view
 * holds the device name, alarm count, status, temperatures, progress, relays and recent records.
 * farmhouseParticular loads the house details and fills most header widgets; clean loads the
 * latest records once; the two dictionary requests fill valueList and iconList, which the details
 * handler later uses to label relays. A Timer started in onResume posts to the handler every
 * minute, and the handler calls farmhouseParticular on the handler's thread. If a dictionary
 * response arrives after a details response, relays stay unlabeled until a later details refresh
 * matches them again.
 */
package com.garvemex.app.group.farmhouse.xxhg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.global.bean.BeanXxhg;
import com.garvemex.app.global.bean.DictionariesFont;
import com.garvemex.app.global.bean.FarmhouseParticularsBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.RelayBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.global.utitls.ImgUtils;
import com.garvemex.app.group.building.TypeAdapter;
import com.garvemex.app.group.farmhouse.environment.EnvironmentDialog;
import com.garvemex.app.group.farmhouse.xxhg.content.ContentAdapter;
import com.garvemex.app.group.farmhouse.xxhg.dialog.DialogWash;
import com.garvemex.app.group.parameter.DialogCompile;
import com.garvemex.app.mine.QuitDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragment whose whole visible content is the header added to swipeRecyclerView; it implements
 * View.OnClickListener so every header control routes to one onClick switch.
 */
public class WashDisappearDrying extends BaseFragment implements View.OnClickListener {
    SwipeRecyclerView swipeRecyclerView;
    private ProgressBar progressBar;
    RecyclerView recyclerView_xxhg, recyclerView_hjxx, recyclerView_type;
    private RecyclerView recyclerView_jdq;
    private XxhgAdapter xxhgAdapter;
    private TextView target, cleanHeatStatus, tv_curVentilate, tv_gj, tv_manual, tv_voluntarily, tv_name, tv_date, tv_type;
    private RelativeLayout relative_type;
    /**
     * houseId and deviceCodeQx start from the fragment arguments and are overwritten by each
     * details response. cleanHeatType and cleanHeatStatusType keep their last values when a
     * response has no main info.
     */
    private int deviceCodeQx, houseId, manual, voluntarily, item, cleanHeatType, cleanHeatStatusType;
    private WashDisappearDryingAdapter washDisappearDryingAdapter;
    private List<MineBean> list;
    private ImageView image_type, font_type;
    /**
     * relayList feeds the relay grid and relayListAll feeds EnvironmentDialog; both are replaced
     * by new lists on each details response and are set only once a response with environment data
     * arrives.
     */
    List<MineBean> relayList;
    List<RelayBean> relayListAll;
    /**
     * Filled once by getSys_relay_icon and getSys_relay_type and never cleared; the details
     * handler matches relay types against getType() and copies getValue() into the relay.
     */
    private List<DictionariesFont> iconList = new ArrayList<>();
    private List<DictionariesFont> valueList = new ArrayList<>();
    /**
     * Holds the Timer of the current resume; onPause and onDestroyView cancel it.
     */
    private Timer timer;
    /**
     * Moves the periodic refresh off the Timer's background thread: the TimerTask only posts a
     * message, and this handler starts the request on its own thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled, which is the value the TimerTask sends.
            if (msg.what == 1) {
                farmhouseParticular(houseId);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // A new Timer is needed on each resume because a cancelled Timer cannot schedule again.
        // Passing true makes its thread a daemon thread.
        timer = new Timer(true);
        // A delay of 0 fires the first refresh at once, then every 60,000 ms (1000 * 60), so a
        // resume reloads details right away.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }, 0, 1000 * 60);
    }

    @Override
    protected void initView() {
        // getInt returns 0 when a key is absent, so both values are 0 until the first details
        // response replaces them if the caller omits them.
        houseId = getArguments().getInt("houseId");
        deviceCodeQx = getArguments().getInt("deviceCode");
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header is attached before the adapter is set; all the widgets this class updates
        // live inside this header.
        swipeRecyclerView.addHeaderView(getHeaderView());
        WashAdapter washAdapter = new WashAdapter();
        swipeRecyclerView.setAdapter(washAdapter);
        // Both dictionary requests start before initData triggers the details request, but nothing
        // makes them finish first.
        getSys_relay_icon();
        getSys_relay_type();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer.cancel has no effect on a timer already cancelled, so cancelling here after
        // onPause is harmless.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic refresh while the fragment is not visible; onResume builds a fresh
        // timer.
        if (timer != null) {
            timer.cancel();
        }
    }

    private View getHeaderView() {
        // Inflated with a null parent, so the view has no layout params of its own and they are
        // set on the next line.
        View view = View.inflate(getContext(), R.layout.view_xxhg, null);
        // Width MATCH_PARENT and height WRAP_CONTENT, so the header spans the list.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Six controls share this fragment as listener and are told apart by id in onClick.
        view.findViewById(R.id.line_sp).setOnClickListener(this);
        view.findViewById(R.id.font_hgxx).setOnClickListener(this);
        view.findViewById(R.id.line_qx).setOnClickListener(this);
        view.findViewById(R.id.line_bb).setOnClickListener(this);
        view.findViewById(R.id.font_jdq).setOnClickListener(this);
        view.findViewById(R.id.line_gj).setOnClickListener(this);
        relative_type = view.findViewById(R.id.relative_type);
        font_type = view.findViewById(R.id.font_type);
        font_type.setOnClickListener(this);
        image_type = view.findViewById(R.id.image_type);
        tv_gj = view.findViewById(R.id.tv_gj);
        tv_manual = view.findViewById(R.id.tv_manual);
        tv_voluntarily = view.findViewById(R.id.tv_voluntarily);
        tv_name = view.findViewById(R.id.tv_name);
        tv_date = view.findViewById(R.id.tv_date);
        tv_type = view.findViewById(R.id.tv_type);
        target = view.findViewById(R.id.target);
        cleanHeatStatus = view.findViewById(R.id.cleanHeatStatus);
        progressBar = view.findViewById(R.id.progressBar);
        tv_curVentilate = view.findViewById(R.id.tv_curVentilate);
        recyclerView_hjxx = view.findViewById(R.id.recyclerView_hjxx);
        // Column counts are 2 for environment values, 3 for vehicle types, 4 for records and 3 for
        // relays. clean later swaps the records grid for a vertical linear layout.
        recyclerView_hjxx.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView_type = view.findViewById(R.id.recyclerView_type);
        recyclerView_type.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView_xxhg = view.findViewById(R.id.recyclerView_xxhg);
        recyclerView_xxhg.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView_jdq = view.findViewById(R.id.recyclerView_jdq);
        recyclerView_jdq.setLayoutManager(new GridLayoutManager(getContext(), 3));
        return view;
    }

    @Override
    protected void initData() {
        // Details load here and then every minute from the timer. clean runs only once per view,
        // so the record counts are not refreshed.
        farmhouseParticular(houseId);
        clean();
    }

    @Override
    public void onClick(View v) {
        // Every branch except font_jdq and font_type runs only when ClickUtils.isFastClick()
        // returns true.
        switch (v.getId()) {
            case R.id.font_hgxx:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("deviceCode", deviceCodeQx);
                    VeinRouter.CONTENT.setTitle("洗消烘干信息");
                    toFragmentPage(VeinRouter.CONTENT.setBundle(bundle));
                }
                break;
            case R.id.line_sp:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("houseId", houseId);
                    toFragmentPage(VeinRouter.PLAYER.setBundle(bundle));
                }
                break;
            case R.id.line_qx:
                if (ClickUtils.isFastClick()) {
                    // Logs the same address that the next lines open, but without the token.
                    LogUtils.e(SPUtils.getString(BaseApplication.instance, "systemUrlH5", "")+"/And-curve?deviceCode=" + deviceCodeQx);
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    // The address is built from the stored base URL, the current device code and
                    // the stored token; empty strings are used when either key is absent.
                    intent.putExtra("url", SPUtils.getString(BaseApplication.instance, "systemUrlH5", "")+"/And-curve?deviceCode=" + deviceCodeQx + "&token=" + SPUtils.getString(getContext(), "token", ""));
                    startActivity(intent);
                }
                break;
            case R.id.line_bb:
                if (ClickUtils.isFastClick()) {
                    // Opens only when the logged-in organisation's type, parsed as an int, equals
                    // the H2 device id. parseInt throws NumberFormatException if the type is not
                    // numeric.
                    if (Integer.parseInt(SilVerAntApplication.getInfoBean().getSysOrg().getType()) == EnumDevType.H2.getDevId()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", houseId);
                        VeinRouter.STATEMENTFRAGMENT.setTitle(EnumContent.GROUP_NS.getName());
                        toFragmentPage(VeinRouter.STATEMENTFRAGMENT.setBundle(bundle));
                    }
                }
                break;
            case R.id.line_gj:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The house id is passed under the key "orgId", with "report" as mold and
                    // EnumUtils.ONE as type.
                    bundle.putInt("orgId", houseId);
                    bundle.putString("mold", "report");
                    bundle.putInt("type", EnumUtils.ONE.getValue());
                    VeinRouter.REAL.setTitle(EnumContent.GROUP_GJ.getName());
                    toFragmentPage(VeinRouter.REAL.setBundle(bundle));
                }
                break;
            case R.id.font_jdq:
                EnvironmentDialog environmentDialog = new EnvironmentDialog();
                // Receives the relay list built by the latest details response.
                environmentDialog.setData(relayListAll);
                environmentDialog.show(getChildFragmentManager(), "relay");
                break;
            case R.id.font_type:
                // Same test that picks the font_type icon in the details handler, so the dialog
                // opens only when a type is set (non-zero).
                if (cleanHeatType != 0) {
                    QuitDialog quitDialog = new QuitDialog();
                    quitDialog.setItem(item, deviceCodeQx);
                    quitDialog.show(getFragmentManager(), "xxhg");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches current details for one house and fills the header. bindToLifecycle ties the
     * subscription to the fragment's lifecycle, and observeOn makes onNext run on the main thread
     * so it can touch views. Errors are only printed.
     */
    private void farmhouseParticular(int houseId) {
        List<ParticularsBean.DataBean> particularList = new ArrayList<>();
        RequestParams params = new RequestParams();
        params.tag = "详情";
        params.url = "/house/basicInfo/curProductInfosOfHouse/" + houseId;
        AppManager.getInstance().getRequest().get(params, ParticularsBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParticularsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParticularsBean mineBean) {
                        // The response is ignored unless it is present, its code is 200 and its
                        // data is non-null; the views then keep their earlier values.
                        if (mineBean != null && mineBean.getCode() == 200 && mineBean.getData() != null) {
                            List<ParticularsBean.DataBean> datas = mineBean.getData();
                            if (datas != null) {
                                for (int i = 0; i < datas.size(); i++) {
                                    ParticularsBean.DataBean dataBean = datas.get(i);
                                    if (dataBean != null) {
                                        FarmhouseParticularsBean.DataBean.EnvDataBean envDataBean = dataBean.getEnvData();
                                        ParticularsBean.DataBean.HouseInfoBean bean = dataBean.getHouseInfo();
                                        if (bean != null) {
                                            // The title is the "farmName" argument and the house
                                            // name joined by "-".
                                            tv_name.setText(getArguments().getString("farmName") + "-" + bean.getHouseName());
                                            // The device-type label comes back through the
                                            // callback registered next, which writes
                                            // label-deviceCode-Vversion into tv_type; e.g. label
                                            // L, code 12, version 3 gives "L-12-V3".
                                            DateUtils.dictType("" + bean.getDeviceType());
                                            DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                                                @Override
                                                public void onItemClick(String label) {
                                                    tv_type.setText(label + "-" + bean.getDeviceCode() + "-V" + dataBean.getDevInfo().getSwVersion());
                                                }
                                            });
                                            // Later timer refreshes and clicks use the code and
                                            // house id from the response, not from the arguments.
                                            deviceCodeQx = bean.getDeviceCode();
                                            WashDisappearDrying.this.houseId = bean.getHouseId();
                                            // Shows the sum of current alarms and breaks, e.g. 2
                                            // alarms and 1 break give "3".
                                            tv_gj.setText((bean.getCurAlarmList().size() + bean.getCurBreakList().size()) + "");
                                        }
                                        if (envDataBean != null) {
                                            FarmhouseParticularsBean.DataBean.EnvDataBean.DetailedInfoBean detailedInfoBean = envDataBean.getDetailedInfo();
                                            if (envDataBean.getMainInfo() != null) {
                                                // Both fields are updated only when main info is
                                                // present; otherwise they keep the previous
                                                // response's values.
                                                cleanHeatStatusType = envDataBean.getMainInfo().getCleanHeatStatus();
                                                cleanHeatType = envDataBean.getMainInfo().getCleanHeatType();
                                            }
                                            if (cleanHeatType != 0) {
                                                font_type.setImageResource(R.mipmap.icon_kyqx);
                                            } else {
                                                font_type.setImageResource(R.mipmap.icon_bndj);
                                            }
                                            // Three fixed vehicle items; TypeAdapter receives
                                            // cleanHeatType along with them, and setType below
                                            // selects one of them.
                                            List<MineBean> items = new ArrayList<>();
                                            items.add(new MineBean("拉货车", R.mipmap.icon_lhc, R.mipmap.icon_lhc_b));
                                            items.add(new MineBean("拉猪车", R.mipmap.icon_lzc, R.mipmap.icon_lzc_b));
                                            items.add(new MineBean("拉人车", R.mipmap.icon_lrc, R.mipmap.icon_lrc_b));
                                            TypeAdapter typeAdapter = new TypeAdapter(items, cleanHeatType);
                                            typeAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                                @Override
                                                public void onItemClick(int position) {
                                                    // Tapping an item calls getCode and then registers a
                                                    // listener on this fragment. Only a later callback
                                                    // with 1 opens DialogWash for the tapped position,
                                                    // tagged with the device code.
                                                    if (ClickUtils.isFastClick()) {
                                                        WashDisappearDrying.this.getCode();
                                                        WashDisappearDrying.this.setOnClickListenerPosition(new OnClickListenerPosition() {
                                                            @Override
                                                            public void onItemClick(int clickType) {
                                                                if (clickType == 1) {
                                                                    DialogWash quitDialog = new DialogWash();
                                                                    quitDialog.setItem(position);
                                                                    quitDialog.show(getFragmentManager(), deviceCodeQx + "");
                                                                }
                                                            }

                                                            @Override
                                                            public void onItemClick(int type, int parent) {

                                                            }

                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onItemClick(int view, int clickType) {
                                                    // The two-argument callback ignores its arguments
                                                    // and opens DialogCompile as an activity.
                                                    startActivity(new Intent(getContext(), DialogCompile.class));
                                                }

                                            });
                                            recyclerView_type.setAdapter(typeAdapter);
                                            // Status 0 and 3 hide relative_type and status 1 and 2
                                            // show it, each with its own label. Any other value
                                            // leaves the previous text and visibility.
                                            if (cleanHeatStatusType == 0) {
                                                relative_type.setVisibility(View.GONE);
                                                cleanHeatStatus.setText("正常退出");
                                            } else if (cleanHeatStatusType == 1) {
                                                cleanHeatStatus.setText("加热中");
                                                relative_type.setVisibility(View.VISIBLE);
                                            } else if (cleanHeatStatusType == 2) {
                                                cleanHeatStatus.setText("计时中");
                                                relative_type.setVisibility(View.VISIBLE);
                                            } else if (cleanHeatStatusType == 3) {
                                                cleanHeatStatus.setText("手动");
                                                relative_type.setVisibility(View.GONE);
                                            }
                                            List<MineBean> list1 = new ArrayList<>();
                                            if (detailedInfoBean != null && detailedInfoBean.getTempData() != null) {
                                                FarmhouseParticularsBean.DataBean.EnvDataBean.DetailedInfoBean.TempDataBean tempDataBean = detailedInfoBean.getTempData();
                                                // Each entry is "flag:value". Entries whose flag
                                                // equals the ZERO value are skipped, and a value
                                                // equal to the TEMPERATURE string shows as "--℃".
                                                // Numbering keeps the entry's position, e.g. entries
                                                // "1:23.5", "0:x", "1:20" give 温度1 23.5℃ and 温度3
                                                // 20℃.
                                                for (int j = 0; j < tempDataBean.getTemps().size(); j++) {
                                                    if (tempDataBean.getTemps().get(j) != null) {
                                                        String[] split = tempDataBean.getTemps().get(j).split(":");
                                                        if (!split[0].equals("" + EnumUtils.ZERO.getValue())) {
                                                            if (!EnumUtils.TEMPERATURE.getString().equals(split[1])) {
                                                                list1.add(new MineBean("温度" + (j + 1), split[1] + "℃"));
                                                            } else {
                                                                list1.add(new MineBean("温度" + (j + 1), "--℃"));
                                                            }
                                                        }
                                                    }
                                                }
                                                // If either the average or the target equals the
                                                // ILLEGALITY value, the ELIDE string is shown
                                                // instead of "avg/target".
                                                if (tempDataBean.getAvgT() == EnumUtils.ILLEGALITY.getValue() || tempDataBean.getTarT() == EnumUtils.ILLEGALITY.getValue()) {
                                                    target.setText(EnumUtils.ELIDE.getString());
                                                } else {
                                                    target.setText("" + tempDataBean.getAvgT() + "/" + tempDataBean.getTarT());
                                                }

                                            }
                                            // A new adapter is set on every refresh. An empty list
                                            // clears the grid when there is no temperature data.
                                            washDisappearDryingAdapter = new WashDisappearDryingAdapter(list1);
                                            recyclerView_hjxx.setAdapter(washDisappearDryingAdapter);

                                            if (envDataBean.getMainInfo() != null) {
                                                FarmhouseParticularsBean.DataBean.EnvDataBean.MainInfoBean mainInfoBean = envDataBean.getMainInfo();
                                                // A non-zero type is 1-based and the adapter
                                                // position is 0-based, so type 2 selects the second
                                                // vehicle item.
                                                if (mainInfoBean.getCleanHeatType() != 0)
                                                    typeAdapter.setType(mainInfoBean.getCleanHeatType() - 1);
                                                // The set-up time of zero is excluded here, which
                                                // keeps it out of the division below.
                                                if (mainInfoBean.getCleanHeatSetUpTime() != 0) {
                                                    float setUpTime = mainInfoBean.getCleanHeatSetUpTime();
                                                    float surplusTime = mainInfoBean.getCleanHeatSurplusTime();
                                                    // Progress is the elapsed share of the set-up time,
                                                    // e.g. set-up 60 and surplus 15 give (60 - 15) / 60
                                                    // * 100 = 75.0. The bar shows 75 and the text shows
                                                    // "75.00%".
                                                    float v = (setUpTime - surplusTime) * 1.0f / setUpTime * 100.0f;
                                                    progressBar.setProgress((int) v);
                                                    // new BigDecimal(float) takes the float's exact
                                                    // binary value, and setScale then rounds it half-up
                                                    // to two decimals for display.
                                                    BigDecimal bd = new BigDecimal(v);
                                                    bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                                                    tv_curVentilate.setText(bd + "%");
                                                } else {
                                                    progressBar.setProgress(0);
                                                    tv_curVentilate.setText(0 + "%");
                                                }
                                                // setMax(100) runs after setProgress; the bar's
                                                // range is 0 to 100 either way.
                                                progressBar.setMax(100);
                                            }

                                            // Reset for each data item with environment data, so
                                            // when several items exist the relays of the last one
                                            // are what get shown.
                                            relayListAll = new ArrayList<>();
                                            relayList = new ArrayList<>();
                                            if (envDataBean.getRelayInfo() != null)
                                                if (envDataBean.getRelayInfo().getRelayStatus() != null) {
                                                    // Relays are comma-separated and each is
                                                    // colon-separated with at least three fields. Field
                                                    // 0 becomes the type and field 2 the second
                                                    // constructor argument, e.g. "3:a:1" gives
                                                    // RelayBean("3", "1", ...).
                                                    String[] relays = envDataBean.getRelayInfo().getRelayStatus().split(",");
                                                    for (int j = 0; j < relays.length; j++) {
                                                        relayListAll.add(new RelayBean(relays[j].split(":")[0], relays[j].split(":")[2], "", "", new int[]{}));
                                                    }
                                                    // Matches each relay type against both dictionaries;
                                                    // with duplicate dictionary types, the later entry
                                                    // wins because it is applied last.
                                                    for (int j = 0; j < relayListAll.size(); j++) {
                                                        for (int k = 0; k < valueList.size(); k++) {
                                                            if (relayListAll.get(j).getType().equals(valueList.get(k).getType())) {
                                                                relayListAll.get(j).setDictLabel(valueList.get(k).getValue());
                                                            }
                                                        }
                                                        for (int k = 0; k < iconList.size(); k++) {
                                                            if (relayListAll.get(j).getType().equals(iconList.get(k).getType())) {
                                                                relayListAll.get(j).setIconName(iconList.get(k).getValue());
                                                            }
                                                        }
                                                    }
                                                    // The list from ImgUtils.getList for "house"
                                                    // replaces relayList and is what the relay grid
                                                    // displays.
                                                    relayList = ImgUtils.getList(relayListAll, "house");
                                                }
                                            // Picks the online or offline icon from the device's
                                            // online flag.
                                            if (dataBean.getDevInfo().isOnlineStatus()) {//在线
                                                image_type.setImageResource(R.mipmap.icon_zx);
                                            } else {//异常
                                                image_type.setImageResource(R.mipmap.off);
                                            }
                                            // Shows the server-provided update time string as is.
                                            tv_date.setText(dataBean.getDevUpdateTimeByApp());
                                            particularList.add(dataBean);
                                        }
                                    }
                                }
                                // Built once after the loop from whatever relayList was last
                                // assigned, which can be from an earlier response when this one
                                // had no environment data.
                                JdqAdapter jdqAdapter = new JdqAdapter(relayList);
                                recyclerView_jdq.setAdapter(jdqAdapter);
                            }
                        }
                    }
                });
    }


    /**
     * Loads the five most recent records for the house, counts them by status and lists them. Like
     * the other requests it is bound to the lifecycle and handled on the main thread, and errors
     * are only printed.
     */
    private void clean() {
        RequestParams params = new RequestParams();
        params.tag = "获取洗消烘干信息";
        params.url = "/envc/data/cleanHeatDataByOrgId" + "?orgId=" + houseId + "&limit=5";
        AppManager.getInstance().getRequest().get(params, BeanXxhg.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BeanXxhg>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(BeanXxhg xxhg) {
                if (xxhg != null && xxhg.getCode() == 200) {
                    // The counters are reset before counting so they reflect only this response.
                    manual = 0;
                    voluntarily = 0;
                    for (int i = 0; i < xxhg.getData().size(); i++) {
                        // Status 3 counts toward the manual total and every other status toward
                        // the second total; e.g. statuses 3, 1, 3, 2 give 2 and 2.
                        if (xxhg.getData().get(i).getStatus() == 3) {
                            manual++;
                        } else {
                            voluntarily++;
                        }
                    }
                    tv_manual.setText("手动关闭次数" + manual + "次");
                    tv_voluntarily.setText("洗消烘干次数" + voluntarily + "次");
                    List<BeanXxhg.Data> list = new ArrayList<>();
                    for (int i = 0; i < xxhg.getData().size(); i++) {
                        list.add(xxhg.getData().get(i));
                    }
                    // Replaces the 4-column grid set in getHeaderView, so records appear one per
                    // row.
                    recyclerView_xxhg.setLayoutManager(new LinearLayoutManager(getContext()));
                    ContentAdapter contentAdapter = new ContentAdapter(list, 0);
                    recyclerView_xxhg.setAdapter(contentAdapter);
                    // On success the server's message is shown as a toast.
                    ToastUtils.showToast(xxhg.getMsg());
                }
            }
        });
    }

    /**
     * Loads the relay type dictionary into valueList. Each entry is built from dictValue and then
     * dictLabel, and the details handler reads them back as getType and getValue. The list is only
     * appended to, so it relies on this being called once per view from initView.
     */
    private void getSys_relay_type() {
        RequestParams params = new RequestParams();
        params.tag = "继电器类型字典";
        params.url = "/system/dict/data/type/sys_relay_type";
        AppManager.getInstance().getRequest().get(params, TysRelayTypeBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TysRelayTypeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TysRelayTypeBean tysRelayTypeBean) {
                if (tysRelayTypeBean != null && tysRelayTypeBean.getCode() == 200 && tysRelayTypeBean.getData() != null) {
                    for (int i = 0; i < tysRelayTypeBean.getData().size(); i++) {
                        valueList.add(new DictionariesFont(tysRelayTypeBean.getData().get(i).getDictValue(), tysRelayTypeBean.getData().get(i).getDictLabel()));
                    }
                }
            }
        });
    }

    /**
     * Same as getSys_relay_type but for the icon dictionary, which fills iconList; the details
     * handler copies a matched entry's value into the relay's icon name.
     */
    private void getSys_relay_icon() {
        RequestParams params = new RequestParams();
        params.tag = "继电器图标字典";
        params.url = "/system/dict/data/type/sys_relay_icon";
        AppManager.getInstance().getRequest().get(params, TysRelayTypeBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TysRelayTypeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TysRelayTypeBean tysRelayTypeBean) {
                if (tysRelayTypeBean != null && tysRelayTypeBean.getCode() == 200 && tysRelayTypeBean.getData() != null) {
                    for (int i = 0; i < tysRelayTypeBean.getData().size(); i++) {
                        iconList.add(new DictionariesFont(tysRelayTypeBean.getData().get(i).getDictValue(), tysRelayTypeBean.getData().get(i).getDictLabel()));
                    }
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // Inflated by the base class; initView finds swipeRecyclerView in it.
        return R.layout.fragment_xxhg;
    }

}
