/*
 * Shows one notice in a centered popup. setData(id) creates the presenter and requests the detail.
 * data() then fills the title, publisher line, WebView body and attachment list. Tapping an
 * attachment asks for storage permission and then downloads it under its bare file name. When
 * downLoad reports completion, it shows a success message and opens the file in another app one
 * second later. Cancel and affirm both store the notice id under the "notice" key; affirm also
 * opens the full detail page. setData must run before an attachment tap, since that is where
 * servePresenter is created.
 */
package com.garvemex.app.mvc.fragment.serve;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAlDetailBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.ProgressBean;
import com.garvemex.app.global.bean.AlDetailBean;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppConstant;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PermissionRequestUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlDetailDialog extends CenterDialog<DialogAlDetailBinding> implements ServeController.NoticeDetail, ServeController.DownLoad {

    /**
     * Same list instance the adapter shows; data() appends to it.
     */
    List<FilesList> filesList = new ArrayList<>();
    ServePresenter servePresenter;
    AlDetailAdapter alDetailAdapter;

    AlDetailBean.Data detail;
    /**
     * Position of the last tapped attachment. downLoad reads it again to rebuild the saved file's
     * path, so the file opened is whichever row was tapped last.
     */
    int index;

    @Override
    protected void initView() {
        alDetailAdapter = new AlDetailAdapter(filesList);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(alDetailAdapter);

    }

    /**
     * The presenter is created here rather than in initView, so nothing can be requested before an
     * id is given.
     */
    public void setData(String id) {
        servePresenter = new ServePresenter(this, this);
        servePresenter.getNoticeDetail(id);
    }

    @Override
    protected void initData() {

        alDetailAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                index = item;
                // The task runs only once permission is held. The message asks the user to tap
                // again after allowing it.
                PermissionRequestUtils.runWithStoragePermission(AlDetailDialog.this,
                        "需要存储权限才能下载附件，请重新点击并允许权限",
                        new Runnable() {
                            @Override
                            public void run() {

                                // Only the last path segment of the original name is passed as the
                                // local name. downLoad looks for the file at CACHE_FILE_PATH plus
                                // that same name.
                                servePresenter.getNoticeDetailDownload(filesList.get(index).getUrl(), localFileName(filesList.get(index).getFileOriginName()));

                            }
                        });

            }
        });

        getViewBinding().cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Before data() arrives, cancel just closes without storing anything.
                if (detail != null) {
                    SPUtils.putString(BaseApplication.instance, "notice", detail.getId());
                }

                dismiss();
            }
        });

        getViewBinding().affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until data() has set detail. Stores the id under "notice" just as
                // cancel does, then opens the full page with the same id.
                if (detail == null) {
                    return;
                }
                SPUtils.putString(BaseApplication.instance, "notice", detail.getId());

                Bundle bundle = new Bundle();
                bundle.putString("id", detail.getId());
                toFragmentPage(VeinRouter.ALDETAILFRAGMENT.setBundle(bundle));

                dismiss();

            }
        });

    }

    /**
     * Returns null when the name has no dot, and also when MimeTypeMap does not know the
     * extension.
     */
    public static String getMimeType(File file) {
        String extension = getFileExtension(file.getName());
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }

    /**
     * Uses the last dot: "report.v2.pdf" has its last dot at index 9, so the result is "pdf".
     */
    public static String getFileExtension(String fileName) {
        int lastDotIndex = fileName.lastIndexOf('.');
        if (lastDotIndex < 0) {
            return null; // 没有扩展名
        }
        return fileName.substring(lastDotIndex + 1);
    }

    /**
     * Strips any directory part, for example "docs/a.pdf" becomes "a.pdf". A null name stays null.
     */
    private static String localFileName(String name) {
        return name == null ? null : new File(name).getName();
    }


    @Override
    public void data(AlDetailBean data) {
        // A failed response leaves every view unchanged.
        if (data.isSucceeded()) {

            detail = data.getData();//详情数据

            // The attachment area is made visible only when there is at least one file.
            if (detail.getFilesList() != null && detail.getFilesList().size() != 0) {//下载地址
                getViewBinding().liner.setVisibility(View.VISIBLE);
                filesList.addAll(detail.getFilesList());
                alDetailAdapter.notifyDataSetChanged();
            }


            getViewBinding().titleTv.setText(detail.getTitle());//标题
            getViewBinding().nameTv.setText("发布人：" + DateUtils.getContent(detail.getNickName()) + "      发布时间：" + DateUtils.getUpdateTime1(detail.getCreateTime()));//发布人信息

            // Wraps the body fragment in a full document for the WebView.
            String htmlContent = "<html><body>" + detail.getContent() + "</body></html>";
            // With a null base URL, relative links in the body resolve against about:blank.
            getViewBinding().content.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        }
    }


    @Override
    public void downLoad(ProgressBean data) {
        // Without a progress dialog there is nowhere to report the result, so the update is
        // dropped.
        if (toastDialog == null) {
            return;
        }
        // Progress updates with done false are ignored.
        if (data.done) {

            toastDialog.setType(getString(R.string.下载成功));

            // The chooser opens one second after the success text is set, on the Looper of the
            // thread that created this Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The popup may have been dismissed during the delay, leaving no context to
                    // start an activity from.
                    if (getContext() == null) {
                        return;
                    }
                    try {
                        File file = new File(AppConstant.CACHE_FILE_PATH + localFileName(filesList.get(index).getFileOriginName()));

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(getContext(), "com.garvemex.app.FileProvider", file) : Uri.fromFile(file); // 生成该文件的Uri
                        // Lets the chosen app read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uri, getMimeType(file)); // 设置Uri和Mime类型
                        Intent chooser = Intent.createChooser(intent, "请选择打开此文件的应用");
                        startActivity(chooser);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showToast("此设备没有可以打开此文件的软件");
                    }

                }
            }, 1000);

        }
    }
}
