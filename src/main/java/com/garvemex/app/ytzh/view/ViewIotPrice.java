/*
 * A home-screen card that shows the latest and the previous value of six kinds of price in a
 * three-column grid. It does this only when the stored "permissionList" contains
 * "ytzh:priceRecord:list". When the permission is present, onFinishInflate wires the header and
 * the "more" link, binds an adapter to the shared list, and asks IotPresenter for records from 100
 * days ago up to today. The presenter answers through priceRecord, which reduces the rows to one
 * GeneralData per price kind and refreshes the adapter. Without the permission, visibility stays
 * as the layout sets it and the presenter and adapter stay null.
 */
package com.garvemex.app.ytzh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.PriceRecordBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.iot.PriceRecordsAdapter;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the getPriceRecord callback so that the presenter created in onFinishInflate can
 * deliver its result to priceRecord.
 */
public class ViewIotPrice extends LinearLayout implements IotContract.getPriceRecord{
    /**
     * Created only inside the permission branch of onFinishInflate, so it is null whenever the
     * permission is missing.
     */
    IotPresenter iotPresenter;

    private LinearLayout linerRight;

    private ViewTotHeader viewTotHeader;

    public ViewIotPrice(Context context) {
        super(context);
    }

    public ViewIotPrice(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotPrice(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The permission string must match exactly; if it is absent, none of the views, the
        // adapter or the presenter below are set up.
        if (SPUtils.getList("permissionList").contains("ytzh:priceRecord:list")){
            setVisibility(VISIBLE);

            linerRight = findViewById(R.id.linerRight);
            viewTotHeader = findViewById(R.id.viewTotHeader);
            viewTotHeader.into(R.string.最新价格,R.string.更多,true);
            // The id check means only taps on linerRight route to the price page, even if this
            // listener is attached elsewhere.
            NoDoubleClickListener clickListener =new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (view.getId()==R.id.linerRight){
                        toFragmentPage(VeinRouter.PRICEFRAGMENT);
                    }
                }
            };
            linerRight.setOnClickListener(clickListener);

            swipeRecyclerView_new = findViewById(R.id.swipeRecyclerView);
            // Three columns, so the six entries that priceRecord adds lay out as two rows of
            // three.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            swipeRecyclerView_new.setLayoutManager(manager);

            // The adapter holds the same list instance that priceRecord appends to, which is why
            // notifyDataSetChanged alone is enough to show new entries; assigning a new list to
            // the field would detach it from the adapter.
            priceRecordsAdapter = new PriceRecordsAdapter(list);
            swipeRecyclerView_new.setAdapter(priceRecordsAdapter);

            iotPresenter = new IotPresenter(this);

            // endDate is ISO yyyy-MM-dd from LocalDate.toString; together with startDate it spans
            // the last 100 days up to today.
            String endDate = LocalDate.now().toString();
            String startDate =LocalDateTimeUtils.toDateString(LocalDate.now().minusDays(100));
            iotPresenter.getPriceRecord(startDate,endDate);
        }
    }


    /**
     * Routes through AppRouter using this view's context.
     */
    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(),routerConfig);
    }

    SwipeRecyclerView  swipeRecyclerView_new;

    /**
     * priceRecord only appends and never clears, so every successful callback with rows adds six
     * more entries.
     */
    List<GeneralData>   list=new ArrayList<>();


    PriceRecordsAdapter priceRecordsAdapter;

    @Override
    public void priceRecord(PriceRecordBean data) {
        // On failure nothing changes and the adapter is not refreshed.
        if (data.isSucceeded()){
            List<PriceRecordBean.Rows> records = data.getData();
            // A null or empty records list adds no entries, but the adapter is still notified
            // below.
            if (records!=null && records.size()!=0){
                // latest collects the first non-null value of each field in response order, and
                // previous the second. For chickenPrice values null, 5.2, 5.0, 4.8, latest gets 5.2
                // and previous gets 5.0. The first row is therefore treated as the newest.
                PriceRecordBean.Rows latest=new PriceRecordBean.Rows();
                // A field that appears in only one row keeps previous as null; for example, a
                // cornPrice present in a single row gives latest that value and previous null.
                PriceRecordBean.Rows previous=new PriceRecordBean.Rows();
                records.forEach(row -> {
                    if (row.getChickenPrice()!=null && latest.getChickenPrice()==null){
                        //最新价格
                        latest.setChickenPrice(row.getChickenPrice());
                    }else  if(row.getChickenPrice()!=null&& latest.getChickenPrice()!=null && previous.getChickenPrice()==null){
                        //上一次的价格
                        previous.setChickenPrice(row.getChickenPrice());
                    }

                    // Each field is scanned on its own, so the latest and previous values of
                    // different fields may come from different latest.
                    if (row.getHedgingPrice()!=null && latest.getHedgingPrice()==null){
                        latest.setHedgingPrice(row.getHedgingPrice());
                    }else  if(row.getHedgingPrice()!=null&& latest.getHedgingPrice()!=null && previous.getHedgingPrice()==null){
                        previous.setHedgingPrice(row.getHedgingPrice());
                    }

                    if (row.getChickPrice()!=null && latest.getChickPrice()==null){
                        latest.setChickPrice(row.getChickPrice());
                    }else  if(row.getChickPrice()!=null&& latest.getChickPrice()!=null && previous.getChickPrice()==null){
                        previous.setChickPrice(row.getChickPrice());
                    }

                    if (row.getSoybeanPrice()!=null && latest.getSoybeanPrice()==null){
                        latest.setSoybeanPrice(row.getSoybeanPrice());
                    }else  if(row.getSoybeanPrice()!=null&& latest.getSoybeanPrice()!=null && previous.getSoybeanPrice()==null){
                        previous.setSoybeanPrice(row.getSoybeanPrice());
                    }

                    if (row.getCornPrice()!=null && latest.getCornPrice()==null){
                        latest.setCornPrice(row.getCornPrice());
                    }else  if(row.getCornPrice()!=null&& latest.getCornPrice()!=null && previous.getCornPrice()==null){
                        previous.setCornPrice(row.getCornPrice());
                    }

                    if (row.getMeasureBzPrice()!=null && latest.getMeasureBzPrice()==null){
                        latest.setMeasureBzPrice(row.getMeasureBzPrice());
                    }else  if(row.getMeasureBzPrice()!=null&& latest.getMeasureBzPrice()!=null && previous.getMeasureBzPrice()==null){
                        previous.setMeasureBzPrice(row.getMeasureBzPrice());
                    }

                });

                // 最新价格和次新价格
                list.add(new GeneralData("毛鸡市场价格",  latest.getChickenPrice(),null,previous.getChickenPrice()));
                // Each entry takes the label, the latest value, null, and the previous value;
                // either value may be null if no row had it, and the order of these calls fixes
                // each entry's position in the grid.
                list.add(new GeneralData("毛鸡保底价格",  latest.getHedgingPrice(),null,previous.getHedgingPrice()));
                list.add(new GeneralData("鸡苗价格",  latest.getChickPrice(),null,previous.getChickPrice()));
                list.add(new GeneralData("豆粕价格",  latest.getSoybeanPrice(),null,previous.getSoybeanPrice()));
                list.add(new GeneralData("玉米价格",  latest.getCornPrice(),null,previous.getCornPrice()));
                list.add(new GeneralData("测算保底价格",  latest.getMeasureBzPrice(),null,previous.getMeasureBzPrice()));
            }

            priceRecordsAdapter.notifyDataSetChanged();
        }
    }
}
