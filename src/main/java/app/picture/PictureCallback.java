/*
 * Receives the list of selected media together with an accompanying string.
 */
package app.picture;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface PictureCallback {
    void onPicturesSelected(List<? extends LocalMedia> list, String str);
}
