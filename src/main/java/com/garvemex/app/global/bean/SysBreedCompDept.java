/*
 * Plain Lombok data holder pairing a company id with a department id and name.
 */
package com.garvemex.app.global.bean;

import lombok.Data;

/**
* 
* @Description: 公司部门
*
 */
@Data
public class SysBreedCompDept{
    /** 主键id */
    private String compId;

    /** 部门id */
    private String deptId;
    
    private String deptName;

}
