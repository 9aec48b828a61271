/*
 * Shows a house's index score as a title, a list of sub-scores with comments, and advice for low
 * scores. onFinishInflate builds the fixed catalogue AllList and an adapter over list. init then
 * asks IotPresenter for the analysis of the previous hour. indexAnalyse fills list from the
 * catalogue entries the response scores, builds advice lines for low scores and refreshes the
 * adapter.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.IndexAnalyseBean;
import com.garvemex.app.global.bean.XkIndex;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class ViewXkIndexLayout extends LinearLayout implements IotContract.getIndexAnalyse {
    private TextView warnTv, title;
    ViewXkIndexAdapter viewXkIndexAdapter;
    /**
     * The adapter holds this exact list object after onFinishInflate, so the list is only cleared
     * and refilled, never replaced.
     */
    List<XkIndex.Details> list = new ArrayList<>();
    /**
     * Catalogue of the four known kinds: sensor, air, water and food. indexAnalyse writes values
     * and comments into these same objects, so the data carries over between responses until
     * overwritten.
     */
    List<XkIndex.Details> AllList = new ArrayList<>();
    SwipeRecyclerView swipeRecyclerView;
    String farmId, houseId;
    IotPresenter iotPresenter;
    BigDecimal xkIndex;
    List<String> warnList = new ArrayList<>();
    private CardView cardViewJy;

    public ViewXkIndexLayout(Context context) {
        super(context);
    }

    public ViewXkIndexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewXkIndexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title = findViewById(R.id.title);
        // init later replaces this title with the PackagingConfig name and the score.
        title.setText(PackagingConfig.getName().equals("kc")? R.string.小科指数:R.string.养殖指数);
        cardViewJy = findViewById(R.id.cardViewJy);
        warnTv = findViewById(R.id.warnTv);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView_index);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        AllList = new ArrayList<>();
        AllList.add(new XkIndex.Details("sensor", "热应激指数", null));
        AllList.add(new XkIndex.Details("air", "空气指数", null));
        AllList.add(new XkIndex.Details("water", "饮水指数", null));
        AllList.add(new XkIndex.Details("food", "采食指数", null));
        list = new ArrayList<>();
        viewXkIndexAdapter = new ViewXkIndexAdapter(list);
        swipeRecyclerView.setAdapter(viewXkIndexAdapter);
    }

    public void init(String farmId, String houseId, BigDecimal xkIndex,int dayAge) {
        this.farmId = farmId;
        this.houseId = houseId;
        this.xkIndex=xkIndex;
        iotPresenter = new IotPresenter(this);
        // The request time is the hour before now, written as the date, a space and the hour
        // without zero padding. At 2:30 this gives the same date with 1; at 0:30 it gives the
        // previous day's date with 23.
        LocalDateTime currentDateTime = LocalDateTime.now().minusHours(1); // 获取一小时前的日期和时间
        LocalDate currentDate = currentDateTime.toLocalDate(); // 获取一小时前的日期

        String bjTime =  currentDate.toString()  +" "+ currentDateTime.getHour();
        title.setText(PackagingConfig.getViewXkIndexLayout() + "(" + xkIndex + ")");
        iotPresenter.getIndexAnalysis(houseId, bjTime,dayAge,2);

    }

    /**
     * Returns the comment that matches the type key, or null when the type is unknown or its
     * comment is null.
     */
    public String serData(IndexAnalyseBean.Data data, String type) {
        if (data.getThermalComment() != null && type.equals("sensor")) {
            return data.getThermalComment();
        }
        if (data.getAirComment() != null && type.equals("air")) {
            return data.getAirComment();
        }
        if (data.getWaterComment() != null && type.equals("water")) {
            return data.getWaterComment();
        }
        if (data.getFoodComment() != null && type.equals("food")) {
            return data.getFoodComment();
        }
        return null;
    }

    @Override
    public void indexAnalyse(IndexAnalyseBean t) {
        if (t.isSucceeded()){
            IndexAnalyseBean.Data data = t.getData();
            List<XkIndex.Details> detail = data.getXkScoreDetails();
            list.clear();
            warnList.clear();
            // For each catalogue entry, every response detail of the same type with a non-null
            // value other than -1 copies its value and matching comment into the entry and adds
            // the entry to list. Entries the response leaves out or marks -1 do not appear. A type
            // repeated in the response adds the same entry more than once, and the order follows
            // AllList.
            AllList.forEach(details -> {
                data.getXkScoreDetails().forEach(details1 -> {
                    if (details1.getType().equals(details.getType()) && details1.getVal() != null&&details1.getVal().doubleValue() != -1) {
                        details.setContent(serData(data, details.getType()));
                        details.setVal(details1.getVal());
                        list.add(details);
                    }
                });
            });
            // Advice is added for water, sensor and food scores below 60, while air scores never
            // add advice. For example, water 55 and food 70 give only the water advice.
            list.forEach(details -> {
                if (details.getVal() == null) {
                    return;
                }
                if (details.getType().equals("water") && details.getVal().doubleValue() < 60) {
                    warnList.add(ResourceTool.resString( R.string.检查农舍饮水设备));
                } else if (details.getType().equals("sensor") && details.getVal().doubleValue() < 60) {
                    warnList.add(ResourceTool.resString( R.string.检查风机运行情况));
                } else if (details.getType().equals("food") && details.getVal().doubleValue() < 60) {
                    warnList.add(ResourceTool.resString( R.string.检查农舍喂料设备));
                }
            });
            // The contact line is appended only when at least one advice line exists; otherwise
            // the advice card is hidden.
            if (warnList.size()>0) {
                cardViewJy.setVisibility(VISIBLE);
                warnList.add( ResourceTool.resString( R.string.联系我们)+": 000-0000-0000");
            }else {
                cardViewJy.setVisibility(GONE);
            }
            // Lines are joined with newlines, so an empty warnList gives empty text.
            String name = TextUtils.join("\n", warnList);
            warnTv.setText(name);
            // Refreshes the adapter in place, since it shares list.
            viewXkIndexAdapter.notifyDataSetChanged();

        }
    }
}
