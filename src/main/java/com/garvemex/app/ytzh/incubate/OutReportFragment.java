/*
 * Shows a table of outgoing counts for one farm (taken from the food-factory department list), one
 * area and a date range, with a subtotal row for each date and overall totals in the header.
 * initView sets the default range, 200 days back to today, and sizes the table. initData then
 * loads the farm list and, only if it is not empty, the area list, picking the first entry of each
 * before the first query. The fields farmId, regionId, starDate and endDate hold the current
 * filter: every picker or date change rewrites one of them and calls getData, and outList builds
 * the table from the result.
 */
package com.garvemex.app.ytzh.incubate;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentOutReportBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AreaBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.YtzhOutReportBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.ytzhInfo.YtzhContract;
import com.garvemex.app.mvc.fragment.ytzhInfo.YtzhPresenter;
import com.garvemex.app.mvc.model.AreaMode;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.garvemex.app.ytzh.YtzhDeptType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class OutReportFragment extends BaseFragment<FragmentOutReportBinding> implements View.OnClickListener, YtzhContract.getOutList {
    HouseMode houseMode = new HouseMode();
    AreaMode areaMode = new AreaMode();
    YtzhPresenter ytzhPresenter;
    ViewTotHeader viewTotHeader;
    TextView tvRight;
    List<HouseLIstBean.Data> farmNameList = new ArrayList<>();
    List<AreaBean.Data> areaList = new ArrayList<>();
    String farmId;
    String regionId;
    String starDate;
    String endDate;

    @Override
    protected void initView() {
        ytzhPresenter = new YtzhPresenter(this);
        viewTotHeader = (ViewTotHeader) getView().findViewById(R.id.viewTotHeader);
        // Both dates are LocalDate ISO strings (yyyy-MM-dd). substring(2) drops the first two
        // digits of the year so the labels show yy-MM-dd, while the full strings stay in the
        // fields for the request.
        starDate = LocalDate.now().minusDays(200).toString();
        endDate = LocalDate.now().toString();
        getViewBinding().startTime.setText(starDate.substring(2));
        getViewBinding().endTime.setText(endDate.substring(2));
        tvRight = (TextView) viewTotHeader.findViewById(R.id.tvRight);

        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);
        // The minimum width is the screen width less 24dp, so a narrow table still fills the card.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(24, getContext()));//设置表格宽度为自适应
    }

    @Override
    protected void initData() {
        viewTotHeader.findViewById(R.id.linerRight).setOnClickListener(this);
        getViewBinding().reStartTime.setOnClickListener(this);
        getViewBinding().reEndTime.setOnClickListener(this);
        getViewBinding().farmName.setOnClickListener(this);

        // If the farm list comes back empty, farmId stays null and neither the area request nor
        // getData runs, so no table is drawn.
        houseMode.getHouseList(YtzhDeptType.FOODFACTORY.getCode(), null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> data = (List<HouseLIstBean.Data>) dateBean;
                farmNameList.clear();
                farmNameList.addAll(data);
                if (farmNameList.size() != 0) {
                    farmId = farmNameList.get(0).getId();
                    getViewBinding().farmName.setText(farmNameList.get(0).getDeptName());
                    // The area request is nested inside the farm callback so that getData runs
                    // only once both farmId and regionId have been set from the first entries.
                    areaMode.getDataBreedArea(new GeneralController() {
                        @Override
                        public void onData(Object dateBean) {
                            areaList.clear();
                            areaList.addAll((List<AreaBean.Data>) dateBean);
                            if (areaList.size() != 0) {
                                regionId = areaList.get(0).getId();
                                viewTotHeader.into(areaList.get(0).getAreaName(), true);
                                getData();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each picker and date case updates one filter field and re-queries; the other three
        // fields keep their current values.
        switch (view.getId()) {
            case R.id.farmName:
                OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes farmNameList directly, which works because the picker
                        // labels on the setPicker line are built from that same list, in the same
                        // order, when the picker is opened.
                        farmId = farmNameList.get(options1).getId();
                        getViewBinding().farmName.setText(farmNameList.get(options1).getDeptName());
                        getData();
                    }
                });
                pickerView.setPicker(farmNameList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                pickerView.show();
                break;
            case R.id.linerRight:
                OptionsPickerView pickerView1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        regionId = areaList.get(options1).getId();
                        viewTotHeader.into(areaList.get(options1).getAreaName(), true);
                        getData();
                    }
                });
                pickerView1.setPicker(areaList.stream().map(data -> data.getAreaName()).collect(Collectors.toList()));
                pickerView1.show();
                break;
            case R.id.re_endTime:
                // The callback registered just after the picker is opened decides whether the
                // picked value becomes endDate or starDate. The label is trimmed with
                // substring(2), the same way as in initView.
                DateUtils.getDateDay(getContext(), getViewBinding().endTime);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object pos) {
                        endDate = pos.toString();
                        getViewBinding().endTime.setText(pos.toString().substring(2));
                        getData();
                    }
                });
                break;
            case R.id.re_startTime:
                DateUtils.getDateDay(getContext(), getViewBinding().startTime);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object pos) {
                        starDate = pos.toString();
                        getViewBinding().startTime.setText(pos.toString().substring(2));
                        getData();
                    }
                });
                break;
        }
    }

    /**
     * Sends the four filter fields as they stand, with no null check; outList receives the result.
     */
    public void getData() {
        ytzhPresenter.getOut(farmId,
                regionId,
                starDate,
                endDate);
    }

    /**
     * When the result is not succeeded nothing is touched, so the table and header keep what the
     * previous query showed.
     */
    @Override
    public void outList(YtzhOutReportBean data) {
        if (data.isSucceeded()) {
            // The placeholder is hidden and the card shown first; the null-data branch below
            // reverses both.
            line_zwsj.setVisibility(View.GONE);
            getViewBinding().cardView2.setVisibility(View.VISIBLE);
            List<YtzhOutReportBean.Data> data1 = data.getData();
            List<YtzhOutReportBean.Data.List> rows = new ArrayList<>();

            // Only null data shows the placeholder. An empty list goes on to build an empty table
            // with both header totals at 0.
            if (data1 == null) {
                tvRight.setText("合计栋舍：" + "0 合计数：0");
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().cardView2.setVisibility(View.GONE);
                return;
            }
            // 处理合计逻辑
            data1.forEach(group -> {
                // A row object is created for every date group but is added only if the group
                // turns out to need a subtotal.
                YtzhOutReportBean.Data.List row = new YtzhOutReportBean.Data.List();
                rows.addAll(group.getList());

                int houseCount = group.getList().stream().mapToInt(item -> item.getHouseCount()).sum();
                int varietyCount = group.getList().stream().mapToInt(item -> item.getVarietyCount()).sum();
                // A subtotal is added only for a group with more than one farm row. It is appended
                // after that group's rows. Example: farms with houseCount 3 and 5 on one date give
                // a 合计 row with houseCount 8 for that date.
                if (group.getList().size() > 1) {
                    row.setFarmDeptName("合计");
                    row.setPlanDate(group.getPlanDate());
                    row.setHouseCount(houseCount);
                    row.setVarietyCount(varietyCount);
                    rows.add(row);
                }
            });

            Column column1 = new Column<>("日期", "planDate");
            // Auto-merge joins adjacent cells with the same planDate. Because subtotal rows carry
            // their group's planDate, each date shows as one merged cell over its farm rows and
            // subtotal.
            column1.setAutoMerge(true);
            Column column2 = new Column<>("养殖场", "farmDeptName");
            Column column3 = new Column<>("栋舍数", "houseCount");
            Column column4 = new Column<>("数量", "varietyCount");
            // The second argument of each Column names the field of YtzhOutReportBean.Data.List
            // whose value fills that column.
            TableData<YtzhOutReportBean.Data.List> tableData = new TableData<>("表格名", rows, column1, column2, column3, column4);

            BaseCellBackgroundFormat<CellInfo> columnCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    // Only the farmDeptName cell of a subtotal row holds the text 合計, so just that
                    // cell gets the highlight. Other cells on odd rows get the striped background.
                    if (cellInfo.value != null && cellInfo.value.contains("合计")) {
                        return ContextCompat.getColor(getContext(), R.color.colordffafa40);
                    }
                    if (cellInfo.row % 2 != 0) {
                        return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                    }
                    return 0;
                }

                @Override
                public int getTextColor(CellInfo cellInfo) {
                    return 0;
                }
            };

            getViewBinding().table.getConfig().setContentCellBackgroundFormat(columnCellBackgroundFormat);
            getViewBinding().table.setTableData(tableData);
            // Subtotal rows are filtered out so they are not counted twice. With rows of 3, 5 and
            // the 8 subtotal, sum is 8, not 16.
            int sum = rows.stream().filter(item -> !item.getFarmDeptName().equals("合计")).mapToInt(item -> item.getHouseCount()).sum();
            int sum1 = rows.stream().filter(item -> !item.getFarmDeptName().equals("合计")).mapToInt(item -> item.getVarietyCount()).sum();
            tvRight.setText("合计栋舍：" + sum + " 合计数：" + sum1);
            tvRight.setTextColor(ResourceTool.resColor(R.color.color333));
            tvRight.setVisibility(View.VISIBLE);
        }
    }
}
