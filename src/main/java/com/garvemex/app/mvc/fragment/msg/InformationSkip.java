/*
 * Turns a tapped push notification or a stored push-message record into navigation: initView reads
 * the payload from the launching Intent, then branches on the numeric push type to open a fragment
 * page, another activity or a web page. A PushBean extra (nested n_extras or flat) takes priority
 * over a PushMsgRecordBean.Rows extra, whose JSON param string supplies most fields for the types
 * outside 3 to 6. The fields only carry values from parsing to routing within that one call. The
 * activity finishes itself at the end of initView unless dialog() has been shown, in which case it
 * finishes when the dialog is dismissed.
 */
package com.garvemex.app.mvc.fragment.msg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.aijia.AJReportFListActivity;
import com.garvemex.app.databinding.ActivitySkipBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PushMsgRecordBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.push.PushBean;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;
import com.garvemex.app.mvc.fragment.ytzhInfo.CommissionActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationSkip extends BaseActivity<ActivitySkipBinding> {
    String farmId;
    String houseId;
    String houseName;
    String farmDeptId;
    String batchId;
    String farmName;
    String reportDate;
    String uuid;
    String pushTitle;
    int pushType;
    String linkId;
    String phone;
    String breedType;
    /**
     * Shared by the cases that do not declare their own local Bundle; several cases shadow it with
     * a fresh local one of the same name.
     */
    public Bundle bundle;
    String groupId;
    /**
     * Kept as Integer so null means the payload gave no value; the default route treats null
     * differently from 0.
     */
    private Integer screenOrientation;
    /**
     * Null or 1 lets the default route open the web page; any other value skips it.
     */
    private Integer openFlag;
    String pushTypeSub;
    String batchUid;
    String houseDeptId;
    /**
     * A primitive int, so it stays 0 when no source supplies it, and the alarm pages then receive
     * warnId 0.
     */
    private int detailsId;//详情信息id
    String pushUuid;
    String pushUrl;
    String devClassify;
    String subType;
    /**
     * Set only by dialog(); read at the end of initView to decide whether to finish now or wait
     * for the dialog's dismissal.
     */
    private boolean dialogShown;

    @Override
    protected void initView() {
        bundle = new Bundle();
        // Returning here also skips the finish call at the end, so the activity stays open.
        if (getIntent() == null) return;
        // Both extras are read, but the branches below use rows only when pushBean is null.
        PushMsgRecordBean.Rows rows = (PushMsgRecordBean.Rows) getIntent().getSerializableExtra("data");
        PushBean pushBean = (PushBean) getIntent().getSerializableExtra("pushBean");
        if (pushBean != null) {
            // The bean carries its fields either nested in n_extras or directly on itself; both
            // branches fill the same set of fields.
            if (pushBean.getN_extras() != null) {
                PushBean bean = pushBean.getN_extras();
                farmId = bean.getFarmId();
                uuid = bean.getUuid();
                pushTitle = bean.getPushTitle();
                houseId = bean.getHouseId();
                batchId = bean.getBatchId();
                farmName = bean.getFarmName();
                openFlag = bean.getOpenFlag();
                reportDate = bean.getReportDate();
                pushType = bean.getType();
                farmDeptId = bean.getFarmDeptId();
                detailsId = bean.getDetailsId();
                groupId = bean.getGroupId();
                pushUrl = bean.getPushUrl();
                devClassify = bean.getDevClassify();
                phone = pushBean.getN_extras().getPhone();
                breedType = pushBean.getN_extras().getBreedType();
                houseDeptId = pushBean.getN_extras().getHouseDeptId();
                houseName = pushBean.getN_extras().getHouseName();
                pushTypeSub = pushBean.getN_extras().getPushTypeSub();
                batchUid = pushBean.getN_extras().getBatchUid();
                linkId = pushBean.getN_extras().getLinkId();
                pushUuid = pushBean.getN_extras().getPushUuid();
                screenOrientation=pushBean.getN_extras().getScreenOrientation();
            } else {
                pushTitle = pushBean.getPushTitle();
                houseId = pushBean.getHouseId();
                farmId = pushBean.getFarmId();
                batchId = pushBean.getBatchId();
                farmName = pushBean.getFarmName();
                reportDate = pushBean.getReportDate();
                pushType = pushBean.getType();
                farmDeptId = pushBean.getFarmDeptId();
                detailsId = pushBean.getDetailsId();
                pushUuid = pushBean.getPushUuid();
                groupId = pushBean.getGroupId();
                uuid = pushBean.getUuid();
                phone = pushBean.getPhone();
                devClassify = pushBean.getDevClassify();
                breedType = pushBean.getBreedType();
                houseDeptId = pushBean.getHouseDeptId();
                houseName = pushBean.getHouseName();
                pushTypeSub = pushBean.getPushTypeSub();
                batchUid = pushBean.getBatchUid();
                linkId = pushBean.getLinkId();
                pushUrl = pushBean.getPushUrl();
                screenOrientation=pushBean.getScreenOrientation();
                openFlag=pushBean.getOpenFlag();
            }
        } else if (rows != null) {
            // Unlike the push bean, a record keeps most routing data in the param JSON string,
            // parsed here into an untyped map.
            Map map = JsonUtils.fromJson(rows.getParam(), Map.class);
            pushType = rows.getPushType();
            farmId = rows.getFarmId();
            pushTitle = rows.getPushTitle();
            pushUrl = rows.getPushUrl();
            pushTypeSub = rows.getPushTypeSub();
            detailsId = rows.getDetailsId();
            pushUuid = rows.getPushUuid();
            farmDeptId = rows.getFarmDeptId();
            screenOrientation=rows.getScreenOrientation();
            openFlag=rows.getOpenFlag();
            phone = rows.getPhone();
            if (map != null) {
                // Alarm types 3 to 6 need only the device class; every other type overwrites
                // fields such as farmId, farmDeptId and phone with the map's values, which become
                // null when a key is missing.
                if (pushType == 5 || pushType == 3 || pushType == 4 || pushType == 6) {
                    // String.valueOf turns a missing key into the text "null", which matches
                    // neither "255" nor "500" in the routing below.
                    devClassify = String.valueOf(map.get("devClassify"));
                } else {
                    if (map.get("screenOrientation") != null) {
                        // The value is read as text and stripped before Integer.valueOf, which
                        // throws NumberFormatException if the result is not a plain integer.
                        screenOrientation = Integer.valueOf(BigDecimalUtil.stripTrailingZeros(String.valueOf(map.get("screenOrientation"))));
                    }
                    if (map.get("openFlag") != null) {
                        openFlag = Integer.valueOf(BigDecimalUtil.stripTrailingZeros(String.valueOf(map.get("openFlag"))));
                    }
                    batchUid = (String) map.get("batchUid");
                    uuid = (String) map.get("uuid");
                    farmId = (String) map.get("farmId");
                    farmDeptId = (String) map.get("farmDeptId");
                    groupId = (String) map.get("groupId");
                    batchId = (String) map.get("batchId");
                    farmName = (String) map.get("farmName");
                    houseName = (String) map.get("houseName");
                    reportDate = (String) map.get("reportDate");
                    // subType is assigned only on this record path, so the "4" dialog checks in
                    // cases 11, 13, 15 and 14 never fire for live pushes.
                    subType=(String) map.get("subType");
                    houseDeptId = (String) map.get("houseDeptId");
                    if (map.get("detailsId") != null) {
                        detailsId = Integer.valueOf(BigDecimalUtil.stripTrailingZeros(String.valueOf(map.get("detailsId"))));
                    }
                    if (map.get("pushUuid") != null) {
                        pushUuid = (String) map.get("pushUuid");
                    }
                    linkId = (String) map.get("linkId");
                    phone = (String) map.get("phone");
                    // Stored as text so case 26 to 28 can later parse it with Double.
                    if (map.get("breedType") != null)
                        breedType = BigDecimalUtil.stripTrailingZeros(String.valueOf(map.get("breedType")));
                    houseName = (String) map.get("houseName");
                }
            }
        }
        List<String> permissionList = SPUtils.getList("permissionList");
        // Removes a decimal suffix so a number read as "255.0" compares equal to "255"; replace
        // acts on every occurrence of ".0", not just the end.
        if (devClassify != null)
            devClassify = devClassify.replace(".0", "");
        // Types with no case fall to the default web route; cases 39 and 48 open nothing and just
        // reach the finish below.
        switch (pushType) {
            case 5:
                // Only class 255 and 500 lead anywhere for type 5; any other device class opens
                // nothing.
                if (devClassify != null && devClassify.equals("255")) {
                    bundle.putString("id", farmId);
                    bundle.putString("name", farmName);
                    toFragmentPage(VeinRouter.IOTALARMOFFFRAGMENT.setBundle(bundle));
                } else if (devClassify != null && devClassify.equals("500")) {
                    bundle.putString("farmId", farmId);
                    toFragmentPage(VeinRouter.FEEDINGOFFALARMFRAGMENT.setBundle(bundle));
                }
                break;
            case 3:
            case 4://报警
                // Class 500 goes to the feeding alarm detail; 255 and every other class, including
                // "null", share the general alarm detail with the same warnId.
                if (devClassify != null && devClassify.equals("255")) {
                    bundle.putInt("warnId", detailsId);
                    toFragmentPage(VeinRouter.ALARMDETAILFRAGMENT.setBundle(bundle));
                } else if (devClassify != null && devClassify.equals("500")) {
                    bundle.putInt("warnId", detailsId);
                    toFragmentPage(VeinRouter.FEEDINGALARMDETAILFRAGMENT.setBundle(bundle));
                } else {
                    bundle.putInt("warnId", detailsId);
                    toFragmentPage(VeinRouter.ALARMDETAILFRAGMENT.setBundle(bundle));
                }
                break;
            case 8: {
                // The part after the first underscore becomes the camera type, e.g. "x_2" gives
                // "2"; a value without an underscore opens nothing.
                if (!TextUtils.isEmpty(pushTypeSub) && pushTypeSub.contains("_")) {
                    String[] success = pushTypeSub.split("_");
                    bundle.putString("cameraType", success[1]);
                    // The id is passed as text here, while the alarm cases pass detailsId as an
                    // int.
                    bundle.putString("id", detailsId + "");
                    toFragmentPage(VeinRouter.SAFETYIMGFRAGMENT.setBundle(bundle));
                }
                break;
            }
            case 6:
                if (devClassify != null && devClassify.equals("255")) {
                    bundle.putInt("warnId", detailsId);
                    toFragmentPage(VeinRouter.ALARMDETAILFRAGMENT.setBundle(bundle));
                }else if (devClassify != null && devClassify.equals("500")) {
                    bundle.putInt("warnId", detailsId);
                    toFragmentPage(VeinRouter.FEEDINGALARMDETAILFRAGMENT.setBundle(bundle));
                }  else {
                    bundle.putInt("warnId", detailsId);
                    toFragmentPage(VeinRouter.ALARMDETAILFRAGMENT.setBundle(bundle));
                }
                break;
            case 11:
            case 13:
            case 15: {
                //安家推送
                if (permissionList.contains("system:aijia:main")) {
                    // Subtype 4 shows the dialog instead of a page; dialog() sets dialogShown so
                    // the finish at the end is deferred to the dialog's dismissal.
                    if (subType!= null && subType.equals("4")) {
                        dialog();
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("batchId", batchId);
                        // The fragment's farmId key receives the farm department id, not farmId.
                        bundle.putString("farmId", farmDeptId);
                        bundle.putString("name", farmName);
                        bundle.putSerializable("data", null);
                        toFragmentPage(VeinRouter.AJBROODREPORTFRAGMENT.setBundle(bundle));
                    }
                }
                break;
            }
            case 14: {
                Bundle bundle = new Bundle();
                // Here the subtype check comes before any permission check, the reverse of cases
                // 11, 13 and 15.
                if (subType!= null && subType.equals("4")) {
                    dialog();
                }else {
                    if (permissionList.contains("system:report:main")) {
                        bundle.putString("batchId", batchId);
                        bundle.putString("reportDate", reportDate);
                        bundle.putString("name", farmName);
                        bundle.putString("farmId", farmDeptId);
                        bundle.putSerializable("data", null);
                        toFragmentPage(VeinRouter.ReportFragment.setBundle(bundle));
                    } else if (permissionList.contains("system:ytzh:report:main")) {
                        // This branch writes to the field bundle through this, since the local
                        // bundle declared above shadows it.
                        this.bundle.putString("batchInfoId", batchId);
                        this.bundle.putString("deptId", farmDeptId);

                    }
                }
                break;
            }
            case 39:
                break;
            case 40:
            case 41: {
                Bundle bundle = new Bundle();
                bundle.putString("name", farmName);
                bundle.putString("deptId", farmDeptId);
                // The batch key is filled from batchUid rather than batchId.
                bundle.putString("batchInfoId", batchUid);
                bundle.putString("reportDate", reportDate);
                toFragmentPage(VeinRouter.FARMREPORTINFOFRAGMENT.setBundle(bundle));
                break;
            }
            case 34: {//打开我的工资
                bundle.putString("id", linkId);
                bundle.putString("name", farmName);
                toFragmentPage(VeinRouter.YTZHWAGEDETAILSFRAGMENT.setBundle(bundle));
                break;
            }
            case 35:
            case 36: {//打开待办事项
                Intent intent = new Intent(this, CommissionActivity.class);
                intent.putExtra("titleName", farmName);
                intent.putExtra("title", "待办事项");
                // Started from the application object rather than this activity, so the new-task
                // flag is needed for the start to be allowed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
                break;
            }
            case 26:
            case 27:
            case 28: {//安家饲喂推送
                RecPoultryBatchRes res = new RecPoultryBatchRes();
                // Leaves without opening anything when breedType is empty or the text "null"; the
                // res object built above is then discarded.
                if (TextUtils.isEmpty(breedType) || breedType.equals("null")) break;
                // Parsed through Double so a decimal string such as "2.0" still yields 2;
                // non-numeric text throws NumberFormatException.
                res.setBreedType(new Double(breedType.toString()).intValue());
                res.setDeptId(farmDeptId);
                res.setBatchId(batchId);
                res.setHouseDeptId(houseDeptId);
                Intent intent = new Intent(this, AJReportFListActivity.class);
                intent.putExtra("res", res);
                intent.putExtra("title", "日报");
                // Joins farm and house names, so a missing name shows up as "null" in the title,
                // e.g. "FarmA-null".
                intent.putExtra("titleName", farmName + "-" + houseName);
                intent.putExtra("houseDeptId", res.getHouseDeptId());
                startActivity(intent);
                break;
            }
            case 17: {//证书到期
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("farmName", farmName);
                toFragmentPage(VeinRouter.EXPIREFRAGMENT.setBundle(bundle));
                break;
            }
            case 38://死淘预警通知
                bundle.putString("linkId", linkId);
                bundle.putString("name", farmName);
                toFragmentPage(VeinRouter.YTZHDEADWARNFRAGMENT.setBundle(bundle));
                break;
            case 100://WEB地址
                // A null URL opens nothing; the activity still finishes below.
                if (pushUrl != null) {
                    startActivity(new Intent(this, WebActivity.class)
                            .putExtra("url", pushUrl)
                            .putExtra("title", pushTitle)
                    );
                }
                break;
            case 25:
                bundle.putString("uuid", uuid);
                toFragmentPage(VeinRouter.YCTASKDETAILFRAGMENT.setBundle(bundle));
                break;
            case 48:
                break;
            default: {
                // Checking null first avoids unboxing a null Integer in the comparison with 1.
                if (openFlag == null || openFlag == 1) {
                    Map<String, Object> infoParams = new HashMap<>();
                    //获取登录Token对应的用户ID
                    infoParams.put("userId", SPUtils.getString(BaseApplication.instance, "userId", ""));
                    infoParams.put("farmId", farmId);
                    infoParams.put("houseId", houseId);
                    infoParams.put("farmDeptId", farmDeptId);
                    infoParams.put("houseName", houseName);
                    infoParams.put("groupId", groupId);
                    infoParams.put("breedType", breedType);
                    infoParams.put("pushType", pushType);
                    infoParams.put("detailsId", detailsId);
                    infoParams.put("pushUuid", pushUuid);
                    // The parameters are serialized to JSON and URL-encoded as the info query
                    // value, e.g. {"pushType":7,...} becomes info=%7B%22pushType%22%3A7...; the
                    // stored token is appended as the token value.
                    String infoUrl = ConfigUtils.h5url() + "aifarmApp/pushMessage5?info=" + Uri.encode(new Gson().toJson(infoParams)) + "&token=" + SPUtils.getString(this, "token", "");
                    Intent infoIntent;
                    LogUtils.e(infoUrl);
                    // Without an explicit orientation, types 30, 31, 32 and 47 open landscape and
                    // all others portrait; an explicit 0 forces landscape and any other number
                    // portrait.
                    if (screenOrientation == null){
                        if (pushType ==30|| pushType ==31 || pushType ==32 || pushType ==47){
                            infoIntent = new Intent(this, WebWsLandscapeActivity.class);
                        }else {
                            infoIntent = new Intent(this, WebActivity.class);
                        }
                    }else if (screenOrientation==0){
                        infoIntent = new Intent(this, WebWsLandscapeActivity.class);
                    }else {
                        infoIntent = new Intent(this, WebActivity.class);
                    }
                    infoIntent.putExtra("url", infoUrl);
                    infoIntent.putExtra("type", "annualReport");
                    // Title falls back from the push title to the push subtype text to the
                    // localized detail string, taking the first that is not empty.
                    String title = "";
                    if (!TextUtils.isEmpty(pushTitle)){
                        title = pushTitle;
                    }else if (!TextUtils.isEmpty(pushTypeSub)){
                        title = pushTypeSub;
                    }else {
                        title = getString(R.string.详情);
                    }
                    infoIntent.putExtra("title", title);
                    if (farmName != null)
                        infoIntent.putExtra("titleName", farmName);
                    startActivity(infoIntent);
                }
            }
        }
        // After a page or activity is started, this activity closes immediately; when dialog()
        // ran, its dismiss listener finishes instead.
        if (!dialogShown) finish();
    }

    /**
     * Nothing is loaded here; all parsing and routing happen in initView.
     */
    @Override
    protected void initData() {

    }
    /**
     * Shows a notice with an OK button that has no listener, so tapping it simply dismisses the
     * dialog and triggers the finish below.
     */
    public  void dialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.温馨提示))
                .setMessage(getString(R.string.请前往web端录入数据))
                .setPositiveButton(getString(R.string.确定), null)
                .create();
        // Any dismissal, whether by button, back key or tapping outside, closes the activity, so
        // it never stays open behind a closed dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                finish();
            }
        });
        // Set before show so the dialogShown check at the end of initView, which runs after this
        // returns, skips the immediate finish.
        dialogShown = true;
        dialog.show();
    }
}
