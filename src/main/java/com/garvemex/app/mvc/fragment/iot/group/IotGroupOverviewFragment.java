/*
 * Shows a group's farms in a searchable list, with a header that estimates today's water and food
 * cost and a selector for switching groups. initView builds the list, its header, a child info
 * fragment and a loading dialog. initData creates the presenter, which answers through the four
 * callbacks here: farmList fills the lists and then asks for price settings, usedInfoPrice
 * computes costs from them, groupList names the current group, and useGroup confirms a switch.
 * Picking a group goes through a search screen whose result reaches switchGroup, which reloads
 * data for the new group. The fragment is registered on the EventBus in initData and unregistered
 * in onDestroy.
 */
package com.garvemex.app.mvc.fragment.iot.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotGroupOverBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.GroupListBean;
import com.garvemex.app.global.bean.IotGroupOverviewBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.UsedInfoPriceBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.activity.WebWsActivity;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.garvemex.app.mvc.fragment.iot.ViewGroupFunction;
import com.garvemex.app.mvc.fragment.iot.contract.IotGroupOverviewContract;
import com.garvemex.app.mvc.fragment.iot.presenter.IotGroupOverviewPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IotGroupOverviewFragment extends BaseFragment<FragmentIotGroupOverBinding> implements IotGroupOverviewContract.FarmList, IotGroupOverviewContract.UsedInfoPrice, IotGroupOverviewContract.GroupList, IotGroupOverviewContract.UseGroup {
    String userId;
    /**
     * Read once when the fragment is created; switchGroup compares a picked id against it so that
     * picking the current group again does nothing.
     */
    String groupId = OrgContextUtils.getCurrentGroupId();

    IotGroupOverviewAdapter iotGroupOverviewAdapter;
    /**
     * Passed to the adapter's constructor and only changed in place, never reassigned; it holds
     * the search-filtered farms, while farmInfoListAll keeps every farm from the last successful
     * load.
     */
    List<IotGroupOverviewBean.Data.FarmInfo> farmInfoList = new ArrayList<>();
    List<IotGroupOverviewBean.Data.FarmInfo> farmInfoListAll = new ArrayList<>();
    EditText content;
    TextView listConfig;
    ViewIotGroupHead viewIotGroupHead;
    TextView waterFoodPrice;
    CardView WaterFoodPriceCardView;
    ViewGroupFunction viewGroupFunction;
    IotGroupOverviewPresenter iotGroupOverviewPresenter;
    List<GroupListBean.Data> groupList;
    /**
     * Matched in onActivityResult to recognise the group search screen's reply.
     */
    private static final int REQUEST_CODE_SELECT_GROUP = 3000;

    @Override
    protected void initView() {
        userId = SPUtils.getString(BaseApplication.instance, "userId", "");
        // The group selector row appears only with this permission string or one of these userId
        // values; initData repeats the same check to decide whether to load the group list.
        if (permissionList.contains("IoT:group:select") || userId.equals("1") || userId.equals("2") || userId.equals("4") || userId.equals("5") || userId.equals("6")) {
            getViewBinding().lineardataCenter.setVisibility(View.VISIBLE);
        }
        if (!PackagingConfig.getName().equals("shiji")) {
            getViewBinding().coreTvTitle.setText(ResourceTool.resItnToString("集团总览"));
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout_info,
                new InfoFragment());
        fragmentTransaction.commit();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.addHeaderView(addHeaderView());
        iotGroupOverviewAdapter = new IotGroupOverviewAdapter(farmInfoList);
        getViewBinding().swipeRecyclerView.setAdapter(iotGroupOverviewAdapter);
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh animation ends after a fixed delay, however long getData takes.
                refreshlayout.finishRefresh(1000);
                // The presenter is assigned in initData, which must have run before a
                // pull-to-refresh can work.
                iotGroupOverviewPresenter.getData();
            }
        });
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
        // Dismissed by whichever of farmList or groupList replies first.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

    }

    /**
     * Stores the header's views in fields that the callbacks use later, so it must run before
     * farmList reads the search text or fills viewIotGroupHead.
     */
    private View addHeaderView() {
        //头布局
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_iot_group_head, getViewBinding().swipeRecyclerView, false);
        content = headerView.findViewById(R.id.content);
        listConfig = headerView.findViewById(R.id.listConfig);
        viewIotGroupHead = headerView.findViewById(R.id.viewIotGroupHead);
        waterFoodPrice = viewIotGroupHead.findViewById(R.id.waterFoodPrice);
        WaterFoodPriceCardView = viewIotGroupHead.findViewById(R.id.WaterFoodPriceCardView);
        viewGroupFunction = viewIotGroupHead.findViewById(R.id.viewGroupFunction);

        content.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text restores every farm; otherwise farms are kept whose name contains the
                // text (String.contains, so case-sensitive). With farms "A1" and "B2", typing "1"
                // leaves only "A1". Both branches request prices again, because costs are totalled
                // over the filtered list only.
                if (TextUtils.isEmpty(s.toString())) {
                    farmInfoList.clear();
                    farmInfoList.addAll(farmInfoListAll);
                    iotGroupOverviewPresenter.getFarmPriceConfigList();
                } else {
                    farmInfoList.clear();
                    List<IotGroupOverviewBean.Data.FarmInfo> collect = farmInfoListAll.stream().filter(f -> f.getName().contains(content.getText().toString())).collect(Collectors.toList());
                    farmInfoList.addAll(collect);
                    iotGroupOverviewPresenter.getFarmPriceConfigList();
                }
                iotGroupOverviewAdapter.notifyDataSetChanged();
            }
        });

        WaterFoodPriceCardView.setVisibility(View.GONE);
        return headerView;
    }

    /**
     * Called at the start of usedInfoPrice, so the cost card shows only when the new totals are
     * not both zero.
     */
    public void view() {
        WaterFoodPriceCardView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // This fragment is passed once for each of the four callback interfaces the presenter
        // reports to.
        iotGroupOverviewPresenter = new IotGroupOverviewPresenter(this, this, this, this);
        iotGroupOverviewPresenter.getData();
        if (permissionList.contains("IoT:group:select") || userId.equals("1") || userId.equals("2") || userId.equals("4") || userId.equals("5") || userId.equals("6")) {
            iotGroupOverviewPresenter.getGroupList();
        }

        iotGroupOverviewAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int v) {
                Bundle bundle = new Bundle();
                // The tag decides where to go, and an unknown tag does nothing. position indexes
                // the filtered farmInfoList, which is the list the adapter was built with.
                switch (ob.toString()) {
                    case "farm":
                        bundle.putString("id", farmInfoList.get(position).getOrgId());
                        bundle.putString("farmName", farmInfoList.get(position).getName());
                        bundle.putString("name", farmInfoList.get(position).getName());
                        bundle.putInt("backLeft", 0);
                        toFragmentPage(VeinRouter.IOTFARMOVERVIEWFRAGMENT.setBundle(bundle));
                        break;

                    case "warn":
                        bundle.putString("orgId", farmInfoList.get(position).getOrgId());
                        bundle.putString("name", farmInfoList.get(position).getName());
                        bundle.putString("type", "farm");
                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle));
                        break;

                    case "curve":
                        //跳转至网页
                        Intent intent = new Intent(BaseApplication.instance, WebWsActivity.class);
                        //H5页面里面的参数起名
                        intent.putExtra("title", ResourceTool.resItnToString("历史曲线"));
                        intent.putExtra("titleName", farmInfoList.get(position).getName());
                        intent.putExtra("farmId", farmInfoList.get(position).getOrgId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        break;

                }

            }
        });

        // A single listener serves both the group selector and the list settings link, choosing
        // the action by view id.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.lineardataCenter) {
                    openGroupSearch();
                } else if (id == R.id.listConfig) {
                    Bundle bundle = new Bundle();
                    bundle.putString("configType", "groupOverviewList");
                    toFragmentPage(VeinRouter.LISTCONFIGFRAGMENT.setBundle(bundle));
                }
            }
        };

        getViewBinding().lineardataCenter.setOnClickListener(noDoubleClickListener);
        listConfig.setOnClickListener(noDoubleClickListener);

        // The check stops a second registration if initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void openGroupSearch() {
        // Until groupList has returned a non-empty list, tapping the selector does nothing.
        if (groupList == null || groupList.size() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        List<GeneralData> generalData = new ArrayList<>();
        for (GroupListBean.Data data : groupList) {
            // Each group becomes a GeneralData of id and name with false as the third value; the
            // chosen item comes back in onActivityResult, where getK and getV are read as id and
            // name.
            generalData.add(new GeneralData(data.getId(), data.getName(), false));
        }
        bundle.putString("type", "deptName");
        // The list is an ArrayList, which is Serializable, so the cast holds.
        bundle.putSerializable("data", (Serializable) generalData);
        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), REQUEST_CODE_SELECT_GROUP);
    }

    private void switchGroup(String selectedId, String selectedName) {
        // An empty id or the current group is ignored, so no dialog is shown and no reload
        // happens.
        if (TextUtils.isEmpty(selectedId) || selectedId.equals(groupId)) {
            return;
        }
        getViewBinding().centerName.setText(selectedName);
        this.groupId = selectedId;
        // The new group is set here in the local field and in the shared org context, then sent to
        // the server through setUseGroup.
        OrgContextUtils.setSelectedGroup(selectedId, selectedName);

        iotGroupOverviewPresenter.setUseGroup(groupId);
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        // Loads the overview for the id just chosen, using the overload that takes an explicit
        // group id.
        iotGroupOverviewPresenter.getData(groupId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; any reply with this request code and non-null data is used.
        if (requestCode == REQUEST_CODE_SELECT_GROUP && data != null) {
            GeneralData generalData = (GeneralData) data.getSerializableExtra("data");
            if (generalData != null && generalData.getK() != null) {
                switchGroup(generalData.getK().toString(), generalData.getV().toString());
            }
        }
    }

    @Override
    public void farmList(IotGroupOverviewBean data) {
        // On failure the lists keep their old contents, but the loading dialog is still dismissed
        // below.
        if (data.isSucceeded()) {
            IotGroupOverviewBean.Data overviewData = data.getData();
            farmInfoList.clear();
            farmInfoListAll.clear();
            if (overviewData != null) {
                farmInfoListAll.addAll(overviewData.getFarmInfo());
                // The current search text is applied again, so a reload keeps the filter. If the
                // data object is null, both lists stay empty.
                farmInfoList.addAll(overviewData.getFarmInfo().stream().filter(f -> f.getName().contains(content.getText().toString())).collect(Collectors.toList()));
            }
            iotGroupOverviewAdapter.notifyDataSetChanged();
            // The header receives the filtered list, not the full one.
            viewIotGroupHead.into(getChildFragmentManager(), farmInfoList);
            iotGroupOverviewPresenter.getFarmPriceConfigList();
        }
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    @Override
    public void usedInfoPrice(UsedInfoPriceBean data) {
        if (data.isSucceeded()) {
            List<UsedInfoPriceBean.Data> usedInfoPriceBeanData = data.getData();
            view();
            if (usedInfoPriceBeanData != null && usedInfoPriceBeanData.size() != 0) {
                // Used only to add up costs, starting from FarmInfo's default cost values.
                IotGroupOverviewBean.Data.FarmInfo totalData = new IotGroupOverviewBean.Data.FarmInfo();
                //需要以orgId为key，UsedInfoPriceBean.Data为value的Map,用map的key-value提升查找效率;
                Map<String, UsedInfoPriceBean.Data> usedInfoPriceBeanDataHashMap = new HashMap<>();
                // If two price entries share an orgId, the later one replaces the earlier.
                usedInfoPriceBeanData.forEach(l -> {
                    usedInfoPriceBeanDataHashMap.put(l.getOrgId(), l);
                });

                // Works on farmInfoList, so the totals cover only the farms matching the current
                // search. A farm without a price entry or price keeps its cost unchanged.
                farmInfoList.forEach(f -> {
                    UsedInfoPriceBean.Data price = usedInfoPriceBeanDataHashMap.get(f.getOrgId());
                    if (price != null && price.getWaterPrice() != null)
                        f.setWaterCost(f.getWater() * price.getWaterPrice().floatValue());
                    if (price != null && price.getFoodPrice() != null)
                        f.setFoodCost(f.getFood() * price.getFoodPrice().floatValue());
                    // Every filtered farm is added, including farms whose cost was left unchanged
                    // above.
                    totalData.setWaterCost(totalData.getWaterCost() + f.getWaterCost());
                    totalData.setFoodCost(totalData.getFoodCost() + f.getFoodCost());
                });

                // The card was hidden by view() above and is shown again only when at least one
                // total is not zero.
                if (totalData.getWaterCost() != 0 || totalData.getFoodCost() != 0) {
                    WaterFoodPriceCardView.setVisibility(View.VISIBLE);
                }

                // Each part is left out when its total is zero, and the total appears only when
                // both parts do. Water cost is divided by 1000 before display, food cost is not:
                // water 2500 and food 30 give water 2.5, food 30 and total 32.5.
                String foodPriceSpelling = totalData.getFoodCost() == 0 ? "" : "   " + getString(R.string.料) + "：" + BigDecimalUtil.stripTrailingZeros(totalData.getFoodCost(), 2);
                String waterPriceSpelling = totalData.getWaterCost() == 0 ? "" : "  " + getString(R.string.水) + "：" + BigDecimalUtil.stripTrailingZeros(totalData.getWaterCost() / 1000.0, 2);
                String totalPriceSpelling = (TextUtils.isEmpty(foodPriceSpelling) || TextUtils.isEmpty(waterPriceSpelling)) ? "" : "  " + getString(R.string.总) + ":" + BigDecimalUtil.stripTrailingZeros(totalData.getWaterCost() / 1000.0 + totalData.getFoodCost(), 2);

                // The parts are joined in this order: total, then water, then food.
                waterFoodPrice.setText(getString(R.string.今日成本估算) + totalPriceSpelling + waterPriceSpelling + foodPriceSpelling);
                iotGroupOverviewAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void groupList(GroupListBean data) {
        if (data.isSucceeded()) {
            groupList = data.getData();
            if (groupList != null && groupList.size() != 0) {
                groupList.forEach(g -> {
                    // Sets the title to the name of the entry whose id matches the current
                    // groupId; if several match, the last one wins.
                    if (g.getId().equals(groupId)) {
                        getViewBinding().centerName.setText(g.getName());
                    }
                });
            }
        }

        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    @Override
    public void useGroup(BaseResponseBean data) {
        // Only a successful switch dismisses the dialog and tells other subscribers that the org
        // context changed.
        if (data != null && data.isSucceeded()) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            EventBus.getDefault().post(new MessageEvent("OrgContextChanged"));
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only a list settings change is handled, and it redraws the rows without fetching data
        // again.
        if ("GroupOverviewListConfigChanged".equals(messageEvent.getMessage())) {
            if (iotGroupOverviewAdapter != null) {
                iotGroupOverviewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
