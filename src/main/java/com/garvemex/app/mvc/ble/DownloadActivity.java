/*
 * Fragment that downloads a spreadsheet from url through ServePresenter and then offers to open it
 * in another app. XXPermissions asks for storage permission, shows a progress dialog and starts
 * the download under a dated file name. The presenter reports back through downLoad or
 * downLoadFailed. When the download finishes, the dialog shows success, and a second later it is
 * dismissed and an app chooser opens for the saved file. url and name must be set before
 * XXPermissions is called, and initData must already have created the presenter.
 */
package com.garvemex.app.mvc.ble;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ProgressBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgoHttp.AppConstant;
import com.garvemex.app.global.tool.PermissionRequestUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.serve.ServeController;
import com.garvemex.app.mvc.fragment.serve.ServePresenter;

import java.io.File;
import java.time.LocalDate;

public class DownloadActivity<T extends ViewBinding> extends BaseFragment<T> implements ServeController.DownLoad {

    public ServePresenter servePresenter;
    public String url, name;
    private String downloadFileName;

    @Override
    protected void initData() {

        servePresenter = new ServePresenter(this);

    }

    @Override
    protected void initView() {


    }

    /**
     * Looks up a MIME type for the file's extension in the platform table. The result is null when
     * the name has no dot or the extension is unknown, and the view intent then carries no type.
     */
    public static String getMimeType(File file) {
        String extension = getFileExtension(file.getName());
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }

    public static String getFileExtension(String fileName) {
        // The last dot is used, so "data.backup.xlsx" gives "xlsx". A trailing dot gives an empty
        // string, and a name with no dot gives null.
        int lastDotIndex = fileName.lastIndexOf('.');
        if (lastDotIndex >= 0) {
            return fileName.substring(lastDotIndex + 1);
        }
        return null;
    }

    public void XXPermissions() {
        PermissionRequestUtils.runWithStoragePermission(this, "需要存储权限才能下载文件，请重新点击并允许权限", new Runnable() {
            @Override
            public void run() {
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");

                // The name is built as name-yyyy-MM-dd.xlsx using today's date. downLoad reuses
                // this same name, so the path matches even if the date changes in between.
                downloadFileName = name + "-" + LocalDate.now() + ".xlsx";
                servePresenter.getBleDownload(url, downloadFileName);
            }
        });
    }

    @Override
    public void downLoad(ProgressBean bean) {

        // Progress reports that are not done are ignored here. Success handling also needs the
        // dialog that XXPermissions created.
        if (toastDialog != null && bean.done) {
            toastDialog.setType(getString(R.string.下载成功));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog is dismissed once the download is done, after the success text has been shown.
                    if (toastDialog != null) toastDialog.dismiss();
                    try {
                        // Built from CACHE_FILE_PATH plus the same name that was passed to
                        // getBleDownload.
                        File apkFile = new File(AppConstant.CACHE_FILE_PATH + downloadFileName);
                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        // Android 7.0（N）及以上通过 FileProvider 获取 Uri
                        Uri fileUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(getContext(), "com.garvemex.app.FileProvider", apkFile) : Uri.fromFile(apkFile);

                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(fileUri, getMimeType(apkFile));
                        // Wrapping the intent in a chooser asks the user every time instead of
                        // opening a default app.
                        Intent intent2 = Intent.createChooser(intent, getString(R.string.请选择打开此文件的应用));
                        startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showToast(getString(R.string.此设备没有可以打开此文件的软件));
                    }

                }
            }, 1000);
        }



    }

    @Override
    public void downLoadFailed() {
        // The progress dialog opened for the download ends with the failure text.
        if (toastDialog != null) toastDialog.setType(ResourceTool.resString(R.string.下载失败));
    }

}
