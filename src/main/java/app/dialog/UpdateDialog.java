/*
 * App update dialog that shows release notes and a dotted version, downloads the APK with
 * OkDownload and hands the file to the package installer. The install button drives a small state
 * machine over downloading, downloaded and failed. A first tap starts the download, and taps while
 * it runs are ignored. A finished download installs at once, and after a failure or a missing file
 * the next tap restarts the download. A forced update hides the later button and swallows the back
 * key.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okgo.model.Progress;

import cn.com.jw.BaseApplication;

import cn.com.jw.R;

import java.io.File;

public final class UpdateDialog extends Dialog {
    public Context context;
    public int versionCode;
    public String releaseNotes;
    /**
     * The value "1" marks a forced update; any other value allows the update to be postponed.
     */
    public String forced;
    public String downloadUrl;

    public String saveDir;
    public String fileName;
    public File apkFile;

    /* 是否正在下载 */
    public boolean downloading;
    /* 是否已下载 */
    public boolean downloaded;
    /**
     * This flag is set by the download callbacks; together with downloading and downloaded it
     * decides what the install button does and whether startDownload starts or restarts the task.
     */
    public boolean failed;

    public TextView installButton, laterButton;
    public ProgressBar progressBar;

    public UpdateDialog(@NonNull Context context, int versionCode, String releaseNotes, String forced, String url) {
        super(context, 2132017431);

        this.context = context;
        this.versionCode = versionCode;
        this.releaseNotes = releaseNotes;
        this.forced = forced;
        this.downloadUrl = url;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String appName = this.context.getString(R.string.app_name);
        BaseApplication.AppConfig config = BaseApplication.appConfig;
        File externalCacheDir = BaseApplication.instance.getExternalFilesDir(null);
        // The APK is stored in an apk/ folder under the app's external files directory and is
        // named after the app and the version code. For example, versionCode 123 gives <app
        // name>_123.apk, so each version downloads to its own file.
        saveDir = externalCacheDir.getAbsolutePath() + "/apk/";
        fileName = appName + "_" + versionCode + ".apk";
        apkFile = new File(saveDir, fileName);

        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View updateContainer = inflater.inflate(2131558530, null);
        this.setContentView(updateContainer);

        TextView messageText = this.findViewById(R.id.appUpdateNotes);
        installButton = this.findViewById(R.id.buttonRight);
        laterButton = this.findViewById(R.id.buttonLeft);
        this.findViewById(R.id.verticalLine);

        laterButton.setOnClickListener(new UpdateClickListener());
        installButton.setOnClickListener(new UpdateClickListener());

        progressBar = this.findViewById(R.id.appUpdateProgress);
        TextView versionNameText = this.findViewById(R.id.versionNameText);

        if ("1".equals(forced)) {
            laterButton.setVisibility(View.GONE);
        }

        // The version code is shown one digit per segment: 123 becomes "1.2.3" after the trailing
        // dot is cut and is displayed as V1.2.3.
        try {
            String versionName = String.valueOf(versionCode);
            if (!TextUtils.isEmpty(versionName)) {
                StringBuilder sb = new StringBuilder();
                for (char c : versionName.trim().toCharArray()) {
                    sb.append(c).append(".");
                }
                String str = sb.toString();
                if (str.endsWith(".")) {
                    versionName = str.substring(0, str.length() - 1);
                    versionNameText.setText("V" + versionName);
                }
            } else {
                versionNameText.setText("V" + versionCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            versionNameText.setText("V" + versionCode);
        }
        // Each full-width semicolon in the notes starts a new line.
        if (releaseNotes.contains("；"))
            messageText.setText(releaseNotes.replace("；", ";\n"));
        else
            messageText.setText(releaseNotes);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The dialog is 80% of the screen width by 60% of its height and is centered; outside taps
        // do not close it.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.8);
        layoutParams.height = (int) (displayMetrics.heightPixels * 0.6);
        layoutParams.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Dialog's own back-key handling, so the back
        // key cannot close a forced update.
        if (keyCode == KeyEvent.KEYCODE_BACK && "1".equals(forced)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void startDownload() {
        // Once a download begins, the dialog can no longer be cancelled by the back key or outside
        // taps.
        this.setCancelable(false);
        GetRequest<File> downloadTarget = new GetRequest<>(downloadUrl);
        DownloadTask downloadTask = OkDownload.request(fileName, downloadTarget);
        downloadTask.folder(saveDir);
        downloadTask.fileName(fileName);
        downloadTask.save();

        DownloadListener fileDownloadCallback = new DownloadListener(fileName) {
            @Override
            public void onProgress(Progress progress) {
                // A maximum of 10000 keeps hundredths of a percent: a fraction of 0.4567 gives
                // 4567, and 4567 / 100 shows 45% on the install button.
                progressBar.setMax(10000);
                int pg = (int) (progress.fraction * 10000);
                progressBar.setProgress(pg);
                progressBar.setVisibility(View.VISIBLE);
                int pt = progressBar.getProgress() / 100;
                installButton.setText(String.format("下载中 %d%%", pt));
            }

            @Override
            public void onStart(Progress progress) {
                // Marking the download as running makes install taps do nothing until it finishes
                // or fails.
                downloading = true;
                downloaded = false;
                laterButton.setText("后台更新");
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish(@NonNull File data, Progress progress) {
                laterButton.setText("稍后再说");
                installButton.setText("立即安装");
                downloaded = true;
                // Installation starts automatically when the download finishes; the relabelled
                // buttons let a later tap install again.
                installApk();
                progressBar.setVisibility(View.GONE);
                downloading = false;
                failed = false;
            }

            @Override
            public void onError(Progress progress) {
                // Setting failed makes the next install tap call startDownload, which then
                // restarts the task instead of starting it.
                installButton.setText("下载失败，重试");
                downloading = false;
                failed = true;
                downloaded = false;
            }
        };
        // The listener is stored under fileName, so a later startDownload replaces it rather than
        // adding another.
        downloadTask.listeners.put(fileName, fileDownloadCallback);
        // A fresh task is started; after a failure, or a finished download whose file is gone, the
        // task is restarted instead.
        if (!downloaded && !failed) {
            downloadTask.start();
        } else {
            downloadTask.restart();
        }
    }

    public final void installApk() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        String type = "application/vnd.android.package-archive";
        // From Android N onward a file URI cannot be handed to another app, so the file is shared
        // through FileProvider with granted access, and the authority must match a provider
        // declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = context.getString(2131951647) + ".fileProvider";
            uri = FileProvider.getUriForFile(context, authority, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, type);
        // NEW_TASK lets the installer start even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final class UpdateClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            switch (view.getId()) {
                case R.id.buttonLeft:
                    UpdateDialog.this.dismiss();
                    break;
                case R.id.buttonRight:
                    // A finished download installs only if the file still exists and no failure
                    // has been recorded since; otherwise the download runs again.
                    if (downloaded) {
                        if (apkFile.isFile() && !failed) {
                            UpdateDialog.this.installApk();
                        } else {
                            UpdateDialog.this.startDownload();
                        }
                    } else if (!downloading) {
                        UpdateDialog.this.startDownload();
                    }
                    break;
            }
        }
    }
}
