/*
 * Tests the update check that MainZXActivity starts on launch, using versions served by
 * StubServer. The forced case follows the update dialog through permission granting, the download
 * dialog and the install intent. The other case calls AppUpdateManager.checkUpdate directly and
 * waits for its cancel callback, which marks a finished check that offered nothing. Each test
 * starts its own server and tearDown stops the last one.
 */
package com.drarovan.auspicious.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.StandIn;
import com.drarovan.auspicious.databinding.DialogDownloadBinding;
import com.drarovan.auspicious.helper.Constants;
import com.drarovan.auspicious.stubserver.StubServer;
import com.drarovan.auspicious.zixun.activity.MainZXActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The update check that main starts, the forced update's download and install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static MainZXActivity main() {
        return Robolectric.buildActivity(MainZXActivity.class).setup().get();
    }

    /** 1.1 is newer than the installed 1.0.0 though it has fewer digits. */
    @Test
    public void forcedNewVersionDownloadsAndOffersInstall() {
        // The test expects updateWay 0 to give a dialog with no close button. The files entry
        // makes the server serve 40000 bytes at /files/app.apk.
        server = StandIn.start("""
                {"appVersion": {"versionNo": "1.1", "updateWay": "0", "description": "修复问题", "url": "/files/app.apk"},
                 "files": {"app.apk": 40000}}""");
        main();
        // The check goes over the network, so the dialog appears only after waiting while the main
        // looper is idled.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("V1.1", ((TextView) update.findViewById(R.id.tv_app_version)).getText().toString());
        assertEquals("修复问题", ((TextView) update.findViewById(R.id.tv_update_info)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.iv_up_close).getVisibility());

        // The permissions are granted before the click, so the click leads straight to the
        // download dialog the next assertions look for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.defaultNeedPermissions);
        update.findViewById(R.id.btn_update).performClick();
        assertFalse(update.isShowing());
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download instanceof DownloadDialog);
        // The binding expects the first child of the dialog's content view as its root.
        DialogDownloadBinding b = DialogDownloadBinding.bind(((ViewGroup) download.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.GONE, b.ivClose.getVisibility());
        // Install becomes visible only once the download has finished; the progress, status text
        // and file size are checked after that.
        StandIn.await(() -> b.btnInstall.getVisibility() == View.VISIBLE);
        assertEquals(100, b.progressbar.getProgress());
        assertEquals("100%", b.txProgressInfo.getText().toString());
        assertEquals("下载完成，点击安装", b.tvDownloadStatus.getText().toString());
        assertEquals(View.GONE, b.btnProblem.getVisibility());
        // The file is saved as update.apk in the downloads directory given by
        // Constants.getSystemFilePath, and its length must equal the 40000 bytes served.
        File apk = new File(Constants.getSystemFilePath(download.getContext(), Environment.DIRECTORY_DOWNLOADS), "update.apk");
        assertEquals(40000, apk.length());

        b.btnInstall.performClick();
        // The install intent is expected to open the APK through a content URI on the app's
        // FileProvider authority, with the package-archive MIME type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.drarovan.auspicious.fileprovider", install.getData().getAuthority());
    }

    /** 0.9.10 is older than the installed 1.0.0 though its digits run to more. */
    @Test
    public void sameOrOlderVersionShowsNoDialog() {
        // An equal version and an older version with more digits must both be refused. Each round
        // restarts the server so it serves that version.
        for (String version : new String[]{"1.0.0", "0.9.10"}) {
            if (server != null) server.stop();
            server = StandIn.start("""
                    {"appVersion": {"versionNo": "%s", "updateWay": "1", "description": "", "url": "/files/app.apk"}}""".formatted(version));
            // One-element array so the anonymous listener can set it. The check reports through
            // cancel when it shows no dialog.
            boolean[] cancelled = {false};
            AppUpdateManager.checkUpdate(main(), false, false, false, new UpdateVersionDialog.OnUpdateListener() {
                @Override
                public void update() {
                }

                @Override
                public void cancel() {
                    cancelled[0] = true;
                }
            });
            StandIn.await(() -> cancelled[0]);
            // getShownDialogs covers every dialog shown so far in the test, so an update dialog
            // from either round, or from main's own launch check, fails here.
            for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof UpdateVersionDialog);
        }
    }
}
