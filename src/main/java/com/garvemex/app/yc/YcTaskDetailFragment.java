/*
 * Shows one inspection task fetched by the "uuid" argument. It lets the user attach photos to each
 * task item, collect two signatures, save a draft or submit, and revoke a submitted task before
 * its end time. Every server call goes through one YcPresenter that has this fragment as all four
 * callbacks. Each result that changes the task (start, revoke, save, submit) ends by fetching the
 * detail again, and taskDetail then refills conTaskDetailList and redraws through taskState. The
 * data field holds the current task, and signatures and state changes edit it in place before it
 * is sent.
 */
package com.garvemex.app.yc;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentTaskDetailBinding;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.TasDetailBean;
import com.garvemex.app.global.bean.TaskListBean;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.dialog.OnDialogDismissListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.GlideUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class YcTaskDetailFragment extends YcBaseFragment<FragmentTaskDetailBinding> implements YcContract.getFileUpload,
        YcContract.getTaskStar, YcContract.getTaskDetail, YcContract.setTaskDetail {

    /**
     * Rows handed to ycTaskDetailAdapter at construction; taskDetail clears and refills this same
     * list instead of replacing it.
     */
    List<TasDetailBean.Detail.ConTaskDetailList> conTaskDetailList = new ArrayList<>();
    YcTaskDetailAdapter ycTaskDetailAdapter;
    /**
     * Row whose photo picker was opened last; fileUpload adds every returned upload to this row,
     * so an "add" click must set it before uploads come back.
     */
    int mainIndex;
    /**
     * Task from the last successful detail response, null until then; taskState reads it without a
     * null check and runs only after taskDetail has set it.
     */
    TasDetailBean.Detail data;
    ImageView farmSignFile, userSignFile;
    /**
     * A field rather than a local because the forEach lambda on submit must assign it; true means
     * some item has photos but no text.
     */
    boolean allEven = false;

    @Override
    protected void initView() {
        super.initView();
        farmSignFile = getView().findViewById(R.id.farmSignFile);
        userSignFile = getView().findViewById(R.id.userSignFile);
        // The same fragment serves as the file-upload, start/revoke, detail and save/submit
        // callback.
        ycPresenter = new YcPresenter(this, this, this, this);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ycTaskDetailAdapter = new YcTaskDetailAdapter(conTaskDetailList);
        swipeRecyclerView.setAdapter(ycTaskDetailAdapter);
        // Detail request keyed by the task id the list screen put under "uuid"; its answer arrives
        // in taskDetail.
        ycPresenter.getTaskDetail(getArguments().getString("uuid"));
    }

    /**
     * 巡场任务状态
     */
    public void taskState() {

        // State "2" is treated as submitted: the editing buttons are hidden and revocation is
        // offered only until the task end time.
        if (data.getTaskState() != null && data.getTaskState().equals("2")) {
            getViewBinding().save.setVisibility(View.GONE);
            getViewBinding().submit.setVisibility(View.GONE);
            LocalDateTime afterMonth = LocalDateTimeUtils.toLocalDateTime(data.getTaskEndTime());
            // Nanoseconds are dropped so the check works at whole seconds; e.g. with end 10:00:00,
            // a current time of 10:00:00.6 becomes 10:00:00, which is not after the end, so
            // revocation stays visible.
            LocalDateTime currentDate = LocalDateTime.now().withNano(0);
            if (!currentDate.isAfter(afterMonth)) {
                getViewBinding().revocation.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().revocation.setVisibility(View.GONE);
            }
        } else {
            getViewBinding().save.setVisibility(View.VISIBLE);
            getViewBinding().submit.setVisibility(View.VISIBLE);
            getViewBinding().revocation.setVisibility(View.GONE);
        }
        getViewBinding().taskStartTime.setText("开始：" + DateUtils.getDay2Length6(data.getTaskStartTime()) + "时");
        getViewBinding().taskEndTime.setText("截止：" + DateUtils.getDay2Length6(data.getTaskEndTime()) + "时");
        getViewBinding().createBy.setText("发布人：" + DateUtils.getContent(data.getCreateByName()));
        getViewBinding().linkFarmName.setText("地点：" + DateUtils.getContent(data.getLinkFarmName()));
        getViewBinding().taskTitle.setText("任务标题：" + DateUtils.getContent(data.getTaskTitle()));
        // Each signature image is loaded only when a URL exists; otherwise the view keeps what it
        // showed before.
        if (data.getUserSignFile() != null && data.getUserSignFile().getUrl() != null) {
            GlideUtils.setGlide(data.getUserSignFile().getUrl(), userSignFile, true);
        }
        if (data.getFarmSignFile() != null && data.getFarmSignFile().getUrl() != null) {
            GlideUtils.setGlide(data.getFarmSignFile().getUrl(), farmSignFile, true);
        }
        // Hands the raw state string to the item adapter so its rows follow the task state.
        ycTaskDetailAdapter.setType(data.getTaskState());
    }

    @Override
    protected void initData() {
        super.initData();
        NoDoubleClickListener onClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {

                    case R.id.submit:
                        /**
                         * 提交任务
                         */
                        allEven = false;
                        // Flags the task when any item has at least one file but empty text; items
                        // with no files are not checked.
                        conTaskDetailList.forEach(l -> {
                            if (1 <= l.getFilesList().size() && TextUtils.isEmpty(l.getItemContent())) {
                                allEven = true;
                            }
                        });
                        if (allEven) {
                            ToastUtils.showToast("每个事项不能为空！");
                        } else {
                            // Both the inspector signature (userSignFile) and the farm manager
                            // signature (farmSignFile) need URLs; the same prompt covers either
                            // missing one.
                            if (data.getUserSignFile() == null || data.getUserSignFile().getUrl() == null) {
                                ToastUtils.showToast("请签名！");
                            } else {
                                if (data.getFarmSignFile() == null || data.getFarmSignFile().getUrl() == null) {
                                    ToastUtils.showToast("请签名！");
                                } else {
                                    // The state changes to "2" on the local object before the
                                    // request; the detail reloaded in addTaskDetail replaces the
                                    // object afterward.
                                    data.setTaskState("2");
                                    ycPresenter.setTaskDetail(data, "submit");
                                }
                            }
                        }
                        break;
                    case R.id.cardViewSig:
                        /**
                         * 巡场签字
                         */
                        if (data.getTaskState() != null && data.getTaskState().equals("2")) {

                        } else {
                            // Signing is allowed only while the task is not submitted; the
                            // returned file is shown and stored on data, but it is sent only with
                            // the next save or submit.
                            YcSigDialog dialog = new YcSigDialog();
                            dialog.setOnDialogDismissListener(new OnDialogDismissListener() {
                                @Override
                                public void file(FilesList filesList) {
                                    GlideUtils.setGlide(filesList.getUrl(), userSignFile, true);
                                    data.setUserSignFile(filesList);
                                }
                            });
                            dialog.show(getFragmentManager(), "");
                        }

                        break;
                    case R.id.cardViewSig1:
                        /**
                         * 场长签字
                         */
                        if (data.getTaskState() != null && data.getTaskState().equals("2")) {

                        } else {

                            // Same flow as the inspector signature, storing the result as
                            // farmSignFile.
                            YcSigDialog dialog = new YcSigDialog();
                            dialog.setOnDialogDismissListener(new OnDialogDismissListener() {
                                @Override
                                public void file(FilesList filesList) {
                                    GlideUtils.setGlide(filesList.getUrl(), farmSignFile, true);
                                    data.setFarmSignFile(filesList);

                                }
                            });
                            dialog.show(getFragmentManager(), "");
                        }

                        break;
                    case R.id.save:
                        /**
                         * 保存数据
                         */
                        data.setTaskState("1");
                        // Saving moves the task to state "1" before sending, whatever its previous
                        // state.
                        ycPresenter.setTaskDetail(data, "save");
                        break;
                    case R.id.revocation:
                        /**
                         * 撤销
                         */
                        toastDialog = new ToastDialog();
                        // Revocation uses the same getTaskStartData request that starts a task and
                        // differs only in the message it passes; taskStar sets the type on this
                        // dialog and addTaskDetail dismisses it.
                        toastDialog.show(getFragmentManager(), "");
                        ycPresenter.getTaskStartData(data.getId(), getString(R.string.撤销成功));
                        break;
                }
            }
        };

        getView().findViewById(R.id.cardViewSig).setOnClickListener(onClick);
        getView().findViewById(R.id.revocation).setOnClickListener(onClick);
        getView().findViewById(R.id.cardViewSig1).setOnClickListener(onClick);
        getViewBinding().save.setOnClickListener(onClick);
        getViewBinding().submit.setOnClickListener(onClick);
        ycTaskDetailAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object tag, int index, int item) {
                // Remembers the row so the later fileUpload callback knows which item gets the
                // photo.
                mainIndex = index;
                switch (tag.toString()) {
                    case "add":
                        /**
                         * 照片
                         */
                        filesList.clear();
                        // A new list holding the row's current files replaces the inherited
                        // filesList, so adding to or removing from filesList does not change the
                        // row's own list.
                        filesList.addAll(conTaskDetailList.get(index).getFilesList().stream().collect(Collectors.toList()));
                        getMatisse(item);
                        break;

                    case "delete":
                        /**
                         * 删除照片
                         */
                        conTaskDetailList.get(index).getFilesList().remove(item);
                        // Because item is an int, the remove just above deletes by index, not by
                        // value; the whole list is then redrawn.
                        ycTaskDetailAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

    }

    @Override
    public void fileUpload(YcFileUploadBean bean, int index) {
        /**
         * 上传成功后添加图片
         */
        if (bean.isSucceeded()) {

            // A non-empty list gets the new file inserted before its last entry, so that entry
            // stays at the end; e.g. [a, b, x] becomes [a, b, new, x]. An empty list simply
            // receives it.
            if (conTaskDetailList.get(mainIndex).getFilesList().size() != 0) {
                conTaskDetailList.get(mainIndex).getFilesList().add(conTaskDetailList.get(mainIndex).getFilesList().size() - 1, bean.getData());
            } else {
                conTaskDetailList.get(mainIndex).getFilesList().add(bean.getData());
            }

            conTaskDetailList.get(mainIndex).setFilesList(conTaskDetailList.get(mainIndex).getFilesList());

            ycTaskDetailAdapter.notifyDataSetChanged();
        }
        // The dialog switches to "uploaded" once every selected path has come back and none failed.
        uploadAnswered(bean.isSucceeded());

    }

    @Override
    public void taskStar(TaskListBean bean, String type) {
        /**
         * 开始 结束 撤销
         */
        if (toastDialog != null) {
            toastDialog.setType(type);
        }
        // Reloading after a start or a revocation makes taskDetail redraw the screen with the
        // server's current state.
        ycPresenter.getTaskDetail(getArguments().getString("uuid"));
    }

    @Override
    public void taskDetail(TasDetailBean bean) {
        if (bean.isSucceeded()) {
            data = bean.getData();
            // A successful response without data means the task no longer exists, so the host
            // activity is closed.
            if (data == null) {
                ToastUtils.showToast("任务已删除！");

                getActivity().finish();
                return;
            }
            conTaskDetailList.clear();
            conTaskDetailList.addAll(data.getConTaskDetailList());
            // A task still in state "0" is started as soon as it opens; taskStar then reloads the
            // detail and this method runs again.
            if (data.getTaskState().equals("0")) {
                ycPresenter.getTaskStartData(data.getId(), getString(R.string.开始成功));
            }
            // Runs before the start request returns, so the screen first shows the task as it was
            // loaded.
            taskState();
        }
    }

    @Override
    public void addTaskDetail(TasDetailBean bean, String type) {
        /**
         * 保存，提交任务
         */
        ToastUtils.showToast(bean.getMsg());
        // Reloading replaces the locally edited data with the server copy, whatever message came
        // back.
        ycPresenter.getTaskDetail(getArguments().getString("uuid"));
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }
}
