/*
 * Lets the user build or edit the housing-entry rows for the one batch passed in the "data"
 * argument, then check them and save, submit or revoke the document. Without an id a single blank
 * row and today's date are prepared; with an id the stored document is fetched and shown instead.
 * Pickers and a search screen write into the row at the shared position field, and the shared type
 * string picks the field; the adapter click handler sets both first. The house, chicken type,
 * variety and feeding policy lists load asynchronously and must arrive before their pickers or the
 * default chicken type can work. The approval status from the arguments and an edit permission
 * decide which buttons appear and whether rows can be edited.
 */
package com.garvemex.app.mvc.fragment.fodder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchHouseAddBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BatchHouseBean;
import com.garvemex.app.global.bean.BatchHouseDetailBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.FeedingPolicyBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.ObjectData;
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
import com.garvemex.app.mvc.adapter.BatchHouseAddAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.AuditDialog;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveFragment;
import com.garvemex.app.mvc.model.BatchHouseMode;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.view.ScrollLinearLayoutManager;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class BatchHouseAddFragment extends BaseFragment<FragmentBatchHouseAddBinding> implements IotContract.getAlive {
    BatchHouseMode batchHouseMode = new BatchHouseMode();
    BatchHouseBean.Rows data;
    BatchHouseDetailBean.Data detail;
    /**
     * Field tapped last, such as "deptName" or "wkFlag"; set by the adapter click handler and read
     * by the picker callback in onResume.
     */
    String type;
    /**
     * Row most recently created, either for a new document or by the title's add button; variety()
     * writes the default chicken type into it.
     */
    BatchHouseDetailBean.Data.DetailList addDetail;
    List<BatchHouseDetailBean.Data.DetailList> detailList = new ArrayList<>();
    BatchHouseAddAdapter batchHouseAddAdapter;
    /**
     * Index of the row tapped last; picker and search callbacks write into
     * detailList.get(position), so it must be set before they fire.
     */
    int position;
    DictionariesModel dictionariesModel = new DictionariesModel();
    List<BreedingVarietyBean.Data> varietyIdList;
    List<DictionariesBean.DataBean> chickenTypeList;
    List<FeedingPolicyBean.Data> feedingPolicyList;
    List<HouseLIstBean.Data> houseList;
    HouseMode houseMode = new HouseMode();
    private String deptId;
    private String id;
    /**
     * Taken from the batch argument; 0, 1 and 4 make the form editable, 2 allows revocation, and 0
     * makes setData send "post" instead of "put".
     */
    int approvalStatus;
    List<String> permissionList = SPUtils.getList("permissionList");
    List<GeneralData> wkFlagList = new ArrayList<>();
    AuditDialog auditDialog = new AuditDialog();
    IotPresenter iotPresenter;
    Map<String, Object> map;

    @Override
    public void onResume() {
        super.onResume();
        // The option picker is rebuilt on each resume, and its callback resolves index i against
        // the list the click handler mapped into the picker, so element i of that list is the
        // chosen one.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {
                BatchHouseDetailBean.Data.DetailList detailList1 = detailList.get(position);
                switch (type) {
                    case "varietyId":
                        detailList1.setVarietyId(varietyIdList.get(i).getId());
                        break;
                    case "deptName":
                        HouseLIstBean.Data data = houseList.get(i);
                        detailList1.setDeptName(data.getDeptName());
                        // A house with an empty org id gets houseId "0", while orgId is still
                        // copied as it is.
                        detailList1.setHouseId(TextUtils.isEmpty(data.getOrgId()) ? "0" : data.getOrgId());
                        detailList1.setDeptId(data.getId());
                        detailList1.setOrderNum(data.getOrderNum());
                        detailList1.setOrgId(data.getOrgId());
                        break;
                    case "chickenType":
                        // Dictionary values are strings, so the chosen value is parsed to an int
                        // before it is stored.
                        detailList1.setChickenType(Integer.valueOf(chickenTypeList.get(i).getDictValue()));
                        break;
                }
                batchHouseAddAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initView() {
        // The wkFlag picker shows the first value of each pair, and the second, "1" or "0", is
        // stored on the row.
        wkFlagList.add(new GeneralData("是", "1"));
        wkFlagList.add(new GeneralData("否", "0"));
        iotPresenter = new IotPresenter(this);
        // The batch row passed in; its id decides new versus edit in initData, and its deptId
        // scopes the house list.
        data = (BatchHouseBean.Rows) getArguments().getSerializable("data");
        if (data != null) {
            approvalStatus = data.getApprovalStatus();
            deptId = data.getDeptId();
            id = data.getId();
            getViewBinding().batchName.setText("批次：" + DateUtils.getContent(data.getBatchName()));
            getViewBinding().farmName.setText("养殖场：" + DateUtils.getContent(data.getDeptName()));
        }
        getViewBinding().swipeRecyclerView.setLayoutManager(new ScrollLinearLayoutManager(getContext()));
        batchHouseAddAdapter = new BatchHouseAddAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(batchHouseAddAdapter);
        Title1Fragment title1Fragment = new Title1Fragment();
        TitleBean titleBean = new TitleBean();
        titleBean.setTitle("入舍单信息");
        titleBean.setABoolean(true);
        titleBean.setTitleRight("新增");
        titleBean.setImg(R.mipmap.ic_add1);
        title1Fragment.setData(titleBean);
        title1Fragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object o) {
                // Each tap appends a blank row, pre-filled by variety() when a chicken type with
                // value "3" is loaded.
                addDetail = new BatchHouseDetailBean.Data.DetailList();
                variety();
                detailList.add(addDetail);
                batchHouseAddAdapter.notifyDataSetChanged();
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title, title1Fragment).commitAllowingStateLoss();

        Title1Fragment title1Fragment1 = new Title1Fragment();
        title1Fragment1.setData(new TitleBean("备注", 0, false));
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title1, title1Fragment1).commitAllowingStateLoss();

        batchHouseAddAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int i, int i1) {
                // Row and field are stored before any picker opens, because every callback reads
                // position and type.
                position = i;
                type = o.toString();
                switch (type) {
                    case "chickenType":
                        PvOptions.pvOptions.setPicker(chickenTypeList.stream().map(bean -> bean.getDictLabel()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case "deptName":
                        PvOptions.pvOptions.setPicker(houseList.stream().map(bean -> bean.getDeptName()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case "varietyId":
                        List<GeneralData> multiselectData = new ArrayList<>();
                        Bundle bundle = new Bundle();
                        for (BreedingVarietyBean.Data data : varietyIdList) {
                            // The label is manufacturer and strain joined by a dash, or the strain
                            // alone; manufacturer "A" and strain "B" give "A-B".
                            String serviceMobile = data.getManufacturer() != null ? data.getManufacturer() + "-" + data.getStrainName() : data.getStrainName();
                            multiselectData.add(new GeneralData(data.getId() + "", serviceMobile, false));
                        }
                        bundle.putString("type", "varietyId");
                        bundle.putSerializable("data", (Serializable) multiselectData);
                        // The chosen item comes back through onActivityResult under request code
                        // 3000, which reads the returned type to pick the field.
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                        break;
                    case "wkFlag":
                        // wkFlag uses its own picker, so the shared picker callback from onResume
                        // does not handle it.
                        OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int i, int i1, int i2, View view) {
                                detailList.get(position).setWkFlag(wkFlagList.get(i).getV().toString());
                                batchHouseAddAdapter.notifyDataSetChanged();
                            }
                        });
                        optionsPickerView.setPicker(wkFlagList.stream().map(data -> data.getK().toString()).collect(Collectors.toList()));
                        optionsPickerView.show();
                        break;
                    case "policyName":
                        // Nothing opens until the feeding policy request has filled the list.
                        if (feedingPolicyList != null) {
                            List<GeneralData> multiselectData1 = new ArrayList<>();
                            Bundle bundle1 = new Bundle();
                            for (FeedingPolicyBean.Data data : feedingPolicyList) {
                                multiselectData1.add(new GeneralData(data.getId() + "", data.getPolicyName(), false));
                            }
                            bundle1.putString("type", "policyName");
                            bundle1.putSerializable("data", (Serializable) multiselectData1);
                            toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle1), 3000);
                        }
                        break;
                    case "delete":
                        // Removes the tapped row; the index comes straight from the adapter, not
                        // from position.
                        detailList.remove(i);
                        batchHouseAddAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        batchHouseMode.feedingPolicy(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                FeedingPolicyBean bean = (FeedingPolicyBean) dateBean;
                // The policy list stays null on a failed response, which keeps the policy search
                // closed.
                if (bean.isSucceeded()) {
                    feedingPolicyList = bean.getData();
                }
            }
        });

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.save:
                        // Save stores status 1 and submit status 2 on the document before setData
                        // checks and sends it.
                        detail.setApprovalStatus(1);
                        setData();
                        break;
                    case R.id.submit:
                        detail.setApprovalStatus(2);
                        setData();
                        break;
                    case R.id.revocation:
                        ToastDialog toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        // Revocation resets the document to status 1 and closes the screen when
                        // the request returns, whatever the response holds.
                        detail.setApprovalStatus(1);
                        batchHouseMode.revocation(detail, new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                getActivity().finish();
                            }
                        });
                        break;
                    case R.id.imgName:
                    case R.id.nameTv:
                        DateUtils.getDateDay(getContext(), getViewBinding().nameTv);
                        break;
                }
            }
        };
        getViewBinding().save.setOnClickListener(clickListener);
        getViewBinding().submit.setOnClickListener(clickListener);
        getViewBinding().revocation.setOnClickListener(clickListener);
        getViewBinding().imgName.setOnClickListener(clickListener);
        getViewBinding().nameTv.setOnClickListener(clickListener);
        // Closes the screen when the audit dialog reports its other action.
        auditDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... content) {
                getActivity().finish();
            }
        });
        // Runs before any rows load, using the approval status read from the arguments in
        // initView.
        type();
        detail = new BatchHouseDetailBean.Data();
        // The list is replaced here, so the adapter, the callbacks and setData all work on this
        // list or on the fetched one below.
        detailList = new ArrayList<>();
        if (TextUtils.isEmpty(id)) {
            addDetail = new BatchHouseDetailBean.Data.DetailList();
            detailList.add(addDetail);
            detail.setDetailList(detailList);
            batchHouseAddAdapter.setType(0);
            batchHouseAddAdapter.setData(detailList);
            // LocalDate.toString gives the yyyy-MM-dd form, which is later sent as the entry date.
            getViewBinding().nameTv.setText(LocalDate.now().toString());
        } else {
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            // The fetched document replaces detail and its row list becomes detailList, so edits
            // act on the stored rows.
            batchHouseMode.getPar(id, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    detail = (BatchHouseDetailBean.Data) dateBean;
                    // The date shown comes from the batch argument rather than from the fetched
                    // document.
                    getViewBinding().nameTv.setText(data.getIntoDate());
                    detailList = detail.getDetailList();
                    batchHouseAddAdapter.setData(detailList);
                    // An empty remark shows "--"; setData reads this text back, so that
                    // placeholder is what gets sent if left unchanged.
                    getViewBinding().remark.setText(TextUtils.isEmpty(detail.getRemark()) ? "--" : detail.getRemark());

                    ApproveFragment approveFragment = new ApproveFragment();
                    approveFragment.setData(detail.getApprovalList());
                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approve, approveFragment).commitAllowingStateLoss();

                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                }
            });
        }

        houseMode.getHouseList(15, deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                houseList = (List<HouseLIstBean.Data>) dateBean;
            }
        });
        dictionariesModel.getDictionaries("sys_chicken_type", new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                chickenTypeList = (List<DictionariesBean.DataBean>) dateBean;

                // Only a batch without an id gets the default chicken type here, since that needs
                // both the dictionary list and the row made in the new-document branch.
                if (data.getId() == null) {
                    variety();
                }

            }
        });
        // Varieties are fetched for the batch's breed type and passed to the adapter as well as
        // kept for the search screen.
        dictionariesModel.getBreedingVariety(data.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList = (List<BreedingVarietyBean.Data>) dateBean;
                batchHouseAddAdapter.setBreedingVariety(varietyIdList);
            }
        });
    }

    /**
     * Finds the chicken type whose dictionary value is "3" and sets it on addDetail; with no match
     * the row keeps its current type. Needs chickenTypeList loaded and addDetail set.
     */
    public void variety() {
        List<DictionariesBean.DataBean> dataBeans = chickenTypeList.stream().filter(bean -> bean.getDictValue() != null && bean.getDictValue().equals("3")).collect(Collectors.toList());
        if (dataBeans != null && dataBeans.size() != 0) {
            addDetail.setChickenType(Integer.valueOf(dataBeans.get(0).getDictValue()));
        }
    }

    /**
     * Hides every button and locks rows and remark first, then unlocks by status; status 4 with
     * the edit permission shows save and submit and unlocks the rows, while status 3 matches no
     * case and stays read-only.
     */
    public void type() {
        getViewBinding().cardViewSubmit.setVisibility(View.GONE);
        getViewBinding().cardViewSave.setVisibility(View.GONE);
        getViewBinding().cardViewRevocation.setVisibility(View.GONE);
        getViewBinding().imgName.setVisibility(View.GONE);

        batchHouseAddAdapter.setType(false);
        getViewBinding().remark.setFocusable(false);
        getViewBinding().remark.setFocusableInTouchMode(false);
        switch (approvalStatus) {
            case 0:
            case 1:
            case 4:
                if (permissionList.contains("ytzh:roundingDocument:edit")) {
                    getViewBinding().cardViewSubmit.setVisibility(View.VISIBLE);
                    getViewBinding().cardViewSave.setVisibility(View.VISIBLE);
                }
                batchHouseAddAdapter.setType(true);
                getViewBinding().remark.setFocusable(true);
                getViewBinding().remark.setFocusableInTouchMode(true);
                getViewBinding().imgName.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (permissionList.contains("ytzh:roundingDocument:edit")) {
                    getViewBinding().cardViewRevocation.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void setData() {
        // Suffix appended to each field name to build the message for a missing value.
        String error = getContext().getResources().getString(R.string.errorMessage);
        // A document needs at least one row before any field is checked.
        if (detailList == null || detailList.size() == 0) {
            ToastUtils.showToast("请最少保留一条数据");
            return;
        }

        if (TextUtils.isEmpty(getViewBinding().nameTv.getText().toString())) {
            ToastUtils.showToast("入舍日期" + error);
            return;
        }


        // Every failed check returns early, so checkedCount equals the row count after the loop.
        int checkedCount = 0;
        for (BatchHouseDetailBean.Data.DetailList list1 : detailList) {
            // The batch info id is copied onto each row as it is checked, so rows before a failing
            // one keep it.
            list1.setBatchInfoId(data.getBatchInfoId());
            // Checks run row by row and field by field, so only the first missing value of the
            // first failing row is reported.
            if (list1.getChickenType() == 0) {
                ToastUtils.showToast("养殖类型" + error);
                return;
            }
            if (TextUtils.isEmpty(list1.getDeptName())) {
                ToastUtils.showToast("栋舍" + error);
                return;
            }
            if (TextUtils.isEmpty(list1.getPolicyName())) {
                ToastUtils.showToast("饲养政策" + error);
                return;
            }
            if (TextUtils.isEmpty(list1.getVarietyName())) {
                ToastUtils.showToast("品种" + error);
                return;
            }
            if (list1.getPricingCount() == 0) {
                ToastUtils.showToast("计价数量" + error);
                return;
            }
            if (list1.getUnitPrice() == 0) {
                ToastUtils.showToast("单价" + error);
                return;
            }
            checkedCount++;
        }
        if (checkedCount != detailList.size()) {
            return;
        }
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        // Header fields come from the batch argument, the form and the stored group id before the
        // totals are computed.
        detail.setBatchName(data.getBatchName());
        detail.setBreedType(data.getBreedType());
        detail.setRemark(getViewBinding().remark.getText().toString());
        detail.setIntoDate(getViewBinding().nameTv.getText().toString());
        detail.setDeptId(deptId);
        detail.setGroupId(SPUtils.getString(BaseApplication.instance, "groupId", ""));

        detail.setBatchInfoId(data.getBatchInfoId());

        // Totals add up every row; rows with pricing counts 100 and 50 and amounts 300.0 and 150.0
        // give totalCount 150 and totalAmount 450.0.
        int count = detail.getDetailList().stream().mapToInt(list1 -> list1.getPricingCount()).sum();
        double totalAmount = detail.getDetailList().stream().mapToDouble(list1 -> list1.getTotalAmount()).sum();
        detail.setTotalAmount(totalAmount);
        detail.setTotalCount(count);
        detail.setDetailList(detailList);

        // The method depends on the status loaded at start, not on the one the button just set: a
        // new document (0) is posted, while status 1 or 4 is put.
        String type = approvalStatus == 0 ? "post" : "put";
        batchHouseMode.save(type, detail, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                ObjectData data = (ObjectData) dateBean;
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                // getAlive runs for every row, with initInventory sent twice, only when the save
                // succeeded. Its response reaches alive(), which ignores it.
                if (data.isSucceeded()) {
                    detail.getDetailList().forEach(list -> iotPresenter.getAlive(list.getOrgId(), list.getInitInventory() + "", list.getInitInventory() + ""));
                    getActivity().finish();
                }
                // The server message is shown whether or not the save succeeded.
                ToastUtils.showToast(data.getMsg());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the search screen opened with request code 3000 are handled here.
        if (requestCode == 3000) {
            if (data != null) {
                String type = data.getStringExtra("type");
                if (!TextUtils.isEmpty(type)) {
                    // The result goes into the row tapped before the search screen opened.
                    BatchHouseDetailBean.Data.DetailList list = detailList.get(position);
                    GeneralData generalData = (GeneralData) data.getSerializableExtra("data");
                    switch (type) {
                        case "varietyId":
                            // The first value holds the id, parsed to an int for varieties, and
                            // the second holds the name shown on the row.
                            list.setVarietyId(Integer.valueOf(generalData.getK().toString()));
                            list.setVarietyName(generalData.getV().toString());
                            break;
                        case "policyName":
                            list.setPolicyId(generalData.getK().toString());
                            list.setPolicyName(generalData.getV().toString());
                            break;
                        case "deptName":
                            list.setDeptName(generalData.getV().toString());
                            list.setDeptId(generalData.getK().toString());
                            break;
                    }
                    batchHouseAddAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void alive(BaseResponseBean data) {

    }
}
