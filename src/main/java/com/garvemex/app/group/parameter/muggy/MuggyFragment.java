/*
 * Loads one device's damp-heat parameters by GET, shows the main values in four text fields and a
 * switch, and hands the detail rows to MuggyAdapter. The fetched object is kept and reused for
 * sending: the adapter edits the detail items in place, and before a PUT the four fields' text is
 * copied into the main object. The base listener starts a send for code 6 and a reload for any
 * other code. initView must run before a reply arrives, because onNext and setData use the views
 * and the adapter that it creates. Whether fields can be edited follows variable.isRight().
 */
package com.garvemex.app.group.parameter.muggy;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.MuggyBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.InformationBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MuggyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The main block from the last setData. A click on the flag toggles its damp-heat flag in
     * place.
     */
    MuggyBean.Data.ParaGetDampHeatPara.ParaDampHeatMain paraDampHeatMain;
    private ImageView flag;
    private BaseEditText minRegHumi;
    private BaseEditText maxOffsetTemp;
    private BaseEditText offsetTempLowerLimit;
    private BaseEditText offsetTempUpperLimit;
    /**
     * The object shown on screen, and also the one sent by getEnvironmental_xf, so every edit made
     * in the adapter and the fields ends up in the request body.
     */
    private MuggyBean.Data.ParaGetDampHeatPara paraGet_dampHeatPara;
    private MuggyAdapter muggyAdapter;
    private int deviceType;

    private float version;
    /**
     * A snapshot built on each load. It points to the same main object, while its detail list
     * holds each row's clone() result.
     */
    private MuggyBean.Data.ParaGetDampHeatPara paraGet_dampHeatParaClone;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_muggy;
    }

    @Override
    protected void initView() {
        // The arguments must supply deviceType, version and deviceCode; getArguments() is
        // dereferenced without a null check.
        deviceType = getArguments().getInt("deviceType");
        minRegHumi = getView().findViewById(R.id.minRegHumi);
        version = getArguments().getFloat("version");
        // The lineMin row is shown only for F100 at version 2.97 or above, or FX at 1.24 or above.
        // For example, F100 at 2.96 hides it and FX at 1.24 shows it.
        if ((version >= 2.97f && deviceType == EnumDevType.F100.getDevId())
                || (version >= 1.24f && deviceType == EnumDevType.FX.getDevId())) {
            getView().findViewById(R.id.lineMin).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.lineMin).setVisibility(View.GONE);
        }
        flag = getView().findViewById(R.id.flag);
        flag.setOnClickListener(this);
        maxOffsetTemp = getView().findViewById(R.id.maxOffsetTemp);
        offsetTempLowerLimit = getView().findViewById(R.id.offsetTempLowerLimit);
        offsetTempUpperLimit = getView().findViewById(R.id.offsetTempUpperLimit);
        deviceCode = getArguments().getInt("deviceCode");
        muggyAdapter = new MuggyAdapter();
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(muggyAdapter);

        // The switch is visible only when variable.isRight() is true; onClick checks the same
        // condition again.
        if (variable.isRight()) {
            flag.setVisibility(View.VISIBLE);
        } else {
            flag.setVisibility(View.GONE);
        }
    }

    /**
     * Turns focus on or off for the four main fields. With false, the fields cannot be focused and
     * so cannot be typed into.
     */
    public void setType(boolean b) {
        maxOffsetTemp.setFocusable(b);
        maxOffsetTemp.setFocusableInTouchMode(b);
        offsetTempLowerLimit.setFocusable(b);
        offsetTempLowerLimit.setFocusableInTouchMode(b);
        offsetTempUpperLimit.setFocusable(b);
        offsetTempUpperLimit.setFocusableInTouchMode(b);
        minRegHumi.setFocusable(b);
        minRegHumi.setFocusableInTouchMode(b);
    }

    @Override
    protected void initData() {
        // Records this screen's command values: the GET value in stType and the SET value in
        // BaseApplication.
        stType = EnvcCmdType.GET_DAMP_HEAT_PARA.getCmdValue();
        BaseApplication.setCmdType(EnvcCmdType.SET_DAMP_HEAT_PARA.getCmdValue());
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position1) {
                // Code 6 opens the progress dialog before sending, so getEnvironmental_xf can
                // later dismiss it or change its type.
                if (position1 == 6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getEnvironmental_xf();
                } else {
                    getData();
                }
            }

            @Override
            public void onItemClick(int position, int subPosition) {

            }
        });
        // The first load, done once the listener is registered.
        getData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flag) {
            // Works only after a load has set paraDampHeatMain. The icon is set from the old value
            // and then the flag is flipped, so false shows ic_kaiguankai and becomes true.
            if (variable.isRight() && paraDampHeatMain != null) {
                if (!paraDampHeatMain.isDampHeatFlag()) {
                    flag.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                }
                paraDampHeatMain.setDampHeatFlag(!paraDampHeatMain.isDampHeatFlag());
            }
        }
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "湿热补偿";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_DAMP_HEAT_PARA.getCmdValue();
        // bindToLifecycle ties the request to the fragment's lifecycle, and observeOn moves the
        // callbacks to the main thread so onNext can touch views.
        AppManager.getInstance().getRequest().get(params, MuggyBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MuggyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed, so the screen keeps whatever it last showed.
                e.printStackTrace();
            }

            @Override
            public void onNext(MuggyBean muggyBean) {
                // Any reply other than code 200 is ignored.
                if (muggyBean != null && muggyBean.getCode() == 200) {
                    // Editability is set before setData because setData calls
                    // notifyDataSetChanged, and the new binds read the adapter's editable value.
                    setType(variable.isRight());
                    muggyAdapter.setType(variable.isRight());
                    paraGet_dampHeatPara = muggyBean.getData().getParaGet_DampHeatPara();

                    paraGet_dampHeatParaClone = new MuggyBean.Data.ParaGetDampHeatPara();
                    paraGet_dampHeatParaClone.setParaDampHeatMain(muggyBean.getData().getParaGet_DampHeatPara().getParaDampHeatMain());
                    List<MuggyBean.Data.ParaGetDampHeatPara.ParaDampHeatDetails> listClone = new ArrayList<>();
                    // Copies the details one clone() at a time. The same list instance is still
                    // what gets shown and sent.
                    for (int i = 0; i < muggyBean.getData().getParaGet_DampHeatPara().getParaDampHeatDetails().size(); i++) {
                        listClone.add(muggyBean.getData().getParaGet_DampHeatPara().getParaDampHeatDetails().get(i).clone());
                    }
                    paraGet_dampHeatParaClone.setParaDampHeatDetails(listClone);

                    setData(paraGet_dampHeatPara);
                    // With zero detail rows, the relativeLayout_zwsj view is shown in place of
                    // cardView.
                    if (listClone.size() == 0) {
                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                        getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                    } else {
                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                        getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Expects a non-null argument, because getParaDampHeatMain is called on it before the later
     * null check.
     */
    public void setData(MuggyBean.Data.ParaGetDampHeatPara paraGet_dampHeatPara) {
        paraDampHeatMain = paraGet_dampHeatPara.getParaDampHeatMain();
        if (paraDampHeatMain != null) {
            minRegHumi.setText(paraDampHeatMain.getMinRegHumi());
            if (paraDampHeatMain.isDampHeatFlag()) {
                flag.setImageResource(R.drawable.ic_kaiguankai);
            } else {
                flag.setImageResource(R.drawable.ic_kaiguanguan_red);
            }
            maxOffsetTemp.setText(paraDampHeatMain.getMaxOffsetTemp());
            offsetTempLowerLimit.setText(paraDampHeatMain.getOffsetTempLowerLimit());
            offsetTempUpperLimit.setText(paraDampHeatMain.getOffsetTempUpperLimit());
            // Turns the first T into a space and keeps 16 characters, so text shaped like
            // YYYY-MM-DDTHH:MM:SS shows as YYYY-MM-DD HH:MM. The text must be at least 16
            // characters long.
            tvTime.setText(paraDampHeatMain.getUpdateTime().replace("T", " ").substring(0, 16));
        }

        if (paraGet_dampHeatPara != null) {
            // Passes the detail list itself, so the adapter's edits land in paraGet_dampHeatPara.
            muggyAdapter.setData(paraGet_dampHeatPara.getParaDampHeatDetails());
        }
    }

    private void getEnvironmental_xf() {
        // If nothing has been loaded, it closes the dialog and sends nothing.
        if (paraGet_dampHeatPara == null || paraGet_dampHeatPara.getParaDampHeatMain() == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        RequestParams params = new RequestParams();

        // Copies the trimmed text of the four fields into the main object just before sending. The
        // detail rows need no copying because their watchers already wrote into the items.
        paraGet_dampHeatPara.getParaDampHeatMain().setOffsetTempLowerLimit(offsetTempLowerLimit.getText().toString().trim());
        paraGet_dampHeatPara.getParaDampHeatMain().setOffsetTempUpperLimit(offsetTempUpperLimit.getText().toString().trim());
        paraGet_dampHeatPara.getParaDampHeatMain().setMaxOffsetTemp(maxOffsetTemp.getText().toString().trim());
        paraGet_dampHeatPara.getParaDampHeatMain().setMinRegHumi(minRegHumi.getText().toString().trim());

        // The body carries both parts under the keys paraDampHeatMain and paraDampHeatDetails.
        params.params.put("paraDampHeatMain", paraGet_dampHeatPara.getParaDampHeatMain());
        params.params.put("paraDampHeatDetails", paraGet_dampHeatPara.getParaDampHeatDetails());
        params.tag = "湿热补偿下发";
        // The device code and the SET command value go in the query string, not in the path as
        // with the GET.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_DAMP_HEAT_PARA.getCmdValue();
        LogUtils.e(params.params.toString());
        AppManager.getInstance().getRequest().put(params, InformationBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<InformationBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                // On a request error the dialog closes and a fixed failure toast is shown.
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(InformationBean informationBean) {
                if (informationBean != null) {
                    if (informationBean.getCode() == 200) {
                        // On success the dialog switches to the issue type and the fields are
                        // locked. After 400 ms they unlock again as variable.isRight() allows, and
                        // if itemType is 2, code 10 is passed to onClickListenerPosition1.
                        toastDialog.setType(EnumContent.issue.getName());
                        setType(false);
                        muggyAdapter.setType(false);
                        // The no-argument Handler uses the current thread's Looper, which is the
                        // main thread here because of observeOn.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                setType(variable.isRight());
                                muggyAdapter.setType(variable.isRight());
                                if (itemType == 2) {
                                    onClickListenerPosition1.onItemClick(10);
                                }
                            }
                        }, 400);
                    } else {
                        // On a non-200 reply the dialog closes and the server's message is shown.
                        // A null reply (the request failed) only closes the dialog.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast(informationBean.getMsg());
                    }
                } else if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }

}
