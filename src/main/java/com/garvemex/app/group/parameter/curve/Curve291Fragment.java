/*
 * Loads, shows and edits one device's temperature curve settings: a main record of fields and
 * switches plus a list of detail rows. initData sets up the ventilation-mode picker and calls
 * getCurve. getCurve GETs the data for deviceCode and stType, fills the form, the switch icons and
 * a new Temperature291Adapter, and unlocks editing after a delay. The fields paraTempCurve2Main,
 * curveList and options hold the loaded state, which the picker and the switch clicks in onClick
 * change in place. Host position 6 runs setCurve, which copies the trimmed field texts into
 * paraTempCurve2Main and PUTs it together with curveList; any other position reloads.
 */
package com.garvemex.app.group.parameter.curve;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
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
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @作用: 温度曲线(291)
 */

public class Curve291Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Shows curveList through a Temperature291Adapter that is rebuilt on every successful load.
     */
    private RecyclerView recyclerView_wdqx;

    private TextView forceMinVentilate;
    /**
     * Holds the three picker labels; options is the chosen index into them and is sent as
     * forceMinVentilate, so it must stay in 0..2 or listString.get throws.
     */
    List<String> listString;
    int options;
    private Temperature291Adapter temperature291Adapter;
    /**
     * Stays null until a load returns main data, and setCurve and the switch clicks test for that;
     * a later load without main data does not clear it.
     */
    private CurveSBean.DataBean.ParaGetTemp2CurveBean.ParaTempCurve2MainBean paraTempCurve2Main;
    /**
     * Replaced on every successful load; the same list object goes to the adapter and is later
     * sent by setCurve.
     */
    private List<CurveSBean.DataBean.ParaGetTemp2CurveBean.ParaTempCurve2DetailsListBean> curveList;
    private ImageView coolingCurveFlag, tempWarnFlag;
    /**
     * Progress dialog shown before each send; the failure paths dismiss it and success switches
     * its text through setType.
     */
    private ToastDialog toastDialog;
    /**
     * Edit fields whose focusability setType turns on or off together.
     */
    private BaseEditText correctStartAge, correctEndAge, thwMinDeviation, thwMaxDeviation, tempIntervalHours
            , tempChangeNum, adjustmentTemp;

    private int deviceType;

    private float version;
    /**
     * Bound through Curve291Fragment_ViewBinding, whose click listener calls onClick.
     */
    @BindView(R.id.tempVerFlag)
    ImageView tempVerFlag;

    /**
     * Opens the ventilation-mode picker; setType shows it only while editing is on.
     */
    private FontIconView font_tvTimeSk;

    @BindView(R.id.line_temp_ver_flag)
    LinearLayout line_temp_ver_flag;

    @Override
    protected void initView() {
        font_tvTimeSk = getView().findViewById(R.id.font_tvTimeSk);
        font_tvTimeSk.setOnClickListener(this);
        // deviceCode is a BaseFragment field and builds the GET URL; setCurve reads the argument
        // again for its URL.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        version = getArguments().getFloat("version");
        correctStartAge = getView().findViewById(R.id.correctStartAge);
        correctEndAge = getView().findViewById(R.id.correctEndAge);
        recyclerView_wdqx = getView().findViewById(R.id.swipeRecyclerView);
        recyclerView_wdqx.setLayoutManager(new LinearLayoutManager(getContext()));
        forceMinVentilate = getView().findViewById(R.id.forceMinVentilate);
        tempWarnFlag = getView().findViewById(R.id.tempWarnFlag);
        coolingCurveFlag = getView().findViewById(R.id.coolingCurveFlag);
        thwMinDeviation = getView().findViewById(R.id.thwMinDeviation);
        thwMaxDeviation = getView().findViewById(R.id.thwMaxDeviation);
        tempIntervalHours = getView().findViewById(R.id.tempIntervalHours);
        tempChangeNum = getView().findViewById(R.id.tempChangeNum);
        adjustmentTemp = getView().findViewById(R.id.adjustmentTemp);

        // Reveals the tempVerFlag row only for F100 from version 3.01 or FX from 1.28; for example
        // F100 at 3.00 or FX at 1.27 keep the layout's own visibility.
        if (((version >= 3.01f && deviceType == EnumDevType.F100.getDevId())) || (version >= 1.28f && deviceType == EnumDevType.FX.getDevId())) {
            line_temp_ver_flag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        listString = new ArrayList<>();
        listString.add("停用");
        listString.add("平均温度低于加热");
        listString.add("区域温度低于加热");
        // The picker callback stores the chosen index and shows its label, so options and the text
        // stay in step.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                options = options1;
                forceMinVentilate.setText(listString.get(options));
            }
        });
        // stType selects the GET command in the URL, while the SET command value is registered
        // with BaseApplication.
        stType = EnvcCmdType.GET_TEMP2_1_CURVE.getCmdValue();
        BaseApplication.setCmdType(EnvcCmdType.SET_TEMP2_1_CURVE.getCmdValue());
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    // The dialog is shown before setCurve so that setCurve's early return and its
                    // failure paths have a dialog to dismiss.
                    case 6:
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        setCurve();//下发
                        break;
                    default:
                        getCurve();
                        break;
                }
            }

            @Override
            public void onItemClick(int position, int pos) {

            }
        });


        tempWarnFlag.setOnClickListener(this);
        coolingCurveFlag.setOnClickListener(this);

        getCurve();


    }


    /**
     * Passing true makes the seven edit fields focusable and shows the picker icon; passing false
     * makes them read-only and hides the icon.
     */
    public void setType(boolean b) {
        if (b) {
            font_tvTimeSk.setVisibility(View.VISIBLE);

        } else {
            font_tvTimeSk.setVisibility(View.GONE);

        }

        correctStartAge.setFocusable(b);
        correctStartAge.setFocusableInTouchMode(b);

        correctEndAge.setFocusable(b);
        correctEndAge.setFocusableInTouchMode(b);


        thwMinDeviation.setFocusable(b);
        thwMinDeviation.setFocusableInTouchMode(b);

        thwMaxDeviation.setFocusable(b);
        thwMaxDeviation.setFocusableInTouchMode(b);

        tempIntervalHours.setFocusable(b);
        tempIntervalHours.setFocusableInTouchMode(b);

        tempChangeNum.setFocusable(b);
        tempChangeNum.setFocusableInTouchMode(b);

        adjustmentTemp.setFocusable(b);
        adjustmentTemp.setFocusableInTouchMode(b);
    }


    /**
     * Asks for the curve on the main thread and redraws the whole form; a null, failed or non-200
     * reply leaves the screen unchanged.
     */
    private void getCurve() {
        RequestParams params = new RequestParams();
        params.tag = "温度曲线的获取数据";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + stType;
        AppManager.getInstance().getRequest().get(params, CurveSBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CurveSBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CurveSBean recordBean) {
                        if (recordBean == null) return;
                        if (recordBean.getCode() != 200) return;

                        // Emptied before parsing, so a reply without details gives an empty
                        // adapter.
                        curveList = new ArrayList<>();
                        // Without main data the card is hidden and the empty-data layout is shown.
                        if (recordBean.getData().getParaGet_TempCurve2_1() == null ||
                                recordBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2Main() == null) {
                            getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                        } else {
                            paraTempCurve2Main = recordBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2Main();
                            // Turns an updateTime of the form yyyy-MM-ddTHH:mm:ss into its first
                            // 16 characters, yyyy-MM-dd HH:mm; the value must have at least 16
                            // characters.
                            tvTime.setText(recordBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2Main().getUpdateTime().replace("T", " ").substring(0, 16));

                            correctStartAge.setText(paraTempCurve2Main.getCorrectStartAge());
                            correctEndAge.setText(paraTempCurve2Main.getCorrectEndAge());

                            // The server value becomes the picker index and must lie in 0..2.
                            options = paraTempCurve2Main.getForceMinVentilate();

                            forceMinVentilate.setText(listString.get(options));

                            thwMinDeviation.setText(paraTempCurve2Main.getThwMinDeviation());
                            thwMaxDeviation.setText(paraTempCurve2Main.getThwMaxDeviation());
                            tempIntervalHours.setText(paraTempCurve2Main.getTempIntervalHours());
                            tempChangeNum.setText(paraTempCurve2Main.getTempChangeNum());
                            adjustmentTemp.setText(paraTempCurve2Main.getAdjustmentTemp());

                            // Each switch shows ic_kaiguankai when its flag is true and
                            // ic_kaiguanguan_red when false; onClick keeps the same mapping.
                            if (!paraTempCurve2Main.isTempVerFlag()) {
                                tempVerFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                            } else {
                                tempVerFlag.setImageResource(R.drawable.ic_kaiguankai);
                            }


                            if (!paraTempCurve2Main.isTempWarnFlag()) {
                                tempWarnFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                            } else {
                                tempWarnFlag.setImageResource(R.drawable.ic_kaiguankai);
                            }

                            if (!paraTempCurve2Main.isCoolingCurveFlag()) {
                                coolingCurveFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                            } else {
                                coolingCurveFlag.setImageResource(R.drawable.ic_kaiguankai);
                            }
                            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                        }


                        // Copies each detail row into curveList and sets its flagType to false.
                        if (recordBean.getData().getParaGet_TempCurve2_1() != null
                                && recordBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2DetailsList() != null)
                            for (int i = 0; i < recordBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2DetailsList().size(); i++) {
                                curveList.add(recordBean.getData().getParaGet_TempCurve2_1().getParaTempCurve2DetailsList().get(i));
                                curveList.get(i).setFlagType(false);

                            }
                        temperature291Adapter = new Temperature291Adapter(curveList);
                        // The adapter flag is true only when main data exists and tempVerFlag is
                        // set.
                        temperature291Adapter.setFlag(paraTempCurve2Main != null && paraTempCurve2Main.isTempVerFlag());
                        recyclerView_wdqx.setAdapter(temperature291Adapter);

                        // Locks the form at once and unlocks it 1000 ms later by
                        // variable.isRight(), so editing only opens after the new adapter is
                        // attached.
                        temperature291Adapter.setType(variable.isRight());
                        setType(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                temperature291Adapter.setType(variable.isRight());
                                setType(variable.isRight());
                            }
                        }, 1000);
                    }
                });
    }


    /**
     * Needs paraTempCurve2Main from a successful load, otherwise the progress dialog is closed and
     * nothing is sent; it is updated in place with the trimmed field texts.
     */
    private void setCurve() {
        if (paraTempCurve2Main == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        RequestParams params = new RequestParams();
        // Writes each field's trimmed text back into the loaded record, so the PUT sends what the
        // user typed over the server values.
        paraTempCurve2Main.setAdjustmentTemp(adjustmentTemp.getText().toString().trim());
        paraTempCurve2Main.setCorrectStartAge(correctStartAge.getText().toString().trim());
        paraTempCurve2Main.setCorrectEndAge(correctEndAge.getText().toString().trim());

        paraTempCurve2Main.setForceMinVentilate(options);
        paraTempCurve2Main.setThwMinDeviation(thwMinDeviation.getText().toString().trim());
        paraTempCurve2Main.setThwMaxDeviation(thwMaxDeviation.getText().toString().trim());
        paraTempCurve2Main.setTempIntervalHours(tempIntervalHours.getText().toString().trim());
        paraTempCurve2Main.setTempChangeNum(tempChangeNum.getText().toString().trim());

        // Only F100 from version 3.01 with tempVerFlag on copies each row's tarTemp into verTemp;
        // FX devices never take this branch, though initView shows them the switch.
        if (((version >= 3.01f && deviceType == EnumDevType.F100.getDevId())) && (paraTempCurve2Main.isTempVerFlag())) {
            for (CurveSBean.DataBean.ParaGetTemp2CurveBean.ParaTempCurve2DetailsListBean bean : curveList) {
                bean.setVerTemp(bean.getTarTemp());
            }
        }
        // The body holds the edited main record under paraTempCurve2Main and the row list under
        // paraTempCurve2DetailsList.
        params.params.put("paraTempCurve2Main", paraTempCurve2Main);
        params.params.put("paraTempCurve2DetailsList", curveList);
        params.tag = "温度曲线下发数据库到设备";
        params.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + EnvcCmdType.SET_TEMP2_1_CURVE.getCmdValue();
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Network or parse errors close the progress dialog and show a failure toast.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {
                        // Only code 200 counts as success; any other code goes to the LoseDialog
                        // branch.
                        if (informationBean != null) {
                            if (informationBean.getCode() == 200) {
                                // On success the progress dialog switches to the issue text from
                                // EnumContent.
                                toastDialog.setType(EnumContent.issue.getName());

                                // Locks the form, then after 500 ms reopens it by
                                // variable.isRight() and, when itemType is 2, reports position 10
                                // to onClickListenerPosition1.
                                temperature291Adapter.setType(false);
                                setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setType(variable.isRight());
                                        temperature291Adapter.setType(variable.isRight());
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 500);

                            } else {
                                // On failure LoseDialog offers close, which reloads from the
                                // server and drops local edits, and retry, which resends only when
                                // ClickUtils.isFastClick() returns true; both close the dialog.
                                LoseDialog loseDialog = new LoseDialog();
                                loseDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... value) {
                                        if (value[0].equals("close")) {
                                            getCurve();
                                            loseDialog.dismiss();
                                        } else if (value[0].equals("retry")) {
                                            if (ClickUtils.isFastClick()) {
                                                toastDialog = new ToastDialog();
                                                toastDialog.show(getFragmentManager(), "");
                                                setCurve();//下发
                                            }
                                            loseDialog.dismiss();
                                        }
                                    }
                                });
                                // The server message is used both as the dialog tag and as a
                                // toast.
                                loseDialog.show(getFragmentManager(), informationBean.getMsg());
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


    /**
     * Handles the picker icon and the three switches; tempVerFlag arrives here through the
     * binding. The switches change only when variable.isRight() is true and the main record is
     * loaded.
     */
    @Override
    @OnClick(R.id.tempVerFlag)
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.font_tvTimeSk:
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;


            case R.id.coolingCurveFlag:
                // Toggles only while editing is allowed and paraTempCurve2Main is loaded.
                if (variable.isRight() && paraTempCurve2Main != null) {
                    // The icon is set to the new state before the flag is inverted, for example
                    // false shows ic_kaiguankai, then the flag becomes true.
                    if (!paraTempCurve2Main.isCoolingCurveFlag()) {
                        coolingCurveFlag.setImageResource(R.drawable.ic_kaiguankai);

                    } else {
                        coolingCurveFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }

                    paraTempCurve2Main.setCoolingCurveFlag(!paraTempCurve2Main.isCoolingCurveFlag());
                }

                break;
            // Besides the flip, refreshes editability and passes the new flag to the adapter, so
            // the rows follow the switch before any send.
            case R.id.tempVerFlag:
                if (variable.isRight() && paraTempCurve2Main != null) {
                    if (paraTempCurve2Main.isTempVerFlag()) {
                        tempVerFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        tempVerFlag.setImageResource(R.drawable.ic_kaiguankai);
                    }


                    setType(variable.isRight());
                    paraTempCurve2Main.setTempVerFlag(!paraTempCurve2Main.isTempVerFlag());
                    temperature291Adapter.setFlag(paraTempCurve2Main.isTempVerFlag());
                }

                break;
            // Flips tempWarnFlag in the record, so the change is sent only by the next setCurve.
            case R.id.tempWarnFlag:
                if (variable.isRight() && paraTempCurve2Main != null) {
                    if (paraTempCurve2Main.isTempWarnFlag()) {
                        tempWarnFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        tempWarnFlag.setImageResource(R.drawable.ic_kaiguankai);
                    }

                    paraTempCurve2Main.setTempWarnFlag(!paraTempCurve2Main.isTempWarnFlag());
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_temper_291;
    }
}
