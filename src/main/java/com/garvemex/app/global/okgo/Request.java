/*
 * Wraps an OkHttp client for the app's JSON API. Each method builds an okhttp3.Request from a
 * RequestParams, using its url, params, tag, type and object fields, executes it, reads a 2xx body
 * through readBody and parses it into the caller's BaseResponseBean subclass with JsonUtils. Most
 * methods return an RxJava Observable that subscribes on Schedulers.io(), so the blocking
 * execute() runs off the subscriber's thread; postThread and postFormThread block their caller
 * instead. Relative URLs are prefixed with the stored "systemUrl" value and most calls send the
 * stored "token" as a Bearer header, both read from SPUtils. When a parsed body carries code 401,
 * those stored values are cleared and LoginActivity is started. downLoad streams a file with
 * progress and keeps its Call in downloadCall so cancleDownloadApp can stop it.
 */
package com.garvemex.app.global.okgo;

import android.content.Intent;
import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.OKHttpCallbackListener;
import com.garvemex.app.global.base.ProgressBean;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.AppInfoBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgoHttp.AppConstant;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.mvc.activity.LoginActivity;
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
import okhttp3.FormBody;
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
     * Media type for every JSON body built here. Its utf-8 charset makes RequestBody.create encode
     * the string as UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Shared by every method except downLoad, and built once in the constructor. cancelAllRequest
     * cancels the calls tracked by this client's dispatcher.
     */
    private OkHttpClient client;
    /**
     * Holds the call from the most recent downLoad subscription. Each new subscription overwrites
     * it, so cancleDownloadApp reaches only the latest download. It stays null until a download
     * has been subscribed.
     */
    private Call downloadCall;

    /**
     * The body text of a 2xx response. It is null when there is no response, when the status is
     * not 2xx (that response's body is closed) or when reading the body fails.
     */
    private static String readBody(Response response) {
        if (response != null) {
            if (response.isSuccessful()) {
                try {
                    // string() reads the whole body into memory and closes it, so the body is
                    // consumed here and cannot be read again.
                    return response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // A non-2xx body is never read, so it is closed here to release the connection.
                // The caller then gets null, the same as for a network failure.
                response.body().close();
            }
        }
        return null;
    }

    /**
     * Both timeouts are 60 seconds. A call that exceeds either throws from execute(), and each
     * method catches that and treats it as a failed call.
     */
    public Request() {
        client = new OkHttpClient.Builder()
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Posts params as JSON and emits the parsed response once. The work runs only when subscribed,
     * and on an io thread.
     */
    public <T extends BaseResponseBean> Observable<T> post(final RequestParams requestParams, final Class<T> clazz) {
        return Observable.just(requestParams)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<RequestParams, Observable<T>>() {
                    @Override
                    public Observable<T> call(RequestParams requestParams) {

                        // Writes into the caller's own params map, so the appInfo entry stays
                        // there after the call. Reusing the same RequestParams just replaces it
                        // with a new AppInfoBean.
                        requestParams.params.put("appInfo", new AppInfoBean());
                        String postBody = JsonUtils.toJson(requestParams.params);
                        RequestBody body = RequestBody.create(JSON, postBody);

                        okhttp3.Request request;


                        // When the tag contains this fixed text, url is used as an absolute
                        // address and no Authorization header is sent.
                        if (requestParams.tag.contains("登陆")) {
                            request = new okhttp3.Request.Builder()
                                    .url(requestParams.url)
                                    .post(body)
                                    .build();
                        } else {
                            // In every other case url is relative. With a stored systemUrl of
                            // "base" and a url of "/list", the request goes to "base/list". When
                            // no token is stored, the header value is "Bearer " followed by
                            // nothing.
                            request = new okhttp3.Request.Builder()
                                    .url(SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url)
                                    .addHeader("Authorization", "Bearer " + SPUtils.getString(BaseApplication.instance, "token", ""))
                                    .post(body)
                                    .build();
                        }


                        // A fresh Call is made for each subscription, because an OkHttp Call can
                        // be executed only once.
                        Call call = client.newCall(request);
                        //同步调用,返回Response,会抛出IO异常
                        Response response = null;
                        try {
                            // Blocks the io thread until the response headers arrive or a timeout
                            // fires.
                            response = call.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On any exception, including a timeout, the toast is shown and
                            // response stays null.
                            ToastUtils.showToast(EnumContent.OVERTIME.getName());
                        }

                        // result is null after a network failure, a non-2xx status or a body read
                        // error, and the steps below still run with that null.
                        String result = readBody(response);


                        // Logs only in debug builds. The logged URL is always built with the
                        // systemUrl prefix.
                        if (AppConstant.IS_DEBUG) {
                            Logger.e("完整请求(%s)(url = %s)", requestParams.tag, SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url);
                            Logger.json(postBody);
                            Logger.e("响应(%s)", requestParams.tag);
                            Logger.json(result);
                        }

                        // The body is parsed here and parsed again for the emitted value. A code
                        // of 401 clears the token, orgId, systemUrl and systemUrlH5 entries, so
                        // later relative requests have neither a base URL nor a token until they
                        // are stored again.
                        if ((JsonUtils.fromJson(result, clazz)) != null) {
                            if (((BaseResponseBean) JsonUtils.fromJson(result, clazz)).getCode() == 401) {
                                Intent intent = new Intent(BaseApplication.instance, LoginActivity.class);
                                SPUtils.putString(BaseApplication.instance, "token", "");
                                SPUtils.putInt(BaseApplication.instance, "orgId", 0);
                                SPUtils.putString(BaseApplication.instance, "systemUrl","");
                                SPUtils.putString(BaseApplication.instance, "systemUrlH5","");
                                // FLAG_ACTIVITY_NEW_TASK is required because the activity is
                                // started from the Application context rather than from an
                                // Activity. CLEAR_TASK drops the screens already in the task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                BaseApplication.instance.startActivity(intent);
                            }
                        }


                        // The parsed bean is emitted even after the 401 handling, so subscribers
                        // still receive it. A null parse result is emitted as a null item, which
                        // RxJava 1 allows.
                        return Observable.just(JsonUtils.fromJson(result, clazz));
                    }
                });
    }

    /**
     * A general request whose HTTP method comes from requestParams.type. Unlike post, it adds no
     * appInfo, and it always uses the systemUrl prefix and the token header.
     */
    public <T extends BaseResponseBean> Observable<T> Object(final RequestParams requestParams, final Class<T> clazz) {
        return Observable.just(requestParams)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<RequestParams, Observable<T>>() {
                    @Override
                    public Observable<T> call(RequestParams requestParams) {

                        // A non-null requestParams.object is sent as the body. Otherwise the
                        // params map is sent.
                        String postBody = null;
                        if (requestParams.object != null) {
                            postBody = JsonUtils.toJson(requestParams.object);
                        } else {
                            postBody = JsonUtils.toJson(requestParams.params);
                        }
                        RequestBody body = RequestBody.create(JSON, postBody);
                        String url = SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url;
                        okhttp3.Request request = null;

                        String token = SPUtils.getString(BaseApplication.instance, "token", "");
                        // The match is on the exact lowercase strings "post", "delete", "put" and
                        // "get". Any other value leaves request null when it reaches newCall.
                        switch (requestParams.type) {
                            case "post":
                                request = new okhttp3.Request.Builder()
                                        .url(url).addHeader("Authorization", "Bearer " + token)
                                        .post(body).build();
                                break;
                            case "delete":
                                request = new okhttp3.Request.Builder()
                                        .url(url).addHeader("Authorization", "Bearer " + token)
                                        .delete(body).build();
                                break;
                            case "put":
                                request = new okhttp3.Request.Builder()
                                        .url(url).addHeader("Authorization", "Bearer " + token)
                                        .put(body).build();
                                break;
                            // GET sends no body. The body built above is still used for logging in
                            // the non-get case only.
                            case "get":
                                request = new okhttp3.Request.Builder()
                                        .url(url).addHeader("Authorization", "Bearer " + token)
                                        .get().build();
                                break;
                        }


                        Call call = client.newCall(request);

                        //同步调用,返回Response,会抛出IO异常
                        Response response = null;
                        try {
                            response = call.execute();
                        } catch (Exception e) {
                            // Besides the toast, this catch sets the interrupt flag on the current
                            // io thread, and response stays null.
                            Thread.currentThread().interrupt();
                            ToastUtils.showToast(EnumContent.OVERTIME.getName());
                            e.printStackTrace();
                        }
                        String result = readBody(response);

                        if (AppConstant.IS_DEBUG) {
                            // A GET has no body to show, so the whole RequestParams is logged as
                            // JSON instead.
                            switch (requestParams.type) {
                                case "get":
                                    Logger.e("完整请求(%s)(url = %s)", requestParams.tag, SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url);
                                    Logger.json(JsonUtils.toJson(requestParams));
                                    Logger.e("响应(%s)%s", requestParams.tag, result);
                                    Logger.json(result);
                                    break;
                                default:
                                    Logger.e("完整请求(%s)(url = %s)", requestParams.tag, SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url);
                                    Logger.json(postBody);
                                    Logger.e("响应(%s)", requestParams.tag);
                                    Logger.json(result);
                                    break;
                            }
                        }

                        // Same 401 handling as in post: clear the stored session values and
                        // restart at LoginActivity as a new task.
                        if ((JsonUtils.fromJson(result, clazz)) != null) {
                            if (((BaseResponseBean) JsonUtils.fromJson(result, clazz)).getCode() == 401) {
                                Intent intent = new Intent(BaseApplication.instance, LoginActivity.class);
                                SPUtils.putString(BaseApplication.instance, "token", "");
                                SPUtils.putInt(BaseApplication.instance, "orgId", 0);
                                SPUtils.putString(BaseApplication.instance, "systemUrl","");
                                SPUtils.putString(BaseApplication.instance, "systemUrlH5","");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                BaseApplication.instance.startActivity(intent);
                            }
                        }


                        return Observable.just(JsonUtils.fromJson(result, clazz));
                    }
                });
    }

    /**
     * Sends params, with appInfo added, as the JSON body of a DELETE to systemUrl plus url, with
     * the token header. Its error handling and 401 handling match post.
     */
    public <T extends BaseResponseBean> Observable<T> delete(final RequestParams requestParams, final Class<T> clazz) {
        return Observable.just(requestParams)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<RequestParams, Observable<T>>() {
                    @Override
                    public Observable<T> call(RequestParams requestParams) {

                        // As in post, this adds the entry to the caller's map.
                        requestParams.params.put("appInfo", new AppInfoBean());
                        String postBody = JsonUtils.toJson(requestParams.params);
                        RequestBody body = RequestBody.create(JSON, postBody);
                        okhttp3.Request request = new okhttp3.Request.Builder()
                                .url(SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url)
                                .addHeader("Authorization", "Bearer " + SPUtils.getString(BaseApplication.instance, "token", ""))
                                .delete(body)
                                .build();
                        Call call = client.newCall(request);

                        //同步调用,返回Response,会抛出IO异常
                        Response response = null;

                        try {
                            response = call.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToast(EnumContent.OVERTIME.getName());
                        }


                        String result = readBody(response);


                        if (AppConstant.IS_DEBUG) {
                            Logger.e("完整请求(%s)(url = %s)", requestParams.tag, SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url);
                            Logger.json(postBody);
                            Logger.e("响应(%s)", requestParams.tag);
                            Logger.json(result);
                        }
                        if ((JsonUtils.fromJson(result, clazz)) != null) {
                            if (((BaseResponseBean) JsonUtils.fromJson(result, clazz)).getCode() == 401) {
                                Intent intent = new Intent(BaseApplication.instance, LoginActivity.class);
                                SPUtils.putString(BaseApplication.instance, "token", "");
                                SPUtils.putInt(BaseApplication.instance, "orgId", 0);
                                SPUtils.putString(BaseApplication.instance, "systemUrl","");
                                SPUtils.putString(BaseApplication.instance, "systemUrlH5","");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                BaseApplication.instance.startActivity(intent);
                            }
                        }


                        return Observable.just(JsonUtils.fromJson(result, clazz));
                    }
                });
    }

    /**
     * Sends params, with appInfo added, as a JSON PUT. The URL decides between two paths that
     * differ in the header, the error handling and the 401 handling.
     */
    public <T extends BaseResponseBean> Observable<T> put(final RequestParams requestParams, final Class<T> clazz) {
        return Observable.just(requestParams)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<RequestParams, Observable<T>>() {
                    @Override
                    public Observable<T> call(RequestParams requestParams) {

                        requestParams.params.put("appInfo", new AppInfoBean());
                        String postBody = JsonUtils.toJson(requestParams.params);

                        // Here the check is on the url containing "login", while post checks the
                        // tag. This path still prefixes systemUrl but sends no Authorization
                        // header.
                        if (requestParams.url.contains("login")) {
                            RequestBody body = RequestBody.create(JSON, postBody);
                            okhttp3.Request request = new okhttp3.Request.Builder()
                                    .url(SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url)
                                    .put(body)
                                    .build();
                            Call call = client.newCall(request);

                            //同步调用,返回Response,会抛出IO异常
                            Response response = null;

                            try {
                                response = call.execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // On failure this path sets the interrupt flag instead of showing
                                // the toast, and response stays null.
                                Thread.currentThread().interrupt();
                            }


                            String result = readBody(response);
                            // Prints the name and value of each entry in request.headers() to
                            // standard output and to LogUtils.
                            for (String key : request.headers().names()) {
                                System.out.println("===name===" + key + "+++value++++" + request.header(key));
                                LogUtils.e("value" + request.header(key));
                            }


                            if (AppConstant.IS_DEBUG) {
                                Logger.e("完整请求(%s)(url = %s)", requestParams.tag, requestParams.url);
                                Logger.json(postBody);
                                Logger.e("响应(%s)", requestParams.tag);
                                Logger.json(result);
                            }

                            // This path returns without the 401 check, so a 401 body here does not
                            // clear the session.
                            return Observable.just(JsonUtils.fromJson(result, clazz));
                        } else {
                            // Every url without "login" goes through the authenticated path, which
                            // handles errors and 401 exactly like post.
                            RequestBody body = RequestBody.create(JSON, postBody);
                            okhttp3.Request request = new okhttp3.Request.Builder()
                                    .url(SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url)
                                    .addHeader("Authorization", "Bearer " + SPUtils.getString(BaseApplication.instance, "token", ""))
                                    .put(body)
                                    .build();
                            Call call = client.newCall(request);

                            //同步调用,返回Response,会抛出IO异常
                            Response response = null;

                            try {
                                response = call.execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast(EnumContent.OVERTIME.getName());
                            }


                            String result = readBody(response);


                            if (AppConstant.IS_DEBUG) {
                                Logger.e("完整请求(%s)(url = %s)", requestParams.tag, SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url);
                                Logger.json(postBody);
                                Logger.e("响应(%s)", requestParams.tag);
                                Logger.json(result);
                            }

                            if ((JsonUtils.fromJson(result, clazz)) != null) {
                                if (((BaseResponseBean) JsonUtils.fromJson(result, clazz)).getCode() == 401) {
                                    Intent intent = new Intent(BaseApplication.instance, LoginActivity.class);
                                    SPUtils.putString(BaseApplication.instance, "token", "");
                                    SPUtils.putInt(BaseApplication.instance, "orgId", 0);
                                    SPUtils.putString(BaseApplication.instance, "systemUrl","");
                                    SPUtils.putString(BaseApplication.instance, "systemUrlH5","");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    BaseApplication.instance.startActivity(intent);
                                }
                            }


                            return Observable.just(JsonUtils.fromJson(result, clazz));
                        }
                    }
                });
    }

    /**
     * Sends params as a query string on a GET to systemUrl plus url, with the token header.
     */
    public <T extends BaseResponseBean> Observable<T> get(final RequestParams requestParams, final Class<T> clazz) {
        return Observable.just(requestParams)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<RequestParams, Observable<T>>() {
                    @Override
                    public Observable<T> call(RequestParams requestParams) {
                        Response response = null;
                        try {
                            // getParams is inside the try, so a null or non-String value in params
                            // throws here and is handled like a failed call. response then stays
                            // null.
                            String paramsStr = getParams(requestParams.params);
                            // The query is added only when paramsStr is non-empty. For params
                            // {b:"2", a:"x y"}, the URL becomes base + url + "?a=x+y&b=2&" + the
                            // AppInfoBean's string form. With empty params, neither the query nor
                            // the appInfo text is appended.
                            okhttp3.Request request = new okhttp3.Request.Builder()
                                    .url(SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url +
                                            (TextUtils.isEmpty(paramsStr) ? "" : ("?" + paramsStr + "&" + new AppInfoBean())))
                                    .get()
                                    .addHeader("Authorization", "Bearer " + SPUtils.getString(BaseApplication.instance, "token", ""))
                                    .build();
                            Call call = client.newCall(request);
                            response = call.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure sets the current thread's interrupt flag and shows no
                            // toast.
                            Thread.currentThread().interrupt();
                        }
                        // After a failure, response is null here and so is result.
                        String result = readBody(response);

                        if (AppConstant.IS_DEBUG) {
                            Logger.e("完整请求(%s)(url = %s)", requestParams.tag, SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url);
                            Logger.json(JsonUtils.toJson(requestParams));
                            Logger.e("响应(%s)%s", requestParams.tag, result);
                            Logger.json(result);
                        }

                        // Same 401 handling as in post, applied to the GET result.
                        if ((JsonUtils.fromJson(result, clazz)) != null) {
                            if (((BaseResponseBean) JsonUtils.fromJson(result, clazz)).getCode() == 401) {
                                Intent intent = new Intent(BaseApplication.instance, LoginActivity.class);
                                SPUtils.putString(BaseApplication.instance, "token", "");
                                SPUtils.putInt(BaseApplication.instance, "orgId", 0);
                                SPUtils.putString(BaseApplication.instance, "systemUrl", "");
                                SPUtils.putString(BaseApplication.instance, "systemUrlH5", "");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                BaseApplication.instance.startActivity(intent);
                            }
                        }

                        return Observable.just(JsonUtils.fromJson(result, clazz));
                    }
                });
    }

    /**
     * A blocking JSON POST that runs on the calling thread, so it must be called off the Android
     * main thread. url is used as an absolute address with no token header. It adds no appInfo and
     * does no 401 handling.
     */
    public <T extends BaseResponseBean> T postThread(final RequestParams requestParams, final Class<T> clazz) {

        String postBody = JsonUtils.toJson(requestParams.params);
        RequestBody body = RequestBody.create(JSON, postBody);
        // No systemUrl prefix is used here, so requestParams.url must already be a full URL.
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(requestParams.url)
                .post(body)
                .build();
        Call call = client.newCall(request);
        //同步调用,返回Response,会抛出IO异常
        Response response = null;

        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result = readBody(response);

        if (AppConstant.IS_DEBUG) {
            Logger.e("完整请求(%s)(url = %s)", requestParams.tag, requestParams.url);
            Logger.json(postBody);
            Logger.e("响应(%s)", requestParams.tag);
            Logger.json(result);
        }

        // A failed call leaves result null before this parse. Whatever JsonUtils returns for that
        // is handed straight to the caller.
        return JsonUtils.fromJson(result, clazz);
    }

    /**
     * Posts params as an application/x-www-form-urlencoded form to an absolute url, with no token
     * header. It does no 401 handling.
     */
    public <T extends BaseResponseBean> Observable<T> postForm(final RequestParams requestParams, final Class<T> clazz) {
        return Observable.just(requestParams)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<RequestParams, Observable<T>>() {
                    @Override
                    public Observable<T> call(RequestParams requestParams) {
                        // FormBody.Builder percent-encodes each key and value as it adds them.
                        FormBody.Builder builder = new FormBody.Builder();
                        for (Map.Entry<String, Object> entry : requestParams.params.entrySet()) {
                            String key = entry.getKey();
                            // Each value is cast to String. A non-String value throws
                            // ClassCastException outside any try, and RxJava's flatMap delivers
                            // that to the subscriber's onError.
                            String value = (String) entry.getValue();
                            builder.add(key, value);
                        }
                        RequestBody body = builder.build();
                        okhttp3.Request request = new okhttp3.Request.Builder()
                                .url(requestParams.url)
                                .post(body)
                                .build();
                        Call call = client.newCall(request);
                        //同步调用,返回Response,会抛出IO异常
                        Response response = null;

                        try {
                            response = call.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        String result = readBody(response);


                        if (AppConstant.IS_DEBUG) {
                            Logger.e("完整请求(%s)(url = %s)", requestParams.tag, requestParams.url);
                            Logger.json(JsonUtils.toJson(requestParams));
                            Logger.e("响应(%s)%s", requestParams.tag, result);
                            Logger.json(result);
                        }

                        // Both a success and a failed call end here. After a failure, result is
                        // null before the parse.
                        return Observable.just(JsonUtils.fromJson(result, clazz));
                    }
                });
    }

    /**
     * The blocking form of postForm, run on the calling thread. A non-String value throws
     * ClassCastException straight to the caller.
     */
    public <T extends BaseResponseBean> T postFormThread(final RequestParams requestParams, final Class<T> clazz) {

        FormBody.Builder builder = new FormBody.Builder();
        // Each entry becomes one form field, in the map's iteration order.
        for (Map.Entry<String, Object> entry : requestParams.params.entrySet()) {
            String key = entry.getKey();
            String value = (String) entry.getValue();
            builder.add(key, value);
        }
        RequestBody body = builder.build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(requestParams.url)
                .post(body)
                .build();
        Call call = client.newCall(request);
        //同步调用,返回Response,会抛出IO异常
        Response response = null;

        try {
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result = readBody(response);


        if (AppConstant.IS_DEBUG) {
            Logger.e("完整请求(%s)(url = %s)", requestParams.tag, requestParams.url);
            Logger.json(JsonUtils.toJson(requestParams));
            Logger.e("响应(%s)", requestParams.tag);
            Logger.json(result);
        }

        // Returns the parsed bean directly, with no Observable wrapper and no 401 check.
        return JsonUtils.fromJson(result, clazz);
    }


    /**
     * 上传文件
     */
    public <T extends BaseResponseBean> Observable<T> upLoadFile(final RequestParams requestParams, final Class<T> clazz) {
        // Uploads params as a multipart form to systemUrl plus url, with the token header. File
        // values become file parts and every other value must be a String.
        return Observable.just(requestParams)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<RequestParams, Observable<T>>() {
                    @Override
                    public Observable<T> call(RequestParams requestParams) {
                        // The FORM type makes the body multipart/form-data, and the builder adds
                        // the boundary.
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        for (Map.Entry<String, Object> entry : requestParams.params.entrySet()) {
                            String key = entry.getKey();
                            Object value = entry.getValue();
                            //如果里面有File对象则是上传文件
                            if (value instanceof File) {
                                File file = (File) value;
                                // The check is only whether ".mp4" appears anywhere in the path. A
                                // match gets a random name such as "0.42.mp4" when Math.random()
                                // returns 0.42.
                                if (file.getPath().contains(".mp4")) {
                                    builder.addFormDataPart(key, Math.random() + ".mp4",
                                            RequestBody.create(MediaType.parse("multipart/form-data"), file));
                                } else {
                                    // The concat with "" yields only the random number's text, for
                                    // example "0.42", with no extension.
                                    builder.addFormDataPart(key, "".concat(Math.random() + ""),
                                            RequestBody.create(MediaType.parse("multipart/form-data"), file));
                                }
                            } else {
                                //普通参数
                                builder.addFormDataPart(key, (String) value);
                            }
                        }
                        // build() needs at least one part, so params must not be empty here.
                        RequestBody body = builder.build();
                        // Header and URL follow the same scheme as post's authenticated path, but
                        // this method has no 401 handling.
                        okhttp3.Request request = new okhttp3.Request.Builder()
                                .addHeader("Authorization", "Bearer " + SPUtils.getString(BaseApplication.instance, "token", ""))
                                .url(SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url)
                                .post(body)
                                .build();
                        Call call = client.newCall(request);
                        //同步调用,返回Response,会抛出IO异常
                        Response response = null;

                        try {
                            response = call.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String responseBody = readBody(response);

                        if (AppConstant.IS_DEBUG) {
                            Logger.e("完整请求(%s)(url = %s)", requestParams.tag, SPUtils.getString(BaseApplication.instance, "systemUrl", "") + requestParams.url);
                            Logger.json(JsonUtils.toJson(requestParams));
                            Logger.e("响应(%s)", requestParams.tag);
                            Logger.json(responseBody);
                        }


                        // The response is first parsed as the caller's class.
                        BaseResponseBean baseBean = JsonUtils.fromJson(responseBody, clazz);
                        if (baseBean != null) {
                            return Observable.just((T) baseBean);
                        } else {
                            try {
                                // When the first parse yields null, the body is parsed as a plain
                                // BaseResponseBean. The cast to T is unchecked under erasure, so
                                // the emitted item may not be an instance of clazz.
                                baseBean = JsonUtils.fromJson(responseBody, BaseResponseBean.class);
                                return Observable.just((T) baseBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                        // Reached only when the fallback parse throws. The subscriber then
                        // receives a null item.
                        return Observable.just(null);
                    }
                });
    }


    /**
     * 下载文件
     */
    public Observable<ProgressBean> downLoad(final String url, final File file) {
        // Observable.create defers all work until subscription, and each subscription starts a new
        // download. Items are delivered on OkHttp's callback threads, not on an Rx scheduler.
        return Observable.create(new Observable.OnSubscribe<ProgressBean>() {
            @Override
            public void call(final Subscriber<? super ProgressBean> subscriber) {

                // One ProgressBean is reused for every progress item and for the final one, so
                // subscribers that keep a reference see its later values.
                final ProgressBean progressBean = new ProgressBean();
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .url(url)
                        .build();
                // This client comes from ProgressHelper, not from the shared client field, and the
                // listener reports the bytes read out of the total content length.
                OkHttpClient clientProgress = ProgressHelper.addProgressResponseListener(ProgressHelper.getDownLoadHttpClient(), new OKHttpCallbackListener() {
                    @Override
                    public void onProgress(long byteRead, long contentLength, boolean done) {
                        progressBean.byteReadOrWrite = byteRead;
                        progressBean.contentLength = contentLength;
                        progressBean.done = done;
                        // Each progress callback emits the same mutated bean.
                        subscriber.onNext(progressBean);
                    }

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                        // A listener error reaches the subscriber as a bare Exception with no
                        // message.
                        subscriber.onError(new Exception());
                    }
                });

                // The call is stored before enqueueing so cancleDownloadApp can cancel it while it
                // is still pending or running.
                downloadCall = clientProgress.newCall(request);
                // enqueue runs the request asynchronously, and the result arrives in one of the
                // two callbacks below.
                downloadCall.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A connection failure or a cancellation ends the stream with onError.
                        subscriber.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        try {
                            // A non-2xx status closes the body and throws. The catch below turns
                            // that into onError with a message such as "HTTP 404".
                            if (!response.isSuccessful()) {
                                response.body().close();
                                throw new IOException("HTTP " + response.code());
                            }
                            is = response.body().byteStream();
                            // FileOutputStream truncates an existing file, so a failed download
                            // leaves a partial file in its place.
                            fos = new FileOutputStream(file);
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                            // The final item is marked done even if the listener already reported
                            // it, and onCompleted follows it.
                            progressBean.done = true;
                            subscriber.onNext(progressBean);
                            subscriber.onCompleted();
                        } catch (IOException e) {
                            e.printStackTrace();
                            subscriber.onError(e);
                        } finally {
                            // Both streams are closed whatever the outcome. Close errors are
                            // ignored so that they cannot raise a second terminal event.
                            try {
                                if (is != null) {
                                    is.close();
                                }
                            } catch (IOException e) {
                            }
                            try {
                                if (fos != null) {
                                    fos.close();
                                }
                            } catch (IOException e) {
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * 取消下载app
     */
    public void cancleDownloadApp() {
        // Cancelling makes OkHttp fail the call, so the subscriber gets onError through onFailure
        // or through an IOException in the read loop.
        if (downloadCall != null) {
            downloadCall.cancel();
        }
    }


    /**
     * Cancels only the calls tracked by this client's dispatcher. A cancelled execute() throws,
     * and each method handles that as a failed call.
     */
    public void cancelAllRequest() {
        client.dispatcher().cancelAll();
    }

    /**
     * Builds a query string from the map. Keys are sorted, values are URL-encoded as UTF-8, and no
     * leading "?" is added.
     */
    public String getParams(Map<String, Object> requestParams) throws UnsupportedEncodingException {
        String paramsStr = "";
        // Sorting by key makes the output independent of the map's iteration order. For example,
        // {b:"2", a:"1"} gives "a=1&b=2".
        List<String> keys = new ArrayList<>(requestParams.keySet());
        Collections.sort(keys);
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // URLEncoder encodes a space as "+" and escapes "&" and "=". Keys are inserted as
            // given. A non-String value throws ClassCastException, and a null value throws
            // NullPointerException.
            String value = URLEncoder.encode((String) requestParams.get(key), "UTF-8");
            // "&" goes only between pairs, so there is no trailing separator. An empty map returns
            // "".
            if (i == keys.size() - 1) {
                paramsStr += key + "=" + value;
            } else {
                paramsStr += key + "=" + value + "&";
            }
        }
        return paramsStr;
    }
}
