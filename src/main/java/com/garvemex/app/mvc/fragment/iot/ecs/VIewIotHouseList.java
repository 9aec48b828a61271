/*
 * Shows one farm's houses as a header bar, optional house-type tabs, and either a paged card list
 * or a ViewIotHouse2List, picked by the saved "IotFarmListType" flag. into() takes the farm and
 * its houses, groups the houses by type under a leading "all" group, and asks SystemPresenter for
 * type labels and renewal data, which come back through dictionaries() and houseExpire(). The card
 * list grows in steps through a Handler, which a tab switch, a mode switch or detaching the view
 * cancels. onFinishInflate must run before into(), because into() uses the views, adapters and
 * presenter created there.
 */
package com.garvemex.app.mvc.fragment.iot.ecs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.RenewListBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.iot.IotFarmOverviewAdapter;
import com.garvemex.app.mvc.adapter.iot.IotSettingAdapter;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.iot.contract.SystemContract;
import com.garvemex.app.mvc.fragment.iot.presenter.SystemPresenter;
import com.garvemex.app.mvc.view.DataHolder;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as its own presenter callback for both dictionary and house-expiry results, and as an
 * EventBus subscriber while into() has registered it.
 */
public class VIewIotHouseList extends LinearLayout implements SystemContract.Dictionaries, SystemContract.HouseExpire {
    /**
     * Position of the selected tab in list; into() resets it to 0, which is always the "all" tab
     * when tabs are shown.
     */
    int index;
    private SwipeRecyclerView swipeRecyclerViewHouse;
    private SwipeRecyclerView swipeRecyclerViewHead;
    private IotFarmOverviewAdapter iotFarmOverviewAdapter;
    private ViewTotHeader viewTotHeader;
    private IotSettingAdapter iotSettingAdapter;
    private LinearLayout linerRight;
    /**
     * Read once when the view is built, so permission changes made later take effect only for a
     * newly created view.
     */
    public List<String> permissionList = SPUtils.getList("permissionList");
    ImageView landscape, nameIcon, handleEmptyDevTemp;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        systemPresenter = new SystemPresenter(this, this);
        tvRight = findViewById(R.id.tvRight);
        linerRight = findViewById(R.id.linerRight);
        viewIotHouse2List = findViewById(R.id.viewIotHouse2List);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        nameIcon = viewTotHeader.findViewById(R.id.nameIcon);
        handleEmptyDevTemp = viewTotHeader.findViewById(R.id.handleEmptyDevTemp);

        nameIcon.setVisibility(View.VISIBLE);
        // The icon shows ic_list4 while the alternate list mode is on and ic_list5 while the card
        // list is on.
        nameIcon.setImageResource(SPUtils.getBoolean(getContext(), "IotFarmListType", false) ? R.mipmap.ic_list4 : R.mipmap.ic_list5);
        nameIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                ResourceTool.set(getResources());
                // The icon is set for the flipped value before the flip is saved, so icon and
                // stored mode stay in step.
                nameIcon.setImageResource(!SPUtils.getBoolean(getContext(), "IotFarmListType", false) ? R.mipmap.ic_list4 : R.mipmap.ic_list5);
                SPUtils.putBoolean(getContext(), "IotFarmListType", !SPUtils.getBoolean(getContext(), "IotFarmListType", false));
                // Rebuilds the current farm in the newly chosen mode. Before into() has run there
                // is nothing to rebuild, so only the icon and flag change.
                if (farmData != null && houseInfosAll != null) {
                    into(houseInfosAll, farmData, childFragmentManager);
                }
                // Moves the tab highlight back to the first tab, matching index being reset to 0
                // inside into().
                iotSettingAdapter.setPosition(0);
            }
        });
        landscape = viewTotHeader.findViewById(R.id.landscape);
        landscape.setVisibility(View.VISIBLE);
        landscape.setImageResource(R.mipmap.ic_hp);
        landscape.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 使用 DataHolder 传递数据
                DataHolder.getInstance().setHouseFarmData(houseInfosAll, farmData);
                // The activity is started from the application context, not from an Activity,
                // which is why the new-task flag below is required.
                Intent intent = new Intent(getContext(), ActivityIotHouseListLandscape.class);
                // 设置新的 Intent 标志
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 使用 BaseApplication 的 context 启动 Activity
                BaseApplication.instance.startActivity(intent);
            }
        });

        viewTotHeader.into(R.string.农舍概览, R.string.列表配置, true);
        // Only the visibility depends on the permission; the click listener below is attached in
        // every case.
        if (permissionList.contains("IoT:temp:alarm")) {
            tvRight.setVisibility(View.VISIBLE);

        }
        tvRight.setText(ResourceTool.resString(R.string.告警开关));
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("farmId", farmId);
                bundle.putString("name", farmName);
                toFragmentPage(VeinRouter.TEMPSETTINGFRAGMENT.setBundle(bundle));
            }
        });
        swipeRecyclerViewHouse = findViewById(R.id.swipeRecyclerView);
        iotFarmOverviewAdapter = new IotFarmOverviewAdapter();
        swipeRecyclerViewHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerViewHouse.setAdapter(iotFarmOverviewAdapter);

        swipeRecyclerViewHead = findViewById(R.id.swipeRecyclerView_head);
        LinearLayoutManager linearLayoutManagerT = new LinearLayoutManager(getContext());
        linearLayoutManagerT.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeRecyclerViewHead.setLayoutManager(linearLayoutManagerT);

        iotSettingAdapter = new IotSettingAdapter();
        iotSettingAdapter.setDynamicItemWidth(getResources().getDimensionPixelSize(R.dimen.size_80), getResources().getDimensionPixelSize(R.dimen.size_150));
        iotSettingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Tapping the tab that is already selected is ignored, so the list is not rebuilt
                // without need.
                if (index == item) return;
                index = item;
                houseInfos = list.get(item).getHouseInfos();
                // In alternate mode any pending card-page step is cancelled and the whole group
                // goes to viewIotHouse2List with this farm's column config; otherwise the card
                // list restarts from the first page of the new group.
                if (SPUtils.getBoolean(getContext(), "IotFarmListType", false)) {
                	pageRenderHandler.removeCallbacks(appendHousePageRunnable);
                    viewIotHouse2List.into(houseInfos, farmData, childFragmentManager, HouseListConfigHelper.getOrInit(farmId));
                } else {
                	resetPagedHouses();
                }
            }
        });
        swipeRecyclerViewHead.setAdapter(iotSettingAdapter);
    }

    public VIewIotHouseList(Context context) {
        super(context);
    }

    public VIewIotHouseList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VIewIotHouseList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    IotHouseListBean.Data farmData;
    String farmId, farmName;
    List<IotHouseBean.Data> houseInfosAll;
    List<IotHouseListBean.Data> list;
    List<GeneralData> listIs;
    /**
     * Houses of the selected group. The card adapter's click positions index into this list, which
     * works because visibleHouseInfos is always a prefix of it.
     */
    List<IotHouseBean.Data> houseInfos;
    FragmentManager childFragmentManager;
    ViewIotHouse2List viewIotHouse2List;
    SystemPresenter systemPresenter;
    /**
     * Paging sizes: with 20 houses the card list shows 8 at once, then 13, 18 and 20 at 300, 600
     * and 900 ms, and stops there.
     */
    private static final int INITIAL_RENDER_COUNT = 8;
    private static final int PAGE_RENDER_COUNT = 5;
    private static final long PAGE_RENDER_DELAY_MS = 300L;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so paging
     * steps run on that thread.
     */
    private final Handler pageRenderHandler = new Handler();
    /**
     * Each run adds one page and re-arms itself; scheduleNextHousePage ends the chain once every
     * house of the group is visible.
     */
    private final Runnable appendHousePageRunnable = new Runnable() {
        @Override
        public void run() {
            appendHousePage(PAGE_RENDER_COUNT);
            scheduleNextHousePage();
        }
    };
    /**
     * Rows currently handed to the card adapter; it grows from the front of houseInfos and is
     * cleared on every reset.
     */
    private final List<IotHouseBean.Data> visibleHouseInfos = new ArrayList<>();
    TextView tvRight;

    /**
     * farmData and houseInfosAll must be non-null here: the farm id is read from farmData and
     * houseInfosAll is streamed before any null check. Each call replaces the farm, the groups,
     * the tabs and the header state.
     */
    public void into(List<IotHouseBean.Data> houseInfosAll, IotHouseListBean.Data farmData, FragmentManager childFragmentManager) {
        boolean switchType = SPUtils.getBoolean(getContext(), "IotFarmListType", false);
        this.houseInfosAll = houseInfosAll;
        this.farmData = farmData;
        this.childFragmentManager = childFragmentManager;
        farmId = farmData.getOrgId();
        farmName = farmData.getName();
        // The renewal list arrives later in houseExpire() and is passed to the card adapter.
        systemPresenter.getHouseExpire(farmId, 2);
        // Unregistering first keeps repeated into() calls from registering twice, which EventBus
        // rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        List<GeneralData> listConfigs = HouseListConfigHelper.getOrInit(farmId);
        Map<?, List<IotHouseBean.Data>> map = houseInfosAll.stream().collect(Collectors.groupingBy(IotHouseBean.Data::getHouseType));
        // Tabs appear only when there is more than one house type. Example: 6 houses of type A and
        // 4 of type B give the groups all·10, A·6 and B·4.
        if (map.size() > 1) {
            list = new ArrayList<>();
            IotHouseListBean.Data data = new IotHouseListBean.Data();
            data.setType("all");
            data.setSize(houseInfosAll.size());
            data.setHouseInfos(houseInfosAll);
            list.add(data);
            for (Map.Entry<?, List<IotHouseBean.Data>> listEntry : map.entrySet()) {
                IotHouseListBean.Data data1 = new IotHouseListBean.Data();
                // The key is turned into a string so it can later be matched against dictionary
                // values in dictionaries().
                data1.setType("" + listEntry.getKey());
                data1.setSize(listEntry.getValue().size());
                data1.setHouseInfos(listEntry.getValue());
                list.add(data1);
            }
            // 按大小从大到小排序
            Collections.sort(list, new Comparator<IotHouseListBean.Data>() {
                @Override
                public int compare(IotHouseListBean.Data o1, IotHouseListBean.Data o2) {
                    return o2.getHouseInfos().size() - o1.getHouseInfos().size();
                }
            });
            swipeRecyclerViewHead.setVisibility(View.VISIBLE);
            index = 0;
            houseInfos = list.get(0).getHouseInfos();
            if (!switchType) {
                swipeRecyclerViewHouse.setVisibility(View.VISIBLE);
                resetPagedHouses();
            } else {
                pageRenderHandler.removeCallbacks(appendHousePageRunnable);
                swipeRecyclerViewHouse.setVisibility(View.GONE);
            }
            // Tab labels are filled in asynchronously; until dictionaries() succeeds the tab
            // adapter keeps whatever data it held before.
            systemPresenter.getDictionaries("sys_breed_type");
        } else {
            // With a single type (or no houses) no tabs are built and the whole farm is shown.
            // list is not rebuilt on this path.
            houseInfos = houseInfosAll;
            swipeRecyclerViewHead.setVisibility(View.GONE);
            if (!switchType) {
                resetPagedHouses();
                swipeRecyclerViewHouse.setVisibility(View.VISIBLE);
            } else {
                pageRenderHandler.removeCallbacks(appendHousePageRunnable);
                swipeRecyclerViewHouse.setVisibility(View.GONE);
            }
        }


        // Final visibility of the two list views is settled here from the saved mode, after the
        // group-specific branches above.
        if (switchType) {
            viewIotHouse2List.setVisibility(View.VISIBLE);
            viewIotHouse2List.into(houseInfos, farmData, childFragmentManager, listConfigs);
            swipeRecyclerViewHouse.setVisibility(View.GONE);
        } else {
            viewIotHouse2List.setVisibility(View.GONE);
            swipeRecyclerViewHouse.setVisibility(View.VISIBLE);
        }

        // Listeners are attached again on each into() call; they read the current fields, so they
        // always act on the latest farm and group.
        initData();
        if (houseInfosAll != null && houseInfosAll.size() != 0) {
            // Collects the houses that carry at least one warning; the alarm button is shown only
            // when there is one or more.
            List<IotHouseBean.Data> collect = houseInfosAll.stream().filter(house -> {
                return house.getWarnInfos().size() > 0;
            }).collect(Collectors.toList());
            if (collect == null || collect.size() == 0) {
                viewTotHeader.findViewById(R.id.alarm).setVisibility(View.GONE);
            } else {
                viewTotHeader.findViewById(R.id.alarm).setVisibility(View.VISIBLE);
                viewTotHeader.findViewById(R.id.alarm).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", farmId);
                        bundle.putString("name", farmName);
                        bundle.putString("type", "farm");
                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle));
                    }
                });
            }
            handleEmptyDevTemp.setImageResource(R.mipmap.ic_get_data);
            // Rebuilt on each call, so ids from an earlier farm never remain in the list.
            deviceIdList.clear();
            houseInfosAll.forEach(house -> {
                // Only houses with house status 1 and breed status 0 count, and each one adds at
                // most its first device whose envcType is 0. Houses without such a device are
                // skipped.
                if (house.getHouseStatus() == 1) {
                    if (house.getBreedStatus() == 0) {
                        List<DevInfos> devInfos = house.getDevInfos().stream().filter(devInfos1 -> {
                            return devInfos1.getEnvcType() == 0;
                        }).collect(Collectors.toList());
                        if (devInfos == null || devInfos.size() == 0) {
                            return;
                        }
                        deviceIdList.add(devInfos.get(0).getDeviceId());
                    }
                }
            });
            // The data-handling button is hidden when no device qualified, so the request is never
            // sent with an empty list.
            handleEmptyDevTemp.setVisibility(deviceIdList.size() == 0 ? View.GONE : View.VISIBLE);
            handleEmptyDevTemp.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getHandleEmptyDevTemp(deviceIdList);
                }
            });
        }
    }

    /**
     * Cancels any pending step, shows the first INITIAL_RENDER_COUNT houses (fewer if the group is
     * smaller, none if houseInfos is null), and starts paging for the rest.
     */
    private void resetPagedHouses() {
		pageRenderHandler.removeCallbacks(appendHousePageRunnable);
		visibleHouseInfos.clear();
		if (houseInfos != null) {
			int initialCount = Math.min(INITIAL_RENDER_COUNT, houseInfos.size());
			if (initialCount > 0) {
				visibleHouseInfos.addAll(houseInfos.subList(0, initialCount));
			}
		}
		iotFarmOverviewAdapter.setList(visibleHouseInfos, farmId);
		scheduleNextHousePage();
	}

	/**
	 * Adds at most appendCount further houses and notifies only the inserted range. Example: 18 of
	 * 20 visible plus 5 gives min(23, 20) = 20, so 2 rows are inserted at position 18.
	 */
	private void appendHousePage(int appendCount) {
		if (houseInfos == null) {
			return;
		}
		int currentCount = visibleHouseInfos.size();
		int nextCount = Math.min(currentCount + appendCount, houseInfos.size());
		// Nothing is left to add once the visible count has reached the group size.
		if (currentCount >= nextCount) {
			return;
		}
		visibleHouseInfos.addAll(houseInfos.subList(currentCount, nextCount));
		iotFarmOverviewAdapter.notifyItemRangeInserted(currentCount, nextCount - currentCount);
	}

	/**
	 * Removing first ensures at most one step is pending, even when reset and the runnable both
	 * call this.
	 */
	private void scheduleNextHousePage() {
		pageRenderHandler.removeCallbacks(appendHousePageRunnable);
		if (houseInfos == null || visibleHouseInfos.size() >= houseInfos.size()) {
			return;
		}
		pageRenderHandler.postDelayed(appendHousePageRunnable, PAGE_RENDER_DELAY_MS);
	}

    /**
     * A "ListConfigFragment" message, sent after the column configuration changes, rebinds every
     * card so the new settings show.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("ListConfigFragment")) {
            iotFarmOverviewAdapter.notifyDataSetChanged();
        }
    }

    public void toFragmentPage(RouterConfig config) {
        AppRouter.toFragment(getContext(), config);
    }


    DevInfos devInfos = null;

    /**
     * linerRight opens the list-configuration page for this farm; the click listener guards
     * against rapid repeated taps.
     */
    protected void initData() {
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.linerRight:
                        Bundle bundle = new Bundle();
                        bundle.putString("farmId", farmId);
                        toFragmentPage(VeinRouter.LISTCONFIGFRAGMENT.setBundle(bundle));
                        break;
                    default:
                }
            }
        };
        linerRight.setOnClickListener(noDoubleClickListener);
        iotFarmOverviewAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int position, int type) {
                // position is a row of the card list; since the visible rows are the first rows of
                // houseInfos, the same index finds the tapped house.
                IotClickHandler.itemClick(houseInfos.get(position), farmId, farmName, o, getContext(), childFragmentManager, houseInfosAll, new OnClickListenerPositionObjectObject() {
                    @Override
                    public void onItemClick(Object o, Object type1) {
                        // Changes made in the opened page ("alive" or "dayAge") are written back
                        // into the house object, then the cards are redrawn; any other key only
                        // triggers the redraw.
                        switch (o.toString()) {
                            case "alive":
                                houseInfos.get(position).setAlive(Integer.valueOf(type1.toString()));
                                break;
                            case "dayAge":
                                houseInfos.get(position).setDayAge(Integer.valueOf(type1.toString()));
                                break;
                            default:
                        }
                        iotFarmOverviewAdapter.notifyDataSetChanged();
                    }
                }, null);
            }
        });
    }

    @Override
    public void dictionaries(DictionariesBean dictionariesBean, String type) {
        if (dictionariesBean.isSucceeded()) {
            List<DictionariesBean.DataBean> list1 = dictionariesBean.getData();
            DictionariesBean.DataBean dataBean = new DictionariesBean.DataBean();
            dataBean.setDictLabel("全部");
            dataBean.setDictValue("all");
            list1.add(dataBean);
            listIs = new ArrayList<>();
            list.forEach(data -> {
                list1.forEach(dataBeanover -> {
                    if (dataBeanover.getDictValue().equals(data.getType())) {
                        data.setName(dataBeanover.getDictLabel());
                    }
                });
                listIs.add(new GeneralData(ResourceTool.resItnToString(data.getName()) + "·" + data.getSize(), data.getType()));
            });
            iotSettingAdapter.setData(listIs);
        }
    }

    @Override
    public void houseExpire(RenewListBean renewListBean) {
        iotFarmOverviewAdapter.setHouseExpire(renewListBean.getData());
    }

    List<String> deviceIdList = new ArrayList<>();

    /**
     * Posts the given device ids to the data-handling endpoint and shows the result on the main
     * thread: a wait message on success, otherwise the server's message. A null response shows
     * nothing.
     */
    public void getHandleEmptyDevTemp(Object object) {
        RequestParams params = new RequestParams();
        params.url = "data/devInfo/handleEmptyDevTemp";
        params.tag = "主动处理数据";
        params.object = object;
        params.type = "post";
        AppManager.getInstance().getRequest().objectHttp(params, ObjectBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                if (dateBean != null) {
                    HintDialog dialog = new HintDialog();
                    dialog.setData("", dateBean.isSucceeded() ? ResourceTool.resString(R.string.数据获取中请等待分钟后动下拉列表刷新) : dateBean.getMsg(), false);
                    dialog.setOnOtherListener(new OnOtherListener() {
                        @Override
                        public void onOther(String... strings) {
                            // Only the "affirm" action closes the dialog.
                            switch (strings[0]) {
                                case "affirm":
                                    dialog.dismiss();
                                    break;
                                default:
                            }
                        }
                    });
                    dialog.show(childFragmentManager, "");
                }
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling the pending page step stops the Handler from running paging steps for a view
        // that is no longer shown; EventBus registration is dropped as well.
        pageRenderHandler.removeCallbacks(appendHousePageRunnable);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
