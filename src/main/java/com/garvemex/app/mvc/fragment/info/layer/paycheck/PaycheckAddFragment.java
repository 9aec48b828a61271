/*
 * Builds a new monthly salary sheet for one farm site, or edits an existing one, and sends it to
 * the server. initView picks the mode. With no "sysSalary" argument it starts one blank row, uses
 * the current year-month and sets type "post". With a passed sheet it copies that sheet's rows and
 * sets type "put". initData loads the site list, selects the site matching deptId through farm(),
 * and wires the clicks. farm() asks YtzhPresenter for that site's staff, which come back through
 * staff() into the adapter. Save and confirm both run addAffirm, which validates and posts through
 * LayerPresenter; addPaycheck then either opens the details screen or submits for approval,
 * depending on status.
 */
package com.garvemex.app.mvc.fragment.info.layer.paycheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPaycheckAddBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.PaycheckListBean;
import com.garvemex.app.global.bean.SysSalary;
import com.garvemex.app.global.bean.SysSalaryDetail;
import com.garvemex.app.global.bean.YtzhWageAddBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusBean;
import com.garvemex.app.mvc.fragment.info.approval.ImsBusinessTypeEnum;
import com.garvemex.app.mvc.fragment.info.layer.LayerController;
import com.garvemex.app.mvc.fragment.info.layer.LayerPresenter;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.garvemex.app.ytzh.YtzhContract;
import com.garvemex.app.ytzh.YtzhPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 工资列表+添加
 */
public class PaycheckAddFragment extends ApprovalStatusBean<FragmentPaycheckAddBinding> implements YtzhContract.Staff, LayerController.addPaycheck {

    /**
     * Site list from initData; it stays null until that response arrives, and the site picker does
     * nothing while it is null.
     */
    List<HouseLIstBean.Data> farmDateBeanList;
    PaycheckAddAdapter paycheckAddAdapter;
    /**
     * type is the request mode passed to addPaycheckList: initView always replaces its first value
     * with "post" for a new sheet or "put" for an edit.
     */
    String type, deptId;
    YtzhPresenter ytzhPresenter;
    LayerPresenter layerPresenter;
    SysSalary sysSalary;
    TextView tvRight;
    /**
     * The rows shown by the adapter; this list is attached to sysSalary on save and is what
     * addAffirm validates and sends.
     */
    private List<SysSalaryDetail> detailList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        type = "submitter-add";
        ViewTotHeader viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into("工资明细", "添加", false);
        tvRight = viewTotHeader.findViewById(R.id.tvRight);
        tvRight.setVisibility(View.VISIBLE);
        // In edit mode this argument is replaced by the sheet's own deptId further down.
        deptId = getArguments().getString("deptId");//场站ID
        sysSalary = (SysSalary) getArguments().getSerializable("sysSalary");
        layerPresenter = new LayerPresenter(this);
        ytzhPresenter = new YtzhPresenter(this);
        // No serialized sheet means a new one: the business date is today and one blank row is
        // added so the list starts non-empty.
        if (sysSalary == null) {
            sysSalary = new SysSalary();
            sysSalary.setBusinessDate(LocalDate.now().toString());
            detailList.add(new SysSalaryDetail());
            type = "post";
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM"); // 设置日期格式
            String formattedDate = LocalDate.now().format(formatter); // 使用格式化器格式化日期
            getViewBinding().yearMonth.setText(formattedDate);
            // Turns the "yyyy-MM" text just shown into the year and month fields of sysSalary,
            // which addAffirm requires.
            getYerMonth(getViewBinding().yearMonth.getText().toString());
        } else {
            // Edit mode: totals come from the stored sheet and are only recomputed after the
            // adapter reports a row change.
            detailList.addAll(sysSalary.getDetailList());
            type = "put";
            // The label is built from the stored year and month and is not parsed back, so
            // sysSalary keeps its existing values.
            getViewBinding().yearMonth.setText(sysSalary.getYear() + "-" + sysSalary.getMonth());
            deptId = sysSalary.getDeptId();
            getViewBinding().remark.setText(sysSalary.getRemark());
            getViewBinding().farmName.setText(sysSalary.getDeptName() + "");
            getViewBinding().postNameSize.setText("总人数：" + sysSalary.getTotalCount());
            getViewBinding().monthlySalary.setText("总实发工资：" + sysSalary.getTotalAmount());

        }

        paycheckAddAdapter = new PaycheckAddAdapter(detailList, getContext());
        // Recomputes totals on each row callback: the count includes every row, but the sum skips
        // null amounts. For rows 3000, null and 2500 it shows "总人数：3" and "总金额：5500.0".
        paycheckAddAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                getViewBinding().postNameSize.setText("总人数：" + detailList.size());
                double sum = detailList.stream().filter(detail -> detail.getSalaryAmount() != null)
                        .mapToDouble(detail -> detail.getSalaryAmount().doubleValue()).sum();
                getViewBinding().monthlySalary.setText("总金额：" + sum);
            }
        });
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(paycheckAddAdapter);
        // Reset so the first staff response goes through setPostNameList; only a manual site pick
        // switches it to "null".
        typePostNameList = "";
        setData();
    }

    /**
     * Stamps groupId from shared preferences ("" if none is stored) and the current deptId onto
     * the sheet; it is called again after each site pick so the sheet follows the chosen site.
     */
    public void setData() {
        sysSalary.setGroupId(SPUtils.getString(BaseApplication.instance, "groupId", ""));
        sysSalary.setDeptId(deptId);
    }

    @Override
    protected void initData() {
        super.initView();
        HouseMode houseMode = new HouseMode();
        // When the site list arrives, the site whose id equals deptId goes through farm(), which
        // shows its name and loads its staff; if none matches, no site is selected.
        houseMode.getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                farmDateBeanList = (List<HouseLIstBean.Data>) dateBean;
                if (farmDateBeanList != null && farmDateBeanList.size() != 0) {
                    HouseLIstBean.Data farm = farmDateBeanList.stream()
                            .filter(data -> data.getId().equals(deptId)).findFirst().orElse(null);
                    farm(farm);
                }
            }
        });
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    // The header's right button appends a blank row to the list.
                    case R.id.tvRight:
                        detailList.add(new SysSalaryDetail());
                        paycheckAddAdapter.notifyDataSetChanged();
                        break;
                    case R.id.farmRela://选择场站
                        if (farmDateBeanList == null) {
                            return;
                        }
                        OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Marks the next staff response as following a manual site change,
                                // so staff() calls setPostNameListNull instead of setPostNameList.
                                typePostNameList = "null";
                                HouseLIstBean.Data data = farmDateBeanList.get(options1);
                                farm(data);
                                setData();
                            }
                        });
                        // Picker entries are the site names in farmDateBeanList order, so options1
                        // indexes that list directly.
                        optionsPickerView.setPicker(farmDateBeanList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        optionsPickerView.show();
                        break;
                    case R.id.yearMonthRelativeLayout://选择日期
                        DateUtils.getDateMonth(getContext(), getViewBinding().yearMonth);
                        // The value picked in the month dialog is split by getYerMonth into
                        // sysSalary's year and month.
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                getYerMonth(ob.toString());
                            }
                        });
                        break;
                    case R.id.add:
                        // status 0 means save only; status 1 means save and then submit for
                        // approval. addPaycheck reads it when the response arrives.
                        status = 0;
                        sysSalary.setDetailList(detailList);
                        addAffirm();
                        break;
                    case R.id.affirm:
                        status = 1;
                        sysSalary.setDetailList(detailList);
                        addAffirm();
                        break;
                }

            }
        };

        tvRight.setOnClickListener(clickListener);
        getViewBinding().farmRela.setOnClickListener(clickListener);
        getViewBinding().yearMonthRelativeLayout.setOnClickListener(clickListener);
        getViewBinding().add.setOnClickListener(clickListener);
        getViewBinding().affirm.setOnClickListener(clickListener);

        // When the base class fires this callback, the activity returns result code 3000 and
        // closes.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                getActivity().setResult(3000, null);
                getActivity().finish();
            }
        });
    }

    /**
     * A null site is ignored. Otherwise deptId and the shown name change and the staff for that
     * site are requested.
     */
    public void farm(HouseLIstBean.Data data) {
        if (data != null) {
            deptId = data.getId();
            getViewBinding().farmName.setText(data.getDeptName());
            ytzhPresenter.getStaff(data.getId());
        }
    }

    /**
     * hasError and idSet are fields because the forEach lambda below cannot assign local
     * variables. addAffirm resets both on each call.
     */
    boolean hasError = false;
    Set<String> idSet = new HashSet();
    int status;

    /**
     * Checks the sheet in a fixed order: year present, row list present, then for each row a
     * non-null amount, a non-zero amount, a post name, a staff id and a staff id not already seen.
     * The first failure shows one toast and nothing is sent. Two rows with the same staff id fail
     * on the second row with that staff member's name.
     */
    public void addAffirm() {
        hasError = false;
        // getText().toString() gives a string, so the remark is copied every time, even when
        // empty.
        if (getViewBinding().remark.getText().toString() != null) {
            sysSalary.setRemark(getViewBinding().remark.getText().toString());
        }
        idSet.clear(); // 清空Set
        // 验证年月
        if (TextUtils.isEmpty(sysSalary.getYear())) {
            ToastUtils.showToast("年月不能为空");
            return;
        }

        // 验证详细列表
        if (sysSalary.getDetailList() == null) {
            ToastUtils.showToast("工资明细不能为空");
            return;
        }

        // 验证每一个详细信息
        sysSalary.getDetailList().forEach(detail -> {
            // A return here only ends the current lambda call; hasError makes every remaining row
            // skip, so only one toast appears.
            if (hasError) {
                return;
            }

            if (detail.getSalaryAmount() == null) {
                ToastUtils.showToast("实发工资不能为空");
                hasError = true;
                return;
            }

            // The zero check compares doubleValue, so any amount equal to zero is rejected while
            // negative amounts pass.
            if (detail.getSalaryAmount().doubleValue() == 0) {
                ToastUtils.showToast("实发工资不能为零");
                hasError = true;
                return;
            }

            if (detail.getPostName() == null) {
                ToastUtils.showToast("人员岗位不能为空");
                hasError = true;
                return;
            }
            String staffId = detail.getStaffId();

            if (staffId == null) {
                ToastUtils.showToast("ID不能为空");
                hasError = true;
                return;
            }
            // idSet holds the staff ids of the rows already checked, so the same person cannot
            // appear twice on one sheet.
            if (idSet.contains(staffId)) {
                ToastUtils.showToast("检测到重复人员：" + detail.getStaffName() + "，请处理后再提交");
                hasError = true;
                return;
            }
            idSet.add(staffId); // 添加到Set中
        });

        // 如果没有错误发生，继续执行后续操作
        if (!hasError) {
            // The server's answer comes back in addPaycheck.
            layerPresenter.addPaycheckList(sysSalary, type);
        }
    }


    /**
     * Set to "null" only after a manual site pick; staff() uses it to choose between the two
     * adapter setters.
     */
    String typePostNameList = "";//PostNameList是否需要特殊处理

    @Override
    public void staff(YtzhWageAddBean data) {
        // An unsuccessful staff response leaves the adapter's post names unchanged.
        if (data.isSucceeded()) {
            if (typePostNameList.equals("null")) {
                paycheckAddAdapter.setPostNameListNull(data.getData());
            } else {
                paycheckAddAdapter.setPostNameList(data.getData());
            }
        }
    }

    /**
     * Parses "yyyy-MM" text and writes the year as four digits and the month as two zero-padded
     * digits into sysSalary.
     */
    public void getYerMonth(String data) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        Date parse = null;
        try {
            parse = sdf.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", Locale.getDefault());
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM", Locale.getDefault());
        sysSalary.setMonth(sdfMonth.format(parse));
        sysSalary.setYear(sdfYear.format(parse));

    }

    /**
     * 添加
     *
     * @param baseResponseBean
     */
    @Override
    public void addPaycheck(PaycheckListBean baseResponseBean) {
        // With status 1 it fills the inherited map with the saved sheet's group, site, id,
        // business type and number, then calls getApproval with the submit path. Otherwise it
        // opens the details screen for the new id and closes with result 3000.
        if (baseResponseBean.isSucceeded()) {
            SysSalary data = baseResponseBean.getData();
            if (data != null) {
                if (status == 1) {
                    map.put("groupId", data.getGroupId());
                    map.put("deptId", data.getDeptId());
                    map.put("businessId", data.getId());
                    map.put("businessType", ImsBusinessTypeEnum.BUSINESS_SALARY.getCode());
                    map.put("businessNo", data.getBusinessNo());
                    getApproval("report/ims/approval/submit");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("sysSalaryId", data.getId());
                    bundle.putString("type", "submitter");
                    toFragmentPage(VeinRouter.PAYCHECKDETAILSFRAGMENT.setBundle(bundle));
                    getActivity().setResult(3000, null);
                    getActivity().finish();
                }
            }

        }
    }
}
