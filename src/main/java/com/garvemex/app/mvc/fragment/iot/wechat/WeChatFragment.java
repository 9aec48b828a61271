/*
 * Shows a QR code for a bind-phone link built from the stored user name and phone, and lets the
 * user save it to the shared Pictures collection. initData builds the bitmap once. The button goes
 * through requestSaveImagePermissions: on Android 10 and later it saves directly, while older
 * versions first ask for both storage permissions. addImg writes the JPEG through MediaStore and
 * then asks the media scanner to index the file. Returning from the settings page with request
 * code 1025 rechecks the permissions and retries the save.
 */
package com.garvemex.app.mvc.fragment.iot.wechat;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWechatBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.tool.FileUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

public class WeChatFragment extends BaseFragment<FragmentWechatBinding> {

    /**
     * Stays null until getCode succeeds; addImg refuses to save in that case. uri holds the row
     * inserted by the latest save.
     */
    private Bitmap bitmap;
    private Uri uri;


    @Override
    protected void initView() {
        getViewBinding().issue.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                requestSaveImagePermissions();
            }
        });
    }


    @Override
    protected void initData() {
        getCode();
    }

    /**
     * 请求授予权限
     */
    public void requestSaveImagePermissions() {
        // From Android 10 on, inserting into MediaStore under a RELATIVE_PATH needs no storage
        // permission, so the request is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            addImg();
        } else {
            // 申请存储权限
            XXPermissions.with(this)
                    .permission("android.permission.READ_EXTERNAL_STORAGE", // 读取权限
                            "android.permission.WRITE_EXTERNAL_STORAGE") // 写入权限
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // When only part of the permissions is granted, nothing is saved and
                            // only a toast is shown.
                            if (all) {
                                addImg();
                            } else {
                                ToastUtils.showToast(getString(R.string.获取部分权限成功但部分权限未正常授予));
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never means permanently denied. The settings page is opened, and its
                            // return is handled in onActivityResult.
                            if (never) {
                                ToastUtils.showToast(getString(R.string.被永久拒绝授权请手动授予读写权限));
                                // 引导用户到设置页面
                                XXPermissions.startPermissionActivity(WeChatFragment.this, permissions);
                            } else {
                                ToastUtils.showToast(getString(R.string.获取读写权限失败));
                            }
                        }
                    });
        }
    }

    /**
     * 添加图片
     */
    public void addImg() {
        if (bitmap == null) {
            ToastUtils.showToast("二维码生成失败，无法保存");
            return;
        }

        try {
            Context context = requireContext();
            ContentValues values = new ContentValues();
            // 设置文件名（包含扩展名）
            String fileName = "微信通知二维码_" + System.currentTimeMillis() + ".jpg";
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            // 设置MIME类型
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Android10+需要设置RELATIVE_PATH
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 and later places the file through RELATIVE_PATH. Older versions need
                // an absolute path in the DATA column, so the folder is created first.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/AI农场/");
            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AI农场");
                dir.mkdirs();
                values.put(MediaStore.MediaColumns.DATA, new File(dir, fileName).getAbsolutePath());
            }

            // 插入到媒体库
            uri = context.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                // 写入文件内容
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    // Writes the JPEG at quality 100 straight into the MediaStore row created
                    // above.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();

                    // 保存之后添加到相册
                    saveImageToGallery(context, FileUtils.getRealPathFromUri(context, uri));
                }
            } else {
                ToastUtils.showToast("图片保存失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("图片保存异常：" + e.getMessage());
        }
    }

    /**
     * 生成二维码
     */
    public void getCode() {
        try {
            // 图片创建出Bitmap对象
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_kc);
            String infoUserName = SPUtils.getString(getContext(), "infoUserName", "");
            String phone = SPUtils.getString(getContext(), "phone", "");
            // Builds the link from h5url plus a fixed path and query, with the stored values
            // appended as they are; for example, userName a and phone 123 end with
            // index?userName=a&phone=123.
            String qrCodeContent = ConfigUtils.h5url() + "aifarmApp/bindPhone/index?userName="
                    + infoUserName + "&phone=" + phone;
            LogUtils.e("二维码链接：" + qrCodeContent);
            if (qrCodeContent.isEmpty()) {
                ToastUtils.showToast("二维码链接为空");
            } else {
                // 400 by 400 code with the ic_kc bitmap passed as the logo. The bitmap is kept in
                // the field for addImg to save.
                bitmap = CodeCreator.createQRCode(qrCodeContent, 400, 400, logoBitmap);
                getViewBinding().codeImg.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("二维码生成失败");
        }
    }

    /**
     * 将图片保存到设备相册
     *
     * @param context   上下文
     * @param imagePath 图片本地路径
     */
    private void saveImageToGallery(Context context, String imagePath) {
        // Rejects a missing context or path before calling the scanner, which needs a real file
        // path.
        if (context == null || imagePath == null || imagePath.isEmpty()) {
            ToastUtils.showToast("图片路径异常");
            return;
        }
        // 通知媒体库扫描新图片
        MediaScannerConnection.scanFile(context,
                new String[]{imagePath}, // 要扫描的路径数组
                new String[]{"image/jpeg"}, // 对应的MimeType数组（与路径一一对应）
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        // 扫描完成回调
                        ToastUtils.showToast("图片已保存到相册");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置页返回后检查读写权限
        if (requestCode == 1025) {
            // Request code 1025 is checked as the return from the settings page opened in
            // onDenied. Both permissions must now be granted before the save is retried.
            boolean isGranted1 = XXPermissions.isGranted(requireContext(), "android.permission.READ_EXTERNAL_STORAGE");
            boolean isGranted2 = XXPermissions.isGranted(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
            if (isGranted1 && isGranted2) {
                ToastUtils.showToast(getString(R.string.用户已经在权限设置页授予了读取写入权限));
                addImg();
            } else {
                ToastUtils.showToast(getString(R.string.用户没有在权限设置页授予读取写入权限));
            }
        }
    }
}
