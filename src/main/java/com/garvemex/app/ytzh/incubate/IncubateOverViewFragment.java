/*
 * Shows the incubation overview for one farm: a banner, a header with the farm name, a horizontal
 * row of workflow entries filtered by permissions, and a data-center view. Loading runs as a chain
 * through IncubatePresenter. getFarmList, called on resume or on pull-to-refresh, replies to
 * farmList, which picks a farm and calls setName. setName then requests config, basic box and
 * overview data, whose replies arrive in incConfig, basicBo and dataOverview. The farm picker
 * returns through onActivityResult, and tapping an entry opens ModuleFragment with the farm and
 * that entry's key.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIncubateBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BasicBoxBean;
import com.garvemex.app.global.bean.IncubateDataOverviewBean;
import com.garvemex.app.global.bean.JsonObjectBean;
import com.garvemex.app.global.bean.YcDeptBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.app.mvc.fragment.ytzhInfo.HomeBannerFragment;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IncubateOverViewFragment extends BaseFragment<FragmentIncubateBinding> implements IncubateContract.getFarmList, IncubateContract.getIncConfig, IncubateContract.getBasicBox, IncubateContract.getDataOverview {

    /**
     * Built over dataList in initView; dataOverview refills that same list and then calls
     * notifyDataSetChanged on this adapter.
     */
    IncubateOverViewFunAdapter incubateOverViewFunAdapter;

    //养殖厂列表
    List<YcDeptBean.Data> pharmacyNameList = new ArrayList<>();

    //养殖厂ID 和名称
    String farmId, farmName;

    IncubatePresenter incubatePresenter;

    ViewTotHeader viewTotHeader;

    /**
     * Entries for the horizontal row; a tap reads an entry by position, so this order must match
     * what the adapter shows.
     */
    List<GeneralData> dataList = new ArrayList<>();

    @Override
    protected void initView() {
        // Only pull-to-refresh is used; load-more stays off.
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes after 1000 ms whatever the requests do; the reload keeps the
                // chosen farm because farmList leaves non-null farmId and farmName alone.
                refreshlayout.finishRefresh(1000);
                incubatePresenter.getFarmList();
            }
        });
        // Created after the refresh listener is attached but before onResume, so both callers find
        // a presenter; this fragment serves as all four callback views.
        incubatePresenter = new IncubatePresenter(this, this, this, this);
        HomeBannerFragment fragment = new HomeBannerFragment();
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout_banner, fragment)
                .commitAllowingStateLoss();
        // Placeholder entries with empty subtitles, so the row shows before overview counts
        // arrive; dataOverview repeats the same checks in the same order. Either inbound
        // permission yields one entry keyed inboundWhole, and ModuleFragment then offers whichever
        // inbound tabs are allowed.
        if (permissionList.contains("ytzh:inboundWhole:item") ||
                permissionList.contains("ytzh:inboundPart:item"))
            dataList.add(new GeneralData("熏蒸入库", "", R.mipmap.ic_steam_fumigation, "inboundWhole"));
        if (permissionList.contains("ytzh:onIncubation:item"))
            dataList.add(new GeneralData("种蛋上孵", "", R.mipmap.ic_upward_incubation, "onIncubation"));
        if (permissionList.contains("ytzh:measure:item"))
            dataList.add(new GeneralData("照蛋抽测", "", R.mipmap.ic_egg_sampling, "measure"));
        if (permissionList.contains("ytzh:incubationEnv:item"))
            dataList.add(new GeneralData("箱内环境", "", R.mipmap.ic_inside_environment, "incubationEnv"));
        if (permissionList.contains("ytzh:plate:item"))
            dataList.add(new GeneralData("照蛋落盘", "", R.mipmap.ic_egg_planting_compass, "plate"));
        if (permissionList.contains("ytzh:hatcheryIn:item"))
            dataList.add(new GeneralData("入出雏器", "", R.mipmap.ic_embryonic_organ, "hatcheryIn"));
        if (permissionList.contains("ytzh:incubationOutEnv:item"))
            dataList.add(new GeneralData("出雏环境", "", R.mipmap.ic_inside_environment,"incubationOutEnv" ));
        if (permissionList.contains("ytzh:hatcheryOut:item"))
            dataList.add(new GeneralData("出雏捡雏", "", R.mipmap.ic_hatching_inspection, "hatcheryOut"));
        if (permissionList.contains("ytzh:sale:item"))
            dataList.add(new GeneralData("雏苗出售", "", R.mipmap.ic_sale_seedlings, "sale"));
        incubateOverViewFunAdapter = new IncubateOverViewFunAdapter(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        getViewBinding().recyclerView.setLayoutManager(manager);
        getViewBinding().recyclerView.setAdapter(incubateOverViewFunAdapter);
        // Looked up through getView, so initView must run once the view exists; initData and
        // setName rely on this field.
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
    }

    /**
     * Needs farmId and farmName set and initView done; fires three separate requests whose replies
     * reach incConfig, basicBo and dataOverview in any order, while the header and data-center
     * view update at once.
     */
    public void setName() {
        incubatePresenter.getIncConfig(farmId);
        incubatePresenter.getBasicBox(farmId);
        incubatePresenter.getDataOverview(farmId);
        viewTotHeader.into(farmName, 0, true);
        getViewBinding().viewDataCenter.setData(farmId, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; a farm picked through the header is loaded when this runs after
        // onActivityResult has set the fields.
        incubatePresenter.getFarmList();
    }

    @Override
    protected void initData() {
        viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choices are rebuilt on each tap from the latest farm list, each with the farm
                // id, its name and an unselected flag.
                List<GeneralData> generalData = new ArrayList<>();
                for (YcDeptBean.Data data : pharmacyNameList) {
                    generalData.add(new GeneralData(data.getId(), data.getDeptName() + "", false));
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", "dicName");
                bundle.putSerializable("data", (Serializable) generalData);
                // Request code 3000 is the one matched in onActivityResult.
                toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
            }
        });
        incubateOverViewFunAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                Bundle bundle = new Bundle();
                // The entry key goes to ModuleFragment as itemType and must equal one of its
                // switch cases; the current farm goes along, so with no farm chosen yet both farm
                // extras are null.
                bundle.putString("itemType", dataList.get(item).getDiffValue().toString());
                bundle.putString("name", farmName);
                bundle.putString("farmId", farmId);
                // The title is set on the shared router entry before navigating, so it belongs to
                // this tap.
                VeinRouter.MODULEFRAGMENT.setTitle(dataList.get(item).getK().toString());
                toFragmentPage(VeinRouter.MODULEFRAGMENT.setBundle(bundle));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's result is handled, and a null intent keeps the current farm. Only the
        // fields change here; data loads when farmList next runs.
        if (requestCode == 3000 && data != null) {
            GeneralData generalData = (GeneralData) data.getSerializableExtra("data");
            farmName = generalData.getV().toString();
            farmId = generalData.getK().toString();
        }
    }

    @Override
    public void dataOverview(IncubateDataOverviewBean baseResponseBean) {
        // A failed or empty overview leaves the list as it was, placeholders included.
        if (baseResponseBean.isSucceeded() && baseResponseBean.getData() != null && baseResponseBean.getData().size() != 0) {
            // Only the first row is read; its counts fill the subtitles.
            IncubateDataOverviewBean.Rows data = baseResponseBean.getData().get(0);
            // Cleared and rebuilt in the same permission order as initView, so positions keep
            // their keys; the two environment entries get no count.
            dataList.clear();
            if (permissionList.contains("ytzh:inboundWhole:item") ||
                    permissionList.contains("ytzh:inboundPart:item"))
                dataList.add(new GeneralData("熏蒸入库", "余" + data.getInCarCount() + "车", R.mipmap.ic_steam_fumigation,"inboundWhole"));
            if (permissionList.contains("ytzh:onIncubation:item"))
                dataList.add(new GeneralData("种蛋上孵", "孵化中:" + data.getOnBoxCount(), R.mipmap.ic_upward_incubation, "onIncubation"));
            if (permissionList.contains("ytzh:measure:item"))
                dataList.add(new GeneralData("照蛋抽测", "待抽测:" + data.getMeasureCount(), R.mipmap.ic_egg_sampling, "measure"));
            if (permissionList.contains("ytzh:incubationEnv:item"))
                dataList.add(new GeneralData("箱内环境", "", R.mipmap.ic_inside_environment, "incubationEnv"));
            if (permissionList.contains("ytzh:plate:item"))
                dataList.add(new GeneralData("照蛋落盘", "待落盘:" + data.getPlateCount(), R.mipmap.ic_egg_planting_compass, "plate"));
            if (permissionList.contains("ytzh:hatcheryIn:item"))
                dataList.add(new GeneralData("入出雏器", "入雏中:" + data.getHatcheryCount(), R.mipmap.ic_embryonic_organ, "hatcheryIn"));
            if (permissionList.contains("ytzh:incubationOutEnv:item"))
                dataList.add(new GeneralData("出雏环境", "", R.mipmap.ic_inside_environment, "incubationOutEnv"));
            if (permissionList.contains("ytzh:hatcheryOut:item"))
                dataList.add(new GeneralData("出雏捡雏", "待出雏:" + data.getHatcheryOutCount(), R.mipmap.ic_hatching_inspection, "hatcheryOut"));
            if (permissionList.contains("ytzh:sale:item"))
                dataList.add(new GeneralData("雏苗出售", "余" + UnitUtils.getResultW(data.getLessSaleCount(), 4) + "羽", R.mipmap.ic_sale_seedlings, "sale"));
            incubateOverViewFunAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void farmList(YcDeptBean deptBean) {
        // A failed reply changes nothing and loads nothing.
        if (deptBean.isSucceeded()) {
            pharmacyNameList.clear();
            // Replaced rather than merged, so farms missing from the reply drop out of the picker.
            pharmacyNameList.addAll(deptBean.getData());
            // The first farm is used only when none has been chosen yet, so a picked farm survives
            // every refresh. With no farm chosen and an empty list, nothing is loaded.
            if (farmName == null || farmId == null) {
                if (pharmacyNameList.isEmpty())
                    return;
                farmName = pharmacyNameList.get(0).getDeptName();
                farmId = pharmacyNameList.get(0).getId();
            }
            // Also reached with a farm kept from before, even if the new list no longer contains
            // it.
            setName();
        }
    }

    @Override
    public void incConfig(JsonObjectBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            JsonObject data = baseResponseBean.getData();
            if (data != null) {
                // Each value's JsonElement text must parse as an int: a JSON number such as 12
                // gives "12", but a JSON string keeps its quotes and Integer.valueOf throws; a
                // missing key makes get return null, which fails too.
                int carEggCount = Integer.valueOf(data.get("carEggCount").toString());
                int areaCarCount = Integer.valueOf(data.get("areaCarCount").toString());
                int areaCount = Integer.valueOf(data.get("areaCount").toString());
                int measureCount = Integer.valueOf(data.get("measureCount").toString());
                // Stored under the same key names for other screens to read; nothing is written
                // unless all four values parse.
                SPUtils.putInt(getContext(), "carEggCount", carEggCount);
                SPUtils.putInt(getContext(), "areaCarCount", areaCarCount);
                SPUtils.putInt(getContext(), "areaCount", areaCount);
                SPUtils.putInt(getContext(), "measureCount", measureCount);
            }
        }
    }

    @Override
    public void basicBo(BasicBoxBean baseResponseBean) {
        // A failed reply keeps whatever list was stored before.
        if (baseResponseBean.isSucceeded())
            SPUtils.putDataList("basicBoxList", baseResponseBean.getData());
    }
}
