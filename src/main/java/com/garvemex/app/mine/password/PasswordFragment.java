/*
 * Lets the current user change their password. onClick validates the three fields, then getData
 * sends the new password, the old password and the user id from SilVerAntApplication as a PUT
 * request. A response with code 200 shows the server message and closes the hosting activity. Any
 * other code only shows the message, and a network error is only printed.
 */
package com.garvemex.app.mine.password;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.AFarmhouseBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 *修改密码
 */
public class PasswordFragment extends BaseFragment implements View.OnClickListener {
    //    原密码
    private EditText ed_password;
    //    新密码
    private EditText ed_newPassWord;
    //    再次输入密码
    private EditText ed_again_PassWord;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_password;
    }

    @Override
    protected void initView() {
        ed_password = getView().findViewById(R.id.ed_password);
        ed_newPassWord = getView().findViewById(R.id.ed_newPassWord);
        ed_again_PassWord = getView().findViewById(R.id.ed_again_PassWord);

    }


    @Override
    protected void initData() {
        getView().findViewById(R.id.tv_affirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_affirm) {
            // Validation and the request run only when ClickUtils.isFastClick() returns true;
            // otherwise the tap is dropped without a message.
            if (ClickUtils.isFastClick()) {
                if (TextUtils.isEmpty(ed_password.getText().toString().trim())) {
                    ToastUtils.showToast(getResources().getString(R.string.请输入原密码));
                } else if (TextUtils.isEmpty(ed_newPassWord.getText().toString().trim())) {
                    ToastUtils.showToast(getResources().getString(R.string.新密码错误不能为空));
                } else if (ed_newPassWord.getText().toString().trim().length() < 6) {
                    ToastUtils.showToast(getResources().getString(R.string.密码长度不能小于六位));
                } else if (!ed_newPassWord.getText().toString().equals(ed_again_PassWord.getText().toString())) {
                    ToastUtils.showToast(getResources().getString(R.string.两次密码不相同));
                } else {
                    getData();
                }
            }
        }
    }

    private void getData() {
        RequestParams params = new RequestParams();
        // The old password travels under the key verificationPassWord, next to the new password
        // and the user id.
        params.params.put("password", ed_newPassWord.getText().toString());
        params.params.put("userId", SilVerAntApplication.getInfoBean().getUser().getUserId());
        params.params.put("verificationPassWord", ed_password.getText().toString());
        params.tag = "修改密码";
        params.url = "/system/user/resetPwd";
        // compose(bindToLifecycle()) hands the stream to BaseFragment's lifecycle binding, and
        // observeOn moves the callbacks to the main thread, where the toast and finish() run.
        AppManager.getInstance().getRequest().put(params, AFarmhouseBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AFarmhouseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(AFarmhouseBean bean) {
                        // A null response produces no message and leaves the screen open.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                ToastUtils.showToast(bean.getMsg());
                                getActivity().finish();
                            } else {
                                ToastUtils.showToast(bean.getMsg());
                            }
                        }
                    }
                });
    }
}
