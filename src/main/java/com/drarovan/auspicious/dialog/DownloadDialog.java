/*
 * Downloads an APK to update.apk in the app's Downloads directory with OkHttp, shows the progress
 * and offers install or retry. download stores the url, resets the view, shows the dialog and
 * queues the request. The network callbacks run off the main thread and post each view change
 * through a main-looper Handler. showState switches the buttons between downloading, done and
 * failed; the retry button calls download again with the stored url, and the install button hands
 * the file to the package installer through a FileProvider uri.
 */
package com.drarovan.auspicious.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.databinding.DialogDownloadBinding;
import com.drarovan.auspicious.helper.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本安装包：显示进度，完成后可安装，失败后可重试
 */
public class DownloadDialog extends Dialog {

    private final DialogDownloadBinding binding;
    /**
     * Bound to the main looper so that views touched from OkHttp's callback threads are only
     * changed on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so the retry button can run download again with the same address.
     */
    private String url;
    private File apkFile;

    public DownloadDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        binding = DialogDownloadBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Only a touch outside is blocked here; whether back can close the dialog is set by
        // setForce.
        setCanceledOnTouchOutside(false);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btnInstall.setOnClickListener(v -> install());
        binding.btnProblem.setOnClickListener(v -> download(url));
    }

    /**
     * 强制升级时不能关闭
     */
    public void setForce(boolean force) {
        setCancelable(!force);
        binding.ivClose.setVisibility(force ? View.GONE : View.VISIBLE);
    }

    public void download(String url) {
        this.url = url;
        // The file name is fixed, so each download overwrites the previous update.apk.
        apkFile = new File(Constants.getSystemFilePath(getContext(), Environment.DIRECTORY_DOWNLOADS), "update.apk");
        showState(R.string.download_ing, true, false, false);
        onProgress(0);
        // Showing only when hidden lets a retry reuse the same open dialog.
        if (!isShowing()) show();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> showState(R.string.download_failed, false, false, true));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early throw for
                // a non-2xx code.
                try (ResponseBody body = response.body()) {
                    // A non-2xx answer is turned into an exception, so it ends in the failed state
                    // of the catch below instead of saving an error page as the APK.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    apkFile.getParentFile().mkdirs();
                    // contentLength is -1 when the length is unknown; then the percentage is not
                    // updated during the loop and jumps to 100 at the end.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // done is a long, so done * 100 does not overflow for large files.
                                // Example: total 2,000,000 and done 500,000 give 50,000,000 /
                                // 2,000,000 = 25.
                                int progress = (int) (done * 100 / total);
                                handler.post(() -> onProgress(progress));
                            }
                        }
                    }
                    // Posted after both streams are closed, so the file is complete when install
                    // becomes visible.
                    handler.post(() -> {
                        onProgress(100);
                        showState(R.string.download_done, false, true, false);
                    });
                } catch (Exception e) {
                    handler.post(() -> showState(R.string.download_failed, false, false, true));
                }
            }
        });
    }

    private void onProgress(int progress) {
        binding.progressbar.setProgress(progress);
        binding.txProgressInfo.setText(progress + "%");
    }

    private void showState(int status, boolean downloading, boolean done, boolean failed) {
        binding.tvDownloadStatus.setText(status);
        // The download button stays visible while downloading and after success, and is hidden
        // only on failure.
        binding.btnDownload.setVisibility(downloading || done ? View.VISIBLE : View.GONE);
        binding.btnInstall.setVisibility(done ? View.VISIBLE : View.GONE);
        binding.btnProblem.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    private void install() {
        Context context = getContext();
        // The authority must match the FileProvider declared for packageName + ".fileprovider", or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri; NEW_TASK lets startActivity work
        // when the dialog's context is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
