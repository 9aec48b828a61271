/*
 * Shows six fixed shortcut entries in a three-column grid, and every tap shows the entry's name as
 * a toast. Entry 2 starts a QR code scan, asking for camera permission first when needed, and
 * entry 5 opens the scan record page. The scan result comes back through onActivityResult. Text
 * containing a brace is read as JSON, whose msg field must hold two comma-separated integers that
 * open the feeding settings page, and text containing http opens in WebActivity.
 * onRequestPermissionsResult resumes the scan once the camera prompt is granted.
 */
package com.garvemex.app.breedaquatics;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.tool.LogUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BreedAquaticsHeadFragment extends BaseFragment {
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    BreedAquaticsHeadAdapter breedAquaticsHeadAdapter;
    /**
     * Ties the scan started in sweep to the matching check in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 100;


    @Override
    protected void initView() {

        breedAquaticsHeadAdapter = new BreedAquaticsHeadAdapter();
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Positions in this list are the case labels in the click switch below, so adding or
        // reordering entries means updating that switch as well.
        List<MineBean> list = new ArrayList<>();

        list.add(new MineBean("商品鸡日报", R.mipmap.icon_yz_spjrb));
        list.add(new MineBean("用药单", R.mipmap.icon_yz_yyd));
        list.add(new MineBean("毛鸡扫码", R.mipmap.icon_yz_mjsm));
        list.add(new MineBean("商品鸡报表", R.mipmap.icon_yz_sbjbb));
        list.add(new MineBean("上鸡出栏报表", R.mipmap.icon_yz_sjclbb));
        list.add(new MineBean("毛鸡扫码记录", R.mipmap.icon_yz_mjsmjl));

        breedAquaticsHeadAdapter.setData(list);
        breedAquaticsHeadAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                ToastUtils.showToast(list.get(position).getName());


                // Positions other than 2 and 5 do nothing beyond the toast.
                switch (position) {
                    case 2://毛鸡扫码
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // The answer arrives later in onRequestPermissionsResult under request
                            // code 1000; the scan starts there, not here.
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1000);
                        } else {
                            sweep();
                        }
                        break;
                    case 5://毛鸡扫码记录
                        toFragmentPage(VeinRouter.SWEEPCODERECORDFRAGMENT);
                        break;
                }

            }

            // The two-position callback is not used by this grid.
            @Override
            public void onItemClick(int secondPosition, int thirdPosition) {

            }
        });

        swipeRecyclerView.setAdapter(breedAquaticsHeadAdapter);

    }

    /**
     * Launches the scanner with a ZxingConfig under the extra key zxingConfig, turning on the
     * bottom bar, beep, vibration and album. The scanned text returns to onActivityResult under
     * REQUEST_CODE_SCAN.
     */
    private void sweep() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
        config.setPlayBeep(true);//是否播放提示音
        config.setShake(true);//是否震动
        config.setShowAlbum(true);//是否显示相册
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // The scanner returns its text under the codedContent extra; null or empty text is
                // ignored.
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {

                    LogUtils.e(content);
                    // The brace test runs first, so JSON that also contains http is still handled
                    // as JSON.
                    if (content.contains("{")) {
                        Bundle bundle = new Bundle();
                        Map<String, Object> msgMap = new HashMap<String, Object>();


                        try {
                            // Each value is stored with getString, so numbers become strings. If
                            // parsing fails partway, any keys read before the failure stay in
                            // msgMap and the msg check below still runs.
                            JSONObject jsonObjectOne = new JSONObject(content);
                            Iterator it = jsonObjectOne.keys();
                            while (it.hasNext()) {
                                String key = it.next().toString();
                                msgMap.put(key, jsonObjectOne.getString(key));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Navigation happens only when msg is present and non-empty.
                        if (msgMap.get("msg") != null && !TextUtils.isEmpty(msgMap.get("msg").toString())) {
                            int gatewayCode;
                            int afId;
                            try {
                                // For msg "3,12", gatewayCode is 3 and afId is 12, and any parts
                                // after the second are ignored. "3" alone throws
                                // ArrayIndexOutOfBoundsException, and "a,12" throws
                                // NumberFormatException; both return without opening any page.
                                gatewayCode = Integer.valueOf(msgMap.get("msg").toString().split(",")[0]);
                                afId = Integer.valueOf(msgMap.get("msg").toString().split(",")[1]);
                            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                                return;
                            }
                            bundle.putInt("gatewayCode", gatewayCode);
                            bundle.putInt("afId", afId);
                            // For the example above the label reads 网关3-栏位12.
                            bundle.putString("houseName", "网关" + gatewayCode + "-栏位" + afId);
                            toFragmentPage(VeinRouter.FEEDINGSETTINGFRAGMENT.setBundle(bundle));
                        }
                    } else if (content.contains("http")) {
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("url", content);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1000) {
            // An empty grantResults array, as when the prompt is dismissed, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast("相机权限已申请");
                sweep();
            } else {
                ToastUtils.showToast("相机权限已被禁止,请在设置中打开");
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_breed_aquatics_head;
    }
}
