/*
 * Response bean carrying one FilesList payload; equality includes inherited response fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class YcFileUploadBean extends BaseResponseBean implements Serializable {

    private FilesList data;

}
