/*
 * Activity that verifies a phone number by a one-time code before handing it back. It starts from
 * the number in the "phone" extra, shows the code section only while the number passes
 * PhoneValidator, and lets the user pick the first or second delivery option. Sending calls the
 * send-code endpoint, which on success stores the returned uuid, records the number sent to and
 * starts a 60-second resend countdown. Confirming needs a valid number and a non-blank code,
 * checks the code with that uuid, and on success finishes after one second with the number in the
 * "data" extra.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAlarmUpdataPhoneBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class AlarmUpDataPhoneDialog extends BaseActivity<DialogAlarmUpdataPhoneBinding>{

    /**
     * Starts as the incoming number and is replaced by the number a code was actually sent to;
     * this is the value returned.
     */
    String phone;
    /**
     * Picker options, whose order fixes the verifyType sent: position 0 maps to 1, any other
     * position to 2.
     */
    List<String> codeLinearLayoutList = new ArrayList<>();
    /**
     * Defaults to 0, so the first option is used until the picker changes it.
     */
    public int codeLinearLayoutListIndex;


    @Override
    protected void initView() {
        codeLinearLayoutList.add(getString(R.string.短信验证));
        codeLinearLayoutList.add(getString(R.string.语音验证));
        phone = getIntent().getStringExtra("phone");

        // validatePhoneValue returns null when the number is valid, so the code section shows only
        // for a passing number; initData keeps this in step as the text changes.
        String s = validator.validatePhoneValue(phone);
        getViewBinding().getCodeCarView.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);



        // Created here so onDestroy can cancel it; it only starts after a successful send.
        time = new TimeCount(60000, 1000);

        getViewBinding().tvSend.setSelected(true);

        getViewBinding().tvPhone.setText(phone);


    // Local to initView and shared by the four buttons wired below.
    NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {

            switch (view.getId()) {

                case R.id.tv_send:
                    String s = getViewBinding().tvPhone.getText().toString();
                    // Only an empty field blocks sending; the number is not validated at this
                    // point.
                    if (!TextUtils.isEmpty(s)) {
                        end();
                    }
                    break;

                case R.id.codeLinearLayout:
                   // The picker writes the chosen label and its index, which end() reads on the
                   // next send.
                   OptionsPickerView pickerView = PvOptions.initOptionPicker1(AlarmUpDataPhoneDialog.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            getViewBinding().codeLinearLayoutTv.setText(codeLinearLayoutList.get(options1));
                            codeLinearLayoutListIndex = options1;
                        }
                    });
                    pickerView.setPicker(codeLinearLayoutList);
                    pickerView.show();
                    break;

                case R.id.affirm:
                    String validationData = validator.validatePhoneValue(getViewBinding().tvPhone.getText().toString());
                      if (TextUtils.isEmpty(validationData)) {
                        // Checks run in order: number format first, then a non-blank code, and
                        // only then the server check.
                        if (TextUtils.isEmpty(getViewBinding().edCode.getText().toString().trim())) {
                            ToastUtils.showToast(getString(R.string.验证码不能为空));
                        } else {
                            checkMessage();
                        }
                    }else{
                          ToastUtils.showToast(validationData);
                      }
                    break;

                case R.id.cancel:
                    finish();
                    break;

            }
        }
    };
        getViewBinding().codeLinearLayout.setOnClickListener(noDoubleClickListener);
        getViewBinding().affirm.setOnClickListener(noDoubleClickListener);
        getViewBinding().cancel.setOnClickListener(noDoubleClickListener);
        getViewBinding().tvSend.setOnClickListener(noDoubleClickListener);


    }

    @Override
    protected void initData() {
        getViewBinding().tvPhone.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                String validationData = validator.validatePhoneValue(s);

                getViewBinding().getCodeCarView.setVisibility(TextUtils.isEmpty(validationData) ? View.VISIBLE : View.GONE);

            }
        });

    }
    /**
     * Set from the send response and passed to the code check; while it is null the check URL
     * omits it.
     */
    String uuid;
    PhoneValidator validator = new PhoneValidator();

    private void checkMessage() {
        RequestParams params = new RequestParams();
        params.tag = "比对验证码";
        params.url = "system/captcha/checkCode"
                + "?phoneCode="
                + getViewBinding().edCode.getText().toString().trim()
                + (uuid == null ? "" : ("&uuid=" + uuid));

        AppManager.getInstance().getRequest().get(params, ObjectData.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData baseResponseBean) {
                        if (baseResponseBean != null) {
                            if (baseResponseBean.getCode() == 200) {
                                ToastUtils.showToast(baseResponseBean.getMsg());

                                // The one-second delay keeps the success toast visible before the
                                // activity closes.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        Intent intent = new Intent();

                                        // Returns the number the code was last sent to, which can
                                        // differ from the number passed in. The result code is always
                                        // 3000; the caller tells add from edit by requestCode.
                                        intent.putExtra("data", phone);
                                        setResult(3000, intent);
                                        finish();
                                    }

                                }, 1000);


                            } else {
                                ToastUtils.showToast(baseResponseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }


    /**
     * Reads the number from the field at send time and keeps it in sendPhone, so the callback
     * records exactly the number used even if the field changes meanwhile.
     */
    private void end() {
        RequestParams params = new RequestParams();
        params.tag = "发送验证码";
        final String sendPhone = getViewBinding().tvPhone.getText().toString();
        params.url = "system/captcha/sendCode?"
                + "verifyType="
                + ((codeLinearLayoutListIndex == 0) ? 1 : 2)
                + "&phone="
                + sendPhone;

        AppManager.getInstance().getRequest().get(params, ObjectData.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData baseResponseBean) {
                        // Success needs both code 200 and non-null data; only then is the uuid
                        // stored and the countdown started, while the server message is toasted in
                        // every case.
                        if (baseResponseBean.getCode() == 200) {
                            if (baseResponseBean.getData() != null) {
                                uuid = baseResponseBean.getData().toString();
                                phone = sendPhone;
                                time.start();
                            }
                        }
                        ToastUtils.showToast(baseResponseBean.getMsg());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    private TimeCount time;

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise update views of a destroyed activity.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Counts down 60 seconds in one-second steps, disabling the send button while running and
     * restoring it when done.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔

        }

        @Override
        public void onFinish() {// 计时完毕时触发
            getViewBinding().tvSend.setText(getString(R.string.重新发送验证码));
            getViewBinding().tvSend.setClickable(true);
            getViewBinding().tvSend.setTextColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            getViewBinding().tvSend.setTextColor(getResources().getColor(R.color.colord81e06));
            getViewBinding().tvSend.setClickable(false);
            // Whole seconds come from integer division; e.g. 42500 ms left shows (42).
            getViewBinding().tvSend.setText("(" + millisUntilFinished / 1000 + ") " + getString(R.string.秒后重发));
        }
    }


}
