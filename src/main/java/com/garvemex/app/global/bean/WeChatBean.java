/*
 * Declares no members, so it carries only what the inherited response base defines.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

public class WeChatBean extends BaseResponseBean {
}
