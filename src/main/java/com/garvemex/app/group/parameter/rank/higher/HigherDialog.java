/*
 * Shows one ventilation grade of a device as a fragment and lets the user view it, edit it,
 * re-sync it from the device and send it back. On every resume, database() fetches the device's
 * fan and window channel lists. Its success handler then calls ventilate(), which loads the grade
 * data and passes it to set(). set() splits the selected grade's detail list into three adapter
 * lists: transmitter fans, windows and relay fans. ventilate_xf() writes the edited copies back
 * into that grade, issues a PUT, then triggers a follow-up request and a reload. The Variable
 * field holds the mode, 1 for viewing and 2 for editing, and both the buttons and setData() branch
 * on it.
 */
package com.garvemex.app.group.parameter.rank.higher;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.garvemex.app.global.bean.HigherBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.bean.VentilateBean2;
import com.garvemex.app.global.bean.VentilateBeanTb;
import com.garvemex.app.global.dialog.LoseDialog;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The Bigkoo options picker is driven through pvOptions and initOptionPicker. Both are used here
 * but come from BaseFragment, and the picker's choice is routed back to whichever list last opened
 * it.
 */
public class HigherDialog extends BaseFragment implements View.OnClickListener {

    /**
     * tvId receives the caption "通风级别_" followed by position + 1, so position 0 is shown as grade
     * 1.
     */
    private TextView tvId;
    private TextView tv_bj;
    /**
     * Zero-based index of the grade inside getParaGet_ParaVentGrade2(), parsed from the "tag"
     * argument; position + 1 is what is sent to the server as packId and as index.
     */
    private int position;
    public OnOptionsSelectListener onOptionsSelectListener;
    /**
     * Row index of the adapter item whose picker is open, set in the item click handlers and read
     * by onOptionsSelect.
     */
    private int items;

    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    HigherDialogAdapter ventilateDialogAdapter1;
    HigherDialogAdapter ventilateDialogAdapter2;
    HigherDialogAdapter ventilateDialogAdapter3;
    private FontIconView fontType;
    /**
     * Working copy of the grade at position, cloned in set(); ventilate_xf() reads the edits from
     * the three lists and writes them back into this object before sending it.
     */
    HigherBean.DataBean.ParaGetVentGradeBean paraGetVentGradeBean;
    private EditText ed_pc, ed_hc, ed_on, ed_off;
    VentilateBean2 ventilateBean2;
    private List<String> list;
    /**
     * Picker target: 1 means listVentilate1; any other value, including this initial -1024 and the
     * 2 set by adapter 3, makes onOptionsSelect write into listVentilate3.
     */
    private int typeSum = -1024;
    int options = 0;
    /**
     * Cloned rows for the three sections (transmitter fans, windows, relay fans); each row's item
     * field records where it came from so ventilate_xf() can find the original detail entry again.
     */
    private List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate1, listVentilate2, listVentilate3;//通风
    private TextView tv_date;
    /**
     * Mode holder: set() resets it to 1 (view) and the edit toggle sets 2 (edit); setData(), tv_bj
     * and tv_xf all branch on this value.
     */
    Variable variable;
    /**
     * Deep copy of the last successful grade response, kept so that cancelling an edit can rebuild
     * the screen with set(original) and drop unsent changes.
     */
    HigherBean original;
    private String deviceCode;
    /**
     * Progress dialog created before sync or send; the request handlers and set() dismiss it, and
     * it may still be null if no such action has run yet.
     */
    ToastDialog toastDialog;

    /**
     * Reloads on every resume, so returning to the fragment discards unsent edits and shows fresh
     * server data.
     */
    @Override
    public void onResume() {
        super.onResume();
        database();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_ventilate;
    }

    @Override
    protected void initView() {
        // The picker listener is built and initOptionPicker is called before pvOptions.setPicker
        // at the end of this method, so pvOptions exists before the label list is attached.
        tv_date = getView().findViewById(R.id.tv_date);
        variable = new Variable();
        onOptionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker's first-column index options1 (0 to 3, matching the four labels added
                // below) is stored directly as runMode on the clicked row.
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
        // The "tag" argument must read "position,deviceCode"; with no comma split[1] throws
        // ArrayIndexOutOfBoundsException, and a non-numeric first part makes parseInt throw
        // NumberFormatException.
        String tag = getArguments().getString("tag");
        String[] split = tag.split(",");
        position = Integer.parseInt(split[0]);
        deviceCode = split[1];
        getView().findViewById(R.id.tv_tb).setOnClickListener(this);
        getView().findViewById(R.id.tv_xf).setOnClickListener(this);
        tv_bj = getView().findViewById(R.id.tv_bj);
        tv_bj.setOnClickListener(this);
        // Users without the "house:paraSetting:edit" permission never see the edit button, so they
        // cannot reach mode 2 or send changes.
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit")) {
            tv_bj.setVisibility(View.GONE);
        }

        tvId = getView().findViewById(R.id.tv_id);
        fontType = getView().findViewById(R.id.font_type);
        // Until setData() runs in edit mode, clicks on fontType go to onClick below, which has no
        // case for this id, so they do nothing.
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
        // The position of each label is the runMode value it stands for, so the picker index and
        // the stored runMode use the same numbering; reordering the list changes how existing
        // values are shown.
        list = new ArrayList<>();
        list.add("停止");
        list.add("持续运行");
        list.add("时控启停");
        list.add("持续轮转");
        pvOptions.setPicker(list);
    }

    @Override
    protected void initData() {
        // Only ed_pc hides the soft keyboard when it loses focus; the other three fields do not.
        ed_pc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    /**
     * The first of two chained requests: ventilateBean2 must be stored before ventilate() runs,
     * because set() reads its channel lists. Failures and non-200 codes only print or are ignored,
     * so the screen keeps its previous content.
     */
    private void database() {
        RequestParams params = new RequestParams();
        params.tag = "通风级别后添加接口";
        params.url = "/envc/para/transAndRelayInfoFromDev?deviceCode=" + deviceCode;
        AppManager.getInstance().getRequest().get(params, VentilateBean2.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBean2>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(VentilateBean2 mBean) {
                        if (mBean != null) {
                            if (mBean.getCode() == 200) {
                                ventilateBean2 = mBean;
                                ventilate();

                            }
                        }
                    }
                });
    }

    /**
     * 通风级别数据库
     */
    private void ventilate() {
        RequestParams params = new RequestParams();
        params.tag = "通风级别数据库";
        // Any non-null response closes the progress dialog, even without a 200 code; only a 200
        // response updates original and the display.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/79";
        AppManager.getInstance().getRequest().get(params, HigherBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HigherBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(HigherBean mBean) {
                        if (mBean != null) {
                            if (mBean.getCode() == 200) {
                                // The clone is taken before set() changes the response's entries,
                                // so original keeps the server values for a later cancel.
                                original = mBean.clone();
                                set(mBean);
                            }
                            if (toastDialog != null)
                                toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Rebuilds the three section lists from scratch, so calling it again (reload or cancel) drops
     * earlier edits. If the response has fewer grades than position + 1, only the "请先同步" toast is
     * shown, the adapters keep their earlier values (null on first load), and mode is still reset
     * to 1.
     */
    public void set(HigherBean mByte) {
        listVentilate1 = new ArrayList<>();
        listVentilate2 = new ArrayList<>();
        listVentilate3 = new ArrayList<>();

        if (mByte.getData().getParaGet_ParaVentGrade2() != null) {
            tvId.setText("通风级别_" + (position + 1));
            tv_bj.setText("编辑");
            LogUtils.e(mByte.getData().getParaGet_ParaVentGrade2().size() + "fffff");
            if (mByte.getData().getParaGet_ParaVentGrade2().size() <= position) {
                ToastUtils.showToast("请先同步");
            } else {
                // The working copy is a clone, and its serial number is copied over from the
                // source entry; ventilate_xf() later sends that serialNo back.
                paraGetVentGradeBean = mByte.getData().getParaGet_ParaVentGrade2().get(position).clone();
                paraGetVentGradeBean.setSerialNo(mByte.getData().getParaGet_ParaVentGrade2().get(position).getSerialNo());
                // Green (color8cbb19) shows mainFlag true and red (colord81e06) shows false; the
                // click handler in setData() swaps the same two colours.
                if (paraGetVentGradeBean.getParaVentilateLevelMain().isMainFlag()) {
                    fontType.setTextColor(getResources().getColor(R.color.color8cbb19));
                } else {
                    fontType.setTextColor(getResources().getColor(R.color.colord81e06));
                }
                tv_date.setText("最后同步时间:" + paraGetVentGradeBean.getParaVentilateLevelMain().getUpdateTime().replace("T", " "));
                // The two offsets and the on/off times are filled only when the grade has detail
                // rows; the on/off times are taken from detail 0 alone.
                if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() != 0) {
                    ed_pc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempOffset());
                    ed_hc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempBackOffset());
                    ed_on.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOnTime());
                    ed_off.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOffTime());
                    // Relay fan numbers k map to the detail at size - 19 + k, so they count from a
                    // block of 19 at the end of the list. With 40 details and k = 3 the entry is
                    // index 24, and item stores 3 so ventilate_xf() can compute 24 again.
                    if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan() != null) {
                        String[] split2 = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan().split(",");
                        for (int i = 0; i < split2.length; i++) {
                            // The size check only guards against a list of 19 or fewer; an index k
                            // that is too large for the list still throws.
                            if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() > 19) {
                                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(split2[i])).setItem(Integer.parseInt(split2[i]));
                                listVentilate3.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(split2[i])).clone());
                            }
                        }
                    } else {
                        getView().findViewById(R.id.line3).setVisibility(View.GONE);
                    }

                    if (ventilateBean2.getData().getTransMap().getParaGet_TransFan() != null) {
                        String[] split = ventilateBean2.getData().getTransMap().getParaGet_TransFan().split(",");
                        for (int i = 0; i < split.length; i++) {
                            // Transmitter fan number k is used directly as the detail index and
                            // also saved as item; ventilate_xf() writes runRange and runMode back
                            // to that same index.
                            paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(split[i])).setItem(Integer.parseInt(split[i]));
                            listVentilate1.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(split[i])).clone());
                        }
                    } else {
                        getView().findViewById(R.id.line1).setVisibility(View.GONE);
                    }
                    if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null) {
                        String[] split1 = ventilateBean2.getData().getRelayMap().getParaGet_Window().split(",");
                        // Duplicate relay window numbers are removed by the HashSet, so each
                        // window appears once, in the set's iteration order and not the input
                        // order.
                        HashSet<String> set = new HashSet<>();
                        set.addAll(Arrays.asList(split1));
                        for (String m : set) {
                            // Relay window string m maps to detail m - 2, marked type 1, with item
                            // m - 5; for example "7" gives detail 5 and item 2, and ventilate_xf()
                            // computes 2 + 3 = 5 to find the same detail.
                            paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(m) - 2).setType(1);
                            paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(m) - 2).setItem(Integer.parseInt(m) - 5);
                            listVentilate2.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(m) - 2).clone());
                        }
                    }

                    if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null) {
                        String[] windows = ventilateBean2.getData().getTransMap().getParaGet_Window().split(",");
                        for (int i = 0; i < windows.length; i++) {
                            // Transmitter window w maps to detail w + 8, marked type 3, with item
                            // w; ventilate_xf() adds 8 to item again, so "2" reads and writes
                            // detail 10.
                            paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(windows[i]) + 8).setType(3);
                            paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(windows[i]) + 8).setItem(Integer.parseInt(windows[i]));
                            listVentilate2.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(windows[i]) + 8).clone());
                        }
                    }
                    // The window section is hidden only when both window sources are null; if
                    // either is present, it stays visible.
                    if (ventilateBean2.getData().getRelayMap().getParaGet_Window() == null && ventilateBean2.getData().getTransMap().getParaGet_Window() == null)
                        getView().findViewById(R.id.line2).setVisibility(View.GONE);
                    // The integer passed to each adapter is its section number; only sections 1
                    // and 3 get click listeners, so window rows never open the run-mode picker.
                    ventilateDialogAdapter1 = new HigherDialogAdapter(1, listVentilate1);
                    ventilateDialogAdapter2 = new HigherDialogAdapter(2, listVentilate2);
                    ventilateDialogAdapter3 = new HigherDialogAdapter(3, listVentilate3);

                    ventilateDialogAdapter1.setOnClickListenerPosition(new OnClickListenerPosition() {
                        @Override
                        public void onItemClick(int item) {
                            items = item;
                            // The picker opens on the row's current runMode, and typeSum = 1 makes
                            // the selection go to listVentilate1.
                            pvOptions.setSelectOptions(listVentilate1.get(item).getRunMode());
                            pvOptions.show();
                            typeSum = 1;
                        }

                        @Override
                        public void onItemClick(int variate, int item) {
                        }
                    });

                    ventilateDialogAdapter3.setOnClickListenerPosition(new OnClickListenerPosition() {
                        @Override
                        public void onItemClick(int item) {
                            items = item;
                            // typeSum = 2 falls into the else branch of onOptionsSelect, which
                            // writes into listVentilate3.
                            pvOptions.setSelectOptions(listVentilate3.get(item).getRunMode());
                            pvOptions.show();
                            typeSum = 2;
                        }

                        @Override
                        public void onItemClick(int variate, int item) {
                        }
                    });
                }
            }
            // The adapters are attached at this level so a reload also replaces the adapters from
            // an earlier load; after this, mode goes back to 1 and setData() locks all fields.
            recyclerView1.setAdapter(ventilateDialogAdapter1);
            recyclerView2.setAdapter(ventilateDialogAdapter2);
            recyclerView3.setAdapter(ventilateDialogAdapter3);
            variable.setVentilate(1);
            setData();
            if (toastDialog != null)
                toastDialog.dismiss();
        }
    }

    /**
     * Asks the server to sync grade packId from the device; on code 200 it reloads through
     * database(), and the result message is shown as a toast whether or not the code is 200.
     */
    private void ventilate_tb(String packId) {
        RequestParams params = new RequestParams();
        params.tag = "同步";
        params.url = "/envc/para/app/" + deviceCode + "/79?packId=" + packId;
        AppManager.getInstance().getRequest().get(params, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("同步失败");
                    }

                    @Override
                    public void onNext(TestMap result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                database();
                            }
                            toastDialog.dismiss();
                            ToastUtils.showToast(result.getMsg());
                        } else {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast("同步失败");
                        }
                    }
                });
    }

    /**
     * Request whose response is ignored; ventilate_xf() schedules it 100 ms after a successful
     * send.
     */
    private void blast() {
        RequestParams params = new RequestParams();
        params.tag = "同步";
        params.url = "/envc/para/app/" + deviceCode + "/14";
        AppManager.getInstance().getRequest().get(params, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TestMap result) {

                    }
                });
    }

    /**
     * 修改
     */
    private void ventilate_xf() {
        RequestParams params = new RequestParams();

        if (listVentilate1 != null) {
            for (int i = 0; i < listVentilate1.size(); i++) {
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(listVentilate1.get(i).getItem()).setRunRange(listVentilate1.get(i).getRunRange());
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(listVentilate1.get(i).getItem()).setRunMode(listVentilate1.get(i).getRunMode());
            }
        }
        if (listVentilate2 != null) {
            for (int i = 0; i < listVentilate2.size(); i++) {
                // Rows whose type is neither 1 nor 3 are skipped, so they are never written back.
                if (listVentilate2.get(i).getType() == 1) {
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(listVentilate2.get(i).getItem() + 3).setRunRange(listVentilate2.get(i).getRunRange());
                }
                if (listVentilate2.get(i).getType() == 3) {
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(listVentilate2.get(i).getItem() + 8).setRunRange(listVentilate2.get(i).getRunRange());
                }
            }
        }
        if (listVentilate3 != null) {
            for (int i = 0; i < listVentilate3.size(); i++) {
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + listVentilate3.get(i).getItem()).setRunMode(listVentilate3.get(i).getRunMode());
            }
        }
        // The on/off times from the text fields go only to detail 0, the same entry set() read
        // them from.
        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).setOffTime(ed_off.getText().toString().trim());
        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).setOnTime(ed_on.getText().toString().trim());
        // The list and main objects are put into the request params by reference, and the offsets
        // are set on the main object before it is added; the request is sent after all four puts.
        params.params.put("paraVentilateLevelDetailsList", paraGetVentGradeBean.getParaVentilateLevelDetailsList());
        paraGetVentGradeBean.getParaVentilateLevelMain().setTempBackOffset(ed_hc.getText().toString().trim());
        paraGetVentGradeBean.getParaVentilateLevelMain().setTempOffset(ed_pc.getText().toString().trim());
        params.params.put("paraVentilateLevelMain", paraGetVentGradeBean.getParaVentilateLevelMain());
        params.params.put("index", position + 1);
        params.params.put("serialNo", paraGetVentGradeBean.getSerialNo());

        params.tag = "下发";
        params.url = "/envc/para" + "?deviceCode=" + deviceCode + "&" + "cmdValue=" + "78";
        AppManager.getInstance().getRequest().put(params, VentilateBeanTb.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBeanTb>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(VentilateBeanTb mBean) {
                        if (mBean != null) {
                            if (mBean.getCode() == 200) {
                                // On success the progress dialog stays open: the request at 100 ms
                                // runs first, then the reload at 400 ms, and ventilate()'s handler
                                // closes the dialog when the fresh data arrives. The reload also
                                // returns the screen to view mode through set().
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        blast();
                                    }
                                }, 100);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        database();
                                    }
                                }, 400);
                            } else {
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                                // Any non-200 code opens a LoseDialog titled with the server
                                // message. Choosing "retry" runs ventilate_xf() again when
                                // ClickUtils.isFastClick() returns true, which rebuilds the params
                                // from the current edited rows.
                                LoseDialog loseDialog = new LoseDialog();
                                loseDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... mStr) {
                                        if (mStr[0].equals("retry")) {
                                            if (ClickUtils.isFastClick()) {
                                                toastDialog = new ToastDialog();
                                                toastDialog.show(getFragmentManager(), "");
                                                ventilate_xf();
                                            }
                                            loseDialog.dismiss();
                                        }
                                    }
                                });
                                loseDialog.show(getFragmentManager(), mBean.getMsg());
                            }
                        } else {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // getCode() runs first, and then the listener is registered; the mode toggle runs only
            // when that listener receives item == 1. In view mode it switches to edit; in edit
            // mode it rebuilds from original, which also resets the mode to 1.
            case R.id.tv_bj:
                getCode();
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int item) {
                        if (item == 1) {
                            if (variable.getVentilate() == 1) {
                                // A null adapter means set() never reached a grade with detail
                                // rows, so editing is refused until a sync succeeds.
                                if (ventilateDialogAdapter1 == null) {
                                    ToastUtils.showToast("请先同步");
                                    return;
                                }
                                tv_bj.setText("取消");
                                variable.setVentilate(2);
                                ventilateDialogAdapter1.setData(true);
                                ventilateDialogAdapter2.setData(true);
                                ventilateDialogAdapter3.setData(true);
                            } else {
                                set(original);
                            }
                            setData();
                        }
                    }

                    @Override
                    public void onItemClick(int variate, int item) {
                    }
                });

                break;
            case R.id.tv_tb:
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    // The grade is synced with packId = position + 1, the same 1-based number
                    // shown in the title.
                    ventilate_tb((position + 1) + "");
                }
                break;

            case R.id.tv_xf:
                if (ClickUtils.isFastClick()) {
                    // Sending is allowed only in edit mode (2); the click is handled only when
                    // ClickUtils.isFastClick() returns true.
                    if (variable.getVentilate() == 2) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        ventilate_xf();
                    } else ToastUtils.showToast("请先编辑");
                }
                break;
        }
    }

    /**
     * Applies the current mode to the inputs: in edit mode the on/off fields become editable, and
     * the offset fields too except for grade 0. In view mode all four are made non-focusable so
     * they cannot be typed into.
     */
    private void setData() {
        if (variable.getVentilate() == 2) {
            // The new listener replaces the default fontType handler and stays attached after
            // leaving edit mode, so it checks the mode again on every click; mainFlag can be
            // toggled only in edit mode and never for grade 0.
            fontType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (variable.getVentilate() == 2 && position != 0) {
                        // The colour is switched before the flag is flipped, so it shows the new
                        // value: true turns red and false turns green.
                        if (paraGetVentGradeBean.getParaVentilateLevelMain().isMainFlag()) {
                            fontType.setTextColor(getResources().getColor(R.color.colord81e06));
                        } else {
                            fontType.setTextColor(getResources().getColor(R.color.color8cbb19));
                        }
                        paraGetVentGradeBean.getParaVentilateLevelMain().setMainFlag(!paraGetVentGradeBean.getParaVentilateLevelMain().isMainFlag());
                    }
                }
            });
            if (position == 0) {
                ed_pc.setFocusable(false);
                ed_pc.setFocusableInTouchMode(false);
                ed_hc.setFocusable(false);
                ed_hc.setFocusableInTouchMode(false);
            } else {
                ed_pc.setFocusable(true);
                ed_pc.setFocusableInTouchMode(true);
                ed_hc.setFocusable(true);
                ed_hc.setFocusableInTouchMode(true);
            }
            ed_on.setFocusable(true);
            ed_on.setFocusableInTouchMode(true);
            ed_off.setFocusable(true);
            ed_off.setFocusableInTouchMode(true);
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

}
