/*
 * Shows a table of per-house environment readings for one day, next to a weather panel. The day
 * lives only as text in dateTv: the arrow buttons shift it by one day, the date view hands it to
 * DateUtils, and both then call getData. dataCenter receives a datacenter response, builds every
 * available column from the rows through DataContent, and keeps only the pinned houseName column
 * plus the columns selected in listGeneralData. The settings icon opens a configuration page under
 * the key "DataCenterActivity"; a MessageEvent with that text reloads the saved selection from
 * SPUtils and redraws the table without a new request.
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
import com.garvemex.app.databinding.ActivityDataCenterGroupBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.IOTDatacenterBean;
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

public class DataCenterGroupActivity extends BaseActivity<ActivityDataCenterGroupBinding> implements IotContract.DataCenter, IotContract.weather {

    /**
     * Keys of the columns to show, in display order; it starts as the defaults from DataContent
     * and is replaced by the saved selection in onMessageEvent.
     */
    List<GeneralData> listGeneralData = new ArrayList<>();
    /**
     * The full default key list, filled once in initView and never narrowed, so the configuration
     * page opened from ivRight receives every key whatever is currently selected.
     */
    List<GeneralData> listGeneralDataAll = new ArrayList<>();
    IotPresenter iotPresenter;
    ViewWeather viewWeather;
    /**
     * Pinned first column bound to the houseName field; dataCenter creates it and onMessageEvent
     * puts it back at the front.
     */
    Column<String> houseName;
    /**
     * Rows from the last successful response; the click listener looks rows up here by index.
     */
    List<IOTDatacenterBean.Data> list;
    /**
     * Columns actually handed to the table: houseName first, then one column per selected key in
     * listGeneralData order.
     */
    List<Column> listContentR = new ArrayList<>();
    /**
     * Every column DataContent builds for the current rows; listContentR is picked from this pool.
     */
    List<Column> listContent = new ArrayList<>();

    @Override
    protected void initView() {
        // Must happen before the configuration page posts its MessageEvent, or onMessageEvent
        // never runs; onDestroy undoes it.
        EventBus.getDefault().register(this);
        listGeneralData.addAll(DataContent.getListGeneralData());
        // Both lists now hold the same GeneralData objects, so a change to one item shows through
        // either list until listGeneralData is reassigned.
        listGeneralDataAll.addAll(listGeneralData);
        // Keeps the table at least as wide as the screen minus 24dp, so a table with few columns
        // still spans the card.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(this) - DateUtils.dp2px(24, this));
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_setting1);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewWeather = (ViewWeather) findViewById(R.id.viewWeather);
        // Starts on yesterday; LocalDate.toString writes yyyy-MM-dd, the text the arrow buttons
        // parse back with LocalDateTimeUtils.toLocalDate.
        getViewBinding().dateTv.setText(LocalDate.now().minusDays(1).toString());
        iotPresenter = new IotPresenter(this, this);
        getData();
    }

    @Override
    protected void initData() {

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.lowerTv:
                        // lowerTv moves one day later; the new text is written before getData so
                        // that anything reading dateTv sees the new day.
                        getViewBinding().dateTv.setText(LocalDateTimeUtils.toLocalDate(getViewBinding().dateTv.getText().toString())
                                .plusDays(1).toString());
                        getData();
                        break;

                    case R.id.upperTv:
                        // upperTv moves one day earlier, following the same parse, shift, write,
                        // then getData order.
                        getViewBinding().dateTv.setText(LocalDateTimeUtils.toLocalDate(getViewBinding().dateTv.getText().toString())
                                .minusDays(1).toString());
                        getData();
                        break;

                    case R.id.core_iv_right:
                        Bundle bundle = new Bundle();
                        List<GeneralData> list = new ArrayList<>();
                        // The flags are reset on the shared objects themselves, so items still
                        // held by listGeneralData are reset too.
                        listGeneralDataAll.forEach(data -> {
                            data.setABoolean(false);
                            list.add(data);
                        });
                        // This key matches both the MessageEvent text onMessageEvent waits for and
                        // the SPUtils key it reads back.
                        bundle.putString("nameSPUtils", "DataCenterActivity");
                        bundle.putSerializable("initializationList", (Serializable) list);
                        toFragmentPage(VeinRouter.LISTCONFIGDATACONTENTPIGFRAGMENT.setBundle(bundle));
                        break;

                    case R.id.dateTv:
                        // DateUtils is given dateTv; the listener registered next is kept by
                        // DateUtils and calls getData when DateUtils reports an item click.
                        DateUtils.getDateDay(DataCenterGroupActivity.this, getViewBinding().dateTv);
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
        // One listener instance serves all four views and dispatches by view id in
        // onNoDoubleClick.
        getViewBinding().dateTv.setOnClickListener(clickListener);
        getViewBinding().upperTv.setOnClickListener(clickListener);
        getViewBinding().lowerTv.setOnClickListener(clickListener);
        ivRight.setOnClickListener(clickListener);

    }

    public void getData() {
    }


    /**
     * An unsuccessful response changes nothing; a null or empty row list hides cardView2 and shows
     * line_zwsj; otherwise the columns are rebuilt and a new TableData replaces the table content.
     */
    @Override
    public void dataCenter(IOTDatacenterBean data) {
        if (data.isSucceeded()) {
            list = data.getData();
            if (list == null || list.size() == 0) {
                getViewBinding().cardView2.setVisibility(View.GONE);
                line_zwsj.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().cardView2.setVisibility(View.VISIBLE);
                line_zwsj.setVisibility(View.GONE);
                houseName = new Column<>(getString(R.string.名称), "houseName");
                houseName.setFixed(true);
                // Rebuilt from the new rows on every response, so columns from an earlier day are
                // not reused.
                listContent.clear();
                listContent.addAll(DataContent.getListContent(list));
                listContentR.clear();
                listContentR.add(houseName);
                // Selection order sets column order: keys b then a give houseName, b, a. A key
                // with no matching field name is skipped, and only the first matching column is
                // taken.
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
                // listContentR is passed as the column list; onMessageEvent later edits this same
                // list object in place.
                TableData<IOTDatacenterBean.Data> tableData = new TableData<>(
                        "表格名", list,
                        listContentR
                );

                BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Zebra striping by row index: rows 1, 3 and 5 get colorBgF8, rows 0, 2
                        // and 4 get 0.
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(DataCenterGroupActivity.this, R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        // These min/max columns are the ones the click listener opens a dialog
                        // for, and they are drawn in colorMain.
                        if (cellInfo.column.getFieldName().equals("minMaxTemp")
                                || cellInfo.column.getFieldName().equals("minMaxHumi")
                                || cellInfo.column.getFieldName().equals("minMaxVendGrade")
                                || cellInfo.column.getFieldName().equals("minMaxVend")
                                || cellInfo.column.getFieldName().equals("minMaxCo2")) {
                            return ContextCompat.getColor(DataCenterGroupActivity.this, R.color.colorMain);
                        }
                        if (cellInfo.column.getFieldName().equals("tempDifference")) {
                            if (cellInfo.value != null) {
                                // Thresholds are strict: 6 is red, 5 or 4 is colordf87d02, 3 falls
                                // through to color333, as does a null value. Double.valueOf throws
                                // NumberFormatException if the text is not numeric.
                                if (Double.valueOf(cellInfo.value) > 5) {
                                    return ContextCompat.getColor(DataCenterGroupActivity.this, R.color.red);
                                } else if (Double.valueOf(cellInfo.value) > 3) {
                                    return ContextCompat.getColor(DataCenterGroupActivity.this, R.color.colordf87d02);
                                }
                            }
                            return ContextCompat.getColor(DataCenterGroupActivity.this, R.color.color333);
                        }
                        return 0;
                    }
                };
                tableData.setOnItemClickListener(new TableData.OnItemClickListener<IOTDatacenterBean.Data>() {
                    @Override
                    public void onClick(Column column, String value, IOTDatacenterBean.Data data, int col, int row) {
                        // The row argument indexes list, the same rows given to TableData, so the
                        // clicked row's record is taken from there.
                        data = list.get(row);
                        SensorType sensorType = null;
                        // The field name picks the sensor type; any other column returns before a
                        // dialog is built.
                        if (column.getFieldName().equals("minMaxTemp")) {
                            sensorType = SensorType.TEMP;
                        } else if (column.getFieldName().equals("minMaxHumi")) {
                            sensorType = SensorType.HUMI;
                        } else if (column.getFieldName().equals("minMaxVendGrade")) {
                            sensorType = SensorType.vendGread;
                        } else if (column.getFieldName().equals("minMaxVend")) {
                            sensorType = SensorType.VENT;
                        } else if (column.getFieldName().equals("minMaxCo2")) {
                            sensorType = SensorType.CO2;
                        } else {
                            return;
                        }

                        // The dialog gets the sensor name, a "farm-house" label and the device id;
                        // reportDate is used as the fragment tag.
                        new IOTEnvDataContentDialog(sensorType, sensorType.getName(),
                                data.getFarmName() + "-" + data.getHouseName(), data.getDeviceId())
                                .show(getSupportFragmentManager(), data.getReportDate());

                    }
                });
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                getViewBinding().table.setTableData(tableData);
            }
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only the text "DataCenterActivity" is handled; the current rows stay, and only the shown
        // columns change.
        if (event.getMessage().equals("DataCenterActivity")) {
            listContentR.clear();
            listContentR.add(houseName);
            // A null or empty saved list leaves just the houseName column.
            listGeneralData = SPUtils.getDataList("DataCenterActivity", GeneralData.class);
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
            // Redraws the existing TableData, whose column list was edited above, instead of
            // building a new one.
            getViewBinding().table.notifyDataChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
        // Clears the DateUtils listener, which as an anonymous class holds this activity.
        DateUtils.setOnClickListenerPositionObject(null);
    }

    @Override
    public void setWeather(WeatherBean data) {
        // Only the first weather entry is shown; a null or empty list passes null, and an
        // unsuccessful response leaves the view as it was.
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
        // Needs both codes to be 3000 and a non-null result Intent before getData runs.
        if (resultCode == 3000 && requestCode == 3000) {
            if (data != null) {
                getData();
            }
        }
    }


}
