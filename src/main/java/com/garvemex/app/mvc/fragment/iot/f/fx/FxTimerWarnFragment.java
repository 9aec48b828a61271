/*
 * Shows and edits a device's timer-warning rows. updateText converts the device's parameter result
 * into a FxTimerWarnBean, keeps every row in detailListAll and only the flagged rows in
 * detailList, and the adapter renders detailList. The add and delete callbacks change these lists
 * in place. The inherited submit callback puts main back into data and passes data to
 * contentDeliveryData. updateText must run before a submit, because data and main are only set
 * there.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHumiheatoffBinding;
import com.garvemex.app.global.bean.FxTimerWarnBean;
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

public class FxTimerWarnFragment extends SettingHeadFragment<FragmentFxHumiheatoffBinding> {

    /**
     * Rows currently shown. The adapter holds this same list instance, so the list is only cleared
     * and refilled, never reassigned.
     */
    List<FxTimerWarnBean.DetailList> detailList = new ArrayList<>();

    /**
     * Every row the device returned, whether flagged or not.
     */
    List<FxTimerWarnBean.DetailList> detailListAll = new ArrayList<>();

    FxTimerWarnBean.Main main;

    FxTimerWarnBean data;

    private FxTimerWarnAdapter fxTimerWarnAdapter;

    ViewTotHeader viewTotHeader;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);

        // Command codes the base class uses to write and read these settings.
        setCmdValue = KcxdV2DevCmdType.SET_TIMER_WARN_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_TIMER_WARN_V2.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fxTimerWarnAdapter = new FxTimerWarnAdapter(detailList, getContext());

        getViewBinding().swipeRecyclerView.setAdapter(fxTimerWarnAdapter);

        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.setVisibility(View.GONE);

        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);

        // The add button is made visible only when detailList is empty, so this click starts from
        // an empty list and shows the first device row.
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (detailListAll.size() != 0) {
                    detailListAll.get(0).setFlag(true);
                    detailList.add(detailListAll.get(0));
                    noDataList(detailList.size() == 0);
                    fxTimerWarnAdapter.notifyDataSetChanged();

                    getView().findViewById(R.id.add).setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // main is attached to data again before data is handed to contentDeliveryData.
                isImgXf = false;
                data.setMain(main);
                contentDeliveryData.setContent(data);
            }
        });

        fxTimerWarnAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // The adapter sends each action as a string together with the row index.
                switch (ob.toString()) {
                    case "delete":
                        detailList.remove(index);
                        fxTimerWarnAdapter.notifyDataSetChanged();
                        // The add button comes back only once the last shown row has been deleted.
                        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        noDataList(detailList.size() == 0);
                        break;

                    case "add":
                        // revealFirstHidden chooses the row. When it returns null, nothing
                        // changes.
                        FxTimerWarnBean.DetailList row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            fxTimerWarnAdapter.notifyDataSetChanged();
                        }

                        break;

                    default:

                        break;
                }
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // The parameter result is turned into the bean by writing it to JSON and parsing it back.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxTimerWarnBean.class);

        noData(data != null);

        if (data == null)
            return;

        main = data.getMain();

        detailList.clear();
        detailListAll.clear();
        detailListAll.addAll(data.getDetailList());

        // Keeps only the rows whose flag is set. For flags true, false, true, false, detailList
        // holds the first and third rows.
        detailList.addAll(detailListAll.stream().filter(x -> x.isFlag()).collect(Collectors.toList()));

        // The adapter receives the total row count, which is 4 in that example, not the count of
        // shown rows.
        fxTimerWarnAdapter.setSize(detailListAll.size());
        fxTimerWarnAdapter.notifyDataSetChanged();

        // Add is offered only when the device returned no flagged rows.
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);

        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        noDataList(detailList.size() == 0);

    }


}
