/*
 * Shows the totals for one house from the fragment's arguments: "list" supplies the records,
 * "data" the strain and period labels, and "dayAge" the compared day age. It sums dead-culled and
 * into-house counts over the list, derives a cumulative percentage, and fills the table and header
 * texts. The arguments must include "list", because the loop runs before any null check.
 */
package com.garvemex.app.mvc.fragment.analyse;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentDeadWeedHouseBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeadAndWeedBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.LocalDateTimeUtils;

import java.util.List;

public class DeadAndWeedHouseFragment extends BaseFragment<FragmentDeadWeedHouseBinding> {

    /**
     * Stays "--" when the summed into-house count is 0, which avoids division by zero.
     */
    String accumDeadWeedRate = "--";
    int intoHouseNum = 0;
    int accumDeadWeed;


    @Override
    protected void initView() {
        DeadAndWeedBean.Data data = (DeadAndWeedBean.Data) getArguments().getSerializable("data");

        List<DeadAndWeedBean.Data> list = (List<DeadAndWeedBean.Data>) getArguments().getSerializable("list");
        list.forEach(data1 -> {
            // Both totals accumulate across every record in the list, in int.
            accumDeadWeed += data1.getAccumDeadWeed();
            intoHouseNum += data1.getIntoHouseNum();
        });

        if (intoHouseNum != 0) {
            // Computed in float. For example, 15 culled out of 1000 housed gives 0.015 × 100 = 1.5
            // before rounding to two places.
            accumDeadWeedRate = BigDecimalUtil.round((accumDeadWeed * 1.0f) / intoHouseNum * 100, 2).toPlainString();
        }
        int dayAge = getArguments().getInt("dayAge");

        // The totals are already computed, but with no "data" nothing is displayed.
        if (data == null) {
            return;
        }

        BaseCellBackgroundFormat format = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                } else {
                    return 0;
                }
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                Object data = cellInfo.data;
                // Only column 5 is coloured, red when its value is above 1.0.
                if (cellInfo.col == 5) {
                    if (BigDecimalUtil.valuesGreater(Double.valueOf(data.toString()), 1.0d)) {
                        return ContextCompat.getColor(getContext(), R.color.red);
                    } else {
                        return 0;
                    }
                }
                return 0;
            }
        };
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(format);
        getViewBinding().table.setData(list);
        getViewBinding().accumDeadWeed.setText("累计死淘数(羽)：" + accumDeadWeed);
        getViewBinding().accumDeadWeedRate.setText("累计死淘率(%)：" + accumDeadWeedRate);
        getViewBinding().strainName.setText("品种：" + data.getStrainName());
        getViewBinding().dayAge.setText("对比日龄：" + dayAge);

        try {
            // Appending "-01" turns year-month into a full date so that its month can be read. A
            // monthPeriod of 1, 2 or 3 adds the matching period label, and any other value adds
            // none. A parse failure leaves the label unchanged.
            int monthValue = LocalDateTimeUtils.toLocalDate(data.getYearAndMonth() + "-01").getMonthValue();
            String str = "";
            switch (data.getMonthPeriod()) {
                case 1:
                    str = "月上旬";
                    break;
                case 2:
                    str = "月中旬";
                    break;
                case 3:
                    str = "月下旬";
                    break;
            }
            getViewBinding().yearAndMonth.setText("月份：" + monthValue + "" + str);
        } catch (Throwable t) {

        }
    }

    @Override
    protected void initData() {

    }
}
