/*
 * Retries a failed OkHttp request on alternate base URLs, shared through one lazily created
 * instance. The URL list is ordered and filled by setUrls. When a request throws IOException,
 * intercept finds the first entry that prefixes the request URL. It swaps that entry for the
 * following one and proceeds again. When no later entry exists, the last exception is rethrown.
 * The list is a synchronized wrapper, and compound reads lock on it, so setUrls from another
 * thread cannot change it mid-lookup.
 */
package com.drarovan.auspicious.net.http;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class KlineUrlInterceptor implements Interceptor {
    private List<String> urls = Collections.synchronizedList(new LinkedList<String>());

    /**
     * Holder idiom: the JVM creates INSTANCE on the first get call, and class initialisation makes
     * that creation thread-safe.
     */
    private static class Holder {
        final static KlineUrlInterceptor INSTANCE = new KlineUrlInterceptor();
    }

    public static KlineUrlInterceptor get() {
        return Holder.INSTANCE;
    }


    public void setUrls(List<String> urls) {
        if (urls == null) return;
        // distinct keeps first occurrences in order, and with no scheduler the subscription runs
        // synchronously, so the list is replaced before setUrls returns.
        Observable.fromIterable(urls)
                .distinct()
                .toList()
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) {
                        synchronized (KlineUrlInterceptor.this.urls) {
                            KlineUrlInterceptor.this.urls.clear();
                            KlineUrlInterceptor.this.urls.addAll(strings);
                        }
                    }
                }, Functions.emptyConsumer());
    }

    public void setUrls(String... urls) {
        setUrls(Arrays.asList(urls));
    }

    /**
     * Returns the live synchronized list; anyone iterating it must hold its lock.
     */
    public List<String> getUrls() {
        return urls;
    }

    private int indexOf(String url) {
        for (int i = 0; i < urls.size(); i++) {
            if (url.startsWith(urls.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private String nextUrl(String url) {
        int i = indexOf(url);
        url = url.replace(urls.get(i), urls.get(i + 1));
        return url;
    }

    private boolean hasNext(String url) {
        int index = indexOf(url);
        if (index >= 0 && index < urls.size() - 1) {
            return true;
        }
        return false;
    }

    private String getUrl(Request request) {
        return request.url().toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 请求失败时依次切换到下一条线路重试
        while (true) {
            try {
                // Calling proceed again after a failure relies on this running as an application
                // interceptor; OkHttp lets network interceptors proceed only once.
                return chain.proceed(request);
            } catch (IOException e) {
                String url = getUrl(request);
                // The list is held while it is read, so a setUrls on another thread can't empty it
                // between hasNext and nextUrl.
                synchronized (urls) {
                    if (hasNext(url)) {
                        String nextUrl = nextUrl(url);
                        request = request.newBuilder().url(nextUrl).build();
                    } else {
                        throw e;
                    }
                }
            }
        }
    }
}
