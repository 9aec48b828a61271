/*
 * Builds the addresses of the web pages the app opens, joining the base from ConfigUtils.h5url(),
 * a page path and, for some pages, a query built from values saved through SPUtils. The query
 * always starts with getToken, which opens it with "?token=" and the web language code. Every
 * later part (userId, nickName, PCS and any caller string) is appended after it and begins with
 * "&". Stored values are read on each call, so a URL reflects the saved login state at the moment
 * it is built.
 */
package com.garvemex.app.global.tool;

import android.net.Uri;

import com.garvemex.app.global.base.BaseApplication;

public class H5UrlUtils {

    /**
     * Path root for most pages; the three ParaSetting pages use their own "aifarmAppParaSetting/"
     * root instead.
     */
    private static final String LOCATION = "aifarmApp/";

    private H5UrlUtils() {
    }

    public static String getWaterFeedContras() {
        return ConfigUtils.h5url() + LOCATION + "waterFeedContras";
    }

    public static String getDeadContrast() {
        return ConfigUtils.h5url() + LOCATION + "data/deadContrast";
    }

    public static String getHouseEnvDataComparison() {
        return ConfigUtils.h5url() + LOCATION + "houseEnvDataComparison";
    }

    public static String getWaterContrast() {
        return ConfigUtils.h5url() + LOCATION + "waterContrast";
    }

    public static String getBreedContrast() {
        return ConfigUtils.h5url() + LOCATION + "data/breedContrast";
    }

    public static String getBatchSummary() {
        return ConfigUtils.h5url() + LOCATION + "data/batchSummary";
    }

    public static String getFarmUsedAnalysis(String chick) {
        return ConfigUtils.h5url() + LOCATION + "farmUsedAnalysis";
    }

    public static String getSendParaStrategy(String chick) {
        return ConfigUtils.h5url() + LOCATION + "AF/sendParaStrategy";
    }

    public static String getParaStrategy(String chick) {
        return ConfigUtils.h5url() + LOCATION + "AF/paraStrategy";
    }

    public static String getUsedAnalysis(String chick) {
        return ConfigUtils.h5url() + LOCATION + "farm/usedAnalysis";
    }

    public static String getRecUsed(String chick) {
        return ConfigUtils.h5url() + LOCATION + "farm/recUsed";
    }

    public static String getBLEWeightCleanData(String chick) {
        return ConfigUtils.h5url() + LOCATION + "layerAnalysis/BLEWeightCleanData";
    }

    public static String getTwinHouse(String chick) {
        return ConfigUtils.h5url() + LOCATION + "twinHouse";
    }

    public static String getVentLevel(String title) {
        return ConfigUtils.h5url() + LOCATION + "ventLevel" + getToken();
    }

    public static String getWarnPhoneTest(String title) {
        return ConfigUtils.h5url() + LOCATION + "warnPhoneTest" + getToken();
    }

    public static String getChat(String title) {
        // The order is fixed: the token part opens the query, then "&userId=..." and
        // "&nickName=..." are appended; only the nickname value is encoded.
        return ConfigUtils.h5url() + LOCATION + "chat" + getToken() + getUserId() + getNickName();
    }


    /**
     * item is pasted raw after the token query with no encoding, so it must already be in
     * "&key=value" form; the same holds for the type and query arguments below.
     */
    public static String getGouseUsedInfo(String item) {
        return ConfigUtils.h5url() + LOCATION + "houseUsedInfo" + getToken() + item;
    }

    public static String getDeadLineInfo(String item) {
        return ConfigUtils.h5url() + LOCATION + "deadLine" + getToken() + item;
    }

    public static String getDeviceUsedInfo(String item) {
        return ConfigUtils.h5url() + LOCATION + "deviceUsedInfo" + getToken() + item;
    }

    /**
     * PCS always comes last, after the caller's part.
     */
    public static String getWarnManage(String type) {
        return ConfigUtils.h5url() + LOCATION + "warnManage" + getToken() + type + getPCs();
    }

    public static String getRiskReminder() {
        return ConfigUtils.h5url() + LOCATION + "riskReminder" + getToken() + getPCs();
    }

    /**
     * Example with token T, stored lan "CN", uuid U and query "&a=1": base +
     * "aifarmAppParaSetting/main?token=T&Accept-Language=zh-CN&a=1&PCS=U".
     */
    public static String getParaSetting(String query) {
        return ConfigUtils.h5url() + "aifarmAppParaSetting/main" + getToken() + query + getPCs();
    }

    public static String getParaSettingQuickEntry(String query) {
        return ConfigUtils.h5url() + "aifarmAppParaSetting/quick-entry" + getToken() + query + getPCs();
    }

    public static String getParaSettingQuickEntryConfig(String query) {
        return ConfigUtils.h5url() + "aifarmAppParaSetting/quick-entry/config" + getToken() + query + getPCs();
    }


    public static String getToken() {
        // Both values are read fresh; a missing token still produces "?token=&Accept-Language=..."
        // so the later "&" parts stay well formed.
        return "?token=" + SPUtils.getString(BaseApplication.instance, "token", "") + "&Accept-Language=" + Language.isWebLanguage();
    }

    public static String getUserId() {
        return "&userId=" + SPUtils.getString(BaseApplication.instance, "userId", "");
    }

    public static String getNickName() {
        // Uri.encode percent-encodes the stored display name, e.g. a space becomes "%20", so the
        // name cannot split the query.
        return "&nickName=" + Uri.encode(SPUtils.getString(BaseApplication.instance, "infoUserName", ""));
    }

    public static String getPCs() {
        String pcsVlue;
        // When the stored uuid equals a fixed constant, PCS is sent as "0"; any other uuid,
        // including an empty one, is sent as stored.
        if (SPUtils.getString(BaseApplication.instance, "uuid", "").equals("R^dU9N@tB&gnZ")) {
            pcsVlue = "0";
        } else {
            pcsVlue = SPUtils.getString(BaseApplication.instance, "uuid", "");
        }
        return "&PCS=" + pcsVlue;
    }


}
