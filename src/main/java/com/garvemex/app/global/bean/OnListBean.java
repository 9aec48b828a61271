/*
 * Wraps a total count and a list of OnDetails rows; Lombok equality also compares the inherited
 * fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OnListBean extends BaseResponseBean {

    private int total;
    private List<OnDetails> rows;

}
