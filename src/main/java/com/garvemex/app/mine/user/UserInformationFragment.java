/*
 * Shows the signed-in user's profile, lets the user change name, phone, email and head image, and
 * saves every change to the server. getUserInfo loads the profile into Userdata and the views.
 * Each edit opens an editor screen, the preset-image screen, or the camera, gallery and crop flow
 * through a result request. onActivityResult then writes the returned value into Userdata's user
 * and calls setUserInfo to send the whole user object. A new photo is cropped into a cache file,
 * compressed and uploaded by ossUP, and the path the server returns becomes the avatar before
 * saving.
 */
package com.garvemex.app.mine.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.GlideUtitls;
import com.garvemex.app.group.photo.BitmapUtil;
import com.garvemex.app.group.photo.FileUtils;
import com.garvemex.app.group.photo.SelectCameraDialog;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

//用户信息
public class UserInformationFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These are request codes for the text editors and the preset-image screen. They must stay
     * distinct from each other and from CAMERA_CODE, GALLERY_CODE and CROP_CODE, because
     * onActivityResult tells every flow apart by request code alone.
     */
    private static  final  int nameInt = 200;
    private static  final  int phoneInt = 300;
    private static  final  int emailInt = 400;  //邮箱

    private static  final  int head = 500;  //头像
    private ImageView avata;
    private EditText userName;

    private EditText phone;

    private EditText email;
    private TextView location;
    private TextView roleName;
    private TextView company;
    private TextView createTime;
    /**
     * Holds the profile from the last successful load. Every edit mutates its user object, and
     * setUserInfo sends that object as a whole, so it stays null until getUserInfo succeeds.
     */
    InfoBean Userdata;
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {

        avata = getView().findViewById(R.id.avata);

        userName = getView().findViewById(R.id.userName);

        phone = getView().findViewById(R.id.phone);

        email = getView().findViewById(R.id.email);

        location = getView().findViewById(R.id.location);

        roleName = getView().findViewById(R.id.roleName);

        company = getView().findViewById(R.id.company);

        createTime = getView().findViewById(R.id.createTime);

        userName.setOnClickListener(this);
        phone.setOnClickListener(this);
        email.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Whole rows and the fields themselves open the same editors, because onClick groups each
        // row id with its field id.
        getView().findViewById(R.id.relativeLayout_head).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_name).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_phone).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_email).setOnClickListener(this);

        getUserInfo();

    }
    //获取用户信息
    public void getUserInfo() {

        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取信息";
        requestParams.url = "/getInfo";
        AppManager.getInstance().getRequest().get(requestParams, InfoBean.class).compose(this.<InfoBean>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(InfoBean bean) {

                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                Userdata = bean;
                                SilVerAntApplication.setInfoBean(Userdata);

                                InfoBean.UserBean userBean = bean.getUser();

                                // An empty avatar skips the load, leaving whatever the layout
                                // shows in place.
                                if (!TextUtils.isEmpty(userBean.getAvatar())){
                                    GlideUtitls.setGlide(userBean.getAvatar(),avata,true);
                                }
                                userName.setText(userBean.getNickName());
                                phone.setText(userBean.getPhone());
                                email.setText(userBean.getEmail());
                                location.setText(bean.getSysOrg().getLocation());
                                roleName.setText(userBean.getRoleName());
                                company.setText(userBean.getOrgName());
                                // The server's time text has a T between the date and the time; it
                                // is shown with a space there instead.
                                createTime.setText(userBean.getCreateTime().replace("T"," "));
                            }
                        }
                    }
                });

    }



    @Override
    protected int setLayoutId() {
        return R.layout.fragment_user_information;
    }

    @Override
    public void onClick(View v) {
        // Every edit changes the loaded profile: none starts while it has not loaded.
        if (Userdata == null) return;
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.relativeLayout_head:
                // All three permissions must already be granted for the picker dialog to open. If
                // any is missing, all three are requested together with GALLERY_CODE as the
                // request code, and this tap opens nothing.
                if (ContextCompat.checkSelfPermission(getContext(),
                        android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    selectCameraDialog();
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, GALLERY_CODE);
                }
                break;
            case R.id.relativeLayout_name:
            case R.id.userName:
                // The editor route is shared, so its title and bundle are overwritten on every tap
                // before navigating. The current field text goes in the bundle so the editor
                // starts from it.
                VeinRouter.UPDATACONTENTFRAGMENT.setTitle("修改我的用户名");
                bundle.putString("content", userName.getText().toString());
                // nameInt comes back as the request code in onActivityResult, which selects the
                // field that the returned text updates.
                toFragmentForResult(VeinRouter.UPDATACONTENTFRAGMENT.setBundle(bundle), nameInt);
                break;
            case R.id.relativeLayout_phone:
            case R.id.phone:
                VeinRouter.UPDATACONTENTFRAGMENT.setTitle("修改我的手机号");
                bundle.putString("content", phone.getText().toString());
                toFragmentForResult(VeinRouter.UPDATACONTENTFRAGMENT.setBundle(bundle), phoneInt);
                break;
            case R.id.relativeLayout_email:
            case R.id.email:
                VeinRouter.UPDATACONTENTFRAGMENT.setTitle("修改我的邮箱");
                bundle.putString("content", email.getText().toString());
                toFragmentForResult(VeinRouter.UPDATACONTENTFRAGMENT.setBundle(bundle), emailInt);
                break;
        }

    }
    private void selectCameraDialog() {
        SelectCameraDialog selectCameraDialog = new SelectCameraDialog();
        selectCameraDialog.setType("head");
        // The dialog reports the chosen option as a string key in s[0].
        selectCameraDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... s) {
                switch (s[0]) {
                    case "CAMERA_CODE":
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera starts only when some activity handles image capture; the
                        // dialog closes either way.
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivityForResult(intent, CAMERA_CODE);
                        }
                        selectCameraDialog.dismiss();
                        break;
                    case "GALLERY_CODE":
                        Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(picture, GALLERY_CODE);
                        selectCameraDialog.dismiss();
                        break;
                    case "head":
                        // The preset-image screen opens, and the dialog closes, only when
                        // ClickUtils.isFastClick returns true; otherwise the dialog stays open.
                        if (ClickUtils.isFastClick()) {
                            toFragmentForResult(VeinRouter.DEFAULTHEADFRAGMENT,head);
                            selectCameraDialog.dismiss();
                        }
                        break;
                }
            }
        });
        selectCameraDialog.show(getFragmentManager(), "");
    }

    private static final int CAMERA_CODE = 1;  //照相
    private static final int GALLERY_CODE = 2;  //相册
    private static final int CROP_CODE = 3;  //裁剪
    Intent data;
    /**
     * uri and path carry state between the steps of the image flow. uri is the source image handed
     * to the crop, and path is the crop's output file and later the file that ossUP uploads.
     */
    Uri uri;
    //修改拍照生成路径
    String path;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.data = data;
        String info = null;
        // Every editor result reads the same content extra; info stays null when the Intent lacks
        // it.
        if (data != null) info = data.getStringExtra("content");

        // Only requestCode is switched on and resultCode is not consulted, so a non-null data is
        // what lets an edit through.
        switch (requestCode) {
            case CAMERA_CODE:
                if (data == null) return;
                Bundle extras = data.getExtras();
                if (extras == null) return;
                // The capture Intent names no output file, so the camera returns only a thumbnail
                // Bitmap under the data extra.
                Bitmap headImage = (Bitmap) extras.get("data");
                if (headImage == null) return;
                // The thumbnail is saved into the media store to get a content URI string that the
                // crop activity can read.
                String fileName = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), headImage, null, null);
                uri = Uri.parse(fileName);
                if (uri == null) return;
                setCrop();
                break;
            // A picked gallery image already comes with a content URI, so it goes straight to
            // cropping.
            case GALLERY_CODE:
                if (data == null) return;
                if (data.getData() == null) return;
                uri = data.getData();
                if (uri == null) return;
                setCrop();
                break;

            // setCrop set path before the crop started, so path already names the output file when
            // this result arrives.
            case CROP_CODE:
                if (data == null) return;
                if (data.getData()!=null){
                    uri = data.getData();
                    if (uri == null) {
                        if (TextUtils.isEmpty(path = FileUtils.getRealPathFromUri(getContext(), uri))){
                            return;
                        }else {
                            GlideUtitls.setGlide(path, avata,false);
                        }
                    }
                }else{
                    // Preview and upload both come from the crop's file at path. The upload uses
                    // the compressed copy returned by compressImage.
                    path = BitmapUtil.compressImage(path);
                    GlideUtitls.setGlide(path, avata,false);
                }

                // ossUP reads the path field, so the upload starts only when the branches above
                // left a non-empty path.
                if (!TextUtils.isEmpty(path))ossUP();

                break;
            // Each editor result is written both to the field on screen and to Userdata's user,
            // and then the whole user is saved.
            case nameInt:
                if (data !=null){
                    userName.setText(info);
                    Userdata.getUser().setNickName(info);
                    setUserInfo();
                }
                break;
            case phoneInt:
                if (data !=null){
                    phone.setText(info);
                    Userdata.getUser().setPhone(info);
                    setUserInfo();
                }
                break;
            case emailInt:
                if (data !=null){
                    email.setText(info);
                    Userdata.getUser().setEmail(info);
                    setUserInfo();
                }
                break;
            // The preset screen returns the chosen image's value under path. It becomes the avatar
            // directly, with no upload, and is shown with the same setGlide flag as a loaded
            // avatar.
            case head:
                if (data !=null){
                   path= data.getStringExtra("path");
                    Userdata.getUser().setAvatar(path);
                    GlideUtitls.setGlide(path,avata,true);
                    setUserInfo();
                }
                break;
        }
    }

    /**
     * path is the app's own head.jpg, the crop output file, so the source image stays as it is.
     */
    public void setCrop() {
        // Each crop reuses the same file name in the external cache directory, overwriting the
        // previous result.
        path = new File(getContext().getExternalCacheDir(), "head.jpg").getPath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        //设置裁剪
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);

        intent.putExtra("noFaceDetection", true); // no face detection
        // aspectX and aspectY of 1 force a square crop, scaled to 200 by 200 pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        //图片格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // return-data false asks for the result in the EXTRA_OUTPUT file rather than as a Bitmap
        // in the result Intent. That is why the CROP_CODE case works from path.
        intent.putExtra("return-data", false);
        //uri地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT,  Uri.fromFile(new File(path)));
        // uri must already hold the camera or gallery image; onActivityResult sets it before every
        // call.
        intent.setDataAndType(uri, "image/*");
        startActivityForResult(intent, CROP_CODE);
    }

    //上传头像图片
    private void ossUP() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "多图片上传";
        requestParams.url = "/system/user/uploadFile";
        // The file at path, the compressed crop, is sent under the file parameter.
        requestParams.params.put("file", new File(path));
        AppManager.getInstance().getRequest().upLoadFile(requestParams, TestMap.class).compose(this.<TestMap>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TestMap bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On code 200, the server's msg holds the uploaded image's path.
                                // Commas are stripped before it becomes the avatar, so a msg of
                                // a,b is saved as ab.
                                String path = bean.getMsg();
                                Userdata.getUser().setAvatar(path.replace(",",""));
                                // The avatar reaches the profile only after the upload succeeds. A
                                // failed upload just prints the stack trace, and the preview stays
                                // local.
                                setUserInfo();
                            }
                        }
                    }
                });

    }

    //上传个人信息
    public void setUserInfo() {

        RequestParams requestParams = new RequestParams();
        requestParams.tag = "上传信息";
        requestParams.url = "/system/user";
        // The whole user object is sent with type put, so every field in Userdata's user goes to
        // the server, changed or not.
        requestParams.object = Userdata.getUser();
        requestParams.type = "put";
        AppManager.getInstance().getRequest().Object(requestParams, InfoBean.class).compose(this.<InfoBean>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(InfoBean bean) {
                        if (bean != null) {
                            // The server's msg is shown for any non-null reply, whatever its code.
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }
                });

    }
}
