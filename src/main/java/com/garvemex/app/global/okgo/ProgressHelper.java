package com.garvemex.app.global.okgo;

/**
 * The older name of global.base.ProgressHelper.
 */
public class ProgressHelper extends com.garvemex.app.global.base.ProgressHelper {
}
