/*
 * Shows and edits the settings of one analog output passed in the fragment arguments, then reads
 * or writes them on the device through the server. initView fills the labels, the on and off times
 * and a detail list from the passed ParaGetTransducerInfo. The type picker and the adapter change
 * that same object in place, and curve_xf sends its main record, detail list and serial number in
 * a PUT. The edit toggle flips the object's aBoolean flag, which also gates the type picker. Each
 * sync or send opens a ToastDialog that the request's onNext and onError paths dismiss.
 */
package com.garvemex.app.group.parameter.simulation;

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
import com.garvemex.app.global.bean.SimulationBeanK;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SimulationFragmentK extends BaseFragment implements View.OnClickListener {

    RecyclerView recyclerView;
    private EditText onTime;
    private EditText offTime;
    private TextView tv_simulation_bj;
    private TextView tv_simulation_date;
    private TextView tv_type;
    private TextView title;
    SwipeRecyclerView recyclerView_simulation;
    SimulationItemAdapter simulationItemAdapter;
    /**
     * Type labels in code order: index N is the label for type value N, so a picker index can be
     * stored directly as the type.
     */
    private List<String> listString;
    /**
     * Replaced on each sync or send click and dismissed by that request's callbacks; null until
     * the first such click.
     */
    ToastDialog toastDialog;

    /**
     * The analog output shown here; the picker and the adapter edit it in place and curve_xf sends
     * it.
     */
    SimulationBeanK.Data.ParaGetTransducerInfo paraGetTransducerInfo;

    /**
     * Both are read from the main record in initView; deviceCode goes into both request URLs and
     * transducerId is sent as the packId when syncing.
     */
    private int deviceCode;
    private int transducerId;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_simulation_k;
    }

    @Override
    protected void initView() {
        // The arguments must hold a ParaGetTransducerInfo under "list"; every later read in this
        // method goes through it.
        paraGetTransducerInfo = (SimulationBeanK.Data.ParaGetTransducerInfo) getArguments().get("list");
        transducerId = paraGetTransducerInfo.getParaTransducerInfoMain().getTransducerId();
        deviceCode = paraGetTransducerInfo.getParaTransducerInfoMain().getDeviceCode();
        recyclerView = getView().findViewById(R.id.recyclerView_simulation);
        recyclerView.setLayoutManager(new LinearLayoutManager(getView().getContext()));
        // The adapter is given the object's own detail list, so edits made through it are what
        // curve_xf later sends.
        simulationItemAdapter = new SimulationItemAdapter(paraGetTransducerInfo.getParaTransducerInfoDetailsList());
        recyclerView.setAdapter(simulationItemAdapter);

        tv_simulation_date = (TextView) getView().findViewById(R.id.tv_simulation_date);
        tv_type = (TextView) getView().findViewById(R.id.tv_type);
        getView().findViewById(R.id.font_view1).setOnClickListener(this);
        onTime = getView().findViewById(R.id.onTime);
        offTime = getView().findViewById(R.id.offTime);
        title = getView().findViewById(R.id.title);

        getView().findViewById(R.id.tv_simulation_tb).setOnClickListener(this);
        tv_simulation_bj = getView().findViewById(R.id.tv_simulation_bj);
        tv_simulation_bj.setOnClickListener(this);
        // The edit button is hidden unless the user's permissions include
        // "house:paraSetting:edit".
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit")) {
            tv_simulation_bj.setVisibility(View.GONE);
        }

        getView().findViewById(R.id.tv_simulation_xf).setOnClickListener(this);
        // The server time separates date and time with "T"; replacing it shows them separated by a
        // blank.
        tv_simulation_date.setText("最后同步时间:" + paraGetTransducerInfo.getParaTransducerInfoMain().getUpdateTime().replace("T", " "));

        // item is the zero-based position from the list screen, so position 0 is titled "模拟量1".
        title.setText("模拟量" + (getArguments().getInt("item") + 1));
        onTime.setText(paraGetTransducerInfo.getParaTransducerInfoMain().getOnTime() + "");
        offTime.setText(paraGetTransducerInfo.getParaTransducerInfoMain().getOffTime() + "");

        // Labels match listString by index; type 0 (disabled) also hides the detail list, and a
        // value outside 0 to 8 leaves the label as the layout set it.
        if (paraGetTransducerInfo.getParaTransducerInfoMain().getType() == 0) {
            tv_type.setText("停用");
            recyclerView.setVisibility(View.GONE);
        } else if (paraGetTransducerInfo.getParaTransducerInfoMain().getType() == 1) {
            tv_type.setText("调速风机");
        } else if (paraGetTransducerInfo.getParaTransducerInfoMain().getType() == 2) {
            tv_type.setText("小窗");
        } else if (paraGetTransducerInfo.getParaTransducerInfoMain().getType() == 3) {
            tv_type.setText("加热");
        } else if (paraGetTransducerInfo.getParaTransducerInfoMain().getType() == 4) {
            tv_type.setText("光照");
        } else if (paraGetTransducerInfo.getParaTransducerInfoMain().getType() == 5) {
            tv_type.setText("进气风机");
        } else if (paraGetTransducerInfo.getParaTransducerInfoMain().getType() == 6) {
            tv_type.setText("排气风机");
        } else if (paraGetTransducerInfo.getParaTransducerInfoMain().getType() == 7) {
            tv_type.setText("小窗(负压)");
        } else if (paraGetTransducerInfo.getParaTransducerInfoMain().getType() == 8) {
            tv_type.setText("分区变频");
        }
        // Only the picker in initData and the click handler in onClick read this list.
        listString = new ArrayList<>();
        listString.add("停用");
        listString.add("调速风机");
        listString.add("小窗");
        listString.add("加热");
        listString.add("光照");
        listString.add("进气风机");
        listString.add("排气风机");
        listString.add("小窗(负压)");
        listString.add("分区变频");
    }

    @Override
    protected void initData() {
        //类型选择器
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //选中类型，停用时隐藏列表
                tv_type.setText(listString.get(options1));
                // Index 0 is the disabled type, so choosing it hides the detail rows and any other
                // choice shows them again.
                if (options1 == 0)
                    recyclerView.setVisibility(View.GONE);
                else
                    recyclerView.setVisibility(View.VISIBLE);
                // Because listString is in type order the index is stored unchanged, e.g. choosing
                // "光照" at index 4 stores type 4, which curve_xf later sends.
                paraGetTransducerInfo.getParaTransducerInfoMain().setType(options1);
                // Redraws the detail rows after the type change.
                simulationItemAdapter.notifyDataSetChanged();
            }
        });
    }

    //同步
    private void curve_tb(int packId) {
        // Asks the server to read this output's settings from the device, with transducerId as the
        // packId; on code 200 the adapter is redrawn from its current list, and the server message
        // is shown either way.
        RequestParams params = new RequestParams();
        params.tag = "同步";
        params.url = "/envc/para/app/" + deviceCode + "/" +
                EnvcCmdType.GET_TRANSDUCER_INFO.getCmdValue() + "?packId=" + packId;
        AppManager.getInstance().getRequest()
                .get(params, SimulationBeanK.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SimulationBeanK>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("同步失败");
                        // toastDialog was created by the click handler just before this request
                        // started, so it exists here.
                        toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(SimulationBeanK bean) {
                        // A null body counts as failure; otherwise the server message is shown
                        // whatever the code.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                simulationItemAdapter.notifyDataSetChanged();
                            }
                            ToastUtils.showToast(bean.getMsg());
                            toastDialog.dismiss();
                        } else {
                            ToastUtils.showToast("同步失败");
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    //下发
    private void curve_xf() {
        // Sends the current in-memory settings as the PUT body: the detail list, the main record
        // including any type chosen in the picker, and the serial number.
        RequestParams params = new RequestParams();
        params.params.put("paraTransducerInfoDetailsList", paraGetTransducerInfo.getParaTransducerInfoDetailsList());
        params.params.put("paraTransducerInfoMain", paraGetTransducerInfo.getParaTransducerInfoMain());
        params.params.put("serialNo", paraGetTransducerInfo.getSerialNo());
        params.tag = "下发";
        // deviceCode and the set command value go in the query string, while the settings go in
        // the body.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" +
                EnvcCmdType.SET_TRANSDUCER_INFO.getCmdValue();
        AppManager.getInstance().getRequest()
                .put(params, SimulationBeanK.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SimulationBeanK>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("下发失败");
                        toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(SimulationBeanK bean) {
                        if (bean != null) {
                            // The code is not checked here, so the server message is shown for
                            // success and failure alike.
                            ToastUtils.showToast(bean.getMsg());
                            toastDialog.dismiss();
                        } else {
                            ToastUtils.showToast("下发失败");
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.font_view1:
                // The type picker opens only while aBoolean is true, the edit mode turned on by
                // the edit button.
                if (paraGetTransducerInfo.isaBoolean()) {
                    pvOptions.setPicker(listString);
                    pvOptions.show();
                }
                break;
            case R.id.tv_simulation_xf:
                if (ClickUtils.isFastClick()) {//防止重复点击
                    // The dialog is created before curve_xf starts so its callbacks have one to
                    // dismiss.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    curve_xf();
                }
                break;
            case R.id.tv_simulation_bj:
                // getCode and setOnClickListenerPosition are inherited; of the callback positions,
                // only 1 toggles edit mode here and the others do nothing.
                getCode();
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 1:
                                // True means editing, so while editing the button reads "取消";
                                // pressing it then shows "编辑" and sets the adapter to false. The
                                // flag is flipped after the labels, so both branches test the old
                                // value.
                                if (paraGetTransducerInfo.isaBoolean()) {
                                    tv_simulation_bj.setText("编辑");
                                    simulationItemAdapter.setType(false);
                                } else {
                                    tv_simulation_bj.setText("取消");
                                    simulationItemAdapter.setType(true);
                                }
                                paraGetTransducerInfo.setaBoolean(!paraGetTransducerInfo.isaBoolean());
                                break;
                        }
                    }

                    @Override
                    public void onItemClick(int position, int sub) {

                    }
                });

                break;
            case R.id.tv_simulation_tb:
                if (ClickUtils.isFastClick()) {//防止重复点击
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    // transducerId is passed as the packId for this single-output sync.
                    curve_tb(transducerId);
                }
                break;
        }
    }

}
