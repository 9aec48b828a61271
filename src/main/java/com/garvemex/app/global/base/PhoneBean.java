/*
 * Wraps the organisation's phone list in the common response fields.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Phone numbers of the organisation (system/user/phoneListByOrgId).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PhoneBean extends BaseResponseBean {
    /**
     * One string per number, kept as sent.
     */
    private List<String> data;
}
