/*
 * Lists the chapters of the course held by the host CourseDetailsActivity. initView installs a
 * CourseThreeAdapter in a vertical RecyclerView. initData posts the course id to the contents
 * endpoint through the shared Volley queue, and a successful reply is parsed with Gson and its
 * nodes handed to the adapter. The request is tagged so that onDestroy can cancel it if it is
 * still pending.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.adapter.courseAdapter.CourseThreeAdapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.entity.outlineEntity.HomeCourseOutLineOne;
import com.jalneza.chineseapp.url.URLS;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 *
 *   课程系列——课程目录
 */
public class Course2Fragment extends BaseImmersionFragment {
    @BindView(R.id.rv_course_content_list)
    RecyclerView rv_course_content_list;
    private RequestQueue requestQueue;
    private CourseThreeAdapter courseThreeAdapter;
    private HomeCourseOutLineOne homeCourseOutLineOne;
    /**
     * Set in onAttach; the cast fails with ClassCastException under any other host activity.
     */
    private CourseDetailsActivity courseDetailsActivity;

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
        courseDetailsActivity = (CourseDetailsActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_two;
    }

    @Override
    protected void initView() {
        super.initView();
        courseThreeAdapter=new CourseThreeAdapter(getActivity());
        rv_course_content_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_course_content_list.setAdapter(courseThreeAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The queue is obtained here, so getContentsData must not be called before initData.
        requestQueue= ChineseAppLication.ChineseRequest();
        // No request is sent when the host has no course or the course has no id, which leaves the
        // list empty.
        if (courseDetailsActivity.resultCourse()!=null){
            if (courseDetailsActivity.resultCourse().getCourseId()!=null){
                getContentsData(courseDetailsActivity.resultCourse().getCourseId());
            }
        }


    }


    /**
     * Posts {"courseId": courseId} as JSON. Only a reply with code 200 updates the list. Other
     * codes and network errors are ignored, so the list keeps what it showed before.
     */
    public void getContentsData(String courseId){
        Map<String,String> map=new HashMap<>();
        map.put("courseId",courseId);
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, URLS.GetHomeCourseConntent, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                homeCourseOutLineOne=new Gson().fromJson(response.toString(),HomeCourseOutLineOne.class);
                if (homeCourseOutLineOne.getCode()==200){
                    courseThreeAdapter.setDataList(homeCourseOutLineOne.getData().getNodes());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        //标记请求，以便销毁时取消
        jsonObjectRequest.setTag("course_contents");
        requestQueue.add(jsonObjectRequest);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // requestQueue is null if initData never ran. Cancelling by tag drops every pending
        // request tagged course_contents.
        if (requestQueue!=null){
            requestQueue.cancelAll("course_contents");
        }

    }
}
