package com.luck.picture.lib.listener;

import java.util.List;

/**
 * Stand-in for PictureSelector (io.github.lucksiege, not served): OnResultCallbackListener, where
 * the picker hands back what was picked.
 *
 * @param <T> the picked item type
 */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
