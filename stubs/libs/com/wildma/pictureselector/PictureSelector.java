/* Stand-in for the wildma PictureSelector, which the registry does not serve: selectPicture opens
 * PictureSelectActivity for the caller's request code; the caller's onActivityResult gets a
 * PictureBean under "picture_result" (no data when the user picked nothing). */
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /** cut: crop the picture to aspectX:aspectY around its centre and scale it to cropWidth x cropHeight. */
    public void selectPicture(boolean cut, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        Intent intent = new Intent(activity, PictureSelectActivity.class)
                .putExtra(PictureSelectActivity.CUT, cut)
                .putExtra(PictureSelectActivity.WIDTH, cropWidth)
                .putExtra(PictureSelectActivity.HEIGHT, cropHeight)
                .putExtra(PictureSelectActivity.ASPECT_X, aspectX)
                .putExtra(PictureSelectActivity.ASPECT_Y, aspectY);
        activity.startActivityForResult(intent, requestCode);
    }
}
