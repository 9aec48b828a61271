/*
 * Shows one house's weighing statistics as eleven labelled tiles derived from a CsRtBasicInfo.
 * onFinishInflate only finds the views. init wires the header tap to the overview page and hides
 * the view when the info is null. Otherwise init builds the tile list, a new adapter, and a
 * six-span grid that lays tiles out three per row and spreads any leftover across the last row.
 * Each init call replaces the adapter and the layout manager.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.CsRtBasicInfo;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.mvc.adapter.iot.ViewCsrtHouseInfoAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ViewCsrtHouseInfo extends BaseLinerLayout {
    SwipeRecyclerView swipeRecyclerView;
    ViewCsrtHouseInfoAdapter viewCsrtHouseInfoAdapter;
    ViewTotHeader viewTotHeader;
    ImageView right_icon;

    public ViewCsrtHouseInfo(Context context) {
        super(context);
    }

    public ViewCsrtHouseInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewCsrtHouseInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.智能鸡称, R.string.更多, true);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        right_icon = findViewById(R.id.right_icon);
    }

    public void init(CsRtBasicInfo csRtHouseInfo, List<String> houseInfosList, String farmId, String houseId, String name) {
        // The listener captures this call's arguments, so a later init call replaces it with the
        // new ids and house list.
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.viewTotHeader:
                        Bundle bundle = new Bundle();
                        bundle.putString("farmId", farmId);
                        bundle.putString("id", houseId);
                        bundle.putString("name", name);
                        bundle.putSerializable("houseInfos", (Serializable) houseInfosList);
                        toFragmentPage(VeinRouter.IOTCSRTOVERVIEWFRAGMENT.setBundle(bundle));
                        break;
                }
            }
        };
        viewTotHeader.setOnClickListener(clickListener);

        // The header listener is already installed before this early return.
        if (csRtHouseInfo == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        List<GeneralData> list = new ArrayList<>();
        Integer totalNum = csRtHouseInfo.getCsTotalNum();
        list.add(new GeneralData("总鸡称数", totalNum));

        // Online is total minus offline: 20 total with 3 offline gives 17. Both getters are
        // unboxed, so a null count throws NullPointerException.
        Integer onLineNum = csRtHouseInfo.getCsTotalNum() - csRtHouseInfo.getCsOfflineNum();
        list.add(new GeneralData("在线鸡称数", onLineNum));
        Integer number = csRtHouseInfo.getCsOfflineNum();
        list.add(new GeneralData("离线鸡称数", number));


        // Weights are shown in grams by appending "g" to the raw value.
        String yesterdayWeight = csRtHouseInfo.getYesterdayWeight() + "g";
        list.add(new GeneralData("昨日均重", yesterdayWeight));
        String avgWeight = csRtHouseInfo.getAvgWeight() + "g";
        list.add(new GeneralData("当前平均体重", avgWeight));

        // With an average of 1200 and an expected 1150 this is 50, shown as "+50g". A value of -30
        // shows as "-30g", and 0 shows as "0g".
        int value = (csRtHouseInfo.getAvgWeight() - csRtHouseInfo.getExpectWeight());

        String expectValue = value > 0 ? "+" + value + "g" : value + "g";
        list.add(new GeneralData("较期望值", expectValue));


        Integer num = csRtHouseInfo.getNum();
        list.add(new GeneralData("有效称重次数", num));
        Integer qualifiedNum = csRtHouseInfo.getQualifiedNum();
        list.add(new GeneralData("达标次数", qualifiedNum));

        Integer upNum = csRtHouseInfo.getUpNum();
        list.add(new GeneralData("偏重次数", upNum));
        Integer downNum = csRtHouseInfo.getDownNum();
        list.add(new GeneralData("偏轻次数", downNum));
        BigDecimal evenness = csRtHouseInfo.getEvenness();
        list.add(new GeneralData("均匀度(%)", evenness));

        viewCsrtHouseInfoAdapter = new ViewCsrtHouseInfoAdapter(list);
        Context context = getContext();

        // Six spans let a tile take 2 (three per row), 3 (two per row) or 6 (a full row).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);

        // 满三个一行；剩余不足一行的项平分整行
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 11 tiles, (11 / 3) * 3 = 9, so positions 0 to 8 take 2 spans each. 11 % 3 =
                // 2, so positions 9 and 10 take 3 spans each and fill the last row. A remainder of
                // 1 would give the last tile all 6 spans.
                return position + 1 <= (list.size() / 3) * 3 ? 2 : (list.size() % 3 == 1 ? 6 : 3);
            }
        });

        swipeRecyclerView.setLayoutManager(gridLayoutManager);
        swipeRecyclerView.setAdapter(viewCsrtHouseInfoAdapter);
    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }
}
