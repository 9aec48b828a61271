/*
 * Builds a horizontal shortcut strip from the saved permission list and opens the matching screen
 * when an item is tapped. into stores the farm id, name and type, rebuilds the item list, attaches
 * a new adapter and queues a scroll-hint check. open turns the tapped item into one of two things:
 * a fragment route carrying a Bundle, or an Activity Intent. web wraps H5 page URLs for
 * WebActivity, and start adds the shared extras and launches the Activity. into must run after
 * inflation, because onFinishInflate looks up the child views it uses.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.fragment.info.chicken.ViewInfoFarmChickenFooter80Adapter;
import com.garvemex.app.mvc.fragment.iot.datacontent.DataCenterActivity;
import com.garvemex.app.mvc.fragment.iot.datacontent.DataCenterPigActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The farm overview's shortcut strip (功能区): alarms, alarm management, data centre, consumption
 * and environment pages, and on farms with feeders (IoT:dev:af) the feeding alarm management and
 * strategies. The arrow and fade at the right edge show while the strip can scroll further.
 */
public class ViewFunction extends LinearLayout {
    public ViewFunction(Context context) {
        super(context);
    }

    public ViewFunction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewFunction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These are found in onFinishInflate and stay null until then.
     */
    SwipeRecyclerView swipeRecyclerView;
    View scrollHintArrow, scrollHintFade;
    /**
     * The same list object is reused by every into call, and click positions index into it, so the
     * adapter and the click handler always agree.
     */
    List<Fast> list = new ArrayList<>();
    /**
     * into sets these and open reads them later, when an item is tapped.
     */
    String farmId, farmName, type;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        scrollHintArrow = findViewById(R.id.scrollHintArrow);
        scrollHintFade = findViewById(R.id.scrollHintFade);
        // A horizontal layout makes canScrollHorizontally(1) test the right edge.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        swipeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The hint is checked again after each scroll, so it disappears once the user
                // reaches the last item.
                scrollHint();
            }
        });
    }

    private void scrollHint() {
        // Direction 1 means rightward: while items remain off-screen to the right both hints show,
        // and at the end both are GONE.
        int visibility = swipeRecyclerView.canScrollHorizontally(1) ? VISIBLE : GONE;
        scrollHintArrow.setVisibility(visibility);
        scrollHintFade.setVisibility(visibility);
    }

    /**
     * type is the farm's breed type; a pig type (1xx) opens the pig data centre.
     */
    public void into(String farmId, String farmName, String type, FragmentManager fragmentManager) {
        this.farmId = farmId;
        this.farmName = farmName;
        this.type = type;
        List<String> permissionList = SPUtils.getList("permissionList");
        // A missing list counts as no permission, so the three feeder items are left out.
        boolean af = permissionList != null && permissionList.contains("IoT:dev:af");
        // Clearing first keeps a repeated into call from adding duplicate items.
        list.clear();
        list.add(Fast.FARMALARM);
        list.add(Fast.ALARMMANAGEMENT);
        // With the permission there are 10 items, and without it 7; the order of the adds is the
        // order shown and the order indexed on click.
        if (af) list.add(Fast.XSWALARMMANAGEMENT);
        list.add(Fast.DATACENTER);
        list.add(Fast.FARMCONSUMPTIONDATA);
        list.add(Fast.CONSUMPTIONDETAILS);
        list.add(Fast.WATERANDFEED);
        list.add(Fast.FARMCONSUMPTIONDATAENV);
        if (af) {
            list.add(Fast.XSWCL);
            list.add(Fast.XSWSTRATEGYQUERY);
        }
        ViewInfoFarmChickenFooter80Adapter adapter = new ViewInfoFarmChickenFooter80Adapter(list);
        adapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                open(list.get(position));
            }
        });
        swipeRecyclerView.setAdapter(adapter);
        // Posting runs the check after the new items have been laid out, rather than against the
        // old content.
        swipeRecyclerView.post(this::scrollHint);
    }

    private void open(Fast fast) {
        Bundle bundle = new Bundle();
        bundle.putString("farmId", farmId);
        bundle.putString("name", farmName);
        // The H5 pages share this suffix: the token string, then farmId, then farmName encoded
        // with Uri.encode so spaces and non-ASCII text survive in the URL.
        String query = H5UrlUtils.getToken() + "&farmId=" + farmId + "&farmName=" + Uri.encode(farmName);
        switch (fast) {
            case FARMALARM:
                // The farm alarm page also gets orgId, equal to farmId, and the scope "farm".
                bundle.putString("orgId", farmId);
                bundle.putString("type", "farm");
                AppRouter.toFragment(getContext(), VeinRouter.ALARMFRAGMENT.setBundle(bundle));
                break;
            case ALARMMANAGEMENT:
                AppRouter.toFragment(getContext(), VeinRouter.ALARMMANAGEMENTFRAGMENT.setBundle(bundle));
                break;
            case XSWALARMMANAGEMENT:
                AppRouter.toFragment(getContext(), VeinRouter.XSWALARMMSGFRAGMENT.setBundle(bundle));
                break;
            case DATACENTER:
                // Only the first of comma-separated types counts: 100-199 are pig farms.
                String first = type == null ? "" : type.split(",")[0];
                // For example, "101,205" gives "101" and is a pig farm; "1001" has four characters
                // and is not; a null type gives "" and is not.
                boolean pig = first.length() == 3 && first.startsWith("1");
                start(new Intent(getContext(), pig ? DataCenterPigActivity.class : DataCenterActivity.class), fast);
                break;
            case FARMCONSUMPTIONDATA:
                // This page gets its URL through the bundle and has only the token appended, not
                // the farm query.
                bundle.putString("url", H5UrlUtils.getFarmUsedAnalysis(type) + H5UrlUtils.getToken());
                AppRouter.toFragment(getContext(), VeinRouter.FARMUSEDANALYSISFRAGMENT.setBundle(bundle));
                break;
            case CONSUMPTIONDETAILS:
                web(fast, H5UrlUtils.getUsedAnalysis(type) + query);
                break;
            case WATERANDFEED:
                web(fast, H5UrlUtils.getRecUsed(type) + query);
                break;
            case FARMCONSUMPTIONDATAENV:
                web(fast, H5UrlUtils.getHouseEnvDataComparison() + query);
                break;
            case XSWCL:
                web(fast, H5UrlUtils.getSendParaStrategy(type) + query);
                break;
            case XSWSTRATEGYQUERY:
                web(fast, H5UrlUtils.getParaStrategy(type) + query);
                break;
        }
    }

    /**
     * The page's titleName is the farm name, while start adds the item name as title.
     */
    private void web(Fast fast, String url) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("titleName", farmName);
        start(intent, fast);
    }

    private void start(Intent intent, Fast fast) {
        // fast.getName() is a resource reference, resolved here to text.
        intent.putExtra("title", ResourceTool.resItnToString(fast.getName()));
        intent.putExtra("farmId", farmId);
        intent.putExtra("name", farmName);
        // Started through the application context, so it needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This launches through the application instance, not the view's own context.
        BaseApplication.instance.startActivity(intent);
    }
}
