package com.norvetra.worker.lib.common.util

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import app.module.GlideEngine

/**
 * Opens PictureSelector for images; the choice comes back to the activity's onActivityResult as
 * request PictureConfig.CHOOSE_REQUEST (188), read with PictureSelector.obtainMultipleResult.
 */
class PictureUtils {
    companion object {
        /**
         * @param cameraOnly take a photo instead of choosing from the gallery
         * @param compress   compress the chosen images
         * @param crop       crop (avatars)
         * @param maxCount   how many images may be chosen
         */
        @JvmStatic
        fun selectPicture(activity: Activity, cameraOnly: Boolean, compress: Boolean, crop: Boolean, maxCount: Int) {
            val selector = PictureSelector.create(activity)
            val model = if (cameraOnly) selector.openCamera(PictureMimeType.ofImage())
            else selector.openGallery(PictureMimeType.ofImage())
            model.imageEngine(GlideEngine.instance.value)
                .selectionMode(if (maxCount > 1) PictureConfig.MULTIPLE else PictureConfig.SINGLE)
                .maxSelectNum(maxCount)
                .isCompress(compress)
                .isEnableCrop(crop)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }
}
