/*
 * Verifies a phone number by SMS code: on open it loads a list of phone numbers from the server,
 * and the user can pick one in an option picker. A send request starts a 60-second cooldown on the
 * send button, and a check request compares the typed code. The index of the picked number, kept
 * in ptions, is the only link between the picker and both requests. A successful check stores the
 * server's value under the "code" preference and finishes the screen after one second, while
 * closing stores an empty string there instead.
 */
package com.garvemex.app.group.parameter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.base.PhoneBean;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DialogCompile extends BaseActivity implements View.OnClickListener {

    private TextView tv_send, tv_phone;
    /**
     * Countdown for the send button, built once in initView and cancelled in onDestroy.
     */
    private TimeCount time;
    private EditText ed_code;
    /**
     * Phone numbers from the server; it stays null until getPhone gets a 200 reply with data, and
     * the picker button checks for this.
     */
    private List<String> list;
    /**
     * Index of the chosen number, sent as phoneIdx; initView sets it to 0 to match the first
     * number that getPhone shows by default.
     */
    private int ptions = -100;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_comile;
    }

    @Override
    protected void initView() {
        // 60000 ms total with a tick every 1000 ms, so the button counts down from 59 seconds.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        findViewById(R.id.close).setOnClickListener(this);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_send.setOnClickListener(this);
        tv_send.setSelected(true);
        findViewById(R.id.tv_yz).setOnClickListener(this);
        findViewById(R.id.font_data).setOnClickListener(this);
        tv_phone = (TextView) findViewById(R.id.tv_phone);

        ed_code = (EditText) findViewById(R.id.ed_code);
        // The request runs asynchronously, so list is still null when initView returns.
        getPhone();
        ptions = 0;
    }

    @Override
    protected void initData() {
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes into list, which getPhone also passed to the picker, so the
                // shown text and the stored index always refer to the same entry.
                tv_phone.setText(list.get(options1));
                ptions = options1;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                // Clears any code saved by a previous successful check before leaving.
                SPUtils.putString(BaseApplication.instance, "code", "");
                finish();
                break;
            case R.id.font_data:
                // Every button action runs only when ClickUtils.isFastClick() returns true, which
                // filters repeated taps.
                if (ClickUtils.isFastClick()) {
                    // Before getPhone has filled the list, the picker is not opened and a toast is
                    // shown instead.
                    if (list == null || list.size() == 0) {
                        ToastUtils.showToast("请联系管理员");
                    } else {
                        pvOptions.show();
                    }
                }
                break;
            case R.id.tv_send:
                if (ClickUtils.isFastClick()) {
                    end();
                }
                break;
            case R.id.tv_yz:
                if (ClickUtils.isFastClick()) {
                    checkMessage();
                }
                break;
        }
    }

    //获取手机号
    private void getPhone() {
        RequestParams params = new RequestParams();
        params.tag = "获取通讯录列表";
        params.url = "/system/user/phoneListByOrgId";
        AppManager.getInstance().getRequest().get(params, PhoneBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PhoneBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(PhoneBean s) {
                        if (s != null) {
                            if (s.getCode() == 200) {
                                if (s.getData() != null) {
                                    // A fresh copy replaces any earlier list, and the picker is
                                    // then given this new list.
                                    list = new ArrayList<>();
                                    for (int a = 0; a < s.getData().size(); a++) {
                                        list.add(s.getData().get(a));
                                    }
                                    // The first number becomes the default, which matches ptions
                                    // being 0.
                                    tv_phone.setText(s.getData().get(0));
                                    pvOptions.setPicker(list);
                                }
                            }
                        }
                    }

                });
    }

    //效验验证码
    private void checkMessage() {
        RequestParams params = new RequestParams();
        params.tag = "比对验证码";

        // Both values go in the query string; the code is trimmed, so spaces typed around it are
        // not sent.
        params.url = "/system/user/checkMessageOfWeb?phoneIdx=" + ptions + "&phoneCode=" + ed_code.getText().toString().trim();
        AppManager.getInstance().getRequest().post(params, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TestMap s) {
                        if (s != null) {
                            if (s.getCode() == 200) {
                                Map map = (Map) s.getData();
                                // Reads the "data" entry of the reply map and saves its text under
                                // "code", the same key that the close button clears.
                                SPUtils.putString(BaseApplication.instance, "code", map.get("data").toString());
                                ToastUtils.showToast(s.getMsg());
                                // The one-second delay lets the success toast show before the
                                // screen finishes.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);
                            } else {
                                ToastUtils.showToast(s.getMsg());
                            }
                        }
                    }
                });
    }

    //    发送信息
    private void end() {
        RequestParams params = new RequestParams();
        params.tag = "发送验证码";
        // Sends the currently selected index, which is 0 until the user picks another number.
        params.url = "/system/user/sendMessage?phoneIdx=" + ptions;
        AppManager.getInstance().getRequest().put(params, BaseResponseBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponseBean s) {
                        if (s.getCode() == 200) {
                            // The cooldown starts only on a 200 reply, but the server's message is
                            // toasted in every case.
                            time.start();
                        }
                        ToastUtils.showToast(s.getMsg());
                    }

                });
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            // Cancelling stops further onTick and onFinish calls, which would otherwise keep
            // updating the button after the screen is gone.
            time.cancel();
        }
        super.onDestroy();
    }

    /*定义一个倒计时的内部类*/
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_send.setText("重新发送验证码");
            // Makes the button clickable again, because onTick disabled it.
            tv_send.setClickable(true);
            tv_send.setTextColor(getResources().getColor(R.color.colorMain));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tv_send.setTextColor(getResources().getColor(R.color.colord81e06));
            tv_send.setClickable(false);
            // Integer division floors the seconds, for example 59400 ms shows as (59).
            tv_send.setText("(" + millisUntilFinished / 1000 + ") 秒后重发");
        }
    }
}
