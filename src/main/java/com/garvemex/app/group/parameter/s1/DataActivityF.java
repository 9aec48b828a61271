/*
 * Edits one entry of a serial-port register list passed in through the fragment arguments, then
 * sends the whole list back to a device. initView reads the arguments, picks which address blocks
 * show from the entry index and the "type" argument, and fills the fields from the chosen entry.
 * Tapping one of six option rows makes onClick rebuild the picker's choices and record which
 * setting is being chosen. The picker callback then stores the chosen index into the entry and
 * shows its label. The send button copies the edited text back into the list and issues a PUT
 * request, with a progress dialog shown until the response or error arrives.
 */
package com.garvemex.app.group.parameter.s1;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.CallBreakBean;
import com.garvemex.app.global.bean.DevProRegAndBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DataActivityF extends BaseFragment implements View.OnClickListener {


    private LinearLayout line_bg, line_dz2;


    private EditText addr2, addr;

    private TextView tv_cga_date;
    private RelativeLayout line_addr;
    /**
     * Choices currently loaded into the picker; onClick replaces it before each show, so the
     * picker callback's index points into the list that was on screen.
     */
    private List<String> listString = new ArrayList<>();
    private int type; //1校验 2停位 3数据位 4波特率 5编码格式 6储存格式
    /**
     * Entries read from the "list" argument; item selects the one edited here, and setIssueCgq
     * sends all of them.
     */
    private List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;
    /**
     * Index of the edited entry, from the "item" argument (default 0); it also selects the title
     * and which address blocks show.
     */
    private int item;
    /**
     * Not edited here; it is sent as is next to the list.
     */
    private CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak paraOutBreak;
    private int deviceCode;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_data_f;
    }

    @Override
    protected void initView() {
        // getType only matters for the entry at index 1, where 2 hides and 3 shows the address
        // blocks.
        getType = getArguments().getInt("type", 0);
        // The callback stores the picked index itself as the setting's code and shows the label at
        // that index. This works only because each list built in onClick uses the same order as
        // the label tables below, e.g. baud pick 3 stores 3 and shows 9600.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //类型 1校验 2停位 3数据位 4波特率 5编码格式 6储存格式
                if (type == 1) {
                    list.get(item).setSerialPortCheck(options1);
                    serialPortCheck.setText(listString.get(options1));
                } else if (type == 2) {
                    list.get(item).setSerialPortStop(options1);
                    serialPortStop.setText(listString.get(options1));
                } else if (type == 3) {
                    list.get(item).setSerialPortData(options1);
                    serialPortData.setText(listString.get(options1));
                } else if (type == 4) {
                    list.get(item).setSerialPortBaudRate(options1);
                    serialPortBaudRate.setText(listString.get(options1));
                } else if (type == 5) {
                    list.get(item).setCodingFormat(options1);
                    codingFormat.setText(listString.get(options1));
                } else if (type == 6) {
                    list.get(item).setStorageFormat(options1);
                    storageFormat.setText(listString.get(options1));
                }
            }
        });

        tv_cga_date = getView().findViewById(R.id.tv_cga_date);

        // These six rows route to onClick, which is where type and listString are set before the
        // picker opens.
        getView().findViewById(R.id.font_serialPortCheck).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortStop).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortData).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortBaudRate).setOnClickListener(this);
        getView().findViewById(R.id.font_codingFormat).setOnClickListener(this);
        getView().findViewById(R.id.font_storageFormat).setOnClickListener(this);

        line_addr = getView().findViewById(R.id.line_addr);


        // The "list" argument must be present, since list.size() is read further down.
        list = (List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList>) getArguments().getSerializable("list");

        paraOutBreak = (CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak) getArguments().getSerializable("paraOutBreak");
        deviceCode = getArguments().getInt("deviceCode", 0);
        item = getArguments().getInt("item", 0);

        line_bg = getView().findViewById(R.id.line_bg);


        line_dz2 = getView().findViewById(R.id.line_dz2);

        addr2 = getView().findViewById(R.id.addr2);

        addr = getView().findViewById(R.id.addr);
        unit = getView().findViewById(R.id.unit);

        registerAddr = getView().findViewById(R.id.registerAddr);

        // Index 0 shows only the second address block. Index 1 depends on getType, and any other
        // getType keeps the layout's own visibility. Index 2 leaves line_addr as the layout sets
        // it.
        if (item == 0) {
            tv_cga_date.setText("电表");

            line_dz2.setVisibility(View.VISIBLE);
            line_bg.setVisibility(View.GONE);
            line_addr.setVisibility(View.GONE);

        } else if (item == 1) {
            if (getType == 2) {

                line_dz2.setVisibility(View.GONE);
                line_bg.setVisibility(View.GONE);
                line_addr.setVisibility(View.GONE);

            } else if (getType == 3) {
                line_dz2.setVisibility(View.GONE);
                line_bg.setVisibility(View.VISIBLE);
                line_addr.setVisibility(View.VISIBLE);

            }
            tv_cga_date.setText("水表");

        } else if (item == 2) {

            line_dz2.setVisibility(View.GONE);
            line_bg.setVisibility(View.VISIBLE);
            tv_cga_date.setText("采食");

        }

        serialPortCheck = getView().findViewById(R.id.serialPortCheck);
        serialPortStop = getView().findViewById(R.id.serialPortStop);
        serialPortData = getView().findViewById(R.id.serialPortData);
        serialPortBaudRate = getView().findViewById(R.id.serialPortBaudRate);
        codingFormat = getView().findViewById(R.id.codingFormat);
        storageFormat = getView().findViewById(R.id.storageFormat);
        decimalPlaces = getView().findViewById(R.id.decimalPlaces);
        registerLength = getView().findViewById(R.id.registerLength);


        // Guards the list.get(item) calls below; with an empty list or an item past its end, the
        // fields keep their layout text.
        if (list.size() != 0 && item < list.size()) {

            addr.setText(list.get(item).getAddr());
            // When item is the last index, addr and addr2 show the same entry's address.
            addr2.setText(list.get(list.size() - 1).getAddr());//addr地址拿到最底下的地址做成最后的地址
            unit.setText(list.get(item).getUnit());
            registerAddr.setText(list.get(item).getRegisterAddr());
            // Each code maps to the label at the same index in onClick's list; a code outside the
            // listed values leaves the field's text as it was.
            if (list.get(item).getSerialPortCheck() == 0) {
                serialPortCheck.setText("无校验");
            } else if (list.get(item).getSerialPortCheck() == 1) {
                serialPortCheck.setText("奇校验");
            } else if (list.get(item).getSerialPortCheck() == 2) {
                serialPortCheck.setText("偶校验");
            }

            if (list.get(item).getSerialPortStop() == 0) {
                serialPortStop.setText("1位");
            } else if (list.get(item).getSerialPortStop() == 1) {
                serialPortStop.setText("1.5位");
            } else if (list.get(item).getSerialPortStop() == 2) {
                serialPortStop.setText("2位");
            }


            if (list.get(item).getSerialPortData() == 0) {
                serialPortData.setText("7位");
            } else if (list.get(item).getSerialPortData() == 1) {
                serialPortData.setText("8位");
            }


            // Baud codes 0 to 7 follow the onClick order, e.g. code 4 shows 19200 and code 7 shows
            // 115200.
            if (list.get(item).getSerialPortBaudRate() == 0) {
                serialPortBaudRate.setText("1200");
            } else if (list.get(item).getSerialPortBaudRate() == 1) {
                serialPortBaudRate.setText("2400");
            } else if (list.get(item).getSerialPortBaudRate() == 2) {
                serialPortBaudRate.setText("4800");
            } else if (list.get(item).getSerialPortBaudRate() == 3) {
                serialPortBaudRate.setText("9600");
            } else if (list.get(item).getSerialPortBaudRate() == 4) {
                serialPortBaudRate.setText("19200");
            } else if (list.get(item).getSerialPortBaudRate() == 5) {
                serialPortBaudRate.setText("38400");
            } else if (list.get(item).getSerialPortBaudRate() == 6) {
                serialPortBaudRate.setText("57600");
            } else if (list.get(item).getSerialPortBaudRate() == 7) {
                serialPortBaudRate.setText("115200");
            }


            if (list.get(item).getStorageFormat() == 0) {
                storageFormat.setText("0-b1234");
            } else if (list.get(item).getStorageFormat() == 1) {
                storageFormat.setText("1-b4321");
            } else if (list.get(item).getStorageFormat() == 2) {
                storageFormat.setText("b2143");
            }
            if (list.get(item).getCodingFormat() == 0) {
                codingFormat.setText("hex");
            } else if (list.get(item).getCodingFormat() == 1) {
                codingFormat.setText("bcd");
            } else if (list.get(item).getCodingFormat() == 2) {
                codingFormat.setText("float");
            } else if (list.get(item).getCodingFormat() == 3) {
                codingFormat.setText("ascii");
            }
            // These two values are text in the entry, as setIssueCgq writes them back from the
            // fields.
            decimalPlaces.setText(list.get(item).getDecimalPlaces());
            registerLength.setText(list.get(item).getRegisterLength());

        }

    }

    /**
     * The dialog is shown before the request starts so that it covers the wait; it is dismissed in
     * onNext or onError.
     */
    protected void initData() {
        getView().findViewById(R.id.tv_cgq_issue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same bounds check as initView: without a valid entry no dialog is shown and
                // nothing is sent.
                if (list.size() == 0 || item >= list.size()) {
                    return;
                }
                // A new dialog is made on each click; the field holds the latest one, which the
                // subscriber callbacks dismiss.
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                setIssueCgq();
            }
        });
    }

    private ToastDialog toastDialog;


    private void setIssueCgq() {
        RequestParams params = new RequestParams();
        // Field text is trimmed and written into the entries before the list is put into the
        // request.
        list.get(item).setDecimalPlaces(decimalPlaces.getText().toString().trim());
        list.get(item).setRegisterLength(registerLength.getText().toString().trim());
        list.get(item).setUnit(unit.getText().toString().trim());
        list.get(item).setRegisterAddr(registerAddr.getText().toString().trim());
        // The last entry's address is written before the edited entry's. So when item is the last
        // index (for example item 2 of a three-entry list), the value from addr replaces the one
        // from addr2.
        list.get(list.size() - 1).setAddr(addr2.getText().toString().trim());
        list.get(item).setAddr(addr.getText().toString().trim());

        // The full list goes out, not only the edited entry, together with paraOutBreak.
        params.params.put("paraProRegList", list);
        params.params.put("paraOutBreak", paraOutBreak);
        params.tag = "下发数据库到设备";
        // deviceCode defaults to 0 when the argument is missing and is placed straight into the
        // query string.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_DEV_PRO_REG_AND_OUT_BREAK.getCmdValue();
        // bindToLifecycle ties the subscription to the fragment's lifecycle. observeOn moves the
        // callbacks to the main thread so they can dismiss the dialog and show toasts.
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<InformationBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                // Any error dismisses the dialog and shows the failure toast.
                e.printStackTrace();
                toastDialog.dismiss();
                ToastUtils.showToast("下发失败");
            }
            @Override
            public void onNext(InformationBean bean) {

                // Request reports a failed send as a null bean.
                if (bean != null) {
                    ToastUtils.showToast(bean.getMsg());
                    toastDialog.dismiss();
                } else {
                    toastDialog.dismiss();
                    ToastUtils.showToast("下发失败");
                }
            }
        });
    }

    private TextView serialPortCheck, serialPortStop, serialPortData, serialPortBaudRate, codingFormat, storageFormat;

    private EditText registerAddr;
    private EditText unit;
    private int getType;
    private EditText decimalPlaces;
    private EditText registerLength;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.font_serialPortCheck://串口校验
                // Each case replaces listString rather than clearing it and sets type to its code
                // from the field comment. The order of the added labels is the code order used in
                // initView.
                listString = new ArrayList<>();
                type = 1;
                listString.add("无校验");
                listString.add("奇校验");
                listString.add("偶校验");
                break;
            case R.id.font_serialPortStop://串口停位

                listString = new ArrayList<>();

                type = 2;
                listString.add("1位");
                listString.add("1.5位");
                listString.add("2位");
                break;
            case R.id.font_serialPortData://串口数据位
                listString = new ArrayList<>();
                type = 3;
                listString.add("7位");
                listString.add("8位");
                break;
            case R.id.font_serialPortBaudRate://串口波特率

                listString = new ArrayList<>();

                type = 4;
                listString.add("1200");
                listString.add("2400");
                listString.add("4800");
                listString.add("9600");
                listString.add("19200");
                listString.add("38400");
                listString.add("57600");
                listString.add("115200");
                break;
            case R.id.font_codingFormat: //编码格式

                listString = new ArrayList<>();

                type = 5;
                listString.add("hex");
                listString.add("bcd");
                listString.add("float");
                listString.add("ascii");
                break;
            case R.id.font_storageFormat: //储存格式

                listString = new ArrayList<>();
                type = 6;
                listString.add("0-b1234");
                listString.add("1-b4321");
                listString.add("b2143");
                break;

        }
        // Shows the fresh choices; the selection lands in the OnOptionsSelectListener from
        // initView, which reads the type and listString set here.
        pvOptions.setPicker(listString);
        pvOptions.show();

    }

}
