/*
 * Shows a device's sensor parameter rows in a swipe list and lets a user with edit permission
 * change them and send them back. Each onResume calls getCgq, a GET keyed by deviceCode, and a
 * successful load rebuilds the adapter and resets the screen to view mode. The edit button flips
 * variable's compile flag between 1 (view) and 2 (edit); sending is refused unless it is 2, and a
 * successful PUT triggers a reload. A row click either opens a type picker whose choice is written
 * into the loaded row objects, or opens DataActivityF with the loaded data. Sync calls a second
 * GET endpoint and reloads on code 200.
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
import com.garvemex.app.global.base.CgqSynchronizationBean;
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

public class DataFragmentF extends BaseFragment implements View.OnClickListener {

    /**
     * The linear_cgq view is looked up in initView but not used anywhere else in the shown code.
     */
    private TextView linear_cgq;
    private SwipeRecyclerView recyclerView_sensor;
    private DataAdapterF dataAdapter;
    /**
     * Read once from the fragment arguments in initView. Bundle.getInt returns 0 when the key is
     * absent, so a missing argument requests device 0 rather than failing.
     */
    private int deviceCode;
    private TextView tv_cgq_compile;
    /**
     * Replaced with a fresh dialog before each send or sync. Because it starts non-null, the null
     * checks in the callbacks always pass and dismiss is called even when no dialog was shown.
     */
    private ToastDialog toastDialog = new ToastDialog();
    private TextView tv_cga_date;
    /**
     * The compile flag here is the only edit-mode state. It is 1 after every successful load and 2
     * while the user is editing.
     */
    private Variable variable = new Variable();
    private int options;
    /**
     * Index of the row whose picker was opened last. The picker callback uses it to pick which row
     * receives the chosen type.
     */
    private int item;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor_s1;
    }

    @Override
    protected void initView() {
        deviceCode = getArguments().getInt("deviceCode");

        // The picker reports the chosen index as options1, and it is stored as the row's type. For
        // example, on row 1 (list 停用/脉冲/CJT-188/Modbus), choosing Modbus sets type 3.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                options = options;
                // The entries in list are the same objects as in paraProRegList, so this setType
                // also changes the matching entry there. That changed entry is what setIssueCgq
                // sends and what is passed to DataActivityF.
                list.get(item).setType(options1);
                dataAdapter.notifyDataSetChanged();
            }
        });

        tv_cgq_compile = getView().findViewById(R.id.tv_cgq_compile);
        tv_cgq_compile.setOnClickListener(this);
        // Without this permission the edit button is hidden, so compile never becomes 2 and a send
        // always ends with the 请先编辑 toast.
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit")) {
            tv_cgq_compile.setVisibility(View.GONE);
        }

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
        // Reloading here, and not only in initData, makes the list refresh when the user returns
        // from DataActivityF.
        getCgq();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cgq_compile:
                getCode();
                // The listener set here reacts only to position 1, and only once an adapter
                // exists, so nothing toggles before the first successful load.
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position) {
                        if (position == 1 && dataAdapter != null) {
                            if (variable.getCompile() == 1) {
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
                    public void onItemClick(int cmdType, int position) {

                    }
                });
                break;
            case R.id.tv_cgq_issue:
                // Each action proceeds only when ClickUtils.isFastClick() returns true, so the
                // result of that check decides whether a repeated tap sends a second request.
                if (ClickUtils.isFastClick()) {
                    // Edit mode needs a non-null adapter, and the adapter is only built from a
                    // non-empty row list. This guarantees that paraProRegList has at least one
                    // entry in setIssueCgq.
                    if (variable.getCompile() == 2) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        setIssueCgq();
                    } else {
                        ToastUtils.showToast("请先编辑");
                    }
                }
                break;
            case R.id.tv_cgq_synchronization:
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getCgqSynchronization();
                }
                break;
        }
    }

    /*
     * 功能:下发传感器参数
     * */
    private void setIssueCgq() {
        RequestParams params = new RequestParams();
        // The payload is a copy of the rows shown in the list with one more entry appended: the
        // last entry of the loaded list. For three loaded rows, four entries are sent and the last
        // loaded row appears twice.
        List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> sendList = new ArrayList<>(list);
        sendList.add(paraProRegList.get(paraProRegList.size() - 1));
        params.params.put("paraProRegList", sendList);
        params.params.put("paraOutBreak", paraOutBreak);

        params.tag = "下发数据库到设备";
        // Built from getArguments() again rather than from deviceCode, but it reads the same key,
        // so both give the same device.
        params.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + EnvcCmdType.SET_DEV_PRO_REG_AND_OUT_BREAK.getCmdValue();
        AppManager.getInstance().getRequest().put(params, InformationBean.class).compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<InformationBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(InformationBean bean) {
                if (bean != null) {
                    // On code 200 the dialog stays up. The reload that follows dismisses it and
                    // shows its own message.
                    if (bean.getCode() == 200) {
                        getCgq();
                    } else {
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast(bean.getMsg());
                    }
                } else {
                    // Request reports a failed send as a null bean.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    ToastUtils.showToast("下发失败");
                }
            }
        });
    }

    /**
     * Loaded together with the rows and sent back unchanged with each send.
     */
    private CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak paraOutBreak;
    /**
     * A new ArrayList filled with the loaded row objects. It is what the adapter displays and
     * edits.
     */
    private List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;
    /**
     * The list from the last successful load, kept as received. Its last entry is appended to each
     * send.
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> paraProRegList;

    /*
     * 功能:获取传感器参数
     * */
    private void getCgq() {
        RequestParams params = new RequestParams();
        params.tag = EnumContent.SCSJ.getName();
        // Uses the dataOfApp path, while sync uses the app path with the same device and command
        // value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_DEV_PRO_REG_AND_OUT_BREAK.getCmdValue();
        AppManager.getInstance().getRequest().get(params, DevProRegAndBean.class).compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DevProRegAndBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                    ToastUtils.showToast("加载失败");
                }
            }

            @Override
            public void onNext(DevProRegAndBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Each guard that fails skips only the rebuild. The message toast below
                        // still runs for any non-null bean, so an empty or failed load keeps the
                        // old rows on screen.
                        if (bean.getData().getParaGet_DevProRegAndOutBreak() != null) {
                            if (bean.getData().getParaGet_DevProRegAndOutBreak().getParaProRegList() != null) {
                                if (bean.getData().getParaGet_DevProRegAndOutBreak().getParaProRegList().size() != 0) {
                                    paraOutBreak = bean.getData().getParaGet_DevProRegAndOutBreak().getParaOutBreak();
                                    paraProRegList = bean.getData().getParaGet_DevProRegAndOutBreak().getParaProRegList();
                                    // Replaces the T separator of the update timestamp with a
                                    // space. This assumes paraOutBreak is present whenever rows
                                    // are.
                                    tv_cga_date.setText(EnumContent.ZHGXSJ.getName() + paraOutBreak.getUpdateTime().replace("T", " "));
                                    list = new ArrayList<>();
                                    for (int i = 0; i < bean.getData().getParaGet_DevProRegAndOutBreak().getParaProRegList().size(); i++) {
                                        list.add(bean.getData().getParaGet_DevProRegAndOutBreak().getParaProRegList().get(i));
                                    }
                                    dataAdapter = new DataAdapterF(list);
                                    dataAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                        @Override
                                        public void onItemClick(int position) {


                                        }

                                        @Override
                                        public void onItemClick(int cmdType, int position) {
                                            item = position;
                                            // ONE opens the type picker for the clicked row and
                                            // TOW opens the detail screen. Other command types do
                                            // nothing.
                                            switch (EnumUtils.getByCmdType(cmdType)) {
                                                case ONE:
                                                    List<String> scqzy = new ArrayList<>();
                                                    // Only rows 0, 1 and 2 have choices; any other row
                                                    // gets an empty picker. Index 0 is always 停用, so a
                                                    // type of 0 means the row is turned off.
                                                    if (position == 0) {
                                                        scqzy.add("停用");
                                                        scqzy.add("97电表");
                                                        scqzy.add("07电表");
                                                        scqzy.add("DTS9866");
                                                    } else if (position == 1) {
                                                        scqzy.add("停用");
                                                        scqzy.add("脉冲");
                                                        scqzy.add("CJT-188");
                                                        scqzy.add("Modbus");
                                                    } else if (position == 2) {
                                                        scqzy.add("停用");
                                                        scqzy.add("脉冲");
                                                        scqzy.add("Modbus");
                                                        scqzy.add("计时模式");
                                                    }

                                                    pvOptions.setPicker(scqzy);
                                                    pvOptions.show();
                                                    break;
                                                case TOW:
                                                    Intent intent = new Intent();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("deviceCode", deviceCode);
                                                    bundle.putInt("item", position);
                                                    // The row's current type, which may already have
                                                    // been changed by the picker without being sent.
                                                    bundle.putInt("type", list.get(position).getType());
                                                    // The list is an ArrayList, so its cast holds. The
                                                    // other two casts throw ClassCastException at run
                                                    // time unless those objects implement Serializable.
                                                    bundle.putSerializable("paraOutBreak", (Serializable) paraOutBreak);
                                                    bundle.putSerializable("paraProRegList", (Serializable) paraProRegList);
                                                    bundle.putSerializable("list", (Serializable) list);
                                                    intent.setClass(getContext(), DataActivityF.class);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                    break;
                                                default:
                                                    break;

                                            }

                                        }

                                    });
                                    // Every successful load ends in view mode, including the
                                    // reload after a send or after cancelling edit.
                                    tv_cgq_compile.setText("编辑");
                                    dataAdapter.setIssue(false);
                                    variable.setCompile(1);
                                    recyclerView_sensor.setAdapter(dataAdapter);
                                }
                            }


                        }

                    }

                    // Runs for any non-null bean whatever its code, so the server's message is
                    // shown after both successful and rejected loads.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                        ToastUtils.showToast(bean.getMsg());
                    }
                } else if (toastDialog != null) {
                    // Request reports a failed reload as a null bean.
                    toastDialog.dismiss();
                    ToastUtils.showToast("加载失败");
                }
            }
        });
    }

    /*
     * 功能:传感器参数同步
     * */
    private void getCgqSynchronization() {
        RequestParams params = new RequestParams();
        params.tag = EnumContent.SCSJ.getName();
        // The same command value as the load but on the app path. This result is only checked for
        // code 200 and its message, and the rows are then fetched again with getCgq.
        params.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_DEV_PRO_REG_AND_OUT_BREAK.getCmdValue();
        AppManager.getInstance().getRequest().get(params, CgqSynchronizationBean.class).compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CgqSynchronizationBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showToast("同步失败");
                toastDialog.dismiss();
            }

            @Override
            public void onNext(CgqSynchronizationBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // On success the reload starts while this callback goes on to dismiss the
                        // dialog, so the reload's own dismiss acts on a dialog that is already
                        // closed.
                        getCgq();

                    }
                    ToastUtils.showToast(bean.getMsg());
                } else {
                    ToastUtils.showToast("同步失败");
                }
                // The dismiss runs on every non-null and null result, so the dialog never stays
                // open after sync unless the request neither succeeds nor fails.
                toastDialog.dismiss();
            }
        });
    }

}
