/*
 * Shows and edits the user's profile: it loads the profile from the server on start, fills the
 * view, and sends the whole profile object back with a PUT after each change. Taps open a text
 * editor screen, a farm picker, or a dialog that offers camera, gallery or a default avatar, and
 * onActivityResult handles every result by its request code. Camera and gallery images go through
 * the system crop activity into a cache file, which is uploaded; the returned URL becomes the
 * avatar before the profile is saved. The farm list is fetched only when the profile has a farm
 * config, and it feeds the picker.
 */
package com.garvemex.app.mvc.fragment.mine.userinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentUserInformationBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.GlideUtils;
import com.garvemex.app.global.tool.PermissionRequestUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.group.photo.BitmapUtil;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.tool.FileUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class UserInformationFragment extends BaseFragment<FragmentUserInformationBinding> implements View.OnClickListener {
    /**
     * Holds the latest result Intent, stored on every onActivityResult call, including a null one.
     */
    Intent data;
    /**
     * File path shared along the avatar flow. It is the crop output set in setCrop and may be
     * replaced by a compressed copy or a resolved crop Uri. ossUP reads it as the upload source,
     * and the default-avatar result also stores its value here.
     */
    String path;
    /**
     * True when the loaded profile has a non-empty farm config; it gates both the farm list fetch
     * and the company picker.
     */
    boolean farmConfig;
    /**
     * Image Uri from the camera or gallery result; setCrop reads it as the crop source.
     */
    Uri uri;
    /**
     * Loaded profile, null until getUserInfo succeeds. Edits change it in place and setUserInfo
     * sends all of it, so every save carries every field.
     */
    InfoBean.Data.UserInfo userInfo;
    private static final int CROP_CODE = 0X03;//裁剪requestCode
    private static final int CAMERA_CODE = 0X01;//拍照requestCode
    private static final int GALLERY_CODE = 0X02;//相册requestCode
    /**
     * Request codes for the editor screens and the default-avatar picker; the editor codes are
     * also sent as the "type" extra. onActivityResult switches on these together with 1 to 3 and
     * 3000, so all of them must stay distinct.
     */
    private final static int nameInt = 200, phoneInt = 300, emailInt = 400, head = 500;
    /**
     * Farms offered by the company picker. It is empty until getFarmName answers, and its ids also
     * rebuild the farm config after a pick.
     */
    private List<IotFarmHouseListBean.Data> listFarmName = new ArrayList<>();

    @Override
    protected void initView() {
        // Taps on the value texts reach the same onClick cases as their rows.
        getViewBinding().userName.setOnClickListener(this);
        getViewBinding().phone.setOnClickListener(this);
        getViewBinding().email.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Row listeners are registered here. The head and company rows have only these row
        // listeners.
        getView().findViewById(R.id.relativeLayout_head).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_name).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_phone).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_email).setOnClickListener(this);
        getView().findViewById(R.id.companyRelativeLayout).setOnClickListener(this);
        // Starts the profile load after the listeners exist; onClick ignores taps until the load
        // succeeds.
        getUserInfo();
    }

    public void getUserInfo() {
        RequestParams parameter = new RequestParams();
        parameter.tag = "InfoBean";
        parameter.url = "system/user/getInfo";
        // bindToLifecycle ties the request to the fragment's lifecycle, and results are observed
        // on the main thread because onNext writes to views.
        AppManager.getInstance().getRequest().get(parameter, InfoBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<InfoBean>() {
            @Override
            public void onError(Throwable throwable) {
                // Failures are only logged, so userInfo stays null and every edit stays disabled.
                throwable.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(InfoBean dateBean) {
                // A missing, failed or data-less response leaves userInfo as it was.
                if (dateBean == null || !dateBean.isSucceeded()) {
                    return;
                }
                InfoBean.Data data = dateBean.getData();
                if (data == null) {
                    return;
                }
                // userInfo is assigned before its null check, so a response with no user info
                // clears any earlier profile.
                userInfo = data.getUserInfo();
                InfoBean.Data.OrgInfo orgInfo = data.getOrgInfo();
                InfoBean.Data.RoleInfo roleInfo = data.getRoleInfo();
                if (userInfo == null) return;
                // The avatar is loaded only when one is set; otherwise the current image stays.
                if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                    GlideUtils.setGlide(userInfo.getAvatar(), getViewBinding().avata);
                }
                getViewBinding().userName.setText(userInfo.getNickName());
                getViewBinding().phone.setText(userInfo.getPhone());
                getViewBinding().phone.setText(userInfo.getPhone());
                getViewBinding().email.setText(userInfo.getEmail());
                // Org and role are optional; a missing one is shown as empty text.
                getViewBinding().location.setText(orgInfo != null ? orgInfo.getLocation() : null); //场地
                getViewBinding().roleName.setText(roleInfo != null ? roleInfo.getRoleName() : null); //岗位
                getViewBinding().company.setText(orgInfo != null ? orgInfo.getName() : null);
                // Any non-empty farm config shows the company icon and starts the farm list fetch.
                farmConfig = !TextUtils.isEmpty(userInfo.getFarmConfig());
                getViewBinding().companyImg.setVisibility(farmConfig ? View.VISIBLE : View.GONE);
                if (farmConfig) {
                    getFarmName();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every edit changes the loaded profile: none starts while it has not loaded.
        if (userInfo == null) return;
        // A single Bundle serves whichever case runs.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.relativeLayout_head:
                selectCameraDialog();
                break;
            case R.id.userName:
            case R.id.relativeLayout_name:
                // The title is set on the router entry before its bundle. "content" carries the
                // current text so the editor opens with it.
                VeinRouter.UPDATACONTENTFRAGMENT.setTitle(getString(R.string.修改我的用户名));
                bundle.putString("content", getViewBinding().userName.getText().toString());
                bundle.putInt("type", nameInt);
                toFragmentForResult(VeinRouter.UPDATACONTENTFRAGMENT.setBundle(bundle), nameInt);
                break;
            case R.id.phone:
            case R.id.relativeLayout_phone:
                VeinRouter.UPDATACONTENTFRAGMENT.setTitle(getString(R.string.修改我的手机号));
                bundle.putString("content", getViewBinding().phone.getText().toString());
                bundle.putInt("type", phoneInt);
                toFragmentForResult(VeinRouter.UPDATACONTENTFRAGMENT.setBundle(bundle), phoneInt);
                break;
            case R.id.email:
            case R.id.relativeLayout_email:
                VeinRouter.UPDATACONTENTFRAGMENT.setTitle(getString(R.string.修改我的邮箱));
                bundle.putInt("type", emailInt);
                bundle.putString("content", getViewBinding().email.getText().toString());
                toFragmentForResult(VeinRouter.UPDATACONTENTFRAGMENT.setBundle(bundle), emailInt);
                break;
            case R.id.companyRelativeLayout:
                // Without a farm config the tap does nothing. Each farm is wrapped in GeneralData
                // with its name and false, and the ArrayList is passed as a Serializable. Code
                // 3000 is the result case that rebuilds the farm config.
                if (farmConfig) {
                    List<GeneralData> farmName = new ArrayList<>();
                    for (IotFarmHouseListBean.Data farmHouse : listFarmName) {
                        String name = farmHouse.getName();
                        GeneralData data = new GeneralData(farmHouse, name, false);
                        farmName.add(data);
                    }
                    bundle.putSerializable("data", (Serializable) farmName);
                    toFragmentForResult(VeinRouter.USERINFOSEARCHFRAGMENT.setBundle(bundle), 3000);
                }
                break;
        }

    }

    /**
     * The dialog reports the choice in its first string argument. Camera and gallery first go
     * through PermissionRequestUtils with the shown purpose texts, and the system activity starts
     * from the Runnable passed to it.
     */
    private void selectCameraDialog() {
        SelectCameraDialog selectCameraDialog = new SelectCameraDialog();
        selectCameraDialog.setType("head");
        selectCameraDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... p) {
                switch (p[0]) {
                    case "CAMERA_CODE":
                        selectCameraDialog.dismiss();
                        //打开相机权限
                        PermissionRequestUtils.runWithStorageAndCameraPermissionPurpose(UserInformationFragment.this,
                                getString(R.string.相机存储权限头像用途说明),
                                getString(R.string.请在设置里打开相机扫描二维码), new Runnable() {
                                    @Override
                                    public void run() {
                                        //打开相机
                                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        // The camera starts only if some activity handles
                                        // ACTION_IMAGE_CAPTURE. No EXTRA_OUTPUT is set, so the
                                        // photo returns as a small bitmap in the "data" extra.
                                        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                            startActivityForResult(cameraIntent, CAMERA_CODE);
                                        }
                                    }
                                });

                        break;
                    case "GALLERY_CODE":
                        selectCameraDialog.dismiss();
                        PermissionRequestUtils.runWithStoragePermissionPurpose(UserInformationFragment.this,
                                getString(R.string.存储权限头像用途说明), getString(R.string.获取读写权限失败), new Runnable() {
                                    @Override
                                    public void run() {
                                        //打开相册
                                        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        // ACTION_PICK returns the chosen image's content Uri as
                                        // the result's data.
                                        startActivityForResult(gallery, GALLERY_CODE);
                                    }
                                });
                        break;
                    case "head":
                        // The default-avatar picker's "path" result is handled in case head.
                        toFragmentForResult(VeinRouter.DEFAULTHEADFRAGMENT, head);
                        selectCameraDialog.dismiss();
                        break;
                }

            }
        });
        // Shown as a child fragment with an empty tag.
        selectCameraDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not read, so the result Intent alone drives each case; a null Intent
        // returns before any case runs.
        this.data = data;
        if (data == null) return;
        // Read once, but only the three text editor cases use it.
        String content = data.getStringExtra("content");
        switch (requestCode) {
            case CAMERA_CODE:
                if (data == null) return;
                //获取Bundle
                Bundle extras = data.getExtras();
                if (extras == null) return;
                //取出拍照结果
                Bitmap imageBitmap = (Bitmap) extras.get("data");
                if (imageBitmap == null) return;
                //存入相册并生成Uri
                String uriPath = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), imageBitmap, null, null);
                uri = Uri.parse(uriPath);
                if (uri == null) return;
                setCrop();
                break;
            case GALLERY_CODE:
                if (data == null || data.getData() == null) return;
                uri = data.getData();
                if (uri == null) return;
                setCrop();
                break;
            // return-data is false and EXTRA_OUTPUT points at the app's own file, so a crop result
            // with no data Uri is the normal case: the cropped JPEG is in the file at path.
            case CROP_CODE:
                if (data == null || data.getData() == null) {
                    // path is replaced by the path compressImage returns, and that file is both
                    // previewed and uploaded.
                    path = BitmapUtil.compressImage(path);
                    GlideUtils.setGlide(path, getViewBinding().avata, false);
                } else {
                    // If a crop app returns a data Uri, it is resolved to a file path. When
                    // resolving fails, path keeps the head.jpg set in setCrop.
                    uri = data.getData();
                    if (uri != null) {
                        if (!TextUtils.isEmpty(FileUtils.getRealPathFromUri(getContext(), uri))) {
                            path = FileUtils.getRealPathFromUri(getContext(), uri);
                            GlideUtils.setGlide(path, getViewBinding().avata, false);
                        }
                    }
                }
                // The upload runs only when there is a path; the profile is saved after the upload
                // answers, not here.
                if (!TextUtils.isEmpty(path)) {
                    ossUP();
                }
                break;
            case nameInt:
                // Each editor result updates the view, then the in-memory profile, then the
                // server, so setUserInfo sends the new value.
                if (userInfo == null) return;
                getViewBinding().userName.setText(content);
                userInfo.setNickName(content);
                setUserInfo();
                break;
            case phoneInt:
                if (userInfo == null) return;
                getViewBinding().phone.setText(content);
                userInfo.setPhone(content);
                setUserInfo();
                break;
            case emailInt:
                if (userInfo == null) return;
                getViewBinding().email.setText(content);
                userInfo.setEmail(content);
                setUserInfo();
                break;
            case head:
                if (userInfo == null) return;
                // The picker's "path" value becomes the avatar directly, with no upload.
                path = data.getStringExtra("path");
                userInfo.setAvatar(path);
                GlideUtils.setGlide(path, getViewBinding().avata);
                setUserInfo();
                break;
            case 3000:
                // getK holds the picked farm object. The org becomes that farm, and the farm
                // config is rebuilt from the other farms' ids; for example, ids "1", "2" and "3"
                // with "3" picked give orgId "3" and farmConfig "1,2".
                GeneralData serializableExtra = (GeneralData) data.getSerializableExtra("data");
                if (serializableExtra == null) return;
                IotFarmHouseListBean.Data farmHouse = (IotFarmHouseListBean.Data) serializableExtra.getK();
                userInfo.setOrgId(farmHouse.getId());
                String farmConfigs = listFarmName.stream()
                        .filter(d -> !d.getId().equals(farmHouse.getId()))
                        .map(IotFarmHouseListBean.Data::getId)
                        .collect(Collectors.joining(","));
                userInfo.setFarmConfig(farmConfigs);
                getViewBinding().company.setText(farmHouse.getName());
                setUserInfo();
                break;
        }
    }

    /**
     * Asks the system crop activity for a 1:1, 200x200 JPEG written to the app's own head.jpg, so
     * the picked image stays as it is. path is set here because it is both the crop output and,
     * later, the upload source.
     */
    public void setCrop() {
        // This only checks that uri maps to a file; path is replaced by the crop output before the
        // intent starts.
        path = FileUtils.getRealPathFromUri(getContext(), uri);
        // An unresolvable document (e.g. a Downloads id that is not a number) gives no file to crop.
        if (TextUtils.isEmpty(path)) return;
        final String CROP_TYPE = "image/*";
        final int HD_SIZE = 200;
        // The extras ask for scaling, no face detection, a 1:1 aspect and a 200x200 JPEG.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("noFaceDetection", true);
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置高宽
        intent.putExtra("outputX", HD_SIZE);
        intent.putExtra("outputY", HD_SIZE);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        // Every crop writes the same head.jpg in the external cache, so a new crop overwrites the
        // last one.
        path = new File(getContext().getExternalCacheDir(), "head.jpg").getPath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
        // setDataAndType is needed because setData alone clears the type and setType alone clears
        // the data.
        intent.setDataAndType(uri, CROP_TYPE);
        startActivityForResult(intent, CROP_CODE);
    }

    /**
     * Uploads the file at path as the multipart field "file" with fileType=2. On code 200 the
     * returned URL becomes the avatar and the whole profile is saved; any other code leaves only
     * the local preview.
     */
    private void ossUP() {
        RequestParams parameter = new RequestParams();
        parameter.tag = "上传附件";
        parameter.params.put("file", new File(path));
        parameter.url = "system/file/upload?fileType=2";
        AppManager.getInstance().getRequest().upLoadFile(parameter, YcFileUploadBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YcFileUploadBean>() {

                    @Override
                    public void onNext(YcFileUploadBean baseResponseBean) {
                        if (baseResponseBean == null) return;
                        int code = baseResponseBean.getCode();
                        if (code == 200) {
                            String url = baseResponseBean.getData().getUrl();
                            userInfo.setAvatar(url);
                            setUserInfo();
                        }
                    }

                });
    }

    /**
     * PUTs the whole userInfo to system/user and toasts whatever message the server returns;
     * errors are only logged. Callers have already updated the view and userInfo before this runs.
     */
    public void setUserInfo() {
        RequestParams parameter = new RequestParams();
        parameter.tag = "上传信息";
        parameter.url = "system/user";
        parameter.object = userInfo;
        parameter.type = "put";
        AppManager.getInstance().getRequest().objectHttp(parameter, ObjectData.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ObjectData>() {
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ObjectData dateBean) {
                        if (dateBean != null) {
                            ToastUtils.showToast(dateBean.getMsg());
                        }
                    }
                });
    }

    /**
     * The list is cleared before the null check, so a null answer leaves the picker empty.
     * Otherwise the result is cast to a list of farms and replaces the old contents.
     */
    public void getFarmName() {
        FarmModel mode = new FarmModel();
        mode.getIotFarmList(new GeneralController<Object>() {
            @Override
            public void onData(Object dateBean) {
                listFarmName.clear();
                if (dateBean == null) return;
                List<IotFarmHouseListBean.Data> farmHouses = (List<IotFarmHouseListBean.Data>) dateBean;
                listFarmName.addAll(farmHouses);
            }
        });
    }
}
