/*
 * Shows and saves a temperature curve for a second device variant, which works with a single list
 * of curve rows and a serial number. initView hides line_sd and prepares the list. initData reads
 * deviceType and deviceCode, registers the click listener and starts the first fetch. getCurve
 * loads the rows through the GET_TEMP_CURVE command and shows them in TemperatureAdapterK.
 * setCurve sends the same list and the serial number through SET_TEMP_CURVE, and it only proceeds
 * after a fetch has stored paraGet_tempCurve. A failed save shows just a toast with the server
 * message; there is no retry dialog and no empty-list placeholder.
 */
package com.garvemex.app.group.parameter.curve;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParaGet_TempCurveBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CurveFragmentK extends BaseFragment {
    private RecyclerView recyclerView_wdqx;

    private int deviceType;
    /**
     * Rebuilt on each successful fetch and sent unchanged as paraTempCurveKList by setCurve.
     */
    List<ParaGet_TempCurveBean.Data.ParaGetTempCurve.ParaTempCurveKList> list;
    /**
     * Assigned from every 200 response, even when that is null, so a response without curve data
     * disables saving.
     */
    ParaGet_TempCurveBean.Data.ParaGetTempCurve paraGet_tempCurve;
    private TemperatureAdapterK temperatureAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_curve;
    }

    @Override
    protected void initView() {
        // Hidden for every device type in this variant.
        getView().findViewById(R.id.line_sd).setVisibility(View.GONE);
        recyclerView_wdqx = getView().findViewById(R.id.recyclerView_wdqx);
        recyclerView_wdqx.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        deviceType = getArguments().getInt("deviceType");
        deviceCode = getArguments().getInt("deviceCode");
        // The fetch uses the GET command value, while the SET value is recorded globally as the
        // command type.
        stType = EnvcCmdType.GET_TEMP_CURVE.getCmdValue();
        BaseApplication.setCmdType(EnvcCmdType.SET_TEMP_CURVE.getCmdValue());
        BaseApplication.setTypeName("温度曲线");
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 shows the progress dialog and saves; any other position refetches and
                // discards unsaved edits.
                if (position != 6) {
                    getCurve();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setCurve();
                }
            }

            @Override
            public void onItemClick(int position, int position2) {

            }
        });
        getCurve();
    }

    private void getCurve() {
        RequestParams params = new RequestParams();
        params.tag = "温度曲线的获取数据";
        // The URL ends with the GET_TEMP_CURVE command value rather than with stType, although
        // both hold the same value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_TEMP_CURVE.getCmdValue();
        AppManager.getInstance().getRequest().get(params, ParaGet_TempCurveBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParaGet_TempCurveBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fetch errors are only logged; the current list stays on screen.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParaGet_TempCurveBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                list = new ArrayList<>();
                                paraGet_tempCurve = bean.getData().getParaGet_TempCurve();
                                if (bean.getData().getParaGet_TempCurve() != null) {
                                    // The timestamp comes from the first row and needs at least 16
                                    // characters; rows are copied only when the list is non-empty.
                                    if (bean.getData().getParaGet_TempCurve().getParaTempCurveKList() != null && bean.getData().getParaGet_TempCurve().getParaTempCurveKList().size() != 0) {
                                        tvTime.setText(bean.getData().getParaGet_TempCurve().getParaTempCurveKList().get(0).getUpdateTime().replace("T", " ").substring(0, 16));
                                        for (int i = 0; i < bean.getData().getParaGet_TempCurve().getParaTempCurveKList().size(); i++) {
                                            list.add(bean.getData().getParaGet_TempCurve().getParaTempCurveKList().get(i));
                                        }
                                    }
                                }
                                // The adapter is built even for an empty list. Editability is
                                // applied at once through setData(variable.isRight()), without the
                                // 400 ms delay used after a save.
                                temperatureAdapter = new TemperatureAdapterK(list);
                                temperatureAdapter.setDevType(deviceType);
                                recyclerView_wdqx.setAdapter(temperatureAdapter);
                                temperatureAdapter.setData(variable.isRight());
                            }
                        }
                    }
                });
    }

    private void setCurve() {
        if (paraGet_tempCurve == null) {
            if (toastDialog != null)
                toastDialog.dismiss();
            return;
        }
        RequestParams params = new RequestParams();
        params.params.put("paraTempCurveKList", list);
        // The serial number from the fetched curve travels with the rows; this variant has no
        // editable main record.
        params.params.put("serialNo", paraGet_tempCurve.getSerialNo());
        params.tag = "温度曲线下发数据库到设备";
        // deviceCode is read again from the arguments, which gives the same value that initData
        // stored.
        params.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + EnvcCmdType.SET_TEMP_CURVE.getCmdValue();
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the progress dialog switches to the issue type. The
                                // adapter is locked and then, 400 ms later, restored to
                                // variable.isRight(); when itemType is 2, position 10 is
                                // forwarded.
                                toastDialog.setType(EnumContent.issue.getName());
                                temperatureAdapter.setData(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        temperatureAdapter.setData(variable.isRight());
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                // Any non-200 code closes the progress dialog and shows the
                                // server's message.
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }
}
