/*
 * Builds the group-level overview. initView places the info, fast-grid, batch chart and farm list
 * children. initData wires the "more" button and loads the farm list. When the list arrives it
 * goes to both the farm list and the fast grid, and the group name is then set from stored org
 * info. The bundle field is shared between the batch chart's arguments and the "more" navigation.
 */
package com.garvemex.app.mvc.fragment.info;

import android.os.Bundle;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentGroupOverViewBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.batch.BatchOverviewFragment;
import com.garvemex.app.mvc.fragment.fast.GroupFastFragment;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.garvemex.app.mvc.model.FarmModel;

import java.io.Serializable;
import java.util.List;

public class GroupOverviewFragment extends BaseFragment<FragmentGroupOverViewBinding> {

    /**
     * 查看更多 列表
     */
    List<DeptAndWithReportVo.Data> dataList;
    /**
     * This same instance is given to the batch chart as its arguments and is later changed by the
     * "more" click. After a click, the chart's arguments also hold type "more" and the farm list.
     */
    Bundle bundle = new Bundle();
    /**
     * Created when the field is initialized, so the data callback in initData can reach the same
     * children that initView placed.
     */
    BatchOverviewFragment batchOverviewFragment = new BatchOverviewFragment();//批次统计图
    FarmListFragment farmListFragment = new FarmListFragment();//农场列表
    GroupFastFragment groupFastFragment = new GroupFastFragment();//场情 九宫格

    @Override
    protected void initView() {

        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_info, new InfoFragment())
                .commit();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_group_fast, groupFastFragment).commitAllowingStateLoss();
        batchOverviewFragment.setType(0);
        bundle.putString("type", "Group");
        batchOverviewFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_batch, batchOverviewFragment).commitAllowingStateLoss();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_farmList, farmListFragment).commitAllowingStateLoss();
    }


    @Override
    protected void initData() {

        final NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_more:
                        bundle.putString("type", "more");
                        // If the farm list has not arrived yet, dataList is null and the next page
                        // receives a null farmList.
                        bundle.putSerializable("farmList", (Serializable) dataList);
                        toFragmentPage(VeinRouter.BatchOverviewFragment.setBundle(bundle));
                        break;
                }
            }
        };

        getViewBinding().tvMore.setOnClickListener(clickListener);
        final FarmModel farmModel = new FarmModel();
        farmModel.getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The controller hands over an Object, so this cast assumes the model delivers a
                // list of farm data.
                dataList = (List<DeptAndWithReportVo.Data>) dateBean;
                // setList uses the child's adapter, so the child's initView must have run before
                // data arrives.
                farmListFragment.setList(dataList);
                groupFastFragment.setList(dataList);

                InfoBean infoBean = SPUtils.getInfoBean(BaseApplication.instance);
                // Without org info the group name stays as the layout left it. Both lists have
                // already been updated by then.
                if (infoBean.getData().getOrgInfo() == null) return;
                InfoBean.Data.OrgInfo orgInfo = infoBean.getData().getOrgInfo();
                getViewBinding().groupName.setText(orgInfo.getName());

            }
        });
    }
}
