/*
 * Shows and edits a device's drinking-water settings. updateText turns the fetched parameters into
 * a bean and keeps every detail entry in detailListAll, while detailList, the list the adapter
 * draws, holds only the flagged entries. Add and delete clicks from adapter rows change flags and
 * detailList. The head click puts main back into data and hands it to contentDeliveryData.
 * updateText relies on the adapter built in initView1.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxTimerBinding;
import com.garvemex.app.global.bean.FxDrinkingWaterBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxDrinkingWaterFragment extends SettingHeadFragment<FragmentFxTimerBinding> {
    FxDrinkingWaterBean data;
    FxDrinkingWaterBean.Main main;
    List<FxDrinkingWaterBean.DetailList> detailListAll;
    /**
     * The adapter keeps this exact list object, so it is only ever cleared and refilled, never
     * replaced.
     */
    List<FxDrinkingWaterBean.DetailList> detailList = new ArrayList<>();
    private FxDrinkingWaterAdapter adapter;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);
        // This button is shown only while detailList is empty, so it always re-enables the first
        // entry of the full list, whatever its flag.
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListAll.size() != 0) {
                    detailListAll.get(0).setFlag(true);
                    detailList.add(detailListAll.get(0));
                    noDataList(detailList.size() == 0);
                    adapter.notifyDataSetChanged();
                    getView().findViewById(R.id.add).setVisibility(View.GONE);
                }
            }
        });
        setCmdValue = KcxdV2DevCmdType.SET_WATER_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_WATER_V2.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FxDrinkingWaterAdapter(detailList, getContext());
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // main is put back into data before sending because onActivityResult may have
                // replaced it with a new object.
                isImgXf = false;
                data.setMain(main);
                contentDeliveryData.setContent(data);
            }
        });

        adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int pos) {
                switch (ob.toString()) {
                    case "add":
                        // Picks the first entry in the full list whose flag is off. With A flagged
                        // and B and C unflagged, B becomes visible; if every entry is flagged,
                        // nothing is added.
                        FxDrinkingWaterBean.DetailList next = detailListAll == null ? null
                                : detailListAll.stream().filter(d -> !d.isFlag()).findFirst().orElse(null);
                        if (next != null) {
                            next.setFlag(true);
                            detailList.add(next);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case "delete":
                        // Removes the row only from the shown list; the entry stays in
                        // detailListAll.
                        detailList.remove(position);
                        adapter.notifyDataSetChanged();
                        // When the only remaining row is deleted, it sits at position 0, so this
                        // check is enough to bring the top-level add button back.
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
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Serialising the raw result to JSON and parsing it again converts the generic payload
        // into the typed bean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxDrinkingWaterBean.class);
        // Runs before the null return, so a missing payload still switches the screen to its empty
        // state.
        noData(data != null);
        if (data == null) return;
        main = data.getMain();
        detailListAll = data.getDetailList();
        detailList.clear();
        // Only entries whose flag is set are shown. detailListAll keeps every entry, so later
        // "add" clicks can re-enable the hidden ones.
        detailList.addAll(detailListAll.stream().filter(list -> list.isFlag()).collect(Collectors.toList()));
        // The adapter gets the total entry count and main alongside the filtered list it already
        // holds.
        adapter.setSize(detailListAll.size(), main);
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        noDataList(detailList.size() == 0);
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Only result code 4000 for request 3000 is accepted; the parameter named data hides the
        // field of the same name.
        if (resultCode != 4000 || requestCode != 3000) return;
        main = (FxDrinkingWaterBean.Main) data.getSerializableExtra("data");
    }
}
