/*
 * Edits one window-curtain entry, chosen by "subId": open and close times as text, plus a control
 * mode chosen from two labels. initView resolves the entry and fills the time fields before
 * attaching watchers. It then sets the edit mode through getType and shows the stored mode.
 * initData sets up the picker, which onClick opens from the line1 row. The stored control mode is
 * a position in the label list.
 */
package com.garvemex.app.group.parameter.simulation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.SimulationBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.ArrayList;
import java.util.List;

public class ParaGet_Window2_2 extends BaseFragment implements View.OnClickListener {
    /*** 卷帘 **/
    SimulationBean.Data.ParaGetWindowCurtain.ParaWindowCurtainList paraWindowCurtainList;
    SimulationBean.Data transInfo;
    private TextView type;
    private BaseEditText closeTime, openTime;
    private int subId;
    /**
     * Control-mode labels. A label's index is the value stored by setControlMode, so the order
     * must match the stored data.
     */
    private List<String> list;
    private FontIconView font_view1;

    @Override
    protected void initView() {
        // onClick uses pvOptions, which is prepared in initData, so a tap relies on both init
        // steps having run.
        getView().findViewById(R.id.line1).setOnClickListener(this);
        list = new ArrayList<>();
        list.add("开度控制");
        list.add("静压控制");
        font_view1 = getView().findViewById(R.id.font_view1);
        type = getView().findViewById(R.id.type);
        transInfo = (SimulationBean.Data) getArguments().getSerializable("transInfo");

        closeTime = getView().findViewById(R.id.closeTime);
        openTime = getView().findViewById(R.id.openTime);
        subId = getArguments().getInt("subId");
        // get(subId) needs getParaWindow22DetailsList to have more than subId entries.
        paraWindowCurtainList = transInfo.getParaGet_Window2_2().getParaWindow22DetailsList().get(subId);
        // These are set before the watchers are added, so the initial values are not written back
        // into the entry.
        closeTime.setText(paraWindowCurtainList.getCloseTime());
        openTime.setText(paraWindowCurtainList.getOpenTime());

        getType(variable.isRight());
        // A stored mode of 0 shows the first label and 1 shows the second. Modes of 2 or more
        // leave the text of type untouched.
        if (list.size() > paraWindowCurtainList.getControlMode()) {
            type.setText(list.get(paraWindowCurtainList.getControlMode()));
        }
        closeTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                paraWindowCurtainList.setCloseTime(s.toString());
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
                paraWindowCurtainList.setOpenTime(s.toString());
            }
        });

    }

    /**
     * Switches both time fields between editable and not, and shows the picker icon only when they
     * are editable. initView calls it once with variable.isRight().
     */
    public void getType(boolean type1) {
        closeTime.setFocusable(type1);
        closeTime.setFocusableInTouchMode(type1);
        openTime.setFocusable(type1);
        openTime.setFocusableInTouchMode(type1);
        if(type1){
            font_view1.setVisibility(View.VISIBLE);
        }else {
            font_view1.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the picked index. It is stored as the control mode and used to show
                // the label, so picking the second label stores 1.
                paraWindowCurtainList.setControlMode(options1);
                type.setText(list.get(options1));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.line1){
            // Outside the edit mode a tap on line1 does nothing.
            if (variable.isRight()) {
                pvOptions.setPicker(list);
                pvOptions.show();
            }

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_window2_2;
    }
}
