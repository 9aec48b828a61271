package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;

/**
 * Reply of auth/login: the session token, the servers the app talks to afterwards (API, H5 pages,
 * files), the server type and the user id.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class LoginResBody extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private String token;
        private String systemUrl;
        private String systemUrlH5;
        private String urlImg;
        private String systemType;
        private String userId;
    }
}
