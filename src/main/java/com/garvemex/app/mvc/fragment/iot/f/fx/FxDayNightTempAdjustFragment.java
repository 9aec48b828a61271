/*
 * Shows and edits day/night temperature adjustment rows read from a device, then hands them on for
 * sending. updateText turns the reply into a FxDayNightTempAdjustBean. It keeps every row in
 * detailListAll and only the flagged rows in detailList, which is the list the adapter displays.
 * Adding rows moves entries from detailListAll into detailList and sets their flag. All three
 * lists hold the same row objects as data, so those edits already sit in data when the submit
 * listener range-checks it and passes it to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHumiheatoffBinding;
import com.garvemex.app.global.bean.FxDayNightTempAdjustBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxDayNightTempAdjustFragment extends SettingHeadFragment<FragmentFxHumiheatoffBinding> {
    ViewTotHeader viewTotHeader;
    /**
     * Every row from the last reply, flagged or not; updateText clears and refills it rather than
     * replacing it.
     */
    List<FxDayNightTempAdjustBean.DetailList> detailListAll = new ArrayList<>();
    /**
     * Rows currently shown. The adapter holds this exact instance, so it is only mutated, and each
     * change is followed by notifyDataSetChanged.
     */
    List<FxDayNightTempAdjustBean.DetailList> detailList = new ArrayList<>();
    FxDayNightTempAdjustBean.Main main;

    private FxDayNightTempAdjustAdapter fxDayNightTempAdjustAdapter;
    FxDayNightTempAdjustBean data;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);

        // When no rows are shown, this enables the first stored row; it does nothing when the
        // reply had no rows at all.
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListAll.size() == 0) return;
                detailListAll.get(0).setFlag(true);
                detailList.add(detailListAll.get(0));
                getView().findViewById(R.id.add).setVisibility(View.GONE);
                noDataList(detailList.size() == 0);
                fxDayNightTempAdjustAdapter.notifyDataSetChanged();
            }
        });
        setCmdValue = KcxdV2DevCmdType.SET_DAY_NIGHT_TEMP_ADJUST_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_DAY_NIGHT_TEMP_ADJUST_V2.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fxDayNightTempAdjustAdapter = new FxDayNightTempAdjustAdapter(detailList, getContext());
        getViewBinding().swipeRecyclerView.setAdapter(fxDayNightTempAdjustAdapter);
        viewTotHeader = (ViewTotHeader) getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.setVisibility(View.GONE);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Reattaches main before submitting. The row list is data's own, so flags and
                // values edited through detailList are already in it.
                data.setMain(main);
                // Walks every row, not just the shown ones. Once isImgXf is set, the return only
                // skips the current element. Only flagged rows are range-checked: offset from -9.9
                // to 9.9, count from 1 to 9.
                data.getDetailList().forEach(list -> {
                    if (isImgXf) {
                        return;
                    }
                    if (list.isFlag()) {
                        getBoolean(list.getOffsetTemp(), -9.9, 9.9);
                        getBoolean(list.getAdjustNum(), 1, 9);
                    }
                });
                contentDeliveryData.setContent(data);
            }
        });
        fxDayNightTempAdjustAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int positon, int t) {
                switch (ob.toString()) {
                    case "add":
                        // Appends the next stored row, and detailList.get(positon + 1) is that new
                        // row only when positon was the last index. Example: with 4 stored rows
                        // and 2 shown, add at 1 appends detailListAll[2] as index 2 and flags it;
                        // at the final stored row nothing happens.
                        if (detailListAll != null && detailListAll.size() > positon + 1) {
                            detailList.add(detailListAll.get(positon + 1));
                            detailList.get(positon + 1).setFlag(true);
                            fxDayNightTempAdjustAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "delete":
                        detailList.remove(positon);
                        fxDayNightTempAdjustAdapter.notifyDataSetChanged();
                        // Only deleting row 0 can empty the list, and an empty list brings back
                        // the header add button.
                        if (positon == 0) {
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                }
                noDataList(detailList.size() == 0);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String model) {
        super.updateText(object, model);
        // Both lists are cleared before parsing, so a null reply still leaves them empty.
        detailList.clear();
        detailListAll.clear();
        // Round-trips paraResult through JSON to get a typed bean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxDayNightTempAdjustBean.class);
        noData(data != null);
        if (data == null) return;
        main = data.getMain();
        detailListAll.addAll(data.getDetailList());
        // Only flagged rows are shown. For example, flags true, true, false, false, false show two
        // rows and hide the add button.
        detailList.addAll(detailListAll.stream().filter(list -> list.isFlag()).collect(Collectors.toList()));
        // The adapter gets the total row count along with main.
        fxDayNightTempAdjustAdapter.setSize(detailListAll.size(), main);
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
        noDataList(detailList.size() == 0);

    }


}
