package com.garvemex.app.mvc.fragment.info.approval;

import com.garvemex.app.R;

import java.util.Arrays;

/**
 * Approval state of a layer-farm document (salary, purchase, stock-out): 0 draft, 1 and 2 waiting
 * in approval (the submitter may revoke, the approver pass or reject), 3 passed, 4 rejected and 5
 * revoked (both editable again). Each state has its text and a colour resource, which also serves
 * as its status image.
 */
public enum ApprovalStatusEnum {
    TO_SUBMITTED(0, "待提交", R.color.color333),
    TO_APPROVED(1, "待审批", R.color.colorMain),
    APPROVING(2, "审批中", R.color.colorMain),
    ADOPT(3, "已通过", R.color.green),
    REJECT(4, "已驳回", R.color.red),
    REVOCATION(5, "已撤销", R.color.color333);

    private final Integer code;
    private final String remark;
    private final int color;

    ApprovalStatusEnum(Integer code, String remark, int color) {
        this.code = code;
        this.remark = remark;
        this.color = color;
    }

    public Integer getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    public int getColor() {
        return color;
    }

    public int getImg() {
        return color;
    }

    public static ApprovalStatusEnum getCodeEnum(Integer code) {
        if (code == null) {
            return null;
        }
        return Arrays.stream(ApprovalStatusEnum.values()).filter(e -> e.code.equals(code)).findFirst().orElse(null);
    }
}
