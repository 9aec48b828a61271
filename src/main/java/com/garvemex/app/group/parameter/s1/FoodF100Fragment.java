/*
 * Shows and edits one device parameter record as a form of serial port, register and unit fields.
 * The record is picked by index from a list passed in the fragment arguments. initView reads the
 * arguments, fills a list view with the records whose proType equals that index, and turns each
 * numeric code of the selected record into its label. initData sets editability, attaches text
 * watchers that copy every edit back into the same record, and wires the icon buttons to one
 * shared option picker. onClick stores which field is being picked in type and loads that field's
 * labels into listString; the picker callback reads both to save the chosen index as the new code
 * and show its label.
 */
package com.garvemex.app.group.parameter.s1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DevProRegAndBean;
import com.garvemex.app.global.icon.FontIconView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Listens for clicks on the seven picker icons itself; onClick tells them apart by view id.
 */
public class FoodF100Fragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_type;
    private BaseEditText serialPortNum;
    private BaseEditText registerAddr;
    private BaseEditText decimalPlaces;
    private BaseEditText registerLength;
    private TextView serialPortCheck;
    private TextView serialPortStop;
    private TextView serialPortBaudRate;
    private TextView serialPortData;
    private TextView codingFormat;
    private TextView storageFormat, tvUnit;
    private BaseEditText unit;
    private LinearLayout lineUnit, lineAll;
    private FontIconView font_serialPortCheck, font_serialPortStop, font_serialPortData, font_serialPortBaudRate, font_codingFormat, font_storageFormat, font_view1;
    /**
     * Records read from the arguments. Index item selects the record this form shows and edits,
     * while the list view shows the records whose proType equals item.
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;
    /**
     * Index into list of the record being edited; every watcher and the picker callback read it
     * when they fire, not when they are created.
     */
    private int item;
    private int deviceType;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_food_f100;
    }

    @Override
    protected void initView() {
        lineUnit = getView().findViewById(R.id.lineUnit);
        tvUnit = getView().findViewById(R.id.tvUnit);
        font_view1 = getView().findViewById(R.id.font_view1);
        font_view1.setOnClickListener(this);
        unit = getView().findViewById(R.id.unit);
        lineAll = getView().findViewById(R.id.lineAll);
        tv_type = getView().findViewById(R.id.tv_type);
        // Unchecked cast of the serialized argument. If the key is absent, getSerializable returns
        // null and the stream call below throws.
        list = (List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList>) getArguments().getSerializable("paraProReg2List");
        item = getArguments().getInt("item");
        deviceType = getArguments().getInt("deviceType");


        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list view is filled before the range check further down, so it is shown even when
        // item does not index a record.
        Data287ActivityFAdapter data287ActivityFAdapter = new Data287ActivityFAdapter();
        data287ActivityFAdapter.setType(variable.isRight());

        // Keeps only the records whose getProType() equals item, in their original order; with
        // item 1, only proType 1 records are listed.
        data287ActivityFAdapter.setData(list.stream()
                .filter(list -> list.getProType() == item)
                .collect(Collectors.toList()));
        swipeRecyclerView.setAdapter(data287ActivityFAdapter);

        font_codingFormat = getView().findViewById(R.id.font_codingFormat);
        font_storageFormat = getView().findViewById(R.id.font_storageFormat);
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

        font_serialPortCheck = getView().findViewById(R.id.font_serialPortCheck);
        font_serialPortStop = getView().findViewById(R.id.font_serialPortStop);
        font_serialPortData = getView().findViewById(R.id.font_serialPortData);
        font_serialPortBaudRate = getView().findViewById(R.id.font_serialPortBaudRate);
        font_codingFormat = getView().findViewById(R.id.font_codingFormat);
        font_storageFormat = getView().findViewById(R.id.font_storageFormat);

        // Guard for an empty list or an index past its end; the labels then keep their layout text
        // and nothing below runs.
        if (list.size() == 0 || item >= list.size()) {
            return;
        }
        // Each code maps to the label at the same position in the matching onClick list, so a
        // picker index and a stored code are the same number. A code outside the listed values
        // leaves the label unchanged.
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
        // Codes 0 to 7 map to rates: a stored 3 shows 9600, which is also index 3 in the baud list
        // built in onClick.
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
        // Storage code 2 has no numeric prefix in its label, matching the third entry of the
        // storage list in onClick.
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
        // The type decides which section shows. Modbus (2) and xk3102 (4) show lineAll and hide
        // lineUnit, and the other types do the opposite. Only type 3 changes the unit text before
        // showing it and uses the per-minute label.
        if (list.get(item).getType() == 0) {
            tv_type.setText("停用");
            lineAll.setVisibility(View.GONE);
            lineUnit.setVisibility(View.VISIBLE);
            unit.setText(list.get(item).getUnit());
            tvUnit.setText("采食单位(kg)");
        } else if (list.get(item).getType() == 1) {
            tv_type.setText("脉冲");
            lineAll.setVisibility(View.GONE);
            unit.setText(list.get(item).getUnit());
            lineUnit.setVisibility(View.VISIBLE);
            tvUnit.setText("采食单位(kg)");
        } else if (list.get(item).getType() == 2) {
            tv_type.setText("Modbus");
            lineAll.setVisibility(View.VISIBLE);
            lineUnit.setVisibility(View.GONE);
            unit.setText(list.get(item).getUnit());
            tvUnit.setText("采食单位(kg)");
        } else if (list.get(item).getType() == 3) {
            tv_type.setText("计时");
            tvUnit.setText("采食单位(kg/min)");
            // Integer division by 10, so a stored "125" shows as "12". A unit that is empty or not
            // an integer is shown as stored. The watchers are not attached yet, so this text is not
            // written back.
            unit.setText(tenthOf(list.get(item).getUnit()));
            lineAll.setVisibility(View.GONE);
            lineUnit.setVisibility(View.VISIBLE);
        } else if (list.get(item).getType() == 4) {
            lineAll.setVisibility(View.VISIBLE);
            lineUnit.setVisibility(View.GONE);
            tv_type.setText("xk3102");
            tvUnit.setText("采食单位(kg)");
            unit.setText(list.get(item).getUnit());
        }


        // Set while no watcher is attached, so filling the form does not write these values back
        // into the record.
        decimalPlaces.setText(list.get(item).getDecimalPlaces());
        registerLength.setText(list.get(item).getRegisterLength());
    }

    /**
     * Makes the five text fields editable or not by toggling focus; a field that cannot take focus
     * accepts no typing. The picker icons follow variable.isRight() rather than the argument, and
     * initData passes that same value.
     */
    private void setType(boolean aBoolean) {
        serialPortNum.setFocusable(aBoolean);
        serialPortNum.setFocusableInTouchMode(aBoolean);
        registerAddr.setFocusable(aBoolean);
        registerAddr.setFocusableInTouchMode(aBoolean);
        decimalPlaces.setFocusable(aBoolean);
        decimalPlaces.setFocusableInTouchMode(aBoolean);
        registerLength.setFocusable(aBoolean);
        registerLength.setFocusableInTouchMode(aBoolean);
        unit.setFocusable(aBoolean);
        unit.setFocusableInTouchMode(aBoolean);

        if (variable.isRight()) {
            font_serialPortCheck.setVisibility(View.VISIBLE);
            font_serialPortStop.setVisibility(View.VISIBLE);
            font_serialPortData.setVisibility(View.VISIBLE);
            font_serialPortBaudRate.setVisibility(View.VISIBLE);
            font_codingFormat.setVisibility(View.VISIBLE);
            font_storageFormat.setVisibility(View.VISIBLE);
        } else {
            font_serialPortCheck.setVisibility(View.GONE);
            font_serialPortStop.setVisibility(View.GONE);
            font_serialPortData.setVisibility(View.GONE);
            font_serialPortBaudRate.setVisibility(View.GONE);
            font_codingFormat.setVisibility(View.GONE);
            font_storageFormat.setVisibility(View.GONE);
        }
    }


    /**
     * Returns the integer part of raw divided by ten, as text, truncating toward zero, so "-15"
     * gives "-1". For null, empty or non-integer input, parseInt throws NumberFormatException and
     * raw is returned unchanged.
     */
    private String tenthOf(String raw) {
        try {
            return (Integer.parseInt(raw) / 10) + "";
        } catch (NumberFormatException e) {
            return raw;
        }
    }

    /**
     * 赋值
     */
    public void assignment() {
        // Shows the type picker icon only when variable.isRight() is true. This runs before the
        // range check, so it applies even to an empty list.
        if (variable.isRight()) {
            font_view1.setVisibility(View.VISIBLE);
        } else {
            font_view1.setVisibility(View.GONE);
        }
        // Without this guard, the first edit would make a watcher call list.get(item) on an index
        // with no record and throw.
        if (list.size() == 0 || item >= list.size()) {
            return;
        }

        // Each watcher copies the whole field text into the same record after every change, so the
        // record holds what is on screen. Each call of this method adds another set of watchers,
        // and the extra ones write the same text again.
        serialPortNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(item).setSerialPortNum(editable.toString());
            }
        });
        // From here on, any text set on unit, including by the picker callback, is written into
        // the record as shown.
        unit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(item).setUnit(editable.toString());
            }
        });


        registerLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(item).setRegisterLength(editable.toString());
            }
        });

        decimalPlaces.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(item).setDecimalPlaces(editable.toString());
            }
        });

        registerAddr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(item).setRegisterAddr(editable.toString());
            }
        });
    }


    @Override
    protected void initData() {
        // setType and assignment run before the listeners are set, so editability and the watchers
        // are in place before any picker can open. font_view1 already got its listener in
        // initView; the other six icons get theirs here.
        setType(variable.isRight());
        assignment();
        getView().findViewById(R.id.font_serialPortCheck).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortStop).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortData).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortBaudRate).setOnClickListener(this);
        getView().findViewById(R.id.font_codingFormat).setOnClickListener(this);
        getView().findViewById(R.id.font_storageFormat).setOnClickListener(this);
        // One picker serves all seven fields. The callback reads type, set by onClick just before
        // the picker opened, to know which code to store. options1 is the chosen index; it is
        // stored directly as the code and used to fetch the label from the same listString.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (type == 0) {
                    // Only visibility and the unit label change here. The unit text stays as it is
                    // except for type 3, and types 2 and 4 leave tvUnit unchanged.
                    list.get(item).setType(options1);
                    tv_type.setText(listString.get(options1));
                    if (list.get(item).getType() == 0) {
                        lineAll.setVisibility(View.GONE);
                        lineUnit.setVisibility(View.VISIBLE);
                        tvUnit.setText("采食单位(kg)");
                    } else if (list.get(item).getType() == 1) {
                        lineAll.setVisibility(View.GONE);
                        tvUnit.setText("采食单位(kg)");
                        lineUnit.setVisibility(View.VISIBLE);
                    } else if (list.get(item).getType() == 2) {
                        lineAll.setVisibility(View.VISIBLE);
                        lineUnit.setVisibility(View.GONE);
                    } else if (list.get(item).getType() == 3) {
                        tvUnit.setText("采食单位(kg/min)");
                        // The unit watcher is attached by now, so the stored unit is put back
                        // after the divided value is shown. As in initView, a unit that is not an
                        // integer is shown as stored.
                        String storedUnit = list.get(item).getUnit();
                        unit.setText(tenthOf(storedUnit));
                        list.get(item).setUnit(storedUnit);
                        lineAll.setVisibility(View.GONE);
                        lineUnit.setVisibility(View.VISIBLE);
                    } else if (list.get(item).getType() == 4) {
                        lineAll.setVisibility(View.VISIBLE);
                        lineUnit.setVisibility(View.GONE);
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
                }
            }
        });

    }

    /**
     * Which field the open picker edits: 0 type, 1 serialPortCheck, 2 serialPortStop, 3
     * serialPortData, 4 serialPortBaudRate, 5 codingFormat, 6 storageFormat. onClick writes it and
     * the picker callback reads it.
     */
    int type;
    /**
     * Labels of the current picker. A new list replaces it on each click, so its positions match
     * the codes of the field being picked.
     */
    private List<String> listString = new ArrayList<>();

    @Override
    public void onClick(View view) {
        // An id not listed here keeps the previous type and listString, so the picker would reopen
        // with the last field's options.
        switch (view.getId()) {
            case R.id.font_view1:
                // Type labels in code order 0 to 4, matching the branches in initView and in the
                // picker callback.
                type = 0;
                //停用，脉冲，modbus，计时，xk3102
                listString = new ArrayList<>();
                listString.add("停用");
                listString.add("脉冲");
                listString.add("Modbus");
                listString.add("计时");
                listString.add("xk3102");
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
        // setPicker runs before show so the picker displays the list just built; pvOptions is
        // inherited from the base class.
        pvOptions.setPicker(listString);
        pvOptions.show();
    }
}
