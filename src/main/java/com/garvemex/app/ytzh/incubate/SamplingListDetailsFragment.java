/*
 * Shows one sampling record read-only: initView asks the presenter for the record with the id held
 * by the base class, and measure() fills the text fields and a per-row table from the reply.
 * getData hands the base class the loaded record along with the endpoint path and the route to the
 * add/edit page. It returns null until a successful reply with data has arrived.
 */
package com.garvemex.app.ytzh.incubate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSampingDetailsBinding;
import com.garvemex.app.global.bean.BusinessMeasureDetail;
import com.garvemex.app.global.bean.OnDetails;
import com.garvemex.app.global.bean.OnDetailsBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class SamplingListDetailsFragment extends BaseDetailsFragment<FragmentSampingDetailsBinding> implements IncubateContract.getMeasure {

    OnDetails data;

    @Override
    OnDetails getData() {
        // Set on every call so the base class always sees this page's endpoint and edit route
        // alongside the data.
        url = "ytzh/inc/business/measure";
        veinRouter = VeinRouter.SAMPLINGADDCODEFRAGMENT;
        return data;
    }

    @Override
    protected void initView() {
        super.initView();

        incubatePresenter = new IncubatePresenter(this, this);

        incubatePresenter.getMeasureDetails(id);
    }


    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * 抽检详情数据的接收
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void measure(OnDetailsBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            data = baseResponseBean.getData();
            if (data != null) {
                // The edit controls are shown only when editFlag is 1.
                getView().findViewById(R.id.linearEditFlag).setVisibility(data.getEditFlag() == 1
                        ? View.VISIBLE
                        : View.GONE);
                getViewBinding().deptName.setText(DateUtils.getContent(data.getDeptName()));//所属主体
                getViewBinding().onDate.setText(DateUtils.getContent(data.getOnDate()));//上孵日期
                getViewBinding().boxCode.setText(DateUtils.getContent(data.getBoxCode()));//孵化编号
                getViewBinding().measureDate.setText(DateUtils.getContent(data.getMeasureDate()));//抽检日期
                getViewBinding().measureDays.setText(DateUtils.getContent(data.getMeasureDays()));//抽测天数
                getViewBinding().noCount.setText(DateUtils.getContent(data.getNoCount()));//不健胚
                getViewBinding().passRate.setText(DateUtils.getContent(data.getPassRate()));//健胚率
                // The remark block is hidden when the remark is null or empty.
                getViewBinding().recordRemark.setVisibility(!TextUtils.isEmpty(data.getRemark()) ? View.VISIBLE : View.GONE);
                getViewBinding().remark.setText(DateUtils.getContent(data.getRemark()));//备注
                getViewBinding().createByName.setText(DateUtils.getContent(data.getCreateByName()));//创建人

                List<BusinessMeasureDetail> list = data.getBusinessMeasureDetailList();
                // Total eggs set is the sum of eggCount over all rows; for example, rows with 600
                // and 400 show 1000.
                int eggCount = list.stream().mapToInt(BusinessMeasureDetail::getEggCount).sum();
                getViewBinding().eggCount.setText(eggCount + "");//上孵枚数

                // Each column binds to a row field by name; the first column stays fixed while the
                // others scroll horizontally.
                Column<String> areaIndex = new Column<>("回流", "areaIndex");
                areaIndex.setFixed(true);
                Column<String> eggCountS = new Column<>("上孵枚数", "eggCount");
                Column<String> measureCount = new Column<>("抽测数", "measureCount");
                Column<String> noCount = new Column<>("不合格数", "noCount");
                Column<String> passRate = new Column<>("健胚率(%)", "passRate");
                TableData<BusinessMeasureDetail> tableData = new TableData<>("表格名", list, areaIndex, eggCountS, measureCount, noCount, passRate);

                BaseCellBackgroundFormat<CellInfo> backgroundFormat
                        = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Odd rows get the colorBgF8 background, which stripes the table; other
                        // rows and all text colours return 0.
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        return 0;
                    }
                };
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                getViewBinding().table.setTableData(tableData);
            }
        }
    }


}
