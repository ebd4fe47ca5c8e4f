/*
 * Shows one course's detail page and lets the user buy it, enrol for free, favourite it or share
 * it. The page has a banner of audition videos and the course picture, the title, the
 * introduction, prices, and pickers for SKU options and for bundles or single courses. Control
 * runs initView, then initData, which asks the server for its time and then loads the course
 * details whether or not that first call succeeded. The details response fills the shared fields
 * that every later click and price method reads. Prices come locally from countPrice, which
 * matches the chosen spec keys, or from the server through getSkuSelectPrice once bundles are
 * ticked. Every request goes through one tagged Volley queue, which onDestroy cancels along with
 * the handler runnables.
 */
package com.jalneza.chineseapp.activity.courseActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;
import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.login.LoginActivity;
import com.jalneza.chineseapp.activity.order.ConfirmOrderActivity;
import com.jalneza.chineseapp.adapter.courseAdapter.CourseDetailsPageAdapter;
import com.jalneza.chineseapp.adapter.courseBannerAdatper.CourseBannerAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.customView.TabPageIndicator;
import com.jalneza.chineseapp.dialog.CourseGroupPopupWindow;
import com.jalneza.chineseapp.dialog.CourseOptionPopupWindow;
import com.jalneza.chineseapp.dialog.CoursePopupWindow;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.dialog.SharedDialog;
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.courseBannerEntity.CourseBannerEntity;
import com.jalneza.chineseapp.entity.courseContent.CombinedCommodityEntity;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsDataEntity;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;
import com.jalneza.chineseapp.entity.courseContent.SkuSelectResultListEntity;
import com.jalneza.chineseapp.entity.courseContent.VideoURLDataEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPackageNameUtil;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.jalneza.chineseapp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CourseDetailsActivity extends BaseActivity {
    private static final String TAG = "coursedetailsactivity";

    /**
     * ButterKnife bindings for the layout named in getLayoutId; the details response shows or
     * hides the ll_option rows to match how many SKU specs exist and whether bundles or single
     * courses can be picked.
     */
    @BindView(R.id.cl_course)
    CoordinatorLayout cl_course;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.iv_shared)
    ImageView iv_shared;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.iv_course_image)
    ImageView iv_course_image;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_priceCost)
    TextView tv_priceCost;
    @BindView(R.id.tv_nowPrice)
    TextView tv_nowPrice;
    @BindView(R.id.tv_countDown)
    TextView tv_countDown;
    /**
     * The four tv_spinner labels show the chosen option of spec index 0 to 3; tapping one opens
     * the option popup for that same index, so a spinner is only safe to tap while its row is
     * visible.
     */
    @BindView(R.id.tv_spinner1)
    TextView tv_spinner1;
    @BindView(R.id.tv_spinner2)
    TextView tv_spinner2;
    @BindView(R.id.tv_spinner3)
    TextView tv_spinner3;
    @BindView(R.id.tv_spinner4)
    TextView tv_spinner4;
    @BindView(R.id.vp2_banner)
    ViewPager2 vp2_banner;
    @BindView(R.id.tv_banner_num)
    TextView tv_banner_num;
    /**
     * The tv_option labels carry the spec names, in English when the stored language is "en".
     */
    @BindView(R.id.tv_option1)
    TextView tv_option1;
    @BindView(R.id.tv_option2)
    TextView tv_option2;
    @BindView(R.id.tv_option3)
    TextView tv_option3;
    @BindView(R.id.tv_option4)
    TextView tv_option4;
    @BindView(R.id.tv_option5)
    TextView tv_option5;
    @BindView(R.id.tv_course_package)
    TextView tv_course_package;
    @BindView(R.id.tv_course_adviser)
    TextView tv_course_adviser;
    /**
     * tv_buy is made unclickable when the server returns no bundle price for the current
     * selection, and clickable again when a price is found or all bundles are unticked.
     */
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.ll_option1)
    LinearLayout ll_option1;
    @BindView(R.id.ll_option2)
    LinearLayout ll_option2;
    @BindView(R.id.ll_option3)
    LinearLayout ll_option3;
    @BindView(R.id.ll_option4)
    LinearLayout ll_option4;
    @BindView(R.id.ll_option5)
    LinearLayout ll_option5;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_price1)
    LinearLayout ll_price1;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.rl_course)
    RelativeLayout rl_course;
    @BindView(R.id.tv_course_introduction)
    TextView tv_course_introduction;
    /**
     * Tab strip and pager for the detail fragments; both are wired only after a details response
     * has been parsed.
     */
    @BindView(R.id.course_indicator)
    TabPageIndicator course_indicator;
    @BindView(R.id.vp_course)
    ViewPager vp_course;


    /**
     * Taken from the application in initData and set to null in onDestroy, so requests must not be
     * started after the activity is destroyed.
     */
    private RequestQueue requestQueue;
    /**
     * Read from the launching intent; it is sent as commodityId for the details request and
     * appended to the share URLs.
     */
    private String course_id;//课程id

    /**
     * Each specNKey holds "skuSpecId:skuSpecOptionId" for spec index N-1; the response sets it to
     * the spec's first option, and countPrice joins these keys to look up a SKU price.
     */
    private String spec1Key;
    private String spec2Key;
    private String spec3Key;
    private String spec4Key;
    /**
     * Only the option ids of the chosen specs, in spec order; getSelectSkuPrice sends them as
     * idList when the server prices bundles.
     */
    private String spec1OptionId;
    private String spec2OptionId;
    private String spec3OptionId;
    private String spec4OptionId;
    private LoadingDialog loadingDialog;

    private SharedDialog sharedDialog;//分享

    //option选择弹框
    private CourseOptionPopupWindow window1;//option1
    /**
     * Option popups for spec indexes 1 to 3; like window1, each is built on its first tap and then
     * reused, so its option list is fixed from that moment.
     */
    private CourseOptionPopupWindow window2;
    private CourseOptionPopupWindow window3;
    private CourseOptionPopupWindow window4;

    /**
     * coursePopupWindow picks single courses when the course type is not 0; groupPopupWindow picks
     * bundles when it is 0.
     */
    private CoursePopupWindow coursePopupWindow;//课程包数选择器
    private CourseGroupPopupWindow groupPopupWindow;

    /**
     * Runs the countdown and the delayed jump to login on the thread that built the activity;
     * onDestroy clears it and sets it to null.
     */
    private Handler mHandler=new Handler();

    /**
     * The parsed details response and its data part; courseDetailsEntity stays null until a
     * response with code 200 arrives, and the click handlers check for that.
     */
    private CourseDetailsDataEntity courseDetailsDataEntity;
    private CourseDetailsEntity courseDetailsEntity;

    /**
     * sb1 builds the package label from ticked names; sb2 builds the SKU attribute key in
     * countPrice; both are cleared before each reuse.
     */
    private StringBuffer sb1=new StringBuffer();
    private StringBuffer sb2=new StringBuffer();

    /**
     * Reused list of option ids that getSelectSkuPrice fills before each server price request.
     */
    private List<String> strings=new ArrayList<>();
    /**
     * selectNum1 counts ticked bundles; while it is above 0, every price update goes to the
     * server. selectNum2 counts ticked single courses.
     */
    private int selectNum1=0;
    private int selectNum2=1;

    /**
     * Running sums for the single-course picker: double1 adds preferential prices, double2 adds
     * list prices.
     */
    private double double1;
    private double double2;

    //当前选择的sku id
    private String skuid;

    private int videoPoi=1;
    private int videoAllSize=0;

    //套餐和课程包选择的课程id list
    private ArrayList<String> commbinedCommodityIdList=new ArrayList<>();

    /**
     * Banner entries, appended in order by the details response and read by the page counter.
     */
    private List<CourseBannerEntity> courseBannerEntities=new ArrayList<>();

    /**
     * True when a live countdown exists or the preferential price is below the list price; it
     * decides whether prices show as preferential plus struck-through list price.
     */
    private boolean isActivty;//是否有活动价
    /**
     * Reset to false on each server price reply and set to true only when a bundle price matches
     * selectNum1.
     */
    private boolean isExist;//套餐选择价格是否存在
    /**
     * Set only when the preferential price equals 0; it sends tv_buy to the free-enrolment request
     * instead of the order page.
     */
    private boolean isFree;//是否免费

    private CourseBannerAdapter bannerAdapter;

    private CourseBannerEntity courseBannerEntity;

    private CourseDetailsPageAdapter courseDetailsPageAdapter;

    /**
     * Server time, compared against an end time multiplied by 1000, so both are milliseconds; it
     * stays 0 if the time request fails.
     */
    private long systemTime;//当前系统时间
    private long activityTime;//当前活动时间

    /**
     * Resource types stored on each banner entry so the adapter can tell videos (1) from images
     * (0).
     */
    private int VIDEO_TYPE=1;//视频
    private int IMAGE_TYPE=0;//图片

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(CourseDetailsActivity.this)
                .statusBarView(R.id.view)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        //根据课程id获取课程详情
        course_id=getIntent().getStringExtra("course_id");
        Log.e("**---",course_id+"---id");

        iv_shared.setEnabled(false);
        loadingDialog=new LoadingDialog(this);

        //banner初始化
        bannerAdapter=new CourseBannerAdapter(this);
        vp2_banner.setAdapter(bannerAdapter);

        // Only page selection does work here; the scroll callbacks just defer to the base class.
        vp2_banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stops any playing video when the user swipes, then updates the counter;
                // selecting the third of four entries shows "3/4".
                JzvdStd.releaseAllVideos();
                tv_banner_num.setText((position+1)+"/"+courseBannerEntities.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        requestQueue= ChineseAppLication.ChineseRequest();
        //获取系统时间暂用作为是否活动判断
        getSystemDate();
    }

    //获取课程详情
    public void getCourseDetails(String commodityId,String u_token){
        // The dialog is dismissed in both the success and the error listener, so it never stays up
        // after the request ends.
        loadingDialog.show();
        Map<String,String>map=new HashMap<>();
        map.put("commodityId",commodityId);

        Log.e("--response",commodityId);
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.POST, URLS.CourseDetailsURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("--response",response.toString());
                // Sharing is enabled only once a successful response exists. The share click reads
                // courseDetailsDataEntity and its data, which are null before that.
                courseDetailsDataEntity=new Gson().fromJson(response.toString(),CourseDetailsDataEntity.class);
                iv_shared.setEnabled(courseDetailsDataEntity.getCode()==200);
                loadingDialog.dismiss();
                // Everything down to the banner setup runs only for code 200; other codes just
                // toast the server message.
                if (courseDetailsDataEntity.getCode()==200){

                    // A preferential price of exactly 0 marks the course as free and relabels the
                    // buy button.
                    if (courseDetailsDataEntity.getData().getPreferential()!=null&&!courseDetailsDataEntity.getData().getPreferential().equals("")){
                        if (courseDetailsDataEntity.getData().getPreferential()==0){
                            isFree=true;
                            tv_buy.setText(getResources().getString(R.string.order_tv18));
                        }
                    }

                    courseDetailsEntity=courseDetailsDataEntity.getData();
                    // Text fields follow the stored language: English fields for "en", the default
                    // fields for anything else.
                    if (SharedPreferencesUtils.getU_Language().equals("en")){
                        tv_course_title.setText(courseDetailsDataEntity.getData().getCourseEnglishName());
                        tv_course_introduction.setText(courseDetailsDataEntity.getData().getEnglishIntroduce());
                    }else {
                        tv_course_title.setText(courseDetailsDataEntity.getData().getCourseName());
                        tv_course_introduction.setText(courseDetailsDataEntity.getData().getIntroduce());
                    }

                    rl_back.setVisibility(View.VISIBLE);

                    //判断活动是否结束
                    if (courseDetailsDataEntity.getData().getPreferentialEndTime()!=null&&!courseDetailsDataEntity.getData().getPreferentialEndTime().equals("")&&
                            Util.stampToDate7(courseDetailsDataEntity.getData().getPreferentialEndTime())*1000L>systemTime){
                        //活动判断占时使用
                        activityTime=Util.stampToDate7(courseDetailsDataEntity.getData().getPreferentialEndTime())*1000L-systemTime;
                        Log.e("time",Util.stampToDate7(courseDetailsDataEntity.getData().getPreferentialEndTime())*1000L+"--"+systemTime+"--");
                        ll_activity.setVisibility(View.VISIBLE);
                        tv_priceCost.setVisibility(View.VISIBLE);
                        tv_priceCost.setText("¥"+courseDetailsDataEntity.getData().getPrice());
                        tv_nowPrice.setText("¥"+courseDetailsDataEntity.getData().getPreferential());
                        tv_priceCost.getPaint().setFlags (Paint.STRIKE_THRU_TEXT_FLAG);

                        // Starts the countdown right away; the runnable then reposts itself every
                        // second.
                        mHandler.post(myRunnale);
                        isActivty=true;
                    }else if (courseDetailsDataEntity.getData().getPreferential()!=null&&courseDetailsDataEntity.getData().getPreferential()<courseDetailsDataEntity.getData().getPrice()){
                        tv_nowPrice.setText("¥"+courseDetailsDataEntity.getData().getPreferential());
                        tv_priceCost.setVisibility(View.VISIBLE);
                        tv_priceCost.setText("¥"+courseDetailsDataEntity.getData().getPrice());
                        tv_priceCost.getPaint().setFlags (Paint.STRIKE_THRU_TEXT_FLAG);
                        isActivty=true;
                    }else {
                        // Without a discount only the list price is shown, and later price updates
                        // show list prices too.
                        isActivty=false;
                        tv_nowPrice.setText("¥"+courseDetailsDataEntity.getData().getPrice());
                    }
                    // isFavorite 0 shows the not-favourited icon; any other value shows the
                    // favourited one.
                    if (courseDetailsDataEntity.getData().getIsFavorite()==0){
                        //未收藏状态
                        iv_collect.setImageDrawable(getResources().getDrawable(R.drawable.course_d_img2,null));
                    }else {
                        //收藏状态
                        iv_collect.setImageDrawable(getResources().getDrawable(R.drawable.course_d_img4,null));
                    }
                    //默认选中第一个课程
                    if (courseDetailsDataEntity.getData().getCommodityInfoFileVoList().size()>0){
                        // Ticks the first single course so that the picker and the default
                        // selection agree.
                        courseDetailsDataEntity.getData().getCommodityInfoFileVoList().get(0).setOptionState(true);
                    }
                   // Course type 0 is SKU-driven and may have bundles; any other type is picked by
                   // single courses only.
                   if (courseDetailsDataEntity.getData().getCourseType()==0){
                        // One option row per spec, up to four; a count above four leaves the rows
                        // as the layout set them.
                        if (courseDetailsDataEntity.getData().getSkuSpecVoList().size()==0){
                            ll_option1.setVisibility(View.GONE);
                            ll_option2.setVisibility(View.GONE);
                            ll_option3.setVisibility(View.GONE);
                            ll_option4.setVisibility(View.GONE);
                        }else if (courseDetailsDataEntity.getData().getSkuSpecVoList().size()==1){
                            //1个参数
                            ll_option1.setVisibility(View.VISIBLE);
                            ll_option2.setVisibility(View.GONE);
                            ll_option3.setVisibility(View.GONE);
                            ll_option4.setVisibility(View.GONE);
                        }else if (courseDetailsDataEntity.getData().getSkuSpecVoList().size()==2){
                            //2个参数
                            ll_option1.setVisibility(View.VISIBLE);
                            ll_option2.setVisibility(View.VISIBLE);
                            ll_option3.setVisibility(View.GONE);
                            ll_option4.setVisibility(View.GONE);
                        }else if (courseDetailsDataEntity.getData().getSkuSpecVoList().size()==3){
                            //3个参数
                            ll_option1.setVisibility(View.VISIBLE);
                            ll_option2.setVisibility(View.VISIBLE);
                            ll_option3.setVisibility(View.VISIBLE);
                            ll_option4.setVisibility(View.GONE);
                        }else if (courseDetailsDataEntity.getData().getSkuSpecVoList().size()==4){
                            //4个参数
                            ll_option1.setVisibility(View.VISIBLE);
                            ll_option2.setVisibility(View.VISIBLE);
                            ll_option3.setVisibility(View.VISIBLE);
                            ll_option4.setVisibility(View.VISIBLE);
                        }

                        //spinner显示
                        if(courseDetailsEntity.getSkuSpecVoList()!=null){
                            for (int i=0;i<courseDetailsEntity.getSkuSpecVoList().size();i++){
                                switch (i){
                                    case 0:
                                        spec1Key=courseDetailsEntity.getSkuSpecVoList().get(i).getSkuSpecId()+":"+courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSkuSpecOptionId();
                                        spec1OptionId=courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSkuSpecOptionId();
                                        Log.e("courseActivity","a:"+spec1Key);
                                        Log.e("courseActivity","e:"+spec1OptionId);
                                        if (SharedPreferencesUtils.getU_Language().equals("en")){
                                            tv_option1.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecNameEn());
                                            tv_spinner1.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSpecOptionNameEn());
                                        }else {
                                            tv_option1.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecName());
                                            tv_spinner1.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSpecOptionName());
                                        }
                                        break;
                                    case 1:
                                        spec2Key=courseDetailsEntity.getSkuSpecVoList().get(i).getSkuSpecId()+":"+courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSkuSpecOptionId();
                                        spec2OptionId=courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSkuSpecOptionId();
                                        Log.e("courseActivity","b:"+spec2Key);
                                        Log.e("courseActivity","f:"+spec2OptionId);
                                        if (SharedPreferencesUtils.getU_Language().equals("en")){
                                            tv_option2.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecNameEn());
                                            tv_spinner2.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSpecOptionNameEn());
                                        }else {
                                            tv_option2.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecName());
                                            tv_spinner2.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSpecOptionName());
                                        }
                                        break;
                                    case 2:
                                        spec3Key=courseDetailsEntity.getSkuSpecVoList().get(i).getSkuSpecId()+":"+courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSkuSpecOptionId();
                                        spec3OptionId=courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSkuSpecOptionId();
                                        Log.e("courseActivity","c:"+spec3Key);
                                        Log.e("courseActivity","g:"+spec3OptionId);
                                        if (SharedPreferencesUtils.getU_Language().equals("en")){
                                            tv_option3.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecNameEn());
                                            tv_spinner3.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSpecOptionNameEn());
                                        }else {
                                            tv_option3.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecName());
                                            tv_spinner3.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSpecOptionName());
                                        }

                                        break;
                                    case 3:
                                        spec4Key=courseDetailsEntity.getSkuSpecVoList().get(i).getSkuSpecId()+":"+courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSkuSpecOptionId();
                                        spec4OptionId=courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSkuSpecOptionId();
                                        Log.e("courseActivity","d:"+spec4Key);
                                        Log.e("courseActivity","h:"+spec4OptionId);
                                        if (SharedPreferencesUtils.getU_Language().equals("en")){
                                            tv_option4.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecNameEn());
                                            tv_spinner4.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSpecOptionNameEn());
                                        }else {
                                            tv_option4.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecName());
                                            tv_spinner4.setText(courseDetailsEntity.getSkuSpecVoList().get(i).getSpecOptionVoList().get(0).getSpecOptionName());
                                        }
                                        break;
                                }
                            }
                        }
                        // The package row appears only when bundles exist, starting with the
                        // generic prompt text.
                        if (courseDetailsDataEntity.getData().getCombinedCommodityList().size()!=0){
                            //选择课程包
                            ll_option5.setVisibility(View.VISIBLE);
                            tv_course_package.setText(getResources().getString(R.string.order_tv17));
                        }else {
                            //没有课程包
                            ll_option5.setVisibility(View.GONE);
                        }

                    }else {
                        //非套餐课程，只显示课程选择
                        ll_option1.setVisibility(View.GONE);
                        ll_option2.setVisibility(View.GONE);
                        ll_option3.setVisibility(View.GONE);
                        ll_option4.setVisibility(View.GONE);
                        ll_option5.setVisibility(View.VISIBLE);

                        //默认选中单个课程
                        commbinedCommodityIdList.clear();
                        commbinedCommodityIdList.add(courseDetailsDataEntity.getData().getCommodityInfoFileVoList().get(0).getCommodityId()+"");
                        if (SharedPreferencesUtils.getU_Language().equals("en")){
                            tv_course_package.setText(courseDetailsDataEntity.getData().getCommodityInfoFileVoList().get(0).getCourseEnglishName());
                        }else {
                            tv_course_package.setText(courseDetailsDataEntity.getData().getCommodityInfoFileVoList().get(0).getCourseName());
                        }
                    }
                    // Runs only after the default spec keys are set, because it builds the SKU key
                    // from them; it reads the spec list and the SKU price list for both course
                    // types.
                    countPrice();
                    //图片和视频

                    if (courseDetailsDataEntity.getData().getAuditionVideoVo()!=null){
                        //视频
                        courseBannerEntity=new CourseBannerEntity();
                        courseBannerEntity.setFilePath(courseDetailsDataEntity.getData().getAuditionVideoVo().getFilePath());
                        courseBannerEntity.setFileName(courseDetailsDataEntity.getData().getAuditionVideoVo().getFileName());
                        courseBannerEntity.setVideoType(courseDetailsDataEntity.getData().getAuditionVideoVo().getVideoType());
                        courseBannerEntity.setFilePictureApp(courseDetailsDataEntity.getData().getPicturePathView());
                        courseBannerEntity.setResourseType(VIDEO_TYPE);
                        courseBannerEntity.setImageURL("");
                        courseBannerEntities.add(courseBannerEntity);
                    }
                    if (courseDetailsDataEntity.getData().getAuditionVideoStrList()!=null&&courseDetailsDataEntity.getData().getAuditionVideoStrList().size()>0){
                        //多视频
                        for (int i=0;i<courseDetailsDataEntity.getData().getAuditionVideoStrList().size();i++){
                            courseBannerEntity=new CourseBannerEntity();
                            courseBannerEntity.setFilePath(courseDetailsDataEntity.getData().getAuditionVideoStrList().get(i).getFilePath());
                            courseBannerEntity.setFileName(courseDetailsDataEntity.getData().getAuditionVideoStrList().get(i).getFileName());
                            courseBannerEntity.setVideoType(courseDetailsDataEntity.getData().getAuditionVideoStrList().get(i).getVideoType());
                            // A listed video without its own cover falls back to the course
                            // picture.
                            courseBannerEntity.setFilePictureApp(courseDetailsDataEntity.getData().getAuditionVideoStrList().get(i).getFilePictureApp()!=null&&!courseDetailsDataEntity.getData().getAuditionVideoStrList().get(i).getFilePictureApp().equals("")
                                    ?courseDetailsDataEntity.getData().getAuditionVideoStrList().get(i).getFilePictureApp():courseDetailsDataEntity.getData().getPicturePathView());
                            courseBannerEntity.setResourseType(VIDEO_TYPE);
                            courseBannerEntity.setImageURL("");
                            courseBannerEntities.add(courseBannerEntity);
                        }
                    }

                    if (courseDetailsDataEntity.getData().getPicturePathView()!=null&&!courseDetailsDataEntity.getData().getPicturePathView().equals("")){
                        //图片
                        courseBannerEntity=new CourseBannerEntity();
                        courseBannerEntity.setFilePath("");
                        courseBannerEntity.setFileName("");
                        courseBannerEntity.setVideoType(0);
                        courseBannerEntity.setFilePictureApp("");
                        courseBannerEntity.setResourseType(IMAGE_TYPE);
                        courseBannerEntity.setImageURL(courseDetailsDataEntity.getData().getPicturePathView());
                        courseBannerEntities.add(courseBannerEntity);
                    }

                   // Hands the adapter the finished list and resets the counter to the first page.
                   bannerAdapter.setDataList(courseBannerEntities);
                   tv_banner_num.setText("1/"+courseBannerEntities.size());
                }else {
                    Toast.makeText(CourseDetailsActivity.this, courseDetailsDataEntity.getMsg(), Toast.LENGTH_LONG).show();
                }

                //课程详情fragment初始化
                courseDetailsPageAdapter=new CourseDetailsPageAdapter(CourseDetailsActivity.this,getSupportFragmentManager());
                vp_course.setAdapter(courseDetailsPageAdapter);
                course_indicator.setViewPager(vp_course);
                setTabPagerIndicator();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the dialog closes and sharing stays off, because no details
                // exist to share.
                Toast.makeText(CourseDetailsActivity.this, error.toString(), Toast.LENGTH_LONG).show();
                loadingDialog.dismiss();
                iv_shared.setEnabled(false);
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> headMap=new HashMap<>();
                headMap.put("Authentication",u_token);
                return headMap;
            }
        };
        request.setTag("course_details");
        requestQueue.add(request);
    }

    //根据视频id拿到视频地址
    public void getPlayURL(String videoInfoId,int type){
        Log.e("coursedetails","onresume-2");
        Log.e("videoInfoId",videoInfoId);
        Map<String,String>map=new HashMap<>();
        map.put("videoInfoId",videoInfoId);
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.POST, URLS.GetVideoPlayAuthURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                VideoURLDataEntity entity=new Gson().fromJson(response.toString(),VideoURLDataEntity.class);
                if (entity.getCode()==200){

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(CourseDetailsActivity.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        });
        request.setTag("video_url");
        requestQueue.add(request);
    }

    //添加收藏
    public void AddCollect(String userId,String commodityId,String u_token){
        Map<String,String>map=new HashMap<>();
        map.put("userId",userId);
        map.put("commodityId",commodityId);
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.POST, URLS.AddFavoriteURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PublicResultEntity entity=new Gson().fromJson(response.toString(),PublicResultEntity.class);
                if (entity.getCode()==200){
                    //添加收藏成功
                    if (courseDetailsEntity.getIsFavorite()==0){
                        courseDetailsEntity.setIsFavorite(1);
                        iv_collect.setImageDrawable(getResources().getDrawable(R.drawable.course_d_img4,null));
                    }
                }else {
                    Toast.makeText(CourseDetailsActivity.this, entity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(CourseDetailsActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String>headMap=new HashMap<>();
                headMap.put("Authentication",u_token);
                return headMap;
            }
        };
        request.setTag("add_collect");
        requestQueue.add(request);
    }

    //取消收藏
    public void DeleteCollect(String userId,String commodityId,String u_token){
        Map<String,String>map=new HashMap<>();
        map.put("userId",userId);
        map.put("commodityId",commodityId);
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.POST, URLS.DeleteFavoriteURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PublicResultEntity entity=new Gson().fromJson(response.toString(),PublicResultEntity.class);
                if (entity.getCode()==200){
                    if (courseDetailsEntity.getIsFavorite()==1){
                        courseDetailsEntity.setIsFavorite(0);
                        iv_collect.setImageDrawable(getResources().getDrawable(R.drawable.course_d_img2,null));
                    }
                }else {
                    Toast.makeText(CourseDetailsActivity.this, entity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(CourseDetailsActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String>headMap=new HashMap<>();
                headMap.put("Authentication",u_token);
                return headMap;
            }
        };
        request.setTag("delete_collect");
        requestQueue.add(request);
    }

    //获取系统时间
    public void getSystemDate(){
        StringRequest request=new StringRequest(Request.Method.POST, URLS.GetSystemTimeURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Long.valueOf throws if the body is not a plain integer, and then the details
                // call on the next line is not reached.
                systemTime=Long.valueOf(response);
                getCourseDetails(course_id,SharedPreferencesUtils.getU_Token());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the details still load; systemTime stays 0 for the activity check.
                error.getMessage();
                getCourseDetails(course_id,SharedPreferencesUtils.getU_Token());
            }
        });
        request.setTag("getSystemDate");
        requestQueue.add(request);
    }

    //获取sku选择器最终价格
    public void getSkuSelectPrice(String commodityId,List<String> idList){
        loadingDialog.show();
        Map<String,Object> map=new HashMap<>();
        map.put("commodityId",commodityId);
        map.put("idList",idList);
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.POST, URLS.GetSkuSelectPriceURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingDialog.dismiss();
                // Cleared first so that a reply with no matching entry is detected below.
                isExist=false;
                SkuSelectResultListEntity entity=new Gson().fromJson(response.toString(),SkuSelectResultListEntity.class);
                if (entity.getCode()==200){
                    skuid=entity.getData().getSkuId();
                    // Picks the entry whose bundle count equals selectNum1; with two bundles
                    // ticked, the entry with count 2 sets both price labels to the same value, and
                    // if several match, the last one wins.
                    for (int i=0;i<entity.getData().getSkuCombinedPriceVoList().size();i++){
                        if (entity.getData().getSkuCombinedPriceVoList().get(i).getCombinedCommoditNum()==selectNum1){
                            tv_nowPrice.setText("¥"+entity.getData().getSkuCombinedPriceVoList().get(i).getPrice());
                            tv_priceCost.setText("¥"+entity.getData().getSkuCombinedPriceVoList().get(i).getPrice());
                            tv_buy.setClickable(true);
                            isExist=true;
                        }
                    }

                    // With no matching count the price shows a placeholder and buying is blocked
                    // until the selection changes.
                    if (isExist==false){
                        tv_nowPrice.setText("暂无价格");
                        tv_buy.setClickable(false);
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the dialog closes; the prices and the buy button keep their
                // previous state.
                loadingDialog.dismiss();
            }
        });
        request.setTag("get_sku_select_price");
        requestQueue.add(request);
    }

    //添加为免费课程
    public void addFreeCourse(String commodityId,List<String> commodityList){
        Map<String,Object>map=new HashMap<>();
        map.put("commodityId",commodityId);
        map.put("commodityList",commodityList);
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.POST, URLS.AddFreeCourseURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PublicResultEntity entity=new Gson().fromJson(response.toString(),PublicResultEntity.class);
                if (entity.getCode()==200){
                    // On success a dialog confirms, and pressing its button closes this page.
                    new AlertDialog.Builder(CourseDetailsActivity.this)
                            .setMessage(R.string.order_tv18)
                            .setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                   finish();
                                }
                            }).show();
                }else {
                    Toast.makeText(CourseDetailsActivity.this, entity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(CourseDetailsActivity.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String>headMap=new HashMap<>();
                headMap.put("Authentication",SharedPreferencesUtils.getU_Token());
                return headMap;
            }
        };
        request.setTag("add_free_course");
        requestQueue.add(request);
    }

    /**
     * Styles the tab strip; it runs after setViewPager, in the same response handler.
     */
    private void setTabPagerIndicator() {
        //设置模式
        course_indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        //设置分割线和indicator的左右padding
        course_indicator.setDividerPadding(10);
        course_indicator.setIndicatorPadding(35);
        //设置indicator的颜色
        course_indicator.setIndicatorColor(getResources().getColor(R.color.c3));
        //设置被选中的字体颜色
        course_indicator.setTextColorSelected(getResources().getColor(R.color.c7));
        //设置没被选中的字体颜色
        course_indicator.setTextColor(getResources().getColor(R.color.c8));
    }

    @OnClick({R.id.iv_back,R.id.iv_collect,R.id.tv_buy,R.id.tv_course_adviser,R.id.iv_shared,R.id.tv_course_package,R.id.tv_spinner4,R.id.tv_spinner1,R.id.tv_spinner2,R.id.tv_spinner3,R.id.tv_video})
    public void viewOnclick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect:
                // Only a non-empty stored token counts as logged in.
                if (!SharedPreferencesUtils.getU_Token().equals("")){
                    // Ignores taps made before the details have loaded.
                    if (courseDetailsEntity==null){
                        break;
                    }
                    // Whether to add or remove is decided by the local flag, which the collect
                    // replies keep in sync.
                    if (courseDetailsEntity.getIsFavorite()==0){
                        //待收藏
                        AddCollect(SharedPreferencesUtils.getuId(),courseDetailsEntity.getCommodityId(),SharedPreferencesUtils.getU_Token());
                    }else {
                        //已收藏
                        DeleteCollect(SharedPreferencesUtils.getuId(),courseDetailsEntity.getCommodityId(),SharedPreferencesUtils.getU_Token());
                    }
                }else {
                    // The login page opens two seconds after the toast; onDestroy removes this
                    // pending jump if the page closes first.
                    Toast.makeText(this,R.string.login_hint1,Toast.LENGTH_SHORT).show();
                    mHandler.postDelayed(intentRunnable,2000);
                }
                break;
            case R.id.tv_buy:
                // Logged-out users go straight to login here, without the delay used for
                // favourites.
                if (SharedPreferencesUtils.getU_Token().equals("")){
                    Toast.makeText(this,R.string.login_hint1,Toast.LENGTH_LONG).show();
                    Intent intent=new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    if (isFree){
                        // Free courses skip the order page and send the enrolment request
                        // directly.
                        addFreeCourse(courseDetailsEntity.getCommodityId(),null);
                    }else {
                        //跳转到确认订单页
                        if (courseDetailsEntity!=null&&courseDetailsEntity.getCommodityId()!=null){
                            // The order page gets the commodity id, the chosen SKU id, the picture
                            // and the selected course ids.
                            Intent intent=new Intent(this, ConfirmOrderActivity.class);
                            intent.putExtra("commodityId",courseDetailsEntity.getCommodityId());
                            intent.putExtra("skuId",skuid);
                            intent.putExtra("pictureView",courseDetailsEntity.getPicturePathView());
                            intent.putStringArrayListExtra("commbinedCommodityIdList",commbinedCommodityIdList);
                            startActivity(intent);
                        }else {
                            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                break;
            case R.id.iv_shared:
                //调用分享
                if (SharedPreferencesUtils.getU_Language().equals("en")){
                    initSharedDialog(URLS.Shared_Course_EN_URL+course_id,
                            courseDetailsDataEntity.getData().getCourseEnglishName(),
                            courseDetailsDataEntity.getData().getEnglishIntroduce(),
                            courseDetailsDataEntity.getData().getPicturePathView());
                }else {
                    initSharedDialog(URLS.Shared_Course_ZH_URL+course_id,
                            courseDetailsDataEntity.getData().getCourseName(),
                            courseDetailsDataEntity.getData().getIntroduce(),
                            courseDetailsDataEntity.getData().getPicturePathView());
                }
                break;
            case R.id.tv_course_package:
                //根据是否单课程进行选择
                if (courseDetailsDataEntity.getData().getCourseType()==0){
                    //套餐课程选择器
                    if (groupPopupWindow==null){
                        groupPopupWindow=new CourseGroupPopupWindow(this, tv_course_package.getWidth(),courseDetailsDataEntity.getData().getCombinedCommodityList(), new CourseGroupPopupWindow.ViewOnItemClickListener() {
                            @Override
                            public void onitemClick(View view, int poi) {
                                // Recounts from scratch on each tap and reads the tick state from
                                // the bundle entities rather than from the clicked position poi.
                                commbinedCommodityIdList.clear();
                                sb1.delete(0,sb1.length());
                                selectNum1=0;
                                for (CombinedCommodityEntity wholeSetEntity:courseDetailsDataEntity.getData().getCombinedCommodityList()){
                                    if (wholeSetEntity.isOptionState()){
                                        selectNum1++;
                                        commbinedCommodityIdList.add(wholeSetEntity.getCommbinedCommodityId()+"");
                                        if (SharedPreferencesUtils.getU_Language().equals("en")){
                                            sb1.append(","+wholeSetEntity.getCommbinedCommodityNameEn());
                                        }else {
                                            sb1.append(","+wholeSetEntity.getCommbinedCommodityName());
                                        }
                                    }
                                }
                                tv_course_package.setText(sb1.toString());
                                // With nothing ticked, the page falls back to the chosen
                                // option's SKU price, or to the base price (preferential if
                                // present, otherwise list price) when no SKU matches. Buying is
                                // allowed again and the label returns to the default prompt.
                                if (selectNum1==0){
                                    //未选择套餐时
                                    tv_nowPrice.setText("¥"+(courseDetailsEntity.getPreferential()!=null?courseDetailsEntity.getPreferential():courseDetailsEntity.getPrice()));
                                    tv_priceCost.setText("¥"+courseDetailsEntity.getPrice());
                                    countPrice();
                                    tv_buy.setClickable(true);

                                    tv_course_package.setText(getResources().getString(R.string.order_tv17));
                                } else {
                                    // With at least one bundle ticked, the server prices the
                                    // current options with the bundles.
                                    getSelectSkuPrice();
                                }
                            }
                        });
                    }
                    groupPopupWindow.showPopupWindon(tv_course_package);
                }else {
                    //单课程以及课程包次数的选择器
                    if (coursePopupWindow==null){
                        // Built once with the single-course list, which keeps the tick state on
                        // its entities between taps.
                        coursePopupWindow=new CoursePopupWindow(this, tv_course_package.getWidth(),courseDetailsDataEntity.getData().getCommodityInfoFileVoList(), new CoursePopupWindow.ViewOnItemClickListener() {
                            @Override
                            public void onitemClick(View view, int poi) {
                                // Every tap resets the count, label, sums and id list before it
                                // walks the list again.
                                selectNum2=0;
                                sb1.delete(0,sb1.length());
                                double1=0;
                                double2=0;
                                commbinedCommodityIdList.clear();
                                // Inside this loop, courseDetailsEntity is each list item, not the
                                // field of the same name.
                                for (CourseDetailsEntity courseDetailsEntity:courseDetailsDataEntity.getData().getCommodityInfoFileVoList()){
                                    if (courseDetailsEntity.isOptionState()){
                                        commbinedCommodityIdList.add(courseDetailsEntity.getCommodityId());
                                        selectNum2++;
                                        if (SharedPreferencesUtils.getU_Language().equals("en")){
                                            sb1.append(","+courseDetailsEntity.getCourseEnglishName());
                                        }else {
                                            sb1.append(","+courseDetailsEntity.getCourseName());
                                        }
                                        // Sums over the ticked courses; ticking preferential 80
                                        // and 120 with list prices 100 and 150 gives double1 200.0
                                        // and double2 250.0.
                                        double1+=courseDetailsEntity.getPreferential();
                                        double2+=courseDetailsEntity.getPrice();
                                    }
                                }

                                // The same discount rule as the page: an activity shows the summed
                                // preferential price and the summed list price, otherwise only the
                                // summed list price.
                                if (isActivty){
                                    tv_nowPrice.setText("¥"+double1);
                                    tv_priceCost.setText("¥"+double2);
                                }else {
                                    tv_nowPrice.setText("¥"+double2);
                                }

                                tv_course_package.setText(sb1.toString());
                            }
                        });
                    }
                    coursePopupWindow.showPopupWindon(tv_course_package);
                }
                break;
            case R.id.tv_course_adviser:
                // Opens the adviser address from URLS in whatever app handles ACTION_VIEW.
                Uri uri = Uri.parse(URLS.live800);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case R.id.tv_spinner1:
                // Built on the first tap from spec index 0's options; picking an option updates
                // the label, the key and the option id, then reprices.
                if (window1==null){
                    //skuspecvolist里面option1，有几个规格就调用几次
                    window1=new CourseOptionPopupWindow(this, tv_spinner1.getWidth(), courseDetailsDataEntity.getData().getSkuSpecVoList().get(0).getSpecOptionVoList(), new CourseOptionPopupWindow.ViewOnItemClickListener() {
                        @Override
                        public void onitemClick(View view, int poi, String optionItem) {
                            tv_spinner1.setText(optionItem);
                            window1.dismiss();
                            // The key keeps the same "specId:optionId" form that countPrice joins.
                            spec1Key=courseDetailsDataEntity.getData().getSkuSpecVoList().get(0).getSkuSpecId()+":"+courseDetailsDataEntity.getData().getSkuSpecVoList().get(0).getSpecOptionVoList().get(poi).getSkuSpecOptionId();
                            spec1OptionId=courseDetailsDataEntity.getData().getSkuSpecVoList().get(0).getSpecOptionVoList().get(poi).getSkuSpecOptionId();
                            countPrice();
                        }
                    });
                }
                window1.showPopupWindon(tv_spinner1);
                break;
            case R.id.tv_spinner2:
                //skuspecvolist里面option2，有几个规格就调用几次
                if (window2==null){
                    // Same flow as window1, for spec index 1.
                    window2=new CourseOptionPopupWindow(this, tv_spinner2.getWidth(), courseDetailsDataEntity.getData().getSkuSpecVoList().get(1).getSpecOptionVoList(), new CourseOptionPopupWindow.ViewOnItemClickListener() {
                        @Override
                        public void onitemClick(View view, int poi, String opionItem) {
                            tv_spinner2.setText(opionItem);
                            window2.dismiss();
                            spec2Key=courseDetailsDataEntity.getData().getSkuSpecVoList().get(1).getSkuSpecId()+":"+courseDetailsDataEntity.getData().getSkuSpecVoList().get(1).getSpecOptionVoList().get(poi).getSkuSpecOptionId();
                            spec2OptionId=courseDetailsDataEntity.getData().getSkuSpecVoList().get(1).getSpecOptionVoList().get(poi).getSkuSpecOptionId();
                            countPrice();
                        }
                    });
                }
                window2.showPopupWindon(tv_spinner2);
                break;
            case R.id.tv_spinner3:
                if (window3==null){
                    //skuspecvolist里面option3，有几个规格就调用几次
                    window3=new CourseOptionPopupWindow(this, tv_spinner3.getWidth(), courseDetailsDataEntity.getData().getSkuSpecVoList().get(2).getSpecOptionVoList(), new CourseOptionPopupWindow.ViewOnItemClickListener() {
                        @Override
                        public void onitemClick(View view, int poi, String optionItem) {
                            tv_spinner3.setText(optionItem);
                            window3.dismiss();
                            spec3Key=courseDetailsDataEntity.getData().getSkuSpecVoList().get(2).getSkuSpecId()+":"+courseDetailsDataEntity.getData().getSkuSpecVoList().get(2).getSpecOptionVoList().get(poi).getSkuSpecOptionId();
                            spec3OptionId=courseDetailsDataEntity.getData().getSkuSpecVoList().get(2).getSpecOptionVoList().get(poi).getSkuSpecOptionId();
                            countPrice();
                        }
                    });
                }
                window3.showPopupWindon(tv_spinner3);
                break;
            case R.id.tv_spinner4:
                if (window4==null){
                    //skuspecvolist里面option4，有几个规格就调用几次
                    window4=new CourseOptionPopupWindow(this, tv_spinner4.getWidth(), courseDetailsDataEntity.getData().getSkuSpecVoList().get(3).getSpecOptionVoList(), new CourseOptionPopupWindow.ViewOnItemClickListener() {
                        @Override
                        public void onitemClick(View view, int poi, String optionItem) {
                            window4.dismiss();
                            tv_spinner4.setText(optionItem);
                            spec4Key=courseDetailsDataEntity.getData().getSkuSpecVoList().get(3).getSkuSpecId()+":"+courseDetailsDataEntity.getData().getSkuSpecVoList().get(3).getSpecOptionVoList().get(poi).getSkuSpecOptionId();
                            spec4OptionId=courseDetailsDataEntity.getData().getSkuSpecVoList().get(3).getSpecOptionVoList().get(poi).getSkuSpecOptionId();
                            countPrice();
                        }
                    });
                }
                window4.showPopupWindon(tv_spinner4);
                break;
            default:
                break;
        }
    }

    //返回课程详情数据

    public CourseDetailsEntity resultCourse(){
        return courseDetailsEntity;
    }

    //筛选价格
    public void countPrice(){
        // Joins the spec keys in order inside braces; with keys "5:51" and "9:93" this gives
        // "{5:51,9:93}", which must equal a SKU's attributeId exactly.
        sb2.delete(0,sb2.length());
        switch (courseDetailsEntity.getSkuSpecVoList().size()){
            case 1:
                sb2.append("{"+spec1Key+"}");
                break;
            case 2:
                sb2.append("{"+spec1Key+","+spec2Key+"}");
                break;
            case 3:
                sb2.append("{"+spec1Key+","+spec2Key+","+spec3Key+"}");
                break;
            case 4:
                sb2.append("{"+spec1Key+","+spec2Key+","+spec3Key+","+spec4Key+"}");
                break;
        }
        if (courseDetailsEntity.getSkuPriceVoList().size()>0){
            // Every matching entry overwrites skuid and the prices, so the last match wins; with
            // no match, both keep their earlier values.
            for (int i=0;i<courseDetailsEntity.getSkuPriceVoList().size();i++){
                Log.e("**--",courseDetailsEntity.getSkuPriceVoList().get(i).getAttributeId());
                if (courseDetailsEntity.getSkuPriceVoList().get(i).getAttributeId().equals(sb2.toString())){
                    skuid=courseDetailsEntity.getSkuPriceVoList().get(i).getSkuId()+"";
                    if (isActivty){
                        tv_nowPrice.setText("¥"+courseDetailsEntity.getSkuPriceVoList().get(i).getPreferentialPrice());
                        tv_priceCost.setText("¥"+courseDetailsEntity.getSkuPriceVoList().get(i).getPrice());
                    }else {
                        tv_nowPrice.setText("¥"+courseDetailsEntity.getSkuPriceVoList().get(i).getPrice());
                    }
                }
            }
        }
        // With bundles ticked, the server prices the SKU with them.
        if (selectNum1>0){
            getSelectSkuPrice();
        }
    }

    //根据option选择课程套餐获取价格
    public void getSelectSkuPrice(){
        strings.clear();
        switch (courseDetailsEntity.getSkuSpecVoList().size()){
            case 1:
                strings.add(spec1OptionId);
                break;
            case 2:
                strings.add(spec1OptionId);
                strings.add(spec2OptionId);
                break;
            case 3:
                strings.add(spec1OptionId);
                strings.add(spec2OptionId);
                strings.add(spec3OptionId);
                break;
            case 4:
                strings.add(spec1OptionId);
                strings.add(spec2OptionId);
                strings.add(spec3OptionId);
                strings.add(spec4OptionId);
                break;
        }
        getSkuSelectPrice(courseDetailsEntity.getCommodityId(),strings);
    }

    /**
     * 活动倒计时
     */
    private Runnable myRunnale = new Runnable() {
        public void run() {
            //每过1s再次调用自己
            if (activityTime>0){
                ll_activity.setVisibility(View.VISIBLE);
                activityTime-=1000L;
                tv_countDown.setText(Util.DataChange(activityTime,CourseDetailsActivity.this));
                mHandler.postDelayed(myRunnale, 1000);
            }

        }
    };

    //跳转到登录页
    private Runnable intentRunnable = new Runnable() {
        // Opens the login page; collect taps post it with a delay when no token is stored.
        public void run() {
            Intent intent=new Intent(CourseDetailsActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //分享
    private void initSharedDialog(String share_url,final String share_title, final String share_content, final String share_image_url) {
        // The dialog and its listener are built on the first call only, so later calls reuse the
        // link, title, text and image captured then.
        if (sharedDialog==null){
            sharedDialog=new SharedDialog(CourseDetailsActivity.this, new SharedDialog.ViewOnclickListener() {
                @Override
                public void onclick(View view) {
                    switch (view.getId()){
                        case R.id.iv_shared_wx:
                            //分享微信
                            if (Util.isWxAppInstalledAndSupported(CourseDetailsActivity.this, SharedPackageNameUtil.wxPackageName)){
                                Platform.ShareParams params = new Platform.ShareParams();
                                params.setShareType(Platform.SHARE_WEBPAGE);
                                params.setTitle(share_title);
                                params.setText(share_content);
                                params.setImageUrl(share_image_url);
                                params.setUrl(share_url);
                                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                                platform.setPlatformActionListener(new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        Toast.makeText(CourseDetailsActivity.this, "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        Toast.makeText(CourseDetailsActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        Toast.makeText(CourseDetailsActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                platform.share(params);
                                sharedDialog.dismiss();
                            }else {
                                Toast.makeText(CourseDetailsActivity.this, getResources().getString(R.string.shared_tv1), Toast.LENGTH_SHORT).show();
                            }

                            break;
                        // Same web-page share as the chat case, sent to WeChat Moments.
                        case R.id.iv_shared_wx_m:
                            //分享朋友圈
                            if (Util.isWxAppInstalledAndSupported(CourseDetailsActivity.this, SharedPackageNameUtil.wxPackageName)){
                                Platform.ShareParams params = new Platform.ShareParams();
                                params.setShareType(Platform.SHARE_WEBPAGE);
                                params.setTitle(share_title);
                                params.setText(share_content);
                                params.setImageUrl(share_image_url);
                                params.setUrl(share_url);
                                Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                                platform.setPlatformActionListener(new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        Toast.makeText(CourseDetailsActivity.this, "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        Toast.makeText(CourseDetailsActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        Toast.makeText(CourseDetailsActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                platform.share(params);
                                sharedDialog.dismiss();
                            }else {
                                Toast.makeText(CourseDetailsActivity.this, getResources().getString(R.string.shared_tv1), Toast.LENGTH_SHORT).show();
                            }

                            break;
                        case R.id.iv_shared_li:
                            //分享领英
                            if (Util.isWxAppInstalledAndSupported(CourseDetailsActivity.this, SharedPackageNameUtil.liPackageName)){
                                Platform.ShareParams params = new Platform.ShareParams();
                                params.setText(share_title+share_url);
                                params.setShareType(Platform.SHARE_TEXT);
                                params.setTitle(share_title);
                                params.setLinkedinDescription(share_content);
                                Platform platform = ShareSDK.getPlatform(LinkedIn.NAME);
                                platform.setPlatformActionListener(new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        Toast.makeText(CourseDetailsActivity.this, "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        Toast.makeText(CourseDetailsActivity.this, "Failed"+throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        Toast.makeText(CourseDetailsActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                platform.share(params);
                                sharedDialog.dismiss();
                            }else {
                                Toast.makeText(CourseDetailsActivity.this, getResources().getString(R.string.shared_tv5), Toast.LENGTH_SHORT).show();
                            }

                            break;
                        case R.id.iv_shared_fb:
                            //分享fb
                            if (Util.isWxAppInstalledAndSupported(CourseDetailsActivity.this, SharedPackageNameUtil.fbPackageName)){
                                Platform.ShareParams params = new Platform.ShareParams();
                                Log.e("111=",share_title);
                                params.setQuote(share_title);
                                params.setUrl(share_url);
                                params.setTitle(share_title);
                                params.setShareType(Platform.SHARE_WEBPAGE);
                                Platform platform = ShareSDK.getPlatform(Facebook.NAME);
                                platform.setPlatformActionListener(new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        Toast.makeText(CourseDetailsActivity.this, "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        Toast.makeText(CourseDetailsActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        Toast.makeText(CourseDetailsActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
                                    }
                                });

                                platform.share(params);
                                sharedDialog.dismiss();
                            }else {
                                Toast.makeText(CourseDetailsActivity.this, getResources().getString(R.string.shared_tv3), Toast.LENGTH_SHORT).show();
                            }

                            break;
                        default:
                            break;
                    }
                }
            });
        }
        // Each call shows the same dialog instance.
        sharedDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("coursedetails","onresume");

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any banner video when the page leaves the foreground.
        cn.jzvd.JzvdStd.releaseAllVideos();
    }

    @Override
    protected int getLayoutId() {
        // Layout that the ButterKnife bindings above are resolved against.
        return R.layout.activity_course_details2;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue!=null){
            requestQueue.cancelAll("course_details");
            requestQueue.cancelAll("video_url");
            requestQueue.cancelAll("add_collect");
            requestQueue.cancelAll("delete_collect");
            requestQueue.cancelAll("getSystemDate");
            requestQueue.cancelAll("get_sku_select_price");
            requestQueue.cancelAll("add_free_course");
            requestQueue=null;
        }

        // Removes the pending countdown and login jump, then clears any other callbacks before
        // dropping the handler and runnables.
        if (mHandler!=null){
            mHandler.removeCallbacks(intentRunnable);
            mHandler.removeCallbacks(myRunnale);
            mHandler.removeCallbacksAndMessages(null);
            mHandler=null;
            myRunnale=null;
            intentRunnable=null;
        }

        super.onDestroy();
    }
}
