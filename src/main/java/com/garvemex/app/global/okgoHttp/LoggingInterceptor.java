/*
 * OkHttp interceptor that times each call and turns I/O failures into a toast. It prints the URL
 * and duration; on an IOException it shows a message chosen by getPreciseErrorMsg on the main
 * thread, then rethrows so the caller still fails.
 */
package com.garvemex.app.global.okgoHttp;

import android.os.Handler;
import android.os.Looper;

import com.garvemex.app.global.tool.ToastUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            long startTime = System.nanoTime();
            okhttp3.Request request = chain.request();

            Response response = chain.proceed(request);

            long endTime = System.nanoTime();
            // Converts nanoseconds to milliseconds, so 250,000,000 ns prints as 250.0 ms.
            long costTime = endTime - startTime;
            String url = response.request().url().toString();
            System.out.println("接口: " + url + "接口响应时间：" + costTime / 1e6D + " ms");

            return response;
        } catch (IOException e) {
            // 捕获IOException异常，进行处理
            String errorMessage = getPreciseErrorMsg(e);
            // 在Android环境下确保Toast在主线程执行
            runOnMainThread(() -> ToastUtils.showToast(errorMessage));
            // 重新抛出异常
            throw e;
        }
    }

    /**
     * Checks the exception types in order, then looks for "closed" in the message, then falls back
     * to a generic text. Only IOException reaches here, so other exceptions pass through intercept
     * without a toast.
     */
    private String getPreciseErrorMsg(IOException e) {
        if (e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络是否正常或域名配置";
        } else if (e instanceof ConnectException) {
            return "无法连接到服务器，请稍后重试";
        } else if (e instanceof SocketTimeoutException) {
            return "请求超时，请检查网络状态或稍后重试";
        } else if (e instanceof NoRouteToHostException) {
            return "网络路由异常，请检查网络设置";
        } else if (e instanceof StreamResetException) {
            return "服务器连接中断，请稍后重试";
        } else if (e.getMessage() != null && e.getMessage().contains("closed")) {
            return "网络连接已关闭，请重新尝试";
        } else {
            return "网络请求失败，请检查网络或稍后重试";
        }
    }

    /**
     * Runs inline on the main looper's thread; any other thread, including one without a looper,
     * posts the task to the main looper and returns at once.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
