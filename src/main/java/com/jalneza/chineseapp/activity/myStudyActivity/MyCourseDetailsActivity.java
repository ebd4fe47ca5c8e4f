package com.jalneza.chineseapp.activity.myStudyActivity;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.customView.TabPageIndicator;
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsDataEntity;
import com.jalneza.chineseapp.fragment.myCourse.AnnouncementFragment;
import com.jalneza.chineseapp.fragment.myCourse.ContentFragment;
import com.jalneza.chineseapp.fragment.myCourse.DiscussionFragment;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Study page of a bought course (extras course_id, commodityid, name, img_url): cover, title and
 * introduction, the player, and the pages ContentFragment (outline), DiscussionFragment and
 * AnnouncementFragment (exams), which call back into this activity.
 */
public class MyCourseDetailsActivity extends BaseActivity {
    @BindView(R.id.my_course_indicator)
    TabPageIndicator my_course_indicator;
    @BindView(R.id.my_course_viewPager)
    ViewPager my_course_viewPager;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_course_introduction)
    TextView tv_course_introduction;
    @BindView(R.id.video_view)
    AliyunVodPlayerView video_view;
    @BindView(R.id.rl_my_course_back)
    RelativeLayout rl_my_course_back;
    @BindView(R.id.iv_my_course_back)
    ImageView iv_my_course_back;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;

    private RequestQueue requestQueue;
    private String course_id;
    private String commodityid;
    /**
     * Outline node whose video is playing, set by ContentFragment before each play.
     */
    private String catalogId;
    /**
     * When the playing video was started, in ms of SystemClock.elapsedRealtime(); 0 once reported.
     */
    private long videoBeginTime;
    /**
     * When the last document (PDF or other resource opened outside) was started, in ms of
     * SystemClock.elapsedRealtime(); 0 once reported.
     */
    private long contextBeginStudyTime;
    /**
     * Whether a video was being timed when the page was paused, so it plays and is timed again on
     * resume.
     */
    private boolean videoTimedOnPause;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course_details;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        course_id = getIntent().getStringExtra("course_id");
        commodityid = getIntent().getStringExtra("commodityid");
        tv_course_title.setText(getIntent().getStringExtra("name"));
        String img_url = getIntent().getStringExtra("img_url");
        if (img_url != null && !img_url.equals("")) {
            new ImageLoaderImpl().loadImage(this, img_url,
                    new ImageLoaderOptions.Builder()
                            .crossFade()
                            .centerCrop()
                            .build(), 0f).into(iv_img);
        }
        my_course_viewPager.setAdapter(new MyCoursePageAdapter(this, getSupportFragmentManager()));
        my_course_indicator.setViewPager(my_course_viewPager);
        setTabPagerIndicator();
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();
        getIntroduction(commodityid, SharedPreferencesUtils.getU_Token());
    }

    private void setTabPagerIndicator() {
        my_course_indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        my_course_indicator.setDividerPadding(10);
        my_course_indicator.setIndicatorPadding(35);
        my_course_indicator.setIndicatorColor(getResources().getColor(R.color.c3));
        my_course_indicator.setTextColorSelected(getResources().getColor(R.color.c7));
        my_course_indicator.setTextColor(getResources().getColor(R.color.c8));
    }

    /**
     * The course's introduction, from its commodity details.
     */
    public void getIntroduction(String commodityId, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("commodityId", commodityId);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.CourseDetailsURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CourseDetailsDataEntity courseDetailsDataEntity = new Gson().fromJson(response.toString(), CourseDetailsDataEntity.class);
                if (courseDetailsDataEntity.getCode() == 200) {
                    if (SharedPreferencesUtils.getU_Language().equals("en")) {
                        tv_course_introduction.setText(courseDetailsDataEntity.getData().getEnglishIntroduce());
                    } else {
                        tv_course_introduction.setText(courseDetailsDataEntity.getData().getIntroduce());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authentication", token);
                return headers;
            }
        };
        request.setTag("my_course_details");
        requestQueue.add(request);
    }

    @OnClick({R.id.iv_my_course_back})
    public void viewOnclick(View view) {
        if (view.getId() == R.id.iv_my_course_back) {
            finish();
        }
    }

    /**
     * The course id the pages load their outline, discussions and exams for.
     */
    public String resultId() {
        return course_id;
    }

    public void setcatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * Reports how long the video of catalogId has been watched to URLS.RecordVideoTimeURL (the
     * server marks it learnt). Called before another video is opened and when the page is left.
     */
    public void submitStudyTime() {
        if (catalogId == null || videoBeginTime == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("catalogId", catalogId);
        map.put("courseId", course_id);
        map.put("viewingTime", (SystemClock.elapsedRealtime() - videoBeginTime) / 1000);
        videoBeginTime = 0;
        recordStudyTime(URLS.RecordVideoTimeURL, map);
    }

    /**
     * Called when a document is opened outside the app; once the user is back on this page, the
     * time spent goes to URLS.RecordContextProTimeURL, which counts it for the document last
     * begun in this course.
     */
    public void setContextBeginStudyTime() {
        contextBeginStudyTime = SystemClock.elapsedRealtime();
    }

    private void recordStudyTime(String url, Map<String, Object> map) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PublicResultEntity entity = new Gson().fromJson(response.toString(), PublicResultEntity.class);
                if (entity.getCode() != 200) {
                    Log.e("study_time", entity.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("study_time", String.valueOf(error));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authentication", SharedPreferencesUtils.getU_Token());
                return headers;
            }
        };
        // Not cancelled on destroy: the time of a page being left must still be reported.
        request.setTag("record_study_time");
        requestQueue.add(request);
    }

    /**
     * Hides the cover with its back icon so the player takes its place.
     */
    public void goneBack() {
        rl_my_course_back.setVisibility(View.GONE);
    }

    public void showVideo() {
        video_view.setVisibility(View.VISIBLE);
    }

    /**
     * Plays a video by its id and play auth, or by its URL when no id is given.
     */
    public void playVideo(String url, String vid, String playAuth) {
        if (vid != null && !vid.equals("")) {
            video_view.setVidAuth(vid, playAuth);
        } else {
            video_view.setUrlSource(url);
        }
        video_view.start();
        videoBeginTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoTimedOnPause) {
            video_view.start();
            videoBeginTime = SystemClock.elapsedRealtime();
            videoTimedOnPause = false;
        }
        if (contextBeginStudyTime != 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("courseId", course_id);
            map.put("studyTime", (SystemClock.elapsedRealtime() - contextBeginStudyTime) / 1000);
            contextBeginStudyTime = 0;
            recordStudyTime(URLS.RecordContextProTimeURL, map);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        video_view.pause();
        videoTimedOnPause = videoBeginTime != 0;
        submitStudyTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        video_view.onDestroy();
        if (requestQueue != null) {
            requestQueue.cancelAll("my_course_details");
        }
    }

    /**
     * The three pages: outline, discussion and exams, titled from my_course_tab_list.
     */
    private static class MyCoursePageAdapter extends FragmentPagerAdapter {
        private final String[] titles;

        MyCoursePageAdapter(Context context, FragmentManager fm) {
            super(fm);
            titles = context.getResources().getStringArray(R.array.my_course_tab_list);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new ContentFragment();
                case 1:
                    return new DiscussionFragment();
                default:
                    return new AnnouncementFragment();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
