/*
 * Shows and edits one numbered ventilation level of one device. initData calls tb(), which loads
 * the device's relay and transmitter assignment. On success, ventilate() loads the stored level
 * data and sorts its detail rows into three lists, one per RecyclerView: transmitter fans,
 * windows, and quiescent fans. The edit button moves `variable` between 1 (viewing) and 2
 * (editing), and setData() makes the text fields match that mode. The send button copies list
 * values back into paraGetVentGradeBean and PUTs it, and the sync button asks the device for a
 * fresh copy and then reloads. Adapter clicks set `items` and `typeSum`, which the shared option
 * picker then reads to know which row it changes.
 */
package com.garvemex.app.group.parameter.rank.higher;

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
 * Relies on BaseFragment for the picker `pvOptions`, initOptionPicker, getCode and
 * setOnClickListenerPosition. This class only wires them together.
 */
public class HigherDialog1 extends BaseFragment implements View.OnClickListener {
    private TextView tv_bj;
    private TextView tvId;
    private FontIconView fontType;
    private EditText   ed_hc, ed_pc, ed_on, ed_off;
    private TextView   tv_date;
    /**
     * All three lists are rebuilt as new lists at the start of every ventilate() call. They hold
     * rows taken from paraGetVentGradeBean's detail list. List 1 holds transmitter fans, list 2
     * holds relay and transmitter windows, and list 3 holds quiescent fans.
     */
    private List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate1,listVentilate2,listVentilate3;
    private RecyclerView recyclerView1,recyclerView2,recyclerView3;
    Variable             variable;
    HigherDialogAdapter              ventilateDialogAdapter1;
    HigherDialogAdapter              ventilateDialogAdapter2;
    HigherDialogAdapter              ventilateDialogAdapter3;
    private int                      position;
    private String                   deviceCode;
    /**
     * Stays at -1024 until a row is clicked. A click in adapter 1 sets it to 1 and a click in
     * adapter 3 sets it to 2. The picker listener treats any value other than 1 as adapter 3.
     */
    private int                      typeSum = -1024;
    /**
     * Holds the level selected by `position` from the last successful load. It stays null until
     * that load succeeds, and ventilate_xf and setData's icon handler both dereference it.
     */
    HigherBean.DataBean.ParaGetVentGradeBean             paraGetVentGradeBean;
    ToastDialog              toastDialog;
    private List<String> list;
    /**
     * The row index the adapter reported for the last clicked row. It indexes listVentilate1 or
     * listVentilate3, depending on typeSum.
     */
    private int items;
    public OnOptionsSelectListener onOptionsSelectListener;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_ventilate;
    }

    @Override
    protected void initView() {
        // Views are looked up from getView(), so this depends on the base class calling initView
        // after the layout is inflated.
        tv_date = (TextView) getView().findViewById(R.id.tv_date);
        variable = new Variable();
        onOptionsSelectListener=new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 is the picker index into `list`, and it is stored as the run mode
                // unchanged. For example, choosing the third entry stores run mode 2.
                if (typeSum==1){
                    listVentilate1.get(items).setRunMode(options1);
                    ventilateDialogAdapter1.notifyDataSetChanged();
                }else {
                    listVentilate3.get(items).setRunMode(options1);
                    ventilateDialogAdapter3.notifyDataSetChanged();
                }
            }
        };
        initOptionPicker(onOptionsSelectListener);
        // The "tag" argument must look like "index,deviceCode". For example, "2,D1" gives position
        // 2, which is shown as level 3. A missing comma or a non-numeric index throws here.
        String[] tag = getArguments().getString("tag").split(",");
        position=Integer.parseInt(tag[0]);
        deviceCode=tag[1];
        getView().findViewById(R.id.tv_tb).setOnClickListener(this);
        getView().findViewById(R.id.tv_xf).setOnClickListener(this);
        tv_bj = (TextView) getView().findViewById(R.id.tv_bj);
        tv_bj.setOnClickListener(this);
        // The edit button is hidden unless the user's permissions contain the paraSetting edit
        // string. Without that button, edit mode and therefore sending can't be reached.
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit")) {
            tv_bj.setVisibility(View.GONE);
        }
        tvId = (TextView) getView().findViewById(R.id.tv_id);
        fontType = (FontIconView) getView().findViewById(R.id.font_type);
        fontType.setOnClickListener(this);
        ed_hc = (EditText) getView().findViewById(R.id.ed_hc);
        ed_pc = (EditText) getView().findViewById(R.id.ed_pc);
        ed_on = (EditText) getView().findViewById(R.id.ed_on);
        ed_off = (EditText) getView().findViewById(R.id.ed_off);
        recyclerView1 = (RecyclerView) getView().findViewById(R.id.recyclerView1);
        recyclerView2 = (RecyclerView) getView().findViewById(R.id.recyclerView2);
        recyclerView3 = (RecyclerView) getView().findViewById(R.id.recyclerView3);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));

        // The order of these entries matters, because the picker index becomes the stored run
        // mode. 0 to 3 map to the four entries in this order.
        list = new ArrayList<>();
        list.add("停止");
        list.add("持续运行");
        list.add("时控启停");
        list.add("时控轮转");
        pvOptions.setPicker(list);
    }


    @Override
    protected void initData() {
        // tb() is asynchronous, so setData() runs first, using the current `variable` state,
        // before any level data has arrived.
        tb();
        setData();
    }

    /**
     * Loads the relay and transmitter assignment first, because ventilate() needs it to know which
     * detail rows belong in which list. A non-200 code or an error only prints a message, and the
     * lists and adapters keep their previous contents.
     */
    @Override
    public void tb() {
        RequestParams         params = new RequestParams();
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
                    public void onNext(VentilateBean2 ventilate) {
                        if (ventilate != null) {

                            if (ventilate.getCode() == 200) {
                                ventilate(ventilate);

                            }

                        }


                    }
                });
    }
    /**
     * Resets the three lists before the request is made, so any rows left from an earlier load are
     * dropped even if this request fails. The mapping bean passed in is read inside the callback.
     */
    private void ventilate(VentilateBean2 ventilateBean2)
    {
        listVentilate1 = new ArrayList<>();
        listVentilate2 = new ArrayList<>();
        listVentilate3 = new ArrayList<>();
        RequestParams params = new RequestParams();
        params.tag = "通风级别数据库";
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
                    public void onNext(HigherBean ventilate) {
                        if (ventilate != null) {
                            if (ventilate.getCode() == 200) {
                                // When there is no level data, the method returns before
                                // setAdapter. The RecyclerViews keep whatever adapters they had
                                // before.
                                if (ventilate.getData().getParaGet_ParaVentGrade2()==null){
                                    return;
                                }
                                tvId.setText("通风级别_" + (position + 1));
                                LogUtils.e(ventilate.getData().getParaGet_ParaVentGrade2().size()+"fffff");
                                // The device holds fewer levels than this index. The user is asked
                                // to sync first, and control still falls through to setAdapter
                                // below with whatever adapters exist at that point.
                                if (ventilate.getData().getParaGet_ParaVentGrade2().size()<=position){
                                    ToastUtils.showToast("请先同步");
                                }else {
                                    // The timestamp always comes from the first level, not from
                                    // `position`. Replacing "T" turns a value like "dateTtime"
                                    // into "date time".
                                    tv_date.setText("最后同步时间:"+ventilate.getData().getParaGet_ParaVentGrade2().get(0).getParaVentilateLevelMain().getUpdateTime().replace("T"," "));
                                    paraGetVentGradeBean=ventilate.getData().getParaGet_ParaVentGrade2().get(position);
                                    paraGetVentGradeBean.setSerialNo(ventilate.getData().getParaGet_ParaVentGrade2().get(position).getSerialNo());
                                    // The icon color reflects the level's main flag, using one
                                    // color resource for true and another for false. setData's
                                    // icon handler swaps the colors when the flag is toggled.
                                    if (paraGetVentGradeBean.getParaVentilateLevelMain().isMainFlag()) {
                                        fontType.setTextColor(getResources().getColor(R.color.color8cbb19));
                                    } else {
                                        fontType.setTextColor(getResources().getColor(R.color.colord81e06));
                                    }

                                    // Rows are only filled in when the level has detail rows. The
                                    // on and off times are always read from row 0, and
                                    // ventilate_xf writes them back to row 0.
                                    if (ventilate.getData().getParaGet_ParaVentGrade2().get(position).getParaVentilateLevelDetailsList().size() != 0) {
                                        ed_pc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempOffset());
                                        ed_hc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempBackOffset());
                                        ed_on.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOnTime());
                                        ed_off.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOffTime());
                                        // A null quiescent-fan string hides section 3. The string
                                        // is a comma-separated list of fan numbers.
                                        if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan() != null) {
                                            String[] QuiescentFan = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan().split(",");
                                            for (int i = 0; i < QuiescentFan.length; i++) {
                                                // Quiescent fans live in a block at the end of the
                                                // detail list, at index size - 19 + n. For example,
                                                // with 40 rows, fan 3 is row 24. Lists of 19 rows or
                                                // fewer add nothing.
                                                if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size()>19){
                                                    // `item` keeps the fan number n, so ventilate_xf can
                                                    // work out the same tail index again.
                                                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(QuiescentFan[i])).setItem(Integer.parseInt(QuiescentFan[i]));
                                                    listVentilate3.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(QuiescentFan[i])));
                                                }


                                            }

                                        } else {
                                            getView().findViewById(R.id.line3).setVisibility(View.GONE);
                                        }
                                        if (ventilateBean2.getData().getTransMap().getParaGet_TransFan() != null) {
                                            String[] TransTransFan = ventilateBean2.getData().getTransMap().getParaGet_TransFan().split(",");
                                            for (int i = 0; i < TransTransFan.length; i++) {
                                                // A transmitter fan number is used as the row index
                                                // directly. For example, "1,4" picks rows 1 and 4
                                                // and sets their items to 1 and 4. A number at or
                                                // past the list size throws.
                                                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(TransTransFan[i])).setItem(Integer.parseInt(TransTransFan[i]));
                                                listVentilate1.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(TransTransFan[i])));

                                            }

                                        } else {
                                            getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                        }
                                        if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null) {
                                            String[] TransWindow = ventilateBean2.getData().getRelayMap().getParaGet_Window().split(",");
                                            // Relay window numbers are de-duplicated here. HashSet
                                            // order is unspecified, so the order of rows in list 2
                                            // can differ from the order in the string.
                                            HashSet<String> set = new HashSet<String>();
                                            set.addAll(Arrays.asList(TransWindow));
                                            for (String s : set) {
                                                // A relay window s sits at row s - 2, and its item
                                                // is s - 5. For example, s = 7 gives row 5 and item
                                                // 2, and ventilate_xf writes back to item + 3 = 5,
                                                // which is the same row.
                                                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(s) - 2).setType(1);
                                                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(s) - 2).setItem(Integer.parseInt(s) - 5);
                                                listVentilate2.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(s) - 2));
                                            }
                                        }
                                        if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null) {
                                            String[] TransWindow = ventilateBean2.getData().getTransMap().getParaGet_Window().split(",");
                                            for (int i = 0; i < TransWindow.length; i++) {
                                                // A transmitter window n sits at row n + 8, and its
                                                // item is n. ventilate_xf writes back to item + 8.
                                                // Unlike relay windows, these numbers are not
                                                // de-duplicated.
                                                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(TransWindow[i]) + 8).setType(3);
                                                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(TransWindow[i]) + 8).setItem(Integer.parseInt(TransWindow[i]));
                                                listVentilate2.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(TransWindow[i]) + 8));

                                            }

                                        }
                                        // The window section is hidden only when both window
                                        // strings are null. Either source alone keeps it visible.
                                        if (ventilateBean2.getData().getRelayMap().getParaGet_Window() == null && ventilateBean2.getData().getTransMap().getParaGet_Window() == null) {
                                            getView().findViewById(R.id.line2).setVisibility(View.GONE);
                                        }

                                        // The first argument tells each adapter which kind of row
                                        // it is showing (1 fans, 2 windows, 3 quiescent fans). A
                                        // new adapter is made on every successful load.
                                        ventilateDialogAdapter1 = new HigherDialogAdapter(1, listVentilate1);
                                        ventilateDialogAdapter2 = new HigherDialogAdapter(2, listVentilate2);
                                        ventilateDialogAdapter3 = new HigherDialogAdapter(3, listVentilate3);
                                        // Only the fan and quiescent-fan adapters open the picker.
                                        // Window rows get no click listener here.
                                        ventilateDialogAdapter1.setOnClickListenerPosition(new OnClickListenerPosition() {
                                            @Override
                                            public void onItemClick(int position) {
                                                // `items` is set before the picker is shown, and
                                                // typeSum right after. Both are set before the user
                                                // can pick a value, so the listener sees them in
                                                // place.
                                                items=position;
                                                pvOptions.show();
                                                typeSum=1;
                                            }

                                            @Override
                                            public void onItemClick(int position, int type) {

                                            }
                                        });
                                        ventilateDialogAdapter3.setOnClickListenerPosition(new OnClickListenerPosition() {
                                             @Override
                                             public void onItemClick(int position) {
                                                 items=position;
                                                 pvOptions.show();
                                                 typeSum=2;
                                                 }

                                             @Override
                                             public void onItemClick(int position, int type) {

                                         }
                                         });
                                    }
                                }

                                // These run for any 200 response that has level data, including
                                // the "sync first" case. That case can pass null adapters, or the
                                // adapters from a previous load.
                                recyclerView1.setAdapter(ventilateDialogAdapter1);
                                recyclerView2.setAdapter(ventilateDialogAdapter2);
                                recyclerView3.setAdapter(ventilateDialogAdapter3);
                            }
                        }
                    }
                });
    }

    /**
     * `age` is sent as packId, which is the 1-based level number. A 200 response shows the server
     * message at once, and the reset and reload follow 400 ms later.
     */
    private void ventilate_tb(String age) {
        RequestParams         params = new RequestParams();
        params.tag = "同步";
        params.url = "/envc/para/app/" + deviceCode + "/79?packId=" + age;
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
                        // Dismisses the progress dialog on error, so a failed sync doesn't leave
                        // it on screen.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }


                    @Override
                    public void onNext(TestMap ventilate) {
                        if (ventilate != null) {
                            if(ventilate.getCode()==200)
                            {
                                // The callback runs on the main thread because of observeOn, so
                                // this Handler posts to that thread. After the delay, the screen
                                // returns to view mode, each adapter that exists is made
                                // read-only, and tb() reloads the data.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tv_bj.setText("编辑");
                                        variable.setVentilate(1);
                                        if (ventilateDialogAdapter1!=null){
                                            ventilateDialogAdapter1.setData(false);
                                        }
                                        if (ventilateDialogAdapter3!=null){
                                            ventilateDialogAdapter3.setData(false);
                                        }
                                        if (ventilateDialogAdapter2!=null){
                                            ventilateDialogAdapter2.setData(false);
                                        }

                                        tb();
                                    }
                                }, 400);
                            }
                            // the edit-cancel path calls this without having shown a progress dialog
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast(ventilate.getMsg());
                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Requires a completed load, because paraGetVentGradeBean and the detail rows are dereferenced
     * unconditionally. The edits held in the three lists are copied into the level bean, and then
     * the whole level is sent with cmdValue 78.
     */
    private void ventilate_xf() {
        LogUtils.e(paraGetVentGradeBean+"paraGetVentGradeBean");
        RequestParams params = new RequestParams();
        if (listVentilate1!=null){
            for (int i = 0; i < listVentilate1.size(); i++) {
                // For a transmitter fan, `item` equals its row index (set during load), so run
                // range and run mode go back to the same row.
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(listVentilate1.get(i).getItem()).setRunRange(listVentilate1.get(i).getRunRange());
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(listVentilate1.get(i).getItem()).setRunMode(listVentilate1.get(i).getRunMode());
            }
        }
        if (listVentilate2!=null){
            for (int i = 0; i < listVentilate2.size(); i++) {
                // Window rows are told apart by type. 1 is a relay window, written back at item +
                // 3. 3 is a transmitter window, written back at item + 8.
                if (listVentilate2.get(i).getType() == 1) {
                    LogUtils.e(listVentilate2.get(i).getItem()+"风窗");
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(listVentilate2.get(i).getItem() + 3).setRunRange(listVentilate2.get(i).getRunRange());
                } else if (listVentilate2.get(i).getType() == 3) {
                    LogUtils.e(listVentilate2.get(i).getItem()+"小窗");
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(listVentilate2.get(i).getItem() + 8).setRunRange(listVentilate2.get(i).getRunRange());
                }
            }
        }
        // Quiescent fans only carry a run mode back. They are written into the tail block at
        // their fan number.
        if (listVentilate3!=null){
            for(int i=0;i<listVentilate3.size();i++){
                // Mirrors the load formula size - 19 + fan number, so each quiescent fan's run
                // mode returns to the tail row it was read from.
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size()-19+listVentilate3.get(i).getItem()).setRunMode(listVentilate3.get(i).getRunMode());

            }
        }

            // The on and off times from the text fields are stored on row 0 only, matching where
            // the load read them.
            paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).setOffTime(ed_off.getText().toString().trim());
            paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).setOnTime(ed_on.getText().toString().trim());
            // The request body holds the full detail list, the main record with the new offsets,
            // the 1-based level index and the level's serial number.
            params.params.put("paraVentilateLevelDetailsList", paraGetVentGradeBean.getParaVentilateLevelDetailsList());
            paraGetVentGradeBean.getParaVentilateLevelMain().setTempBackOffset(ed_hc.getText().toString().trim());
            paraGetVentGradeBean.getParaVentilateLevelMain().setTempOffset(ed_pc.getText().toString().trim());
            params.params.put("paraVentilateLevelMain", paraGetVentGradeBean.getParaVentilateLevelMain());
            params.params.put("index", position+1);
            params.params.put("serialNo", paraGetVentGradeBean.getSerialNo());
        params.tag = "下发";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=78";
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
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }


                    @Override
                    public void onNext(VentilateBeanTb ventilate) {
                        if (ventilate != null) {
                            // On success, data is reloaded and the screen returns to view mode
                            // with read-only fields. The adapters stay in whatever editable state
                            // they had until tb() replaces them.
                            if(ventilate.getCode()==200){
                                tb();
                                tv_bj.setText("编辑");
                                variable.setVentilate(1);
                                ed_pc.setFocusable(false);
                                ed_pc.setFocusableInTouchMode(false);
                                ed_hc.setFocusable(false);
                                ed_hc.setFocusableInTouchMode(false);
                                ed_on.setFocusable(false);
                                ed_on.setFocusableInTouchMode(false);
                                ed_off.setFocusable(false);
                                ed_off.setFocusableInTouchMode(false);
                                variable.setVentilate(1);
                                ToastUtils.showToast(ventilate.getMsg());

                            }else {
                                // On a non-200 code, a dialog offers "close" or "retry". Close
                                // leaves edit mode and reloads, so unsent edits are dropped when
                                // the lists are rebuilt. Retry resends with a new progress dialog,
                                // but only when ClickUtils allows the click.
                                LoseDialog loseDialog=new LoseDialog();
                                loseDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... strings) {
                                        if (strings[0].equals("close"))
                                        {
                                            tv_bj.setText("编辑");
                                            variable.setVentilate(1);
                                            toastDialog.dismiss();
                                            ed_pc.setFocusable(false);
                                            ed_pc.setFocusableInTouchMode(false);
                                            ed_hc.setFocusable(false);
                                            ed_hc.setFocusableInTouchMode(false);
                                            ed_on.setFocusable(false);
                                            ed_on.setFocusableInTouchMode(false);
                                            ed_off.setFocusable(false);
                                            ed_off.setFocusableInTouchMode(false);
                                            variable.setVentilate(1);
                                            tb();
                                            loseDialog.dismiss();
                                        }else if (strings[0].equals("retry"))
                                        {


                                            if (ClickUtils.isFastClick()) {
                                                toastDialog=new ToastDialog();
                                                toastDialog.show(getFragmentManager(),"");
                                                ventilate_xf();
                                            }
                                            loseDialog.dismiss();
                                        }
                                    }
                                });
                                loseDialog.show(getFragmentManager(),ventilate.getMsg());

                            }
                            // The progress dialog is closed on both success and a non-200 code,
                            // right after that branch is handled, while the failure dialog stays
                            // open.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }

                        } else {
                            // A null response counts as a failed send.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        // fontType is also registered with `this`, but no case handles it. Its taps do nothing
        // until setData installs its own listener in edit mode.
        switch (v.getId()) {
            case R.id.tv_bj:
                // getCode() comes before the listener is registered. The toggle below only reacts
                // when the base class reports the value 1.
                getCode();
                setOnClickListenerPosition(new OnClickListenerPosition() {

                    @Override
                    public void onItemClick(int positions) {
                        if (positions == 1) {
                            // Entering edit mode requires a completed load, so that adapter 1
                            // exists. If adapter 1 exists, this branch assumes the other two
                            // adapters exist as well.
                            if (variable.getVentilate() == 1) {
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
                                // Cancelling also sends a sync for this level. A successful sync
                                // then reloads the data, replacing whatever edits were in the
                                // lists.
                                tv_bj.setText("编辑");
                                variable.setVentilate(1);
                                ventilateDialogAdapter1.setData(false);
                                ventilateDialogAdapter2.setData(false);
                                ventilateDialogAdapter3.setData(false);
                                ventilate_tb(""+(position+1));

                            }
                            // Updates the text fields and the icon handler to match the new mode.
                            setData();
                        }
                    }

                    @Override
                    public void onItemClick(int position, int type) {

                    }
                });
                break;
            case R.id.tv_xf:
                // Sending is allowed only in edit mode. The progress dialog is shown first, and
                // ventilate_xf starts 400 ms later.
                if (ClickUtils.isFastClick()) {
                    if (variable.getVentilate()==2){
                        toastDialog=new ToastDialog();
                        toastDialog.show(getFragmentManager(),"");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ventilate_xf();
                            }
                        }, 400);
                    }else {
                        ToastUtils.showToast("请先编辑");
                    }

                }
                break;
            case R.id.tv_tb:
                if (ClickUtils.isFastClick()) {
                    // Shows a progress dialog and requests a sync of level position + 1.
                    // ventilate_tb closes the dialog when the response or an error arrives.
                    toastDialog=new ToastDialog();
                    toastDialog.show(getFragmentManager(),"");
                    ventilate_tb(""+(position+1));
                }
                break;
        }

    }
    /**
     * In edit mode (2), the on and off times are editable, and the offsets are editable only when
     * position is above 0. Any other mode makes all four fields read-only.
     */
    private void setData(){
        if (variable.getVentilate() == 2) {
            // Replaces the icon's listener. It checks the mode again on each tap, because the
            // listener stays in place after leaving edit mode.
            fontType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (variable.getVentilate()==2){
                        // Level 0's main flag can't be toggled.
                        if (position!=0){
                            // The color is switched to match the flag's new value before the flag
                            // itself is flipped.
                            if (paraGetVentGradeBean.getParaVentilateLevelMain().isMainFlag()) {
                                fontType.setTextColor(getResources().getColor(R.color.colord81e06));
                            } else {
                                fontType.setTextColor(getResources().getColor(R.color.color8cbb19));
                            }
                            paraGetVentGradeBean.getParaVentilateLevelMain().setMainFlag(!paraGetVentGradeBean.getParaVentilateLevelMain().isMainFlag());
                        }

                    }
                }
            });
            if (position==0){
                ed_pc.setFocusable(false);
                ed_pc.setFocusableInTouchMode(false);
                ed_hc.setFocusable(false);
                ed_hc.setFocusableInTouchMode(false);
            }else {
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
