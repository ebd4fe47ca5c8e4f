/* Stand-in for the wildma PictureSelector, which the registry does not serve: an invisible screen
 * that starts the system image picker (ACTION_GET_CONTENT, image/*), copies the picked content to
 * a file in the selector's cache folder (cropped and scaled when asked), and returns its path in a
 * PictureBean. Declared in the app's manifest. */
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts the picker only on a fresh start, not after a restore, and answers RESULT_CANCELED when
 * nothing is picked or copying throws; the copy and crop run on the main thread inside
 * onActivityResult.
 */
public class PictureSelectActivity extends Activity {
    static final String CUT = "cut";
    static final String WIDTH = "width";
    static final String HEIGHT = "height";
    static final String ASPECT_X = "aspectX";
    static final String ASPECT_Y = "aspectY";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, save(data.getData())));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }

    private PictureBean save(Uri source) throws IOException {
        String type = getContentResolver().getType(source);
        String ext = type != null && type.startsWith("image/") ? "." + type.substring(6) : ".jpg";
        File file = new File(FileUtils.cacheDir(this), "picture_" + System.currentTimeMillis() + ext);
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + source);
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        Intent args = getIntent();
        if (args.getBooleanExtra(CUT, false)) {
            File cropped = crop(file, args.getIntExtra(WIDTH, 0), args.getIntExtra(HEIGHT, 0),
                    args.getIntExtra(ASPECT_X, 1), args.getIntExtra(ASPECT_Y, 1));
            if (cropped != null) {
                return new PictureBean(cropped.getPath(), Uri.fromFile(cropped), true);
            }
        }
        return new PictureBean(file.getPath(), Uri.fromFile(file), false);
    }

    /** The centre part at aspectX:aspectY, scaled to width x height (if given); null if not a bitmap. */
    private File crop(File file, int width, int height, int aspectX, int aspectY) throws IOException {
        Bitmap src = BitmapFactory.decodeFile(file.getPath());
        if (src == null || aspectX <= 0 || aspectY <= 0) {
            return null;
        }
        int w = src.getWidth(), h = src.getHeight();
        // For a 4000x3000 picture at 1:1, cw = min(4000, 3000) = 3000 and ch = min(3000, 4000) =
        // 3000, so the cut starts at x 500, y 0.
        int cw = Math.min(w, h * aspectX / aspectY), ch = Math.min(h, w * aspectY / aspectX);
        Bitmap out = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
        if (width > 0 && height > 0) {
            out = Bitmap.createScaledBitmap(out, width, height, true);
        }
        File target = new File(FileUtils.cacheDir(this), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(target)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return target;
    }
}
