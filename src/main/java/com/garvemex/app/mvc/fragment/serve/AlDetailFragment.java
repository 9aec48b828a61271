/*
 * Full-page version of the notice detail. initView shows a loading dialog, creates the presenter
 * and reads the "id" argument. initData then requests the detail and wires attachment taps. data()
 * fills the same views as the popup and dismisses the loading dialog. An attachment tap goes
 * through the storage permission to downloadSelectedFile, which shows a fresh dialog before
 * downloading. downLoad marks success on that dialog and opens the file through a chooser one
 * second later.
 */
package com.garvemex.app.mvc.fragment.serve;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAlDetailBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ProgressBean;
import com.garvemex.app.global.bean.AlDetailBean;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgoHttp.AppConstant;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PermissionRequestUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlDetailFragment extends BaseFragment<FragmentAlDetailBinding> implements ServeController.NoticeDetail, ServeController.DownLoad {

    String id;
    ServePresenter servePresenter;
    List<FilesList> filesList = new ArrayList<>();
    AlDetailAdapter alDetailAdapter;
    int index;


    @Override
    protected void initView() {

        // Stays up until data() dismisses it.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");

        servePresenter = new ServePresenter(this, this);

        // The arguments must carry "id"; AlFragment and AlDetailDialog both put it there.
        id = getArguments().getString("id");

        alDetailAdapter = new AlDetailAdapter(filesList);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(alDetailAdapter);


    }


    @Override
    protected void initData() {

        servePresenter.getNoticeDetail(id);

        alDetailAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Stored before the permission check, because the download and downLoad both read
                // it later.
                index = item;
                PermissionRequestUtils.runWithStoragePermission(AlDetailFragment.this,
                        "需要存储权限才能下载附件，请重新点击并允许权限",
                        new Runnable() {
                            @Override
                            public void run() {

                                downloadSelectedFile();

                            }
                        });


            }
        });

    }

    /**
     * Replaces toastDialog so the success text in downLoad lands on this download's dialog rather
     * than the dismissed loading one.
     */
    private void downloadSelectedFile() {

        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");

        // Saves under the bare file name, for example "docs/a.pdf" becomes "a.pdf". downLoad
        // rebuilds the same path.
        servePresenter.getNoticeDetailDownload(filesList.get(index).getUrl(), localFileName(filesList.get(index).getFileOriginName()));
    }


    @Override
    public void data(AlDetailBean data) {
        // A failed response leaves every view unchanged.
        if (data.isSucceeded()) {
            AlDetailBean.Data detail = data.getData();

            if (detail.getFilesList() != null && detail.getFilesList().size() != 0) {
                // The attachment area is made visible only when there is at least one file.
                getViewBinding().liner.setVisibility(View.VISIBLE);
                filesList.addAll(detail.getFilesList());
                alDetailAdapter.notifyDataSetChanged();
            }


            getViewBinding().titleTv.setText(detail.getTitle());
            getViewBinding().nameTv.setText("发布人：" + DateUtils.getContent(detail.getNickName()) + "      发布时间：" + DateUtils.getUpdateTime1(detail.getCreateTime()));

            String htmlContent = "<html><body>" + detail.getContent() + "</body></html>";
            getViewBinding().content.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        }

        // Dismissed whether or not the request succeeded.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }

    }

    @Override
    public void downLoad(ProgressBean data) {
        if (toastDialog == null) {
            return;
        }
        // Progress updates with done false are ignored.
        if (data.done) {

            toastDialog.setType(getString(R.string.下载成功));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have been detached during the one-second delay.
                    if (getContext() == null) {
                        return;
                    }
                    try {
                        File file = new File(AppConstant.CACHE_FILE_PATH + localFileName(filesList.get(index).getFileOriginName()));

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(getContext(), "com.garvemex.app.FileProvider", file) : Uri.fromFile(file); // 生成该文件的Uri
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

    /**
     * Returns null when there is no extension or MimeTypeMap does not know it.
     */
    public static String getMimeType(File file) {
        String extension = getFileExtension(file.getName());
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }

    /**
     * Uses the last dot: "report.v2.pdf" gives "pdf", and a name with no dot gives null.
     */
    public static String getFileExtension(String fileName) {
        int lastDotIndex = fileName.lastIndexOf('.');
        if (lastDotIndex < 0) {
            return null; // 没有扩展名
        }
        return fileName.substring(lastDotIndex + 1);
    }

    private static String localFileName(String name) {
        return name == null ? null : new File(name).getName();
    }
}
