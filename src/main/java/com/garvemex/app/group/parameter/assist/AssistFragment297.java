/*
 * Shows and edits one device's static pressure auxiliary control parameters. initView reads
 * deviceCode from the arguments and sets up the two-column list and the mode icon. initData builds
 * the two-entry mode list and the picker, then loads the parameters with sensor_data. Loaded
 * values are kept in paraPreAuxControl and copied as text into eleven rows in listData for the
 * adapter. The position callback registered in initData sends those rows back with sensor_xf for
 * position 6 and reloads for any other position, so a send depends on an earlier load having
 * filled both paraPreAuxControl and listData.
 */
package com.garvemex.app.group.parameter.assist;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ControlBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.ParaPreAuxControl;
import com.garvemex.app.global.bean.SensorSBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.EnvironmentalAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AssistFragment297 extends BaseFragment implements View.OnClickListener {

    /**
     * Icon that opens the mode picker; it is shown only when variable.isRight() is true.
     */
    private FontIconView font_xc;

    /**
     * Parameters from the last load that carried data; null until then. sensor_xf takes the
     * identifiers, updateTime and preGenerationTime from here rather than from the rows.
     */
    private ParaPreAuxControl paraPreAuxControl;


    private TextView modeType;

    /**
     * Mode labels whose index is the controlStatus value: 0 picks the first label and 1 the
     * second.
     */
    private List<String> list;

    SwipeRecyclerView swipeRecyclerView;
    EnvironmentalAdapter environmentalAdapter;
    /**
     * Eleven rows in a fixed order; sensor_xf reads them back by index 0 to 10, so adding or
     * reordering rows in sensor_data changes which field each value is sent as.
     */
    List<MineBean> listData;

    @Override
    protected void initView() {


        // deviceCode must be in the arguments; it is used in both the load and the send URL.
        deviceCode = getArguments().getInt("deviceCode");
        swipeRecyclerView = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        modeType = (TextView) getView().findViewById(R.id.modeType);
        font_xc = (FontIconView) getView().findViewById(R.id.font_xc);

        // The same variable.isRight() flag is later passed to the adapter, so editing and the mode
        // icon follow one condition.
        if (variable.isRight()) {
            font_xc.setVisibility(View.VISIBLE);
        } else {
            font_xc.setVisibility(View.GONE);
        }

        nextTitle.setText("静压控制");

        font_xc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker without preselecting, unlike onClick, which marks the current
                // status.
                pvOptions.setPicker(list);
                pvOptions.show();
            }
        });

    }

    @Override
    protected void initData() {

        list = new ArrayList<>();
        list.add("停用");
        list.add("开启");

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker index is stored directly as controlStatus, so choosing the second
                // label stores 1. Only the local object changes; the device gets it with the next
                // sensor_xf.
                paraPreAuxControl.setControlStatus(options1);
                modeType.setText(list.get(options1).toString().trim());
            }
        });

        sensor_data();

        // The set command value is stored app-wide and the get command value in stType before the
        // position callback is registered.
        BaseApplication.setCmdType(EnvcCmdType.SET_PRE_AUX_CONTROL.getCmdValue());
        stType = EnvcCmdType.GET_PRE_AUX_CONTROL.getCmdValue();


        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 triggers a send; sending also needs ClickUtils.isFastClick() to
                // return true and variable.isRight() to hold.
                if (position == 6) {
                    if (ClickUtils.isFastClick() && variable.isRight()) {
                        // The dialog is kept in a field so sensor_xf's callbacks can change or
                        // dismiss it.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");

                        sensor_xf();
                    }
                } else {
                    // Every other position reloads the parameters from the server.
                    sensor_data();
                }
            }

            @Override
            public void onItemClick(int position, int Type) {
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor297;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fontView:
                pvOptions.setPicker(list);
                // Preselects the stored status, which needs paraPreAuxControl to be loaded.
                pvOptions.setSelectOptions(paraPreAuxControl.getControlStatus());
                pvOptions.show();
                break;

        }
    }


    /**
     * @describe 获取传感器数据
     */
    private void sensor_data() {
        RequestParams params = new RequestParams();
        params.tag = "传感器辅助控制数据库";
        // With deviceCode 12 the path is /envc/para/dataOfApp/12/ followed by the get command
        // value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_PRE_AUX_CONTROL.getCmdValue();
        AppManager.getInstance().getRequest().get(params, SensorSBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SensorSBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the screen keeps whatever it showed before.
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(SensorSBean bean) {

                        if (null != bean) {
                            if (bean.getCode() == 200) {
                                // A 200 reply without a parameter block switches to the
                                // empty-state layout.
                                if (bean.getData().getParaGet_PreAuxControl() != null) {
                                    paraPreAuxControl = bean.getData().getParaGet_PreAuxControl();

                                    tvTime.setText(DateUtils.getUpdateTime(paraPreAuxControl.getUpdateTime()));

                                    getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                } else {
                                    getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    // nothing loaded yet, so there is no data to list
                                    if (paraPreAuxControl == null) {
                                        return;
                                    }
                                }

                                // When the new reply has no block but an earlier load did, the
                                // rows are rebuilt from that earlier object even though the
                                // empty-state layout is shown.
                                listData = new ArrayList<>();
                                // Each value becomes a string through + "", so sensor_xf sends row
                                // contents as strings.
                                listData.add(new MineBean("低温静压(Pa)", paraPreAuxControl.getLowTempPre() + ""));
                                listData.add(new MineBean("高温静压(Pa)", paraPreAuxControl.getHighTempPre() + ""));
                                listData.add(new MineBean("报警低值(Pa)", paraPreAuxControl.getLowWarn() + ""));
                                listData.add(new MineBean("报警高值(Pa)", paraPreAuxControl.getHighWarn() + ""));
                                listData.add(new MineBean("过渡区(Pa)", paraPreAuxControl.getTransitionRegion() + ""));
                                listData.add(new MineBean("低压报警最小级别", paraPreAuxControl.getLowPreMinLevel() + ""));
                                listData.add(new MineBean("阵风延迟时间(s)", paraPreAuxControl.getGustDelayTime() + ""));
                                listData.add(new MineBean("低温静压偏差(℃)", paraPreAuxControl.getLowTempDiff() + ""));
                                listData.add(new MineBean("高温静压偏差(℃)", paraPreAuxControl.getHighTempDiff() + ""));
                                listData.add(new MineBean("静压辅助最小级别", paraPreAuxControl.getPreMinLevel() + ""));
                                listData.add(new MineBean("静压辅助最大级别", paraPreAuxControl.getPreMaxLevel() + ""));


                                // controlStatus indexes list directly, so 0 and 1 map to the two
                                // labels.
                                modeType.setText(list.get(paraPreAuxControl.getControlStatus()));

                                // A new adapter replaces the previous one on every load, taking
                                // the current permission flag.
                                environmentalAdapter = new EnvironmentalAdapter();
                                environmentalAdapter.setData(listData);
                                environmentalAdapter.setData(variable.isRight());
                                swipeRecyclerView.setAdapter(environmentalAdapter);

                                // Calls the empty setData hook after the list is shown.
                                setData();
                            }
                        }
                    }
                });
    }

    private void sensor_xf() {
        RequestParams params = new RequestParams();
        params.tag = "传感器辅助控制下发";
        // The body joins identifiers kept from the load with the row contents, which may have been
        // edited in the list.
        params.params.put("deviceCode", paraPreAuxControl.getDeviceCode());
        params.params.put("controlStatus", paraPreAuxControl.getControlStatus());
        // Row 0 is the low-temperature pressure; indices follow the order rows were added in
        // sensor_data.
        params.params.put("lowTempPre", listData.get(0).getContent());
        params.params.put("highTempPre", listData.get(1).getContent());
        params.params.put("lowWarn", listData.get(2).getContent());
        params.params.put("highWarn", listData.get(3).getContent());
        params.params.put("transitionRegion", listData.get(4).getContent());
        params.params.put("lowPreMinLevel", listData.get(5).getContent());
        params.params.put("gustDelayTime", listData.get(6).getContent());
        // preGenerationTime has no row, so the loaded value is sent back unchanged.
        params.params.put("preGenerationTime", paraPreAuxControl.getPreGenerationTime());
        params.params.put("lowTempDiff", listData.get(7).getContent());
        params.params.put("highTempDiff", listData.get(8).getContent());
        params.params.put("preMinLevel", listData.get(9).getContent());
        params.params.put("preMaxLevel", listData.get(10).getContent());
        params.params.put("updateTime", paraPreAuxControl.getUpdateTime());
        params.params.put("id", paraPreAuxControl.getId());
        params.params.put("serialNo", paraPreAuxControl.getSerialNo());
        // deviceCode and the set command go in the query; the field values travel in params.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_PRE_AUX_CONTROL.getCmdValue();

        AppManager.getInstance().getRequest().put(params, ControlBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ControlBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();

                        // Failure closes the waiting dialog before the message appears.
                        if (null != toastDialog) toastDialog.dismiss();

                        ToastUtils.showToast("下发失败");

                    }

                    @Override
                    public void onNext(ControlBean bean) {
                        if (null != bean) {
                            if (bean.getCode() == 200) {
                                // On success the dialog is switched to the issue type instead of
                                // being dismissed.
                                toastDialog.setType(EnumContent.issue.getName());
                                // The adapter receives false, then after 500 ms it gets
                                // variable.isRight() again.
                                environmentalAdapter.setData(false);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        environmentalAdapter.setData(variable.isRight());

                                        // When itemType is 2, position 10 is forwarded to
                                        // onClickListenerPosition1 after the delay.
                                        if (itemType == 2)
                                            onClickListenerPosition1.onItemClick(10);
                                    }
                                }, 500);

                            } else {

                                // A non-200 code closes the dialog and shows the server's message.
                                if (null != toastDialog) toastDialog.dismiss();

                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            if (null != toastDialog) toastDialog.dismiss();

                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    /**
     * Empty hook run at the end of each load that builds rows.
     */
    public void setData() {

    }

}
