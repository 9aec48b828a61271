/*
 * Shows weather for a group's farms as one detailed weather panel, a horizontal strip with one
 * entry per city, and a header badge counting cities with a weather alert. into(List) drops farms
 * without weather, keeps one farm per city id, shows one of them in the panel, and lets taps on
 * the strip swap which farm the panel shows. The chosen farm and the alert list are kept in fields
 * because the click listeners set up in onFinishInflate read them later. A panel tap opens the
 * weather page for the chosen farm, and a badge tap passes the alert list to the warning page.
 */
package com.garvemex.app.ytzh.group;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotGroupOverviewBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.fragment.global.ViewWeather;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ViewYtzhGroupWeather extends LinearLayout {
    public ViewYtzhGroupWeather(Context context) {
        super(context);
    }

    public ViewYtzhGroupWeather(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewYtzhGroupWeather(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    LinearLayout warnNumLinear2, warnNumLinear;
    TextView warnNum2, dataTv, modeName;
    ImageView warnNumImg;
    ViewWeather viewWeather;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 查找视图
        ViewTotHeader viewTotHeader = findViewById(R.id.viewTotHeader);
        modeName = viewTotHeader.findViewById(R.id.modeName);
        viewWeather = findViewById(R.id.viewWeather);
        modeName.setText(R.string.天气信息);
        dataTv = findViewById(R.id.dataTv);
        warnNumLinear2 = viewTotHeader.findViewById(R.id.warnNumLinear2);
        warnNumImg = viewTotHeader.findViewById(R.id.warnNumImg);
        warnNum2 = viewTotHeader.findViewById(R.id.warnNum2);
        warnNumLinear = viewTotHeader.findViewById(R.id.warnNumLinear);
        // The first badge in the shared header is hidden; only the second one is used here.
        warnNumLinear.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recyclerView);
        warnNumLinear2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // collect is read at click time, so it reflects the latest into(List) call; before
                // any call it is the empty list created with the field.
                bundle.putSerializable("data", (Serializable) collect);
                toFragmentPage(VeinRouter.WEATHERWARNINGFRAGMENT.setBundle(bundle));
            }
        });

        viewWeather.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No farm is chosen before data arrives or after a list in which no farm has
                // weather, so a tap then does nothing.
                if (farmInfo == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("name", farmInfo.getLocationName());
                bundle.putString("farmId", farmInfo.getOrgId());
                bundle.putSerializable("weatherInfo", farmInfo.getWeatherInfo());
                toFragmentPage(VeinRouter.WEATHERFRAGMENT.setBundle(bundle));
            }
        });
    }


    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    RecyclerView recyclerView;
    ViewYtzhGroupWeatherAdapter viewYtzhGroupWeatherAdapter;
    /**
     * Farm currently shown in the panel; set by into(List) and by strip taps, and cleared when no
     * farm has weather.
     */
    IotGroupOverviewBean.Data.FarmInfo farmInfo;
    List<IotGroupOverviewBean.Data.FarmInfo> distinctFarmInfoList;// 去重之后
    /**
     * Cleared and refilled in place on each update rather than replaced.
     */
    List<IotGroupOverviewBean.Data.FarmInfo> collect = new ArrayList<>();// 告警内容不为空

    public void into(List<IotGroupOverviewBean.Data.FarmInfo> farmInfoList) {

        // A null list returns at once and leaves the previous display as it was, whereas an empty
        // list goes on to show the no-data text.
        if (farmInfoList == null) {
            return;
        }
        into();
        // 按照城市去重并过滤天气不为null
        distinctFarmInfoList = farmInfoList.stream()
                .filter(warnMsg -> warnMsg.getWeatherInfo() != null)
                .collect(Collectors.toMap(
                        IotGroupOverviewBean.Data.FarmInfo::getCityId,
                        (warnMsg) -> warnMsg,
                        (first, second) -> first
                ))
                .values()
                .stream()
                .collect(Collectors.toList());
        // The list is built from the values of a hash map, so its order follows the map's
        // iteration, not the input order, and for a repeated city id the earlier farm wins. When
        // no farm has weather, the panel is hidden, the no-data text is shown, and the strip and
        // badge stay hidden by into().
        if (distinctFarmInfoList == null || distinctFarmInfoList.size() == 0) {
            farmInfo = null;
            viewWeather.setVisibility(View.GONE);
            dataTv.setVisibility(View.VISIBLE);
            return;
        }
        // 展示第一个天气
        farmInfo = distinctFarmInfoList.get(0);
        // The panel shows entry 0, which matches the new adapter's initial highlighted position of
        // 0.
        setViewWeather();
        viewWeather.setVisibility(View.VISIBLE);

        // 编写天气
        recyclerView.setVisibility(View.VISIBLE);
        warnNumLinear2.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter on each update puts the highlight back on the first entry.
        viewYtzhGroupWeatherAdapter = new ViewYtzhGroupWeatherAdapter(distinctFarmInfoList);
        // 筛选出预警天气告警
        collect.clear();
        // Only cities with non-empty alarm text count toward the badge. Example: three cities, one
        // of them with alarm text, give a count of 1.
        collect.addAll(distinctFarmInfoList.stream()
                .filter(warnMsg -> warnMsg.getWeatherInfo() != null && !TextUtils.isEmpty(warnMsg.getWeatherInfo().getAlarmContent()))
                .collect(Collectors.toList()));

        warnNum2.setText(getResources()
                .getString(R.string.告警数格式, getResources().getString(R.string.告警数_KC_S_CK),
                        collect.size()));

        // The adapter reports positions in the same list it was given, so indexing
        // distinctFarmInfoList picks the tapped farm.
        viewYtzhGroupWeatherAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                farmInfo = distinctFarmInfoList.get(position);
                setViewWeather();
            }
        });

        recyclerView.setAdapter(viewYtzhGroupWeatherAdapter);

    }

    /**
     * Hides the strip, the badge and the no-data text; into(List) then shows again only what
     * applies.
     */
    public void into() {
        warnNumLinear2.setVisibility(GONE);
        dataTv.setVisibility(GONE);
        recyclerView.setVisibility(GONE);
    }

    /**
     * Needs farmInfo to be non-null; both callers set it just before.
     */
    public void setViewWeather() {
        viewWeather.setData(farmInfo.getWeatherInfo());
    }

}
