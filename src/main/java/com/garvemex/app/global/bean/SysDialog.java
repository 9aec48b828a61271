/*
 * Describes one popup dialog: its display window, page URL, publish date and read count. It has
 * chained setters plus no-argument and all-argument constructors.
 */
package com.garvemex.app.global.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class SysDialog {

    private Long id;
    /** 开始时间 */
    private String startDate;
    /** 结束时间 */
    private String endDate;
    /** 弹窗地址 */
    private String dialogUrl;
    /** 发布时间 */
    private String reportDate;
    /** 读取次数 */
    private int readTimes;

}
