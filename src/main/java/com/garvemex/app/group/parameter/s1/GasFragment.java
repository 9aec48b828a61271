/*
 * Shows and edits one device's gas-sensor serial and register settings. getData fetches them with
 * a GET, writes each coded setting into its text view by using the code as an index into a fixed
 * option list, and fills four editable text fields. The option picker and setData write changes
 * into gasPara, which is read from paraGet_gasPara. setData then sends paraGet_gasPara back with a
 * PUT. A single int field, type, tells the shared picker which setting it is editing. setData
 * sends nothing until a successful getData has filled both objects.
 */
package com.garvemex.app.group.parameter.s1;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.GasBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GasFragment extends BaseFragment implements View.OnClickListener {

    private GasFAdapter gasFAdapter;

    /**
     * Holds the detail entries from the latest response; a new list replaces it on each successful
     * load, and the adapter only ever receives its first entry.
     */
    List<GasBean.Data.ParaGetGasPara.DetailsList> list;
    /**
     * Each option list is indexed by the integer code that gasPara stores, so the order of the add
     * calls in initView defines the code mapping and must match the codes the device uses.
     */
    List<String> serialPortCheckList = new ArrayList();
    List<String> serialPortStopList = new ArrayList();
    List<String> serialPortDataList = new ArrayList();
    List<String> serialPortBaudRateList = new ArrayList();
    List<String> storageFormatList = new ArrayList();
    List<String> codingFormatList = new ArrayList();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_gas;
    }

    private TextView
            serialPortCheck,        //校验
            serialPortStop,         //停止位
            serialPortData,         //数据位
            serialPortBaudRate,     //波特率
            storageFormat,          //存储格式
            codingFormat;           //编码格式
    private BaseEditText
            serialPortNum,          //从机地址
            registerAddr,           //寄存器起始地址
            decimalPlaces,          //小数位数
            registerLength;         //寄存器长度

    private FontIconView font_serialPortCheck,        //校验
            font_serialPortStop,         //停止位
            font_serialPortData,         //数据位
            font_serialPortBaudRate,     //波特率
            font_storageFormat,          //存储格式
            font_codingFormat;           //编码格式

    /**
     * The whole response payload; setData sends this object back, so the nested settings must be
     * edited in place before the send.
     */
    GasBean.Data.ParaGetGasPara paraGet_gasPara;
    /**
     * Read from paraGet_gasPara on each load; the picker callback and setData write user edits
     * into it.
     */
    GasBean.Data.ParaGetGasPara.GasPara gasPara;

    @Override
    protected void initView() {
        // 选择器选项
        serialPortCheckList.add("无校验");
        serialPortCheckList.add("奇校验");
        serialPortCheckList.add("偶校验");
        serialPortStopList.add("1位");
        serialPortStopList.add("1.5位");
        serialPortStopList.add("2位");
        serialPortDataList.add("7位");
        serialPortDataList.add("8位");
        // Baud codes run 0 to 7 in this order, so, for example, a stored code of 3 shows "9600"
        // and choosing "115200" stores 7.
        serialPortBaudRateList.add("1200");
        serialPortBaudRateList.add("2400");
        serialPortBaudRateList.add("4800");
        serialPortBaudRateList.add("9600");
        serialPortBaudRateList.add("19200");
        serialPortBaudRateList.add("38400");
        serialPortBaudRateList.add("57600");
        serialPortBaudRateList.add("115200");
        storageFormatList.add("b1234");
        storageFormatList.add("1-b4321");
        storageFormatList.add("b2143");
        codingFormatList.add("hex");
        codingFormatList.add("bcd");
        codingFormatList.add("float");
        codingFormatList.add("ascii");

        imgAlter.setVisibility(View.GONE);


        // getArguments() must be non-null and should carry "deviceCode", because this value forms
        // both the GET and the PUT URLs.
        deviceCode = getArguments().getInt("deviceCode");
        stType = EnvcCmdType.GET_GAS_PARA.getCmdValue();
        list = new ArrayList();
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        gasFAdapter = new GasFAdapter();
        // The adapter's edit mode follows variable.isRight(), the same flag that controls the edit
        // fields and picker icons below.
        gasFAdapter.setType(variable.isRight());
        swipeRecyclerView.setAdapter(gasFAdapter);

        serialPortCheck = getView().findViewById(R.id.serialPortCheck);
        serialPortStop = getView().findViewById(R.id.serialPortStop);
        serialPortData = getView().findViewById(R.id.serialPortData);
        serialPortBaudRate = getView().findViewById(R.id.serialPortBaudRate);
        registerAddr = getView().findViewById(R.id.registerAddr);
        storageFormat = getView().findViewById(R.id.storageFormat);
        codingFormat = getView().findViewById(R.id.codingFormat);
        decimalPlaces = getView().findViewById(R.id.decimalPlaces);
        registerLength = getView().findViewById(R.id.registerLength);
        serialPortNum = getView().findViewById(R.id.serialPortNum);

    }

    @Override
    protected void initData() {

        font_storageFormat = getView().findViewById(R.id.font_storageFormat);
        font_serialPortCheck = getView().findViewById(R.id.font_serialPortCheck);
        font_codingFormat = getView().findViewById(R.id.font_codingFormat);
        font_serialPortStop = getView().findViewById(R.id.font_serialPortStop);
        font_serialPortData = getView().findViewById(R.id.font_serialPortData);
        font_serialPortBaudRate = getView().findViewById(R.id.font_serialPortBaudRate);
        // The picker icons are only visible in edit mode; a view set to GONE cannot be tapped, so
        // hiding them also blocks the picker.
        if (variable.isRight()) {
            font_serialPortCheck.setVisibility(View.VISIBLE);
            font_serialPortStop.setVisibility(View.VISIBLE);
            font_serialPortData.setVisibility(View.VISIBLE);
            font_serialPortBaudRate.setVisibility(View.VISIBLE);
            font_storageFormat.setVisibility(View.VISIBLE);
            font_codingFormat.setVisibility(View.VISIBLE);
        } else {
            font_serialPortCheck.setVisibility(View.GONE);
            font_serialPortStop.setVisibility(View.GONE);
            font_serialPortData.setVisibility(View.GONE);
            font_serialPortBaudRate.setVisibility(View.GONE);
            font_storageFormat.setVisibility(View.GONE);
            font_codingFormat.setVisibility(View.GONE);
        }

        getView().findViewById(R.id.font_serialPortCheck).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortStop).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortData).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortBaudRate).setOnClickListener(this);
        getView().findViewById(R.id.font_codingFormat).setOnClickListener(this);
        getView().findViewById(R.id.font_storageFormat).setOnClickListener(this);

        // One picker serves all six settings; type, set in onClick, chooses the target. options1
        // is the selected list index and is stored as the code, so picking the second stop-bit
        // entry under type 2 stores 1 and shows "1.5位".
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (type == 1) {
                    gasPara.setSerialPortCheck(options1);
                    serialPortCheck.setText(serialPortCheckList.get(options1));
                } else if (type == 2) {
                    gasPara.setSerialPortStop(options1);
                    serialPortStop.setText(serialPortStopList.get(options1));
                } else if (type == 3) {
                    gasPara.setSerialPortData(options1);
                    serialPortData.setText(serialPortDataList.get(options1));
                } else if (type == 4) {
                    gasPara.setSerialPortBaudRate(options1);
                    serialPortBaudRate.setText(serialPortBaudRateList.get(options1));
                } else if (type == 5) {
                    gasPara.setCodingFormat(options1);
                    codingFormat.setText(codingFormatList.get(options1));
                } else if (type == 6) {
                    gasPara.setStorageFormat(options1);
                    storageFormat.setText(storageFormatList.get(options1));
                }
            }
        });
        // Sets whether the four text fields can take focus before the first load fills them.
        setType(variable.isRight());
        getData();
        // Position 6 opens a progress dialog and then sends the edits; setData and the subscribers
        // close that dialog. Any other position reloads from the server.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position == 6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setData();
                } else {
                    getData();
                }
            }

            @Override
            public void onItemClick(int pos, int position) {

            }
        });
    }

    /**
     * Both focus flags are set so the fields can neither take focus nor show a keyboard when isOk
     * is false; their text stays visible.
     */
    private void setType(boolean isOk) {
        serialPortNum.setFocusable(isOk);
        serialPortNum.setFocusableInTouchMode(isOk);

        registerAddr.setFocusable(isOk);
        registerAddr.setFocusableInTouchMode(isOk);

        decimalPlaces.setFocusable(isOk);
        decimalPlaces.setFocusableInTouchMode(isOk);

        registerLength.setFocusable(isOk);
        registerLength.setFocusableInTouchMode(isOk);
    }


    /**
     * Stays 0 until an icon is clicked; the picker callback only acts on values 1 to 6, each tied
     * to one option list.
     */
    int type;

    @Override
    public void onClick(View v) {

        // Each case loads the matching list into the shared picker before it is shown. Only these
        // six ids have this listener, so the show call after the switch always follows a case that
        // set type.
        switch (v.getId()) {
            case R.id.font_serialPortCheck: //校验
                type = 1;
                pvOptions.setPicker(serialPortCheckList);
                break;
            case R.id.font_serialPortStop: //停止位
                type = 2;
                pvOptions.setPicker(serialPortStopList);
                break;
            case R.id.font_serialPortData: //数据位
                type = 3;
                pvOptions.setPicker(serialPortDataList);
                break;
            case R.id.font_serialPortBaudRate: //波特率
                type = 4;
                pvOptions.setPicker(serialPortBaudRateList);
                break;

            case R.id.font_codingFormat: //编码格式
                type = 5;
                pvOptions.setPicker(codingFormatList);
                break;

            case R.id.font_storageFormat: //存储格式
                type = 6;
                pvOptions.setPicker(storageFormatList);
                break;

        }
        pvOptions.show();
    }


    /**
     * For deviceCode 12 the path is "/envc/para/dataOfApp/12/" followed by the get-gas command
     * value.
     */
    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = EnumContent.SCSJ.getName();
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_GAS_PARA.getCmdValue();
        // bindToLifecycle ends the subscription with the fragment's lifecycle, and observeOn
        // delivers results on the main thread because onNext updates views.
        AppManager.getInstance().getRequest().get(requestParams, GasBean.class)
                .compose(this.<GasBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GasBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the fields keep whatever they showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(GasBean gasBean) {
                        if (gasBean != null) {
                            if (gasBean.getCode() == 200) {
                                list = new ArrayList<>();
                                paraGet_gasPara = gasBean.getData().getParaGet_GasPara();
                                if (paraGet_gasPara != null) {
                                    gasPara = paraGet_gasPara.getGasPara();
                                    list.addAll(paraGet_gasPara.getDetailsList());
                                    gasFAdapter.setType(variable.isRight());
                                    // This shows at most one entry: size 0 gives an empty sublist,
                                    // and size 3 gives only the first entry.
                                    gasFAdapter.setData(list.subList(0, Math.min(1, list.size())));
                                    if (gasPara != null) {
                                        if (gasPara.getSerialPortCheck() == 0) {
                                            serialPortCheck.setText("无校验");
                                        } else if (gasPara.getSerialPortCheck() == 1) {
                                            serialPortCheck.setText("奇校验");
                                        } else {
                                            gasPara.getSerialPortCheck();
                                        }
                                        // Each guard skips codes at or beyond the list size, so,
                                        // for example, a stop-bit code of 5 leaves that view's
                                        // previous text in place, while code 2 shows "2位".
                                        if (serialPortCheckList.size() > gasPara.getSerialPortCheck())
                                            serialPortCheck.setText(serialPortCheckList.get(gasPara.getSerialPortCheck()));
                                        if (serialPortStopList.size() > gasPara.getSerialPortStop())
                                            serialPortStop.setText(serialPortStopList.get(gasPara.getSerialPortStop()));
                                        if (serialPortDataList.size() > gasPara.getSerialPortData())
                                            serialPortData.setText(serialPortDataList.get(gasPara.getSerialPortData()));
                                        if (serialPortBaudRateList.size() > gasPara.getSerialPortBaudRate())
                                            serialPortBaudRate.setText(serialPortBaudRateList.get(gasPara.getSerialPortBaudRate()));

                                        if (storageFormatList.size() > gasPara.getStorageFormat())
                                            storageFormat.setText(storageFormatList.get(gasPara.getStorageFormat()));
                                        if (codingFormatList.size() > gasPara.getCodingFormat())
                                            codingFormat.setText(codingFormatList.get(gasPara.getCodingFormat()));

                                        // These four values are strings, the same type setData
                                        // reads back from the fields, so they round-trip without
                                        // conversion.
                                        serialPortNum.setText(gasPara.getSerialPortNum());

                                        registerAddr.setText(gasPara.getRegisterAddr());

                                        decimalPlaces.setText(gasPara.getDecimalPlaces());

                                        registerLength.setText(gasPara.getRegisterLength());

                                        // Shows the record's update time in the format produced by
                                        // DateUtils.getUpdateTime.
                                        tvTime.setText(DateUtils.getUpdateTime(gasPara.getUpdateTime()));

                                    }
                                }
                            }
                            // Runs for any non-null response, including a non-200 code, so the
                            // dialog opened before a send closes once the reload arrives.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Sends the current edits; it needs an earlier successful getData, because the payload is the
     * loaded object with the user's changes applied.
     */
    private void setData() {
        RequestParams requestParams = new RequestParams();
        // Without loaded data there is nothing to send, so it closes the progress dialog opened
        // for position 6 and stops.
        if (paraGet_gasPara == null || gasPara == null) {
            if (toastDialog != null)
                toastDialog.dismiss();
            return;
        }
        // The picker already wrote the coded settings into gasPara, so only the four free-text
        // fields are copied here, just before the request is built.
        gasPara.setSerialPortNum(serialPortNum.getText().toString());
        gasPara.setRegisterAddr(registerAddr.getText().toString());
        gasPara.setDecimalPlaces(decimalPlaces.getText().toString());
        gasPara.setRegisterLength(registerLength.getText().toString());
        requestParams.object = paraGet_gasPara;
        requestParams.type = "put";
        requestParams.tag = "下发";
        // Unlike the GET, the PUT passes the device and the set-gas command value as query
        // parameters, and sends the payload as the body.
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_GAS_PARA.getCmdValue();
        // Request.Object handles the PUT, using type "put", and parses the reply as an
        // InformationBean with a code and a message.
        AppManager.getInstance().getRequest().Object(requestParams, InformationBean.class)
                .compose(this.<InformationBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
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
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the dialog is switched to the issue state and not
                                // dismissed. The fields and adapter are locked, and after 400 ms
                                // they return to the mode given by variable.isRight().
                                toastDialog.setType(EnumContent.issue.getName());
                                setType(false);
                                gasFAdapter.setType(false);
                                // The Handler is created on the main thread, because observeOn
                                // delivers onNext there, so the delayed restore also runs on the
                                // main thread and may touch the views.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setType(variable.isRight());
                                        gasFAdapter.setType(variable.isRight());
                                    }
                                }, 400);

                            } else {
                                // A non-200 reply closes the dialog and shows the server's own
                                // message.
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                                ToastUtils.showToast(bean.getMsg());
                            }

                        } else {
                            // Request reports a failed send as a null bean.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            // Uses the same failure text as onError, so a null reply and a network
                            // error look alike to the user.
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }
}
