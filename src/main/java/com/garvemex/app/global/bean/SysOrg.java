/*
 * Response bean wrapping a single department record in its nested Data payload, with hierarchy,
 * contact, breeding-type, status, location and ordering fields. Equality also compares the
 * inherited BaseResponseBean fields, and setters on both levels return their own object so calls
 * can be chained.
 */
package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * lombok.Data is not imported, so the annotation is spelled in full here and on the nested class.
 */
@lombok.Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class SysOrg extends BaseResponseBean {

  Data data;

  @lombok.Data
  @Accessors(chain = true)
  public static class Data {
    private static final long serialVersionUID = 1L;
    
  private String id;

    /** 父部门id */
    private String parentId;

    /** 公司id */
    private String groupId;

    /** 组织id */
    private String orgId;

    /** 祖级列表 */
    private String ancestors;

    /** 部门名称 */
    private String deptName;

    /** 部门类型 */
    private String deptType;

    /** 负责人 */
    private String deptLeader;

    /** 联系电话 */
    private String phone;

    /** 邮箱 */
    private String email;

    /** 养殖类型 */
    private String breedType;

    /** 部门状态:0正常,1停用 */
    private Integer status;

    /** 是否为叶子节点 '0'非叶子节点 '1'叶子节点 */
    private Boolean leafFlag;

    /** 经纬度 */
    private String coordinate;

    /** 经纬度 */
    private String location;

    /** 城市Id */
    private String cityId;

    /** 显示顺序 */
    private Integer orderNum;

    private String orgName;
    
    /**
     * Hand-written setter. Lombok generates no setter where one with the same name already exists,
     * so this and the following setters replace the generated ones. Each keeps the same chaining:
     * it assigns its field and returns this Data.
     */
    public Data setId(String id) {
    	this.id = id;
    	return this;
    }
    
    public Data setParentId(String parentId) {
    	this.parentId = parentId;
    	return this;
    }
    
    public Data setGroupId(String groupId) {
    	this.groupId = groupId;
    	return this;
    }
    
    public Data setOrgId(String orgId) {
    	this.orgId = orgId;
    	return this;
    }
    
    public Data setAncestors(String ancestors) {
    	this.ancestors = ancestors;
    	return this;
    }
    
    public Data setDeptName(String deptName) {
    	this.deptName = deptName;
    	return this;
    }
    
    public Data setDeptType(String deptType) {
    	this.deptType = deptType;
    	return this;
    }
    
    public Data setDeptLeader(String deptLeader) {
    	this.deptLeader = deptLeader;
    	return this;
    }
    
    public Data setPhone(String phone) {
    	this.phone = phone;
    	return this;
    }
    
    public Data setEmail(String email) {
    	this.email = email;
    	return this;
    }
    
    public Data setBreedType(String breedType) {
    	this.breedType = breedType;
    	return this;
    }
    
    public Data setStatus(Integer status) {
    	this.status = status;
    	return this;
    }
    
    /**
     * Boxed, so null remains possible as a third state besides true and false.
     */
    public Data setLeafFlag(Boolean leafFlag) {
    	this.leafFlag = leafFlag;
    	return this;
    }
    
    public Data setCoordinate(String coordinate) {
    	this.coordinate = coordinate;
    	return this;
    }
    
    public Data setLocation(String location) {
    	this.location = location;
    	return this;
    }
    
    public Data setCityId(String cityId) {
    	this.cityId = cityId;
    	return this;
    }
    
    /**
     * Boxed like status, so an unset order is null rather than zero.
     */
    public Data setOrderNum(Integer orderNum) {
    	this.orderNum = orderNum;
    	return this;
    }
    
    public Data setOrgName(String orgName) {
    	this.orgName = orgName;
    	return this;
    }
  }

}
