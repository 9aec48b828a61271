/*
 * A dashboard panel that summarises the farm list and the CO2 reduction figures. onFinishInflate
 * reads the stored group type to hide the panel or some of its labels, then binds an LcPresenter
 * to this view and asks it for CO2 data. The presenter answers through reduceCo2, which caches the
 * payload and fills the two CO2 labels. The host passes the farm list to setData, which counts
 * customers by breed type, sums usage over every farm and links the CO2 label to a dialog. setData
 * writes to the labels found in onFinishInflate, so it must run after inflation.
 */
package com.garvemex.app.lc;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.LcFarmListBean;
import com.garvemex.app.global.bean.LcReduceCo2Bean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.UnitUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class View1001 extends RelativeLayout implements LcContract.getReduceCo2 {

    /**
     * Bound in onFinishInflate; setData writes the farm figures and reduceCo2 writes co2 and co22.
     */
    TextView groupSize, water, power, otherSize, farmSize, njSzie, co2, co22;

    LcPresenter lcPresenter;

    LinearLayout waterLinearLayout;
    List<LcFarmListBean.Data> listGroup;
    List<LcFarmListBean.Data.FarmInfo> farmSizeList;

    /**
     * Last CO2 payload from a succeeded response; null until one arrives, and read by the co2
     * click handler.
     */
    LcReduceCo2Bean.Data data;

    TextView warnInfosSize;

    public View1001(Context context) {
        super(context);
    }

    public View1001(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View1001(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The group type comes from shared preferences and defaults to empty. "1003" hides the
        // whole panel, "1001" hides the warning count and water row, and "1002" hides the group
        // and dealer counts; an empty value matches none of these, so everything shows.
        String groupType = SPUtils.getString(getContext(), "groupType", "");
        setVisibility(groupType.equals("1003") ? View.GONE : View.VISIBLE);

        lcPresenter = new LcPresenter(this);

        // reduceCo2 writes co2 and co22, which are only assigned below, so its answer must arrive
        // after this method returns.
        lcPresenter.getReduceCo2();

        groupSize = (TextView) findViewById(R.id.groupSize);
        water = (TextView) findViewById(R.id.water);
        power = (TextView) findViewById(R.id.power);
        otherSize = (TextView) findViewById(R.id.otherSize);
        farmSize = (TextView) findViewById(R.id.farmSize);
        njSzie = (TextView) findViewById(R.id.njSzie);
        co2 = (TextView) findViewById(R.id.co2);
        co22 = (TextView) findViewById(R.id.co22);

        waterLinearLayout = (LinearLayout) findViewById(R.id.waterLinearLayout);

        warnInfosSize = (TextView) findViewById(R.id.warnInfosSize);

        warnInfosSize.setVisibility(groupType.equals("1001") ? GONE : VISIBLE);
        waterLinearLayout.setVisibility(groupType.equals("1001") ? GONE : VISIBLE);
        groupSize.setVisibility(groupType.equals("1002") ? GONE : VISIBLE);
        otherSize.setVisibility(groupType.equals("1002") ? GONE : VISIBLE);

    }

    public void setData(List<LcFarmListBean.Data> listGroup, FragmentManager childFragmentManager) {
        this.listGroup = listGroup;

        farmSizeList = new ArrayList<>();

        // Entries with an empty or unknown breedType are counted in none of the three lists. For
        // example, the types 1001, 1001, 1003 and null give 2 groups, 0 dealers and 1 small
        // customer.
        List<LcFarmListBean.Data> groups = listGroup.stream().filter(data1 -> {
            return !TextUtils.isEmpty(data1.getBreedType()) && data1.getBreedType().equals("1001");
        }).collect(Collectors.toList());

        List<LcFarmListBean.Data> dealers = listGroup.stream().filter(data1 -> {
            return !TextUtils.isEmpty(data1.getBreedType()) && data1.getBreedType().equals("1002");
        }).collect(Collectors.toList());

        List<LcFarmListBean.Data> smallCustomers = listGroup.stream().filter(data1 -> {
            return !TextUtils.isEmpty(data1.getBreedType()) && data1.getBreedType().equals("1003");
        }).collect(Collectors.toList());

        groupSize.setText("集团：" + groups.size());
        otherSize.setText("经销商：" + dealers.size() + "  中小客户：" + smallCustomers.size());

        // farmInfo lists from all entries are joined into one list without removing duplicates; an
        // entry with a null list adds nothing.
        listGroup.forEach(data1 -> {
            if (data1.getFarmInfo() != null) {
                farmSizeList.addAll(data1.getFarmInfo());
            }
        });

        farmSize.setText("服务牧场：" + farmSizeList.size() + "家");

        // Each total is summed over the joined farm list. warnNum adds up the size of each farm's
        // warnInfos list, so farms with 2, 0 and 1 warnings give 3.
        long queuesAliveNum = farmSizeList.stream().mapToLong(info -> info.getAliveNum()).sum();
        long warnNum = farmSizeList.stream().mapToLong(info -> info.getWarnInfos().size()).sum();
        long waterSum = farmSizeList.stream().mapToLong(info -> info.getWater()).sum();
        long powerSum = farmSizeList.stream().mapToLong(info -> info.getPower()).sum();

        njSzie.setText("服务奶牛：" + UnitUtils.getResult10(queuesAliveNum) + "头");

        warnInfosSize.setText("报警数：" + warnNum);

        // The water sum is divided by 1000 as a double before it is shown in m³, so 12345 becomes
        // 12.345. It is then formatted by BigDecimalUtil with a scale argument of 2.
        String waterText = BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.toBigDecimal(waterSum + "").doubleValue() / 1000, 2);
        water.setText("用水量：" + waterText + "(m³)");
        power.setText("用电量：" + powerSum + "(kw·h)");

        // The dialog shows the last today value received by reduceCo2, or 0 while none has come.
        // When it reports back, it is dismissed and CO2 is fetched again so both labels refresh.
        // Each setData call replaces this listener.
        co2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LcDialogC02 lcDialogC02 = new LcDialogC02(data == null ? BigDecimal.ZERO : data.getToday());
                lcDialogC02.show(childFragmentManager, "");
                lcDialogC02.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        lcDialogC02.dismiss();
                        lcPresenter.getReduceCo2();
                    }
                });

            }
        });
    }

    @Override
    public void reduceCo2(LcReduceCo2Bean bean) {
        // A failed response leaves data and both labels unchanged. A succeeded response with null
        // data still sets data to null, so the dialog then opens with zero.
        if (bean.isSucceeded()) {
            data = bean.getData();
            if (data == null) return;
            co2.setText("今日减少：" + data.getToday() + " 吨");
            co22.setText("合计减少：" + data.getTotal() + " 吨");
        }
    }
}
