/*
 * Drives a course page that is filled from three Volley GET requests. initView attaches adapters
 * and layout managers. The first time the fragment becomes visible, it queues three requests on
 * the application-wide queue: banner images, the page data (live list, six recommended courses and
 * course categories) and the course list for category 1. Each success listener writes straight
 * into bound views or adapters, and each failure shows the same hint1 toast. Every request carries
 * a tag, and onDestroyView stops the banner and cancels all three tags. The adapters and the queue
 * from initView must exist before the requests are sent, because the listeners and the send calls
 * use them directly.
 */
package com.jalneza.chineseapp.fragment.homeCourseFragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.courseActivity.SingleCourseActivity;
import com.jalneza.chineseapp.adapter.homeAdapter.CLCourseAdapter;
import com.jalneza.chineseapp.adapter.homeAdapter.LiveAdapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.customView.MyAdGallery;
import com.jalneza.chineseapp.entity.bannerEntity.BannerEntity;
import com.jalneza.chineseapp.entity.bannerEntity.BannerListEntity;
import com.jalneza.chineseapp.entity.home.chineseLanguageListEntity.CLCourseListDataEntity;
import com.jalneza.chineseapp.entity.home.chineseLanguageListEntity.CLRecommendCourseEntity;
import com.jalneza.chineseapp.entity.home.courseClassifyEntity.CLCourseListEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 中文语言的课程fragment
 */

public class CourseFragment1 extends BaseImmersionFragment {
    /**
     * Banner image URLs gathered from banner responses; this list is only ever added to, so each
     * successful banner response appends to whatever earlier ones left.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Category picker, filled by getCLCourseData through courseSpinnerAdapter.
     */
    @BindView(R.id.sp_select_course)
    Spinner sp_select_course;

    /**
     * Image carousel started by the banner response; onDestroyView stops its timer.
     */
    @BindView(R.id.course1_banner)
    MyAdGallery course1_banner;

    /**
     * Container handed to the carousel's start call together with the focused and normal dot
     * drawables.
     */
    @BindView(R.id.course1_instruct)
    LinearLayout course1_instruct;

    /**
     * Vertical list of the courses in one category, filled by getCourseData.
     */
    @BindView(R.id.rv_course)
    RecyclerView rv_course;

    /**
     * First of six fixed recommendation slots: the image, title and introduction views numbered 1
     * to 6 show indexes 0 to 5 of the recommend list in getCLCourseData.
     */
    @BindView(R.id.iv_recomend_img1)
    ImageView iv_recomend_img1;

    @BindView(R.id.tv_recomend_title1)
    TextView tv_recomend_title1;

    @BindView(R.id.tv_recomend_introduce1)
    TextView tv_recomend_introduce1;

    @BindView(R.id.iv_recomend_img2)
    ImageView iv_recomend_img2;

    @BindView(R.id.tv_recomend_title2)
    TextView tv_recomend_title2;

    @BindView(R.id.tv_recomend_introduce2)
    TextView tv_recomend_introduce2;

    @BindView(R.id.iv_recomend_img3)
    ImageView iv_recomend_img3;

    @BindView(R.id.tv_recomend_title3)
    TextView tv_recomend_title3;

    @BindView(R.id.tv_recomend_introduce3)
    TextView tv_recomend_introduce3;

    @BindView(R.id.iv_recomend_img4)
    ImageView iv_recomend_img4;

    @BindView(R.id.tv_recomend_title4)
    TextView tv_recomend_title4;

    @BindView(R.id.tv_recomend_introduce4)
    TextView tv_recomend_introduce4;

    @BindView(R.id.iv_recomend_img5)
    ImageView iv_recomend_img5;

    @BindView(R.id.tv_recomend_title5)
    TextView tv_recomend_title5;

    @BindView(R.id.tv_recomend_introduce5)
    TextView tv_recomend_introduce5;

    @BindView(R.id.iv_recomend_img6)
    ImageView iv_recomend_img6;

    @BindView(R.id.tv_recomend_title6)
    TextView tv_recomend_title6;

    @BindView(R.id.tv_recomend_introduce6)
    TextView tv_recomend_introduce6;

    /**
     * Horizontal list of the live entries from the page data response.
     */
    @BindView(R.id.rv1_course_cl)
    RecyclerView rv1_course_cl;


    /**
     * Queue shared through ChineseAppLication and assigned in initView; all three get methods add
     * their requests to it.
     */
    private RequestQueue requestQueue;
    /**
     * Adapters are built once in initView and then refilled by the response listeners rather than
     * replaced.
     */
    private CLCourseAdapter clCourseAdapter;
    private LiveAdapter liveAdapter;
    private CourseSpinnerAdapter courseSpinnerAdapter;

    /**
     * Uses the view with id view as the status bar area, paints it white and switches the status
     * bar icons to dark.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course1;
    }

    @Override
    protected void initView() {
        super.initView();
        // The spinner starts empty; categories arrive later from the page data response.
        courseSpinnerAdapter=new CourseSpinnerAdapter(getActivity());
        sp_select_course.setAdapter(courseSpinnerAdapter);
        // Must be assigned before any of the three get methods runs, since each of them adds to
        // this queue.
        requestQueue= ChineseAppLication.ChineseRequest();
        clCourseAdapter=new CLCourseAdapter(getActivity());
        // A LinearLayoutManager is vertical by default, so the category course list scrolls up and
        // down.
        rv_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_course.setAdapter(clCourseAdapter);

        liveAdapter=new LiveAdapter(getActivity());
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        // The live list scrolls sideways instead, which is why it gets its own manager.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv1_course_cl.setLayoutManager(layoutManager);
        rv1_course_cl.setAdapter(liveAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 课程1页面上轮播广告的数据获取
     */
    public void getCourse1BannerData(String token){
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        // The response is parsed into BannerListEntity and delivered to exactly one of the two
        // listeners below.
        GsonRequest<BannerListEntity>  request= new GsonRequest<BannerListEntity>(Request.Method.GET, null,null, URLS.CLBannerURL, BannerListEntity.class, new Response.Listener<BannerListEntity>() {
            @Override
            public void onResponse(BannerListEntity response) {
                // Only a code of "0" counts as success; any other code leaves the carousel as it
                // was and shows no toast.
                if (response.getCode().equals("0")) {
                    // URLs are appended in the order the response lists them, so the carousel
                    // shows the banners in that order.
                    for (BannerEntity entity : response.getDatas()) {
                        bannerList.add(entity.getBannerURL());
                    }
                    // start receives the accumulated URL list, 3000, the dot container and the two
                    // dot drawables.
                    course1_banner.start(bannerList, 3000, course1_instruct, R.drawable.dot_focused, R.drawable.dot_normal);
                    course1_banner.setMyOnItemClickListener(new MyAdGallery.MyOnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley error only shows the hint1 toast; the banner list and the carousel
                // are left unchanged.
                Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
            }
        });
        // The tag lets onDestroyView cancel this request by name.
        request.setTag("course1_banner");
        requestQueue.add(request);
    }

    /**
     * 获取中文语言课程页面除了轮播广告以外的数据获取
     * @param token
     */
    public void getCLCourseData(String token){
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        // Unlike the banner response, no code is checked here, so whatever arrives is used as the
        // page data.
        GsonRequest<CLCourseListDataEntity> request=new GsonRequest<CLCourseListDataEntity>(Request.Method.GET, null, null, URLS.CLCourseInfoURL, CLCourseListDataEntity.class, new Response.Listener<CLCourseListDataEntity>() {
            @Override
            public void onResponse(CLCourseListDataEntity response) {
                // Live entries go to the horizontal list.
                liveAdapter.setDataList(response.getDatas().getLive_list());
                // The six slots map to indexes 0 to 5 of the recommend list. A shorter list is
                // filled up with empty entries, whose slots stay blank. Entries past the sixth are
                // not shown. 30 is passed unchanged to loadImage.
                while (response.getDatas().getCourse_recommend_list().size() < 6) {
                    // Example: a list with four entries gets two empty ones at indexes 4 and 5.
                    // The padding changes the response's own list, so the spinner call further
                    // down reads the same data object.
                    response.getDatas().getCourse_recommend_list().add(new CLRecommendCourseEntity());
                }
                // All six images use the same options, cross-fade, centre crop and rounded
                // corners, and each one goes into its own numbered slot.
                new ImageLoaderImpl()
                        .loadImage(getActivity(), response.getDatas().getCourse_recommend_list().get(0).getCourse_image(), new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(),30)
                        .into(iv_recomend_img1);
                new ImageLoaderImpl()
                        .loadImage(getActivity(), response.getDatas().getCourse_recommend_list().get(1).getCourse_image(), new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(),30)
                        .into(iv_recomend_img2);
                new ImageLoaderImpl()
                        .loadImage(getActivity(), response.getDatas().getCourse_recommend_list().get(2).getCourse_image(), new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(),30)
                        .into(iv_recomend_img3);
                new ImageLoaderImpl()
                        .loadImage(getActivity(), response.getDatas().getCourse_recommend_list().get(3).getCourse_image(), new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(),30)
                        .into(iv_recomend_img4);
                new ImageLoaderImpl()
                        .loadImage(getActivity(), response.getDatas().getCourse_recommend_list().get(4).getCourse_image(), new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(),30)
                        .into(iv_recomend_img5);
                new ImageLoaderImpl()
                        .loadImage(getActivity(), response.getDatas().getCourse_recommend_list().get(5).getCourse_image(), new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(),30)
                        .into(iv_recomend_img6);

                // Titles, and the introductions below them, use the same index-to-slot mapping as
                // the images, so slot n always shows entry n-1.
                tv_recomend_title1.setText(response.getDatas().getCourse_recommend_list().get(0).getCourse_title());
                tv_recomend_title2.setText(response.getDatas().getCourse_recommend_list().get(1).getCourse_title());
                tv_recomend_title3.setText(response.getDatas().getCourse_recommend_list().get(2).getCourse_title());
                tv_recomend_title4.setText(response.getDatas().getCourse_recommend_list().get(3).getCourse_title());
                tv_recomend_title5.setText(response.getDatas().getCourse_recommend_list().get(4).getCourse_title());
                tv_recomend_title6.setText(response.getDatas().getCourse_recommend_list().get(5).getCourse_title());

                tv_recomend_introduce1.setText(response.getDatas().getCourse_recommend_list().get(0).getCourse_introduce());
                tv_recomend_introduce2.setText(response.getDatas().getCourse_recommend_list().get(1).getCourse_introduce());
                tv_recomend_introduce3.setText(response.getDatas().getCourse_recommend_list().get(2).getCourse_introduce());
                tv_recomend_introduce4.setText(response.getDatas().getCourse_recommend_list().get(3).getCourse_introduce());
                tv_recomend_introduce5.setText(response.getDatas().getCourse_recommend_list().get(4).getCourse_introduce());
                tv_recomend_introduce6.setText(response.getDatas().getCourse_recommend_list().get(5).getCourse_introduce());
                // The adapter appends, so the categories from a repeated response would be listed
                // after the earlier ones.
                courseSpinnerAdapter.setSpinnerDataList(response.getDatas().getCourse_classify_list());

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure, the six slots, the live list and the spinner keep whatever they
                // showed before.
                Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
            }
        });
        // The tag lets onDestroyView cancel this request by name.
        request.setTag("course_info_data");
        requestQueue.add(request);
    }

    /**
     * 获取具体某一项课程分类的课程数据
     * @param token
     * @param category_id   课程具体的分类id
     */
    public void getCourseData(String token, String category_id){
        // The category id is sent under the key categoryid; this is the only one of the three
        // requests that passes a map to GsonRequest.
        Map<String,String> map=new HashMap<>();
        map.put("categoryid",category_id);
        GsonRequest<CLCourseListEntity> request=new GsonRequest<CLCourseListEntity>(Request.Method.GET, map, null, URLS.CLCourseListURL, CLCourseListEntity.class, new Response.Listener<CLCourseListEntity>() {
            @Override
            public void onResponse(CLCourseListEntity response) {
                // The whole course list of the category is handed to the vertical list's adapter.
                clCourseAdapter.setDataList(response.getDatas());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
            }
        });
        // The tag lets onDestroyView cancel this request by name.
        request.setTag("course_data");
        requestQueue.add(request);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // All three requests run only on first visibility, and the course list starts with
        // category "1".
        getCourse1BannerData("");
        getCLCourseData("");
        getCourseData("","1");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner turns until the page's view goes.
        course1_banner.stopTimer();
        if(requestQueue!=null){
            // Volley does not deliver responses for a cancelled request, so none of the three
            // listeners will touch views after they are gone.
            requestQueue.cancelAll("course1_banner");
            requestQueue.cancelAll("course_info_data");
            requestQueue.cancelAll("course_data");
        }
    }

    /**
     * Wired up by the binding class through a debounced listener; only ll_course_cl reaches this
     * method.
     */
    @OnClick(R.id.ll_course_cl)
    public void viewOnclick(View view){
        switch (view.getId()){
            case R.id.ll_course_cl:
                // Opens SingleCourseActivity with no extras, so that activity receives no course
                // data from this page.
                Intent intent=new Intent(getActivity(), SingleCourseActivity.class);
                startActivity(intent);
                break;
        }
    }
}
