/*
 * Builds download clients and wraps each network response body so that every read is counted and
 * reported to a listener. Call getDownLoadHttpClient, pass the client through
 * addProgressResponseListener, then run the request and read its body. The counting happens only
 * as the body is read, on the thread that reads it.
 */
package com.garvemex.app.global.base;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Download progress: a client whose response bodies report each read to an
 * OKHttpCallbackListener.
 */
public class ProgressHelper {

    /**
     * Sets 60-second connect and read timeouts; all other settings keep OkHttp's defaults.
     */
    public static OkHttpClient getDownLoadHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * A copy of client whose responses report progress to listener: onProgress on every read
     * (done once the body is exhausted), then onSuccess; onError when reading fails.
     */
    public static OkHttpClient addProgressResponseListener(OkHttpClient client, OKHttpCallbackListener listener) {
        // newBuilder shares the original client's pool and dispatcher. As a network interceptor,
        // it wraps responses fetched from the network, not ones served from cache.
        return client.newBuilder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
        }).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final OKHttpCallbackListener listener;
        /**
         * Built once on the first call and then reused, so the running total belongs to one
         * stream; a fresh wrapper per call would restart the count at zero.
         */
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, OKHttpCallbackListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            // May be -1 when the length is unknown, and that value is passed to onProgress
            // unchanged.
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long total;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read;
                        try {
                            read = super.read(sink, byteCount);
                        } catch (IOException e) {
                            // The error is reported, then rethrown so that the call still fails
                            // for its caller.
                            listener.onError();
                            throw e;
                        }
                        boolean done = read == -1;
                        if (!done) {
                            total += read;
                        }
                        // Example: a 10-byte body read as 8 then 2 bytes gives
                        // onProgress(8,10,false), then onProgress(10,10,false); the final read
                        // gives onProgress(10,10,true) and then onSuccess.
                        listener.onProgress(total, contentLength(), done);
                        if (done) {
                            listener.onSuccess();
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
