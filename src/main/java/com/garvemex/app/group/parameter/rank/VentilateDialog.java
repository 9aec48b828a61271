/*
 * Shows and edits one ventilation grade of a device, chosen by the zero-based index and device
 * code packed into the "tag" argument. initView wires the views and the run-mode picker, and
 * initData starts tb(). tb() fetches the device's comma-separated fan and curtain index strings
 * and passes them to ventilate(), which loads the stored grades, takes the one at position, fills
 * the text fields and builds three lists of detail rows for three adapters. Those lists hold the
 * same row objects as paraGetVentGradeBean, so picker and adapter edits change the bean directly.
 * tv_bj toggles Variable's ventilate state between 1 and 2, tv_xf sends the edited bean while in
 * state 2, and tv_tb asks the device to sync and then reloads.
 */
package com.garvemex.app.group.parameter.rank;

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
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.VentilateBean;
import com.garvemex.app.global.bean.VentilateBean2;
import com.garvemex.app.global.bean.VentilateBeanTb;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Handles clicks on tv_tb, tv_xf and tv_bj in onClick; font_type is registered here too but has no
 * case there, so its behaviour comes only from the listener that setData installs in edit state.
 */
public class VentilateDialog extends BaseFragment implements View.OnClickListener {
    private TextView tv_date;//同步时间
    private TextView tv_bj;
    private TextView tvId;
    private FontIconView fontType;
    private EditText ed_pc, ed_off, ed_on, ed_hc;//偏差 闭时长 开时长 回差
    private RecyclerView recyclerView1, recyclerView2, recyclerView3;
    /**
     * Picker labels, where a label's index is the run mode value, so picking the third label calls
     * setRunMode(2).
     */
    private List<String> list;
    /**
     * Zero-based grade index taken from the first part of the tag; it is shown, sent and synced as
     * position + 1.
     */
    private int position;
    /**
     * Device code from the second part of the tag, concatenated unencoded into every request URL.
     */
    private String deviceCode;
    /**
     * Tells the picker callback which list to edit: 1 means listVentilate1, and any other value,
     * including this starting one, means listVentilate3.
     */
    private int typeSum = -0x400;
    /**
     * Row index within listVentilate1 or listVentilate3 of the row whose click last opened the
     * picker.
     */
    private int items;
    /**
     * Ventilate state as this class uses it: 2 means editing, 1 means viewing; both tv_bj and a
     * successful send set it.
     */
    Variable variable;
    /**
     * Created together in ventilate() only after a load that has a grade at position, so all three
     * stay null until then.
     */
    VentilateDialogAdapter ventilateDialogAdapter1, ventilateDialogAdapter2, ventilateDialogAdapter3;
    /**
     * Progress dialog, replaced on each sync or send and dismissed in that request's callbacks.
     */
    ToastDialog toastDialog;
    /**
     * Grade at position from the last successful load, and null before it; every detail row in the
     * three lists belongs to its detail list.
     */
    VentilateBean.DataBean.ParaGetVentGradeBean paraGetVentGradeBean;

    /**
     * 下发
     */
    private void ventilate_xf() {
        // Copies the edits back into paraGetVentGradeBean by reversing the index mapping built in
        // ventilate(), reads the four text fields, then sends the whole grade with a PUT.
        RequestParams requestParams = new RequestParams();
        if (listVentilate1 != null) {
            for (int i = 0; i < listVentilate1.size(); i++) {
                // item is the detail index the row was taken from, so TransFan "2,3" gives rows
                // with items 2 and 3, written back to details 2 and 3.
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(listVentilate1.get(i).getItem()).setRunRange(listVentilate1.get(i).getRunRange());
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(listVentilate1.get(i).getItem()).setRunMode(listVentilate1.get(i).getRunMode());
            }
        }
        if (listVentilate2 != null) {
            for (int i = 0; i < listVentilate2.size(); i++) {
                // Type picks the target slot: a relay "6" row (type 1) goes to details[4], a relay
                // "7" row (type 2) to details[5], and a trans curtain row with item 1 (type 3) to
                // details[6 + 1] = details[7].
                if (listVentilate2.get(i).getType() == 1) {
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(4).setRunRange(listVentilate2.get(i).getRunRange());
                } else if (listVentilate2.get(i).getType() == 2) {
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(5).setRunRange(listVentilate2.get(i).getRunRange());
                } else if (listVentilate2.get(i).getType() == 3) {
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(6 + listVentilate2.get(i).getItem()).setRunRange(listVentilate2.get(i).getRunRange());
                }
            }
        }
        // Example: with 25 detail rows and an item of 2, the run mode lands on details[8], the
        // same slot ventilate() read it from.
        if (listVentilate3 != null) {
            for (int i = 0; i < listVentilate3.size(); i++) {
                // Row i of listVentilate3 writes its run mode to element size() - 19 + its item.
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + listVentilate3.get(i).getItem()).setRunMode(listVentilate3.get(i).getRunMode());
            }
        }
        // The on and off times live only in the first detail row, which is where ventilate()
        // filled ed_on and ed_off from.
        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).setOffTime(ed_off.getText().toString().trim());
        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).setOnTime(ed_on.getText().toString().trim());

        requestParams.params.put("paraVentilateLevelDetailsList", paraGetVentGradeBean.getParaVentilateLevelDetailsList());
        paraGetVentGradeBean.getParaVentilateLevelMain().setTempBackOffset(ed_hc.getText().toString().trim());
        paraGetVentGradeBean.getParaVentilateLevelMain().setTempOffset(ed_pc.getText().toString().trim());
        requestParams.params.put("paraVentilateLevelMain", paraGetVentGradeBean.getParaVentilateLevelMain());
        // The server receives the grade number 1-based, so position 0 is sent as index 1.
        requestParams.params.put("index", position + 1);
        // Sends back the serial number that came with the loaded grade.
        requestParams.params.put("serialNo", paraGetVentGradeBean.getSerialNo());

        requestParams.tag = "下发";
        // The send goes out with cmdValue 12 in the query string, while the sync and load paths
        // use 13 as a path segment.
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=12";
        // bindToLifecycle ties the subscription to the fragment's lifecycle, and observeOn moves
        // callbacks to the main thread so they can touch views.
        AppManager.getInstance().getRequest().put(requestParams, VentilateBeanTb.class)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBeanTb>() {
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
                    public void onNext(VentilateBeanTb data) {
                        // Any non-null response counts as success here, because unlike
                        // ventilate_tb this method does not check getCode. On success it leaves
                        // edit mode: the label goes back, the state becomes 1, adapters 1 and 3
                        // become read-only, and setData locks the fields.
                        if (data != null) {
                            tv_bj.setText("编辑");
                            variable.setVentilate(1);
                            ventilateDialogAdapter1.setData(false);
                            ventilateDialogAdapter3.setData(false);
                            setData();
                            toastDialog.dismiss();
                        } else {
                            toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }

                    }
                });


    }

    /**
     * 同步
     */
    private void ventilate_tb(String character) {
        // Asks the device to upload the grade whose 1-based number arrives as character. On code
        // 200 it reloads from the server after 400 ms, and any non-null response shows its
        // message.
        RequestParams requestParams = new RequestParams();

        requestParams.tag = "同步";
        requestParams.url = "/envc/para/app/" + deviceCode + "/13?packId=" + character;
        AppManager.getInstance().getRequest().get(requestParams, VentilateBeanTb.class)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBeanTb>() {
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
                    public void onNext(VentilateBeanTb data) {
                        if (data != null) {
                            if (data.getCode() == 200) {
                                /**数据库**/
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tb();
                                    }
                                }, 400);
                            }
                            // The dialog closes right away, before the delayed reload has run.
                            toastDialog.dismiss();
                            ToastUtils.showToast(data.getMsg());
                        } else {
                            toastDialog.dismiss();
                            ToastUtils.showToast("同步失败");
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        // The order below matters: the listener is created before initOptionPicker receives it,
        // and pvOptions.setPicker is called only after initOptionPicker.
        tv_date = getView().findViewById(R.id.tv_date);
        variable = new Variable();
        onOptionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen label index, stored as the run mode of row items in the
                // list that typeSum points to; notifyDataSetChanged redraws it.
                if (typeSum == 1) {
                    listVentilate1.get(items).setRunMode(options1);
                    ventilateDialogAdapter1.notifyDataSetChanged();
                } else {
                    listVentilate3.get(items).setRunMode(options1);
                    ventilateDialogAdapter3.notifyDataSetChanged();
                }
            }
        };
        /**选择器初始化**/
        initOptionPicker(onOptionsSelectListener);
        // Expects "index,deviceCode", so "2,X" gives position 2, shown as grade 3. A tag with no
        // comma throws ArrayIndexOutOfBoundsException, and a non-numeric index throws
        // NumberFormatException.
        String[] tags = getArguments().getString("tag").split(",");
        position = Integer.parseInt(tags[0]);
        deviceCode = tags[1];
        getView().findViewById(R.id.tv_tb).setOnClickListener(this);
        getView().findViewById(R.id.tv_xf).setOnClickListener(this);
        tv_bj = getView().findViewById(R.id.tv_bj);
        tv_bj.setOnClickListener(this);
        // Without the edit permission only the edit toggle is hidden; sync and send stay visible,
        // but sending still needs state 2.
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit")) {
            tv_bj.setVisibility(View.GONE);
        }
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

        // Label order fixes the run mode values 0 to 3.
        list = new ArrayList<>();
        list.add("停止");
        list.add("持续运行");
        list.add("时控启停");
        list.add("时控轮转");
        pvOptions.setPicker(list);
    }

    @Override
    protected void initData() {
        // tb() is asynchronous, so setData runs at once with whatever state variable has, before
        // any grade is loaded.
        tb();
        setData();
    }

    @Override
    public void tb() {
        // First of two chained requests, which fetches the index strings that decide which detail
        // rows appear. Failures are only logged, so the lists stay empty with no message.
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "通风级别后添加接口";
        requestParams.url = "/envc/para/transAndRelayInfoFromDev?deviceCode=" + deviceCode;
        AppManager.getInstance().getRequest().get(requestParams, VentilateBean2.class)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBean2>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(VentilateBean2 data) {
                        if (data != null) {
                            if (data.getCode() == 200) {
                                LogUtils.e(data.getData().getTransMap().getParaGet_TransFan() + "");
                                /**数据库**/
                                ventilate(data);
                            }
                        }
                    }
                });
    }

    private void ventilate(VentilateBean2 ventilateBean2) {
        // New empty lists replace the old ones before the request, so until the response arrives
        // these fields no longer match the adapters still attached.
        listVentilate1 = new ArrayList<>();
        listVentilate2 = new ArrayList<>();
        listVentilate3 = new ArrayList<>();
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "通风级别数据库";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/13";
        AppManager.getInstance().getRequest().get(requestParams, VentilateBean.class)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(VentilateBean data) {
                        if (data != null) {
                            if (data.getCode() == 200) {
                                if (data.getData().getParaGet_VentGrade() != null) {
                                    tvId.setText("通风级别_" + (position + 1));
                                    LogUtils.e(data.getData().getParaGet_VentGrade().size() + "fffff");
                                    // If there are fewer grades than position + 1, a toast asks
                                    // for a sync and no adapters are rebuilt. The setAdapter calls
                                    // below still run, using the previous adapters or null.
                                    if (data.getData().getParaGet_VentGrade().size() <= position) {
                                        ToastUtils.showToast("请先同步");
                                    } else {
                                        paraGetVentGradeBean = data.getData().getParaGet_VentGrade().get(position);
                                        // The "T" separator in the update time becomes a space for
                                        // display.
                                        tv_date.setText("最后同步时间:" + paraGetVentGradeBean.getParaVentilateLevelMain().getUpdateTime().replace("T", " "));
                                        paraGetVentGradeBean.setSerialNo(data.getData().getParaGet_VentGrade().get(position).getSerialNo());
                                        // A true main flag shows color8cbb19 and a false one shows
                                        // colord81e06; the toggle in setData swaps between the
                                        // same two colors.
                                        if (paraGetVentGradeBean.getParaVentilateLevelMain().isMainFlag()) {
                                            fontType.setTextColor(getResources().getColor(R.color.color8cbb19));
                                        } else {
                                            fontType.setTextColor(getResources().getColor(R.color.colord81e06));
                                        }

                                        ed_pc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempOffset());
                                        ed_hc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempBackOffset());
                                        ed_on.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOnTime());//开时间
                                        ed_off.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOffTime());//关时间
                                        // Each comma-separated value n picks details[size - 19 +
                                        // n] and is stored as that row's item. For example, 25
                                        // rows and "1,2" pick details[7] and details[8]. When the
                                        // string is null, line3 is hidden.
                                        if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan() != null) {
                                            String[] f = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan().split(",");
                                            for (int i = 0; i < f.length; i++) {
                                                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(f[i])).setItem(Integer.parseInt(f[i]));
                                                listVentilate3.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(f[i])));
                                            }
                                        } else {
                                            getView().findViewById(R.id.line3).setVisibility(View.GONE);
                                        }

                                        // A TransFan value n maps straight to details[n], with n
                                        // stored as item.
                                        if (ventilateBean2.getData().getTransMap().getParaGet_TransFan() != null) {
                                            String[] ef = ventilateBean2.getData().getTransMap().getParaGet_TransFan().split(",");
                                            for (int i = 0; i < ef.length; i++) {
                                                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(ef[i])).setItem(Integer.parseInt(ef[i]));
                                                listVentilate1.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(ef[i])));
                                            }
                                        } else {
                                            getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                        }

                                        // Only the values "6" and "7" are used, mapped to
                                        // details[4] and details[5] with types 1 and 2; any other
                                        // value is skipped, and item is not set for these rows.
                                        if (ventilateBean2.getData().getRelayMap().getParaGet_WindowCurtain() != null) {
                                            String[] ff = ventilateBean2.getData().getRelayMap().getParaGet_WindowCurtain().split(",");
                                            for (int i = 0; i < ff.length; i++) {
                                                if (ff[i].equals("7")) {
                                                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(ff[i]) - 2).setType(2);
                                                    listVentilate2.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(ff[i]) - 2));
                                                } else if (ff[i].equals("6")) {
                                                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(ff[i]) - 2).setType(1);
                                                    listVentilate2.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(ff[i]) - 2));
                                                }
                                            }
                                        }

                                        // A trans curtain value n maps to details[n + 6] with type
                                        // 3 and item n, so the send can rebuild the index.
                                        if (ventilateBean2.getData().getTransMap().getParaGet_WindowCurtain() != null) {
                                            String[] ff2 = ventilateBean2.getData().getTransMap().getParaGet_WindowCurtain().split(",");
                                            for (int i = 0; i < ff2.length; i++) {
                                                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(ff2[i]) + 6).setType(3);
                                                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(ff2[i]) + 6).setItem(Integer.parseInt(ff2[i]));
                                                listVentilate2.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(ff2[i]) + 6));
                                            }
                                        }
                                        // line2 is hidden only when both curtain strings are null.
                                        if (ventilateBean2.getData().getRelayMap().getParaGet_WindowCurtain() == null && ventilateBean2.getData().getTransMap().getParaGet_WindowCurtain() == null) {
                                            getView().findViewById(R.id.line2).setVisibility(View.GONE);
                                        }
                                        // Only adapters 1 and 3 get click listeners below, so
                                        // curtain rows in adapter 2 never open the run-mode
                                        // picker.
                                        ventilateDialogAdapter1 = new VentilateDialogAdapter(1, listVentilate1);
                                        ventilateDialogAdapter2 = new VentilateDialogAdapter(2, listVentilate2);
                                        ventilateDialogAdapter3 = new VentilateDialogAdapter(3, listVentilate3);
                                        ventilateDialogAdapter1.setOnClickListenerPosition(new OnClickListenerPosition() {
                                            @Override
                                            public void onItemClick(int position) {
                                                // This parameter shadows the field position; it is
                                                // the clicked row's index, which is stored in items
                                                // for the picker callback.
                                                items = position;
                                                pvOptions.show();
                                                typeSum = 1;
                                            }

                                            @Override
                                            public void onItemClick(int parentPosition, int childPosition) {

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
                                            public void onItemClick(int parentPosition, int childPosition) {

                                            }
                                        });
                                    }
                                    recyclerView1.setAdapter(ventilateDialogAdapter1);
                                    recyclerView2.setAdapter(ventilateDialogAdapter2);
                                    recyclerView3.setAdapter(ventilateDialogAdapter3);
                                }
                            }
                        }
                    }
                });


    }

    @Override
    public void onClick(View view) {
        // Sync sends position + 1 as a string, for example "1" for position 0.
        switch (view.getId()) {
            case R.id.tv_tb:
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    ventilate_tb((position + 1) + "");
                }
                break;
            case R.id.tv_xf:
                if (ClickUtils.isFastClick()) {
                    // Sending is allowed only in state 2. Adapter 1 is flagged with setIssue(true)
                    // first, and the send itself runs 400 ms later on the main-thread Handler.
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

                getCode();
                // The callback is registered on the base class; only position 1 is handled, and it
                // toggles edit mode.
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 1:
                                if (variable.getVentilate() == 1) {
                                    // Checking adapter 1 is enough, since adapters 1 and 3 are
                                    // always created together.
                                    if (ventilateDialogAdapter1 == null) {
                                        ToastUtils.showToast("请先同步");
                                        return;
                                    }
                                    tv_bj.setText("取消");
                                    variable.setVentilate(2);
                                    ventilateDialogAdapter1.setData(true);
                                    ventilateDialogAdapter3.setData(true);
                                } else {
                                    tv_bj.setText("编辑");
                                    // Leaving edit mode reloads through tb(), which rebuilds the
                                    // lists from the server and so drops any unsent row edits.
                                    tb();
                                    variable.setVentilate(1);
                                    ventilateDialogAdapter1.setData(false);
                                    ventilateDialogAdapter3.setData(false);
                                }
                                // Reapplies focusability for the new state.
                                setData();
                                break;
                        }
                    }

                    @Override
                    public void onItemClick(int parentPosition, int childPosition) {

                    }
                });
                break;
        }
    }

    /**
     * These three lists hold rows built from the TransFan, curtain and QuiescentFan index strings.
     * They are the same objects as paraGetVentGradeBean's detail rows, not copies.
     */
    private List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate1;
    private List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate2;
    private List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate3;

    /**
     * Sets which fields can be edited from the ventilate state. In state 2 it also installs the
     * font_type toggle, and that listener stays attached afterwards but checks the state on each
     * click.
     */
    private void setData() {
        if (variable.getVentilate() == 2) {
            fontType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Grade index 0 can never toggle its main flag, and its offset fields stay
                    // locked below.
                    if (variable.getVentilate() == 2 && position != 0) {
                        if (paraGetVentGradeBean.getParaVentilateLevelMain().isMainFlag()) {
                            fontType.setTextColor(getResources().getColor(R.color.colord81e06));
                        } else {
                            fontType.setTextColor(getResources().getColor(R.color.color8cbb19));
                        }
                        // The color is set before the flag flips, so it already shows the new
                        // value: a flag going from true to false shows colord81e06.
                        paraGetVentGradeBean.getParaVentilateLevelMain().setMainFlag(!paraGetVentGradeBean.getParaVentilateLevelMain().isMainFlag());
                    }
                }
            });

            // Position 0 lets only the on and off times be edited; other grades can also edit the
            // offset and back offset.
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
     * Assigned in initView and passed to initOptionPicker; its callback writes the chosen run mode
     * into the list that typeSum selects.
     */
    public OnOptionsSelectListener onOptionsSelectListener;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_ventilate;
    }
}
