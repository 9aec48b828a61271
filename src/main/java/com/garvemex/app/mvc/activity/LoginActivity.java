/*
 * Login screen. It checks the two fields and the consent box, shows a ToastDialog, and passes the
 * trimmed credentials to LoginTool.getLogin, whose callback saves the remember-password choice and
 * opens MainActivity. Consent is kept in the "consent" preference and read again in onResume, so
 * the box matches the stored value each time the screen returns. The remember-password choice
 * stays in the type field (2 remember, 1 not) and reaches preferences only inside that callback.
 * Choosing a language writes "lan" and recreates the activity, so initView reads the new choice.
 */
package com.garvemex.app.mvc.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityLoginBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 登录. The request and what it stores are in LoginTool; this screen holds the form, the consent,
 * "remember password" and the language choice.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * Values of the "lan" preference read by Language and ResourceTool, with the names shown for them.
     */
    private static final List<String> LAN_VALUES = Arrays.asList("CN", "EN", "RU", "Bahasa Indonesia");
    /**
     * Index-aligned with LAN_VALUES: row i of the picker stores LAN_VALUES[i], and a saved value
     * at index i shows LAN_NAMES[i].
     */
    private static final List<String> LAN_NAMES = Arrays.asList("简体中文", "English", "Русский", "Bahasa Indonesia");

    @Override
    protected void onResume() {
        // Reading it here, before any tap can toggle it, gives the boxed consent field a value
        // before onClick or listenerLogin unbox it.
        consent = SPUtils.getBoolean(getApplicationContext(), "consent", false);
        getViewBinding().imgConsent.setImageResource(consent ? R.mipmap.ic_xz : R.mipmap.ic_wxz);
        BaseApplication.setIsUpPop(false);
        super.onResume();
    }

    @Override
    protected void initView() {
        // Debounced wrapper that forwards to onClick; it is used for the taps that open pages, the
        // password screen or the picker, while the consent, remember-password and delete taps go
        // to onClick directly without debouncing.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                LoginActivity.this.onClick(v);
            }
        };
        getViewBinding().imgConsent.setOnClickListener(this);//隐私政策
        getViewBinding().tvYes.setOnClickListener(this);
        getViewBinding().androidPrivacy1.setOnClickListener(listener);
        getViewBinding().androidRegistration1.setOnClickListener(listener);
        getViewBinding().androidPrivacy1.setVisibility(PackagingConfig.getVisible());
        getViewBinding().androidRegistration1.setVisibility(PackagingConfig.getVisible());
        getViewBinding().changePassword.setOnClickListener(listener);//忘记密码
        getViewBinding().lan.setOnClickListener(listener);//语言
        // The result is -1 when nothing is saved or the saved value is not one of LAN_VALUES.
        int lan = LAN_VALUES.indexOf(SPUtils.getString(this, "lan", ""));
        if (lan < 0) {// none saved: the device's language where the app has its texts, else the default set (CN);
            // Locale("id") gives the code this platform uses ("in" on Android)
            String language = getResources().getConfiguration().getLocales().get(0).getLanguage();
            // indexOf is -1 for any other language, so 1 + -1 = 0 picks 简体中文; "ru" is index 1,
            // giving 2, which is Русский.
            lan = 1 + Arrays.asList("en", "ru", new java.util.Locale("id").getLanguage()).indexOf(language);
        }
        getViewBinding().lan.setText(LAN_NAMES.get(lan));

        //记住密码
        getViewBinding().line1.setOnClickListener(this);
        // Only 2 restores the saved name and password and ticks the box; any other value,
        // including the default 0, starts unticked.
        Integer isType = SPUtils.getInt(this, "isType", 0);
        if (isType == 2) {
            getViewBinding().edUserName.setText(SPUtils.getString(this, "userName", ""));
            getViewBinding().edPassword.setText(SPUtils.getString(this, "passWord", ""));
            type = 2;
            getViewBinding().passwordImg.setImageResource(R.mipmap.ic_xz);
        } else {
            type = 1;
            getViewBinding().passwordImg.setImageResource(R.mipmap.ic_wxz);
        }

        getViewBinding().edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void initData() {
        getViewBinding().loginGo.setOnClickListener(listenerLogin);
        getViewBinding().imgDelete.setOnClickListener(this);
    }

    /**
     * Stays -1 only until initView sets 1 or 2; the login callback reads it when it runs, so a
     * toggle made while the request is pending decides what gets saved.
     */
    private int type = -1;//是否记住密码
    Boolean consent;

    public void login() {
        String userName = getViewBinding().edUserName.getText().toString().trim();
        String passWord = getViewBinding().edPassword.getText().toString().trim();
        // The dialog created in listenerLogin is passed on, and the callback body treats being
        // called as a successful login.
        LoginTool.getLogin(userName, passWord, toastDialog, this, new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Saved whatever the remember choice is; passWordBreak below follows the choice.
                SPUtils.putString(BaseApplication.instance, "userNameBreak", userName);
                if (type == 2) {//记住密码
                    SPUtils.putString(BaseApplication.instance, "passWordBreak", passWord);
                    SPUtils.putString(BaseApplication.instance, "userName", userName);
                    SPUtils.putString(BaseApplication.instance, "passWord", passWord);
                    SPUtils.putInt(BaseApplication.instance, "isType", 2);
                } else {
                    // Clearing these means the next initView finds isType 1 and leaves both fields
                    // empty.
                    SPUtils.putString(BaseApplication.instance, "passWordBreak", "");
                    SPUtils.putString(BaseApplication.instance, "userName", "");
                    SPUtils.putString(BaseApplication.instance, "passWord", "");
                    SPUtils.putInt(BaseApplication.instance, "isType", 1);
                }
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the login screen, so back from MainActivity does not return to
                // it.
                finish();
            }
        }, "LoginActivity");
    }

    private final NoDoubleClickListener listenerLogin = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {//登录
            // The checks run in order (user name, password, consent), and the first failure shows
            // its toast and returns before any dialog opens.
            if (TextUtils.isEmpty(getViewBinding().edUserName.getText().toString().trim())) {
                ToastUtils.showToast(getString(R.string.用户名不能为空));
                return;
            }
            if (TextUtils.isEmpty(getViewBinding().edPassword.getText().toString().trim())) {
                ToastUtils.showToast("密码不能为空");
                return;
            }
            if (!consent) {
                ToastUtils.showToast("请勾选隐私政策和用户协议");
                return;
            }
            // 隐藏输入法
            InputMethodManager imm = (InputMethodManager) getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getViewBinding().loginGo.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // A new dialog is made for each attempt and stored in the inherited toastDialog field,
            // which login() hands to LoginTool.
            toastDialog = new ToastDialog();
            toastDialog.show(getSupportFragmentManager(), "");
            login();
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The text and the icon both toggle consent, and the new value is saved at once, unlike
        // the remember-password choice.
        if (id == R.id.tv_yes || id == R.id.imgConsent) {
            //用户隐私保护政策
            consent = !consent;
            getViewBinding().imgConsent.setImageResource(consent ? R.mipmap.ic_xz : R.mipmap.ic_wxz);
            //保存用户隐私保护政策 是同意还是拒绝
            SPUtils.putBoolean(getApplicationContext(), "consent", consent);
        } else if (id == R.id.androidPrivacy1) {
            // An h5url of exactly "/" uses the fixed address; otherwise the path suffix is
            // appended with no separator added.
            startActivity(new Intent(getApplicationContext(), WebActivity.class)
                    .putExtra("url", ConfigUtils.h5url().equals("/") ? "https://farm.example/app/androidPrivacy1" : ConfigUtils.h5url() + "aifarmApp/androidPrivacy1")
                    .putExtra("title", getString(R.string.隐私政策)));
        } else if (id == R.id.androidRegistration1) {
            startActivity(new Intent(getApplicationContext(), WebActivity.class)
                    .putExtra("url", ConfigUtils.h5url().equals("/") ? "https://farm.example/app/androidRegistration1" : ConfigUtils.h5url() + "aifarmApp/androidRegistration1")
                    .putExtra("title", getString(R.string.用户协议)));
        } else if (id == R.id.imgDelete) {//清空密码
            getViewBinding().edPassword.setText(null);
        } else if (id == R.id.line1) {//记住密码
            // Only the field and the icon change here; preferences are written in the login
            // callback.
            if (type == 2) {
                getViewBinding().passwordImg.setImageResource(R.mipmap.ic_wxz);
                type = 1;
            } else {
                getViewBinding().passwordImg.setImageResource(R.mipmap.ic_xz);
                type = 2;
            }
        } else if (id == R.id.changePassword) {
            toFragmentPage(VeinRouter.PasswordFragment);
        } else if (id == R.id.lan) {
            // options1 is the chosen row of LAN_NAMES, used as an index into LAN_VALUES.
            OptionsPickerView view = PvOptions.initOptionPicker1(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    SPUtils.putString(BaseApplication.instance, "lan", LAN_VALUES.get(options1));
                    // ResourceTool is updated after the new "lan" value is stored; recreate then
                    // rebuilds the screen, and initView shows the matching name.
                    ResourceTool.set(getResources());
                    recreate();
                }
            });
            // The picker lists the display names, so its row indices match LAN_VALUES.
            view.setPicker(LAN_NAMES);
            view.show();
        }
    }
}
