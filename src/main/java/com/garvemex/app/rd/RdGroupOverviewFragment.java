/*
 * Builds the group overview screen from three child fragments: an info header, a batch overview
 * configured with type 0 and the "Group" type argument, and a farm list. initView mounts them into
 * their frame layouts. initData then wires the "more" button and requests the farm list from
 * FarmModel. The callback stores that list, passes it to the farm list fragment and shows the
 * organisation name from the cached info bean. The same Bundle instance serves as the batch
 * fragment's arguments and as the payload for the "more" navigation.
 */
package com.garvemex.app.rd;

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
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.garvemex.app.mvc.fragment.info.FarmListFragment;
import com.garvemex.app.mvc.model.FarmModel;

import java.io.Serializable;
import java.util.List;

//集团概览
public class RdGroupOverviewFragment extends BaseFragment<FragmentGroupOverViewBinding> {
    /**
     * One Bundle shared by two uses: it is set as the batch fragment's arguments, and the click
     * handler later writes "type" and "farmList" into it before navigating.
     */
    Bundle bundle = new Bundle();

    RdBatchOverviewFragment batchOverviewFragment = new RdBatchOverviewFragment();

    FarmListFragment farmListFragment = new FarmListFragment();

    /**
     * Null until the farm list callback runs, so a "more" click before the data arrives stores
     * null under "farmList".
     */
    List<DeptAndWithReportVo.Data> dataList;

    @Override
    protected void initView() {
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, new InfoFragment()).commit();

        batchOverviewFragment.setType(0);

        bundle.putString("type", "Group");
        batchOverviewFragment.setArguments(bundle);

        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_batch, batchOverviewFragment).commitAllowingStateLoss();


        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_farmList, farmListFragment).commitAllowingStateLoss();


    }

    @Override
    protected void initData() {
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.tv_more) {
                    bundle.putString("type", "more");
                    // The cast succeeds for null or for a list whose runtime class implements
                    // Serializable; any other list class throws ClassCastException here.
                    bundle.putSerializable("farmList", (Serializable) dataList);
                    toFragmentPage(VeinRouter.RDBATCHOVERVIEWFRAGMENT.setBundle(bundle));
                }

            }
        };

        getViewBinding().tvMore.setOnClickListener(onClickListener);


        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Unchecked cast: the callback's payload is assumed to be a list of
                // DeptAndWithReportVo.Data, and a different type fails only where elements are
                // used.
                dataList = (List<DeptAndWithReportVo.Data>) dateBean;
                farmListFragment.setList(dataList);

                InfoBean infoBean = SPUtils.getInfoBean(BaseApplication.instance);
                // The list is already handed to the farm list fragment above, so returning early
                // only leaves the group name unchanged when no org info is cached.
                if (infoBean.getData().getOrgInfo() == null) return;
                InfoBean.Data.OrgInfo orgInfo = infoBean.getData().getOrgInfo();

                getViewBinding().groupName.setText(orgInfo.getName());
            }
        });

    }
}
