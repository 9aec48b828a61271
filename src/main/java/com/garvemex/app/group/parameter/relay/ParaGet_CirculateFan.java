/*
 * Edits the circulating fan settings held in the relay bean passed as "relayInfo" in the
 * arguments. initView fills the offset, grade and time fields from that bean's circulateFan
 * object. It turns the comma-separated onTemps string into a Boolean list, shown as a three-column
 * grid of toggles. initData adds listeners that write each edit straight back into the same
 * circulateFan object. variable.isRight() decides whether anything can be edited: it sets the
 * focus of the text fields, the adapter's toggle flag, and whether the time pickers open.
 */
package com.garvemex.app.group.parameter.relay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环风机参数
 */
public class ParaGet_CirculateFan extends BaseFragment {
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_circuulater;
    }

    /**
     * The bean read from the arguments. circulateFan is the object returned by its
     * getParaGet_CirculateFan, and all setters below write into that object.
     */
    RelayDataBean.DataBean relayInfo;
    private BaseEditText onOffset,startGrade,endGrade;
    private TextView startTime,endTime;
    private RelayDataBean.DataBean.CirculateFanBean circulateFan;
    /**
     * Holds one Boolean per temperature slot, parsed from onTemps. The adapter gets this same list
     * and flips entries in place, so the join in the click callback sees the new value.
     */
    private List<Boolean> list;

    @Override
    protected void initView() {
        relayInfo = (RelayDataBean.DataBean) getArguments().getSerializable("relayInfo");
        onOffset = getView().findViewById(R.id.onOffset);
        startTime = getView().findViewById(R.id.startTime);
        endTime = getView().findViewById(R.id.endTime);
        startGrade = getView().findViewById(R.id.startGrade);
        endGrade = getView().findViewById(R.id.endGrade);

        // This must come after the findViewById calls above, because setType uses all three edit
        // fields.
        setType(variable.isRight());
        circulateFan = relayInfo.getParaGet_CirculateFan();

        onOffset.setText(circulateFan.getOnOffset());
        // The start and end times are shown through AgeUtiils.getTime. The pickers in initData
        // store a new time through AgeUtiils.getTimes, turned into a string.
        startTime.setText(AgeUtiils.getTime(circulateFan.getStartTime()));
        endTime.setText(AgeUtiils.getTime(circulateFan.getEndTime()));
        startGrade.setText(circulateFan.getStartGrade());
        endGrade.setText(circulateFan.getEndGrade());

        list = new ArrayList<>();
        // Boolean.valueOf gives true only for "true", in any case; any other token, including an
        // empty one, gives false. For example, "true,no,TRUE" becomes [true, false, true].
        String[] on_temps = circulateFan.getOnTemps().split(",");
        for (int i = 0; i < on_temps.length; i++) {
            list.add(Boolean.valueOf(on_temps[i]));
        }

        SwipeRecyclerView view = getView().findViewById(R.id.swipeRecyclerView);
        view.setLayoutManager(new GridLayoutManager(getContext(),3));
        ParaGet_CirculateFanAdapter paraGet_circulateFanAdapter = new ParaGet_CirculateFanAdapter();

        // The adapter has already flipped the entry when this runs. The callback rebuilds onTemps
        // by joining the list with commas: [true, false, true] gives "true,false,true".
        paraGet_circulateFanAdapter.setClickListenerPosition(new OnClickListenerPosition(){

            @Override
            public void onItemClick(int position) {
                String s = "";
                s+=list.get(0);
                for (int i = 1; i < list.size(); i++) {
                    s+=","+list.get(i);
                }
                circulateFan.setOnTemps(s);
            }

            @Override
            public void onItemClick(int type, int position) {

            }
        });

        paraGet_circulateFanAdapter.setData(list);
        // The adapter reads this flag when a toggle is tapped. It is set only once here, so later
        // changes to variable are not passed on.
        paraGet_circulateFanAdapter.setType(variable.isRight());
        view.setAdapter(paraGet_circulateFanAdapter);
    }

    @Override
    protected void initData() {
        // The picker opens only when editing is allowed. Each click registers its own callback, so
        // the picked time goes to this field's setter.
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (variable.isRight()){
                    DateUtils.getTimeDialogBottom(getContext(), startTime);
                    DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                        @Override
                        public void onItemClick(String time) {
                            circulateFan.setStartTime(AgeUtiils.getTimes(time) +"");
                        }
                    });
                }
            }
        });


        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (variable.isRight()) {
                    DateUtils.getTimeDialogBottom(getContext(), endTime);
                    DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                        @Override
                        public void onItemClick(String time) {
                            circulateFan.setEndTime(AgeUtiils.getTimes(time) + "");
                        }
                    });
                }
            }
        });

        // Every text change is stored in circulateFan as the raw string, with no parsing or range
        // check here.
        onOffset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                circulateFan.setOnOffset(s.toString());
            }
        });

        startGrade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                circulateFan.setStartGrade(s.toString());
            }
        });

        endGrade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                circulateFan.setEndGrade(s.toString());
            }
        });
    }

    /**
     * When true, the three edit fields become focusable and can be typed into; when false, they
     * cannot. The time fields and toggles are gated separately by variable.isRight().
     */
    public void setType(boolean type){
        onOffset.setFocusable(type);
        onOffset.setFocusableInTouchMode(type);

        startGrade.setFocusable(type);
        startGrade.setFocusableInTouchMode(type);

        endGrade.setFocusable(type);
        endGrade.setFocusableInTouchMode(type);


    }
}
