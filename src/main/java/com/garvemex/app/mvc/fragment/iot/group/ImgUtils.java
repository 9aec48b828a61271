/*
 * Picks statistic icons and formats counts according to the organisation type in the stored
 * InfoBean. Both icon methods sort the type string into the same groups: 0/6/7/8, 1/9/10/11, and 2
 * to 5 plus 12/13. They fall back to a default icon when the bean or type is missing or matches no
 * group. getResult reads the same stored type to decide whether to shorten large numbers.
 */
package com.garvemex.app.mvc.fragment.iot.group;

import android.text.TextUtils;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.SPUtils;

public class ImgUtils {
    /**
     * Icon for the head-count statistic. For example, type "9" gives icon_yz and type "14" gives
     * ic_alive_num.
     */
    public static int getImg(){
        InfoBean infoBean = SPUtils.getInfoBean(BaseApplication.instance);
        if (infoBean != null) {
            String type = "";
            if (infoBean != null && infoBean.getData() != null && infoBean.getData().getOrgInfo() != null) {//判断用户类型显示不同图标
                type = infoBean.getData().getOrgInfo().getType();
            }
            if ("0".equals(type) || "6".equals(type) || "7".equals(type) || "8".equals(type)) {
                return  R.mipmap.icon_j;
            } else if ("1".equals(type) || "9".equals(type) || "10".equals(type) || "11".equals(type)) {
                return  R.mipmap.icon_yz;
            } else if ("2".equals(type) || "3".equals(type) || "4".equals(type) || "5".equals(type)
                    || "12".equals(type) || "13".equals(type)) {//存栏量
                return  R.mipmap.icon_cll;
            } else {
                return  R.mipmap.ic_alive_num;
            }
        } else {
            return  R.mipmap.ic_alive_num;
        }
    }

    /**
     * Uses the same grouping as getImg but returns the rate-statistic icons, with ic_reta as the
     * fallback.
     */
    public static int getImg_rate(){
        InfoBean infoBean = SPUtils.getInfoBean(BaseApplication.instance);
        if (infoBean != null) {
            String type = "";
            if (infoBean != null && infoBean.getData() != null && infoBean.getData().getOrgInfo() != null) {//判断用户类型显示不同图标
                type = infoBean.getData().getOrgInfo().getType();
            }
            if ("0".equals(type) || "6".equals(type) || "7".equals(type) || "8".equals(type)) {
                return  R.mipmap.icon_st_j;
            } else if ("1".equals(type) || "9".equals(type) || "10".equals(type) || "11".equals(type)) {
                return  R.mipmap.icon_st_y;
            } else if ("2".equals(type) || "3".equals(type) || "4".equals(type) || "5".equals(type)
                    || "12".equals(type) || "13".equals(type)) {
                return  R.mipmap.icon_ctl;
            } else {
                return  R.mipmap.ic_reta;
            }
        } else {
            return  R.mipmap.ic_reta;
        }
    }

    /**
     * Formats a count for display, reading the type from storage again on every call.
     */
    public static String getResult(long content) {
        InfoBean infoBean = SPUtils.getInfoBean(BaseApplication.instance);
        String type = "";
        if (infoBean != null && infoBean.getData() != null && infoBean.getData().getOrgInfo() != null) {//判断用户类型
            type = infoBean.getData().getOrgInfo().getType();
        }
        // Organisation type "2" sees the exact number, with no scaling.
        if (!TextUtils.isEmpty(type) && "2".equals(type)) {
            return String.valueOf(content);
        } else
        if (content > 0) {
            // Only values above 10000 are shown in units of ten thousand with a W suffix. For
            // example, 123456 becomes 12.3456, which BigDecimalUtil scales to two decimals, while
            // exactly 10000 stays "10000".
            if (content > 10000) {
                return BigDecimalUtil.stripTrailingZeros(content * 1.0 / 10000, 2) + "W";
            } else {
                return content + "";
            }
        } else {
            // Zero and negative values are also divided by 10000 and formatted to two decimals,
            // but get no suffix. For example, -5000 becomes -0.5 before formatting.
            return BigDecimalUtil.stripTrailingZeros(content * 1.0 / 10000,2) + "";
        }
    }
}
