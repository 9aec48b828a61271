/*
 * Shows the batches of one farm, or shows a tab for each farm when no farm id is given. into
 * either asks LayerPresenter for the farm list (tab mode) or loads batches at once through
 * getData. batchProFarmList fills the tabs, and selecting a tab copies that farm's ids, name and
 * breed type into the fields before calling getData. Batch results from both presenter callbacks
 * go through upData, which refills the shared list the adapter shows and updates visibility and
 * the summary line. Row clicks open web report activities or router fragment pages.
 * onFinishInflate must have run before into, and setOnClickListenerPositionInt must be called
 * before any result that notifies it.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.BatchProBean;
import com.garvemex.app.global.bean.BleOverviewListBean;
import com.garvemex.app.global.bean.LayerBatch;
import com.garvemex.app.global.bean.RpLayerDayBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the callback for three LayerController result interfaces, so presenter
 * replies come back into this view.
 */
public class ViewLayerEggList extends LinearLayout implements LayerController.getBatchList, LayerController.getLayerBroodBatchList, LayerController.getBatchProFarmList {


    /**
     * Cleared in batchProFarmList. Nothing in the code here ever adds entries to it.
     */
    List<GeneralData> listHead = new ArrayList<>();
    ViewTotHeader viewTotHeader;
    SwipeRecyclerView swipeRecyclerView;
    AdaperEggListAdapter iotSettingAdapter;
    /**
     * Tab positions index into this list, because tabs are added in the same order in
     * batchProFarmList.
     */
    List<BatchProBean.Data> farmDataList;
    LayerPresenter layerPresenter;
    /**
     * The same instance is handed to the adapter, so upData changes it in place instead of
     * replacing it.
     */
    List<RpLayerDayBean> list = new ArrayList<>();
    ViewLayerEggListAdapter viewLayerEggListAdapter;

    RelativeLayout TabLayoutRightImgRe;
    public OnClickListenerPositionInt onClickListenerPositionInt;
    ImageView TabLayoutRightImg;
    /**
     * When null, the view works in farm-tab mode (see into).
     */
    String farmId;
    String iotFarmId;
    int breedTypeId;
    /**
     * A string copy of the breed type, only passed on to the farm overview page. breedTypeId is
     * the value that picks the presenter call.
     */
    String breedType;
    String farmName;
    TextView batchContent;
    TabLayout tabLayout;

    public ViewLayerEggList(Context context) {
        super(context);
    }

    public ViewLayerEggList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLayerEggList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        TabLayoutRightImgRe = findViewById(R.id.TabLayoutRightImgRe);
        TabLayoutRightImg = findViewById(R.id.TabLayoutRightImg);
        batchContent = findViewById(R.id.batchContent);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        // The same object is passed for all three callback roles.
        layerPresenter = new LayerPresenter(this, this, this);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // breedTypeId is not changed here, so getData keeps using the value set by into or
                // batchProFarmList.
                BatchProBean.Data data = farmDataList.get(position);
                farmId = data.getFarmDeptId();
                iotFarmId = data.getFarmOrgId();
                farmName = data.getFarmDeptName();
                breedType = data.getBreedType();
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewLayerEggListAdapter = new ViewLayerEggListAdapter(list);
        swipeRecyclerView.setAdapter(viewLayerEggListAdapter);

        viewLayerEggListAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int num) {
                // Position indexes the shared list, which is the same data the adapter is showing.
                RpLayerDayBean rpLayerDayBean = list.get(position);
                Bundle bundle = new Bundle();
                String name = rpLayerDayBean.getFarmDeptName() + "-" + rpLayerDayBean.getBatchCode();
                bundle.putString("name", name);
                bundle.putString("uuId", rpLayerDayBean.getBatchUid());
                // The query string is appended to every H5 report url built below. It carries the
                // stored groupId and token, the batch identifiers, the breed type and the web
                // language.
                String token = "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&token=" + SPUtils.getString(getContext(), "token", "")
                        + "&batchId=" + rpLayerDayBean.getBatchCode() + "&farmDeptId=" + rpLayerDayBean.getFarmDeptId()
                        + "&batchUid=" + rpLayerDayBean.getBatchUid() + "&strainId=" + rpLayerDayBean.getStrainId() + "&breedType=" + rpLayerDayBean.getBreedType() + "&Accept-Language=" + Language.isWebLanguage();
                switch (ob.toString()) {
                    case "dayReportImg":

                        Intent intent = new Intent(getContext(), WebWsLandscapeActivity.class);
                        // Breed types 201, 209 and 1207 use the layerAnalysis day report and 207
                        // uses the layerBredAnalysis one. Any other type starts the activity with
                        // no url extra.
                        if (rpLayerDayBean.getBreedType() == 201 || rpLayerDayBean.getBreedType() == 209 || rpLayerDayBean.getBreedType() == 1207) {
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/dayReportByLayer" + token);
                        } else if (rpLayerDayBean.getBreedType() == 207) {
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerBredAnalysis/dayReport" + token);
                        }
                        intent.putExtra("title", getContext().getResources().getString(R.string.日报));
                        intent.putExtra("titleName", name);
                        // The activity is started from the application context, not from an
                        // Activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);

                        break;
                    case "weekReportImg":
                        Intent intent1 = new Intent(getContext(), WebWsLandscapeActivity.class);
                        if (rpLayerDayBean.getBreedType() == 201 || rpLayerDayBean.getBreedType() == 209 || rpLayerDayBean.getBreedType() == 1207) {
                            intent1.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/weekReport" + token);
                        } else if (rpLayerDayBean.getBreedType() == 207) {
                            intent1.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerBredAnalysis/weekReport" + token);
                        }
                        intent1.putExtra("title", getContext().getResources().getString(R.string.周报));
                        intent1.putExtra("titleName", name);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent1);

                        break;
                    case "analysisImg":
                        Intent intent2 = new Intent(getContext(), WebActivity.class);
                        intent2.putExtra("title", getContext().getResources().getString(R.string.分析));
                        intent2.putExtra("titleName", name);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Unlike the two report cases, every type other than 201, 209 and 1207
                        // (207 included) falls to the breedAnalysis url here.
                        if (rpLayerDayBean.getBreedType() == 201 || rpLayerDayBean.getBreedType() == 209 || rpLayerDayBean.getBreedType() == 1207) {
                            intent2.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/productAnalysis" + token);
                        } else {
                            intent2.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerBredAnalysis/breedAnalysis" + token);
                        }


                        BaseApplication.instance.startActivity(intent2);

                        break;
                    case "latestWeightDate":
                        // A null exception rate opens the weighing-details list for the batch's
                        // latest weigh date. Otherwise the row is mapped into a DayWeightHouseList
                        // for the BLE overview page. The return just ends the listener, in the
                        // same way as break.
                        if (rpLayerDayBean.getExceptionRate() == null) {
                            bundle.putString("batchId", rpLayerDayBean.getBatchCode());
                            bundle.putString("farmId", farmId);
                            bundle.putString("houseId", rpLayerDayBean.getHousedId());
                            bundle.putString("reportDate", rpLayerDayBean.getLatestWeightDate());
                            bundle.putInt("breedType", rpLayerDayBean.getBreedType());
                            toFragmentPage(VeinRouter.CHICKENWEIGHTDETAILSLISTFRAGMENT.setBundle(bundle));
                            return;
                        }
                        BleOverviewListBean.Data.DayWeightHouseList dayWeightHouseList = new BleOverviewListBean.Data.DayWeightHouseList();
                        dayWeightHouseList.setFarmDeptId(rpLayerDayBean.getFarmDeptId());
                        dayWeightHouseList.setHouseDeptId(rpLayerDayBean.getHouseDeptId());
                        dayWeightHouseList.setBatchCodeCal(rpLayerDayBean.getBatchCode());
                        // Strain id and week age are numeric on the bean, so they are turned into
                        // strings by concatenating with "".
                        dayWeightHouseList.setStrainId(rpLayerDayBean.getStrainId() + "");
                        dayWeightHouseList.setStrainName(rpLayerDayBean.getStrainName());
                        dayWeightHouseList.setWeekAge(rpLayerDayBean.getLatestWeightWeekAge() + "");


                        bundle.putString("deptId", farmId);
                        bundle.putSerializable("data", dayWeightHouseList);
                        bundle.putString("farmName", rpLayerDayBean.getFarmDeptName());
                        bundle.putString("breedType", rpLayerDayBean.getBreedType() + "");
                        bundle.putString("name", rpLayerDayBean.getFarmDeptName() + "-" + rpLayerDayBean.getHouseDeptName());

                        toFragmentPage(VeinRouter.BLEOVERVIEWDETAILS.setBundle(bundle));
                        break;
                    // The add-house and batch-detail pages receive only the base bundle, which
                    // holds name and uuId.
                    case "addHouse":

                        toFragmentPage(VeinRouter.BATCHINHOUSEFRAGMENT.setBundle(bundle));
                        break;
                    case "batchId":

                        toFragmentPage(VeinRouter.LAYERBATCHDETAILSFRAGMENT2.setBundle(bundle));
                        break;
                }


            }
        });

        // Opens the farm overview for whichever farm the tab fields currently hold.
        TabLayoutRightImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                bundle.putString("name", farmName);
                bundle.putString("iotFarmId", iotFarmId);
                bundle.putString("farmId", farmId);
                bundle.putString("breedType", breedType);

                toFragmentPage(VeinRouter.LAYERFARMOVERVIEWFRAGMENT.setBundle(bundle));

            }
        });


    }

    /**
     * This four-argument form also sets iotFarmId and the string breed type. The two-argument form
     * below leaves both of them unchanged.
     */
    public void into(String farmId, int breedTypeId, String iotFarmId, String breedType) {
        this.breedType = breedType;
        this.farmId = farmId;
        this.iotFarmId = iotFarmId;
        this.breedTypeId = breedTypeId;
        // With a null farm id, the summary line and right image are shown and the farm list is
        // requested first. With an id, both are hidden and the batches load at once.
        if (farmId == null) {
            batchContent.setVisibility(VISIBLE);
            TabLayoutRightImgRe.setVisibility(VISIBLE);
            layerPresenter.getBatchProFarmList(breedTypeId);
        } else {
            batchContent.setVisibility(GONE);
            TabLayoutRightImgRe.setVisibility(GONE);

            getData();
        }
    }

    public void into(String farmId, int breedTypeId) {
        this.farmId = farmId;
        this.breedTypeId = breedTypeId;
        if (farmId == null) {
            batchContent.setVisibility(VISIBLE);
            TabLayoutRightImgRe.setVisibility(VISIBLE);
            layerPresenter.getBatchProFarmList(breedTypeId);
        } else {
            batchContent.setVisibility(GONE);
            TabLayoutRightImgRe.setVisibility(GONE);
            getData();
        }

    }

    @Override
    public void batchList(LayerBatch bleList) {

        upData(bleList);
    }

    @Override
    public void layerBroodBatchList(LayerBatch layerBatch) {
        upData(layerBatch);


    }

    /**
     * The list is cleared even when the response failed. A failed or empty result then hides the
     * whole view, unless farm tabs are shown.
     */
    public void upData(LayerBatch bleList) {
        list.clear();
        if (bleList.isSucceeded()) {
            List<RpLayerDayBean> beanList = bleList.getData();
            list.addAll(beanList);
        }
        // Example: if a failed response leaves 0 batches and the tab area is hidden, the whole
        // view becomes GONE. If the tabs are visible, it stays VISIBLE so another farm can still
        // be chosen.
        boolean bl = list == null || list.size() == 0;
        setVisibility(bl && TabLayoutRightImgRe.getVisibility() != VISIBLE ? View.GONE : View.VISIBLE);


        viewLayerEggListAdapter.setBreedTypeId(breedTypeId);

        // The summary total is the sum of alive counts. For example, batches with 1000, 2000 and
        // 500 give 3500, which is formatted by UnitUtils.getResult10.
        int totalNum = list.stream().mapToInt(i -> i.getAliveNum()).sum();

        batchContent.setText(getResources().getString(R.string.在养批次) + " " + list.size() + "   " + getResources().getString(R.string.总存栏) + " " + UnitUtils.getResult10(totalNum));
        // Only breed type 201 notifies the listener with 0 after every batch result. For empty and
        // non-empty lists alike, the listener must already be set.
        if (breedTypeId == 201)
            onClickListenerPositionInt.onItemClick(0);

    }

    @Override
    public void batchProFarmList(BatchProBean bleList, int breedTypeId) {
        listHead.clear();
        this.breedTypeId = breedTypeId;
        // Removing the tabs first keeps repeated farm-list results from adding the same tabs
        // twice.
        tabLayout.removeAllTabs();
        if (bleList.isSucceeded()) {
            farmDataList = bleList.getData();
            // An empty or missing farm list hides the view and notifies the listener with 0. A
            // failed response changes neither visibility nor the listener.
            if (farmDataList == null || farmDataList.size() == 0) {
                setVisibility(View.GONE);
                onClickListenerPositionInt.onItemClick(0);
            } else {
                // Adding the first tab to an empty TabLayout selects it, which runs onTabSelected
                // and loads the first farm's batches.
                farmDataList.forEach(i-> tabLayout.addTab(tabLayout.newTab().setText(i.getFarmDeptName())));
                BatchProBean.Data data = farmDataList.get(0);
                // farmId and farmName are set for the first farm here as well. iotFarmId and
                // breedType come only from onTabSelected.
                farmId = data.getFarmDeptId();
                farmName = data.getFarmDeptName();
                setVisibility(View.VISIBLE);
            }
            if (iotSettingAdapter != null) {
                iotSettingAdapter.notifyDataSetChanged();
            }
        }
    }

    public void getData() {
        // Types 201, 209 and 1207 request layer batches and every other type requests bred
        // batches. Each call passes 1 as its third argument, and the reply comes back through
        // batchList or layerBroodBatchList.
        if (breedTypeId == 201 || breedTypeId == 209 || breedTypeId == 1207) {


            layerPresenter.getLayerBatch(farmId, breedTypeId, 1);
        } else {
            layerPresenter.getLayerBredBatch(farmId, breedTypeId, 1);

        }
        BreedType breedType = BreedType.getByBreedId(breedTypeId);
        // The header title is the resource name that BreedType maps from breedTypeId. The false
        // passed here differs from the true the batch adapter passes for its headers.
        viewTotHeader.into(ResourceTool.resItnToString(breedType.getName()), false);

    }


    public void toFragmentPage(RouterConfig re) {
        // Routes through AppRouter with this view's context, which the click handlers above use
        // for every fragment page.
        AppRouter.toFragment(getContext(), re);
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {

        this.onClickListenerPositionInt = onClickListenerPositionInt;

    }

}
