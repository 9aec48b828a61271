/*
 * Data-center panel that switches one table between three batch summaries: inbound stock, hatching
 * and sales. setData(deptId, activity) must be called after inflation; it sizes the table, fills
 * the three-tab header, installs the striped row background and loads the tab held in mainIndex.
 * Tapping a tab stores its index and calls setData(index), which asks the presenter for page 1 of
 * that summary. The presenter answers through one of three callbacks, each of which either builds
 * its own columns and replaces the table data or shows the empty view when there are no rows.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.InInfoByBatchBean;
import com.garvemex.app.global.bean.OnInfoByBatchBean;
import com.garvemex.app.global.bean.SaleInfoByBatchBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SmartTableTool;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

//数据中心
public class ViewDataCenter extends LinearLayout implements IncubateContract.getInInfoByBatch, IncubateContract.getOnInfoByBatch, IncubateContract.getSaleInfoByBatch {

    SmartTableTool table;
    private RelativeLayout line_zwsj;
    //表格数据
    TableData tableData = null;

    IncubatePresenter incubatePresenter;
    String deptId;

    /**
     * Horizontal tab strip for the three summaries, set up in setData(deptId, activity).
     */
    SwipeRecyclerView swipeRecyclerViewHead;
    ViewTotHeader viewTotHeader;

    //入库 孵化 出售
    private int mainIndex = 0;

    ICellBackgroundFormat<CellInfo> backgroundFormat;

    FragmentActivity activity;


    public ViewDataCenter(Context context) {
        super(context);
    }

    public ViewDataCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewDataCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        table = findViewById(R.id.table);
        line_zwsj = findViewById(R.id.line_zwsj);

        swipeRecyclerViewHead = findViewById(R.id.swipeRecyclerView_head);
        viewTotHeader = findViewById(R.id.viewTotHeader);

        // This view is passed for all three callback roles, so each kind of batch request is
        // answered by the matching method below.
        incubatePresenter = new IncubatePresenter(this, this, this);

        viewTotHeader.into("数据中心", 0,false);

    }


    public void setData(String deptId, FragmentActivity activity){
        this.activity = activity;
        this.deptId = deptId;

        // The minimum table width is the screen width less 34 dp.
        table.getConfig().setMinTableWidth(DateUtils.widthPixels(activity) - DateUtils.dp2px(34,getContext()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeRecyclerViewHead.setLayoutManager(layoutManager);

        IncubateHeadAdapter adapter = new IncubateHeadAdapter();
        // mainIndex is kept across calls, so calling setData again reopens the last chosen tab and
        // the header highlights it.
        adapter.setPosition(mainIndex);
        List<GeneralData> data = new ArrayList<>();
        data.add(new GeneralData(ResourceTool.resString(R.string.入库),""));
        data.add(new GeneralData(ResourceTool.resString(R.string.孵化),""));
        data.add(new GeneralData(ResourceTool.resString(R.string.出售),""));
        adapter.setData(data);
        adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Stored before loading, so the choice survives a later call to setData(deptId,
                // activity).
                mainIndex = item;
                setData(item);
            }
        });
        swipeRecyclerViewHead.setAdapter(adapter);


        backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Row numbers start at 0, so every second row, starting with the second, gets the
                // light background; 0 is returned for the rest.
                if (cellInfo.row % 2 != 0){
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                }else {
                    return 0;
                }
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }
        };

        table.getConfig().setContentCellBackgroundFormat(backgroundFormat); //背景设置

        setData(mainIndex);

    }


    public void setData(int index){
        // The empty view is hidden and the padding reset before each request. An index outside 0
        // to 2 sends no request and leaves only these resets.
        line_zwsj.setVisibility(View.GONE);
        table.getConfig().setHorizontalPadding(0);
        table.getConfig().setColumnTitleHorizontalPadding(0);
        switch (index){
            case 0://入库
                incubatePresenter.getInInfoByBatch(deptId,1);
                break;
            case 1://孵化
                incubatePresenter.getOnInfoByBatch(deptId,1);
                break;
            case 2://出售
                incubatePresenter.getSaleInfoByBatch(deptId,1);
                break;
        }
    }


    @Override
    public void inInfoByBatch(InInfoByBatchBean baseResponseBean) {
        // A failed answer changes nothing, so the table keeps whatever the previous tab showed.
        if (baseResponseBean.isSucceeded()) {
            // Only the inbound table gets a padding of 40; the other two keep the 0 set in
            // setData(index).
            table.getConfig().setHorizontalPadding(40);
            table.getConfig().setColumnTitleHorizontalPadding(40);
            List<InInfoByBatchBean.Rows> list = baseResponseBean.getRows();
            // A null or empty list hides the table and shows the empty view instead.
            if (list == null || list.size() == 0){
                line_zwsj.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }else {
                table.setVisibility(View.VISIBLE);
                Column dateCl = new Column<>("蛋源品种", "shortName");
                dateCl.setFixed(true);
                Column out1 = new Column<>("入库车数", "inCarCount");
                Column out2 = new Column<>("入库枚数", "eggCount");
                Column out3 = new Column<>("剩余车数", "lessCarCount");
                Column out4 = new Column<>("剩余枚数", "lessEggCount");

                // Remaining cars and eggs are passed before inbound cars and eggs, so that is the
                // order shown after the fixed variety column.
                tableData = new TableData<>("表格名", list,
                        dateCl, out3,out4,out1,out2);

                table.setTableData(tableData);
            }
        }
    }

    @Override
    public void onInfoByBatch(OnInfoByBatchBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            // Same flow as inbound, with egg count, hatched-out count and A-chick rate as the
            // columns.
            List<OnInfoByBatchBean.Rows> list = baseResponseBean.getRows();
            if (list == null || list.size() == 0){
                line_zwsj.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }else {
                table.setVisibility(View.VISIBLE);
                Column dateCl = new Column<>("蛋源品种", "shortName");
                Column out1 = new Column<>("上孵枚数", "eggCount");
                Column out2 = new Column<>("出雏数", "hatcheryOutEggCount");
                Column out3 = new Column<>("A雏率", "chickenARate");

                tableData = new TableData<>("表格名", list,
                        dateCl, out1,out2,out3);

                table.setTableData(tableData);
            }
        }
    }

    @Override
    public void saleInfoByBatch(SaleInfoByBatchBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            List<SaleInfoByBatchBean.Rows> list = baseResponseBean.getRows();
            if (list == null || list.size() == 0){
                line_zwsj.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }else {
                table.setVisibility(View.VISIBLE);
                Column dateCl = new Column<>("蛋源品种", "shortName");
                dateCl.setFixed(true);
                Column out1 = new Column<>("A雏出售", "saleACount");
                Column out2 = new Column<>("A雏剩余", "lessACount");
                Column out3 = new Column<>("B雏出售", "saleBCount");
                Column out4 = new Column<>("B雏剩余", "lessBCount");
                // Sales columns alternate sold and remaining counts, A chicks first, then B.
                tableData = new TableData<>("表格名", list,
                        dateCl, out1,out2,out3,out4);

                table.setTableData(tableData);
            }
        }
    }
}
