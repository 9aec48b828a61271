/*
 * Shows and edits one entry of a register settings list for a water device, covering serial
 * parity, stop bits, data bits, baud rate, coding and storage formats, a mode type, unit, decimal
 * places and register length. initView reads the list and index from the fragment arguments, binds
 * the views and turns each stored integer code into a label. initData then calls assignment, which
 * adds text watchers that copy edited text back into the same entry, and sets up icon clicks. Each
 * icon click loads a label list and a type code into shared fields. The single picker callback
 * uses that code to decide which field of the entry gets the chosen index.
 */
package com.garvemex.app.group.parameter.s1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DevProRegAndBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.ArrayList;
import java.util.List;

public class WaterF80EFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Entries read from the "paraProReg2List" argument; edits are written into these objects in
     * place.
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;
    /**
     * Index of the entry this fragment edits, read from the "item" argument.
     */
    private int item;
    private int deviceType;
    private TextView serialPortCheck;
    private TextView serialPortStop;
    private TextView serialPortData;
    private TextView serialPortBaudRate;
    private TextView codingFormat;
    private TextView storageFormat;

    private TextView serialPortNum;   //通信端口号
    private BaseEditText registerAddr ;   //寄存器地址
    private BaseEditText decimalPlaces;
    private BaseEditText unit;
    private BaseEditText registerLength;



    /**
     * Icons that open option pickers; their visibility depends on variable.isRight().
     */
    private FontIconView font_view1 ,font_serialPortCheck,font_serialPortStop,font_serialPortData,font_serialPortBaudRate;
    private TextView tv_type;
    /**
     * Holds the fields shown only for mode types 2 and 3.
     */
    private LinearLayout lineAll ;
    private LinearLayout lineUnit;
    TextView tvUnit;
    @Override
    protected void initView() {
        tvUnit = getView().findViewById(R.id.tvUnit);
        // Fixed label for the unit field, read as "drinking water unit (L)".
        tvUnit.setText("饮水单位(L)");
        lineUnit = getView().findViewById(R.id.lineUnit);
        font_view1 = getView().findViewById(R.id.font_view1);
        font_view1.setOnClickListener(this);
        unit = getView().findViewById(R.id.unit);
        lineAll = getView().findViewById(R.id.lineAll);

        tv_type  =getView().findViewById(R.id.tv_type);
        // assignment and the picker callback use list, item and the views bound here, so this
        // method must run before initData.
        list = (List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList>) getArguments().getSerializable("paraProReg2List");
        item = getArguments().getInt("item");
        deviceType = getArguments().getInt("deviceType");
        serialPortCheck = getView().findViewById(R.id.serialPortCheck);
        serialPortStop = getView().findViewById(R.id.serialPortStop);
        serialPortData = getView().findViewById(R.id.serialPortData);
        serialPortBaudRate = getView().findViewById(R.id.serialPortBaudRate);
        codingFormat = getView().findViewById(R.id.codingFormat);
        storageFormat = getView().findViewById(R.id.storageFormat);
        serialPortNum = getView().findViewById(R.id.serialPortNum);
        registerAddr = getView().findViewById(R.id.registerAddr);
        decimalPlaces = getView().findViewById(R.id.decimalPlaces);
        registerLength = getView().findViewById(R.id.registerLength);
        // With an empty list or an index past the end, every view keeps its layout text and
        // nothing below runs. The same guard appears in assignment and in the picker callback.
        if (list.size()==0||item>=list.size())return;
        // Each code is the position of its label in the matching onClick list, for example parity
        // 1 is "奇校验" (odd), the second label for type 1. Codes outside the listed values leave the
        // view's existing text unchanged.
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
        // Baud code 3 shows "9600", the fourth label offered for type 4, so choosing it in the
        // picker stores 3 again.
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
        serialPortNum.setText(list.get(item).getSerialPortNum());
        registerAddr.setText(list.get(item).getRegisterAddr());
        if (list.get(item).getStorageFormat() == 0) {
            storageFormat.setText("0-b1234");
        } else if (list.get(item).getStorageFormat() == 1) {
            storageFormat.setText("1-b4321");
        } else if (list.get(item).getStorageFormat() == 2) {
            storageFormat.setText( "b2143");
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
        // Types 0 (disabled) and 1 (pulse) hide lineAll, and types 2 and 3 show it. lineUnit is
        // visible for all four types.
        if(list.get(item).getType()==0){
            tv_type.setText("停用");
            lineAll.setVisibility(View.GONE);
            lineUnit.setVisibility(View.VISIBLE);

        }else if(list.get(item).getType()==1){
            tv_type.setText("脉冲");
            lineAll.setVisibility(View.GONE);
            lineUnit.setVisibility(View.VISIBLE);

        }else if(list.get(item).getType()==2){

            tv_type.setText("CJT-188");
            lineAll.setVisibility(View.VISIBLE);
            lineUnit.setVisibility(View.VISIBLE);

        }else if(list.get(item).getType()==3){

            tv_type.setText("Modbus");
            lineAll.setVisibility(View.VISIBLE);
            lineUnit.setVisibility(View.VISIBLE);

        }
        decimalPlaces.setText(list.get(item).getDecimalPlaces());
        registerLength.setText(list.get(item).getRegisterLength());
        unit.setText(list.get(item).getUnit());
    }
    /**
     * Shows font_view1 only when variable.isRight() returns true, then adds watchers to the three
     * numeric fields. They are added after initView has set the text, so filling the fields does
     * not trigger any writes.
     */
    public void assignment() {
        if(variable.isRight()){
            font_view1.setVisibility(View.VISIBLE);
        }else{
            font_view1.setVisibility(View.GONE);
        }
        if (list.size()==0||item>=list.size())return;
        unit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text without checking it. Clearing the field stores an empty
                // string.
                list.get(item).setUnit(s.toString());
            }
        });
        registerLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(item).setRegisterLength( s.toString());
            }
        });


        decimalPlaces.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(item).setDecimalPlaces( s.toString());
            }
        });

    }

    @Override
    protected void initData() {
        // Runs assignment first so the type icon's visibility and the text watchers are set before
        // the other icons are bound.
        assignment();

         font_serialPortCheck = getView().findViewById(R.id.font_serialPortCheck);
         font_serialPortStop = getView().findViewById(R.id.font_serialPortStop);
         font_serialPortData = getView().findViewById(R.id.font_serialPortData);
         font_serialPortBaudRate = getView().findViewById(R.id.font_serialPortBaudRate);
        // Only these four serial icons depend on variable.isRight(). The coding and storage format
        // icons keep their layout visibility.
        if(variable.isRight()){
            font_serialPortCheck.setVisibility(View.VISIBLE);
            font_serialPortStop.setVisibility(View.VISIBLE);
            font_serialPortData.setVisibility(View.VISIBLE);
            font_serialPortBaudRate.setVisibility(View.VISIBLE);
        }else{
            font_serialPortCheck.setVisibility(View.GONE);
            font_serialPortStop.setVisibility(View.GONE);
            font_serialPortData.setVisibility(View.GONE);
            font_serialPortBaudRate.setVisibility(View.GONE);
        }

        // Every icon sends its click to onClick, which prepares the options. The codingFormat and
        // storageFormat icons get listeners even when the serial icons are hidden.
        getView().findViewById(R.id.font_serialPortCheck).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortStop).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortData).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortBaudRate).setOnClickListener(this);
        getView().findViewById(R.id.font_codingFormat).setOnClickListener(this);
        getView().findViewById(R.id.font_storageFormat).setOnClickListener(this);

        // One callback serves all seven pickers. options1 is an index into listString as it stood
        // when the picker opened, and the other two indexes are ignored.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {


                if (list.size()==0||item>=list.size())return;
                // A type change sets only lineAll. The label comes from listString, so type 2
                // shows "CJT-188" and lineAll is visible.
                if(type==0){
                    list.get(item).setType(options1);
                    tv_type.setText(listString.get(options1));
                    if(list.get(item).getType()==2||list.get(item).getType()==3){
                        lineAll.setVisibility(View.VISIBLE);
                    }else{
                        lineAll.setVisibility(View.GONE);
                    }

                }else  if (type == 1) {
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
    }

    /**
     * Labels for the picker that is open right now. It is replaced by a new list on each click so
     * the callback reads the matching set.
     */
    private List<String> listString = new ArrayList<>();
    /**
     * Which field the next selection writes: 0 mode type, 1 parity, 2 stop bits, 3 data bits, 4
     * baud rate, 5 coding format, 6 storage format.
     */
    int type;

    @Override
    public void onClick(View v) {
        // Only these seven views have this class as their listener, so one of the cases always
        // matches. Any other id would reopen the picker with the previous type and labels.
        switch (v.getId()) {
            case R.id.font_view1:
                // Label order must match initView's decoding, because the chosen position is
                // stored as the code.
                type=0;
                listString = new ArrayList<>();
                listString.add("停用");
                listString.add("脉冲");
                listString.add("CJT-188");
                listString.add("Modbus");
                break;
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
            // Eight baud rates, so the stored code ranges from 0 (1200) to 7 (115200).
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
            // Three layouts map to codes 0, 1 and 2. The third label is decoded in initView as
            // "b2143" and has no number prefix.
            case R.id.font_storageFormat:
                type = 6;
                listString = new ArrayList<>();
                listString.add("0-b1234");
                listString.add("1-b4321");
                listString.add("b2143");
                break;
        }
        // The labels are set before show, so the picker opens with the options chosen in the
        // switch above.
        pvOptions.setPicker(listString);
        pvOptions.show();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_water_f100;
    }

}
