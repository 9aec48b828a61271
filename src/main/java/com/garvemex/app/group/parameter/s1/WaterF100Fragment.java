/*
 * Shows and edits one entry of a register list passed in the fragment's arguments under
 * "paraProReg2List", picked by the index "item". initView reads the arguments, turns the entry's
 * stored integer codes into labels, and shows or hides sections by the entry's work type. initData
 * uses fields that initView sets, such as list, unit and the adapter, so it must run after it; it
 * wires the edit icons and the option picker. Each picker button in onClick sets the shared field
 * type and fills listString. The picker callback then uses type and the chosen position to write a
 * code back into the same list entry and to show the label at that position, so each code equals
 * its position in the picker list.
 */
package com.garvemex.app.group.parameter.s1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DevProRegAndBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.icon.FontIconView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class WaterF100Fragment extends BaseFragment implements View.OnClickListener {
    private LinearLayout lineAll, lineUnit;
    private LinearLayout modbus;
    private FontIconView font_view1;
    SwipeRecyclerView swipeRecyclerView;
    Data287ActivityFAdapter data287ActivityFAdapter;
    private TextView serialPortCheck, serialPortStop, serialPortData,
            serialPortBaudRate, storageFormat, codingFormat, serialPortNum, tv_type;
    private BaseEditText unit, decimalPlaces, registerLength, registerAddr;
    /**
     * The full list from the arguments; every edit in this fragment is written into
     * list.get(item).
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;
    /**
     * The entries of list whose proType equals item; this is what the adapter shows, or a sublist
     * of it in pulse mode.
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> collect;
    /**
     * Used in two ways: as a position in list and as the proType value that fills collect.
     */
    private int item;
    /**
     * Tells the picker callback which picker is open: 0 work type, 1 check, 2 stop bits, 3 data
     * bits, 4 baud rate, 5 coding format, 6 storage format, 7 serial port number.
     */
    int type;
    /**
     * Replaced each time a picker opens, and read by position in the callback, so it must hold the
     * same items the picker shows.
     */
    private List<String> listString = new ArrayList<String>();//选择类型等数据
    private List<String> serialPortNumList = new ArrayList<String>();

    private FontIconView font_serialPortCheck, font_serialPortStop, font_serialPortData,
            font_serialPortBaudRate, font_storageFormat, font_codingFormat;

    private int deviceType;
    private float version;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_water_f100;
    }

    @Override
    protected void initView() {
        serialPortNumList.add("1");
        modbus = getView().findViewById(R.id.modbus);
        lineUnit = getView().findViewById(R.id.lineUnit);
        font_view1 = getView().findViewById(R.id.font_view1);
        font_view1.setOnClickListener(this);
        unit = getView().findViewById(R.id.unit);
        lineAll = getView().findViewById(R.id.lineAll);
        tv_type = getView().findViewById(R.id.tv_type);
        // If the argument is absent, getSerializable returns null and list.stream() below throws
        // NullPointerException.
        list = (List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList>) getArguments().getSerializable("paraProReg2List");
        item = getArguments().getInt("item");
        deviceType = getArguments().getInt("deviceType");
        version = getArguments().getFloat("version");
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        data287ActivityFAdapter = new Data287ActivityFAdapter();
        data287ActivityFAdapter.setType(variable.isRight());
        // For example, with item 2 only entries whose proType is 2 are kept.
        collect = list.stream().filter(paraProRegList -> paraProRegList.getProType() == item).collect(Collectors.toList());
        data287ActivityFAdapter.setData(collect);
        swipeRecyclerView.setAdapter(data287ActivityFAdapter);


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
        // If the list is empty or item is past its end, no field is filled and the views keep
        // their layout defaults.
        if (list.size() != 0) {
            if (item < list.size()) {
                // Codes 0 to 2 match the order of the check picker list in onClick. Any other code
                // leaves the text unchanged, and the same holds for each mapping below.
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

                // Codes 0 to 7 follow the order of the baud rate picker. For example, code 3 shows
                // "9600" and code 7 shows "115200".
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

                registerAddr.setText(list.get(item).getRegisterAddr());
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

                // The stored value is a numeric string. For "0" this gives 0 and shows
                // serialPortNumList.get(0), which is "1". For "2" the list size of 1 is not
                // greater than 2, so "1" is shown. A non-numeric string throws
                // NumberFormatException.
                int anInt = new BigDecimal(list.get(item).getSerialPortNum()).intValue();
                serialPortNum.setText(serialPortNumList.size() > anInt ? serialPortNumList.get(anInt) : "1");

                unit.setText(list.get(item).getUnit());


                // Cleared before the type branch. Only pulse mode on S1/S1_HD or FX 1.24+ sets a real index.
                data287ActivityFAdapter.typeIndex(-1);
                // Type 0 (off) hides every detail section and 1 (pulse) shows only the list. CJT-188
                // shows everything except the Modbus fields, and Modbus shows all of them.
                if (list.get(item).getType() == 0) {
                    tv_type.setText("停用");
                    lineAll.setVisibility(View.GONE);
                    modbus.setVisibility(View.GONE);
                    swipeRecyclerView.setVisibility(View.GONE);
                } else if (list.get(item).getType() == 1) {
                    tv_type.setText("脉冲");
                    lineAll.setVisibility(View.GONE);
                    swipeRecyclerView.setVisibility(View.VISIBLE);
                    modbus.setVisibility(View.GONE);
                    // FX at version 1.24 or later shows only collect's third row, subList(2, 3).
                    // Other S1 or S1_HD devices get the first four rows of collect in pulse mode.
                    // subList(0, 4) throws IndexOutOfBoundsException when collect has fewer than
                    // four entries.
                    if (deviceType == EnumDevType.FX.getDevId() && version >= 1.24f) {
                        data287ActivityFAdapter.setData(collect.subList(2, 3));
                        data287ActivityFAdapter.typeIndex(list.get(item).getType());
                    } else if (deviceType == EnumDevType.S1_HD.getDevId() || deviceType == EnumDevType.S1.getDevId()) {
                        data287ActivityFAdapter.typeIndex(list.get(item).getType());
                        data287ActivityFAdapter.setData(collect.subList(0, 4));
                    }

                } else if (list.get(item).getType() == 2) {
                    tv_type.setText("CJT-188");
                    lineAll.setVisibility(View.VISIBLE);
                    lineUnit.setVisibility(View.VISIBLE);
                    modbus.setVisibility(View.GONE);
                    swipeRecyclerView.setVisibility(View.VISIBLE);
                } else if (list.get(item).getType() == 3) {
                    tv_type.setText("Modbus");
                    lineAll.setVisibility(View.VISIBLE);
                    lineUnit.setVisibility(View.VISIBLE);
                    modbus.setVisibility(View.VISIBLE);
                    swipeRecyclerView.setVisibility(View.VISIBLE);
                }

                // These two fields are filled for every work type, including the types whose
                // sections are hidden.
                decimalPlaces.setText(list.get(item).getDecimalPlaces());
                registerLength.setText(list.get(item).getRegisterLength());

                unit.setText(list.get(item).getUnit());
            }
        }

    }

    /**
     * Shows the work type icon only when variable.isRight() is true. It then keeps the entry's
     * unit in step with the unit field as the user types.
     */
    public void assignment() {
        if (variable.isRight()) {
            font_view1.setVisibility(View.VISIBLE);
        } else {
            font_view1.setVisibility(View.GONE);
        }
        // Without a valid entry no watcher is added, so afterTextChanged never indexes past the
        // end of list. Text set before the watcher is added is not written back.
        if (list.size() == 0 || item >= list.size()) return;
        unit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the entry always holds the current text of the field.
                list.get(item).setUnit(s.toString());
            }
        });
    }

    @Override
    protected void initData() {
        assignment();
        font_storageFormat = getView().findViewById(R.id.font_storageFormat);
        font_serialPortCheck = getView().findViewById(R.id.font_serialPortCheck);
        font_codingFormat = getView().findViewById(R.id.font_codingFormat);
        font_serialPortStop = getView().findViewById(R.id.font_serialPortStop);
        font_serialPortData = getView().findViewById(R.id.font_serialPortData);
        font_serialPortBaudRate = getView().findViewById(R.id.font_serialPortBaudRate);
        // The six picker icons are shown or hidden together, following the same flag as
        // font_view1.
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


        // Sends these icon clicks to onClick. font_view1 is registered in initView, and
        // line_getSerialPortNum through the @OnClick binding.
        getView().findViewById(R.id.font_serialPortCheck).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortStop).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortData).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortBaudRate).setOnClickListener(this);
        getView().findViewById(R.id.font_codingFormat).setOnClickListener(this);
        getView().findViewById(R.id.font_storageFormat).setOnClickListener(this);
        // initOptionPicker and pvOptions come from the base class. options1 is the position the
        // user chose in the list last given to setPicker.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // This runs for every picker. For example, changing the baud rate while pulse mode
                // has narrowed the adapter gives it the full collect again with index -1.
                data287ActivityFAdapter.setData(collect);
                data287ActivityFAdapter.typeIndex(-1);
                // options1 becomes the new work type code, using the order 停用, 脉冲, CJT-188, Modbus
                // from the font_view1 case.
                if (type == 0) {
                    list.get(item).setType(options1);
                    tv_type.setText(listString.get(options1));

                    // Unlike initView, this branch leaves lineUnit as it is.
                    if (list.get(item).getType() == 2) {
                        lineAll.setVisibility(View.VISIBLE);
                        swipeRecyclerView.setVisibility(View.VISIBLE);
                        modbus.setVisibility(View.GONE);
                    } else if (list.get(item).getType() == 3) {
                        lineAll.setVisibility(View.VISIBLE);
                        swipeRecyclerView.setVisibility(View.VISIBLE);
                        modbus.setVisibility(View.VISIBLE);
                    } else if (list.get(item).getType() == 1) {
                        lineAll.setVisibility(View.GONE);
                        swipeRecyclerView.setVisibility(View.VISIBLE);
                        modbus.setVisibility(View.GONE);
                        if (deviceType == EnumDevType.FX.getDevId() && version >= 1.24f) {
                            swipeRecyclerView.setVisibility(View.VISIBLE);
                            data287ActivityFAdapter.setData(collect.subList(2, 3));
                            // options1 is always 1 in this branch, the same value initView passes
                            // through getType().
                            data287ActivityFAdapter.typeIndex(options1);
                        } else if (deviceType == EnumDevType.S1_HD.getDevId() || deviceType == EnumDevType.S1.getDevId()) {
                            data287ActivityFAdapter.typeIndex(options1);
                            data287ActivityFAdapter.setData(collect.subList(0, 4));
                        }

                    } else {
                        lineAll.setVisibility(View.GONE);
                        swipeRecyclerView.setVisibility(View.GONE);
                        modbus.setVisibility(View.GONE);
                    }
                } else if (type == 1) {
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
                } else if (type == 7) {
                    // Stores the chosen position as a string, for example 0 becomes "0". initView
                    // parses it back with BigDecimal.
                    serialPortNum.setText(serialPortNumList.get(options1));
                    list.get(item).setSerialPortNum(options1 + "");
                }

            }
        });

        // Makes the text fields editable only when variable.isRight() is true.
        setType(variable.isRight());

    }

    /**
     * The parameter hides the field type. When it is false, none of these five fields can take
     * focus, so the user cannot type into them.
     */
    private void setType(boolean type) {
        serialPortNum.setFocusable(type);
        serialPortNum.setFocusableInTouchMode(type);
        registerAddr.setFocusable(type);
        registerAddr.setFocusableInTouchMode(type);
        decimalPlaces.setFocusable(type);
        decimalPlaces.setFocusableInTouchMode(type);
        registerLength.setFocusable(type);
        registerLength.setFocusableInTouchMode(type);
        unit.setFocusable(type);
        unit.setFocusableInTouchMode(type);
    }

    /**
     * Butter Knife binds only line_getSerialPortNum to this method. The other ids reach it through
     * the setOnClickListener calls.
     */
    @OnClick(R.id.line_getSerialPortNum)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.line_getSerialPortNum:
                type = 7;
                // listString is left unchanged here, because the type 7 callback reads
                // serialPortNumList.
                pvOptions.setPicker(serialPortNumList);
                pvOptions.show();
                break;
            case R.id.font_codingFormat:
                type = 5;
                // A new list is built on each open, so the callback's listString.get(options1)
                // matches what the picker showed.
                listString = new ArrayList<String>();
                listString.add("hex");
                listString.add("bcd");
                listString.add("float");
                listString.add("ascii");
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
            case R.id.font_storageFormat:
                type = 6;
                listString = new ArrayList<String>();
                listString.add("0-b1234");
                listString.add("1-b4321");
                listString.add("b2143");
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;

            case R.id.font_serialPortStop://串口停止位
                type = 2;
                listString = new ArrayList<String>();
                listString.add("1位");
                listString.add("1.5位");
                listString.add("2位");
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
            case R.id.font_serialPortData://串口数据位
                type = 3;
                listString = new ArrayList<String>();
                listString.add("7位");
                listString.add("8位");
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
            // Opens the work type picker. Its positions are the type codes handled in initView.
            case R.id.font_view1:
                type = 0;
                listString = new ArrayList<String>();
                listString.add("停用");
                listString.add("脉冲");
                listString.add("CJT-188");
                listString.add("Modbus");
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
            case R.id.font_serialPortCheck: //串口校验
                type = 1;
                listString = new ArrayList<String>();
                listString.add("无校验");
                listString.add("奇校验");
                listString.add("偶校验");
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
            case R.id.font_serialPortBaudRate: //串口波特率
                type = 4;
                listString = new ArrayList<String>();
                listString.add("1200");
                listString.add("2400");
                listString.add("4800");
                listString.add("9600");
                listString.add("19200");
                listString.add("38400");
                listString.add("57600");
                listString.add("115200");
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
        }
    }

}
