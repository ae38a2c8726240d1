/*
 * Shared helpers for the library screens that reach the app through xUtils' x.app(), x.http() and
 * x.image() instead of a passed Context where they can. downLoadFile reports progress, success and
 * failure through one ICallback using numeric event codes. commonRequestParams builds requests and
 * prefixes relative paths with the server address stored in MMKV under SERVER_URL_KEY.
 * showSelPicDialog offers camera or gallery, and both routes return to the calling Activity's
 * onActivityResult, told apart by REQUEST_CAMERA and REQUEST_PICK.
 */
package com.norvevik.library.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.norvevik.library.R;
import com.norvevik.library.callback.ICallback;

import org.xutils.ImageManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * Library helpers: toast, download, Base64 text, request builder, picture pickers.
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    /** Setting (MMKV) holding the server address that relative library request paths go to. */
    public static final String SERVER_URL_KEY = "lib_server_url";

    /** Request code of a gallery pick. */
    public static final int REQUEST_PICK = 30016;
    /** Request code of a camera shot. */
    public static final int REQUEST_CAMERA = 30017;

    /**
     * 36 characters; each of generateWord's picks is uniform over them.
     */
    private static final String WORD_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * One shared generator serves both generateWord and getRandomNum.
     */
    private static final Random RANDOM = new Random();

    public static void showToast(String msg) {
        // Uses the application context, so it can be called without an Activity at hand.
        Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Downloads url into savePath. Events: 3 while loading (total, current as Int), 1 when done
     * (the saved path), 2 on failure (the error).
     */
    public static void downLoadFile(String url, final String savePath, final ICallback callback) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePath);
        // With auto-rename and auto-resume off, the file lands at exactly savePath and every call
        // starts the download from the beginning.
        params.setAutoRename(false);
        params.setAutoResume(false);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // total and current are cast to int for the callback; event 3 can fire many times
                // before 1 or 2 arrives.
                callback.onSendEvent(3, (int) total, (int) current);
            }

            @Override
            public void onSuccess(File result) {
                callback.onSendEvent(1, result.getPath());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e(TAG, "downLoadFile onError: ====>>" + ex);
                // The Throwable itself goes to the callback, not a message string.
                callback.onSendEvent(2, ex);
            }

            // A cancelled download sends no event, so a caller waiting for 1 or 2 hears nothing.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /** Base64 text to UTF-8 text; null when it is null or not Base64. */
    public static String getFromBase64(String s) {
        if (s == null) {
            return null;
        }
        try {
            // Invalid Base64 throws IllegalArgumentException, which is caught below; the decoded
            // bytes are always read as UTF-8.
            return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Random lower-case letters and digits, for upload keys and file names. */
    public static String generateWord() {
        StringBuilder sb = new StringBuilder();
        // The length is fixed at 8, giving 36^8 possible words.
        for (int i = 0; i < 8; i++) {
            sb.append(WORD_CHARS.charAt(RANDOM.nextInt(WORD_CHARS.length())));
        }
        return sb.toString();
    }

    /** A random number from min to max, both included. */
    public static int getRandomNum(int min, int max) {
        // An empty or inverted range returns min instead of letting nextInt throw on a
        // non-positive bound.
        if (max <= min) {
            return min;
        }
        // nextInt(n) gives 0..n-1, so min 3 and max 5 give nextInt(3) + 3, that is 3, 4 or 5.
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static ImageManager getXImage() {
        return x.image();
    }

    /**
     * Request of the library screens. A path without a scheme goes to the server address kept in
     * the SERVER_URL_KEY setting.
     */
    public static RequestParams commonRequestParams(String url) {
        // Any url containing "://", even only in its query, counts as absolute and is left alone;
        // a null url also passes through unchanged.
        if (url != null && !url.contains("://")) {
            // With no stored address, the relative path goes out as it is.
            String server = MMKVTool.getString(x.app(), SERVER_URL_KEY, "");
            if (!TextUtils.isEmpty(server)) {
                // Exactly one slash joins the two parts: a stored address without a trailing slash
                // gets one, and a leading slash on the path is dropped, so "/list" and "list" give
                // the same request.
                url = (server.endsWith("/") ? server : server + "/") + (url.startsWith("/") ? url.substring(1) : url);
            }
        }
        return new RequestParams(url);
    }

    /** Prefix of the library's log lines. */
    public static String getHeadSuffix() {
        return x.app().getPackageName();
    }

    public static void copyStr(String text) {
        ClipboardManager cm = (ClipboardManager) x.app().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Bottom sheet: camera or gallery. The camera picture goes to photoName (a timestamp name when
     * null) in the app's picture folder; results come back with REQUEST_CAMERA / REQUEST_PICK.
     */
    public static void showSelPicDialog(final Activity activity, final String photoName) {
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.dialog_sel);
        dialog.show();
        // The window attributes are set after show(), making the dialog span the full width at the
        // bottom edge with no decor padding.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        TextView buttonOne = dialog.findViewById(R.id.btn_sel01);
        TextView buttonTwo = dialog.findViewById(R.id.btn_sel02);
        TextView buttonCancel = dialog.findViewById(R.id.btn_cancel);
        buttonOne.setText("拍照");
        buttonTwo.setText("相册");
        buttonOne.setOnClickListener(v -> {
            String name = photoName != null ? photoName : System.currentTimeMillis() + ".jpg";
            // The folder is created in the app's private files folder if missing, and
            // UriUtils.getUri turns the path into a FileProvider Uri from Android 7, which the
            // camera app needs along with the write grant below.
            File dir = FileUtil.getAppFilesDir("picture");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUri(activity, new File(dir, name).getPath()));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
            // The dialog closes right after launching, whichever button was used.
            hideSelDialog(dialog);
        });
        buttonTwo.setOnClickListener(v -> {
            startActionPick(activity);
            hideSelDialog(dialog);
        });
        buttonCancel.setOnClickListener(v -> hideSelDialog(dialog));
    }

    public static void startActionPick(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    public static void hideSelDialog(Dialog dialog) {
        // Dismisses only a dialog that is showing, so a null or already closed dialog is ignored.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
