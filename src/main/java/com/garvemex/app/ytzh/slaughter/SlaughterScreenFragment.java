/*
 * Lets the user edit the slaughter list's filters and returns them to the caller. It starts from
 * the map passed in its arguments and shows the current dates, creator name and order number. It
 * offers approval statuses in a three-column grid and a farm picker filled from a house list
 * request. Status and farm choices are written into the map as soon as they are picked, while the
 * text fields are copied in only on confirm. Confirm and reset both return the map under "data"
 * with result code 3000 and close the activity.
 */
package com.garvemex.app.ytzh.slaughter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogYtzhSlaughterBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.adapter.iot.IotSettingAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.HouseMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlaughterScreenFragment extends BaseFragment<DialogYtzhSlaughterBinding> {
    /**
     * initView replaces this HashMap with the map from the arguments, so the one created here is
     * never used.
     */
    Map<String, String> map = new HashMap<>();
    IotSettingAdapter iotSettingAdapter;
    /**
     * Status choices for the grid. The first entry carries a null value, meaning no status filter.
     */
    List<GeneralData> listHead;
    List<GeneralData> farmNameList;

    @Override
    protected void initView() {
        // Unchecked cast. The caller must put a map under "map", as SlaughterFragment does.
        map = (Map<String, String>) getArguments().getSerializable("map");
        tvTitleCenter.setText("筛选");
        //审核状态
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        iotSettingAdapter = new IotSettingAdapter();
        listHead = new ArrayList<>();
        listHead.add(new GeneralData(getString(R.string.全部), null, false));
        listHead.add(new GeneralData(XKApprovalStatus.TO_SUBMITTED.getInfo(), XKApprovalStatus.TO_SUBMITTED.getCode()));
        listHead.add(new GeneralData(XKApprovalStatus.TO_APPROVED.getInfo(), XKApprovalStatus.TO_APPROVED.getCode()));
        listHead.add(new GeneralData(XKApprovalStatus.ADOPT.getInfo(), XKApprovalStatus.ADOPT.getCode()));
        listHead.add(new GeneralData(XKApprovalStatus.REJECT.getInfo(), XKApprovalStatus.REJECT.getCode()));

        iotSettingAdapter.setData(listHead);
        iotSettingAdapter.setPosition(0);
        getViewBinding().swipeRecyclerView.setAdapter(iotSettingAdapter);

        // A key that is absent, as after a reset, gives null here.
        getViewBinding().startTime.setText(map.get("startSlaughterhouseDate"));
        getViewBinding().endTime.setText(map.get("endSlaughterhouseDate"));
        getViewBinding().nickName.setText(map.get("nickName"));
        getViewBinding().oddId.setText(map.get("oddId"));
    }

    @Override
    protected void initData() {
        iotSettingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Picking the first entry stores null instead of removing the key. Other entries
                // store the status code as a string, which the list screen passes straight to the
                // presenter.
                map.put("approvalStatus", listHead.get(item).getV() == null ? null : listHead.get(item).getV().toString());
            }
        });
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                // Built on every click but used only by the farm case, telling the search screen
                // to match on "deptName".
                bundle.putString("type", "deptName");
                Intent intent = new Intent();
                switch (v.getId()) {
                    case R.id.relativeFarm: {
                        // farmNameList stays null until the house list request returns, so a tap
                        // before then sends null.
                        bundle.putSerializable("data", (Serializable) farmNameList);
                        // Request code 3001 is the one onActivityResult handles.
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3001);
                    }
                    break;
                    case R.id.re_startTime:
                        // The picker gets the text view itself; confirm later reads the chosen
                        // date back from that view's text.
                        DateUtils.getDateDay(getContext(), getViewBinding().startTime);
                        break;
                    case R.id.re_endTime:
                        DateUtils.getDateDay(getContext(), getViewBinding().endTime);
                        break;
                    case R.id.reset:
                        getViewBinding().oddId.setText(null);
                        getViewBinding().nickName.setText(null);
                        // Reset returns an empty map, which the list screen takes as it is, so
                        // every filter is dropped, including the default date range.
                        map.clear();
                        intent.putExtra("data", (Serializable) map);
                        getActivity().setResult(3000, intent);
                        getActivity().finish();
                        break;
                    case R.id.affirm:
                        // Confirm overwrites these four keys from the text fields, so an empty
                        // field gives "" instead of null. approvalStatus and deptId were already
                        // set by their pickers.
                        map.put("startSlaughterhouseDate", getViewBinding().startTime.getText().toString());
                        map.put("endSlaughterhouseDate", getViewBinding().endTime.getText().toString());
                        map.put("nickName", getViewBinding().nickName.getText().toString());
                        map.put("oddId", getViewBinding().oddId.getText().toString());
                        intent.putExtra("data", (Serializable) map);
                        getActivity().setResult(3000, intent);
                        getActivity().finish();
                        break;
                }
            }
        };
        getViewBinding().affirm.setOnClickListener(clickListener);
        getViewBinding().reset.setOnClickListener(clickListener);
        getViewBinding().relativeFarm.setOnClickListener(clickListener);
        getViewBinding().reStartTime.setOnClickListener(clickListener);
        getViewBinding().reEndTime.setOnClickListener(clickListener);
        getViewBinding().relativeBatch.setOnClickListener(clickListener);
        // 查询养殖场名称
        new HouseMode().getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The response both builds the farm choices and, when a house id equals the
                // current deptId, shows that farm's name.
                List<HouseLIstBean.Data> houseList = (List<HouseLIstBean.Data>) dateBean;
                farmNameList = new ArrayList<>();
                if (houseList != null) {
                    houseList.forEach(data -> {
                        // The key is the house id and the value its name; onActivityResult reads
                        // them back as deptId and the shown label.
                        farmNameList.add(new GeneralData(data.getId(), data.getDeptName()));
                        if (data.getId().equals(map.get("deptId"))) {
                            getViewBinding().tvFarmName.setText(data.getDeptName());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data means the search screen closed without a choice, so nothing changes.
        if (null == data) return;
        GeneralData dictionaryBean = (GeneralData) data.getSerializableExtra("data");
        switch (requestCode) {
            case 3001:
                // A null key stores null, which clears the farm filter.
                map.put("deptId", dictionaryBean.getK() == null ? null : dictionaryBean.getK().toString());
                getViewBinding().tvFarmName.setText(dictionaryBean.getV().toString());
                break;
        }
    }
}
