package com.garvemex.app.global.utitls;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.RelayBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The icon and number helpers of the older pages. getImg(), getImg_rate() and getResult(long)
 * are those of mvc.fragment.iot.group.ImgUtils (by the stored organisation type).
 */
public class ImgUtils extends com.garvemex.app.mvc.fragment.iot.group.ImgUtils {

    /**
     * Stock icon for an organisation type, with the type groups of getImg().
     */
    public static int getImg(String type) {
        switch (group(type)) {
            case 0:
                return R.mipmap.icon_j;
            case 1:
                return R.mipmap.icon_yz;
            case 2:
                return R.mipmap.icon_cll;
            default:
                return R.mipmap.ic_alive_num;
        }
    }

    public static int getImg_rate(String type) {
        switch (group(type)) {
            case 0:
                return R.mipmap.icon_st_j;
            case 1:
                return R.mipmap.icon_st_y;
            case 2:
                return R.mipmap.icon_ctl;
            default:
                return R.mipmap.ic_reta;
        }
    }

    private static int group(String type) {
        if (type == null) {
            return -1;
        }
        switch (type) {
            case "0":
            case "6":
            case "7":
            case "8":
                return 0;
            case "1":
            case "9":
            case "10":
            case "11":
                return 1;
            case "2":
            case "3":
            case "4":
            case "5":
            case "12":
            case "13":
                return 2;
            default:
                return -1;
        }
    }

    /**
     * A measured value, at most two decimals.
     */
    public static String getResult(double value) {
        return BigDecimalUtil.stripTrailingZeros(value, 2);
    }

    /**
     * A head count as getResult(long) shows it.
     */
    public static String getResult10(int count) {
        return getResult((long) count);
    }

    public static String getResult12(int count) {
        return getResult((long) count);
    }

    /**
     * Feed used, at most two decimals.
     */
    public static String getFeed(float feed) {
        return BigDecimalUtil.stripTrailingZeros(feed, 2);
    }

    /**
     * Three animation frames of the device icon named iconName: frame 0 three times when state is
     * "0" or empty (off), else frames 1 to 3. A missing frame falls back to frame 1 (or 0).
     */
    public static int[] getList(String iconName, String state) {
        boolean off = state == null || state.isEmpty() || state.equals("0");
        int[] frames = new int[3];
        for (int i = 0; i < 3; i++) {
            int frame = ResourceTool.resMipmap(iconName + (off ? 0 : i + 1));
            if (frame == 0 && !off) {
                frame = ResourceTool.resMipmap(iconName + "1");
            }
            frames[i] = frame;
        }
        return frames;
    }

    /**
     * One grid item per relay or analog channel: its label, its value and its icon frames.
     */
    public static List<MineBean> getList(List<RelayBean> relays, String tag) {
        List<MineBean> list = new ArrayList<>();
        if (relays == null) {
            return list;
        }
        for (RelayBean relay : relays) {
            String label = relay.getDictLabel() == null ? "" : relay.getDictLabel();
            list.add(new MineBean(getList(relay.getIconName(), relay.getValue()), label, label, relay.getValue()));
        }
        return list;
    }
}
