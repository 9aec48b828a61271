package com.garvemex.app.global.okgo;

/**
 * The older name of the JSON helper; the methods are those of global.tool.JsonUtils.
 */
public class JsonUtils extends com.garvemex.app.global.tool.JsonUtils {
}
