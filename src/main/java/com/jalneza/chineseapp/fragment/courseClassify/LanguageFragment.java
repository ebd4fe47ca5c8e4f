/*
 * Lists courses in a two-column grid filtered by a category from spinner1 and a level from
 * spinner2, with pull-to-refresh and paging when scrolling stops at the end. Level labels come
 * from a string array. Categories come from the category-tree endpoint, requested on the first two
 * visible transitions, using the children of the first top-level node. Both filters live in
 * classify1 and classify2. Every fetch goes through selectClassifyCourseListData with nowPage and
 * size, and each reply recomputes allPage. The count flag holds back level-triggered fetches until
 * a category has been chosen.
 */
package com.jalneza.chineseapp.fragment.courseClassify;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.classify.Spinner2Adapter;
import com.jalneza.chineseapp.adapter.classify.SpinnerAdapter;
import com.jalneza.chineseapp.adapter.homeAdapter.HomeRecommendCourse1Adapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.entity.classify.ClassifyAllListEntity;
import com.jalneza.chineseapp.entity.classify.ClassifyCourseDataEntity;
import com.jalneza.chineseapp.url.URLS;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 课程分类 fragment
 */

public class LanguageFragment extends BaseImmersionFragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * All five view fields are assigned by LanguageFragment_ViewBinding and set to null by its
     * unbind.
     */
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.rv_language)
    RecyclerView rv_language;
    @BindView(R.id.srl_language_list)
    SwipeRefreshLayout srl_language_list;
    /**
     * Footer hint shown while a further page loads; both the reply and the error handler hide it.
     */
    @BindView(R.id.tv_language_list_foot_hint)
    TextView tv_language_list_foot_hint;

    private RequestQueue requestQueue;
    private Spinner2Adapter spinner2Adapter;
    private SpinnerAdapter spinner1Adapter;

    private HomeRecommendCourse1Adapter homeRecommendCourse1Adapter;

    /**
     * Level labels from R.array.classify_list2; the spinner2 listener matches their displayed
     * text.
     */
    private String[] spinner2Data;

    private ClassifyCourseDataEntity classifyCourseDataEntity;

    /**
     * count is 0 until spinner1 reports a selection, then 1. num counts visibility-triggered
     * category requests and is capped at 2.
     */
    private int count=0;
    private int num = 0;
    //定义总页数
    private int allPage = 0;
    //当前页
    private int nowPage = 1;
    //定义每页条目数
    private int size = 10;
    //课程分类id
    private String classify1;
    //课程级别
    private String classify2;

    /**
     * True only while the last adapter item is fully visible; each scroll event resets it before
     * checking.
     */
    private boolean isPull = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();

        // The same adapter instance serves refresh, filter changes and paging.
        homeRecommendCourse1Adapter = new HomeRecommendCourse1Adapter(getActivity());
        rv_language.setLayoutManager(new GridLayoutManager(getActivity(),2));
        rv_language.setAdapter(homeRecommendCourse1Adapter);

        srl_language_list.setOnRefreshListener(this);
        // Colours cycled by the refresh spinner.
        srl_language_list.setColorSchemeResources(R.color.c31,R.color.c6,R.color.c36);

        rv_language.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so a page load starts only once
                // scrolling has settled at the bottom. Example: total 25, size 10 gives allPage 3,
                // and at nowPage 3 the no_more toast shows instead.
                if (newState == 0 && isPull){
                    Log.e("update","true"+newState);
                    if (nowPage >= allPage){
                        Toast.makeText(getActivity(),R.string.no_more,Toast.LENGTH_SHORT).show();
                    }else {
                        // The page number is advanced before sending, and the adapter is not
                        // cleared here, unlike in refresh and filter changes.
                        nowPage++;
                        tv_language_list_foot_hint.setVisibility(View.VISIBLE);
                        selectClassifyCourseListData(URLS.orgCode,classify1, classify2,nowPage,size);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isPull = false;
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // With an empty adapter both sides are -1, since RecyclerView.NO_POSITION is -1,
                // so isPull becomes true.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == homeRecommendCourse1Adapter.getItemCount() - 1){
                    isPull = true;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Must be set before getClassifyData or selectClassifyCourseListData runs, since both add
        // to it directly.
        requestQueue = ChineseAppLication.ChineseRequest();

        spinner2Data = getResources().getStringArray(R.array.classify_list2);
        spinner1Adapter = new SpinnerAdapter(spinner2Data,getActivity());
        // spinner1Adapter, a SpinnerAdapter over the level labels, is attached to spinner2.
        spinner2.setAdapter(spinner1Adapter);

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textview=(TextView) view;
                textview.setTextColor(getResources().getColor(R.color.c10));
                // Maps the shown label, Chinese or English, to lessonType codes 10 to 14. Text
                // that matches none of them leaves classify2 unchanged.
                if (textview.getText().toString().equals("全部") || textview.getText().toString().equals("All")){
                    classify2 = "10";
                }else if (textview.getText().toString().equals("入门") || textview.getText().toString().equals("Beginner")){
                    classify2 = "11";
                }else if (textview.getText().toString().equals("初级") || textview.getText().toString().equals("Elementary")){
                    classify2 = "12";
                }else if (textview.getText().toString().equals("中级") || textview.getText().toString().equals("Intermediate")){
                    classify2 = "13";
                }else if (textview.getText().toString().equals("高级") || textview.getText().toString().equals("Advanced")){
                    classify2 = "14";
                }

                // While count is 0 only classify2 is recorded; after a category pick, a level
                // change restarts at page 1 with a cleared grid.
                if (count != 0 ){
                    nowPage = 1 ;
                    homeRecommendCourse1Adapter.claer();
                    selectClassifyCourseListData(URLS.orgCode,classify1, classify2,nowPage,size);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current filters after clearing the grid.
        nowPage = 1 ;
        homeRecommendCourse1Adapter.claer();
        selectClassifyCourseListData(URLS.orgCode,classify1, classify2,nowPage,size);
    }

    /**
     * Posts orgCode to SelectListRecursionURL. A 200 reply builds spinner1 from the first
     * top-level category's children; other codes or errors show the hint1 toast.
     */
    public void getClassifyData(String orgCode) {
        Map par = new HashMap();
        par.put("orgCode",orgCode);

        JsonObjectRequest classifyRequest = new JsonObjectRequest(Request.Method.POST, URLS.SelectListRecursionURL, new JSONObject(par), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ClassifyAllListEntity classifyAllListEntity = new Gson().fromJson(response.toString(), ClassifyAllListEntity.class);
                if (classifyAllListEntity.getCode() == 200){
                    // Built once; the second visibility-triggered call leaves spinner1 untouched.
                    if (spinner2Adapter == null && classifyAllListEntity.getData() != null){
                        spinner2Adapter = new Spinner2Adapter(classifyAllListEntity.getData().get(0).getChildren(),getContext());
                        spinner1.setAdapter(spinner2Adapter);

                        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long l) {
                                TextView textview=(TextView) view;
                                textview.setTextColor(getResources().getColor(R.color.c10));
                                // position indexes the first top-level node's children, the list
                                // the adapter was built from.
                                classify1 = classifyAllListEntity.getData().get(0).getChildren().get(position).getCcId();
                                // Unlocks level-triggered fetches in the spinner2 listener.
                                count =1;
                                nowPage = 1;
                                homeRecommendCourse1Adapter.claer();
                               selectClassifyCourseListData(URLS.orgCode,classify1, classify2,nowPage,size);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }else {
                    Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
            }
        });

        classifyRequest.setTag("classify");
        requestQueue.add(classifyRequest);
    }

    /**
     * Posts org, orgCcId, lessonType, page and size to SelectListByCommodityInfoCenterVoURL. The
     * reply handler and the error handler both stop the refresh spinner and hide the footer before
     * anything else.
     */
    public void selectClassifyCourseListData(String org,String orgCcId,String lessonType,int page,int size){
        Map par = new HashMap();
        par.put("org",org);
        par.put("orgCcId",orgCcId);
        // lessonType：10 全部（传空），11 入门，12 初级，13 中级，14 高级
        if (!lessonType.equals("10")){
            par.put("lessonType",lessonType);
        }else {
            par.put("lessonType","");
        }
        // page and size go in as JSON numbers, where CultureFragment sends strings.
        par.put("page",page);
        par.put("size",size);

        JsonObjectRequest languageRequest = new JsonObjectRequest(Request.Method.POST, URLS.SelectListByCommodityInfoCenterVoURL, new JSONObject(par), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (srl_language_list.isRefreshing()){
                    srl_language_list.setRefreshing(false);
                }
                tv_language_list_foot_hint.setVisibility(View.GONE);
                classifyCourseDataEntity = new Gson().fromJson(response.toString(), ClassifyCourseDataEntity.class);
                if (classifyCourseDataEntity.getCode() == 200){
                    if (classifyCourseDataEntity.getData() != null){
                       // Ceiling of total over size, where size is the parameter, which shadows
                       // the field. Example: total 20 with size 10 gives 2 pages; total 21 gives 2
                       // + 1 = 3; total 0 gives 0, so scrolling shows no_more.
                       allPage = (classifyCourseDataEntity.getData().getTotal()%(size)) == 0
                                ?(classifyCourseDataEntity.getData().getTotal()/size)
                                :(classifyCourseDataEntity.getData().getTotal()/size+1);
                        homeRecommendCourse1Adapter.setDataList(classifyCourseDataEntity.getData().getList());
                    }
                }else {
                    Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (srl_language_list.isRefreshing()){
                    srl_language_list.setRefreshing(false);
                }
                tv_language_list_foot_hint.setVisibility(View.GONE);
                Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
            }
        });
        languageRequest.setTag("classify_course");
        requestQueue.add(languageRequest);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible ){
            if (num < 2){
                ++num ;
                getClassifyData(URLS.orgCode);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null){
            requestQueue.cancelAll("classify");
            requestQueue.cancelAll("classify_course");
        }
    }
}
