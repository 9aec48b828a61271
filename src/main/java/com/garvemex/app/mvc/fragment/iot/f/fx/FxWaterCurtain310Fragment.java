/*
 * Shows and edits the water-curtain settings of a device, with one tab for each curtain whose flag
 * is set. updateText turns the received parameters into a WaterCurtain310Bean, builds the tabs,
 * picks the tab held in index and calls upData. upData loads that curtain's curve rows and its two
 * back offsets. detailList holds only the flagged rows of detailListAll and is the list the row
 * adapter shows, so the two must change together and be followed by a notify. Edits are written
 * into the row objects and detail entries of data itself, and the save listener passes data on as
 * the content.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHumiheatoff310Binding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.bean.WaterCurtain310Bean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxWaterCurtain310Fragment extends SettingHeadFragment<FragmentFxHumiheatoff310Binding> {

    private FxWaterCurtain310Adapter fxWetCurtaintAdapter;
    /**
     * Rows on screen: the flagged subset of detailListAll. It is the same list object the row
     * adapter was built with, so it is always cleared and refilled, never replaced.
     */
    List<WaterCurtain310Bean.DetailList.CurveDetailList> detailList = new ArrayList<>();
    /**
     * Every curve row of the selected curtain, taken by reference from data. It is null until the
     * first upData or empty-tab refresh.
     */
    List<WaterCurtain310Bean.DetailList.CurveDetailList> detailListAll;

    WaterCurtain310Bean data;
    WaterCurtain310Bean.Main main;
    /**
     * Position of the selected curtain in data's detail list. It is compared with each tab's value
     * string.
     */
    int index;
    public IncubateHeadAdapter incubateHeadAdapter;
    /**
     * Tab entries, one per flagged curtain. Each holds a numbered label and its detail-list
     * position as a string.
     */
    List<GeneralData> collect;


    @Override
    protected void initView1() {
        // Both header buttons start hidden. updateText later shows add only when no row is
        // displayed.
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brings back the first row of the selected curtain after the list was emptied.
                // When no tab exists, detailListAll is an empty list, so the click does nothing.
                if (detailListAll.size() != 0) {
                    detailListAll.get(0).setFlag(true);
                    detailList.add(detailListAll.get(0));
                    noDataList(detailList.size() == 0);
                    fxWetCurtaintAdapter.notifyDataSetChanged();
                    getView().findViewById(R.id.add).setVisibility(View.GONE);
                }
            }
        });
        // Sets the set and get command codes that the base fragment uses for this page.
        setCmdValue = KcxdV2DevCmdType.SET_WATER_CURTAIN_COOLING_NEW_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_WATER_CURTAIN_COOLING_NEW_V2.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps this detailList reference, which is why upData and the delete case
        // change the list in place.
        fxWetCurtaintAdapter = new FxWaterCurtain310Adapter(detailList, getContext(), version);
        getViewBinding().swipeRecyclerView.setAdapter(fxWetCurtaintAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(linearLayoutManager);
        incubateHeadAdapter = new IncubateHeadAdapter();
        collect = new ArrayList<>();
        // collect is handed over by reference too, so updateText only has to clear it, refill it
        // and notify.
        incubateHeadAdapter.setData((ArrayList) collect);
        incubateHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // A tab's value is a curtain position as text. Tapping a tab selects that curtain
                // and reloads its rows and offsets.
                index = Integer.valueOf(collect.get(position).getV().toString());
                upData();
            }
        });
        getViewBinding().swipeRecyclerViewHead.setAdapter(incubateHeadAdapter);
    }

    @Override
    protected void initData2() {

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object bean) {
                isImgXf = false;
                contentDeliveryData.setContent(data);
            }
        });

        fxWetCurtaintAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object bean, int position, int id) {
                switch (bean.toString()) {
                    case "add":
                        // Asks revealFirstHidden for a row of the full list to show. On null,
                        // nothing changes.
                        WaterCurtain310Bean.DetailList.CurveDetailList row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            fxWetCurtaintAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "delete":
                        // Removes the row only from the displayed list. The row object stays in
                        // detailListAll and in data.
                        detailList.remove(position);
                        fxWetCurtaintAdapter.notifyDataSetChanged();
                        // Deleting the first row can leave the list empty. The header add button
                        // is then the only way to bring a row back.
                        if (position == 0) {
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                }
                noDataList(detailList.size() == 0);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String setOrGet) {

        super.updateText(object, setOrGet);
        collect.clear();
        // Converts the generic parameter result into the typed bean through a JSON round trip. A
        // null result sets the no-data state and stops here, leaving tabs cleared but rows
        // untouched.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), WaterCurtain310Bean.class);
        noData(data != null);
        if (data == null) {
            return;
        }
        main = data.getMain();
        // Example: detail flags true, false, true give two tabs, with values "0" and "2" and label
        // numbers 1 and 3.
        for (int i = 0; i < data.getDetailList().size(); i++) {
            if (data.getDetailList().get(i).isFlag()) {
                collect.add(new GeneralData(getString(R.string.湿帘) + (i + 1), i + ""));
            }
        }
        incubateHeadAdapter.notifyDataSetChanged();
        // index keeps its last tab choice across refreshes and starts at 0. It falls back to the
        // first tab when that choice no longer has a tab.
        if (collect.isEmpty()) {
            // With no flagged curtain, rows are cleared and detailListAll becomes an empty list,
            // so the header add click has nothing to reveal.
            detailListAll = new ArrayList<>();
            detailList.clear();
            fxWetCurtaintAdapter.notifyDataSetChanged();
        } else {
            if (collect.stream().noneMatch(g -> String.valueOf(index).equals(g.getV().toString()))) {
                index = Integer.valueOf(collect.get(0).getV().toString());
            }
            upData();
        }
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        // The header add button appears only when the selected curtain has no flagged rows.
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
        noDataList(collect.size() == 0);
        getViewBinding().lineHead.setVisibility(collect.size() == 0 ? View.GONE : View.VISIBLE);
    }

    public void upData() {
        // Takes the selected curtain's curve list by reference, so flag changes on its rows go
        // straight into data.
        detailListAll = data.getDetailList().get(index).getCurveDetailList();
        detailList.clear();
        detailList.addAll(detailListAll.stream().filter(list -> list.isFlag()).collect(Collectors.toList()));
        // Passes the full row count of the curtain, not the count on screen.
        fxWetCurtaintAdapter.setSize(detailListAll.size());

        getViewBinding().humiBackOffset.setText(BigDecimalUtil.stripTrailingZeros(data.getDetailList().get(index).getHumiBackOffset()));
        getViewBinding().tempBackOffset.setText(BigDecimalUtil.stripTrailingZeros(data.getDetailList().get(index).getTempBackOffset()));

        // Each watcher reads index when the text changes, so an edit goes to whichever curtain is
        // selected at that moment.
        getViewBinding().humiBackOffset.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                data.getDetailList().get(index).setHumiBackOffset(s.toString());
            }
        });
        getViewBinding().tempBackOffset.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                data.getDetailList().get(index).setTempBackOffset(s.toString());
            }
        });
    }
}
