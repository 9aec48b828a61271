/*
 * Shows and edits temperature forecast settings: a horizontal tab strip with one tab per forecast
 * entry, a calculation-mode picker shared by all entries, and two fields plus a row list for the
 * selected entry. updateText parses the payload into data, rebuilds the tabs, keeps index in range
 * and calls upData. Tab clicks change index and call upData again. The field watchers and the row
 * adapter write edits straight into the entry objects inside data, and the registered save
 * callback delivers data as it stands. index is the shared state that decides which entry every
 * view and watcher works on.
 */
package com.garvemex.app.mvc.fragment.iot.h4.set;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentH4PredictTempBinding;
import com.garvemex.app.global.bean.ParaH4PredictTempAll;
import com.garvemex.app.global.bean.ParaH4PredictTempMain;
import com.garvemex.app.global.bean.ParaH4PredictTempSubDetail;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.util.ArrayList;
import java.util.List;

public class H4PredictTempFragment extends SettingHeadFragment<FragmentH4PredictTempBinding> {


    ParaH4PredictTempAll data;
    ParaH4PredictTempMain main;
    List<String> calculationList = new ArrayList<>();
    private H4PredictTempAdapter adapter;
    /**
     * The adapter holds this exact list, so upData refills it in place instead of assigning a new
     * list.
     */
    List<ParaH4PredictTempSubDetail> detailList = new ArrayList<>();
    public IncubateHeadAdapter incubateHeadAdapter;
    /**
     * Tab entries: the label is the resource string plus a 1-based number, and the value is the
     * 0-based entry index as text.
     */
    List<GeneralData> collect;
    /**
     * Selected forecast entry; it starts at 0 and persists across reloads.
     */
    int index;

    @Override
    protected void initView1() {
        calculationList.add("加权");
        calculationList.add("分段");

        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        setCmdValue = KcxdV2DevCmdType.SET_TEMP_FORECAST_H2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_TEMP_FORECAST_H2.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new H4PredictTempAdapter(detailList);
        getViewBinding().swipeRecyclerView.setAdapter(adapter);


        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(layoutManager);
        incubateHeadAdapter = new IncubateHeadAdapter();
        collect = new ArrayList<>();
        // The cast holds because collect was just created as an ArrayList.
        incubateHeadAdapter.setData((ArrayList<GeneralData>) collect);
        incubateHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {

                // The tab's stored value is parsed back into the index; the third tab carries "2",
                // so clicking it selects entry 2.
                index = Integer.valueOf(collect.get(item).getV().toString());
                upData();
            }
        });
        getViewBinding().swipeRecyclerViewHead.setAdapter(incubateHeadAdapter);

        // Writes into the entry at the current index, so after a tab switch typing edits the new
        // entry. upData's setText also triggers this and writes the shown value back.
        getViewBinding().envcTemp.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (data != null && !TextUtils.isEmpty(s.toString())) {
                    try {
                        // Unlike the row adapter, the text is not trimmed here, so input with
                        // surrounding spaces fails to parse and is dropped.
                        data.getDetailList().get(index).setEnvcTemp(Float.valueOf(s.toString()));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        });

        getViewBinding().kValue.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (data != null && !TextUtils.isEmpty(s.toString())) {
                    try {
                        data.getDetailList().get(index).setKValue(Float.valueOf(s.toString()));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        });
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // The flag is cleared and data is delivered with no field validation, because the
                // watchers have already stored every parsable edit.
                isImgXf = false;
                contentDeliveryData.setContent(data);

            }
        });

        getViewBinding().relativeLayoutCalculation.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(),
                        new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The calculation mode lives on main, so one choice applies to
                                // every forecast entry; 0 and 1 match the two labels added in
                                // initView1.
                                main.setCalculation(options1);
                                getViewBinding().calculation.setText(calculationList.get(options1));
                            }
                        });
                pvOptions.setPicker(calculationList);
                pvOptions.show();

            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Clearing first stops tabs from piling up across reloads, even when the new payload is
        // empty.
        collect.clear();
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaH4PredictTempAll.class);

        noData(data != null);
        if (data == null)
            return;
        main = data.getMain();
        for (int i = 0; i < data.getDetailList().size(); i++) {
            // Entry i gets label number i + 1 and value "i", so the first of three tabs is
            // numbered 1 and carries "0".
            collect.add(new GeneralData(getString(R.string.温度预测) + (i + 1), "" + i));
        }
        incubateHeadAdapter.notifyDataSetChanged();
        // index is kept on reload, so the tab last picked stays shown while it still exists.
        if (index >= data.getDetailList().size())
            index = 0;
        // By now index is below the entry count, so upData reads an entry that exists.
        upData();
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
    }

    // Shows the forecast entry at the current index and binds edits back to it.
    public void upData() {

        // addAll places the same sub-detail objects in detailList that the entry's getter
        // returned, which is how row edits reach data.
        detailList.clear();
        detailList.addAll(data.getDetailList().get(index).getPredictTempSubDetailList());
        adapter.notifyDataSetChanged();
        // The stored calculation value is used directly as a position in calculationList.
        getViewBinding().calculation.setText(calculationList.get(main.getCalculation()));
        // Setting these texts fires the field watchers, which store the same parsed values back
        // into the current entry.
        getViewBinding().envcTemp.setText(BigDecimalUtil.stripTrailingZeros("" + data.getDetailList().get(index).getEnvcTemp()));
        getViewBinding().kValue.setText(BigDecimalUtil.stripTrailingZeros("" + data.getDetailList().get(index).getKValue()));

        // The add control shows only when the selected entry has no rows, and noDataList gets the
        // same empty-or-not result.
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
        noDataList(detailList.size() == 0);

    }
}
