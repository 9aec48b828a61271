/*
 * Loads the level-limit settings, lists the rows whose flag is set, and sends the edited bean back
 * on save. updateText parses the server result into data and refills detailList in place, because
 * the adapter edits that list's beans directly. Those beans are the same objects as in data's
 * detail list, so saving data sends every edit. The header opens a more-settings screen whose
 * returned Main replaces the flags both for display and for saving.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHumiheatoffBinding;
import com.garvemex.app.global.bean.FxLevelLimitBean;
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

/**
 * 通风等级限制
 */
public class FxLevelLimitFragment extends SettingHeadFragment<FragmentFxHumiheatoffBinding> {


    /**
     * The top-level add button is the only way to start a list once no rows are visible;
     * updateText shows it when detailList is empty.
     */
    @Override
    protected void initView1() {
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);

        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 4 stored rows and none visible, the first stored row is flagged,
                // becomes the single visible row, and the top button hides again.
                if (detailListAll.size() != 0) {
                    detailListAll.get(0).setFlag(true);
                    detailList.add(detailListAll.get(0));
                    noDataList(detailList.size() == 0);
                    adapter.notifyDataSetChanged();
                    getView().findViewById(R.id.add).setVisibility(View.GONE);
                }
            }
        });

        // Command values used by the base class to read and write these settings.
        setCmdValue = KcxdV2DevCmdType.SET_GRADE_LIMIT_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_GRADE_LIMIT_V2.getCmdValue();


        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter keeps this exact list, so it must be refilled in place, never reassigned.
        adapter = new FxLevelLimitAdapter(detailList, getContext());
        getViewBinding().swipeRecyclerView.setAdapter(adapter);

        viewTotHeader = getView().findViewById(R.id.viewTotHeader);

        viewTotHeader.into(R.string.更多设置, 0, true);
    }


    FxLevelLimitBean data;

    @Override
    protected void initData2() {
        // Opens more settings with request code 3000, answered in onActivityResult.
        viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", devInfos);
                bundle.putString("parameterName", getArguments().getString("parameterName"));
                bundle.putString("farmId", getArguments().getString("farmId"));
                bundle.putString("name", getArguments().getString("name"));
                toFragmentForResult(VeinRouter.FXLEVELLIMITMOREFRAGMENT.setBundle(bundle), 3000);
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Copies the current flags, including any returned from more settings, into data
                // before it is sent.
                isImgXf = false;
                data.setMain(main);
                // Walks every stored row, hidden ones too, passing grades with bounds 1 to 30 and
                // weight factors with bounds 0 to 99.9.
                data.getDetailList().forEach(list -> {
                    getBoolean(list.getMaxGrade(), 1, 30);
                    getBoolean(list.getMinGrade(), 1, 30);
                    getBoolean(list.getMinVentWeightFactor(), 0, 99.9);

                    getBoolean(list.getMinColdGrade(), 1, 30);
                    getBoolean(list.getMaxColdGrade(), 1, 30);
                    getBoolean(list.getMinWarmGrade(), 1, 30);
                    getBoolean(list.getMaxWarmGrade(), 1, 30);

                    getBoolean(list.getMinVentColdWeightFactor(), 0, 99.9);
                    getBoolean(list.getMinVentWarmWeightFactor(), 0, 99.9);
                });

                contentDeliveryData.setContent(data);
            }
        });

        adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int item) {
                // "add" flags the row that revealFirstHidden returns, if any, and rebinds so the
                // add button can recount.
                switch (ob.toString()) {
                    case "add":
                        FxLevelLimitBean.DetailList row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case "delete":
                        // The adapter has already cleared this row's flag, so removing it here
                        // only drops it from the visible list.
                        detailList.remove(position);
                        adapter.notifyDataSetChanged();
                        // Delete shows only on the last row, so position 0 means the only row was
                        // removed and the top add button is needed again.
                        if (position == 0) {
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                }
                noDataList(detailList.size() == 0);
            }
        });

    }

    List<FxLevelLimitBean.DetailList> detailList = new ArrayList<>();
    private FxLevelLimitAdapter adapter;

    @Override
    public void updateText(SettingBean object, String areId) {
        super.updateText(object, areId);
        // A JSON round trip turns the generic result into a typed FxLevelLimitBean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxLevelLimitBean.class);
        noData(data != null);
        // With no data, the earlier rows and flags are kept unchanged.
        if (data == null) return;
        main = data.getMain();
        detailListAll = data.getDetailList();

        // Cleared and refilled rather than replaced, because the adapter holds this list instance.
        detailList.clear();
        detailList.addAll(detailListAll.stream().filter(list -> list.isFlag()).collect(Collectors.toList()));
        // Passes the full count so the adapter offers add until every stored row is visible.
        adapter.setSize(detailListAll.size(), main);
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        noDataList(detailList.size() == 0);
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    FxLevelLimitBean.Main main;
    List<FxLevelLimitBean.DetailList> detailListAll;
    ViewTotHeader viewTotHeader;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the more-settings result, request 3000 with result 4000, is handled; it relies on
        // updateText having set detailListAll.
        if (data != null && resultCode == 4000) {
            switch (requestCode) {
                case 3000:
                    main = (FxLevelLimitBean.Main) data.getSerializableExtra("data");
                    adapter.setSize(detailListAll.size(), main);
                    break;
            }
        }
    }
}
