/*
 * Shows a course's introduction as HTML in tv_introduce each time the fragment becomes visible.
 * The host must be a CourseDetailsActivity, captured in onAttach, and its resultCourse() supplies
 * the text: the English version when the stored user language is "en", otherwise the default one.
 * HtmlText renders the markup. Embedded images are fetched through Glide with placeholder
 * drawables and are capped at the screen width minus the view's horizontal padding, and tapped
 * links open in an external viewer.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.htmltext.HtmlImageLoader;
import com.jalneza.chineseapp.htmltext.HtmlText;
import com.jalneza.chineseapp.htmltext.OnTagClickListener;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.List;

/**
 *
 *  课程系列——课程简介
 */
public class Course1Fragment extends BaseImmersionFragment {
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;


    @BindView(R.id.ll_one)
    LinearLayout ll_one;

    /**
     * Host activity set in onAttach and read on every visibility change, so the fragment must be
     * attached before onFragmentVisibleChange runs.
     */
    CourseDetailsActivity courseDetailsActivity;
    /**
     * Last introduction text chosen. It is only overwritten with a non-null value, so a course
     * without text keeps the previous text, or null if none was set yet.
     */
    private  String  introduction;



    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        courseDetailsActivity = (CourseDetailsActivity) context;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_one;
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The text is re-read and re-rendered on every change to visible, so changes to the host's
        // course appear when the tab is shown again.
        if (isVisible)
        {
            if (SharedPreferencesUtils.getU_Language().equals("en")){
                if (courseDetailsActivity.resultCourse()!=null){
                    if (courseDetailsActivity.resultCourse().getCourseEnglishIntroduce()!=null)
                    introduction=courseDetailsActivity.resultCourse().getCourseEnglishIntroduce();
                }
            }else{
                if (courseDetailsActivity.resultCourse()!=null){
                    if (courseDetailsActivity.resultCourse().getCourseIntroduce()!=null)
                    introduction=courseDetailsActivity.resultCourse().getCourseIntroduce();
                }

            }



            HtmlText.from(introduction)
                    .setImageLoader(new HtmlImageLoader() {
                        @Override
                        public void loadImage(String url, final Callback callback) {
                            // Spaces are stripped from the image URL before loading, so "a b.png"
                            // is requested as "ab.png". The callback receives the drawable, or
                            // null when loading fails.
                            Glide.with(getActivity()).load(url.replaceAll(" ","")).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    callback.onLoadComplete(resource);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    callback.onLoadComplete(null);
                                }
                            });
                        }

                        @Override
                        public Drawable getDefaultDrawable() {
                            // Drawable shown while an image is still loading; getErrorDrawable
                            // supplies the one for failed loads.
                            return ContextCompat.getDrawable(getActivity(), R.drawable.image_placeholder_loading);
                        }

                        @Override
                        public Drawable getErrorDrawable() {
                            return ContextCompat.getDrawable(getActivity(), R.drawable.image_placeholder_fail);
                        }

                        @Override
                        public int getMaxWidth() {
                            // Caps image width at the usable text width computed by getTextWidth.
                            return getTextWidth();
                        }

                        @Override
                        public boolean fitWidth() {
                            return false;
                        }
                    })
                    .setOnTagClickListener(new OnTagClickListener() {
                        @Override
                        public void onLinkClick(Context context, String url) {
                            // A toast echoes the URL, then an ACTION_VIEW intent opens it. Any
                            // exception, such as no app being able to handle the URI, is only
                            // printed.
                            Toast.makeText(context, "url click: " + url, Toast.LENGTH_SHORT).show();
                            try {
                                Intent it ;
                                it = new Intent(Intent.ACTION_VIEW);
                                it.setData(Uri.parse(url));
                                context.startActivity(it);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onImageClick(Context context, List<String> imageUrlList, int position) {
                        }
                    }).into(tv_introduce);
        }
    }


    /**
     * Screen width in pixels less tv_introduce's left and right padding, for example 1080 - 24 -
     * 24 = 1032. It uses the whole display rather than the view's measured width.
     */
    private int getTextWidth() {
        DisplayMetrics display = getResources().getDisplayMetrics();
        int width = display.widthPixels;
        width -= tv_introduce.getPaddingLeft();
        width -= tv_introduce.getPaddingRight();
        return width;
    }


}
