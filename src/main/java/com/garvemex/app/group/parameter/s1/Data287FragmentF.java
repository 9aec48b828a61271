/*
 * Loads one device's setting rows from the server into Data287AdapterF and lets a permitted user
 * switch into edit mode. In edit mode the user changes each row's type with an option picker or
 * opens a details screen, then sends the edited rows back. Edit mode is tracked in
 * variable.compile (1 viewing, 2 editing) and mirrored by the adapter's issue flag and the edit
 * button's text. Send and sync requests show a ToastDialog as progress, and each calls getCgq on a
 * 200 code. The shared toastDialog field, nulled whenever it is dismissed, decides whether a
 * reload also dismisses it and shows the server message. Each successful reload builds a fresh
 * list and adapter and returns the screen to viewing mode.
 */
package com.garvemex.app.group.parameter.s1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.CallBreakBean;
import com.garvemex.app.global.bean.DevProRegAndBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class Data287FragmentF extends BaseFragment implements View.OnClickListener {

    private TextView tv_cgq_compile;
    private Variable variable = new Variable();
    private SwipeRecyclerView recyclerView_sensor;
    private Data287AdapterF dataAdapter;

    private TextView tv_cga_date;
    private List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;

    /**
     * Position of the row last clicked in the adapter; the picker callback writes the chosen type
     * into this row.
     */
    private int item;
    /**
     * Replaced on each successful getCgq, then sent back with the rows by setIssueCgq and passed
     * to the details screen.
     */
    CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak paraOutBreak;

    /**
     * Holds the response's row list as received, separate from list, which is a new ArrayList the
     * adapter edits; both go to the details screen.
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> paraProRegList;

    private int options;
    /**
     * Non-null only while a progress dialog is showing. Each handler that dismisses it also sets
     * it to null, so a later callback does not dismiss it again.
     */
    private ToastDialog toastDialog;
    private TextView linear_cgq;

    private int deviceCode;
    private int deviceType;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor_s1;
    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 for a missing key, so a fragment started without these arguments
        // uses device code 0.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                options = options;
                // options1 is the picked index and is stored directly as the row's type. The
                // rebind then shows the label at that same index, so the picker lists and the
                // adapter labels must keep the same order.
                list.get(item).setType(options1);
                dataAdapter.notifyDataSetChanged();

            }
        });

        tv_cgq_compile = getView().findViewById(R.id.tv_cgq_compile);
        tv_cgq_compile.setOnClickListener(this);

        // Without the edit permission the edit button is hidden. compile is set to 2 only from
        // that button's flow, so sending cannot start either.
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit")) tv_cgq_compile.setVisibility(View.GONE);

        getView().findViewById(R.id.tv_cgq_issue).setOnClickListener(this);
        getView().findViewById(R.id.tv_cgq_synchronization).setOnClickListener(this);

        tv_cga_date = getView().findViewById(R.id.tv_cga_date);

        recyclerView_sensor = getView().findViewById(R.id.recyclerView_sensor);
        recyclerView_sensor.setLayoutManager(new LinearLayoutManager(getContext()));

        linear_cgq = getView().findViewById(R.id.linear_cgq);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the details screen, which rebuilds
        // the adapter and resets edit mode.
        getCgq();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cgq_compile:
                getCode();
                // The callback registered here toggles edit mode when called with type 1. From
                // viewing (1) it enables editing. Otherwise it disables editing and reloads, which
                // replaces the local rows with server values if the reload succeeds.
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int type) {
                        if (type == 1 && dataAdapter != null) {
                            if (variable.getCompile() == 1) {//取消
                                tv_cgq_compile.setText("取消");
                                dataAdapter.setIssue(true);
                                variable.setCompile(2);
                            } else {
                                tv_cgq_compile.setText("编辑");
                                dataAdapter.setIssue(false);
                                variable.setCompile(1);
                                getCgq();
                            }
                        }
                    }

                    @Override
                    public void onItemClick(int type, int p) {

                    }
                });
                break;
            case R.id.tv_cgq_issue://下发
                // The request runs only when isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    // Sending is allowed only in edit mode (compile 2).
                    if (variable.getCompile() == 2) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        setIssueCgq();
                    } else {
                        ToastUtils.showToast("请先编辑");
                    }
                }
                break;
            case R.id.tv_cgq_synchronization://同步
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getCgqSynchronization();
                }
                break;
        }
    }

    /**
     * 下发表具参数到设备
     */

    private void setIssueCgq() {
        RequestParams paramsOne = new RequestParams();
        // The request gets its own ArrayList of the current rows, so a later reload that replaces
        // list does not change the list object already handed to the request.
        List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> sendList = new ArrayList<>(list);
        paramsOne.params.put("paraProReg2List", sendList);
        paramsOne.params.put("paraOutBreak", paraOutBreak);
        paramsOne.tag = "下发数据库到设备";
        // cmdValue selects the set command, while getCgq's URL uses the matching get command.
        paramsOne.url = "/envc/para" + "?" + "deviceCode=" + getArguments().getInt("deviceCode") + "&" + "cmdValue=" + EnvcCmdType.SET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue();
        // Results are observed on the main thread because every callback touches views or the
        // dialog.
        AppManager.getInstance().getRequest()
                .put(paramsOne, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<InformationBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                    toastDialog = null;
                }
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(InformationBean dataF1Bean) {
                if (dataF1Bean != null) {
                    if (dataF1Bean.getCode() == 200) {
                        // On success the dialog stays up. getCgq dismisses it and shows the
                        // reload's message once the fresh rows arrive.
                        getCgq();

                    } else {
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            toastDialog = null;
                        }
                        ToastUtils.showToast(dataF1Bean.getMsg());
                    }

                } else {
                    // Request reports a failed send as a null response.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                        toastDialog = null;
                    }
                    ToastUtils.showToast("下发失败");
                }
            }
        });
    }

    /**
     * 获取表具参数
     */
    private void getCgq() {
        // Fetches the stored rows for deviceCode and, if the response is usable, rebuilds the
        // whole screen state from it.
        RequestParams param = new RequestParams();
        param.tag = EnumContent.SCSJ.getName();
        param.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue();
        AppManager.getInstance().getRequest()
                .get(param, DevProRegAndBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DevProRegAndBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            toastDialog = null;
                        }
                    }

                    @Override
                    public void onNext(DevProRegAndBean dataF1Bean) {
                        if (dataF1Bean != null) {
                            // State is replaced only for a 200 code with a non-empty row list.
                            // Otherwise the current adapter and rows stay as they were, and only
                            // the dialog is handled.
                            if (dataF1Bean.getCode() == 200 && dataF1Bean.getData().getParaGet_DevProRegAndOutBreak2() != null && dataF1Bean.getData().getParaGet_DevProRegAndOutBreak2().getParaProReg2List() != null && dataF1Bean.getData().getParaGet_DevProRegAndOutBreak2().getParaProReg2List().size() != 0) {
                                paraOutBreak = dataF1Bean.getData().getParaGet_DevProRegAndOutBreak2().getParaOutBreak();
                                paraProRegList = dataF1Bean.getData().getParaGet_DevProRegAndOutBreak2().getParaProReg2List();

                                // Any T in the timestamp is replaced with a space, so a
                                // date-T-time value shows as date and time with a space between
                                // them.
                                tv_cga_date.setText(EnumContent.ZHGXSJ.getName() + paraOutBreak.getUpdateTime().replace("T", " "));

                                // Copies the rows into a new list, so the adapter's list and
                                // paraProRegList are separate list objects.
                                list = new ArrayList<>();
                                list.addAll(dataF1Bean.getData().getParaGet_DevProRegAndOutBreak2().getParaProReg2List());

                                // A new adapter is made on each reload, so nothing from the old
                                // adapter's issue state carries over.
                                dataAdapter = new Data287AdapterF(list);
                                dataAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int type) {

                                    }

                                    @Override
                                    public void onItemClick(int type, int p) {
                                        // Saved before the picker opens, so the picker callback
                                        // knows which row to update.
                                        item = p;
                                        switch (EnumUtils.getByCmdType(type)) {
                                            case ONE:
                                                List<String> li = new ArrayList<>();
                                                // Each row has its own option list, and an option's
                                                // index is the type code it stores.
                                                if (p == 0) {
                                                    li.add("停用");
                                                    li.add("97电表");
                                                    li.add("07电表");
                                                    li.add("DTS9866");
                                                } else if (p == 1) {
                                                    li.add("停用");
                                                    li.add("脉冲");
                                                    li.add("CJT-188");
                                                    li.add("Modbus");
                                                } else if (p == 2) {
                                                    li.add("停用");
                                                    li.add("脉冲");
                                                    li.add("Modbus");
                                                    li.add("计时模式");
                                                    li.add("xk3102");
                                                }
                                                pvOptions.setPicker(li);
                                                pvOptions.show();
                                                break;
                                            case TOW:
                                                // The details screen receives the device, the
                                                // clicked row and its type, and the current data and
                                                // rows as Serializable extras.
                                                Intent intent = new Intent();
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("deviceCode", deviceCode);
                                                bundle.putInt("deviceType", deviceType);
                                                bundle.putInt("item", p);
                                                bundle.putInt("type", list.get(p).getType());
                                                bundle.putSerializable("paraOutBreak", (Serializable) paraOutBreak);
                                                bundle.putSerializable("paraProRegList", (Serializable) paraProRegList);
                                                bundle.putSerializable("list", (Serializable) list);

                                                intent.setClass(getContext(), Data287ActivityF.class);

                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                                break;
                                        }
                                    }
                                });

                                // After a reload the screen is always back in viewing mode: the
                                // button shows its edit label, the adapter is read-only and
                                // compile is 1.
                                tv_cgq_compile.setText("编辑");
                                dataAdapter.setIssue(false);
                                variable.setCompile(1);


                                recyclerView_sensor.setAdapter(dataAdapter);
                            }

                            // A non-null dialog means a send is waiting on this reload, so it is
                            // dismissed with the server message. After a sync, the sync callback
                            // has already dismissed and nulled the dialog, so this reload shows no
                            // second toast.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                                ToastUtils.showToast(dataF1Bean.getMsg());
                                toastDialog = null;
                            }

                        } else if (toastDialog != null) {
                            // Request reports a failed reload as a null response.
                            toastDialog.dismiss();
                            toastDialog = null;
                        }

                    }
                });
    }

    /**
     * 同步表具参数
     */
    private void getCgqSynchronization() {
        RequestParams param = new RequestParams();
        param.tag = EnumContent.SCSJ.getName();
        // This path differs from getCgq's URL, and the response is read only for its code and
        // message.
        param.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue();
        AppManager.getInstance().getRequest()
                .get(param, BaseResponseBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            toastDialog = null;
                        }
                        ToastUtils.showToast("同步失败");
                    }

                    @Override
                    public void onNext(BaseResponseBean dataF1Bean) {
                        if (dataF1Bean != null) {
                            if (dataF1Bean.getCode() == 200) {
                                // A 200 code starts a reload, which runs asynchronously.
                                getCgq();
                            }
                            // The dialog is dismissed and the message shown for any code, before
                            // the reload returns, so getCgq later finds toastDialog null and shows
                            // no toast of its own.
                            if (toastDialog != null) {
                                ToastUtils.showToast(dataF1Bean.getMsg());
                                toastDialog.dismiss();
                                toastDialog = null;
                            }

                        } else {
                            // Request reports a failed sync as a null response.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                                toastDialog = null;
                            }
                            ToastUtils.showToast("同步失败");
                        }
                    }
                });
    }

}
