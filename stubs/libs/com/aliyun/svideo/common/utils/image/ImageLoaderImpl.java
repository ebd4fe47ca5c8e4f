/* Stand-in for the Aliyun svideo image loader, which the registry does not serve: loads the image
 * at a URL with Glide, applying the options (radius in pixels, used when roundCorner is set). */
package com.aliyun.svideo.common.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.graphics.drawable.Drawable;

public class ImageLoaderImpl extends AbstractImageLoader {
    private RequestBuilder<Drawable> request;

    public AbstractImageLoader loadImage(Context context, String url, ImageLoaderOptions options, float radius) {
        RequestBuilder<Drawable> r = Glide.with(context).load(url);
        boolean round = options.roundCorner && radius > 0;
        if (options.centerCrop && round) {
            r = r.transform(new CenterCrop(), new RoundedCorners((int) radius));
        } else if (options.centerCrop) {
            r = r.centerCrop();
        } else if (round) {
            r = r.transform(new RoundedCorners((int) radius));
        }
        if (options.crossFade) {
            r = r.transition(DrawableTransitionOptions.withCrossFade());
        }
        if (options.errorRes != 0) {
            r = r.error(options.errorRes);
        }
        request = r;
        return this;
    }

    @Override
    public void into(ImageView view) {
        request.into(view);
    }
}
