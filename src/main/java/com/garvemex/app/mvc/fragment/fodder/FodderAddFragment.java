/*
 * Drives one feed application screen through its whole life: a new application or an edit of a
 * saved one, then approval, rejection or revocation. initView reads the record passed in under
 * "data" and its approval status, then builds the row adapter and the title fragments. initData
 * relies on id, approvalStatus and that adapter. It wires every button and builds or loads the
 * request object pharmacyPar, whose row list is the same list the adapter shows. It then fetches
 * the factory and pkOrg lists. type() sets what is visible and editable from approvalStatus and
 * the stored permissions. setData checks the rows and sends the request. The type and position
 * fields carry an adapter or button click over to the one option-picker callback registered in
 * onResume.
 */
package com.garvemex.app.mvc.fragment.fodder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFodderAddBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.bean.PharmacyParBean;
import com.garvemex.app.global.bean.PkOrgBean;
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
import com.garvemex.app.mvc.adapter.FodderAddAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.AuditDialog;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveFragment;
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

public class FodderAddFragment extends BaseFragment<FragmentFodderAddBinding> {
    /**
     * Shows the rows held in list; setType(int) passes it the approval status and setType(boolean)
     * switches row editing on or off.
     */
    FodderAddAdapter fodderAddAdapter;
    FodderMode fodderMode = new FodderMode();
    /**
     * Items offered for the chosen feed factory, filled by getFodderName; the row item picker is
     * skipped while this is null or empty.
     */
    List<PharmacyNameBean.Data> pharmacyNameList;
    /**
     * Record passed in under "data", or null when a new application is opened; the audit buttons
     * read its id and setData reads its batch info id.
     */
    PharmacyBean.Data data;
    /**
     * Read once when the fragment is built; every visibility check in this class tests permission
     * keys against this list.
     */
    List<String> permissionList = SPUtils.getList("permissionList");
    /**
     * Rebuilt by each audit button to give AuditDialog its title, table id, target status and
     * table name.
     */
    Map<String, Object> map;
    private String deptId;
    /**
     * Copied from data; left empty means no saved record, so initData starts a new application
     * instead of loading one.
     */
    private String id;
    /**
     * Read from SPUtils with default 0; only the value 4 is tested, when showing the revoke button
     * for status 2.
     */
    int deptType;
    /**
     * Row index from the last adapter click, read by the picker callback to know which row gets
     * the chosen item.
     */
    int position;

    /**
     * The one blank row placed in list when a new application starts.
     */
    PharmacyParBean.Data.DetailList detailList = new PharmacyParBean.Data.DetailList();
    /**
     * Each audit button replaces this with a fresh dialog, so only the latest one's listener runs.
     */
    AuditDialog auditDialog = new AuditDialog();
    /**
     * Feed factories behind the "deptName" picker, in the same order as the names given to
     * setPicker.
     */
    List<HouseLIstBean.Data> houseList;
    HouseMode houseMode = new HouseMode();
    /**
     * Tells the shared picker callback which list options1 indexes: "deptName" for houseList,
     * "dicName" for pharmacyNameList.
     */
    String type;
    List<PkOrgBean.Data> pkOrgList;
    /**
     * Row list; the same object is set into pharmacyPar and the adapter, so adapter edits, adds
     * and deletes reach the saved request.
     */
    List<PharmacyParBean.Data.DetailList> list;
    /**
     * Request body built or loaded in initData and sent by setData, the pass dialog and the
     * revocation button.
     */
    PharmacyParBean.Data pharmacyPar;
    /**
     * Taken from data, and 0 when no record is passed in. It decides the title add button, the
     * pending-order check, type() and whether setData posts or puts.
     */
    int approvalStatus;

    @Override
    public void onResume() {
        super.onResume();
        // Sets up the option picker on each resume with a callback that branches on type, which
        // was set just before the picker was shown.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (type) {
                    case "deptName":
                        // options1 indexes houseList in the order its names were handed to
                        // setPicker, so choosing the second name picks houseList.get(1).
                        HouseLIstBean.Data data = houseList.get(options1);
                        pharmacyPar.setFeedFactoryId(data.getId());
                        pharmacyPar.setFeedFactoryName(data.getDeptName());
                        getViewBinding().nameTv.setText(data.getDeptName());
                        // Choosing a factory reloads its item list for the row picker; rows
                        // already filled keep their earlier item.
                        fodderMode.getFodderName(pharmacyPar.getFeedFactoryId(), new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                pharmacyNameList = (List<PharmacyNameBean.Data>) dateBean;
                            }
                        });
                        break;
                    case "dicName":
                        // The chosen item's name, itemId and unitPrice are copied into the row at
                        // position, the index stored by the adapter click.
                        PharmacyNameBean.Data data1 = pharmacyNameList.get(options1);
                        list.get(position).setDicName(data1.getDicName());
                        list.get(position).setItemId(pharmacyNameList.get(options1).getItemId());
                        list.get(position).setUnitPrice(pharmacyNameList.get(options1).getUnitPrice());
                        fodderAddAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The unit price column appears only with the "ytzh:feed:price" permission.
        getViewBinding().unitPrice.setVisibility(permissionList.contains("ytzh:feed:price") ? View.VISIBLE : View.GONE);
        // The confirm date starts as today in ISO year-month-day form; the date picker can change
        // it and the pass flow sends this text.
        getViewBinding().confirmDate.setText(LocalDate.now().toString());

        deptType = SPUtils.getInt(BaseApplication.instance, "deptType", 0);
        // getArguments() must not be null here; with no "data" entry, data stays null and
        // approvalStatus stays 0, which gives new-application mode.
        data = (PharmacyBean.Data) getArguments().getSerializable("data");
        if (data != null) {
            approvalStatus = data.getApprovalStatus();
            // The revoke card appears only for status 3 and only with the
            // "ytzh:feedApplication:revoke" permission.
            if (permissionList.contains("ytzh:feedApplication:revoke") && approvalStatus == 3) {
                getViewBinding().cardRevocation.setVisibility(View.VISIBLE);
            }
            deptId = data.getDeptId();
            id = data.getId();
            getViewBinding().batchName.setText("批次：" + DateUtils.getContent(data.getBatchName()));
            getViewBinding().farmName.setText("养殖场：" + DateUtils.getContent(data.getDeptName()));

            // The submitter line appears when the state is "audit" or the status is 2, 3, 5 or 7;
            // replacing the T of the ISO timestamp shows date and time split by a space.
            if (data.getState().equals("audit") || approvalStatus == 3 || approvalStatus == 5 || approvalStatus == 2 || approvalStatus == 7) {
                getViewBinding().userName.setVisibility(View.VISIBLE);
                getViewBinding().userName.setText("提交人：" + data.getNickName() + "   时间：" + data.getCreateTime().replace("T", " "));
            }
        }

        getViewBinding().swipeRecyclerView.setLayoutManager(new ScrollLinearLayoutManager(getContext()));
        fodderAddAdapter = new FodderAddAdapter(getContext());
        getViewBinding().swipeRecyclerView.setAdapter(fodderAddAdapter);

        Title1Fragment title1Fragment = new Title1Fragment();
        TitleBean titleBean = new TitleBean();
        titleBean.setTitle("饲料信息");
        // The add button is offered only for statuses 0, 1 and 4, the same statuses type() makes
        // editable.
        if (approvalStatus == 0 || approvalStatus == 1 || approvalStatus == 4) {
            titleBean.setABoolean(true);
            titleBean.setTitleRight("添加饲料");
            titleBean.setImg(R.mipmap.ic_add1);
        }
        if (approvalStatus == 0 || approvalStatus == 1) {
            // For a new or saved application the server is asked whether the department may start
            // another; a successful reply with false data shows a blocking hint whose confirm
            // closes the activity.
            houseMode.getCheckFeedApply(deptId, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    ObjectBean bean = (ObjectBean) dateBean;
                    if (bean.isSucceeded())
                        if (!(boolean) bean.getData()) {
                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("", "存在没有确认的饲料单，请先确认后，再发起新的饲料申请", false);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    // Only the "affirm" action is handled; any other action leaves
                                    // the dialog open.
                                    switch (content[0]) {
                                        case "affirm":
                                            hintDialog.dismiss();
                                            getActivity().finish();
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getChildFragmentManager(), "");
                        }
                }
            });
        }
        title1Fragment.setData(titleBean);
        title1Fragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Appends a blank row to the shared list; list is created in initData, which this
                // click relies on.
                list.add(new PharmacyParBean.Data.DetailList());
                fodderAddAdapter.notifyDataSetChanged();
            }
        });
        // commitAllowingStateLoss lets the title swap go through even if state has already been
        // saved.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title, title1Fragment).commitAllowingStateLoss();

        Title1Fragment title2Fragment = new Title1Fragment();
        title2Fragment.setData(new TitleBean("备注", 0, false));
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title1, title2Fragment).commitAllowingStateLoss();

        fodderAddAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object obj, int index, int item) {
                // The adapter passes an action name in obj and the row index in index; both are
                // stored for the picker callback.
                position = index;
                type = obj.toString();
                switch (type) {
                    case "dicName":
                        // No picker opens until a factory's items are loaded, for example on a new
                        // application before any factory is chosen.
                        if (pharmacyNameList == null || pharmacyNameList.size() == 0) return;
                        PvOptions.pvOptions.setPicker(pharmacyNameList.stream().map(PharmacyNameBean.Data::getDicName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case "delete":
                        // Removing rows can empty the list; setData then refuses to save and asks
                        // for at least one row.
                        list.remove(index);
                        fodderAddAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {


        // One listener serves every button and branches on the view id; NoDoubleClickListener
        // filters repeated taps.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.pkOrg:
                        // Does nothing until pkOrgList has loaded.
                        if (pkOrgList == null) break;
                        Bundle bundle = new Bundle();
                        List<GeneralData> list = new ArrayList<>();
                        for (PkOrgBean.Data data : pkOrgList)
                            list.add(new GeneralData(data.getPkCode(), data.getName(), false));
                        bundle.putString("type", "deptName");
                        bundle.putSerializable("data", (Serializable) list);
                        // Request code 3000 is the one onActivityResult checks to accept the
                        // chosen org.
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                        break;
                    case R.id.imgName:
                        // The factory can be picked only at status 0, so once saved at status 1
                        // the factory stays fixed even though imgName is shown.
                        if (approvalStatus == 0 && houseList != null) {
                            type = "deptName";
                            PvOptions.pvOptions.setPicker(houseList.stream().map(HouseLIstBean.Data::getDeptName).collect(Collectors.toList()));
                            PvOptions.pvOptions.show();
                        }
                        break;
                    case R.id.cardViewPass:

                        // Approval: on the dialog's callback the request is marked 3, given the
                        // confirm date text, saved with "put", and the activity closes.
                        map = new HashMap<>();
                        map.put("title", "审批通过");
                        map.put("tableId", data.getId());
                        map.put("approvalStatus", 3);
                        map.put("approvalTable", "rec_feed_apply");

                        auditDialog = new AuditDialog();
                        auditDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                pharmacyPar.setApprovalStatus(3);
                                pharmacyPar.setConfirmDate(getViewBinding().confirmDate.getText().toString());
                                fodderMode.save("put", pharmacyPar, new GeneralController() {
                                    @Override
                                    public void onData(Object dateBean) {
                                        ObjectData data = (ObjectData) dateBean;
                                        auditDialog.dismiss();
                                        // toastDialog may be null or left from an earlier loading
                                        // step, so it is dismissed only if set.
                                        if (toastDialog != null) toastDialog.dismiss();
                                        getActivity().finish();
                                        ToastUtils.showToast(data.getMsg());
                                    }
                                });
                            }
                        });
                        auditDialog.setData(map);
                        auditDialog.show(getChildFragmentManager(), "");
                        break;


                    case R.id.cardReject:
                        // Rejection asks the dialog for status 4; its callback only closes the
                        // activity, and this fragment sends no save for it.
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
                    case R.id.cardRevocation:

                        // Revocation of an approved record asks the dialog for status 6 and closes
                        // the activity when it reports back.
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
                        break;
                    case R.id.confirmDateImg:
                        // Writes the picked day into confirmDate, the text the approval step
                        // sends.
                        DateUtils.getDateDay(getContext(), getViewBinding().confirmDate);
                        break;
                    case R.id.revocation:
                        // Sets the request back to status 1 and calls revocation, showing a
                        // loading dialog until the reply, then closes the activity.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        pharmacyPar.setApprovalStatus(1);
                        fodderMode.revocation(pharmacyPar, new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                if (toastDialog != null) toastDialog.dismiss();
                                getActivity().finish();
                            }
                        });
                        break;
                    case R.id.save:
                        // Save marks status 1 and submit marks 2; setData then picks post or put
                        // from the status loaded earlier, not from the value just set.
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
        // Only these nine views use the shared listener; type() decides which of them are visible.
        getViewBinding().confirmDateImg.setOnClickListener(noDoubleClickListener);
        getViewBinding().pkOrg.setOnClickListener(noDoubleClickListener);
        getViewBinding().cardRevocation.setOnClickListener(noDoubleClickListener);
        getViewBinding().cardViewPass.setOnClickListener(noDoubleClickListener);
        getViewBinding().cardReject.setOnClickListener(noDoubleClickListener);
        getViewBinding().save.setOnClickListener(noDoubleClickListener);
        getViewBinding().submit.setOnClickListener(noDoubleClickListener);
        getViewBinding().revocation.setOnClickListener(noDoubleClickListener);
        getViewBinding().imgName.setOnClickListener(noDoubleClickListener);

        // Sets a close-on-callback listener on the first dialog instance; the audit buttons
        // replace that instance with their own.
        auditDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... content) {
                getActivity().finish();
            }
        });

        // Runs with the status from initView; when a record is loaded it runs again to refresh the
        // controls.
        type();

        pharmacyPar = new PharmacyParBean.Data();
        // Default pkOrg code; pkOrg's label is set from pkOrgList by matching this same code.
        pharmacyPar.setPkOrg("10202");
        list = new ArrayList<>();
        // An empty id starts a new application with one blank row and adapter type 0.
        if (TextUtils.isEmpty(id)) {
            list.add(detailList);
            pharmacyPar.setDetailList(list);
            fodderAddAdapter.setType(0);
            fodderAddAdapter.setData(list);
        } else {
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            // Loading replaces pharmacyPar with the server's record, so the default pkOrg set
            // above gives way to the loaded one.
            fodderMode.getPar(id, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    pharmacyPar = (PharmacyParBean.Data) dateBean;
                    if (pharmacyPar != null) {
                        // list now points at the loaded rows, so adapter edits and add or delete
                        // clicks change the request that is later saved.
                        list = pharmacyPar.getDetailList();
                        pharmacyPar.setDetailList(list);
                        getViewBinding().remark.setText(DateUtils.getContent(pharmacyPar.getRemark()));
                        getViewBinding().nameTv.setText(DateUtils.getContent(pharmacyPar.getFeedFactoryName()));
                        // Copies the batch info id into data because setData reads it from there.
                        data.setBatchInfoId(pharmacyPar.getBatchInfoId());
                        // Today's date stays in place unless the loaded record carries a confirm
                        // date.
                        if (pharmacyPar.getConfirmDate() != null)
                            getViewBinding().confirmDate.setText(pharmacyPar.getConfirmDate());
                        getViewBinding().batchName.setText("批次：" + pharmacyPar.getBatchName());
                        //审批动态
                        ApproveFragment approveFragment = new ApproveFragment();
                        approveFragment.setData(pharmacyPar.getApprovalList());
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approve, approveFragment).commitAllowingStateLoss();

                        type();
                    }
                    // A null result only closes the loader, and the adapter is left without rows.
                    if (pharmacyPar == null) {
                        if (toastDialog != null) toastDialog.dismiss();
                        return;
                    }
                    fodderAddAdapter.setType(pharmacyPar.getApprovalStatus());
                    fodderAddAdapter.setData(list);
                    if (toastDialog != null) toastDialog.dismiss();
                    // Preloads the loaded factory's items so the row picker works without choosing
                    // the factory again.
                    fodderMode.getFodderName(pharmacyPar.getFeedFactoryId(), new GeneralController() {
                        @Override
                        public void onData(Object dateBean) {
                            List list = (List) dateBean;
                            pharmacyNameList = list;
                        }
                    });
                }
            });
        }

        houseMode.getHouseList(4, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Fills the factory list used by the imgName picker; until this arrives the picker
                // does not open.
                houseList = (List<HouseLIstBean.Data>) dateBean;
            }
        });

        houseMode.getPkOrg(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                pkOrgList = (List<PkOrgBean.Data>) dateBean;
                // An empty or missing list leaves the pkOrg label unchanged.
                if (pkOrgList == null || pkOrgList.size() == 0) return;
                pkOrgList.forEach(data -> {
                    if (data.getPkCode().equals("10202"))
                        getViewBinding().pkOrg.setText(data.getName());
                });
            }
        });
    }

    public void type() {
        // The org row is shown only while the application is still new.
        if (approvalStatus == 0)
            getViewBinding().linearNoPkOrg.setVisibility(View.VISIBLE);
        else
            getViewBinding().linearNoPkOrg.setVisibility(View.GONE);

        // Every action control is hidden and the rows and remark are made read-only first, so each
        // status case only reveals what it allows.
        getViewBinding().cardViewSubmit.setVisibility(View.GONE);
        getViewBinding().cardViewSave.setVisibility(View.GONE);
        getViewBinding().cardViewRevocation.setVisibility(View.GONE);

        getViewBinding().operationTv.setVisibility(View.GONE);
        getViewBinding().imgName.setVisibility(View.GONE);
        getViewBinding().confirmDateImg.setVisibility(View.GONE);
        getViewBinding().confirmDateLinearLayout.setVisibility(View.GONE);
        fodderAddAdapter.setType(false);
        getViewBinding().remark.setFocusable(false);
        getViewBinding().remark.setFocusableInTouchMode(false);

        getViewBinding().cardViewPass.setVisibility(View.GONE);
        getViewBinding().cardReject.setVisibility(View.GONE);
        getViewBinding().imgName.setVisibility(View.GONE);
        getViewBinding().confirmCount.setVisibility(View.GONE);
        // Statuses 0 and 1 share one branch, as do 3 and 5; any other status, such as 6 or 7,
        // leaves everything hidden and read-only.
        switch (approvalStatus) {
            case 0:
                //待提交
            case 1:
                //已保存
                if (permissionList.contains("ytzh:feedRejectApplication:add")) {
                    getViewBinding().cardViewSubmit.setVisibility(View.VISIBLE);
                    getViewBinding().cardViewSave.setVisibility(View.VISIBLE);
                }
                fodderAddAdapter.setType(true);
                getViewBinding().operationTv.setVisibility(View.VISIBLE);
                getViewBinding().remark.setFocusable(true);
                getViewBinding().remark.setFocusableInTouchMode(true);
                getViewBinding().imgName.setVisibility(View.VISIBLE);
                getViewBinding().imgName.setVisibility(View.VISIBLE);
                break;
            case 2:
                //待审批
                if (deptType == 4 && permissionList.contains("ytzh:feedRejectApplication:revoke") && !data.getState().equals("audit"))
                    getViewBinding().cardViewRevocation.setVisibility(View.VISIBLE);
                if (permissionList.contains("ytzh:approval:feedReject:reject"))
                    getViewBinding().cardReject.setVisibility(View.VISIBLE);
                // The pass permission brings the confirm date row and its picker along with the
                // pass button, since approval sends that date.
                if (permissionList.contains("ytzh:approval:feedReject:pass")) {
                    getViewBinding().confirmDateImg.setVisibility(View.VISIBLE);
                    getViewBinding().confirmDateLinearLayout.setVisibility(View.VISIBLE);
                    getViewBinding().cardViewPass.setVisibility(View.VISIBLE);
                }
                // The confirmed count column is shown from the pending-approval status onward.
                getViewBinding().confirmCount.setVisibility(View.VISIBLE);
                break;
            case 3:
                //审批通过
            case 5:
                // Approved records show the confirmed count and the confirm date, read-only.
                getViewBinding().confirmCount.setVisibility(View.VISIBLE);
                getViewBinding().confirmDateLinearLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                //审批驳回
                if (permissionList.contains("ytzh:feedRejectApplication:edit")) {
                    getViewBinding().cardViewSubmit.setVisibility(View.VISIBLE);
                    getViewBinding().cardViewSave.setVisibility(View.VISIBLE);
                    getViewBinding().imgName.setVisibility(View.VISIBLE);
                }
                fodderAddAdapter.setType(true);
                getViewBinding().operationTv.setVisibility(View.VISIBLE);
                getViewBinding().remark.setFocusable(true);
                getViewBinding().remark.setFocusableInTouchMode(true);
                getViewBinding().imgName.setVisibility(View.VISIBLE);
                break;
        }

    }

    public void setData() {
        // The shared error text is added after a field label to form each warning.
        String string = getContext().getResources().getString(R.string.errorMessage);
        // Checks run in order and stop at the first failure with a toast: a row must exist, the
        // factory must be set, then each row needs an item, a feed date and a main count.
        if (list == null || list.size() == 0) {
            ToastUtils.showToast("请最少保留一条数据");
            return;
        }
        if (TextUtils.isEmpty(pharmacyPar.getFeedFactoryId())) {
            ToastUtils.showToast("饲料场" + string);
            return;
        }
        int count = 0;
        // For example, with two rows where the second has no feed date, the feed date warning
        // shows and nothing is sent.
        for (PharmacyParBean.Data.DetailList data : list) {
            if (TextUtils.isEmpty(data.getDicName())) {
                ToastUtils.showToast("用料" + string);
                return;
            }
            if (TextUtils.isEmpty(data.getFeedDay())) {
                ToastUtils.showToast("饲料日期" + string);
                return;
            }
            if (data.getMainCount() == null) {
                ToastUtils.showToast("主数量" + string);
                return;
            }
            count++;
        }
        // The count matches the row total whenever the loop ends without returning, so the request
        // is filled and sent.
        if (count == list.size()) {
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            pharmacyPar.setRemark(getViewBinding().remark.getText().toString());
            pharmacyPar.setApplyType(2);
            pharmacyPar.setDeptId(deptId);
            // The group id comes from SPUtils and defaults to an empty string.
            pharmacyPar.setGroupId(SPUtils.getString(BaseApplication.instance, "groupId", ""));
            // The batch info id comes from data, copied there when a saved record is loaded.
            pharmacyPar.setBatchInfoId(data.getBatchInfoId());

            // The total is the sum of itemAmount over all rows; rows of 12.5 and 7.25 give 19.75.
            // Each amount is added in its decimal form, so 0.1 and 0.2 give 0.3.
            BigDecimal sum = pharmacyPar.getDetailList().stream().map(data -> BigDecimal.valueOf(data.getItemAmount())).reduce(BigDecimal.ZERO, BigDecimal::add);
            pharmacyPar.setTotalAmount(sum);

            pharmacyPar.setDetailList(list);

            // A new application (status 0) is created with "post"; a loaded one at status 1 or 4
            // is updated with "put".
            String type = approvalStatus == 0 ? "post" : "put";
            fodderMode.save(type, pharmacyPar, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    // The reply message is shown and the activity closes whatever the message
                    // says.
                    ObjectData data = (ObjectData) dateBean;
                    if (toastDialog != null) toastDialog.dismiss();
                    ToastUtils.showToast(data.getMsg());
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the org search opened with request code 3000 are read.
        if (requestCode == 3000 && data != null && data != null) {
            GeneralData generalData = (GeneralData) data.getSerializableExtra("data");
            if (generalData == null) return;
            // The key holds pkCode and the value holds the name, as built for the search, so the
            // label shows the name and the request gets the code.
            getViewBinding().pkOrg.setText(generalData.getV().toString());
            pharmacyPar.setPkOrg(generalData.getK().toString());
        }
    }
}
