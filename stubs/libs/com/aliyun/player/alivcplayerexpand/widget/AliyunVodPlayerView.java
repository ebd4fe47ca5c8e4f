/* Stand-in for the Aliyun VOD player view, which the registry does not serve: a plain
 * RelativeLayout that renders no video; it keeps what it was asked to play (video id and play
 * auth, or URL) and whether it is playing, readable back through the getters. */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AliyunVodPlayerView extends RelativeLayout {
    private final TextView label;
    private String vid;
    private String playAuth;
    private String url;
    private boolean playing;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Source: a video id with its play auth (replaces any URL). */
    public void setVidAuth(String vid, String playAuth) {
        this.vid = vid;
        this.playAuth = playAuth;
        this.url = null;
        playing = false;
        label.setText(vid);
    }

    /** Source: a plain URL (replaces any video id). */
    public void setUrlSource(String url) {
        this.url = url;
        this.vid = null;
        this.playAuth = null;
        playing = false;
        label.setText(url);
    }

    public void start() {
        playing = vid != null || url != null;
    }

    public void pause() {
        playing = false;
    }

    public void onDestroy() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getVid() {
        return vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public String getUrl() {
        return url;
    }
}
