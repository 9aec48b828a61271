/*
 * Vertical weather list with an empty-state placeholder. onFinishInflate creates the adapter once
 * around the field list. into() refills that same list object in place and notifies the adapter,
 * so the adapter always reads the current data. An empty input hides the list and shows line_zwsj,
 * and a non-empty input does the reverse.
 */
package com.garvemex.app.mvc.fragment.iot.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.data.CityWeatherData;
import com.garvemex.app.mvc.fragment.iot.WeatherAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewWeatherRecycler extends LinearLayout {
    RelativeLayout line_zwsj;
    SwipeRecyclerView swipeRecyclerView;
    WeatherAdapter weatherAdapter;
    List<CityWeatherData> list = new ArrayList<>();

    public ViewWeatherRecycler(Context context) {
        super(context);
    }

    public ViewWeatherRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewWeatherRecycler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        line_zwsj = findViewById(R.id.line_zwsj);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps a reference to list, so into() must change its contents rather than
        // assign a new list.
        weatherAdapter = new WeatherAdapter(list);
        swipeRecyclerView.setAdapter(weatherAdapter);
    }

    public void into(List<CityWeatherData> listMain) {
        // clear then addAll keeps the same list instance, and listMain must not be null because
        // ArrayList.addAll throws on null.
        list.clear();
        list.addAll(listMain);
        if (list.size() == 0) {
            swipeRecyclerView.setVisibility(GONE);
            line_zwsj.setVisibility(VISIBLE);
        } else {
            swipeRecyclerView.setVisibility(VISIBLE);
            line_zwsj.setVisibility(GONE);
        }
        // The notify runs for both outcomes, so an empty input also clears rows left from an
        // earlier call.
        weatherAdapter.notifyDataSetChanged();
    }
}
