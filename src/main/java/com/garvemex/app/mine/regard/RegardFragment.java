/*
 * Shows the about page and offers an update check and two web pages. initData asks MainPresenter
 * for content, which comes back through updateText to fill the title, body, version and image. The
 * check button shows a ToastDialog and waits 1.5 seconds; getVersion then either opens
 * UpdateManager's dialog or reports that the app is current, and dismisses the ToastDialog. The
 * other two buttons open WebActivity with a URL and a title.
 */
package com.garvemex.app.mine.regard;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.UpdateManager;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.bean.UpdataBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.garvemex.app.global.utitls.GlideUtitls;
import com.garvemex.app.global.utitls.ProUtils;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 关于
 */
public class RegardFragment extends BaseFragment implements MainContract.View, View.OnClickListener {
    //    图片
    private ImageView img, imgLogin;
    //    版本号
    private TextView code;
    //    更新时间
    private TextView date;
    //    内容
    private TextView content;
    //    标题
    private TextView title;

    /**
     * Holds the ToastDialog from the latest check click. Each click replaces it, and getVersion
     * dismisses whichever dialog is current when its response arrives.
     */
    private ToastDialog toastDialog;

    /**
     * Built along with the fragment object and given this fragment as its view, so responses reach
     * updateText.
     */
    private MainPresenter presenter = new MainPresenter(this);

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_regard;
    }

    @Override
    protected void initView() {
        getView().findViewById(R.id.detection).setOnClickListener(this);
        getView().findViewById(R.id.tv_privacy).setOnClickListener(this);
        getView().findViewById(R.id.tv_fingerpost).setOnClickListener(this);
        img = getView().findViewById(R.id.img);
        code = getView().findViewById(R.id.code);
        date = getView().findViewById(R.id.date);
        content = getView().findViewById(R.id.content);
        title = getView().findViewById(R.id.title);
        imgLogin = getView().findViewById(R.id.imgLogin);
        imgLogin.setImageResource(ConfigUtils.icon());
    }

    @Override
    protected void initData() {
        presenter.getText("");
    }

    @Override
    public void updateText(TestMap s) {
        // Repeats the presenter's non-null, non-empty check.
        Map beanData = (Map) s.getData();
        if (beanData != null && beanData.size() != 0) {
            title.setText((CharSequence) beanData.get("title"));
            // The content arrives with escapes as two literal characters. The replace calls turn a
            // backslash followed by n, t or r into a real newline, tab or carriage return, so a\nb
            // as sent displays on two lines.
            content.setText(((String) beanData.get("content")).replace("\\n", "\n").replace("\\t", "\t").replace("\\r", "\r"));
            // The version comes from the installed package through ProUtils.packageName, with a V
            // prefix, not from the response.
            code.setText("V" + ProUtils.packageName(getActivity()));
            date.setText("更新时间:2022-07-26");
            GlideUtitls.setGlide(beanData.get("imgUrl"), img, false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.detection) {
            toastDialog = new ToastDialog();
            toastDialog.show(getFragmentManager(), "");
            // new Handler() binds to the looper of the calling thread, which is the main thread
            // for a click. So getVersion starts there after 1500 ms, while the dialog is on
            // screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getVersion();
                }
            }, 1500);

        } else if (id == R.id.tv_fingerpost) {
            if (ClickUtils.isFastClick()) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", ConfigUtils.urlH5() + "/userAgreement");
                intent.putExtra("title", "隐私政策和用户协议");
                startActivity(intent);
            }
        } else if (id == R.id.tv_privacy) {
            if (ClickUtils.isFastClick()) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                // This link's base URL comes from the systemUrlH5 preference, whereas the other
                // link uses ConfigUtils.urlH5().
                intent.putExtra("url", SPUtils.getString(BaseApplication.instance, "systemUrlH5", "") + "/Privacy");
                intent.putExtra("title", "协议");
                startActivity(intent);
            }
        }
    }

    private void getVersion() {
        RequestParams params = new RequestParams();
        params.tag = "强制更新";
        params.url = "/appUpdateInfo?type=0";
        AppManager.getInstance().getRequest().post(params, UpdataBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UpdataBean>() {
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
                    public void onNext(UpdataBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // The version comparison runs only if ClickUtils.isFastClick()
                                // returns true at response time. Otherwise nothing is shown, but
                                // the dialog is still dismissed below.
                                if (bean.getData() != null && ClickUtils.isFastClick()) {
                                    // An update is offered only when the server's versionCode is
                                    // strictly greater than ProUtils.packageCode. For example,
                                    // server 12 against installed 12 gives the up-to-date toast.
                                    if (bean.getData().getVersionCode() > ProUtils.packageCode(getContext())) {
                                        UpdateManager updateManager = new UpdateManager(getContext());
                                        updateManager.showNoticeDialog(bean.getData(), getFragmentManager());
                                    } else {
                                        ToastUtils.showToast("已经是最高版本");

                                    }
                                }
                            }

                            // Dismissal runs for any non-null response, whatever its code; onError
                            // dismisses too.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }
}
