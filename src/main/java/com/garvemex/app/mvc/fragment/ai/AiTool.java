/*
 * Turns code strings from camera reports into the display labels used in the safety list.
 * getWarnType picks a table by cameraType and maps the report codes through it, and
 * getWorkClothesIdsDict maps a work-clothes code to a colour or compliance label.
 */
package com.garvemex.app.mvc.fragment.ai;

public class AiTool {

    /**
     * For cameraType "1" the result joins a vehicle-kind prefix chosen by reportType with an event
     * label chosen by type, and each part that matches no case stays empty. For example,
     * reportType "2" with type "101" gives "巴士-车辆行驶点", while reportType "9" with type "100" gives
     * just "车辆普通检监测".
     */
    public static String getWarnType(String cameraType, String reportType, String type) {
        if (cameraType == null) return "--";
        String content = "";

        if (cameraType.equals("1")) {
            switch (reportType) {
                case "1":
                    content += "普通汽车-";
                    break;
                case "2":
                    content += "巴士-";
                    break;
                case "3":
                    content += "卡车-";
                    break;
                case "4":
                    content += "货车-";
                    break;
                case "5":
                    content += "其他类型车辆-";
                    break;
            }
            switch (type) {
                case "100":
                    content += "车辆普通检监测";
                    break;
                case "101":
                    content += "车辆行驶点";
                    break;
                case "102":
                    content += "洗消流程";
                    break;

            }
        } else if (cameraType.equals("2")) {

            /*
             k_type = 200  人员普通监测
             k_type = 201  越界
             k_type = 202  翻墙
             k_type = 203  转舍
             k_type = 204  串岗
             k_type = 205  离岗
             k_type = 206  工服及工牌不符合规定
             */

            switch (type) {
                // In this branch reportType is ignored and type alone picks the label, so "201"
                // gives "越界"; an unlisted type returns the empty string.
                case "200":
                    content = "人员普通监测";
                    break;
                case "201":
                    content = "越界";
                    break;
                case "202":
                    content = "翻墙";
                    break;
                case "203":
                    content = "转舍";
                    break;
                case "204":
                    content = "串岗";
                    break;
                case "205":
                    content = "离岗";
                    break;
                case "206":
                    content = "工服及工牌不符合规定";
                    break;

            }
        } else if (cameraType.equals("3")) {

        } else if (cameraType.equals("4")) {

            // As with cameraType "2", only type is read. cameraType "3" has no table and, like any
            // unlisted camera type, returns the empty string.
            switch (type) {
                case "400":
                    content = "场区普通监测";
                    break;
                case "401":
                    content = "外来生物识别";
                    break;
                case "402":
                    content = "出猪行为";
                    break;
                case "403":
                    content = "其他越界检测";
                    break;
            }
        }

        return content;
    }

    /**
     * 工服颜色字典：
     * 1  黑色
     * 2  灰色
     * 3  白色
     * 4  红色
     * 6  橙色
     * 7  黄色
     * 8  绿色
     * 9  青色
     * 10  蓝色
     * 11  紫色
     * 997  工服异常
     * 998  工服合规
     * 其余  其他
     */
    public static String getWorkClothesIdsDict(int index) {
        // Codes 5 and 12 to 996 have no case and, like any other unlisted int, fall to default and
        // give "其他"; 998 gives "工服合规". The case order does not matter since each case breaks.
        String color = "";
        switch (index) {
            case 1:
                color = "黑色";
                break;
            case 2:
                color = "灰色";
                break;
            case 3:
                color = "白色";
                break;
            case 4:
                color = "红色";
                break;
            case 998:
                color = "工服合规";
                break;
            case 6:
                color = "橙色";
                break;
            case 7:
                color = "黄色";
                break;
            case 8:
                color = "绿色";
                break;
            case 9:
                color = "青色";
                break;
            case 10:
                color = "蓝色";
                break;
            case 11:
                color = "紫色";
                break;
            case 997:
                color = "工服异常";
                break;
            default:
                color = "其他";
        }
        return color;
    }
}
