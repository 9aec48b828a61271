/*
 * An activity that verifies the user by a phone code sent as an SMS or a voice call. On success it
 * stores a uuid through SPUtils, and it reports the outcome once through setResult and an EventBus
 * MessageEvent. initView registers the screen with CodeVerificationLauncher, fills the channel
 * list and binds one debounced click listener to the buttons. tv_send calls end() to request a
 * code and start a 60-second countdown, and affirm calls checkMessage() to submit the code. In a
 * demo system both steps skip the network. dispatchVerificationResult allows a single result, and
 * onDestroy reports a cancel if none was sent.
 */
package com.garvemex.app.mvc.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogComileBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class CodeActivity extends BaseActivity<DialogComileBinding> {
    /**
     * This is the uuid stored on demo-mode success in place of a value from the server.
     */
    private static final String UUID_BYPASS = "YOUR_UUID_BYPASS";

    private final Random random = new Random();
    /**
     * Once set, later dispatch calls return at once, so only the first result reaches setResult
     * and EventBus.
     */
    private boolean resultDispatched;
    private TimeCount time;
    /**
     * Holds the value returned by the send request and is appended to the check URL. Demo mode
     * sets it to the generated code.
     */
    String uuid;

    public int codeLinearLayoutListIndex; // 验证方式：0 短信，1 语音
    List<String> codeLinearLayoutList = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Paired with markClosed in onDestroy.
        CodeVerificationLauncher.markShowing();
        // The order matters: index 0 is SMS and index 1 is voice, which matches
        // codeLinearLayoutListIndex and the URL choice in end().
        codeLinearLayoutList.add(getString(R.string.短信验证));
        codeLinearLayoutList.add(getString(R.string.语音验证));

        // The countdown runs 60 s in total and ticks every second.
        time = new TimeCount(60000, 1000);

        getViewBinding().tvSend.setSelected(true);

        getViewBinding().tvPhone.setText(SPUtils.getString(this, "phone", ""));

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {

                    case R.id.affirm:
                        // In a demo system the empty-code check is skipped.
                        if (isDemoSystem()) {
                            checkMessage();
                            break;
                        }
                        if (TextUtils.isEmpty(getViewBinding().edCode.getText().toString().trim())) {
                            ToastUtils.showToast(getString(R.string.验证码不能为空));
                            break;
                        }
                        checkMessage();
                        break;
                    case R.id.cancel:
                        // Cancel clears the stored uuid, reports RESULT_CANCELED and closes the
                        // screen.
                        SPUtils.putString(BaseApplication.instance, "uuid", null);
                        dispatchVerificationResult(Activity.RESULT_CANCELED);
                        finish();
                        break;
                    case R.id.codeLinearLayout:
                        OptionsPickerView pickerView = PvOptions.initOptionPicker1(CodeActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().codeLinearLayoutTv.setText(codeLinearLayoutList.get(options1));
                                // The picked index decides which endpoint end() calls on the next
                                // send.
                                codeLinearLayoutListIndex = options1;
                            }
                        });
                        pickerView.setPicker(codeLinearLayoutList);
                        pickerView.show();
                        break;
                    case R.id.tv_send:
                        // With no phone number shown, no code is requested.
                        if (TextUtils.isEmpty(getViewBinding().tvPhone.getText().toString())) {
                            return;
                        }
                        end();
                        break;
                }
            }
        };

        getViewBinding().codeLinearLayout.setOnClickListener(noDoubleClickListener);
        getViewBinding().affirm.setOnClickListener(noDoubleClickListener);
        getViewBinding().cancel.setOnClickListener(noDoubleClickListener);
        getViewBinding().tvSend.setOnClickListener(noDoubleClickListener);
        getViewBinding().fontData.setOnClickListener(noDoubleClickListener);
    }

    private void checkMessage() {
        if (isDemoSystem()) {
            SPUtils.putString(BaseApplication.instance, "uuid", UUID_BYPASS);
            dispatchVerificationResult(Activity.RESULT_OK);
            ToastUtils.showToast(getString(R.string.验证成功));
            // The result is dispatched before the 1 s delay, so a destroy during the delay does
            // not turn success into a cancel.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            return;
        }

        RequestParams params = new RequestParams();
        params.tag = "校验验证码";
        // A code of " 123456 " is trimmed to give
        // "system/captcha/checkMessage?phoneCode=123456&uuid=…". Without a uuid the uuid parameter
        // is left out.
        params.url = "system/captcha/checkMessage?phoneCode="
                + getViewBinding().edCode.getText().toString().trim()
                + (uuid == null ? "" : "&uuid=" + uuid);

        // bindToLifecycle ties the request to this activity, and results arrive on the main thread
        // because they show toasts and finish the screen.
        AppManager.getInstance().getRequest().get(params, ObjectData.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ObjectData baseResponseBean) {
                        if (baseResponseBean == null) {
                            ToastUtils.showToast(getString(R.string.系统未知错误请联系管理员));
                            return;
                        }

                        if (baseResponseBean.getCode() == 200) {
                            // Success needs both code 200 and non-blank data, and that data
                            // becomes the stored uuid.
                            String pcs = getPcs(baseResponseBean.getData());
                            if (!TextUtils.isEmpty(pcs)) {
                                SPUtils.putString(BaseApplication.instance, "uuid", pcs);
                                dispatchVerificationResult(Activity.RESULT_OK);
                                ToastUtils.showToast(baseResponseBean.getMsg());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);
                            } else {
                                ToastUtils.showToast(baseResponseBean.getMsg());
                            }
                        } else {
                            ToastUtils.showToast(baseResponseBean.getMsg());
                        }
                    }
                });
    }

    private String getPcs(Object data) {
        // Null data becomes "", so a 200 response without data only shows the message and keeps
        // the screen open.
        if (data == null) return "";
        return data.toString().trim();
    }

    private void end() {
        if (isDemoSystem()) {
            // "%06d" zero-pads the value, so 4821 becomes "004821", and every code is six digits
            // from 000000 to 999999.
            String demoCode = String.format(Locale.getDefault(), "%06d", random.nextInt(1000000));
            getViewBinding().edCode.setText(demoCode);
            getViewBinding().edCode.setSelection(demoCode.length());
            uuid = demoCode;
            time.start();
            return;
        }

        RequestParams params = new RequestParams();
        params.tag = "发送验证码";
        // Index 0 requests an SMS code, and any other index requests a voice code.
        params.url = codeLinearLayoutListIndex == 0 ?
                "system/captcha/sendMessage" :
                "system/captcha/sendVoiceVerifyCode";

        AppManager.getInstance().getRequest().get(params, ObjectData.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ObjectData baseResponseBean) {
                        if (baseResponseBean == null) {
                            ToastUtils.showToast(getString(R.string.系统未知错误请联系管理员));
                            return;
                        }

                        if (baseResponseBean.getCode() == 200) {
                            if (baseResponseBean.getData() != null) {
                                // A newly issued code clears any stored uuid. The countdown starts
                                // only when data came back, while the message is shown for every
                                // non-null response.
                                SPUtils.putString(CodeActivity.this, "uuid", "");
                                uuid = baseResponseBean.getData().toString();
                                time.start();
                            }
                        }
                        ToastUtils.showToast(baseResponseBean.getMsg());
                    }
                });
    }

    private boolean isDemoSystem() {
        // Demo mode is detected by a substring match on the stored systemType.
        return SPUtils.getString(BaseApplication.instance, "systemType", "")
                .contains(SystemType.DEMO.getType());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating views after the activity is gone.
        if (time != null) {
            time.cancel();
        }
        // Any close that has not already reported a result is reported as RESULT_CANCELED.
        if (!resultDispatched) {
            dispatchVerificationResult(Activity.RESULT_CANCELED);
        }
        CodeVerificationLauncher.markClosed();

        super.onDestroy();
    }

    private void dispatchVerificationResult(int resultCode) {
        if (resultDispatched) {
            return;
        }
        resultDispatched = true;
        // Every result other than OK clears the stored uuid.
        if (resultCode != Activity.RESULT_OK) {
            SPUtils.putString(BaseApplication.instance, "uuid", null);
        }
        setResult(resultCode);
        // Listeners besides the caller learn the outcome from the "CodeVerificationFinished" event
        // and its success flag.
        EventBus.getDefault().post(
                new MessageEvent("CodeVerificationFinished", resultCode == Activity.RESULT_OK)
        );
    }

    /**
     * An inner class, so it can reach the activity's view binding.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When the countdown ends, the send button becomes clickable again and shows the
            // resend label in the main color.
            getViewBinding().tvSend.setText(getString(R.string.重新发送验证码));
            getViewBinding().tvSend.setClickable(true);
            getViewBinding().tvSend.setTextColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            getViewBinding().tvSend.setTextColor(getResources().getColor(R.color.colord81e06));
            getViewBinding().tvSend.setClickable(false);
            // Integer division floors, so 59999 ms left shows "(59) ".
            getViewBinding().tvSend.setText("(" + millisUntilFinished / 1000 + ") " + getString(R.string.秒后重发));
        }
    }
}
