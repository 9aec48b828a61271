/*
 * Shows pig-house environment readings for one farm and one day in a table, beside a weather
 * panel. getData sends a weather request and a pig datacenter request for farmId and the day held
 * in dateTv. dataCenter refills the row buffer, builds every column through DataContent, keeps
 * houseName plus the selected ones, colours cells, and opens a sensor dialog for temperature or
 * humidity cells. The settings icon opens a configuration page under "DataCenterPigActivity"; a
 * MessageEvent with that text reloads the saved selection from SPUtils and redraws without a new
 * request. FarmActivityBase setup runs first in initView and initData.
 */
package com.garvemex.app.mvc.fragment.iot.datacontent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityDataCenterBinding;
import com.garvemex.app.global.bean.IOTDatacenterPigBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.WeatherBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.fragment.global.ViewWeather;
import com.garvemex.app.mvc.fragment.iot.FarmActivityBase;
import com.garvemex.app.mvc.fragment.iot.IOTEnvDataContentDialog;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DataCenterPigActivity extends FarmActivityBase<ActivityDataCenterBinding> implements IotContract.DataCenterPig, IotContract.weather {

    /**
     * Selected column keys in display order; defaults from DataContent.getListGeneralDataPig,
     * replaced by the saved list in onMessageEvent.
     */
    List<GeneralData> listGeneralData = new ArrayList<>();
    IotPresenter iotPresenter;
    ViewWeather viewWeather;
    /**
     * Row buffer kept as one object for the activity's life; dataCenter clears and refills it, and
     * the click listener reads rows from it by index.
     */
    List<IOTDatacenterPigBean.Data> list= new ArrayList<>();
    /**
     * Columns given to the table: houseName, then each selected key's column; onMessageEvent edits
     * it in place.
     */
    List<Column> listContentR = new ArrayList<>();
    /**
     * All columns DataContent builds for the current rows, from which listContentR is chosen.
     */
    List<Column> listContent = new ArrayList<>();
    /**
     * Pinned name column; recreated on each non-empty response and reused by onMessageEvent.
     */
    Column<String> houseName ;

    @Override
    protected void initView() {
        // Base class setup runs first; farmId, read in getData, is a field of FarmActivityBase.
        super.initView();
        EventBus.getDefault().register(this);
        listGeneralData.addAll(DataContent.getListGeneralDataPig());
        // Table is at least the screen width minus 24dp wide.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(this) - DateUtils.dp2px(24, this));
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_setting1);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewWeather = (ViewWeather) findViewById(R.id.viewWeather);
        // Starts on yesterday; this yyyy-MM-dd text is the only record of the selected day.
        getViewBinding().dateTv.setText(LocalDate.now().minusDays(1).toString());
        iotPresenter = new IotPresenter(this, this);
        getData();
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.lowerTv:
                        // lowerTv moves one day later; the text must be updated before getData,
                        // which reads dateTv when called.
                        getViewBinding().dateTv.setText(LocalDateTimeUtils.toLocalDate(getViewBinding().dateTv.getText().toString())
                                .plusDays(1).toString());
                        getData();
                        break;

                    case R.id.upperTv:
                        // upperTv moves one day earlier in the same way.
                        getViewBinding().dateTv.setText(LocalDateTimeUtils.toLocalDate(getViewBinding().dateTv.getText().toString())
                                .minusDays(1).toString());
                        getData();
                        break;

                    case R.id.core_iv_right:
                        Bundle bundle = new Bundle();
                        List<GeneralData> list = new ArrayList<>();
                        // The configuration page gets a new list from getListGeneralDataPigInto
                        // with every flag false, not the current selection.
                        DataContent.getListGeneralDataPigInto().forEach(data -> {
                            data.setABoolean(false);
                            list.add(data);
                        });
                        // Same key the MessageEvent check and the SPUtils read in onMessageEvent
                        // use.
                        bundle.putString("nameSPUtils", "DataCenterPigActivity");
                        bundle.putSerializable("initializationList", (Serializable) list);
                        toFragmentPage(VeinRouter.LISTCONFIGDATACONTENTPIGFRAGMENT.setBundle(bundle));
                        break;

                    case R.id.dateTv:
                        // The listener registered next stays with DateUtils and calls getData when
                        // DateUtils reports an item click.
                        DateUtils.getDateDay(DataCenterPigActivity.this, getViewBinding().dateTv);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                getData();
                            }
                        });
                        break;
                }
            }
        };
        // One listener serves all four views and dispatches by view id.
        getViewBinding().dateTv.setOnClickListener(clickListener);
        getViewBinding().upperTv.setOnClickListener(clickListener);
        getViewBinding().lowerTv.setOnClickListener(clickListener);
        ivRight.setOnClickListener(clickListener);

    }

    public void getData() {
        // The same day is sent as both date arguments, so the weather request covers one day.
        iotPresenter.getWeather(farmId, getViewBinding().dateTv.getText().toString()
                , getViewBinding().dateTv.getText().toString());
        iotPresenter.getDatacenterPig(farmId, getViewBinding().dateTv.getText().toString());
    }

    /**
     * An unsuccessful response changes nothing; no rows hide cardView2 and show line_zwsj;
     * otherwise the columns and a new TableData are built.
     */
    @Override
    public void dataCenter(IOTDatacenterPigBean data) {
        if (data.isSucceeded()) {
            // Cleared even when data is null, so a day without rows hides the card instead of
            // showing the previous day's rows.
            list.clear();
            if (data.getData() != null) list.addAll(data.getData());
            if (list == null || list.size() == 0) {
                getViewBinding().cardView2.setVisibility(View.GONE);
                line_zwsj.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().cardView2.setVisibility(View.VISIBLE);
                line_zwsj.setVisibility(View.GONE);
                listContent.clear();
                listContent.addAll(DataContent.getListContentPig(list));
                listContentR.clear();
                houseName = new Column<>(getString(R.string.名称), "houseName");
                houseName.setFixed(true);
                listContentR.add(houseName);
                // Selection order sets column order: keys humi then temp give houseName, humi,
                // temp; keys with no matching field name are dropped, and only the first match
                // counts.
                if (listGeneralData != null && listGeneralData.size() != 0) {
                    listGeneralData.forEach(generalData -> {
                        List<Column> collect = listContent.stream().filter(
                                column -> generalData.getV().equals(column.getFieldName()))
                                .collect(Collectors.toList());
                        if (collect != null && collect.size() != 0) {
                            listContentR.add(collect.get(0));
                        }
                    });
                }


                // TableData gets both the row buffer and listContentR, the same objects the click
                // listener and onMessageEvent later use.
                TableData<IOTDatacenterPigBean.Data> tableData = new TableData<>(
                        "表格名", list, listContentR
                );

                BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Odd rows (1, 3, 5) get colorBgF8; even rows get 0.
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(DataCenterPigActivity.this, R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        // Cells without a column get 0 before any field name is read.
                        if (cellInfo.column == null) {
                            return 0;
                        }
                        // The two columns that open a dialog on click are drawn in colorMain.
                        if (cellInfo.column.getFieldName().equals("avgTempTarTemp")
                                || cellInfo.column.getFieldName().equals("avgHumi")) {
                            return ContextCompat.getColor(DataCenterPigActivity.this, R.color.colorMain);
                        }

                        if (cellInfo.column.getFieldName().equals("tempDifference")) {
                            if (cellInfo.value != null) {
                                // Strict thresholds: 6 is red, 5 or 4 is colordf87d02, 3 or a null
                                // value is color333; Double.valueOf throws on non-numeric text.
                                if (Double.valueOf(cellInfo.value) > 5) {
                                    return ContextCompat.getColor(DataCenterPigActivity.this, R.color.red);
                                } else if (Double.valueOf(cellInfo.value) > 3) {
                                    return ContextCompat.getColor(DataCenterPigActivity.this, R.color.colordf87d02);
                                }
                            }
                            return ContextCompat.getColor(DataCenterPigActivity.this, R.color.color333);
                        }
                        return 0;
                    }
                };
                tableData.setOnItemClickListener(new TableData.OnItemClickListener<IOTDatacenterPigBean.Data>() {
                    @Override
                    public void onClick(Column column, String value, IOTDatacenterPigBean.Data data, int col, int row) {

                        // Returns early on an empty buffer or a missing column, before
                        // list.get(row) and getFieldName are used.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        if (column == null) {
                            return;
                        }
                        // The row argument indexes the buffer that feeds the table, so the record
                        // is read from there.
                        data = list.get(row);
                        // Only avgTempTarTemp opens the TEMP dialog and only avgHumi the HUMI
                        // dialog; other columns do nothing. reportDate is the fragment tag.
                        if (column.getFieldName().equals("avgTempTarTemp")) {
                            new IOTEnvDataContentDialog(SensorType.TEMP, SensorType.TEMP.getName(),
                                    data.getFarmName() + "-" + data.getHouseName(), data.getDeviceId())
                                    .show(getSupportFragmentManager(), data.getReportDate());
                        } else if (column.getFieldName().equals("avgHumi")) {
                            new IOTEnvDataContentDialog(SensorType.HUMI, SensorType.HUMI.getName(),
                                    data.getFarmName() + "-" + data.getHouseName(), data.getDeviceId())
                                    .show(getSupportFragmentManager(), data.getReportDate());
                        }
                    }
                });
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                getViewBinding().table.setTableData(tableData);
            }
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only "DataCenterPigActivity" is handled; the rows stay and only the column selection is
        // rebuilt.
        if (event.getMessage().equals("DataCenterPigActivity")) {
            listContentR.clear();
            listContentR.add(houseName);
            // A null or empty saved list leaves only houseName.
            listGeneralData = SPUtils.getDataList("DataCenterPigActivity", GeneralData.class);
            if (listGeneralData != null && listGeneralData.size() != 0) {
                listGeneralData.forEach(data -> {
                    List<Column> collect = listContent.stream().filter(
                            column -> data.getV().equals(column.getFieldName()))
                            .collect(Collectors.toList());
                    if (collect != null && collect.size() != 0) {
                        listContentR.add(collect.get(0));
                    }
                });
            }
            // Redraws the existing TableData whose column list was just edited.
            getViewBinding().table.notifyDataChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
        // Drops the DateUtils listener, which holds this activity through the anonymous class.
        DateUtils.setOnClickListenerPositionObject(null);
    }

    @Override
    public void setWeather(WeatherBean data) {
        // Shows only the first weather entry, passes null for a null or empty list, and leaves the
        // view as it was on an unsuccessful response.
        if (data.isSucceeded()) {
            if (data.getData() == null || data.getData().size() == 0) {
                viewWeather.setData(null);
            } else {
                viewWeather.setData(data.getData().get(0));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getData runs only when both codes are 3000 and a result Intent is present.
        if (resultCode == 3000 && requestCode == 3000) {
            if (data != null) {
                getData();
            }
        }
    }

}
