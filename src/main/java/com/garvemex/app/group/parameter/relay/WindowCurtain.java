/*
 * Shows and edits the settings of one window or curtain channel, picked by the "subId" argument
 * out of the "relayInfo" bean in the fragment's arguments. initView finds the views, sets the
 * option picker callback and applies the edit flag through setData. initData adds text watchers,
 * then calls data, which picks the channel list and fills the views from the selected entry. Typed
 * text, picker choices and flag toggles are all written into that entry in place.
 */
package com.garvemex.app.group.parameter.relay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.ArrayList;
import java.util.List;

public class WindowCurtain extends BaseFragment {

    /**
     * Labels of the picker opened last; the select callback reads the chosen label from it, so it
     * must match what the picker showed.
     */
    List<String> list = new ArrayList<>();
    private TextView modeType, calibMode;
    private EditText autoCalibMode, totalRangeTime, min;
    private FontIconView flag, font_xc;
    RelayDataBean.DataBean relayInfo;

    /**
     * Channel list taken from relayInfo; subIds indexes into it and must be in range whenever the
     * list is not empty.
     */
    List<RelayDataBean.DataBean.WindowCurtainBean.ParaWindowCurtainListBean> listBeans;
    int subIds;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_window;
    }

    @Override
    protected void initView() {

        font_xc = getView().findViewById(R.id.font_xc);

        min = getView().findViewById(R.id.min);

        relayInfo = (RelayDataBean.DataBean) getArguments().getSerializable("relayInfo");

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // type tells which picker was opened: 1 means work type, any other value
                // calibration mode; e.g. choosing index 2 after a font_xc click sets workType 2
                // and shows list.get(2).
                if (type == 1) {

                    listBeans.get(subIds).setWorkType(options1);

                    modeType.setText(list.get(options1));

                } else {

                    listBeans.get(subIds).setCalibMode(options1);

                    calibMode.setText(list.get(options1));

                }

            }
        });

        modeType = getView().findViewById(R.id.modeType);
        calibMode = getView().findViewById(R.id.calibMode);

        subIds = getArguments().getInt("subId", 0);

        flag = getView().findViewById(R.id.flag);
        autoCalibMode = getView().findViewById(R.id.autoCalibMode);
        totalRangeTime = getView().findViewById(R.id.totalRangeTime);

        // setData also sets a listener on flag, so it has to run after flag is assigned above.
        setData(variable.isRight());
    }

    @Override
    protected void initData() {

        min.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The size check skips writes when no entries were found; the watcher also fires
                // when data() fills the field, writing the same text back.
                if (listBeans.size() == 0) {
                    return;
                }
                listBeans.get(subIds).setMinRange(s.toString());
            }
        });


        autoCalibMode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listBeans.size() == 0) {
                    return;
                }
                listBeans.get(subIds).setAutoCalibCount(s.toString());
            }
        });

        totalRangeTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listBeans.size() == 0) {
                    return;
                }
                listBeans.get(subIds).setTotalRangeTime(s.toString());
            }
        });

        // Runs after the watchers are attached, so the setText calls in data() pass through them
        // into the entry.
        data();

    }

    private void data() {

        setData(variable.isRight());

        // Starts empty; when both lists exist, the Window list wins because it is checked second.
        listBeans = new ArrayList<>();

        if (relayInfo.getParaGet_WindowCurtain() != null && relayInfo.getParaGet_WindowCurtain().getParaWindowCurtainList() != null) {
            listBeans = relayInfo.getParaGet_WindowCurtain().getParaWindowCurtainList();
        }

        if (relayInfo.getParaGet_Window() != null && relayInfo.getParaGet_Window().getParaWindowList() != null) {
            listBeans = relayInfo.getParaGet_Window().getParaWindowList();
        }

        // With no entries the views keep their layout defaults and every click handler returns
        // early on its size check.
        if (listBeans == null || listBeans.size() == 0) {
            return;
        }

        // Work types 0, 1 and 2 map to the font_xc picker labels in the same order; any other
        // value leaves the text as it was.
        if (listBeans.get(subIds).getWorkType() == 0) {
            modeType.setText("时间控制");
        } else if (listBeans.get(subIds).getWorkType() == 1) {
            modeType.setText("位移传感器");
        } else if (listBeans.get(subIds).getWorkType() == 2) {
            modeType.setText("限位传感器");
        }

        if (listBeans.get(subIds).getCalibMode() == 0) {
            calibMode.setText("不校准");
        } else if (listBeans.get(subIds).getCalibMode() == 1) {
            calibMode.setText("校准行程");
        } else if (listBeans.get(subIds).getCalibMode() == 2) {
            calibMode.setText("校准位置");
        }

        // A set pause flag shows R.string.guan in color8cbb19, a cleared one R.string.kai in
        // colord81e06; the click handler in setData keeps this pairing.
        if (listBeans.get(subIds).isPauseVentilateFlag()) {
            flag.setText(R.string.guan);
            flag.setTextColor(getResources().getColor(R.color.color8cbb19));
        } else {
            flag.setText(R.string.kai);
            flag.setTextColor(getResources().getColor(R.color.colord81e06));
        }

        autoCalibMode.setText(listBeans.get(subIds).getAutoCalibCount());
        totalRangeTime.setText(listBeans.get(subIds).getTotalRangeTime());
        min.setText(listBeans.get(subIds).getMinRange());

    }

    /**
     * aBoolean is captured by the listeners, so calling setData again replaces them with handlers
     * using the new value; min's focus is not changed here.
     */
    private void setData(final boolean aBoolean) {

        autoCalibMode.setFocusable(aBoolean);
        autoCalibMode.setFocusableInTouchMode(aBoolean);

        totalRangeTime.setFocusable(aBoolean);
        totalRangeTime.setFocusableInTouchMode(aBoolean);

        if (aBoolean) {
            font_xc.setVisibility(View.VISIBLE);
        } else {
            font_xc.setVisibility(View.GONE);
        }

        getView().findViewById(R.id.font_ms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!aBoolean) {
                    return;
                }

                if (listBeans.size() == 0) {
                    return;
                }

                list = new ArrayList<>();

                list.add("不校准");
                list.add("校准行程");
                list.add("校准位置 ");

                // Preselects the current calibration mode so the picker opens on it.
                pvOptions.setSelectOptions(listBeans.get(subIds).getCalibMode());
                pvOptions.setPicker(list);
                pvOptions.show();

                // Set after show(); it only needs to be in place before the user confirms a
                // choice.
                type = 2;

            }
        });

        getView().findViewById(R.id.font_xc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!aBoolean) {
                    return;
                }

                if (listBeans.size() == 0) {
                    return;
                }

                list = new ArrayList<>();

                list.add("时间控制");
                list.add("位移传感器");
                list.add("限位传感器 ");

                pvOptions.setPicker(list);
                pvOptions.setSelectOptions(listBeans.get(subIds).getWorkType());
                pvOptions.show();

                type = 1;

            }
        });

        flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!aBoolean) {
                    return;
                }

                if (listBeans.size() == 0) {
                    return;
                }

                // As in data(), the label is set for the value the flag is about to take, then the
                // flag is inverted.
                if (listBeans.get(subIds).isPauseVentilateFlag()) {
                    flag.setText(R.string.kai);
                    flag.setTextColor(getResources().getColor(R.color.colord81e06));
                } else {
                    flag.setText(R.string.guan);
                    flag.setTextColor(getResources().getColor(R.color.color8cbb19));
                }

                listBeans.get(subIds).setPauseVentilateFlag(!listBeans.get(subIds).isPauseVentilateFlag());

            }
        });
    }

    /**
     * -1 until a picker is opened; the select callback treats it like 2.
     */
    private int type = -1;
}
