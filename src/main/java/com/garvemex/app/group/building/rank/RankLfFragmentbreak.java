/*
 * Shows and edits one ventilation level of a device. Fragment arguments supply the level index and
 * the device code. initData chains three GET requests: levels, then relay info, then transducer
 * curves. Each request starts the next one only on a code-200 reply, and together they fill
 * listVentilate1 and listVentilate3. Those lists feed two adapters, and picking an adapter row
 * opens the run-mode picker. The edit button switches Variable between mode 1 (view) and mode 2
 * (edit). The sync button asks the device for fresh data and reloads, and the send button PUTs the
 * edited level back.
 */
package com.garvemex.app.group.building.rank;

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
import com.garvemex.app.global.bean.ParaSRelayInfosBean;
import com.garvemex.app.global.bean.STransducerInfoBean;
import com.garvemex.app.global.bean.SVentLevelBean;
import com.garvemex.app.global.bean.VentilateBeanTb;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Keeps the state that the request chain, the adapters and the picker all share. The lists and
 * paraGetVentGradeBean stay null until getCurve has finished.
 */
public class RankLfFragmentbreak extends BaseFragment implements View.OnClickListener {


    /**
     * Zero-based level index taken from the "tag" argument. It is sent as position + 1 for packId
     * and for index, and level 0 gets different editing rules in setData.
     */
    private int position;
    private String deviceCode;
    /**
     * Row index inside the filtered list of whichever adapter opened the picker. The picker
     * callback uses it to choose which entry receives the selected run mode.
     */
    private int items;
    private List<String> list;
    RankLfAdapter rankLfAdapter1;
    RankLfAdapter rankLfAdapter3;
    private TextView tvId;
    private EditText ed_hc;
    private EditText ed_on;
    private EditText ed_off;
    private TextView tv_bj;
    private FontIconView fontType;

    Variable variable;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    /**
     * Analog entries: the first six level details that survive the transducer model filter in
     * getCurve. They are the same objects as the ones in paraGetVentGradeBean's details list.
     */
    private List<SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList> listVentilate1;
    /**
     * Relay entries: the level details from index 6 on that survive the relay flag filter in relay
     * and getCurve.
     */
    private List<SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList> listVentilate3;
    /**
     * Level record for this position. ventilate_xf edits it in place and then sends it back.
     */
    SVentLevelBean.Data.ParaGetSVentLevel paraGetVentGradeBean;
    ToastDialog toastDialog;
    /**
     * Holds 1 when the picker was opened from the analog adapter and 3 when it came from the relay
     * adapter. Any value other than 1, including this starting value, makes the picker write to
     * listVentilate3.
     */
    private int typeSum = -1024;


    @Override
    protected void initView() {
        variable = new Variable();
        // Writes the chosen option index as the run mode of the tapped row, then refreshes that
        // adapter. The picker only opens from an adapter click, which has already set items and
        // typeSum.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (typeSum == 1) {
                    listVentilate1.get(items).setRunMode(options1);
                    rankLfAdapter1.notifyDataSetChanged();
                } else {
                    listVentilate3.get(items).setRunMode(options1);
                    rankLfAdapter3.notifyDataSetChanged();
                }

            }
        });
        // The "tag" argument must have the form "<index>,<deviceCode>", for example "2,ABC" gives
        // position 2 and deviceCode "ABC". A missing comma or a non-numeric index throws here.
        String tag = getArguments().getString("tag");
        String[] split = tag.split(",");

        position = Integer.parseInt(split[0]);
        deviceCode = split[1];
        getView().findViewById(R.id.tv_tb).setOnClickListener(this);
        getView().findViewById(R.id.tv_xf).setOnClickListener(this);
        tv_bj = getView().findViewById(R.id.tv_bj);
        tv_bj.setOnClickListener(this);
        tvId = getView().findViewById(R.id.tv_id);
        fontType = getView().findViewById(R.id.font_type);
        // Until setData installs its own listener on fontType, a tap reaches onClick, which has no
        // case for font_type, so nothing happens.
        fontType.setOnClickListener(this);
        ed_hc = getView().findViewById(R.id.ed_hc);
        ed_on = getView().findViewById(R.id.ed_on);
        ed_off = getView().findViewById(R.id.ed_off);
        recyclerView1 = getView().findViewById(R.id.recyclerView1);
        // The relay list is shown in the view whose id is recyclerView2.
        recyclerView3 = getView().findViewById(R.id.recyclerView2);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
        // The four run-mode labels. The index of the chosen label is the value stored by
        // setRunMode.
        list = new ArrayList<>();
        list.add("停止");
        list.add("持续运行");
        list.add("时控启停");
        list.add("时控轮转");
        pvOptions.setPicker(list);

    }

    @Override
    protected void initData() {
        ventilate();


    }

    /**
     * First step of the load chain. It fetches every ventilation level of the device and keeps the
     * entry at position, and the relay and transducer steps run only when that entry is valid.
     */
    private void ventilate() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "通风级别数据库楼房主控";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_S_VENT_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, SVentLevelBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SVentLevelBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(SVentLevelBean SVentLevelBean) {
                        if (SVentLevelBean != null) {
                            if (SVentLevelBean.getCode() == 200) {
                                if (SVentLevelBean.getData().getParaGet_SVentLevel() != null && SVentLevelBean.getData().getParaGet_SVentLevel().size() != 0) {
                                    // Goes on when the index lies past the list (handled by the
                                    // "sync first" toast below) or when the level at position has
                                    // details. If the level exists but has no details, nothing is
                                    // shown.
                                    if (SVentLevelBean.getData().getParaGet_SVentLevel().size() <= position || (SVentLevelBean.getData().getParaGet_SVentLevel().get(position).getParaSVentilateLevelDetailsList() != null && SVentLevelBean.getData().getParaGet_SVentLevel().get(position).getParaSVentilateLevelDetailsList().size() != 0)) {
                                        tvId.setText("通风级别_" + (position + 1));
                                        if (SVentLevelBean.getData().getParaGet_SVentLevel().size() > position) {
                                            paraGetVentGradeBean = SVentLevelBean.getData().getParaGet_SVentLevel().get(position);
                                            paraGetVentGradeBean.setSerialNo(SVentLevelBean.getData().getParaGet_SVentLevel().get(position).getSerialNo());
                                            // The icon is colored color8cbb19 when the main flag
                                            // is set and colord81e06 when it is not. The toggle in
                                            // setData keeps the same mapping.
                                            if (paraGetVentGradeBean.getParaSVentilateLevelMain().isMainFlag()) {
                                                fontType.setTextColor(getResources().getColor(R.color.color8cbb19));
                                            } else {
                                                fontType.setTextColor(getResources().getColor(R.color.colord81e06));

                                            }
                                            // The return offset belongs to the level's main
                                            // record, while the on and off times are read only
                                            // from the first details entry.
                                            ed_hc.setText(paraGetVentGradeBean.getParaSVentilateLevelMain().getTempBackOffset());
                                            ed_on.setText(paraGetVentGradeBean.getParaSVentilateLevelDetailsList().get(0).getOnTime());
                                            ed_off.setText(paraGetVentGradeBean.getParaSVentilateLevelDetailsList().get(0).getOffTime());

                                            // first six entries go to the analog list, the rest to the relay list
                                            listVentilate1 = new ArrayList<>();
                                            listVentilate3 = new ArrayList<>();
                                            // The details list must hold at least six entries;
                                            // with fewer, get(i) throws.
                                            for (int i = 0; i < 6; i++) {
                                                listVentilate1.add(paraGetVentGradeBean.getParaSVentilateLevelDetailsList().get(i));
                                            }
                                            for (int i = 6; i < paraGetVentGradeBean.getParaSVentilateLevelDetailsList().size(); i++) {
                                                listVentilate3.add(paraGetVentGradeBean.getParaSVentilateLevelDetailsList().get(i));

                                            }

                                            // The relay step is started only after both lists
                                            // exist, because it writes into listVentilate3.
                                            relay();
                                        } else {
                                            // No level exists at this index yet, so the user is
                                            // asked to sync from the device first.
                                            ToastUtils.showToast("请先同步");
                                        }
                                    }
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Second step of the chain. It marks each relay entry with the device's relay flag and records
     * the entry's index. getCurve is called only if the reply has data.
     */
    private void relay() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "继电器数据";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_S_RELAY_INFO.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, ParaSRelayInfosBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParaSRelayInfosBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(ParaSRelayInfosBean paraRelayInfosBean) {
                        if (paraRelayInfosBean != null) {
                            if (paraRelayInfosBean.getCode() == 200) {
                                if (paraRelayInfosBean.getData() != null) {
                                    // Relay i is matched to listVentilate3 entry i, so the relay
                                    // list must not be longer than the number of details after the
                                    // first six.
                                    for (int i = 0; i < paraRelayInfosBean.getData().getParaGet_SRelayInfo().getParaSRelayInfos().size(); i++) {
                                        listVentilate3.get(i).setType(paraRelayInfosBean.getData().getParaGet_SRelayInfo().getParaSRelayInfos().get(i).isFlag());
                                        // Stores the relay-relative index. ventilate_xf adds 6 to
                                        // it to find the entry's slot in the full details list.
                                        listVentilate3.get(i).setItem(i);
                                    }
                                    getCurve();
                                }
                            }

                        }
                    }
                });

    }

    /**
     * Last step of the chain. It marks the analog entries by transducer model, drops the entries
     * that are not enabled from both lists, and then attaches the adapters.
     */
    private void getCurve() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "模拟量获取数据";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_S_TRANSDUCER_INFO_CURVE.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, STransducerInfoBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<STransducerInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(STransducerInfoBean sTransducerInfoBean) {
                        if (sTransducerInfoBean != null) {
                            if (sTransducerInfoBean.getCode() == 200) {
                                for (int i = 0; i < sTransducerInfoBean.getData().getParaGet_STransducerInfo().getParaSTransducerInfoList().size(); i++) {
                                    // Only transducers whose model is 1 keep their analog entry.
                                    // For example, models [1, 0, 1] keep entries 0 and 2.
                                    if (sTransducerInfoBean.getData().getParaGet_STransducerInfo().getParaSTransducerInfoList().get(i).getModel() == 1) {
                                        listVentilate1.get(i).setType(true);
                                    } else {
                                        listVentilate1.get(i).setType(false);
                                    }
                                    // Entry i here is also details slot i, because the analog list
                                    // holds the first six details in order.
                                    listVentilate1.get(i).setItem(i);
                                }
                                // The filtering uses iterator.remove so that entries can be
                                // deleted during the loop. Entries that no loop reached keep
                                // whatever type they already had.
                                Iterator<SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList> iterator1 = listVentilate1.iterator();
                                while (iterator1.hasNext()) {
                                    SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList next = iterator1.next();
                                    if (!next.isType()) {
                                        iterator1.remove();
                                    }
                                }
                                Iterator<SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList> iterator = listVentilate3.iterator();
                                while (iterator.hasNext()) {
                                    SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList next = iterator.next();
                                    if (!next.isType()) {
                                        iterator.remove();
                                    }
                                }

                                // Once the lists are filtered, row positions in the adapters no
                                // longer match details indexes. getItem keeps the original index
                                // for the write-back.
                                rankLfAdapter1 = new RankLfAdapter(1, listVentilate1);
                                rankLfAdapter3 = new RankLfAdapter(3, listVentilate3);
                                rankLfAdapter1.setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int options1) {
                                        // items and typeSum are both set inside this click
                                        // handler, before the user can confirm a choice in the
                                        // picker.
                                        items = options1;
                                        pvOptions.show();
                                        typeSum = 1;
                                    }

                                    @Override
                                    public void onItemClick(int options1, int option2) {

                                    }
                                });
                                rankLfAdapter3.setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int options1) {
                                        items = options1;
                                        pvOptions.show();
                                        typeSum = 3;

                                    }

                                    @Override
                                    public void onItemClick(int options1, int option2) {

                                    }
                                });
                                recyclerView1.setAdapter(rankLfAdapter1);
                                recyclerView3.setAdapter(rankLfAdapter3);


                            }
                        }
                    }
                });
    }

    /**
     * Handles three buttons: sync (tv_tb), send (tv_xf) and edit/cancel (tv_bj).
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_tb:
                // The sync action runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {

                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    // packId is one-based, so level 0 is requested as 1.
                    ventilate_tb(position + 1);

                }
                break;
            case R.id.tv_xf:
                if (ClickUtils.isFastClick()) {
                    // Sending is allowed only in edit mode, which is mode 2.
                    if (variable.getVentilate() == 2) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        ventilate_xf();
                    } else {
                        ToastUtils.showToast("请先编辑");
                    }
                }
                break;
            case R.id.tv_bj:
                getCode();
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int options1) {
                        // Acts only when the callback receives 1 and both adapters exist. The
                        // adapters exist only after getCurve has finished, so the toggle does
                        // nothing while the chain is still loading.
                        if (options1 == 1 && rankLfAdapter1 != null && rankLfAdapter3 != null) {
                            // Switches from mode 1 to mode 2 (edit). Any other value switches back
                            // to mode 1, and the adapters are told which mode is now active.
                            if (variable.getVentilate() == 1) {
                                tv_bj.setText("取消");
                                variable.setVentilate(2);
                                rankLfAdapter1.setData(true);
                                rankLfAdapter3.setData(true);
                            } else {
                                tv_bj.setText("编辑");
                                variable.setVentilate(1);
                                rankLfAdapter1.setData(false);
                                rankLfAdapter3.setData(false);
                            }

                            // Updates which fields take input so that they match the new mode.
                            setData();
                        }
                    }

                    @Override
                    public void onItemClick(int options1, int option2) {

                    }
                });

                break;
        }
    }

    /**
     * Asks the server to re-read this level from the device. On code 200 the whole load chain runs
     * again.
     */
    private void ventilate_tb(int position) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "同步";
        requestParams.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_S_VENT_GRADE.getCmdValue() + "?packId=" + position;
        AppManager.getInstance().getRequest().get(requestParams, VentilateBeanTb.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBeanTb>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The progress dialog that onClick opened is closed on both the error path
                        // and the reply path.
                        toastDialog.dismiss();

                    }

                    @Override
                    public void onNext(VentilateBeanTb ventilateBeanTb) {
                        if (ventilateBeanTb != null) {
                            if (ventilateBeanTb.getCode() == 200) {
                                ventilate();
                            }
                            toastDialog.dismiss();
                            ToastUtils.showToast(ventilateBeanTb.getMsg());
                        }
                    }
                });
    }

    /**
     * Sets which fields can be edited for the current mode. In mode 2 it also installs a fontType
     * listener that switches the main flag.
     */
    private void setData() {
        if (variable.getVentilate() == 2) {
            // This listener stays on fontType after leaving edit mode. Its own mode check keeps it
            // from doing anything outside mode 2.
            fontType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (variable.getVentilate() == 2) {
                        // Level 0 can never change its main flag or its return offset; only the
                        // other levels can.
                        if (position != 0) {
                            if (paraGetVentGradeBean.getParaSVentilateLevelMain().isMainFlag()) {
                                fontType.setTextColor(getResources().getColor(R.color.colord81e06));

                            } else {
                                fontType.setTextColor(getResources().getColor(R.color.color8cbb19));

                            }
                            // The color is set from the old flag value before the flag is flipped,
                            // so afterwards it matches the new value.
                            paraGetVentGradeBean.getParaSVentilateLevelMain().setMainFlag(!paraGetVentGradeBean.getParaSVentilateLevelMain().isMainFlag());
                        }

                    }
                }
            });
            // For level 0, ed_hc stays read-only even in edit mode.
            if (position == 0) {
                ed_hc.setFocusable(false);
                ed_hc.setFocusableInTouchMode(false);
            } else {
                ed_hc.setFocusable(true);
                ed_hc.setFocusableInTouchMode(true);
            }
            ed_on.setFocusableInTouchMode(true);
            ed_off.setFocusable(true);
            ed_off.setFocusableInTouchMode(true);
        } else {
            // View mode: none of the three text fields can take focus.
            ed_hc.setFocusable(false);
            ed_hc.setFocusableInTouchMode(false);
            ed_on.setFocusable(false);
            ed_on.setFocusableInTouchMode(false);
            ed_off.setFocusable(false);
            ed_off.setFocusableInTouchMode(false);

        }


    }

    /**
     * Copies the edits back into paraGetVentGradeBean and PUTs the whole level record. Run modes
     * come from the filtered lists, and the times and offset come from the text fields.
     */
    private void ventilate_xf() {
        RequestParams requestParams = new RequestParams();
        if (listVentilate1 != null) {
            for (int i = 0; i < listVentilate1.size(); i++) {
                LogUtils.e(listVentilate1.get(i).getItem() + "item");
                LogUtils.e(listVentilate1.get(i).getRunMode() + "mode");

                // Analog entries are written back to the details slot given by getItem, which for
                // these entries is 0 to 5.
                paraGetVentGradeBean.getParaSVentilateLevelDetailsList().get(listVentilate1.get(i).getItem()).setRunRange(listVentilate1.get(i).getRunRange()
                );
                paraGetVentGradeBean.getParaSVentilateLevelDetailsList().get(listVentilate1.get(i).getItem()).setRunMode(listVentilate1.get(i).getRunMode()
                );
                LogUtils.e(paraGetVentGradeBean.getParaSVentilateLevelDetailsList().get(listVentilate1.get(i).getItem()).getRunMode() + "paraGetVentGradeBean");
            }
        }
        if (listVentilate3 != null) {
            for (int i = 0; i < listVentilate3.size(); i++) {
                // Relay entries map to slot getItem() + 6. For example, relay item 2 goes to
                // details slot 8.
                paraGetVentGradeBean.getParaSVentilateLevelDetailsList().get(listVentilate3.get(i).getItem() + 6).setRunMode(
                        listVentilate3.get(i).getRunMode()
                );

            }

        }
        // The on and off times are kept only in the first details entry, the same one ventilate
        // read them from.
        paraGetVentGradeBean.getParaSVentilateLevelDetailsList().get(0).setOffTime(ed_off.getText().toString().trim());
        paraGetVentGradeBean.getParaSVentilateLevelDetailsList().get(0).setOnTime(ed_on.getText().toString().trim());
        requestParams.params.put("paraSVentilateLevelDetailsList", paraGetVentGradeBean.getParaSVentilateLevelDetailsList());
        paraGetVentGradeBean.getParaSVentilateLevelMain().setTempBackOffset(ed_hc.getText().toString().trim());
        requestParams.params.put("paraSVentilateLevelMain", paraGetVentGradeBean.getParaSVentilateLevelMain());
        // The level index is sent one-based, like packId in ventilate_tb.
        requestParams.params.put("index", position + 1);
        requestParams.params.put("serialNo", paraGetVentGradeBean.getSerialNo());
        requestParams.tag = "下发";
        // The device code and command travel as query parameters, while the level data is sent in
        // the request's params.
        requestParams.url = "/envc/para" + "?deviceCode=" + deviceCode + "&" + "cmdValue=" + EnvcCmdType.SET_S_VENT_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().put(requestParams, VentilateBeanTb.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBeanTb>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A transport error closes the dialog and shows a send-failure toast. The edit
                    // mode stays as it was.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");

                    }

                    @Override
                    public void onNext(VentilateBeanTb ventilateBeanTb) {
                        // A code-200 reply returns to view mode; any non-null reply closes the dialog.
                        if (ventilateBeanTb != null) {
                            if (ventilateBeanTb.getCode() == 200) {
                                // Only the button text and the mode value are reset here. The
                                // adapters and field focus keep their edit state until the edit
                                // toggle runs again.
                                tv_bj.setText("编辑");
                                variable.setVentilate(1);
                            } else {
                                ToastUtils.showToast(ventilateBeanTb.getMsg());
                            }
                            toastDialog.dismiss();

                        }
                    }
                });


    }

    /**
     * Supplies the layout that holds every view looked up in initView.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_rankl;
    }
}
