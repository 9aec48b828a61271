/*
 * Shows and edits one ventilation grade of a device, chosen by the zero-based index and device
 * code passed in the "tag" argument as "index,code". Loading takes two chained GETs: tb() asks
 * which fan and window outputs the device has, and only on a 200 reply ventilate() fetches the
 * stored grades, picks the one at the index, fills the four text fields and splits its detail rows
 * into three adapter lists. The ventilate value of variable gates editing: 2 unlocks the fields,
 * the run-mode picker and the main-flag toggle, and 1 locks them. Sending copies list rows and
 * field text back into the selected grade and PUTs it, while syncing asks for the grade from the
 * device and then reloads through tb().
 */
package com.garvemex.app.group.parameter.ventilatefx;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.VentilateBean2;
import com.garvemex.app.global.bean.VentilateBeanFx;
import com.garvemex.app.global.bean.VentilateBeanTb;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class VentilateDialogFx extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    /**
     * Built only inside ventilate() once a grade is found, so these stay null until the first
     * successful load; adapters 1 and 3 open the run-mode picker on a row tap.
     */
    VentilateDialogAdapterFx ventilateDialogAdapter1;
    VentilateDialogAdapterFx ventilateDialogAdapter2;
    VentilateDialogAdapterFx ventilateDialogAdapter3;
    /**
     * Passed to initOptionPicker in initView. On selection it writes the chosen picker index, 0 to
     * 3 in the order of the labels in list, as the run mode of row items.
     */
    public OnOptionsSelectListener onOptionsSelectListener;
    /**
     * Fan rows taken straight from the detail list at each index named in the transmitter fan
     * string; item keeps that index so ventilate_xf can write to the same row.
     */
    private List<VentilateBeanFx.Data.ParaGetParaVentGradeFx.ParaVentGradeFxDetailsList> listVentilate1;
    /**
     * Window rows: type 2 rows come from relay window numbers and type 3 rows from transmitter
     * window numbers, each storing item differently (see ventilate()).
     */
    private List<VentilateBeanFx.Data.ParaGetParaVentGradeFx.ParaVentGradeFxDetailsList> listVentilate2;
    /**
     * Quiescent fan rows, read from the last 19 positions of the detail list and offset by the
     * relay number.
     */
    private List<VentilateBeanFx.Data.ParaGetParaVentGradeFx.ParaVentGradeFxDetailsList> listVentilate3;
    private TextView tv_bj;
    private TextView tvId;
    /**
     * Zero-based grade index parsed from the tag argument; it is shown and sent as position + 1.
     */
    private int position;
    private String deviceCode;
    /**
     * Progress dialog shown in onClick before a sync or send; it is dismissed in the request's
     * onNext or onError.
     */
    ToastDialog toastDialog;
    Variable variable;
    private List<String> list;
    /**
     * Grade picked from the server list at position. It is both the source of the displayed values
     * and the object sent by ventilate_xf, and it stays null until ventilate() finds enough
     * grades.
     */
    VentilateBeanFx.Data.ParaGetParaVentGradeFx paraGetVentGradeBean;
    /**
     * 1: picker applies to listVentilate1, otherwise to listVentilate3
     */
    private int typeSum = -1024;
    /**
     * Index, within the tapped adapter's list, of the row whose run mode the picker will set;
     * written together with typeSum when the picker opens.
     */
    private int items;
    /**
     * ed_hc holds tempBackOffset, ed_pc tempOffset, ed_on onTime and ed_off offTime of the main
     * record; their trimmed text is copied back when sending.
     */
    private EditText ed_hc;
    private EditText ed_pc;
    private EditText ed_on;
    private EditText ed_off;
    /**
     * Tinted by the main flag, color8cbb19 when it is set and colord81e06 when it is clear, and
     * tapped in edit mode to flip it.
     */
    private FontIconView fontType;

    /**
     * Builds the picker callback, reads the tag, binds views and fills the picker. The tag must
     * hold a number, a comma and a device code: "2,ABC" gives position 2 and deviceCode ABC, and a
     * missing comma or a non-number throws here.
     */
    @Override
    protected void initView() {
        variable = new Variable();
        onOptionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the zero-based label index, so choosing the third label stores
                // runMode 2; only the adapter whose list changed is refreshed.
                if (typeSum == 1) {
                    listVentilate1.get(items).setRunMode(options1);
                    ventilateDialogAdapter1.notifyDataSetChanged();
                } else {
                    listVentilate3.get(items).setRunMode(options1);
                    ventilateDialogAdapter3.notifyDataSetChanged();
                }
            }
        };
        initOptionPicker(onOptionsSelectListener);
        String string = getArguments().getString("tag");
        String[] split = string.split(",");
        position = Integer.parseInt(split[0]);
        deviceCode = split[1];
        // tv_tb, tv_xf and tv_bj are routed to onClick(View); font_type is too, until setData
        // installs its own toggle listener.
        getView().findViewById(R.id.tv_tb).setOnClickListener(this);
        getView().findViewById(R.id.tv_xf).setOnClickListener(this);
        tv_bj = getView().findViewById(R.id.tv_bj);
        tv_bj.setOnClickListener(this);
        tvId = getView().findViewById(R.id.tv_id);
        fontType = getView().findViewById(R.id.font_type);
        fontType.setOnClickListener(this);
        ed_hc = getView().findViewById(R.id.ed_hc);
        ed_pc = getView().findViewById(R.id.ed_pc);
        ed_on = getView().findViewById(R.id.ed_on);
        ed_off = getView().findViewById(R.id.ed_off);
        recyclerView1 = getView().findViewById(R.id.recyclerView1);
        recyclerView2 = getView().findViewById(R.id.recyclerView2);
        recyclerView3 = getView().findViewById(R.id.recyclerView3);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
        // The label order fixes the run-mode values: the label at index 0 to 3 is stored as
        // runMode 0 to 3 by the picker callback.
        list = new ArrayList<>();
        list.add("停止");
        list.add("持续运行");
        list.add("时控启停");
        list.add("持续轮转");
        pvOptions.setPicker(list);
    }

    /**
     * tb() only starts the request, so setData() runs first with the initial mode, before any
     * grade is loaded.
     */
    @Override
    protected void initData() {
        //同步返回数据
        tb();
        setData();
    }

    /**
     * Applies the current mode to the text fields and the font icon, and is called again after
     * every mode change. In edit mode grade 0 keeps both temperature offsets locked with only the
     * on and off times editable, other grades unlock all four, and outside edit mode all four are
     * locked.
     */
    private void setData() {
        if (variable.getVentilate() == 2) {
            // The listener stays installed after leaving edit mode, so its own ventilate check is
            // what stops toggling; grade 0 can never toggle its main flag.
            fontType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (variable.getVentilate() == 2 && position != 0) {
                        // The colour is set for the state after the flip: a set flag turns
                        // colord81e06 and is then cleared, matching the colours ventilate() uses.
                        if (paraGetVentGradeBean.getParaVentGradeFxMain().isMainFlag()) {
                            fontType.setTextColor(getResources().getColor(R.color.colord81e06));
                        } else {
                            fontType.setTextColor(getResources().getColor(R.color.color8cbb19));
                        }
                        paraGetVentGradeBean.getParaVentGradeFxMain().setMainFlag(!paraGetVentGradeBean.getParaVentGradeFxMain().isMainFlag());
                    }
                }
            });
            if (position == 0) {
                ed_pc.setFocusable(false);
                ed_pc.setFocusableInTouchMode(false);
                ed_hc.setFocusable(false);
                ed_hc.setFocusableInTouchMode(false);
                ed_on.setFocusable(true);
                ed_on.setFocusableInTouchMode(true);
                ed_off.setFocusable(true);
                ed_off.setFocusableInTouchMode(true);
            } else {
                ed_pc.setFocusable(true);
                ed_pc.setFocusableInTouchMode(true);
                ed_hc.setFocusable(true);
                ed_hc.setFocusableInTouchMode(true);
                ed_on.setFocusable(true);
                ed_on.setFocusableInTouchMode(true);
                ed_off.setFocusable(true);
                ed_off.setFocusableInTouchMode(true);
            }

        } else {
            ed_pc.setFocusable(false);
            ed_pc.setFocusableInTouchMode(false);
            ed_hc.setFocusable(false);
            ed_hc.setFocusableInTouchMode(false);
            ed_on.setFocusable(false);
            ed_on.setFocusableInTouchMode(false);
            ed_off.setFocusable(false);
            ed_off.setFocusableInTouchMode(false);
        }
    }

    /**
     * First step of loading: asks which transmitter and relay outputs the device has and hands the
     * reply to ventilate(). Non-200 replies and errors end the chain here, leaving the lists,
     * fields and adapters as they were.
     */
    public void tb() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "通风级别后添加接口";
        requestParams.url = "/envc/para/transAndRelayInfoFromDev?" + "deviceCode=" + deviceCode;
        // bindToLifecycle ends the subscription with the fragment's lifecycle, and observeOn moves
        // the callbacks to the main thread so they can touch views.
        AppManager.getInstance().getRequest().get(requestParams, VentilateBean2.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VentilateBean2>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(VentilateBean2 bean) {
                if (bean != null && bean.getCode() == 200) {
                    LogUtils.e("" + bean.getData().getTransMap().getParaGet_TransFan());
                    ventilate(bean);
                }
            }
        });
    }

    /**
     * Second step of loading. Fresh row lists are created before the request, so a reload drops
     * the earlier rows even if the reply fails; the adapters are rebuilt from them only when a
     * grade is found.
     */
    private void ventilate(VentilateBean2 ventilateBean2) {
        listVentilate1 = new ArrayList<>();
        listVentilate2 = new ArrayList<>();
        listVentilate3 = new ArrayList<>();
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "通风级别数据库";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_VENT_GRADE_FX.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, VentilateBeanFx.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VentilateBeanFx>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(VentilateBeanFx fx) {
                if (fx != null && fx.getCode() == 200) {
                    if (fx.getData().getParaGet_ParaVentGradeFx() != null) {
                        // The title uses the one-based grade number.
                        tvId.setText("通风级别_" + (position + 1));
                        LogUtils.e(fx.getData().getParaGet_ParaVentGradeFx().size() + "fffff");
                        // With no more stored grades than position, no grade exists for this index
                        // yet, so only a toast is shown and the fields keep their text.
                        if (fx.getData().getParaGet_ParaVentGradeFx().size() <= position) {
                            ToastUtils.showToast("请先同步");
                        } else {
                            paraGetVentGradeBean = fx.getData().getParaGet_ParaVentGradeFx().get(position);
                            paraGetVentGradeBean.setSerialNo(fx.getData().getParaGet_ParaVentGradeFx().get(position).getSerialNo());
                            if (paraGetVentGradeBean.getParaVentGradeFxMain().isMainFlag()) {
                                fontType.setTextColor(getResources().getColor(R.color.color8cbb19));
                            } else {
                                fontType.setTextColor(getResources().getColor(R.color.colord81e06));
                            }
                            ed_pc.setText(paraGetVentGradeBean.getParaVentGradeFxMain().getTempOffset());
                            ed_hc.setText(paraGetVentGradeBean.getParaVentGradeFxMain().getTempBackOffset());
                            ed_on.setText(paraGetVentGradeBean.getParaVentGradeFxMain().getOnTime());
                            ed_off.setText(paraGetVentGradeBean.getParaVentGradeFxMain().getOffTime());
                            String[] split;
                            int i;
                            //关联设备
                            if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFanFx() != null) {
                                split = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFanFx().split(",");
                                for (i = 0; i < split.length; i++) {
                                    paraGetVentGradeBean.getParaVentGradeFxDetailsList().get((paraGetVentGradeBean.getParaVentGradeFxDetailsList().size() - 19) + Integer.parseInt(split[i])).setItem(Integer.parseInt(split[i]));
                                    listVentilate3.add(paraGetVentGradeBean.getParaVentGradeFxDetailsList().get((paraGetVentGradeBean.getParaVentGradeFxDetailsList().size() - 19) + Integer.parseInt(split[i])));
                                }
                            } else {
                                getView().findViewById(R.id.line3).setVisibility(View.GONE);
                            }
                            //通风
                            if (ventilateBean2.getData().getTransMap().getParaGet_TransFan() != null) {
                                split = ventilateBean2.getData().getTransMap().getParaGet_TransFan().split(",");
                                for (i = 0; i < split.length; i++) {
                                    paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(Integer.parseInt(split[i])).setItem(Integer.parseInt(split[i]));
                                    listVentilate1.add(paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(Integer.parseInt(split[i])));
                                }
                            } else {
                                getView().findViewById(R.id.line1).setVisibility(View.GONE);
                            }
                            //Parameter_GET_Window
                            if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null) {
                                split = ventilateBean2.getData().getRelayMap().getParaGet_Window().split(",");
                                Set<String> set = new LinkedHashSet<>();
                                for (i = 0; i < split.length; i++) {
                                    set.add(split[i]);
                                }
                                for (String s : set) {
                                    paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(Integer.parseInt(s) - 4).setType(2);
                                    paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(Integer.parseInt(s) - 4).setItem(Integer.parseInt(s) - 6);
                                    listVentilate2.add(paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(Integer.parseInt(s) - 4));
                                }
                            }
                            // Transmitter window number n maps to row n + 6 with item n and type
                            // 3; n = 1 gives row 7. These numbers are not deduplicated.
                            if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null) {
                                split = ventilateBean2.getData().getTransMap().getParaGet_Window().split(",");
                                for (i = 0; i < split.length; i++) {
                                    paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(Integer.parseInt(split[i]) + 6).setType(3);
                                    paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(Integer.parseInt(split[i]) + 6).setItem(Integer.parseInt(split[i]));
                                    listVentilate2.add(paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(Integer.parseInt(split[i]) + 6));
                                }
                            }
                            // The window section is hidden only when both window-curtain strings
                            // are null; the window strings used above do not decide it.
                            if (ventilateBean2.getData().getRelayMap().getParaGet_WindowCurtain() == null && ventilateBean2.getData().getTransMap().getParaGet_WindowCurtain() == null) {
                                getView().findViewById(R.id.line2).setVisibility(View.GONE);
                            }
                            // The adapter type numbers 1 to 3 match the fan, window and quiescent
                            // sections.
                            ventilateDialogAdapter1 = new VentilateDialogAdapterFx(1, listVentilate1);
                            ventilateDialogAdapter2 = new VentilateDialogAdapterFx(2, listVentilate2);
                            ventilateDialogAdapter3 = new VentilateDialogAdapterFx(3, listVentilate3);
                            // Row taps in sections 1 and 3 record the row and the target list for
                            // the picker's selection callback to read; section 2 gets no listener,
                            // so its rows do not open the picker.
                            ventilateDialogAdapter1.setOnClickListenerPosition(new OnClickListenerPosition() {
                                @Override
                                public void onItemClick(int position) {
                                    items = position;
                                    pvOptions.show();
                                    typeSum = 1;
                                }

                                @Override
                                public void onItemClick(int position, int type) {

                                }
                            });
                            ventilateDialogAdapter3.setOnClickListenerPosition(new OnClickListenerPosition() {
                                @Override
                                public void onItemClick(int position) {
                                    items = position;
                                    pvOptions.show();
                                    typeSum = 2;
                                }

                                @Override
                                public void onItemClick(int position, int type) {

                                }
                            });
                        }
                        // Runs for any non-null grade list, including the too-short case, where
                        // the adapter fields keep whatever they held, which is null on the first
                        // load.
                        recyclerView1.setAdapter(ventilateDialogAdapter1);
                        recyclerView2.setAdapter(ventilateDialogAdapter2);
                        recyclerView3.setAdapter(ventilateDialogAdapter3);
                    }
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_ventilate;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tb:
                //单个同步
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    ventilate_tb("" + (position + 1));
                }
                break;
            case R.id.tv_xf:
                if (ClickUtils.isFastClick()) {
                    // Sending is allowed only in edit mode. setIssue(true) is called on adapter 1
                    // first, and ventilate_xf runs 400 ms later through a Handler made on the main
                    // thread.
                    if (variable.getVentilate() == 2) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        ventilateDialogAdapter1.setIssue(true);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ventilate_xf();
                            }
                        }, 400);
                    } else {
                        ToastUtils.showToast("请先编辑");
                    }
                }
                break;
            case R.id.tv_bj:
                // getCode() is called before the mode callback is registered, and only a callback
                // type of 1 toggles the mode.
                getCode();
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int type) {
                        if (type == 1) {
                            if (variable.getVentilate() == 1) {
                                // Edit mode needs the adapters from a successful load; adapters 1
                                // and 3 are created together, so checking adapter 1 covers both.
                                if (ventilateDialogAdapter1 == null) {
                                    ToastUtils.showToast("请先同步");
                                    return;
                                }
                                tv_bj.setText("取消");
                                variable.setVentilate(2);
                                ventilateDialogAdapter1.setData(true);
                                ventilateDialogAdapter3.setData(true);
                            } else {
                                // Leaving edit mode reloads through tb(), which rebuilds the rows
                                // and fields from the server over any unsent changes.
                                tv_bj.setText("编辑");
                                tb();
                                variable.setVentilate(1);
                                ventilateDialogAdapter1.setData(false);
                                ventilateDialogAdapter3.setData(false);
                            }
                            setData();
                        }
                    }

                    @Override
                    public void onItemClick(int id, int type) {

                    }
                });
                break;
        }
    }

    /**
     * Copies the edited rows and field text into paraGetVentGradeBean and PUTs it. Fan rows write
     * back at their item, the same index they were read from, copying both run range and run mode.
     */
    private void ventilate_xf() {
        RequestParams requestParams = new RequestParams();
        if (listVentilate1 != null) {
            for (int i = 0; i < listVentilate1.size(); i++) {
                paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(listVentilate1.get(i).getItem()).setRunRange(listVentilate1.get(i).getRunRange());
                paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(listVentilate1.get(i).getItem()).setRunMode(listVentilate1.get(i).getRunMode());
            }
        }
        if (listVentilate2 != null) {
            for (int i = 0; i < listVentilate2.size(); i++) {
                // Type 2 rows stored item s - 6, so item + 2 returns to row s - 4 (s = 8 gives
                // item 2 and row 4); type 3 rows stored item n, so item + 6 returns to row n + 6.
                // Only the run range is copied for window rows.
                if (listVentilate2.get(i).getType() == 2) {
                    paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(listVentilate2.get(i).getItem() + 2).setRunRange(listVentilate2.get(i).getRunRange());
                } else if (listVentilate2.get(i).getType() == 3) {
                    paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(listVentilate2.get(i).getItem() + 6).setRunRange(listVentilate2.get(i).getRunRange());
                }
            }
        }
        if (listVentilate3 != null) {
            for (int i = 0; i < listVentilate3.size(); i++) {
                // Quiescent rows are written back at size - 19 + their stored item, the row they
                // were read from.
                paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(paraGetVentGradeBean.getParaVentGradeFxDetailsList().size() - 19 + listVentilate3.get(i).getItem()).setRunMode(listVentilate3.get(i).getRunMode());
            }
        }
        // Field text is trimmed and stored as strings on the main record, so an empty field is
        // sent as an empty string.
        paraGetVentGradeBean.getParaVentGradeFxMain().setOffTime(ed_off.getText().toString().trim());
        paraGetVentGradeBean.getParaVentGradeFxMain().setOnTime(ed_on.getText().toString().trim());
        // The body carries the detail list, the main record, the one-based index and the grade's
        // serial number; the command value selects the set-grade command.
        requestParams.params.put("paraVentGradeFxDetailsList", paraGetVentGradeBean.getParaVentGradeFxDetailsList());

        paraGetVentGradeBean.getParaVentGradeFxMain().setTempBackOffset(ed_hc.getText().toString().trim());
        paraGetVentGradeBean.getParaVentGradeFxMain().setTempOffset(ed_pc.getText().toString().trim());
        requestParams.params.put("paraVentGradeFxMain", paraGetVentGradeBean.getParaVentGradeFxMain());

        requestParams.params.put("index", position + 1);
        requestParams.params.put("serialNo", paraGetVentGradeBean.getSerialNo());
        requestParams.tag = "下发";
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_VENT_GRADE_FX.getCmdValue();
        // The progress dialog shown in onClick is dismissed in onError and in every onNext branch.
        AppManager.getInstance().getRequest().put(requestParams, VentilateBeanTb.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VentilateBeanTb>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                toastDialog.dismiss();
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(VentilateBeanTb tb) {
                // A 200 reply switches back to view mode without reloading. Any other code keeps
                // edit mode and shows the server message.
                if (tb != null) {
                    if (tb.getCode() == 200) {
                        tv_bj.setText("编辑");
                        variable.setVentilate(1);
                        ventilateDialogAdapter1.setData(false);
                        ventilateDialogAdapter3.setData(false);
                        setData();
                    } else {
                        ToastUtils.showToast(tb.getMsg());
                    }
                    toastDialog.dismiss();
                } else {
                    toastDialog.dismiss();
                    ToastUtils.showToast("下发失败");
                }
            }
        });
    }

    /**
     * Asks the server to fetch one grade from the device, named by the one-based packId. On a 200
     * reply the screen reloads through tb() 400 ms later; the dialog is dismissed and the server
     * message shown whatever the code.
     */
    private void ventilate_tb(String id) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "同步";
        requestParams.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_VENT_GRADE_FX.getCmdValue() + "?packId=" + id;
        AppManager.getInstance().getRequest().get(requestParams, VentilateBeanTb.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VentilateBeanTb>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                toastDialog.dismiss();
                ToastUtils.showToast("同步失败");
            }

            @Override
            public void onNext(VentilateBeanTb tb) {
                if (tb != null) {
                    if (tb.getCode() == 200) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tb();

                            }
                        }, 400);
                    }
                    toastDialog.dismiss();
                    ToastUtils.showToast(tb.getMsg());
                } else {
                    toastDialog.dismiss();
                    ToastUtils.showToast("同步失败");
                }
            }
        });
    }
}
