/*
 * Holds one page of Rows records on top of BaseResponseBean's fields, with equals and hashCode
 * that also compare those inherited fields. Lombok generates all accessors; each nested Rows also
 * carries a nested Params.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The type Business in page info bean.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class BusinessInPageInfoBean extends BaseResponseBean {

  private int total;
  /**
   * The rows and data lists share the same element type, and each list is set on its own.
   */
  private List<Rows> rows;
  private List<Rows> data;

  /**
   * The type Rows.
   */
  @Data
  public static class Rows {
    private Object searchValue;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
    private Params params;
    private Object createByName;
    private Object updateByName;
    private String deptName;
    private Object groupName;
    private String groupId;
    private String deptId;
    private String id;
    private int carType;
    private String carCode;
    private String inDate;
    private int inCarCount;
    private int eggCount;
    /**
     * Typed as Object, so it holds whatever value is assigned, with no fixed shape.
     */
    private Object businessInDetailList;

    /**
     * The type Params.
     */
    @Data
    public static class Params {

    }
  }
}
