/*
 * Shows one meter's settings page and writes the user's edits back into a shared entry list.
 * initView reads the list and an index from the fragment arguments and fills the labels from that
 * entry's integer codes. initData then sets the meter-type label, attaches text watchers and
 * picker handling, and gates editing on variable.isRight(). initData reads the list, the index and
 * the views that initView assigns, so initView must run first. A tap on a picker icon sets type
 * and listString, and the picker callback uses both to decide which code to store.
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

/**
 * Most view fields are looked up in initView; the four picker icons are looked up in initData.
 */
public class AmmeterF80EFragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_type;
    /**
     * The entry at index item is the one this page shows and edits; index 3 also feeds the second
     * address field.
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;
    private int item;
    private BaseEditText address1, address2;
    private BaseEditText unit;
    private TextView serialPortCheck;
    private TextView serialPortStop;
    private TextView serialPortData;
    private TextView serialPortBaudRate;
    private BaseEditText serialPortNum;
    private LinearLayout lineAll;
    private FontIconView font_view1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ammeter_f80e;
    }

    @Override
    protected void initView() {
        tv_type = getView().findViewById(R.id.tv_type);
        lineAll = getView().findViewById(R.id.lineAll);
        font_view1 = getView().findViewById(R.id.font_view1);
        font_view1.setOnClickListener(this);
        // Unchecked cast of the Serializable argument; a list of any other element type would fail
        // only when an entry is first read as ParaProRegList.
        list = (List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList>) getArguments().getSerializable("paraProReg2List");
        item = getArguments().getInt("item");
        unit = getView().findViewById(R.id.unit);
        address1 = getView().findViewById(R.id.address1);
        address2 = getView().findViewById(R.id.address2);
        serialPortCheck = getView().findViewById(R.id.serialPortCheck);
        serialPortStop = getView().findViewById(R.id.serialPortStop);
        serialPortData = getView().findViewById(R.id.serialPortData);
        serialPortBaudRate = getView().findViewById(R.id.serialPortBaudRate);
        serialPortNum = getView().findViewById(R.id.serialPortNum);
        // The labels are filled only when item indexes into a non-empty list; otherwise the views
        // keep their layout text.
        if (list.size() != 0) {
            if (item < list.size()) {
                // Codes are list positions: 0, 1 and 2 give no, odd and even parity. An unmatched
                // code, such as 3, leaves the label unchanged.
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
                // Codes 0 to 7 map to rates in rising order. For example, code 3 gives "9600".
                // This matches the order onClick builds, so a picked index is stored as the code.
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
                // The four free-text fields are copied as stored, with no code mapping.
                serialPortNum.setText(list.get(item).getSerialPortNum());
                unit.setText(list.get(item).getUnit());
                address1.setText(list.get(item).getAddr());
                // The second address always shows the entry at index 3, whatever item is. It stays
                // empty when the list has fewer than four entries.
                if (list.size() > 3) {
                    address2.setText(list.get(3).getAddr());
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Type codes 0 to 3 map to the same four labels that onClick offers for type 0. Unlike
        // initView, this method does not check item against the list size.
        if (list.get(item).getType() == 0) {
            tv_type.setText("停用");
        } else if (list.get(item).getType() == 1) {
            tv_type.setText("97电表");
        } else if (list.get(item).getType() == 2) {
            tv_type.setText("07电表");
        } else if (list.get(item).getType() == 3) {
            tv_type.setText("DTS9866");
        }
        // Type 0 ("停用") hides the whole settings block. Any other type shows it. The picker
        // callback repeats this rule when the type changes.
        if (list.get(item).getType() == 0) {
            lineAll.setVisibility(View.GONE);
        } else {
            lineAll.setVisibility(View.VISIBLE);
        }

        // Writes to the same index-3 entry that initView read from. These watchers are attached
        // after initView filled the text, so that fill does not write back.
        address2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (list.size() > 3) {
                    list.get(3).setAddr(s.toString());
                }
            }
        });
        // Each watcher stores the complete text on every change, so the entry always holds the
        // current field content.
        address1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(item).setAddr(s.toString());
            }
        });
        unit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(item).setUnit(s.toString());
            }
        });
        serialPortNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(item).setSerialPortNum(s.toString());
            }
        });
        // Kept as fields so their visibility can follow variable.isRight(). onClick tells them
        // apart by view id.
        font_serialPortCheck = getView().findViewById(R.id.font_serialPortCheck);
        font_serialPortStop = getView().findViewById(R.id.font_serialPortStop);
        font_serialPortData = getView().findViewById(R.id.font_serialPortData);
        font_serialPortBaudRate = getView().findViewById(R.id.font_serialPortBaudRate);

        // When isRight() is false, the picker icons are hidden and the text fields cannot take
        // focus, so the page is read-only.
        if (variable.isRight()) {
            font_serialPortCheck.setVisibility(View.VISIBLE);
            font_serialPortStop.setVisibility(View.VISIBLE);
            font_serialPortData.setVisibility(View.VISIBLE);
            font_serialPortBaudRate.setVisibility(View.VISIBLE);
        } else {
            font_serialPortCheck.setVisibility(View.GONE);
            font_serialPortStop.setVisibility(View.GONE);
            font_serialPortData.setVisibility(View.GONE);
            font_serialPortBaudRate.setVisibility(View.GONE);
        }
        //设置点击事件
        getView().findViewById(R.id.font_serialPortCheck).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortStop).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortData).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortBaudRate).setOnClickListener(this);
        // options1 is an index into the listString that the last onClick built. It is stored
        // directly as the code, and its label is shown. For example, type 4 with options1 = 3
        // stores baud code 3 and shows "9600".
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only type 0 changes the block's visibility, because stopping the meter hides
                // every other setting.
                if (type == 0) {
                    list.get(item).setType(options1);
                    tv_type.setText(listString.get(options1));
                    if (list.get(item).getType() != 0) {
                        lineAll.setVisibility(View.VISIBLE);
                    } else {
                        lineAll.setVisibility(View.GONE);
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
                }
            }
        });
        // Focus is granted or removed in pairs, so the fields are editable by touch and by
        // keyboard together.
        serialPortNum.setFocusable(variable.isRight());
        serialPortNum.setFocusableInTouchMode(variable.isRight());
        unit.setFocusable(variable.isRight());
        unit.setFocusableInTouchMode(variable.isRight());
        address1.setFocusable(variable.isRight());
        address1.setFocusableInTouchMode(variable.isRight());
        address2.setFocusable(variable.isRight());
        address2.setFocusableInTouchMode(variable.isRight());
        if (variable.isRight()) {
            font_view1.setVisibility(View.VISIBLE);
        } else {
            font_view1.setVisibility(View.GONE);
        }
    }

    /**
     * Which picker is open: 0 is meter type, 1 parity, 2 stop bits, 3 data bits and 4 baud rate.
     * onClick sets it, and the picker callback reads it.
     */
    int type;
    /**
     * Replaced on every click, so the callback always indexes the list for the picker that was
     * just opened.
     */
    private List<String> listString = new ArrayList<>();
    private FontIconView font_serialPortCheck;
    private FontIconView font_serialPortStop;
    private FontIconView font_serialPortData;
    private FontIconView font_serialPortBaudRate;

    @Override
    public void onClick(View v) {
        // A view id outside these cases keeps the previous type and listString before the picker
        // is shown again.
        switch (v.getId()) {
            case R.id.font_view1:
                type = 0;
                listString = new ArrayList<>();
                listString.add("停用");
                listString.add("97电表");
                listString.add("07电表");
                listString.add("DTS9866");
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
        }
        // The picker is refilled with the current list each time, so one picker serves all five
        // settings.
        pvOptions.setPicker(listString);
        pvOptions.show();
    }
}
