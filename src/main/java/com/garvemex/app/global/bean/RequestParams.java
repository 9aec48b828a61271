/*
 * Plain holder describing one outgoing request.
 */
package com.garvemex.app.global.bean;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {

  public String url; // 请求的url
  public String type; // 请求类型
  public Map<String, Object> params; // 请求参数
  public String tag; // 请求的标识
  public Object object;

  /**
   * Params and tag start non-null; url, type and object start null.
   */
  public RequestParams() {
    params = new HashMap<>();
    tag = "";
  }
}
