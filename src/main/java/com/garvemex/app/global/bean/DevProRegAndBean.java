/*
 * Gson-mapped response model holding a data object with two instances of one nested type; each
 * carries two lists of register entries, an outbreak section borrowed from CallBreakBean's nested
 * types, and a serial number. Lombok generates accessors, and equals/hashCode also include
 * BaseResponseBean's fields.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class DevProRegAndBean extends BaseResponseBean {
  private Data data;

  @lombok.Data
  public static class Data {
    @SerializedName("ParaGet_DevProRegAndOutBreak")
    private ParaGetDevProRegAndOutBreak ParaGet_DevProRegAndOutBreak;
    /**
     * Without SerializedName this field maps under Gson's default naming to the JSON key spelled
     * exactly like the field.
     */
    private ParaGetDevProRegAndOutBreak ParaGet_DevProRegAndOutBreak2;

    @lombok.Data
    public static class ParaGetDevProRegAndOutBreak implements Serializable {
      private List<ParaProRegList> paraProRegList;
      private List<ParaProRegList> paraProReg2List;
      private CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak paraOutBreak;
      /**
       * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a string, a
       * Double or a map.
       */
      private Object serialNo;

      @lombok.Data
      public static class ParaProRegList implements Serializable {
        /**
         * Untyped like serialNo, so its contents are not checked when parsed.
         */
        private Object params;
        private int id;
        private int deviceCode;
        private int proType;
        private int type;
        private String addr;
        private String unit;
        private int serialPortCheck;
        private int serialPortStop;
        private int serialPortData;
        private String serialPortNum;
        private int serialPortBaudRate;
        private String registerAddr;
        private int codingFormat;
        private int storageFormat;
        private String decimalPlaces;
        private String registerLength;
        private String updateTime;
        private int mainId;
        private int num;
      }
    }
  }

}
