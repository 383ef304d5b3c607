package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for PictureSelector (io.github.lucksiege, not served): PictureSelector, the entry that
 * opens the picker for an activity or fragment.
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        // Only the activity is kept, so requestCode results reach it rather than the fragment as
        // in the library.
        return new PictureSelector(fragment.requireActivity());
    }

    /** A picker of one kind of media ({@link com.luck.picture.lib.config.PictureMimeType}). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    public Activity getActivity() {
        return activity;
    }
}
