/*
 * Collects a handwritten signature drawn on sv and uploads it as an image. Confirm first requests
 * storage permission and then runs setData. setData shows a progress ToastDialog, writes the
 * bitmap as a JPEG into the cache directory and starts the upload through YcPresenter. A
 * successful upload result hands the returned data to onDismissListener and closes the dialog.
 */
package com.garvemex.app.yc;

import android.graphics.Bitmap;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYcSigBinding;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgoHttp.AppConstant;
import com.garvemex.app.global.tool.PermissionRequestUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class YcSigDialog extends CenterDialog<FragmentYcSigBinding> implements YcContract.getFileUpload {

    YcPresenter ycPresenter;

    @Override
    protected void initView() {
        ycPresenter = new YcPresenter(this);
    }

    @Override
    protected void initData() {
        getViewBinding().affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setData runs only inside the permission callback because it writes a file under
                // AppConstant.CACHE_FILE_PATH.
                PermissionRequestUtils.runWithStoragePermission(YcSigDialog.this, "需要存储权限才能提交签名，请重新点击并允许权限", new Runnable() {
                    @Override
                    public void run() {
                        setData();
                    }
                });
            }
        });
        getViewBinding().clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewBinding().sv.reDraw();
            }
        });
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData() {
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(),"");
        FileOutputStream out = null;
        // The file name is fixed, so each submission overwrites the previous image.
        File file = new File(AppConstant.CACHE_FILE_PATH, "image.jpg");
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality setting.
            this.getViewBinding().sv.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            toastDialog.dismiss();
            return;
        }
        // Failures in flush and close are only logged, and the upload below still runs with the
        // file as written.
        try {
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The upload result is delivered to fileUpload.
        ycPresenter.getFarmData(file.toString(), 1);

    }

    @Override
    public void fileUpload(YcFileUploadBean ycFileUploadBean, int model) {
        // A failed result takes no action here, so the dialog stays open.
        if(ycFileUploadBean.isSucceeded()){
            if(toastDialog !=null)
                toastDialog.setType(getString(R.string.上传成功));
            // onDismissListener must be set by the caller before the upload completes.
            onDismissListener.file(ycFileUploadBean.getData());
            dismiss();
        }
    }
}
