/*
 * Carries a list of RecordList entries; the generated equality also weighs inherited base-class
 * fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class YsthCarListBean extends BaseResponseBean {

    private List<RecordList> data;
}
