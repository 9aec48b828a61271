/*
 * Shows the latest production-day totals (alive, dead, culled, loss rate) for one approved batch
 * of a chosen farm, and lets the user switch farm or batch through pickers. The farm id and an
 * initial batch come from the fragment arguments, and initView shows that batch at once through
 * type(). Picking a farm stores its id and calls getBatch(), which reloads the approved batches
 * and shows the first. Picking a batch calls type() directly. Every load ends by passing the
 * report data and batch to onClickListenerPositionObjectObject, which must be set before any of
 * these callbacks run.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFarmInfoBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.ProDailyDetailBean;
import com.garvemex.app.global.bean.RecProDailyBroiler;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.HouseMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class InfoMagFarmInfoFragment extends BaseFragment<FragmentFarmInfoBinding> implements View.OnClickListener {
    BatchMode batchMode = new BatchMode();
    HouseMode houseMode = new HouseMode();
    List<HouseLIstBean.Data> houseList;
    private String deptId;

    //列表选择监听
    public OnClickListenerPositionObjectObject onClickListenerPositionObjectObject;

    @Override
    public void onResume() {
        super.onResume();
        // The farm picker's selection handler is registered on each resume. onClick fills
        // PvOptions.pvOptions with houseList names in list order, so options1 indexes straight
        // into houseList.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                deptId = houseList.get(options1).getId();
                getViewBinding().farmName.setText(houseList.get(options1).getDeptName());
                getBatch();
            }
        });
    }

    @Override
    protected void initView() {
        getViewBinding().farmName.setOnClickListener(this);
        getViewBinding().imgCut.setOnClickListener(this);
        deptId = getArguments().getString("deptId");
        batchBean = (BatchHouse.Data) getArguments().getSerializable("batchBean");
        batchBeanList = (List<BatchHouse.Data>) getArguments().getSerializable("batchBeanList");
        if (batchBean != null) {
            type();
        }
    }

    public void getBatch() {
        batchMode.getBatch(deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<BatchHouse.Data> list = (List<BatchHouse.Data>) dateBean;
                // With no batches for the farm, every counter is reset to zero or "--", and the
                // listener gets (null, null) so the host can clear its own views.
                if (list == null || list.size() == 0) {
                    getViewBinding().aliveNum.setText("0");
                    getViewBinding().deadNum.setText("0");
                    getViewBinding().weedNum.setText("0");
                    getViewBinding().deathRate.setText("0%");
                    getViewBinding().reportDate.setText("日期：--");
                    getViewBinding().batchName.setText("--");
                    batchBeanList = new ArrayList<>();
                    onClickListenerPositionObjectObject.onItemClick(null, null);
                } else {
                    // Only batches with approvalStatus 3 are kept and offered in the batch picker.
                    // If none qualify, the previous figures stay on screen and the listener is not
                    // called.
                    List<BatchHouse.Data> list2 = list.stream()
                            .filter(x -> x.getApprovalStatus() == 3)
                            .collect(Collectors.toList());
                    batchBeanList = list2;
                    if (list2 == null || list2.size() == 0) {
                        return;
                    }
                    // The first approved batch in server order becomes the displayed one.
                    batchBean = list2.get(0);
                    type();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // houseList stays null until this callback returns, and onClick ignores farm taps until
        // then.
        houseMode.getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                houseList = (List<HouseLIstBean.Data>) dateBean;
            }
        });
        getViewBinding().batchName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionsPickerView pvOption = PvOptions.initOptionPicker1(InfoMagFarmInfoFragment.this.getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Guards against a picker index beyond the current batch list.
                        if (options1 >= batchBeanList.size()) return;
                        batchBean = batchBeanList.get(options1);

                        type();
                    }
                });
                // Picker rows are batch names in batchBeanList order, so options1 maps back to the
                // same entry.
                pvOption.setPicker(batchBeanList.stream()
                        .map(x -> x.getBatchName())
                        .collect(Collectors.toList()));
                pvOption.show();
            }
        });
    }

    BatchHouse.Data batchBean;
    List<BatchHouse.Data> batchBeanList;

    /**
     * Shows the farm and batch name of batchBean, then loads its last production daily and sums it
     * into the counters.
     */
    public void type() {
        getViewBinding().farmName.setText(DateUtils.getContent(batchBean.getDeptName()));
        // A batch with status 99 gets the "(已结束)" suffix after its name.
        getViewBinding().batchName.setText(batchBean.getBatchName() + (batchBean.getStatus() == 99 ? "(已结束)" : ""));
        batchMode.getLastProDaily(deptId, batchBean.getId(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                ProDailyDetailBean.Data data = (ProDailyDetailBean.Data) dateBean;
                if (data != null) {
                    List<RecProDailyBroiler> list = data.getBroilerList();
                    RecProDailyBroiler pro = new RecProDailyBroiler();
                    pro.setAliveNum(0);
                    pro.setWeedNum(0);
                    pro.setDeadNum(0);
                    // Each broiler row adds to the totals. A row whose aliveNum is null adds
                    // nothing to the alive total.
                    for (RecProDailyBroiler x : list) {
                        pro.setAliveNum(x.getAliveNum() != null ? x.getAliveNum() + pro.getAliveNum() : pro.getAliveNum());
                        pro.setWeedNum(x.getWeedNum() + pro.getWeedNum());
                        pro.setDeadNum(x.getDeadNum() + pro.getDeadNum());
                    }

                    getViewBinding().aliveNum.setText(pro.getAliveNum() + "");
                    getViewBinding().deadNum.setText(pro.getDeadNum() + "");
                    getViewBinding().weedNum.setText(pro.getWeedNum() + "");

                    // The denominator counts alive, dead and culled birds together.
                    double alives = pro.getDeadNum() + pro.getWeedNum() + pro.getAliveNum();
                    // The rate is a percentage of that total, and a zero total gives 0 rather than
                    // a division by zero. Example: dead 2, culled 1, alive 97 gives 3 / 100 * 100
                    // = 3.0.
                    double deathRate = alives != 0 ? (pro.getDeadNum() + pro.getWeedNum()) * 1f / alives * 100 : 0;
                    // The threshold is in percent units, so anything above 0.1% is shown in red.
                    if (deathRate > 0.1) {
                        getViewBinding().deathRate.setTextColor(getContext().getResources().getColor(R.color.red));
                    } else {
                        getViewBinding().deathRate.setTextColor(getContext().getResources().getColor(R.color.colorMain));
                    }
                    // Rounded half-up to two decimals, so 3.0 shows as "3.00%".
                    getViewBinding().deathRate.setText(new BigDecimal(deathRate).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                    getViewBinding().reportDate.setText(data.getReportDate());
                }
                // Called even when data is null, so the listener must accept a null report.
                onClickListenerPositionObjectObject.onItemClick(data, batchBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the farm name and the switch icon open the same farm picker.
            case R.id.farmName:
            case R.id.imgCut:
                if (houseList == null) {
                    break;
                }
                PvOptions.pvOptions.setPicker(houseList.stream()
                        .map(x -> x.getDeptName())
                        .collect(Collectors.toList()));
                PvOptions.pvOptions.show();
                break;
        }
    }

    public OnClickListenerPositionObjectObject getOnClickListenerPositionObjectObject() {
        return onClickListenerPositionObjectObject;
    }

    public void setOnClickListenerPositionObjectObject(OnClickListenerPositionObjectObject onClickListenerPositionObjectObject) {
        this.onClickListenerPositionObjectObject = onClickListenerPositionObjectObject;
    }
}
