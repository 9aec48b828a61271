/*
 * Shows the detail of one layer batch passed in the "res" argument: a header with batch number and
 * status, the breed type, the start date, a table of the batch's houses and the comparison strain.
 * The detail is requested through ChickenPresenter on every onResume, so returning from another
 * page refreshes it. batchGatherDetail stores the result and rebuilds the view through setData.
 * The core_tv_right action opens BatchOffDialog as an activity for result, and the header's entry
 * label opens the house-entry page with the loaded detail; both take dayAge and aliveNum from the
 * argument rather than from the loaded detail.
 */
package com.garvemex.app.mvc.fragment.info.layer;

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
import com.garvemex.app.databinding.FragmentLayerBatchDetailsBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.RpLayerDayBean;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.info.chicken.BatchOffDialog;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenContract;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenPresenter;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class LayerBatchDetailsFragment extends BaseFragment<FragmentLayerBatchDetailsBinding> implements ChickenContract.getBatchGatherDetail {
    RpLayerDayBean res;
    ChickenPresenter chickenPresenter;
    BatchDetailBean.Data batchDataDetail;
    ViewTotHeader viewTotHeader2;
    TextView tvRightTitle;
    ImageView alarm;
    List<BreedingVarietyBean.Data> varietyIdList;
    List<BatchDetailBean.Data.Details> detailsList;


    @Override
    protected void initView() {
        // Requires arguments holding a serializable RpLayerDayBean under "res"; its batch uid
        // drives the detail request, and its day age and alive count go to both actions.
        res = (RpLayerDayBean) getArguments().getSerializable("res");

        chickenPresenter = new ChickenPresenter(this);

        // viewTotHeader2 is the header inside cardView whose right label and alarm icon change
        // with the batch status; the header in cardView3 only gets a title.
        viewTotHeader2 = getViewBinding().cardView.findViewById(R.id.viewTotHeader);
        tvRightTitle = viewTotHeader2.findViewById(R.id.tvRight);
        tvRightTitle.setText("入舍");

        alarm = viewTotHeader2.findViewById(R.id.alarm);
        alarm.setImageResource(R.mipmap.ic_yjs1);

        ViewTotHeader viewTotHeader22 = getViewBinding().cardView3.findViewById(R.id.viewTotHeader);
        viewTotHeader22.into("入舍信息", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here rather than once in initView reloads the detail each time the fragment
        // becomes visible again, e.g. after the house-entry page or the dialog closes.
        chickenPresenter.getBatchGatherDetail(res.getBatchUid());
    }

    @Override
    protected void initData() {
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View vi) {
                int id = vi.getId();
                if (id == R.id.core_tv_right) {
                    Intent intent = new Intent(getContext(), BatchOffDialog.class);
                    intent.putExtra("data", batchDataDetail);
                    intent.putExtra("dayAge", res.getDayAge());
                    intent.putExtra("aliveNum", res.getAliveNum());
                    // The qualified this makes the fragment, not the listener, start the activity,
                    // so the 3000 result comes back to onActivityResult below.
                    LayerBatchDetailsFragment.this.startActivityForResult(intent, 3000);

                } else if (id == R.id.tvRight && batchDataDetail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("res", batchDataDetail);
                    bundle.putInt("dayAge", res.getDayAge());
                    bundle.putInt("aliveNum", res.getAliveNum());
                    bundle.putString("name", batchDataDetail.getFarmName());
                    toFragmentPage(VeinRouter.BATCHADDROOTHOUSEFRAGMENT.setBundle(bundle));
                }
            }
        };

        tvRightTitle.setOnClickListener(noDoubleClickListener);
        tvRight.setOnClickListener(noDoubleClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 4000 from the dialog switches to the same look as status 99 without waiting
        // for the next onResume reload.
        if (requestCode == 3000) {
            if (resultCode == 4000) {
                alarm.setImageResource(R.mipmap.ic_yjs1);
                alarm.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requires detailsList and batchDataDetail to be set, as batchGatherDetail does before
     * calling. The strain text is filled first because the strain column reads strainNameStr.
     */
    public void setData() {

        detailsList.forEach(res -> {
            res.setStrainNameStr(ManufacturerStrainName.getContent(res.getManufacturer(),res.getStrainName()));
        });

        // The second argument of each Column names the Details field that fills that column.
        Column<String> colHouseName = new Column<>("农舍", "houseName");
        Column<String> strainName = new Column<>("品种", "strainNameStr");
        Column<Integer> aliveNum = new Column<>("入舍数量", "aliveNum");
        Column<String> housedDate = new Column<>("入舍日期", "housedDate");
        Column<Integer> dayAge = new Column<>("品种日龄", "dayAge");
        Column<Integer> initBodyWeight = new Column<>("初始体重(g)", "initBodyWeight");

        TableData<BatchDetailBean.Data.Details> tableData = new TableData<>("表格名", detailsList, colHouseName, strainName, aliveNum, housedDate, dayAge, initBodyWeight);

        BaseCellBackgroundFormat backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Shades odd rows only: rows 1 and 3 get colorBgF8, while rows 0 and 2 return 0.
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                } else {
                    return 0;
                }

            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }
        };

        //获取当前的背景配置
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
        getViewBinding().table.setTableData(tableData);

        DictionariesModel dictionariesModel = new DictionariesModel();
        // Looks up the varieties for the argument's breed type and shows the one whose id equals
        // the batch's standardStrain as the comparison strain; with no match the text is left
        // unchanged.
        dictionariesModel.getBreedingVariety(res.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList = (List<BreedingVarietyBean.Data>) dateBean;
                if (varietyIdList != null) {
                    varietyIdList.forEach(data -> {
                        if (batchDataDetail.getStandardStrain() == data.getId()) {
                            getViewBinding().strainName.setText("对比品种：" + ManufacturerStrainName.getContent(data.getManufacturer(), data.getStrainName()));
                        }
                    });
                }
            }
        });
    }

    @Override
    public void batchGatherDetail(BatchDetailBean bean) {
        // A failed response leaves the view as last shown.
        if (bean.isSucceeded()) {
            batchDataDetail = bean.getData();
            detailsList = batchDataDetail.getDetails();
            setData();

            // Status 99 shows the alarm, hides the entry and end actions and passes false to the header.
            // Any other status gets the end-batch label.
            if (batchDataDetail.getStatus() != 99) {
                tvRight.setText("结束批次");
            } else {
                tvRight.setVisibility(View.GONE);
            }
            alarm.setVisibility(batchDataDetail.getStatus() == 99 ? View.VISIBLE : View.GONE);
            tvRightTitle.setVisibility(batchDataDetail.getStatus() == 99 ? View.GONE : View.VISIBLE);
            viewTotHeader2.into("批次号：" + batchDataDetail.getBatchId(), batchDataDetail.getStatus() != 99);
            // The breed type name comes from the loaded detail, not from the argument.
            getViewBinding().farmName.setText("类型：" + BreedType.getByBreedId(batchDataDetail.getBreedType()).getName());
            getViewBinding().startDate.setText("开始日期：" + batchDataDetail.getStartDate());
        }
    }


}
