/*
 * Shows a device's temperature curve and lets the user edit and save it. The screen loads a main
 * record and a list of detail rows from the server, lists the rows in a RecyclerView through
 * TemperatureAdapter, and puts the row list plus the edited adjustment temperature back with a
 * PUT. initView sets up the views, initData reads the device code and registers the click
 * listener, and then the first fetch runs. getCurve stores paraTempCurve2Main and curveList, which
 * setCurve later sends, so a save only does something after a successful fetch. Both requests
 * share the inherited progress dialog toastDialog, which setCurve closes or retypes on each of its
 * paths.
 */
package com.garvemex.app.group.parameter.curve;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.CurveSBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.dialog.LoseDialog;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CurveFragment extends BaseFragment {
    private RecyclerView recyclerView_wdqx;
    /**
     * Replaced by a new list on every successful fetch, so an adapter built earlier keeps pointing
     * at the old rows.
     */
    private List<CurveSBean.DataBean.ParaGetTemp2CurveBean.ParaTempCurve2DetailsListBean> curveList;

    /**
     * Stays null until a fetch returns a main record; a later fetch without one keeps the previous
     * record.
     */
    private CurveSBean.DataBean.ParaGetTemp2CurveBean.ParaTempCurve2MainBean paraTempCurve2Main;
    private BaseEditText ed_content;
    private int deviceType;
    private TemperatureAdapter temperatureAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_curve;
    }

    @Override
    protected void initView() {
        // Read here rather than in initData because the line_sd visibility below depends on it.
        deviceType = getArguments().getInt("deviceType");
        // Only F80E and D1 hide line_sd; every other device type shows it.
        if (deviceType == EnumDevType.F80E.getDevId() || deviceType == EnumDevType.D1.getDevId()) {
            getView().findViewById(R.id.line_sd).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.line_sd).setVisibility(View.VISIBLE);
        }
        recyclerView_wdqx = getView().findViewById(R.id.recyclerView_wdqx);
        recyclerView_wdqx.setLayoutManager(new LinearLayoutManager(getContext()));
        ed_content = getView().findViewById(R.id.ed_content);

    }

    @Override
    protected void initData() {
        deviceCode = getArguments().getInt("deviceCode");
        // stType "0F" becomes the last path segment of the fetch URL, while "0E" is the command
        // value that setCurve sends.
        stType = "0F";
        BaseApplication.setCmdType("0E");
        BaseApplication.setTypeName("温度曲线");
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 saves: the progress dialog is shown first so that setCurve can close
                // or retype it. Any other position refetches, which rebuilds the adapter from
                // server data and drops unsaved edits.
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
        // For example, deviceCode 12 gives "/envc/para/dataOfApp/12/0F".
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + stType;
        // bindToLifecycle limits delivery to the fragment's lifecycle, and results are moved to
        // the main thread because onNext updates views.
        AppManager.getInstance().getRequest().get(params, CurveSBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CurveSBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fetch errors are only logged; the list and views keep what they showed
                        // before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CurveSBean bean) {
                        if (bean != null) {
                            // Any code other than 200 is ignored without a message.
                            if (bean.getCode() == 200) {
                                curveList = new ArrayList<>();
                                if (bean.getData().getParaGet_Temp2Curve() != null) {
                                    if (bean.getData().getParaGet_Temp2Curve().getParaTempCurve2Main() != null) {
                                        paraTempCurve2Main = bean.getData().getParaGet_Temp2Curve().getParaTempCurve2Main();
                                        // The timestamp loses its "T" separator and is cut to the
                                        // first 16 characters, i.e. date plus hours and minutes,
                                        // so updateTime must be at least that long.
                                        tvTime.setText(bean.getData().getParaGet_Temp2Curve().getParaTempCurve2Main().getUpdateTime().replace("T", " ").substring(0, 16));
                                        ed_content.setText(paraTempCurve2Main.getAdjustmentTemp());
                                    }
                                }
                                if (bean.getData().getParaGet_Temp2Curve() != null
                                        && bean.getData().getParaGet_Temp2Curve().getParaTempCurve2DetailsList() != null) {
                                    // Every copied row has its flag cleared, so all rows start
                                    // unflagged.
                                    for (int i = 0; i < bean.getData().getParaGet_Temp2Curve().getParaTempCurve2DetailsList().size(); i++) {
                                        curveList.add(bean.getData().getParaGet_Temp2Curve().getParaTempCurve2DetailsList().get(i));
                                        curveList.get(i).setFlagType(false);
                                    }
                                }
                                temperatureAdapter = new TemperatureAdapter(curveList);
                                // The adapter and the edit box start read-only; 400 ms later both
                                // become editable only if variable.isRight() returns true.
                                temperatureAdapter.setType(false);
                                temperatureAdapter.setDeviceType(deviceType);
                                ed_content.setFocusable(false);
                                ed_content.setFocusableInTouchMode(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        temperatureAdapter.setType(variable.isRight());
                                        ed_content.setFocusable(variable.isRight());
                                        ed_content.setFocusableInTouchMode(variable.isRight());
                                    }
                                }, 400);
                                // The adapter is set even for an empty list, so stale rows from an
                                // earlier fetch are cleared.
                                recyclerView_wdqx.setAdapter(temperatureAdapter);
                                // With no rows, the relativeLayout_zwsj placeholder is shown and
                                // line1 is hidden; otherwise the reverse.
                                if (curveList.size() == 0) {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                } else {
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Needs paraTempCurve2Main from a successful fetch; without one, the progress dialog is
     * closed and nothing is sent. The detail rows sent are the same list the adapter holds.
     */
    private void setCurve() {
        if (paraTempCurve2Main == null) {
            if (toastDialog != null)
                toastDialog.dismiss();
            return;
        }
        RequestParams params = new RequestParams();
        // The trimmed text from the edit box is written into the main record just before sending,
        // so the request carries what is currently typed.
        paraTempCurve2Main.setAdjustmentTemp(ed_content.getText().toString().trim());
        params.params.put("paraTempCurve2Main", paraTempCurve2Main);
        params.params.put("paraTempCurve2DetailsList", curveList);
        params.tag = "温度曲线下发数据库到设备";
        // cmdValue 0E matches the command type recorded globally in initData.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=0E";
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures close the progress dialog and show a failure toast.
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the progress dialog is not dismissed but switched to
                                // the issue type. The adapter is locked and then, 400 ms later,
                                // restored to variable.isRight(). When the inherited itemType is
                                // 2, position 10 is also forwarded to onClickListenerPosition1.
                                toastDialog.setType(EnumContent.issue.getName());
                                temperatureAdapter.setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        temperatureAdapter.setType(variable.isRight());
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                // Any other code opens a LoseDialog, using the server message as
                                // its tag. "close" locks editing and refetches the server values.
                                // "retry" resends with a new progress dialog only when
                                // ClickUtils.isFastClick() passes. The dialog is dismissed in both
                                // cases.
                                LoseDialog loseDialog = new LoseDialog();
                                loseDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... string) {
                                        if (string[0].equals("close")) {
                                            ed_content.setFocusable(false);
                                            ed_content.setFocusableInTouchMode(false);
                                            temperatureAdapter.setType(false);
                                            getCurve();
                                            loseDialog.dismiss();
                                        } else if (string[0].equals("retry")) {
                                            if (ClickUtils.isFastClick()) {
                                                toastDialog = new ToastDialog();
                                                toastDialog.show(getFragmentManager(), "");
                                                setCurve();
                                            }
                                            loseDialog.dismiss();
                                        }
                                    }
                                });
                                loseDialog.show(getFragmentManager(), bean.getMsg());
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                            }
                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

}
