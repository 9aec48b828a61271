/*
 * Response bean carrying a list of RecHairyScanRecord entries as data, plus inherited response
 * fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CodeBean extends BaseResponseBean {
    private List<RecHairyScanRecord> data;
}
