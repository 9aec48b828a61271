/*
 * Shows a group-level overview header that sums the per-farm statistics it is given and writes the
 * totals into text views: alive and dead head counts, water and food, death and breeding rates,
 * device counts by state, and warning counts by category. The views are looked up once after
 * inflation. The no-argument into resets every field to "0". The list variant first resets, then
 * overwrites each field it can compute, so values it skips stay at "0". Two clickable rows send
 * the stored "id" value from SPUtils to the offline-device alarm page or the group alarm page.
 */
package com.garvemex.app.mvc.fragment.iot.group;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotGroupOverviewBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.EnvcWarnType;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.lc.ViewBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout-inflated header view; its fields are only usable after onFinishInflate has bound them.
 */
public class ViewIotGroupHead extends LinearLayout {
    public ViewIotGroupHead(Context context) {
        super(context);
    }

    public ViewIotGroupHead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotGroupHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both into methods call setText on these fields, so they must run after inflation or they
        // fail on null views.
        offlineDevLinearLayout = findViewById(R.id.offlineDevLinearLayout);
        warnInfoNumLinearLayout = findViewById(R.id.warnInfoNumLinearLayout);

        noActivateDev = findViewById(R.id.noActivateDev);
        aliveNum = findViewById(R.id.aliveNum);
        dieNum = findViewById(R.id.dieNum);
        dieRate = findViewById(R.id.dieRate);
        breedrRate = findViewById(R.id.breedrRate);
        offlineDev = findViewById(R.id.offlineDev);
        onlineDev = findViewById(R.id.onlineDev);
        water = findViewById(R.id.water);
        food = findViewById(R.id.food);
        warnInfoNum = findViewById(R.id.warnInfoNum);
        hTemp = findViewById(R.id.hTemp);
        lTemp = findViewById(R.id.lTemp);
        hHumid = findViewById(R.id.hHumid);
        burst = findViewById(R.id.burst);
        lackWater = findViewById(R.id.lackWater);
        other = findViewById(R.id.other);


        ViewBanner viewBanner = findViewById(R.id.viewBanner);
        viewBanner.into(3, 0);


        // One listener serves both rows and branches on the clicked view's id; clicks on any other
        // view build an empty bundle and do nothing.
        NoDoubleClickListener l = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                switch (v.getId()) {
                    case R.id.offlineDevLinearLayout:
                        // The offline-device page gets the stored id under the key "id".
                        bundle.putString("id", SPUtils.getString(getContext(), "id", ""));
                        toFragmentPage(VeinRouter.IOTALARMOFFFRAGMENT.setBundle(bundle));
                        break;
                    case R.id.warnInfoNumLinearLayout:
                        // The alarm page gets the same stored id under "orgId", plus type "group"
                        // to select group scope.
                        bundle.putString("orgId", SPUtils.getString(getContext(), "id", ""));
                        bundle.putString("type", "group");
                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle));
                        break;
                }

            }
        };

        warnInfoNumLinearLayout.setOnClickListener(l);
        offlineDevLinearLayout.setOnClickListener(l);
    }

    /**
     * Aggregates all farms into one FarmInfo and renders the totals; childFragmentManager is
     * accepted but not read here.
     */
    public void into(FragmentManager childFragmentManager, List<IotGroupOverviewBean.Data.FarmInfo> farmInfoList) {
        // Resets first so stale values from an earlier call never survive when the list is empty
        // or a value is skipped below.
        into();
        if (farmInfoList == null || farmInfoList.size() == 0) return;
        // Totals start from a freshly constructed FarmInfo's values and grow by adding each farm's
        // fields in turn.
        IotGroupOverviewBean.Data.FarmInfo all = new IotGroupOverviewBean.Data.FarmInfo();
        all.setWarnInfos(new ArrayList<>());
        farmInfoList.forEach(it -> {
            all.setAliveNum(all.getAliveNum() + it.getAliveNum());
            all.setDieNum(all.getDieNum() + it.getDieNum());
            all.setWater(all.getWater() + it.getWater());
            all.setFood(all.getFood() + it.getFood());
            all.setBreedNum(all.getBreedNum() + it.getBreedNum());
            all.setEmptyHouseNum(all.getEmptyHouseNum() + it.getEmptyHouseNum());
            // Replaces a null warning list on the input item itself, so the caller's objects are
            // modified, and addAll below never receives null.
            if (it.getWarnInfos() == null) {
                it.setWarnInfos(new ArrayList<>());
            }
            all.getWarnInfos().addAll(it.getWarnInfos());

            all.setOnlineDev(it.getOnlineDev() + all.getOnlineDev());
            all.setOfflineDev(it.getOfflineDev() + all.getOfflineDev());
            all.setNoActivateDev(all.getNoActivateDev() + it.getNoActivateDev());
        });

        aliveNum.setText(all.getAliveNum() + "");
        dieNum.setText(all.getDieNum() + "");
        // A zero total is not rendered, so the "0" from the reset stays; otherwise the total is
        // divided by 1000 and formatted to at most two decimals without trailing zeros.
        if (all.getWater() != 0) {
            water.setText(BigDecimalUtil.stripTrailingZeros(all.getWater() / 1000, 2) + "");
        }
        if (all.getFood() != 0) {
            food.setText(BigDecimalUtil.stripTrailingZeros(all.getFood() / 1000, 2) + "");
        }
        //死亡
        if (all.getDieNum() != 0) {
            // Death rate is dead / (alive + dead) as a percentage, e.g. 5 dead and 95 alive gives
            // 5 / 100 * 100 = 5; the * 1.0 forces floating-point division.
            String dieRateStr = BigDecimalUtil.stripTrailingZeros((all.getDieNum() * 1.0 / (all.getAliveNum() + all.getDieNum()) * 100), 2);
            dieRate.setText(dieRateStr);
        }
        if (all.getBreedNum() != 0) {
            // Breeding rate is breed / (breed + empty houses) as a percentage, e.g. 8 breeding and
            // 2 empty gives 8 / 10 * 100 = 80.
            String breedrRateStr = BigDecimalUtil.stripTrailingZeros((all.getBreedNum() * 1.0 / (all.getBreedNum() + all.getEmptyHouseNum()) * 100), 2);
            breedrRate.setText(breedrRateStr);
        }

        noActivateDev.setText(all.getNoActivateDev() + "");
        onlineDev.setText(all.getOnlineDev() + "");
        offlineDev.setText(all.getOfflineDev() + "");

        warnInfoNum.setText(all.getWarnInfos().size() + "");


        // With no warnings the six category views keep the "0" written by the reset.
        if (all.getWarnInfos().size() == 0) return;
        // Every key is seeded with 0, so map.get never returns null when the counters are
        // incremented below.
        Map<String, Integer> map = new HashMap<>();
        map.put("hTemp", 0);
        map.put("lTemp", 0);
        map.put("hHumid", 0);
        map.put("burst", 0);
        map.put("lackWater", 0);
        map.put("other", 0);
        all.getWarnInfos().forEach(warnInfo -> {
            // Each warning is counted in exactly one bucket; any value that matches none of the
            // five listed types is counted under "other".
            switch (EnvcWarnType.getByValue(warnInfo.getWarnVal())) {
                case H_TEMP_WARN:
                    map.put("hTemp", map.get("hTemp") + 1);
                    break;
                case L_TEMP_WARN:
                    map.put("lTemp", map.get("lTemp") + 1);
                    break;
                case H_HUM_WARN:
                    map.put("hHumid", map.get("hHumid") + 1);
                    break;
                case LEAK_WATER_WARN:
                    map.put("burst", map.get("burst") + 1);
                    break;
                case LACK_WATER_WARN:
                    map.put("lackWater", map.get("lackWater") + 1);
                    break;
                default:
                    map.put("other", map.get("other") + 1);
                    break;
            }
        });

        hTemp.setText(map.get("hTemp").toString());
        lTemp.setText(map.get("lTemp").toString());
        hHumid.setText(map.get("hHumid").toString());
        burst.setText(map.get("burst").toString());
        lackWater.setText(map.get("lackWater").toString());
        other.setText(map.get("other").toString());
    }


    /**
     * Writes "0" into every statistic view; also used as the empty state by the list variant.
     */
    public void into() {


        water.setText("0");
        aliveNum.setText("0");
        dieNum.setText("0");
        dieRate.setText("0");
        breedrRate.setText("0");

        warnInfoNum.setText("0");

        offlineDev.setText("0");
        onlineDev.setText("0");
        noActivateDev.setText("0");

        food.setText("0");


        hTemp.setText("0");
        lTemp.setText("0");
        hHumid.setText("0");
        burst.setText("0");
        lackWater.setText("0");
        other.setText("0");

    }

    /**
     * Delegates navigation to AppRouter using this view's context.
     */
    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    TextView noActivateDev;

    //存栏统计
    TextView aliveNum;
    TextView dieNum;
    TextView dieRate;
    TextView breedrRate;
    LinearLayout warnInfoNumLinearLayout;

    //设备统计
    TextView offlineDev;
    TextView onlineDev;
    LinearLayout offlineDevLinearLayout;
    TextView water;
    TextView food;

    //告警统计
    TextView warnInfoNum;
    TextView hTemp;
    TextView lTemp;
    TextView hHumid;
    TextView burst;
    TextView lackWater;
    TextView other;

}
