/*
 * Response bean wrapping a list of popup dialogs. Equality includes the inherited response fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SysDialogLog extends BaseResponseBean {

    private List<SysDialog> data;

}
