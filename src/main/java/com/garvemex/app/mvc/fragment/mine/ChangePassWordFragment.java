/*
 * Changes the signed-in user's password in three stages: a confirm tap runs a check through
 * SettingHeadPresenter1Bean, then the three fields are validated locally, then a PUT request is
 * sent. A successful response clears the stored token and restarts the app at the login screen in
 * a fresh task.
 */
package com.garvemex.app.mvc.fragment.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChangPassWordBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.LoginActivity;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ChangePassWordFragment extends BaseFragment<FragmentChangPassWordBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // 防抖的点击事件
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_affirm: // 确认
                        // Nothing further happens unless the callback reports true; a false result
                        // produces no message from this code.
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean result) {
                                if (result) {
                                    // Checks run in order and stop at the first failure: old
                                    // password present, new password present, new password at
                                    // least six characters after trimming, then new and repeated
                                    // entries equal. For example, "abc" as the new password fails
                                    // the length check before the match check is reached.
                                    if (TextUtils.isEmpty(getViewBinding().edPassword.getText().toString().trim())) {
                                        ToastUtils.showToast(getResources().getString(R.string.请输入原密码));
                                    } else if (TextUtils.isEmpty(getViewBinding().edNewPassWord.getText().toString().trim())) {
                                        ToastUtils.showToast(getResources().getString(R.string.新密码错误不能为空));
                                    } else if (getViewBinding().edNewPassWord.getText().toString().trim().length() < 6) {
                                        ToastUtils.showToast(getResources().getString(R.string.密码长度不能小于六位));
                                    } else if (!getViewBinding().edNewPassWord.getText().toString().equals(getViewBinding().edAgainPassWord.getText().toString())) {
                                        ToastUtils.showToast(getResources().getString(R.string.两次密码输入不一致));
                                    } else {
                                        getData();
                                    }
                                }

                            }
                        });

                        break;
                }

            }
        };
        getView().findViewById(R.id.tv_affirm).setOnClickListener(onClickListener);
    }

    private void getData() {
        RequestParams params = new RequestParams();
        // Both passwords are trimmed and stripped of newline and tab characters before sending.
        // The user id comes from the "userId" preference and is empty if none was saved.
        params.params.put("password", getViewBinding().edNewPassWord.getText().toString().trim().replace("\n", "").replace("\t", ""));
        params.params.put("id", SPUtils.getString(getContext(), "userId", ""));
        params.params.put("verificationPassWord", getViewBinding().edPassword.getText().toString().trim().replace("\n", "").replace("\t", ""));
        params.tag = "修改密码";
        params.type = "put";
        params.url = "system/user/resetPwd";
        // The request is composed with bindToLifecycle, and results are delivered on the main
        // thread, where onNext starts an activity and shows toasts.
        AppManager.getInstance().getRequest()
                .objectHttp(params, ObjectData.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ObjectData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed; the user gets no toast.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ObjectData baseResponseBean) {
                        if (baseResponseBean != null) {
                            if (baseResponseBean.isSucceeded()) {//请求成功与否的判断
                                // The token is blanked and the task cleared, so the user must log
                                // in again with the new password; the hosting activity is then
                                // finished.
                                Intent intent = new Intent(BaseApplication.instance, LoginActivity.class);
                                SPUtils.putString(BaseApplication.instance, "token", "");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                BaseApplication.instance.startActivity(intent);
                                getActivity().finish();
                            }
                            // The server message is shown for both successful and failed
                            // responses.
                            ToastUtils.showToast(baseResponseBean.getMsg());
                        }
                    }
                });
    }
}
