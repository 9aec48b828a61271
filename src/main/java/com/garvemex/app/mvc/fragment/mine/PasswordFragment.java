/*
 * Drives a password reset by phone: the user enters a user name and phone, requests an SMS or
 * voice code, and once six digits are typed the code is checked, and the server's reply supplies
 * the phone value and unlocks saving. The code request, check and reset all build on urlStr, which
 * starts as the packaged URL and is replaced by the server that accepted the code request.
 * codeSent gates checking until a send succeeds, and the flag on variable gates saving until the
 * check returns. The countdown blocks the code button for sixty seconds after each successful
 * send.
 */
package com.garvemex.app.mvc.fragment.mine;

import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPasswordBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.MineModel;

import java.util.ArrayList;
import java.util.List;

public class PasswordFragment extends BaseFragment<FragmentPasswordBinding> implements View.OnClickListener {

    MineModel mineModel;
    List<String> codeLinearLayoutList;
    /**
     * Picker position passed to getCode, matching the order of codeLinearLayoutList; it stays 0
     * until the user picks.
     */
    public int codeLinearLayoutListIndex;

    /**
     * Filled from the check reply and sent in the reset instead of the typed phone field.
     */
    String phoneStr;
    /**
     * True only after a successful send, and cleared on each new request so typed digits are not
     * checked against an earlier send.
     */
    boolean codeSent;
    /**
     * Base for every request path, normalized to end with a slash when sendCode sets it.
     */
    String urlStr;

    CountDownTimer countDownTimer;

    public PasswordFragment() {
        codeLinearLayoutList = new ArrayList<>();

        phoneStr = "";
        urlStr = PackagingConfig.getUrl();
    }

    @Override
    protected void initView() {
        // Insertion order matters because the picked position becomes codeLinearLayoutListIndex.
        codeLinearLayoutList.add(getString(R.string.短信验证));
        codeLinearLayoutList.add(getString(R.string.语音验证));
        getViewBinding().codeLinearLayout.setOnClickListener(this);
        getViewBinding().code.setOnClickListener(this);
        getViewBinding().save.setOnClickListener(this);
        mineModel = new MineModel();
        name.setText(VeinRouter.PasswordFragment.getTitle());
    }


    @Override
    protected void initData() {
        // Ticks once per second for 60 seconds. For example, at 59500 ms left, integer division
        // shows (59). The button stays unclickable until onFinish re-enables it.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getViewBinding().code.setTextColor(getResources().getColor(R.color.red));
                getViewBinding().code.setClickable(false);
                getViewBinding().code.setText("(" + millisUntilFinished / 1000 + ") " + getString(R.string.秒后重发));
            }

            @Override
            public void onFinish() {
                getViewBinding().code.setText(getString(R.string.重新发送验证码));
                getViewBinding().code.setClickable(true);
                getViewBinding().code.setTextColor(getResources().getColor(R.color.white));
            }
        };

        getViewBinding().phoneCode.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // The check runs whenever the text is exactly six characters, so replacing one
                // digit while keeping six checks again.
                if (codeSent && s.toString().length() == 6) {
                    checkPhoneCode();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending ticks so they do not update views after the fragment is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.code) {
            if (TextUtils.isEmpty(getViewBinding().userName.getText().toString())) {
                ToastUtils.showToast(getString(R.string.用户名不能为空));
                return;
            }
            if (TextUtils.isEmpty(getViewBinding().phone.getText().toString())) {
                ToastUtils.showToast(getString(R.string.手机号不能为空));
                return;
            }
            // Stays unclickable until the reply arrives. On success the countdown keeps it so, and
            // on failure onSendCodeFail re-enables it.
            getViewBinding().code.setClickable(false);
            codeSent = false;
            // Each request starts from the packaged URL with a redirect allowed, not from the
            // current urlStr.
            sendCode(PackagingConfig.getUrl(), true);
        } else if (id == R.id.codeLinearLayout) {
            OptionsPickerView view = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    getViewBinding().codeLinearLayoutTv.setText(codeLinearLayoutList.get(options1));
                    codeLinearLayoutListIndex = options1;
                }
            });
            view.setPicker(codeLinearLayoutList);
            view.show();
        } else if (id == R.id.save) {
            // Tapping save does nothing until a code check has succeeded and a password is
            // entered.
            if (variable.isSelect() && !TextUtils.isEmpty(getViewBinding().passWord.getText().toString())) {
                RequestParams params = new RequestParams();
                // Same path as the check, but the values go as body params here.
                params.url = buildUrl("system/user/restPwdByPhone");
                params.params.put("phone", phoneStr);
                params.params.put("userName", getViewBinding().userName.getText().toString());
                params.params.put("password", getViewBinding().passWord.getText().toString());

                mineModel.getRestPwdByPhone(params, new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        // Posts to the main looper so the toast and finish run on the UI thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(getString(R.string.修改成功));
                                getActivity().finish();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * allowRedirect limits redirects to one hop, because the retry passes false and a second 405
     * ends in failure.
     */
    private void sendCode(final String baseUrl, final boolean allowRedirect) {
        String phone = getViewBinding().phone.getText().toString();
        String userName = getViewBinding().userName.getText().toString();

        mineModel.getCode(baseUrl, phone, userName, codeLinearLayoutListIndex, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Any reply that is not ObjectData, including null, fails with the generic
                // message.
                ObjectData data = dateBean instanceof ObjectData ? (ObjectData) dateBean : null;

                if (data == null) {
                    onSendCodeFail(null);
                    return;
                }

                if (data.isSucceeded()) {
                    // Pins urlStr to the server that accepted the request, so the check and reset
                    // go to the same host.
                    urlStr = normalizeBaseUrl(baseUrl);
                    codeSent = true;
                    countDownTimer.start();
                    return;
                }

                // A 405 reply carries another base URL in its message; retry there once
                if (allowRedirect && data.getCode() == 405 && isHttpUrl(data.getMsg())) {
                    urlStr = normalizeBaseUrl(data.getMsg());
                    sendCode(urlStr, false);
                    return;
                }

                onSendCodeFail(data.getMsg());
            }
        });
    }

    private void onSendCodeFail(String msg) {
        getViewBinding().code.setClickable(true);
        getViewBinding().code.setTextColor(getResources().getColor(R.color.white));
        // A null or empty message falls back to a generic string resource.
        ToastUtils.showToast(TextUtils.isEmpty(msg) ? getString(R.string.系统未知错误请联系管理员) : msg);
    }

    private void checkPhoneCode() {
        RequestParams params = new RequestParams();
        // Values are URI-encoded, so a phone "+1 555" is sent as "%2B1%20555".
        params.url = buildUrl("system/user/restPwdByPhone") + "?phone=" + Uri.encode(getViewBinding().phone.getText().toString()) + "&phoneCode=" + Uri.encode(getViewBinding().phoneCode.getText().toString());

        mineModel.getPhoneCode(params, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The reply's string form becomes the phone used by the reset.
                        phoneStr = dateBean.toString();
                        variable.setSelect(true);
                        getViewBinding().button.setImageResource(R.color.blue);
                    }
                });
            }
        });
    }

    private String buildUrl(String path) {
        // For example, urlStr "base" yields "base/system/user/restPwdByPhone", because the slash
        // is added first.
        return normalizeBaseUrl(urlStr) + path;
    }

    private String normalizeBaseUrl(String baseUrl) {
        // An empty value falls back to the packaged URL, and any other is trimmed. The slash is
        // appended only when missing, so "x/" stays "x/".
        String url = TextUtils.isEmpty(baseUrl) ? PackagingConfig.getUrl() : baseUrl.trim();
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    private boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String value = url.trim();
        return value.startsWith("http://") || value.startsWith("https://");
    }
}
