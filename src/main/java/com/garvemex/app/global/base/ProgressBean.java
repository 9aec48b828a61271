/*
 * Mutable holder for read or write progress, with public fields.
 */
package com.garvemex.app.global.base;

/**
 * @Description：进度实体封装类
 */
public class ProgressBean {
    public boolean done;//当前是否读写完成
    public long contentLength;//需读取或写入数据总字节数
    public long byteReadOrWrite;//当前读取或写入数据字节
}
