/*
 * Confirmation dialog whose behaviour depends on the tag it is shown with. With the tag "xxhg",
 * initView replaces the title, and confirming sends a PUT command for the device given to setItem.
 * With any other tag, confirming removes the push alias and restarts the app at the login screen.
 * Cancel only dismisses. initView finds the views first, and initData then wires both buttons to
 * onClick.
 */
package com.garvemex.app.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.envm.EnumPush;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.mvc.activity.LoginActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class QuitDialog extends CenterDialog implements View.OnClickListener {


    private TextView yes;
    private TextView cancel;
    private TextView title;
    /**
     * Both values stay 0 until setItem runs, so setItem must be called before confirming in "xxhg"
     * mode.
     */
    private int item;
    private int deviceCodeQx;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quit;
    }

    @Override
    protected void initView() {
        yes = getView().findViewById(R.id.yes);
        cancel = getView().findViewById(R.id.cancel);
        title = getView().findViewById(R.id.title);

        // getTag returns the tag passed when the dialog was shown, and it selects the mode here
        // and in onClick.
        if (getTag().equals("xxhg")) {
            title.setText("是否确认停止");
        }
    }


    @Override
    protected void initData() {
        yes.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.yes:
                if (getTag().equals("xxhg"))
                    data();
                else {
                    // This removes the JPush alias for this install, passing EnumPush.DELETE's id
                    // as the sequence number of the call.
                    JPushInterface.deleteAlias(BaseApplication.instance, EnumPush.DELETE.getDataId());
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    // CLEAR_TASK together with NEW_TASK empties the current task, so Back from the
                    // login screen cannot return to the pages that needed a login.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    dismiss();
                }
                break;
        }
    }

    public void setItem(int item, int deviceCodeQx) {
        this.item = item;
        this.deviceCodeQx = deviceCodeQx;
    }


    private void data() {
        RequestParams params = new RequestParams();
        params.params.put("flag", true);
        params.params.put("type", item);
        params.params.put("DeviceCode", deviceCodeQx);
        params.tag = "取消洗消烘干进度";
        // For example, with deviceCodeQx 1005 the path becomes
        // "/envc/para?deviceCode=1005&cmdValue=" followed by the command value of
        // SET_CLEAN_HEAT_SWITCH. The body also carries the same code and item.
        params.url = "/envc/para?deviceCode=" + deviceCodeQx + "&cmdValue=" + EnvcCmdType.SET_CLEAN_HEAT_SWITCH.getCmdValue();
        // bindToLifecycle ends the subscription with the dialog's lifecycle, and observeOn moves
        // the toasts and dismiss onto the main thread.
        AppManager.getInstance().getRequest().put(params, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the stack trace is only printed and the dialog stays open.
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(TestMap testMap) {
                        // A null reply leaves the dialog open with no message.
                        if (testMap != null) {
                            if (testMap.getCode() == 200) {
                                ToastUtils.showToast("一分钟后生效");
                            } else {
                                ToastUtils.showToast(testMap.getMsg());
                            }
                            // The dialog closes after any non-null reply, whether the code is 200
                            // or not.
                            dismiss();
                        }

                    }
                });
    }
}
