/*
 * Shows and edits the basic sow record of one feeder, chosen by the gateway and field ints passed
 * in the fragment arguments. getData loads the record with a GET, keeps it in afGetAfBasicInfo and
 * fills the text fields. getTb asks for a fresh read on a second path and reloads through getData
 * 400 ms later. getXF sends the edited fields back with a PUT. afGetAfBasicInfo is the shared
 * state: the sow type picker and getXF do nothing until a load has filled it, and the onClick
 * actions run only while variable.isRight() is true.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.bean.FeedingbaicBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AfCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FeedingBasicFragment extends BaseFragment implements View.OnClickListener {

    private TextView afId, sowType;
    private BaseEditText backFat, dayAge, litterVal, parityCnt, surplusFoodGrade;
    /**
     * Labels for sowType, indexed by its numeric code: 0 is the first label added in initView and
     * 1 the second. Both getData and the picker use the code as the index, so the order of the
     * adds is the mapping.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Last record loaded by getData, null until the first successful load. The picker writes
     * sowType into it, and getXF reads the identifiers, the timestamp and sowType from it.
     */
    FeedingbaicBean.Data.AfGetAfBasicInfo afGetAfBasicInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_feeding_basic;
    }

    @Override
    protected void initView() {
        imgAlter.setVisibility(View.GONE);
        // gateway and field are built into every request path, so the fragment has to be created
        // with both ints in its arguments.
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");
        list.add("妊娠");
        list.add("哺乳");
        imgTb.setOnClickListener(this);
        imgXf.setOnClickListener(this);
        getView().findViewById(R.id.font_data).setOnClickListener(this);
        litterVal = getView().findViewById(R.id.litterVal);
        afId = getView().findViewById(R.id.afId);
        surplusFoodGrade = getView().findViewById(R.id.surplusFoodGrade);
        sowType = getView().findViewById(R.id.sowType);
        backFat = getView().findViewById(R.id.backFat);
        parityCnt = getView().findViewById(R.id.parityCnt);
        dayAge = getView().findViewById(R.id.dayAge);
        // Editable fields start focusable only when variable.isRight() is true; afId and sowType
        // are plain TextViews and are not touched by setType.
        setType(variable.isRight());
    }

    @Override
    protected void initData() {
        getData();
        // Position 6 opens the progress dialog and sends with getXF; any other position just
        // reloads. getXF dismisses the dialog on each of its exits, including the early return.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6) {
                    getData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getXF();
                }
            }

            @Override
            public void onItemClick(int position, int position1) {

            }
        });

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (afGetAfBasicInfo == null) {
                    return;
                }
                // options1 is the picked index in list and becomes the sowType code that getXF
                // sends; picking the second entry, for example, stores 1.
                afGetAfBasicInfo.setSowType(options1);
                sowType.setText(list.get(options1));
            }
        });
    }

    /**
     * 获取
     */
    public void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取饲喂基本信息";
        // With gateway 3 and field 12 this gives /psAf/para/data/3/12/ followed by the
        // GET_AF_BASIC_INFO command value.
        requestParams.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_AF_BASIC_INFO.getCmdValue();
        // bindToLifecycle ties the request to the fragment lifecycle, and observeOn delivers
        // onNext on the main thread, where the views may be changed.
        AppManager.getInstance().getRequest().get(requestParams, FeedingbaicBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FeedingbaicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed load is only logged, so the fields keep whatever values they showed
                // before.
                e.printStackTrace();
            }

            @Override
            public void onNext(FeedingbaicBean g2KBeanTest) {
                // Only a reply with code 200 and non-null data replaces the bean and refreshes the
                // fields; any other reply leaves both unchanged.
                if (g2KBeanTest != null && g2KBeanTest.getCode() == 200 && g2KBeanTest.getData() != null) {
                    afGetAfBasicInfo = g2KBeanTest.getData().getAfGetAfBasicInfo();
                    // Appending an empty string turns each value into its text form for the field.
                    litterVal.setText(afGetAfBasicInfo.getLitterVal() + "");
                    afId.setText(afGetAfBasicInfo.getAfId() + "");
                    surplusFoodGrade.setText(afGetAfBasicInfo.getSurplusFoodGrade() + "");
                    backFat.setText(afGetAfBasicInfo.getBackFat() + "");
                    parityCnt.setText(afGetAfBasicInfo.getParityCnt() + "");
                    dayAge.setText(afGetAfBasicInfo.getDayAge() + "");
                    sowType.setText(list.get(afGetAfBasicInfo.getSowType()));
                    // For a timestamp of the form yyyy-MM-ddTHH:mm:ss, replacing T with a space
                    // and keeping the first 16 characters leaves yyyy-MM-dd HH:mm.
                    tvTime.setText(afGetAfBasicInfo.getUpdateTime().replace("T", " ").substring(0, 16));
                }
            }
        });
    }

    /**
     * 同步
     */
    public void getTb() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取饲喂基本信息";
        // Same command as getData, but on the path without /data. The reply carries only a status
        // and a message, and the updated values are read back later by getData.
        requestParams.url = "/psAf/para/" + gateway + "/" + field + "/" + AfCmdType.GET_AF_BASIC_INFO.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, TestMap.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                // The failure toast is shown whether or not a dialog was open.
                ToastUtils.showToast("请求失败");
            }

            @Override
            public void onNext(TestMap testdatabastTb) {
                if (testdatabastTb != null) {
                    // The reload is posted 400 ms later rather than run at once; the Handler binds
                    // to the main looper because onNext runs on the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData();

                        }
                    }, 400);
                    // The reply message is shown only when a dialog was open, so a reply without a
                    // dialog still schedules the reload but shows nothing.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                        ToastUtils.showToast(testdatabastTb.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 下发
     */
    public void getXF() {
        // This requires getData to have loaded afGetAfBasicInfo; otherwise the dialog is closed
        // and nothing is sent. Editable values are read from the text fields at send time, while
        // identifiers, the timestamp and sowType come from the loaded bean.
        if (afGetAfBasicInfo == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.params.put("earMark", afGetAfBasicInfo.getEarMark());
        requestParams.params.put("surplusFoodGrade", surplusFoodGrade.getText().toString());
        requestParams.params.put("updateTime", afGetAfBasicInfo.getUpdateTime());
        requestParams.params.put("parityCnt", parityCnt.getText().toString());
        requestParams.params.put("afId", afId.getText().toString());
        requestParams.params.put("startAfId", afGetAfBasicInfo.getStartAfId());
        requestParams.params.put("serialNo", afGetAfBasicInfo.getSerialNo());
        requestParams.params.put("dayAge", dayAge.getText().toString());
        requestParams.params.put("endAfId", afGetAfBasicInfo.getEndAfId());
        requestParams.params.put("newAfId", afGetAfBasicInfo.getNewAfId());
        requestParams.params.put("gatewayCode", afGetAfBasicInfo.getGatewayCode());
        requestParams.params.put("litterVal", litterVal.getText().toString());
        requestParams.params.put("id", afGetAfBasicInfo.getId());
        requestParams.params.put("backFat", backFat.getText().toString());
        requestParams.params.put("sowType", afGetAfBasicInfo.getSowType());

        requestParams.tag = "获取饲喂基本信息";
        // Gateway, field and the SET_AF_BASIC_INFO command go in the query string, and the record
        // travels in params with the PUT.
        requestParams.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_AF_BASIC_INFO.getCmdValue();
        AppManager.getInstance().getRequest().put(requestParams, TestMap.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast("请求失败");
            }

            @Override
            public void onNext(TestMap testdatabastTb) {
                if (testdatabastTb != null) {
                    if (testdatabastTb.getCode() == 200) {
                        // On code 200 the fields are made unfocusable at once, which takes focus
                        // off any field being edited. After 400 ms they go back to the state
                        // variable.isRight() gives.
                        setType(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setType(variable.isRight());
                            }
                        }, 400);
                    }
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                        ToastUtils.showToast(testdatabastTb.getMsg());
                    }
                }

            }
        });
    }

    /**
     * Turns editing of the five numeric fields on or off together. setFocusableInTouchMode is set
     * as well, because in touch mode a tap focuses a field only when that flag is set.
     */
    public void setType(boolean type) {
        litterVal.setFocusable(type);
        litterVal.setFocusableInTouchMode(type);
        surplusFoodGrade.setFocusable(type);
        surplusFoodGrade.setFocusableInTouchMode(type);
        backFat.setFocusable(type);
        backFat.setFocusableInTouchMode(type);
        parityCnt.setFocusable(type);
        parityCnt.setFocusableInTouchMode(type);
        dayAge.setFocusable(type);
        dayAge.setFocusableInTouchMode(type);

    }

    @Override
    public void onClick(View view) {
        // All three actions are ignored unless variable.isRight() is true. imgTb creates the
        // dialog before getTb so that getTb's callbacks can dismiss it, and font_data opens the
        // sow type picker over list.
        switch (view.getId()) {
            case R.id.imgXf:
                if (variable.isRight())
                    getCode();
                break;
            case R.id.imgTb:
                if (variable.isRight()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getTb();
                }
                break;
            case R.id.font_data:
                if (variable.isRight()) {
                    pvOptions.setPicker(list);
                    pvOptions.show();
                }
                break;
        }
    }
}
