/*
 * A panel of entry icons for AI chat, the NFC tool and a code scanner. Their visibility depends on
 * the constructor flags, the packaging name, the language, and the account's stored system type
 * and permissions. The scan icon starts Code with this fragment as host, and results with request
 * code 100 are parsed in onActivityResult. JSON of type "1" opens the feeding-field device page
 * with three numbers, and type "200" opens the scan-login confirmation with its uuid. Other text
 * containing "http" opens in the web view.
 */
package com.garvemex.app.mvc.fragment.global;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentInfoBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.SystemType;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.tool.Code;
import com.st.st25nfc.generic.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoFragment extends BaseFragment<FragmentInfoBinding> {

    /**
     * isNfcImg set to true hides the NFC entry, and isNotice drives the notice view.
     */
    boolean isNfcImg, isNotice;

    public InfoFragment(boolean isNfcImg, boolean isNotice) {
        this.isNfcImg = isNfcImg;
        this.isNotice = isNotice;
    }

    /**
     * Leaves both flags false, so the notice is hidden and NFC may show.
     */
    public InfoFragment() {
    }

    @Override
    protected void initView() {
        getViewBinding().notice.visibility(isNotice);
        getViewBinding().ai.setVisibility(shouldShowAiEntry() ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.nfcImg).setVisibility(shouldShowNfcEntry() ? View.VISIBLE : View.GONE);

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.ai) {
                    goToAi();
                } else if (id == R.id.nfcImg) {
                    PackageManager pm = getActivity().getPackageManager();
                    if (pm.hasSystemFeature(PackageManager.FEATURE_NFC)) {
                        // The permission is only requested here. The NFC activity starts at once
                        // whatever the answer, and a device without NFC does nothing on tap.
                        if (ContextCompat.checkSelfPermission(getContext(),
                                android.Manifest.permission.NFC_TRANSACTION_EVENT)
                                != PackageManager.PERMISSION_GRANTED) {
                            //说明没有权限
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{android.Manifest.permission.NFC_TRANSACTION_EVENT}, 5000);
                        }
                        startActivity(new Intent(getContext(), MainActivity.class));
                    }
                } else if (id == R.id.code) {
                    Code code = new Code(InfoFragment.this);
                    code.sweep(getContext());
                } else {
                    // Only three views get this listener, so reaching this branch means a view was
                    // wired here without its own branch.
                    throw new IllegalStateException("Unexpected value: " + v.getId());
                }
            }
        };

        getViewBinding().ai.setOnClickListener(listener);
        getViewBinding().nfcImg.setOnClickListener(listener);
        getViewBinding().code.setOnClickListener(listener);
    }

    private boolean shouldShowAiEntry() {
        // The AI entry appears only for the "kc" packaging, a Chinese locale, and accounts that
        // are not YTZH.
        return PackagingConfig.getName().equals("kc") && Language.isZh() && !isYtzhAccount();
    }

    private boolean shouldShowNfcEntry() {
        return !isNfcImg && !isYtzhAccount();
    }

    /**
     * An account counts as YTZH if its stored system type equals the YTZH or YTEST type, or if the
     * inherited permissionList holds any of the three listed permissions.
     */
    private boolean isYtzhAccount() {
        String systemType = SPUtils.getString(BaseApplication.instance, "systemType", "");
        return SystemType.YTZH.getType().equals(systemType)
                || SystemType.YTEST.getType().equals(systemType)
                || permissionList.contains("system:ytzh:report:main")
                || permissionList.contains("system:ytzh:hatchery:main")
                || permissionList.contains("system:ytzh:dataCenter:main");
    }

    @Override
    protected void initData() {
    }

    private void goToAi() {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("title", "小科AI");
        intent.putExtra("url", H5UrlUtils.getChat("小科AI"));
        // The activity is started from the application instance, and Android requires
        // FLAG_ACTIVITY_NEW_TASK when starting from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.instance.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes and cancelled scans are ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                //扫描到的内容
                String content = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(content)) return;

                LogUtils.e(content);
                // Text containing "{" is treated as JSON. Other text is acted on only if it
                // contains "http", and anything else is dropped.
                if (content.contains("{")) {
                    Bundle bundle = new Bundle();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(content);
                        String type = jsonObject.getString("type");
                        //定义变量网关编号，料位编号，开关号
                        int gatewayCode;
                        int afId;
                        int subId;
                        switch (type) {
                            case "1":
                                // 获取msg字段的值
                                String msg = jsonObject.getString("msg");
                                // 分割msg字段，获取gatewayCode、afId和subId
                                if (msg != null) {
                                    // For example, msg "12,3,1" gives gatewayCode 12, afId 3,
                                    // subId 1 and the name "网关12-栏位3". Fewer than three parts or a
                                    // non-number throws an exception that is caught below, so no
                                    // page opens.
                                    gatewayCode = Integer.valueOf(msg.split(",")[0]);
                                    afId = Integer.valueOf(msg.split(",")[1]);
                                    subId = Integer.valueOf(msg.split(",")[2]);
                                    bundle.putInt("gatewayCode", gatewayCode);
                                    bundle.putInt("afId", afId);
                                    bundle.putInt("subId", subId);
                                    bundle.putString("name", "网关"+ gatewayCode +"-栏位"+afId);
                                    //跳转智能设备设置页面
                                    toFragmentPage(VeinRouter.FEEDINGFIELDFRAGMENT.setBundle(bundle));
                                }
                                break;
                            // Type "2", and any type not listed here, does nothing.
                            case "2":

                                break;

                            case "200":
                                //扫APP登录码，需要的uuid
                                String uuidA = jsonObject.getString("uuid");
                                // For a login code, the uuid is forwarded as the "uuid" argument
                                // that CodeLoginFragment reads.
                                bundle.putString("uuid", uuidA);
                                //跳转APP登录确认页面
                                toFragmentPage(VeinRouter.CODELOGINFRAGMENT.setBundle(bundle));
                                break;
                        }

                    } catch (JSONException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
                        // Malformed JSON, missing keys or bad numbers are only logged, and the
                        // user sees nothing.
                        e.printStackTrace();
                    }
                } else {
                    if (content.contains("http")) {
                        Intent intentT = new Intent(getContext(), WebActivity.class);
                        intentT.putExtra("url", content);
                        startActivity(intentT);
                    }
                }
            }
        }
    }
}
