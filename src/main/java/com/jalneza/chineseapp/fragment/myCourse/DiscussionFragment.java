/*
 * Shows the discussion threads of one course in the user's study area and lets the user start a
 * new thread. initView takes the course id from the host MyCourseDetailsActivity. initData uses
 * that id to post a list request, with the stored user token in an Authentication header. Tapping
 * the publish icon opens PublishDiscussActivity for a result, and when it returns result code 1
 * the list is fetched again. Requests are tagged so that onDestroy can cancel any that are still
 * pending.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.jalneza.chineseapp.activity.myStudyActivity.MyCourseDetailsActivity;
import com.jalneza.chineseapp.activity.myStudyActivity.PublishDiscussActivity;
import com.jalneza.chineseapp.adapter.courseAdapter.DiscussAdapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.entity.courseDiscuss.CourseDiscussListEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 *
 * 我的学习
 *@description  讨论区
 */
public class DiscussionFragment extends BaseImmersionFragment {


    @BindView(R.id.rv_discuss)
    RecyclerView rv_discuss;

    @BindView(R.id.iv_publish_discuss)
    ImageView iv_publish_discuss;

    private DiscussAdapter discussAdapter;
    private RequestQueue requestQueue;
    /**
     * Host captured in onAttach; the cast throws ClassCastException under any other activity.
     */
    private MyCourseDetailsActivity myCourseDetailsActivity;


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
    public void onAttach(Context context) {
        super.onAttach(context);
        myCourseDetailsActivity = (MyCourseDetailsActivity) context;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycourse_discussion;
    }

    @Override
    protected void initView() {
        super.initView();
        // course_id is read here, so initView must run before initData; otherwise the request
        // carries the empty default.
        course_id=myCourseDetailsActivity.resultId();
        discussAdapter=new DiscussAdapter(getActivity());
        rv_discuss.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_discuss.setAdapter(discussAdapter);
    }



    /**
     * Course id shared by the list requests and the publish intent. It stays empty until initView
     * sets it.
     */
    private String course_id="";
    @Override
    protected void initData() {
        super.initData();
        requestQueue= ChineseAppLication.ChineseRequest();
        // Positional arguments: page size 100, page 1, type 0 and an empty title filter.
        getDiscussionListData(course_id,"100","1","0","", SharedPreferencesUtils.getU_Token());

    }


    @OnClick({R.id.iv_publish_discuss})
    public void viewOnclick(View view){
        if (view.getId()==R.id.iv_publish_discuss){
            Intent intent=new Intent(getActivity(),PublishDiscussActivity.class);
            intent.putExtra("course_id",course_id);

            // 10020 is the request code that onActivityResult checks before reloading.
            startActivityForResult(intent,10020);
        }
    }



    /**
     * Builds the JSON body, mapping page_size to pageSize, page_num to pageIndex, parentId to type
     * and searchParam to title. The token is sent only as a header.
     */
    public void getDiscussionListData(String course_id,String page_size,String page_num,String parentId,String searchParam,String token) {
        Map<String,String> map=new HashMap<>();
        map.put("courseId",course_id);
        map.put("pageSize",page_size);
        map.put("pageIndex",page_num);
        map.put("type",parentId);
        map.put("title",searchParam);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.GetDiscussListURL, new JSONObject(map),new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CourseDiscussListEntity courseDiscussListEntity=new Gson().fromJson(response.toString(),CourseDiscussListEntity.class);
                // A code-200 reply replaces the adapter's data when data is present. Any other
                // code shows the server's msg in a toast.
                if (courseDiscussListEntity.getCode()==200){
                    if (courseDiscussListEntity.getData()!=null){
                        discussAdapter.setDataList(courseDiscussListEntity.getData());
                    }
                }else{
                    Toast.makeText(getActivity(),courseDiscussListEntity.getMsg(),Toast.LENGTH_LONG).show();
                }



            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures are shown as a toast with Volley's error message.
                Toast.makeText(getActivity(),error.getMessage(),Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                map.put("Authentication",token);
                return map;
            }
        };
        jsonObjectRequest.
                setTag("course_discussion");
        //将请求添加到队列中
        requestQueue.add(jsonObjectRequest);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only for this request code and result code 1. The reload asks for 20
        // items instead of the initial 100.
        if (requestCode==10020&&resultCode==1){
            getDiscussionListData(course_id,"20","1","0","",SharedPreferencesUtils.getU_Token());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only requests tagged course_discussion. requestQueue is null if initData never
        // ran.
        if (requestQueue!=null){
            requestQueue.cancelAll("course_discussion");
        }

    }


}
