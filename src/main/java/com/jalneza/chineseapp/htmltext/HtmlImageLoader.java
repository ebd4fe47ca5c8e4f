package com.jalneza.chineseapp.htmltext;

import android.graphics.drawable.Drawable;

/** Loads the pictures of an HtmlText. */
public interface HtmlImageLoader {

    interface Callback {
        /** The picture, or null when it could not be loaded (the error drawable is shown). */
        void onLoadComplete(Drawable drawable);
    }

    void loadImage(String url, Callback callback);

    /** Shown while a picture loads. */
    Drawable getDefaultDrawable();

    /** Shown when a picture could not be loaded. */
    Drawable getErrorDrawable();

    /** Widest a picture may be shown, in px. */
    int getMaxWidth();

    /** Whether every picture is scaled to getMaxWidth(), small ones too. */
    boolean fitWidth();
}
