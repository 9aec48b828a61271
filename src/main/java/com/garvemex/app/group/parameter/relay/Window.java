/*
 * Displays and edits one window-curtain entry from the relay data in the "relayInfo" argument,
 * selected by the "subId" index. initView binds the views, reads the arguments and builds the
 * work-mode picker. initData attaches text watchers and then calls data(), which loads the entry
 * list and fills the views. listBeans is the shared state: the watchers, the picker callback and
 * both toggles in onClick all write into listBeans.get(subId). Work mode 0 shows line1 and hides
 * lineAllV, and any other mode does the reverse. Editability comes from variable.isRight() and is
 * applied through setData and type.
 */
package com.garvemex.app.group.parameter.relay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.envm.EnumDevType;

import java.util.ArrayList;
import java.util.List;

public class Window extends BaseFragment implements View.OnClickListener {
    /**
     * Labels for the two work modes, indexed directly by workType, so label 0 must match mode 0
     * and label 1 must match mode 1.
     */
    List<String> list = new ArrayList<>();
    private TextView modeType;
    private BaseEditText onVolValue;
    private BaseEditText offVolValue;
    private LinearLayout lineAllV, line1;
    private ImageView flag1;

    private EditText min;
    private EditText autoCalibMode;
    private EditText totalRangeTime;
    private ImageView pauseVentilateFlag;
    private int deviceType;

    RelayDataBean.DataBean relayInfo;
    /**
     * Null until data() runs; after that it is either an empty list or the relay's window list,
     * and every write goes to index subId.
     */
    List<RelayDataBean.DataBean.WindowCurtainBean.ParaWindowCurtainListBean> listBeans;
    @Override
    protected int setLayoutId() {
        //用于设置Fragment要显示的View
        return R.layout.fragment_window_f100;
    }

    /**
     * Index into listBeans taken from the "subId" argument; it must be below listBeans.size()
     * whenever the list is non-empty, or get(subId) throws.
     */
    private int subId;

    @Override
    protected void initView() {
        deviceType = getArguments().getInt("deviceType");
        onVolValue = getView().findViewById(R.id.onVolValue);
        offVolValue = getView().findViewById(R.id.offVolValue);

        line1 = getView().findViewById(R.id.line1);
        lineAllV = getView().findViewById(R.id.lineAllV);
        list = new ArrayList<>();
        list.add("时间控制");
        list.add("位置控制");
        flag1 = getView().findViewById(R.id.flag1);
        flag1.setOnClickListener(this);
        min = getView().findViewById(R.id.min);

        relayInfo = (RelayDataBean.DataBean) getArguments().getSerializable("relayInfo");
        subId = getArguments().getInt("subId");
        // options1 is the picked row index in list and is stored as the entry's workType; picking
        // row 1 shows lineAllV and hides line1.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                listBeans.get(subId).setWorkType(options1);
                modeType.setText(list.get(options1));
                if (options1 == 0) {
                    lineAllV.setVisibility(View.GONE);
                    line1.setVisibility(View.VISIBLE);
                } else {
                    lineAllV.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.GONE);
                }

            }
        });
        modeType = getView().findViewById(R.id.modeType);
        pauseVentilateFlag = getView().findViewById(R.id.pauseVentilateFlag);
        pauseVentilateFlag.setOnClickListener(this);
        autoCalibMode = getView().findViewById(R.id.autoCalibMode);
        totalRangeTime = getView().findViewById(R.id.totalRangeTime);
        // Registers the picker opener with the current flag. data() calls setData again, and
        // because setOnClickListener replaces the earlier listener, only that later registration
        // stays in effect.
        setData(variable.isRight());

    }

    /**
     * Covers only the two voltage fields. autoCalibMode and totalRangeTime are handled by setData,
     * and neither method touches min.
     */
    public void type(boolean is) {
        onVolValue.setFocusable(is);
        onVolValue.setFocusableInTouchMode(is);
        offVolValue.setFocusable(is);
        offVolValue.setFocusableInTouchMode(is);
    }

    @Override
    protected void initData() {
        // Each watcher returns when the list is empty and otherwise copies the raw text into the
        // entry at subId. They are attached before data() runs, so data()'s setText calls fire
        // them and write each loaded value back into the entry unchanged.
        min.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listBeans.size() == 0) {
                    return;
                }
                listBeans.get(subId).setMinRange(s.toString());
            }
        });
        autoCalibMode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listBeans.size() == 0) {
                    return;
                }
                listBeans.get(subId).setAutoCalibCount(s.toString());
            }
        });
        totalRangeTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listBeans.size() == 0) {
                    return;
                }
                listBeans.get(subId).setTotalRangeTime(s.toString());
            }
        });
        onVolValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listBeans.size() == 0) {
                    return;
                }
                listBeans.get(subId).setOnVolValue(s.toString());

            }
        });
        offVolValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listBeans.size() == 0) {
                    return;
                }
                listBeans.get(subId).setOffVolValue(s.toString());

            }
        });
        // Runs only after all watchers exist, so every value that data() loads also passes through
        // them.
        data();
    }


    private void data() {
        setData(variable.isRight());
        // Starts from an empty list so the size checks elsewhere still work when the relay has no
        // window data.
        listBeans = new ArrayList<>();
        if (relayInfo.getParaGet_Window() != null && relayInfo.getParaGet_Window().getParaWindowList() != null) {
            listBeans = relayInfo.getParaGet_Window().getParaWindowList();
        }
        if (listBeans != null && listBeans.size() != 0) {
            // workType indexes list directly, so only 0 and 1 are valid; for example, workType 1
            // shows the second label and reveals lineAllV.
            modeType.setText(list.get(listBeans.get(subId).getWorkType()));
            if (listBeans.get(subId).getWorkType() == 0) {
                lineAllV.setVisibility(View.GONE);
                line1.setVisibility(View.VISIBLE);
            } else {
                lineAllV.setVisibility(View.VISIBLE);
                line1.setVisibility(View.GONE);
            }

            if (listBeans.get(subId).isPauseVentilateFlag()) {
                pauseVentilateFlag.setImageResource(R.drawable.ic_kaiguankai);
            } else {
                pauseVentilateFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
            }
            // calibType 1 shows the on icon and 0 shows the off icon; any other value leaves the
            // icon the layout provides.
            if (listBeans.get(subId).getCalibType() == 1) {
                flag1.setImageResource(R.drawable.ic_kaiguankai);
            } else if (listBeans.get(subId).getCalibType() == 0) {
                flag1.setImageResource(R.drawable.ic_kaiguanguan_red);

            }
            autoCalibMode.setText(listBeans.get(subId).getAutoCalibCount());
            totalRangeTime.setText(listBeans.get(subId).getTotalRangeTime());
            min.setText(listBeans.get(subId).getMinRange());
            onVolValue.setText(listBeans.get(subId).getOnVolValue());
            offVolValue.setText(listBeans.get(subId).getOffVolValue());
        }
        // Voltage-field editability is applied only after the texts have been set.
        type(variable.isRight());
    }

    /**
     * The click listener captures is when setData is called, so whether the picker opens depends
     * on the flag at that moment, not at tap time.
     */
    private void setData(boolean is) {
        autoCalibMode.setFocusable(is);
        autoCalibMode.setFocusableInTouchMode(is);
        totalRangeTime.setFocusable(is);
        totalRangeTime.setFocusableInTouchMode(is);

        getView().findViewById(R.id.font_xc).setOnClickListener(new View.OnClickListener() {// 打开工作模式选择器
            @Override
            public void onClick(View view) {
                if (is) {
                    if (listBeans.size() != 0) {
                        // F80 and F80E never open the mode picker, so their work mode cannot be
                        // changed from this screen.
                        if (deviceType!=(EnumDevType.F80.getDevId())&&deviceType!=(EnumDevType.F80E.getDevId())){
                            pvOptions.setPicker(list);
                            pvOptions.show();
                        }

                    }
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Editability and a loaded entry are checked at tap time, and subId must be in range.
            // The icon is set for the new state before the stored flag is flipped.
            case R.id.pauseVentilateFlag:
                if (variable.isRight() && listBeans.size() != 0) {
                    if (!listBeans.get(subId).isPauseVentilateFlag()) {
                        pauseVentilateFlag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        pauseVentilateFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    listBeans.get(subId).setPauseVentilateFlag(!listBeans.get(subId).isPauseVentilateFlag());
                }
                break;
            case R.id.flag1:
                // Only 0 and 1 are toggled; any other calibType value is left unchanged and the
                // icon is not updated.
                if (variable.isRight() && listBeans.size() != 0) {
                    if (listBeans.get(subId).getCalibType() == 0) {
                        flag1.setImageResource(R.drawable.ic_kaiguankai);
                        listBeans.get(subId).setCalibType(1);
                    } else if (listBeans.get(subId).getCalibType() == 1) {
                        flag1.setImageResource(R.drawable.ic_kaiguanguan_red);
                        listBeans.get(subId).setCalibType(0);
                    }
                }


                break;
        }
    }
}
