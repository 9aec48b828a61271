/*
 * Runs a screen that creates, edits, reviews and closes out one feed application made of detail
 * rows. initView reads the passed record summary (status, department, id), builds the row adapter
 * and title fragments, and blocks new requests while an unconfirmed one exists. initData wires a
 * single click listener, creates the working record, and either seeds one blank row (no id) or
 * loads the record through getData. type() sets which buttons and inputs are live from
 * approvalStatus and permissions, and setData validates the rows and saves them. The shared option
 * picker registered in onResume relies on the type and position fields, which must be set before
 * the picker is shown.
 */
package com.garvemex.app.mvc.fragment.fodder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPickingFodderAddBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.NcCarList;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.bean.PharmacyParBean;
import com.garvemex.app.global.bean.PkOrgBean;
import com.garvemex.app.global.bean.RecordList;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.global.tool.YtzhNcFlagType;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.AuditDialog;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.dialog.YtzhHandleDialog;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveCarFragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveFragment;
import com.garvemex.app.mvc.model.ApproveModel;
import com.garvemex.app.mvc.model.FodderMode;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.view.ScrollLinearLayoutManager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Most fields below are shared between click handlers and asynchronous GeneralController
 * callbacks, so a field can still be null or stale until its loading request has answered.
 */
public class PickingFodderAddFragment extends BaseFragment<FragmentPickingFodderAddBinding> {

    /**
     * Department of the record, taken from the argument; used to check open applications, list
     * feed factories and cars, and stamped onto the record on save.
     */
    private String deptId;

    /**
     * Read from SPUtils with default 0; type() shows the revocation card in status 2 only when
     * this is 3.
     */
    int deptType;

    /**
     * Record summary passed in under "data"; it supplies status, department, id and batch, getData
     * writes batchInfoId back into it, and setData reads batchInfoId from it.
     */
    PharmacyBean.Data data;

    /**
     * Working record: replaced by a fresh object in initData and again by the loaded one in
     * getData, then filled and sent by setData, revocation and NC actions.
     */
    PharmacyParBean.Data pharmacyPar;

    /**
     * An empty id marks a new application, so initData seeds a blank row instead of calling
     * getData.
     */
    private String id;


    FodPickingderAddAdapter fodderAddAdapter;

    /**
     * Detail rows shown by the adapter; the same list is set on pharmacyPar and is what setData
     * validates and saves.
     */
    List<PharmacyParBean.Data.DetailList> list;

    FodderMode fodderMode = new FodderMode();

    HouseMode houseMode = new HouseMode();

    List<PkOrgBean.Data> pkOrgList;

    /**
     * Feed names for the selected factory, filled asynchronously; the dicName picker returns
     * without showing while this is null or empty.
     */
    List<PharmacyNameBean.Data> pharmacyNameList;

    /**
     * Parameters for AuditDialog, rebuilt from scratch on each reject, revoke or pass action.
     */
    Map<String, Object> map;

    /**
     * Row index of the last adapter click, read by the picker callback to know which row to fill.
     */
    int position;

    /**
     * Picker mode ("dicName" or "deptName"), set just before the shared picker is shown; the
     * picker callback switches on it.
     */
    String type;

    /**
     * Feed factories for deptId, loaded in initData; the factory picker opens only once this holds
     * at least one entry.
     */
    List<HouseLIstBean.Data> houseList;

    /**
     * Car and driver pairs for the chosen factory, handed to the adapter.
     */
    List<RecordList> carList;

    /**
     * Read once when the fragment is created; type() tests it for permission strings.
     */
    List<String> permissionList = SPUtils.getList("permissionList");


    /**
     * Comes from the argument and stays 0 without one. This file writes 1 on save, 2 on submit,
     * and sends 4 on reject, 6 on revoke and 3 on pass; type() shows a layout for each of 0 to 5.
     */
    int approvalStatus;


    /**
     * Blank row placed in the list for a new application.
     */
    PharmacyParBean.Data.DetailList detailList = new PharmacyParBean.Data.DetailList();

    /**
     * Defaults to 1, replaced by the loaded record's value, and written back on save.
     */
    int applyType = 1;

    /**
     * Starting dialog, given a finish listener in initData; each audit action replaces it with a
     * new instance.
     */
    AuditDialog auditDialog = new AuditDialog();

    @Override
    public void onResume() {
        // The picker is registered again on every resume, and one callback serves both modes by
        // switching on the type field.
        super.onResume();
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // "dicName" copies the chosen feed name into the clicked row; "deptName" sets the
                // factory and reloads the names and cars that depend on it.
                switch (type) {
                    case "dicName":
                        // This local data shadows the field of the same name inside this case
                        // only.
                        PharmacyNameBean.Data data = pharmacyNameList.get(options1);
                        list.get(position).setDicName(data.getDicName());
                        list.get(position).setItemId(data.getItemId());
                        // The material number is taken from the chosen name entry's remark field.
                        list.get(position).setMaterialNo(data.getRemark());
                        list.get(position).setUnitPrice(data.getUnitPrice());
                        fodderAddAdapter.notifyDataSetChanged();
                        break;
                    case "deptName":
                        HouseLIstBean.Data d = houseList.get(options1);
                        pharmacyPar.setFeedFactoryId(d.getDeptId());
                        pharmacyPar.setFeedFactoryName(d.getDeptName());
                        getViewBinding().nameTv.setText(d.getDeptName());
                        // Feed names are replaced when this reply arrives, so a row picker opened
                        // earlier still lists the previous factory's names.
                        fodderMode.getFodderName(pharmacyPar.getFeedFactoryId(), new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                pharmacyNameList = (List<PharmacyNameBean.Data>) dateBean;
                            }
                        });

                        // Sends the farm label exactly as shown, including the prefix added in
                        // initView.
                        fodderMode.getFodderCarList(deptId, getViewBinding().farmName.getText().toString(), pharmacyPar.getFeedFactoryId(), pharmacyPar.getFeedFactoryName(), new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                // Flattens cars into one unselected record per driver; for
                                // example, two entries with one and two drivers give three
                                // records.
                                carList = new ArrayList<>();
                                List<NcCarList.Data> list = (List<NcCarList.Data>) dateBean;
                                list.stream().forEach(data -> {
                                    data.getBd_driver_list().forEach(driverList -> {
                                        carList.add(new RecordList(driverList.getCar_number(), driverList.getDriver_name(), false));
                                    });
                                });
                                fodderAddAdapter.setCarList(carList);
                            }
                        });
                        break;
                }


            }
        });
    }

    @Override
    protected void initView() {
        // LocalDate.toString gives the ISO form year-month-day, which is the default confirm date.
        getViewBinding().confirmDate.setText(LocalDate.now().toString());
        deptType = SPUtils.getInt(BaseApplication.instance, "deptType", 0);

        // Everything in this block is skipped when no "data" argument was passed, leaving
        // approvalStatus at 0 and deptId and id null.
        data = (PharmacyBean.Data) getArguments().getSerializable("data");
        if (data != null) {
            approvalStatus = data.getApprovalStatus();
            deptId = data.getDeptId();
            id = data.getId();
            getViewBinding().batchName.setText("批次：" + DateUtils.getContent(data.getBatchName()));
            getViewBinding().farmName.setText("养殖场：" + DateUtils.getContent(data.getDeptName()));
            // The submitter line shows for state "audit" or status 2, 3 or 5; replacing "T"
            // separates the date and time of an ISO timestamp with a space.
            if (data.getState().equals("audit") || this.approvalStatus == 3 || this.approvalStatus == 5 || this.approvalStatus == 2) {
                getViewBinding().userName.setVisibility(View.VISIBLE);
                getViewBinding().userName.setText("提交人：" + data.getNickName() + "   时间：" + data.getCreateTime().replace("T", " "));
            }


        }

        getViewBinding().swipeRecyclerView.setLayoutManager(new ScrollLinearLayoutManager(getContext()));
        fodderAddAdapter = new FodPickingderAddAdapter(getContext(), getChildFragmentManager());
        getViewBinding().swipeRecyclerView.setAdapter(fodderAddAdapter);

        Title1Fragment fragment = new Title1Fragment();
        TitleBean titleBean = new TitleBean();
        titleBean.setTitle("饲料信息");
        // The "add feed" action appears on the title only in statuses 0, 1 and 4, where rows can
        // still be edited.
        if (approvalStatus == 0 || approvalStatus == 1 || approvalStatus == 4) {
            titleBean.setABoolean(true);
            titleBean.setTitleRight("添加饲料");
            titleBean.setImg(R.mipmap.ic_add1);
        }

        if (approvalStatus == 0 || approvalStatus == 1) {   //是否添加饲料时判断有没有未确认饲料单
            // The blocking hint appears only when the reply succeeds and its data is false; the
            // cast assumes a Boolean payload.
            houseMode.getCheckFeedApply(deptId, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    ObjectBean objectBean = (ObjectBean) dateBean;
                    if (objectBean.isSucceeded()) {
                        if (!(Boolean) objectBean.getData()) {  //是否存在没有确认饲料单
                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("", "存在没有确认的饲料单，请先确认后，再发起新的饲料申请", false);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    switch (content[0]) {
                                        case "affirm":
                                            hintDialog.dismiss();
                                            // Confirming closes the whole activity, so no new
                                            // application can be started until the open one is
                                            // confirmed.
                                            getActivity().finish();
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getChildFragmentManager(), "");
                        }
                    }
                }
            });

        }
        fragment.setData(titleBean);

        // Tapping the title action appends a blank row to the shared list and redraws the adapter.
        fragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                list.add(new PharmacyParBean.Data.DetailList());
                fodderAddAdapter.notifyDataSetChanged();
            }
        });


        // commitAllowingStateLoss lets the transaction go through even after the host's state has
        // been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title, fragment)
                .commitAllowingStateLoss();

        Title1Fragment title1Fragment = new Title1Fragment();
        title1Fragment.setData(new TitleBean("备注", 0, false));

        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title1, title1Fragment)
                .commitAllowingStateLoss();


        // The adapter reports an action name in obj; position and type are stored before the
        // switch so a picker opened here fills the right row.
        fodderAddAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object obj, int position, int type) {
                PickingFodderAddFragment.this.position = position;
                PickingFodderAddFragment.this.type = obj.toString();
                switch (obj.toString()) {
                    case "delete":
                        // Deleting can empty the list; setData then refuses to save with a toast.
                        list.remove(position);
                        fodderAddAdapter.notifyDataSetChanged();
                        break;
                    case "dicName":
                        if (pharmacyNameList == null || pharmacyNameList.size() == 0) return;
                        // The picker takes display names in the same order as pharmacyNameList, so
                        // the chosen index maps straight back to an entry.
                        PvOptions.pvOptions.setPicker(pharmacyNameList.stream().map(PharmacyNameBean.Data::getDicName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

        // A single debounced listener serves every button, and each case is chosen by the clicked
        // view's id.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Bundle bundle;
                switch (view.getId()) {
//                    NC重提
                    case R.id.cardNormal:
                        map = new HashMap<>();
                        // NC re-submission for this record id; any result from the dialog
                        // dismisses it and closes the screen.
                        YtzhHandleDialog ytzhHandleDialog = new YtzhHandleDialog(data.getId());
                        ytzhHandleDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                ytzhHandleDialog.dismiss();
                                getActivity().finish();
                            }
                        });

                        ytzhHandleDialog.show(getChildFragmentManager(), "");
                        break;
//                    驳回
                    case R.id.cardReject:
                        // Reject sends status 4 for table rec_feed_apply through AuditDialog,
                        // which closes the screen on any result.
                        map = new HashMap<>();
                        map.put("title", "审批驳回");
                        map.put("tableId", data.getId());
                        map.put("approvalStatus", 4);
                        map.put("approvalTable", "rec_feed_apply");

                        auditDialog = new AuditDialog();
                        auditDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                getActivity().finish();
                            }
                        });
                        auditDialog.setData(map);
                        auditDialog.show(getChildFragmentManager(), "");
                        break;
//                    撤销
                    case R.id.cardRevocation:
                        // With NC flag 1, a confirmation first undoes the NC state; the hint is
                        // dismissed at once and the activity closes when the request replies.
                        if (pharmacyPar.getNcFlag() == 1) {
                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("", "是否要撤销NC状态？", true);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    switch (content[0]) {
                                        case "affirm":
                                            new ApproveModel().feedApplyBackNc(pharmacyPar.getId(), new GeneralController() {
                                                @Override
                                                public void onData(Object dateBean) {
                                                    getActivity().finish();
                                                }
                                            });
                                            hintDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getChildFragmentManager(), "");
                        } else {
                            // Revocation is blocked when a borrowed-out count is present and not
                            // zero; for example 0.00 passes, while 2 shows the hint and returns. A
                            // null count also passes.
                            if (pharmacyPar != null && pharmacyPar.getBorrowOutCount() != null && pharmacyPar.getBorrowOutCount().doubleValue() != 0) {
                                HintDialog hintDialog = new HintDialog();
                                hintDialog.setData("", "已有借出数量,不支持撤销", false);
                                hintDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... content) {
                                        switch (content[0]) {
                                            case "affirm":
                                                hintDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                                hintDialog.show(getChildFragmentManager(), "");
                                return;
                            }
                            // Otherwise revocation sends status 6 through AuditDialog.
                            map = new HashMap<>();
                            map.put("title", "审批撤销");
                            map.put("tableId", data.getId());
                            map.put("approvalStatus", 6);
                            map.put("approvalTable", "rec_feed_apply");

                            auditDialog = new AuditDialog();
                            auditDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    getActivity().finish();
                                }
                            });
                            auditDialog.setData(map);
                            auditDialog.show(getChildFragmentManager(), "");
                        }

                        break;
//                    审批通过
                    case R.id.cardViewPass:
                        // Approval needs at least one row with sendCount above zero; for example
                        // counts null, 0 and 5 pass because of the 5. compareTo ignores scale, so
                        // 0.00 counts as zero.
                        isGoto = false;
                        if (pharmacyPar != null) {
                            List<PharmacyParBean.Data.DetailList> list = pharmacyPar.getDetailList();
                            if (list != null) {
                                isGoto = list.stream().anyMatch(list1 -> {
                                    if (list1.getSendCount() != null) {
                                        return (list1.getSendCount().compareTo(BigDecimal.ZERO)) > 0;

                                    }
                                    return false;
                                });
                            }
                        }

                        if (isGoto) {
                            map = new HashMap<>();
                            map.put("title", "审批通过");
                            map.put("tableId", data.getId());
                            map.put("approvalStatus", 3);
                            map.put("approvalTable", "rec_feed_apply");

                            auditDialog = new AuditDialog();
                            auditDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    // The loading dialog is dismissed if one is still held, then
                                    // the activity closes.
                                    if (toastDialog != null) {
                                        toastDialog.dismiss();
                                    }
                                    getActivity().finish();
                                }
                            });
                            auditDialog.setData(map);
                            auditDialog.show(getChildFragmentManager(), "");
                        } else {
                            ToastUtils.showToast("至少有一条发货才能审批");
                        }

                        break;
//                    保存
                    case R.id.save:
                    case R.id.cardViewSave:
                        // Save marks the record as status 1 and Submit marks it as status 2;
                        // setData then validates and sends it.
                        pharmacyPar.setApprovalStatus(1);
                        setData();
                        break;
//                    提交
                    case R.id.submit:
                        pharmacyPar.setApprovalStatus(2);
                        setData();
                        break;


                    case R.id.confirmDateImg:
                        // The date picker writes its result straight into the confirmDate text.
                        DateUtils.getDateDay(getContext(), getViewBinding().confirmDate);
                        break;
//                    饲料厂
                    case R.id.imgName:
                        // The factory can be changed only in status 0; the picker mode is set even
                        // when no factories are loaded.
                        if (approvalStatus == 0) {
                            type = "deptName";
                            if (houseList != null && houseList.size() != 0) {
                                PvOptions.pvOptions.setPicker(houseList.stream().map(HouseLIstBean.Data::getDeptName).collect(Collectors.toList()));
                                PvOptions.pvOptions.show();
                            }
                        }

                        break;
                    // Offers the org list as GeneralData entries in a search screen whose answer
                    // comes back under request code 3000.
                    case R.id.pkOrgImgName:
                        bundle = new Bundle();
                        List<GeneralData> pkOrgGeneralList = new ArrayList<>();
                        for (PkOrgBean.Data datum : pkOrgList) {
                            pkOrgGeneralList.add(new GeneralData(datum.getPkCode(), datum.getName(), false));
                        }
                        bundle.putString("type", "deptName");
                        bundle.putSerializable("data", (Serializable) pkOrgGeneralList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                        break;
                    case R.id.revocation:
                        // Shows a loading dialog, resets the record to status 1, and sends it; the
                        // screen closes when the reply arrives, whatever its content.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        pharmacyPar.setApprovalStatus(1);
                        fodderMode.revocation(pharmacyPar, new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                getActivity().finish();
                            }
                        });

                        break;
                }
            }
        };


        // Each id handled in the switch above only reacts once its view is registered here.
        getViewBinding().confirmDateImg.setOnClickListener(listener);
        getViewBinding().pkOrg.setOnClickListener(listener);
        getViewBinding().cardRevocation.setOnClickListener(listener);
        getViewBinding().cardViewPass.setOnClickListener(listener);
        getViewBinding().cardReject.setOnClickListener(listener);
        getViewBinding().cardNormal.setOnClickListener(listener);
        getViewBinding().save.setOnClickListener(listener);
        getViewBinding().submit.setOnClickListener(listener);
        getViewBinding().revocation.setOnClickListener(listener);
        getViewBinding().cardViewSave.setOnClickListener(listener);
        getViewBinding().imgName.setOnClickListener(listener);

        // Finish listener for the starting dialog; each audit action replaces this instance with
        // its own.
        auditDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... content) {
                getActivity().finish();
            }
        });
        // At this point pharmacyPar is still null, so the record-dependent branches of type() are
        // skipped; getData calls type() again after loading.
        type();

        //要展示的数据
        pharmacyPar = new PharmacyParBean.Data();
        // The default org code is set before anything else and is overwritten when a saved record
        // is loaded.
        pharmacyPar.setPkOrg("10202");
        list = new ArrayList<>();


        // A new application starts with one blank row and edit mode 0; an existing one shows a
        // loading dialog that getData dismisses.
        if (TextUtils.isEmpty(id)) {
            list.add(detailList);

            pharmacyPar.setDetailList(list);
            fodderAddAdapter.setType(0);
            fodderAddAdapter.setData(list);
        } else {
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            getData();

        }

//        获取所有饲料厂
        houseMode.getFeedFactoryList(deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                houseList = (List<HouseLIstBean.Data>) dateBean;
            }
        });

    }


    public void getData() {
        // Loads the full record by id, refreshes every label and child fragment, and reruns type()
        // now that pharmacyPar is set.
        fodderMode.getPar(id, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                pharmacyPar = (PharmacyParBean.Data) dateBean;
                if (pharmacyPar != null) {
                    list = pharmacyPar.getDetailList();
                    pharmacyPar.setDetailList(list);
                    applyType = pharmacyPar.getApplyType();
                    // Flag 1 reads as abnormal and anything else as normal, followed by the
                    // exception remark and the NC state name looked up by its id.
                    getViewBinding().exceptionFlag.setText("订单状态：" + (pharmacyPar.getExceptionFlag() == 1 ? "异常" : "正常") + "(" + DateUtils.getContent(pharmacyPar.getExceptionRemark()) + ")   NC状态：" + YtzhNcFlagType.getById(pharmacyPar.getNcFlag()).getName()
                    );
                    getViewBinding().pkOrg.setText(DateUtils.getContent(pharmacyPar.getPkOrgName()));
                    getViewBinding().compName.setText(DateUtils.getContent(pharmacyPar.getCompName()));
                    getViewBinding().remark.setText(DateUtils.getContent(pharmacyPar.getRemark()));
                    getViewBinding().nameTv.setText(DateUtils.getContent(pharmacyPar.getFeedFactoryName()));
                    // Copied into the argument record because setData reads batchInfoId from data,
                    // not from pharmacyPar.
                    data.setBatchInfoId(pharmacyPar.getBatchInfoId());
                    getViewBinding().batchName.setText("批次：" + pharmacyPar.getBatchName());
                    if (pharmacyPar.getConfirmDate() != null) {
                        getViewBinding().confirmDate.setText(pharmacyPar.getConfirmDate());
                    }
                    ApproveFragment approveFragment = new ApproveFragment();
                    approveFragment.setData(pharmacyPar.getApprovalList());
                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approve, approveFragment)
                            .commitAllowingStateLoss();

                    // Car records for the factory and department; any item callback from this
                    // fragment reloads the whole record through getData.
                    ApproveCarFragment carFragment = new ApproveCarFragment(pharmacyPar.getNcFlag(), pharmacyPar.getApprovalStatus());
                    carFragment.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                        @Override
                        public void onItemClick(int position) {
                            getData();
                        }
                    });
                    carFragment.setData(pharmacyPar.getRecordList(), pharmacyPar.getFeedFactoryId(), deptId);
                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_car, carFragment)
                            .commitAllowingStateLoss();


                    type();
                }
                // A null reply only removes the loading dialog and leaves the screen as it was.
                if (pharmacyPar == null) {
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    return;
                }
                // Edit mode here comes from the loaded record's status, while type() switches the
                // adapter through its boolean overload.
                fodderAddAdapter.setType(pharmacyPar.getApprovalStatus());
                fodderAddAdapter.setData(list);
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                // Loads the names for the saved factory so row name picking works in edit mode
                // without choosing the factory again.
                fodderMode.getFodderName(pharmacyPar.getFeedFactoryId(), new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        List<PharmacyNameBean.Data> list = (List<PharmacyNameBean.Data>) dateBean;
                        pharmacyNameList = list;
                    }
                });

            }
        });
    }


    /**
     * Result of the pass check, set from the rows each time pass is clicked.
     */
    boolean isGoto = false;

    public void type() {
        // Hides every optional control and locks editing first, so each status below turns on only
        // what it needs; any unlisted status leaves everything hidden.
        getViewBinding().linearCompName.setVisibility(View.GONE);
        getViewBinding().confirmDateLinearLayout.setVisibility(View.GONE);
        getViewBinding().linearNoPkOrg.setVisibility(View.GONE);
        getViewBinding().cardViewSubmit.setVisibility(View.GONE);
        getViewBinding().cardViewSave.setVisibility(View.GONE);
        getViewBinding().linearExceptionFlag.setVisibility(View.GONE);
        getViewBinding().cardViewRevocation.setVisibility(View.GONE);
        getViewBinding().imgName.setVisibility(View.GONE);
        getViewBinding().confirmDateImg.setVisibility(View.GONE);

        fodderAddAdapter.setType(false);
        getViewBinding().remark.setFocusable(false);
        getViewBinding().remark.setFocusableInTouchMode(false);
        getViewBinding().cardNormal.setVisibility(View.GONE);
        getViewBinding().cardViewPass.setVisibility(View.GONE);
        getViewBinding().cardReject.setVisibility(View.GONE);
        switch (approvalStatus) {
//新增
            case 0:
                // New: save and submit, editable rows and remark, and the factory picker.
                getViewBinding().cardViewSave.setVisibility(View.VISIBLE);
                getViewBinding().cardViewSubmit.setVisibility(View.VISIBLE);
                fodderAddAdapter.setType(true);
                getViewBinding().remark.setFocusable(true);
                getViewBinding().remark.setFocusableInTouchMode(true);
                getViewBinding().imgName.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Saved draft: same as new except the factory icon stays hidden.
                getViewBinding().cardViewSave.setVisibility(View.VISIBLE);
                getViewBinding().cardViewSubmit.setVisibility(View.VISIBLE);
                fodderAddAdapter.setType(true);
                getViewBinding().remark.setFocusable(true);
                getViewBinding().remark.setFocusableInTouchMode(true);
                break;
            case 2:     //待审核
                getViewBinding().linearNoPkOrg.setVisibility(View.VISIBLE);
                if (pharmacyPar != null) {
                    // Reject and pass buttons each need their own permission; pass also brings in
                    // the confirm date and its picker.
                    if (permissionList.contains("ytzh:approval:feedApply:reject")) {
                        getViewBinding().cardReject.setVisibility(View.VISIBLE);
                    }
                    if (permissionList.contains("ytzh:approval:feedApply:pass")) {
                        getViewBinding().confirmDateImg.setVisibility(View.VISIBLE);
                        getViewBinding().confirmDateLinearLayout.setVisibility(View.VISIBLE);
                        getViewBinding().cardViewPass.setVisibility(View.VISIBLE);
                    }
                    // Revocation needs department type 3, the edit permission, and a state other
                    // than "audit".
                    if (deptType == 3 && permissionList.contains("ytzh:feedApplication:edit") && !data.getState().equals("audit")) {
                        getViewBinding().cardViewRevocation.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 3:
                // Approved: company and org rows, exception flag and confirm date are shown, and
                // revoke appears with the revoke permission.
                getViewBinding().linearCompName.setVisibility(View.VISIBLE);
                getViewBinding().linearNoPkOrg.setVisibility(View.VISIBLE);
                if (permissionList.contains("ytzh:feedApplication:revoke") && approvalStatus == 3) {
                    getViewBinding().cardRevocation.setVisibility(View.VISIBLE);
                }


//                NC重提
                if (pharmacyPar != null) {
                    // NC re-submission appears only when the record is flagged abnormal (flag 1)
                    // and the exception permission is held.
                    if (permissionList.contains("ytzh:feedApplication:exception") && pharmacyPar.getExceptionFlag() == 1) {
                        getViewBinding().cardNormal.setVisibility(View.VISIBLE);
                    }
                }

                getViewBinding().linearExceptionFlag.setVisibility(View.VISIBLE);
                getViewBinding().confirmDateLinearLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Rejected: rows and remark become editable, and resubmitting needs the edit
                // permission.
                if (permissionList.contains("ytzh:feedApplication:edit")) {
                    getViewBinding().cardViewSubmit.setVisibility(View.VISIBLE);
                    getViewBinding().imgName.setVisibility(View.VISIBLE);
                }
                fodderAddAdapter.setType(true);
                getViewBinding().remark.setFocusable(true);
                getViewBinding().remark.setFocusableInTouchMode(true);
                getViewBinding().imgName.setVisibility(View.VISIBLE);
                break;
            case 5:
                // Status 5 only shows the exception flag and confirm date, without any action
                // button.
                getViewBinding().linearExceptionFlag.setVisibility(View.VISIBLE);
                getViewBinding().confirmDateLinearLayout.setVisibility(View.VISIBLE);

        }


    }

    //数据校验
    public void setData() {
        // The error text is appended to each field label; checks run in order and stop at the
        // first failure with a toast.
        String string = getContext().getResources().getString(R.string.errorMessage);
        if (list == null || list.size() == 0) {
            ToastUtils.showToast("请最少保留一条数据");
            return;
        }
//        非空校验
        if (TextUtils.isEmpty(pharmacyPar.getFeedFactoryId())) {
            ToastUtils.showToast("饲料厂" + string);
            return;
        }
        // i counts rows that passed every check; since any failure returns, i equals the list size
        // once the loop finishes.
        int i = 0;
        for (PharmacyParBean.Data.DetailList dt : list) {
            if (TextUtils.isEmpty(dt.getDicName())) {
                ToastUtils.showToast("用料" + string);
                return;
            }

            // Feed day and name are checked as text, while main count is checked only for null, so
            // zero is accepted.
            if (TextUtils.isEmpty(dt.getFeedDay())) {
                ToastUtils.showToast("饲料日期" + string);
                return;
            }


            if (dt.getMainCount() == null) {
                ToastUtils.showToast("主数量" + string);
                return;
            }
            i++;
        }

        //设置数据
        if (i == list.size()) {
            // The loading dialog is shown before the request and dismissed in its reply.
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            pharmacyPar.setRemark(getViewBinding().remark.getText().toString());
            pharmacyPar.setApplyType(applyType);
            pharmacyPar.setDeptId(deptId);
            // Group id comes from SPUtils with an empty default.
            pharmacyPar.setGroupId(SPUtils.getString(BaseApplication.instance, "groupId", ""));
            pharmacyPar.setBatchInfoId(data.getBatchInfoId());
            // The total is summed as BigDecimal from each amount's decimal form. For example,
            // amounts 0.1 and 0.2 give 0.3.
            BigDecimal sum = pharmacyPar.getDetailList().stream().map(dt -> BigDecimal.valueOf(dt.getItemAmount())).reduce(BigDecimal.ZERO, BigDecimal::add);
            pharmacyPar.setTotalAmount(sum);
            pharmacyPar.setDetailList(list);
            // A new application (status 0 from the argument) is created with "post"; any other
            // status updates with "put".
            String type = approvalStatus == 0 ? "post" : "put";
            fodderMode.save(type, pharmacyPar, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    ObjectData objectData = (ObjectData) dateBean;
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    // On success the server message is toasted and the screen closes; otherwise
                    // the message is shown in a hint and the user can fix the form and try again.
                    if (objectData.isSucceeded()) {
                        ToastUtils.showToast(objectData.getMsg());
                        getActivity().finish();
                    } else {
                        HintDialog hintDialog = new HintDialog();
                        hintDialog.setData("", objectData.getMsg(), false);
                        hintDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                switch (content[0]) {
                                    case "affirm":
                                        hintDialog.dismiss();
                                        break;
                                }
                            }
                        });
                        hintDialog.show(getChildFragmentManager(), "");
                    }


                }
            });
        }

    }
}
