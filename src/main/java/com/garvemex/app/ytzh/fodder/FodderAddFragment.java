/*
 * Form for a feed-borrowing request. The user picks the borrowing farm, one of its batches, the
 * lending farm, a feed, a feed mill and a date, and enters a quantity. Each choice is stored as a
 * key in the shared map, and its label is written to the view. Every row opens SearchFragment with
 * a preloaded list, and the result returns through onActivityResult by request code. The farm
 * load, like any later farm pick, calls getInfoBatch to refill the batch list. The affirm button
 * validates the map, completes it and sends it through the presenter, and fodderAdd closes the
 * screen on success.
 */
package com.garvemex.app.ytzh.fodder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFodderAdd2Binding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.model.PharmacyMode;
import com.garvemex.app.ytzh.YtzhContract;
import com.garvemex.app.ytzh.YtzhPresenter;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FodderAddFragment extends BaseFragment<FragmentFodderAdd2Binding> implements YtzhContract.FodderAdd {
    YtzhPresenter ytzhPresenter;
    PharmacyMode pharmacyMode = new PharmacyMode();
    /**
     * Picker lists, each null until its load returns; opening a picker before then passes null as
     * its data.
     */
    List<GeneralData> pharmacyNameList; //饲料名称
    List<GeneralData> farmNameList; //养殖场名称
    List<GeneralData> relativeFeedMillList; //饲料厂
    List<GeneralData> batchList;//批次号
    BatchMode batchMode = new BatchMode();

    /**
     * Request body built up across picks. deptId, borrowDeptId, batchInfoId, itemId and
     * feedFactoryId hold the chosen keys, and submit adds groupId, applyType, pkOrg and
     * detailList. The map lives as long as the fragment, so a second submit resends the same
     * choices with a rebuilt detailList.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected void initView() {
        ytzhPresenter = new YtzhPresenter(this);
        // The default feed day is today in yyyy-MM-dd form. The reTime picker overwrites this
        // text, and submit reads it as feedDay.
        getViewBinding().tvTime.setText(LocalDate.now().toString());

    }

    @Override
    protected void initData() {
        View.OnClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each tap creates a new bundle with "type"="deptName". Each branch then adds its
                // own list under "data".
                Bundle bundle = new Bundle();
                bundle.putString("type", "deptName");
                Intent intent = new Intent();
                switch (v.getId()) {
                    case R.id.reTime:
                        DateUtils.getDateDay(getContext(), getViewBinding().tvTime);
                        break;
                    // relativeFarm and relativeFarm2 share farmNameList. Their results come back
                    // under 3001 (borrowing farm, deptId) and 3004 (lending farm, borrowDeptId).
                    case R.id.relativeFarm:
                        bundle.putSerializable("data", (Serializable) farmNameList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3001);

                        break;
                    case R.id.relativeFarm2:
                        bundle.putSerializable("data", (Serializable) farmNameList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3004);
                        break;
                    case R.id.relativeBatch:
                        bundle.putSerializable("data", (Serializable) batchList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3002);

                        break;
                    case R.id.relativeFeed:
                        //饲料
                        bundle.putSerializable("data", (Serializable) pharmacyNameList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);

                        break;
                    case R.id.relativeFeedMill:
                        //饲料厂
                        bundle.putSerializable("data", (Serializable) relativeFeedMillList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3003);
                        break;
                    case R.id.affirm:
                        //提交
                        map.put("groupId", SPUtils.getString(BaseApplication.instance, "groupId", ""));
                        map.put("applyType", 3);
                        map.put("pkOrg", 10202);

                        // Checks run in screen order and stop at the first failure, each with its
                        // own toast. Only batchInfoId is also tested for "", the value
                        // getInfoBatch leaves when a farm has no batches.
                        if (map.get("deptId") == null) {
                            ToastUtils.showToast("借料养殖场不能为空");
                            return;
                        }
                        if (map.get("batchInfoId") == null || "".equals(map.get("batchInfoId"))) {
                            ToastUtils.showToast("批次不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(getViewBinding().mainCount.getText().toString())) {
                            ToastUtils.showToast("借料数量不能为空");
                            return;
                        }
                        if (map.get("borrowDeptId") == null) {
                            ToastUtils.showToast("被借养殖场不能为空");
                            return;
                        }

                        if (map.get("itemId") == null) {
                            ToastUtils.showToast("饲料名称不能为空");
                            return;
                        }
                        if (map.get("feedFactoryId") == null) {
                            ToastUtils.showToast("饲料厂不能为空");
                            return;
                        }
                        // Builds exactly one detail line: the date text, the chosen feed, type 1
                        // and the quantity as the raw entered text.
                        Map<String, Object> detailLine = new HashMap<>();
                        detailLine.put("feedDay", getViewBinding().tvTime.getText().toString());
                        detailLine.put("itemId", map.get("itemId"));
                        detailLine.put("type", 1);
                        detailLine.put("mainCount", getViewBinding().mainCount.getText().toString());
                        List<Map<String, Object>> data = new ArrayList<>();
                        data.add(detailLine);
                        map.put("detailList", data);
                        ytzhPresenter.getFodderAdd(map);

                        break;

                }
            }
        };
        getViewBinding().relativeBatch.setOnClickListener(onClickListener);
        getViewBinding().affirm.setOnClickListener(onClickListener);
        getViewBinding().relativeFarm.setOnClickListener(onClickListener);
        getViewBinding().relativeFarm2.setOnClickListener(onClickListener);
        getViewBinding().reTime.setOnClickListener(onClickListener);
        getViewBinding().relativeFeed.setOnClickListener(onClickListener);
        getViewBinding().relativeFeedMill.setOnClickListener(onClickListener);

        //养殖场
        new HouseMode().getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> list = (List<HouseLIstBean.Data>) dateBean;
                farmNameList = new ArrayList<>();
                if (list != null && list.size() != 0)
                    list.forEach(data -> {
                        farmNameList.add(new GeneralData(data.getId(), data.getDeptName()));
                        // Trace with deptId unset: the first farm takes the else branch and sets
                        // deptId to its own id. Every later farm is compared with that first id
                        // and also goes to else, so the first farm ends up selected and shown.
                        if (data.getId().equals(map.get("deptId"))) {
                            getViewBinding().tvFarmName.setText(data.getDeptName());
                        } else {
                            map.put("deptId", list.get(0).getId());
                            getViewBinding().tvFarmName.setText(list.get(0).getDeptName());
                        }

                    });

                // Runs only when a farm is set, so batches are never requested without a farm id.
                if (map.get("deptId") != null)
                    getInfoBatch();
            }
        });
        //饲料厂
        pharmacyMode.getPharmacyName(4, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<PharmacyNameBean.Data> list = (List<PharmacyNameBean.Data>) dateBean;
                relativeFeedMillList = new ArrayList<>();

                // Each mill becomes an entry keyed by its id as a string. feedFactoryId gets a
                // value only through the 3003 pick.
                list.forEach(data -> {
                    relativeFeedMillList.add(new GeneralData("" + data.getId(), data.getDeptName()));
                    if (data.getId().equals(map.get("feedFactoryId")))
                        getViewBinding().tvBatchName.setText(data.getDeptName());
                });
            }
        });

        //饲料
        pharmacyMode.getPharmacyName(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<PharmacyNameBean.Data> list = (List<PharmacyNameBean.Data>) dateBean;
                pharmacyNameList = new ArrayList<>();

                list.forEach(data -> {
                    // Feed entries use the dictionary name as their label. itemId is set only
                    // through the 3000 pick, so no feed is chosen by default.
                    pharmacyNameList.add(new GeneralData("" + data.getId(), data.getDicName()));
                    if (data.getId().equals(map.get("itemId")))
                        getViewBinding().tvBatchName.setText(data.getDeptName());

                });
            }
        });


    }

    public void getInfoBatch() {
        // batchInfoId is reset to "" before the request, so a farm with no batches leaves "" in
        // place, and submit rejects it.
        map.put("batchInfoId", "");
        getViewBinding().tvBatchName.setText(null);
        // deptId is turned into text by concatenation before it is passed as the farm for the
        // batch request.
        batchMode.getBatch(map.get("deptId") + "", new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<BatchHouse.Data> list = (List<BatchHouse.Data>) dateBean;
                batchList = new ArrayList<>();
                if (list == null || list.size() == 0) return;
                list.forEach(data -> {
                    batchList.add(new GeneralData(data.getId(), data.getBatchName()));
                    // Because batchInfoId was just set to "", the first batch fails the match and
                    // stores its own id. Each later batch is compared with that first id and takes
                    // the else branch again, so the first batch ends up chosen.
                    if (map.get("batchInfoId") != null && data.getId().equals(map.get("batchInfoId"))) {
                        getViewBinding().tvBatchName.setText(data.getBatchName());
                    } else {
                        map.put("batchInfoId", list.get(0).getId());
                        getViewBinding().tvBatchName.setText(list.get(0).getBatchName());
                    }
                });


            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Every picker on this screen returns a single entry, so it is read once before
            // dispatch. Its key is stored in the map as a string, and its label is shown.
            GeneralData generalData = (GeneralData) data.getSerializableExtra("data");
            switch (requestCode) {
                //饲料
                case 3000:
                    map.put("itemId", generalData.getK().toString());
                    getViewBinding().tvFeed.setText(generalData.getV().toString());
                    break;
                case 3001:
                    map.put("deptId", generalData.getK().toString());
                    getViewBinding().tvFarmName.setText(generalData.getV().toString());
                    // Changing the borrowing farm fetches that farm's batches again and drops the
                    // previous batch choice.
                    getInfoBatch();
                    break;
                case 3002:
                    //批次
                    map.put("batchInfoId", generalData.getK().toString());
                    getViewBinding().tvBatchName.setText(generalData.getV().toString());

                    break;

                case 3003:
                    //饲料厂
                    map.put("feedFactoryId", generalData.getK().toString());
                    getViewBinding().tvFeedMill.setText(generalData.getV().toString());
                    break;

                case 3004:
                    //被借养殖场
                    map.put("borrowDeptId", generalData.getK().toString());
                    getViewBinding().tvFarmName2.setText(generalData.getV().toString());
                    break;

            }
        }
    }

    @Override
    public void fodderAdd(BaseResponseBean data) {
        // On success, the host activity gets result code 5000 with no data and then finishes. On
        // failure, the form keeps its values and the server message is shown.
        if (data.isSucceeded()) {
            getActivity().setResult(5000, null);
            getActivity().finish();
        } else
            ToastUtils.showToast(data.getMsg());
    }


}
