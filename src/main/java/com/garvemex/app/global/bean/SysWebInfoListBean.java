/*
 * Response bean carrying a list of SysWebInfo entries, compared with inherited base fields
 * included.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SysWebInfoListBean extends BaseResponseBean {

    private List<SysWebInfo> data;
}
