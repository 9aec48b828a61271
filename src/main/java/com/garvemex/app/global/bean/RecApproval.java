/*
 * Holds one approval decision with its approver, status, time and remark; the chained Lombok
 * setters return this, so set calls can be strung together.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class RecApproval implements Serializable {
    private String id;
    private String groupId;
    private int approvalStatus;
    private String approvalBy;
    private String nickName;
    private String approvalTime;
    private String remark;
    private String approvalTable;
    private String tableId;
}
