/*
 * Checks a server version record against the installed version code, offers an update dialog, then
 * downloads the APK on a background thread and opens the system installer. showNoticeDialog stores
 * the URL and fragment manager that showDownloadDialog and downloadAPK use later, so it has to run
 * first. The download thread writes to a fixed path and reports through mHandler with the three
 * message codes. The handler passes progress to the schedule dialog and, on completion, checks the
 * unknown-sources permission on API 26+ before calling installAPK. A flag on BaseApplication keeps
 * a second update dialog from opening while one is pending.
 */
package com.garvemex.app.global.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.garvemex.app.global.bean.UpdataBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ScheduleDialog;
import com.garvemex.app.global.dialog.UpdateDialog;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.utitls.ProUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * APP版本更新
 */
public class UpdateManager {
    /**
     * Used for the version lookup, the permission check, the alert dialog, the FileProvider URI
     * and starting the installer.
     */
    private Context mContext;
    private String apkUrl;
    /**
     * Set by the schedule dialog's listener and read by the download thread after each written
     * chunk; nothing in this class sets it back to false.
     */
    private boolean cancelFlag = false;

    /**
     * installAPK reads the same path the download thread writes, so the two must stay in step with
     * savePath.
     */
    private static final String saveFileName = "/sdcard/updateAPK/apkName.apk";
    private static final String savePath = "/sdcard/updateAPK/";

    //进度条与通知ui刷新的handler和msg常量
    private int progress;
    /**
     * Message codes sent from the download thread; progress itself travels through the shared
     * field, not the message.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;

    /**
     * Runs the UI work for messages that the background download thread posts.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    // 正在下载
                    scheduleDialog.setProgress(progress);

                    break;
                case DOWNLOADED:
                    // 下载完成，安装apk

                    if (checkInstall()) {
                        // When the permission is missing, checkInstall has already shown its
                        // dialog, and install is started from that dialog's button instead.
                        installAPK();
                    } else {
                        // 已弹出未知来源权限提示，等待用户操作
                    }

                    break;
                case DOWNLOAD_FAILED:
                    ToastUtils.showToast("下载失败");
                    // 下载失败
                    break;
            }
        }

        ;
    };

    public UpdateManager(Context context) {
        this.mContext = context;
    }

    UpdateDialog updateDialog;
    ScheduleDialog scheduleDialog;
    FragmentManager fragmentManager;

    /**
     * 有新版本且未弹出过更新提示时显示更新对话框
     */
    public void showNoticeDialog(final UpdataBean.Data data, FragmentManager fragmentManager) {

        this.fragmentManager = fragmentManager;

        // Without data or a URL nothing is shown and apkUrl keeps its earlier value.
        if (data != null && data.getUrl() != null) {
            apkUrl = data.getUrl();
        } else {
            return;
        }

        int verCode = ProUtils.packageCode(mContext);

        // Only a strictly higher server code prompts, e.g. server 12 against installed 11 shows
        // the dialog, 11 against 11 does nothing.
        if (data.getVersionCode() > verCode) {
            // The flag is process-wide, so repeated checks do not stack dialogs.
            if (!BaseApplication.isIsUpPop()) {
                BaseApplication.setIsUpPop(true);
                updateDialog = new UpdateDialog();
                updateDialog.setMessage(data);

                updateDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... msg) {
                        // Only the "yes" message is handled, and only that path clears the flag.
                        switch (msg[0]) {
                            case "yes":
                                showDownloadDialog(data);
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


    /**
     * 显示软件下载对话框
     */
    public void showDownloadDialog(UpdataBean.Data data) {
        //进度条对话框
        scheduleDialog = new ScheduleDialog();
        LogUtils.e("111111111111111111111111");
        scheduleDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... msg) {
                cancelFlag = true;
            }
        });
        // The force-update value, turned into text, is passed as the fragment tag.
        scheduleDialog.show(fragmentManager, data.getForceUpdate() + "");
        //下载apk
        downloadAPK();
    }

    /**
     * 开启新线程下载apk
     */
    public void downloadAPK() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //请求网络链接对象
                URL url;
                HttpURLConnection conn = null;
                InputStream ins = null;
                FileOutputStream fos = null;
                try {
                    // apkUrl comes from showNoticeDialog.
                    url = new URL(apkUrl);
                    //打开连接
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();

                    //获取网络apk文件大小
                    int fileSize = conn.getContentLength();
                    //得到网络文件的输入流
                    ins = conn.getInputStream();

                    //如果指定文件夹不存在则创建
                    File file = new File(savePath);
                    // mkdir creates only the last directory level, so the parent has to exist
                    // already.
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    File apkFile = new File(saveFileName);
                    // Opening the stream replaces any APK left by an earlier download.
                    fos = new FileOutputStream(apkFile);

                    int bytes_read;
                    byte[] buffer = new byte[1024];

                    //本地文件输出流开始读取数据
                    int count = 0;
                    while (true) {
                        //本地文件输出流读取数据并写入本地文件
                        bytes_read = ins.read(buffer);
                        count += bytes_read;
                        // Float division gives a percentage, e.g. 512000 of 1024000 bytes gives
                        // 0.5 × 100 = 50.
                        progress = (int) (((float) count / fileSize) * 100);
                        //通知主线程更新ui
                        mHandler.sendEmptyMessage(DOWNLOADING);
                        // read returns -1 at end of stream, which ends the loop and triggers the
                        // install message.
                        if (bytes_read > 0) {
                            fos.write(buffer, 0, bytes_read);
                        } else {
                            //通知主线程下载apk完成
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            break;
                        }

                        //判断是否取消下载
                        if (cancelFlag) {
                            // Cancelling leaves the loop without sending DOWNLOADED, so no install
                            // follows.
                            break;
                        }
                    }
                } catch (Exception e) {
                    //通知主线程下载apk失败
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                } finally {
                    // Each close has its own try so that a failure closing one stream still lets
                    // the other close and the connection disconnect.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (ins != null) {
                            ins.close();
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

    /**
     * 下载成功之后进行 安装升级即可
     */
    public void installAPK() {
        File apkfile = new File(saveFileName);
        try {
            // With no downloaded file, the method returns without a message.
            if (!apkfile.exists()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            //版本在7.0以上是不能直接通过uri访问的
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LogUtils.e("开始执行安装: " + saveFileName);
                // From Android N on, the installer gets a content URI and needs the read grant to
                // open it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus ".FileProvider" and has to match the
                // provider declared for this app.
                Uri apkUri = FileProvider.getUriForFile(mContext.getApplicationContext(), mContext.getPackageName() + ".FileProvider", apkfile);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                LogUtils.e("正常进行安装");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Older versions accept a plain file URI built from the absolute path.
                intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
            }

            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("自动安装失败 ，请尝试手动安装！");
        }

    }

    /**
     * Returns true below API 26 or when the app may request package installs; otherwise it shows
     * the alert and returns false.
     */
    private boolean checkInstall() {
        // 8.0以下无需安装未知来源应用权限
        boolean canContinue = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canContinue = mContext.getPackageManager().canRequestPackageInstalls();
            if (!canContinue) {
                new AlertDialog.Builder(mContext)
                        .setTitle("请开启未知来源权限")
                        .setMessage("应用需要打开安装未知来源应用权限，请去设置中开启权限")
                        .setCancelable(false)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (scheduleDialog != null) {
                                    scheduleDialog.dismiss();
                                }

                                // The positive button dismisses both dialogs and calls installAPK
                                // directly.
                                installAPK();

                            }
                        })
                        .create()
                        .show();
            }
        }
        return canContinue;
    }


}
