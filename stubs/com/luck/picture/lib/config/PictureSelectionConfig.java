package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * Stand-in for PictureSelector (io.github.lucksiege, not served): PictureSelectionConfig, what one
 * opening of the picker asks for. The system picker this stand-in opens honours chooseMode and
 * maxSelectNum; cropping, compressing and the camera entry are kept only.
 */
public final class PictureSelectionConfig {
    public int chooseMode = PictureMimeType.ofAll();
    public int selectionMode = 2;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public boolean enableCrop;
    public boolean isCompress;
    public boolean isCamera = true;
    public boolean circleDimmedLayer;
    public ImageEngine imageEngine;
}
