/*
 * Shows a farm's weather. The current conditions come from a CityWeatherData passed in the
 * arguments, and a day-by-day forecast or history is fetched for a chosen date range. initView
 * reads the arguments and fills the current-conditions and alarm views. It also builds three
 * date-range tabs and asks IotPresenter for the last tab's range. The presenter replies through
 * setWeather, which refills list. setAddView then rebuilds linearNo2 with the header plus either
 * ViewWeatherEachrs or ViewWeatherRecycler, chosen by showEachrs. Both the tab clicks and the
 * header's right image change showEachrs, and initData needs rightImg, which initView sets first.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWeatherItoBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.WeatherBean;
import com.garvemex.app.global.data.CityWeatherData;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.WeatherTextTool;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.garvemex.app.mvc.fragment.global.ViewIotHead;
import com.garvemex.app.mvc.fragment.global.ViewWeather;
import com.garvemex.app.mvc.fragment.iot.weather.ViewWeatherEachrs;
import com.garvemex.app.mvc.fragment.iot.weather.ViewWeatherRecycler;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class WeatherFragment extends BaseFragment<FragmentWeatherItoBinding> implements IotContract.weather {
    String farmId;
    CityWeatherData weatherInfo;
    ViewTotHeader viewFunction;

    @Override
    protected void initView() {
        // getArguments() must be non-null here. weatherInfo may still be null, which is checked
        // before use further down.
        weatherInfo = (CityWeatherData) getArguments().getSerializable("weatherInfo");
        farmId = getArguments().getString("farmId");

        iotPresenter = new IotPresenter(this);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // These views are inflated with no parent, so they stay detached until setAddView adds
        // them. The same three instances are reused on every rebuild.
        viewFunction = (ViewTotHeader) inflater.inflate(R.layout.view_iot_header, null);
        viewWeatherRecycler = (ViewWeatherRecycler) inflater.inflate(R.layout.view_weather_recycler, null);
        viewWeatherEachrs = (ViewWeatherEachrs) inflater.inflate(R.layout.view_weather_eachrs, null);

        ViewTotHeader viewTotHeader = viewFunction.findViewById(R.id.viewTotHeader);
        rightImg = viewTotHeader.findViewById(R.id.rightImg);
        rightImg.setImageResource(R.mipmap.ic_qx2);
        viewTotHeader.into(getString(R.string.天气信息), true);

        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_info, new InfoFragment()).commit();

        // getView() is used during initView, so the fragment's view must already exist when it
        // runs.
        ViewIotHead viewIotHead = getView().findViewById(R.id.viewIotHead);
        viewIotHead.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                index = position;

                // Tabs 0 and 1 are past ranges and tab 2 is the coming week. Past ranges always
                // use ViewWeatherRecycler and hide the toggle image.
                if (0 == position || 1 == position) {
                    showEachrs = false;
                    rightImg.setVisibility(View.GONE);
                } else {
                    showEachrs = true;
                    rightImg.setVisibility(View.VISIBLE);
                }

                // Requests weather for the tapped tab's range, using the tab's getV and getName
                // strings. The result arrives later in setWeather.
                iotPresenter.getWeather(farmId, listHead.get(position).getV().toString(),
                        listHead.get(position).getName().toString());
            }
        });
        // Tab order matters because the click handler treats positions 0 and 1 as past ranges. The
        // dates come from LocalDate.toString in ISO year-month-day form.
        listHead.add(new GeneralData(getString(R.string.前15日), LocalDate.now().minusDays(15).toString(), LocalDate.now().toString()));
        listHead.add(new GeneralData(getString(R.string.前7日), LocalDate.now().minusDays(7).toString(), LocalDate.now().toString()));
        listHead.add(new GeneralData(getString(R.string.日7), LocalDate.now().toString(), LocalDate.now().plusDays(7).toString()));
        // The first request uses the last tab, matching the selected position listHead.size() - 1
        // = 2 passed to viewIotHead. index stays at its default 0 until a tab is tapped, so the
        // first display depends on showEachrs starting true.
        iotPresenter.getWeather(farmId, listHead.get(listHead.size() - 1)
                .getV().toString(), listHead.get(listHead.size() - 1).getName().toString());

        viewIotHead.into(listHead, R.color.colorMain, R.color.white, R.color.white, R.color.color333, listHead.size() - 1);

        if (weatherInfo != null) {
            ViewWeather viewWeather = getView().findViewById(R.id.viewWeather);
            viewWeather.setData(weatherInfo);

            // TextUtils.isEmpty treats both null and "" as empty, so the alarm card shows only
            // when there is alarm text.
            getViewBinding().alarmContentcardView.setVisibility(TextUtils.isEmpty(weatherInfo.getAlarmContent()) ? View.GONE : View.VISIBLE);
            getViewBinding().alarmContent.setText(WeatherTextTool.translateText(weatherInfo.getAlarmContent()));

            TextView narrative = viewWeather.findViewById(R.id.narrative);
            narrative.setText(getString(R.string.天气情况描述) + "：" + WeatherTextTool.translateText(weatherInfo.getNarrative()));
        }
        // Builds the layout once before any data arrives, so both list views start with an empty
        // list.
        setAddView();
    }

    @Override
    protected void initData() {

        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is only visible on tab 2. Each tap flips the view and rebuilds
                // linearNo2.
                showEachrs = !showEachrs;
                setAddView();
            }
        });
    }

    public void setAddView() {

        // Clears and re-adds the header first so it stays on top. The chosen weather view becomes
        // its only sibling.
        getViewBinding().linearNo2.removeAllViews();
        getViewBinding().linearNo2.addView(viewFunction);

        if (showEachrs) {
            getViewBinding().linearNo2.addView(viewWeatherEachrs);
            viewWeatherEachrs.into(list);
            rightImg.setImageResource(R.mipmap.ic_list2);
        } else {
            rightImg.setImageResource(R.mipmap.ic_qx2);
            getViewBinding().linearNo2.addView(viewWeatherRecycler);
            viewWeatherRecycler.into(list);
        }
    }

    List<GeneralData> listHead = new ArrayList<>();
    boolean showEachrs = true;
    IotPresenter iotPresenter;
    ViewWeatherRecycler viewWeatherRecycler;
    ViewWeatherEachrs viewWeatherEachrs;
    List<CityWeatherData> list = new ArrayList<>();
    ImageView rightImg;
    int index;

    @Override
    public void setWeather(WeatherBean weatherBean) {
        // The list is cleared even when the request fails. The views are re-fed and the layout
        // rebuilt only on success.
        list.clear();
        if (weatherBean.isSucceeded()) {
            list.addAll(weatherBean.getData());
            viewWeatherRecycler.into(list);
            viewWeatherEachrs.into(list);
            // Tab 2 returns to the ViewWeatherEachrs view after each response. Tabs 0 and 1
            // already set showEachrs to false in the click handler.
            if (index == 2) showEachrs = true;
            setAddView();

        }
    }
}
