/*
 * On creation the Application stores itself in instance, then initialises AppManager, the resource
 * language and JPush, in that order. The other static fields are a shared hand-off area: one page
 * calls a setter and a later page reads the value back through the getter, with no copying or
 * checking in between. The values last only as long as the process. When the process is recreated,
 * each field starts again at null, or false for isUpPop, until some page sets it.
 */
package com.garvemex.app.global.base;

import android.app.Application;

import com.garvemex.app.global.bean.DeviceTypeBean;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.data.ContentDeliveryData;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The application. instance is the app-wide Context. The static fields carry the current
 * selection from one page to the next (device, command type, field, feeding data...).
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs. PackagingConfig.getUrl checks it for null before reading
     * preferences.
     */
    public static BaseApplication instance;

    /**
     * Each of these holds only the latest value set; the next setter call replaces it for every
     * reader.
     */
    private static String cmdType;
    private static String typeName;
    private static String field;
    private static ParticularsBean.DataBean dataBean;
    private static DevInfos devInfos;
    private static ContentDeliveryData contentDeliveryData;
    private static List<FeedingHouseDataBean.Data> feedingData;
    /**
     * Only a setter is shown here; the list is stored by reference like the others.
     */
    private static List<DeviceTypeBean.Data> dataTypeList;
    /**
     * Whatever feeding parameter object the page is editing; it is sent back as the request body.
     */
    private static Object mapFeed;
    /**
     * False until setIsUpPop(true) is called.
     */
    private static boolean isUpPop;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initialisation calls below, so any code they reach can already use
        // instance.
        instance = this;
        // Preferences file, logger, toast and cache folder.
        AppManager.getInstance().init(this);
        // Applies the language saved under "lan".
        ResourceTool.set(getResources());
        JPushInterface.init(this);
    }

    public static String getCmdType() {
        return cmdType;
    }

    public static void setCmdType(String cmdType) {
        BaseApplication.cmdType = cmdType;
    }

    public static String getTypeName() {
        return typeName;
    }

    public static void setTypeName(String typeName) {
        BaseApplication.typeName = typeName;
    }

    public static String getField() {
        return field;
    }

    public static void setField(String field) {
        BaseApplication.field = field;
    }

    public static ParticularsBean.DataBean getDataBean() {
        return dataBean;
    }

    public static void setDataBean(ParticularsBean.DataBean dataBean) {
        BaseApplication.dataBean = dataBean;
    }

    public static DevInfos getDevInfos() {
        return devInfos;
    }

    public static void setDevInfos(DevInfos devInfos) {
        BaseApplication.devInfos = devInfos;
    }

    public static ContentDeliveryData getContentDeliveryData() {
        return contentDeliveryData;
    }

    public static void setContentDeliveryData(ContentDeliveryData contentDeliveryData) {
        BaseApplication.contentDeliveryData = contentDeliveryData;
    }

    public static List<FeedingHouseDataBean.Data> getFeedingData() {
        return feedingData;
    }

    /**
     * The list itself is stored, not copied, so later changes the caller makes to it are seen by
     * every getFeedingData call.
     */
    public static void setFeedingData(List<FeedingHouseDataBean.Data> feedingData) {
        BaseApplication.feedingData = feedingData;
    }

    public static void setDataTypeList(List<DeviceTypeBean.Data> dataTypeList) {
        BaseApplication.dataTypeList = dataTypeList;
    }

    public static Object getMapFeed() {
        return mapFeed;
    }

    /**
     * Replaces the previous object with no type check. Each reader of getMapFeed has to cast it to
     * the type its page expects.
     */
    public static void setMapFeed(Object mapFeed) {
        BaseApplication.mapFeed = mapFeed;
    }

    public static boolean isIsUpPop() {
        return isUpPop;
    }

    public static void setIsUpPop(boolean isUpPop) {
        BaseApplication.isUpPop = isUpPop;
    }
}
