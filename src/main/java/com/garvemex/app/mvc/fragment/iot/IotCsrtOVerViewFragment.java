/*
 * Shows the weighing data of one house: a summary header and a scrollable table with one row per
 * scale plus a whole-house row. The house list arrives in the arguments as "name-id" strings, and
 * the current id picks both the title and the data to load. getData fetches the house, fills the
 * header and table, and is called again on pull-to-refresh and whenever the picker switches to
 * another house. Tapping a name cell opens that row's history page, and the right title button
 * opens the house list page.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotCsrtOverBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.CsRtBasicInfo;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class IotCsrtOVerViewFragment extends BaseFragment<FragmentIotCsrtOverBinding> implements View.OnClickListener {
    /**
     * Created in initData, so getData must not run before initData.
     */
    FarmModel farmModel;

    IotHouseBean.Data data;

    /**
     * Each entry has the form "houseName-houseId", for example "House A-17", which is split on "-"
     * so that index 0 is the shown name and index 1 is the id.
     */
    List<String> houseInfosList;

    String farmName,id;

    @Override
    protected void initView() {
        // The right title button opens the history page through onClick.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.历史记录);
        tvRight.setOnClickListener(this);
        // Passing 0 for both animations turns off the transition animation when this page opens.
        getActivity().overridePendingTransition(0, 0);
        houseInfosList = (List<String>) getArguments().getSerializable("houseInfos");
        id = getArguments().getString("id");
        // Reads the farm name from the title before it is replaced below, so later titles can be
        // built as farmName + "-" + houseName.
        farmName = name.getText().toString();
        if (houseInfosList != null)
            houseInfosList.forEach(s -> {
                String[] ss = s.split("-");
                // The title gets the house name only from the entry whose id part matches the id
                // passed in, for example "Farm-House A" when id is "17".
                if (ss[1].equals(id))
                    name.setText(farmName + "-" + ss[0]);
            });
        // Without a house list or an id, neither the refresh listener nor the house picker is set
        // up.
        if(houseInfosList == null || TextUtils.isEmpty(id))
            return;
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The argument is a delay in milliseconds, so the refresh animation stops after
                // two seconds whether or not data has arrived. The dialog shown next stays open
                // until onData dismisses it.
                refreshlayout.finishRefresh(2000);
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                getData();
            }
        });
        // Only pull-to-refresh is used; there is nothing to page in.
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
        getViewBinding().relativeRests.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        farmModel = new FarmModel();
        getData();
    }

    private void getData() {
        // The result for the current id arrives in onData and replaces data. The header and table
        // are rebuilt each time, so a refresh or a change of house redraws everything.
        farmModel.getHouse(id, new GeneralController() {
            @Override
            public void onData(Object dateBean) {

                data = (IotHouseBean.Data) dateBean;
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }

                // The dialog is dismissed before this return, so a null result still closes the
                // loading dialog.
                if (data == null)
                    return;

                CsRtBasicInfo csRtHouseInfo = data.getCsRtHouseInfo();

                if (csRtHouseInfo != null) {
                    getViewBinding().cardView.setVisibility(View.VISIBLE);

                    getViewBinding().age.setVisibility(View.VISIBLE);
                    getViewBinding().devTypeName.setVisibility(View.VISIBLE);
                    // line_zwsj is shown only in the else branch, when the house has no weighing
                    // info.
                    line_zwsj.setVisibility(View.GONE);
                    getViewBinding().age.setText(getString(R.string.日龄) + "：" + csRtHouseInfo.getDayAge() + getString(R.string.天) + " " + getString(R.string.存栏) + "：" + UnitUtils.getResultW(data.getAlive()));//dayAge
                    // The online count is derived as total minus offline, so 10 scales with 3
                    // offline shows 7 online.
                    getViewBinding().devTypeName.setText(getString(R.string.总数) + "：" + csRtHouseInfo.getCsTotalNum() + "  "//总数
                            + getString(R.string.在线) + "：" + (csRtHouseInfo.getCsTotalNum() - csRtHouseInfo.getCsOfflineNum())//在线
                            + "  " + getString(R.string.离线) + "：" + csRtHouseInfo.getCsOfflineNum() + "  " + getString(R.string.期望重量) + "：" + csRtHouseInfo.getExpectWeight() + "g");//离线
                    List<CsRtBasicInfo> csRtBasicInfoList = csRtHouseInfo.getCsRtBasicInfoList();

                    //全舍数据
                    csRtHouseInfo.setChickenScaleName(getString(R.string.全舍数据));
                    // The house info object is renamed to the whole-house label and appended to
                    // its own list, so the last row of the table is always the house summary. The
                    // click handler depends on this position.
                    csRtBasicInfoList.add(data.getCsRtHouseInfo());


                    //计算较期望值
                    csRtBasicInfoList.forEach(info -> {
                        // A positive difference gets a "+" sign and any other value prints as is.
                        // An average of 1520 against an expected 1500 gives "+20", 1480 gives
                        // "-20" and equal weights give "0".
                        int ii = info.getAvgWeight() - info.getExpectWeight();
                        info.setDifference((ii > 0 ? ("+" + ii) : (ii + "")));
                    });

                    // The second argument of each column is the CsRtBasicInfo field whose value
                    // fills that column. The first column stays fixed while the others scroll
                    // sideways.
                    Column<String> column = new Column<>(getString(R.string.名称), "chickenScaleName");
                    column.setFixed(true);
                    Column<String> column1 = new Column<>(getString(R.string.昨日均重) + "(g)", "yesterdayWeight");
                    Column<String> column2 = new Column<>(getString(R.string.当前平均体重) + "(g)", "avgWeight");
                    Column<String> column3 = new Column<>(getString(R.string.较期望值), "difference");
                    Column<String> column4 = new Column<>(getString(R.string.有效称重数量), "num");
                    Column<String> column5 = new Column<>(getString(R.string.达标次数), "qualifiedNum");
                    Column<String> column6 = new Column<>(getString(R.string.偏重次数), "upNum");
                    Column<String> column7 = new Column<>(getString(R.string.偏轻次数), "downNum");
                    Column<String> column8 = new Column<>(getString(R.string.最重) + "(g)", "maxWeight");
                    Column<String> column9 = new Column<>(getString(R.string.最轻) + "(g)", "minWeight");
                    Column<String> column10 = new Column<>(getString(R.string.均匀度) + "(%)", "evenness");

                    TableData<CsRtBasicInfo> tableData = new TableData<>("表格名", csRtBasicInfoList, column, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10);
                    BaseCellBackgroundFormat cellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {

                        @Override
                        public int getBackGroundColor(CellInfo cellInfo) {
                            // Every odd row gets the light background, which gives alternate row
                            // shading.
                            if (cellInfo.row % 2 != 0) {
                                return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                            }
                            return 0;
                        }

                        @Override
                        public int getTextColor(CellInfo cellInfo) {
                            // Only the name column gets the main colour, marking it as the
                            // clickable column.
                            if (cellInfo.col == 0) {
                                return ContextCompat.getColor(getContext(), R.color.colorMain);
                            }
                            return 0;
                        }
                    };

                    tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                        @Override
                        public void onClick(Column column, String value, Object o, int col, int row) {
                            // Only a tap in the name column opens the history page, and the row
                            // index picks the same entry from csRtBasicInfoList.
                            if (col == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", name.getText().toString() + "-" + csRtBasicInfoList.get(row).getChickenScaleName());
                                bundle.putString("chickenScaleId", csRtBasicInfoList.get(row).getChickenScaleId());
                                bundle.putString("houseId", id);
                                bundle.putInt("dayAge",csRtHouseInfo.getDayAge());

                                //如果是舍 则不传
                                if (csRtBasicInfoList.size() - 1 != row) {
                                    bundle.putString("deviceId", csRtBasicInfoList.get(row).getDeviceId());
                                }
                                toFragmentPage(VeinRouter.IOTCSRTHISTORYFRAGMENT.setBundle(bundle));
                            }
                        }
                    });

                    // The cell format is set on the table's config before the data is attached.
                    getViewBinding().table.getConfig().setContentCellBackgroundFormat(cellBackgroundFormat);
                    getViewBinding().table.setTableData(tableData);
                } else {
                    getViewBinding().cardView.setVisibility(View.GONE);

                    getViewBinding().age.setVisibility(View.GONE);
                    getViewBinding().devTypeName.setVisibility(View.GONE);
                    line_zwsj.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.core_tv_right:
                // The URL of the web page carries the stored login token, or an empty string when
                // none is stored, and the language setting as query parameters.
                String str = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "") + "&Accept-Language=" + Language.isWebLanguage();

                Bundle bundle = new Bundle();
                bundle.putString("url", ConfigUtils.h5url() + "aifarmApp/IoTCSWeightAnalysis" + str);
                bundle.putString("houseId",id);
                bundle.putString("name", name.getText().toString());
                bundle.putString("farmName",farmName);
                // The house list is passed on so the next page has the same "name-id" entries.
                bundle.putSerializable("houseInfos", (Serializable) houseInfosList);

                toFragmentPage(VeinRouter.FARMHOUSELISTFRAGMENT.setBundle(bundle));
                break;
            case R.id.relativeRests:

                OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the index of the chosen name. It matches houseInfosList
                        // because the picker items below are built from the same list in the same
                        // order.
                        String[] ss = houseInfosList.get(options1).split("-");
                        String s = ss[1];

                        // Choosing the house already shown reloads nothing.
                        if (id.equals(s))return;

                        id = s;
                        name.setText(farmName + "-" + ss[0]);
                        getData();
                    }
                });

                // The picker shows only the name part of each "name-id" entry.
                optionsPickerView.setPicker(houseInfosList.stream().map(s -> s.split("-")[0]).collect(Collectors.toList()));
                optionsPickerView.show();

                break;
        }
    }
}
