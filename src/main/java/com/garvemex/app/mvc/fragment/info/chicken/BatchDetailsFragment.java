/*
 * Shows one batch's summary figures, a header whose actions depend on the batch status, and a
 * table of its houses. initView fills the figures and header from the RecPoultryBatchRes argument.
 * onResume requests the batch's full record, and batchGatherDetail turns it into the table. The
 * header's placing action opens the add-house page with a BatchDetailBean.Data built from the
 * summary. The toolbar action opens the end-batch dialog, whose result 4000 switches the header to
 * its status-99 look.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchDetailsBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class BatchDetailsFragment extends BaseFragment<FragmentBatchDetailsBinding> implements ChickenContract.getBatchGatherDetail {

    /**
     * Placing action in the batch header; hidden for status 99.
     */
    TextView tvRightTitle;
    /**
     * Header icon; visible only for status 99.
     */
    ImageView alarm;
    List<BatchDetailBean.Data.Details> detailsList;
    BatchDetailBean.Data batchDataDetail;
    /**
     * Batch summary from the arguments; every figure on this page and every value passed on comes
     * from it.
     */
    RecPoultryBatchRes batchData;
    ChickenPresenter chickenPresenter;


    @Override
    protected void initView() {
        batchData = (RecPoultryBatchRes) getArguments().getSerializable("res");
        // tvRight is the inherited toolbar action, and it appears here as the end-batch button
        // only when the status is not 99.
        if (batchData.getStatus() != 99) {
            tvRight.setText("结束批次");
            tvRight.setVisibility(View.VISIBLE);
        }
        getViewBinding().farmName.setText("养殖场：" + batchData.getFarmName());
        getViewBinding().aliveNum.setText("当前存栏：" + batchData.getAliveNum());
        getViewBinding().fcr.setText("料肉比：" + batchData.getFcr());
        getViewBinding().survivalRate.setText("成活率：" + batchData.getSurvivalRate() + "%");
        getViewBinding().multiples.setText("首周倍数：" + DateUtils.getContent(batchData.getMultiples()));
        getViewBinding().epi.setText("欧指：" + batchData.getEpi());
        getViewBinding().avgBodyWeight.setText("体重：" + batchData.getAvgBodyWeight() + "g");
        // Whole-flock weight is the alive count times the average weight; for example, 1000 birds
        // at 2500 g give 2500000 before UnitUtils.getResult formats it.
        getViewBinding().allAliveNum.setText("整场体重：" + UnitUtils.getResult(batchData.getAliveNum() * batchData.getAvgBodyWeight()));
        // Dead and culled counts are summed; for example, 12 dead and 3 culled show 15.
        getViewBinding().accumDeadNum.setText("累计死淘：" + (batchData.getAccumDeadNum() + batchData.getAccumWeedNum()));
        getViewBinding().startDate.setText("开始日期：" + batchData.getStartDate());

        getViewBinding().housedNum.setText("入舍数量：" + batchData.getHousedNum());
        getViewBinding().strainName.setText("品种：" + ManufacturerStrainName.getContent(batchData.getManufacturer(), batchData.getStrainName()));

        chickenPresenter = new ChickenPresenter(this);


        ViewTotHeader viewTotHeader = getViewBinding().cardView.findViewById(R.id.viewTotHeader);
        tvRightTitle = viewTotHeader.findViewById(R.id.tvRight);
        tvRightTitle.setText("入舍");

        alarm = viewTotHeader.findViewById(R.id.alarm);
        alarm.setImageResource(R.mipmap.ic_yjs1);
        // For status 99 the icon shows, the placing action hides and the header is set up with
        // false; any other status gives the reverse.
        alarm.setVisibility(batchData.getStatus() == 99 ? View.VISIBLE : View.GONE);

        tvRightTitle.setVisibility(batchData.getStatus() == 99 ? View.GONE : View.VISIBLE);

        viewTotHeader.into("批次号：" + batchData.getBatchId(), batchData.getStatus() == 99 ? false : true);

        viewTotHeader = getViewBinding().cardView3.findViewById(R.id.viewTotHeader);
        viewTotHeader.into("入舍信息", false);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets the table show houses added on the add-house page after
        // the user returns.
        chickenPresenter.getBatchGatherDetail(batchData.getId());
    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent;
                // Rebuilt on each click, and it carries only these six fields from the summary.
                BatchDetailBean.Data data = new BatchDetailBean.Data();
                data.setHousedNum(batchData.getHousedNum());
                data.setBatchId(batchData.getBatchId());
                data.setStandardStrain(batchData.getStandardStrain());
                data.setId(batchData.getId());
                data.setStartDate(batchData.getStartDate());
                data.setBreedType(batchData.getBreedType());

                switch (v.getId()) {
                    case R.id.tvRight:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("res", data);
                        bundle.putString("name", batchData.getFarmName());
                        toFragmentPage(VeinRouter.BATCHADDROOTHOUSEFRAGMENT.setBundle(bundle));

                        break;
                    case R.id.core_tv_right://结束批次
                        intent = new Intent(getContext(), ChickenBatchOffDialog.class);
                        // The dialog receives the whole summary, and the day age and alive count
                        // are also sent as separate extras.
                        intent.putExtra("data", batchData);
                        intent.putExtra("dayAge", batchData.getDayAge());
                        intent.putExtra("aliveNum", batchData.getAliveNum());
                        // Only result code 4000 for this request code changes the page.
                        startActivityForResult(intent, 3000);
                        break;
                }


            }
        };
        tvRightTitle.setOnClickListener(listener);
        tvRight.setOnClickListener(listener);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the header icon and actions change here. The other figures keep their values until
        // the next reload.
        if (requestCode == 3000 && resultCode == 4000) {
            alarm.setImageResource(R.mipmap.ic_yjs1);
            alarm.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            tvRightTitle.setVisibility(View.GONE);

        }
    }

    /**
     * Runs after every successful load and replaces the table's data with the fresh detailsList.
     */
    public void setData() {
        detailsList.forEach(i -> {
            i.setStrainNameStr(ManufacturerStrainName.getContent(i.getManufacturer(), i.getStrainName()));
        });

        Column<String> column1 = new Column<>("农舍", "houseName");
        Column<String> column2 = new Column<>("品种", "strainNameStr");
        Column<String> column3 = new Column<>("入舍数量", "aliveNum");
        Column<String> column4 = new Column<>("转入数", "accumRollInNum");
        Column<String> column5 = new Column<>("转出数", "accumRollOutNum");
        Column<String> column6 = new Column<>("入舍日期", "housedDate");

        TableData<BatchDetailBean.Data.Details> tableData = new TableData<>("表格名", detailsList, column1,
                column2, column3, column4, column5, column6);

        BaseCellBackgroundFormat<CellInfo> backgroundFormat2 = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                }
                return 0; // 0 表示不设置颜色
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }

        };
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat2);
        getViewBinding().table.setTableData(tableData);

    }

    @Override
    public void batchGatherDetail(BatchDetailBean bean) {
        // A failed load leaves the table that was shown before.
        if (bean.isSucceeded()) {
            batchDataDetail = bean.getData();
            detailsList = batchDataDetail.getDetails();
            setData();
        }
    }

}
