package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Reply of the older background re-login (MainActivity.login): only its code is read.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DateBean extends BaseResponseBean {
}
