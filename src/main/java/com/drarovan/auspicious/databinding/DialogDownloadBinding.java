/*
 * Inflates the dialog_download layout and holds its download, install and problem controls, a
 * close icon, a ProgressBar and two status texts. The download control is a LinearLayout while
 * install and problem are TextViews, so click handling is attached to different view types. Both
 * inflate overloads end in bind, which checks seven IDs in order and throws on the first one
 * missing, so every field of a returned instance is set. The root must be a LinearLayout.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the whole container, not a single text or button, is the download
   * control.
   */
  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final TextView btnProblem;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView txProgressInfo;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private DialogDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDownload, @NonNull TextView btnInstall,
      @NonNull TextView btnProblem, @NonNull ImageView ivClose,
      @NonNull ProgressBar progressbar, @NonNull TextView tvDownloadStatus,
      @NonNull TextView txProgressInfo) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.btnProblem = btnProblem;
    this.ivClose = ivClose;
    this.progressbar = progressbar;
    this.tvDownloadStatus = tvDownloadStatus;
    this.txProgressInfo = txProgressInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the root below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws once the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break exits with id on the failed lookup; for example, if btn_download through iv_close
    // resolve but progressbar does not, the exception names progressbar's resource name.
    missingId: {
      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_install;
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btn_problem;
      TextView btnProblem = ViewBindings.findChildViewById(rootView, id);
      if (btnProblem == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      // Checked last, so a layout missing both this text and an earlier view reports only the
      // earlier view.
      id = R.id.tx_progress_info;
      TextView txProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (txProgressInfo == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout, or ClassCastException
      // replaces the missing-view error.
      return new DialogDownloadBinding((LinearLayout) rootView, btnDownload, btnInstall, btnProblem,
          ivClose, progressbar, tvDownloadStatus, txProgressInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
