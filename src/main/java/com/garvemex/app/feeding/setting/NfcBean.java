/*
 * Holds one snapshot of a feeding device's readings and settings, together with the result objects
 * of its device commands, as a mutable, serializable value object. Callers fill it through
 * setters. Each setter stores one field and returns the same instance, so writes can be chained in
 * any order. Nothing is validated or derived on the way in. Getters return the stored values and
 * references unchanged. toString, equals and hashCode read every field through those getters, and
 * equality and hashing cover the same full field set, so two snapshots match only when every
 * primitive, string and nested object matches.
 */
package com.garvemex.app.feeding.setting;

import com.garvemex.app.global.bean.AfGetFeedBasicInfoBean;
import com.garvemex.app.global.bean.AfGetFeedBasicInfoNF03Bean;
import com.garvemex.app.global.bean.AfGetFeedCurveBean;
import com.garvemex.app.global.bean.AfGetMealCurveBean;
import com.garvemex.app.global.bean.BLanKingBean;
import com.garvemex.app.global.bean.BackfatBean;
import com.garvemex.app.global.bean.BackfatNf02Bean;
import com.garvemex.app.global.bean.ChildbirthBean;
import com.garvemex.app.global.bean.FeedingAdjustmentBean;
import com.garvemex.app.global.bean.FeedingbaicBean;
import com.garvemex.app.global.bean.ParaAfFatBasicInfo;
import com.garvemex.app.global.bean.ParityBean;
import com.garvemex.app.global.bean.ResidueGradeBean;
import com.garvemex.app.global.bean.SowSizeBean;

import java.io.Serializable;

/**
 * Every field starts at Java's default (0, 0.0f or null) until a setter writes it, so a zero
 * reading and an unset reading cannot be told apart from the value alone. Instances are mutable
 * and no method here synchronizes. Changing a field after the object is stored in a hash-based
 * collection changes its hashCode and can make it unfindable there. Writing an instance through
 * Java serialization walks the nested beans too, so each nested object held at that moment must
 * itself be serializable, or NotSerializableException is thrown.
 */
public class NfcBean implements Serializable {

    /**
     * DID(设备编号)，   int类型，    长度：4
     */
    private int afIdNo;
    /**
     * 设备类型, int类型 , 长度：4
     */
    private int afId;
    /**
     * 二维码设备序号
     */
    private int serialNo;
    /**
     * 设备内部序号, int类型 , 长度：4
     */
    private int AfIdInt;
    /**
     * 网关编号, int类型 ,长度：4
     */
    private int gatewayCodeNo;
    /**
     * 版本号，float类型 ,长度：4
     */
    private float afSwVersion;
    /**
     * 设备类型，int类型,  长度：4
     */
    private int afDevType;
    /**
     * 环境温度，float类型 ,长度：4
     */
    private float afTmp;
    /**
     * 吃料量(单位：kg) , float类型 长度：4
     */
    private float foodUsed;
    /**
     * 吃水量(单位：kg), float类型 长度：4
     */
    private float waterUsed;
    /**
     * 进食数, int类型 ,长度：4
     */
    private int archCnt;
    /**
     * 空料槽操作标志, int类型 长度：4
     * 标志， 0：正常吃料， 1：入料状态， 2：空料槽状态
     */
    private int blankingTimes;
    /**
     * 设置的出料 饲喂量（单位：g）, int类型 长度：4
     */
    private int setFeedVal;
    /**
     * 最大饲喂量设置（单位：g）, int类型 长度：4
     */
    private int maxFeedVal;
    /**
     * 当前饲喂线， 食物/水 饲喂量变化, String类型，  长度：4
     */
    private String curAdjustFeed;
    /**
     * 水料比例设置值，float类型，单位：（料/水， 1：2 数值为：2） 长度：4
     */
    private float waterFoodRatio;
    /**
     * 饲喂量当前值，最新一次饲喂时间，String类型
     */
    private String feedTime;
    /**
     * 上次 清洗时间, String类型
     */
    private String cleanTime;
    /**
     * 计算警告数据
     */
    private String warnMsgStr;
    /**
     * 警告标志，int类型， 该字段的二进制值相应位，其值1表示对应的下述常量。
     * 0X01：空槽报警标志
     * 0x02：槽感应器故障
     * 0x04：槽感应器故障上一次重量过高报警
     * 0X08: 小于上一次的 饲喂量
     */
    private int warnMsg;
    /**
     * 通用位表示字节，int类型， 该字段的二进制值相应位，其值1表示对应的下述常量（全局信号：母猪方或核心部件信号状态）
     * 0x01：本地控制模式
     * 0x02：干扰失去饲喂模式
     * 0x04：线性饲喂模式
     * 0x08：调控干扰信号
     */
    private int generalMark;
    /**
     * 更新上面数据的时间
     */
    private String updateTime;
    /**
     * DWN 0 获取饲喂信息
     */
    int sowBasicInfoInt;
    /**
     * This field and the other command result fields below have no access modifier, unlike the
     * private fields above, so code in the same package can read or write them directly without
     * the setters. Each reference field is paired with the int declared just before it. The two
     * are written by separate setters, and nothing here keeps them in step.
     */
    FeedingbaicBean sowBasicInfo;
    /**
     * DTR 0 获取饲喂信息
     */
    int sowBasicInfoN03FInt;
    /**
     * The paired int is spelled sowBasicInfoN03FInt, not with Nf03, so a text search for one
     * spelling misses the other when renaming.
     */
    ParaAfFatBasicInfo sowBasicInfoNf03;
    /**
     * 获取饲喂曲线 01 09
     */
    int aFFeedCurvePackInt;
    /**
     * The accessors for this field and its int use an uppercase AF prefix (getAFFeedCurvePack),
     * while the field itself starts with lowercase aF. toString labels it with the field spelling.
     */
    AfGetFeedCurveBean aFFeedCurvePack;
    /**
     * 获取餐次曲线 010A
     */
    int aFMealCurvePackInt;
    /**
     * Held by reference: the setter stores the caller's object and the getter returns that same
     * object. Later changes the caller makes to it therefore show up here and in equals and
     * hashCode.
     */
    AfGetMealCurveBean aFMealCurvePack;
    /**
     * 背膘模式 010F
     */
    int aFSowBackFatPackInt;
    /**
     * The NF02 backfat object declared next is stored in a separate slot, so either, both or
     * neither of the two may be set at once.
     */
    BackfatBean aFSowBackFatPack;
    /**
     * 背膘模式 0x8F
     */
    BackfatNf02Bean aFSowBackFatPackNf02;


    /**
     * 窝产仔数 01 15
     */
    int aFSowLitterSizeInt;
    /**
     * Compared in two places in equals: its int with the other ints early on, and this object
     * later with the other references.
     */
    SowSizeBean aFSowLitterSize;
    /**
     * 设置胎次 01 16
     */
    int afGetSowParityInt;
    /**
     * The paired int is named afGetSowParityInt rather than after this field, so the pair is only
     * linked by position in the declarations.
     */
    ParityBean parityBean;
    /**
     * 获取剩料等级 0x18
     */
    int afGetResidueGradeInt;
    /**
     * Paired with afGetResidueGradeInt. The getter is getAfGetResidueGrade, so Get appears twice
     * in its name.
     */
    ResidueGradeBean afGetResidueGrade;
    /**
     * 饲喂线调节 0x23
     */
    int feedCurveAdjustInt;
    /**
     * Shares the FeedingAdjustmentBean type with sowEarMark below. They are separate slots, and
     * nothing stops one instance being set into both, in which case a change through one reference
     * shows in both.
     */
    FeedingAdjustmentBean feedCurveAdjust;
    /**
     * 标记调控 0x35 C3
     */
    int sowEarMarkInt;
    /**
     * Same type as feedCurveAdjust but filled through its own pair of setters, setSowEarMark and
     * setSowEarMarkInt.
     */
    FeedingAdjustmentBean sowEarMark;
    /**
     * 标准料食重量kg 0x43
     */
    int standardFoodInt;
    BLanKingBean standardFood;
    /**
     * 设置主板控制权限 0x46
     */
    int afControlInt;
    /**
     * The NF03 form below uses a different bean type and its own int, so setting this one leaves
     * afControlNF03 and afControlNf03Int untouched.
     */
    AfGetFeedBasicInfoBean afControl;
    /**
     * 设置主板控制权限NF03 0x8C
     */
    int afControlNf03Int;
    AfGetFeedBasicInfoNF03Bean afControlNF03;

    /**
     * 获取产房仔猪数 0x81
     */
    int childbirthBeanInt;
    /**
     * The field name ends in Bean like its type, so its int twin is childbirthBeanInt and its
     * accessors are setChildbirthBean and getChildbirthBean.
     */
    ChildbirthBean childbirthBean;

    /**
     * Leaves every field at its default: all numbers at zero and every String and bean reference
     * null, so toString prints null for those until they are set.
     */
    public NfcBean(){

    }

    /**
     * Stores the reference and returns this instance so calls chain, e.g. new
     * NfcBean().setAFFeedCurvePackInt(1).setAFFeedCurvePack(pack). Every setter below follows the
     * same pattern, and the reference setters accept null without complaint.
     */
    public NfcBean setAFFeedCurvePack(AfGetFeedCurveBean AFFeedCurvePack) {
        this.aFFeedCurvePack = AFFeedCurvePack;
        return this;
    }

    /**
     * The int half of the pair. Writing it does not touch aFFeedCurvePack, and writing the object
     * does not touch this int.
     */
    public NfcBean setAFFeedCurvePackInt(int AFFeedCurvePackInt) {
        this.aFFeedCurvePackInt = AFFeedCurvePackInt;
        return this;
    }

    public NfcBean setAFMealCurvePack(AfGetMealCurveBean AFMealCurvePack) {
        this.aFMealCurvePack = AFMealCurvePack;
        return this;
    }

    public NfcBean setAFMealCurvePackInt(int AFMealCurvePackInt) {
        this.aFMealCurvePackInt = AFMealCurvePackInt;
        return this;
    }

    public NfcBean setAFSowBackFatPack(BackfatBean AFSowBackFatPack) {
        this.aFSowBackFatPack = AFSowBackFatPack;
        return this;
    }

    public NfcBean setAFSowBackFatPackInt(int AFSowBackFatPackInt) {
        this.aFSowBackFatPackInt = AFSowBackFatPackInt;
        return this;
    }

    /**
     * Sets the one reference field in this class that has no paired int, so for this command only
     * the object itself is compared, hashed and printed.
     */
    public NfcBean setAFSowBackFatPackNf02(BackfatNf02Bean AFSowBackFatPackNf02) {
        this.aFSowBackFatPackNf02 = AFSowBackFatPackNf02;
        return this;
    }


    public NfcBean setAFSowLitterSize(SowSizeBean AFSowLitterSize) {
        this.aFSowLitterSize = AFSowLitterSize;
        return this;
    }

    public NfcBean setAFSowLitterSizeInt(int AFSowLitterSizeInt) {
        this.aFSowLitterSizeInt = AFSowLitterSizeInt;
        return this;
    }

    public NfcBean setAfControl(AfGetFeedBasicInfoBean afControl) {
        this.afControl = afControl;
        return this;
    }

    /**
     * Independent of afControlNf03Int. Each control variant keeps its own int.
     */
    public NfcBean setAfControlInt(int afControlInt) {
        this.afControlInt = afControlInt;
        return this;
    }


    public NfcBean setAfControlNF03(AfGetFeedBasicInfoNF03Bean afControlNF03) {
        this.afControlNF03 = afControlNF03;
        return this;
    }

    public NfcBean setAfControlNf03Int(int afControlNf03Int) {
        this.afControlNf03Int = afControlNf03Int;
        return this;
    }


    public NfcBean setAfDevType(int afDevType) {
        this.afDevType = afDevType;
        return this;
    }

    public NfcBean setAfGetResidueGrade(ResidueGradeBean afGetResidueGrade) {
        this.afGetResidueGrade = afGetResidueGrade;
        return this;
    }

    public NfcBean setAfGetResidueGradeInt(int afGetResidueGradeInt) {
        this.afGetResidueGradeInt = afGetResidueGradeInt;
        return this;
    }

    public NfcBean setAfGetSowParityInt(int afGetSowParityInt) {
        this.afGetSowParityInt = afGetSowParityInt;
        return this;
    }

    public NfcBean setAfId(int afId) {
        this.afId = afId;
        return this;
    }

    /**
     * The parameter and the field share the name AfIdInt, with a capital A unlike the other
     * fields.
     */
    public NfcBean setAfIdInt(int AfIdInt) {
        // The this. prefix is what selects the field. Without it the parameter would be assigned
        // to itself and the field would never change.
        this.AfIdInt = AfIdInt;
        return this;
    }

    public NfcBean setAfIdNo(int afIdNo) {
        this.afIdNo = afIdNo;
        return this;
    }

    /**
     * The version is kept as a float, so a value such as 1.1f is stored as the nearest float
     * rather than exactly 1.1, and equals compares it bit-wise through Float.compare.
     */
    public NfcBean setAfSwVersion(float afSwVersion) {
        this.afSwVersion = afSwVersion;
        return this;
    }

    /**
     * Any float is accepted, including negative values or NaN. A NaN stored here still counts as
     * equal to another NaN in equals, because Float.compare treats NaN as equal to itself.
     */
    public NfcBean setAfTmp(float afTmp) {
        this.afTmp = afTmp;
        return this;
    }

    public NfcBean setArchCnt(int archCnt) {
        this.archCnt = archCnt;
        return this;
    }

    /**
     * No range check: a value outside the documented flags is stored as given.
     */
    public NfcBean setBlankingTimes(int blankingTimes) {
        this.blankingTimes = blankingTimes;
        return this;
    }

    public NfcBean setChildbirthBean(ChildbirthBean childbirthBean) {
        this.childbirthBean = childbirthBean;
        return this;
    }

    public NfcBean setChildbirthBeanInt(int childbirthBeanInt) {
        this.childbirthBeanInt = childbirthBeanInt;
        return this;
    }

    public NfcBean setCleanTime(String cleanTime) {
        this.cleanTime = cleanTime;
        return this;
    }

    /**
     * Stored as text rather than a number, so equals compares it with String.equals and "5" and
     * "5.0" count as different values.
     */
    public NfcBean setCurAdjustFeed(String curAdjustFeed) {
        this.curAdjustFeed = curAdjustFeed;
        return this;
    }

    public NfcBean setFeedCurveAdjust(FeedingAdjustmentBean feedCurveAdjust) {
        this.feedCurveAdjust = feedCurveAdjust;
        return this;
    }

    public NfcBean setFeedCurveAdjustInt(int feedCurveAdjustInt) {
        this.feedCurveAdjustInt = feedCurveAdjustInt;
        return this;
    }

    /**
     * Times are plain strings. Nothing here parses or orders them, so equality depends on the
     * exact text format the caller uses.
     */
    public NfcBean setFeedTime(String feedTime) {
        this.feedTime = feedTime;
        return this;
    }

    public NfcBean setFoodUsed(float foodUsed) {
        this.foodUsed = foodUsed;
        return this;
    }

    public NfcBean setGatewayCodeNo(int gatewayCodeNo) {
        this.gatewayCodeNo = gatewayCodeNo;
        return this;
    }


    /**
     * A bit mask like warnMsg. For 0x0C, masking with 0x04 or 0x08 gives non-zero, while masking
     * with 0x01 or 0x02 gives zero.
     */
    public NfcBean setGeneralMark(int generalMark) {
        this.generalMark = generalMark;
        return this;
    }

    /**
     * Not checked against setFeedVal, so a configured amount above this maximum is stored without
     * error.
     */
    public NfcBean setMaxFeedVal(int maxFeedVal) {
        this.maxFeedVal = maxFeedVal;
        return this;
    }

    public NfcBean setParityBean(ParityBean parityBean) {
        this.parityBean = parityBean;
        return this;
    }

    public NfcBean setSerialNo(int serialNo) {
        this.serialNo = serialNo;
        return this;
    }

    /**
     * The doubled set in the name comes from the field setFeedVal. The method writes a gram amount
     * and performs no other action.
     */
    public NfcBean setSetFeedVal(int setFeedVal) {
        this.setFeedVal = setFeedVal;
        return this;
    }

    public NfcBean setSowBasicInfo(FeedingbaicBean sowBasicInfo) {
        this.sowBasicInfo = sowBasicInfo;
        return this;
    }

    public NfcBean setSowBasicInfoInt(int sowBasicInfoInt) {
        this.sowBasicInfoInt = sowBasicInfoInt;
        return this;
    }

    public NfcBean setSowBasicInfoN03FInt(int sowBasicInfoN03FInt) {
        this.sowBasicInfoN03FInt = sowBasicInfoN03FInt;
        return this;
    }

    public NfcBean setSowBasicInfoNf03(ParaAfFatBasicInfo sowBasicInfoNf03) {
        this.sowBasicInfoNf03 = sowBasicInfoNf03;
        return this;
    }

    public NfcBean setSowEarMark(FeedingAdjustmentBean sowEarMark) {
        this.sowEarMark = sowEarMark;
        return this;
    }

    public NfcBean setSowEarMarkInt(int sowEarMarkInt) {
        this.sowEarMarkInt = sowEarMarkInt;
        return this;
    }

    public NfcBean setStandardFood(BLanKingBean standardFood) {
        this.standardFood = standardFood;
        return this;
    }

    public NfcBean setStandardFoodInt(int standardFoodInt) {
        this.standardFoodInt = standardFoodInt;
        return this;
    }

    /**
     * Not refreshed automatically when other setters run. Callers must set it themselves if they
     * change the readings and want it to match.
     */
    public NfcBean setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Stored as given. To test a flag, mask the value: for 0x05, (warnMsg & 0x01) != 0 and
     * (warnMsg & 0x04) != 0 are true, while (warnMsg & 0x02) != 0 is false.
     */
    public NfcBean setWarnMsg(int warnMsg) {
        this.warnMsg = warnMsg;
        return this;
    }

    /**
     * Independent of warnMsg: setting one does not update the other, so the text and the bit mask
     * can disagree.
     */
    public NfcBean setWarnMsgStr(String warnMsgStr) {
        this.warnMsgStr = warnMsgStr;
        return this;
    }

    /**
     * A ratio of 0 or a negative value is accepted. Nothing in this class divides by or checks it.
     */
    public NfcBean setWaterFoodRatio(float waterFoodRatio) {
        this.waterFoodRatio = waterFoodRatio;
        return this;
    }

    public NfcBean setWaterUsed(float waterUsed) {
        this.waterUsed = waterUsed;
        return this;
    }

    /**
     * Builds the text from every field through its getter, in declaration order. Nested beans are
     * rendered through their own toString, and null references appear as null.
     */
    @Override
    public String toString() {
        // The labels follow the field spellings exactly, including AfIdInt and the lowercase aF
        // prefix, while the values come from the getters with their uppercase AF names.
        return "NfcBean(afIdNo=" + this.getAfIdNo() + ", afId=" + this.getAfId() + ", serialNo=" + this.getSerialNo() + ", AfIdInt=" + this.getAfIdInt() + ", gatewayCodeNo=" + this.getGatewayCodeNo() + ", afSwVersion=" + this.getAfSwVersion() + ", afDevType=" + this.getAfDevType() + ", afTmp=" + this.getAfTmp() + ", foodUsed=" + this.getFoodUsed() + ", waterUsed=" + this.getWaterUsed() + ", archCnt=" + this.getArchCnt() + ", blankingTimes=" + this.getBlankingTimes() + ", setFeedVal=" + this.getSetFeedVal() + ", maxFeedVal=" + this.getMaxFeedVal() + ", curAdjustFeed=" + this.getCurAdjustFeed() + ", waterFoodRatio=" + this.getWaterFoodRatio() + ", feedTime=" + this.getFeedTime() + ", cleanTime=" + this.getCleanTime() + ", warnMsgStr=" + this.getWarnMsgStr() + ", warnMsg=" + this.getWarnMsg() + ", generalMark=" + this.getGeneralMark() + ", updateTime=" + this.getUpdateTime() + ", sowBasicInfoInt=" + this.getSowBasicInfoInt() + ", sowBasicInfo=" + this.getSowBasicInfo() + ", sowBasicInfoN03FInt=" + this.getSowBasicInfoN03FInt() + ", sowBasicInfoNf03=" + this.getSowBasicInfoNf03() + ", aFFeedCurvePackInt=" + this.getAFFeedCurvePackInt() + ", aFFeedCurvePack=" + this.getAFFeedCurvePack() + ", aFMealCurvePackInt=" + this.getAFMealCurvePackInt() + ", aFMealCurvePack=" + this.getAFMealCurvePack() + ", aFSowBackFatPackInt=" + this.getAFSowBackFatPackInt() + ", aFSowBackFatPack=" + this.getAFSowBackFatPack() + ", aFSowBackFatPackNf02=" + this.getAFSowBackFatPackNf02() + ", aFSowLitterSizeInt=" + this.getAFSowLitterSizeInt() + ", aFSowLitterSize=" + this.getAFSowLitterSize() + ", afGetSowParityInt=" + this.getAfGetSowParityInt() + ", parityBean=" + this.getParityBean() + ", afGetResidueGradeInt=" + this.getAfGetResidueGradeInt() + ", afGetResidueGrade=" + this.getAfGetResidueGrade() + ", feedCurveAdjustInt=" + this.getFeedCurveAdjustInt() + ", feedCurveAdjust=" + this.getFeedCurveAdjust() + ", sowEarMarkInt=" + this.getSowEarMarkInt() + ", sowEarMark=" + this.getSowEarMark() + ", standardFoodInt=" + this.getStandardFoodInt() + ", standardFood=" + this.getStandardFood() + ", afControlInt=" + this.getAfControlInt() + ", afControl=" + this.getAfControl() + ", afControlNf03Int=" + this.getAfControlNf03Int() + ", afControlNF03=" + this.getAfControlNF03() + ", childbirthBeanInt=" + this.getChildbirthBeanInt() + ", childbirthBean=" + this.getChildbirthBean() + ")";
    }

    /**
     * Returns the stored value directly. The reference getters below likewise return the very
     * object that was set, so callers share it rather than receive a copy.
     */
    public int getAfIdNo() {
        return this.afIdNo;
    }

    public int getAfId() {
        return this.afId;
    }

    public int getSerialNo() {
        return this.serialNo;
    }

    public int getAfIdInt() {
        return this.AfIdInt;
    }

    public int getGatewayCodeNo() {
        return this.gatewayCodeNo;
    }

    public float getAfSwVersion() {
        return this.afSwVersion;
    }

    public int getAfDevType() {
        return this.afDevType;
    }

    public float getAfTmp() {
        return this.afTmp;
    }

    public float getFoodUsed() {
        return this.foodUsed;
    }

    public float getWaterUsed() {
        return this.waterUsed;
    }

    public int getArchCnt() {
        return this.archCnt;
    }

    public int getBlankingTimes() {
        return this.blankingTimes;
    }

    public int getSetFeedVal() {
        return this.setFeedVal;
    }

    public int getMaxFeedVal() {
        return this.maxFeedVal;
    }

    public String getCurAdjustFeed() {
        return this.curAdjustFeed;
    }

    public float getWaterFoodRatio() {
        return this.waterFoodRatio;
    }

    public String getFeedTime() {
        return this.feedTime;
    }

    public String getCleanTime() {
        return this.cleanTime;
    }

    public String getWarnMsgStr() {
        return this.warnMsgStr;
    }

    public int getWarnMsg() {
        return this.warnMsg;
    }

    public int getGeneralMark() {
        return this.generalMark;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public int getSowBasicInfoInt() {
        return this.sowBasicInfoInt;
    }

    /**
     * Returns null until setSowBasicInfo has been called with a non-null object, so callers must
     * check before dereferencing.
     */
    public FeedingbaicBean getSowBasicInfo() {
        return this.sowBasicInfo;
    }

    public int getSowBasicInfoN03FInt() {
        return this.sowBasicInfoN03FInt;
    }

    public ParaAfFatBasicInfo getSowBasicInfoNf03() {
        return this.sowBasicInfoNf03;
    }

    public int getAFFeedCurvePackInt() {
        return this.aFFeedCurvePackInt;
    }

    public AfGetFeedCurveBean getAFFeedCurvePack() {
        return this.aFFeedCurvePack;
    }

    public int getAFMealCurvePackInt() {
        return this.aFMealCurvePackInt;
    }

    public AfGetMealCurveBean getAFMealCurvePack() {
        return this.aFMealCurvePack;
    }

    public int getAFSowBackFatPackInt() {
        return this.aFSowBackFatPackInt;
    }

    public BackfatBean getAFSowBackFatPack() {
        return this.aFSowBackFatPack;
    }

    public BackfatNf02Bean getAFSowBackFatPackNf02() {
        return this.aFSowBackFatPackNf02;
    }

    public int getAFSowLitterSizeInt() {
        return this.aFSowLitterSizeInt;
    }

    public SowSizeBean getAFSowLitterSize() {
        return this.aFSowLitterSize;
    }

    public int getAfGetSowParityInt() {
        return this.afGetSowParityInt;
    }

    public ParityBean getParityBean() {
        return this.parityBean;
    }

    public int getAfGetResidueGradeInt() {
        return this.afGetResidueGradeInt;
    }

    public ResidueGradeBean getAfGetResidueGrade() {
        return this.afGetResidueGrade;
    }

    public int getFeedCurveAdjustInt() {
        return this.feedCurveAdjustInt;
    }

    public FeedingAdjustmentBean getFeedCurveAdjust() {
        return this.feedCurveAdjust;
    }

    public int getSowEarMarkInt() {
        return this.sowEarMarkInt;
    }

    public FeedingAdjustmentBean getSowEarMark() {
        return this.sowEarMark;
    }

    public int getStandardFoodInt() {
        return this.standardFoodInt;
    }

    public BLanKingBean getStandardFood() {
        return this.standardFood;
    }

    public int getAfControlInt() {
        return this.afControlInt;
    }

    public AfGetFeedBasicInfoBean getAfControl() {
        return this.afControl;
    }

    public int getAfControlNf03Int() {
        return this.afControlNf03Int;
    }

    public AfGetFeedBasicInfoNF03Bean getAfControlNF03() {
        return this.afControlNF03;
    }

    public int getChildbirthBeanInt() {
        return this.childbirthBeanInt;
    }

    public ChildbirthBean getChildbirthBean() {
        return this.childbirthBean;
    }

    /**
     * Called by equals on the other object. A subclass that overrides this to require its own type
     * makes equals return false against a plain NfcBean from both sides, which keeps equality
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NfcBean;
    }

    /**
     * Returns false at the first difference. It checks all primitives first, then the strings and
     * nested objects. The set of fields checked is exactly the set hashed in hashCode, which keeps
     * equal objects at equal hash codes.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference: every field check is skipped.
        if (o == this) return true;
        // Also rejects null, because null instanceof NfcBean is false.
        if (!(o instanceof NfcBean)) return false;
        final NfcBean other = (NfcBean) o;
        // Asks the other object rather than this one, so a subclass can refuse equality even when
        // this side is a plain NfcBean.
        if (!other.canEqual((Object) this)) return false;
        // Ints are compared with != in declaration order, grouped so every cheap primitive check
        // runs before any nested equals call.
        if (this.getAfIdNo() != other.getAfIdNo()) return false;
        if (this.getAfId() != other.getAfId()) return false;
        if (this.getSerialNo() != other.getSerialNo()) return false;
        if (this.getAfIdInt() != other.getAfIdInt()) return false;
        if (this.getGatewayCodeNo() != other.getGatewayCodeNo()) return false;
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f,
        // matching the bit patterns that hashCode feeds in. With != two NaN readings would never
        // compare equal.
        if (Float.compare(this.getAfSwVersion(), other.getAfSwVersion()) != 0) return false;
        if (this.getAfDevType() != other.getAfDevType()) return false;
        if (Float.compare(this.getAfTmp(), other.getAfTmp()) != 0) return false;
        if (Float.compare(this.getFoodUsed(), other.getFoodUsed()) != 0) return false;
        if (Float.compare(this.getWaterUsed(), other.getWaterUsed()) != 0) return false;
        if (this.getArchCnt() != other.getArchCnt()) return false;
        if (this.getBlankingTimes() != other.getBlankingTimes()) return false;
        if (this.getSetFeedVal() != other.getSetFeedVal()) return false;
        if (this.getMaxFeedVal() != other.getMaxFeedVal()) return false;
        if (Float.compare(this.getWaterFoodRatio(), other.getWaterFoodRatio()) != 0) return false;
        if (this.getWarnMsg() != other.getWarnMsg()) return false;
        if (this.getGeneralMark() != other.getGeneralMark()) return false;
        if (this.getSowBasicInfoInt() != other.getSowBasicInfoInt()) return false;
        if (this.getSowBasicInfoN03FInt() != other.getSowBasicInfoN03FInt()) return false;
        if (this.getAFFeedCurvePackInt() != other.getAFFeedCurvePackInt()) return false;
        if (this.getAFMealCurvePackInt() != other.getAFMealCurvePackInt()) return false;
        if (this.getAFSowBackFatPackInt() != other.getAFSowBackFatPackInt()) return false;
        if (this.getAFSowLitterSizeInt() != other.getAFSowLitterSizeInt()) return false;
        if (this.getAfGetSowParityInt() != other.getAfGetSowParityInt()) return false;
        if (this.getAfGetResidueGradeInt() != other.getAfGetResidueGradeInt()) return false;
        if (this.getFeedCurveAdjustInt() != other.getFeedCurveAdjustInt()) return false;
        if (this.getSowEarMarkInt() != other.getSowEarMarkInt()) return false;
        if (this.getStandardFoodInt() != other.getStandardFoodInt()) return false;
        if (this.getAfControlInt() != other.getAfControlInt()) return false;
        if (this.getAfControlNf03Int() != other.getAfControlNf03Int()) return false;
        if (this.getChildbirthBeanInt() != other.getChildbirthBeanInt()) return false;
        // Null-safe comparison: both null counts as equal, exactly one null as different, and
        // otherwise String.equals decides.
        final Object this$curAdjustFeed = this.getCurAdjustFeed();
        final Object other$curAdjustFeed = other.getCurAdjustFeed();
        if (this$curAdjustFeed == null ? other$curAdjustFeed != null : !this$curAdjustFeed.equals(other$curAdjustFeed))
            return false;
        final Object this$feedTime = this.getFeedTime();
        final Object other$feedTime = other.getFeedTime();
        if (this$feedTime == null ? other$feedTime != null : !this$feedTime.equals(other$feedTime)) return false;
        final Object this$cleanTime = this.getCleanTime();
        final Object other$cleanTime = other.getCleanTime();
        if (this$cleanTime == null ? other$cleanTime != null : !this$cleanTime.equals(other$cleanTime)) return false;
        final Object this$warnMsgStr = this.getWarnMsgStr();
        final Object other$warnMsgStr = other.getWarnMsgStr();
        if (this$warnMsgStr == null ? other$warnMsgStr != null : !this$warnMsgStr.equals(other$warnMsgStr))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        // Nested beans are compared through their own equals. For a type that does not override
        // it, Object.equals is identity, so two separately built but field-identical beans would
        // make the snapshots differ.
        final Object this$sowBasicInfo = this.getSowBasicInfo();
        final Object other$sowBasicInfo = other.getSowBasicInfo();
        if (this$sowBasicInfo == null ? other$sowBasicInfo != null : !this$sowBasicInfo.equals(other$sowBasicInfo))
            return false;
        final Object this$sowBasicInfoNf03 = this.getSowBasicInfoNf03();
        final Object other$sowBasicInfoNf03 = other.getSowBasicInfoNf03();
        if (this$sowBasicInfoNf03 == null ? other$sowBasicInfoNf03 != null : !this$sowBasicInfoNf03.equals(other$sowBasicInfoNf03))
            return false;
        final Object this$aFFeedCurvePack = this.getAFFeedCurvePack();
        final Object other$aFFeedCurvePack = other.getAFFeedCurvePack();
        if (this$aFFeedCurvePack == null ? other$aFFeedCurvePack != null : !this$aFFeedCurvePack.equals(other$aFFeedCurvePack))
            return false;
        final Object this$aFMealCurvePack = this.getAFMealCurvePack();
        final Object other$aFMealCurvePack = other.getAFMealCurvePack();
        if (this$aFMealCurvePack == null ? other$aFMealCurvePack != null : !this$aFMealCurvePack.equals(other$aFMealCurvePack))
            return false;
        final Object this$AFSowBackFatPack = this.getAFSowBackFatPack();
        final Object other$AFSowBackFatPack = other.getAFSowBackFatPack();
        if (this$AFSowBackFatPack == null ? other$AFSowBackFatPack != null : !this$AFSowBackFatPack.equals(other$AFSowBackFatPack))
            return false;
        final Object this$AFSowBackFatPackNf02 = this.getAFSowBackFatPackNf02();
        final Object other$AFSowBackFatPackNf02 = other.getAFSowBackFatPackNf02();
        if (this$AFSowBackFatPackNf02 == null ? other$AFSowBackFatPackNf02 != null : !this$AFSowBackFatPackNf02.equals(other$AFSowBackFatPackNf02))
            return false;
        final Object this$aFSowLitterSize = this.getAFSowLitterSize();
        final Object other$aFSowLitterSize = other.getAFSowLitterSize();
        if (this$aFSowLitterSize == null ? other$aFSowLitterSize != null : !this$aFSowLitterSize.equals(other$aFSowLitterSize))
            return false;
        final Object this$parityBean = this.getParityBean();
        final Object other$parityBean = other.getParityBean();
        if (this$parityBean == null ? other$parityBean != null : !this$parityBean.equals(other$parityBean))
            return false;
        final Object this$afGetResidueGrade = this.getAfGetResidueGrade();
        final Object other$afGetResidueGrade = other.getAfGetResidueGrade();
        if (this$afGetResidueGrade == null ? other$afGetResidueGrade != null : !this$afGetResidueGrade.equals(other$afGetResidueGrade))
            return false;
        final Object this$feedCurveAdjust = this.getFeedCurveAdjust();
        final Object other$feedCurveAdjust = other.getFeedCurveAdjust();
        if (this$feedCurveAdjust == null ? other$feedCurveAdjust != null : !this$feedCurveAdjust.equals(other$feedCurveAdjust))
            return false;
        final Object this$sowEarMark = this.getSowEarMark();
        final Object other$sowEarMark = other.getSowEarMark();
        if (this$sowEarMark == null ? other$sowEarMark != null : !this$sowEarMark.equals(other$sowEarMark))
            return false;
        final Object this$standardFood = this.getStandardFood();
        final Object other$standardFood = other.getStandardFood();
        if (this$standardFood == null ? other$standardFood != null : !this$standardFood.equals(other$standardFood))
            return false;
        final Object this$afControl = this.getAfControl();
        final Object other$afControl = other.getAfControl();
        if (this$afControl == null ? other$afControl != null : !this$afControl.equals(other$afControl)) return false;
        final Object this$afControlNF03 = this.getAfControlNF03();
        final Object other$afControlNF03 = other.getAfControlNF03();
        if (this$afControlNF03 == null ? other$afControlNF03 != null : !this$afControlNF03.equals(other$afControlNF03))
            return false;
        final Object this$childbirthBean = this.getChildbirthBean();
        final Object other$childbirthBean = other.getChildbirthBean();
        if (this$childbirthBean == null ? other$childbirthBean != null : !this$childbirthBean.equals(other$childbirthBean))
            return false;
        // Reached only when every primitive, string and nested field matched.
        return true;
    }

    /**
     * Folds every field into one int, in the same order equals checks them. The multiply-and-add
     * wraps silently on int overflow, which only scrambles the value and never throws.
     */
    @Override
    public int hashCode() {
        // Before each field is added, the running total is multiplied by 59, so the same values in
        // different fields give different totals.
        final int PRIME = 59;
        int result = 1;
        // Worked example: with afIdNo 5 the total becomes 1*59+5 = 64, then afId 2 gives 64*59+2 =
        // 3778. Later steps usually overflow and wrap around.
        result = result * PRIME + this.getAfIdNo();
        result = result * PRIME + this.getAfId();
        result = result * PRIME + this.getSerialNo();
        result = result * PRIME + this.getAfIdInt();
        result = result * PRIME + this.getGatewayCodeNo();
        // Uses the raw float bits, consistent with Float.compare in equals: 0.0f contributes 0,
        // while -0.0f has only the sign bit set, so the two hash differently just as they compare
        // unequal.
        result = result * PRIME + Float.floatToIntBits(this.getAfSwVersion());
        result = result * PRIME + this.getAfDevType();
        result = result * PRIME + Float.floatToIntBits(this.getAfTmp());
        result = result * PRIME + Float.floatToIntBits(this.getFoodUsed());
        result = result * PRIME + Float.floatToIntBits(this.getWaterUsed());
        result = result * PRIME + this.getArchCnt();
        result = result * PRIME + this.getBlankingTimes();
        result = result * PRIME + this.getSetFeedVal();
        result = result * PRIME + this.getMaxFeedVal();
        result = result * PRIME + Float.floatToIntBits(this.getWaterFoodRatio());
        result = result * PRIME + this.getWarnMsg();
        result = result * PRIME + this.getGeneralMark();
        result = result * PRIME + this.getSowBasicInfoInt();
        result = result * PRIME + this.getSowBasicInfoN03FInt();
        result = result * PRIME + this.getAFFeedCurvePackInt();
        result = result * PRIME + this.getAFMealCurvePackInt();
        result = result * PRIME + this.getAFSowBackFatPackInt();
        result = result * PRIME + this.getAFSowLitterSizeInt();
        result = result * PRIME + this.getAfGetSowParityInt();
        result = result * PRIME + this.getAfGetResidueGradeInt();
        result = result * PRIME + this.getFeedCurveAdjustInt();
        result = result * PRIME + this.getSowEarMarkInt();
        result = result * PRIME + this.getStandardFoodInt();
        result = result * PRIME + this.getAfControlInt();
        result = result * PRIME + this.getAfControlNf03Int();
        result = result * PRIME + this.getChildbirthBeanInt();
        final Object $curAdjustFeed = this.getCurAdjustFeed();
        // A null String or bean contributes the constant 43 instead of calling hashCode, so an
        // unset field still moves the total. For example, a null curAdjustFeed adds 43 after the
        // multiply.
        result = result * PRIME + ($curAdjustFeed == null ? 43 : $curAdjustFeed.hashCode());
        final Object $feedTime = this.getFeedTime();
        result = result * PRIME + ($feedTime == null ? 43 : $feedTime.hashCode());
        final Object $cleanTime = this.getCleanTime();
        result = result * PRIME + ($cleanTime == null ? 43 : $cleanTime.hashCode());
        final Object $warnMsgStr = this.getWarnMsgStr();
        result = result * PRIME + ($warnMsgStr == null ? 43 : $warnMsgStr.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $sowBasicInfo = this.getSowBasicInfo();
        // Delegates to the nested bean's hashCode. If a nested object is changed after this
        // NfcBean is put in a HashSet or used as a HashMap key, later lookups can miss it.
        result = result * PRIME + ($sowBasicInfo == null ? 43 : $sowBasicInfo.hashCode());
        final Object $sowBasicInfoNf03 = this.getSowBasicInfoNf03();
        result = result * PRIME + ($sowBasicInfoNf03 == null ? 43 : $sowBasicInfoNf03.hashCode());
        final Object $aFFeedCurvePack = this.getAFFeedCurvePack();
        result = result * PRIME + ($aFFeedCurvePack == null ? 43 : $aFFeedCurvePack.hashCode());
        final Object $aFMealCurvePack = this.getAFMealCurvePack();
        result = result * PRIME + ($aFMealCurvePack == null ? 43 : $aFMealCurvePack.hashCode());
        final Object $AFSowBackFatPack = this.getAFSowBackFatPack();
        result = result * PRIME + ($AFSowBackFatPack == null ? 43 : $AFSowBackFatPack.hashCode());
        final Object $AFSowBackFatPackNf02 = this.getAFSowBackFatPackNf02();
        result = result * PRIME + ($AFSowBackFatPackNf02 == null ? 43 : $AFSowBackFatPackNf02.hashCode());
        final Object $aFSowLitterSize = this.getAFSowLitterSize();
        result = result * PRIME + ($aFSowLitterSize == null ? 43 : $aFSowLitterSize.hashCode());
        final Object $parityBean = this.getParityBean();
        result = result * PRIME + ($parityBean == null ? 43 : $parityBean.hashCode());
        final Object $afGetResidueGrade = this.getAfGetResidueGrade();
        result = result * PRIME + ($afGetResidueGrade == null ? 43 : $afGetResidueGrade.hashCode());
        final Object $feedCurveAdjust = this.getFeedCurveAdjust();
        result = result * PRIME + ($feedCurveAdjust == null ? 43 : $feedCurveAdjust.hashCode());
        final Object $sowEarMark = this.getSowEarMark();
        result = result * PRIME + ($sowEarMark == null ? 43 : $sowEarMark.hashCode());
        final Object $standardFood = this.getStandardFood();
        result = result * PRIME + ($standardFood == null ? 43 : $standardFood.hashCode());
        final Object $afControl = this.getAfControl();
        result = result * PRIME + ($afControl == null ? 43 : $afControl.hashCode());
        final Object $afControlNF03 = this.getAfControlNF03();
        result = result * PRIME + ($afControlNF03 == null ? 43 : $afControlNF03.hashCode());
        final Object $childbirthBean = this.getChildbirthBean();
        result = result * PRIME + ($childbirthBean == null ? 43 : $childbirthBean.hashCode());
        // The result depends on every field, so any setter call that changes a value will usually
        // change the hash as well.
        return result;
    }
}
