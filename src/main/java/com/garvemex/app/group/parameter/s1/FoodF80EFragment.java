/*
 * Shows and edits one entry of a register list passed in the fragment arguments, picked by the
 * index `item`. initView reads the arguments and turns each integer code of the entry into a label
 * or field text. initData shows or hides the picker icons by `variable.isRight()` and calls
 * assignment, which adds watchers that copy typed text back into the entry. A click on an icon
 * sets `type` and `listString` and opens `pvOptions`. The picker callback then stores the chosen
 * index in the field that `type` names, so onClick must run before each selection.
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

public class FoodF80EFragment extends BaseFragment implements View.OnClickListener{
    private FontIconView font_view1;
    private LinearLayout lineAll,lineUnit;
    private TextView tv_type;
    /**
     * item is the index of the entry this fragment edits; deviceType is read from the arguments.
     */
    private int deviceType,item;
    /**
     * Entries are edited in place through their setters by the text watchers and the picker
     * callback.
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;
    private FontIconView font_serialPortCheck, font_serialPortStop, font_serialPortData, font_serialPortBaudRate, font_codingFormat, font_storageFormat;
    private TextView serialPortCheck, serialPortStop, serialPortData, serialPortBaudRate, codingFormat, storageFormat;
    private BaseEditText serialPortNum, registerAddr, decimalPlaces, registerLength, unit;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_food_f100;
    }

    @Override
    protected void initView() {
        // lineUnit and lineAll are alternate groups whose visibility follows the entry's type
        // code; exactly one of them is shown for each handled code.
        lineUnit = getView().findViewById(R.id.lineUnit);
        font_view1 = getView().findViewById(R.id.font_view1);
        font_view1.setOnClickListener(this);
        unit = getView().findViewById(R.id.unit);

        lineAll = getView().findViewById(R.id.lineAll);
        tv_type = getView().findViewById(R.id.tv_type);

        // The arguments must hold this list under "paraProReg2List"; the size checks below call
        // size() on it and assume it is non-null.
        list = (List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList>) getArguments().getSerializable("paraProReg2List");
        // Bundle.getInt returns 0 when the key is absent, so a missing "item" selects the first
        // entry.
        item = getArguments().getInt("item");
        deviceType = getArguments().getInt("deviceType");
        serialPortCheck = getView().findViewById(R.id.serialPortCheck);
        serialPortStop = getView().findViewById(R.id.serialPortStop);
        serialPortData = getView().findViewById(R.id.serialPortData);
        serialPortBaudRate = getView().findViewById(R.id.serialPortBaudRate);
        codingFormat = getView().findViewById(R.id.codingFormat);
        storageFormat = getView().findViewById(R.id.storageFormat);

        serialPortNum = getView().findViewById(R.id.serialPortNum);
        font_storageFormat = getView().findViewById(R.id.font_storageFormat);
        registerAddr = getView().findViewById(R.id.registerAddr);
        decimalPlaces = getView().findViewById(R.id.decimalPlaces);
        registerLength = getView().findViewById(R.id.registerLength);
        font_codingFormat = getView().findViewById(R.id.font_codingFormat);

        // Views are only filled when item is a valid index. Otherwise they keep their layout
        // defaults. The picker callback calls list.get(item) without this check, so it needs item
        // to be in range.
        if (list.size() != 0 && item < list.size()) {
            // Codes 0 to 2 map to labels in the same order as the list onClick builds for type 1,
            // so a code stored from picker index n is shown with the same label here; any other
            // code leaves the layout text.
            if (list.get(item).getSerialPortCheck() == 0){
                serialPortCheck.setText("无校验");
            }else if (list.get(item).getSerialPortCheck() == 1){
                serialPortCheck.setText("奇校验");
            }else if (list.get(item).getSerialPortCheck() == 2){
                serialPortCheck.setText("偶校验");
            }

            if (list.get(item).getSerialPortStop() == 0){
                serialPortStop.setText("1位");
            }else if (list.get(item).getSerialPortStop() == 1){
                serialPortStop.setText("1.5位");
            }else if (list.get(item).getSerialPortStop() == 2){
                serialPortStop.setText("2位");
            }

            if (list.get(item).getSerialPortData() == 0){
                serialPortData.setText("7位");
            }else if (list.get(item).getSerialPortData() == 1){
                serialPortData.setText("8位");
            }



            // Baud codes 0 to 7 index the same labels, in the same order, as the type 4 picker
            // list; for example code 3 shows "9600".
            if (list.get(item).getSerialPortBaudRate() == 0){
                serialPortBaudRate.setText("1200");
            }else if (list.get(item).getSerialPortBaudRate() == 1){
                serialPortBaudRate.setText("2400");
            }else if (list.get(item).getSerialPortBaudRate() == 2){
                serialPortBaudRate.setText("4800");
            }else if (list.get(item).getSerialPortBaudRate() == 3){
                serialPortBaudRate.setText("9600");
            }else if (list.get(item).getSerialPortBaudRate() == 4){
                serialPortBaudRate.setText("19200");
            }else if (list.get(item).getSerialPortBaudRate() == 5){
                serialPortBaudRate.setText("38400");
            }else if (list.get(item).getSerialPortBaudRate() == 6){
                serialPortBaudRate.setText("57600");
            }else if (list.get(item).getSerialPortBaudRate() == 7){
                serialPortBaudRate.setText("115200");
            }
            // These fields are filled before assignment attaches its watchers, so this setText
            // does not write the value back into the entry.
            serialPortNum.setText(list.get(item).getSerialPortNum());
            registerAddr.setText(list.get(item).getRegisterAddr());
            // Storage codes 0 to 2 follow the order of the type 6 picker list.
            if (list.get(item).getStorageFormat() == 0){
                storageFormat.setText("0-b1234");
            }else if (list.get(item).getStorageFormat() == 1){
                storageFormat.setText("1-b4321");
            }else if (list.get(item).getStorageFormat() == 2){
                storageFormat.setText("b2143");
            }

            // Coding codes 0 to 3 follow the order of the type 5 picker list; for example 2 shows
            // "float".
            if (list.get(item).getCodingFormat() == 0){
                codingFormat.setText("hex");
            }else if (list.get(item).getCodingFormat() == 1){
                codingFormat.setText("bcd");
            }else if (list.get(item).getCodingFormat() == 2){
                codingFormat.setText("float");
            }else if (list.get(item).getCodingFormat() == 3){
                codingFormat.setText("ascii");
            }

            // Code 2 shows the lineAll group and hides lineUnit; codes 0, 1 and 3 do the reverse.
            // Any other code leaves both groups as the layout sets them.
            if (list.get(item).getType() == 0){
                tv_type.setText("停用");
                lineAll.setVisibility(View.GONE);
                lineUnit.setVisibility(View.VISIBLE);
            }else if (list.get(item).getType() == 1){
                tv_type.setText("脉冲");
                lineAll.setVisibility(View.GONE);
                lineUnit.setVisibility(View.VISIBLE);
            }else if (list.get(item).getType() == 2){
                tv_type.setText("Modbus");
                lineAll.setVisibility(View.VISIBLE);
                lineUnit.setVisibility(View.GONE);
            }else if (list.get(item).getType() == 3){
                tv_type.setText("计时");
                lineAll.setVisibility(View.GONE);
                lineUnit.setVisibility(View.VISIBLE);
            }

            // Decimal places, register length and unit are set as the stored strings.
            decimalPlaces.setText(list.get(item).getDecimalPlaces());
            registerLength.setText(list.get(item).getRegisterLength());

            unit.setText(list.get(item).getUnit());

        }
    }

    /**
     * Shows the type picker icon only when variable.isRight() is true, then wires the five text
     * fields to the entry. Each call adds another watcher to each field rather than replacing the
     * one already there.
     */
    public void assignment(){
        if (variable.isRight()){

            font_view1.setVisibility(View.VISIBLE);
        }else {
            font_view1.setVisibility(View.GONE);
        }
        // Stops before adding watchers when item is out of range, because every watcher calls
        // list.get(item).
        if (list.size() == 0 || item >= list.size()) return;
        unit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs after every edit, so typing "kg" first stores "k" and then "kg".
                        list.get(item).setUnit(s.toString());
                    }
                }
        );
        registerLength.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Register length is kept as text in the entry, exactly as typed.
                        list.get(item).setRegisterLength(s.toString());
                    }
                }
        );
        decimalPlaces.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Decimal places are likewise stored as typed text, with no conversion.
                        list.get(item).setDecimalPlaces(s.toString());
                    }
                }
        );
        registerAddr.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The register address is copied on every change, including when the field
                        // is cleared to an empty string.
                        list.get(item).setRegisterAddr(s.toString());
                    }
                }
        );
        serialPortNum.addTextChangedListener(

                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The serial port number follows the same write-back rule as the other
                        // fields.
                        list.get(item).setSerialPortNum(s.toString());
                    }
                }
        );
    }

    /**
     * Looks up the four serial icons here but reuses font_codingFormat and font_storageFormat from
     * initView, so initView must have run first or those two fields are null.
     */
    @Override
    protected void initData() {
        font_serialPortCheck = getView().findViewById(R.id.font_serialPortCheck);
        font_serialPortStop = getView().findViewById(R.id.font_serialPortStop);
        font_serialPortData = getView().findViewById(R.id.font_serialPortData);
        font_serialPortBaudRate = getView().findViewById(R.id.font_serialPortBaudRate);
        // The same isRight() check decides whether all six field pickers can be opened from their
        // icons.
        if (variable.isRight()){
            font_serialPortCheck.setVisibility(View.VISIBLE);
            font_serialPortStop.setVisibility(View.VISIBLE);
            font_serialPortData.setVisibility(View.VISIBLE);
            font_serialPortBaudRate.setVisibility(View.VISIBLE);
            font_codingFormat.setVisibility(View.VISIBLE);
            font_storageFormat.setVisibility(View.VISIBLE);
        }else {
            font_serialPortCheck.setVisibility(View.GONE);
            font_serialPortStop.setVisibility(View.GONE);
            font_serialPortData.setVisibility(View.GONE);
            font_serialPortBaudRate.setVisibility(View.GONE);
            font_codingFormat.setVisibility(View.GONE);
            font_storageFormat.setVisibility(View.GONE);
        }

        // assignment relies on list and item, which initView already loaded.
        assignment();
        // The same icons are looked up again by id so that onClick receives their clicks;
        // font_view1 was registered in initView.
        getView().findViewById(R.id.font_serialPortCheck).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortStop).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortData).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortBaudRate).setOnClickListener(this);
        getView().findViewById(R.id.font_codingFormat).setOnClickListener(this);
        getView().findViewById(R.id.font_storageFormat).setOnClickListener(this);
        // options1 is the index chosen from the listString that the last onClick built. For
        // example, after the baud icon is clicked, type is 4, and picking the fourth row stores 3
        // and shows "9600".
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Type 0 stores the new type code and then reapplies the lineAll/lineUnit
                // visibility with the same mapping initView uses.
                if (type == 0) {
                    list.get(item).setType(options1);
                    tv_type.setText(listString.get(options1));
                    if (list.get(item).getType() == 0){
                        lineAll.setVisibility(View.GONE);
                        lineUnit.setVisibility(View.VISIBLE);
                    }else if (list.get(item).getType() == 1){
                        lineAll.setVisibility(View.GONE);
                        lineUnit.setVisibility(View.VISIBLE);
                    }else if (list.get(item).getType() == 2){
                        lineAll.setVisibility(View.VISIBLE);
                        lineUnit.setVisibility(View.GONE);
                    }else if (list.get(item).getType() == 3){
                        lineAll.setVisibility(View.GONE);
                        lineUnit.setVisibility(View.VISIBLE);
                    }else if (list.get(item).getType() == 4){
                        lineAll.setVisibility(View.VISIBLE);
                        lineUnit.setVisibility(View.GONE);
                    }
                }else if (type == 1){
                    // Each later branch stores the picked index as the field's code and shows its
                    // label from the same list.
                    list.get(item).setSerialPortCheck(options1);
                    serialPortCheck.setText(listString.get(options1));
                }else if (type == 2){
                    list.get(item).setSerialPortStop(options1);
                    serialPortStop.setText(listString.get(options1));
                }else if (type == 3){
                    list.get(item).setSerialPortData(options1);
                    serialPortData.setText(listString.get(options1));
                }else if (type == 4){
                    list.get(item).setSerialPortBaudRate(options1);
                    serialPortBaudRate.setText(listString.get(options1));
                }else if (type == 5){
                    list.get(item).setCodingFormat(options1);
                    codingFormat.setText(listString.get(options1));
                }else if (type == 6){
                    list.get(item).setStorageFormat(options1);
                    storageFormat.setText(listString.get(options1));
                }


            }
        });
    }

    /**
     * Holds the options shown in the open picker; onClick replaces it before every show, and the
     * callback reads its labels by the picked index.
     */
    private List<String> listString = new ArrayList<>();
    /**
     * Names the entry field the open picker edits. It starts at 0 and is set by onClick before
     * each show.
     */
    int type;

    @Override
    public void onClick(View v) {
        // Each case pairs a type code with the list of labels whose order matches the code mapping
        // in initView.
        switch (v.getId()) {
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
            case R.id.font_view1:
                type = 0;

                listString = new ArrayList<>();
                listString.add("停用");
                listString.add("脉冲");
                listString.add("Modbus");
                listString.add("计时");
                break;
        }
        // The picker gets the list just built and shows it; the selection is handled later in the
        // callback from initData.
        pvOptions.setPicker(listString);
        pvOptions.show();
    }
}
