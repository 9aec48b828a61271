package com.garvemex.app.global.base;

/**
 * @Description：OkHttp回调监听
 */
public interface OKHttpCallbackListener {

    /**
     * 请求失败
     */
    void onError();

    /**
     * 请求成功
     */
    void onSuccess();

    /**
     * 请求进度
     *
     * @param byteReadOrWrite 当前读取或写入数据字节
     * @param contentLength   需要读取或写入数据总字节数
     * @param done            是否已读取完成或写入完成
     */
    void onProgress(long byteReadOrWrite, long contentLength, boolean done);
}
