/*
 * Shows and saves the slave-unit list of one device. initView reads deviceCode from the fragment
 * arguments and attaches an AdministrationAdapter. initData loads the list and handles the base
 * class's item clicks: position 6 uploads and any other position reloads. The same list object
 * goes to the adapter and into the upload body, so the toggles and text edits made in the rows are
 * what setCurve sends. After each load and each save, the rows are first locked and then, 400 ms
 * later, set to the user's right from variable.isRight().
 */
package com.garvemex.app.group.building.setting;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.AdministrationBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AdministrationFragment extends BaseFragment {

    RecyclerView recyclerView;
    private AdministrationAdapter administrationAdapter;
    /**
     * Rebuilt on each successful load and shared with the adapter; setCurve sends this same
     * object.
     */
    private List<AdministrationBean.Data.ParaGetSSlaveBasicInfo.ParaSSlaveBasicInfoList> list;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_administration;
    }

    @Override
    protected void initView() {
        imgAlter.setVisibility(View.GONE);
        // deviceCode, stType, imgAlter, tvTime, variable and toastDialog are inherited fields, not
        // declared in this class.
        deviceCode = getArguments().getInt("deviceCode");
        stType = EnvcCmdType.GET_S_SLAVE_BASIC_INFO.getCmdValue();
        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        administrationAdapter = new AdministrationAdapter();
        recyclerView.setAdapter(administrationAdapter);
    }

    @Override
    protected void initData() {
        getCurve();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 opens a progress dialog and then uploads; the save callbacks dismiss
                // the dialog.
                if (position != 6) {
                    getCurve();
                } else {//点击确定按钮
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setCurve();
                }
            }

            @Override
            public void onItemClick(int position, int checked) {

            }
        });

    }

    private void getCurve() {
        RequestParams request = new RequestParams();
        request.tag = "从机管理";
        request.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_S_SLAVE_BASIC_INFO.getCmdValue();
        // bindToLifecycle ties the request to the fragment's lifecycle, and results arrive on the
        // main thread because the callbacks update views.
        AppManager.getInstance().getRequest().get(request, AdministrationBean.class)
                .compose(this.<AdministrationBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AdministrationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load failures are only logged; the current list and screen stay as they
                        // were.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AdministrationBean administrationBean) {
                        if (administrationBean != null) {
                            // Only code 200 replaces the data; any other code leaves the screen
                            // unchanged.
                            if (administrationBean.getCode() == 200) {
                                // A fresh ArrayList is filled from the response, and this new
                                // object becomes the shared list.
                                list = new ArrayList<>();
                                list.addAll(administrationBean.getData().getParaGet_SSlaveBasicInfo().getParaSSlaveBasicInfoList());
                                // With no rows, the empty-state layout is shown and line1 is
                                // hidden; the adapter is not given the empty list.
                                if (list.size() == 0) {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                } else {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                    //修改时间
                                    tvTime.setText(DateUtils.getUpdateTime(list.get(0).getUpdateTime()));
                                    //初始不可编辑
                                    administrationAdapter.setType(false);
                                    // Rows bind locked first, and the permission check runs 400 ms
                                    // later as a second full refresh, so rows only take the user's
                                    // edit right after that delay.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            //设置权限
                                            administrationAdapter.setType(variable.isRight());
                                        }
                                    }, 400);
                                    //赋值适配器
                                    administrationAdapter.setList(list);
                                }
                            }
                        }
                    }
                });
    }

    //数据上传
    private void setCurve() {
        RequestParams request = new RequestParams();
        // The body is the shared list, which already carries the in-row edits and toggles.
        request.params.put("paraSSlaveBasicInfoList", list);
        request.tag = "从机管理";
        // The PUT sends deviceCode and the write command value as query parameters.
        request.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_S_SLAVE_BASIC_INFO.getCmdValue();
        AppManager.getInstance().getRequest().put(request, InformationBean.class)
                .compose(this.<InformationBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure, the progress dialog is dismissed if one was shown, and a
                        // save-failed toast appears.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("保存失败");
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {
                        // Any non-null response shows its message and closes the dialog whatever
                        // its code, then repeats the lock-then-permission cycle used after a load.
                        if (informationBean != null) {
                            ToastUtils.showToast(informationBean.getMsg());
                            toastDialog.dismiss();
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            administrationAdapter.setType(false);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    //设置权限
                                    administrationAdapter.setType(variable.isRight());
                                }
                            }, 400);
                        }
                    }
                });
    }
}
