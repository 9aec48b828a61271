/*
 * Runs the screen for creating, editing, viewing or revoking a chick payment application: a header
 * (breeding company, apply date, organisation, remark) plus an editable list of detail rows.
 * initView reads the list row passed in the arguments to get the status and id, then wires the
 * adapter and the title fragments. initData wires the buttons, calls type() to set what may be
 * edited, and then either builds a blank application or loads an existing one by id. Row fields
 * are filled from option pickers or from a search screen that reports back through
 * onActivityResult, and setData checks the rows and sends them with post or put. The callbacks
 * share detail, detailList, position and lookup lists that are filled asynchronously, and initView
 * must run before initData because type() uses chickenAddAdapter and permissionList.
 */
package com.garvemex.app.mvc.fragment.chicken;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickenAddBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.BreedCompListBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.ChickPayApplyBean;
import com.garvemex.app.global.bean.ChickPayApplyListBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PkOrgBean;
import com.garvemex.app.global.bean.SysBreedCompDept;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.ChickenAddAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.AuditDialog;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveFragment;
import com.garvemex.app.mvc.model.ApproveModel;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.view.ScrollLinearLayoutManager;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ChickenAddFragment extends BaseFragment<FragmentChickenAddBinding> {
    /**
     * Id of the application being shown, taken from the list row; it stays empty for a new
     * application, which is what sends initData down the blank-form branch.
     */
    private String id;
    /**
     * Status of the shown application; it stays 0 when no row was passed, and 0 both makes every
     * field editable in type() and makes setData use post instead of put.
     */
    int approvalStatus;
    /**
     * Application body that is sent on save; initData either creates it or replaces it with the
     * loaded detail, and the pickers and setData write into it.
     */
    ChickPayApplyBean.Data detail;
    ChickPayApplyListBean.Rows data;

    ChickenAddAdapter chickenAddAdapter;

    ApproveModel approveModel = new ApproveModel();
    List<String> permissionList;
    @Override
    protected void initView() {
        // Permission codes kept in SPUtils; type() checks them for the edit permission before
        // showing the submit, save or revoke buttons.
        permissionList  = SPUtils.getList("permissionList");
        // getArguments() is dereferenced directly, so this fragment needs an arguments bundle even
        // when no "data" row is in it.
        data = (ChickPayApplyListBean.Rows) getArguments().getSerializable("data");
        //明细
        if(data != null){
            approvalStatus = data.getApprovalStatus();
            id = data.getId();
        }
        getViewBinding().swipeRecyclerView.setLayoutManager(new ScrollLinearLayoutManager(getContext()));
        chickenAddAdapter = new ChickenAddAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(chickenAddAdapter);
        // The title's right-hand action appends an empty detail row, so the user can add as many
        // rows as they need.
        Title1Fragment title1Fragment = new Title1Fragment();
        TitleBean titleBean = new TitleBean();
        titleBean.setTitle(getString(R.string.鸡苗付款申请明细));
        titleBean.setABoolean(true);
        titleBean.setTitleRight(getString(R.string.新增));
        titleBean.setImg(R.mipmap.ic_add1);
        title1Fragment.setData(titleBean);
        title1Fragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object content) {
                ChickPayApplyBean.Data.DetailList detailList1 = new ChickPayApplyBean.Data.DetailList();
                detailList.add(detailList1);
                chickenAddAdapter.notifyDataSetChanged();
            }
        });
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_title, title1Fragment)
                .commitAllowingStateLoss();

        // The second title only labels the remark section and has no action.
        Title1Fragment title1Fragment_1 = new Title1Fragment();
        title1Fragment_1.setData(new TitleBean(getString(R.string.备注), 0, false));
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_title1, title1Fragment_1)
                .commitAllowingStateLoss();


        // The adapter reports which field was tapped (content) and in which row (position);
        // position is stored in the field so the async pickers and onActivityResult know which row
        // to write into.
        chickenAddAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object content, int position, int data) {
                ChickenAddFragment.this.position = position;
                Bundle bundle = new Bundle();
                List<GeneralData> generalDataList = new ArrayList<>();
                switch (content.toString()) {
                    // Batches are reloaded for this row's farm on every tap, and the picker's
                    // index maps back into batchList: with batchList [A, B], picking index 1
                    // writes B's name and id into the row.
                    case "batchId":
                        BatchMode batchMode = new BatchMode();


                        batchMode.getChickenBatch(detailList.get(position).getDeptId(),
                                new GeneralController() {
                                    @Override
                                    public void onData(Object dateBean) {
                                        batchList = (List<BatchHouse.Data>) dateBean;
                                        OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                                            @Override
                                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                                // Reads the position field at selection time, not
                                                // the tap parameter, so the row is the one recorded
                                                // by the most recent tap.
                                                detailList.get(ChickenAddFragment.this.position).setBatchName(batchList.get(options1).getBatchName());
                                                detailList.get(ChickenAddFragment.this.position).setBatchId(batchList.get(options1).getId());
                                                chickenAddAdapter.notifyDataSetChanged();
                                            }
                                        });
                                        optionsPickerView.setPicker(batchList.stream().map(data -> data.getBatchName()).collect(Collectors.toList()));
                                        optionsPickerView.show();

                                    }
                                });

                        break;
                    // Farm options come from DeptNameList, the farms of the chosen company, with
                    // the deptId as a string key and the name as the label; the choice returns
                    // through onActivityResult with request code 3000.
                    case "deptName":
                        for (SysBreedCompDept sysBreedCompDept : DeptNameList) {
                            generalDataList.add(new GeneralData(sysBreedCompDept.getDeptId()+"", sysBreedCompDept.getDeptName(), false));
                        }
                        bundle.putString("type", "deptName");
                        bundle.putSerializable("data", (Serializable) generalDataList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle),3000);
                        break;
                    // Variety options are labelled "manufacturer-strainName", keyed by the variety
                    // id, and share request code 3000 with the farm search; the "type" extra tells
                    // the two apart.
                    case "varietyId":
                        for (BreedingVarietyBean.Data varietyIdList1 : varietyIdList) {
                            generalDataList.add(new GeneralData(varietyIdList1.getId()+"", varietyIdList1.getManufacturer() + "-" + varietyIdList1.getStrainName(), false));
                        }
                        bundle.putString("type", "varietyId");
                        bundle.putSerializable("data", (Serializable) generalDataList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle),3000);
                        break;
                    // Removing the last row is allowed here; setData then refuses to save an empty
                    // list.
                    case "delete":
                        detailList.remove(position);
                        chickenAddAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });

    }

    /**
     * Variety options, filled by initData's getBreedingVariety call and read when the variety
     * search is opened.
     */
    List<BreedingVarietyBean.Data> varietyIdList;
    HouseMode houseMode = new HouseMode();
    /**
     * Closing this dialog through its listener finishes the hosting activity.
     */
    AuditDialog auditDialog = new AuditDialog();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search screen returns "type" (which field) and "data", a GeneralData whose K is the
        // id and V the label; the values are written to the row at the position last tapped.
        if (data != null && requestCode == 3000) {
            String type = data.getStringExtra("type");
            ChickPayApplyBean.Data.DetailList detailList1 = detailList.get(position);
            GeneralData data1 = (GeneralData) data.getSerializableExtra("data");
            switch (type) {
                case "varietyId":
                    // The key was built as id + "" when the list was opened, so it parses back to
                    // the variety id.
                    detailList1.setVarietyId(Integer.valueOf(data1.getK().toString()));
                    detailList1.setVarietyName(data1.getV().toString());
                    break;
                case "deptName":
                    // A batch belongs to one farm, so a different farm clears the row's batch.
                    if (!data1.getK().toString().equals(detailList1.getDeptId())) {
                        detailList1.setBatchId(null);
                        detailList1.setBatchName(null);
                    }
                    detailList1.setDeptName(data1.getV().toString());
                    detailList1.setDeptId(data1.getK().toString());
                    // Preloads the batches of the newly chosen farm into batchList.
                    BatchMode batchMode = new BatchMode();
                    batchMode.getChickenBatch(data1.getK().toString(),
                            new GeneralController() {
                                @Override
                                public void onData(Object dateBean) {
                                    batchList = (List<BatchHouse.Data>) dateBean;
                                }
                            });
                    break;
            }
            chickenAddAdapter.notifyDataSetChanged();
        }
        // Request code 8000 carries an organisation choice; its label goes to the pkOrg text and
        // its key to detail's pkOrg code, and a missing intent or missing data changes nothing.
        switch (requestCode) {
            case 8000:
                if (data == null) {
                    return;
                }
                if (data != null) {
                    GeneralData typeName = (GeneralData) data.getSerializableExtra("data");
                    if (typeName == null) {
                        return;
                    }
                    getViewBinding().pkOrg.setText(typeName.getV().toString());
                    detail.setPkOrg(typeName.getK().toString());
                }
                break;
        }

    }
    /**
     * Detail rows of the application, handed to the adapter; initData replaces the list, either
     * with a new one or with the loaded detail's list.
     */
    List<ChickPayApplyBean.Data.DetailList> detailList = new ArrayList<>();
    @Override
    protected void initData() {
        // One no-double-click listener serves all six views wired below; any other view id
        // reaching it throws IllegalStateException.
        NoDoubleClickListener onClickListener_ = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    // Choosing a company sets compId, switches DeptNameList to that company's
                    // farms and resets the rows to one empty row, since the farms picked for the
                    // old company no longer belong to it.
                    case R.id.compIdImg:
                        OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                getViewBinding().compId.setText(breedCompLis.get(options1).getCompName());
                                detail.setCompId(breedCompLis.get(options1).getId());
                                DeptNameList = breedCompLis.get(options1).getCompDeptList();
                                detailList.clear();
                                ChickPayApplyBean.Data.DetailList detailList1 = new ChickPayApplyBean.Data.DetailList();
                                detailList.add(detailList1);
                                chickenAddAdapter.notifyDataSetChanged();
                            }
                        });
                        optionsPickerView.setPicker(breedCompLis.stream().map((BreedCompListBean.Data data) -> {
                            return data.getCompName();
                        }).collect(Collectors.toList()));
                        optionsPickerView.show();
                        break;
                    case R.id.imgName:
                    case R.id.nameTv:
                        // Both the calendar icon and the date text open the date picker, which
                        // writes into nameTv; setData later reads the date back from there.
                        DateUtils.getDateDay(getContext(), getViewBinding().nameTv);
                        break;
                    case R.id.submit:
                        // Submit sends status 2 and save sends status 1; both go through setData,
                        // which checks the rows before anything is sent.
                        detail.setApprovalStatus(2);
                        setData();
                        break;
                    case R.id.save:
                        detail.setApprovalStatus(1);
                        setData();
                        break;
                    case R.id.revocation:
                        ToastDialog toastDialog = new ToastDialog();
                        // The progress dialog is shown before the request and dismissed in the
                        // callback, and the screen closes only when the callback returns a
                        // non-null result.
                        toastDialog.show(getChildFragmentManager(), "");
                        // Revoking sends the application back with status 1 and, once it has
                        // succeeded, closes the screen.
                        detail.setApprovalStatus(1);
                        approveModel.revocation(detail, new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                if (dateBean != null) getActivity().finish();
                            }
                        });
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + v.getId());
                }
            }
        };

        getViewBinding().compIdImg.setOnClickListener(onClickListener_);
        getViewBinding().save.setOnClickListener(onClickListener_);
        getViewBinding().submit.setOnClickListener(onClickListener_);
        getViewBinding().revocation.setOnClickListener(onClickListener_);
        getViewBinding().imgName.setOnClickListener(onClickListener_);
        getViewBinding().nameTv.setOnClickListener(onClickListener_);

        auditDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... content) {
                getActivity().finish();
            }
        });
        // Runs before loading so the buttons and edit mode match approvalStatus, which initView
        // took from the passed row.
        type();
        detailList = new ArrayList<>();
        // New application: the first company's farms are used by default, and the form starts as a
        // blank detail with one empty row, today's ISO date (for example 2024-05-01 from
        // LocalDate.toString) and the default organisation from getPkOrg.
        if (TextUtils.isEmpty(id)) {
            // A null or empty company list leaves DeptNameList unset, so the farm search then has
            // nothing to iterate.
            houseMode.getBreedCompList(new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    breedCompLis = (List<BreedCompListBean.Data>) dateBean;
                    if (breedCompLis == null || breedCompLis.size() == 0) {
                        return;
                    }
                    DeptNameList = breedCompLis.get(0).getCompDeptList();
                }
            });
            // detail is created here, before getPkOrg is called, because getPkOrg's callback reads
            // and writes detail.
            detail = new ChickPayApplyBean.Data();


            detailList = new ArrayList<>();
            ChickPayApplyBean.Data.DetailList detailList1 = new ChickPayApplyBean.Data.DetailList();
            detailList.add(detailList1);
            chickenAddAdapter.setData(detailList);
            getViewBinding().nameTv.setText(LocalDate.now().toString() + "");
            getPkOrg();
        } else {
            // Existing application: loads it by id behind a progress dialog, then fills the
            // header, the rows and the approval history from the result.
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            approveModel.approveDetail(id, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    detail = (ChickPayApplyBean.Data) dateBean;
                    getViewBinding().pkOrg.setText(DateUtils.getContent(detail.getPkOrgName()));
                    getViewBinding().nameTv.setText(detail.getApplyDate());
                    getViewBinding().remark.setText(detail.getRemark());
                    getViewBinding().compId.setText(detail.getCompName());
                    detailList = detail.getDetailList();
                    chickenAddAdapter.setData(detailList);

                    //审核信息
                    ApproveFragment approveFragment = new ApproveFragment();
                    approveFragment.setData(detail.getApprovalList());
                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approve, approveFragment).commitAllowingStateLoss();

                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    //预设数据
                    getPkOrg();
                    //养殖公司不让修改
                    getViewBinding().compIdImg.setVisibility(View.GONE);
                    // Restores the farm options by finding the company whose id equals the saved
                    // compId, since the company picker is hidden and will not set them.
                    houseMode.getBreedCompList(new GeneralController() {
                        @Override
                        public void onData(Object dateBean) {
                            breedCompLis = (List<BreedCompListBean.Data>) dateBean;
                            if (breedCompLis == null || breedCompLis.size() == 0) {
                                return;
                            }
                            breedCompLis.forEach(data -> {
                                if (data.getId().equals(detail.getCompId())) {
                                    DeptNameList = data.getCompDeptList();
                                }
                            });
                        }
                    });

                }
            });
        }
        DictionariesModel dictionariesModel = new DictionariesModel();
        // Loads the variety options used by the varietyId search.
        dictionariesModel.getBreedingVariety(202, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList = (List<BreedingVarietyBean.Data>) dateBean;

            }
        });

    }
    List<PkOrgBean.Data> pkOrgList;

    /**
     * Loads the organisations; when detail has no pkOrg it takes the first entry's code and name,
     * otherwise it shows the name of the entry whose code matches. A null or empty list leaves the
     * form unchanged.
     */
    public void getPkOrg() {
        houseMode.getPkOrg(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                pkOrgList = (List<PkOrgBean.Data>) dateBean;
                if (pkOrgList == null || pkOrgList.size() == 0) {
                    return;
                }

                //默认赋值
                if (detail.getPkOrg() == null) {
                    PkOrgBean.Data data = pkOrgList.get(0);
                    detail.setPkOrg(data.getPkCode());
                    getViewBinding().pkOrg.setText(data.getName());
                } else {
                    pkOrgList.forEach(data -> {
                        if (data.getPkCode().equals(detail.getPkOrg())) {
                            getViewBinding().pkOrg.setText(data.getName());
                        }
                    });
                }
            }
        });
    }
    List<BreedCompListBean.Data> breedCompLis;
    List<SysBreedCompDept> DeptNameList;
    List<BatchHouse.Data> batchList;
    int position;

    /**
     * Hides every action and locks rows and remark first, then opens only what the status allows,
     * so a status not handled below stays fully read-only.
     */
    public void type() {
        getViewBinding().pkOrgRelativeLayout.setVisibility(View.GONE);


        getViewBinding().cardViewSubmit.setVisibility(View.GONE);
        getViewBinding().cardViewSave.setVisibility(View.GONE);
        getViewBinding().cardViewRevocation.setVisibility(View.GONE);
        getViewBinding().compIdImg.setVisibility(View.GONE);
        getViewBinding().imgName.setVisibility(View.GONE);

        chickenAddAdapter.setEditMode(false);
        getViewBinding().remark.setFocusable(false);
        getViewBinding().remark.setFocusableInTouchMode(false);
        // Status 0, 1 or 4 makes rows, remark, date and company editable and, with the edit
        // permission, shows submit and save; status 2 with that permission shows only revoke; 3 or
        // 5 shows the organisation row. For example status 2 without the permission shows no
        // button at all.
        switch (approvalStatus) {
            case 0:
            case 1:
            case 4:
                if (permissionList.contains("ytzh:chickPaymentApplication:edit")) {
                    getViewBinding().cardViewSubmit.setVisibility(View.VISIBLE);
                    getViewBinding().cardViewSave.setVisibility(View.VISIBLE);
                }
                chickenAddAdapter.setEditMode(true);
                getViewBinding().remark.setFocusable(true);//可以编辑
                getViewBinding().remark.setFocusableInTouchMode(true);//设置触摸聚焦
                getViewBinding().imgName.setVisibility(View.VISIBLE);
                getViewBinding().compIdImg.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (permissionList.contains("ytzh:chickPaymentApplication:edit")) {
                    getViewBinding().cardViewRevocation.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
            case 5:
                getViewBinding().pkOrgRelativeLayout.setVisibility(View.VISIBLE);
                break;

        }
    }


    /**
     * Checks the form, copies the header fields into detail and saves it; any failed check shows a
     * toast and sends nothing.
     */
    public void setData() {
        String str = getContext().getResources().getString(R.string.errorMessage);
        if (detailList == null || detailList.size() == 0) {
            ToastUtils.showToast(getString(R.string.请最少保留一条数据));
            return;
        }
        if (TextUtils.isEmpty(getViewBinding().nameTv.getText().toString())) {
            ToastUtils.showToast(getString(R.string.申请日期) + str);
            return;
        }
        int i = 0;
        // Each row needs a farm name, a batch id, a variety name and a non-zero count and unit
        // price; the first missing field shows its label followed by errorMessage and stops the
        // save.
        for (ChickPayApplyBean.Data.DetailList chickPayApplyBean : detailList) {
            if (TextUtils.isEmpty( chickPayApplyBean.getDeptName())) {
                ToastUtils.showToast(getString(R.string.养殖场) + str);
                return;
            }
            if (TextUtils.isEmpty(chickPayApplyBean.getBatchId())) {
                ToastUtils.showToast(getString(R.string.批次) + str);
                return;
            }
            if (TextUtils.isEmpty(chickPayApplyBean.getVarietyName())) {
                ToastUtils.showToast(getString(R.string.品种) + str);
                return;
            }
            if (chickPayApplyBean.getVarietyCount() == 0) {
                ToastUtils.showToast(getString(R.string.计价数量) + str);
                return;
            }
            if (chickPayApplyBean.getUnitPrice() == 0) {
                ToastUtils.showToast(getString(R.string.单价) + str);
                return;
            }
            i++;
        }
        if (i != detailList.size()) {
            return;
        }
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        detail.setRemark(getViewBinding().remark.getText().toString());
        detail.setApplyDate(getViewBinding().nameTv.getText().toString());

        // The applicant's deptId and groupId come from SPUtils, with an empty string when they are
        // not stored.
        detail.setDeptId(SPUtils.getString(BaseApplication.instance, "deptId", ""));
        detail.setGroupId(SPUtils.getString(BaseApplication.instance, "groupId", ""));
        // Rows are numbered from 1 in list order, so three rows get orderNum 1, 2 and 3.
        for (int i1 = 0; i1 < detailList.size(); i1++) {
            detailList.get(i1).setOrderNum(i1 + 1);
        }
        detail.setDetailList(detailList);


        String method = "post";
        // Status 0 means the application was never saved, so it is created with post; any other
        // status updates it with put.
        if (approvalStatus != 0) {
            method = "put";
        }
        approveModel.save(method, detail, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                ObjectData data = (ObjectData) dateBean;
                // Posts to the main looper so the dialog, the toast and finish() run on the UI
                // thread whatever thread delivers the callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        // The screen closes only on success, and the server message is shown as a
                        // toast in both cases.
                        if (data.isSucceeded()) {
                            getActivity().finish();
                        }
                        ToastUtils.showToast(data.getMsg());
                    }
                });
            }
        });

    }
}
