/*
 * Lets the user export a file whose server path is passed in the intent extra "urlExport" (or set
 * later from JavaScript), with "name" as the base of the saved file name. A tap on the header icon
 * goes through the storage-permission helper; the granted branch opens a ToastDialog and hands the
 * stored base URL plus the path to ServePresenter.getBleDownload. The presenter reports back
 * through downLoad and downLoadFailed, which update that same dialog. On completion the file is
 * looked up under AppConstant.CACHE_FILE_PATH by the name stored in downloadFileName, so that
 * field must be set before the presenter reports done.
 */
package com.garvemex.app.mvc.ble;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.ProgressBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgoHttp.AppConstant;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.PermissionRequestUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.serve.ServeController;
import com.garvemex.app.mvc.fragment.serve.ServePresenter;

import java.io.File;
import java.time.LocalDate;

public class BleExportActivity<T extends ViewBinding> extends BaseActivity<T> implements ServeController.DownLoad {
    /**
     * Header icon that starts the export; this class makes it visible only when an export path
     * came with the intent.
     */
    public ImageView core_tv_right2;
    public ServePresenter servePresenter;
    public String urlExport;
    public String name;
    /**
     * Null until the first export is requested; downLoad reads it back to build the file path.
     */
    private String downloadFileName;


    @Override
    protected void initView() {
        core_tv_right2 = findViewById(R.id.core_tv_right2);

        servePresenter = new ServePresenter(this);
        urlExport = getIntent().getStringExtra("urlExport");
        name = getIntent().getStringExtra("name");
        // A missing or empty path leaves the icon in its layout state, so the header offers no
        // export.
        if (!TextUtils.isEmpty(urlExport)) {
            core_tv_right2.setVisibility(View.VISIBLE);
            core_tv_right2.setImageResource(R.mipmap.ic_xiazai);
        }


    }


    /**
     * 该文件的类型
     */
    public static String getMimeType(File file) {
        String suffix = getFileExtension(file.getName());
        if (suffix != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        }
        return null;
    }

    public static String getFileExtension(String fileName) {
        // The last dot is used, so "a.b.xlsx" gives "xlsx"; a name ending in a dot gives an empty
        // extension, and one with no dot gives null, which getMimeType returns unchanged.
        int i = fileName.lastIndexOf('.');
        if (i < 0) {
            return null;
        }
        return fileName.substring(i + 1);
    }

    @Override
    protected void initData() {
        core_tv_right2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (view.getId() == R.id.core_tv_right2) {
                    XXPermissions();
                }
            }
        });
    }


    @Override
    public void XXPermissions() {
     // The Runnable holds the download work, so nothing is fetched from the tap alone.
     PermissionRequestUtils.runWithStoragePermission(BleExportActivity.this, "需要存储权限才能导出文件，请重新点击并允许权限", new Runnable() {
            @Override
            public void run() {
                // A new dialog is created on each export; downLoad and downLoadFailed update
                // whichever one was created last.
                toastDialog = new ToastDialog();
                toastDialog.show(getSupportFragmentManager(), "");
                // The base comes from the "systemUrl" preference; with no saved value the request
                // URL is just the relative path.
                String url = SPUtils.getString(BaseApplication.instance, "systemUrl", "") + urlExport;
                // The saved name is name-YYYY-MM-DD.xlsx; downLoad reuses the same name to find
                // the file.
                downloadFileName = name + "-" + LocalDate.now() + ".xlsx";
                servePresenter.getBleDownload(url, downloadFileName);
            }
        });
    }

    @Override
    public void downLoad(ProgressBean o) {
        // Progress reports that are not yet done, or that arrive with no dialog, change nothing.
        if (toastDialog != null && o.done) {
            toastDialog.setType(getString(R.string.下载成功));

            // The chooser opens 1000 ms after the success text is set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        File file = new File(AppConstant.CACHE_FILE_PATH + downloadFileName);
                        Intent it = new Intent(Intent.ACTION_VIEW);
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(BleExportActivity.this, "com.garvemex.app.FileProvider", file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        // Without this read grant the chosen app could not open the content URI.
                        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        it.setDataAndType(uri, getMimeType(file));
                        Intent chooser = Intent.createChooser(it, getString(R.string.请选择打开此文件的应用));
                        startActivity(chooser);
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


    /**
     * Callable from WebView page script only if this object is registered as a JavaScript
     * interface; it replaces the path used on the next export.
     */
    @JavascriptInterface
    public void urlExport(String url) {
        urlExport = url;
    }


}
