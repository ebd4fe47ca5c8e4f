/*
 * Turns an HTML string into styled, tappable text on a TextView. from() stores the source, the
 * setters store an optional picture loader and tap listener, and into() does the work, so the
 * loader must be set before into(). During parsing, each picture gets a resizable wrapper that
 * holds the placeholder first and later the loaded or error picture. Link spans are then swapped
 * for spans that call the listener, and pictures are made tappable in the order they appear.
 */
package com.jalneza.chineseapp.htmltext;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Shows HTML in a TextView: the text as Html.fromHtml reads it, pictures fetched by the given
 * HtmlImageLoader (a placeholder until they come, scaled to the loader's width limit), links and
 * pictures reported to the OnTagClickListener when tapped. Null HTML shows nothing.
 */
public class HtmlText {
    /**
     * Never null: from(null) stores the empty string, so into() then shows empty text.
     */
    private final String source;
    /**
     * When null, into() passes no ImageGetter to Html.fromHtml; ImageDrawable exists only when
     * this is set, and reads it again on every show().
     */
    private HtmlImageLoader imageLoader;
    /**
     * Read when a span is tapped, not when into() runs, so it may be set or changed afterwards;
     * null makes taps do nothing.
     */
    private OnTagClickListener onTagClickListener;

    private HtmlText(String source) {
        this.source = source == null ? "" : source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(final TextView textView) {
        // A one-element array, so the anonymous callbacks can see it change; while parsing it
        // stays false, so a loader that answers at once, inside getDrawable, only swaps the
        // drawable, and the text set at the end already carries it.
        final boolean[] shown = {false};
        Html.ImageGetter getter = imageLoader == null ? null : new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String url) {
                final ImageDrawable drawable = new ImageDrawable();
                drawable.show(imageLoader.getDefaultDrawable());
                imageLoader.loadImage(url, new HtmlImageLoader.Callback() {
                    @Override
                    public void onLoadComplete(Drawable loaded) {
                        // A null result falls back to the error drawable; if that is null too,
                        // show() collapses the wrapper to 0x0.
                        drawable.show(loaded != null ? loaded : imageLoader.getErrorDrawable());
                        if (shown[0]) {
                            // Setting the current text again makes the TextView measure the spans
                            // anew, since the wrapper's bounds just changed.
                            textView.setText(textView.getText());
                        }
                    }
                });
                return drawable;
            }
        };
        // FROM_HTML_MODE_LEGACY keeps parsing on API 24 and up the same as the older overload used
        // below 24.
        Spanned spanned = Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, getter, null)
                : Html.fromHtml(source, getter, null);
        // A mutable copy, so spans can be removed and added below.
        SpannableStringBuilder sb = new SpannableStringBuilder(spanned);

        for (URLSpan span : sb.getSpans(0, sb.length(), URLSpan.class)) {
            final String url = span.getURL();
            int start = sb.getSpanStart(span), end = sb.getSpanEnd(span), flags = sb.getSpanFlags(span);
            // The URLSpan is removed so a tap no longer opens the URL by itself; the new span
            // keeps its range and flags and only tells the listener.
            sb.removeSpan(span);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onLinkClick(widget.getContext(), url);
                    }
                }
            }, start, end, flags);
        }

        final ImageSpan[] images = sb.getSpans(0, sb.length(), ImageSpan.class);
        final SpannableStringBuilder text = sb;
        // getSpans does not promise text order, so sorting by start makes position match the order
        // of appearance: pictures starting at 10 and at 3 give the list [url at 3, url at 10], and
        // tapping the one at 10 reports position 1.
        Arrays.sort(images, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan a, ImageSpan b) {
                return text.getSpanStart(a) - text.getSpanStart(b);
            }
        });
        // One list, shared by every picture's span.
        final List<String> imageUrls = new ArrayList<>();
        for (ImageSpan image : images) {
            imageUrls.add(image.getSource());
        }
        for (int i = 0; i < images.length; i++) {
            final int position = i;
            // Laid over the picture's range: the ImageSpan still draws the picture while taps
            // reach this span.
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onImageClick(widget.getContext(), imageUrls, position);
                    }
                }
            }, sb.getSpanStart(images[i]), sb.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(sb);
        // Without LinkMovementMethod, the TextView does not pass taps on to ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Set only after setText, so later callbacks refresh the text now shown.
        shown[0] = true;
    }

    /** Holds the placeholder, then the picture, sized to the loader's width limit. */
    private class ImageDrawable extends Drawable {
        /**
         * What draw() paints; null draws nothing.
         */
        private Drawable inner;

        void show(Drawable d) {
            inner = d;
            if (d == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int max = imageLoader.getMaxWidth();
            int w = d.getIntrinsicWidth();
            int h = d.getIntrinsicHeight();
            // A drawable with no intrinsic size, such as a plain color, takes the loader's width
            // (or 1 with no limit) and half that as height: a limit of 600 gives 600x300.
            if (w <= 0 || h <= 0) {
                w = max > 0 ? max : 1;
                h = w / 2;
            } else if (max > 0 && (imageLoader.fitWidth() || w > max)) {
                h = Math.round(h * (max / (float) w));
                w = max;
            }
            d.setBounds(0, 0, w, h);
            // ImageSpan lays out the line by the wrapper's own bounds, while the inner bounds
            // decide where the picture is drawn, so both are set to the same size.
            setBounds(0, 0, w, h);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        /**
         * Alpha and color filter are ignored, not passed on to the inner drawable.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT, since the picture shown may have transparent parts.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
