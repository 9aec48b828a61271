/*
 * Lets the user pick feed borrowing filters and sends them back to the list screen as a map.
 * initView takes the caller's map, or a new empty one, shows its dates and sets every picker label
 * to 全部. initData wires the clicks and starts loading the farm, feed mill and feed name options;
 * each loader relabels its picker when one of its ids matches the map. Each picker opens
 * SearchFragment with its option list under its own request code, and onActivityResult writes the
 * chosen id into the map. Confirm adds the two dates and returns the map, reset returns it
 * emptied, and both finish the activity with result code 3000.
 */
package com.garvemex.app.ytzh.fodder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogYtzhFodderBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.model.PharmacyMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * @description：饲料筛选
 */
public class FodderScreenFragment extends BaseFragment<DialogYtzhFodderBinding> {


    /**
     * Holds the filter values keyed by deptId, batchInfoId, itemId, feedFactoryId and the two date
     * keys. The pickers write into it, and it is the map returned on confirm or reset.
     */
    Map<String, String> map = new HashMap<>();
    List<GeneralData> listHead;

    /**
     * Each picker's option list stays null until its request answers, and it is rebuilt whole on
     * every answer.
     */
    List<GeneralData> farmNameList;
    PharmacyMode pharmacyMode = new PharmacyMode();
    List<GeneralData> pharmacyNameList;
    BatchMode batchMode = new BatchMode();
    List<GeneralData> batchList;

    List<GeneralData> relativeFeedMillList;

    /**
     * 接受传参
     */
    @Override
    protected void initView() {
        // Starts from the list screen's filters, so reopening this screen keeps the earlier
        // choices. A missing map becomes an empty one.
        map = (Map<String, String>) getArguments().getSerializable("map");
        if (map == null) {
            map = new HashMap<>();
        }

        tvTitleCenter.setText("筛选");

        listHead = new ArrayList<>();

        // Dates are shown straight from the map; an unset key leaves the field empty.
        getViewBinding().startTime.setText(map.get("startSlaughterhouseDate"));
        getViewBinding().endTime.setText(map.get("endSlaughterhouseDate"));

        // Every picker starts at 全部 and is relabelled by the loaders in initData only when a
        // loaded id matches the map.
        getViewBinding().tvFarmName.setText(getString(R.string.全部));
        getViewBinding().tvBatchName.setText(getString(R.string.全部));
        getViewBinding().tvFeed.setText(getString(R.string.全部));
        getViewBinding().tvFeedMill.setText(getString(R.string.全部));

    }

    @Override
    protected void initData() {

        /**
         * NoDoubleClickListener 防止连点两次
         */
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Bundle bundle = new Bundle();
                // Every picker sends the same type value, deptName, to SearchFragment.
                bundle.putString("type", "deptName");
                // Only confirm and reset use this intent.
                Intent data = new Intent();
                switch (view.getId()) {
                    case R.id.relativeFarm:
                        // The option list may still be null if its request has not answered yet.
                        bundle.putSerializable("data", (Serializable) farmNameList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3001);
                        break;
                    case R.id.re_startTime:
                        // The chosen date is held only in the text view; confirm copies that text
                        // into the map.
                        DateUtils.getDateDay(getContext(), getViewBinding().startTime);
                        break;
                    case R.id.re_endTime:
                        DateUtils.getDateDay(getContext(), getViewBinding().endTime);
                        break;
                    case R.id.relativeFeed:
                        bundle.putSerializable("data", (Serializable) pharmacyNameList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                        break;
                    case R.id.relativeBatch:
                        bundle.putSerializable("data", (Serializable) batchList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3002);
                        break;
                    case R.id.relativeFeedMill:
                        bundle.putSerializable("data", (Serializable) relativeFeedMillList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3003);
                        break;
                    case R.id.affirm:
                        // Field text is stored as is, so an unset date goes back as an empty
                        // string rather than null.
                        map.put("startSlaughterhouseDate", getViewBinding().startTime.getText().toString());
                        map.put("endSlaughterhouseDate", getViewBinding().endTime.getText().toString());
                        data.putExtra("data", (Serializable) map);
                        // Result code 3000 is returned for both confirm and reset. The list screen
                        // dispatches on its own request code, which is also 3000.
                        getActivity().setResult(3000, data);
                        getActivity().finish();
                        break;
                    case R.id.reset:
                        // Clearing drops every filter, including any deptId the list screen
                        // started with.
                        map.clear();
                        data.putExtra("data", (Serializable) map);
                        getActivity().setResult(3000, data);
                        getActivity().finish();
                        break;
                }
            }
        };

        getViewBinding().relativeFarm.setOnClickListener(noDoubleClickListener);
        getViewBinding().reStartTime.setOnClickListener(noDoubleClickListener);
        getViewBinding().reEndTime.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeFeed.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeBatch.setOnClickListener(noDoubleClickListener);
        getViewBinding().affirm.setOnClickListener(noDoubleClickListener);
        getViewBinding().reset.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeFeedMill.setOnClickListener(noDoubleClickListener);

        //养殖场下拉框数据
        new HouseMode().getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> houseLIstBean = (List<HouseLIstBean.Data>) dateBean;

                farmNameList = new ArrayList<>();
                if (houseLIstBean != null) {
                    houseLIstBean.forEach((Consumer<HouseLIstBean.Data>) data -> {
                        farmNameList.add(new GeneralData(data.getId(), data.getDeptName()));
                        // Each farm id is compared with the saved deptId so the chosen farm's name
                        // can be shown.
                        if (data.getId().equals(map.get("deptId"))) {
                            getViewBinding().tvFarmName.setText(data.getDeptName());
                        }
                    });
                }

                getInfoBatch(false);

            }
        });

        //饲料厂厂家
        pharmacyMode.getPharmacyName(4, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<PharmacyNameBean.Data> data = (List<PharmacyNameBean.Data>) dateBean;
                relativeFeedMillList = new ArrayList<>();
                // Each id is turned into a string for the option list, and a match with
                // feedFactoryId shows that mill's name.
                data.forEach((Consumer<PharmacyNameBean.Data>) data1 -> {
                    relativeFeedMillList.add(new GeneralData(data1.getId() + "", data1.getDeptName()));
                    if (data1.getId().equals(map.get("feedFactoryId"))) {
                        getViewBinding().tvFeedMill.setText(data1.getDeptName());
                    }
                });

            }
        });

        //饲料名称
        pharmacyMode.getPharmacyName(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<PharmacyNameBean.Data> data = (List<PharmacyNameBean.Data>) dateBean;

                pharmacyNameList = new ArrayList<>();
                data.forEach((Consumer<PharmacyNameBean.Data>) data1 -> {
                    pharmacyNameList.add(new GeneralData(data1.getId() + "", data1.getDicName()));
                    if (data1.getId().equals(map.get("itemId"))) {
                        getViewBinding().tvFeed.setText(data1.getDicName());
                    }
                });

            }
        });
    }

    /**
     * @description 获取批次数据
     */
    public void getInfoBatch(boolean isClear) {

        // Resets the batch label first; the answer below relabels it only if a batch id matches
        // batchInfoId.
        getViewBinding().tvBatchName.setText(getString(R.string.全部));

        if (isClear) {
            // After a farm change the old batch is dropped by storing null, since it may belong to
            // another farm.
            map.put("batchInfoId", null);
        }

        // Batches are requested for the current deptId, which may be null when no farm is chosen.
        batchMode.getBatch(map.get("deptId"), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<BatchHouse.Data> data = (List<BatchHouse.Data>) dateBean;

                batchList = new ArrayList<>();
                if (data != null) {
                    data.forEach((Consumer<BatchHouse.Data>) data1 -> {
                        batchList.add(new GeneralData(data1.getId(), data1.getBatchName()));
                        if (data1.getId().equals(map.get("batchInfoId"))) {
                            getViewBinding().tvBatchName.setText(data1.getBatchName());
                        }
                    });
                }
            }
        });

    }


    /**
     * @description 搜索传值处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {

            // Every picker returns a GeneralData. Its key becomes the filter id, or null when the
            // key is null, and its value becomes the label.
            GeneralData charSequence = (GeneralData) data.getSerializableExtra("data");
            switch (requestCode) {
                // 饲料名称
                case 3000:
                    map.put("itemId", charSequence.getK() != null ? charSequence.getK().toString() : null);
                    getViewBinding().tvFeed.setText(charSequence.getV().toString());
                    break;

                // 养殖场
                case 3001:
                    map.put("deptId", charSequence.getK() != null ? charSequence.getK().toString() : null);
                    getViewBinding().tvFarmName.setText(charSequence.getV().toString());
                    getViewBinding().tvBatchName.setText(getString(R.string.全部));
                    // A new farm invalidates the batch choice, so the batch id is cleared and the
                    // batch list reloaded for that farm.
                    getInfoBatch(true);
                    break;

                // 批次
                case 3002:
                    map.put("batchInfoId", charSequence.getK() != null ? charSequence.getK().toString() : null);
                    getViewBinding().tvBatchName.setText(charSequence.getV().toString());
                    break;

                // 饲料厂
                case 3003:
                    map.put("feedFactoryId", charSequence.getK() != null ? charSequence.getK().toString() : null);
                    getViewBinding().tvFeedMill.setText(charSequence.getV().toString());
                    break;

            }

        }

    }


}
