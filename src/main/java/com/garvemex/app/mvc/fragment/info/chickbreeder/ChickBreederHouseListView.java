/*
 * A LinearLayout that pairs a tab strip of breed types with a list of one farm's batches for the
 * selected type. setBreedTypes rebuilds the tabs, takes the first tab's id as breedType, builds a
 * new adapter over the shared batchOverviewVoList and requests that type's batches. Picking
 * another tab updates breedType and requests again. getFarmList ignores answers for a type that is
 * no longer selected, refills the list in place and fires onClickListenerPositionObject as a
 * loaded signal. Row clicks dispatch on an action key, either to fragment navigation or to web
 * report pages whose path depends on breedType.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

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
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ChickBreederHouseListView extends LinearLayout {
    public ChickBreederHouseListView(Context context) {
        super(context);
    }

    public ChickBreederHouseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChickBreederHouseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChickBreederHouseListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //养殖类型标签
    TabLayout tabLayout;

    /**
     * Looked up in setBreedTypes rather than onFinishInflate, so it is null until that first call.
     */
    RecyclerView recyclerView;

    /**
     * One instance for the view's whole life: each new adapter is built over it, getFarmList
     * clears and refills it, and row clicks read from it by index.
     */
    List<BatchOverviewDataVo> batchOverviewVoList = new ArrayList<>();
    ChickBreederhouseListAdapter chickBreederFarmListAdapter;

    /**
     * Fired with an empty string once batches for the selected type load, or at once when
     * setBreedTypes gets no types. It must be set before setBreedTypes, which may invoke it
     * directly.
     */
    public OnClickListenerPositionObject onClickListenerPositionObject;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The tab strip exists only after inflation, so setBreedTypes must not run before this.
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
    }


    //日报表图片
    public void dayReportImg(String str, String batchCode) {
        // str is the query string built in the row click handler and is appended to the page path.
        // CHICK_BREEDER and CHICK_BREEDER_MOULT share the breeder page, each rearing type has its
        // own page, and any other type opens nothing.
        Intent intent1 = new Intent(getContext(), WebWsLandscapeActivity.class);
        intent1.putExtra("titleName", batchCode);
        intent1.putExtra("title", getContext().getResources().getString(R.string.日报));

        // breedType holds the selected tab's id as text and is parsed back to an int to find its
        // enum.
        switch (BreedType.getByBreedId(Integer.valueOf(breedType))) {
            case CHICK_BREEDER:
            case CHICK_BREEDER_MOULT:
                intent1.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breeder/dayReport" + str);
                // NEW_TASK is required because the activity is started from the application
                // context, not from an Activity.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent1);
                break;
            case CHICK_BREEDER_REARING:
                intent1.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred/dayReport" + str);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent1);
                break;
            case CHICK_BREEDER_REARING_PRO:
                intent1.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred1/dayReport" + str);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent1);
                break;
        }
    }

    //周报表图片
    public void weekReportImg(String str, String name) {
        // Uses the same type-to-page mapping as dayReportImg, but for the weekly page; name
        // becomes the page's titleName.
        Intent intent1 = new Intent(getContext(), WebWsLandscapeActivity.class);
        intent1.putExtra("titleName", name);
        intent1.putExtra("title", getContext().getResources().getString(R.string.周报));
        switch (BreedType.getByBreedId(Integer.valueOf(breedType))) {
            case CHICK_BREEDER:
            case CHICK_BREEDER_MOULT:
                intent1.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breeder/weekReport" + str);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent1);
                break;
            case CHICK_BREEDER_REARING:
                intent1.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred/weekReport" + str);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent1);
                break;
            case CHICK_BREEDER_REARING_PRO:
                intent1.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred1/weekReport" + str);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent1);
                break;
        }

    }

    /*
     * 跳转页面
     * */
    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    //获取农场列表
    public void getFarmList(String breedType) {
        RequestParams params = new RequestParams();
        // farmDeptId is the one given to the last setBreedTypes call. The breedType argument is
        // the tab id being requested, which may differ from the field by the time the answer
        // arrives.
        params.url = "report/day/pro/batchOverview" + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&breedType=" + breedType + "&status=1" + "&farmDeptId=" + farmDeptId;
        params.tag = "获取农场/批次列表";

        AppManager.getInstance().getRequest().get(params, ProBatchInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ProBatchInfoBean>() {
                    @Override
                    public void onNext(ProBatchInfoBean batchDetail) {
                        // Drops stale answers. If the user picks the tab tagged 3 and then the one
                        // tagged 5 before the first data returns, the field reads "5" and the late
                        // list is discarded without touching the rows or the callback.
                        if (!breedType.equals(ChickBreederHouseListView.this.breedType)) {
                            return;
                        }
                        if (batchDetail != null && batchDetail.isSucceeded()) {
                            // Refilled in place because the adapter was built over this same
                            // instance.
                            batchOverviewVoList.clear();
                            batchOverviewVoList.addAll(batchDetail.getData());
                            chickBreederFarmListAdapter.setBreedType(breedType);

                            // Fires only on a successful answer for the current type; a failed
                            // answer never signals.
                            onClickListenerPositionObject.onItemClick("");

                        }
                    }
                });

    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    List<Integer> breedTypes;
    /**
     * Id of the selected tab as text; null until setBreedTypes receives at least one type.
     */
    String breedType;
    String farmDeptId;
    /**
     * Kept so the next setBreedTypes call can detach it before clearing the tabs, so rebuilding
     * the strip starts no requests.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener;

    public void setBreedTypes(List<Integer> breedTypes, String farmDeptId) {
        this.breedTypes = breedTypes;
        this.farmDeptId = farmDeptId;

        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabLayout.removeAllTabs();

        if (breedTypes != null && breedTypes.size() != 0) {
            // Tabs are added before the listener is attached, so TabLayout's automatic selection
            // of the first added tab starts no request. That request is made at the end instead.
            breedTypes.forEach(integer -> {
                // Each tab's tag holds the type's id, which is later read back with toString as
                // the breedType text.
                tabLayout.addTab(tabLayout.newTab().setText(BreedType.getByBreedId(integer).getName()).setTag(BreedType.getByBreedId(integer).getId()));
            });

            if (tabLayout != null) {
                // For example, a first tab tagged 3 sets breedType to "3".
                breedType = tabLayout.getTabAt(0).getTag().toString();
            }

            tabLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Set before requesting, so the staleness check in getFarmList compares
                    // against this new tab.
                    breedType = tab.getTag().toString();
                    getFarmList(tab.getTag().toString());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            // With no types there are no tabs and no request, so the loaded signal fires right
            // away.
            onClickListenerPositionObject.onItemClick("");

        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        chickBreederFarmListAdapter = new ChickBreederhouseListAdapter(batchOverviewVoList);
        recyclerView.setAdapter(chickBreederFarmListAdapter);

        // ob is the clicked action key, and index is the row's position in batchOverviewVoList.
        chickBreederFarmListAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                BatchOverviewDataVo batchOverviewVo = batchOverviewVoList.get(index);

                Bundle bundle = new Bundle();
                // Farm name and batch code joined by "-" serve as both the page title and the
                // bundle's name.
                String batchCode = batchOverviewVo.getFarmDeptName() + "-" + batchOverviewVo.getBatchCode();
                bundle.putString("name", batchCode);
                bundle.putString("uuId", batchOverviewVo.getBatchUid());
                bundle.putString("farmDeptId", batchOverviewVo.getFarmDeptId());

                // One query string is shared by the day, week and analysis pages. It carries the
                // group id and token from stored preferences, the batch's code, farm, uid and
                // strain, the current breedType and the web language.
                String url = "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + 
                        "&token=" + SPUtils.getString(getContext(), "token", "") + 
                        "&batchId=" 
                        + batchOverviewVo.getBatchCode() + "&farmDeptId=" + batchOverviewVo.getFarmDeptId() + "&batchUid=" + batchOverviewVo.getBatchUid() + "&strainId=" + batchOverviewVo.getStandardStrainId() + "&breedType=" + breedType + "&Accept-Language=" + Language.isWebLanguage();

                switch (ob.toString()){
                    case "batchId":
                        toFragmentPage(VeinRouter.BREEDINGCHICKENBATCHDETAILSFRAGMENT.setBundle(bundle));
                        break;
                    case "addHouse":
                        toFragmentPage(VeinRouter.BATCHINHOUSEFRAGMENT.setBundle(bundle));
                        break;
                    case "weekReportImg":
                        weekReportImg(url, batchCode);
                        break;
                    case "dayReportImg":
                        dayReportImg(url, batchCode);
                        break;
                    case "analysisImg":
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("title", getContext().getResources().getString(R.string.分析));
                        intent.putExtra("titleName", batchCode);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Uses the same three page paths as the report methods, chosen here by
                        // comparing id strings.
                        if (breedType.equals(BreedType.CHICK_BREEDER.getId() + "") || breedType.equals(BreedType.CHICK_BREEDER_MOULT.getId() + "")) {
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breeder/productAnalysis" + url);
                        } else if (breedType.equals(BreedType.CHICK_BREEDER_REARING.getId() + "")) {
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred/productAnalysis" + url);
                        } else if (breedType.equals(BreedType.CHICK_BREEDER_REARING_PRO.getId() + "")) {
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred1/productAnalysis" + url);
                        }
                        BaseApplication.instance.startActivity(intent);
                        break;
                }
            }
        });

        // Requests the first tab's batches here, since that tab was selected before the listener
        // existed.
        if (breedTypes != null && breedTypes.size() != 0) {
            getFarmList(breedType + "");
        }
    }

}
