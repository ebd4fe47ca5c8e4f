/*
 * With two or more URLs, the adapter claims Integer.MAX_VALUE items and maps each position back to
 * a URL by position modulo the list size, so turning in either direction never reaches an end. A
 * main-thread Handler reposts the turn task, which presses the right-arrow key in code, for as
 * long as the running flag stays set. start() loads everything and must come first. Touches,
 * detaching and a second start() stop the chain or restart it, and every change of selection
 * relights the dot at that modulo index.
 */
package com.jalneza.chineseapp.customView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: pictures from URLs that turn by themselves every switchTime ms and by a swipe, one at a
 * time and round and round, with a row of dots (ovalLayout) marking the one shown. A tap reports
 * the picture's index.
 */
@SuppressWarnings("deprecation")
public class MyAdGallery extends Gallery {

    /**
     * Receives the index within the URL list (0 to size - 1), not the adapter's virtual position.
     */
    public interface MyOnItemClickListener {
        void onItemClick(int position);
    }

    private final List<String> urls = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MyOnItemClickListener myOnItemClickListener;
    private LinearLayout ovalLayout;
    private int focusedId, normalId;
    private int switchTime;
    /**
     * True while a turn is posted. startTimer checks it so it never posts a second chain, and run
     * checks it again before turning.
     */
    private boolean running;

    /**
     * Each run moves one picture on and reposts itself. With one picture or none it stops without
     * reposting, so the chain ends.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (running && urls.size() > 1) {
                onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
                handler.postDelayed(this, switchTime);
            }
        }
    };

    public MyAdGallery(Context context) {
        this(context, null);
    }

    public MyAdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Zero spacing and full alpha let neighbouring pictures meet edge to edge and stay
        // undimmed while they slide.
        setSpacing(0);
        setUnselectedAlpha(1f);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (myOnItemClickListener != null && !urls.isEmpty()) {
                    // Virtual positions run up to Integer.MAX_VALUE, so the modulo brings them
                    // back: with 4 URLs, position 1073741821 reports 1.
                    myOnItemClickListener.onItemClick(position % urls.size());
                }
            }
        });
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection covers swipes, timed turns and the setSelection in start() alike, so
                // the dots follow all three.
                markDot(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Shows these pictures, builds one dot per picture in ovalLayout (drawables focusedId for the
     * current one, normalId for the others) and turns every switchTime ms.
     */
    public void start(List<String> imageUrls, int switchTime, LinearLayout ovalLayout, int focusedId, int normalId) {
        // Stopping first clears running. Otherwise the startTimer at the end would see the old
        // chain and post nothing.
        stopTimer();
        urls.clear();
        urls.addAll(imageUrls);
        this.switchTime = switchTime;
        this.ovalLayout = ovalLayout;
        this.focusedId = focusedId;
        this.normalId = normalId;
        if (ovalLayout != null) {
            ovalLayout.removeAllViews();
            // The cast truncates: 3dp at density 1.5 gives 4 px on each side of every dot.
            int margin = (int) (3 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < urls.size(); i++) {
                ImageView dot = new ImageView(getContext());
                dot.setImageResource(normalId);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, 0, margin, 0);
                ovalLayout.addView(dot, lp);
            }
        }
        setAdapter(new AdAdapter());
        if (urls.size() > 1) {
            // Starting near the middle leaves about a billion items to swipe in either direction.
            // Subtracting the remainder makes the start map to index 0: with 4 URLs, 1073741823 -
            // 3 = 1073741820.
            int middle = Integer.MAX_VALUE / 2;
            setSelection(middle - middle % urls.size());
        }
        // With no URLs the selection is -1, which markDot ignores.
        markDot(getSelectedItemPosition());
        startTimer();
    }

    public void setMyOnItemClickListener(MyOnItemClickListener listener) {
        this.myOnItemClickListener = listener;
    }

    public void startTimer() {
        // Needs start() to have set the list and the delay. It posts nothing for a single picture
        // or a delay of zero or less.
        if (!running && urls.size() > 1 && switchTime > 0) {
            running = true;
            handler.postDelayed(turn, switchTime);
        }
    }

    public void stopTimer() {
        running = false;
        handler.removeCallbacks(turn);
    }

    private void markDot(int position) {
        if (ovalLayout == null || urls.isEmpty() || position < 0) {
            return;
        }
        // The dots are indexed like the URLs, so the virtual position is reduced the same way as
        // in the click listener.
        int current = position % urls.size();
        for (int i = 0; i < ovalLayout.getChildCount(); i++) {
            ((ImageView) ovalLayout.getChildAt(i)).setImageResource(i == current ? focusedId : normalId);
        }
    }

    /** A swipe turns one picture, whatever its speed. */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A null first event counts as a leftward swipe and shows the next picture. Returning true
        // without using the velocity means a fast fling still moves only one picture.
        boolean toLeft = e1 != null && e2.getX() > e1.getX();
        onKeyDown(toLeft ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, null);
        return true;
    }

    /** Holding a finger on the banner pauses the turning. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            stopTimer();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Restarting waits a full switchTime before the next turn.
            startTimer();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending turn so the handler stops posting to a view that has left the
        // window.
        stopTimer();
        super.onDetachedFromWindow();
    }

    private class AdAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One picture gives a single item with no wrapping; no pictures give zero items, so
            // getView is never called and never divides by zero.
            return urls.size() > 1 ? Integer.MAX_VALUE : urls.size();
        }

        @Override
        public Object getItem(int position) {
            return urls.get(position % urls.size());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the view the Gallery hands back when it is an ImageView; otherwise a new one
            // is made.
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(getContext()).load(urls.get(position % urls.size())).into(image);
            return image;
        }
    }
}
