/*
 * Edits one fan entry, chosen by "subId", from the TransFan part of the "transInfo" argument.
 * Minimum voltage, maximum wind and fan count are free text, and the fan type is picked from a
 * fixed list of six labels. initView builds the label list, resolves the entry and the views,
 * shows the stored type and sets the edit mode. initData then binds the watchers, fills the fields
 * and wires up the picker. The stored fan type is a position in listType, so the label order and
 * the stored values must stay aligned.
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

public class ParaGet_TransFanF100 extends BaseFragment {


    SimulationBean.Data.ParaGetTransFan.ParaTransducerFanList paraTransducerFanList;
    BaseEditText ed_min, ed_max, ed_fanNum;
    SimulationBean.Data transInfo;
    private int subId;

    /**
     * Picker labels. A label's position in this list is the value saved as the fan type, so
     * reordering the list changes which label each stored type shows.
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
        // get(subId) requires the fan list to have more than subId entries.
        paraTransducerFanList = transInfo.getParaGet_TransFan().getParaTransducerFanList().get(subId);
        ed_min = getView().findViewById(R.id.ed_min);
        ed_max = getView().findViewById(R.id.ed_max);
        ed_fanNum = getView().findViewById(R.id.ed_fanNum);
        font_type = getView().findViewById(R.id.font_type);
        tv_type = getView().findViewById(R.id.tv_type);
        // getFanType() outside 0 to 5 leaves the type text unset.
        int fanType = paraTransducerFanList.getFanType();
        if (fanType >= 0 && fanType < listType.size()) {
            tv_type.setText(listType.get(fanType));
        }

        // variable.isRight() decides whether the three fields can take focus. In initData the same
        // flag also decides whether the picker icon shows.
        ed_min.setFocusable(variable.isRight());
        ed_min.setFocusableInTouchMode(variable.isRight());

        ed_max.setFocusable(variable.isRight());
        ed_max.setFocusableInTouchMode(variable.isRight());

        ed_fanNum.setFocusable(variable.isRight());
        ed_fanNum.setFocusableInTouchMode(variable.isRight());
    }

    @Override
    protected void initData() {
        // The watchers are added before the setText calls below, so filling the fields runs
        // afterTextChanged and writes the same text straight back into the bean.
        ed_min.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text, so clearing the field saves an empty string and no range is
                // checked here.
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
        // The icon is GONE unless variable.isRight() is true, so the picker can only be opened in
        // that mode. Each tap reloads the same six labels into pvOptions before showing it.
        font_type.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pvOptions.setPicker(listType);
                pvOptions.show();
            }
        });
        // options1 is the position picked in listType. Choosing the third label stores 2, and the
        // label is then shown by reading the stored type back and indexing listType with it.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                paraTransducerFanList.setFanType(options1);
                tv_type.setText(listType.get(paraTransducerFanList.getFanType()));
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_transfan_f100;
    }
}
