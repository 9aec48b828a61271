/*
 * Shows and edits schedule rows that have start and end times. updateText parses the device reply
 * into a FanWarm, builds one header tab per main entry and shows ten detail rows per tab; a tab
 * tap moves that ten-row window. Times picked for a row are written into that row, and the send
 * handler delivers fanWarm as a whole. The command values come from the fragment's arguments, and
 * both adapters and their listeners are set up in initView1 before any reply is shown.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFanWarmBinding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.FanWarm;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;
import com.garvemex.app.mvc.adapter.iot.f.FanWarmAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FanWarmFragment extends SettingHeadFragment<FragmentFanWarmBinding> {

    FanWarm fanWarm;

    List<FanWarm.DetailList> detailList;

    int star = 0;
    /**
     * star and end bound the ten-row window of detailList for the selected tab. They are kept
     * across refreshes, so a new reply shows the same page.
     */
    int end = 10;

    IotComparisonHeadAdapter iotComparisonHeadAdapter;
    FanWarmAdapter fanWarmAdapter;

    List<FanWarm.DetailList> list = new ArrayList<>();

    @Override
    protected void initView1() {

        // Both command strings are read from the arguments under these keys, and a missing key
        // gives null.
        setCmdValue = getArguments().getString("setCmdValue");
        cmdValue = getArguments().getString("cmdValue");

        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();

        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Tab n covers rows 10n to 10n+9: tapping tab 3 shows rows 30 through 39.
                star = 10 * position;
                end = 10 + star;
                list = detailList.subList(star, end);
                fanWarmAdapter.setData(list);
            }
        });

        getViewBinding().swipeRecyclerView.setAdapter(iotComparisonHeadAdapter);
        fanWarmAdapter = new FanWarmAdapter();
        fanWarmAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int position, int item) {
                // position is relative to the page the adapter currently shows, so the row is
                // looked up in list.
                FanWarm.DetailList data = list.get(position);
                switch (o.toString()) {
                    case "startTime":
                        //时间选择
                        DateUtils.getTime(getContext());
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                // The picked time is stored on the row captured at tap time, and
                                // the list is then redrawn.
                                data.setStartTime(AgeUtiils.getTimes(ob.toString()));
                                fanWarmAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case "endTime":
                        //时间选择
                        DateUtils.getTime(getContext());
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                data.setEndTime(AgeUtiils.getTimes(ob.toString()));
                                fanWarmAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                }
            }
        });

        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewList.setAdapter(fanWarmAdapter);
    }

    @Override
    protected void initData2() {

        //发送
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                contentDeliveryData.setContent(fanWarm);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        fanWarm = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FanWarm.class);

        if (fanWarm == null) {
            return;
        }
        detailList = fanWarm.getDetailList();

        //滚动菜单设置
        List<String> names = fanWarm.getMainList() == null ? new ArrayList<String>() : fanWarm.getMainList().stream()
                .map(it ->
                        getString(R.string.加热)
                                + (it.getMainId() + 1)
                                + (it.isFlag() ? "" : "(" + getString(R.string.停用) + ")")
                )
                .collect(Collectors.toList());

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(manager);

        // When there is no main list there are no tabs. Otherwise each label is the 加热 string plus
        // mainId + 1, with a 停用 suffix when flag is false.
        iotComparisonHeadAdapter.setData(names);

        //建立本地List 为了对找到数据对改变进行同步添加到 detailList
        list = detailList.subList(Math.min(star, detailList.size()), Math.min(end, detailList.size()));

        // The window above is clamped to the list size. With 25 rows and page 20 to 30 it shows
        // rows 20 to 24; with 8 rows on page 10 to 20 it is empty, so noData receives false.
        fanWarmAdapter.setData(list);

        if (fanWarm.getMainList() != null && fanWarm.getMainList().size() != 0) {
            // The update time comes from the first main entry and is left unchanged when there is
            // none.
            tvTime.setText(DateUtils.getUpdateTime1(fanWarm.getMainList().get(0).getUpdateTime()));
        }
        noData(list != null && list.size() != 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // list is a subList view of detailList, so clearing it also removes those rows from
        // detailList.
        if (list != null) {
            list.clear();
        }
    }
}
