/*
 * Shows and edits a device's light schedule rows and its shared Main settings. updateText parses
 * the server result into FxLightsBean, keeps the rows whose flag is true in detailList and passes
 * that list to FxLightsAdapter. Add and delete requests from the adapter change which rows are
 * visible. When the inherited position-object callback fires, it copies the delay fields into main
 * and sends the bean through contentDeliveryData. The adapter reads detailList directly, so every
 * change to that list is followed by notifyDataSetChanged.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxLightsBinding;
import com.garvemex.app.global.bean.FxLightsBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxLightsFragment extends SettingHeadFragment<FragmentFxLightsBinding> {

    /**
     * This is the same list object the adapter binds, so clearing or adding to it changes what the
     * adapter shows.
     */
    List<FxLightsBean.DetailList> detailList = new ArrayList<>();
    /**
     * Every row from the last parsed result, hidden or not, assigned in updateText.
     */
    List<FxLightsBean.DetailList> detailListAll;

    FxLightsBean.Main main;
    FxLightsBean data;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);
        // This button is visible only when no rows are shown. It reveals the first row of the full
        // list by setting its flag and adding it to the visible list.
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListAll.size() != 0) {
                    detailListAll.get(0).setFlag(true);
                    detailList.add(detailListAll.get(0));
                    noDataList(detailList.size() == 0 ? true : false);
                    fxLightsAdapter.notifyDataSetChanged();
                    getView().findViewById(R.id.add).setVisibility(View.GONE);
                }
            }
        });
        // Write and read command values for this screen, taken from the SET_IUM_V2 and GET_IUM_V2
        // entries.
        setCmdValue = KcxdV2DevCmdType.SET_IUM_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_IUM_V2.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The software version is read once here, so the adapter's check for the second time pair
        // uses the version known at creation.
        fxLightsAdapter = new FxLightsAdapter(detailList, getContext(), devInfos.getSwVersion());
        getViewBinding().swipeRecyclerView.setAdapter(fxLightsAdapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {

                isImgXf = false;

                if (main != null) {
                    // The edited delay text is copied into main before main goes back into data,
                    // so the content sent includes the current field values.
                    main.setReduceDelay(getViewBinding().reduceDelay.getText().toString());
                    main.setEnhanceDelay(getViewBinding().enhanceDelay.getText().toString());
                }
                data.setMain(main);
                contentDeliveryData.setContent(data);
            }
        });

        fxLightsAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int size) {
                switch (ob.toString()) {
                    case "add":
                        // A non-null row returned by revealFirstHidden is flagged visible and the
                        // adapter is refreshed.
                        FxLightsBean.DetailList row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            fxLightsAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "delete":
                        // The adapter has already set this row's flag to false. Removing it here
                        // takes it out of the visible list, and if no rows remain, the
                        // fragment-level add button reappears.
                        detailList.remove(position);
                        fxLightsAdapter.notifyDataSetChanged();
                        if (position == 0) {
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                }

                // Runs after either action, with true when no rows remain visible.
                noDataList(detailList.size() == 0 ? true : false);

            }
        });

    }

    private FxLightsAdapter fxLightsAdapter;

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // The result is converted to JSON and back into FxLightsBean. noData gets false when
        // parsing gives null.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxLightsBean.class);
        noData(data != null);

        if (data == null) return;

        main = data.getMain();
        // Without Main the adapter cannot bind rows, so the screen is set to no data and the lists
        // are left as they were.
        if (main == null) {
            noData(false);
            return;
        }
        detailListAll = data.getDetailList();

        detailList.clear();
        // Keeps only rows whose flag is true, in their original order. With flags true, false,
        // true, rows 1 and 3 are shown.
        detailList.addAll(detailListAll.stream().filter(list -> list.isFlag() == true).collect(Collectors.toList()));
        noDataList(detailList.size() == 0 ? true : false);

        // Passes the full row count and main, then rebinds. This must come after detailList is
        // rebuilt.
        fxLightsAdapter.setSize(detailListAll.size(), main);

        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        // The fragment-level add button shows only when no row is visible.
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);

        if (main != null) {
            getViewBinding().reduceDelay.setText(BigDecimalUtil.stripTrailingZeros(main.getReduceDelay()));
            getViewBinding().enhanceDelay.setText(BigDecimalUtil.stripTrailingZeros(main.getEnhanceDelay()));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // main is replaced by the "data" extra only when the request code is 3000 and the result
        // code is 4000.
        if (data != null && resultCode == 4000 && requestCode == 3000) {
            main = (FxLightsBean.Main) data.getSerializableExtra("data");
        }
    }
}
