/*
 * Maps integer renewal-status codes (1, 2, 3, 99, 999) to a localized label and a color resource,
 * and getByCode finds a constant by its code. The labels are read through ResourceTool when the
 * enum class is first initialized and are stored in final fields, so they keep the language that
 * was active at that moment.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.ResourceTool;

public enum XKRenewStatus {

    OK(1, ResourceTool.resString(R.string.使用中),
            R.color.green),

    DISABLE(2, ResourceTool.resString(R.string.停用), R.color.color333),

    EXPIRE(3, ResourceTool.resString(R.string.到期), R.color.red),

    END(99, ResourceTool.resString(R.string.结束),
            R.color.color333),

    DELETED(999, ResourceTool.resString(R.string.删除),
            R.color.color333);

    private final Integer code;

    private final String info;

    private final int color;

    public Integer getCode() {
        return this.code;
    }

    public int getColor() {
        return this.color;
    }

    public String getInfo() {
        return this.info;
    }

    XKRenewStatus(Integer code, String info, int color) {
        this.code = code;
        this.info = info;

        this.color = color;
    }

    public static XKRenewStatus getByCode(int code) {
        for (XKRenewStatus paytype1 : XKRenewStatus.values()) {
            // Integer is unboxed against the int argument, so values are compared.
            if (paytype1.getCode() == code) {
                return paytype1;
            }
        }
        // Codes outside 1, 2, 3, 99 and 999 give null, not a fallback constant.
        return null; // not found
    }

}
