/*
 * Extends the library's scan screen so that each flash toggle also switches the flashLightTv label
 * between the turn-off and turn-on strings, and does nothing when the layout has no such view.
 */
package com.garvemex.app.mvc.activity;

import android.widget.TextView;

import com.garvemex.app.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

public class ScanCaptureActivity extends CaptureActivity {

    @Override
    public void switchFlashImg(int flashState) {
        super.switchFlashImg(flashState);

        TextView flashLightTv = findViewById(R.id.flashLightTv);
        if (flashLightTv == null) {
            return;
        }
        // 8 表示闪光灯已打开
        if (flashState == 8) {
           flashLightTv.setText(R.string.关闭闪光灯);
        } else {
            flashLightTv.setText(R.string.打开闪光灯);
        }
    }
}
