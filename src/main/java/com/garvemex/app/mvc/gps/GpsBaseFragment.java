/*
 * A base dialog shares the photo-attachment flow used by the GPS dialogs. getMatisse either asks
 * for storage and camera permission and opens the image picker (request 889) when the tapped item
 * is the "add" placeholder, or previews the uploaded images. onActivityResult resets the batch
 * counters, shows a ToastDialog and uploads each selected path through ycPresenter, which
 * subclasses must create. fileUpload inserts each successful result before the last list item.
 * Once every answer for the batch has arrived, it closes the ToastDialog on any failure, or
 * switches it to the success message.
 */
package com.garvemex.app.mvc.gps;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import cc.shinichi.library.ImagePreview;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.PermissionRequestUtils;
import com.garvemex.app.yc.GlideLoader;
import com.lcw.library.imagepicker.ImagePicker;
import com.garvemex.app.yc.YcContract;
import com.garvemex.app.yc.YcPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GpsBaseFragment<F extends ViewBinding> extends CenterDialog<F> implements YcContract.getFileUpload {

    public YcPresenter ycPresenter;
    /**
     * The maximum selection count is held here so the permission callback can pass it to the
     * picker after the grant arrives.
     */
    private int pendingMatisseMaxCount = 9;
    /**
     * Subclasses keep an "add" placeholder as the last element, and uploaded files are inserted
     * before it.
     */
    public List<FilesList> filesList = new ArrayList<>();
    /**
     * Paths from the latest picker result. Its size is the number of upload answers fileUpload
     * waits for.
     */
    ArrayList<String> stringArrayListExtra = new ArrayList<>();
    private int uploadDoneCount = 0;
    private boolean uploadFailed = false;

    public void XXPermissions() {
        PermissionRequestUtils.runWithStorageAndCameraPermission(
                this,
                "需要照片或相机权限才能选择或上传图片，请重新点击并允许权限",
                new Runnable() {
                    @Override
                    public void run() {
                        openMatisse(pendingMatisseMaxCount);
                    }
                }
        );
    }

    /**
     * The one-argument form uses a default maximum of 9 picked items.
     */
    public void getMatisse(int size) {
        getMatisse(size, 9);
    }

    public void getMatisse(int i, int size) {
        // i must be a valid index into filesList.
        FilesList filesList1 = filesList.get(i);
        if (filesList1 != null && filesList1.getItemState() != null && filesList1.getItemState().equals("add")) {
            pendingMatisseMaxCount = size;
            XXPermissions();
        } else {
            // The preview list holds only items with a URL, each prefixed with
            // ConfigUtils.fileUrl(), and opens at index i.
            ImagePreview.getInstance().setContext(getContext()).setIndex(i)
                    .setImageList(filesList.stream()
                            .filter(e -> e.getUrl() != null)
                            .map(e -> ConfigUtils.fileUrl() + e.getUrl())
                            .collect(Collectors.toList())).start();
        }
    }

    private void openMatisse(int pendingMatisseMaxCount) {
        // Request code 889 is what onActivityResult matches to recognise this picker's result.
        ImagePicker.getInstance()
                .setTitle("请选择")
                .showCamera(true)
                .showImage(true)
                .showVideo(true)
                .setSingleType(false)
                //设置最大选择数量
                .setMaxCount(pendingMatisseMaxCount)
                //设置目录
                .setImagePaths(null)
                //设置自己写的ImageLoader
                .setImageLoader(new GlideLoader())
                //设置回调监听
                .start(this, 889);
    }

    @Override
    public void fileUpload(YcFileUploadBean bean, int i) {
        // Failed answers count too, so the batch can finish even when an upload fails.
        uploadDoneCount++;
        if (bean.isSucceeded()) {
            // Inserting at size - 1 keeps the placeholder last; for example [A, add] becomes [A,
            // B, add]. An empty list simply gets the item appended.
            if (filesList.size() != 0) {
                filesList.add(filesList.size() - 1, bean.getData());
            } else {
                filesList.add(bean.getData());
            }
        } else {
            uploadFailed = true;
        }
        // Success is shown once callbacks for every selected item have arrived and none failed.
        if (uploadDoneCount == stringArrayListExtra.size()) {
            // On failure the progress dialog is closed. On success it switches to the
            // upload-success text.
            if (toastDialog != null) {
                if (uploadFailed) {
                    toastDialog.dismiss();
                } else {
                    toastDialog.setType(getString(R.string.上传成功));
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes and cancelled pickers are ignored.
        if (requestCode == 889 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // Clear the previous batch so fileUpload counts answers against this selection only.
            stringArrayListExtra.clear();
            uploadDoneCount = 0;
            uploadFailed = false;
            stringArrayListExtra.addAll(data.getStringArrayListExtra("selectItems"));
            toastDialog = new ToastDialog();
            // The dialog is shown before any upload starts, so fileUpload can update it when the
            // batch completes.
            toastDialog.show(getChildFragmentManager(), "1");
            // Each path is uploaded separately with its index in the batch.
            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                //上传图片
                ycPresenter.getFarmData(stringArrayListExtra.get(i), i);
            }
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
