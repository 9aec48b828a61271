/*
 * Shows one hatchery-in record, fetched by the id held in the base class, as text fields plus a
 * table of its per-row details. getData() hands the base class the record, its endpoint and the
 * route to the edit form. enterList() fills the screen once the presenter answers.
 */
package com.garvemex.app.ytzh.incubate;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentEnterDetailsBinding;
import com.garvemex.app.global.bean.BusinessMeasureDetail;
import com.garvemex.app.global.bean.EnterDetails;
import com.garvemex.app.global.bean.EnterListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class EnterDetailsFragment extends BaseDetailsFragment<FragmentEnterDetailsBinding> implements IncubateContract.getEnterList {

    /**
     * Sets url and veinRouter as a side effect each time the base class asks for the data. It
     * returns null until enterList has stored a response.
     */
    @Override
    EnterDetails getData() {
        url = "ytzh/inc/business/hatcheryIn";
        veinRouter = VeinRouter.ENTERADDCODEFRAGMENT;
        return data;
    }

    /**
     * Stays null until a successful response with data arrives.
     */
    EnterDetails data;

    @Override
    protected void initView() {
        // The presenter answers through enterList; id comes from the base class.
        super.initView();
        (incubatePresenter = new IncubatePresenter(this, this)).getEnterDetails(id);

    }

    @Override
    protected void initData() {
        super.initData();
        // Keeps the table at least as wide as the screen minus 44dp.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(44, getContext()));
    }

    @Override
    public void enterList(EnterListBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            data = baseResponseBean.getData();
            if (data == null) return;

            // The edit area is shown only when editFlag equals 1.
            getView().findViewById(R.id.linearEditFlag).setVisibility(data.getEditFlag() == 1 ? View.VISIBLE : View.GONE);

            List<BusinessMeasureDetail> businessHatcheryInDetailList = data.getBusinessHatcheryInDetailList();

            getViewBinding().boxCode.setText(data.getBoxCode());
            getViewBinding().eggCount.setText(data.getEggCount() + "");
            getViewBinding().inDate.setText(data.getInDate() + "");
            getViewBinding().inRate.setText(data.getInRate() + "");
            getViewBinding().remark.setText(DateUtils.getContent(data.getRemark()));
            getViewBinding().createByName.setText(data.getCreateByName());
            getViewBinding().recordRemark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);

            // Each column reads its value from the BusinessMeasureDetail field named by the second
            // argument.
            Column<String> areaIndex = new Column<>("回流", "areaIndex");
            Column<String> hatcheryCode = new Column<>("出雏器", "hatcheryCode");
            Column<String> shortName = new Column<>("蛋源品种", "shortName");
            Column<String> eggCount = new Column<>("入雏枚数", "eggCount");


            // This local data shadows the field, which keeps the EnterDetails response.
            TableData<BusinessMeasureDetail> data = new TableData<>("表格名", businessHatcheryInDetailList, areaIndex, hatcheryCode, shortName, eggCount);


            // Alternate row shading
            BaseCellBackgroundFormat<CellInfo> cellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    // Odd rows get the shaded background, so rows 1, 3, 5 alternate with the
                    // unshaded even rows.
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

            getViewBinding().table.getConfig().setContentCellBackgroundFormat(cellBackgroundFormat);

            getViewBinding().table.setTableData(data);
            getViewBinding().table.setData(businessHatcheryInDetailList);

        }
    }
}
