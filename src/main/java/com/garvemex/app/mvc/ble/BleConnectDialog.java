/*
 * Dialog-styled screen that waits for a Bluetooth connection to the device named in the intent,
 * keeping VibrationService running meanwhile. A one-second Handler task sets bleStatus to 2, or 4
 * when Bluetooth is off, redraws, then reposts itself. Since setType cancels the pending task, the
 * task keeps repeating until a setType call made elsewhere, such as retry's, removes it. Status 1
 * stops vibration and finishes after one second. The add and affirm paths notify
 * BleOverviewActivity through EventBus.
 */
package com.garvemex.app.mvc.ble;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogBleConnectBinding;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.dialog.HintDialog;

import org.greenrobot.eventbus.EventBus;

public class BleConnectDialog extends BleBaseActivity<DialogBleConnectBinding> {
    BleOverviewAddBean bleOverviewAddBean;

    @Override
    protected void initView() {
        super.initView();
        bleOverviewAddBean = (BleOverviewAddBean) getIntent().getSerializableExtra("bleOverviewAddBean");
        getViewBinding().content.setText(getIntent().getStringExtra("deviceName"));

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.float_animation);
        getViewBinding().bleImg2.startAnimation(animation);

        startVibration();

        // Replaces the Handler from the field initializer; onDestroy and setType remove runnable
        // from this one.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                bleStatus = 2;
                if (!BluetoothUtil.isBluetoothEnabled(BleConnectDialog.this)) {
                    bleStatus = 4;
                }
                setType();
                // Posting after setType is needed: setType removes any pending runnable, so
                // posting first would be cancelled at once.
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    Runnable runnable;
    private Handler handler = new Handler();


    /**
     * Removes the pending status task so it cannot redraw after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Asks VibrationService to start; on Android O and later it goes through
     * startForegroundService.
     */
    private void startVibration() {
        Intent intent = new Intent(this, VibrationService.class);
        intent.setAction("START_VIBRATION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Every finish in this class is preceded by this call, either directly or from the button
     * handler.
     */
    private void stopVibration() {
        Intent intent = new Intent(this, VibrationService.class);
        intent.setAction("STOP_VIBRATION");
        startService(intent);
    }

    /**
     * Redraws for bleStatus with add and retry hidden by default, after cancelling any pending
     * status task. Status 1 shows success and closes after 1000 ms. States 2 and 3 offer retry and
     * add, 4 offers only add, and 1024 offers both with no text.
     */
    @Override
    public void setType() {
        super.setType();
        getViewBinding().add.setVisibility(View.GONE);
        getViewBinding().retry.setVisibility(View.GONE);


        getViewBinding().bleImg2.setImageResource(ResourceTool.resMipmap("ic_ble" + bleStatus));
        String content = "";
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        switch (bleStatus) {
            case 0:
                content = getString(R.string.连接中请稍等);
                break;
            case 1:
                content = getString(R.string.连接成功请称重);
                getViewBinding().bleTypeName.setText(content);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopVibration();
                        finish();
                    }
                }, 1000);
                break;
            case 2:
                content = getString(R.string.请连接随手称);
                getViewBinding().retry.setVisibility(View.VISIBLE);
                getViewBinding().add.setVisibility(View.VISIBLE);
                break;
            case 3:
                content = getString(R.string.未找到您的设备请重新选择);
                getViewBinding().retry.setVisibility(View.VISIBLE);
                getViewBinding().add.setVisibility(View.VISIBLE);
                break;
            case 4:
                content = getString(R.string.未开启蓝牙请开启);
                getViewBinding().add.setVisibility(View.VISIBLE);
                break;
            case 1024:
                getViewBinding().retry.setVisibility(View.VISIBLE);
                getViewBinding().retry.setVisibility(View.VISIBLE);
                getViewBinding().add.setVisibility(View.VISIBLE);
                break;
        }
        getViewBinding().bleTypeName.setText(content);
    }

    @Override
    protected void initData() {
        super.initData();
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Vibration stops on any button, including close, before the user answers the
                // confirmation.
                stopVibration(); // 这里停止振动
                switch (v.getId()) {
                    case R.id.close: {
                        close();
                        break;
                    }
                    case R.id.add: {
                        // Tells BleOverviewActivity to take the add path, then closes this screen.
                        EventBus.getDefault().post(new MessageEvent("BleOverviewActivity", "add"));
                        finish();
                        break;
                    }
                    case R.id.retry: {
                        // Shows the connecting state and restarts the inherited connection; the
                        // repeating status task is not restarted.
                        bleStatus = 0;
                        setType();
                        initBle();
                        break;
                    }
                }
            }
        };
        //注册 点击事件
        getViewBinding().add.setOnClickListener(noDoubleClickListener);
        getViewBinding().close.setOnClickListener(noDoubleClickListener);
        getViewBinding().retry.setOnClickListener(noDoubleClickListener);
    }

    /**
     * Back goes through the same confirmation as close instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * Only the affirm answer posts "affirm" to BleOverviewActivity, stops vibration and finishes;
     * any other answer leaves this screen open.
     */
    public void close() {
        HintDialog hintDialog = new HintDialog();
        hintDialog.setData("", getString(R.string.确定连接成功暂存数据了), true);
        hintDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... strings) {
                switch (strings[0]) {
                    case "affirm": {  //确定
                        EventBus.getDefault().post(new MessageEvent("BleOverviewActivity", "affirm"));
                        stopVibration();
                        finish();
                        break;
                    }
                }
            }
        });
        hintDialog.show(getSupportFragmentManager(), "");
    }

}
