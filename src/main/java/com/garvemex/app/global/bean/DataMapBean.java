/*
 * Response payload whose public data field holds string-keyed values of any type.
 */
package com.garvemex.app.global.bean;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DataMapBean extends BaseResponseBean {

    public Map<String, Object> data;
}
