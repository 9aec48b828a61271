/*
 * Shows a production-performance table for a date range, which can be narrowed to a company and to
 * breeding varieties, and can open a web page with the analysis. initData sets the range to the
 * previous month, loads the company and variety picker lists in the background and runs the first
 * query. Each later change of date, company or variety calls getData again. getData sends the
 * current varietyIds, the two date texts and compId to the presenter, which answers through
 * productionAnalysis. Picker results return in onActivityResult under request codes 3003
 * (varieties) and 3004 (company).
 */
package com.garvemex.app.ytzh.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentProductionBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BreedCompListBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.YtzhProductionAnalysisBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.ytzh.YtzhContract;
import com.garvemex.app.ytzh.YtzhPresenter;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ProductionAnalysisFragment extends BaseFragment<FragmentProductionBinding> implements YtzhContract.ProductionAnalysis {
    YtzhPresenter ytzhPresenter;

    /**
     * Company choices for the search picker. The company-list callback rebuilds this list and puts
     * a "全部" entry with an empty key first, so picking that entry sets compId to "".
     */
    List<GeneralData> breedCompLis = new ArrayList<>();
    /**
     * Rows of the last successful query. If this is null or empty, the analysis button only shows
     * a toast.
     */
    List<YtzhProductionAnalysisBean.Data> dataList;
    /**
     * Varieties loaded with dictionary code 202, with a "全部" entry of id -1024 put first. It stays
     * null until that load returns, and until then the variety row does nothing when tapped.
     */
    List<BreedingVarietyBean.Data> varietyIdList;
    /**
     * Comma-joined keys of the chosen varieties. It is null until the first pick, so earlier
     * queries pass null as the variety filter.
     */
    String varietyIds;
    /**
     * Key of the chosen company: null until a pick, and "" after picking "全部".
     */
    String compId;

    @Override
    protected void initView() {
        ytzhPresenter = new YtzhPresenter(this);
        // tvRight is the toolbar action for the web analysis; the shared click listener handles it
        // under core_tv_right.
        tvRight.setText("分析");
        tvRight.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        getViewBinding().table.getConfig().setHorizontalPadding(10);
        // The default range is the whole previous month. For example, when viewed during March,
        // startTime gets the first of February and endTime its last day (28 or 29). Both are
        // written in yyyy-MM-dd form by LocalDate.toString, and that text is sent to the query and
        // the URL.
        final YearMonth yearMonth = YearMonth.from(LocalDate.now().minusMonths(1));
        LocalDate date_first = yearMonth.atDay(1);
        LocalDate date_end = yearMonth.atEndOfMonth();
        getViewBinding().startTime.setText(date_first.toString());
        getViewBinding().endTime.setText(date_end.toString());
        // The first query runs right away with the default range and null company and variety
        // filters.
        getData();
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.startTime:
                        //起始时间
                        DateUtils.getDateDay(getContext(), getViewBinding().startTime);
                        // This callback reruns the query once a start date is picked. The end-date
                        // branch registers its own callback, so either picker reloads using the
                        // current texts of both fields.
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object object) {
                                getData();
                            }
                        });
                        break;
                    case R.id.endTime:
                        //结束时间
                        DateUtils.getDateDay(getContext(), getViewBinding().endTime);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object object) {
                                getData();
                            }
                        });

                        break;
                    case R.id.relativeCompName:
                        //所属公司
                        Bundle bundle = new Bundle();
                        if (breedCompLis == null) return;
                        bundle.putSerializable("data", (Serializable) breedCompLis);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3004);
                        break;
                    case R.id.cardView10:
                        //品种
                        Bundle bundle1 = new Bundle();
                        List<GeneralData> generalDataList = new ArrayList<>();
                        if (varietyIdList == null) return;
                        // Each variety becomes a picker entry. Its key is the id as a string
                        // ("-1024" for "全部"), and its label is built from the strain name and the
                        // manufacturer.
                        varietyIdList.forEach(data -> generalDataList.add(new GeneralData("" + data.getId(), ManufacturerStrainName.getContent(data.getStrainName(), data.getManufacturer()))));


                        bundle1.putSerializable("data", (Serializable) generalDataList);
                        // This picker returns a list of entries under 3003, while the company
                        // picker returns a single entry under 3004.
                        toFragmentForResult(VeinRouter.SEARCHALLFRAGMENT.setBundle(bundle1), 3003);

                        break;
                    case R.id.core_tv_right:
                        //分析
                        if (dataList == null || dataList.size() == 0) {
                            ToastUtils.showToast("暂无分析数据");
                            return;
                        }
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("title", "生产性能分析");
                        // The web page gets only the stored token and the two date texts. The
                        // company and variety filters applied to the table are not part of this
                        // URL.
                        String url = ConfigUtils.h5url() + "aifarmApp/ytzh/productionAnalysis?token=" + SPUtils.getString(getContext(), "token", "") + "&startDate=" + getViewBinding().startTime.getText().toString() + "&endDate=" + getViewBinding().endTime.getText().toString();
                        intent.putExtra("url", url);
                        getActivity().startActivity(intent);


                        break;
                }
            }
        };
        tvRight.setOnClickListener(clickListener);
        getViewBinding().startTime.setOnClickListener(clickListener);
        getViewBinding().relativeCompName.setOnClickListener(clickListener);
        getViewBinding().endTime.setOnClickListener(clickListener);
        getViewBinding().cardView10.setOnClickListener(clickListener);

        // Runs alongside the company load, and either callback may return first. Until this one
        // runs, the variety row does nothing when tapped.
        new DictionariesModel().getBreedingVariety(202, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList = (List<BreedingVarietyBean.Data>) dateBean;
                if (varietyIdList != null) {
                    BreedingVarietyBean.Data data = new BreedingVarietyBean.Data();
                    // -1024 marks the "全部" choice and is sent as an ordinary id inside varietyIds.
                    data.setId(-1024);
                    data.setStrainName("全部");
                    varietyIdList.add(0, data);
                }
            }
        });


        new HouseMode().getBreedCompList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<BreedCompListBean.Data> list = (List<BreedCompListBean.Data>) dateBean;
                // Clearing first keeps a repeated callback from adding duplicate entries. "全部" is
                // added before the empty check, so the picker always offers it.
                breedCompLis.clear();
                breedCompLis.add(0, new GeneralData("", "全部"));
                if (list == null || list.size() == 0) return;
                list.forEach(data -> breedCompLis.add(new GeneralData(data.getId(), data.getCompName())));


            }
        });

    }

    public void getData() {
        // A new loading dialog is shown on each query. productionAnalysis dismisses it when the
        // response arrives.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        ytzhPresenter.getProductionAnalysis(varietyIds, getViewBinding().startTime.getText().toString(), getViewBinding().endTime.getText().toString(), compId);
    }

    @Override
    public void productionAnalysis(YtzhProductionAnalysisBean data) {
        if (toastDialog != null)
            toastDialog.dismiss();
        // On failure nothing else changes: the previous table, dataList and view visibility stay
        // as they were.
        if (data.isSucceeded()) {
            dataList = data.getData();
            // Missing or empty data hides the table card and shows line_zwsj in its place.
            if (dataList == null || dataList.size() == 0) {
                getViewBinding().cardView1.setVisibility(View.GONE);
                line_zwsj.setVisibility(View.VISIBLE);
                return;
            }
            getViewBinding().cardView1.setVisibility(View.VISIBLE);
            line_zwsj.setVisibility(View.GONE);
            // The second argument of each Column names the field of
            // YtzhProductionAnalysisBean.Data that the table reads for that cell. setFixed pins
            // the strain column while the table scrolls sideways.
            Column<?> name = new Column<>("雏源", "strainName");
            name.setFixed(true);
            Column<?> count = new Column<>("实际进鸡数", "housedCount");
            Column<?> breed = new Column<>("胴体只数", "carcassCount");
            Column<?> feedDay = new Column<>("饲养天数", "feedDays");
            Column<?> headCount = new Column<>("屠宰毛鸡重量(kg)", "grossWeight");
            Column<?> avg = new Column<>("平均只重(kg)", "avgGrossWeight");
            Column<?> unSend = new Column<>("料肉比", "fcr");
            Column<?> sended = new Column<>("成活率(%)", "survivalRate");
            Column<?> beReceived = new Column<>("中慧指数", "epi");
            TableData tableData = new TableData<>("", dataList, name,count, breed, feedDay, headCount, avg, unSend, sended, beReceived);
            getViewBinding().table.setTableData(tableData);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a non-null result intent is handled, so a picker closed without a choice triggers
        // no reload.
        if (data != null)
            switch (requestCode) {
                case 3004:
                    GeneralData generalData = (GeneralData) data.getSerializableExtra("data");
                    // The key goes straight into compId, so picking "全部" sends "" as the company
                    // filter.
                    compId = generalData.getK().toString();
                    getViewBinding().tvCompName.setText(generalData.getV().toString());
                    getData();
                    break;

                case 3003:
                    //品种

                    List<GeneralData> generalDataList = (List<GeneralData>) data.getSerializableExtra("data");
                    //拼接key
                    varietyIds = generalDataList.stream().map(item -> item.getK().toString()).collect(Collectors.joining(","));
                    // Names are joined the same way as the keys above, for display only. For
                    // example, entries with keys 5 and 8 give varietyIds "5,8".
                    String varietyNames = generalDataList.stream().map(item -> item.getV().toString()).collect(Collectors.joining(","));
                    getViewBinding().tvFarmName.setText(varietyNames);
                    getData();
                    break;
            }


    }


}
