/*
 * Base for fragments that show a list of uploaded files. A tap goes through getMatisse: an item
 * whose itemState is "add" first asks for storage and camera permission and then opens the image
 * picker with request code 889, and any other item opens a preview of every file that has a URL.
 * Picked paths come back in onActivityResult and each is sent to ycPresenter. fileUpload receives
 * one answer per path and stores successful files before the last list entry, and uploadAnswered
 * updates the progress dialog once every path has answered. ycPresenter is not set here, so a
 * subclass must set it before a pick returns.
 */
package com.garvemex.app.yc;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import cc.shinichi.library.ImagePreview;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.PermissionRequestUtils;
import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class YcBaseFragment<F extends ViewBinding> extends BaseFragment<F> implements YcContract.getFileUpload {
    public  YcPresenter ycPresenter ;

    /**
     * Holds the limit across the permission request, because openMatisse runs later from the
     * permission callback and takes it from here.
     */
    private int pendingMatisseMaxCount = 9;
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    public void XXPermissions(){
        PermissionRequestUtils.runWithStorageAndCameraPermission(this,"需要照片或相机权限才能选择或上传图片，请重新点击并允许权限", new Runnable() {
            @Override
            public void run() {
                openMatisse( pendingMatisseMaxCount);
            }
        });
    }

    /**
     * 打开大图，或在点击“添加”项时选择图片
     *
     * @param index
     */
    public void getMatisse(int index) {
        getMatisse(index,9);
    }
    /**
     * index must point into filesList; the overload without a limit allows up to 9 picks.
     */
    public void getMatisse(int index,int maxCount) {
        FilesList listBean = filesList.get(index);
        if (listBean != null && listBean.getItemState() != null && listBean.getItemState().equals("add")) {
            pendingMatisseMaxCount = maxCount;
            XXPermissions();
        } else {
            // The preview list holds only entries with a URL, each prefixed with
            // ConfigUtils.fileUrl().
            ImagePreview
                    .getInstance()
                    // 上下文
                    .setContext(getContext())
                    // 设置从第几张开始看（索引从0开始）
                    .setIndex(index)
                    //=================================== 图片相关 =====================
                    // 资源 url
                    .setImageList(filesList.stream().filter(f -> f.getUrl()!=null).map(f -> ConfigUtils.fileUrl() + f.getUrl()).collect(Collectors.toList()))
                    // 开启预览
                    .start();
        }
    }

    /**
     * The result comes back to this fragment's onActivityResult with request code 889, and
     * GlideLoader draws the picker's images.
     */
    private void openMatisse( int maxCount) {
        ImagePicker
                .getInstance()
                // 标题
                .setTitle("请选择")
                // 是否显示相机
                .showCamera(true)
                // 是否展示图片
                .showImage(true)
                // 是否展示视频
                .showVideo(true)
                // 是否单选
                .setSingleType(false)
                // 最大选择图片数量
                .setMaxCount(maxCount)
                // 图片路径
                .setImagePaths(null)
                // 设置图片加载引擎
                .setImageLoader(new GlideLoader())
                // 从哪个fragment进入
                .start(this, 889);
    }


    /**
     * Backing list for the grid and the source of the preview images.
     */
    public List<FilesList> filesList = new ArrayList<>();
    ArrayList<String> stringArrayListExtra = new ArrayList<>();
    /**
     * Number of upload answers received for the current pick, and whether any of them failed; both
     * are reset on each new pick.
     */
    int uploadDoneCount = 0;
    boolean uploadFailed = false;
    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 889 is the request code passed to start in openMatisse.
        if (requestCode == 889 && resultCode == Activity.RESULT_OK ) {
            if (data == null) return;
            // Replaced on every pick; its size tells fileUpload how many callbacks to wait for.
            stringArrayListExtra.clear();
            stringArrayListExtra.addAll(data.getStringArrayListExtra("selectItems"));
            uploadDoneCount = 0;
            uploadFailed = false;

            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(),"1") ;
            // Sends every picked path to the presenter together with its position in the pick.
            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                //获取 path
                ycPresenter.getFarmData(stringArrayListExtra.get(i),i);
            }
        }
    }

    @Override
    public void fileUpload(YcFileUploadBean fileData,int index) {
        // On success the file goes just before the last entry, e.g. [a, add] becomes [a, new,
        // add], and an empty list just gets it appended; a failure only counts as an answer.
        if(fileData.isSucceeded()){
            if(filesList.size() !=0 ){
                filesList.add(filesList.size() - 1,fileData.getData());
            }else{
                filesList.add(fileData.getData());
            }
        }
        uploadAnswered(fileData.isSucceeded());
    }

    /**
     * Counts one upload answer. Once callbacks for every selected path have arrived, the dialog
     * shows "uploaded" if none failed and is closed otherwise.
     */
    void uploadAnswered(boolean succeeded) {
        uploadDoneCount++;
        if(!succeeded) uploadFailed = true;
        // The equality holds exactly once per pick, e.g. three paths complete on the third answer
        // in whatever order they arrive.
        if(uploadDoneCount == stringArrayListExtra.size() && toastDialog != null){
            if(uploadFailed) toastDialog.dismiss();
            else toastDialog.setType(getString(R.string.上传成功));
        }
    }
}
