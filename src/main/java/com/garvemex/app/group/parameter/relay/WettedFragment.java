/*
 * Displays and edits the main parameters of one relay entry passed in the fragment arguments: an
 * on/off switch, two temperature-difference fields, two time fields, and a start and an end clock
 * time. initView reads the serialized entry and the device type from the arguments and fills the
 * views. initData attaches watchers that copy each edit of the four text fields back into that
 * same entry object. onClick toggles the switch and opens time pickers whose results are also
 * written into the entry. setType controls whether the fields can be edited, and onTempDiff's
 * focus state also decides whether onClick acts.
 */
package com.garvemex.app.group.parameter.relay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RelayInfoBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.utitls.DateUtils;

public class WettedFragment extends BaseFragment implements View.OnClickListener {

    private ImageView onOffStatus;
    private BaseEditText onTempDiff;
    private BaseEditText offTempDiff;
    private BaseEditText onTime;
    private BaseEditText offTime;
    private TextView endHour;
    private TextView startHour;
    /**
     * Read from the "deviceType" argument and used only to decide whether line4 is shown.
     */
    private int deviceType;
    private LinearLayout line4;

    /**
     * Deserialized from the "data" argument; only its main block is read or written.
     */
    RelayInfoBean.Data.ParaGetRelayInfo paraGetRelayInfos;


    /**
     * Main parameter block of that entry. All views are filled from this object, and all listeners
     * write into it.
     */
    RelayInfoBean.Data.ParaGetRelayInfo.ParaRelayInfoMain paraRelayInfoMain;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_wetted_k;
    }


    @Override
    protected void initView() {
        line4 = getView().findViewById(R.id.line4);
        // Bundle.getInt returns 0 when the key is absent, so a missing type simply leaves line4 as
        // the layout declares it.
        deviceType = getArguments().getInt("deviceType");
        // Only K9 forces line4 visible; other types keep whatever visibility the layout gives it.
        if (deviceType == EnumDevType.K9.getDevId()) {
            line4.setVisibility(View.VISIBLE);
        }
        onOffStatus = getView().findViewById(R.id.onOffStatus);
        onTempDiff = getView().findViewById(R.id.onTempDiff);
        offTempDiff = getView().findViewById(R.id.offTempDiff);
        onTime = getView().findViewById(R.id.onTime);
        offTime = getView().findViewById(R.id.offTime);
        endHour = getView().findViewById(R.id.endHour);
        startHour = getView().findViewById(R.id.startHour);
        startHour.setOnClickListener(this);
        endHour.setOnClickListener(this);

        // The cast assumes the "data" argument holds a ParaGetRelayInfo, and its main block must
        // be non-null for the reads that follow.
        paraGetRelayInfos = (RelayInfoBean.Data.ParaGetRelayInfo) getArguments().getSerializable("data");


        paraRelayInfoMain = paraGetRelayInfos.getParaRelayInfoMain();
        // A status of 1 shows the on icon; any other value, including 0, shows the red off icon.
        if (paraRelayInfoMain.getOnOffStatus() == 1) {
            onOffStatus.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            onOffStatus.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        onTempDiff.setText(paraRelayInfoMain.getOnTempDiff());
        offTempDiff.setText(paraRelayInfoMain.getOffTempDiff());
        onTime.setText(paraRelayInfoMain.getOnTime());
        offTime.setText(paraRelayInfoMain.getOffTime());
        // Any minute string whose length is not 2 gets a leading zero, while the hour is never
        // padded: hour "8" and minute "5" display as "8:05", and minute "30" stays "30".
        String startMinute = paraRelayInfoMain.getStartMinute().length() == 2 ? paraRelayInfoMain.getStartMinute() : "0" + paraRelayInfoMain.getStartMinute();
        String endMinute = paraRelayInfoMain.getEndMinute().length() == 2 ? paraRelayInfoMain.getEndMinute() : "0" + paraRelayInfoMain.getEndMinute();
        startHour.setText(paraRelayInfoMain.getStartHour() + ":" + startMinute);
        endHour.setText(paraRelayInfoMain.getEndHour() + ":" + endMinute);

        // Applied after the views are filled. Passing false also blocks onClick, because onClick
        // checks onTempDiff's focusability.
        setType(variable.isRight());

    }

    /**
     * Sets focus on the four text fields and the end-time label; startHour is not included here,
     * but its clicks are still gated in onClick through onTempDiff.
     */
    public void setType(boolean is) {

        onTempDiff.setFocusable(is);
        onTempDiff.setFocusableInTouchMode(is);
        offTempDiff.setFocusable(is);
        offTempDiff.setFocusableInTouchMode(is);
        onTime.setFocusable(is);
        onTime.setFocusableInTouchMode(is);
        offTime.setFocusable(is);
        offTime.setFocusableInTouchMode(is);
        endHour.setFocusable(is);
        endHour.setFocusableInTouchMode(is);


    }

    @Override
    protected void initData() {
        // Each watcher stores the field's whole text as a string after every change, with no
        // parsing or range check, so clearing a field stores an empty string.
        onOffStatus.setOnClickListener(this);
        offTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraRelayInfoMain.setOffTime(editable.toString());
            }
        });
        onTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraRelayInfoMain.setOnTime(editable.toString());
            }
        });
        offTempDiff.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraRelayInfoMain.setOffTempDiff(editable.toString());
            }
        });
        onTempDiff.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraRelayInfoMain.setOnTempDiff(editable.toString());
            }
        });


    }


    @Override
    public void onClick(View v) {
        // onTempDiff's focusability acts as the edit lock: after setType(false), no switch toggle
        // or time picker opens.
        if (!onTempDiff.isFocusable()) {
            return;
        }
        switch (v.getId()) {

            case R.id.startHour:
                // The picker is opened on startHour first, and then the callback that receives the
                // chosen time is registered.
                DateUtils.getHour(getContext(), startHour);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String str) {
                        // The picked text is split on ':' and parsed as integers, which drops
                        // leading zeros: "08:05" is stored as hour "8" and minute "5", and
                        // initView later shows it as "8:05". Text without ':' or with non-digits
                        // throws.
                        String[] split1 = str.split(":");
                        Integer hour = Integer.valueOf(split1[0]);
                        Integer minute = Integer.valueOf(split1[1]);
                        paraRelayInfoMain.setStartHour(hour + "");
                        paraRelayInfoMain.setStartMinute(minute + "");
                    }
                });

                break;
            case R.id.endHour:
                DateUtils.getHour(getContext(), endHour);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String str) {
                        String[] split1 = str.split(":");
                        Integer hour = Integer.valueOf(split1[0]);
                        Integer minute = Integer.valueOf(split1[1]);
                        paraRelayInfoMain.setEndHour(hour + "");
                        paraRelayInfoMain.setEndMinute(minute + "");
                    }
                });

                break;
            case R.id.onOffStatus:
                // Only 0 switches on; any other value, such as 1, is switched off and stored as 0.
                if (paraRelayInfoMain.getOnOffStatus() == 0) {
                    paraRelayInfoMain.setOnOffStatus(1);
                    onOffStatus.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    onOffStatus.setImageResource(R.drawable.ic_kaiguanguan_red);
                    paraRelayInfoMain.setOnOffStatus(0);
                }
                break;

        }
    }

}
