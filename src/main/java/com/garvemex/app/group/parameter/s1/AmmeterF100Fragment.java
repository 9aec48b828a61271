/*
 * Shows and edits one entry, at index `item`, of a parameter list passed in the fragment
 * arguments: its meter type, serial parity, stop bits, data bits, baud rate, port number and unit.
 * initView reads the arguments, fills two recycler adapters from the entries whose proType equals
 * `item`, and turns the stored codes into labels. initData then attaches the unit watcher and the
 * option-picker callback. onClick sets the shared `type` and `listString`, then opens the shared
 * `pvOptions` picker. The picker callback reads both fields to write the chosen index back onto
 * list.get(item) and to update the label. variable.isRight() decides whether the edit icons show
 * and whether the unit can be edited.
 */
package com.garvemex.app.group.parameter.s1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

/**
 * Implements OnClickListener so that one onClick serves the icons registered by hand and the
 * port-number row.
 */
public class AmmeterF100Fragment extends BaseFragment implements View.OnClickListener {
    private FontIconView font_view1;
    private TextView serialPortCheck;
    private TextView serialPortStop;
    private TextView serialPortData;
    private TextView serialPortBaudRate;
    private TextView tv_type;
    private FontIconView font_serialPortCheck;
    private FontIconView font_serialPortStop;
    private FontIconView font_serialPortData;
    private FontIconView font_serialPortBaudRate;
    private BaseEditText unit;
    private TextView serialPortNum;
    /**
     * Holds the subset of `list` whose proType equals `item`. Slices of it feed the two adapters.
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> collect;
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;
    /**
     * Picker mode 0 to 5, set in onClick and read in the selection callback to decide which field
     * the chosen index updates.
     */
    int type;
    Data287ActivityFAdapter data287ActivityFAdapter;
    SwipeRecyclerView swipeRecyclerView;
    CtAdapter ctAdapter;
    /**
     * Holds the options of the picker that is currently open. It is replaced in each onClick case,
     * so the index from the callback maps to the label the user saw.
     */
    private List<String> listString = new ArrayList<>();
    /**
     * Holds only "1". Any stored port number other than 0 therefore falls back to the label "1".
     */
    private List<String> serialPortNumList = new ArrayList<>();
    private int deviceType;
    /**
     * Read from the arguments. It is both the index of the edited entry in `list` and the proType
     * value used for filtering.
     */
    private int item;

    @Override
    protected void initView() {
        serialPortNumList.add("1");
        // The arguments must supply "deviceType", "paraProReg2List" and "item".
        deviceType = getArguments().getInt("deviceType");
        tv_type = getView().findViewById(R.id.tv_type);
        font_view1 = getView().findViewById(R.id.font_view1);
        font_view1.setOnClickListener(this);

        list = (List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList>) getArguments().getSerializable("paraProReg2List");
        swipeRecyclerView = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        data287ActivityFAdapter = new Data287ActivityFAdapter();
        // The adapter's edit mode follows variable.isRight().
        data287ActivityFAdapter.setType(variable.isRight());
        item = getArguments().getInt("item");
        // Keeps entries whose proType equals item.
        collect = list.stream().filter(list -> list.getProType() == item).collect(Collectors.toList());
        ctAdapter = new CtAdapter();
        SwipeRecyclerView swipeRecyclerView_ct = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView_ct);
        swipeRecyclerView_ct.setLayoutManager(new GridLayoutManager(getContext(), 2));
        swipeRecyclerView_ct.setAdapter(ctAdapter);

        // The device type decides which slices of `collect` each adapter gets. S1_HD gives indices
        // 1 to 3 to the CT grid and 0 to 3 to the main list, S1 gives 0 to 3, D20 gives index 0,
        // and any other type gives 0 to 1 after typeIndex(1). `collect` must hold at least that
        // many entries, or subList throws.
        switch (EnumDevType.getByDevId(deviceType)) {
            case S1_HD:
                ctAdapter.setType(variable.isRight());
                ctAdapter.setData(collect.subList(1, 4));
                data287ActivityFAdapter.setData(collect.subList(0, 4));
                break;
            case S1:
                data287ActivityFAdapter.setData(collect.subList(0, 4));
                break;
            case D20:
                data287ActivityFAdapter.setData(collect.subList(0, 1));
                break;
            default:
                data287ActivityFAdapter.typeIndex(1);
                data287ActivityFAdapter.setData(collect.subList(0, 2));
        }

        swipeRecyclerView.setAdapter(data287ActivityFAdapter);

        unit = getView().findViewById(R.id.unit);
        serialPortCheck = getView().findViewById(R.id.serialPortCheck);
        serialPortStop = getView().findViewById(R.id.serialPortStop);
        serialPortData = getView().findViewById(R.id.serialPortData);
        serialPortBaudRate = getView().findViewById(R.id.serialPortBaudRate);
        serialPortNum = getView().findViewById(R.id.serialPortNum);
        // Labels are only filled when `item` is a valid index. A code outside the listed values
        // leaves the label as the layout set it.
        if (list.size() != 0 && item < list.size()) {

            // The parity codes 0, 1 and 2 map to none, odd and even. This is the same order as the
            // type-1 picker list, so a stored index and its label agree.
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

            // The baud code is an index into the eight rates of the type-4 picker. For example, 3
            // gives "9600".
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
            // The stored port number string is parsed with BigDecimal and truncated to an int. "0"
            // gives index 0 and the label "1", while "2" is past the one-item list and also shows
            // "1". A non-numeric string makes the BigDecimal constructor throw.
            int i = new BigDecimal(list.get(item).getSerialPortNum()).intValue();
            serialPortNum.setText(serialPortNumList.size() > i ? serialPortNumList.get(i) : "1");
            // This runs before initData attaches the unit watcher, so filling the field does not
            // write back to the entry.
            unit.setText(list.get(item).getUnit());
        }
    }

    @Override
    protected void initData() {
        // Unlike initView, this indexes list.get(item) without a bounds check, so `item` must be
        // less than list.size() here.
        if (list.get(item).getType() == 0) {
            tv_type.setText("停用");
        } else if (list.get(item).getType() == 1) {
            tv_type.setText("97电表");
        } else if (list.get(item).getType() == 2) {
            tv_type.setText("07电表");
        } else if (list.get(item).getType() == 3) {
            tv_type.setText("DTS9866");
        }

        if (variable.isRight()) {
            font_view1.setVisibility(View.VISIBLE);
        } else {
            font_view1.setVisibility(View.GONE);
        }

        // Every text change stores the unit text on the edited entry.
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
        font_serialPortCheck = getView().findViewById(R.id.font_serialPortCheck);
        font_serialPortStop = getView().findViewById(R.id.font_serialPortStop);
        font_serialPortData = getView().findViewById(R.id.font_serialPortData);
        font_serialPortBaudRate = getView().findViewById(R.id.font_serialPortBaudRate);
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

        // `font_view1` got its listener in initView. `line_getSerialPortNum` gets its click
        // through the @OnClick binding instead.
        getView().findViewById(R.id.font_serialPortCheck).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortStop).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortData).setOnClickListener(this);
        getView().findViewById(R.id.font_serialPortBaudRate).setOnClickListener(this);

        // type tells which picker was opened in onClick
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // `options1` is an index into the list that onClick last passed to the picker. It
                // is stored on the entry as the code and shown through the same list.
                if (type == 0) {
                    list.get(item).setType(options1);
                    tv_type.setText(listString.get(options1));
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
                    // For the port number the index is stored as a string. For example, picking
                    // index 0 stores "0" and shows "1".
                    serialPortNum.setText(serialPortNumList.get(options1));
                    list.get(item).setSerialPortNum(options1 + "");
                }
            }
        });
        // The unit field accepts focus, and so typing, only when variable.isRight() is true.
        unit.setFocusable(variable.isRight());
        unit.setFocusableInTouchMode(variable.isRight());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ammeter_f100;
    }

    @Override
    @OnClick(R.id.line_getSerialPortNum)
    public void onClick(View v) {
        // Each case sets `type` before showing the picker, because the selection callback uses it
        // to choose which field to update.
        switch (v.getId()) {
            case R.id.font_view1:
                type = 0;
                // Each case builds a fresh option list in the same order as the code-to-label
                // chains, so that index i is code i for the field.
                listString = new ArrayList<>();
                listString.add("停用");
                listString.add("97电表");
                listString.add("07电表");
                listString.add("DTS9866");
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
            case R.id.font_serialPortCheck:
                type = 1;
                listString = new ArrayList<>();
                listString.add("无校验");
                listString.add("奇校验");
                listString.add("偶校验");
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
            case R.id.font_serialPortStop:
                type = 2;
                listString = new ArrayList<>();
                listString.add("1位");
                listString.add("1.5位");
                listString.add("2位");
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
            case R.id.font_serialPortData:
                type = 3;
                listString = new ArrayList<>();
                listString.add("7位");
                listString.add("8位");
                pvOptions.setPicker(listString);
                pvOptions.show();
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
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
            case R.id.line_getSerialPortNum:
                type = 5;
                // Type 5 passes serialPortNumList rather than `listString`, and the callback reads
                // its label from that same list.
                pvOptions.setPicker(serialPortNumList);
                pvOptions.show();
                break;
        }
    }
}
