/*
 * A water or power usage comparison panel. initView asks the presenter for the summary of
 * parentMainId and sets the header title: type 1 gives water in m³ and any other type gives power
 * in kW·h. The presenter answers through yearSummationInfo, which fills the day, month and year
 * labels and the same-period differences, and sizes paired cards by layout weight. initView uses
 * the presenter and header created in onFinishInflate, so it must run after inflation.
 */
package com.garvemex.app.lc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.LcYearSummationInfoBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.mvc.view.ViewTotHeader;

public class ViewLcFarmAnalysis extends LinearLayout implements LcContract.getYearSummationInfo {

    /**
     * Each pair holds a first card weighted by the current value (today, month or year) and a
     * second card weighted by the matching CurUsed value.
     */
    CardView yearUsedCardView, yearUsedCardView2, todayUsedCardView, todayUsedCardView2,
            monthUsedCardView, monthUsedCardView2;

    TextView lastMonthUsed, lastYearUsed, monthUsed, yearUsed, todayUsed, yesterdayUsed, yearUsedDiff, monthUsedDiff,
            todayUsedDiff;

    ViewTotHeader viewTotHeader;

    LcPresenter lcPresenter;


    public ViewLcFarmAnalysis(Context context) {
        super(context);
    }

    public ViewLcFarmAnalysis(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLcFarmAnalysis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        viewTotHeader = findViewById(R.id.viewTotHeader);

        lcPresenter = new LcPresenter(this);

        yearUsedCardView = (CardView) findViewById(R.id.yearUsedCardView);
        yearUsedCardView2 = (CardView) findViewById(R.id.yearUsedCardView2);
        todayUsedCardView = (CardView) findViewById(R.id.todayUsedCardView);
        todayUsedCardView2 = (CardView) findViewById(R.id.todayUsedCardView2);
        monthUsedCardView = (CardView) findViewById(R.id.monthUsedCardView);
        monthUsedCardView2 = (CardView) findViewById(R.id.monthUsedCardView2);


        todayUsedDiff = (TextView) findViewById(R.id.todayUsedDiff);
        monthUsedDiff = (TextView) findViewById(R.id.monthUsedDiff);
        yearUsedDiff = (TextView) findViewById(R.id.yearUsedDiff);

        yearUsed = (TextView) findViewById(R.id.yearUsed);
        lastYearUsed = (TextView) findViewById(R.id.lastYearUsed);
        monthUsed = (TextView) findViewById(R.id.monthUsed);
        lastMonthUsed = (TextView) findViewById(R.id.lastMonthUsed);
        todayUsed = (TextView) findViewById(R.id.todayUsed);
        yesterdayUsed = (TextView) findViewById(R.id.yesterdayUsed);

    }

    public void initView(int type, String parentMainId) {
        lcPresenter.getYearSummationInfo(parentMainId, type);
        viewTotHeader.into(type == 1 ? "用水分析(m³)" : "用电分析(kw·h)", false);
    }

    @Override
    public void yearSummationInfo(LcYearSummationInfoBean bean) {
        // A failed response or null data leaves every label and card as it was.
        if (bean.isSucceeded()) {
            LcYearSummationInfoBean.Data data = bean.getData();
            if (data != null) {
                yesterdayUsed.setText("昨日：" + data.getYesterdayUsed());
                todayUsed.setText("今日：" + data.getTodayUsed());
                monthUsed.setText("当月：" + data.getMonthUsed());
                lastMonthUsed.setText("上月：" + data.getLastMonthUsed());
                yearUsed.setText("今年：" + data.getYearUsed());
                lastYearUsed.setText("去年：" + data.getLastYearUsed());

                // Each difference passes the earlier period's CurUsed value first and the current
                // value second.
                todayUsedDiff.setText("同期幅度：" + BigDecimalUtil.sub(data.getYesterdayCurUsed(), data.getTodayUsed()));
                monthUsedDiff.setText("同期幅度：" + BigDecimalUtil.sub(data.getLastMonthCurUsed(), data.getMonthUsed()));
                yearUsedDiff.setText("同期幅度：" + BigDecimalUtil.sub(data.getLastYearCurUsed(), data.getYearUsed()));

                // All six weight sources must be non-null, since floatValue is called on each. For
                // example, yearUsed 300 and lastYearCurUsed 100 give weights 300 and 100, so in a
                // shared row the first card takes three times the second card's share of the spare
                // space. A value of zero leaves that card at its wrapped width.
                TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, data.getYearUsed().floatValue());
                yearUsedCardView.setLayoutParams(params);
                TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, data.getLastYearCurUsed().floatValue());
                yearUsedCardView2.setLayoutParams(params2);

                TableLayout.LayoutParams params3 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, data.getMonthUsed().floatValue());
                monthUsedCardView.setLayoutParams(params3);
                TableLayout.LayoutParams params4 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, data.getLastMonthCurUsed().floatValue());
                monthUsedCardView2.setLayoutParams(params4);

                TableLayout.LayoutParams params5 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, data.getTodayUsed().floatValue());
                todayUsedCardView.setLayoutParams(params5);
                TableLayout.LayoutParams params6 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, data.getYesterdayCurUsed().floatValue());
                todayUsedCardView2.setLayoutParams(params6);


            }
        }
    }
}
