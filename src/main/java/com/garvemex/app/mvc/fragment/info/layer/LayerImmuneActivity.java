/*
 * Shows immunization records for a batch that the user picks in an embedded
 * LayerFarmTypeBatchFragment. initView creates an InfoPresenter around this activity and hooks a
 * listener onto the fragment. A non-null selection is passed to getImmunity, and vaccine2 takes
 * the reply, reformats each row and binds the rows to the table. A null selection or an empty row
 * list hides the table and shows the line_zwsj placeholder instead.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivtyImmuneBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.Immune2Bean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.fragment.info.InfoController;
import com.garvemex.app.mvc.fragment.info.InfoPresenter;
import com.garvemex.app.mvc.tool.AgeUtils;
import com.garvemex.app.mvc.tool.FullScreen;

import java.util.List;
import java.util.Map;

public class LayerImmuneActivity extends BaseActivity<ActivtyImmuneBinding> implements InfoController.Vaccine2 {

    InfoPresenter infoPresenter;
    /**
     * Child fragment placed in frameLayout_farm; its item clicks are the only thing in this
     * activity that starts a data request.
     */
    LayerFarmTypeBatchFragment reportFarmTypeBatchFragment;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.免疫信息));
        // Goes full screen and also hides the bottom navigation UI, but only on devices that
        // report a navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (FullScreen.hasNavBar(this))
            FullScreen.hideBottomUIMenu(this);

        // The presenter gets this activity, which implements InfoController.Vaccine2, so that it
        // can hand results back through vaccine2.
        infoPresenter = new InfoPresenter(this);

        reportFarmTypeBatchFragment = new LayerFarmTypeBatchFragment();
        reportFarmTypeBatchFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // A null selection means there is nothing to query, so the placeholder replaces
                // any table left from an earlier batch.
                if (ob == null) {
                    line_zwsj.setVisibility(View.VISIBLE);
                    getViewBinding().table.setVisibility(View.GONE);
                } else {
                    // The unchecked cast needs the fragment to send a Map with String values; a
                    // missing key gives a null argument to getImmunity.
                    Map<String, String> map = (Map<String, String>) ob;
                    infoPresenter.getImmunity(map.get("farmId"), map.get("breedType"), map.get("batchUid"));
                }
            }
        });
        // The listener is set before the transaction is committed, so it is already in place when
        // the fragment starts reporting clicks.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_farm, reportFarmTypeBatchFragment).commit();

    }


    @Override
    public void vaccine2(Immune2Bean listBean) {
        // A null or unsuccessful response changes no views, so whatever was shown before stays on
        // screen.
        if (listBean != null && listBean.isSucceeded()) {
            List<Immune2Bean.Rows> list = listBean.getRows();
            if (list != null && list.size() != 0) {

                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);
                // Each row is changed in place before the table is built: immunityDate is replaced
                // by its converted form, and weekAge is computed from dayAge.
                list.forEach(c -> {
                    c.setImmunityDate(DateUtils.getDay2Length(c.getImmunityDate()));
                    c.setWeekAge(AgeUtils.getAged(c.getDayAge()));
                });

                // The second argument of each Column is the bean field it reads, so it must match
                // a property name in Immune2Bean.Rows. A wrong name leaves that column empty.
                Column<String> column = new Column<>("农舍", "houseDeptName");
                // Keeps the house column pinned on the left while the other ten columns scroll
                // sideways.
                column.setFixed(true);

                Column<String> column1 = new Column<>("免疫日期", "immunityDate");
                Column<String> column2 = new Column<>("日龄", "dayAge");
                Column<String> column3 = new Column<>("周龄", "weekAge");
                Column<String> column4 = new Column<>("疫苗名称", "dicName");
                Column<String> column5 = new Column<>("疫苗厂家", "brandName");
                Column<String> column6 = new Column<>("生产日期", "productDate");
                Column<String> column7 = new Column<>("生产批号", "batchNo");
                Column<String> column8 = new Column<>("接种方法", "immunityMethod");
                Column<String> column9 = new Column<>("剂量", "useCount");
                Column<String> column10 = new Column<>("备注", "remark");


                // Column order here is the on-screen order, with the pinned house column first.
                TableData<Immune2Bean.Rows> tableData = new TableData<>("表格名", list, column, column1, column2, column3, column4, column5, column6,
                        column7, column8, column9, column10);


                // Alternate rows get a light background
                BaseCellBackgroundFormat backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Row indices start at 0, so rows 1, 3, 5… (the second, fourth and later
                        // even-numbered rows on screen) get colorBgF8.
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(BaseApplication.instance, R.color.colorBgF8);
                        }
                        // Returning 0 for even indices and for text color leaves those cells on
                        // the table's default styling.
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        return 0;
                    }
                };
                // The background format must be set before setTableData, so that the first draw
                // already uses it.
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);

                getViewBinding().table.setTableData(tableData);
            } else {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            }
        }
    }

}
