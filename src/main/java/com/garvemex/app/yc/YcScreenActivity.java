/*
 * Runs a filter screen for a list of records, working on a map of filter values that arrives in
 * the intent extra "map". The map is shared state: immunity-state grid clicks write "nowState",
 * the breed picker and the async breed-type callback write "breedType", and confirm writes "name".
 * Confirm and reset both put the map into a MessageEvent tagged "YcScreenActivity", post it on
 * EventBus and finish. Reset first sets all three keys to null. The breed picker does nothing
 * until ycBreedPageInfo has filled breedTypeList.
 */
package com.garvemex.app.yc;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogYcScreenBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.YcBreedPageInfoBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.IotSettingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class YcScreenActivity extends BaseActivity<DialogYcScreenBinding> implements YcContract.getYcBreedPageInfo {

    YcPresenter ycPresenter;
    IotSettingAdapter iotSettingAdapter;

    List<GeneralData> listHead;

    Map<String, Object> map = new HashMap<>();

    List<YcBreedPageInfoBean.Rows> breedTypeList;

    @Override
    protected void initView() {
        // Overwrites the empty default map, so map is null when the intent has no "map" extra.
        // Only ycBreedPageInfo creates a new map in that case.
        map = (Map<String, Object>) getIntent().getSerializableExtra("map");
        ycPresenter = new YcPresenter(this);
        // Breed types load asynchronously, and the result arrives in ycBreedPageInfo.
        ycPresenter.getBreedPageInfo();
        tvTitleCenter.setText("筛选");
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        iotSettingAdapter = new IotSettingAdapter();
        listHead = new ArrayList<>();
        // Item order is a rule: index 0 is "all" with a null value, and indexes 1 and 2 carry the
        // state values "0" and "1". A stored nowState n is therefore shown at grid position n + 1.
        listHead.add(new GeneralData(getString(R.string.全部), null, false));
        listHead.add(new GeneralData("未免疫", "0", false));
        listHead.add(new GeneralData("已免疫", "1", false));
        iotSettingAdapter.setData(listHead);
        if (map != null) {
            if (map.get("nowState") != null) {
                // Example: nowState "1" gives position 2, the "已免疫" item. A non-numeric value
                // makes Integer.valueOf throw NumberFormatException.
                iotSettingAdapter.setPosition(Integer.valueOf(map.get("nowState").toString()) + 1);
            } else {
                iotSettingAdapter.setPosition(0);
            }
            if (map.get("name") != null)
                getViewBinding().edName.setText(map.get("name").toString());
        }
        iotSettingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Position 0 stores null, which clears the state filter. Other positions store
                // their item's value, e.g. position 1 stores "0".
                map.put("nowState", position == 0 ? null : listHead.get(position).getV().toString());
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(iotSettingAdapter);
    }

    @Override
    protected void initData() {
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            protected void onNoDoubleClick(View v) {
                // Confirm and reset post the same tag, so receivers tell them apart only by the
                // map contents.
                MessageEvent messageEvent = new MessageEvent("YcScreenActivity");
                switch (v.getId()) {
                    case R.id.affirm:
                        // The name is stored even when the field is empty, as an empty string.
                        map.put("name", getViewBinding().edName.getText().toString());
                        messageEvent.setMap(map);
                        EventBus.getDefault().post(messageEvent);
                        finish();
                        break;
                    case R.id.reset:
                        // Keys are set to null rather than removed, so receivers still see all
                        // three keys.
                        map.put("name", null);
                        map.put("nowState", null);
                        map.put("breedType", null);
                        messageEvent.setMap(map);
                        EventBus.getDefault().post(messageEvent);
                        finish();
                        break;
                    case R.id.relativeBreedType:
                        // Clicks are ignored until the breed list has loaded.
                        if (breedTypeList == null) break;
                        OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(YcScreenActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes breedTypeList directly because the picker items
                                // are built from that list in the same order. Index 0 is the
                                // prepended "全部" entry with a null id, so picking it clears the
                                // breed filter.
                                getViewBinding().breedType.setText(breedTypeList.get(options1).getName());
                                map.put("breedType", breedTypeList.get(options1).getId());
                            }
                        });
                        optionsPickerView.setPicker(breedTypeList.stream().map(YcBreedPageInfoBean.Rows::getName).collect(Collectors.toList()));
                        optionsPickerView.show();
                        break;
                }
            }
        };
        getViewBinding().affirm.setOnClickListener(clickListener);
        getViewBinding().reset.setOnClickListener(clickListener);
        getViewBinding().relativeBreedType.setOnClickListener(clickListener);
    }

    @Override
    public void ycBreedPageInfo(YcBreedPageInfoBean ycBreedPageInfoBean) {
        if (ycBreedPageInfoBean.isSucceeded()) {
            // A synthetic "全部" entry with a null id is prepended so the picker always offers a way
            // to clear the filter.
            breedTypeList = new ArrayList<>();
            YcBreedPageInfoBean.Rows rows = new YcBreedPageInfoBean.Rows();
            rows.setName("全部");
            rows.setId(null);
            breedTypeList.add(rows);
            breedTypeList.addAll(ycBreedPageInfoBean.getRows());
            if (breedTypeList.size() != 0) {
                if (map != null) {
                    // Restores the label of the previously chosen breed by comparing id strings.
                    // The null-id "全部" entry is skipped, and if no id matches, the label stays
                    // unchanged.
                    if (map.get("breedType") != null) {
                        breedTypeList.forEach(type -> {
                            if (type.getId() != null && type.getId().equals(map.get("breedType").toString())) {
                                getViewBinding().breedType.setText(type.getName());
                            }
                        });
                    } else {
                        // The first entry is the prepended "全部", so this stores a null breedType
                        // under the key.
                        map.put("breedType", breedTypeList.get(0).getId());
                    }
                } else {
                    map = new HashMap<>();
                    map.put("breedType", breedTypeList.get(0).getId());
                }
            }
        }
    }
}
