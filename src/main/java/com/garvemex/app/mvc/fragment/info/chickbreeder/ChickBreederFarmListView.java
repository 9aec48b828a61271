/*
 * Shows a tabbed list of farm batches for breeder breed types. setBreedTypes builds one tab per
 * breed type id and keeps the selected id in breedType, and each tab selection fires getFarmList
 * and getConfig. Both requests capture breedType when sent and drop any reply that arrives after
 * the selection has moved on, so a late reply cannot overwrite the current tab. Loaded rows go
 * into batchOverviewVoListAll, and batchOverviewVoList is the shown subset that the adapter shares
 * by reference; setStatus refetches and setBatchName filters locally. Row taps are dispatched by
 * an action key to fragment routes or to report web pages built from the row's fields.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.BatchOverviewDataVo;
import com.garvemex.app.global.bean.ProBatchInfoBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.WebConfigListBean;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

public class ChickBreederFarmListView extends LinearLayout {

    TabLayout tabLayout;
    /**
     * Id of the selected tab's breed type as text, taken from the tab tag; it is sent as breedType
     * and compared with the BreedType id strings when a report page is chosen.
     */
    String breedType;
    List<Integer> breedTypes;
    RecyclerView recyclerView;
    /**
     * Rows currently shown; the adapter holds this same list object, so it is only cleared and
     * refilled, never reassigned.
     */
    List<BatchOverviewDataVo> batchOverviewVoList = new ArrayList<>();
    /**
     * Full result of the last successful load, kept so setBatchName can refilter without a new
     * request.
     */
    List<BatchOverviewDataVo> batchOverviewVoListAll = new ArrayList<>();
    ChickBreederFarmListAdapter chickBreederFarmListAdapter;
    public OnClickListenerPositionObject onClickListenerPositionObject;
    /**
     * Shown when the displayed list is empty and hidden otherwise.
     */
    RelativeLayout line_zwsj;
    // -1024 means no status filter is sent
    int status = -1024;
    /**
     * Passed to the adapter only when setBreedTypes builds it, so it must be set before that call
     * to take effect.
     */
    String type;

    public ChickBreederFarmListView(@NonNull Context context) {
        super(context);
    }

    public ChickBreederFarmListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChickBreederFarmListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChickBreederFarmListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        tabLayout = findViewById(R.id.tab_layout);
        line_zwsj = findViewById(R.id.line_zwsj);
    }

    /**
     * Opens the daily report in the landscape web activity, with the path chosen by breed type:
     * breeder and moult share one page, and each rearing type has its own. jsonConfig is the query
     * string built in the row-click handler and is appended to the path; for any other breed type
     * nothing is started. The new-task flag is needed because the activity is started from the
     * application object, not from an Activity.
     */
    public void dayReportImg(String jsonConfig, String titleName) {
        Intent intent = new Intent(getContext(), WebWsLandscapeActivity.class);
        intent.putExtra("titleName", titleName);
        intent.putExtra("title", getContext().getResources().getString(R.string.日报));
        switch (BreedType.getByBreedId(Integer.valueOf(breedType))) {
            case CHICK_BREEDER:
            case CHICK_BREEDER_MOULT:
                intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breeder/dayReport" + jsonConfig);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
                break;
            case CHICK_BREEDER_REARING:
                intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred/dayReport" + jsonConfig);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
                break;
            case CHICK_BREEDER_REARING_PRO:
                intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred1/dayReport" + jsonConfig);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
                break;
        }
    }

    /**
     * Same routing by breed type as dayReportImg, for the weekly report pages.
     */
    public void weekReportImg(String jsonConfig, String titleName) {
        Intent intent = new Intent(getContext(), WebWsLandscapeActivity.class);
        intent.putExtra("titleName", titleName);
        intent.putExtra("title", getContext().getResources().getString(R.string.周报));
        switch (BreedType.getByBreedId(Integer.valueOf(breedType))) {
            case CHICK_BREEDER:
            case CHICK_BREEDER_MOULT:
                intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breeder/weekReport" + jsonConfig);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
                break;
            case CHICK_BREEDER_REARING:
                intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred/weekReport" + jsonConfig);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
                break;
            case CHICK_BREEDER_REARING_PRO:
                intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred1/weekReport" + jsonConfig);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
                break;
        }
    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    /**
     * Requests the column config for the current breed type. configType is the breed id with
     * "00001" appended as text, so breed id 3 gives configType 300001.
     */
    public void getConfig() {
        RequestParams params = new RequestParams();
        params.url = "system/webConfig/list?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&configType=" + breedType + "00001";
        params.tag = "获取配置项";
        // Captured so the reply can be matched against the breed type the request was made for.
        final String requestBreedType = breedType;
        AppManager.getInstance().getRequest().get(params, WebConfigListBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<WebConfigListBean>() {
                    @Override
                    public void onNext(WebConfigListBean batchDetail) {
                        // A newer tab selection has replaced breedType; this reply belongs to the
                        // old tab and is dropped.
                        if (!requestBreedType.equals(breedType)) {
                            return;
                        }
                        if (null != batchDetail && batchDetail.isSucceeded()) {
                            List<WebConfigListBean.Data> data = batchDetail.getData();
                            List<String> list = new ArrayList<>();

                            if (data != null && data.size() != 0) {
                                // Only the first config entry is used: its jsonContent is parsed
                                // as a list of objects and each one's prop value is collected in
                                // order, so [{"prop":"a"},{"prop":"b"}] gives [a, b].
                                for (Object item : JsonUtils.fromJson(data.get(0).getJsonContent(), List.class)) {
                                    Map map = (Map) item;
                                    list.add(map.get("prop").toString());
                                }

                                // The adapter is built in setBreedTypes before any reply can reach
                                // here, because replies are delivered later on the main thread.
                                chickBreederFarmListAdapter.setWebConfigList(list, breedType);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the batch overview rows for the current breed type, adding the status filter when one
     * is set, and refills both lists in place.
     */
    public void getFarmList() {
        RequestParams params = new RequestParams();
        params.url = "report/day/pro/batchOverview?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&breedType=" + breedType + (status != -1024 ? "&status=" + status : "");
        params.tag = "获取农场/批次列表";
        final String requestBreedType = breedType;
        AppManager.getInstance().getRequest().get(params, ProBatchInfoBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<ProBatchInfoBean>() {
                    @Override
                    public void onNext(ProBatchInfoBean batchDetail) {
                        // Same stale-reply check as in getConfig.
                        if (!requestBreedType.equals(breedType)) {
                            return;
                        }
                        if (null != batchDetail && batchDetail.isSucceeded()) {
                            batchOverviewVoList.clear();
                            batchOverviewVoListAll.clear();
                            if (batchDetail.getData() != null) {
                                batchOverviewVoListAll.addAll(batchDetail.getData());
                                // The shown list starts as a full copy; an earlier batch-name
                                // filter is applied again only when setBatchName is next called.
                                batchOverviewVoList.addAll(batchOverviewVoListAll);
                            }
                            if (chickBreederFarmListAdapter != null) {
                                chickBreederFarmListAdapter.notifyDataSetChanged();
                            }

                            if (onClickListenerPositionObject != null) {
                                // Tells the owner that a load finished, with an empty payload; it
                                // fires only on a successful reply.
                                onClickListenerPositionObject.onItemClick("");
                            }

                            line_zwsj.setVisibility(batchOverviewVoList.size() == 0 ? VISIBLE : GONE);
                        }
                    }
                });
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    /**
     * Kept so the next setBreedTypes call can detach the listener it added before the tabs are
     * rebuilt.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Rebuilds the tabs, list and adapter for a new set of breed type ids and can run again, as on
     * a refresh; tab 0 becomes the selected breed type and is loaded directly.
     */
    public void setBreedTypes(List<Integer> breedTypes) {
        this.breedTypes = breedTypes;

        // The old listener is removed first so that clearing and adding tabs, which can change the
        // selected tab, does not fire a second round of requests.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabLayout.removeAllTabs();
        // Each tab shows the breed type's name and carries its id as the tag that later becomes
        // breedType.
        breedTypes.forEach(integer -> tabLayout.addTab(tabLayout.newTab().setText(BreedType.getByBreedId(integer).getName()).setTag(BreedType.getByBreedId(integer).getId())));

        if (tabLayout != null) {
            breedType = tabLayout.getTabAt(0).getTag().toString();
        }
        // Both requests go out before the adapter below exists; their replies are delivered on the
        // main thread after this method returns.
        getFarmList();
        getConfig();

        tabLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag replaces breedType before both requests, so replies still in flight for
                // the old tab are dropped.
                breedType = tab.getTag().toString();
                getConfig();
                getFarmList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh adapter over the same batchOverviewVoList, using the current type.
        chickBreederFarmListAdapter = new ChickBreederFarmListAdapter(batchOverviewVoList, type);
        recyclerView.setAdapter(chickBreederFarmListAdapter);
        chickBreederFarmListAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int status) {
                // position indexes the shown list, so it reflects the current batch-name filter.
                BatchOverviewDataVo form = batchOverviewVoList.get(position);
                Bundle bundle = new Bundle();
                String name = form.getFarmDeptName();
                bundle.putString("name", name);
                bundle.putString("uuId", form.getBatchUid());
                bundle.putString("farmDeptId", form.getFarmDeptId());
                // Query string shared by the report pages: the stored groupId and token, the row's
                // batch, farm and strain ids, the current breedType and the web language flag.
                String json = "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                        "&token=" + SPUtils.getString(getContext(), "token", "") +
                        "&batchId=" + form.getBatchCode() +
                        "&farmDeptId=" + form.getFarmDeptId() +
                        "&strainId=" + form.getStandardStrainId() +
                        "&batchUid=" + form.getBatchUid() +
                        "&breedType=" + breedType +
                        "&Accept-Language=" + Language.isWebLanguage();
                // ob names the control tapped in the row; an unknown key does nothing.
                switch (ob.toString()) {
                    case "batchId":
                        toFragmentPage(VeinRouter.BREEDINGCHICKENBATCHDETAILSFRAGMENT.setBundle(bundle));
                        break;
                    case "viewTotHeader":
                        // type 0 becomes the back-arrow visibility in the overview fragment.
                        bundle.putInt("type", 0);
                        bundle.putString("farmId", form.getFarmDeptId());
                        // The row's own breed type is passed here, not the selected tab's.
                        bundle.putString("iotFarmId", form.getId());
                        bundle.putString("breedType", form.getBreedType());
                        toFragmentPage(VeinRouter.CHICKBREEDERFARMOVERVIEWFRAGMENT.setBundle(bundle));
                        break;
                    case "addHouse":
                        toFragmentPage(VeinRouter.BATCHINHOUSEFRAGMENT.setBundle(bundle));
                        break;
                    case "weekReportImg":
                        weekReportImg(json, name);
                        break;
                    case "dayReportImg":
                        dayReportImg(json, name);
                        break;
                    case "analysisImg":
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("title", getContext().getResources().getString(R.string.分析));
                        intent.putExtra("titleName", name);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Same path choice as the report methods, done by comparing strings with
                        // each breed id.
                        if (breedType.equals(BreedType.CHICK_BREEDER.getId() + "") || breedType.equals(BreedType.CHICK_BREEDER_MOULT.getId() + "")) {
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breeder/productAnalysis" + json);
                        } else if (breedType.equals(BreedType.CHICK_BREEDER_REARING.getId() + "")) {
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred/productAnalysis" + json);
                        } else if (breedType.equals(BreedType.CHICK_BREEDER_REARING_PRO.getId() + "")) {
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred1/productAnalysis" + json);
                        }
                        BaseApplication.instance.startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Changes the status filter and reloads at once; -1024 clears it.
     */
    public void setStatus(int status) {
        this.status = status;
        getFarmList();
    }

    String batchName;

    /**
     * Filters the loaded rows locally by a case-sensitive substring of the batch code: "B12" keeps
     * a row with code "AB120" and drops "ab120". The adapter built by setBreedTypes must exist
     * first.
     */
    public void setBatchName(String batchName) {
        this.batchName = batchName;
        if (batchOverviewVoListAll != null) {
            batchOverviewVoList.clear();
            batchOverviewVoList.addAll(batchOverviewVoListAll.stream().filter(e -> e.getBatchCode().contains(batchName)).collect(Collectors.toList()));
            chickBreederFarmListAdapter.notifyDataSetChanged();
            line_zwsj.setVisibility(batchOverviewVoList.size() == 0 ? VISIBLE : GONE);
        }
    }

    public void setType(String type) {
        // Has no effect on an adapter that already exists.
        this.type = type;
    }
}
