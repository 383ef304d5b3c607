package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for PictureSelector (io.github.lucksiege, not served): PictureSelectionModel, one
 * picker request. {@link #forResult} opens the system picker (ACTION_GET_CONTENT for the chosen
 * kind of media, several at once when more than one may be picked) and hands back what it
 * returns, one {@link LocalMedia} per URI, or {@code onCancel} when nothing was picked.
 */
public final class PictureSelectionModel {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final PictureSelector selector;
    private final PictureSelectionConfig config = new PictureSelectionConfig();

    public PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        config.chooseMode = chooseMode;
    }

    public PictureSelectionConfig getConfig() {
        return config;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    /** 1 single, 2 multiple. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * Stored but never checked here; the library's own picker will not confirm fewer items than
     * this.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel isCompress(boolean isCompress) {
        config.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        config.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    /** The system picker intent this request opens. */
    public Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(PictureMimeType.mimeOf(config.chooseMode));
        if (config.chooseMode == PictureMimeType.ofAll()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        boolean multiple = config.selectionMode != 1 && config.maxSelectNum > 1;
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        return intent;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.getActivity();
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalStateException("the picker needs a ComponentActivity");
        }
        ComponentActivity host = (ComponentActivity) activity;
        // Registered without a lifecycle so that it can be called at any time; it is removed as
        // soon as the result arrives.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register(
                "PictureSelector#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    List<LocalMedia> picked = result.getResultCode() == Activity.RESULT_OK
                            ? picked(host, result.getData()) : new ArrayList<>();
                    if (picked.isEmpty()) {
                        listener.onCancel();
                    } else {
                        listener.onResult(picked);
                    }
                });
        launcher[0].launch(pickIntent());
    }

    /** Opens the system picker; its answer reaches the activity's onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        // What reaches onActivityResult is the system picker's own Intent, not the library's list
        // of LocalMedia.
        selector.getActivity().startActivityForResult(pickIntent(), requestCode);
    }

    private List<LocalMedia> picked(Activity activity, Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> media = new ArrayList<>();
        for (Uri uri : uris) {
            // Picks past maxSelectNum are silently dropped here, whereas the library's grid stops
            // further selection.
            if (media.size() >= Math.max(1, config.maxSelectNum)) {
                break;
            }
            // Size and realPath stay unset here, unlike the library, which fills them from the
            // media store.
            LocalMedia item = new LocalMedia(uri.toString(), activity.getContentResolver().getType(uri));
            item.setFileName(uri.getLastPathSegment());
            media.add(item);
        }
        return media;
    }
}
