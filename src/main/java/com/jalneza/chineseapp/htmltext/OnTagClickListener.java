package com.jalneza.chineseapp.htmltext;

import android.content.Context;

import java.util.List;

/** Taps on the links and pictures of an HtmlText. */
public interface OnTagClickListener {
    /** A picture: all pictures' URLs in order, and the index of the one tapped. */
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
