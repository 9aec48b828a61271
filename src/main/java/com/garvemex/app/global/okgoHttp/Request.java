/*
 * Sends the app's HTTP calls through OkHttp and hands results back as RxJava 1 Observables:
 * JSON-body calls (post, put, delete), GET calls with sorted query strings, multipart uploads, a
 * short-timeout bare GET, and a file download that streams progress. Each API call reads the token
 * and uuid from SPUtils at call time and resolves relative paths against the stored "systemUrl".
 * It runs the request synchronously, reads the body through readBody, logs it in debug builds and
 * parses it into the caller's class. Most calls then pass the parsed code to setCode, which can
 * log the user out, open code verification or show a toast. The asynchronous variants defer all of
 * this to the io scheduler until subscription.
 */
package com.garvemex.app.global.okgoHttp;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OKHttpCallbackListener;
import com.garvemex.app.global.base.ProgressBean;
import com.garvemex.app.global.base.ProgressHelper;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.tool.AppLogoutUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.CodeVerificationLauncher;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Request {
    /**
     * Media type of the request bodies built by objectHttp and objectHttpSyn.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    //获取用户信息
    private static final String GET_INFO_URL = "system/user/getInfo";
    //登录
    private static final String LOGIN_URL = "auth/login";
    /**
     * Matched as a prefix rather than exactly, so any query that follows the '?' still selects the
     * extra headers.
     */
    private static final String APP_UPDATE_INFO_URL_PREFIX = "system/appUpdateInfo?";
    /**
     * Main client with 60 s connect and read timeouts, used by every API call except getIP;
     * downLoad builds its own client through ProgressHelper.
     */
    private OkHttpClient client = new OkHttpClient.Builder().connectTimeout(60000, TimeUnit.MILLISECONDS)
            .readTimeout(60000, TimeUnit.MILLISECONDS).addInterceptor(new LoggingInterceptor()).build();
    /**
     * Client with 3 s timeouts, used only by getIP, so an unreachable address fails within seconds
     * instead of a minute.
     */
    private OkHttpClient clientIp = new OkHttpClient.Builder().connectTimeout(3000, TimeUnit.MILLISECONDS)
            .readTimeout(3000, TimeUnit.MILLISECONDS).addInterceptor(new LoggingInterceptor()).build();
    /**
     * Written by each downLoad subscription, so it holds only the most recently started download
     * call.
     */
    private Call downloadCall;

    /**
     * The body text of a 2xx response. It is null when there is no response, when the status is
     * not 2xx (that response is closed) or when reading the body fails.
     */
    private static String readBody(Response response) {
        // OkHttp's string() reads the whole body and closes it. Non-2xx responses are closed here
        // so their connection is released even though their body is dropped.
        if (response != null && response.isSuccessful()) {
            try {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response != null) {
            response.close();
        }
        return null;
    }

    private String getRequestUrl(String url) {
        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        return SPUtils.getString(BaseApplication.instance, "systemUrl", "") + url;
    }

    /**
     * The separator depends on whether the base already has a query. For example, "x/list?id=1"
     * with "a=1" becomes "x/list?id=1&a=1&" followed by the string form of a new AppInfo. When
     * params is empty, the base is returned unchanged and no AppInfo text is added.
     */
    private String appendQueryParams(String baseUrl, String params) {
        if (TextUtils.isEmpty(params)) {
            return baseUrl;
        }
        String separator = baseUrl.contains("?") ? "&" : "?";
        return baseUrl + separator + params + "&" + new AppInfo();
    }

    /**
     * Nothing is sent until subscription; the body is then built, sent and parsed on an io thread.
     * requestParams.type chooses the method, and only "post", "put" and "delete" are recognised.
     */
    public <T extends BaseResponseBean> Observable<T> objectHttp(final RequestParams requestParams, final Class<T> clazz) {
        return Observable.just(requestParams).subscribeOn(Schedulers.io()).flatMap(new Func1<RequestParams, Observable<T>>() {
            @Override
            public Observable<T> call(RequestParams requestParams) {
                String json;
                // When both are set, the object takes precedence over the params map.
                if (requestParams.object != null) {
                    json = JsonUtils.toJson(requestParams.object);
                } else {
                    json = JsonUtils.toJson(requestParams.params);
                }
                RequestBody body = RequestBody.create(JSON, json);
                String url = getRequestUrl(requestParams.url);
                String token = SPUtils.getString(BaseApplication.instance, "token", "");
                String uuid = SPUtils.getString(BaseApplication.instance, "uuid", "");
                // The prefix is added even when no token is stored, so the header then carries
                // only "Bearer ".
                token = "Bearer " + token;
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(url).addHeader("Accept-Language", Language.isWebLanguage()).addHeader("Authorization", token).addHeader("pcs", uuid);
                // Receives the unresolved path, because shouldAddClientDebugHeaders compares
                // against relative endpoint strings.
                addClientDebugHeaders(requestBuilder, requestParams.url);
                okhttp3.Request request = null;
                switch (requestParams.type) {
                    case "post":
                        request = requestBuilder.post(body).build();
                        break;
                    case "put":
                        request = requestBuilder.put(body).build();
                        break;
                    case "delete":
                        request = requestBuilder.delete(body).build();
                        break;
                }
                Call call = client.newCall(request);
                Response response = null;
                try {
                    // A network failure is printed and swallowed, so it never reaches onError;
                    // response stays null, readBody returns null and the emitted value is whatever
                    // JsonUtils makes of a null body.
                    response = call.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String responseBody = readBody(response);
                if (AppConstant.IS_DEBUG) {
                    Logger.e("完整请求(%s)(url = %s)", requestParams.tag, url);
                    Logger.json(json);
                    Logger.e("响应(%s)", requestParams.tag);
                    Logger.json(responseBody);
                }
                // Requests whose tag contains the shown text skip code handling, so a 401 from
                // such a call does not trigger a logout.
                if (!requestParams.tag.contains("登录")) {
                    //根据状态码处理登录失效等情况
                    if (JsonUtils.fromJson(responseBody, clazz) != null) {
                        int code = JsonUtils.fromJson(responseBody, clazz).getCode();
                        String msg = JsonUtils.fromJson(responseBody, clazz).getMsg();
                        setCode(code, msg);
                    }
                }
                return Observable.just(JsonUtils.fromJson(responseBody, clazz));
            }
        });
    }

    /**
     * Performs the same steps as objectHttp, but immediately on the calling thread, before the
     * Observable exists. The returned Observable only replays the finished result, and the caller
     * stays blocked for up to the 60 s timeouts.
     */
    public <T extends BaseResponseBean> Observable<T> objectHttpSyn(final RequestParams requestParams, final Class<T> clazz) {
        String json;
        if (requestParams.object != null) {
            json = JsonUtils.toJson(requestParams.object);
        } else {
            json = JsonUtils.toJson(requestParams.params);
        }
        RequestBody body = RequestBody.create(JSON, json);
        String url = getRequestUrl(requestParams.url);
        String token = SPUtils.getString(BaseApplication.instance, "token", "");
        String uuid = SPUtils.getString(BaseApplication.instance, "uuid", "");
        token = "Bearer " + token;
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(url).addHeader("Accept-Language", Language.isWebLanguage()).addHeader("Authorization", token).addHeader("pcs", uuid);
        addClientDebugHeaders(requestBuilder, requestParams.url);
        okhttp3.Request request = null;
        switch (requestParams.type) {
            case "post":
                request = requestBuilder.post(body).build();
                break;
            case "put":
                request = requestBuilder.put(body).build();
                break;
            case "delete":
                request = requestBuilder.delete(body).build();
                break;
        }
        Call call = client.newCall(request);
        Response response = null;
        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String responseBody = readBody(response);
        if (AppConstant.IS_DEBUG) {
            Logger.e("完整请求(%s)(url = %s)", requestParams.tag, url);
            Logger.json(json);
            Logger.e("响应(%s)", requestParams.tag);
            Logger.json(responseBody);
        }
        if (!requestParams.tag.contains("登录")) {
            //根据状态码处理登录失效等情况
            if (JsonUtils.fromJson(responseBody, clazz) != null) {
                int code = JsonUtils.fromJson(responseBody, clazz).getCode();
                String msg = JsonUtils.fromJson(responseBody, clazz).getMsg();
                setCode(code, msg);
            }
        }
        return Observable.just(JsonUtils.fromJson(responseBody, clazz));
    }


    /**
     * Reacts to server-level codes carried in the JSON body. 401 logs out, 1004 starts code
     * verification, and 500 shows a generic toast only when the message is null. Every other code,
     * and a 500 with a message, is left to the caller. The asynchronous methods reach this from an
     * io thread.
     */
    public void setCode(int code, String msg) {
        if (code == 401) {
            AppLogoutUtils.logout(BaseApplication.instance);
        } else if (code == 1004) {
            CodeVerificationLauncher.start(BaseApplication.instance);
        } else if (code == 500) {
            if (msg == null) ToastUtils.showToast(ResourceTool.resString(R.string.系统未知错误请联系管理员));
        }
    }

    /**
     * Synchronous GET that blocks the caller. Any exception while building the query, URL or
     * request is caught, leaving url possibly empty and response null; that case then follows the
     * null-body path.
     */
    public <T extends BaseResponseBean> Observable<T> getSyn(final RequestParams requestParams, final Class<T> clazz) {
        Response response = null;
        String responseBody = null;
        String url = "";
        try {
            String params = getParams(requestParams.params);
            String uuid = SPUtils.getString(BaseApplication.instance, "uuid", "");
            // For example, the path "user/list" with params {b: "x", a: "1"} becomes systemUrl +
            // "user/list?a=1&b=x&" followed by the AppInfo text.
            url = appendQueryParams(getRequestUrl(requestParams.url), params);
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(url).get().addHeader("Accept-Language", Language.isWebLanguage()).addHeader("Authorization", "Bearer " + SPUtils.getString(BaseApplication.instance, "token", "")).addHeader("pcs", uuid);
            addClientDebugHeaders(requestBuilder, requestParams.url);
            okhttp3.Request request = requestBuilder.build();
            response = client.newCall(request).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        responseBody = readBody(response);

        if (AppConstant.IS_DEBUG) {
            Logger.e("完整请求(%s)(url = %s)", requestParams.tag, url);
            Logger.json(JsonUtils.toJson(requestParams));
            Logger.e("响应(%s)%s", requestParams.tag, responseBody);
            Logger.json(responseBody);
        }
        //根据状态码处理登录失效等情况
        if (JsonUtils.fromJson(responseBody, clazz) != null) {
            int code = JsonUtils.fromJson(responseBody, clazz).getCode();
            String msg = JsonUtils.fromJson(responseBody, clazz).getMsg();
            setCode(code, msg);
        }
        return Observable.just(JsonUtils.fromJson(responseBody, clazz));
    }


    /**
     * Asynchronous form of getSyn that runs on an io thread. It also caches the user-info
     * response.
     */
    public <T extends BaseResponseBean> Observable<T> get(final RequestParams requestParams, final Class<T> clazz) {
        return Observable.just(requestParams).subscribeOn(Schedulers.io()).flatMap(new Func1<RequestParams, Observable<T>>() {
            @Override
            public Observable<T> call(RequestParams requestParams) {
                Response response = null;
                String responseBody = null;
                String url = "";
                try {
                    String params = getParams(requestParams.params);
                    String uuid = SPUtils.getString(BaseApplication.instance, "uuid", "");
                    url = appendQueryParams(getRequestUrl(requestParams.url), params);
                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(url).get().addHeader("Accept-Language", Language.isWebLanguage()).addHeader("Authorization", "Bearer " + SPUtils.getString(BaseApplication.instance, "token", "")).addHeader("pcs", uuid);
                    addClientDebugHeaders(requestBuilder, requestParams.url);
                    okhttp3.Request request = requestBuilder.build();
                    response = client.newCall(request).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                responseBody = readBody(response);

                if (AppConstant.IS_DEBUG) {
                    Logger.e("完整请求(%s)(url = %s)", requestParams.tag, url);
                    Logger.json(JsonUtils.toJson(requestParams));
                    Logger.e("响应(%s)%s", requestParams.tag, responseBody);
                    Logger.json(responseBody);
                }
                if (JsonUtils.fromJson(responseBody, clazz) != null) {
                    int code = JsonUtils.fromJson(responseBody, clazz).getCode();
                    String msg = JsonUtils.fromJson(responseBody, clazz).getMsg();
                    setCode(code, msg);
                }
                // The raw getInfo body is cached under "infoBean". When the request failed, the
                // previously cached value is kept.
                if (GET_INFO_URL.equals(requestParams.url) && responseBody != null) {
                    SPUtils.putString(BaseApplication.instance, "infoBean", responseBody);
                }
                return Observable.just(JsonUtils.fromJson(responseBody, clazz));
            }
        });
    }

    /**
     * Adds app and device identification headers only for the user-info, login and app-update
     * endpoints. The outer catch also covers failures while evaluating values such as
     * PackagingConfig.getName().
     */
    private void addClientDebugHeaders(okhttp3.Request.Builder requestBuilder, String url) {
        if (!shouldAddClientDebugHeaders(url)) {
            return;
        }
        try {
            addSafeHeader(requestBuilder, "X-App-Version-Name", "2.8.7v5");
            addSafeHeader(requestBuilder, "X-App-Version-Code", String.valueOf(9994));
            addSafeHeader(requestBuilder, "X-App-Channel", PackagingConfig.getName());
            addSafeHeader(requestBuilder, "X-Platform", "android");
            addSafeHeader(requestBuilder, "X-OS-Version", Build.VERSION.RELEASE);
            addSafeHeader(requestBuilder, "X-API-Level", String.valueOf(Build.VERSION.SDK_INT));
            addSafeHeader(requestBuilder, "X-Device-Brand", Build.BRAND);
            addSafeHeader(requestBuilder, "X-Device-Manufacturer", Build.MANUFACTURER);
            addSafeHeader(requestBuilder, "X-Device-Model", Build.MODEL);
            addSafeHeader(requestBuilder, "X-App-Language", Language.isWebLanguage());
            addSafeHeader(requestBuilder, "X-Package-Name", "com.garvemex.app");
        } catch (Throwable ignored) {
            // Header failures are ignored.
        }
    }

    /**
     * Compares against the raw path handed in by the callers, so an absolute URL to the same
     * endpoint never matches. A null url fails all three tests and returns false.
     */
    private boolean shouldAddClientDebugHeaders(String url) {
        return GET_INFO_URL.equals(url) || LOGIN_URL.equals(url)
                || !TextUtils.isEmpty(url) && url.startsWith(APP_UPDATE_INFO_URL_PREFIX);
    }

    /**
     * Empty or null values are skipped. OkHttp's addHeader rejects values with characters it does
     * not allow in headers, for example in a device model name, and catching that drops just the
     * one header instead of failing the request.
     */
    private void addSafeHeader(okhttp3.Request.Builder requestBuilder, String key, String value) {
        try {
            if (!TextUtils.isEmpty(value)) requestBuilder.addHeader(key, value);
        } catch (Throwable ignored) {
            // Header failures are ignored.
        }
    }

    /**
     * Builds a query string with keys in sorted order. List values are joined with commas without
     * URL-encoding; any other value is cast to String and URL-encoded as UTF-8, so spaces become
     * '+'. For example, {b: "x y", a: ["1", "2"]} gives "a=1,2&b=x+y", and an empty map gives "".
     * A value that is neither a List nor a String throws ClassCastException, and a null value
     * makes URLEncoder throw.
     */
    public String getParams(Map<String, Object> map) throws UnsupportedEncodingException {
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        String prestr = "";
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            Object o = map.get(key);
            if (o instanceof List) {
                prestr = prestr + key + "=" + String.join(",", (List<String>) o) + "&";
            } else {
                prestr = prestr + key + "=" + URLEncoder.encode((String) map.get(key), "UTF-8") + "&";
            }
        }
        // prestr is never null at this point; an empty string means the map had no keys.
        if (prestr == null || prestr.length() <= 0) {
            return prestr;
        }
        // Drops the '&' left after the last pair.
        prestr = prestr.substring(0, prestr.length() - 1);
        return prestr;
    }

    /**
     * Each subscription starts a new asynchronous download of an absolute url into file. The call
     * carries only the token and language headers and is not resolved against "systemUrl".
     * Progress is emitted on OkHttp's threads, and every emission is the same mutable
     * ProgressBean, so subscribers must copy any values they want to keep.
     */
    public Observable<ProgressBean> downLoad(final String url, final File file) {
        return Observable.create(new Observable.OnSubscribe<ProgressBean>() {
            @Override
            public void call(final Subscriber<? super ProgressBean> subscriber) {
                final ProgressBean progressBean = new ProgressBean();
                // The millisecond timestamp only ties together the log lines of one download.
                String requestTag = "DOWNLOAD_" + System.currentTimeMillis();

                // 打印请求开始日志
                if (AppConstant.IS_DEBUG) {
                    Logger.e("下载请求(%s)(url = %s)", requestTag, url);
                }

                // 创建请求
                final okhttp3.Request request = new okhttp3.Request.Builder()
                        .url(url)
                        .addHeader("Authorization", "Bearer " + SPUtils.getString(BaseApplication.instance, "token", ""))
                        .addHeader("Accept-Language", Language.isWebLanguage()).build();

                // 创建带进度监听的 OkHttpClient
                OkHttpClient downloadClient = ProgressHelper.addProgressResponseListener(
                        ProgressHelper.getDownLoadHttpClient(),
                        new OKHttpCallbackListener() {
                            @Override
                            public void onProgress(long currentByte, long totalByte, boolean done) {
                                // 更新进度信息
                                progressBean.byteReadOrWrite = currentByte;
                                progressBean.contentLength = totalByte;
                                progressBean.done = done;

                                // 计算并打印进度百分比
                                int progress = totalByte > 0 ? (int) (100 * currentByte / totalByte) : 0;
                                if (AppConstant.IS_DEBUG) {
                                    Logger.e("下载进度(%s): %d%% (%d/%d bytes)", requestTag, progress, currentByte, totalByte);
                                }
                                subscriber.onNext(progressBean);
                            }

                            @Override
                            public void onSuccess() {
                                if (AppConstant.IS_DEBUG) {
                                    Logger.e("下载成功(%s)", requestTag);
                                }
                            }

                            @Override
                            public void onError() {
                                if (AppConstant.IS_DEBUG) {
                                    Logger.e("下载错误(%s)", requestTag);
                                }
                                // The listener's error carries no cause, so the resulting
                                // exception has no message.
                                subscriber.onError(new Exception());
                            }
                        });

                // 执行异步请求
                downloadCall = downloadClient.newCall(request);
                downloadCall.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (AppConstant.IS_DEBUG) {
                            Logger.e("下载失败(%s): %s", requestTag, e.getMessage());
                        }
                        subscriber.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Non-2xx responses are closed unread and reported with their status, for
                        // example "HTTP 404".
                        if (!response.isSuccessful()) {
                            response.close();
                            subscriber.onError(new IOException("HTTP " + response.code()));
                            return;
                        }
                        InputStream inputStream = null;
                        FileOutputStream fileOutputStream = null;
                        try {
                            // The body is copied in 2 KB chunks.
                            byte[] buf = new byte[2048];
                            int len = 0;

                            inputStream = response.body().byteStream();

                            // Replaces any existing file. A missing parent directory throws
                            // FileNotFoundException, which the IOException catch below turns into
                            // onError.
                            fileOutputStream = new FileOutputStream(file);
                            if (AppConstant.IS_DEBUG) {
                                Logger.e("开始写入文件(%s): %s", requestTag, file.getAbsolutePath());
                            }

                            // 写入文件
                            while ((len = inputStream.read(buf)) != -1) {
                                fileOutputStream.write(buf, 0, len);
                            }
                            fileOutputStream.flush();

                            // A final emission marks the download done whatever the progress
                            // listener last reported, and only then completes.
                            progressBean.done = true;
                            subscriber.onNext(progressBean);
                            subscriber.onCompleted();

                            if (AppConstant.IS_DEBUG) {
                                Logger.e("下载成功(%s): 文件路径 = %s", requestTag, file.getAbsolutePath());
                            }
                        } catch (IOException e) {
                            if (AppConstant.IS_DEBUG) {
                                Logger.e("下载异常(%s): %s", requestTag, e.getMessage());
                                Logger.e("异常堆栈: %s", Log.getStackTraceString(e));
                            }
                            subscriber.onError(e);
                        } finally {
                            // 确保关闭流
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    if (AppConstant.IS_DEBUG) {
                                        Logger.e("关闭输入流失败(%s): %s", requestTag, e.getMessage());
                                    }
                                }
                            }
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException e) {
                                    if (AppConstant.IS_DEBUG) {
                                        Logger.e("关闭输出流失败(%s): %s", requestTag, e.getMessage());
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    //文件上传
    public <T extends BaseResponseBean> Observable<T> upLoadFile(final RequestParams requestParams, final Class<T> clazz) {
        // Builds a multipart form from requestParams.params: File values become file parts named
        // after the file, and every other value must be a String. It posts the form with the token
        // and uuid headers. No client debug headers are added and setCode is not called.
        return Observable.just(requestParams).subscribeOn(Schedulers.io()).flatMap(new Func1<RequestParams, Observable<T>>() {
            @Override
            public Observable<T> call(RequestParams requestParams) {

                //获得MultipartBody.Builder对象实例
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                //遍历出对应参数
                for (Map.Entry<String, Object> item : requestParams.params.entrySet()) {
                    Object inputOject = item.getValue();
                    if (inputOject instanceof File) {
                        File file = (File) inputOject;
                        // Every file part is labelled "multipart/form-data" whatever the file's
                        // real content type.
                        builder.addFormDataPart(item.getKey(), file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    } else {
                        //上传的不是文件
                        builder.addFormDataPart(item.getKey(), (String) inputOject);
                    }
                }

                //创建请求体对象
                MultipartBody multipartBody = builder.build();
                String uuid = SPUtils.getString(BaseApplication.instance, "uuid", "");
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .addHeader("Accept-Language", Language.isWebLanguage())
                        .addHeader("Authorization", "Bearer " + SPUtils.getString(BaseApplication.instance, "token", ""))
                        .addHeader("pcs", uuid)
                        .url(getRequestUrl(requestParams.url))
                        .post(multipartBody)
                        .build();

                //新建一个请求对象
                Call call = client.newCall(request);
                Response response = null;
                try {
                    response = call.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String responseBody = readBody(response);

                if (AppConstant.IS_DEBUG) {
                    Logger.e("完整请求(%s)(url = %s)", requestParams.tag, getRequestUrl(requestParams.url));
                    Logger.json(JsonUtils.toJson(requestParams));
                    Logger.e("响应(%s)", requestParams.tag);
                    Logger.json(responseBody);
                }

                // If the body does not parse into clazz, it is parsed as a plain BaseResponseBean.
                // Because of erasure, that value is passed on as T without any type check at this
                // point.
                T bean = JsonUtils.fromJson(responseBody, clazz);
                if (bean != null) {
                    return Observable.just(bean);
                }
                try {
                    BaseResponseBean data = JsonUtils.fromJson(responseBody, BaseResponseBean.class);
                    return Observable.just((T) data);
                } catch (Exception e) {
                    e.printStackTrace();
                    // RxJava 1 allows a null item, so a parse failure emits null instead of an
                    // error.
                    return Observable.just(null);
                }
            }
        });
    }

    /**
     * Fetches a given absolute url with no auth, language or uuid headers, on the 3 s client. It
     * does no code handling, so only the parsed body or the null-body result reaches the
     * subscriber.
     */
    public <T extends BaseResponseBean> Observable<T> getIP(final RequestParams requestParams, final Class<T> clazz) {
        return Observable.just(requestParams).subscribeOn(Schedulers.io()).flatMap(new Func1<RequestParams, Observable<T>>() {
            @Override
            public Observable<T> call(RequestParams requestParams) {
                Response response = null;
                String responseBody = null;

                try {
                    okhttp3.Request request = new okhttp3.Request.Builder().url(requestParams.url).get().build();
                    response = clientIp.newCall(request).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                    // After any failure, the current io thread's interrupt flag is set as well.
                    Thread.currentThread().interrupt();
                }

                responseBody = readBody(response);

                if (AppConstant.IS_DEBUG) {
                    Logger.e("完整请求(%s)(url = %s)", requestParams.tag, requestParams.url);
                    Logger.json(JsonUtils.toJson(requestParams));
                    Logger.e("响应(%s)%s", requestParams.tag, responseBody);
                    Logger.json(responseBody);
                }

                return Observable.just(JsonUtils.fromJson(responseBody, clazz));
            }
        });
    }
}
