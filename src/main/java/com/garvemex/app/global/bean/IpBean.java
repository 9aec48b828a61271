/*
 * Response bean with address, ip and the int fields rs and isDomain.
 */
package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class IpBean extends BaseResponseBean {
    private int rs;
    private String address;
    private String ip;
    private int isDomain;
}
