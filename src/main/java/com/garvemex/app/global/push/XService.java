/*
 * Subclasses JCommonService without overriding anything, so JPush's base behaviour applies
 * unchanged.
 */
package com.garvemex.app.global.push;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {

}
