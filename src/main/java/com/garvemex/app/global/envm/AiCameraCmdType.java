/*
 * Lists the gateway-to-camera protocol commands, each with a two-character code, a
 * colon-terminated identifier and a Chinese description, and resolves a constant from its code.
 * Codes are grouped by range: camera settings 01 to 0A plus reboot at 99, vehicles 18 to 1B,
 * people 21 to 2A, pigs 31 to 36, and site areas 41 and 42.
 */
package com.garvemex.app.global.envm;

/**
 * 网关与摄像头通信的协议码
 */
public enum AiCameraCmdType {

    HEART_BEAT("01", "ACHeartBeat:", "心跳报文"), //心跳报文
    RTSP("02", "ACSetRtsp:", "rtsp地址配置"), //rtsp地址配置
    RTSP_BATCH("03", "ACSetRtspBatch:", "rtsp地址批量配置"), //rtsp地址批量配置
    SET_DEV_UPGRADE("04", "ACSetDevUpgrade:", "设备升级"), //设备升级
    GET_FRAME_IMG("05", "ACGetFrameImg:", "获取当前帧图片"), //获取当前帧图片
    SET_AREA("06", "ACSetArea:", "设置电子围栏"), //设置电子围栏
    GET_AREA("07", "ACGetArea:", "获取电子围栏"), //获取电子围栏
    SET_NO_WORKING_TIME("08", "ACSetNoWorkingTime:", "设置摄像头非工作时间"), //设置摄像头非工作时间
    GET_NO_WORKING_TIME("09", "ACGetNoWorkingTime:", "获取摄像头非工作时间"), //获取摄像头非工作时间
    SET_REPORT_CONFIG("0A", "ACSetReportConfig:", "摄像头上报配置"), //摄像头上报配置
    DEV_REBOOT("99", "ACSetDevReboot:", "设备重启"), //设备重启
    //车辆相关
    GET_FAILED_REPORT_DATA_BY_TIME("18", "ACCarFailedReport:", "获取车辆时间段未上报成功数据"), //获取车辆时间段未上报成功数据
    GET_FAILED_REPORT_DATA_BY_ID("19", "ACCarFailedReportById:", "根据车辆id获取未上报成功数据"), //根据车辆id获取未上报成功数据
    SET_ALL_PARA("1A", "ACSetCarAllPara:", "下发所有车辆参数"), //下发所有车辆参数
    GET_ALL_PARA("1B", "ACGetCarAllPara:", "获取所有车辆参数"), //获取所有车辆参数
    //人员相关
    SET_PERSON_BASIC_INFO("21", "ACSetPerson:", "人员基本信息下发"), //人员基本信息下发
    GET_PERSON_BASIC_INFO("22", "ACGetPerson:", "人员基本信息获取"), //获取人员基本信息
    SET_PERSON_WORK_CLOTHES_INFO("23", "ACSetPersonWorkClothes:", "人员工服信息下发"), //人员工服信息下发
    GET_PERSON_WORK_CLOTHES_INFO("24", "ACGetPersonWorkClothes:", "人员工服信息获取"), //人员工服信息获取
    SET_PERSON_WORK_CARD_INFO("25", "ACSetPersonWorkCard:", "人员工牌信息下发"), //人员工牌信息下发
    GET_PERSON_WORK_CARD_INFO("26", "ACGetPersonWorkCard:", "人员工牌信息获取"), //人员工牌信息获取
    SET_PERSON_PARA("27", "ACSetPersonPara:", "下发所有人员参数"), //下发所有人员参数
    GET_PERSON_PARA("28", "ACGetPersonPara:", "获取所有人员参数"), //获取所有人员参数
    GET_PERSON_FAILED_REPORT_DATA_BY_TIME("29", "ACPersonFailedReport:", "获取时间段人员未上报成功数据"), //获取时间段人员未上报成功数据
    GET_PERSON_FAILED_REPORT_DATA_BY_ID("2A", "ACPersonFailedReportById:", "根据人员id获取未上报成功数据"), //根据人员id获取未上报成功数据
    //猪只相关
    SET_PIG_PARA("31", "ACSetPigPara:", "下发定位猪只参数"), //下发定位猪只参数
    GET_PIG_PARA("32", "ACGetPigPara:", "获取定位猪只参数"), //获取定位猪只参数
    /**
     * The passage pig parameters use 35 and 36, so 33 and 34 match nothing here.
     */
    SET_PASS_PIG_PARA("35", "ACSetPassPigPara:", "下发过道猪只参数"), //下发过道猪只参数
    GET_PASS_PIG_PARA("36", "ACGetPassPigPara:", "获取过道猪只参数"), //获取过道猪只参数
    //场区相关
    GET_AREA_FAILED_REPORT_DATA_BY_TIME("41", "ACAreaFailedReport:", "获取场区时间段未上报成功数据"), //获取场区时间段未上报成功数据
    GET_AREA_FAILED_REPORT_DATA_BY_ID("42", "ACAreaFailedReportById:", "根据场区id获取未上报成功数据");  //根据场区id获取未上报成功数据

    //协议标识
    private String key;
    //枚举名称
    private String keyName;
    //描述
    private String describe;

    AiCameraCmdType(String key, String keyName, String describe) {
        this.key = key;
        this.keyName = keyName;
        this.describe = describe;
    }

    public String getKey() {
        return key;
    }

    /**
     * The returned identifier includes its trailing colon, e.g. "ACHeartBeat:".
     */
    public String getKeyName() {
        return keyName;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * Calls key.equals on each code, so a null key throws NullPointerException instead of
     * returning null. An unknown or lower-case code such as "0a" returns null.
     */
    public static AiCameraCmdType getByKey(String key) {
        for(AiCameraCmdType aiCameraCmdType : values()){
            if(key.equals(aiCameraCmdType.getKey())){
                return aiCameraCmdType;
            }
        }
        return null;
    }
}
