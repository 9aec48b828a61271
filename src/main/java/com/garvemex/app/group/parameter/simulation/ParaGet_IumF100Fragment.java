/*
 * Shows the main lighting parameters from the "transInfo" argument: two delay fields bound to the
 * IumMain bean and a list of detail rows handed to IlluminationAdapter. initView reads the bean,
 * fills both fields, builds the list, and then attaches watchers that write every edit back into
 * the same bean as text through setOnDelay and setOffDelay. The fields are filled before the
 * watchers are attached, so the initial values are not written back.
 */
package com.garvemex.app.group.parameter.simulation;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.SimulationBean;

public class ParaGet_IumF100Fragment extends BaseFragment {
    /*** 光照参数 **/
    SimulationBean.Data.ParaGetIum.IumMain paraGet_Ium;
    IlluminationAdapter illuminationAdapter;
    private BaseEditText start, delayed;
    SimulationBean.Data transInfo;


    @Override
    protected void initView() {
        start = getView().findViewById(R.id.start);
        delayed = getView().findViewById(R.id.delayed);
        transInfo = (SimulationBean.Data) getArguments().getSerializable("transInfo");
        paraGet_Ium = transInfo.getParaGet_Ium().getIumMain();
        start.setText(paraGet_Ium.getOnDelay());
        delayed.setText(paraGet_Ium.getOffDelay());

        RecyclerView recy = getView().findViewById(R.id.recyclerView);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        illuminationAdapter = new IlluminationAdapter();
        recy.setAdapter(illuminationAdapter);
        // The adapter gets the same variable.isRight() flag that governs the delay fields, so the
        // list rows and the two fields follow one editing mode.
        illuminationAdapter.setType(variable.isRight());
        illuminationAdapter.setList(transInfo.getParaGet_Ium().getIumDetailsList(),  getContext());

        // Focusability is only changed when the flag is true. Otherwise the two fields keep
        // whatever focus settings they already have from the layout.
        if (variable.isRight()) {
            start.setFocusable(variable.isRight());
            start.setFocusableInTouchMode(variable.isRight());

            delayed.setFocusable(variable.isRight());
            delayed.setFocusableInTouchMode(variable.isRight());
        }
        start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // Stores the raw text, so clearing the field saves an empty string. No number
                // check happens here.
                paraGet_Ium.setOnDelay(s.toString());
            }
        });
        delayed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraGet_Ium.setOffDelay(s.toString());
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ium;
    }
}
