/*
 * Shows one herder's immunity record for the farm passed in the arguments, and lets the user fill
 * it in and submit it. Setup reads the arguments, then asks the presenter for the record detail
 * and for the list of immunity types. Each detail response replaces `data` and runs `taskState()`,
 * which picks read-only or editable mode and fills the form. Signature dialogs, the type picker
 * (request code 3000) and the image adapter write into `data.getConImmunityUser()` and
 * `filesList`. Submit checks these and sends them, and the save callback fetches the detail again
 * so the form shows the saved state.
 */
package com.garvemex.app.yc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentImmunityUserDetailBinding;
import com.garvemex.app.global.bean.ConImmunityFarmDetail;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.ImmunityFarmDetail;
import com.garvemex.app.global.bean.TasDetailBean;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.bean.YciImunityTypeBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnDialogDismissListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.GlideUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewYcImmunityUserLiner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 牧户免疫详情
 */
public class YcImmunityUerDetailFragment extends YcBaseFragment<FragmentImmunityUserDetailBinding> implements YcContract.setTaskDetail, YcContract.getImmunityFarmDetail, YcContract.getImmunityTypeData {
    ViewYcImmunityUserLiner ycImmunity;
    ConImmunityFarmDetail data;

    ImageView farmSignFile, userSignFile;
    /**
     * Holds "post" or "put"; `taskState()` sets it from whether the record already has an id, and
     * submit passes it to the presenter.
     */
    String type = "post";

    private String reason, taskState, year;

    YcTaskDetailImgAdapter ycTaskDetailImgAdapter;

    @Override
    protected void initView() {
        super.initView();
        // year, reason and taskState are the same keys the list fragment puts in the bundle; they
        // are sent with every detail request and submit.
        reason = getArguments().getString("reason");
        taskState = getArguments().getString("taskState");
        year = getArguments().getString("year");
        ycImmunity = getView().findViewById(R.id.ycImmunity);
        farmSignFile = getView().findViewById(R.id.farmSignFile);
        userSignFile = getView().findViewById(R.id.userSignFile);
        data = (ConImmunityFarmDetail) getArguments().getSerializable("data");
        // With no farm record, no requests are sent and the form stays empty.
        if (data == null) return;

        ycPresenter = new YcPresenter(this, this, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewImg.setLayoutManager(layoutManager);
        ycPresenter.getImmunityUserDetail(data.getId(), year, reason);
        ycPresenter.getImmunityTypeData();
        // The adapter is given `filesList` itself, so later clear/add/remove calls on that list
        // show up after a notify.
        ycTaskDetailImgAdapter = new YcTaskDetailImgAdapter(filesList);
        getViewBinding().swipeRecyclerViewImg.setAdapter(ycTaskDetailImgAdapter);
    }

    public void taskState() {
        // Rebuilt from scratch on every detail response, so images from an earlier response or
        // pending uploads are dropped.
        filesList.clear();
        ycImmunity.setData(data);
        // A record with an id counts as already submitted: remark locked, submit hidden, saved
        // images shown without add/delete.
        if (data.getConImmunityUser() != null && data.getConImmunityUser().getId() != null) {
            getViewBinding().remark.setFocusable(false);
            getViewBinding().remark.setFocusableInTouchMode(false);
            getViewBinding().submit.setVisibility(View.GONE);
            getViewBinding().remark.setText(data.getConImmunityUser().getRemark());
            filesList.addAll(data.getConImmunityUser().getFilesList());
            ycTaskDetailImgAdapter.setType(false);
        } else {
            // Task state "2" is also read-only. An empty record is created if none came back, so
            // the code below can call getters on it without a null check.
            if (taskState != null && taskState.equals("2")) {
                if (data.getConImmunityUser() == null) {
                    data.setConImmunityUser(new ConImmunityFarmDetail.ConImmunityFarm());
                }
                getViewBinding().remark.setFocusable(false);
                getViewBinding().remark.setFocusableInTouchMode(false);
                getViewBinding().submit.setVisibility(View.GONE);
                getViewBinding().remark.setText(data.getConImmunityUser().getRemark());
                if (data.getConImmunityUser().getFilesList() != null) {
                    filesList.addAll(data.getConImmunityUser().getFilesList());
                }
                ycTaskDetailImgAdapter.setType(false);
            } else {
                getViewBinding().submit.setVisibility(View.VISIBLE);
                data.setConImmunityUser(new ConImmunityFarmDetail.ConImmunityFarm());
                getViewBinding().remark.setFocusable(true);
                getViewBinding().remark.setFocusableInTouchMode(true);
                FilesList filesAdd = new FilesList();
                filesAdd.setItemState("add");
                filesList.add(filesAdd);
                ycTaskDetailImgAdapter.setType(true);
            }
        }
        // A new or empty record gives "post"; only a record with a server id gives "put".
        if (TextUtils.isEmpty(data.getConImmunityUser().getId())) {
            type = "post";
        } else {
            type = "put";
        }
        // In editable mode the record is new, so this clears the remark and type text rather than
        // keeping what was typed.
        getViewBinding().remark.setText(data.getConImmunityUser().getRemark());
        getViewBinding().linkImmunityTypeNameTV.setText(data.getConImmunityUser().getLinkImmunityTypeName());
        if (data.getConImmunityUser().getUserSignFile() != null && data.getConImmunityUser().getUserSignFile().getUrl() != null) {
            GlideUtils.setGlide(data.getConImmunityUser().getUserSignFile().getUrl(), userSignFile, true);
        }
        if (data.getConImmunityUser().getFarmSignFile() != null && data.getConImmunityUser().getFarmSignFile().getUrl() != null) {
            GlideUtils.setGlide(data.getConImmunityUser().getFarmSignFile().getUrl(), farmSignFile, true);
        }
    }

    /**
     * Filled by `immunityTypeData` and turned into picker rows when the type field is tapped.
     */
    List<YciImunityTypeBean.Rows> ycImunityTypeList = new ArrayList<>();

    @Override
    protected void initData() {
        super.initView();
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.cardViewSig:// 本人签名
                        // Because && binds tighter than ||, this reads (record exists and has an
                        // id) or (task state is "2"), the same lock rule `taskState()` uses.
                        if (data.getConImmunityUser() != null && data.getConImmunityUser().getId() != null || taskState != null && taskState.equals("2")) {
                            return;
                        }
                        YcSigDialog ycSigDialog = new YcSigDialog();
                        ycSigDialog.setOnDialogDismissListener(new OnDialogDismissListener() {
                            @Override
                            public void file(FilesList userData) {
                                // The returned file is shown at once and stored on the record;
                                // submit later requires its url to be non-empty.
                                GlideUtils.setGlide(userData.getUrl(), userSignFile, true);
                                data.getConImmunityUser().setUserSignFile(userData);
                            }
                        });
                        ycSigDialog.show(getFragmentManager(), "");
                        break;
                    case R.id.cardViewSig1:// 养殖场签名
                        if (data.getConImmunityUser() != null && data.getConImmunityUser().getId() != null || taskState != null && taskState.equals("2")) {
                            return;
                        }
                        YcSigDialog ycSigDialog1 = new YcSigDialog();
                        ycSigDialog1.setOnDialogDismissListener(new OnDialogDismissListener() {
                            @Override
                            public void file(FilesList userData) {
                                GlideUtils.setGlide(userData.getUrl(), farmSignFile, true);
                                data.getConImmunityUser().setFarmSignFile(userData);
                            }
                        });
                        ycSigDialog1.show(getFragmentManager(), "");
                        break;
                    case R.id.linkImmunityTypeNameTV: // 免疫类型
                        if (data.getConImmunityUser() != null && data.getConImmunityUser().getId() != null || taskState != null && taskState.equals("2")) {
                            return;
                        }
                        List<GeneralData> list = new ArrayList<>();
                        Bundle b = new Bundle();
                        // Each type row becomes a picker entry keyed by its id as a string, with
                        // its name as the label and not preselected.
                        ycImunityTypeList.forEach(rows -> {
                            list.add(new GeneralData(rows.getId() + "", rows.getName(), false));
                        });
                        // The "deptName" tag comes back in the result intent and is how
                        // `onActivityResult` picks the branch that sets the immunity type.
                        b.putString("type", "deptName");
                        b.putSerializable("data", (Serializable) list);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(b), 3000);
                        break;
                    case R.id.submit:
                        if (data.getConImmunityUser().getFilesList() == null) {
                            data.getConImmunityUser().setFilesList(new ArrayList<>());
                        }
                        // The form values are copied into the record before the checks, so a
                        // failed check still leaves them stored on `data`.
                        data.getConImmunityUser().setRemark(getViewBinding().remark.getText().toString());
                        data.getConImmunityUser().setGroupId(data.getGroupId());
                        data.getConImmunityUser().setLinkFarmId(data.getId());
                        data.getConImmunityUser().setYear(year);
                        data.getConImmunityUser().setSeason(reason);
                        // The type is checked by the label text, which is only set from the record
                        // or from the picker result.
                        if (TextUtils.isEmpty(getViewBinding().linkImmunityTypeNameTV.getText().toString())) {
                            ToastUtils.showToast("请输入免疫类型");
                            return;
                        }
                        // The "add" placeholder does not count as an image. For example, an empty
                        // remark with only the placeholder gives a count of 0, so the user is
                        // asked for text or a picture.
                        if (TextUtils.isEmpty(data.getConImmunityUser().getRemark()) && filesList.stream().filter(s -> s.getItemState() == null || !s.getItemState().equals("add")).count() == 0) {
                            ToastUtils.showToast("请输入一段话话或者上传图片");
                            return;
                        }
                        if (data.getConImmunityUser().getUserSignFile() == null || TextUtils.isEmpty(data.getConImmunityUser().getUserSignFile().getUrl())) {
                            ToastUtils.showToast("本人请签名");
                            return;
                        }
                        if (data.getConImmunityUser().getFarmSignFile() == null || TextUtils.isEmpty(data.getConImmunityUser().getFarmSignFile().getUrl())) {
                            ToastUtils.showToast("养殖场请签名");
                            return;
                        }
                        // Marks the record as submitted before sending.
                        data.getConImmunityUser().setNowState("1");
                        if (filesList.size() != 0) {
                            // The "add" placeholder tile is dropped. Only real images are appended
                            // to the record's list, which is rebuilt on every submit.
                            data.getConImmunityUser().getFilesList().clear();
                            data.getConImmunityUser().getFilesList().addAll(filesList.stream()
                                    .filter(s -> s.getItemState() == null || !s.getItemState().equals("add"))
                                    .collect(Collectors.toList()));
                        }
                        data.getConImmunityUser().setRemark(getViewBinding().remark.getText().toString());
                        // The result comes back through `addTaskDetail`.
                        ycPresenter.setImmunityUserDetail(data.getConImmunityUser(), type);
                        break;
                }
            }
        };
        getViewBinding().linkImmunityTypeNameTV.setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.cardViewSig).setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.cardViewSig1).setOnClickListener(noDoubleClickListener);
        getViewBinding().submit.setOnClickListener(noDoubleClickListener);
        ycTaskDetailImgAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int item, int type) {

                // The adapter reports the tapped tile's action as a string: "add" opens the image
                // picker for that position, "delete" removes the image at that index.
                switch (ob.toString()) {
                    case "add":
                        getMatisse(item);
                        break;
                    case "delete":
                        filesList.remove(item);
                        ycTaskDetailImgAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void fileUpload(YcFileUploadBean fileData, int type) {
        // Runs after the parent's upload handling so the list shows the new image.
        super.fileUpload(fileData, type);
        ycTaskDetailImgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        if (intentData == null) return;
        // Only handled when the record is loaded, so `getConImmunityUser()` has already been set
        // by `taskState()`.
        if (requestCode == 3000 && data != null) {
            String type = intentData.getStringExtra("type");
            GeneralData
                    dataIntent = (GeneralData) intentData.getSerializableExtra("data");
            switch (type) {
                case "deptName": // 免疫类型
                    // The picker's key is the type id and its value the type name; both are stored
                    // on the record and the name is also shown.
                    data.getConImmunityUser().setLinkImmunityTypeId(dataIntent.getK().toString());
                    data.getConImmunityUser().setLinkImmunityTypeName(dataIntent.getV().toString());
                    getViewBinding().linkImmunityTypeNameTV.setText(dataIntent.getV().toString());
                    break;
            }
        }
    }

    @Override
    public void addTaskDetail(TasDetailBean taskListBean, String ty) {
        ToastUtils.showToast(taskListBean.getMsg());
        // Fetching again makes `taskState()` run on the saved record, so the form switches to its
        // read-only state once the record has an id.
        ycPresenter.getImmunityUserDetail(data.getId(), year, reason);
    }

    @Override
    public void immunityFarmDetail(ImmunityFarmDetail conImmunityFarmDetail) {
        if (conImmunityFarmDetail.isSucceeded()) {
            // A failed response keeps the previous `data` and form, but the loading dialog is
            // still dismissed.
            data = conImmunityFarmDetail.getData();
            taskState();
        }
        if (toastDialog != null) toastDialog.dismiss();
    }

    @Override
    public void immunityTypeData(YciImunityTypeBean data) {
        if (data.isSucceeded()) {
            // Rows are appended without clearing, so the list holds whatever each successful
            // response added.
            ycImunityTypeList.addAll(data.getRows());
        }
    }
}
