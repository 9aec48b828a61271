/*
 * Shows and edits one farm's immunity record for a given year and season, fetched by the farm's id
 * through the presenter. initView reads the arguments and requests the detail. immunityFarmDetail
 * stores the reply in data and calls taskState, which refills the shared image list, decides which
 * controls are editable and picks post or put. The click handlers in initData copy the remark,
 * photos and two signatures into the nested record and send it. addTaskDetail then shows the
 * server's message and fetches the detail again, so the screen is rebuilt from the saved state.
 */
package com.garvemex.app.yc;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentImmunityDetailBinding;
import com.garvemex.app.global.bean.ConImmunityFarmDetail;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.ImmunityFarmDetail;
import com.garvemex.app.global.bean.TasDetailBean;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.dialog.OnDialogDismissListener;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.GlideUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewYcImmunityLiner;

import java.util.ArrayList;
import java.util.stream.Collectors;

/**
 * The presenter is built with this fragment in all three of its callback slots, so upload, save
 * and detail replies all come back here.
 */
public class YcImmunityDetailFragment extends YcBaseFragment<FragmentImmunityDetailBinding> implements YcContract.getFileUpload, YcContract.setTaskDetail, YcContract.getImmunityFarmDetail {
    /**
     * Starts as the farm entry passed in the arguments and is replaced by each successful detail
     * reply; its nested ConImmunityFarm is the record that save and submit fill in and send.
     */
    ConImmunityFarmDetail data;
    ViewYcImmunityLiner ycImmunity;
    YcTaskDetailImgAdapter ycTaskDetailImgAdapter;
    ImageView farmSignFile, userSignFile;
    /**
     * Set to "post" while the record has no id and to "put" once it has one; taskState recomputes
     * it after every fetch.
     */
    String type = "post";
    /**
     * Copied from the arguments: reason is sent as the record's season, and a taskState of "2"
     * locks the whole screen.
     */
    private String taskState, reason, year;

    @Override
    protected void initView() {
        // These keys match the ones YcImmunityFragment puts in the bundle when a row is tapped.
        taskState = getArguments().getString("taskState");
        reason = getArguments().getString("reason");
        year = getArguments().getString("year");
        ycImmunity = (ViewYcImmunityLiner) getView().findViewById(R.id.ycImmunity);
        farmSignFile = getView().findViewById(R.id.farmSignFile);
        userSignFile = getView().findViewById(R.id.userSignFile);
        data = (ConImmunityFarmDetail) getArguments().getSerializable("data");
        // Without an entry there is no id to fetch, so the presenter, the layout manager and the
        // adapter are left unset.
        if (data == null) return;
        ycPresenter = new YcPresenter(this, this, this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewImg.setLayoutManager(manager);
        // The reply arrives in immunityFarmDetail, which calls taskState to fill filesList and set
        // up the controls.
        ycPresenter.getImmunityFarmDetail(data.getId(), year, reason);
        // The adapter is built over the inherited filesList, the same list that taskState clears
        // and refills and the add/delete callback edits.
        ycTaskDetailImgAdapter = new YcTaskDetailImgAdapter(filesList);
        getViewBinding().swipeRecyclerViewImg.setAdapter(ycTaskDetailImgAdapter);
    }

    /**
     * 逻辑判断
     */
    public void taskState() {

        // This method runs after every fetch, including the one after each save or submit, so
        // without the clear the photos would be listed twice.
        filesList.clear();

        ycImmunity.setData(data);
        // A completed task overrides the record's own state, so even a draft is shown read-only
        // here.
        if (taskState != null && taskState.equals("2")) {//已完成
            getViewBinding().save.setVisibility(View.GONE);
            getViewBinding().submit.setVisibility(View.GONE);
            getViewBinding().remark.setFocusable(false);//是否可编辑
            getViewBinding().remark.setFocusableInTouchMode(false);
            if (data.getConImmunityFarm() != null)
                filesList.addAll(data.getConImmunityFarm().getFilesList());
            ycTaskDetailImgAdapter.setType(false);
        } else {//未提交
            if (data.getConImmunityFarm() == null) {//未填报
                getViewBinding().save.setVisibility(View.VISIBLE);
                getViewBinding().submit.setVisibility(View.VISIBLE);
                // An empty record is created so the signature callbacks and the save handler have
                // an object to write into.
                data.setConImmunityFarm(new ConImmunityFarmDetail.ConImmunityFarm());
                getViewBinding().remark.setFocusable(true);//是否可编辑
                getViewBinding().remark.setFocusableInTouchMode(true);
                // The placeholder item marked "add" goes last; the adapter reports taps on it as
                // "add", and both save and submit filter it out before sending.
                FilesList filesList1 = new FilesList();
                filesList1.setItemState("add");
                filesList.add(filesList1);
                ycTaskDetailImgAdapter.setType(true);
            } else {
                getViewBinding().remark.setText(data.getConImmunityFarm().getRemark());
                filesList.addAll(data.getConImmunityFarm().getFilesList());
                // A nowState of "1" is what submit writes, so a submitted record can no longer be
                // changed even while the task is open.
                if (data.getConImmunityFarm().getNowState().equals("1")) {//已提交
                    getViewBinding().save.setVisibility(View.GONE);
                    getViewBinding().submit.setVisibility(View.GONE);
                    getViewBinding().remark.setFocusable(false);//是否可编辑
                    getViewBinding().remark.setFocusableInTouchMode(false);
                    ycTaskDetailImgAdapter.setType(false);
                } else {//未提交
                    getViewBinding().remark.setFocusable(true);//是否可编辑
                    getViewBinding().remark.setFocusableInTouchMode(true);
                    getViewBinding().save.setVisibility(View.VISIBLE);
                    getViewBinding().submit.setVisibility(View.VISIBLE);
                    FilesList filesList1 = new FilesList();
                    filesList1.setItemState("add");
                    filesList.add(filesList1);
                    ycTaskDetailImgAdapter.setType(true);
                }
            }
        }

        // Example: a record just created in the unfilled branch has no id and is sent with post;
        // once a reply returns the record with an id, later sends use put.
        if (data.getConImmunityFarm() == null || TextUtils.isEmpty(data.getConImmunityFarm().getId())) {
            type = "post";
        } else {
            type = "put";
        }


        // Each signature image is loaded only when the record holds that signature with a URL, so
        // an unsigned pad stays blank.
        if (data.getConImmunityFarm() != null && data.getConImmunityFarm().getUserSignFile() != null && data.getConImmunityFarm().getUserSignFile().getUrl() != null)
            GlideUtils.setGlide(data.getConImmunityFarm().getUserSignFile().getUrl(), userSignFile, true);
        if (data.getConImmunityFarm() != null && data.getConImmunityFarm().getFarmSignFile() != null && data.getConImmunityFarm().getFarmSignFile().getUrl() != null)
            GlideUtils.setGlide(data.getConImmunityFarm().getFarmSignFile().getUrl(), farmSignFile, true);

    }

    @Override
    protected void initData() {
        // One listener serves both signature cards and both buttons and dispatches on the view id.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.cardViewSig:

                        // Because && binds tighter than ||, the pad is locked either when the
                        // record's nowState is "1" or when the task state is "2"; the farm
                        // signature card uses the same guard.
                        if (data.getConImmunityFarm() != null && data.getConImmunityFarm().getNowState() != null && data.getConImmunityFarm().getNowState().equals("1") || taskState != null && taskState.equals("2"))
                            return;
                        YcSigDialog ycSigDialog = new YcSigDialog();
                        ycSigDialog.setOnDialogDismissListener(new OnDialogDismissListener() {
                            @Override
                            public void file(FilesList userData) {
                                GlideUtils.setGlide(userData.getUrl(), userSignFile, true);
                                // Storing the dialog's file on the record is what lets submit's
                                // signature check pass and lets save or submit send it.
                                data.getConImmunityFarm().setUserSignFile(userData);
                            }
                        });
                        ycSigDialog.show(getFragmentManager(), "");

                        break;
                    case R.id.cardViewSig1:
                        if (data.getConImmunityFarm() != null && data.getConImmunityFarm().getNowState() != null && data.getConImmunityFarm().getNowState().equals("1") || taskState != null && taskState.equals("2"))
                            return;
                        YcSigDialog ycSigDialog1 = new YcSigDialog();
                        ycSigDialog1.setOnDialogDismissListener(new OnDialogDismissListener() {
                            @Override
                            public void file(FilesList userData) {
                                GlideUtils.setGlide(userData.getUrl(), farmSignFile, true);
                                // The farm signature is stored the same way; submit refuses to
                                // send until it has a URL.
                                data.getConImmunityFarm().setFarmSignFile(userData);
                            }
                        });
                        ycSigDialog1.show(getFragmentManager(), "");
                        break;
                    case R.id.save:
                        // A fresh list replaces the record's photos, and only the real photos are
                        // copied in, so the "add" placeholder is never sent.
                        data.getConImmunityFarm().setFilesList(new ArrayList<>());
                        if (filesList.size() != 0) {
                            data.getConImmunityFarm().getFilesList().addAll(filesList.stream()
                                .filter(o -> o.getItemState() == null || !o.getItemState().equals("add")).collect(Collectors.toList()));
                        }
                        data.getConImmunityFarm().setRemark(getViewBinding().remark.getText().toString());
                        data.getConImmunityFarm().setGroupId(data.getGroupId());
                        // Saving marks the record as a draft with nowState "0", which keeps the
                        // buttons and the remark editable after the refetch.
                        data.getConImmunityFarm().setNowState("0");
                        data.getConImmunityFarm().setLinkFarmId(data.getId());
                        data.getConImmunityFarm().setYear(year);
                        data.getConImmunityFarm().setSeason(reason);
                        ycPresenter.setImmunityFarmDetail(data.getConImmunityFarm(), type);
                        break;
                    case R.id.submit:
                        // The record's photo list is emptied before validation, and the photos are
                        // added back only once every check has passed.
                        data.getConImmunityFarm().setFilesList(new ArrayList<>());
                        data.getConImmunityFarm().setRemark(getViewBinding().remark.getText().toString());
                        data.getConImmunityFarm().setGroupId(data.getGroupId());
                        data.getConImmunityFarm().setLinkFarmId(data.getId());
                        data.getConImmunityFarm().setYear(year);
                        data.getConImmunityFarm().setSeason(reason);
                        // Checks run in this order: remark or photos, then the user's signature,
                        // then the farm's signature. The empty check counts the visible photos,
                        // which are appended to the record after the checks pass.
                        if (TextUtils.isEmpty(data.getConImmunityFarm().getRemark()) && filesList.stream().filter(o -> o.getItemState() == null || !o.getItemState().equals("add")).count() == 0) {
                            ToastUtils.showToast("请输入一段话话或者上传图片");
                        } else if (data.getConImmunityFarm().getUserSignFile() == null || TextUtils.isEmpty(data.getConImmunityFarm().getUserSignFile().getUrl())) {
                            ToastUtils.showToast("本人请签名");
                        } else if (data.getConImmunityFarm().getFarmSignFile() == null || TextUtils.isEmpty(data.getConImmunityFarm().getFarmSignFile().getUrl())) {
                            ToastUtils.showToast("养殖场请签名");
                        } else {
                            // The record is marked submitted only after the remark-or-photo check
                            // and both signature checks succeed.
                            data.getConImmunityFarm().setNowState("1");
                            if (filesList.size() != 0) {
                                data.getConImmunityFarm().getFilesList().addAll(filesList.stream()
                                    .filter(o -> o.getItemState() == null || !o.getItemState().equals("add")).collect(Collectors.toList()));
                            }
                            data.getConImmunityFarm().setRemark(getViewBinding().remark.getText().toString());
                            // Uses the same post/put choice as save, so a draft saved earlier,
                            // which has an id, is submitted with put.
                            ycPresenter.setImmunityFarmDetail(data.getConImmunityFarm(), type);

                        }
                        break;
                }
            }
        };
        getView().findViewById(R.id.cardViewSig).setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.cardViewSig1).setOnClickListener(noDoubleClickListener);
        getViewBinding().save.setOnClickListener(noDoubleClickListener);
        getViewBinding().submit.setOnClickListener(noDoubleClickListener);
        // The object passed back by the adapter is an action string: "add" opens the picker for
        // that position and "delete" removes the photo.
        ycTaskDetailImgAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int type) {
                switch (ob.toString()) {
                    case "add":
                        getMatisse(position);
                        break;
                    case "delete":
                        // Removes by position from filesList and then redraws the whole image row.
                        filesList.remove(position);
                        ycTaskDetailImgAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void fileUpload(YcFileUploadBean fileData, int from) {
        super.fileUpload(fileData, from);
        ycTaskDetailImgAdapter.notifyDataSetChanged();
    }

    @Override
    public void addTaskDetail(TasDetailBean taskListBean, String type) {
        ToastUtils.showToast(taskListBean.getMsg());
        ycPresenter.getImmunityFarmDetail(data.getId(), year, reason);
    }

    @Override
    public void immunityFarmDetail(ImmunityFarmDetail conImmunityFarmDetail) {
        // On failure, data and the screen keep their previous state; the progress dialog is closed
        // either way.
        if (conImmunityFarmDetail.isSucceeded()) {
            data = conImmunityFarmDetail.getData();
            taskState();
        }
        if (toastDialog != null) toastDialog.dismiss();

    }

}
