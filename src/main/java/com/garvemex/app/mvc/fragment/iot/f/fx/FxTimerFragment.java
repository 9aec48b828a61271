/*
 * Shows and edits a device's timer settings. Data arrives in updateText as a SettingBean, is
 * turned into an FxTimerBean, and each of its detail lists becomes one tab in the horizontal
 * header. For the selected tab, detailListAll holds all rows and detailList only the flagged rows
 * that FxTimeAdapter displays. Both lists hold the same row objects as curveFxBean, so adapter
 * edits and flag changes land in the bean that the submit callback hands to contentDeliveryData.
 * initData2 and updateText rely on the adapters created in initView1.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxTimerBinding;
import com.garvemex.app.global.bean.FxTimerBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxTimerFragment extends SettingHeadFragment<FragmentFxTimerBinding> {

    FxTimerBean curveFxBean;
    List<GeneralData> collect;
    FxTimerBean.Main main;
    IncubateHeadAdapter incubateHeadAdapter;
    /**
     * Selected timer tab; it is kept across updateText calls, so a refresh stays on the same
     * timer.
     */
    int index = 0;

    /**
     * detailList is what the adapter shows (flagged rows), detailListAll all rows of the selected
     * timer, and detailMainListAll one entry per timer.
     */
    List<FxTimerBean.DetailList.CurveDetailList> detailList = new ArrayList<>();
    List<FxTimerBean.DetailList.CurveDetailList> detailListAll = new ArrayList<>();
    List<FxTimerBean.DetailList> detailMainListAll = new ArrayList<>();

    private FxTimeAdapter ventilationHeatAdapter;


    @Override
    protected void initView1() {
        // Stores the set and get timer command values in the inherited fields.
        setCmdValue = KcxdV2DevCmdType.SET_TIMER_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_TIMER_V2.getCmdValue();
        // Both page-level buttons start hidden; add is shown later only when the selected timer
        // has no flagged rows.
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing shown, the timer's first row is flagged and displayed, and the
                // button is hidden again. A timer with no rows at all leaves everything unchanged.
                if (detailListAll.size() != 0) {
                    detailListAll.get(0).setFlag(true);
                    detailList.add(detailListAll.get(0));
                    noDataList(detailList.size() == 0);
                    ventilationHeatAdapter.notifyDataSetChanged();
                    getView().findViewById(R.id.add).setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(layoutManager);
        incubateHeadAdapter = new IncubateHeadAdapter();
        collect = new ArrayList<>();
        incubateHeadAdapter.setData(collect);
        incubateHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                index = item;
                detailList.clear();
                detailListAll.clear();
                // The list is filled with references to the selected timer's rows, not new
                // objects.
                detailListAll.addAll(detailMainListAll.get(item).getCurveDetailList());
                // The adapter gets the full row count, so its add button compares the shown rows
                // against every slot.
                ventilationHeatAdapter.setSize(detailListAll.size());
                // Only flagged rows are shown, in their stored order; for example, flags true,
                // false, true show two rows.
                detailList.addAll(detailListAll.stream().filter(list -> list.isFlag()).collect(Collectors.toList()));
                getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                noDataList(detailList.size() == 0);
                ventilationHeatAdapter.notifyDataSetChanged();
            }
        });

        getViewBinding().swipeRecyclerViewHead.setAdapter(incubateHeadAdapter);


        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ventilationHeatAdapter = new FxTimeAdapter(detailList, getContext());
        getViewBinding().swipeRecyclerView.setAdapter(ventilationHeatAdapter);


    }


    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Submitting hands over the whole bean, including rows whose flag is false.
                contentDeliveryData.setContent(curveFxBean);
            }
        });
        ventilationHeatAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                switch (ob.toString()) {
                    case "delete":
                        // The adapter has already cleared the row's flag. Removing it here only
                        // takes it off screen, while the row stays in detailListAll and in the
                        // bean.
                        detailList.remove(index);
                        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        noDataList(detailList.size() == 0);
                        ventilationHeatAdapter.notifyDataSetChanged();
                        break;
                    case "add":
                        // When revealFirstHidden returns a row, that row is flagged and the list
                        // is redrawn; a null result changes nothing.
                        FxTimerBean.DetailList.CurveDetailList row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            ventilationHeatAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // paraResult is converted into FxTimerBean by a JSON round trip, and noData is told
        // whether that gave a bean. A null result returns here and leaves the lists as they were.
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxTimerBean.class);
        noData(curveFxBean != null);
        if (curveFxBean == null) return;

        main = curveFxBean.getMain();
        detailList.clear();

        detailMainListAll.clear();
        detailListAll.clear();
        collect.clear();
        detailMainListAll.addAll(curveFxBean.getDetailList());
        for (int i = 0; i < detailMainListAll.size(); i++) {
            // One tab per timer, labelled with the 定时器 string plus 1, 2, 3 and keyed "0", "1",
            // "2".
            collect.add(new GeneralData(getString(R.string.定时器) + (i + 1), i + ""));
        }
        incubateHeadAdapter.notifyDataSetChanged();
        // If the remembered index no longer exists, for example index 2 with only two timers, both
        // row lists stay empty and the add button is shown.
        if (detailMainListAll.size() > index) {
            detailListAll.addAll(detailMainListAll.get(index).getCurveDetailList());
            detailList.addAll(detailListAll.stream().filter(list -> list.isFlag()).collect(Collectors.toList()));
        }
        // Setting the size also redraws the adapter after the lists were refilled above.
        ventilationHeatAdapter.setSize(detailListAll.size());

        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));


        noDataList(detailList.size() == 0);
        // The add button appears only when no row of the selected timer is shown.
        getView().findViewById(R.id.add).setVisibility(detailList.size() != 0 ? View.GONE : View.VISIBLE);

    }
}
