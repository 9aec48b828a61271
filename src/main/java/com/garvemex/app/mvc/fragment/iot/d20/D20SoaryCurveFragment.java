/*
 * Shows and edits one D20 device's spray-curve settings, with one entry for each area chosen from
 * a four-tab header. updateText parses the device reply into paraGet_d20_spary_curve, and setData
 * then binds the entry at index subId to two switch icons, a text field and two detail lists. The
 * switches and the text watcher write straight into that entry, and the submit callback hands the
 * same object to contentDeliveryData. issued re-reads the settings with cmdValue after a write,
 * and so does a "syn" reply, so the screen reflects what the device holds.
 */
package com.garvemex.app.mvc.fragment.iot.d20;

import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentD20RelaySprayBinding;
import com.garvemex.app.global.bean.D20SprayListBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.EnumRelay;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class D20SoaryCurveFragment extends SettingHeadFragment<FragmentD20RelaySprayBinding> {


    private List<EnumRelay> beanList;

    IotComparisonHeadAdapter iotComparisonHeadAdapter;

   /**
    * Parsed device reply with one entry per area; updateText replaces it with a new list on each
    * non-"syn" reply, so references to an older list go stale.
    */
   List<D20SprayListBean>paraGet_d20_spary_curve;
   /**
    * Entry currently on screen; the switch listeners, the text watcher and the submit callback all
    * read and write this object, so edits live only here until they are submitted.
    */
   D20SprayListBean       paraGetD20SparyCurve;
   /**
    * Kept in a field so setData can detach the previous watcher before attaching a new one for the
    * newly selected entry.
    */
   TextWatcherTool temTransitionWatcher;

    D20ParaSprayCurveAdapter d20ParaSprayCurveAdapter;
    D20ParaSprayCurveMilkingAdapter d20ParaSprayCurveMilkingAdapter;


    @Override
    protected void initView1() {

        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);


        // setCmdValue is the write command and cmdValue the read command; issued and updateText
        // use cmdValue to re-request the settings.
        setCmdValue = EnvcCmdType.SET_D20_SPARY_CURVE.getCmdValue();

        cmdValue = EnvcCmdType.GET_D20_SPARY_CURVE.getCmdValue();


        beanList = new ArrayList<>();
        beanList.add(EnumRelay.stop);
        beanList.add(EnumRelay.DELETE);
        beanList.add(EnumRelay.time);
        beanList.add(EnumRelay.when);


        List<String> list = new ArrayList<>();
        list.add( getString(R.string.区域一));
        list.add( getString(R.string.区域二));
        list.add( getString(R.string.区域三));
        list.add( getString(R.string.区域四));


        // Four grid columns place the four area labels on a single row.
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(new GridLayoutManager(getContext(), 4));
        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        iotComparisonHeadAdapter.setData(list);
        getViewBinding().swipeRecyclerViewHead.setAdapter(iotComparisonHeadAdapter);


        getViewBinding().swipeRecyclerViewParaSprayCurve.setLayoutManager(new LinearLayoutManager(getContext()));

        d20ParaSprayCurveAdapter = new D20ParaSprayCurveAdapter();
        getViewBinding().swipeRecyclerViewParaSprayCurve.setAdapter(d20ParaSprayCurveAdapter);



        getViewBinding().swipeRecyclerViewParaSprayCurveMilking.setLayoutManager(new LinearLayoutManager(getContext()));

        d20ParaSprayCurveMilkingAdapter = new D20ParaSprayCurveMilkingAdapter();
        getViewBinding().swipeRecyclerViewParaSprayCurveMilking.setAdapter(d20ParaSprayCurveMilkingAdapter);


    }


    @Override
    protected void initData2() {




        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Switching tabs only re-binds data already loaded; no request is sent.
                subId = item;
                setData();
            }
        });


        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {



                // Copies the field's current text into the entry before it is submitted, so the
                // sent value matches what is shown even if no text-change event reached the
                // watcher.
                paraGetD20SparyCurve.setTemTransition(getViewBinding().temTransition.getText().toString());
                contentDeliveryData.setContent(paraGetD20SparyCurve);
            }
        });

    }

    public void setData() {

        // Out-of-range tabs are ignored: with two parsed entries, selecting index 3 leaves the
        // previous entry on screen.
        if (paraGet_d20_spary_curve == null || paraGet_d20_spary_curve.size() <= subId) {
            return;
        }
       paraGetD20SparyCurve=paraGet_d20_spary_curve.get(subId);



        // A true flag shows the on icon and false shows the red off icon; the click listeners
        // below keep the same mapping.
        getViewBinding().feedbackAlarmFlag.setImageResource(paraGetD20SparyCurve.isFeedbackAlarmFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        getViewBinding().flag.setImageResource(paraGetD20SparyCurve.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        getViewBinding().temTransition.setText(paraGetD20SparyCurve.getTemTransition());


        getViewBinding().feedbackAlarmFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon is chosen from the old value before the flag is flipped: if the flag
                // was true, the red icon appears and the flag becomes false.
                getViewBinding().feedbackAlarmFlag.setImageResource(paraGetD20SparyCurve.isFeedbackAlarmFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);

                paraGetD20SparyCurve.setFeedbackAlarmFlag(!paraGetD20SparyCurve.isFeedbackAlarmFlag());


            }
        });

        getViewBinding().flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewBinding().flag.setImageResource(paraGetD20SparyCurve.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);

                paraGetD20SparyCurve.setFlag(!paraGetD20SparyCurve.isFlag());

            }
        });


        // Without the removal, each setData call would stack another watcher on the same field.
        getViewBinding().temTransition.removeTextChangedListener(temTransitionWatcher);
        temTransitionWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {


                paraGetD20SparyCurve.setTemTransition( s.toString());
            }
        };
        getViewBinding().temTransition.addTextChangedListener(temTransitionWatcher);

        // Both lists come from the selected entry, so switching tabs swaps them together with the
        // switches.
        d20ParaSprayCurveAdapter.setData(paraGet_d20_spary_curve.get(subId).getDetailList());

        d20ParaSprayCurveMilkingAdapter.setData(paraGet_d20_spary_curve.get(subId).getMilkingList(),getContext());

        tvTime.setText(DateUtils.getUpdateTime(paraGet_d20_spary_curve.get(subId).getUpdateTime() ));

    }


    @Override
    public void issued(ObjectData text) {
        super.issued(text);

        // Re-reads the settings after a write so the screen shows the values the device now holds.
        settingHeadPresenter.getData(cmdValue, deviceId);

    }

    @Override
    public void updateText(SettingBean object,String type) {
        super.updateText(object,type);

        // A "syn" reply carries nothing to display and only triggers a fresh read; any other type
        // carries the settings list.
        if(!type.equals("syn")) {

            paraGet_d20_spary_curve=  new ArrayList ();


            // The reply payload is serialised back to JSON and parsed as a list of
            // D20SprayListBean, turning its generic form into typed entries.
            paraGet_d20_spary_curve.addAll(JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()),new TypeToken<List<D20SprayListBean>>() {}.getType()));



            setData();

            iotComparisonHeadAdapter.notifyDataSetChanged();

            if (toastDialog != null) {
                toastDialog.dismiss();
            }

            // An empty list switches the page to its no-data state.
            noData(paraGet_d20_spary_curve.size()==0);
        }else {

            settingHeadPresenter.getData(cmdValue, deviceId);

        }

    }
}
