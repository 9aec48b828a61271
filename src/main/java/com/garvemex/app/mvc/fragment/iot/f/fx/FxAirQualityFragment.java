/*
 * Shows the air-quality detail rows read from the device and lets the user hide, restore and
 * submit them. updateText parses the reply into data, keeps every row in detailListAll and shows
 * only the flagged rows in detailList, which the adapter renders. The adapter's add and delete
 * callbacks edit detailList and the rows' flags. Submitting puts main back into data and hands
 * data to contentDeliveryData. The header opens the more-settings screen, whose result replaces
 * main before the next submit.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHumiheatoffBinding;
import com.garvemex.app.global.bean.FxAirQualityBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxAirQualityFragment extends SettingHeadFragment<FragmentFxHumiheatoffBinding> {

    private FxAirQualityAdapter fxWetCurtaintAdapter;
    /**
     * Rows currently shown; each is taken by reference from detailListAll, so setFlag on a shown
     * row marks the same object in the full list.
     */
    List<FxAirQualityBean.DetailList> detailList = new ArrayList<>();
    FxAirQualityBean data;
    FxAirQualityBean.Main main;
    /**
     * Every row as received, flagged or not; it stays null until updateText has parsed a reply.
     */
    List<FxAirQualityBean.DetailList> detailListAll;

    @Override
    protected void initView1() {
        // Both buttons start hidden; updateText shows add only when no row is flagged.
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button is visible only while detailList is empty, so this restores the
                // first row of the full list as the single shown row.
                if (detailListAll.size() != 0) {
                    detailListAll.get(0).setFlag(true);
                    detailList.add(detailListAll.get(0));
                    noDataList(detailList.size() == 0);
                    fxWetCurtaintAdapter.notifyDataSetChanged();
                    getView().findViewById(R.id.add).setVisibility(View.GONE);
                }
            }
        });
        // Command values the base class uses to write and read this setting group.
        setCmdValue = KcxdV2DevCmdType.SET_AIR_QUALITY_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_AIR_QUALITY_V2.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fxWetCurtaintAdapter = new FxAirQualityAdapter(detailList, getContext());
        getViewBinding().swipeRecyclerView.setAdapter(fxWetCurtaintAdapter);
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.更多设置, 0, true);
    }

    ViewTotHeader viewTotHeader;


    @Override
    protected void initData2() {
        viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The device info and the caller's arguments are forwarded so the more-settings
                // screen queries the same device and parameter.
                bundle.putSerializable("data", devInfos);
                bundle.putString("parameterName", getArguments().getString("parameterName"));
                bundle.putString("farmId", getArguments().getString("farmId"));
                bundle.putString("name", getArguments().getString("name"));
                // Request code 3000 is matched in onActivityResult together with result code 4000,
                // which FxAirQualityMoreFragment.issued sets.
                toFragmentForResult(VeinRouter.FXAIRQUALITYMOREFRAGMENT.setBundle(bundle), 3000);
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                isImgXf = false;
                // Reattaches main, which may have been replaced by the more-settings result since
                // the last updateText.
                data.setMain(main);
                // Walks every row in data, not only the shown ones, calling getBoolean with the
                // bounds 0–10000 for CO2 and 0–100 for NH3 and humidity.
                data.getDetailList().forEach(list -> {
                    getBoolean(list.getCo2(), 0, 10000);
                    getBoolean(list.getNh3(), 0, 100);
                    getBoolean(list.getHumi(), 0, 100);
                });
                contentDeliveryData.setContent(data);
            }

        });
        fxWetCurtaintAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int s, int item) {

                // ob names the action and s is the tapped row's position in detailList.
                switch (ob.toString()) {
                    case "delete":
                        detailList.remove(s);
                        fxWetCurtaintAdapter.notifyDataSetChanged();
                        // If s was not 0, at least two rows existed, so after removal the list is
                        // non-empty; the add button therefore reappears exactly when the last
                        // shown row was deleted.
                        if (s == 0) {
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                    case "add":
                        // ++s turns s into the position after the tapped row, and the row at that
                        // position in the full list is appended. For example, tapping add on row 1
                        // of 4 appends detailListAll[2]. The appended row lands at index s only
                        // when the shown rows are the first s of the full list.
                        if (detailListAll != null && detailListAll.size() > ++s) {
                            detailList.add(detailListAll.get(s));
                            detailList.get(s).setFlag(true);
                            fxWetCurtaintAdapter.notifyDataSetChanged();
                        }
                        break;
                }


                noDataList(detailList.size() == 0);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Round-trips paraResult through JSON to map the generic reply onto FxAirQualityBean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxAirQualityBean.class);
        // noData is told the outcome before the null return, so a failed parse still updates the
        // empty state.
        noData(data != null);
        if (data == null) return;
        main = data.getMain();
        detailListAll = data.getDetailList();
        detailList.clear();
        // Only rows whose flag is set are shown; unflagged rows stay in detailListAll for later
        // add actions.
        detailList.addAll(detailListAll.stream().filter(it -> it.isFlag()).collect(Collectors.toList()));
        noDataList(detailList.size() == 0);
        // The adapter receives the total row count and the main settings.
        fxWetCurtaintAdapter.setSize(detailListAll.size(), main);
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Takes over the main settings returned by the more-settings screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == 4000 && requestCode == 3000) {
            // Only the local main is replaced here; it reaches data on the next submit.
            main = (FxAirQualityBean.Main) data.getSerializableExtra("data");

        }
    }


}
