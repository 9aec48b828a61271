/*
 * Edits one fan entry, chosen by "subId", taken from getParaTransducerFan2List in the "transInfo"
 * argument. It uses the same three text fields, fixed six-label type picker and layout as the
 * TransFan fan screen. initView builds the labels, resolves the entry and the views, shows the
 * stored type and sets the edit mode. initData binds watchers that write text into the entry,
 * fills the fields and wires up the picker. The stored fan type is a position in listType.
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

public class ParaGet_TransducerFan extends BaseFragment {


    /*** 静压控制参数 **/
    SimulationBean.Data.ParaGet_TransducerFan.ParaQuiescentFanListBean paraTransducerFanList;
    BaseEditText ed_min, ed_max, ed_fanNum;
    SimulationBean.Data transInfo;
    private int subId;
    /**
     * Picker labels. The index of the chosen label is what is saved as the fan type, so the list
     * order must match the stored values.
     */
    private List<String> listType;
    private FontIconView font_type;
    TextView tv_type;

    @Override
    protected void initView() {
        listType = new ArrayList<>();
        listType.add("18");
        listType.add("24");
        listType.add("36");
        listType.add("50");
        listType.add("51");
        listType.add("54");
        transInfo = (SimulationBean.Data) getArguments().getSerializable("transInfo");
        subId = getArguments().getInt("subId");
        // Reads from getParaTransducerFan2List rather than the TransFan list. get(subId) needs
        // that list to have more than subId entries.
        paraTransducerFanList = transInfo.getParaGet_TransducerFan().getParaTransducerFan2List().get(subId);
        ed_min = getView().findViewById(R.id.ed_min);
        ed_max = getView().findViewById(R.id.ed_max);
        ed_fanNum = getView().findViewById(R.id.ed_fanNum);
        font_type = getView().findViewById(R.id.font_type);
        tv_type = getView().findViewById(R.id.tv_type);
        // A stored type of 6 or above leaves the label untouched. For example, a stored 2 shows
        // the third label, while a stored 7 shows nothing new.
        if (listType.size() > paraTransducerFanList.getFanType()) {
            tv_type.setText(listType.get(paraTransducerFanList.getFanType()));
        }

        // Edit mode comes from variable.isRight(). The same flag shows or hides the picker icon in
        // initData.
        ed_min.setFocusable(variable.isRight());
        ed_min.setFocusableInTouchMode(variable.isRight());

        ed_max.setFocusable(variable.isRight());
        ed_max.setFocusableInTouchMode(variable.isRight());

        ed_fanNum.setFocusable(variable.isRight());
        ed_fanNum.setFocusableInTouchMode(variable.isRight());
    }

    @Override
    protected void initData() {
        // Watchers are attached before the setText calls below, so filling the fields writes each
        // value straight back into the entry.
        ed_min.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Raw text is stored, so clearing the field saves an empty string.
                paraTransducerFanList.setMinVoltage(s.toString());
            }
        });

        ed_max.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraTransducerFanList.setMaxWind(s.toString());
            }
        });

        ed_fanNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraTransducerFanList.setFanNum(s.toString());
            }
        });
        ed_min.setText(paraTransducerFanList.getMinVoltage());
        ed_max.setText(paraTransducerFanList.getMaxWind());
        ed_fanNum.setText(paraTransducerFanList.getFanNum());

        if (variable.isRight()) {
            font_type.setVisibility(View.VISIBLE);
        } else {
            font_type.setVisibility(View.GONE);
        }
        // This can only be reached when variable.isRight() is true, since the icon is GONE
        // otherwise. Each tap loads listType into pvOptions and then shows it.
        font_type.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pvOptions.setPicker(listType);
                pvOptions.show();
            }
        });
        // Saves the picked position as the fan type, then shows its label under the same bound
        // check used in initView. Picking the first label stores 0.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                paraTransducerFanList.setFanType(options1);
                if (listType.size() > paraTransducerFanList.getFanType()) {
                    tv_type.setText(listType.get(paraTransducerFanList.getFanType()));
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_transfan_f100;
    }
}
