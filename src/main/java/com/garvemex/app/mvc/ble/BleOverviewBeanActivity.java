/*
 * Screen base that assigns a group level to every weight detail when the passed record has
 * grouping enabled. initView reads the BleOverviewAddBean from the "data" intent extra and sets up
 * the prompt and the right-hand title button. initData then wires both views to open
 * BleGroupingDialog and calls getData, so the bean must already be read by then. getData loads the
 * group ranges through HouseMode, tags each detail in recPoultryDayWeightBleList with its matching
 * level via compare, and hands the list at index to bleOverviewAdapter.
 */
package com.garvemex.app.mvc.ble;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.BleGroup;
import com.garvemex.app.global.bean.BleGroupDetail;
import com.garvemex.app.global.bean.BleGroupingBean;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.HouseMode;

import java.util.ArrayList;
import java.util.List;

public class BleOverviewBeanActivity<T extends ViewBinding> extends BleBaseActivity<T> {
    /**
     * One entry per weighing list; the detail items of each entry get their level rewritten
     * whenever group ranges load.
     */
    public List<BleOverviewAddBean.RecPoultryDayWeightBleList> recPoultryDayWeightBleList = new ArrayList<>();
    BleOverviewListAdapter bleOverviewAdapter;
    /**
     * Holds the latest loaded groups; compare reads only the ranges of the first group.
     */
    List<BleGroup> dataListBleGroup = new ArrayList<>();
    /**
     * Set only after a successful load; while it is false, compare returns null for every weight.
     */
    boolean isBleGroup;
    TextView bleGroupTv;
    BleOverviewAddBean bleOverviewAddBean;
    /**
     * Selects which entry of recPoultryDayWeightBleList is pushed to the adapter once levels are
     * assigned.
     */
    int index;
    TextView core_tv_right;

    @Override
    protected void initView() {
        super.initView();
        bleOverviewAddBean = (BleOverviewAddBean) getIntent().getSerializableExtra("data");
        bleGroupTv = findViewById(R.id.bleGroupTv);
        core_tv_right = findViewById(R.id.core_tv_right);
        core_tv_right.setVisibility(View.VISIBLE);
        core_tv_right.setText(getString(R.string.分群));
        setTextView();
    }

    public void setTextView() {
        String prompt = getString(R.string.当前还未配置分群称重如想配置请点击此处);
        SpannableString str = new SpannableString(prompt);
        // The prompt must contain the R.string.点击 text; the underline and blue colour cover
        // exactly that substring, e.g. a match at offset 10 of length 4 spans 10 to 14.
        int start = prompt.indexOf(getString(R.string.点击));
        int end = start + getString(R.string.点击).length();
        str.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bleGroupTv.setText(str);
    }

    @Override
    protected void initData() {
        super.initData();
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // One listener serves both views, so the grouping dialog opens from either the
                // inline prompt or the title button.
                if (v.getId() == R.id.bleGroupTv || v.getId() == R.id.core_tv_right) {
                    new BleGroupingDialog(bleOverviewAddBean).show(getSupportFragmentManager(), "");
                }
            }
        };
        bleGroupTv.setOnClickListener(onClickListener);
        core_tv_right.setOnClickListener(onClickListener);
        getData();
    }

    public void getData() {
        // Nothing is requested when grouping is off for this record, so isBleGroup stays false and
        // the prompt's visibility is left untouched.
        if (bleOverviewAddBean.isBleGroup()) {
            new HouseMode().getBleGroup(bleOverviewAddBean.getHouseDeptId(), bleOverviewAddBean.getBreedType(), bleOverviewAddBean.getWeekAge(), bleOverviewAddBean.getBatchUidBle(), bleOverviewAddBean.getPoultryType(), new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    BleGroupingBean bleOverviewBean = ((BleGroupingBean) dateBean);
                    // A failed response changes nothing: the old groups, levels and prompt
                    // visibility stay as they were.
                    if (bleOverviewBean.isSucceeded()) {
                        // The old groups are cleared before the result is checked, so an empty
                        // reply drops any groups loaded earlier.
                        dataListBleGroup.clear();
                        List<BleGroup> bleGroupList = bleOverviewBean.getData();
                        if (bleGroupList == null || bleOverviewBean.getData().size() == 0) {
                            isBleGroup = false;
                        } else {
                            dataListBleGroup.addAll(bleOverviewBean.getData());
                            // isBleGroup must be true before the levels are computed, because
                            // compare returns null while it is false.
                            isBleGroup = true;
                            upDataPointCount();
                            recPoultryDayWeightBleList.forEach(recPoultryDayWeightBleList -> {
                                recPoultryDayWeightBleList.getRecPoultryDayWeightBleDetailList().forEach(recPoultryDayWeightBleDetailList -> {
                                    // Resetting to the "9999" marker first means a weight outside
                                    // every range keeps the marker instead of an earlier level;
                                    // BleOverviewAdapter shows no text for that marker.
                                    recPoultryDayWeightBleDetailList.setLevel("9999");
                                    BleGroupDetail bleGroupDetail = compare(recPoultryDayWeightBleDetailList.getAvgBodyWeight());
                                    if (bleGroupDetail != null)
                                        recPoultryDayWeightBleDetailList.setLevel(bleGroupDetail.getLevel());
                                });
                            });
                            // Only the entry at index is passed on; the other entries have their
                            // levels updated but are not handed to the adapter here.
                            bleOverviewAdapter.setData(recPoultryDayWeightBleList.get(index));
                        }
                        // The prompt to configure grouping shows only when the reply held no
                        // groups.
                        bleGroupTv.setVisibility(isBleGroup ? View.GONE : View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Empty in this class, so the call in getData does nothing unless a subclass overrides it.
     */
    public void upDataPointCount() {
    }

    /**
     * Returns the first detail of the first group whose inclusive range holds the weight, or null
     * when none does, and skips details with no end weight. With ranges 0–1000 and 1000–2000, a
     * weight of 1000 matches the first range, 1500 the second, and 2500 returns null.
     */
    public BleGroupDetail compare(int avgBodyWeight) {
        if (isBleGroup) {
            List<BleGroupDetail> bleGroupDetailList = dataListBleGroup.get(0).getBleGroupDetailList();
            for (BleGroupDetail bleGroupDetail : bleGroupDetailList) {
                if (bleGroupDetail.getEndWeight() == null) continue;
                if (avgBodyWeight >= Integer.valueOf(bleGroupDetail.getStartWeight()) && avgBodyWeight <= Integer.valueOf(bleGroupDetail.getEndWeight())) {
                    return bleGroupDetail;
                }
            }
        }
        return null;
    }

}
