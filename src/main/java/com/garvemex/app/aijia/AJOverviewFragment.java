/*
 * Assembles the group overview screen from three child fragments and fills in data once the farm
 * list arrives. initView places InfoFragment, AJFastFragment and a BJAatchOverviewFragment
 * configured with type 0 and a "Group" argument. initData hooks up tv_more and starts
 * FarmModel.getFarmList. The loaded list goes to ajFastFragment and, on a tv_more tap, into the
 * bundle for the AJBATCHOVERVIEWFRAGMENT route.
 */
package com.garvemex.app.aijia;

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
import com.garvemex.app.mvc.model.FarmModel;

import java.io.Serializable;
import java.util.List;

public class AJOverviewFragment extends BaseFragment<FragmentGroupOverViewBinding> {

    List<DeptAndWithReportVo.Data> dataList;

    /**
     * One Bundle serves both as the embedded batch fragment's arguments and as the route bundle
     * for tv_more, so values put in it on a tap are also seen through that fragment's arguments.
     */
    Bundle bundle = new Bundle();

    BJAatchOverviewFragment batchOverviewFragment = new BJAatchOverviewFragment();

    AJFastFragment ajFastFragment = new AJFastFragment();

    @Override
    protected void initView() {
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout_info, new InfoFragment())
                .commit();

        // commitAllowingStateLoss does not throw if the host state was already saved, unlike the
        // commit() used for InfoFragment above.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout_group_fast, ajFastFragment)
                .commitAllowingStateLoss();

        // Type and arguments are set before the transaction adds the fragment, so they are in
        // place when it is created.
        batchOverviewFragment.setType(0);
        bundle.putString("type", "Group");
        batchOverviewFragment.setArguments(bundle);

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout_batch, batchOverviewFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_more) {
                    bundle.putString("type", "more");
                    // dataList is null until getFarmList delivers, so a tap before then routes
                    // with a null farmList.
                    bundle.putSerializable("farmList", (Serializable) dataList);
                    toFragmentPage(VeinRouter.AJBATCHOVERVIEWFRAGMENT.setBundle(bundle));
                }
            }
        };
        getViewBinding().tvMore.setOnClickListener(clickListener);

        FarmModel farmModel = new FarmModel();
        farmModel.getFarmList(new GeneralController() {
            @Override
            public void onData(Object t) {
                dataList = (List<DeptAndWithReportVo.Data>) t;
                ajFastFragment.setList(dataList);

                InfoBean infoBean = SPUtils.getInfoBean(BaseApplication.instance);
                // ajFastFragment has already received the list by this point; without org info
                // only the group name is left unset.
                if (infoBean.getData().getOrgInfo() == null) return;
                InfoBean.Data.OrgInfo orgInfo = infoBean.getData().getOrgInfo();
                getViewBinding().groupName.setText(orgInfo.getName());
            }
        });
    }

}
