/*
 * Opens BleCaptureActivity from a fragment once camera permission is granted. It forwards the bean
 * and the two department ids given at construction as intent extras. The result returns to the
 * fragment's onActivityResult under REQUEST_CODE_SCAN, the same value 100 that Code uses.
 */
package com.garvemex.app.mvc.tool;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.tool.PermissionRequestUtils;
import com.garvemex.app.global.tool.keyboardUtils;
import com.garvemex.app.mvc.ble.BleCaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class CodeBle {

    public BaseFragment fragment;
    public static final int REQUEST_CODE_SCAN = 100;
    /**
     * These three fields are set once in the constructor and only forwarded as extras in sweep.
     */
    BleOverviewAddBean data;
    String houseDeptId;
    String deptId;

    public CodeBle(BaseFragment fragment, BleOverviewAddBean data, String houseDeptId, String deptId) {
        this.houseDeptId = houseDeptId;
        this.deptId = deptId;
        this.fragment = fragment;
        this.data = data;
    }

    /**
     * The context argument is not read. The intent uses the fragment's context and is started
     * through the fragment after the permission callback.
     */
    public void sweep(Context context) {
        PermissionRequestUtils.runWithCameraPermissionPurpose(fragment, fragment.getString(R.string.相机权限扫码用途说明), fragment.getString(R.string.请在设置里打开相机扫描二维码), new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(fragment.getContext(), BleCaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
                config.setPlayBeep(true);//扫到二维码是否发出声音
                config.setShake(true);//扫到二维码是否震动
                config.setShowAlbum(true);//是否显示相册
                intent.putExtra("zxingConfig", config);
                // For this putExtra overload to compile, BleOverviewAddBean must be Parcelable or
                // Serializable. The receiving activity has to read these same keys: "data",
                // "houseDeptId" and "deptId".
                intent.putExtra("data", data);//将数据添加到intent
                intent.putExtra("houseDeptId", houseDeptId);
                intent.putExtra("deptId", deptId);
                fragment.startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        });
    }

    public void code() {
        //生成二维码
        CodeCreator.createQRCode("？？", 400, 400, BitmapFactory.decodeResource(keyboardUtils.getResources(), Color.parseColor("#000000")));
    }
}
