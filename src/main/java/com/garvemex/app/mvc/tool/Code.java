/*
 * Opens ScanCaptureActivity from a fragment once camera permission is granted. The result returns
 * to that fragment's onActivityResult under REQUEST_CODE_SCAN. sweep passes the two permission
 * explanation strings to PermissionRequestUtils and starts the scan only from its callback.
 */
package com.garvemex.app.mvc.tool;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.tool.PermissionRequestUtils;
import com.garvemex.app.global.tool.keyboardUtils;
import com.garvemex.app.mvc.activity.ScanCaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class Code {

    public BaseFragment fragment;
    /**
     * CodeBle uses the same value 100, so results from both scanners arrive under one request
     * code.
     */
    public static final int REQUEST_CODE_SCAN = 100;


    public Code(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The context argument is not read. The intent is built from the fragment's context and
     * started through the fragment, so the result comes back to it.
     */
    public void sweep(Context context) {
        PermissionRequestUtils.runWithCameraPermissionPurpose(fragment, fragment.getString(R.string.相机权限扫码用途说明), fragment.getString(R.string.请在设置里打开相机扫描二维码), new Runnable() {
            @Override
            public void run() {
                // Runs only after permission is granted, so the fragment must still be attached
                // when the callback fires.
                Intent intent = new Intent(fragment.getContext(), ScanCaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
                config.setPlayBeep(true);//扫到二维码是否发出声音
                config.setShake(true);//扫到二维码是否震动
                config.setShowAlbum(true);//是否显示相册
                intent.putExtra("zxingConfig", config);
                fragment.startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        });
    }

    public void code() {
        //生成二维码
        CodeCreator.createQRCode("？？", 400, 400, BitmapFactory.decodeResource(keyboardUtils.getResources(), Color.parseColor("#000000")));
    }
}
