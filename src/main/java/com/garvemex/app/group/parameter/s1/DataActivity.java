/*
 * Shows and edits the serial-port and register settings of one entry in a register list that comes
 * in through the launching Intent, then sends the whole list back to the device. initView reads
 * the Intent extras, turns the entry's integer codes into display text and wires a single shared
 * option picker. onClick chooses which setting that picker edits by setting type and listString,
 * and the picker callback writes the chosen index into list.get(item). setIssueCgq copies the four
 * text fields into the same entry, appends one extra entry once, and sends the list with
 * paraOutBreak in a PUT request, showing a ToastDialog until a reply or error arrives.
 */
package com.garvemex.app.group.parameter.s1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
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

/**
 * des:数据页面
 */
public class DataActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_cga_date;
    private EditText decimalPlaces;
    private EditText serialPortNum;
    private EditText registerAddr;
    private EditText registerLength;
    private TextView serialPortCheck;
    private TextView serialPortStop;
    private TextView serialPortData;
    private TextView serialPortBaudRate;
    private TextView codingFormat;
    private TextView storageFormat;

    /**
     * Labels shown by the shared picker. onClick rebuilds them on each setting tap, in an order
     * where a label's index equals the integer code stored for that setting.
     */
    private List<String> listString = new ArrayList<>();
    /**
     * Source of the single entry appended to list before the first send; only its last element is
     * used.
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> paraProRegList;
    /**
     * Entries sent to the device. item indexes the one this screen edits, and both picker choices
     * and text fields write into it in place.
     */
    private List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;
    /**
     * Read from the Intent and sent unchanged next to list in every request.
     */
    private CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak paraOutBreak;
    /**
     * Defaults to 0 when the extra is absent and goes into the request URL's deviceCode parameter.
     */
    private int deviceCode;
    /**
     * Index of the edited entry, defaulting to 0. The values 0, 1 and 2 also pick the title text;
     * any other value leaves the title as the layout sets it.
     */
    private int item;
    private ToastDialog toastDialog;
    /**
     * Whether the last entry of paraProRegList has already been appended to list.
     */
    private boolean regAppended;
    /**
     * Which setting the picker is editing, from 1 to 6, set in onClick before the picker is shown.
     * It is 0 before any tap, and then the callback changes nothing.
     */
    private int type;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_data;
    }

    @Override
    protected void initView() {
        // One picker serves all six settings: type picks the field, and options1 is stored as its
        // code. For example, after tapping the baud rate row and choosing the fourth entry,
        // options1 is 3, so setSerialPortBaudRate(3) is stored and 9600 is shown, which initView
        // maps back to 9600 next time.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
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
        tv_cga_date = (TextView) findViewById(R.id.tv_cga_date);
        findViewById(R.id.font_close).setOnClickListener(this);
        findViewById(R.id.font_serialPortCheck).setOnClickListener(this);
        findViewById(R.id.font_serialPortStop).setOnClickListener(this);
        findViewById(R.id.font_serialPortData).setOnClickListener(this);
        findViewById(R.id.font_serialPortBaudRate).setOnClickListener(this);
        findViewById(R.id.font_codingFormat).setOnClickListener(this);
        findViewById(R.id.font_storageFormat).setOnClickListener(this);
        list = (List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList>) getIntent().getSerializableExtra("list");
        paraOutBreak = (CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak) getIntent().getSerializableExtra("paraOutBreak");
        paraProRegList = (List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList>) getIntent().getSerializableExtra("paraProRegList");
        deviceCode = getIntent().getIntExtra("deviceCode", 0);
        item = getIntent().getIntExtra("item", 0);
        
        if (item == 0)
            tv_cga_date.setText("电表");
        else if (item == 1)
            tv_cga_date.setText("水表");
        else if (item == 2)
            tv_cga_date.setText("采食");

        serialPortCheck = (TextView) findViewById(R.id.serialPortCheck);
        serialPortStop = (TextView) findViewById(R.id.serialPortStop);
        serialPortData = (TextView) findViewById(R.id.serialPortData);
        serialPortBaudRate = (TextView) findViewById(R.id.serialPortBaudRate);
        codingFormat = (TextView) findViewById(R.id.codingFormat);
        storageFormat = (TextView) findViewById(R.id.storageFormat);
        serialPortNum = (EditText) findViewById(R.id.serialPortNum);
        registerAddr = (EditText) findViewById(R.id.registerAddr);
        decimalPlaces = (EditText) findViewById(R.id.decimalPlaces);
        registerLength = (EditText) findViewById(R.id.registerLength);
        // With an empty list or an item past its end, the fields stay blank. The title, listeners
        // and picker are already set up, so the screen still opens.
        if (list.size() == 0 || item >= list.size())
            return;
        // The code-to-label chains below use the same order as the picker lists in onClick. A code
        // outside a chain's range leaves that field showing its layout text.
        if (list.get(item).getSerialPortCheck() == 0)
            serialPortCheck.setText("无校验");
        else if (list.get(item).getSerialPortCheck() == 1)
            serialPortCheck.setText("奇校验");
        else if (list.get(item).getSerialPortCheck() == 2)
            serialPortCheck.setText("偶校验");
        if (list.get(item).getSerialPortStop() == 0)
            serialPortStop.setText("1位");
        else if (list.get(item).getSerialPortStop() == 1)
            serialPortStop.setText("1.5位");
        else if (list.get(item).getSerialPortStop() == 2)
            serialPortStop.setText("2位");
        if (list.get(item).getSerialPortData() == 0)
            serialPortData.setText("7位");
        else if (list.get(item).getSerialPortData() == 1)
            serialPortData.setText("8位");
        if (list.get(item).getSerialPortBaudRate() == 0)
            serialPortBaudRate.setText("1200");
        else if (list.get(item).getSerialPortBaudRate() == 1)
            serialPortBaudRate.setText("2400");
        else if (list.get(item).getSerialPortBaudRate() == 2)
            serialPortBaudRate.setText("4800");
        else if (list.get(item).getSerialPortBaudRate() == 3)
            serialPortBaudRate.setText("9600");
        else if (list.get(item).getSerialPortBaudRate() == 4)
            serialPortBaudRate.setText("19200");
        else if (list.get(item).getSerialPortBaudRate() == 5)
            serialPortBaudRate.setText("38400");
        else if (list.get(item).getSerialPortBaudRate() == 6)
            serialPortBaudRate.setText("57600");
        else if (list.get(item).getSerialPortBaudRate() == 7)
            serialPortBaudRate.setText("115200");
        // The four free-text values are stored on the entry as strings and shown unchanged here;
        // setIssueCgq writes them back trimmed.
        serialPortNum.setText(list.get(item).getSerialPortNum());
        registerAddr.setText(list.get(item).getRegisterAddr());
        if (list.get(item).getStorageFormat() == 0)
            storageFormat.setText("0-b1234");
        else if (list.get(item).getStorageFormat() == 1)
            storageFormat.setText("1-b4321");
        else if (list.get(item).getStorageFormat() == 2)
            storageFormat.setText("b2143");
        if (list.get(item).getCodingFormat() == 0)
            codingFormat.setText("hex");
        else if (list.get(item).getCodingFormat() == 1)
            codingFormat.setText("bcd");
        else if (list.get(item).getCodingFormat() == 2)
            codingFormat.setText("float");
        else if (list.get(item).getCodingFormat() == 3)
            codingFormat.setText("ascii");
        decimalPlaces.setText(list.get(item).getDecimalPlaces());
        registerLength.setText(list.get(item).getRegisterLength());
    }

    @Override
    protected void initData() {
        // Each tap creates a new ToastDialog and sends at once. The dialog is dismissed only in
        // onError or onNext.
        findViewById(R.id.tv_cgq_issue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toastDialog = new ToastDialog();
                toastDialog.show(getSupportFragmentManager(), "");
                setIssueCgq();
            }
        });
    }

    //  下发
    private void setIssueCgq() {
        RequestParams params = new RequestParams();
        
        // The last entry of paraProRegList is appended to list once, before the first send, so
        // paraProRegList must hold at least one entry. It goes to the end, so item still points at
        // the entry being edited.
        if (!regAppended) {
            list.add(paraProRegList.get(paraProRegList.size() - 1));
            regAppended = true;
        }
        // The text fields are read only here, at send time. Picker choices were already written
        // into the entry when they were made.
        list.get(item).setSerialPortNum(serialPortNum.getText().toString().trim());
        list.get(item).setRegisterAddr(registerAddr.getText().toString().trim());
        list.get(item).setDecimalPlaces(decimalPlaces.getText().toString().trim());
        list.get(item).setRegisterLength(registerLength.getText().toString().trim());
        // The whole list is sent, including the appended entry, not just the edited one.
        params.params.put("paraProRegList", list);
        params.params.put("paraOutBreak", paraOutBreak);
        params.tag = "下发数据库到设备";
        // The command value comes from the SET_DEV_PRO_REG_AND_OUT_BREAK command type, and
        // deviceCode names the target device.
        params.url = "/envc/para?deviceCode=" + deviceCode
                + "&cmdValue=" + EnvcCmdType.SET_DEV_PRO_REG_AND_OUT_BREAK.getCmdValue();
        AppManager.getInstance().getRequest()
                .put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network or parse failures end here; closing the dialog makes the screen
                        // usable again.
                        toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        // Request reports a failed send as a null response.
                        if (bean != null) {
                            // Any non-null reply counts as delivered, and its message is shown as
                            // it is.
                            ToastUtils.showToast(bean.getMsg());
                            toastDialog.dismiss();
                        } else {
                            toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Every id registered in initView has a case. The close row returns before the picker is
        // touched, and each of the others sets type and a fresh label list.
        switch (view.getId()) {
            case R.id.font_close:
                finish();
                return;
            case R.id.font_serialPortCheck:
                type = 1;
                listString = new ArrayList<>();
                listString.add("无校验");
                listString.add("奇校验");
                listString.add("偶校验");
                break;
            case R.id.font_serialPortStop:
                type = 2;
                listString = new ArrayList<>();
                listString.add("1位");
                listString.add("1.5位");
                listString.add("2位");
                break;
            case R.id.font_serialPortData:
                type = 3;
                listString = new ArrayList<>();
                listString.add("7位");
                listString.add("8位");
                break;
            case R.id.font_serialPortBaudRate:
                type = 4;
                listString = new ArrayList<>();
                listString.add("1200");
                listString.add("2400");
                listString.add("4800");
                listString.add("9600");
                listString.add("19200");
                listString.add("38400");
                listString.add("57600");
                listString.add("115200");
                break;
            case R.id.font_codingFormat:
                type = 5;
                listString = new ArrayList<>();
                listString.add("hex");
                listString.add("bcd");
                listString.add("float");
                listString.add("ascii");
                break;
            case R.id.font_storageFormat:
                type = 6;
                listString = new ArrayList<>();
                listString.add("0-b1234");
                listString.add("1-b4321");
                listString.add("b2143");
                break;
        }
        // The picker is loaded with the labels from the case just run, so its indices line up with
        // the codes the callback stores.
        pvOptions.setPicker(listString);
        pvOptions.show();
    }
}
