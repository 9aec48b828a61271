/*
 * Shows and edits the serial-port and register settings of one entry from a list of register beans
 * passed in through the intent, then sends the whole list back to the device in a PUT request.
 * initView reads the intent extras and fills the labels from the entry at index item. It also
 * hands the adapter the entries whose proType equals item, for per-address editing. Tapping a
 * setting row records which setting it is and its option labels, then shows the picker, and the
 * picker callback writes the chosen index into the bean and the label. The send button opens a
 * ToastDialog and starts the request, and the request's callbacks close the dialog.
 */
package com.garvemex.app.group.parameter.s1;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class Data287ActivityF extends BaseActivity implements View.OnClickListener {
    //串口号
    private TextView serialPortNum,
            //串口校验位
            serialPortCheck,
            //串口停止位
            serialPortStop,
            //串口数据位
            serialPortData,
            //波特率
            serialPortBaudRate,
            //编码格式
            codingFormat,
            //数值储存格式
            storageFormat;
    /**
     * Created anew on each send tap before setIssueCgq runs, because every request callback
     * dereferences it to dismiss it.
     */
    private ToastDialog toastDialog;
    /**
     * item is both the index into list of the shown entry and the category code (0, 1 or 2) that
     * picks the header text and the entries the adapter lists. type records which setting row
     * opened the picker, from 1 to 6, and the picker callback reads it.
     */
    private int item, type;
    private EditText decimalPlaces, registerLength, registerAddr;

    private int deviceCode;


    /**
     * Deserialized from the "list" extra. Picker choices, the adapter's address and enable edits,
     * and the three text fields are all written into its beans, and the whole list is what gets
     * sent.
     */
    private List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;

    private int deviceType;
    //地址管理隐藏
    private RelativeLayout line_addr;
    private LinearLayout line_bg;
    private TextView tv_cga_date;
    private int addrListSize;


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_data_f_287;
    }

    /**
     * Option labels for the picker now on screen. onClick replaces it before each show, and the
     * picker callback looks up the chosen label by the same index, so both refer to the same
     * options.
     */
    private List<String> listString = new ArrayList<>();


    /**
     * Read from the "paraOutBreak" extra and sent unchanged next to the list.
     */
    private CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak paraOutBreak;
    private TextView time;

    @Override
    protected void initView() {
        time = findViewById(R.id.time);
        Data287ActivityFAdapter adapter = new Data287ActivityFAdapter();
         deviceType = getIntent().getIntExtra("deviceType", 0);
         // The "type" extra goes into getType, not type, so it only affects the water-meter layout
         // below and never the picker dispatch.
         getType = getIntent().getIntExtra("type", 0);
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // option1 is an index into listString and is stored as the setting's numeric code,
                // so each option's code is its position. For example, picking "9600" from the baud
                // list gives option1 3 and stores setSerialPortBaudRate(3), which the mapping
                // further down shows again as "9600".
                if (type == 1) {
                    //校验位
                    list.get(item).setSerialPortCheck(option1);

                    serialPortCheck.setText(listString.get(option1));
                } else if (type == 2) {
                    //串口停止位
                    list.get(item).setSerialPortStop(option1);

                    serialPortStop.setText(listString.get(option1));
                } else if (type == 3) {
                    //串口数据位
                    list.get(item).setSerialPortData(option1);
                    serialPortData.setText(listString.get(option1));
                } else if (type == 4) {
                    //波特率
                    list.get(item).setSerialPortBaudRate(option1);

                    serialPortBaudRate.setText(listString.get(option1));
                } else if (type == 5) {
                    //编码格式
                    list.get(item).setCodingFormat(option1);

                    codingFormat.setText(listString.get(option1));
                } else if (type == 6) {
                    //数值储存格式
                    list.get(item).setStorageFormat(option1);

                    storageFormat.setText(listString.get(option1));
                }
            }
        });
        tv_cga_date = findViewById(R.id.tv_cga_date);
        //关闭
        findViewById(R.id.font_close).setOnClickListener(this);
        //校验位
        findViewById(R.id.font_serialPortCheck).setOnClickListener(this);
        //串口停止位
        findViewById(R.id.font_serialPortStop).setOnClickListener(this);
        //串口数据位
        findViewById(R.id.font_serialPortData).setOnClickListener(this);
        //波特率
        findViewById(R.id.font_serialPortBaudRate).setOnClickListener(this);
        //编码格式
        findViewById(R.id.font_codingFormat).setOnClickListener(this);
        //数值储存格式
        findViewById(R.id.font_storageFormat).setOnClickListener(this);
        line_addr = findViewById(R.id.line_addr);
        item = getIntent().getIntExtra("item", 0);
        list = (List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList>) getIntent().getSerializableExtra("list");
        SwipeRecyclerView swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inside the lambda, item is the stream element and this.item is the field, so the filter
        // keeps entries whose proType equals the field. The collected list is new but holds the
        // same bean objects, so edits made in the adapter land in list and are sent by
        // setIssueCgq.
        adapter.setData(list.stream().filter(item -> item.getProType() == this.item).collect(Collectors.toList()));
        swipeRecyclerView.setAdapter(adapter);

        paraOutBreak = (CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak) getIntent().getSerializableExtra("paraOutBreak");
        deviceCode = getIntent().getIntExtra("deviceCode", 0);
        line_bg = findViewById(R.id.line_bg);


        //寄存器地址
        registerAddr = findViewById(R.id.registerAddr);



        // Category 0 hides both the background and address blocks. Category 1 shows them when the
        // type extra is 3, hides them when it is 2, and otherwise leaves the layout defaults.
        // Category 2 shows only the background block.
        if (item==0){
            tv_cga_date.setText("电表");
            line_bg.setVisibility(View.GONE);
            line_addr.setVisibility(View.GONE);
        }else if (item==1){

            if (getType==2){
                line_bg.setVisibility(View.GONE);
                line_addr.setVisibility(View.GONE);
            }else if (getType==3){
                line_bg.setVisibility(View.VISIBLE);
                line_addr.setVisibility(View.VISIBLE);
            }
            tv_cga_date.setText("水表");
        }else if (item==2){
            line_bg.setVisibility(View.VISIBLE);
            tv_cga_date.setText("采食");
        }


        //串口号
        serialPortNum = findViewById(R.id.serialPortNum);
        //串口校验位
        serialPortCheck = findViewById(R.id.serialPortCheck);
        //串口停止位
        serialPortStop = findViewById(R.id.serialPortStop);
        //串口数据位
        serialPortData = findViewById(R.id.serialPortData);
        //波特率
        serialPortBaudRate = findViewById(R.id.serialPortBaudRate);
        //编码格式
        codingFormat = findViewById(R.id.codingFormat);
        //数值储存格式
        storageFormat = findViewById(R.id.storageFormat);
        decimalPlaces = findViewById(R.id.decimalPlaces);
        registerLength = findViewById(R.id.registerLength);
        // With an empty list the labels and fields keep their layout defaults, and the size check
        // below also skips filling them when item is past the end.
        if (list.size() == 0) return;
        if (item  < list.size()) {
            //串口号
            serialPortNum.setText(list.get(item).getSerialPortNum());
            //寄存器地址
            registerAddr.setText(list.get(item).getRegisterAddr());
            //串口校验位
            if (list.get(item).getSerialPortCheck() == 0) {
                serialPortCheck.setText("无校验");
            } else if (list.get(item).getSerialPortCheck() == 1) {
                serialPortCheck.setText("奇校验");
            } else if (list.get(item).getSerialPortCheck() == 2) {
                serialPortCheck.setText("偶校验");
            }
            //串口停止位
            if (list.get(item).getSerialPortStop() == 0) {
                serialPortStop.setText("1位");
            } else if (list.get(item).getSerialPortStop() == 1) {
                serialPortStop.setText("1.5位");
            } else if (list.get(item).getSerialPortStop() == 2) {
                serialPortStop.setText("2位");
            }
            //串口数据位
            if (list.get(item).getSerialPortData() == 0) {
                serialPortData.setText("7位");
            } else if (list.get(item).getSerialPortData() == 1) {
                serialPortData.setText("8位");
            }
            //波特率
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
            //数值储存格式
            if (list.get(item).getStorageFormat() == 0) {
                storageFormat.setText("0-b1234");
            } else if (list.get(item).getStorageFormat() == 1) {
                storageFormat.setText("1-b4321");
            } else if (list.get(item).getStorageFormat() == 2) {
                storageFormat.setText("b2143");
            }
            //编码格式
            if (list.get(item).getCodingFormat() == 0) {
                codingFormat.setText("hex");
            } else if (list.get(item).getCodingFormat() == 1) {
                codingFormat.setText("bcd");
            } else if (list.get(item).getCodingFormat() == 2) {
                codingFormat.setText("float");
            } else if (list.get(item).getCodingFormat() == 3) {
                codingFormat.setText("ascii");
            }
            decimalPlaces.setText(list.get(item).getDecimalPlaces());
            registerLength.setText(list.get(item).getRegisterLength());

            // The "T" separator in the stored timestamp is replaced with a space for display.
            time.setText("最后同步时间:" + list.get(item).getUpdateTime().replace("T", " "));

        }

    }

    @Override
    protected void initData() {

        //配置改动按钮
        findViewById(R.id.tv_cgq_issue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before the request starts and stays up until one of the
                // subscriber callbacks dismisses it.
                toastDialog = new ToastDialog();
                toastDialog.show(getSupportFragmentManager(), "");
                setIssueCgq();
            }
        });
    }

    /**
     * Only the entry at index item takes the three trimmed text field values; picker and adapter
     * edits were already made in place on the beans.
     */
    private void setIssueCgq() {
        RequestParams params = new RequestParams();
        list.get(item).setDecimalPlaces(decimalPlaces.getText().toString().trim());
        list.get(item).setRegisterLength(registerLength.getText().toString().trim());
        list.get(item).setRegisterAddr(registerAddr.getText().toString().trim());
        params.params.put("paraProReg2List", list);
        params.params.put("paraOutBreak", paraOutBreak);
        params.tag = "下发数据库到设备";
        // deviceCode and the command value of SET_DEV_PRO_REG_AND_OUT_BREAK2 travel in the query
        // string, while list and paraOutBreak go in params.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue();
        // bindToLifecycle ends the subscription with the activity's lifecycle, and observeOn moves
        // the callbacks to the main thread so they can touch the dialog and show toasts.
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog closes and a send-failed toast appears; nothing
                        // retries.
                        e.printStackTrace();
                        toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        // Request reports a failed send as a null response.
                        if (bean != null) {
                            // The server's message is shown as it came back, whatever its content.
                            ToastUtils.showToast(bean.getMsg());
                            toastDialog.dismiss();
                        } else {
                            toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }

                    }
                });
    }

    /**
     * Holds the "type" extra; it is separate from type, which selects the picker setting.
     */
    private int getType;

    @Override
    public void onClick(View view) {
        // Each setting case sets type and rebuilds listString in the same order as the
        // code-to-label mapping in initView. The close case returns before the picker code runs.
        switch (view.getId()) {
            //关闭
            case R.id.font_close:
                finish();
                return;
            //校验位
            case R.id.font_serialPortCheck:
                type = 1;

                listString = new ArrayList<>();
                listString.add("无校验");
                listString.add("奇校验");
                listString.add("偶校验");
                break;
            //串口停止位
            case R.id.font_serialPortStop:
                type = 2;

                listString = new ArrayList<>();
                listString.add("1位");
                listString.add("1.5位");
                listString.add("2位");
                break;
            //串口数据位
            case R.id.font_serialPortData:
                type = 3;

                listString = new ArrayList<>();
                listString.add("7位");
                listString.add("8位");
                break;
            //波特率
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
            //编码格式
            case R.id.font_codingFormat:
                type = 5;

                listString = new ArrayList<>();
                listString.add("hex");
                listString.add("bcd");
                listString.add("float");
                listString.add("ascii");
                break;
            //数值储存格式
            case R.id.font_storageFormat:
                type = 6;

                listString = new ArrayList<>();
                listString.add("0-b1234");
                listString.add("1-b4321");
                listString.add("b2143");
                break;
        }
        // The picker is filled and shown only after the switch has set type and listString, which
        // the selection callback then reads.
        pvOptions.setPicker(listString);
        pvOptions.show();
    }


}
