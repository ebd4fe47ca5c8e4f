/*
 * Shows a list for the course opened in MyCourseDetailsActivity. initView attaches an empty
 * AnnouncementAdapter to the RecyclerView. initData takes the course id from the host activity and
 * the stored user token and posts them to URLS.GetCoursesPapers. A 200 code hands the parsed
 * TestListOne data to the adapter; any other code, or a network error, is shown as a toast. The
 * request carries a tag so onDestroy can cancel it if the fragment goes away first.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.jalneza.chineseapp.adapter.myStudyAdapter.AnnouncementAdapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.entity.Test.TestListOne;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 课程公告
 */

public class AnnouncementFragment extends BaseImmersionFragment {

    /**
     * Bound by the generated AnnouncementFragment_ViewBinding from the fragment layout.
     */
    @BindView(R.id.rv_announcement_list)
    RecyclerView rv_announcement_list;

    private RequestQueue requestQueue;
    private AnnouncementAdapter announcementAdapter;
    private MyCourseDetailsActivity myCourseDetailsActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycourse_announcement;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white).init();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast requires the fragment to be hosted by MyCourseDetailsActivity; any other host
        // throws ClassCastException here.
        myCourseDetailsActivity = (MyCourseDetailsActivity) context;
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts empty and is filled only when a 200 response arrives.
        announcementAdapter = new AnnouncementAdapter(getContext());
        rv_announcement_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_announcement_list.setAdapter(announcementAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        requestQueue = ChineseAppLication.ChineseRequest();
        // The course id comes from the host activity captured in onAttach, and the token from
        // shared preferences.
        getAnnouncementList(myCourseDetailsActivity.resultId(),SharedPreferencesUtils.getU_Token());


    }

    /**
     * 获取课程考试列表
     */
    public void getAnnouncementList(String courseId,String token){
        Map<String ,String> map = new HashMap<>();
        map.put("courseId",courseId);

        // The body is a JSON object holding only courseId. Volley runs both listeners on the main
        // thread, so they can update the adapter and show toasts directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.GetCoursesPapers, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                TestListOne testList = new Gson().fromJson(response.toString(), TestListOne.class);
                // Only code 200 updates the list; otherwise the server's msg is shown and the list
                // keeps what it had.
                if (testList.getCode() == 200) {
                    announcementAdapter.setDataList(testList.getData());

                } else {
                    Toast.makeText(getActivity(),testList.getMsg(),Toast.LENGTH_LONG).show();
                }


            }
        }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(),error.getMessage(),Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> headers = new HashMap<>();
                // The token travels in a header named Authentication, not in the body.
                headers.put("Authentication",token);
                return headers;
            }
        };
        // This tag must match the one cancelled in onDestroy.
        jsonObjectRequest.setTag("course_announcement");
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null){
            // Cancelling stops Volley from delivering a late response to a fragment that is
            // already destroyed.
            requestQueue.cancelAll("course_announcement");
        }
    }
}
