/*
 * Shows and edits the report configuration of one camera, a report rate and a report frequency,
 * passed in as argument "data3". Without that data the screen shows a placeholder and saving does
 * nothing but close the progress dialog. The base listener's type 6 copies the two text fields
 * into the data object and sends it with a PUT; other types forward a label to
 * onClickListenerPositionObject. After a successful save both fields lose focusability and are set
 * back to the isRight state 400 ms later.
 */
package com.garvemex.app.group.safety.set;

import android.os.Handler;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SafetyParameterSettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AiCameraCmdType;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ParaAiCameraReportConfigFragment extends BaseFragment implements View.OnClickListener {
    private int devCode;
    private int cameraId;
    /**
     * Their text is copied into data on save; their focusability is switched by type.
     */
    private BaseEditText reportFrequency, reportRate;
    /**
     * The ReportConfig object taken from the arguments; setData writes the edited values into this
     * same object before sending it.
     */
    private SafetyParameterSettingBean.Data.ReportConfig data;
    public OnClickListenerPositionObject onClickListenerPositionObject;

    @Override
    protected void initView() {
        // The sync icon is hidden, so the listener set on it below only fires if something shows
        // it again.
        imgTb.setVisibility(View.GONE);
        reportFrequency = getView().findViewById(R.id.reportFrequency);
        reportRate = getView().findViewById(R.id.reportRate);
        imgAlter.setVisibility(View.GONE);
        imgTb.setOnClickListener(this);
        devCode = getArguments().getInt("devCode");
        cameraId = getArguments().getInt("cameraId");

        // Type 6 shows a dialog and saves; other types report the label "上报" to
        // onClickListenerPositionObject without a null check.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {
                switch (type) {
                    case 6:
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        setData();

                        break;
                    default:
                        onClickListenerPositionObject.onItemClick("上报");

                        break;
                }
            }

            @Override
            public void onItemClick(int type, int position) {

            }
        });

        // When data is present its values fill the fields; when it is null the placeholder is
        // shown and setData later returns early.
        data = (SafetyParameterSettingBean.Data.ReportConfig) getArguments().getSerializable("data3");
        if (data != null) {
            getView().findViewById(R.id.line_data).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);

            reportRate.setText(data.getReportRate());
            reportFrequency.setText(data.getReportFrequency());

        } else {
            getView().findViewById(R.id.line_data).setVisibility(View.GONE);
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
        }
        type(variable.isRight());

    }


    /**
     * 设置是否能输入
     *
     * @param b
     */
    public void type(boolean b) {
        reportFrequency.setFocusable(b);
        reportFrequency.setFocusableInTouchMode(b);
        reportRate.setFocusable(b);
        reportRate.setFocusableInTouchMode(b);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_para;
    }

    private void setData() {
        RequestParams params = new RequestParams();
        params.tag = "上报配置";
        params.url = "/aiDev/para?devCode=" + devCode + "&cameraId=" + cameraId + "&cmdValue=" + AiCameraCmdType.SET_REPORT_CONFIG.getKey();
        params.type = "put";
        // With no data the request is skipped, but the dialog opened by the type 6 handler is
        // still closed so it does not stay on screen.
        if (data == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        // Overwrites the fields of the argument object itself, so it keeps the typed values after
        // the request.
        data.setReportRate(reportRate.getText().toString());
        data.setReportFrequency(reportFrequency.getText().toString());

        params.object = data;


        AppManager.getInstance().getRequest().Object(params, SafetyParameterSettingBean.class).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SafetyParameterSettingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetyParameterSettingBean byBean) {
                        if (byBean != null) {

                            if (byBean.getCode() == 200) {
                                if (toastDialog != null) {
                                    toastDialog.setType(EnumContent.issue.getName());
                                }
                                // Locks the fields right after a successful save; the delayed task
                                // then sets them back to the isRight state.
                                type(false);


                                // new Handler() uses the looper of the current thread, which is
                                // the main thread because of observeOn, so the task runs on the UI
                                // thread after 400 ms.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        type(variable.isRight());
                                    }
                                },400);




                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(byBean.getMsg());
                            }
                        }
                    }
                });

    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imgTb:
                if (ClickUtils.isFastClick()) {
                    // Only reports the label; this fragment sends no sync request itself.
                    onClickListenerPositionObject.onItemClick("上报");
                }
                break;


        }


    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;

    }
}
