/*
 * Scanner screen built on ScanCaptureActivity that swaps in its own layout and adds two buttons.
 * Both setContentView overrides ignore their argument and always install activity_capture_ble.
 * onPostCreate wires the buttons once the parent's onCreate has finished. One button opens
 * BleConnectActivity and finishes the scanner, and the other opens a help web page.
 */
package com.garvemex.app.mvc.ble;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.ScanCaptureActivity;
import com.garvemex.app.mvc.activity.WebActivity;

public class BleCaptureActivity extends ScanCaptureActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so it is in place before any of the parent's setup runs.
        ResourceTool.set(getResources());
        super.onCreate(savedInstanceState);
    }
    @Override
    public void setContentView(int layoutResID) {
        // layoutResID is ignored.
        super.setContentView(R.layout.activity_capture_ble);
    }

    @Override
    public void setContentView(View view) {
        // Inflating with a null parent drops the root's XML layout params; the passed view is
        // discarded.
        View customView = LayoutInflater.from(this).inflate(R.layout.activity_capture_ble,null);
        super.setContentView(customView);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate completes, so the layout's views exist when
        // findViewById is called.
        initChildSpecificViews();
    }

    private void initChildSpecificViews() {
        // 获取布局中特定的 View
        View linearLayoutCompat = findViewById(R.id.linearLayoutCompatBle);
        View albumLayout = findViewById(R.id.albumLayout);

        // 设置点击事件监听器
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.linearLayoutCompatBle) {
                    // 打开蓝牙连接页面
                    BleOverviewAddBean data = (BleOverviewAddBean) getIntent().getSerializableExtra("data");
                    Intent intent = new Intent(BleCaptureActivity.this, BleConnectActivity.class);
                    intent.putExtra("houseDeptId",getIntent().getStringExtra("houseDeptId"));
                    intent.putExtra("deptId",getIntent().getStringExtra("deptId"));
                    intent.putExtra("farmId",SPUtils.getString(getApplicationContext(),"id",""));
                    intent.putExtra("farmName",SPUtils.getString(getApplicationContext(),"deptName",""));
                    intent.putExtra("title",getString(R.string.随手称));
                    if (data!=null) {

                        intent.putExtra("type","BleOverview1Activity");//记录
                    }else {
                        data=new BleOverviewAddBean();

                        data.setHouseDeptId(getIntent().getStringExtra("houseDeptId"));
                        intent.putExtra("type","BleAddHouse1Activity");//新增
                    }
                    intent.putExtra("data",data);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.instance.startActivity(intent);
                    // Finishing removes the scanner, so going back from BleConnectActivity does
                    // not return here.
                    finish();
                } else if (id == R.id.albumLayout) {

                    // The help URL is ConfigUtils.h5url() plus a fixed path, with the web language
                    // from Language.isWebLanguage() as the Accept-Language query value.
                    startActivity(new Intent(BleCaptureActivity.this, WebActivity.class).putExtra("url", ConfigUtils.h5url()+"aifarmApp/BLQA?Accept-Language="+ Language.isWebLanguage()).putExtra("title",getString(R.string.扫码常见问题)));
                }
            }
        };

        linearLayoutCompat.setOnClickListener(listener);
        albumLayout.setOnClickListener(listener);
    }

}
