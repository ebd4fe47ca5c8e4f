/*
 * Home tab built on BaseImmersionFragment. initView binds the adapters and player, initData takes
 * the shared Volley queue, and the fragment's visibility callbacks start the network loads. The
 * banner and the three level rows load once, when the tab is first shown. The four course sections
 * reload each time it becomes visible, and hiding the tab stops the banner timer and releases
 * videos. Replies are parsed with Gson. sections is shared between the load and the course
 * adapters' click listener, which indexes into it to find the tapped course, and the favourite
 * toggle changes that course in place. Every request carries a tag that onDestroy cancels.
 */
package com.jalneza.chineseapp.fragment.mainFragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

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
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.activity.login.LoginActivity;
import com.jalneza.chineseapp.activity.my.MyMessageActivity;
import com.jalneza.chineseapp.activity.newsActivity.UpdateListActivity;
import com.jalneza.chineseapp.activity.openClassActivity.OpenClassActivity;
import com.jalneza.chineseapp.activity.search.SearchActivity;
import com.jalneza.chineseapp.activity.wordCardActivity.WordCardsActivity;
import com.jalneza.chineseapp.adapter.homeAdapter.HomeCourseAdapter;
import com.jalneza.chineseapp.adapter.homeAdapter.HomeRecommendCourse2Adapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.customView.CustomScrollView;
import com.jalneza.chineseapp.customView.MyAdGallery;
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.bannerEntity.HomeBannerEntity;
import com.jalneza.chineseapp.entity.bannerEntity.HomeBannerListEntity;
import com.jalneza.chineseapp.entity.classify.ClassifyCourseDataEntity;
import com.jalneza.chineseapp.entity.home.homeRecommendCourseEntity.HomeCourseSectionEntity;
import com.jalneza.chineseapp.entity.home.homeRecommendCourseEntity.HomeCourseSectionListEntity;
import com.jalneza.chineseapp.entity.home.homeRecommendCourseEntity.HomeRecommendCourseEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @describe ${首页} The home tab: search entry, messages, banner, the four menu shortcuts,
 * recommendations, the portal video and the course sections.
 */
public class HomeFragment extends BaseImmersionFragment {
    @BindView(R.id.gallery)
    MyAdGallery gallery;
    @BindView(R.id.ovalLayout)
    LinearLayout ovalLayout;
    @BindView(R.id.rv_recommend1)
    RecyclerView rv_recommend1;
    @BindView(R.id.rv_recommend2)
    RecyclerView rv_recommend2;
    @BindView(R.id.rv_recommend3)
    RecyclerView rv_recommend3;
    @BindView(R.id.home_iv_about)
    JzvdStd home_iv_about;
    @BindView(R.id.et_goSearch)
    TextView et_goSearch;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.nested_scroll_view)
    CustomScrollView nested_scroll_view;
    @BindView(R.id.rv_ggc)
    RecyclerView rv_ggc;
    @BindView(R.id.rv_obc)
    RecyclerView rv_obc;
    @BindView(R.id.rv_ccc)
    RecyclerView rv_ccc;
    @BindView(R.id.rv_cct)
    RecyclerView rv_cct;
    @BindView(R.id.ll_menu1)
    LinearLayout ll_menu1;
    @BindView(R.id.ll_menu2)
    LinearLayout ll_menu2;
    @BindView(R.id.ll_menu3)
    LinearLayout ll_menu3;
    @BindView(R.id.ll_menu4)
    LinearLayout ll_menu4;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    /**
     * Shared application queue, set in initData. Each load and the favourite toggle add to it, so
     * it must be set before the first visibility callback or add throws NullPointerException.
     */
    private RequestQueue requestQueue;

    /**
     * Banners of the last successful reply. Their pictures go to the gallery in this order, so a
     * gallery position indexes straight into this list; it starts empty, so an early click opens
     * nothing.
     */
    private List<HomeBannerEntity> banners = new ArrayList<>();

    /**
     * rv_recommend1..3 show the courses of the levels (lessonType) 11 beginner, 12 elementary and
     * 13 intermediate.
     */
    private static final String[] RECOMMEND_LESSON_TYPES = {"11", "12", "13"};
    /**
     * One adapter per entry of RECOMMEND_LESSON_TYPES, at the same index. They are created in
     * initView and passed by onFragmentFirstVisible, so each level's reply reaches its own row.
     */
    private HomeRecommendCourse2Adapter[] recommendAdapters = new HomeRecommendCourse2Adapter[3];

    /**
     * The four course sections in the server's order: rv_ggc, rv_obc, rv_ccc, rv_cct. The adapter
     * of section n reports n as listp.
     */
    private HomeCourseAdapter[] courseAdapters = new HomeCourseAdapter[4];
    /**
     * Sections from the last successful getHomeCourse reply, replaced whole on each reload. The
     * click listener reads it by listp and p, so it must stay in step with what the adapters were
     * given.
     */
    private List<HomeCourseSectionEntity> sections = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Dark status-bar icons on a white bar, drawn into this layout's status_bar_view.
     */
    @Override
    public void initImmersionBar() {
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
        // The adapters are created here, and the loads later call setDataList on them.
        RecyclerView[] recommendViews = {rv_recommend1, rv_recommend2, rv_recommend3};
        for (int i = 0; i < recommendViews.length; i++) {
            recommendAdapters[i] = new HomeRecommendCourse2Adapter(getActivity());
            // The level rows scroll sideways; the section lists below are vertical and stacked.
            recommendViews[i].setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recommendViews[i].setAdapter(recommendAdapters[i]);
        }
        RecyclerView[] courseViews = {rv_ggc, rv_obc, rv_ccc, rv_cct};
        for (int i = 0; i < courseViews.length; i++) {
            // Every section adapter gets the same listener. The section comes back as listp
            // because getHomeCourse passes i to setDataList; for example, a tap on the third
            // course of rv_ccc gives listp 2, p 2, i.e. sections.get(2).getList().get(2).
            courseAdapters[i] = new HomeCourseAdapter(getActivity(), new HomeCourseAdapter.ViewOnclick() {
                @Override
                public void tOnclick(View view, int p, int listp) {
                    // The course is read from sections, not the adapter. This works because
                    // adapter i was given sections.get(i).getList(), and a section missing from
                    // the reply gets an empty list, so no tap reaches past sections.size().
                    HomeRecommendCourseEntity course = sections.get(listp).getList().get(p);
                    // The collect icon toggles the favourite; a tap anywhere else in the row opens
                    // the course.
                    if (view.getId() == R.id.iv_home_course_style2_collect) {
                        collect(course, listp, p);
                    } else {
                        openCourse(course.getCommodityId());
                    }
                }
            });
            courseViews[i].setLayoutManager(new LinearLayoutManager(getActivity()));
            // Turning off nested scrolling lets the outer CustomScrollView scroll the stacked
            // lists as one page.
            courseViews[i].setNestedScrollingEnabled(false);
            courseViews[i].setAdapter(courseAdapters[i]);
        }
        gallery.setMyOnItemClickListener(new MyAdGallery.MyOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The bounds check keeps a click from indexing past the current banners list. A
                // banner whose commodityId is null opens nothing.
                if (position < banners.size() && banners.get(position).getCommodityId() != null) {
                    openCourse(banners.get(position).getCommodityId());
                }
            }
        });

        //关于我们视频
        home_iv_about.setUp(URLS.about_url, "");
        // Loads the about picture into the player's poster view, so it shows in place of a blank
        // frame before playback.
        new ImageLoaderImpl().loadImage(getActivity(), URLS.about_img, new ImageLoaderOptions.Builder()
                .crossFade().centerCrop().build(), 0.0f).into(home_iv_about.posterImageView);
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The banner and level requests carry no Authentication header, unlike the section and
        // favourite requests, so they load only on first show.
        getBannerData();
        for (int i = 0; i < RECOMMEND_LESSON_TYPES.length; i++) {
            // Index i ties RECOMMEND_LESSON_TYPES[i] to recommendAdapters[i]; for example, i = 1
            // sends lessonType "12" and fills rv_recommend2.
            getRecommendCourse(RECOMMEND_LESSON_TYPES[i], recommendAdapters[i]);
        }
    }

    /**
     * The course sections are fetched each time the tab shows, so their favourite icons follow
     * what the user changed elsewhere (course page, login).
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            getHomeCourse();
            // The banner timer runs only while the tab is visible and is stopped again on hide.
            gallery.startTimer();
        } else {
            gallery.stopTimer();
            // Releasing all players on hide stops the about video from playing behind other tabs.
            Jzvd.releaseAllVideos();
        }
    }

    private void openCourse(String commodityId) {
        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
        intent.putExtra("course_id", commodityId);
        startActivity(intent);
    }

    //轮播图
    public void getBannerData() {
        Map<String, String> map = new HashMap<>();
        // The banner set is selected by the organisation code alone.
        map.put("orgCode", URLS.orgCode);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.HomeBannerURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                HomeBannerListEntity entity = new Gson().fromJson(response.toString(), HomeBannerListEntity.class);
                // With a code other than 200 or null data, the previous banners stay and no
                // message is shown; only a network error produces a toast.
                if (entity.getCode() == 200 && entity.getData() != null) {
                    // banners is replaced before the gallery restarts with the URL list built from
                    // it in the same order, so click positions match the new pictures.
                    banners = entity.getData();
                    List<String> urls = new ArrayList<>();
                    for (HomeBannerEntity banner : banners) {
                        urls.add(banner.getPicturePathView());
                    }
                    gallery.start(urls, 3000, ovalLayout, R.drawable.dot_focused, R.drawable.dot_normal);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), R.string.hint1, Toast.LENGTH_SHORT).show();
            }
        });
        // Tags must match those cancelled in onDestroy; a request sent under any other tag would
        // outlive the fragment.
        request.setTag("home_banner");
        requestQueue.add(request);
    }

    //按级别推荐课程
    public void getRecommendCourse(String lessonType, final HomeRecommendCourse2Adapter adapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("lessonType", lessonType);
        // Asks for page 1 with size 8 for every level; the home tab never requests further pages.
        map.put("page", 1);
        map.put("size", 8);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.SelectByLessonTypeURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ClassifyCourseDataEntity entity = new Gson().fromJson(response.toString(), ClassifyCourseDataEntity.class);
                // Each level of the reply is checked, since any can be missing. A failed or empty
                // reply, like a network error, leaves that row as it was without any message.
                if (entity.getCode() == 200 && entity.getData() != null && entity.getData().getList() != null) {
                    adapter.setDataList(entity.getData().getList());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        request.setTag("home_recommend");
        requestQueue.add(request);
    }

    //首页课程
    public void getHomeCourse() {
        // The body is an empty object. The only per-user input is the Authentication header, which
        // getHeaders reads when the request is sent.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.GetHomeCourseURL, new JSONObject(new HashMap<String, String>()), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                HomeCourseSectionListEntity entity = new Gson().fromJson(response.toString(), HomeCourseSectionListEntity.class);
                if (entity.getCode() == 200 && entity.getData() != null) {
                    sections = entity.getData();
                    for (int i = 0; i < courseAdapters.length; i++) {
                        // Every adapter is reset, including those whose section the reply lacks;
                        // they get an empty list, so a shorter reply clears stale rows. For
                        // example, with 3 sections rv_cct is emptied.
                        courseAdapters[i].setDataList(i < sections.size() ? sections.get(i).getList() : new ArrayList<HomeRecommendCourseEntity>(), i);
                    }
                } else {
                    // Unlike the banner and level loads, a non-200 reply here toasts the server's
                    // message, which is an empty string when none was sent.
                    Toast.makeText(getActivity(), entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), R.string.hint1, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headMap = new HashMap<>();
                // The token is read at send time, so it is the one stored when Volley builds the
                // request, not when getHomeCourse was called.
                headMap.put("Authentication", SharedPreferencesUtils.getU_Token());
                return headMap;
            }
        };
        request.setTag("home_course");
        requestQueue.add(request);
    }

    /**
     * Adds the course to the favourites, or removes it when it is one already; logged out, the
     * login page opens.
     */
    private void collect(final HomeRecommendCourseEntity course, final int listp, final int p) {
        // Calling equals on the stored token requires getU_Token not to return null. With the
        // empty token, no request is sent.
        if (SharedPreferencesUtils.getU_Token().equals("")) {
            Toast.makeText(getActivity(), R.string.login_hint1, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // The state is captured before sending, so the reply is applied against what was sent. For
        // example, isFavorite 1 calls DeleteFavoriteURL and, on success, sets 0.
        final int isFavorite = course.getIsFavorite();
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getuId());
        map.put("commodityId", course.getCommodityId());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, isFavorite == 1 ? URLS.DeleteFavoriteURL : URLS.AddFavoriteURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PublicResultEntity entity = new Gson().fromJson(response.toString(), PublicResultEntity.class);
                if (entity.getCode() == 200) {
                    // The flip is made on the same object the adapter shows, then only row p of
                    // section listp is redrawn, without reloading the sections.
                    course.setIsFavorite(isFavorite == 1 ? 0 : 1);
                    courseAdapters[listp].notifyItemChanged(p);
                } else {
                    Toast.makeText(getActivity(), entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), R.string.hint1, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headMap = new HashMap<>();
                headMap.put("Authentication", SharedPreferencesUtils.getU_Token());
                return headMap;
            }
        };
        request.setTag("home_collect");
        requestQueue.add(request);
    }

    /**
     * One handler for six views, bound by id through ButterKnife when the view is bound.
     */
    @OnClick({R.id.et_goSearch, R.id.iv_message, R.id.ll_menu1, R.id.ll_menu2, R.id.ll_menu3, R.id.ll_menu4})
    public void viewOnclick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.et_goSearch://搜索
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_message://消息
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.ll_menu1:
                // Menus 1 and 4 open the same activity and differ only in the news_type extra: 0
                // here, 2 for menu 4.
                intent = new Intent(getActivity(), UpdateListActivity.class);
                intent.putExtra("news_type", 0);
                startActivity(intent);
                break;
            case R.id.ll_menu2://词卡
                startActivity(new Intent(getActivity(), WordCardsActivity.class));
                break;
            case R.id.ll_menu3://公开课
                startActivity(new Intent(getActivity(), OpenClassActivity.class));
                break;
            case R.id.ll_menu4:
                intent = new Intent(getActivity(), UpdateListActivity.class);
                intent.putExtra("news_type", 2);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if initData never ran. The queue is the application's shared one, so cancelling by
        // these four tags stops only this fragment's requests, and Volley then skips their
        // listeners.
        if (requestQueue != null) {
            requestQueue.cancelAll("home_banner");
            requestQueue.cancelAll("home_recommend");
            requestQueue.cancelAll("home_course");
            requestQueue.cancelAll("home_collect");
        }
    }
}
