/*
 * Lists a department's batch-house records grouped by batch and routes to the add, edit, detail
 * and delete actions. Each onResume resets the page and calls getData, which fetches rows through
 * BatchHouseMode, groups them by batch into a new list and hands it to the adapter, showing the
 * empty view when no group results. Item clicks from the adapter carry an action string plus group
 * and row positions into the current list, so those positions must match the list last given to
 * the adapter. The add button builds a blank row from the "batchBean" argument and opens the add
 * page.
 */
package com.garvemex.app.mvc.fragment.fodder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPharmacyBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.BatchHouseBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.BatchHouseAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.BatchHouseMode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BatchHouseFragment extends BaseFragment<FragmentPharmacyBinding> {

    /**
     * Each entry is a group whose name is the batch name and whose data holds that batch's rows;
     * the click handler indexes into this field, and getData replaces it on every load.
     */
    List<BatchHouseBean.Rows> list = new ArrayList<>();
    BatchHouseAdapter batchHouseAdapter;
    BatchHouseMode batchHouseMode = new BatchHouseMode();

    String deptId;

    int page = 1;

    /**
     * Reloading on every resume refreshes the groups after returning from the add, edit or detail
     * page.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData();
    }

    @Override
    protected void initView() {
        List<String> permissionList = SPUtils.getList("permissionList");
        deptId = getArguments().getString("deptId");
        // The add button appears only with the add permission; its icon is set either way.
        if (permissionList.contains("ytzh:roundingDocument:add")) {
            ivRight.setVisibility(View.VISIBLE);// 设置添加按钮显示
        }
        ivRight.setImageResource(R.mipmap.ic_add);// 选择显示添加按钮的图标
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        batchHouseAdapter = new BatchHouseAdapter();

        batchHouseAdapter.setOnClickListenerPosition(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // A null action is ignored; index picks the group and item picks the row within
                // it.
                if (ob == null) return;
                BatchHouseBean.Rows customerBean = list.get(index).getData().get(item);

                switch (ob.toString()) {
                    //删除
                    case "delete":
                        HintDialog hintDialog = new HintDialog();
                        hintDialog.setData("", getString(R.string.是否确定删除) + "\n" + getString(R.string.单号为) + customerBean.getOddId() + getString(R.string.的数据项), true);
                        hintDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                // Only an "affirm" answer starts a delete; other answers do
                                // nothing here.
                                switch (content[0]) {
                                    case "affirm":
                                        // The dialog is dismissed right after the request starts,
                                        // without waiting for its result.
                                        batchHouseMode.delete(customerBean.getId(), new GeneralController() {
                                            @Override
                                            public void onData(Object dateBean) {
                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        // On the callback the row is removed by its captured
                                                        // group and row positions, whatever the callback
                                                        // carries, and the whole adapter is redrawn.
                                                        list.get(index).getData().remove(item);
                                                        batchHouseAdapter.notifyDataSetChanged();
                                                    }
                                                });
                                            }
                                        });
                                        hintDialog.dismiss();
                                        break;
                                }
                            }
                        });
                        hintDialog.show(getChildFragmentManager(), "");
                        break;

                    case "particulars":
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", customerBean);
                        // Statuses 1, 2 and 4 open the add page with the row so it can be changed;
                        // any other status, for example 3, opens the detail page, which needs the
                        // row id.
                        if (customerBean.getApprovalStatus()==1||customerBean.getApprovalStatus()==4||customerBean.getApprovalStatus()==2)
                            toFragmentPage(VeinRouter.BatchHouseAddFragment.setBundle(bundle));
                        else {
                            bundle.putString("id", customerBean.getId());
                            toFragmentPage(VeinRouter.BatchHouseDetailFragment.setBundle(bundle));
                        }
                        break;
                }
            }
        });
        // The adapter starts with the empty list; getData later swaps in the loaded groups.
        batchHouseAdapter.setData(list);
        getViewBinding().swipeRecyclerView.setAdapter(batchHouseAdapter);
    }

    @Override
    protected void initData() {
        ivRight.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Only the right-hand icon triggers the add flow.
                if (v.getId() == R.id.core_iv_right) {
                    Bundle bundle = new Bundle();
                    BatchHouseBean.Rows data =  new BatchHouseBean.Rows();
                    // batchBean is read from the arguments at click time; its batch id,
                    // department, batch name and breed type prefill the new row.
                    BatchHouse.Data  batchBean =(BatchHouse.Data)getArguments().getSerializable("batchBean");
                    data.setBatchInfoId(batchBean.getId());
                    data.setDeptId(batchBean.getDeptId());
                    data.setDeptName(batchBean.getDeptName());
                    data.setBatchName(batchBean.getBatchName());
                    data.setBreedType(batchBean.getBreedType());
                    // Status 0 and a null id mark the row as new for the add page.
                    data.setApprovalStatus(0);
                    data.setId(null);

                    bundle.putSerializable("data", data);
                    BatchHouseFragment.this.toFragmentPage(VeinRouter.BatchHouseAddFragment.setBundle(bundle));
                }

            }
        });
    }


    public void getData() {



        batchHouseMode.getData(deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // A new list is built on each load so earlier groups do not pile up; if the
                // response did not succeed it stays empty and the empty view is shown.
                list = new ArrayList<>();
                // The inherited loading dialog is dismissed if one exists.
                if (toastDialog!=null)toastDialog.dismiss();

                BatchHouseBean batchHouseBean = (BatchHouseBean) dateBean;
                if (batchHouseBean.isSucceeded()) {

                    List<BatchHouseBean.Rows> dates = batchHouseBean.getRows();

                    // 按批次分组
                    List<String> stringList = dates.stream().map(BatchHouseBean.Rows::getBatchInfoId).distinct().collect(Collectors.toList());
                    for (String id : stringList) {

                        List<BatchHouseBean.Rows> DateList = new ArrayList<>();
                        BatchHouseBean.Rows data = new BatchHouseBean.Rows();

                        for (BatchHouseBean.Rows bean : dates) {

                            // Every row is scanned once per batch id, so the work grows with rows
                            // times batches.
                            if (id.equals(bean.getBatchInfoId())) {
                                // The group name is overwritten on each match, so it ends as the
                                // last matching row's batch name.
                                data.setName(bean.getBatchName());
                                DateList.add(bean);
                                data.setData(DateList);
                            }
                        }
                        list.add(data);
                    }
                }
                batchHouseAdapter.setData(list);

                // Exactly one of the empty view and the list is visible after each load.
                if (list == null || list.size() == 0) {
                    line_zwsj.setVisibility(View.VISIBLE);
                    getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
                } else {
                    line_zwsj.setVisibility(View.GONE);
                    getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
