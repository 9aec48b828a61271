/*
 * Lists the device's analog outputs in a two-column grid and fetches them again from the server
 * each time the fragment resumes. getCurve loads the stored data, shows the first 6 entries for a
 * K16PRO device or 3 otherwise, and opens SIMULATION_FRAGMENT_K with the tapped entry and its
 * position. The sync button instead asks the device for each packet in turn through curve_tb.
 * curve_tb chains itself through the shared item counter and calls getCurve after the last packet.
 */
package com.garvemex.app.group.parameter.simulation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.SimulationBeanK;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SimulationFragmentListK extends BaseFragment {

    RecyclerView recyclerView_simulation;

    private SimulationListAdapter simulationAdapter;

    private int deviceType;

    /**
     * Full list from the last successful getCurve; clicks index into it, which lines up with the
     * grid because the adapter shows its first entries.
     */
    private List<SimulationBeanK.Data.ParaGetTransducerInfo> list;

    /**
     * The number of outputs shown and of sync packets: 6 for K16PRO, 3 otherwise; curve_tb uses it
     * to decide when to stop.
     */
    private int size;

    ToastDialog toastDialog;

    /**
     * Counts sync replies in the current run; reset to 0 before each sync starts.
     */
    int item = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_simulation;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the grid is fetched again after returning from the detail
        // screen.
        getCurve();
    }

    @Override
    protected void initView() {
        deviceType = getArguments().getInt("deviceType");
        recyclerView_simulation = getView().findViewById(R.id.recyclerView_simulation);
        recyclerView_simulation.setLayoutManager(new GridLayoutManager(getContext(), 2));

        if (deviceType == EnumDevType.K16PRO.getDevId()) {
            size = 6;
        } else {
            size = 3;
        }

        //模拟量同步
        getView().findViewById(R.id.tv_simulation_tb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                // item is reset so the chain in curve_tb counts from packet 0, and the dialog
                // exists before any reply can dismiss it.
                item = 0;
                curve_tb(0);
            }
        });

    }

    @Override
    protected void initData() {

    }

    //模拟量同步，逐包请求直到最后一包
    private void curve_tb(int packId) {
        // Requests one packet; the reply is read as TestMap and its code is not checked, so any
        // non-null reply advances the chain.
        RequestParams params = new RequestParams();
        params.tag = "同步";
        params.url = "/envc/para/app/" + getArguments().getInt("deviceCode") + "/" +
                EnvcCmdType.GET_TRANSDUCER_INFO.getCmdValue() + "?packId=" + packId;
        AppManager.getInstance().getRequest()
                .get(params, TestMap.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        toastDialog.dismiss();
                        ToastUtils.showToast("同步失败");
                    }

                    @Override
                    public void onNext(TestMap bean) {
                        if (bean != null) {
                            // Each reply raises item by one, and if item is from 1 to size-1 that
                            // packet is requested next. With size 3: the reply to pack 0 makes
                            // item 1 and requests pack 1; pack 1's reply makes item 2 and requests
                            // pack 2; pack 2's reply makes item 3 and requests nothing more.
                            item++;
                            for (int i = 1; i < size; i++) {
                                if (item == i){
                                    curve_tb(i);
                                }
                            }
                            // Only the reply to the last packet reloads the grid, shows the
                            // message and closes the dialog; a null reply or an error mid-chain
                            // closes it and no further packet is requested.
                            if (packId == size-1){
                                getCurve();
                                ToastUtils.showToast(bean.getMsg());
                                toastDialog.dismiss();
                            }
                        } else {
                            toastDialog.dismiss();
                            ToastUtils.showToast("同步失败");
                        }
                    }
                });
    }

    /**
     * Reads the data already stored on the server through the dataOfApp path rather than asking
     * the device.
     */
    private void getCurve() {
        RequestParams params = new RequestParams();
        params.tag = "获取模拟量信息";
        params.url = "/envc/para/dataOfApp/" + getArguments().getInt("deviceCode") + "/" +
                EnvcCmdType.GET_TRANSDUCER_INFO.getCmdValue();
        //获取模拟量信息
        AppManager.getInstance().getRequest()
                .get(params, SimulationBeanK.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SimulationBeanK>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SimulationBeanK bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // A fresh list replaces the old one, so position lookups match the
                                // new adapter.
                                list = new ArrayList<>();
                                for (int i = 0; i < bean.getData().getParaGet_TransducerInfo().size(); i++) {
                                    list.add(bean.getData().getParaGet_TransducerInfo().get(i));
                                }

                                // The response must hold at least 6 or 3 entries, since subList
                                // throws otherwise; extra entries stay in list but are not shown.
                                if (deviceType == EnumDevType.K16PRO.getDevId()) {
                                    simulationAdapter = new SimulationListAdapter(list.subList(0, 6));
                                } else {
                                    simulationAdapter = new SimulationListAdapter(list.subList(0, 3));
                                }
                                simulationAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int position) {
                                        if (ClickUtils.isFastClick()) {//防止重复点击
                                            Bundle bundle = new Bundle();
                                            // The entry goes under "list" and the position under
                                            // "item", the keys SimulationFragmentK reads; position
                                            // 0 appears there as 模拟量1.
                                            bundle.putSerializable("list", (Serializable) list.get(position));
                                            bundle.putSerializable("item", position);
                                            toFragmentPage(VeinRouter.SIMULATION_FRAGMENT_K.setBundle(bundle));
                                        }
                                    }

                                    @Override
                                    public void onItemClick(int position, int sub) {

                                    }
                                });
                                // A new adapter is built and set on each fetch with code 200.
                                recyclerView_simulation.setAdapter(simulationAdapter);
                            }
                            // When the code is not 200, an adapter from an earlier fetch, if any,
                            // is only redrawn.
                            if (simulationAdapter != null) {
                                simulationAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

}
