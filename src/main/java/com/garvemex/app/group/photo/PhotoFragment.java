/*
 * Lets the user collect photos and videos for a record, upload them, and save the resulting server
 * paths against that record. A horizontal list shows the uploaded paths held in ossList, with an
 * entry whose url is empty kept last; callbacks from its adapter open the camera or gallery
 * picker, preview the items, or drop one. Picked results come back through onActivityResult and go
 * to ossUP, which compresses each file and hands it to jk for upload, and each reply's paths are
 * inserted before the empty entry. The host fills the list from existing records with setList and
 * later calls setData, which deletes those old records and then posts the joined paths through
 * add.
 */
package com.garvemex.app.group.photo;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.vincent.videocompressor.VideoCompress;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Shared upload state lives in fields: selImageList for the current pick, filename for the last
 * camera shot, and pendingUploads with toastDialog for the batch progress dialog.
 */
public class PhotoFragment extends BaseFragment implements Serializable {

    private static final int CAMERA_CODE = 1;
    private static final int GALLERY_CODE = 2;
    private static final int CROP_CODE = 3;
    public static final String PICTURE_FILE = "temp.jpg";
    /**
     * Items shown by photoAdapter. Except in the examine state it ends with an entry whose url is
     * empty, and new paths are inserted at size() - 1 so that entry stays last.
     */
    private List<UserViewInfo> ossList;
    PhotoAdapter photoAdapter;
    /**
     * Set by the host; add() reports its outcome to it through onItemClick(int).
     */
    public OnClickListenerPosition onClickListenerPositionPhoto;

    public void setOnClickListenerPositionPhoto(OnClickListenerPosition onClickListenerPositionPhoto) {
        this.onClickListenerPositionPhoto = onClickListenerPositionPhoto;
    }

    /**
     * Record passed in by setData; add() writes the joined paths into it and posts it, so it must
     * be set before add() runs with more than one entry.
     */
    RecPhoto photo;
    /**
     * Mode given to setList and passed on to the adapter; "examine" is the only value that leaves
     * out the empty trailing entry.
     */
    String state = "";
    /**
     * Existing records from setList; setData deletes each by id before saving again.
     */
    List<UpDataBean.Data> ImgPathsList;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initView() {
        // Starts with only the empty entry, so a fresh fragment shows just that one item.
        ossList = new ArrayList<>();
        ossList.add(new UserViewInfo(""));

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        photoAdapter = new PhotoAdapter();
        photoAdapter.setData(ossList);
        swipeRecyclerView.setAdapter(photoAdapter);
        // The adapter reports actions as (type, position): 1 asks to add media, 2 to preview the
        // item at position, 3 to remove it.
        photoAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {

            }

            @Override
            public void onItemClick(int type, int i) {
                switch (type) {
                    case 1:
                        // All three permissions are needed before the picker opens; if any is
                        // missing, all three are requested with request code 2 and the chooser is
                        // not shown on this tap.
                        if (ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                            }, 2);
                        } else {
                            selectCameraDialog();
                        }
                        break;
                    case 2:
                        // Builds the preview list from entries with a non-empty url, each prefixed
                        // with the server base from ConfigUtils.url1(); .mp4 entries also get a
                        // video url. Because the empty entry is last and skipped, the others keep
                        // their indexes, e.g. [a.jpg, b.mp4, ""] with i = 1 opens b.mp4.
                        List<UserViewInfo> list = new ArrayList<>();
                        for (int j = 0; j < ossList.size(); j++) {
                            if (!TextUtils.isEmpty(ossList.get(j).getUrl())) {
                                if (!TextUtils.isEmpty(ossList.get(j).getUrl())) {
                                    if (ossList.get(j).getUrl().contains(".mp4")) {
                                        UserViewInfo userViewInfo = new UserViewInfo();
                                        userViewInfo.setUrl(ConfigUtils.url1() + "/" + ossList.get(j).getUrl());
                                        userViewInfo.setVideoUrl(ConfigUtils.url1() + "/" + ossList.get(j).getUrl());
                                        list.add(userViewInfo);
                                    } else {
                                        list.add(new UserViewInfo(ConfigUtils.url1() + "/" + ossList.get(j).getUrl()));
                                    }
                                }
                            }
                        }
                        // setCurrentIndex(i) relies on that index alignment; the preview loads
                        // images through the loader registered in initData.
                        GPreviewBuilder.from(PhotoFragment.this)
                                .setData(list)
                                .setCurrentIndex(i)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                        break;
                    case 3:
                        // Removes the tapped entry from the local list only; no server call is
                        // made here.
                        ossList.remove(i);
                        photoAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
    }

    /**
     * Shows the source chooser; the dialog answers with a flag string in names[0], and each branch
     * dismisses it after acting.
     */
    private void selectCameraDialog() {
        SelectCameraDialog selectCameraDialog = new SelectCameraDialog();
        selectCameraDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... names) {
                String flag = names[0];
                switch (flag) {
                    case "CAMERA_CODE":

                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri mCameraUri = null;
                        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            // The name is kept in the filename field because onActivityResult
                            // rebuilds the same path from it; the camera writes to the content uri
                            // that FileProvider7 makes for this file.
                            filename = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA)
                                    .format(new Date()) + ".png";
                            File file = new File(Environment.getExternalStorageDirectory(),
                                    filename);
                            mCameraUri = FileProvider7.getUriForFile(getContext(), file);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
                            startActivityForResult(cameraIntent, CAMERA_CODE);
                        }
                        // Dismissed even when no camera app resolves, in which case nothing is
                        // started.
                        selectCameraDialog.dismiss();
                        break;
                    case "GALLERY_CODE":
                        // Multi-select pick where the wildcard type together with EXTRA_MIME_TYPES
                        // lets both images and videos be chosen.
                        Intent album = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        album.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        album.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "*/*");
                        album.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                        startActivityForResult(album, GALLERY_CODE);
                        selectCameraDialog.dismiss();
                        break;
                }
            }
        });
        selectCameraDialog.show(getFragmentManager(), "");
    }

    String photoPath;
    List<String> selImageList = new ArrayList<>();

    @Override
    protected void initData() {
        // Registers the image loader that GPreviewBuilder previews use; it has to be in place
        // before a preview opens.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
    }

    String filename = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result starts a fresh selection, so ossUP only sees the files from this pick.
        selImageList = new ArrayList<>();
        switch (requestCode) {
            case CAMERA_CODE:
                // 拍照返回
                if (resultCode == getActivity().RESULT_OK) {
                    // Rebuilds the camera's output path from the same storage root and the
                    // filename set in selectCameraDialog.
                    selImageList.add(Environment.getExternalStorageDirectory() + "/" + filename);
                    ossUP();
                }
                break;

            case GALLERY_CODE:
                // 相册返回
                if (data != null) {
                    // Multiple picks arrive as ClipData and a single one through getData(); each
                    // uri is turned into a file path for upload.
                    ClipData clipData = data.getClipData();
                    if (null != clipData) { // 选择了多个图片的情况
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            selImageList.add(FileUtils.getRealPathFromUri(getContext(), uri));
                        }
                        LogUtils.e(selImageList + "");

                    } else { // 选择的只有1张图片的情况
                        Uri imageUri = data.getData();
                        if (imageUri != null) {
                            selImageList.add(FileUtils.getRealPathFromUri(getContext(), imageUri));
                        }
                    }
                    // An empty selection starts no upload and shows no dialog.
                    if (selImageList.size() != 0) {
                        ossUP();
                    }
                }

                break;

            default:
                break;
        }
    }

    /**
     * Uploads each selected file with its own request. The progress dialog is shown once for the
     * whole batch and is closed once every file has answered or failed.
     */
    private void ossUP() {
        // With nothing selected, no dialog is shown and the counter keeps its old value.
        if (selImageList.size() == 0) return;
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        // Each file settles the counter once: through jk's reply or error, or directly through
        // uploadDone when compression fails or the path is empty. E.g. three files set it to 3,
        // and the third settlement closes the dialog.
        pendingUploads = selImageList.size();
        //先循环压缩上传图片
        for (int i = 0; i < selImageList.size(); i++) {
            // large videos are compressed before upload, small ones go up as they are
            if (selImageList.get(i).contains(".mp4")) {
                // Size is measured in KB. Videos at or above 10000 KB are compressed first.
                double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(selImageList.get(i), FileSizeUtil.SIZETYPE_KB);
                // 10000 KB is about 9.8 MB; smaller videos are sent unchanged.
                if (fileOrFilesSize >= 10000) {
                    // The compressed copy goes to a new file named after the current second,
                    // formatted in the device locale from getLocale.
                    String destPath = "/storage/emulated/0/DCIM/Camera/" + File.separator + "VID_"
                            + new SimpleDateFormat("yyyyMMdd_HHmmss",
                            getLocale()).format(new Date()) + ".mp4";

                    // Copies i into an effectively final variable so the asynchronous callback
                    // uploads under the original index.
                    int finalI = i;
                    VideoCompress.compressVideoLow(selImageList.get(i), destPath, new VideoCompress.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess() {
                            // Uploads the compressed copy, not the original file.
                            jk(finalI, destPath);
                        }

                        @Override
                        public void onFail() {
                            // The failure is reported and the file counted as settled; it is not
                            // uploaded.
                            Toast.makeText(getContext(), "视频压缩失败", Toast.LENGTH_SHORT).show();
                            uploadDone();
                        }

                        @Override
                        public void onProgress(float percent) {

                        }
                    });
                } else {
                    // Videos under the limit upload from their original path.
                    jk(i, selImageList.get(i));
                }
            } else {
                String imgCompath = selImageList.get(i);
                if (!TextUtils.isEmpty(String.valueOf(imgCompath))) {
                    // Non-video files are compressed by BitmapUtil, and the path it returns is
                    // uploaded.
                    jk(i, BitmapUtil.compressImage(String.valueOf(imgCompath)));
                } else {
                    // An empty path cannot be uploaded, so it is settled here to keep the count
                    // right.
                    uploadDone();
                }
            }

        }
    }

    /**
     * Uploads one file as multipart part "file" + i with type "1". On a reply, the comma-separated
     * paths in its data are inserted before the last entry of ossList and the adapter is
     * refreshed, e.g. data "a.jpg,b.jpg" turns [""] into [a.jpg, b.jpg, ""].
     */
    public void jk(int i, String res_path) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "多图片上传";
        requestParams.url = "/proData/recBroilerDay/uploadFile";//--多张图片
        requestParams.params.put("file" + i, new File(res_path));
        requestParams.params.put("type", "1");
        AppManager.getInstance().getRequest().upLoadFile(requestParams, TestMap.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Count a failure as finished so the batch dialog does not stay on screen.
                uploadDone();
            }

            @Override
            public void onNext(TestMap testMap) {
                // A null reply adds nothing but still counts as settled.
                if (testMap != null) {
                    String data = (String) testMap.getData();
                    if (!TextUtils.isEmpty(data)) {
                        if (data.contains(",")) {
                            String[] split = data.split(",");
                            for (int i = 0; i < split.length; i++) {
                                if (!TextUtils.isEmpty(split[i])) {
                                    // Inserting at size() - 1 keeps the reply's order and keeps
                                    // the empty entry last.
                                    ossList.add(ossList.size() - 1, new UserViewInfo(split[i]));
                                }
                            }
                        } else {
                            ossList.add(ossList.size() - 1, new UserViewInfo(data));
                        }
                    }
                    photoAdapter.setData(ossList);
                }
                uploadDone();
            }
        });
    }

    /**
     * Uploads of the current batch still waiting for a result; set by ossUP and lowered by
     * uploadDone.
     */
    private int pendingUploads;

    private void uploadDone() {
        // Closes the dialog when the last outstanding upload settles; because the test is <= 0,
        // any extra call after that only dismisses again.
        if (--pendingUploads <= 0 && toastDialog != null) toastDialog.dismiss();
    }

    /**
     * Returns the device's primary locale, read through whichever API the running version offers.
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }

        return sysLocale;
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    /**
     * Saves the current items against photo. If setList supplied records, each is deleted by id
     * and the delete for the last index triggers add(); with no records, add() runs at once.
     */
    public void setData(RecPhoto photo) {
        this.photo = photo;
        if (ImgPathsList != null && ImgPathsList.size() != 0) {
            for (int i = 0; i < ImgPathsList.size(); i++) {
                delete(ImgPathsList.get(i).getId(), i);
            }
        } else {
            add();
        }
    }

    /**
     * Rebuilds ossList from records: all their paths are joined with commas, split again, and
     * inserted at size() - add. Outside "examine" the empty entry goes in first and add = 1 keeps
     * it last; in "examine" add = 0 appends to an empty list. E.g. paths "a,b" and "c" give [a, b,
     * c, ""]. photoAdapter comes from initView, so the view must be set up before this runs.
     */
    public void setList(List<UpDataBean.Data> imgPathsList, String state) {
        this.state = state;
        this.ossList = new ArrayList<>();
        int add = 1;
        switch (state) {
            case "examine":
                add = 0;
                break;
            default:
                ossList.add(new UserViewInfo(""));
                break;
        }
        String pic = "";
        ImgPathsList = imgPathsList;
        for (int i = 0; i < imgPathsList.size(); i++) {
            if (i == 0) {
                pic = imgPathsList.get(i).getPaths();
            } else {
                pic = pic + "," + imgPathsList.get(i).getPaths();
            }
        }
        if (!TextUtils.isEmpty(pic)) {
            if (pic.contains(",")) {
                String[] split = pic.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (!TextUtils.isEmpty(split[i])) {
                        if (!split[i].contains(",")) {
                            ossList.add(ossList.size() - add, new UserViewInfo(split[i]));
                        }
                    }
                }
            } else {
                ossList.add(ossList.size() - add, new UserViewInfo(pic));
            }
        }
        photoAdapter.setType(state);
        photoAdapter.setData(ossList);
    }

    /**
     * Sends a delete with the record id as a query parameter; the subscription is tied to the
     * fragment through bindToLifecycle.
     */
    private void delete(int id, int i) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "删除";
        requestParams.url = "/proData/recPhoto?id=" + id;
        AppManager.getInstance().getRequest().delete(requestParams, TestMap.class)
                .compose(this.<TestMap>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed delete at the last index still goes on to save, so the save is
                        // not skipped.
                        if (ImgPathsList.size() - 1 == i) {
                            PhotoFragment.this.add();
                        }
                    }

                    @Override
                    public void onNext(TestMap testMap) {
                        // Only the response for the last index triggers the save, whatever
                        // order the other deletes finish in; a failed delete (null reply) too.
                        if (ImgPathsList.size() - 1 == i) {
                            PhotoFragment.this.add();
                        }
                    }
                });
    }

    /**
     * Joins every non-empty url other than "," into a comma list, stores it on photo and posts
     * photo, e.g. [a.jpg, b.jpg, ""] gives "a.jpg,b.jpg". With one entry or none, no request is
     * sent.
     */
    private void add() {
        // Outside examine mode the empty entry is last, so size() > 1 means at least one uploaded
        // item is present.
        if (ossList.size() > 1) {
            String pic = "";
            for (int i = 0; i < ossList.size(); i++) {
                if (!TextUtils.isEmpty(ossList.get(i).getUrl())) {
                    if (!ossList.get(i).getUrl().equals(",")) {
                        if (i == 0) {
                            pic = ossList.get(i).getUrl();
                        } else {
                            pic = pic + "," + ossList.get(i).getUrl();
                        }
                    }
                }
            }
            RequestParams requestParams = new RequestParams();
            requestParams.tag = "创建图片和报表关联";
            requestParams.url = "/proData/recPhoto";
            requestParams.type = "post";
            // The joined paths replace whatever paths photo held before.
            photo.setPaths(pic);
            requestParams.object = photo;
            AppManager.getInstance().getRequest().Object(requestParams, TestMap.class)
                    .compose(this.<TestMap>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<TestMap>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // On a request error the host is told 0 and a network error toast is
                            // shown.
                            if (toastDialog != null) toastDialog.dismiss();
                            if (onClickListenerPositionPhoto != null) onClickListenerPositionPhoto.onItemClick(0);
                            ToastUtils.showToast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onNext(TestMap testMap) {
                            if (testMap != null) {
                                if (toastDialog != null) toastDialog.dismiss();
                                if (onClickListenerPositionPhoto != null) {
                                    // Type 1 tells the host the photos were saved. Type 2 below
                                    // means there was nothing to save and no request was sent,
                                    // and type 0 that the save failed.
                                    onClickListenerPositionPhoto.onItemClick(1);
                                }
                            } else {
                                // A failed request (no connection, timeout) arrives as a null reply.
                                if (toastDialog != null) toastDialog.dismiss();
                                if (onClickListenerPositionPhoto != null) onClickListenerPositionPhoto.onItemClick(0);
                                ToastUtils.showToast("网络异常，请稍后重试");
                            }
                        }
                    });
        } else {
            if (toastDialog != null) toastDialog.dismiss();
            if (onClickListenerPositionPhoto != null) {
                onClickListenerPositionPhoto.onItemClick(2);
            }
        }
    }

}
