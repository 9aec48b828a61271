package com.garvemex.app.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.garvemex.app.MainActivity;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.UrlUtils;
import com.garvemex.app.global.base.WebActivity;
import com.garvemex.app.global.bean.DateBean;
import com.garvemex.app.global.bean.WeChatBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumPush;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.okgo.LogUtils;
import com.garvemex.app.global.okgo.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.garvemex.app.global.utitls.ProUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.time.LocalDateTime;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private ImageView login_bg;
    private EditText ed_userName, ed_password;
    private TextView login_go;
    private ImageView wx;
    private FontIconView font, ic_wxz;
    IWXAPI api;
    private ToastDialog toastDialog;
    private ImageView iv_type;

    private boolean aBoolean = false;

    @Override
    protected void onResume() {
        login_bg = findViewById(R.id.login_bg);
        login_bg.setImageResource(ConfigUtils.loginBg());
        //获取微信code值
        String wechatCode = AppManager.getInstance().getWechatCode();
        if (wechatCode != null) {
            AppManager.getInstance().setWechatCode(null);
            Log.i("LoginActivity", "wechat code received");
            WeChat(wechatCode);
        }
        consent = SPUtils.getBoolean(getApplicationContext(), "consent", false);
        if (consent) {
            font.setText(R.string.ic_xz);
        } else {
            font.setText(R.string.ic_wxz);
        }
        BaseApplication.setIsUpPop(false);
        super.onResume();
    }

    @Override
    protected void initView() {
        font = (FontIconView) findViewById(R.id.font);//隐私政策
        font.setOnClickListener(this);
        findViewById(R.id.tv_privacy).setOnClickListener(this);
        findViewById(R.id.tv_yes).setOnClickListener(this);
        iv_type = (ImageView) findViewById(R.id.iv_type);//清空密码
        login_go = (TextView) findViewById(R.id.login_go);//登陆
        ed_userName = (EditText) findViewById(R.id.ed_userName);//用户名
        ed_password = (EditText) findViewById(R.id.ed_password);//密码
        wx = (ImageView) findViewById(R.id.wx);//微信登录

        // 初始化微信api
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true); // 初始化api
        // 将应用的appId注册到微信(注册成功会在微信客户端中显示此应用)
        api.registerApp("YOUR_WECHAT_APP_ID");

        //记住密码
        ic_wxz = findViewById(R.id.ic_wxz);
        findViewById(R.id.line1).setOnClickListener(this);
        Integer isType = SPUtils.getInt(this, "isType", 0);
        if (isType == 2) {
            ed_userName.setText(SPUtils.getString(this, "userName", ""));
            ed_password.setText(SPUtils.getString(this, "passWord", ""));
            type = 2;
            ic_wxz.setText(R.string.ic_xz);
        } else {
            type = 1;
            ic_wxz.setText(R.string.ic_wxz);
        }

        ed_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void initData() {
        login_go.setOnClickListener(this);
        wx.setOnClickListener(this);
        iv_type.setOnClickListener(this);
    }

    private int type = -1;//是否记住密码
    Boolean consent;

    public void login() {
        RequestParams params = new RequestParams();
        params.params.put("userPassword", ed_password.getText().toString().trim());
        params.params.put("userName", ed_userName.getText().toString().trim());
        params.tag = "登陆";
        params.url = UrlUtils.login;
        AppManager.getInstance().getRequest().post(params, DateBean.class)
                .compose(this.<DateBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DateBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(DateBean dateBean) {
                        if (null != dateBean) {
                            if (dateBean.getCode() == 200) {
                                SPUtils.putString(getApplication(), "times", LocalDateTime.now().minusDays(0L).withNano(0).toString().replace("T", " ").substring(0, 10));
                                SPUtils.putString(BaseApplication.instance, "userId", dateBean.getUser().getUserId() + "");
                                SPUtils.putInt(getApplication(), ProUtils.packageName(getApplication()), 1);
                                //判断是否开启了通知
                                int isEnabled = JPushInterface.isNotificationEnabled(getApplicationContext());
                                //0：代表通知没有打开
                                if (isEnabled == 0) {
                                    //没有打开通知，跳转到通知设置
                                    JPushInterface.goToAppNotificationSettings(getApplicationContext());
                                    //1. 代表通知已经打开
                                } else if (isEnabled == 1) {
                                    //给RegistrationId注册别名
                                    String min = dateBean.getSystemFlag() + "_" + dateBean.getUser().getUserId();
                                    JPushInterface.setAlias(getApplicationContext(), EnumPush.ADD.getDataId(), min);
                                    JPushInterface.getAlias(getApplicationContext(), EnumPush.ADD.getDataId());

                                    SPUtils.putString(BaseApplication.instance, "alias", min);
                                    LogUtils.e("getRegistrationID=" + JPushInterface.getRegistrationID(getApplicationContext()));
                                }
                                if (!TextUtils.isEmpty(dateBean.getToken())) {
                                    SPUtils.putString(BaseApplication.instance, "token", dateBean.getToken());
                                }
                                SPUtils.putInt(BaseApplication.instance, "orgId", dateBean.getSysOrg().getOrgId());
                                SPUtils.putString(BaseApplication.instance, "name", dateBean.getSysOrg().getName());
                                SPUtils.putString(BaseApplication.instance, "grade", dateBean.getSysOrg().getGrade());
                                SPUtils.putInt(BaseApplication.instance, "parentId", dateBean.getSysOrg().getParentId());
                                if (!TextUtils.isEmpty(dateBean.getSystemUrl()) && !TextUtils.isEmpty(dateBean.getSystemPort()) && !TextUtils.isEmpty(dateBean.getH5Port())) {
                                    SPUtils.putString(BaseApplication.instance, "systemUrl", dateBean.getSystemUrl() + ":" + dateBean.getSystemPort());

                                    if (dateBean.getSystemUrl().contains("t2")) {
                                        SPUtils.putString(BaseApplication.instance, "systemUrlH5", "https://new.farmhost.example/aifarmApp");
                                    } else {
                                        SPUtils.putString(BaseApplication.instance, "systemUrlH5", dateBean.getSystemUrl() + "/aifarmApp");
                                    }

                                }
                                SPUtils.putString(BaseApplication.instance, "userNameBreak", ed_userName.getText().toString());
                                SPUtils.putString(BaseApplication.instance, "passWordBreak", ed_password.getText().toString());
                                if (type == 2) {//记住密码
                                    SPUtils.putString(BaseApplication.instance, "userName", ed_userName.getText().toString());
                                    SPUtils.putString(BaseApplication.instance, "passWord", ed_password.getText().toString());
                                    SPUtils.putInt(BaseApplication.instance, "isType", 2);
                                } else {
                                    SPUtils.putString(BaseApplication.instance, "userName", "");
                                    SPUtils.putString(BaseApplication.instance, "passWord", "");
                                    SPUtils.putInt(BaseApplication.instance, "isType", 1);
                                }
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast(dateBean.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yes:
            case R.id.font: {
                //用户隐私保护政策
                if (consent) {
                    font.setText(R.string.ic_wxz);
                    consent = false;
                } else {
                    font.setText(R.string.ic_xz);
                    consent = true;
                }
                //保存用户隐私保护政策 是同意还是拒绝
                SPUtils.putBoolean(getApplicationContext(), "consent", consent);
                break;
            }
            case R.id.tv_privacy: {
                if (ClickUtils.isFastClick()) {
                    startActivity(new Intent(getApplicationContext(), WebActivity.class)
                            .putExtra("url", ConfigUtils.urlH5() + "/userAgreement")
                            .putExtra("title", "隐私保护政策")
                    );
                    LogUtils.e(ConfigUtils.urlH5() + "/Privacy2");
                }
                break;
            }
            case R.id.iv_type: {//清空密码
                ed_password.setText(null);
                break;
            }
            case R.id.line1: {//记住密码
                if (type == 2) {
                    ic_wxz.setText(R.string.ic_wxz);
                    type = 1;
                } else {
                    ic_wxz.setText(R.string.ic_xz);
                    type = 2;

                }
                break;
            }
            case R.id.login_go: {//登录
                if (ClickUtils.isFastClick()) {
                    if (TextUtils.isEmpty(ed_userName.getText().toString().trim())) {
                        ToastUtils.showToast("用户名不能为空");
                        break;
                    }
                    if (TextUtils.isEmpty(ed_password.getText().toString().trim())) {
                        ToastUtils.showToast("密码不能为空");
                        break;
                    }
                    if(!consent){
                        ToastUtils.showToast("请勾选隐私政策和用户协议");
                        break;
                    }
                    // 隐藏输入法
                    InputMethodManager imm = (InputMethodManager) getApplicationContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(login_go.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    toastDialog = new ToastDialog();
                    toastDialog.show(getSupportFragmentManager(), "");
                    login();
                }
                break;
            }
            case R.id.wx: {//微信登录
                if (!api.isWXAppInstalled()) {
                    Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "123";
                api.sendReq(req);
                break;
            }
        }
    }


    private void WeChat(String code) {
        RequestParams params = new RequestParams();
        params.tag = "微信授权登录";
        params.url = "/weChat/weChatLoginCertified";
        params.params.put("param1", code);
        AppManager.getInstance().getRequest().post(params, WeChatBean.class)
                .compose(this.<WeChatBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WeChatBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(WeChatBean dateBean) {
                        if (dateBean != null) {
                            if (dateBean.getCode() == 200) {
                                ToastUtils.showToast(dateBean.getMsg() + "chenggong");
                            } else {
                                ToastUtils.showToast(dateBean.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }
}
