/*
 * Shows a device's entries in a two-column grid and opens SimulationActivity for the tapped entry.
 * initData creates one list and gives it to the adapter. Both requests clear and refill that same
 * list in place and notify the adapter. onResume reloads from the database path every time the
 * fragment becomes visible, and errors are only logged. The sync button calls the device path
 * behind a dialog and shows a toast with the result.
 */
package com.garvemex.app.group.parameter.simulation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SimulationBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

@SuppressLint("CheckResult")
public class SimulationFragment extends BaseFragment {
    private SimulationAdapter simulationAdapter;
    /**
     * Owned by this fragment and shared with the adapter; only its contents are replaced, never
     * the reference.
     */
    private List<SimulationBean.Data.TransInfo> list;
    ToastDialog toastDialog;
    RecyclerView recyclerView_simulation;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_simulation;
    }

    /**
     * Reloads each time the fragment resumes, for example after returning from SimulationActivity,
     * so edits made there show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCurve();
    }

    @Override
    protected void initView() {
        // Uses getView(), so this must run after the fragment's view exists.
        recyclerView_simulation = getView().findViewById(R.id.recyclerView_simulation);
        recyclerView_simulation.setLayoutManager(new GridLayoutManager(getContext(), 2));

        getView().findViewById(R.id.tv_simulation_tb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed in every branch of the sync reply, whether it succeeds
                // or fails.
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                curve_tb();
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        simulationAdapter = new SimulationAdapter(list);
        simulationAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Passes the fragment's device arguments along with the tapped entry's fields;
                // item is the adapter position.
                if (ClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), SimulationActivity.class);
                    intent.putExtra("deviceCode", getArguments().getInt("deviceCode"));
                    intent.putExtra("deviceType", getArguments().getInt("deviceType"));
                    intent.putExtra("devType", list.get(position).gettDevType());
                    intent.putExtra("subIds", list.get(position).getSubIds());
                    intent.putExtra("tDevName", list.get(position).gettDevName());
                    intent.putExtra("capcity", list.get(position).getCapcity());
                    intent.putExtra("item", position);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemClick(int position, int position2) {

            }
        });
        recyclerView_simulation.setAdapter(simulationAdapter);
    }

    private void curve_tb() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取模拟量信息同步";
        // This path reads from the device; getCurve uses the database path with the same
        // deviceCode argument.
        requestParams.url = "/envc/para/transInfoFromDev/?deviceCode=" + getArguments().getInt("deviceCode");

        AppManager.getInstance().getRequest().get(requestParams, SimulationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SimulationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("同步失败");
                        // The dialog is dismissed on a thrown error as well as on a reply.
                        toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(SimulationBean simulationBean) {
                        if (simulationBean != null) {
                            if (simulationBean.getCode() == 200) {

                                // The list is cleared only for code 200, so a failure code leaves
                                // the old entries shown.
                                list.clear();
                                if (null != simulationBean.getData() && null != simulationBean.getData().getTransInfo())
                                    list.addAll(simulationBean.getData().getTransInfo());
                            }
                            // Notifies even on a failure code, which just redraws the unchanged
                            // list.
                            simulationAdapter.notifyDataSetChanged();
                            ToastUtils.showToast(simulationBean.getMsg());
                            toastDialog.dismiss();
                        } else {
                            ToastUtils.showToast("同步失败");
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    private void getCurve() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取模拟量信息";
        requestParams.url = "/envc/para/transInfoFromDB/?deviceCode=" + getArguments().getInt("deviceCode");

        AppManager.getInstance().getRequest().get(requestParams, SimulationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SimulationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of this background load are only logged, with no toast or
                        // dialog.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SimulationBean simulationBean) {
                        if (simulationBean != null) {
                            if (simulationBean.getCode() == 200) {

                                list.clear();
                                if (null != simulationBean.getData() && null != simulationBean.getData().getTransInfo())
                                    list.addAll(simulationBean.getData().getTransInfo());
                                // Here the refresh happens only on code 200, unlike the sync
                                // handler.
                                simulationAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
}
