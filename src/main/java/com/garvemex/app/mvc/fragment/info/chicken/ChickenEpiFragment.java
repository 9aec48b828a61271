/*
 * Shows a table of epi values per house for one batch at fixed day ages. initView reads the batch
 * from the "res" argument, sizes the table to the screen, can switch to landscape full screen, and
 * asks ChickenPresenter for the values. The presenter answers through epi, which turns each house
 * into one table row with one column per day age. It then shows either the table or the
 * empty-state view.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickenReportBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.EpiBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ChickenEpiFragment extends BaseFragment<FragmentChickenReportBinding> implements ChickenContract.getEpi {
    RecPoultryBatchRes batchData;
    ChickenPresenter chickenPresenter;
    RelativeLayout core_title;

    @Override
    protected void initView() {
        // These two rows of the report layout are not used on this page.
        getViewBinding().linearNo1.setVisibility(View.GONE);
        getViewBinding().linearNo2.setVisibility(View.GONE);

        batchData = (RecPoultryBatchRes) getArguments().getSerializable("res");
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(24, getContext()));
        chickenPresenter = new ChickenPresenter(this);

        core_title = getView().findViewById(R.id.core_title);
        // The "type" argument is used directly as a visibility constant, so it must be
        // View.VISIBLE, INVISIBLE or GONE; a missing key reads as 0, which is VISIBLE.
        core_title.setVisibility(getArguments().getInt("type"));

        if (getArguments().getInt("type") == 0) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //全屏显示
        }
        // Without a batch, only the empty-state view is shown and no request is made.
        if (batchData == null) {
            line_zwsj.setVisibility(View.VISIBLE);
            return;
        }
        // The day ages requested here match the epi7 to epi45 setters used in epi; an age outside
        // this list would never be filled.
        chickenPresenter.getEpi(batchData.getId(), "7,14,21,28,35,36,37,38,39,40,41,42,43,44,45");
    }
    

    @Override
    protected void initData() {


    }

    @Override
    public void epi(final EpiBean bean) {
        // One InfoList per house, in the order the response lists the houses.
        final List<EpiBean.Data.InfoList> list = new ArrayList<EpiBean.Data.InfoList>();
        // A failed response or null data leaves this list empty, which the check below turns into
        // the empty-state view.
        if (bean.isSucceeded() && bean.getData() != null) bean.getData().forEach(data -> {
            EpiBean.Data.InfoList infoList = new EpiBean.Data.InfoList();
            infoList.setHouseDeptName(data.getHouseDeptName());
            infoList.setHouseDeptId(data.getHouseDeptId());
            data.getInfoList().forEach(listBean -> {
                // An entry is kept only if it belongs to the same house and its day age is one of
                // the 15 columns. For example, this house's day-14 entry sets epi14, while a
                // day-15 entry or another house's entry is dropped. If a day age repeats, the last
                // entry wins.
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 7) {
                    infoList.setEpi7(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 14) {
                    infoList.setEpi14(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 21) {
                    infoList.setEpi21(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 28) {
                    infoList.setEpi28(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 35) {
                    infoList.setEpi35(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 36) {
                    infoList.setEpi36(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 37) {
                    infoList.setEpi37(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 38) {
                    infoList.setEpi38(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 39) {
                    infoList.setEpi39(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 40) {
                    infoList.setEpi40(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 41) {
                    infoList.setEpi41(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 42) {
                    infoList.setEpi42(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 43) {
                    infoList.setEpi43(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 44) {
                    infoList.setEpi44(listBean.getEpi());
                }
                if (data.getHouseDeptId().equals(listBean.getHouseDeptId()) && listBean.getDayAge() == 45) {
                    infoList.setEpi45(listBean.getEpi());
                }
            });
            list.add(infoList);
        });


        BaseCellBackgroundFormat cellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Odd rows get the light background so rows alternate; even rows, and the text
                // color, return 0.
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

        // The table is hidden whenever no rows were built, including when a failed response still
        // carries data.
        if (bean.getData() == null || bean.getData().size() == 0 || list.size() == 0) {
            getViewBinding().table.setVisibility(View.GONE);
            line_zwsj.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().table.setVisibility(View.VISIBLE);
            getViewBinding().table.setData(list);
            line_zwsj.setVisibility(View.GONE);
        }
    }
}
