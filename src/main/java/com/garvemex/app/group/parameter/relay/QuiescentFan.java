/*
 * Edits one quiescent fan entry of a relay: its maxWind, ratedCur and fanNum values and its fan
 * type. initView finds the views, fills the six fan type labels and reads relayInfo, deviceType
 * and subId from the arguments. initData selects the entry for subId from the FX or the standard
 * list, writes its values into the fields and attaches watchers and the picker, so edits go
 * straight back into that entry. Editing is enabled only when variable.isRight() is true.
 */
package com.garvemex.app.group.parameter.relay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.icon.FontIconView;

import java.util.ArrayList;
import java.util.List;

public class QuiescentFan extends BaseFragment {
    BaseEditText maxWind;
    BaseEditText ratedCur;
    BaseEditText fanNum;
    private TextView tv_fjxh;
    private FontIconView font_view2;
    /**
     * Fan type labels in picker order; the entry's fan type is an index into this list, so only 0
     * to 5 resolve.
     */
    List<String> listType;
    /**
     * Entry being edited; null when no list was found, in which case initData stops before binding
     * anything.
     */
    RelayDataBean.DataBean.QuiescentFanBean.ParaQuiescentFanListBean paraQuiescentFanListBean;
    RelayDataBean.DataBean relayInfo;
    private int deviceType;
    private int subId;
    private LinearLayout line_ratedCur;
    private LinearLayout line_fanNum;


    @Override
    protected void initView() {
        line_ratedCur = getView().findViewById(R.id.line_ratedCur);
        line_fanNum = getView().findViewById(R.id.line_fanNum);
        listType = new ArrayList<>();
        listType.add("18");
        listType.add("24");
        listType.add("36");
        listType.add("50");
        listType.add("51");
        listType.add("54");
        fanNum = getView().findViewById(R.id.fanNum);
        maxWind = getView().findViewById(R.id.maxWind);
        ratedCur = getView().findViewById(R.id.ratedCur);
        tv_fjxh = getView().findViewById(R.id.tv_fjxh);
        font_view2 = getView().findViewById(R.id.font_view2);
        relayInfo = (RelayDataBean.DataBean) getArguments().getSerializable("relayInfo");
        // getInt returns 0 when the key is missing, so deviceType and subId default to 0.
        deviceType = getArguments().getInt("deviceType");
        subId = getArguments().getInt("subId");
        // For D1 devices the rated current and fan number rows are hidden, though their fields are
        // still filled and watched.
        if (deviceType == EnumDevType.D1.getDevId()) {
            getView().findViewById(R.id.line_ratedCur).setVisibility(View.GONE);
            getView().findViewById(R.id.line_fanNum).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        if (deviceType == EnumDevType.FX.getDevId()) {
            // The FX branch reads the list without checks, so it needs the FX section and an entry
            // at subId.
            paraQuiescentFanListBean = relayInfo.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(subId);
        } else {
            // Each link of the chain is checked before get; subId must still be within the list's
            // size.
            if (relayInfo != null && relayInfo.getParaGet_QuiescentFan() != null && relayInfo.getParaGet_QuiescentFan().getParaQuiescentFanList() != null && relayInfo.getParaGet_QuiescentFan().getParaQuiescentFanList().size() != 0) {
                paraQuiescentFanListBean = relayInfo.getParaGet_QuiescentFan().getParaQuiescentFanList().get(subId);
            }
        }
        // Stopping here leaves the fields unbound and no watcher or picker attached, so nothing
        // can write to a null entry.
        if (paraQuiescentFanListBean == null) {
            return;
        }
        maxWind.setText(paraQuiescentFanListBean.getMaxWind());
        fanNum.setText(paraQuiescentFanListBean.getFanNum());
        ratedCur.setText(paraQuiescentFanListBean.getRatedCur());
        // Example: a fan type of 3 shows the fourth label, "50".
        tv_fjxh.setText(listType.get(paraQuiescentFanListBean.getFanType()));
        // Focus, and so keyboard editing, follows variable.isRight() for all three fields.
        maxWind.setFocusable(variable.isRight());
        maxWind.setFocusableInTouchMode(variable.isRight());
        ratedCur.setFocusable(variable.isRight());
        ratedCur.setFocusableInTouchMode(variable.isRight());
        fanNum.setFocusable(variable.isRight());
        fanNum.setFocusableInTouchMode(variable.isRight());
        fanNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraQuiescentFanListBean.setFanNum(s.toString());
            }
        });

        ratedCur.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraQuiescentFanListBean.setRatedCur(s.toString());
            }
        });

        maxWind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraQuiescentFanListBean.setMaxWind(s.toString());
            }
        });
        if (variable.isRight()) {
            font_view2.setVisibility(View.VISIBLE);
        } else {
            font_view2.setVisibility(View.GONE);
        }
        // The icon loads the type labels into the picker at tap time; it is only visible when
        // editing is allowed.
        font_view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.setPicker(listType);
                pvOptions.show();
            }
        });

        // The selection stores the chosen index as the fan type, then redraws the label from it.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                paraQuiescentFanListBean.setFanType(options1);
                tv_fjxh.setText(listType.get(paraQuiescentFanListBean.getFanType()));
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_quiescentfan;
    }
}
