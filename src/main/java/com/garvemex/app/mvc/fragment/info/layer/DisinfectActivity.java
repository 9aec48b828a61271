/*
 * Shows disinfection records for a farm and batch in a scrolling table. A FarmTypeBatchFragment
 * placed in frameLayout_farm reports the chosen farm as a map, which is passed to
 * InfoPresenter.getDisinfect. The presenter is built with this activity as its
 * InfoController.Disinfect view, and disinfect() receives the result. That method either fills the
 * table or shows the empty placeholder line_zwsj.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivtyImmuneBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.DisinfectBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.fragment.info.InfoController;
import com.garvemex.app.mvc.fragment.info.InfoPresenter;
import com.garvemex.app.mvc.fragment.info.chickbreeder.FarmTypeBatchFragment;
import com.garvemex.app.mvc.tool.AgeUtils;
import com.garvemex.app.mvc.tool.FullScreen;

import java.util.List;
import java.util.Map;

/**
 * 消毒信息
 */
public class DisinfectActivity extends BaseActivity<ActivtyImmuneBinding> implements InfoController.Disinfect {
    InfoPresenter infoPresenter;
    @Override
    protected void initView() {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.消毒信息));
        // Runs full screen, and hides the navigation bar when FullScreen.hasNavBar reports that
        // one is present.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (FullScreen.hasNavBar(this)) {
            FullScreen.hideBottomUIMenu(this);
        }
        infoPresenter = new InfoPresenter(this);
        // The listener is attached before the fragment is committed, so the fragment's first
        // selection reaches this activity.
        reportFarmTypeBatchFragment = new FarmTypeBatchFragment();
        reportFarmTypeBatchFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // A null object means there is no farm to query, so the placeholder replaces the
                // table and no request is sent.
                if (ob == null) {//无农场
                    line_zwsj.setVisibility(View.VISIBLE);
                    getViewBinding().table.setVisibility(View.GONE);
                } else {
                    // The map must carry the keys farmId, batchUid and farmFlag; a missing key
                    // passes null to the presenter.
                    Map<String, String> bnNewData = (Map<String, String>) ob;
                    infoPresenter.getDisinfect(bnNewData.get("farmId"), bnNewData.get("batchUid"), bnNewData.get("farmFlag"));
                }
            }
        });
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frameLayout_farm, reportFarmTypeBatchFragment).commit();
    }

    FarmTypeBatchFragment reportFarmTypeBatchFragment;

    @Override
    protected void initData() {

    }

    @Override
    public void disinfect(DisinfectBean disinfectBean) {
        // A null or unsuccessful response returns without touching either view, so the previous
        // table or placeholder stays on screen.
        if (disinfectBean != null && disinfectBean.isSucceeded()) {
            List<DisinfectBean.Rows> disinfectBeanRows = disinfectBean.getRows();
            // Records present: show the table; no records, or a null row list: show the
            // placeholder instead.
            if (disinfectBeanRows != null && disinfectBeanRows.size() != 0) {
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);
                if (disinfectBeanRows != null && disinfectBeanRows.size() != 0) {
                    disinfectBeanRows.forEach(rows -> {
                        // Rows are changed in place before the table reads them: the use date is
                        // reformatted by DateUtils.getDay2Length, and the week age is worked out
                        // from the day age with AgeUtils.getAged.
                        rows.setUseDate(DateUtils.getDay2Length(rows.getUseDate()));
                        rows.setWeekAge(AgeUtils.getAged(rows.getDayAge()));
                    });
                    // The second argument of each column is a field name on DisinfectBean.Rows,
                    // and the table reads its values by that name, so renaming a field requires
                    // the same rename here.
                    Column<String> houseDeptName = new Column<>("农舍", "houseDeptName");
                    // Fixed, so the house column stays in view while the other nine columns scroll
                    // sideways.
                    houseDeptName.setFixed(true);
                    Column<String> useDate = new Column<>("消毒日期", "useDate");
                    Column<String> dayAge = new Column<>("日龄", "dayAge");
                    Column<String> weekAge = new Column<>("周龄", "weekAge");
                    Column<String> repDeptName = new Column<>("消毒剂仓库", "repDeptName");
                    Column<String> dicName = new Column<>("消毒剂", "dicName");
                    Column<String> specs = new Column<>("规格", "specs");
                    Column<String> useCount = new Column<>("用量", "useCount");
                    Column<String> createByName = new Column<>("操作人", "createByName");
                    Column<String> remark = new Column<>("备注", "remark");
                    TableData<DisinfectBean.Rows> tableData = new TableData<>(
                            "表格名", disinfectBeanRows,
                            houseDeptName, useDate, dayAge, weekAge, repDeptName, dicName, specs, useCount, createByName, remark);
                    BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                        @Override
                        public int getBackGroundColor(CellInfo cellInfo) {
                            // Rows with an odd index get the colorBgF8 shade, which gives stripes:
                            // row 0 plain, row 1 shaded, row 2 plain.
                            if (cellInfo.row % 2 != 0) {
                                return ContextCompat.getColor(BaseApplication.instance, R.color.colorBgF8);
                            }
                            return 0;
                        }

                        @Override
                        public int getTextColor(CellInfo cellInfo) {
                            return 0;
                        }
                    };
                    // The background format is set on the config before the data, so the first
                    // drawing of the table already uses the stripes.
                    getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                    getViewBinding().table.setTableData(tableData);
                }
            } else {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            }
        }
    }
}
