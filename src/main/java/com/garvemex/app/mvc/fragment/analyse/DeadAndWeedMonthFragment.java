/*
 * Shows a dead-and-culled analysis table split into ten-day blocks of each month, filtered by
 * manufacturer, strain, day age and a start/end month. The filters live in the displayed text
 * views and the dayAge field, and every change calls getData, which passes them to
 * DeadAndWeedPresenter. The presenter answers through updateText, which relabels each row, builds
 * the table and wires the three ratio columns to open a house-list page for the tapped row. One
 * shared option picker serves both the manufacturer and the strain lists, and the type field
 * records which of the two is open.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentDeadWeedMonthBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.DeadAndWeedBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.DictionariesModel;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DeadAndWeedMonthFragment
        extends BaseFragment<FragmentDeadWeedMonthBinding>
        implements DeadAndWeedContract.View, View.OnClickListener {
    DeadAndWeedPresenter deadAndWeedPresenter;
    /**
     * Option lists for the shared picker; index 0 is the all placeholder and the rest arrive
     * asynchronously, so a picker index maps straight to an entry here.
     */
    private List<String> manufacturerList = new ArrayList<>();
    private List<String> strainNameList = new ArrayList<>();
    List<DeadAndWeedBean.Data> dataList;
    /**
     * Either 10 or 30, switched by the two day-age cards; it is sent with every request and
     * forwarded to the house page.
     */
    private int dayAge = 10;
    /**
     * Set to "Manufacturer" or "StrainName" just before the shared picker is shown, so the one
     * select callback knows which list and text view the chosen index belongs to.
     */
    String type = "";

    protected void initView() {
        // LocalDate.toString gives ISO yyyy-MM-dd, so its first seven characters are yyyy-MM; the
        // start defaults to the month before the current one and the end to the current month.
        getViewBinding().tvStartMonth.setText(LocalDate.now().minusMonths(1).toString().substring(0, 7));
        getViewBinding().tvEndMonth.setText(LocalDate.now().toString().substring(0, 7));

        // getData calls through this presenter, so it must be created before the first load.
        deadAndWeedPresenter = new DeadAndWeedPresenter(this);
        getData();
    }

    protected void initData() {

        // The placeholder goes in first so picker option 0 means all; the presenter leaves out the
        // matching query parameter when it sees this value.
        manufacturerList.add("全部");
        strainNameList.add("全部");
        // Fills the lists when the response arrives; the contains checks keep each manufacturer
        // and strain once, in order of first appearance.
        new DictionariesModel().getBreedingVariety(202, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                ((List<BreedingVarietyBean.Data>) dateBean).forEach(data -> {
                    if (!manufacturerList.contains(data.getManufacturer()))
                        manufacturerList.add(data.getManufacturer());
                    if (!strainNameList.contains(data.getStrainName()))
                        strainNameList.add(data.getStrainName());
                });


            }
        });


        getViewBinding().startMonth.setOnClickListener(this);
        getViewBinding().endMonth.setOnClickListener(this);
        getViewBinding().relativeManufacturer.setOnClickListener(this);
        getViewBinding().relativeStrainName.setOnClickListener(this);
        getViewBinding().cardView10.setOnClickListener(this);
        getViewBinding().cardView30.setOnClickListener(this);

        // The picker is a shared static instance, and this listener handles both lists by
        // switching on type; any selection reloads, even if type matches neither case.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                switch (type) {
                    case "Manufacturer"://厂家
                        getViewBinding().tvManufacturer.setText(manufacturerList.get(options1));
                        break;
                    case "StrainName"://品种
                        getViewBinding().tvStrainName.setText(strainNameList.get(options1));
                        break;

                }
                getData();
            }

        });

    }

    @Override
    public void updateText(DeadAndWeedBean text) {
        // Kept in a field because the column click handlers look up the tapped row by its position
        // in this list.
        dataList = text.getData();
        dataList.forEach(data1 -> {
            // A zero ratio becomes "--", so the cell shows a dash, the click handlers ignore it
            // and getTextColor skips it.
            if (data1.getRateHouse().equals("0.0")) {
                data1.setRateHouse("--");
            }
            if (data1.getRate1House().equals("0.0")) {
                data1.setRate1House("--");
            }
            if (data1.getRate3House().equals("0.0")) {
                data1.setRate3House("--");
            }
            try {
                // Appends "-01" to the yyyy-MM value to parse the first day of that month; any
                // failure is caught below and leaves that row's label unset.
                LocalDate localDate = LocalDateTimeUtils.toLocalDate(data1.getYearAndMonth() + "-01");
                int monthValue = localDate.getMonthValue();
                String day = "";
                // monthPeriod 1, 2 and 3 select the first, middle and last ten-day block; any
                // other value leaves day empty, so only the month number is shown.
                switch (data1.getMonthPeriod()) {
                    case 1:
                        day = "上旬";
                        day += "\n(" + monthValue + "-1~" + monthValue + "-10)";
                        break;
                    case 2:
                        day = "中旬";
                        day += "\n(" + monthValue + "-11~" + monthValue + "-20)";
                        break;
                    case 3:
                        day = "下旬";
                        int i = 30;
                        // Months with 31 days are listed explicitly, February is computed, and
                        // every other month ends on the 30th.
                        if (monthValue == 1 || monthValue == 3 || monthValue == 5 || monthValue == 7 || monthValue == 8 || monthValue == 10 || monthValue == 12) {
                            i = 31;
                        } else if (monthValue == 2) {
                            // last day of February: March 1st minus one day
                            Calendar tempStart = Calendar.getInstance();
                            // Calendar months are zero-based, so 2 is March; going back one day
                            // from March 1 lands on February's last day, 29 in a leap year and 28
                            // otherwise.
                            tempStart.set(localDate.getYear(), 2, 1);
                            tempStart.add(Calendar.DAY_OF_MONTH, -1);
                            i = tempStart.get(Calendar.DAY_OF_MONTH);
                        }
                        day += "\n(" + monthValue + "-21~" + monthValue + "-" + i + ")";
                        break;
                }
                // For example, month 5 with period 2 gives "5月中旬", then a line break and
                // "(5-11~5-20)".
                data1.setYearAndMonthName(monthValue + "月" + day);
            } catch (Throwable e) {
            }
        });
        // The order of the columns passed to TableData fixes their indices, 0 for this month
        // column up to 9 for rate3House, and getTextColor relies on those indices.
        Column<String> yearName = new Column<>("月份", "yearAndMonthName");
        yearName.setFixed(true);
        yearName.setAutoMerge(true);
        Column<String> manufacturer = new Column<>("厂家", "manufacturer");
        Column<String> strainName = new Column<>("品种", "strainName");
        Column<String> intoHouseNum = new Column<>("入舍量", "intoHouseNum");
        Column<String> houseCount = new Column<>("入栋数", "houseCount");
        Column<String> accumDeadWeed = new Column<>("累计死淘数(羽)", "accumDeadWeed");
        Column<String> accumDeadWeedRate = new Column<>("累计死淘率(%)", "accumDeadWeedRate");
        Column<String> rateHouse = new Column<>("累计死淘率1%以下栋舍占比", "rateHouse");
        rateHouse.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s, int position) {
                // A dash means the ratio was zero, so there is no house list to open.
                if (value.equals("--"))
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("dayAge", dayAge);
                // position is the row's index in dataList; the bundle carries the day age, the row
                // itself and this column's house list to the house page.
                bundle.putSerializable("data", dataList.get(position));
                bundle.putSerializable("list", (Serializable) dataList.get(position).getRateHouseList());
                toFragmentPage(VeinRouter.DeadAndWeedHouseFragment.setBundle(bundle));
            }
        });
        // Same navigation as rateHouse, but it passes the house list for the 1%-3% band.
        Column<String> rate1House = new Column<>("累计死淘率1%-3%栋舍占比", "rate1House");
        rate1House.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s, int position) {
                if (value.equals("--"))
                    return;


                Bundle bundle = new Bundle();
                bundle.putInt("dayAge", dayAge);
                bundle.putSerializable("data", dataList.get(position));
                bundle.putSerializable("list", (Serializable) dataList.get(position).getRate1HouseList());
                toFragmentPage(VeinRouter.DeadAndWeedHouseFragment.setBundle(bundle));
            }
        });
        // Same navigation again, passing the house list for the band above 3%.
        Column<String> rate3House = new Column<>("累计死淘率3%以上栋舍占比", "rate3House");
        rate3House.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s, int position) {
                if (value.equals("--"))
                    return;

                Bundle bundle = new Bundle();

                bundle.putInt("dayAge", dayAge);
                bundle.putSerializable("data", dataList.get(position));
                bundle.putSerializable("list", (Serializable) dataList.get(position).getRate3HouseList());
                toFragmentPage(VeinRouter.DeadAndWeedHouseFragment.setBundle(bundle));
            }
        });
        TableData<DeadAndWeedBean.Data> tableData = new TableData<>("表格名", dataList, yearName, manufacturer, strainName, intoHouseNum, houseCount, accumDeadWeed, accumDeadWeedRate, rateHouse, rate1House, rate3House);
        getViewBinding().table.setTableData(tableData);
        // Odd rows get colorBgF8, so rows alternate in colour.
        BaseCellBackgroundFormat baseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                //实现隔一行变色
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                }
                return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                Object data = cellInfo.data;
                // Column 6 (accumulated rate) turns red when BigDecimalUtil.valuesGreater holds
                // for the value and 1; columns 7 to 9 are the tappable ratio cells and use
                // colorMain. Double.valueOf needs numeric text in column 6.
                if (cellInfo.col == 6 && data != "--") {
                    if (BigDecimalUtil.valuesGreater(Double.valueOf(data.toString()), 1)) {
                        return ContextCompat.getColor(getContext(), R.color.red);
                    }
                } else if ((cellInfo.col == 7 || cellInfo.col == 8 || cellInfo.col == 9) && data != "--") {
                    return ContextCompat.getColor(getContext(), R.color.colorMain);
                }
                return 0;
            }

        };
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(baseCellBackgroundFormat);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The two day-age cards swap which one is highlighted, set dayAge and reload.
            case R.id.cardView10:
                dayAge = 10;
                getViewBinding().dayAge10Img.setBackgroundResource(R.color.colorMain);
                getViewBinding().dayAge10Tv.setTextColor(getResources().getColor(R.color.white));
                getViewBinding().dayAge30Img.setBackgroundResource(R.color.colorBg);
                getViewBinding().dayAge30Tv.setTextColor(getResources().getColor(R.color.colorMain));
                getData();
                break;
            case R.id.cardView30:
                dayAge = 30;

                getViewBinding().dayAge30Img.setBackgroundResource(R.color.colorMain);
                getViewBinding().dayAge30Tv.setTextColor(getResources().getColor(R.color.white));
                getViewBinding().dayAge10Img.setBackgroundResource(R.color.colorBg);
                getViewBinding().dayAge10Tv.setTextColor(getResources().getColor(R.color.colorMain));
                getData();
                break;
            case R.id.startMonth:
                // DateUtils writes the chosen month into the given text view; the callback
                // registered right after it reloads, and each open registers it again.
                DateUtils.getDateMonth(getContext(), getViewBinding().tvStartMonth);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        getData();
                    }
                });
                break;
            case R.id.endMonth:
                DateUtils.getDateMonth(getContext(), getViewBinding().tvEndMonth);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        getData();
                    }
                });
                break;
            case R.id.relativeManufacturer://厂家
                // type must be set before the picker is shown so the select callback reads the
                // right list; setPicker swaps the list into the shared picker.
                type = "Manufacturer";
                PvOptions.pvOptions.setPicker(manufacturerList);
                PvOptions.pvOptions.show();
                break;
            case R.id.relativeStrainName://品种
                type = "StrainName";
                PvOptions.pvOptions.setPicker(strainNameList);
                PvOptions.pvOptions.show();
                break;
        }
    }

    public void getData() {
        // The filters are read from the displayed texts, so the text views are the only place the
        // manufacturer, strain and month filters are kept.
        deadAndWeedPresenter.getDataMonth(getViewBinding().tvManufacturer.getText().toString(), getViewBinding().tvStrainName.getText().toString(), dayAge, getViewBinding().tvStartMonth.getText().toString(), getViewBinding().tvEndMonth.getText().toString());

    }
}
