/*
 * Walks a deduplicated, ordered list of addresses and checks each one only by a DNS lookup of its
 * host, on a fresh thread. A failed lookup moves to the next entry on another new thread, until
 * one resolves and onSuccess receives it, or the list runs out and onFail fires. setURLCallBack
 * must be called first, and both callbacks run on the worker thread.
 */
package com.drarovan.auspicious.net.http;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class APIDetection {
    private URLCallBack urlCallBack;
    private List<String> depositUrls = new ArrayList<>();

    public void setURLCallBack(URLCallBack urlCallBack) {
        this.urlCallBack = urlCallBack;
    }

    /**
     * Keeps the order of first occurrence; a null list leaves the list empty.
     */
    public APIDetection(List<String> urlList) {
        if (urlList == null) return;
        depositUrls.clear();
        for (final String url : urlList) {
            if (!depositUrls.contains(url)) {
                depositUrls.add(url);
            }
        }
    }

    //检查域名是否可用
    public void isNormalURL(final String urlAddress) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String urlString = urlAddress.replace("https://", "").replace("wss://", "").replace("http://", "").replace("ws://", "");
                try {
                    String hostAndPort = urlString.split("/")[0];
                    // Only the host is looked up; a port after it is dropped.
                    InetAddress inetAddress = InetAddress.getByName(hostAndPort.replaceAll(":\\d+$", ""));
                    inetAddress.getHostAddress();
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                    if (hasNext(urlAddress)) {
                        nextNormalURL(urlAddress);
                    } else {
                        // An address not in the list has no next entry, so onFail comes right
                        // away.
                        // 检查所有域名失败后回调通知
                        urlCallBack.onFail();
                    }
                    return;
                }
                // A host that resolves counts as a success; no connection is attempted.
                urlCallBack.onSuccess(urlAddress);
                Log.e("RxOkhttp-->", "run: " + urlAddress);

            }
        });
        thread.start();
    }

    private void nextNormalURL(String url) {
        isNormalURL(nextUrl(url));
    }

    /**
     * 获取下一个地址
     *
     * @param currentUrl
     * @return
     */
    public String nextUrl(String currentUrl) {
        int currentIndex = indexOf(currentUrl);
        // Because currentUrl equals entry i, this yields entry i+1: with [a,b,c], b gives c. Call
        // it only when hasNext is true, since the last entry or an unlisted one makes get throw.
        return currentUrl.replace(depositUrls.get(currentIndex), depositUrls.get(currentIndex + 1));
    }

    public boolean hasNext(String currentUrl) {
        int currentIndex = indexOf(currentUrl);
        // Matching is by exact string equality, so unlisted addresses have no next entry.
        if (currentIndex < 0) return false;
        return currentIndex < depositUrls.size() - 1;
    }

    private int indexOf(String currentUrl) {
        for (int i = 0; i < depositUrls.size(); i++) {
            if (currentUrl.equals(depositUrls.get(i))) {
                return i;
            }
        }
        return -1;
    }

    // 域名检测回调
    public interface URLCallBack {

        void onSuccess(String successUrl);

        void onFail();
    }
}
