/*
 * Loads a device's ventilation level settings from the server and shows them in a
 * SwipeRecyclerView through a VentilateLfdAdapter. initView reads the device code and sets up the
 * list; initData then calls ventilate, whose reply replaces the adapter's data and keeps the first
 * level entry. A tap on tv_xf, when allowed, shows a ToastDialog and sends that entry's serial
 * number with a PUT request; the dialog is closed when the reply or an error arrives. ventilate_tb
 * requests a sync by pack id and reloads the list when the reply code is 200.
 */
package com.garvemex.app.group.building.rank;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SVentLevelBean;
import com.garvemex.app.global.bean.VentilateBeanTb;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class RankLfFragment extends BaseFragment implements View.OnClickListener {
    private SwipeRecyclerView swipeRecyclerView;
    private List<SVentLevelBean.Data.ParaGetSVentLevel> listVentilateAll;
    VentilateLfdAdapter ventilateF100Adapter;
    /**
     * Mode labels in the same order as run-mode values 0 to 3 used by the rank adapters.
     */
    private List<String> list;

    SVentLevelBean.Data.ParaGetSVentLevel paraGetVentGradeBean;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ventilate_f100;
    }


    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when the key is absent, so a missing argument gives device code
        // 0 in every request URL.
        deviceCode = getArguments().getInt("deviceCode");
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ventilateF100Adapter = new VentilateLfdAdapter();
        swipeRecyclerView.setAdapter(ventilateF100Adapter);
        list = new ArrayList<>();
        list.add("停止");
        list.add("持续运行");
        list.add("时控启停");
        list.add("时控轮转");
    }

    @Override
    protected void initData() {
        ventilate();
    }

    private void ventilate() {
        RequestParams params = new RequestParams();
        params.tag = "通风级别数据库楼房主控";
        // The path joins the device code and the read command value, for example device 12 gives
        // "/envc/para/dataOfApp/12/" followed by that command value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_S_VENT_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().get(params, SVentLevelBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SVentLevelBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SVentLevelBean bean) {
                        // A null reply or any code other than 200 returns early and leaves the
                        // current list and paraGetVentGradeBean unchanged.
                        if (bean == null || bean.getCode() != 200) {
                            return;
                        }
                        listVentilateAll = new ArrayList<>();
                        // An empty or null level list still reaches the adapter as an empty list,
                        // and paraGetVentGradeBean keeps whatever it held before.
                        if (bean.getData().getParaGet_SVentLevel() != null && bean.getData().getParaGet_SVentLevel().size() != 0) {
                            List<SVentLevelBean.Data.ParaGetSVentLevel> paraGet_SVentLevel = bean.getData().getParaGet_SVentLevel();
                            listVentilateAll.addAll(paraGet_SVentLevel);
                            // Only the first level entry is kept; its serial number is what
                            // ventilate_xf sends.
                            paraGetVentGradeBean = paraGet_SVentLevel.get(0);
                        }
                        ventilateF100Adapter.setDataList(listVentilateAll);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xf:
                // The request goes out only when isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    // A value of 2 from variable.getVentilate() is required; any other value shows
                    // a toast asking the user to edit first.
                    if (variable.getVentilate() == 2) {
                        // The dialog is created before the request so the reply handlers can
                        // dismiss it.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        ventilate_xf();
                    } else {
                        ToastUtils.showToast("请先编辑");
                    }
                }
                break;
        }
    }

    private void ventilate_tb(int packId) {
        RequestParams params = new RequestParams();
        params.tag = "同步";
        // Same command value as the load, with packId added as a query parameter.
        params.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_S_VENT_GRADE.getCmdValue() + "?packId=" + packId;
        AppManager.getInstance().getRequest().get(params, VentilateBeanTb.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBeanTb>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(VentilateBeanTb bean) {
                        // A reply with code 200 reloads the list; any non-null reply closes the
                        // dialog and shows the server message, so toastDialog must have been
                        // created before this request is made.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                ventilate();
                            }
                            toastDialog.dismiss();
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }
                });
    }

    private void ventilate_xf() {
        RequestParams params = new RequestParams();
        // paraGetVentGradeBean is set only after ventilate received a non-empty level list, so
        // this request needs that load to have succeeded first.
        params.params.put("serialNo", paraGetVentGradeBean.getSerialNo());
        params.tag = "下发";
        // The device code and the set command value go in the query string, while the serial
        // number travels in params.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_S_VENT_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().put(params, VentilateBeanTb.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBeanTb>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The dialog is closed only if it exists, and a failure toast is shown.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(VentilateBeanTb bean) {
                        // Any non-null reply closes the dialog; its code is not checked and no
                        // message is shown.
                        if (bean != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }
}
