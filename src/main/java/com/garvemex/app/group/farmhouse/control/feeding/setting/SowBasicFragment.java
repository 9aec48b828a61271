/*
 * Shows and edits a sow's basic info for one device: a day-age text field and a sow type chosen
 * from a picker. initView reads the gateway and field ids and fills the picker list. initData
 * records the set command and "gateway-field" key in BaseApplication, loads with getData,
 * registers the position listener and sets up the picker. Position 6 saves through getXF and any
 * other position reloads. The type code lives only in the loaded afGetAfBasicInfo object: getData
 * reads it, the picker callback writes it, and getXF copies in the day age and sends that same
 * object with a put request.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.FeedingbaicBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AfCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 母猪基础信息
 */
public class SowBasicFragment extends BaseFragment implements View.OnClickListener {

    private TextView sowType;//哺乳/待产/妊娠

    private BaseEditText dayAge;

    /**
     * Null until a 200 response carries basic info. The picker callback and getXF both change this
     * instance.
     */
    FeedingbaicBean.Data.AfGetSowBasicInfo afGetAfBasicInfo;

    /**
     * Picker labels indexed by type code minus 1: index 0 holds code 1 and index 1 holds code 2.
     * Code 0 has no entry here and is shown by getData as fixed text.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sow_basic;
    }

    @Override
    protected void initView() {
        // Both ids must be read here because initData and both request URLs are built from them.
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");
        // getData's label lookup depends on these two entries, so initView must run before any
        // load result arrives.
        list.add("哺乳");
        list.add("待产");
        getView().findViewById(R.id.font_data).setOnClickListener(this::onClick);
        sowType = getView().findViewById(R.id.sowType);
        dayAge = getView().findViewById(R.id.dayAge);
        // The day-age field starts focusable only when variable.isRight() is true; the same call
        // restores it after each load and save.
        setType(variable.isRight());

    }

    @Override
    protected void initData() {
        BaseApplication.setCmdType(AfCmdType.SET_SOW_BASIC_INFO.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        // For gateway 3 and field 5 the stored key is "3-5".
        BaseApplication.setField(gateway + "-" + field);
        typeString = "feeding";
        stType = AfCmdType.GET_SOW_BASIC_INFO.getCmdValue();

        getView().findViewById(R.id.relativeLayout_data).setOnClickListener(this::onClick);
        getData();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 is the only save path; the dialog is shown before getXF so that getXF
                // can close it when the request ends or when nothing is loaded.
                if (position != 6) {
                    getData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getXF();
                }
            }

            @Override
            public void onItemClick(int position, int subPosition) {
            }
        });
        // The callback writes straight into afGetAfBasicInfo, so it relies on getData having
        // loaded an object before the picker is shown.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 选项下标从 0 开始，母猪类型 0 为妊娠，因此加 1
                afGetAfBasicInfo.setSowType(options1 + 1);
                // Choosing index 1 stores code 2 and shows list.get(1), the same label getData
                // shows for code 2.
                sowType.setText(list.get(options1));
            }
        });

    }

    /**
     * 获取母猪基础信息
     */
    public void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取饲喂基本信息";
        // For gateway 3 and field 5 the path is "/psAf/para/data/3/5/" followed by the get command
        // value.
        params.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_SOW_BASIC_INFO.getCmdValue();
        AppManager.getInstance().getRequest().get(params, FeedingbaicBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FeedingbaicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed load only logs, so the views and the loaded object keep their earlier
                // values.
                e.printStackTrace();
            }

            @Override
            public void onNext(FeedingbaicBean feedingbaicBean) {
                if (feedingbaicBean != null) {
                    if (feedingbaicBean.getCode() == 200) {
                        if (feedingbaicBean.getData() != null) {
                            // Focus is reset only when a 200 response has data. Turning
                            // focusability off makes a focused field give up focus, and the
                            // main-thread Handler restores variable.isRight() after 400 ms.
                            setType(false);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setType(variable.isRight());
                                }
                            }, 400);
                            afGetAfBasicInfo = feedingbaicBean.getData().getAfGet_SowBasicInfo();
                            if (afGetAfBasicInfo != null) {
                                // Concatenating with an empty string turns getDayAge's value into
                                // text, so setText receives a CharSequence.
                                dayAge.setText("" + afGetAfBasicInfo.getDayAge());
                                // Code 0 has its own fixed text. Other codes map through list, so
                                // code 2 shows list.get(1), and a code above 2 or below 0 throws
                                // IndexOutOfBoundsException.
                                if (afGetAfBasicInfo.getSowType() == 0) {
                                    sowType.setText("妊娠");
                                    // font_data is hidden only here; the else branch leaves its
                                    // visibility as it was.
                                    getView().findViewById(R.id.font_data).setVisibility(View.GONE);
                                } else {
                                    sowType.setText(list.get(afGetAfBasicInfo.getSowType() - 1));
                                }
                                tvTime.setText(DateUtils.getUpdateTime(afGetAfBasicInfo.getUpdateTime()));
                                getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                            } else {
                                // A 200 response with data but no basic info leaves
                                // afGetAfBasicInfo null and shows the no-data layout.
                                getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            }
        });
    }


    public void getXF() {
        // Without a loaded object there is nothing to send, so the dialog opened for position 6 is
        // closed and no request is made.
        if (afGetAfBasicInfo == null) {
            if (toastDialog != null)
                toastDialog.dismiss();
            return;
        }
        RequestParams params = new RequestParams();
        // Only the day age is copied from the view; the picker callback has already written the
        // sow type into the object. The text is sent as typed, so an empty field goes out as an
        // empty string.
        afGetAfBasicInfo.setDayAge(dayAge.getText().toString());
        params.type = "put";
        params.object = afGetAfBasicInfo;
        params.tag = "获取饲喂基本信息";
        // The save sends the ids and the set command as query parameters, unlike the path form
        // that getData uses.
        params.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_SOW_BASIC_INFO.getCmdValue();
        AppManager.getInstance().getRequest().Object(params, TestMap.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null)
                    toastDialog.dismiss();
                // A fixed failure text is shown instead of the exception message.
                ToastUtils.showToast("保存失败");
            }

            @Override
            public void onNext(TestMap testMap) {
                if (testMap != null) {
                    if (testMap.getCode() == 200) {
                        setType(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setType(variable.isRight());
                            }
                        }, 400);
                        // Only when itemType is 2 is the saved object stored in BaseApplication
                        // and onClickListenerPosition1 notified with 11.
                        if (itemType == 2) {
                            BaseApplication.setMapFeed(afGetAfBasicInfo);
                            onClickListenerPosition1.onItemClick(11);
                        }
                    }
                    // The dialog is closed and the server message is shown whether or not the code
                    // was 200.
                    if (toastDialog != null)
                        toastDialog.dismiss();
                    ToastUtils.showToast(testMap.getMsg());
                }
            }
        });

    }

    public void setType(boolean boo) {
        dayAge.setFocusable(boo);
        dayAge.setFocusableInTouchMode(boo);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeLayout_data:
                // The picker opens only when variable.isRight() is true, and it is reset to the
                // two labels in list each time it opens.
                if (variable.isRight()) {
                    pvOptions.setPicker(list);
                    pvOptions.show();
                }
                break;
        }
    }
}
