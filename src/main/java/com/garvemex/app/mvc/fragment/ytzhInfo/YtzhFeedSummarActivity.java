/*
 * Collects filter criteria for a feed summary query and hands them back to the caller as a map.
 * The criteria are a date range (a month back through today by default), a record type chosen in a
 * four-column grid, unit price and amount ranges, an order id, and farm, batch, feed, feed mill
 * and company picks. The option lists load asynchronously in initData. Each pick opens a search
 * screen whose result comes back through onActivityResult under a matching request code, which
 * updates the shared map and a label. Affirm or reset returns the map with result code 3000 and
 * finishes.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogYtzhFeedSummaryBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.BreedCompListBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.adapter.iot.IotSetting3Adapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.model.PharmacyMode;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YtzhFeedSummarActivity
        extends BaseActivity<DialogYtzhFeedSummaryBinding> {

    /**
     * Data sources for the option lists; batchMode is queried again on every batch tap rather than
     * once at start.
     */
    PharmacyMode pharmacyMode = new PharmacyMode();
    HouseMode houseMode = new HouseMode();
    BatchMode batchMode = new BatchMode();

    IotSetting3Adapter iotSettingAdapter;

    /**
     * Option lists handed to the search screen; each stays null until its load callback assigns
     * it, and listHead holds the fixed record-type choices.
     */
    List<GeneralData> pharmacyNameList, farmNameList, batchList, relativeFeedMillList, listHead;

    /**
     * Filter state shared by the grid listener, click handler, load callbacks and
     * onActivityResult; null values mean "no filter" and HashMap accepts them.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Starts empty rather than null, so it can be cleared and refilled in place by its load
     * callback.
     */
    List<GeneralData> breedCompLis = new ArrayList<>();

    @Override
    protected void initView() {
        tvTitleCenter.setText("筛选");

        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        iotSettingAdapter = new IotSetting3Adapter();
        listHead = new ArrayList<>();

        // The "all" entry carries a null value, so selecting it clears batchStatus instead of
        // setting one.
        listHead.add(new GeneralData(getString(R.string.全部), null, false));

        listHead.add(new GeneralData("领料", "1", false));
        listHead.add(new GeneralData("退料", "2", false));
        listHead.add(new GeneralData("借料", "3", false));


        iotSettingAdapter.setData(listHead);
        // Position 0 marks the "all" entry as initially selected, matching batchStatus being
        // absent from the map.
        iotSettingAdapter.setPosition(0);
        getViewBinding().swipeRecyclerView.setAdapter(iotSettingAdapter);

        // Defaults are written both to the map and to the date labels because affirm rereads the
        // labels; minusMonths clamps to the last valid day when the earlier month is shorter.
        map.put("startFeedDay", LocalDate.now().minusMonths(1).toString());
        map.put("endFeedDay", LocalDate.now().toString());

        getViewBinding().startTime.setText(LocalDate.now().minusMonths(1).toString());
        getViewBinding().endTime.setText(LocalDate.now().toString());
    }

    @Override
    protected void initData() {

        iotSettingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Maps the tapped position to its code: position 2 gives "2" (退料), position 0
                // gives null.
                map.put("batchStatus", listHead.get(item).getV() == null ? null : listHead.get(item).getV().toString());
            }
        });

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Built fresh per click and captured by the batch callback, which fills and uses
                // it after the network reply.
                Bundle bundle = new Bundle();
                bundle.putString("type", "deptName");
                Intent intent = new Intent();
                switch (v.getId()) {
                    case R.id.affirm:
                        // Dates come from the labels, so a date picked through DateUtils only
                        // takes effect here.
                        map.put("startFeedDay", getViewBinding().startTime.getText().toString());
                        map.put("endFeedDay", getViewBinding().endTime.getText().toString());
                        // Blank fields are stored as null rather than as an empty string, the same
                        // value reset uses to clear them.
                        map.put("unitPriceStart", TextUtils.isEmpty(getViewBinding().unitPriceStart.getText().toString()) ? null : getViewBinding().unitPriceStart.getText().toString());
                        map.put("unitPriceEnd", TextUtils.isEmpty(getViewBinding().unitPriceEnd.getText().toString()) ? null : getViewBinding().unitPriceEnd.getText().toString());
                        map.put("itemAmountStart", TextUtils.isEmpty(getViewBinding().itemAmountStart.getText().toString()) ? null : getViewBinding().itemAmountStart.getText().toString());
                        map.put("itemAmountEnd", TextUtils.isEmpty(getViewBinding().itemAmountEnd.getText().toString()) ? null : getViewBinding().itemAmountEnd.getText().toString());
                        map.put("oddId", !TextUtils.isEmpty(getViewBinding().oddId.getText().toString()) ? getViewBinding().oddId.getText().toString() : null);
                        // The cast is needed because putExtra takes a Serializable and the field
                        // is typed as Map; the runtime HashMap implements it.
                        intent.putExtra("data", (Serializable) map);
                        setResult(3000, intent);
                        finish();
                        break;

                    case R.id.reset:
                        // Reset clears the picker-driven keys and restores the default date range,
                        // then returns at once with the same result code as affirm.
                        map.put("startFeedDay", LocalDate.now().minusMonths(1).toString());
                        map.put("endFeedDay", LocalDate.now().toString());
                        map.put("itemId", null);
                        map.put("feedFactoryId", null);
                        map.put("batchInfoId", null);
                        map.put("deptId", null);
                        map.put("unitPriceStart", null);
                        map.put("unitPriceEnd", null);
                        map.put("itemAmountStart", null);
                        map.put("itemAmountEnd", null);
                        map.put("compId", null);
                        map.put("oddId", null);
                        intent.putExtra("data", (Serializable) map);
                        setResult(3000, intent);
                        finish();
                        break;


                    case R.id.relativeCompName:
                        if (breedCompLis == null) return;
                        // Once loaded the list starts with an "all" entry whose id is null, so
                        // choosing it clears compId in onActivityResult.
                        bundle.putSerializable("data", (Serializable) breedCompLis);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3004);
                        break;

                    case R.id.relativeBatch:
                        // Batches depend on the chosen farm, so they are fetched on each tap using
                        // the current deptId, which is null until a farm has been picked.
                        batchMode.getBatch(map.get("deptId"), new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                List<BatchHouse.Data> list = (List<BatchHouse.Data>) dateBean;
                                // Rebuilt on each reply so a second tap doesn't append to earlier
                                // results.
                                batchList = new ArrayList<>();
                                if (list != null)
                                    list.forEach(data -> {
                                        batchList.add(new GeneralData(data.getId(), data.getBatchName()));
                                    });
                                bundle.putSerializable("data", (Serializable) batchList);
                                toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3002);

                            }
                        });
                        break;

                    case R.id.relativeFarm:
                        // Passes whatever the list holds at tap time, which is null until
                        // getHouseList's callback has run.
                        bundle.putSerializable("data", (Serializable) farmNameList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3001);
                        break;
                    case R.id.relativeFeedMill:
                        bundle.putSerializable("data", (Serializable) relativeFeedMillList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3003);
                        break;

                    case R.id.relativeFeed:
                        bundle.putSerializable("data", (Serializable) pharmacyNameList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                        break;


                    case R.id.re_startTime:
                        // Only updates the label; the map picks the value up when affirm is
                        // tapped.
                        DateUtils.getDateDay(YtzhFeedSummarActivity.this, getViewBinding().startTime);
                        break;
                    case R.id.re_endTime:
                        DateUtils.getDateDay(YtzhFeedSummarActivity.this, getViewBinding().endTime);
                        break;
                }
            }
        };

        // One listener serves every clickable row and dispatches on view id.
        getViewBinding().relativeCompName.setOnClickListener(noDoubleClickListener);
        getViewBinding().affirm.setOnClickListener(noDoubleClickListener);
        getViewBinding().reset.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeFeed.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeFeedMill.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeFarm.setOnClickListener(noDoubleClickListener);
        getViewBinding().reStartTime.setOnClickListener(noDoubleClickListener);
        getViewBinding().reEndTime.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeBatch.setOnClickListener(noDoubleClickListener);

        //获取养殖场列表
        houseMode.getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> list = (List<HouseLIstBean.Data>) dateBean;
                // Replaced rather than appended to, so a repeated callback leaves a single copy of
                // each farm.
                farmNameList = new ArrayList<>();
                if (list != null) list.forEach(data ->
                        farmNameList.add(new GeneralData(data.getId(), data.getDeptName()))
                );
            }
        });

        pharmacyMode.getPharmacyName(4, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<PharmacyNameBean.Data> list = (List<PharmacyNameBean.Data>) dateBean;
                relativeFeedMillList = new ArrayList<>();
                list.forEach(data -> {
                    // Concatenating with "" turns the id into a String key for the search list.
                    relativeFeedMillList.add(new GeneralData(data.getId() + "", data.getDeptName()));
                });

            }
        });


        //获取饲料列表
        pharmacyMode.getPharmacyName(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<PharmacyNameBean.Data> list = (List<PharmacyNameBean.Data>) dateBean;
                pharmacyNameList = new ArrayList<>();
                list.forEach(data -> {
                    // Feed entries use the dictionary name as their label, while the feed mill
                    // list above uses the department name from the same bean type.
                    pharmacyNameList.add(new GeneralData(data.getId() + "", data.getDicName()));
                });

            }
        });


        new HouseMode().getBreedCompList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<BreedCompListBean.Data> list = (List<BreedCompListBean.Data>) dateBean;
                // Cleared and given the "all" head before the empty check, so an empty or null
                // reply still leaves one selectable entry.
                breedCompLis.clear();
                breedCompLis.add(0, new GeneralData(null, "全部"));
                if (list == null || list.size() == 0) {
                    return;
                }
                list.forEach(data -> {
                    breedCompLis.add(new GeneralData(data.getId(), data.getCompName()));
                });

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search screen closed without a pick returns no intent, and nothing changes.
        if (data == null) return;
        // Every request code carries a single GeneralData under "data", with the id in K and the
        // label in V.
        GeneralData extra = (GeneralData) data.getSerializableExtra("data");
        switch (requestCode) {
            case 3000: //返回饲料name
                // A null K is the "all" entry, which removes this filter from the map.
                map.put("itemId", extra.getK() != null ? extra.getK().toString() : null);
                getViewBinding().tvFeed.setText(extra.getV().toString());
                break;

            case 3001: //返回养殖场
                map.put("deptId", extra.getK() != null ? extra.getK().toString() : null);
                getViewBinding().tvFarmName.setText(extra.getV().toString());
                // A new farm invalidates any batch picked under the old one, so the batch label
                // and batchInfoId are reset together.
                getViewBinding().tvBatchName.setText(getString(R.string.全部));
                map.put("batchInfoId", null);

                break;

            case 3002: //返回批次id
                map.put("batchInfoId", extra.getK() != null ? extra.getK().toString() : null);
                getViewBinding().tvBatchName.setText(extra.getV().toString());

                break;
            case 3003: //饲料厂
                map.put("feedFactoryId", extra.getK() != null ? extra.getK().toString() : null);
                getViewBinding().tvFeedMill.setText(extra.getV().toString());
                break;

            case 3004: //养殖公司
                map.put("compId", extra.getK() != null ? extra.getK().toString() : null);
                getViewBinding().tvCompName.setText(extra.getV().toString());
                break;
        }
    }
}
