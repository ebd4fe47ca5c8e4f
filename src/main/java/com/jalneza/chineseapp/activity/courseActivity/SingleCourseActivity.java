/*
 * Shows one course's detail screen: initView takes the shared request queue, attaches the tab
 * indicator to the fragment pager and prepares the tag layout, then initData asks the server for
 * the course whose id came in the intent. The success callback stores the returned course and
 * fills the title, introduction, prices and class-type tags from it. The back icon removes the
 * activity through the application object, while the video library is released on pause and is
 * offered the system back key first.
 */
package com.jalneza.chineseapp.activity.courseActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.hhl.library.FlowTagLayout;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.homeAdapter.CourseTagAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.customView.TabPageIndicator;
import com.jalneza.chineseapp.entity.home.singleEntity.SingleCourseInfoEntity;
import com.jalneza.chineseapp.entity.home.singleEntity.SingleCourseInfoListEntity;
import com.jalneza.chineseapp.pageAdapter.SingleCourseFragmentPageAdapter;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.GsonRequest;

import java.util.HashMap;
import java.util.Map;

public class SingleCourseActivity extends BaseActivity {
    @BindView(R.id.single_course_indicator)
    TabPageIndicator single_course_indicator;
    @BindView(R.id.single_course_viewPager)
    ViewPager single_course_viewPager;

    @BindView(R.id.iv_title3_back)
    ImageView iv_title3_back;   // 返回按纽

    @BindView(R.id.tv_course_title)
    TextView tv_course_title;   // 课程标题
    @BindView(R.id.tv_course_introduction)
    TextView tv_course_introduction;    // 课程简介

    @BindView(R.id.rl_activiy)
    RelativeLayout rl_activiy;  // 显示活动价的容器

    @BindView(R.id.tv_alone)
    TextView tv_alone;  // 显示一对一单价
    @BindView(R.id.tv_group)
    TextView tv_group;  // 显示小班单价
    @BindView(R.id.tv_nowPrice)
    TextView tv_nowPrice;   // 显示活动单价

    @BindView(R.id.original_cost)
    TextView original_cost; // 显示原价

    @BindView(R.id.fl_course__tag_one)
    FlowTagLayout fl_course__tag_one;  // 课程班型标签

    /**
     * Replaced by the payload of each successful detail response.
     */
    private SingleCourseInfoEntity singleCourseInfoEntity;  // 请求返回的课程详情数据

    private SingleCourseFragmentPageAdapter singleCourseFragmentPageAdapter;

    /**
     * Shared Volley queue taken from the application in initView; getSingleCourseInfoData adds to
     * it, so it has to be set before that method runs.
     */
    private RequestQueue requestQueue;

    private CourseTagAdapter courseTagAdapter;  // 课程标签



    @Override
    protected void initData() {
        super.initData();
        // requestQueue must already be set by initView, because the request is queued on it.
        // Without a "courseid" extra the screen shows course "1".
        getSingleCourseInfoData(getIntent().hasExtra("courseid") ? getIntent().getStringExtra("courseid") : "1");
    }

    @Override
    protected void initView() {
        super.initView();
        requestQueue = ChineseAppLication.ChineseRequest();

        // 课程详情的分页与指示器
        singleCourseFragmentPageAdapter = new SingleCourseFragmentPageAdapter(this,getSupportFragmentManager());
        single_course_viewPager.setAdapter(singleCourseFragmentPageAdapter);
        single_course_indicator.setViewPager(single_course_viewPager);
        setTabPagerIndicator();

        // 课程标签设置
        courseTagAdapter = new CourseTagAdapter(this);      // 标签Adapter适配器
        fl_course__tag_one.setTagCheckedMode(2);    // 设置标签选中模式
        fl_course__tag_one.setAdapter(courseTagAdapter);                                // 填充适配器
    }

    /**
     * Styles the tab strip with its mode, divider and text paddings, the indicator line color and
     * the selected and unselected text colors; it is called once from initView after the pager is
     * attached.
     */
    private void setTabPagerIndicator(){
        single_course_indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME);
        single_course_indicator.setDividerPadding(10);  // 分割线与头尾的间隙
        single_course_indicator.setIndicatorPadding(30);    // 文字的与边线的间隙

        single_course_indicator.setIndicatorColor(getResources().getColor(R.color.c3));
        single_course_indicator.setTextColorSelected(getResources().getColor(R.color.c7));
        single_course_indicator.setTextColor(getResources().getColor(R.color.c8));
    }

    /**
     * 获取详情界面的数据函数
     */
    public void getSingleCourseInfoData(String courseId){
        // The course id is the only parameter and is sent under the key courseid.
        Map<String, String> params = new HashMap<>();
        params.put("courseid",courseId);

        // The reply is parsed into SingleCourseInfoListEntity; all view updates happen in the
        // success listener, and the error listener changes nothing on screen.
        GsonRequest<SingleCourseInfoListEntity> singleCourseInfoGsonRequest = new GsonRequest<SingleCourseInfoListEntity>(
			Request.Method.GET, params, null, URLS.SingleCourseInfoURL, SingleCourseInfoListEntity.class,
			new Response.Listener <SingleCourseInfoListEntity> () {
			@Override
			public void onResponse(SingleCourseInfoListEntity singleCourseInfoListEntity) {
				// Every price read uses entry 0 of the learning-style list, so that list must hold
				// at least one entry. When preferential is 0, the regular prices show and the
				// activity box is hidden. When it is 1, the P_ discounted prices show and the box
				// is visible. Any other value leaves both price views and the box as they were.
				// Example: with 1, tv_alone reads the discounted one-to-one price, a newline, then
				// the single_course_tv1 label.
				singleCourseInfoEntity = singleCourseInfoListEntity.getDatas();

				// 课程标题
				tv_course_title.setText(singleCourseInfoListEntity.getDatas().getCourse_title());

				// 课程简介
				tv_course_introduction.setText(singleCourseInfoListEntity.getDatas().getCourse_introduction());

				// 价格
				if (singleCourseInfoListEntity.getDatas().getPreferential() == 0){
					// 不享受优惠,只显示原价
					rl_activiy.setVisibility(View.GONE);

					// 显示原价
					tv_alone.setText(singleCourseInfoListEntity.getDatas().getCourselearningstyle_list().get(0).getAlone_study_price() + "\n" + getString(R.string.single_course_tv1));
					tv_group.setText(singleCourseInfoListEntity.getDatas().getCourselearningstyle_list().get(0).getGroup_study_price() + "\n" + getString(R.string.single_course_tv2));

				}else if (singleCourseInfoListEntity.getDatas().getPreferential() == 1){
					// 享受优惠, 显示优惠价格
					rl_activiy.setVisibility(View.VISIBLE);

					// 显示优惠价格
					tv_alone.setText(singleCourseInfoListEntity.getDatas().getCourselearningstyle_list().get(0).getP_alone_study_price() + "\n" + getString(R.string.single_course_tv1));
					tv_group.setText(singleCourseInfoListEntity.getDatas().getCourselearningstyle_list().get(0).getP_group_study_price() + "\n" + getString(R.string.single_course_tv2));
				}

				// 课程标签
				courseTagAdapter.setData(singleCourseInfoListEntity.getDatas().getCourselearningstyle_list());

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
			}
		});
		// The tag lets Volley's cancelAll with the same string drop this request while it is still
		// queued.
		singleCourseInfoGsonRequest.setTag("single_info_data");
        requestQueue.add(singleCourseInfoGsonRequest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_course;
    }

    /**
     * The back icon closes the screen through the application's activity list instead of through
     * onBackPressed, so the video back handling below does not run for it.
     */
    @OnClick(R.id.iv_title3_back)   /* 返回按钮 */
    public void viewOnClick(View view){
        switch (view.getId()){
            case R.id.iv_title3_back:
                ChineseAppLication.getInstance().removeActivity(this);
                break;
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Releases every player the video library holds, so playback does not go on once the
        // screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the video library handles the key itself, for example to leave fullscreen, the
        // activity stays open.
        if (Jzvd.backPress()){
            return;
        }
        super.onBackPressed();
    }
}
