/*
 * Shows the pad water pump settings as pages of ten detail rows, with two numbered header labels
 * that act as page selectors. updateText turns each reply into fanWarm, keeps its full detail list
 * and shows the page set by star and end. Picking header item i moves to rows i*10 up to, but not
 * including, i*10+10. Pages are views over the reply's own list, so time edits made through the
 * row adapter change fanWarm directly, and the send listener delivers fanWarm whole. The absolute
 * temperature switch is shown only for the D1000_DX device type.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFanWarmBinding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.Wetted;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;
import com.garvemex.app.mvc.adapter.iot.f.WettedAdapter;

import java.util.ArrayList;
import java.util.List;

public class WettedFragment extends SettingHeadFragment<FragmentFanWarmBinding> {

    Wetted fanWarm;

    IotComparisonHeadAdapter iotComparisonHeadAdapter;
    WettedAdapter wettedAdapter;

    /**
     * The default is the first page, rows 0 to 9, with end exclusive. These values are not reset
     * when a reply arrives, so a new reply opens on the page last picked.
     */
    int star = 0;
    int end = 10;

    /**
     * detailList is the reply's full list. list is the page now shown, and row indices from the
     * adapter refer to it.
     */
    List<Wetted.DetailList> detailList, list = new ArrayList<>();

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_PAD_WATER_PUMP.getCmdValue();
        cmdValue = EnvcCmdType.GET_PAD_WATER_PUMP.getCmdValue();

        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(iotComparisonHeadAdapter);

        wettedAdapter = new WettedAdapter();
        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewList.setAdapter(wettedAdapter);

        // Only the D1000_DX device shows the absolute temperature switch row.
        getViewBinding().absoluteTempFlag1LinearLayout.setVisibility(deviceType == EnumDevType.D1000_DX.getDevId() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData2() {

        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // For example, header item 2 gives star 20 and end 30.
                star = item * 10;
                end = star + 10;
                list = currentPage();
                wettedAdapter.setData(list);
            }
        });

        wettedAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int data, int item) {
                // data is the row's index within the current page, so it is looked up in list
                // rather than in detailList.
                Wetted.DetailList dd = list.get(data);
                switch (ob.toString()) {
                    case "startTime":
                        DateUtils.getTime(getContext());
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                dd.setStartTime(AgeUtiils.getTimes(ob.toString()));
                                // Only the row object changes, so the whole page is redrawn to
                                // show the new time.
                                wettedAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                    case "endTime":
                        DateUtils.getTime(getContext());
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                dd.setEndTime(AgeUtiils.getTimes(ob.toString()));
                                wettedAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                }
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // No fields are copied here, because row edits already live in fanWarm's detail
                // list.
                contentDeliveryData.setContent(fanWarm);
            }
        });
        getViewBinding().absoluteTempFlag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any reply, fanWarm is null and the click does nothing.
                if (fanWarm != null && fanWarm.getMain() != null) {
                    fanWarm.getMain().setAbsoluteTempFlag1(!fanWarm.getMain().isAbsoluteTempFlag1());
                    getViewBinding().absoluteTempFlag1.setImageResource(fanWarm.getMain().isAbsoluteTempFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        fanWarm = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), Wetted.class);
        if (fanWarm == null) {
            return;
        }
        detailList = fanWarm.getDetailList();
        // Devices other than D1000_DX get the two header labels. A label gains a bracketed suffix
        // when its flag is false.
        if (deviceType != EnumDevType.D1000_DX.getDevId()) {
            List<String> idList = new ArrayList<>();
            idList.add(getString(R.string.湿帘) + "1" + (fanWarm.getMain().isFlag1() ? "" : "(" + getString(R.string.停用) + ")"));
            idList.add(getString(R.string.湿帘) + "2" + (fanWarm.getMain().isFlag2() ? "" : "(" + getString(R.string.停用) + ")"));
            // One grid column per label puts both labels on a single row.
            getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), idList.size()));
            iotComparisonHeadAdapter.setData(idList);
        }

        // Both calls below read fanWarm.getMain(), so the reply must carry its main part.
        list = currentPage();
        wettedAdapter.setData(list);
        tvTime.setText(DateUtils.getUpdateTime1(fanWarm.getMain().getUpdateTime()));
        getViewBinding().absoluteTempFlag1.setImageResource(fanWarm.getMain().isAbsoluteTempFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // An empty page, including one that starts past the end of the list, shows the no-data
        // state.
        noData(list != null && list.size() != 0);
    }

    /**
     * The rows from star to end. subList is a view over detailList, so row edits land in fanWarm's
     * own entries. A short or missing list gives a short or empty page.
     */
    private List<Wetted.DetailList> currentPage() {
        return detailList == null ? new ArrayList<>() : detailList.subList(Math.min(star, detailList.size()), Math.min(end, detailList.size()));
    }
}
