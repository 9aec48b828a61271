/*
 * Maps integer payment-status codes to a display label and a color resource; getByCode looks a
 * constant up by its code.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import com.garvemex.app.R;

public enum XKPayStatus {

    ZERO(0, "待付款", R.color.red),

    one(1, "支付成功", R.color.green),

    TOW(2, "支付失败", R.color.red),

    UNKNOWN(-1, "未知", R.color.color333);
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

    XKPayStatus(Integer code, String info, int color) {
        this.code = code;
        this.info = info;

        this.color = color;
    }

    public static XKPayStatus getByCode(int code) {
        for (XKPayStatus paytype1 : XKPayStatus.values()) {
            // getCode returns Integer, but comparing it with an int unboxes it, so values are
            // compared, not references.
            if (paytype1.getCode() == code) {
                return paytype1;
            }
        }
        // Code -1 finds UNKNOWN through the loop; any other unlisted code, such as 5, gives null,
        // so callers must check for null.
        return null; // not found
    }

}
