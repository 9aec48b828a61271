package com.garvemex.app.global.base;

import com.garvemex.app.PackagingConfig;

/**
 * Addresses of the older pages, built on the configured server (PackagingConfig.getUrl()).
 */
public class UrlUtils {

    public static final String login = PackagingConfig.getUrl() + "auth/login";
}
