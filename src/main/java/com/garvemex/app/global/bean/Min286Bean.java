/*
 * Holds a parsed server reply whose data part carries two blocks of ventilation settings, each
 * made of a main record, lists of detail and outdoor rows, and a few scalar values. Gson reads a
 * JSON reply into Min286Bean, which exposes a Data holding two ParaGetMinVent21 blocks of the same
 * shape. Every level except ParaMinOut defines equality and hash codes over all of its fields, so
 * whole trees compare by value, and the two row types can be shallow-copied with clone. The
 * objects share no state, and the only order of calls needed is to set fields before reading them.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

/**
 * Top-level reply bean that adds a single data payload to whatever BaseResponseBean carries;
 * equality and hashing cover both the inherited part and the payload.
 */
public class Min286Bean extends BaseResponseBean {

    /**
     * Stays null when the reply has no data object; equals, hashCode and toString all accept a
     * null here.
     */
    private Data data;

    /**
     * Called on the other object inside equals, so a subclass that narrows canEqual can refuse
     * equality in both directions and keep equals symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof Min286Bean;
    }

    @Override
    public boolean equals(final Object o) {
        // An identity match returns at once and skips the field-by-field comparison below.
        if (o == this) return true;
        if (!(o instanceof Min286Bean)) return false;
        final Min286Bean other = (Min286Bean) o;
        // Asking the other side, not this one, is what makes the symmetry check work when exactly
        // one object is a subclass.
        if (!other.canEqual((Object) this)) return false;
        // The inherited fields are compared first through BaseResponseBean, so two beans with
        // equal data but different base values are still unequal.
        if (!super.equals(o)) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        // Null-safe comparison: two null payloads count as equal, and a null against a non-null
        // payload counts as unequal.
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 59 is the multiplier and 43 stands in for a null field, in the same scheme that every
        // equals/hashCode pair in this tree uses.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $data = this.getData();
        // Folds the payload into the inherited hash; for example, a base hash of 1 with a null
        // data gives 1*59+43 = 102.
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the payload is printed, so values held in BaseResponseBean do not appear in this
        // text.
        return "Min286Bean(data=" + this.getData() + ")";
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Payload holding two settings blocks of the same type, read from two separate keys of the
     * reply.
     */
    public static class Data {

        /**
         * The annotation fixes the JSON key for this field whatever naming policy the Gson
         * instance uses.
         */
        @SerializedName("ParaGet_MinVent2_1")
        private ParaGetMinVent21 ParaGet_MinVent2_1;
        /**
         * Same block type as above, reused for the second key; with no annotation, its JSON key
         * comes from the Gson instance's field naming policy.
         */
        private ParaGetMinVent21 ParaGet_OutTemp;

        /**
         * Lets a subclass of Data opt out of equality with plain Data objects.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof Data;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Data)) return false;
            final Data other = (Data) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$ParaGet_MinVent2_1 = this.getParaGet_MinVent2_1();
            final Object other$ParaGet_MinVent2_1 = other.getParaGet_MinVent2_1();
            // Both blocks must match, each compared with ParaGetMinVent21.equals, which in turn
            // walks down into its own nested records and lists.
            if (this$ParaGet_MinVent2_1 == null ? other$ParaGet_MinVent2_1 != null : !this$ParaGet_MinVent2_1.equals(other$ParaGet_MinVent2_1))
                return false;
            final Object this$ParaGet_OutTemp = this.getParaGet_OutTemp();
            final Object other$ParaGet_OutTemp = other.getParaGet_OutTemp();
            if (this$ParaGet_OutTemp == null ? other$ParaGet_OutTemp != null : !this$ParaGet_OutTemp.equals(other$ParaGet_OutTemp))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $ParaGet_MinVent2_1 = this.getParaGet_MinVent2_1();
            // With both blocks null the hash is 1*59+43 = 102, then 102*59+43 = 6061.
            result = result * PRIME + ($ParaGet_MinVent2_1 == null ? 43 : $ParaGet_MinVent2_1.hashCode());
            final Object $ParaGet_OutTemp = this.getParaGet_OutTemp();
            result = result * PRIME + ($ParaGet_OutTemp == null ? 43 : $ParaGet_OutTemp.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Calls each block's toString, so the output nests the full text of the records and
            // lists below.
            return "Min286Bean.Data(ParaGet_MinVent2_1=" + this.getParaGet_MinVent2_1() + ", ParaGet_OutTemp=" + this.getParaGet_OutTemp() + ")";
        }

        public ParaGetMinVent21 getParaGet_OutTemp() {
            return ParaGet_OutTemp;
        }

        public void setParaGet_OutTemp(ParaGetMinVent21 ParaGet_OutTemp) {
            this.ParaGet_OutTemp = ParaGet_OutTemp;
        }

        public ParaGetMinVent21 getParaGet_MinVent2_1() {
            return ParaGet_MinVent2_1;
        }

        public void setParaGet_MinVent2_1(ParaGetMinVent21 ParaGet_MinVent2_1) {
            this.ParaGet_MinVent2_1 = ParaGet_MinVent2_1;
        }

        /**
         * One settings block: a main record, a second main-style record of another type, three row
         * lists, a serial number and a curAlive text, compared field by field in the order they
         * are declared.
         */
        public static class ParaGetMinVent21 {
            private ParaMinVentilateMain paraMinVentilateMain;
            /**
             * ParaMinOut overrides none of equals, hashCode or toString, so this field is compared
             * by reference, hashed by identity and printed with the default Object text.
             */
            private ParaMinOut paraOutTempMain;
            /**
             * Rows of detail values; List.equals compares them element by element in order, so the
             * same rows in another order make two blocks unequal.
             */
            private List<ParaMinVentilateDetailsList> paraMinVentilateDetailsList;
            private List<ParaMinVentilateOutdoorList> paraMinVentilateOutdoorList;
            /**
             * This list reuses the outdoor row type, so each of its entries has the same fields
             * and the same equality as entries of paraMinVentilateOutdoorList.
             */
            private List<ParaMinVentilateOutdoorList> paraOutTempDetailList;
            /**
             * Primitive, so a reply without this key leaves it at 0 rather than null.
             */
            private int serialNo;
            /**
             * Kept as text, so equality is by exact characters: "5" and "05" are different values.
             */
            private String curAlive;

            protected boolean canEqual(final Object other) {
                return other instanceof ParaGetMinVent21;
            }

            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof ParaGetMinVent21)) return false;
                final ParaGetMinVent21 other = (ParaGetMinVent21) o;
                if (!other.canEqual((Object) this)) return false;
                final Object this$paraMinVentilateMain = this.getParaMinVentilateMain();
                final Object other$paraMinVentilateMain = other.getParaMinVentilateMain();
                // Delegates to ParaMinVentilateMain.equals, which compares all of that record's
                // fields.
                if (this$paraMinVentilateMain == null ? other$paraMinVentilateMain != null : !this$paraMinVentilateMain.equals(other$paraMinVentilateMain))
                    return false;
                final Object this$paraOutTempMain = this.getParaOutTempMain();
                final Object other$paraOutTempMain = other.getParaOutTempMain();
                // Because ParaMinOut has no equals of its own, this check only passes when both
                // blocks point to the same ParaMinOut object, or when both are null.
                if (this$paraOutTempMain == null ? other$paraOutTempMain != null : !this$paraOutTempMain.equals(other$paraOutTempMain))
                    return false;
                final Object this$paraMinVentilateDetailsList = this.getParaMinVentilateDetailsList();
                final Object other$paraMinVentilateDetailsList = other.getParaMinVentilateDetailsList();
                // List equality depends on ParaMinVentilateDetailsList.equals for each element,
                // and that method includes curAlive.
                if (this$paraMinVentilateDetailsList == null ? other$paraMinVentilateDetailsList != null : !this$paraMinVentilateDetailsList.equals(other$paraMinVentilateDetailsList))
                    return false;
                final Object this$paraMinVentilateOutdoorList = this.getParaMinVentilateOutdoorList();
                final Object other$paraMinVentilateOutdoorList = other.getParaMinVentilateOutdoorList();
                if (this$paraMinVentilateOutdoorList == null ? other$paraMinVentilateOutdoorList != null : !this$paraMinVentilateOutdoorList.equals(other$paraMinVentilateOutdoorList))
                    return false;
                final Object this$paraOutTempDetailList = this.getParaOutTempDetailList();
                final Object other$paraOutTempDetailList = other.getParaOutTempDetailList();
                if (this$paraOutTempDetailList == null ? other$paraOutTempDetailList != null : !this$paraOutTempDetailList.equals(other$paraOutTempDetailList))
                    return false;
                // Primitive int, so it is compared with != and needs no null handling.
                if (this.getSerialNo() != other.getSerialNo()) return false;
                final Object this$curAlive = this.getCurAlive();
                final Object other$curAlive = other.getCurAlive();
                if (this$curAlive == null ? other$curAlive != null : !this$curAlive.equals(other$curAlive)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $paraMinVentilateMain = this.getParaMinVentilateMain();
                // ParaMinVentilateMain hashes by value, so equal main records add the same amount
                // here.
                result = result * PRIME + ($paraMinVentilateMain == null ? 43 : $paraMinVentilateMain.hashCode());
                final Object $paraOutTempMain = this.getParaOutTempMain();
                // The hash of this field is an identity hash, since ParaMinOut keeps the default,
                // which matches the reference comparison used in equals.
                result = result * PRIME + ($paraOutTempMain == null ? 43 : $paraOutTempMain.hashCode());
                final Object $paraMinVentilateDetailsList = this.getParaMinVentilateDetailsList();
                result = result * PRIME + ($paraMinVentilateDetailsList == null ? 43 : $paraMinVentilateDetailsList.hashCode());
                final Object $paraMinVentilateOutdoorList = this.getParaMinVentilateOutdoorList();
                result = result * PRIME + ($paraMinVentilateOutdoorList == null ? 43 : $paraMinVentilateOutdoorList.hashCode());
                final Object $paraOutTempDetailList = this.getParaOutTempDetailList();
                result = result * PRIME + ($paraOutTempDetailList == null ? 43 : $paraOutTempDetailList.hashCode());
                // The int is added directly with no substitute value; a serialNo of 3 adds 3 after
                // the multiply, and a serialNo of 0 adds nothing.
                result = result * PRIME + this.getSerialNo();
                final Object $curAlive = this.getCurAlive();
                // int arithmetic wraps on overflow after several multiplies by 59, which is
                // harmless for a hash but means the result can be negative.
                result = result * PRIME + ($curAlive == null ? 43 : $curAlive.hashCode());
                return result;
            }

            @Override
            public String toString() {
                // The paraOutTempMain part prints as the class name and identity hash, since
                // ParaMinOut has no toString of its own.
                return "Min286Bean.Data.ParaGetMinVent21(paraMinVentilateMain=" + this.getParaMinVentilateMain() + ", paraOutTempMain=" + this.getParaOutTempMain() + ", paraMinVentilateDetailsList=" + this.getParaMinVentilateDetailsList() + ", paraMinVentilateOutdoorList=" + this.getParaMinVentilateOutdoorList() + ", paraOutTempDetailList=" + this.getParaOutTempDetailList() + ", serialNo=" + this.getSerialNo() + ", curAlive=" + this.getCurAlive() + ")";
            }

            public List<ParaMinVentilateOutdoorList> getParaOutTempDetailList() {
                return paraOutTempDetailList;
            }

            public void setParaOutTempDetailList(List<ParaMinVentilateOutdoorList> paraOutTempDetailList) {
                this.paraOutTempDetailList = paraOutTempDetailList;
            }

            public ParaMinOut getParaOutTempMain() {
                return paraOutTempMain;
            }

            public void setParaOutTempMain(ParaMinOut paraOutTempMain) {
                this.paraOutTempMain = paraOutTempMain;
            }

            /**
             * Returns the stored text as is; it is null when the reply did not carry this key.
             */
            public String getCurAlive() {
                return curAlive;
            }

            /**
             * Stores the reference directly, with no trimming or null check.
             */
            public void setCurAlive(String  curAlive) {
                this.curAlive = curAlive;
            }

            /**
             * Returns the live record, so changes made through it show up in this block's equals
             * and hashCode.
             */
            public ParaMinVentilateMain getParaMinVentilateMain() {
                return paraMinVentilateMain;
            }

            public void setParaMinVentilateMain(ParaMinVentilateMain paraMinVentilateMain) {
                this.paraMinVentilateMain = paraMinVentilateMain;
            }

            /**
             * Returns the stored list itself, not a copy, so callers that add or remove rows
             * change this block's state.
             */
            public List<ParaMinVentilateDetailsList> getParaMinVentilateDetailsList() {
                return paraMinVentilateDetailsList;
            }

            /**
             * Keeps the caller's list reference; later changes to that list are seen here.
             */
            public void setParaMinVentilateDetailsList(List<ParaMinVentilateDetailsList> paraMinVentilateDetailsList) {
                this.paraMinVentilateDetailsList = paraMinVentilateDetailsList;
            }

            public List<ParaMinVentilateOutdoorList> getParaMinVentilateOutdoorList() {
                return paraMinVentilateOutdoorList;
            }

            public void setParaMinVentilateOutdoorList(List<ParaMinVentilateOutdoorList> paraMinVentilateOutdoorList) {
                // Keeps the caller's list reference.
                this.paraMinVentilateOutdoorList = paraMinVentilateOutdoorList;
            }

            public int getSerialNo() {
                return serialNo;
            }

            /**
             * Accepts any int, including negative values; nothing checks the range.
             */
            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            /**
             * Main-style record for the second key. It holds the same kinds of fields as
             * ParaMinVentilateMain but has only getters and setters, with no equality, hashing or
             * text form.
             */
            public static class ParaMinOut {

                /**
                 * Typed as Object, so Gson fills it with whatever generic structure the JSON value
                 * maps to, such as a map, list, string or number.
                 */
                private Object params;
                private int id;
                private int deviceCode;
                private boolean mainFlag;
                /**
                 * Declared boolean here but int in ParaMinVentilateMain, so the JSON value must
                 * suit whichever of the two types receives it.
                 */
                private boolean correctOutdoorTemp;
                /**
                 * Kept as raw text; no parsing or format check is done.
                 */
                private String updateTime;

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                /**
                 * Bean-style "is" getter for a boolean field; it defaults to false when the key is
                 * missing.
                 */
                public boolean isMainFlag() {
                    return mainFlag;
                }

                public void setMainFlag(boolean mainFlag) {
                    this.mainFlag = mainFlag;
                }

                public boolean isCorrectOutdoorTemp() {
                    return correctOutdoorTemp;
                }

                public void setCorrectOutdoorTemp(boolean correctOutdoorTemp) {
                    this.correctOutdoorTemp = correctOutdoorTemp;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }

            /**
             * Outdoor row with value equality and a shallow clone. Its temperature, correction and
             * ratio values are text, and its ids and remark are ints.
             */
            public static class ParaMinVentilateOutdoorList implements Cloneable {

                /**
                 * Untyped payload. equals delegates to its own equals, so a map-shaped value
                 * compares by its entries.
                 */
                private Object params;
                private int id;
                private int deviceCode;
                private int statusId;
                private boolean flag;
                /**
                 * Text values compare by exact characters, so "1.0" and "1" are unequal even if
                 * they denote the same number.
                 */
                private String outdoorTemp;
                private String correctionLevel;
                private String respireRatio;
                /**
                 * An int, unlike the text fields around it, so it is compared with != and added
                 * raw into the hash.
                 */
                private int remark;

                /**
                 * Used by equals on the other row, so a subclass that overrides it can decline
                 * equality symmetrically.
                 */
                protected boolean canEqual(final Object other) {
                    return other instanceof ParaMinVentilateOutdoorList;
                }

                @Override
                public boolean equals(final Object o) {
                    if (o == this) return true;
                    if (!(o instanceof ParaMinVentilateOutdoorList)) return false;
                    final ParaMinVentilateOutdoorList other = (ParaMinVentilateOutdoorList) o;
                    if (!other.canEqual((Object) this)) return false;
                    final Object this$params = this.getParams();
                    final Object other$params = other.getParams();
                    if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
                    if (this.getId() != other.getId()) return false;
                    if (this.getDeviceCode() != other.getDeviceCode()) return false;
                    if (this.getStatusId() != other.getStatusId()) return false;
                    // Booleans compare directly; in hashCode they add 79 for true and 97 for
                    // false, so the two states give different hashes.
                    if (this.isFlag() != other.isFlag()) return false;
                    final Object this$outdoorTemp = this.getOutdoorTemp();
                    final Object other$outdoorTemp = other.getOutdoorTemp();
                    if (this$outdoorTemp == null ? other$outdoorTemp != null : !this$outdoorTemp.equals(other$outdoorTemp))
                        return false;
                    final Object this$correctionLevel = this.getCorrectionLevel();
                    final Object other$correctionLevel = other.getCorrectionLevel();
                    if (this$correctionLevel == null ? other$correctionLevel != null : !this$correctionLevel.equals(other$correctionLevel))
                        return false;
                    final Object this$respireRatio = this.getRespireRatio();
                    final Object other$respireRatio = other.getRespireRatio();
                    if (this$respireRatio == null ? other$respireRatio != null : !this$respireRatio.equals(other$respireRatio))
                        return false;
                    // Remark is compared last; every field takes part in equality, none is left
                    // out.
                    if (this.getRemark() != other.getRemark()) return false;
                    return true;
                }

                @Override
                public int hashCode() {
                    final int PRIME = 59;
                    int result = 1;
                    final Object $params = this.getParams();
                    // A row with every field at its default hashes as 1*59+43 = 102 for params,
                    // then each zero int multiplies by 59 with nothing added.
                    result = result * PRIME + ($params == null ? 43 : $params.hashCode());
                    result = result * PRIME + this.getId();
                    result = result * PRIME + this.getDeviceCode();
                    result = result * PRIME + this.getStatusId();
                    // With a false flag after three zero ints this step gives 102*59*59*59*59 +
                    // 97, wrapping on int overflow as needed.
                    result = result * PRIME + (this.isFlag() ? 79 : 97);
                    final Object $outdoorTemp = this.getOutdoorTemp();
                    result = result * PRIME + ($outdoorTemp == null ? 43 : $outdoorTemp.hashCode());
                    final Object $correctionLevel = this.getCorrectionLevel();
                    result = result * PRIME + ($correctionLevel == null ? 43 : $correctionLevel.hashCode());
                    final Object $respireRatio = this.getRespireRatio();
                    result = result * PRIME + ($respireRatio == null ? 43 : $respireRatio.hashCode());
                    result = result * PRIME + this.getRemark();
                    return result;
                }

                @Override
                public String toString() {
                    // The output lists every field in declaration order, so two rows that print
                    // the same also compare equal when params prints faithfully.
                    return "Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateOutdoorList(params=" + this.getParams() + ", id=" + this.getId() + ", deviceCode=" + this.getDeviceCode() + ", statusId=" + this.getStatusId() + ", flag=" + this.isFlag() + ", outdoorTemp=" + this.getOutdoorTemp() + ", correctionLevel=" + this.getCorrectionLevel() + ", respireRatio=" + this.getRespireRatio() + ", remark=" + this.getRemark() + ")";
                }

                /**
                 * Shallow copy through Object.clone: primitives are copied, while params and the
                 * text fields are shared with the original row.
                 */
                @Override
                public ParaMinVentilateOutdoorList clone() {
                    ParaMinVentilateOutdoorList paraMinVentilateOutdoorList = null;
                    try {
                        // The class implements Cloneable, so Object.clone copies it; the catch
                        // branch would only run, and null be returned, if that interface were
                        // dropped.
                        paraMinVentilateOutdoorList = (ParaMinVentilateOutdoorList) super.clone();
                    } catch (CloneNotSupportedException e) {
                        // Any failure is printed rather than thrown, so a caller would only notice
                        // it through the null result.
                        e.printStackTrace();
                    }
                    // The copy is a new object, so changing its primitive fields leaves the
                    // original untouched, while a mutable params object is still shared.
                    return paraMinVentilateOutdoorList;
                }

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                /**
                 * Zero when the reply did not carry an id, since the field is primitive.
                 */
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public int getStatusId() {
                    return statusId;
                }

                public void setStatusId(int statusId) {
                    this.statusId = statusId;
                }

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                /**
                 * Returned as stored; callers that need a number must parse it, and nothing here
                 * checks that it can be parsed.
                 */
                public String getOutdoorTemp() {
                    return outdoorTemp;
                }

                public void setOutdoorTemp(String outdoorTemp) {
                    this.outdoorTemp = outdoorTemp;
                }

                public String getCorrectionLevel() {
                    return correctionLevel;
                }

                public void setCorrectionLevel(String correctionLevel) {
                    this.correctionLevel = correctionLevel;
                }

                public String getRespireRatio() {
                    return respireRatio;
                }

                public void setRespireRatio(String respireRatio) {
                    this.respireRatio = respireRatio;
                }

                /**
                 * Zero by default, the same value as an explicit remark of 0.
                 */
                public int getRemark() {
                    return remark;
                }

                public void setRemark(int remark) {
                    this.remark = remark;
                }
            }

            /**
             * Main record of the first block, with value equality and hashing but no clone.
             */
            public static class ParaMinVentilateMain {

                private Object params;
                private int id;
                private int deviceCode;
                private boolean mainFlag;
                /**
                 * Declared int here, unlike the boolean of the same name in ParaMinOut, so it is
                 * compared with != and added raw into the hash.
                 */
                private int correctOutdoorTemp;
                private String updateTime;

                protected boolean canEqual(final Object other) {
                    return other instanceof ParaMinVentilateMain;
                }

                @Override
                public boolean equals(final Object o) {
                    if (o == this) return true;
                    if (!(o instanceof ParaMinVentilateMain)) return false;
                    final ParaMinVentilateMain other = (ParaMinVentilateMain) o;
                    if (!other.canEqual((Object) this)) return false;
                    final Object this$params = this.getParams();
                    final Object other$params = other.getParams();
                    // A null params on both sides counts as equal; a null on only one side ends
                    // the comparison as unequal.
                    if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
                    if (this.getId() != other.getId()) return false;
                    if (this.getDeviceCode() != other.getDeviceCode()) return false;
                    // A mismatch in the flag alone is enough to make two records unequal.
                    if (this.isMainFlag() != other.isMainFlag()) return false;
                    if (this.getCorrectOutdoorTemp() != other.getCorrectOutdoorTemp()) return false;
                    final Object this$updateTime = this.getUpdateTime();
                    final Object other$updateTime = other.getUpdateTime();
                    // The timestamp text takes part in equality, so the same settings saved at
                    // another time compare unequal.
                    if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
                        return false;
                    return true;
                }

                @Override
                public int hashCode() {
                    final int PRIME = 59;
                    int result = 1;
                    final Object $params = this.getParams();
                    result = result * PRIME + ($params == null ? 43 : $params.hashCode());
                    result = result * PRIME + this.getId();
                    result = result * PRIME + this.getDeviceCode();
                    // With default fields the running value is 102, then 6018, then 355062; the
                    // false flag then gives 355062*59 + 97 = 20948755.
                    result = result * PRIME + (this.isMainFlag() ? 79 : 97);
                    // A zero correctOutdoorTemp multiplies 20948755 by 59 with nothing added,
                    // giving 1235976545 before updateTime is folded in and the int wraps.
                    result = result * PRIME + this.getCorrectOutdoorTemp();
                    final Object $updateTime = this.getUpdateTime();
                    result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
                    return result;
                }

                @Override
                public String toString() {
                    // Prints the int correctOutdoorTemp, so it shows a number here and never true
                    // or false.
                    return "Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateMain(params=" + this.getParams() + ", id=" + this.getId() + ", deviceCode=" + this.getDeviceCode() + ", mainFlag=" + this.isMainFlag() + ", correctOutdoorTemp=" + this.getCorrectOutdoorTemp() + ", updateTime=" + this.getUpdateTime() + ")";
                }

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                /**
                 * Defaults to false when the key is missing.
                 */
                public boolean isMainFlag() {
                    return mainFlag;
                }

                public void setMainFlag(boolean mainFlag) {
                    this.mainFlag = mainFlag;
                }

                public int getCorrectOutdoorTemp() {
                    return correctOutdoorTemp;
                }

                public void setCorrectOutdoorTemp(int correctOutdoorTemp) {
                    this.correctOutdoorTemp = correctOutdoorTemp;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }

            /**
             * Detail row of day age, weight and two related text values, plus a curAlive text; it
             * has value equality and a shallow clone.
             */
            public static class ParaMinVentilateDetailsList implements Cloneable {

                private Object params;
                private int id;
                private int deviceCode;
                /**
                 * Plain int link field; nothing here checks that it matches the id of any main
                 * record.
                 */
                private int minVentilateId;
                private boolean flag;
                /**
                 * Kept as text, so sorting or comparing rows by this value needs parsing outside
                 * this class.
                 */
                private String dayAge;
                private String weight;
                private String respire;
                private String minVentilate;

                /**
                 * Reads the field declared below; Java allows a method to use a field declared
                 * later in the class.
                 */
                public String getCurAlive() {
                    return curAlive;
                }

                // An int value is accepted but ignored; curAlive is only stored as a String.
                public void setCurAlive(int value) {
                }
                /**
                 * The only setter that stores the value; it keeps the given reference, null
                 * included.
                 */
                public void setCurAlive(String  curAlive) {
                    this.curAlive = curAlive;
                }

                /**
                 * Placed after the accessors but still a normal field that Gson fills and that
                 * equals, hashCode and toString all include.
                 */
                private String curAlive;

                /**
                 * Checked on the other row inside equals, which keeps equality symmetric if a
                 * subclass narrows it.
                 */
                protected boolean canEqual(final Object other) {
                    return other instanceof ParaMinVentilateDetailsList;
                }

                @Override
                public boolean equals(final Object o) {
                    if (o == this) return true;
                    if (!(o instanceof ParaMinVentilateDetailsList)) return false;
                    final ParaMinVentilateDetailsList other = (ParaMinVentilateDetailsList) o;
                    if (!other.canEqual((Object) this)) return false;
                    final Object this$params = this.getParams();
                    final Object other$params = other.getParams();
                    if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
                    if (this.getId() != other.getId()) return false;
                    if (this.getDeviceCode() != other.getDeviceCode()) return false;
                    // The link id is compared as a primitive int.
                    if (this.getMinVentilateId() != other.getMinVentilateId()) return false;
                    if (this.isFlag() != other.isFlag()) return false;
                    final Object this$dayAge = this.getDayAge();
                    final Object other$dayAge = other.getDayAge();
                    // Day age compares as text, so "7" and "07" are unequal.
                    if (this$dayAge == null ? other$dayAge != null : !this$dayAge.equals(other$dayAge)) return false;
                    final Object this$weight = this.getWeight();
                    final Object other$weight = other.getWeight();
                    if (this$weight == null ? other$weight != null : !this$weight.equals(other$weight)) return false;
                    final Object this$respire = this.getRespire();
                    final Object other$respire = other.getRespire();
                    if (this$respire == null ? other$respire != null : !this$respire.equals(other$respire))
                        return false;
                    final Object this$minVentilate = this.getMinVentilate();
                    final Object other$minVentilate = other.getMinVentilate();
                    if (this$minVentilate == null ? other$minVentilate != null : !this$minVentilate.equals(other$minVentilate))
                        return false;
                    final Object this$curAlive = this.getCurAlive();
                    final Object other$curAlive = other.getCurAlive();
                    // curAlive is compared last, so two rows that differ only in this text are
                    // still unequal.
                    if (this$curAlive == null ? other$curAlive != null : !this$curAlive.equals(other$curAlive))
                        return false;
                    return true;
                }

                @Override
                public int hashCode() {
                    final int PRIME = 59;
                    int result = 1;
                    final Object $params = this.getParams();
                    result = result * PRIME + ($params == null ? 43 : $params.hashCode());
                    result = result * PRIME + this.getId();
                    result = result * PRIME + this.getDeviceCode();
                    result = result * PRIME + this.getMinVentilateId();
                    result = result * PRIME + (this.isFlag() ? 79 : 97);
                    final Object $dayAge = this.getDayAge();
                    result = result * PRIME + ($dayAge == null ? 43 : $dayAge.hashCode());
                    final Object $weight = this.getWeight();
                    result = result * PRIME + ($weight == null ? 43 : $weight.hashCode());
                    final Object $respire = this.getRespire();
                    result = result * PRIME + ($respire == null ? 43 : $respire.hashCode());
                    final Object $minVentilate = this.getMinVentilate();
                    result = result * PRIME + ($minVentilate == null ? 43 : $minVentilate.hashCode());
                    final Object $curAlive = this.getCurAlive();
                    // Folding in curAlive last means a row with a null curAlive adds 43 at this
                    // final step.
                    result = result * PRIME + ($curAlive == null ? 43 : $curAlive.hashCode());
                    return result;
                }

                @Override
                public String toString() {
                    // Every field appears in the output, curAlive included.
                    return "Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateDetailsList(params=" + this.getParams() + ", id=" + this.getId() + ", deviceCode=" + this.getDeviceCode() + ", minVentilateId=" + this.getMinVentilateId() + ", flag=" + this.isFlag() + ", dayAge=" + this.getDayAge() + ", weight=" + this.getWeight() + ", respire=" + this.getRespire() + ", minVentilate=" + this.getMinVentilate() + ", curAlive=" + this.getCurAlive() + ")";
                }

                /**
                 * Shallow copy as in the outdoor row: params and the text fields are shared, and
                 * primitives are copied.
                 */
                @Override
                public ParaMinVentilateDetailsList clone() {
                    ParaMinVentilateDetailsList paraMinVentilateDetailsList = null;
                    try {
                        // Cannot fail while the class implements Cloneable; if it did, the catch
                        // below would print the error and the method would return null.
                        paraMinVentilateDetailsList = (ParaMinVentilateDetailsList) super.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    return paraMinVentilateDetailsList;
                }

                /**
                 * Returns the raw text exactly as received.
                 */
                public String getDayAge() {
                    return dayAge;
                }

                public void setDayAge(String dayAge) {
                    this.dayAge = dayAge;
                }

                public String getWeight() {
                    return weight;
                }

                /**
                 * Stores the text as given; no unit or number format is checked.
                 */
                public void setWeight(String weight) {
                    this.weight = weight;
                }

                public String getRespire() {
                    return respire;
                }

                public void setRespire(String respire) {
                    this.respire = respire;
                }

                public String getMinVentilate() {
                    return minVentilate;
                }

                /**
                 * Stores the text as given, null included.
                 */
                public void setMinVentilate(String minVentilate) {
                    this.minVentilate = minVentilate;
                }

                public Object getParams() {
                    return params;
                }

                /**
                 * Accepts any object; the value is shared rather than copied, here and by clone.
                 */
                public void setParams(Object params) {
                    this.params = params;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                /**
                 * Zero when the reply had no such key.
                 */
                public int getMinVentilateId() {
                    return minVentilateId;
                }

                /**
                 * Accepts any int; nothing checks that a record with this id exists.
                 */
                public void setMinVentilateId(int minVentilateId) {
                    this.minVentilateId = minVentilateId;
                }

                /**
                 * Defaults to false; in hashCode it adds 79 when true and 97 when false.
                 */
                public boolean isFlag() {
                    return flag;
                }

                /**
                 * Setting this changes both equals and hashCode, so a row already stored in a
                 * hash-based set should not be changed this way.
                 */
                public void setFlag(boolean flag) {
                    this.flag = flag;
                }
            }
        }
    }
}
