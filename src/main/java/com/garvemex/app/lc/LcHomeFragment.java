/*
 * Shows the farm list screen: a header with a banner, a farm-type picker and a device section,
 * then a RecyclerView of farms. Farm groups are requested through LcPresenter and come back in
 * farmList, which fills three lists. listGroup holds the groups, listAll holds every farm that
 * passes the current type filter, and list holds the rows actually shown. Picking a type in the
 * header rebuilds listAll from listGroup, and picking a group narrows list from listAll, so the
 * group filter always works inside the type filter. Tapping a farm name opens the farm overview
 * page with that farm's ids.
 */
package com.garvemex.app.lc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotLcBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.LcFarmListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObjectObject;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LcHomeFragment extends BaseFragment<FragmentIotLcBinding> implements LcContract.getFarmList {
    LcHomeAdapter lcHomeAdapter;
    CardView cardView1;

    ViewFarmType viewFarmType;
    View1001 view1001;
    LcPresenter lcPresenter;

    /**
     * This list backs the adapter directly. Every update clears and refills it in place and then
     * notifies the adapter, so it is never reassigned.
     */
    List<LcFarmListBean.Data.FarmInfo> list = new ArrayList<>();
    /**
     * Holds the farms for the selected type. The group filter copies from here, so a group choice
     * can be undone without a new request.
     */
    List<LcFarmListBean.Data.FarmInfo> listAll = new ArrayList<>();
    /**
     * Holds the groups from the last successful response, plus the entry that farmList puts at
     * index 0.
     */
    List<LcFarmListBean.Data> listGroup = new ArrayList<>();

    @Override
    protected void initView() {
        lcPresenter = new LcPresenter(this);

        getData();


        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        lcHomeAdapter = new LcHomeAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(lcHomeAdapter);
        // The header built here holds view1001 and viewFarmType, which farmList fills when data
        // arrives.
        getViewBinding().swipeRecyclerView.addHeaderView(addHeaderView());
    }

    @Override
    protected void initData() {

        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) ends the refresh animation after the delay. The new request
                // is then sent no matter when its answer comes back.
                refreshlayout.finishRefresh(1000);
                getData();
            }
        });
        // Only pull-to-refresh is used; loading further pages is switched off.
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);


        lcHomeAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                Bundle bundle = new Bundle();
                // The index refers to the filtered list, so it matches the row the adapter showed
                // at that position. "main" names this fragment as the caller of the overview page.
                bundle.putString("farmId", list.get(item).getOrgId());
                bundle.putString("groupId", list.get(item).getGroupId());
                bundle.putString("name", list.get(item).getName());
                bundle.putString("main", "lcHomeFragment");
                toFragmentPage(VeinRouter.LCIOTFARMOVERVIEWFRAGMENT.setBundle(bundle));
            }
        });
    }


    public void getData() {
        String groupId = SPUtils.getString(getContext(), "groupId", "");
        String params = "";
        // groupId "100" sends the request without a query. Any other value, including the ""
        // default, asks only for the stored id, so id 42 gives "?orgId=42".
        if (!groupId.equals("100")) {
            String data = SPUtils.getString(BaseApplication.instance, "id", "");
            params = "?orgId=" + data;
        }
        lcPresenter.getFarmList(params);
    }


    private View addHeaderView() {
        // Inflated against the RecyclerView but not attached, since addHeaderView places it.
        View headView = LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_lc_home, getViewBinding().swipeRecyclerView, false);
        cardView1 = headView.findViewById(R.id.cardView1);
        view1001 = headView.findViewById(R.id.view1001);
        viewFarmType = headView.findViewById(R.id.relative1);
        ViewBanner viewBanner = headView.findViewById(R.id.viewBanner);

        // groupType "1003" is the only value that shows the banner and cardView1. Any other value,
        // including the empty default, hides both.
        String groupType = SPUtils.getString(getContext(), "groupType", "");

        viewBanner.into(4, groupType.equals("1003") ? View.VISIBLE : View.GONE);


        ViewTotHeader viewTotHeader1 = viewFarmType.findViewById(R.id.viewTotHeader);

        ViewTotHeader viewTotHeader2 = headView.findViewById(R.id.linearNo1).findViewById(R.id.viewTotHeader);

        viewTotHeader1.into("牧场概览", false);
        viewTotHeader2.into("我的设备", false);

        cardView1.setVisibility(groupType.equals("1003") ? View.VISIBLE : View.GONE);


        viewFarmType.setOnClickListenerPositionObjectObjectObject(new OnClickListenerPositionObjectObjectObject() {
            @Override
            public void onItemClick(Object type, Object id, Object name) {
                // type tells which header control changed. id carries the chosen value as an
                // Object and is compared through toString.
                switch (type.toString()) {
                    case "listType":

                        list.clear();
                        listAll.clear();

                        // "0" selects every type, so the farms of all groups are gathered. Groups
                        // whose farm list is null are skipped.
                        if (id.toString().equals("0")) {

                            listGroup.forEach(data -> {
                                if (data.getFarmInfo() != null) {
                                    listAll.addAll(data.getFarmInfo());
                                }
                            });


                        } else {

                            // Otherwise only groups whose breedType equals id add their farms. An
                            // empty or null breedType never matches.
                            listGroup.forEach(data -> {
                                if (!TextUtils.isEmpty(data.getBreedType()) && data.getBreedType().equals(id.toString())
                                        && data.getFarmInfo() != null) {
                                    listAll.addAll(data.getFarmInfo());
                                }
                            });

                        }


                        // list starts again from the whole of listAll, so a new type choice also
                        // drops any earlier group filter.
                        list.addAll(listAll);


                        lcHomeAdapter.notifyDataSetChanged();

                        break;
                    case "listGroup":
                        list.clear();
                        // An empty id brings back every farm of the current type. Any other id
                        // keeps only farms whose groupId equals it; farmList set those groupIds on
                        // each farm.
                        if (TextUtils.isEmpty(id.toString())) {
                            list.addAll(listAll);
                        } else {
                            list.addAll(listAll.stream()
                                    .filter(farm -> (farm.getGroupId().equals(id.toString())))
                                    .collect(Collectors.toList()));
                        }
                        lcHomeAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        return headView;
    }


    @Override
    public void farmList(LcFarmListBean lcFarmListBean) {
        // The lists are replaced only on success. A failed response leaves the earlier rows in
        // place but still notifies the adapter and passes listGroup to the header again.
        if (lcFarmListBean.isSucceeded()) {

            listGroup.clear();
            listAll.clear();
            list.clear();

            listGroup.addAll(lcFarmListBean.getData());

            listGroup.forEach(group -> {
                if (group.getFarmInfo() != null) {

                    group.getFarmInfo().forEach(data -> {
                        // Each farm gets its group's name and orgId. The adapter shows that group
                        // name, and the "listGroup" filter matches on that id.
                        data.setGroupName(group.getName());
                        data.setGroupId(group.getOrgId());
                    });
                    list.addAll(group.getFarmInfo());
                    listAll.addAll(group.getFarmInfo());
                }
            });
        }
        lcHomeAdapter.notifyDataSetChanged();
        // The entry at index 0 is added after every success, where the lists were just cleared.
        // After a failure it is added only if listGroup is empty. So success then failure adds it
        // once, and repeated failures after an empty start add it once too.
        if (lcFarmListBean.isSucceeded() || listGroup.isEmpty()) {
            // It is inserted after list and listAll were filled, so it adds no rows to either.
            listGroup.add(0, new LcFarmListBean.Data("", "全部"));
        }
        // Both header views get the same listGroup object, index 0 entry included.
        view1001.setData(listGroup, getChildFragmentManager());
        viewFarmType.setData(listGroup);
    }


}
