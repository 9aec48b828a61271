/*
 * Shows a layer-report page in a WebView loaded from the "url" extra and adds two header icons.
 * One icon reads the page's data and reopens it in an edit page. The other deletes the report
 * after a confirmation. Query parameters of the launching URL go into map, and the page's own
 * data, fetched through getPageData(), goes into dataMap; the edit and delete actions combine
 * both. The activity registers itself as the page's JavaScript object so the page can close it
 * through finishWeb, and delete results come back from LayerPresenter through deleteDetails.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLayerReportDetailsBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.dialog.HintDialog;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LayerReportDetailsWebActivity extends BaseActivity<FragmentLayerReportDetailsBinding> implements LayerController.deleteDetails {

    Map<String, String> dataMap;
    ImageView core_tv_right1, core_tv_right2;

    Map<String, String> map;
    LayerPresenter layerPresenter;
    /**
     * Filled from the saved "permissionList" entry when the instance is constructed, before
     * initView runs.
     */
    List<String> permissionList = SPUtils.getList("permissionList");

    @Override
    protected void initView() {
        layerPresenter = new LayerPresenter(this);
        // Registered before loadUrl so the page's scripts can reach this activity as
        // window.injectedObject from the first load.
        getViewBinding().webView.addJavascriptInterface(this, "injectedObject");

        String url = getIntent().getStringExtra("url");
        // Query parameters of the launching URL. batchUid, groupId, title and farmName are read
        // from here later, and lastReportDate and reportDate decide whether deletion is offered.
        map = URLParamParserWithURI.getParamsFromUrl(url);
        getViewBinding().webView.loadUrl(url);

        core_tv_right1 = findViewById(R.id.core_tv_right1);
        core_tv_right2 = findViewById(R.id.core_tv_right2);

        core_tv_right1.setImageResource(R.mipmap.ic_updata5);
        core_tv_right1.setVisibility(View.VISIBLE);

        // Without parsed parameters the delete icon keeps its layout state and the edit icon stays
        // visible, but goToWebUpData will then return without doing anything.
        if (map == null) return;

        if (map.get("lastReportDate") != null) {

            LocalDate lastDate = LocalDateTimeUtils.toLocalDate(map.get("lastReportDate"));

            // LocalDate.toString gives ISO yyyy-MM-dd, so reportDate must be in that form to
            // match. Deletion is offered only for the latest report or the day after it: if the
            // last report is on day D, reportDate must be D or D+1.
            if (lastDate.toString().equals(map.get("reportDate")) || lastDate.plusDays(1).toString().equals(map.get("reportDate"))) {

                if (permissionList.contains("report:report:delete")) {
                    core_tv_right2.setVisibility(View.VISIBLE);
                }

                // This only swaps the icon; visibility comes solely from the delete permission
                // above.
                if (permissionList.contains("report:report:delete")) {
                    core_tv_right2.setImageResource(R.mipmap.ic_delete5);
                }

            }

        }

    }

    /*获取网页数据*/
    public void callWebGetPageData(String type) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The script's return value reaches the callback JSON-encoded, which is why it can be
            // parsed straight into a string map; a page that returns null leaves dataMap null.
            getViewBinding().webView.evaluateJavascript("getPageData()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtils.e("Web 返回的数据: " + value);

                    Gson gson = new Gson();
                    Type mapType = new TypeToken<Map<String, String>>() {
                    }.getType();
                    dataMap = gson.fromJson(value, mapType);

                    // Any type other than "delete", including the "upData" sent by the edit icon,
                    // opens the edit page.
                    switch (type) {
                        default:
                            goToWebUpData();
                            break;

                        case "delete":
                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("", "是否要删除此条日报", true);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    // batchUid comes from the launching URL, while reportDate and
                                    // breedType come from the page, so the record deleted is the
                                    // one the page currently shows.
                                    if (dataMap != null) layerPresenter.setDeleteDetails(map.get("batchUid"), dataMap.get("reportDate"), dataMap.get("breedType"));
                                    hintDialog.dismiss();
                                }
                            });
                            hintDialog.show(getSupportFragmentManager(), "");
                            break;

                    }

                }
            });
        } else {
            getViewBinding().webView.loadUrl("javascript:window.injectedObject.processData(getPageData())");
        }
    }

    /*跳转到web*/
    public void goToWebUpData() {

        // Both maps are needed for the query string, and dataMap is only filled once
        // callWebGetPageData has received the page data.
        if (map == null || dataMap == null) return;

        String token = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "");
        String acceptLanguage = "&Accept-Language=" + Language.isWebLanguage();
        String batchUid = "&batchUid=" + map.get("batchUid");
        String groupId = "&groupId=" + map.get("groupId");
        String reportDate = "&reportDate=" + dataMap.get("reportDate");
        String breedType = "&breedType=" + dataMap.get("breedType");
        String lastReportDate = "&lastReportDate=" + dataMap.get("lastReportDate");
        String farmDeptId= "&farmDeptId=" + dataMap.get("farmDeptId");

        // Parameters are appended as they are; a key absent from either map is concatenated as the
        // text null.
        String url = ConfigUtils.h5url() + "aifarmApp/layer/record/update" + token + acceptLanguage + batchUid +
                groupId + reportDate + breedType + lastReportDate + farmDeptId;

        Intent intent = new Intent(this, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.putExtra("url", url);
        intent.putExtra("title", map.get("title"));
        intent.putExtra("titleName", map.get("farmName"));
        startActivity(intent);

        // Finishes this screen once the edit page is started, so the old report page is not
        // returned to.
        finishWeb();
    }

    @Override
    protected void initData() {
        // Both listeners depend on the icon views having been looked up in initView.
        core_tv_right1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callWebGetPageData("upData");
            }
        });

        core_tv_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callWebGetPageData("delete");
            }
        });
    }

    /*关闭*/
    @JavascriptInterface
    public void finishWeb() {
        // Page scripts can also call this as injectedObject.finishWeb() through the interface
        // registered in initView.
        finish();
    }

    /*删除结果*/
    @Override
    public void deleteDetails(ObjectData baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            // Success alone is not enough; the data must also be true before the screen closes.
            // The posted event lets screens listening for this string react to the deletion.
            if ((Boolean) baseResponseBean.getData()) {
                EventBus.getDefault().post(new MessageEvent("finishLayerReportDetailsWebActivity"));
                finish();
            }
        }
        // The server message is shown whatever the outcome.
        ToastUtils.showToast(baseResponseBean.getMsg());
    }

}
