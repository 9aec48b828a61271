/*
 * Edits one window curtain, chosen by the "subId" argument, plus the settings shared by all
 * curtains, both held in the RelayDataBean passed as "relayInfo". initView reads the shared main
 * bean and the subId entry of the detail list, fills text fields, toggle icons and time labels,
 * then applies edit rights through getType. initData attaches listeners that write every change
 * straight back into those two beans: text watchers for the numeric fields, an options picker for
 * control mode, time dialogs for the calibration times and tap toggles for the two flags. Each
 * interactive handler other than the text watchers checks variable.isRight() before it acts.
 */
package com.garvemex.app.group.parameter.relay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ParaGet_Window2_2 extends BaseFragment {

    RelayDataBean.DataBean relayInfo;

    private BaseEditText minRange, autoCalibCount, openTime, closeTime;
    private TextView calibOpenTime, calibCloseTime, controlMode;
    private List<String> list;
    private int subId;
    private FontIconView font_view1, font_controlMode;
    private ImageView calibType, pauseVentilateFlag;

    /**
     * Settings shared by all curtains: minimum range, auto-calibration count, calibration times
     * and the two flags.
     */
    RelayDataBean.DataBean.WindowCurtainBean.ParaWindow22WindMain paraWindow22WindMain;
    /**
     * Settings for this curtain only: open and close time and control mode.
     */
    RelayDataBean.DataBean.WindowCurtainBean.ParaWindowCurtainListBean paraWindowCurtainListBean;

    @Override
    protected void initView() {
        list = new ArrayList<>();
        list.add("开度控制");
        list.add("静压控制");
        controlMode = getView().findViewById(R.id.controlMode);
        font_controlMode = getView().findViewById(R.id.font_controlMode);
        minRange = getView().findViewById(R.id.minRange);
        font_view1 = getView().findViewById(R.id.font_view1);
        calibOpenTime = getView().findViewById(R.id.calibOpenTime);
        calibCloseTime = getView().findViewById(R.id.calibCloseTime);
        autoCalibCount = getView().findViewById(R.id.autoCalibCount);
        openTime = getView().findViewById(R.id.openTime);
        closeTime = getView().findViewById(R.id.closeTime);
        calibType = getView().findViewById(R.id.calibType);
        pauseVentilateFlag = getView().findViewById(R.id.pauseVentilateFlag);

        subId = getArguments().getInt("subId");
        relayInfo = (RelayDataBean.DataBean) getArguments().getSerializable("relayInfo");


        paraWindow22WindMain = relayInfo.getParaGet_Window2_2().getParaWindow22WindMain();

        // subId must be a valid index into the details list or get throws
        // IndexOutOfBoundsException.
        paraWindowCurtainListBean = relayInfo.getParaGet_Window2_2().getParaWindow22DetailsList().get(subId);


        openTime.setText("" + paraWindowCurtainListBean.getOpenTime());
        closeTime.setText("" + paraWindowCurtainListBean.getCloseTime());
        autoCalibCount.setText("" + paraWindow22WindMain.getAutoCalibCount());
        // The stored control mode indexes the two-entry list above, so only 0 or 1 can be shown.
        controlMode.setText(list.get(paraWindowCurtainListBean.getControlMode()));

        // An empty or null minRange is shown as "0", but the bean keeps its empty value until the
        // user types.
        if (!TextUtils.isEmpty(paraWindow22WindMain.getMinRange())) {
            minRange.setText("" + paraWindow22WindMain.getMinRange());
        } else {
            minRange.setText("0");
        }


        // The icon shows the current flag; the tap handlers flip the flag and swap the icon in
        // step with it.
        if (paraWindow22WindMain.isCalibType()) {
            calibType.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            calibType.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        if (paraWindow22WindMain.isPauseVentilateFlag()) {
            pauseVentilateFlag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            pauseVentilateFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }


        // The stored calibration times go through AgeUtiils.getTime for display, and picked times
        // go back through AgeUtiils.getTimes, so both helpers must stay inverse to each other.
        calibOpenTime.setText(AgeUtiils.getTime(paraWindow22WindMain.getCalibOpenTime() + ""));
        calibCloseTime.setText(AgeUtiils.getTime(paraWindow22WindMain.getCalibCloseTime() + ""));
        getType(variable.isRight());

    }

    /**
     * Locks or unlocks only the four text fields and the two icons; the time labels, toggles and
     * mode row are not touched here and instead check rights in their own click handlers.
     */
    public void getType(boolean type) {
        minRange.setFocusable(type);
        minRange.setFocusableInTouchMode(type);

        autoCalibCount.setFocusable(type);
        autoCalibCount.setFocusableInTouchMode(type);

        openTime.setFocusable(type);
        openTime.setFocusableInTouchMode(type);

        closeTime.setFocusable(type);
        closeTime.setFocusableInTouchMode(type);

        if (type) {
            font_view1.setVisibility(View.VISIBLE);
            font_controlMode.setVisibility(View.VISIBLE);
        } else {
            font_view1.setVisibility(View.GONE);
            font_controlMode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // options1 is the row picked from list, so the stored mode stays 0 or 1.
                paraWindowCurtainListBean.setControlMode(options1);
                controlMode.setText(list.get(options1));

            }
        });

        getView().findViewById(R.id.relativeLayout_controlMode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the timer screen, this tap has no fast-click check; it needs only edit
                // rights.
                if (variable.isRight()) {
                    pvOptions.setPicker(list);
                    pvOptions.show();

                }

            }
        });

        minRange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores whatever text is present, including an empty string, with no range check.
                paraWindow22WindMain.setMinRange(s + "");
            }
        });

        calibOpenTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!variable.isRight()) {
                    return;
                }
                // The dialog is given the label to update, and the result callback is registered
                // on DateUtils afterwards, replacing any earlier one, so the picked text is
                // converted and stored into the bean.
                DateUtils.getTimeDialog(getContext(), calibOpenTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String text) {
                        paraWindow22WindMain.setCalibOpenTime(AgeUtiils.getTimes(text) + "");

                    }
                });
            }
        });

        calibCloseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!variable.isRight()) {
                    return;
                }
                DateUtils.getTimeDialog(getContext(), calibCloseTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String text) {
                        // Stores the converted close time in the shared bean, not in this
                        // curtain's entry.
                        paraWindow22WindMain.setCalibCloseTime(AgeUtiils.getTimes(text) + "");
                    }
                });
            }
        });

        calibType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (variable.isRight()) {
                    // The icon is chosen from the old value before the flag is flipped, so a false
                    // flag shows the on icon and then becomes true.
                    if (!paraWindow22WindMain.isCalibType()) {
                        calibType.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        calibType.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    paraWindow22WindMain.setCalibType(!paraWindow22WindMain.isCalibType());
                }


            }
        });

        pauseVentilateFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (variable.isRight()) {
                    // Same order as calibType: choose the icon from the old value, then invert the
                    // flag.
                    if (!paraWindow22WindMain.isPauseVentilateFlag()) {
                        pauseVentilateFlag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        pauseVentilateFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    paraWindow22WindMain.setPauseVentilateFlag(!paraWindow22WindMain.isPauseVentilateFlag());
                }
            }
        });

        autoCalibCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Written to the shared bean, so the count applies to all curtains.
                paraWindow22WindMain.setAutoCalibCount(s + "");

            }
        });

        openTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Open and close times go to this curtain's entry only, as raw text.
                paraWindowCurtainListBean.setOpenTime(s.toString());
            }
        });

        closeTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                paraWindowCurtainListBean.setCloseTime(s.toString());
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_window_relay;
    }
}
