/*
 * Base fragment for Bluetooth flows that checks runtime permissions, starts a CodeBle sweep and
 * handles scan results. initView reads deptId and houseDeptId from the arguments.
 * requestPermissions either asks for the missing permissions or calls intoBle directly, and the
 * permission callback calls intoBle only when every result is granted. intoBle hands this
 * fragment, the current bleOverviewAddBean and both ids to CodeBle. onActivityResult handles
 * CodeBle.REQUEST_CODE_SCAN results: JSON content builds a new bean and opens BleConnectActivity,
 * and content containing "http" opens WebActivity.
 */
package com.garvemex.app.mvc.ble;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.EnvcCodeType;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.tool.CodeBle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BleBaseFragment <T extends ViewBinding> extends BaseFragment<T> {
    /**
     * Request code passed with the permission request and matched in onRequestPermissionsResult to
     * recognise this fragment's own request.
     */
    int REQUEST_BLUETOOTH_PERMISSION = 3000;
    int bleStatus = 1024;
    /**
     * Set back to true each time a JSON scan result with an accepted type is handled; this class
     * never reads it.
     */
    public boolean aBoolean=true;

    /**
     * Null until a scan result builds one, so a sweep started before any scan passes null to
     * CodeBle.
     */
    BleOverviewAddBean bleOverviewAddBean;
    String deptId;
    String houseDeptId;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
       // getArguments() must be non-null here, or this line throws NullPointerException; a missing
       // key leaves the id null.
       deptId = getArguments().getString("deptId");
       houseDeptId=getArguments().getString("houseDeptId");
    }



    public void requestPermissions() {
        List<String> permission = new ArrayList<>();

        // Below Android 12 (API 31), Bluetooth scanning needs the legacy BLUETOOTH and
        // BLUETOOTH_ADMIN permissions plus location. From Android 12 on, the runtime
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN permissions replace them.
        if (Build.VERSION.SDK_INT< Build.VERSION_CODES.S){
            permission.add(Manifest.permission.BLUETOOTH);
            permission.add(Manifest.permission.BLUETOOTH_ADMIN);
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        }else {
            permission.add(Manifest.permission.BLUETOOTH_CONNECT); // For Android 12 and above
            permission.add(Manifest.permission.BLUETOOTH_SCAN); // For Android 12 and above

        }


        // Only permissions not yet granted are requested, so a later call after the user grants
        // them skips the dialog and goes straight to intoBle.
        List<String> needPermissions = new ArrayList<>();
        for (String per : permission) {
            if (ContextCompat.checkSelfPermission(requireContext(), per)
                    != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(per);
            }
        }
        if (!needPermissions.isEmpty()) {

            // The answer arrives in onRequestPermissionsResult with REQUEST_BLUETOOTH_PERMISSION
            // as its request code.
            String[] stringss = needPermissions.toArray(new String[0]);
            // Make a permission request
            requestPermissions(stringss, REQUEST_BLUETOOTH_PERMISSION);


        } else {
            // All permissions have been granted, proceed
            intoBle();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any grant result other than 0 (PERMISSION_GRANTED) counts as a refusal, for example {0,
        // -1} shows the toast. An empty grantResults array leaves true1 true and proceeds to
        // intoBle.
        if (requestCode == REQUEST_BLUETOOTH_PERMISSION) {
            boolean true1 = true;
            for (int i : grantResults
            ) {
                // 遍历每个权限和相应的授予状态
                if (i!=0){
                    true1=false;
                    break;
                }
            }
            if (true1) {
                // All permissions have been granted, proceed with Bluetooth operations
                intoBle();

            } else {
                Toast.makeText(getContext(),getString(R.string.蓝牙权限未完全授予),Toast.LENGTH_SHORT).show();
            }
        }else        if (requestCode == REQUEST_BLUETOOTH_PERMISSION) {
            boolean allGranted = true;

            // 检查所有权限是否都被授予
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            // 根据权限授予结果执行相应的操作
            if (allGranted) {
                // 所有权限都被授予
                intoBle();
            } else {
                // 至少有一个权限未被授予
                Toast.makeText(getContext(), getString(R.string.部分权限未获得), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void intoBle() {

        // A new CodeBle is built on each call, so it always sees the latest bean and ids; results
        // returned with CodeBle.REQUEST_CODE_SCAN are handled in onActivityResult below.
        new CodeBle(this,bleOverviewAddBean,houseDeptId,deptId).sweep(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows a fresh BleFarmDialog on the child fragment manager with id as its tag and returns it
     * so the caller can keep working with it.
     */
    BleFarmDialog createBleFarmDialog(String id){
        BleFarmDialog bleFarmDialog=new BleFarmDialog();
        bleFarmDialog.show(getChildFragmentManager(),id);

return bleFarmDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //扫描二维码/条码回传
                case CodeBle.REQUEST_CODE_SCAN:
                    if (data != null) {
                        String content = data.getStringExtra("codedContent");
                        if (!TextUtils.isEmpty(content)) {
                            LogUtils.e(content);
                            // "{" is checked first, so any content with a brace takes the JSON
                            // route even if it also contains "http"; content matching neither is
                            // ignored.
                            if (content.contains("{")) {
                                // The connecting dialog is shown before parsing, under tag "1".
                                toastDialog=new ToastDialog(getString(R.string.连接中));
                                 toastDialog.show(getChildFragmentManager(),"1");
                                try {
                                    // 创建一个 JSONObject 来解析 JSON 字符串
                                    JSONObject jsonObject = new JSONObject(content);

                                    // 获取 "type" 字段的值
                                    String type = jsonObject.getString("type");
                                    if (type==null){
                                        return;
                                    }

                                    // getById returning null means an unknown type and the scan is
                                    // dropped, and only the type whose id is "100" continues. For
                                    // example, {"type":"100","msg":"A1"} proceeds, while a missing
                                    // "type" key makes getString throw and lands in the catch
                                    // below.
                                    if (EnvcCodeType.getById(type)==null){
                                        return;
                                    }
                                    if ( !EnvcCodeType.getById(type).getId().equals("100")){

                                        return;
                                    }


                                    aBoolean=true;

                                    // get("msg") throws JSONException when the key is absent;
                                    // toString also accepts a non-string value such as a number.
                                    String msg = jsonObject.get("msg").toString();
                                    // Replaces any earlier bean, so later intoBle calls carry this
                                    // scanned device.
                                    bleOverviewAddBean=new BleOverviewAddBean();
                                    bleOverviewAddBean.setDeviceName(msg);
                                    bleOverviewAddBean.setHouseDeptId(houseDeptId);
                                // Farm id and name come from SharedPreferences keys "id" and
                                // "name", and default to empty strings.
                                String farmId=SPUtils.getString(getContext(),"id","");
                                    String deptName=SPUtils.getString(getContext(),"name","");
                                    Intent intent= new Intent(getContext(), BleConnectActivity.class);
                                    intent.putExtra("deptId",deptId);
                                    intent.putExtra("farmId",farmId);
                                    intent.putExtra("farmName",deptName);
                                    intent.putExtra("type","BleAddHouse1Activity");
                                    intent.putExtra("data",bleOverviewAddBean);
                                    intent.putExtra("title",getString(R.string.随手称));
                                    // The activity is started from the application context rather
                                    // than an activity, which Android requires
                                    // FLAG_ACTIVITY_NEW_TASK for.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    BaseApplication.instance.startActivity(intent);


                                } catch (JSONException e) {
                                    // A malformed payload is only printed and no activity is
                                    // opened.
                                    e.printStackTrace();
                                }
                            } else if (content.contains("http")) {
                                startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", content));
                            }


                        }
                    }
                    break;
            }
        }
    }
}
