/*
 * Response body whose payload is a list of boxed Integers, so its elements may be null.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IntBean extends BaseResponseBean {

    private List<Integer> data;
}
