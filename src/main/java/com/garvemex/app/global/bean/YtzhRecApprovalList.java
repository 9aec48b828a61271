/*
 * Response wrapper whose data field carries a list of RecApproval entries.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class YtzhRecApprovalList extends BaseResponseBean {

    private List<RecApproval> data;

}
