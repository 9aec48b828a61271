/*
 * Shows a day of per-house environment data as a scrollable table, together with that day's
 * weather, for the current farm. getData sends both requests for the date shown in dateTv, which
 * starts at yesterday and moves with the previous, next and picker controls. dataCenter builds the
 * table from a fixed name column plus the columns listed in listGeneralData, in that order, and
 * colours cells by row and by value. Column choices are edited on a separate page that
 * listGeneralDataAll feeds; when an EventBus message named "DataCenterActivity" arrives, the saved
 * choice is reloaded and the columns are rebuilt without a new request. Tapping a min/max cell
 * opens a detail dialog for that device and sensor.
 */
package com.garvemex.app.mvc.fragment.iot.datacontent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityDataCenterBinding;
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

public class DataCenterActivity extends FarmActivityBase<ActivityDataCenterBinding> implements IotContract.DataCenter, IotContract.weather {

    ViewWeather viewWeather;
    /**
     * Columns to display, in display order; each entry's getV() is matched against a column field
     * name.
     */
    List<GeneralData> listGeneralData = new ArrayList<>();
    /**
     * Every selectable column; passed to the settings page as its starting list.
     */
    List<GeneralData> listGeneralDataAll = new ArrayList<>();

    /**
     * Rows from the last successful reply; the table's click handler indexes this by row.
     */
    List<IOTDatacenterBean.Data> list;


    /**
     * Columns actually given to the table: the name column first, then the configured ones.
     */
    List<Column> listContentR = new ArrayList<>();
    /**
     * Every column DataContent can build for the current rows; listContentR picks from this.
     */
    List<Column> listContent = new ArrayList<>();

    Column<String> houseName;
    IotPresenter iotPresenter;


    @Override
    protected void initView() {
        super.initView();

        EventBus.getDefault().register(this);


        listGeneralData.addAll(DataContent.getListGeneralData());

        listGeneralDataAll.addAll(DataContent.getListGeneralDataInto());


        // Minimum table width is the screen width less 24dp, so a table with few columns still
        // fills the card.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(this) - DateUtils.dp2px(24, this));
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_setting1);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        viewWeather = (ViewWeather) findViewById(R.id.viewWeather);
        // Opens on yesterday's date; the text of dateTv is the single source of the date for every
        // request.
        getViewBinding().dateTv.setText(LocalDate.now().minusDays(1).toString());

        iotPresenter = new IotPresenter(this, this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.core_iv_right:


                        Bundle bundle = new Bundle();
                        List<GeneralData> list = new ArrayList<>();
                        listGeneralDataAll.forEach(generalData -> {
                            // This clears the flag on the shared objects in listGeneralDataAll
                            // themselves, not on copies, before they are handed to the settings
                            // page.
                            generalData.setABoolean(false);
                            list.add(generalData);
                        });
                        // This key matches the SPUtils key and the event message that
                        // onMessageEvent reacts to.
                        bundle.putString("nameSPUtils", "DataCenterActivity");
                        bundle.putSerializable("initializationList", (Serializable) list);
                        toFragmentPage(VeinRouter.LISTCONFIGDATACONTENTPIGFRAGMENT.setBundle(bundle));


                        break;
                    case R.id.upperTv:
                        getViewBinding().dateTv.setText(LocalDateTimeUtils.toLocalDate(getViewBinding().dateTv.getText().toString()).minusDays(1).toString());
                        getData();
                        break;
                    case R.id.dateTv:
                        DateUtils.getDateDay(DataCenterActivity.this, getViewBinding().dateTv);
                        // The reload callback is registered on DateUtils rather than on the view;
                        // onDestroy clears it.
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                getData();
                            }
                        });
                        break;
                    case R.id.lowerTv:
                        getViewBinding().dateTv.setText(LocalDateTimeUtils.toLocalDate(getViewBinding().dateTv.getText().toString()).plusDays(1).toString());
                        getData();
                        break;

                }
            }
        };


        getViewBinding().dateTv.setOnClickListener(noDoubleClickListener);
        getViewBinding().upperTv.setOnClickListener(noDoubleClickListener);
        getViewBinding().lowerTv.setOnClickListener(noDoubleClickListener);
        ivRight.setOnClickListener(noDoubleClickListener);



    }

    public void getData() {
        // The same date is passed as both ends of the weather range, so the reply covers that one
        // day.
        iotPresenter.getWeather(farmId, getViewBinding().dateTv.getText().toString(), getViewBinding().dateTv.getText().toString());


        iotPresenter.getDatacenter(farmId, getViewBinding().dateTv.getText().toString());
    }


    /**
     * 数据中心
     *
     * @param dataBean
     */
    @Override
    public void dataCenter(IOTDatacenterBean dataBean) {
        if (dataBean.isSucceeded()) {

            list = dataBean.getData();
            // An empty or missing reply hides the table card and shows the no-data view, leaving
            // the previous table and columns in place.
            if (list == null || list.size() == 0) {
                getViewBinding().cardView2.setVisibility(View.GONE);
                line_zwsj.setVisibility(View.VISIBLE);
                return;
            }
            getViewBinding().cardView2.setVisibility(View.VISIBLE);
            line_zwsj.setVisibility(View.GONE);
            // Created anew on each reply and pinned as the first column, so it stays visible while
            // the other columns scroll sideways.
            houseName = new Column<>(getString(R.string.名称), "houseName");
            houseName.setFixed(true);
            listContent.clear();
            listContent.addAll(DataContent.getListContent(list));

            listContentR.clear();
            listContentR.add(houseName);
            if (listGeneralData != null && listGeneralData.size() != 0) {
                listGeneralData.forEach(generalData -> {
                    // Only the first column whose field name matches is used; a configured name
                    // with no matching column is skipped rather than leaving a gap.
                    List<Column> listContentT = listContent.stream().filter(r -> generalData.getV().equals(r.getFieldName())).collect(Collectors.toList());
                    if (listContentT != null && listContentT.size() != 0) {
                        listContentR.add(listContentT.get(0));
                    }
                });
            }


            TableData tableData = new TableData<IOTDatacenterBean.Data>("表格名", list, listContentR);

            BaseCellBackgroundFormat<CellInfo> cellInfoBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {


                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    //隔行设置颜色
                    if (cellInfo.row % 2 != 0) {
                        // Odd rows get the light background; even rows return 0 for the table's
                        // default.
                        return ContextCompat.getColor(DataCenterActivity.this, R.color.colorBgF8);
                    }
                    return 0;

                }

                @Override
                public int getTextColor(CellInfo cellInfo) {

                    // The five min/max columns use the main colour, which marks them as the ones
                    // that open a detail dialog.
                    if (cellInfo.column.getFieldName().equals("minMaxTemp")
                            || cellInfo.column.getFieldName().equals("minMaxHumi")
                            || cellInfo.column.getFieldName().equals("minMaxVendGrade")
                            || cellInfo.column.getFieldName().equals("minMaxVend")
                            || cellInfo.column.getFieldName().equals("minMaxCo2")) {
                        return ContextCompat.getColor(DataCenterActivity.this, R.color.colorMain);
                    }
                    if (cellInfo.column.getFieldName().equals("tempDifference")) {
                        if (cellInfo.value != null) {
                            // Temperature difference is graded by value: 6.1 turns red, 4.2 turns
                            // colordf87d02, and exactly 5 also takes colordf87d02 because both
                            // tests are strict; 3 or below, or a null value, gets color333.
                            if (Double.valueOf(cellInfo.value) > 5) {
                                return ContextCompat.getColor(DataCenterActivity.this, R.color.red);
                            } else if (Double.valueOf(cellInfo.value) > 3) {
                                return ContextCompat.getColor(DataCenterActivity.this, R.color.colordf87d02);
                            }
                        }
                        return ContextCompat.getColor(DataCenterActivity.this, R.color.color333);
                    }
                    return 0;

                }
            };
            tableData.setOnItemClickListener(new TableData.OnItemClickListener<IOTDatacenterBean.Data>() {
                @Override
                public void onClick(Column column, String value, IOTDatacenterBean.Data o, int col, int row) {

                    SensorType sensorType;

                    // The row index is used to look up the bean in list, so the table's row order
                    // must match list's order.
                    IOTDatacenterBean.Data datacenterBean = list.get(row);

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
                        // Cells outside the five min/max columns do nothing when tapped.
                        return;
                    }

                    // The dialog title joins farm and house names with a hyphen, and the report
                    // date is used as the fragment tag.
                    new IOTEnvDataContentDialog(sensorType, sensorType.getName(), datacenterBean.getFarmName() + '-' + datacenterBean.getHouseName(), datacenterBean.getDeviceId()).show(getSupportFragmentManager(), datacenterBean.getReportDate());


                }
            });

            getViewBinding().table.getConfig().setContentCellBackgroundFormat(cellInfoBackgroundFormat);
            getViewBinding().table.setTableData(tableData);
        }
    }


    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {


        // Only the message sent by the column settings page is handled; other events pass through.
        if (messageEvent.getMessage().equals("DataCenterActivity")) {
            listContentR.clear();
            listContentR.add(houseName);
            // Re-reads the saved column choice and rebuilds listContentR from the listContent and
            // houseName of the last successful reply, so no new request is sent.
            listGeneralData = SPUtils.getDataList("DataCenterActivity", GeneralData.class);
            if (listGeneralData != null && listGeneralData.size() != 0) {
                listGeneralData.forEach(generalData -> {
                    List<Column> listContentT = listContent.stream().filter(r -> generalData.getV().equals(r.getFieldName())).collect(Collectors.toList());
                    if (listContentT != null && listContentT.size() != 0) {
                        listContentR.add(listContentT.get(0));
                    }
                });
            }

            getViewBinding().table.notifyDataChanged();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to this destroyed activity, and nulling the DateUtils
        // callback drops its reference to it.
        EventBus.getDefault().unregister(this);
        DateUtils.setOnClickListenerPositionObject(null);
    }

    @Override
    public void setWeather(WeatherBean sprayAlarmBean) {
        if (sprayAlarmBean.isSucceeded()) {
            if (sprayAlarmBean.getData() != null && sprayAlarmBean.getData().size() != 0) {
                // Only the first weather entry is shown; an empty reply passes null so the view
                // clears what it last showed.
                viewWeather.setData(sprayAlarmBean.getData().get(0));
            } else {
                viewWeather.setData(null);
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when request and result codes are both 3000 and data was returned; any
        // other result leaves the screen as it is.
        if (resultCode == 3000 && requestCode == 3000) {
            if (data != null) {

                getData();
            }
        }
    }


}
