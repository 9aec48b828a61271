/*
 * Lists a department's medication receipts, grouped, and lets the user add, open or delete them.
 * initView reads the permission list and the "deptId" argument, wires the add button and builds
 * the adapter. getData, which runs on every onResume, replaces the list field with the server
 * result and hands it to the adapter. Item clicks index that same list by group position and by
 * item position within the group. A successful delete removes the entry locally instead of
 * reloading.
 */
package com.garvemex.app.mvc.fragment.pharmacy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPharmacyBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.pharmacy.PharmacyAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.PharmacyMode;

import java.util.List;

/**
 * 用药单
 */
public class PharmacyFragment extends BaseFragment<FragmentPharmacyBinding> {
    /**
     * Built in initView and reused by getData's callback, so getData assumes initView has already
     * run.
     */
    PharmacyAdapter pharmacyAdapter;
    /**
     * Last server result, replaced on each getData. Groups are PharmacyBean objects, each holding
     * a list of Data items, and click handlers read it as list[position].getData()[position2].
     */
    List<PharmacyBean> list;
    PharmacyMode pharmacyMode = new PharmacyMode();

    /**
     * Read from the "deptId" argument in initView and sent with every getData request.
     */
    String deptId;

    @Override
    public void onResume() {
        // Reloading on each resume means that coming back from the add or details page shows the
        // current server data.
        super.onResume();
        getData();
    }

    @Override
    protected void initView() {
        // Permission keys stored under "permissionList". This local shadows the list field inside
        // this method.
        List<String> list = SPUtils.getList("permissionList");
        //新增用药单
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.core_iv_right) {
                    Bundle bundle = new Bundle();
                    PharmacyBean.Data data = new PharmacyBean.Data();
                    // The new receipt is prefilled with the id, department and names of the
                    // "batchBean" argument, and its id is explicitly null.
                    BatchHouse.Data batch = (BatchHouse.Data) getArguments().getSerializable("batchBean");
                    data.setBatchInfoId(batch.getId());
                    data.setDeptId(batch.getDeptId());
                    data.setBatchName(batch.getBatchName());
                    data.setDeptName(batch.getDeptName());
                    data.setId(null);
                    bundle.putSerializable("data", data);
                    toFragmentPage(VeinRouter.PHARMACYADDFRAGMENT.setBundle(bundle));
                }

            }
        };
        ivRight.setOnClickListener(clickListener);

        deptId = getArguments().getString("deptId");
        //新增权限
        if (list.contains("ytzh:medicationReceipt:add")) {
            ivRight.setVisibility(View.VISIBLE);
        }
        ivRight.setImageResource(R.mipmap.ic_add);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pharmacyAdapter = new PharmacyAdapter();
        pharmacyAdapter.setPermission(list);
        //子布局被点击
        pharmacyAdapter.setOnClickListenerPosition(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int position2) {
                // ob is the action tag sent by the adapter; a null tag is ignored.
                if (ob == null) return;
                //获取这一条数据
                PharmacyBean.Data data = PharmacyFragment.this.list.get(position).getData().get(position2);
                switch (ob.toString()) {
                    // Details reuses the add page but passes the existing Data, id included.
                    case "particulars"://详情
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        toFragmentPage(VeinRouter.PHARMACYADDFRAGMENT.setBundle(bundle));
                        break;
                    case "delete":
                        HintDialog hintDialog = new HintDialog();
                        hintDialog.setData("", getString(R.string.是否确定删除) + "\n" + getString(R.string.单号为) + data.getOddId() + getString(R.string.的数据项), true);
                        hintDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                // Only "affirm" starts the delete; any other value leaves the
                                // dialog open.
                                switch (content[0]) {
                                    case "affirm":
                                        //删除
                                        pharmacyMode.delete(data.getId(), new GeneralController() {
                                            @Override
                                            public void onData(Object dateBean) {
                                                ObjectData objectData = (ObjectData) dateBean;
                                                // The result is handled on the main thread because
                                                // it shows a toast and updates the adapter.
                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtils.showToast(objectData.getMsg());
                                                        // The server message is always shown. Only code 200
                                                        // changes the list.
                                                        if (objectData.getCode() != 200) return;
                                                        // Removes the item by the captured positions. For
                                                        // example, deleting group 0 item 2 shifts the old
                                                        // items 3 and later down by one.
                                                        PharmacyFragment.this.list.get(position).getData().remove(position2);
                                                        pharmacyAdapter.notifyDataSetChanged();
                                                    }
                                                });
                                            }
                                        });
                                        // Dismissed as soon as the request is sent, without
                                        // waiting for the reply.
                                        hintDialog.dismiss();
                                        break;
                                }
                            }
                        });
                        hintDialog.show(getChildFragmentManager(), "");

                        break;
                }
            }
        });

        //设置数据
        pharmacyAdapter.setData(this.list);
        getViewBinding().swipeRecyclerView.setAdapter(pharmacyAdapter);
    }


    @Override
    protected void initData() {

    }


    public void getData() {
        // The result is cast to List<PharmacyBean> and stored in the field that the click handlers
        // read.
        pharmacyMode.getData(deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                if (toastDialog != null) toastDialog.dismiss();
                list = (List<PharmacyBean>) dateBean;


                // A null or empty result shows the empty-state view and hides the list. The
                // adapter keeps its previous data.
                if (list == null || list.size() == 0) {
                    line_zwsj.setVisibility(View.VISIBLE);
                    getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
                } else {
                    line_zwsj.setVisibility(View.GONE);
                    getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);

                    // The adapter update is posted to the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            pharmacyAdapter.setData(list);
                        }
                    });
                }
            }
        });
    }

}
