/*
 * Shows a group's farms as a searchable list under a header with summary, weather, a search box
 * and a list-config link. initView builds the list and header and shows a ToastDialog, and
 * initData creates the presenter with this fragment as all four callbacks and requests the data.
 * farmList stores every farm, filters them by the search text into the adapter's list and then
 * asks for price settings, which usedInfoPrice turns into costs. Picking another group saves the
 * choice, tells the server and reloads. The fragment is registered on EventBus in initData and
 * unregistered in onDestroy.
 */
package com.garvemex.app.ytzh.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotGroupOverBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.GroupListBean;
import com.garvemex.app.global.bean.IotGroupOverviewBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.UsedInfoPriceBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.activity.WebWsActivity;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.garvemex.app.mvc.fragment.iot.contract.IotGroupOverviewContract;
import com.garvemex.app.mvc.fragment.iot.group.IotGroupOverviewAdapter;
import com.garvemex.app.mvc.fragment.iot.presenter.IotGroupOverviewPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YtzhIotGroupOverviewFragment extends BaseFragment<FragmentIotGroupOverBinding> implements IotGroupOverviewContract.FarmList, IotGroupOverviewContract.UsedInfoPrice, IotGroupOverviewContract.GroupList, IotGroupOverviewContract.UseGroup {

    IotGroupOverviewAdapter iotGroupOverviewAdapter;
    IotGroupOverviewPresenter iotGroupOverviewPresenter;
    /**
     * The same object given to the adapter; it is only cleared and refilled, never reassigned, so
     * notifyDataSetChanged is how its changes are shown.
     */
    List<IotGroupOverviewBean.Data.FarmInfo> farmInfoList = new ArrayList<>();
    /**
     * Every farm from the last successful farmList; filterFarms copies from here, so clearing the
     * search brings back all farms.
     */
    List<IotGroupOverviewBean.Data.FarmInfo> farmInfoListAll = new ArrayList<>();

    EditText content;
    TextView listConfig;

    /**
     * Stays null until groupList succeeds; the group picker does nothing before then.
     */
    List<GroupListBean.Data> groupList;
    /**
     * Read from OrgContextUtils when the fragment is created and replaced only when another group
     * is picked.
     */
    String groupId = OrgContextUtils.getCurrentGroupId();


    ViewYtzhGroupHead viewIotGroupHead;
    ViewYtzhGroupWeather viewYtzhGroupWeather;

    @Override
    protected void initView() {

        // Puts an InfoFragment into frameLayout_info.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, new InfoFragment()).commit();

        // The group switcher shows only with this permission; initData loads the group list under
        // the same check.
        if (permissionList.contains("IoT:group:select")) {
            getViewBinding().lineardataCenter.setVisibility(View.VISIBLE);
        }

        getViewBinding().coreTvTitle.setText(getString(R.string.集团总览));
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.addHeaderView(addHeaderView());
        iotGroupOverviewAdapter = new IotGroupOverviewAdapter(farmInfoList);
        getViewBinding().swipeRecyclerView.setAdapter(iotGroupOverviewAdapter);
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes after 1000 ms whether or not the response has come
                // back.
                refreshlayout.finishRefresh(1000);
                iotGroupOverviewPresenter.getData();
            }
        });
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);

        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
    }


    private View addHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_ytzh_group_head, getViewBinding().swipeRecyclerView, false);
        viewYtzhGroupWeather = headerView.findViewById(R.id.viewYtzhGroupWeather);

        content = headerView.findViewById(R.id.content);
        listConfig = headerView.findViewById(R.id.listConfig);
        viewIotGroupHead = headerView.findViewById(R.id.viewIotGroupHead);

        content.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // The adapter is notified at once, and costs are then requested again.
                filterFarms(s.toString());
                iotGroupOverviewAdapter.notifyDataSetChanged();
                // usedInfoPrice sets costs only on farms in farmInfoList, so farms hidden by the
                // search when prices last came get their costs only from this new request.
                iotGroupOverviewPresenter.getFarmPriceConfigList();
            }
        });

        return headerView;

    }

    /**
     * Fills farmInfoList from farmInfoListAll. Empty text restores every farm. Otherwise names are
     * matched by case-sensitive substring.
     */
    private void filterFarms(String key) {
        farmInfoList.clear();
        if (TextUtils.isEmpty(key)) {
            farmInfoList.addAll(farmInfoListAll);
        } else {
            farmInfoList.addAll(farmInfoListAll.stream().filter(farm -> farm.getName().contains(key)).collect(Collectors.toList()));
        }
    }


    @Override
    protected void initData() {
        // The refresh listener and search watcher from initView call this field, so they depend on
        // it being set here.
        iotGroupOverviewPresenter = new IotGroupOverviewPresenter(this, this, this, this);
        iotGroupOverviewPresenter.getData();
        if (permissionList.contains("IoT:group:select")) {
            iotGroupOverviewPresenter.getGroupList();
        }

        // index points into the filtered farmInfoList, so with two farms left after a search,
        // index 1 is the second visible farm, not farmInfoListAll.get(1).
        iotGroupOverviewAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                Bundle bundle = new Bundle();
                switch (ob.toString()) {
                    case "farm":
                        bundle.putString("id", farmInfoList.get(index).getOrgId());
                        bundle.putString("farmName", farmInfoList.get(index).getName());
                        bundle.putString("name", farmInfoList.get(index).getName());
                        bundle.putInt("backLeft", 0);

                        toFragmentPage(VeinRouter.IOTFARMOVERVIEWFRAGMENT.setBundle(bundle));

                        break;
                    case "warn":
                        bundle.putString("orgId", farmInfoList.get(index).getOrgId());
                        bundle.putString("name", farmInfoList.get(index).getName());
                        bundle.putString("type", "farm");

                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle));

                        break;
                    case "curve":
                        // Opens WebWsActivity with the farm's name and orgId as extras.
                        Intent intent = new Intent(BaseApplication.instance, WebWsActivity.class);
                        intent.putExtra("title", getString(R.string.历史曲线));
                        intent.putExtra("titleName", farmInfoList.get(index).getName());
                        intent.putExtra("farmId", farmInfoList.get(index).getOrgId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        break;
                }
            }
        });

        // One listener serves the group switcher and the list-config link, told apart by view id.
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.lineardataCenter:

                        OptionsPickerView optionPicker = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Picking the group already in use does nothing. Otherwise the
                                // label and groupId change, OrgContextUtils keeps the choice, the
                                // server is told through setUseGroup, and data for the new group
                                // is loaded behind the dialog.
                                if (groupId.equals(groupList.get(options1).getId())) {
                                    return;
                                }

                                getViewBinding().centerName.setText(groupList.get(options1).getName());
                                groupId = groupList.get(options1).getId();
                                OrgContextUtils.setSelectedGroup(groupId, groupList.get(options1).getName());
                                iotGroupOverviewPresenter.setUseGroup(groupId);
                                // farmList and a successful useGroup both dismiss this dialog,
                                // whichever arrives first.
                                toastDialog = new ToastDialog();
                                toastDialog.show(getChildFragmentManager(), "");
                                iotGroupOverviewPresenter.getData(groupId);

                            }
                        });
                        // Until groupList has succeeded the click ends here and no picker is
                        // shown.
                        if (groupList == null) return;
                        // Names keep the order of groupList, so options1 in the select callback is
                        // the same position in groupList.
                        List<String> groupNames = groupList.stream().map(data -> data.getName()).collect(Collectors.toList());
                        optionPicker.setPicker(groupNames);
                        optionPicker.show();
                        break;
                    case R.id.listConfig:
                        Bundle bundle = new Bundle();
                        bundle.putString("configType", "groupOverviewList");
                        toFragmentPage(VeinRouter.LISTCONFIGFRAGMENT.setBundle(bundle));
                        break;
                }
            }
        };

        getViewBinding().lineardataCenter.setOnClickListener(clickListener);
        listConfig.setOnClickListener(clickListener);
        // EventBus throws if the same subscriber is registered twice, so the check keeps a second
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this))
            //注册事件
            EventBus.getDefault().register(this);
    }


    @Override
    public void farmList(IotGroupOverviewBean data) {
        // On failure the lists stay as they were, but the dialog is still dismissed.
        if (data.isSucceeded()) {
            IotGroupOverviewBean.Data data1 = data.getData();
            farmInfoListAll.clear();
            farmInfoListAll.addAll(data1.getFarmInfo());
            // Applies the current search text again, so refreshed data stays filtered.
            filterFarms(content.getText().toString());
            iotGroupOverviewAdapter.notifyDataSetChanged();
            // farmInfoListAll is the unfiltered list, so the header summarises every farm.
            viewIotGroupHead.into(getChildFragmentManager(), farmInfoListAll);
            // Costs are worked out only after the farm list is in place, since usedInfoPrice
            // writes into its entries.
            iotGroupOverviewPresenter.getFarmPriceConfigList();
            viewYtzhGroupWeather.into(data1.getFarmInfo());

        }
        if (toastDialog != null)
            toastDialog.dismiss();
    }

    @Override
    public void usedInfoPrice(UsedInfoPriceBean data) {

        if (data.isSucceeded()) {
            List<UsedInfoPriceBean.Data> prices = data.getData();
            // With no prices, existing costs are left as they were and the adapter is not
            // notified.
            if (prices == null || prices.size() == 0) return;
            IotGroupOverviewBean.Data.FarmInfo info = new IotGroupOverviewBean.Data.FarmInfo();
            // Keyed by orgId; if two entries share an orgId, the later one wins.
            Map<String, UsedInfoPriceBean.Data> map = new HashMap<>();
            prices.forEach(price -> {
                map.put(price.getOrgId(), price);
            });
            farmInfoList.forEach(farmInfo -> {
                UsedInfoPriceBean.Data price = map.get(farmInfo.getOrgId());
                // Cost is amount times unit price: water 120 at a price of 2.5 gives a water cost
                // of 300. A farm with no matching price or a null price keeps its earlier cost.
                if (price != null && price.getWaterPrice() != null)
                    farmInfo.setWaterCost(farmInfo.getWater() * price.getWaterPrice().floatValue());
                if (price != null && price.getFoodPrice() != null)
                    farmInfo.setFoodCost(farmInfo.getFood() * price.getFoodPrice().floatValue());
                info.setWaterCost(info.getWaterCost() + farmInfo.getWaterCost());
                info.setFoodCost(info.getFoodCost() + farmInfo.getFoodCost());
            });
            iotGroupOverviewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void groupList(GroupListBean data) {
        if (data.isSucceeded()) {
            groupList = data.getData();
            // An empty list is still stored, so the picker opens with no names and the label stays
            // unchanged.
            if (groupList == null || groupList.size() == 0) return;
            groupList.forEach(group -> {
                // The label shows the group whose id matches groupId; if none matches, it keeps
                // its earlier text.
                if (group.getId().equals(groupId)) {
                    getViewBinding().centerName.setText(group.getName());
                }
            });
        }
    }

    @Override
    public void useGroup(BaseResponseBean data) {
        // The dialog is dismissed and OrgContextChanged is posted only after the server accepts
        // the new group.
        if (data != null && data.isSucceeded()) {
            if (toastDialog != null)
                toastDialog.dismiss();
            EventBus.getDefault().post(new MessageEvent("OrgContextChanged"));

        }
    }


    @Subscribe
    public void onMessageEvent(com.garvemex.app.global.bean.MessageEvent event) {
        // Sent when the list configuration changes; the list is redrawn from data already loaded,
        // without a new request.
        if ("GroupOverviewListConfigChanged".equals(event.getMessage())) {
            if (iotGroupOverviewAdapter != null) {
                iotGroupOverviewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Matches the guarded registration in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
