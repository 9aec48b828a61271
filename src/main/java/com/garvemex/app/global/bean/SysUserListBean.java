/*
 * A response carrying users in data; equality includes inherited response fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SysUserListBean extends BaseResponseBean {
    List<SysUser> data;
}
