/* Stand-in for the wildma PictureSelector, which the registry does not serve: the folder the
 * picked pictures are copied to, and its clearing. */
package com.wildma.pictureselector;

import android.content.Context;

import java.io.File;

public class FileUtils {

    static File cacheDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "pictureselector");
        dir.mkdirs();
        return dir;
    }

    /** Deletes every picture the selector copied. */
    public static void deleteAllCacheImage(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
