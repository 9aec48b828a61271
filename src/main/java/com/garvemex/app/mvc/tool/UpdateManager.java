/*
 * Checks a server version record against the installed version code, offers an update dialog,
 * downloads the APK on a background thread and hands it to the system installer. The download
 * thread writes the shared `progress` and `apkUrl` fields and posts status codes to `mHandler`,
 * which updates the progress dialog, starts installation or shows a failure hint. The `cancelFlag`
 * field, set from the progress dialog, is polled by the download loop. Callers start with
 * `showNoticeDialog`, which stores the `FragmentManager` that the later dialogs need.
 */
package com.garvemex.app.mvc.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.UpdataBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.PureModeDetector;
import com.garvemex.app.global.dialog.ScheduleDialog;
import com.garvemex.app.global.dialog.UpdateDialog;
import com.garvemex.app.global.okgoHttp.AppConstant;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.PackageInfoUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.HintDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {
    private Context mContext;
    /**
     * Stored by `showNoticeDialog` and reused by `showDownloadDialog` and the failure hint, so
     * those dialogs need that call to have happened first.
     */
    FragmentManager getSupportFragmentManager;

    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;
    private static final String APK_FILE_NAME = "apkName.apk";
    private static final String UPDATE_APK_DIR = "updateAPK";

    /**
     * Percentage from 0 to 100, written by the download thread and read on the handler's thread
     * when `DOWNLOADING` arrives.
     */
    private int progress;
    /**
     * Once set by any non-retry action in the progress dialog, the download loop stops after its
     * current chunk without posting `DOWNLOADED` or `DOWNLOAD_FAILED`.
     */
    private boolean cancelFlag = false;
    private String apkUrl;

    ScheduleDialog scheduleDialog;
    UpdateDialog updateDialog;

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs this
     * manager; the download thread posts here so that all dialog work runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:// 设置进度条位置
                    if (scheduleDialog != null) {
                        scheduleDialog.setProgress(progress);
                    }
                    break;
                case DOWNLOADED:
                    if (scheduleDialog != null) {
                        scheduleDialog.dismiss();
                    }
                    installAPK();
                    break;
                case DOWNLOAD_FAILED:
                    if (scheduleDialog != null) {
                        scheduleDialog.setRetry(true);
                    }
                    // The hint text has three cases: if unknown-app installs are not allowed, it
                    // asks the user to open the phone setting; if they are allowed and pure mode
                    // is on, it reports install protection; otherwise it reports a plain download
                    // failure.
                    boolean canInstall = canInstallUnknownApp();
                    boolean pureModeEnabled = canInstall && PureModeDetector.isPureModeEnabled(mContext);
                    LogUtils.e("是否开启纯净模式：" + pureModeEnabled);
                    HintDialog hintDialog = new HintDialog();
                    String text = canInstall ? (pureModeEnabled ? ResourceTool.resString(R.string.检测到您的设备已开启应用安装防护类功能) : ResourceTool.resString(R.string.下载失败)) : ResourceTool.resString(R.string.打开手机);
                    hintDialog.setData("", text, false);
                    hintDialog.setOnOtherListener(new OnOtherListener() {
                        @Override
                        public void onOther(String... obj) {
                            switch (obj[0]) {
                                case "affirm":
                                    hintDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    hintDialog.show(getSupportFragmentManager, "");
                    break;
                default:
                    break;
            }
        }
    };


    public UpdateManager(Context context) {
        this.mContext = context;
    }

    /*显示更新对话框*/
    public void showNoticeDialog(UpdataBean.Data data, FragmentManager fragmentManager) {
        this.getSupportFragmentManager = fragmentManager;
        // Nothing happens without a download URL; the URL is kept in `apkUrl` for `downloadAPK`,
        // including retries.
        if (data != null && data.getUrl() != null) {
            apkUrl = data.getUrl();
            int versionCode = PackageInfoUtils.packageCode(mContext); //当前版本VersionCode
            // Only a strictly newer server version prompts; for example, server 12 against
            // installed 12 shows nothing.
            if (data != null && data.getVersionCode() > versionCode) {
                // The application-wide flag keeps a second prompt from opening while one is
                // already up; it is set when the dialog shows and cleared only when the user
                // chooses "yes".
                if (!BaseApplication.isIsUpPop()) {
                    // Records in shared preferences, under "upDataState", that an update is in
                    // progress.
                    SPUtils.putString(BaseApplication.instance, "upDataState", "underway");
                    updateDialog = new UpdateDialog();
                    if (!updateDialog.isShowing()) {
                        BaseApplication.setIsUpPop(true);
                        updateDialog.setMessage(data);
                        updateDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... obj) {
                                switch (obj[0]) {
                                    case "yes":
                                        showDownloadDialog(data);  //显示下载对话框
                                        updateDialog.dismiss();
                                        BaseApplication.setIsUpPop(false);
                                        break;
                                }
                            }
                        });
                        updateDialog.show(fragmentManager, "");
                    }
                }
            }
        }
    }

    /*显示下载对话框*/
    public void showDownloadDialog(UpdataBean.Data data) {
        scheduleDialog = new ScheduleDialog();
        scheduleDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... obj) {
                switch (obj[0]) {
                    case "retry": //重试
                        scheduleDialog.setRetry(false);
                        downloadAPK(); //下载apk文件
                        break;
                    default:
                        cancelFlag = true;
                }
            }
        });
        // The force-update value is passed as the dialog's fragment tag, so the dialog receives it
        // as a string such as "true".
        scheduleDialog.show(getSupportFragmentManager, data.getForceUpdate() + "");
        // The download starts at once, in parallel with the dialog being shown.
        downloadAPK(); //下载apk文件
    }

    /*下载APK*/
    public void downloadAPK() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream in = null;
                FileOutputStream fos = null;
                try {
                    // Each call opens a new connection and rewrites the same APK file from the
                    // start, so a retry never appends to a partial file.
                    URL url = new URL(apkUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // This is -1 when the server sends no length, which the progress step below
                    // guards against.
                    int length = conn.getContentLength();
                    in = conn.getInputStream();
                    File saveDir = getSaveDir();
                    // The second `exists` check covers the case where `mkdirs` fails because the
                    // directory appeared in the meantime; only a directory that is still missing
                    // aborts the download.
                    if (!saveDir.exists() && !saveDir.mkdirs() && !saveDir.exists()) {
                        throw new IllegalStateException("Create update dir failed: " + saveDir.getAbsolutePath());
                    }
                    File apkFile = getSaveFile();
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte buf[] = new byte[1024];
                    do {
                        int numRead = in.read(buf);
                        if (numRead > 0) {
                            count += numRead;
                        }
                        // Without a content length the progress stays where it was.
                        if (length > 0) {
                            // The float cast avoids integer division, which would give 0 until the
                            // end; for example, 512000 of 1024000 bytes gives 50.
                            progress = (int) (((float) count / length) * 100);
                        }
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWNLOADING);
                        // `read` returns -1 at end of stream; that is the only path that reports
                        // success and triggers installation.
                        if (numRead <= 0) {
                            // 下载完成通知安装
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            break;
                        }
                        fos.write(buf, 0, numRead);
                    } while (!cancelFlag);
                } catch (Exception e) {
                    // Any failure, including a bad URL or an unwritable directory, reaches the
                    // user only through this handler message.
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED); //发送下载失败
                    e.printStackTrace();
                } finally {
                    // Each close is in its own try so that a failure closing the file still lets
                    // the stream and connection be released.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    private File getCacheRootDir() {
        // The shared path is filled in lazily on first use. It prefers the app's external files
        // directory and falls back to internal storage when that directory is null, always adding
        // a "kcxd" subfolder and a trailing separator.
        if (AppConstant.CACHE_FILE_PATH == null || AppConstant.CACHE_FILE_PATH.length() == 0) {
            File baseDir = mContext.getExternalFilesDir(null);
            File appDir = baseDir != null ? new File(baseDir, "kcxd") : new File(mContext.getFilesDir(), "kcxd");
            AppConstant.CACHE_FILE_PATH = appDir.getAbsolutePath() + File.separator;
        }
        return new File(AppConstant.CACHE_FILE_PATH);
    }

    private File getSaveDir() {
        return new File(getCacheRootDir(), UPDATE_APK_DIR);
    }

    private File getSaveFile() {
        return new File(getSaveDir(), APK_FILE_NAME);
    }

    private boolean canInstallUnknownApp() {
        // Below API 26 there is no per-app permission to install unknown apps, so installing is
        // treated as allowed.
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        return mContext.getPackageManager().canRequestPackageInstalls();
    }

    /*安装APK*/
    public void installAPK() {
        File apkFile = getSaveFile();
        try {
            // A missing file, for example after a cancelled or failed download, silently skips
            // installation.
            if (!apkFile.exists()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LogUtils.e("开始执行安装: " + apkFile.getAbsolutePath());
                // `FLAG_ACTIVITY_NEW_TASK` is needed because `mContext` may not be an Activity.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", apkFile);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                LogUtils.e("正常进行安装");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
            }
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(ResourceTool.resString(R.string.自动安装失败请尝试手动安装));
        }
    }


}
