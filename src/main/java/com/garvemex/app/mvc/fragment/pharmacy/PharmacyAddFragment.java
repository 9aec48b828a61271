/*
 * Shows one medication record as an editable form or a read-only review screen, with a row list of
 * drugs, a date, a warehouse and a remark. initView wires the buttons, reads the record passed in
 * the arguments and builds the adapter and title fragments. initData then loads the full record
 * and the selectable drug names through PharmacyMode, and type() sets which controls appear for
 * the record's approval status and the user's stored permissions. Save and submit go through
 * setData, which checks every row, computes amounts and sends the record. Approve, reject and
 * revoke hand the record id to AuditDialog or ApproveModel and close the activity when their
 * callback fires.
 */
package com.garvemex.app.mvc.fragment.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPharmacyAddBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.bean.PharmacyParBean;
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
import com.garvemex.app.global.tool.YtzhNcFlagType;
import com.garvemex.app.mvc.adapter.pharmacy.PharmacyAddAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.AuditDialog;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveFragment;
import com.garvemex.app.mvc.model.ApproveModel;
import com.garvemex.app.mvc.model.PharmacyMode;
import com.garvemex.app.mvc.view.ScrollLinearLayoutManager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * initData relies on initView having run first, because it uses the adapter, the warehouse list
 * and the data object that initView creates.
 */
public class PharmacyAddFragment extends BaseFragment<FragmentPharmacyAddBinding> implements View.OnClickListener {
    /**
     * Drug names with a true leaf flag, filled by the getPharmacyName callback; until it arrives,
     * tapping a row's drug field opens nothing.
     */
    List<PharmacyNameBean.Data> pharmacyNameList;
    /**
     * Last action tag the adapter reported for a row, such as "delete" or "dicName".
     */
    String type;
    private String deptId;
    /**
     * Request body sent by save, revocation and NC revocation; it starts empty and is replaced by
     * the server copy when an existing record is loaded.
     */
    PharmacyParBean.Data pharmacyPar;
    /**
     * Drug rows shown by the adapter. This is the same list object held in pharmacyPar's detail
     * list, so adding or removing rows here changes what setData sends.
     */
    List<PharmacyParBean.Data.DetailList> list;
    PharmacyMode pharmacyMode = new PharmacyMode();
    PharmacyBean.Data data;
    /**
     * Warehouse choices as label and code pairs; index 0 is the default for a new record, both for
     * the shown label and for the code in initData.
     */
    List<GeneralData> listWarehouse = new ArrayList<>();
    PharmacyAddAdapter pharmacyAddAdapter;
    /**
     * Row index that opened the drug search, kept so onActivityResult knows which row to fill.
     */
    int position;
   //0草稿 1待办 2 审批中 3 审批通过  4 驳回  5 已撤销 6 待撤销
    int approvalStatus;
    /**
     * Permission keys read once from shared preferences when the fragment is created; every button
     * rule in this class checks this list.
     */
    List<String> permissionList = SPUtils.getList("permissionList");
    /**
     * Empty first row used only when a new record is created in initData.
     */
    PharmacyParBean.Data.DetailList detailList = new PharmacyParBean.Data.DetailList();
    /**
     * Request fields for AuditDialog, rebuilt before each approve, reject or NC-free revoke so no
     * key carries over from an earlier action.
     */
    Map<String, Object> map;
    AuditDialog auditDialog = new AuditDialog();

    /**
     * Registers every clickable control with one NoDoubleClickListener, reads the record from the
     * arguments, then sets up the row adapter and the two title fragments.
     */
    @Override
    protected void initView() {
        listWarehouse.add(new GeneralData("中心药库", "01"));
        listWarehouse.add(new GeneralData("邹平仓库", "02"));
        getViewBinding().pkOrg.setText("中心药库");
        // One shared listener handles all buttons by view id, so each branch below is one user
        // action.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    // Reject sends the record id with status 4 to AuditDialog, which shows its own
                    // form; the activity closes once that dialog reports back.
                    case R.id.cardReject:
                        map = new HashMap<>();
                        map.put("title", "审批驳回");
                        map.put("tableId", data.getId());
                        map.put("approvalStatus", 4);
                        map.put("approvalTable", "rec_medication");
                        auditDialog = new AuditDialog();
                        auditDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... s) {
                                getActivity().finish();
                            }
                        });
                        auditDialog.setData(map);
                        auditDialog.show(getChildFragmentManager(), "");
                        break;
                    // Revocation takes one of two routes chosen by the record's NC flag; if
                    // neither the flag nor the permissions match, the tap does nothing.
                    case R.id.cardRevocation:
                        // With NC flag 1 and the NC permission, a confirm dialog is shown; only
                        // the "affirm" answer calls medicationBackNc, and the activity closes in
                        // that call's callback.
                        if (pharmacyPar.getNcFlag() == 1 && permissionList.contains("ytzh:medicationReceipt:nc")) {
                            HintDialog dialog = new HintDialog();
                            dialog.setData("", "是否要撤销NC状态？", true);
                            dialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... s) {
                                    switch (s[0]) {
                                        case "affirm":
                                            ApproveModel approveModel = new ApproveModel();
                                            approveModel.medicationBackNc(pharmacyPar.getId(), new GeneralController() {
                                                @Override
                                                public void onData(Object dataBean) {
                                                    getActivity().finish();
                                                }
                                            });
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            dialog.show(getChildFragmentManager(), "");
                        } else if (pharmacyPar.getNcFlag() == 0 && permissionList.contains("ytzh:medicationReceipt:revoke")) {
                            map = new HashMap<>();
                            map.put("title", "审批撤销");
                            map.put("tableId", data.getId());
                            map.put("approvalStatus", 6);
                            map.put("approvalTable", "rec_medication");
                            auditDialog = new AuditDialog();
                            auditDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... s) {
                                    getActivity().finish();
                                }
                            });
                            auditDialog.setData(map);
                            auditDialog.show(getChildFragmentManager(), "");
                        }
                        break;
                    // Approve sends status 3 to AuditDialog, with the same close-on-callback
                    // handling as reject.
                    case R.id.cardViewPass:
                        map = new HashMap<>();
                        map.put("title", "审批通过");
                        map.put("tableId", data.getId());
                        map.put("approvalStatus", 3);
                        map.put("approvalTable", "rec_medication");
                        auditDialog = new AuditDialog();
                        auditDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... s) {
                                getActivity().finish();
                            }
                        });
                        auditDialog.setData(map);
                        auditDialog.show(getChildFragmentManager(), "");
                        break;
                    // Opens a date picker and copies the chosen value into the date field; setData
                    // later copies that text into every row.
                    case R.id.medicationDayImg:
                        DateUtils.getDateDay(getContext(), getViewBinding().medicationDay);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                getViewBinding().medicationDay.setText(ob.toString());
                            }
                        });
                        break;
                    // The picker returns a position in listWarehouse; the label goes to the view
                    // and the code to pharmacyPar, so both stay matched.
                    case R.id.pkOrgImgName:
                        OptionsPickerView view1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().pkOrg.setText(listWarehouse.get(options1).getK().toString());
                                pharmacyPar.setMedicationHouseCode(listWarehouse.get(options1).getV().toString());
                            }
                        });
                        // Picker entries are built from the same list in the same order, so
                        // options1 indexes listWarehouse directly.
                        view1.setPicker(listWarehouse.stream().map(data -> data.getK().toString()).collect(Collectors.toList()));
                        view1.show();
                        break;
                    // Withdraws a submitted record: status 1 is set on the request, and the
                    // loading dialog stays up until the callback closes the activity.
                    case R.id.revocation:
                        ToastDialog toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        pharmacyPar.setApprovalStatus(1);
                        pharmacyMode.revocation(pharmacyPar, new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                getActivity().finish();
                            }
                        });
                        break;
                    // Save and submit differ only in the status placed on the request, 1 for save
                    // and 2 for submit, before the shared checks in setData.
                    case R.id.save:
                        pharmacyPar.setApprovalStatus(1);
                        setData();
                        break;
                    case R.id.submit:
                        pharmacyPar.setApprovalStatus(2);
                        setData();
                        break;
                }
            }
        };
        getViewBinding().medicationDayImg.setOnClickListener(noDoubleClickListener);
        getViewBinding().pkOrgImgName.setOnClickListener(noDoubleClickListener);
        getViewBinding().cardRevocation.setOnClickListener(noDoubleClickListener);
        getViewBinding().save.setOnClickListener(noDoubleClickListener);
        getViewBinding().submit.setOnClickListener(noDoubleClickListener);
        getViewBinding().revocation.setOnClickListener(noDoubleClickListener);
        //审批通过
        getViewBinding().cardViewPass.setOnClickListener(noDoubleClickListener);
        //驳回
        getViewBinding().cardReject.setOnClickListener(noDoubleClickListener);
        // The caller may pass no record; a fresh empty object then stands in, so later code can
        // call getId() without a null check.
        data = (PharmacyBean.Data) getArguments().getSerializable("data");
        if (data != null) {
            deptId = data.getDeptId();
            approvalStatus = data.getApprovalStatus();
            List<String> list = SPUtils.getList("permissionList");
            // Shows the revoke card only for approved records (status 3) when the user holds
            // either the revoke or the NC permission; type() leaves it alone.
            if ((list.contains("ytzh:medicationReceipt:revoke")||list.contains("ytzh:medicationReceipt:nc")) && approvalStatus == 3) {
                getViewBinding().cardRevocation.setVisibility(View.VISIBLE);
            }
            getViewBinding().batchName.setText("批次：" + DateUtils.getContent(data.getBatchName()));
            getViewBinding().farmName.setText("养殖场：" + DateUtils.getContent(data.getDeptName()));
            // The submitter line appears only in the "audit" state; the T between date and time in
            // the creation time is replaced by a space for display.
            if (data.getState().equals("audit")) {
                getViewBinding().userName.setVisibility(View.VISIBLE);
                getViewBinding().userName.setText("提交人：" + data.getNickName() + " 时间：" + data.getCreateTime().replace("T", " "));
            }
        } else {
            data = new PharmacyBean.Data();
        }
        getViewBinding().swipeRecyclerView.setLayoutManager(new ScrollLinearLayoutManager(getContext()));
        pharmacyAddAdapter = new PharmacyAddAdapter(getContext());
        getViewBinding().swipeRecyclerView.setAdapter(pharmacyAddAdapter);
        Title1Fragment fragment = new Title1Fragment();
        TitleBean bean = new TitleBean();
        bean.setTitle("用药信息");
        // The add-row control on the title is enabled only for statuses 0, 1 and 4, the same ones
        // in which type() makes the rows editable.
        if (approvalStatus == 0 || approvalStatus == 1 || approvalStatus == 4) {
            bean.setABoolean(true);
            bean.setTitleRight("添加用药");
            bean.setImg(R.mipmap.ic_add1);
        }
        fragment.setData(bean);
        // Appends an empty row to the shared list; since that list is the request's detail list,
        // the new row is sent on save.
        fragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                list.add(new PharmacyParBean.Data.DetailList());
                pharmacyAddAdapter.notifyDataSetChanged();
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title, fragment).commitAllowingStateLoss();
        Title1Fragment fragment1 = new Title1Fragment();
        fragment1.setData(new TitleBean("备注", 0, false));
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title1, fragment1).commitAllowingStateLoss();
        // Adapter row events: "delete" removes row i, and "dicName" opens a search screen to pick
        // a drug for row i.
        pharmacyAddAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object obj, int i, int j) {
                position = i;
                type = obj.toString();
                switch (type) {
                    case "delete":
                        list.remove(i);
                        pharmacyAddAdapter.notifyDataSetChanged();
                        break;
                    // Builds the search choices from the loaded leaf names; a brand name, when
                    // present, is appended after a dash.
                    case "dicName":
                        List<GeneralData> arrayList = new ArrayList<>();
                        if (pharmacyNameList != null && pharmacyNameList.size() != 0) {
                            for (PharmacyNameBean.Data pharmacyNameData : pharmacyNameList) {
                                String dicName;
                                if (pharmacyNameData.getBrandName() != null) {
                                    dicName = pharmacyNameData.getDicName() + "-" + pharmacyNameData.getBrandName();
                                } else {
                                    dicName = pharmacyNameData.getDicName();
                                }
                                // Packs id, unit price, specs and main unit into the key joined by
                                // commas, for example "12,2.5,10ml,box"; a null price becomes the
                                // text "null". onActivityResult splits this key by index, so the
                                // fields must hold no comma.
                                arrayList.add(new GeneralData(pharmacyNameData.getId() + "," + pharmacyNameData.getUnitPrice() + "," + pharmacyNameData.getSpecs() + "," + pharmacyNameData.getMainUnit(), dicName + "", false));
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "dicName");
                            bundle.putSerializable("data", (Serializable) arrayList);
                            // Request code 3000 is the value onActivityResult checks to route the
                            // chosen drug back.
                            toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == 3000) {
                if (data == null) {
                    return;
                }
                String type = data.getStringExtra("type");
                // Uses the row index recorded when the search was opened; rows deleted in between
                // would shift which row this is.
                PharmacyParBean.Data.DetailList d = list.get(position);
                GeneralData generalData = (GeneralData) data.getSerializableExtra("data");
                switch (type) {
                    case "dicName":
                        String str = generalData.getK().toString();
                        if (str != null) {
                            String[] stringList = str.split(",");
                            d.setDicName(generalData.getV().toString());
                            d.setItemId(stringList[0]);
                            // Turns the text "null" back into a null price, so setData's check
                            // will reject that row until a price is set. For "12,2.5,10ml,box" the
                            // price becomes 2.5.
                            d.setUnitPrice("null".equals(stringList[1]) ? null : new BigDecimal(stringList[1]));
                            d.setSpecs(stringList[2]);
                            d.setMainUnit(stringList[3]);
                        }
                        break;
                }
                pharmacyAddAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initData() {
        // type() runs before any loading, so the controls match the status read in initView from
        // the start.
        type();
        pharmacyPar = new PharmacyParBean.Data();
        list = new ArrayList<>();
        // An empty id means a new record: one blank row, adapter type 0 and the first warehouse
        // code.
        if (TextUtils.isEmpty(data.getId())) {
            list.add(detailList);
            pharmacyPar.setDetailList(list);
            pharmacyAddAdapter.setType(0);
            pharmacyAddAdapter.setData(list);
            // Matches the label initView put on the view, so the saved code and the shown
            // warehouse agree.
            pharmacyPar.setMedicationHouseCode(listWarehouse.get(0).getV().toString());
        } else {
            // The loading dialog stays up until the getPar callback has filled the form.
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            pharmacyMode.getPar(data.getId(), new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    pharmacyPar = (PharmacyParBean.Data) dateBean;
                    if (pharmacyPar != null) {
                        // Sets the label of the warehouse whose code matches the loaded record; an
                        // unknown code leaves the default label.
                        listWarehouse.forEach(data -> {
                            if (data.getV().toString().equals(pharmacyPar.getMedicationHouseCode())) {
                                getViewBinding().pkOrg.setText(data.getK().toString());
                            }
                        });
                        // From here list and the request share one row list, so adapter edits go
                        // straight into the payload.
                        list = pharmacyPar.getDetailList();
                        pharmacyPar.setDetailList(list);
                        if (pharmacyPar == null) {
                            return;
                        }
                        data.setBatchInfoId(pharmacyPar.getBatchInfoId());
                        getViewBinding().compName.setText("分公司：" + DateUtils.getContent(pharmacyPar.getCompName()));
                        getViewBinding().batchName.setText("批次：" + (TextUtils.isEmpty(pharmacyPar.getBatchName()) ? "--" : pharmacyPar.getBatchName()));
                        getViewBinding().remark.setText(!TextUtils.isEmpty(pharmacyPar.getRemark()) ? pharmacyPar.getRemark() : "--");
                        getViewBinding().all.setText("总金额：" + pharmacyPar.getTotalAmount().stripTrailingZeros().toPlainString());
                        getViewBinding().ncFlag.setText("NC状态：" + YtzhNcFlagType.getById(pharmacyPar.getNcFlag()).getName());
                        ApproveFragment fragment = new ApproveFragment();
                        fragment.setData(pharmacyPar.getApprovalList());
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approve, fragment).commitAllowingStateLoss();
                        pharmacyAddAdapter.setType(pharmacyPar.getApprovalStatus());
                    }
                    // The form shows a single date, taken from the first row; setData writes it
                    // back to every row.
                    if (list != null && list.size() != 0) {
                        getViewBinding().medicationDay.setText(list.get(0).getMedicationDay());
                    }
                    pharmacyAddAdapter.setData(list);
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                }
            });
            // This check runs right after getPar is called, so it sees the batch id from the
            // arguments unless the getPar callback has already run and set it.
            if (data.getBatchInfoId() != null) {
                pharmacyMode.getAvgMedicationFee(data.getBatchInfoId(), new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        ObjectBean bean = (ObjectBean) dateBean;
                        if (bean != null) {
                            getViewBinding().avg.setText("平均药费：" + bean.getData());
                        }
                    }
                });
            }
        }
        // Only names with a true leaf flag are kept, and only those can be picked for a row.
        pharmacyMode.getPharmacyName("1", new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<PharmacyNameBean.Data> list = (List<PharmacyNameBean.Data>) dateBean;
                pharmacyNameList = list.stream().filter(r -> r.isLeafFlag()).collect(Collectors.toList());
            }
        });
    }

    /**
     * Required by View.OnClickListener; the buttons in initView are wired to the
     * NoDoubleClickListener, not to this method.
     */
    @Override
    public void onClick(View v) {

    }

    //0草稿 1待办  2 审批中 3 审批通过  4 驳回  5 已撤销
    public void type() {
        // Hides every action control and locks the remark first, then each status case turns back
        // on only what it allows; statuses without a case, such as 6, stay fully read-only.
        getViewBinding().compName.setVisibility(View.GONE);
        getViewBinding().cardViewPass.setVisibility(View.GONE);
        getViewBinding().cardReject.setVisibility(View.GONE);
        getViewBinding().cardViewSubmit.setVisibility(View.GONE);
        getViewBinding().cardViewSave.setVisibility(View.GONE);
        getViewBinding().cardViewRevocation.setVisibility(View.GONE);
        getViewBinding().operationTv.setVisibility(View.GONE);
        getViewBinding().pkOrgImgName.setVisibility(View.GONE);
        getViewBinding().medicationDayImg.setVisibility(View.GONE);
        getViewBinding().allRelativeLayout.setVisibility(View.GONE);
        // The boolean form of setType switches row editing off by default; statuses 0, 1 and 4
        // switch it on again.
        pharmacyAddAdapter.setType(false);
        getViewBinding().remark.setFocusable(false);
        getViewBinding().remark.setFocusableInTouchMode(false);
        // Save and submit need the edit permission, but the rows, date picker and remark open for
        // editing in statuses 0, 1 and 4 whatever the permissions are.
        switch (approvalStatus) {
            case 0:
                if (permissionList.contains("ytzh:medicationReceipt:edit")) {
                    getViewBinding().cardViewSubmit.setVisibility(View.VISIBLE);
                    getViewBinding().cardViewSave.setVisibility(View.VISIBLE);
                }
                pharmacyAddAdapter.setType(true);
                getViewBinding().pkOrgImgName.setVisibility(View.VISIBLE);
                getViewBinding().medicationDayImg.setVisibility(View.VISIBLE);
                getViewBinding().operationTv.setVisibility(View.VISIBLE);
                getViewBinding().remark.setFocusable(true);
                getViewBinding().remark.setFocusableInTouchMode(true);
                break;
            case 1:
            case 4:
                getViewBinding().compName.setVisibility(View.VISIBLE);
                getViewBinding().allRelativeLayout.setVisibility(View.VISIBLE);
                if (permissionList.contains("ytzh:medicationReceipt:edit")) {
                    getViewBinding().cardViewSubmit.setVisibility(View.VISIBLE);
                    getViewBinding().cardViewSave.setVisibility(View.VISIBLE);
                }
                pharmacyAddAdapter.setType(true);
                getViewBinding().operationTv.setVisibility(View.VISIBLE);
                getViewBinding().remark.setFocusable(true);
                getViewBinding().remark.setFocusableInTouchMode(true);
                getViewBinding().medicationDayImg.setVisibility(View.VISIBLE);
                break;
            // Status 2 splits by state: in "audit" a user with the approval permission gets
            // approve and reject; otherwise a user with the edit permission gets withdraw.
            case 2:
                getViewBinding().compName.setVisibility(View.VISIBLE);
                getViewBinding().allRelativeLayout.setVisibility(View.VISIBLE);
                if (data.getState().equals("audit")) {
                    if (permissionList.contains("ytzh:approval:medication")) {
                        getViewBinding().cardViewPass.setVisibility(View.VISIBLE);
                        getViewBinding().cardReject.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (permissionList.contains("ytzh:medicationReceipt:edit")) {
                        getViewBinding().cardViewRevocation.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Approved and revoked records only show the company and total; the status 3 revoke
            // card is handled in initView.
            case 3:
                getViewBinding().allRelativeLayout.setVisibility(View.VISIBLE);
                getViewBinding().compName.setVisibility(View.VISIBLE);
                break;
            case 5:
                getViewBinding().allRelativeLayout.setVisibility(View.VISIBLE);
                getViewBinding().compName.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Checks every row, fills computed fields and sends the record; the caller must set the
     * request's approval status first, as save and submit do.
     */
    public void setData() {
        String errorMessage = getContext().getResources().getString(R.string.errorMessage);
        // An empty row list is refused before any request is built.
        if (list == null || list.size() == 0) {
            ToastUtils.showToast("请最少保留一条数据");
            return;
        }
        int position = 0;
        for (PharmacyParBean.Data.DetailList d : list) {
            // Every row gets the single form date before validation, so an empty date fails on the
            // first row.
            d.setMedicationDay(getViewBinding().medicationDay.getText().toString());
            if (TextUtils.isEmpty(d.getDicName())) {
                ToastUtils.showToast("用药" + errorMessage);
                return;
            }
            if (TextUtils.isEmpty(d.getMedicationDay())) {
                ToastUtils.showToast("用药时间" + errorMessage);
                return;
            }
            if (d.getMainCount() == null) {
                ToastUtils.showToast("主数量" + errorMessage);
                return;
            }
            if (d.getUnitPrice() == null) {
                ToastUtils.showToast("单价" + errorMessage);
                return;
            }
            position++;
        }
        // The counter reaches list.size() only when no row failed, because each failure returns
        // before the counter increases.
        if (position == list.size()) {
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            pharmacyPar.setRemark(getViewBinding().remark.getText().toString());
            pharmacyPar.setDeptId(deptId);
            pharmacyPar.setGroupId(SPUtils.getString(BaseApplication.instance, "groupId", ""));
            pharmacyPar.setBatchInfoId(data.getBatchInfoId());
            // collect forces the lazy map to run its setters on each row; the collected list is
            // not kept.
            pharmacyPar.getDetailList().stream().map(f -> {
                // Row amount is price times main count as doubles, for example 2.5 × 4 = 10.0;
                // both were checked non-null above.
                f.setItemAmount(f.getUnitPrice().doubleValue() * f.getMainCount().doubleValue());
                f.setType("1");
                return f;
            }).collect(Collectors.toList());
            // The total is the decimal sum of the row amounts. Example: rows of 50.0 and 30.0 give
            // 80.0.
            BigDecimal sum = pharmacyPar.getDetailList().stream().map(f -> BigDecimal.valueOf(f.getItemAmount())).reduce(BigDecimal.ZERO, BigDecimal::add);
            pharmacyPar.setTotalAmount(sum);
            pharmacyPar.setDetailList(list);
            // The loaded status, not the one just placed on the request, chooses the verb: a new
            // record (0) is posted and any other is put.
            String uri = approvalStatus == 0 ? "post" : "put";
            pharmacyMode.save(uri, pharmacyPar, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    ObjectData dataBean = (ObjectData) dateBean;
                    // Posting to the main looper keeps dismiss, finish and toast on the UI thread
                    // whichever thread delivers the callback.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            // The screen closes only on success, while the server message is shown
                            // either way, so a failure keeps the user's input.
                            if (dataBean.isSucceeded()) {
                                getActivity().finish();
                            }
                            ToastUtils.showToast(dataBean.getMsg());
                        }
                    });
                }
            });
        }
    }
}
