/*
 * Shows and edits one device's temperature curve, made of a header (adjustment temperature, start
 * age and end age) and a list of detail rows. initView reads the deviceCode and version arguments
 * and binds the views, and initData sets the command types, wires a click listener and starts the
 * first load. getCurve fetches the curve with a GET and fills the views and a new adapter.
 * setCurve writes the edited text back into the cached header bean and sends it with the detail
 * list in a PUT. Both requests are bound to the fragment lifecycle and deliver their results on
 * the main thread.
 */
package com.garvemex.app.group.parameter.curve;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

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
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class Curve286Fragment extends BaseFragment {

    private BaseEditText correctStartAge, correctEndAge;

    /**
     * Read from the arguments in initView; only the exact value 2.9f changes the layout.
     */
    private float version;

    /**
     * Detail rows from the last successful load; getCurve replaces it with a new list on every
     * success, and setCurve sends this same list, which the adapter was built with, as
     * paraTempCurve2DetailsList.
     */
    private List<CurveSBean.DataBean.ParaGetTemp2CurveBean.ParaTempCurve2DetailsListBean> curveList;

    private RecyclerView recyclerView_wdqx;//温度曲线温度列表RecyclerView

    private TextView ed_content;

    private Temperature286Adapter temperatureAdapter;

    /**
     * Header bean from the last successful load; it stays null until a response carries a header,
     * and setCurve overwrites three of its fields with the current text before sending.
     */
    private CurveSBean.DataBean.ParaGetTemp2CurveBean.ParaTempCurve2MainBean paraTempCurve2Main;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_286_curve;
    }

    @Override
    protected void initView() {
        // deviceCode and version are read without a check, and a missing key gives the Bundle
        // default of 0.
        deviceCode = getArguments().getInt("deviceCode");

        version = getArguments().getFloat("version");

        // This is an exact float comparison: only an argument equal to 2.9f hides line286, and any
        // other value, including the 0 default, leaves it visible.
        if(version == 2.9f) {
            getView().findViewById(R.id.line286).setVisibility(View.GONE);
        }

        correctStartAge = getView().findViewById(R.id.correctStartAge);
        correctEndAge = getView().findViewById(R.id.correctEndAge);
        recyclerView_wdqx = getView().findViewById(R.id.recyclerView_wdqx);//温度列表

        recyclerView_wdqx.setLayoutManager(new LinearLayoutManager(getContext()));

        ed_content = getView().findViewById(R.id.ed_content);
    }

    @Override
    protected void initData() {
        // stType builds the GET url in getCurve, while the SET command value is stored on
        // BaseApplication; setCurve also puts the SET value directly into its own url.
        stType = EnvcCmdType.GET_TEMP2_1_CURVE.getCmdValue();

        BaseApplication.setCmdType(EnvcCmdType.SET_TEMP2_1_CURVE.getCmdValue());

        // Position 6 saves: a progress dialog is shown first, so that setCurve can dismiss it on
        // each outcome. Any other position reloads from the server, and a successful reload
        // overwrites unsaved edits.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6) {
                    getCurve();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");

                    setCurve();
                }
            }

            @Override
            public void onItemClick(int position, int position1) {

            }
        });

        // The first load runs only after the listener is in place.
        getCurve();
    }

    /**
     * Passing true makes the three header inputs editable by touch, and false locks them; the rows
     * are locked or unlocked separately through the adapter's own setType.
     */
    public void setType(boolean type) {
        ed_content.setFocusable(type);
        ed_content.setFocusableInTouchMode(type);

        correctStartAge.setFocusable(type);
        correctStartAge.setFocusableInTouchMode(type);

        correctEndAge.setFocusable(type);
        correctEndAge.setFocusableInTouchMode(type);
    }

    private void getCurve() {

        RequestParams params = new RequestParams();

        params.tag = "温度曲线的获取数据";

        // For example, deviceCode 5 gives /envc/para/dataOfApp/5/ followed by the GET command
        // value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + stType;

        AppManager.getInstance()
                .getRequest()
                .get(params, CurveSBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CurveSBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged: the views, curveList and the adapter
                        // keep their previous content.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CurveSBean curveSBean) {

                        // A null bean or any code other than 200 leaves the screen unchanged.
                        if (curveSBean != null && curveSBean.getCode() == 200) {
                            curveList = new ArrayList<>();

                            if (curveSBean.getData().getParaGet_TempCurve2_1() != null) {
                                if (curveSBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2Main() != null) {
                                    paraTempCurve2Main = curveSBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2Main();

                                    // Turns a timestamp of the form yyyy-MM-ddTHH:mm:ss into
                                    // yyyy-MM-dd HH:mm by replacing T with a space and keeping the
                                    // first 16 characters, so the string must hold at least 16
                                    // characters.
                                    tvTime.setText(curveSBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2Main().getUpdateTime().replace("T"," ").substring(0,16));
                                    ed_content.setText(paraTempCurve2Main.getAdjustmentTemp());
                                    correctStartAge.setText(paraTempCurve2Main.getCorrectStartAge());
                                    correctEndAge.setText(paraTempCurve2Main.getCorrectEndAge());
                                }
                            }

                            if (curveSBean.getData().getParaGet_TempCurve2_1() != null
                                    && curveSBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2DetailsList() != null) {
                                // Copies each detail into the fresh list and clears its flag;
                                // because curveList starts empty, index i points to the same row
                                // in the source and in curveList.
                                for (int i = 0; i < curveSBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2DetailsList().size(); i++) {
                                    curveList.add(curveSBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2DetailsList().get(i));
                                    curveList.get(i).setFlagType(false);
                                }

                            }

                            // An empty list swaps the card for the relativeLayout_zwsj
                            // placeholder, and a non-empty one reverses that, so a later reload
                            // with data shows the card again.
                            if (curveList.size() == 0) {
                                getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                            }else {
                                getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                            }

                            // A new adapter is built on every successful load instead of the old
                            // one being updated.
                            temperatureAdapter = new Temperature286Adapter(curveList);

                            // The rows and header fields start locked, and after 400 ms both take
                            // the editable state given by variable.isRight().
                            temperatureAdapter.setType(false);

                            setType(false);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    temperatureAdapter.setType(variable.isRight());

                                    setType(variable.isRight());
                                }
                            }, 400);

                            recyclerView_wdqx.setAdapter(temperatureAdapter);
                        }
                    }
                });
    }

    /**
     * Precondition: a successful getCurve must have set paraTempCurve2Main first, otherwise the
     * progress dialog is closed and nothing is sent.
     */
    private void setCurve() {

        RequestParams params = new RequestParams();

        if (paraTempCurve2Main == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }

        // The cached header bean is changed in place with the trimmed text, so these values stay
        // in memory even if the PUT fails.
        paraTempCurve2Main.setAdjustmentTemp(ed_content.getText().toString().trim());
        paraTempCurve2Main.setCorrectStartAge(correctStartAge.getText().toString().trim());
        paraTempCurve2Main.setCorrectEndAge(correctEndAge.getText().toString().trim());

        // The request body holds two keys: the header bean and the whole detail list.
        params.params.put("paraTempCurve2Main", paraTempCurve2Main);
        params.params.put("paraTempCurve2DetailsList", curveList);

        LogUtils.e(params.params + "");

        params.tag = "温度曲线下发数据库到设备";

        // Unlike the GET path, the device code and command value go in the query string, and the
        // command is the SET value.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_TEMP2_1_CURVE.getCmdValue();

        AppManager.getInstance()
                .getRequest()
                .put(params, InformationBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        // A network failure closes the progress dialog and shows a toast; no retry
                        // dialog is offered on this path.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On code 200 the progress dialog is switched to the issue state
                                // instead of being dismissed here.
                                toastDialog.setType(EnumContent.issue.getName());

                                temperatureAdapter.setType(false);
                                setType(false);

                                // Uses the same lock-then-restore steps as getCurve, with a 500 ms
                                // delay; when itemType is 2, the callback then passes position 10
                                // to onClickListenerPosition1.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        temperatureAdapter.setType(variable.isRight());

                                        setType(variable.isRight());

                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 500);
                            } else {
                                // Any code other than 200 shows a LoseDialog with the server
                                // message as its tag, closes the progress dialog and shows the
                                // same message in a toast.
                                LoseDialog loseDialog = new LoseDialog();

                                loseDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... value) {
                                        // close reloads from the server, which overwrites unsaved
                                        // edits once the load succeeds. retry sends again only
                                        // when ClickUtils.isFastClick() returns true, with a fresh
                                        // progress dialog for the new attempt. The LoseDialog is
                                        // dismissed in both cases.
                                        if (value[0].equals("close")) {
                                            getCurve();

                                            loseDialog.dismiss();
                                        } else if (value[0].equals("retry")) {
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

                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }

                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });

    }

}
