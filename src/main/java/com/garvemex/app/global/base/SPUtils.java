package com.garvemex.app.global.base;

/**
 * The older name of the preferences helper; the methods are those of global.tool.SPUtils.
 */
public class SPUtils extends com.garvemex.app.global.tool.SPUtils {
}
