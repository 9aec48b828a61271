/*
 * Response bean whose data nests two string-keyed map levels over Twinborn2Bean lists; equality
 * includes inherited fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TwinbornBean extends BaseResponseBean {
    private Map<String, Map<String, List<Twinborn2Bean>>> data;
}
