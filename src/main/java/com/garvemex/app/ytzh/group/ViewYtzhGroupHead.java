/*
 * Fills a group dashboard header with device and alarm totals summed over every farm in a list,
 * and turns two of its rows into links to alarm pages. onFinishInflate has to run before either
 * into method, because it binds all the text views they write. into() with no arguments writes
 * zero into every counter. into(FragmentManager, List) calls it first, so numbers from an earlier
 * call never survive a null or empty list. Alarms are counted by type into six buckets, and both
 * click targets pass the organisation id stored in SPUtils under the key "id".
 */
package com.garvemex.app.ytzh.group;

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
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.EnvcWarnType;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.lc.ViewBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewYtzhGroupHead extends LinearLayout {
    public ViewYtzhGroupHead(Context context) {
        super(context);
    }

    public ViewYtzhGroupHead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewYtzhGroupHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counter views bound in onFinishInflate and written only by the two into methods.
     */
    TextView noActivateDev, offlineDev, onlineDev, warnInfoNum, hTemp, lTemp, hHumid, burst, lackWater,
             other;
    LinearLayout offlineDevLinearLayout, warnInfoNumLinearLayout;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        offlineDevLinearLayout = findViewById(R.id.offlineDevLinearLayout);
        warnInfoNumLinearLayout = findViewById(R.id.warnInfoNumLinearLayout);
        noActivateDev = findViewById(R.id.noActivateDev);
        offlineDev = findViewById(R.id.offlineDev);
        onlineDev = findViewById(R.id.onlineDev);
        warnInfoNum = findViewById(R.id.warnInfoNum);
        hTemp = findViewById(R.id.hTemp);
        lTemp = findViewById(R.id.lTemp);
        hHumid = findViewById(R.id.hHumid);
        burst = findViewById(R.id.burst);
        lackWater = findViewById(R.id.lackWater);
        other = findViewById(R.id.other);

        ViewBanner viewBanner = findViewById(R.id.viewBanner);
        viewBanner.into(3, 0);


        // One debounced listener serves both rows, and the clicked view's id picks the
        // destination. The alarm page gets the stored id as "orgId" plus type "group", while the
        // offline-device page gets the same id under the key "id". Any other id leaves the bundle
        // unused and navigates nowhere.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Bundle putBundle = new Bundle();
                switch (view.getId()) {
                    case R.id.warnInfoNumLinearLayout:
                        putBundle.putString("orgId", SPUtils.getString(getContext(), "id", ""));
                        putBundle.putString("type","group");
                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(putBundle));
                        break;
                    case R.id.offlineDevLinearLayout:
                        putBundle.putString("id", SPUtils.getString(getContext(), "id", ""));
                        toFragmentPage(VeinRouter.IOTALARMOFFFRAGMENT.setBundle(putBundle));
                        break;
                }
            }
        };

        warnInfoNumLinearLayout.setOnClickListener(noDoubleClickListener);
        offlineDevLinearLayout.setOnClickListener(noDoubleClickListener);

    }

    public void into(FragmentManager childFragmentManager,
            List<IotGroupOverviewBean.Data.FarmInfo> farmInfoList) {

        // Resets every counter first, so a null or empty list leaves the header showing zeros
        // rather than the previous totals.
        into();
        if (farmInfoList == null || farmInfoList.size() == 0) {
            return;
        }

        // A fresh FarmInfo serves only as an accumulator; its warning list starts empty so the
        // addAll below has a target, and the device counts are added onto its own starting values.
        IotGroupOverviewBean.Data.FarmInfo total = new IotGroupOverviewBean.Data.FarmInfo();
        total.setWarnInfos(new ArrayList<>());
        farmInfoList.forEach(farmInfo -> {
            total.setEmptyHouseNum(total.getEmptyHouseNum() + farmInfo.getEmptyHouseNum());
            // A farm with a null warning list is given an empty one in place, so summing changes
            // the caller's objects. Example: farms with online counts 3 and 5 and warning lists of
            // 2 and 0 entries give online 8 and 2 warnings.
            if (farmInfo.getWarnInfos() == null) {
                farmInfo.setWarnInfos(new ArrayList<>());
            }
            total.getWarnInfos().addAll(farmInfo.getWarnInfos());
            total.setOnlineDev(farmInfo.getOnlineDev() + total.getOnlineDev());
            total.setOfflineDev(farmInfo.getOfflineDev() + total.getOfflineDev());
            total.setNoActivateDev(farmInfo.getNoActivateDev() + total.getNoActivateDev());
        });
        noActivateDev.setText("" + total.getNoActivateDev());
        onlineDev.setText("" + total.getOnlineDev());
        offlineDev.setText("" + total.getOfflineDev());
        // The warning total counts individual warning entries, not farms that have warnings.
        warnInfoNum.setText("" + total.getWarnInfos().size());

        // With no warnings, the six type counters keep the zeros written by into().
        if (total.getWarnInfos().size() == 0) return;

        // Every key is seeded with 0 so that warnCounts.get(...) + 1 never unboxes a missing value.
        Map<String, Integer> warnCounts = new HashMap<>();
        warnCounts.put("hTemp", 0);
        warnCounts.put("lTemp", 0);
        warnCounts.put("hHumid", 0);
        warnCounts.put("burst", 0);
        warnCounts.put("lackWater", 0);
        warnCounts.put("other", 0);

        total.getWarnInfos().forEach(warnInfo -> {
            // Each warning's value is mapped to a type; anything other than the five named types
            // lands in "other". Example: two high-temperature warnings and one unlisted type give
            // hTemp 2 and other 1.
            switch (EnvcWarnType.getByValue(warnInfo.getWarnVal())) {
                case H_TEMP_WARN:   // 高温告警
                    warnCounts.put("hTemp", warnCounts.get("hTemp") + 1);
                    break;
                case L_TEMP_WARN:   // 低温告警
                    warnCounts.put("lTemp", warnCounts.get("lTemp") + 1);
                    break;
                case H_HUM_WARN:    // 高湿告警
                    warnCounts.put("hHumid", warnCounts.get("hHumid") + 1);
                    break;
                case LEAK_WATER_WARN:
                    warnCounts.put("burst", warnCounts.get("burst") + 1);
                    break;
                case LACK_WATER_WARN:   //缺水告警
                    warnCounts.put("lackWater", warnCounts.get("lackWater") + 1);
                    break;
                default:// 其他类型告警
                    warnCounts.put("other", warnCounts.get("other") + 1);
                    break;
            }
        });
        // All six keys were seeded, so each get returns a count rather than null.
        hTemp.setText(warnCounts.get("hTemp").toString());
        lTemp.setText(warnCounts.get("lTemp").toString());
        hHumid.setText(warnCounts.get("hHumid").toString());
        burst.setText(warnCounts.get("burst").toString());
        lackWater.setText(warnCounts.get("lackWater").toString());
        other.setText(warnCounts.get("other").toString());

    }

    /**
     * Writes "0" into all ten counters; it runs at the start of every list update.
     */
    public void into() {
        warnInfoNum.setText("0");
        noActivateDev.setText("0");
        offlineDev.setText("0");
        onlineDev.setText("0");
        hTemp.setText("0");
        lTemp.setText("0");
        hHumid.setText("0");
        burst.setText("0");
        lackWater.setText("0");
        other.setText("0");
    }

    /**
     * Navigation helper shared by both click targets, routed through this view's own context.
     */
    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

}
