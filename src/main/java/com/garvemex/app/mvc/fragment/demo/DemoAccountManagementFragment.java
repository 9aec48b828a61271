/*
 * Shows the demo accounts fetched from the server and handles actions on them. getInfo refills
 * mDataList, which the adapter holds by reference, sorts it by the remark sort number, then asks
 * the adapter to regroup and redraw. Row callbacks either confirm and post a status change through
 * setPws, copy login details to the clipboard, or log in as the account and restart MainActivity.
 * After a status change succeeds, the list is fetched again so the screen matches the server.
 */
package com.garvemex.app.mvc.fragment.demo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentDemoAccountManagementBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SysUser;
import com.garvemex.app.global.bean.SysUserListBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.LoginTool;
import com.garvemex.app.mvc.activity.MainActivity;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class DemoAccountManagementFragment extends BaseFragment<FragmentDemoAccountManagementBinding> {

    private DemoAccountAdapter mAdapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place and never reassigned,
     * because the adapter keeps this same object.
     */
    private List<SysUser> mDataList = new ArrayList<>();

    @Override
    protected void initView() {
        tvTitleCenter.setText("演示账号管理");
        ivBackLeft.setVisibility(View.GONE);
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // finishRefresh(500) closes the indicator after a fixed delay without waiting for the
        // response; pulling down only refetches, and load-more is switched off.
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(500);
                getInfo();
            }
        });
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);

        // getInfo dereferences mAdapter, so initRecyclerView must already have run.
        getInfo();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getViewBinding().rvDemoAccount.setLayoutManager(linearLayoutManager);

        // Passing the field itself rather than a copy is what lets getInfo update the adapter's
        // data by mutating the list.
        mAdapter = new DemoAccountAdapter(getContext(), mDataList);
        getViewBinding().rvDemoAccount.setAdapter(mAdapter);

        mAdapter.setOnOperationClickListener(new DemoAccountAdapter.OnOperationClickListener() {
            @Override
            public void onResetPwdClick(int position, SysUser data) {
                HintDialog hintDialog = new HintDialog();
                hintDialog.setData("确定重置密码吗?", true, "确定");
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        // Only the affirm action sends the request and closes the dialog; any
                        // other action is ignored here.
                        switch (content[0]) {
                            case "affirm":
                                // Status -1 is the value sent for a password reset; the expiry
                                // dialog below sends 7.
                                setPws(data, -1);
                                hintDialog.dismiss();
                                break;
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
            }

            @Override
            public void onCopyClick(int position, SysUser data) {
                copyToClipboard(data);
            }

            @Override
            public void onDemoClick(int position, SysUser data) {
                // The callback runs after LoginTool completes a login with this account's stored
                // name and password.
                LoginTool.getLogin(data.getUserName(), data.getPassword(), toastDialog, getContext(), new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        // The username suffix picks the app language. "_en" is checked first, so a
                        // name with both suffixes gets EN; any other name keeps the current
                        // setting.
                        if(data.getUserName().contains("_en")){
                            SPUtils.putString(BaseApplication.instance, "lan", "EN");
                            ResourceTool.set(getResources());
                        }else if(data.getUserName().contains("_ru")){
                            SPUtils.putString(BaseApplication.instance, "lan", "RU");
                            ResourceTool.set(getResources());
                        }
                        // 设置Intent的Flags，清除当前Activity堆栈并启动新的MainActivity
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                        // 延迟结束当前Activity
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // The check covers the case where the fragment is already detached or
                            // the activity is already finishing when the delay ends.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                getActivity().finish();
                            }
                        }, 500); // 延迟500毫秒
                    }
                },"DemoAccountManagementFragment");
            }

            @Override
            public void onExpireTip(int position, SysUser data) {
                HintDialog hintDialog = new HintDialog();
                hintDialog.setData("确定7日后到期吗?", true, "确定");
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        switch (content[0]) {
                            case "affirm":
                                setPws(data, 7);
                                hintDialog.dismiss();
                                break;
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
            }
        });
    }

    /**
     * On success the list is cleared first, so null data leaves it empty; a failed response leaves
     * the old rows untouched.
     */
    public void getInfo() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag="获取演示账号数据";
        requestParams.url="system/user/demoAccount";
        AppManager.getInstance().getRequest().get(requestParams, SysUserListBean.class)
                .observeOn(AndroidSchedulers.mainThread())//请求数据回调在主线程
                .subscribe(new NetSubscribe<SysUserListBean>() {
                    @Override
                    public void onNext(@NonNull SysUserListBean value) {
                        if (value.isSucceeded()) {
                            mDataList.clear();
                            if (value.getData() != null) {
                                mDataList.addAll(value.getData());
                                // Collections.sort is stable: numbered users come first in
                                // ascending order, and users with equal or missing sort numbers
                                // keep the server's order.
                                Collections.sort(mDataList, new Comparator<SysUser>() {
                                    @Override
                                    public int compare(SysUser left, SysUser right) {
                                        return DemoRemarkUtils.compareBySortNo(left, right);
                                    }
                                });
                            }
                            // Regrouping must happen before notifying, because the adapter's rows
                            // are cached from the previous list contents.
                            mAdapter.refreshAccountLevelStyleMap();
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
    /**
     * status carries the requested change for userName: -1 from the reset dialog, 7 from the
     * expiry dialog.
     */
    public void setPws(SysUser data, int status) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("userName", data.getUserName());
        objectMap.put("status", status);

        RequestParams requestParams = new RequestParams();
        requestParams.tag="7日到期接口";
        requestParams.type="post";
        requestParams.object=objectMap;
        requestParams.url="system/user/demoAccountPws";
        AppManager.getInstance().getRequest().objectHttp(requestParams, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())//请求数据回调在主线程
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(@NonNull ObjectBean value) {
                        // The server message is shown whether or not the call succeeded; only a
                        // success refetches the list.
                        ToastUtils.showToast(value.getMsg());
                        if(value.isSucceeded()){
                            getInfo();
                        }
                    }
                });
    }

    private void copyToClipboard(SysUser data) {
        // Four lines: account name, password, expiry date and a fixed login address line.
        String userInfo = "演示账号：" + data.getUserName() + "\n" +
                "登录密码：" + data.getPassword() + "\n" +
                "到期日期：" + data.getLastChangeKey() + "\n" +
                "登录网址：http://demo.example/login";

        // getActivity is used without a check, so this relies on the fragment being attached when
        // the copy button is tapped.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("演示账号", userInfo);
        clipboard.setPrimaryClip(clip);

        ToastUtils.showToast("复制成功");
    }

}
