/*
 * Shows one farm's feeding overview: summary counters, a tabbed list of houses and links to web
 * pages. setData stores the farm id, creates a FeedingPresenter that calls back into farmData and
 * lastUsedDiff, then builds the list adapter and the click handlers. farmData copies the
 * response's houses into listAll, showTab filters listAll into list by the device types of each
 * house's packs, and collect sums the counters that the labels show. The adapter holds list
 * itself, so filtering changes it in place and then notifies the adapter. The row click handlers
 * index into that same filtered list.
 */
package com.garvemex.app.feeding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.garvemex.app.R;
import com.garvemex.app.feeding.setting.AfSowTypeStatus;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AfWarnDataVo;
import com.garvemex.app.global.bean.FeedingFarmDataBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FeedingFarmView extends LinearLayout implements FeedingContract.getFarmData, FeedingContract.lastUsedDiff {
    SwipeRecyclerView swipeRecyclerView;
    FarmFeedingListAdapter farmFeedingListAdapter;
    TextView pig0Tv, pig1Tv, pig2Tv, pig45Tv, totalFoodUsed, totalWaterUsed, warnCntTv, onlineTv, aliveNumTv, zwsj, warningCountTv;
    /**
     * Houses shown by the adapter, which is the current tab's subset of listAll; the adapter was
     * given this very instance, so it is cleared and refilled rather than replaced.
     */
    List<FeedingFarmDataBean.Data.HouseInfos> list = new ArrayList<>();
    /**
     * Every house of the last successful farmData response, the source that each tab filter reads
     * from.
     */
    List<FeedingFarmDataBean.Data.HouseInfos> listAll = new ArrayList<>();
    /**
     * Payload of the last successful response; it stays null until one arrives, which the header
     * button and warning-count clicks check before building URLs.
     */
    FeedingFarmDataBean.Data farmData;
    FeedingPresenter feedingPresenter;
    ViewTotHeader viewTotHeader;
    FragmentManager childFragmentManager;
    /**
     * Read once when the view is constructed; the pigCount row click checks it for the batch-send
     * permission.
     */
    public List<String> permissionList = SPUtils.getList("permissionList");
    private String farmId;
    ImageView rightImg;
    /**
     * Totals rebuilt by collect; farmData writes the labels from these before a new response is
     * summed, so at that moment they show the previous totals, or zero at first.
     */
    double foodUsed = 0, waterUsed = 0;
    int pig0 = 0, pig1 = 0, pig2 = 0, pig3 = 0, pig45 = 0, warnCnt = 0, online = 0, aliveNum = 0;
    /**
     * Warnings from every house, each tagged with its house name in collect, and passed to the
     * alarm dialog.
     */
    List<AfWarnDataVo> warnDataVoList = new ArrayList<>();

    public FeedingFarmView(Context context) {
        super(context);
    }

    public FeedingFarmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedingFarmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Child views are looked up here, after inflation, so the label fields exist before
        // setData writes to them.
        super.onFinishInflate();
        zwsj = findViewById(R.id.zwsj);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        aliveNumTv = findViewById(R.id.aliveNum);
        onlineTv = findViewById(R.id.online);
        warnCntTv = findViewById(R.id.warnCnt);
        warningCountTv = findViewById(R.id.warningCount);

        pig0Tv = findViewById(R.id.pig0);
        pig1Tv = findViewById(R.id.pig1);
        pig2Tv = findViewById(R.id.pig2);
        pig45Tv = findViewById(R.id.pig45);
        totalFoodUsed = findViewById(R.id.totalFoodUsed);
        totalWaterUsed = findViewById(R.id.totalWaterUsed);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.饲喂概览, R.string.列表配置, true);

        rightImg = findViewById(R.id.rightImg);
        rightImg.setImageResource(R.mipmap.icon_massage_15);
        rightImg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Nothing to open until a farmData response has succeeded.
                if (farmData == null) return;
                // Farm consumption page URL, built from the stored session token, the web
                // language, the farm id and the farm name.
                String url = ConfigUtils.h5url() + "aifarmApp/AFInfo" + "?token=" + SPUtils.getString(BaseApplication.instance, "token", "") + "&Accept-Language=" + Language.isWebLanguage() + "&farmId=" + farmId + "&farmName=" + farmData.getName();
                // keep the token out of the log
                LogUtils.e(url.replaceAll("token=[^&]*", "token=***"));
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", ResourceTool.resString(R.string.养殖消耗概览));
                intent.putExtra("titleName", farmData.getName());
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
            }
        });

        // The order of these tabs fixes the positions showTab switches on, with 0 meaning all
        // houses.
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(ResourceTool.resString(R.string.全部)));
        tabLayout.addTab(tabLayout.newTab().setText(ResourceTool.resString(R.string.大栏位)));
        tabLayout.addTab(tabLayout.newTab().setText(ResourceTool.resString(R.string.产床)));
        tabLayout.addTab(tabLayout.newTab().setText(ResourceTool.resString(R.string.限位栏)));

        // Set OnTabSelectedListener
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of selection refilters; reselecting the current tab does nothing.
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** Fills the list with the houses of the tab at position. */
    private void showTab(int position) {
        list.clear();
        // Tab 1 takes device types 2 and 3, tab 2 takes type 0 and tab 3 takes type 1; any other
        // position, such as -1 when no tab is selected, leaves the list empty.
        switch (position) {
            case 0:
                list.addAll(listAll);
                break;
            case 1:
                filterAndAddItemsByDevType(2, 3);
                break;
            case 2:
                filterAndAddItemsByDevType(0);
                break;
            case 3:
                filterAndAddItemsByDevType(1);
                break;
        }
        // The empty placeholder shows exactly when the chosen tab has no houses.
        zwsj.setVisibility(list.size() == 0 ? VISIBLE : GONE);
        // Needs the adapter created in initView, so it must not run before setData has built it.
        farmFeedingListAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a house to list once if any of its packs reports a device type in devTypes; houses with
     * no packs, or whose packs lack status or type, are skipped. A house whose packs have types 0
     * and 2 appears under both tab 1 and tab 2.
     */
    private void filterAndAddItemsByDevType(Integer... devTypes) {
        Set<Integer> devTypeSet = new HashSet<>(Arrays.asList(devTypes));
        for (FeedingFarmDataBean.Data.HouseInfos item : listAll) {
            List<FeedingFarmDataBean.Data.HouseInfos.PackMainInfoList> packMainInfoList = item.getPackMainInfoList();
            if (packMainInfoList != null && !packMainInfoList.isEmpty()) {
                FeedingFarmDataBean.Data.HouseInfos.PackMainInfoList foundPackMainInfo = packMainInfoList.stream()
                        .filter(packMainInfo -> packMainInfo.getStatusInfo() != null &&
                                packMainInfo.getStatusInfo().getAfDevType() != null &&
                                devTypeSet.contains(packMainInfo.getStatusInfo().getAfDevType()))
                        .findFirst()
                        .orElse(null);

                if (foundPackMainInfo != null) {
                    list.add(item);
                }
            }
        }
    }


    /**
     * Appends houses to list without clearing it and judges each house by its first pack only. The
     * argument maps differently from the tabs: 1 takes types 2 and 3, 3 takes type 0, and 2 takes
     * type 1.
     */
    public void getList(int afDevType) {
        listAll.forEach(item -> {
            List<FeedingFarmDataBean.Data.HouseInfos.PackMainInfoList> packMainInfoList = item.getPackMainInfoList();
            if (packMainInfoList != null) {
                if (packMainInfoList.size() != 0) {
                    FeedingFarmDataBean.Data.HouseInfos.PackMainInfoList packMainInfo = packMainInfoList.get(0);
                    if (packMainInfo != null) {
                        FeedingFarmDataBean.Data.HouseInfos.PackMainInfoList.StatusInfo statusInfo = packMainInfo.getStatusInfo();
                        if (statusInfo != null) {
                            if (statusInfo.getAfDevType() != null) {
                                if (statusInfo.getAfDevType() == 2 || statusInfo.getAfDevType() == 3) {
                                    if (afDevType == 1) list.add(item);
                                } else if (statusInfo.getAfDevType() == 0) {
                                    if (afDevType == 3) list.add(item);
                                } else if (statusInfo.getAfDevType() == 1) {
                                    if (afDevType == 2) list.add(item);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts both requests, then lets initView build the adapter that showTab later notifies.
     */
    public void setData(String farmId, FragmentManager fragmentManager) {
        this.farmId = farmId;
        // Shows a zero warning count until lastUsedDiff reports one.
        warningCountTv.setText("0\n" +
                ResourceTool.resString(R.string.预警));
        this.childFragmentManager = fragmentManager;
        // The view is passed twice because it implements both callback interfaces the presenter
        // reports to.
        feedingPresenter = new FeedingPresenter(this, this);
        feedingPresenter.getFarmData(farmId);
        feedingPresenter.lastUsedDiff(farmId);
        initView(); /* 初始化视图 */
        initData(); /* 初始化数据 */
    }

    protected void initView() {
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares the list instance, so what showTab changes in place is exactly what
        // it displays.
        farmFeedingListAdapter = new FarmFeedingListAdapter(list);
        farmFeedingListAdapter.setOnClickListenerPosition(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int position, int index) {
                // o is a tag naming the tapped part of the row; position indexes the filtered
                // list, which is the same list the adapter shows.
                if (o == null) return;
                switch (o.toString()) {
                    case "houseName":
                        // Opens the house's field list with the house and farm ids, the house's AF
                        // count, and a display name joining farm and house.
                        Bundle bundle = new Bundle();
                        bundle.putString("houseId", list.get(position).getOrgId());
                        bundle.putString("farmId", farmData.getOrgId());
                        bundle.putInt("afCount", list.get(position).getAfCount());
                        bundle.putString("sourceUnitName", list.get(position).getName());
                        bundle.putString("name", farmData.getName() + "-" + list.get(position).getName());
                        AppRouter.toFragment(getContext(), VeinRouter.FEEDINGHOUSEFIELDLISTFRAGMENT.setBundle(bundle));
                        break;
                    case "pigCount":
                        // Batch editing needs this permission and then a successful code check;
                        // without the permission only a toast appears.
                        if (permissionList.contains("IoT:para:AF:batchSend")) {
                            SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                                @Override
                                public void onCodeCheckResult(boolean isSuccessful) {
                                    if (isSuccessful) {
                                        String pcs = "";
                                        // PCS is sent as "0" when the stored uuid equals a fixed
                                        // value, and otherwise as the stored uuid itself, which is
                                        // empty when none is stored.
                                        if (SPUtils.getString(getContext(), "uuid", "").equals("R^dU9N@tB&gnZ")) {
                                            pcs = "0";
                                        } else {
                                            pcs = SPUtils.getString(getContext(), "uuid", "");
                                        }
                                        String url = ConfigUtils.h5url() + "aifarmApp/AF/batchEnter" + "?token=" + SPUtils.getString(BaseApplication.instance, "token", "") + "&Accept-Language=" + Language.isWebLanguage() + "&farmId=" + farmData.getOrgId() + "&houseId=" + list.get(position).getOrgId() + "&PCS=" + pcs;
                                        Intent intent = new Intent(getContext(), WebActivity.class);
                                        intent.putExtra("title", ResourceTool.resString(R.string.批量修改));
                                        intent.putExtra("url", url);
                                        intent.putExtra("titleName", farmData.getName() + "-" + list.get(position).getName());
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        BaseApplication.instance.startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showToast(ResourceTool.resString(R.string.暂无权限));
                        }
                        break;
                    case "foodWaterUsed":
                        // House-level consumption page; it adds the house id and the house type to
                        // the farm parameters.
                        String url = ConfigUtils.h5url() + "aifarmApp/AFInfo/House" + "?token=" + SPUtils.getString(BaseApplication.instance, "token", "") + "&Accept-Language=" + Language.isWebLanguage() + "&farmId=" + farmId + "&farmName=" + farmData.getName() + "&houseId=" + list.get(position).getOrgId() + "&houseType=" + list.get(position).getHouseType();
                        // keep the token out of the log
                        LogUtils.e(url.replaceAll("token=[^&]*", "token=***"));
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", ResourceTool.resString(R.string.养殖消耗概览));
                        intent.putExtra("titleName", farmData.getName() + "-" + list.get(position).getName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                        break;
                }
            }
        });
        swipeRecyclerView.setAdapter(farmFeedingListAdapter);
    }

    protected void initData() {
        // One debounced listener serves both views and branches on the id of the clicked view.
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.warnCntCardView) {
                    Intent intent = new Intent(getContext(), FeedingAlarmDialog.class);
                    // The cast holds because the field is an ArrayList; the dialog receives the
                    // warnings gathered by the last collect, which is an empty list before any
                    // response.
                    intent.putExtra("warnDataVoList", (Serializable) warnDataVoList);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.instance.startActivity(intent);
                } else if (id == R.id.warningCount) {
                    // Same guard as the header button: no URL is built without farm data.
                    if (farmData == null) return;
                    String url2 = ConfigUtils.h5url() + "aifarmApp/AF/lastUsedDiff" + "?token=" + SPUtils.getString(BaseApplication.instance, "token", "") + "&Accept-Language=" + Language.isWebLanguage() + "&farmId=" + farmData.getOrgId();
                    Intent intent2 = new Intent(getContext(), WebActivity.class);
                    intent2.putExtra("title", ResourceTool.resString(R.string.预警));
                    intent2.putExtra("url", url2);
                    intent2.putExtra("titleName", farmData.getName());
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.instance.startActivity(intent2);
                }

            }
        };
        findViewById(R.id.warnCntCardView).setOnClickListener(onClickListener);
        warningCountTv.setOnClickListener(onClickListener);
    }

    /**
     * The labels are written from the current counters before the response is checked, so a null
     * or failed response still leaves them filled. On success, listAll receives all houses and list
     * receives those matching the selected tab.
     */
    @Override
    public void farmData(FeedingFarmDataBean farmData) {
        // Both lists are emptied before the success check, and only a successful response refills
        // them.
        list.clear();
        listAll.clear();

        pig0Tv.setText(pig0 + "\n" +
                ResourceTool.resString(R.string.妊娠));
        pig1Tv.setText(pig1 + "\n" +
                ResourceTool.resString(R.string.哺乳));
        pig2Tv.setText(pig2 + "\n" +
                ResourceTool.resString(R.string.待产));
        pig45Tv.setText(pig45 + "\n" +
                ResourceTool.resString(R.string.保育育肥));
        warnCntTv.setText(warnCnt + "\n" +
                ResourceTool.resString(R.string.告警));
        onlineTv.setText(online + "\n" +
                ResourceTool.resString(R.string.在线栏位));
        aliveNumTv.setText("" + aliveNum);

        if (farmData != null) {
            if (farmData.isSucceeded()) {
                this.farmData = farmData.getData();
                listAll.addAll(this.farmData.getHouseInfos());
                // Refilters for whichever tab is selected, so the user's tab is kept across a
                // reload.
                showTab(((TabLayout) findViewById(R.id.tab_layout)).getSelectedTabPosition());
                // collect reads this.farmData, so it must follow the assignment above.
                collect();
            }
        }
    }

    /**
     * Recomputes the summary from this.farmData and rewrites every counter label. Food and water
     * sums use each house's first pack: types 2 and 3 divide by 100 and also add the house's pigs
     * to pig45, types 0 and 1 divide by 1000, and a missing type counts as 0. A foodUsed of 2500
     * adds 25 for type 2 but 2.5 for type 0.
     */
    public void collect() {
        pig0 = 0;
        pig1 = 0;
        pig2 = 0;
        pig45 = 0;
        warnCnt = 0;
        foodUsed = 0;
        waterUsed = 0;
        online = 0;
        aliveNum = 0;
        // Cleared so that warnings are not duplicated across reloads.
        warnDataVoList.clear();
        if (farmData.getHouseInfos() != null) {
            farmData.getHouseInfos().forEach(item -> {
                List<FeedingFarmDataBean.Data.HouseInfos.PackMainInfoList> packMainInfoList = item.getPackMainInfoList();
                if (packMainInfoList != null && !packMainInfoList.isEmpty()) {
                    FeedingFarmDataBean.Data.HouseInfos.PackMainInfoList firstPackMainInfo = packMainInfoList.get(0);
                    if (firstPackMainInfo.getStatusInfo() != null) {
                        int afDevType = firstPackMainInfo.getStatusInfo().getAfDevType() != null ? firstPackMainInfo.getStatusInfo().getAfDevType() : 0;
                        switch (afDevType) {
                            case 2:
                            case 3:
                                foodUsed += item.getFoodUsed() == 0 ? 0 : item.getFoodUsed() * 1.0 / 100;
                                waterUsed += item.getWaterUsed() == 0 ? 0 : item.getWaterUsed() * 1.0 / 100;
                                pig45 = pig45 + item.getPigCount();
                                break;
                            case 0:
                            case 1:
                                foodUsed += item.getFoodUsed() == 0 ? 0 : item.getFoodUsed() * 1.0 / 1000;
                                waterUsed += item.getWaterUsed() == 0 ? 0 : item.getWaterUsed() * 1.0 / 1000;
                                break;

                        }
                    }
                }
                // Sow-status counts come from each house's pigTypeMap, whatever its device type.
                pig0 = pig0 + getStatusCount(item.getPigTypeMap(), AfSowTypeStatus.PREGNANCY);
                pig1 = pig1 + getStatusCount(item.getPigTypeMap(), AfSowTypeStatus.LACTATION);
                pig2 = pig2 + getStatusCount(item.getPigTypeMap(), AfSowTypeStatus.EXPECTANT);
                pig3 = pig3 + getStatusCount(item.getPigTypeMap(), AfSowTypeStatus.NON_PREGNANT);
                //收集所有的warnDataVoList
                if (item.getWarnDataVoList() != null) {
                    warnCnt += item.getWarnDataVoList().size();
                    item.getWarnDataVoList().forEach(item0 -> {
                        // Each warning is tagged with its house name before it goes into the
                        // farm-wide list.
                        item0.setHouseName(item.getName());
                        warnDataVoList.add(item0);
                    });
                }
                if (item.getPackMainInfoList() != null) {
                    // Online pens are packs minus offline ones; a house with 10 packs and 2
                    // offline adds 8.
                    online += item.getPackMainInfoList().size() - item.getOfflineCount();
                }
                // aliveNum sums the pigs of every house, while pig45 counts only houses of types 2
                // and 3.
                aliveNum += item.getPigCount();
            });
        }
        // Rounded to two places, then passed through BigDecimalUtil.stripTrailingZeros for
        // display.
        totalFoodUsed.setText(BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.round(foodUsed, 2)));
        totalWaterUsed.setText(BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.round(waterUsed, 2)));
        pig0Tv.setText(pig0 + "\n" +
                ResourceTool.resString(R.string.妊娠));
        pig1Tv.setText(pig1 + "\n" +
                ResourceTool.resString(R.string.哺乳));
        pig2Tv.setText(pig2 + "\n" +
                ResourceTool.resString(R.string.待产));
        pig45Tv.setText(pig45 + "\n" +
                ResourceTool.resString(R.string.保育育肥));
        warnCntTv.setText(warnCnt + "\n" +
                ResourceTool.resString(R.string.告警));
        onlineTv.setText(online + "\n" +
                ResourceTool.resString(R.string.在线栏位));
        aliveNumTv.setText("" + aliveNum);

        SpannableString spannableString = new SpannableString(warnCntTv.getText().toString());
        // Underlines from index 2 to the end; with a count of 5 the text is the digit, a newline
        // and the label, so only the label is underlined.
        spannableString.setSpan(new UnderlineSpan(), 2, warnCntTv.length(), 0);
        warnCntTv.setText(spannableString);
    }

    /**
     * Looks up the status code as a string key. A missing key, or a value that Integer.parseInt
     * rejects after BigDecimalUtil.stripTrailingZeros, gives 0.
     */
    private int getStatusCount(Map<String, Object> pigTypeMap, AfSowTypeStatus af) {
        Object statusCount = pigTypeMap.get(af.getCode() + "");
        if (statusCount != null) {
            try {
                // 将Object转换为字符串，然后尝试转换为int
                int count = Integer.parseInt(BigDecimalUtil.stripTrailingZeros(statusCount.toString()));
                return count;
            } catch (NumberFormatException e) {
                // 如果转换失败，返回0或者其他合适的默认值
            }
        }
        return 0;
    }

    @Override
    public void lastUsedDiff(ObjectBean objectBean) {
        // Shows the number of entries in the returned list as the warning count, underlined like
        // warnCntTv; a failed response or null data keeps the previous text.
        if (objectBean.isSucceeded()) {
            List<?> o = (List<?>) objectBean.getData();
            if (o != null) {
                warningCountTv.setText(o.size() + "\n" +
                        ResourceTool.resString(R.string.预警));
                SpannableString spannableString = new SpannableString(warningCountTv.getText().toString());
                spannableString.setSpan(new UnderlineSpan(), 2, warningCountTv.length(), 0);
                warningCountTv.setText(spannableString);
            }

        }
    }


}
