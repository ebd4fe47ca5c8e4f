/*
 * Shows the comments and overall score of the course held by the host CourseDetailsActivity.
 * initView sets up a CommentsAdapter in a vertical list. initData sends the course's commodity id
 * to the comment-list endpoint and asks for page 1 with up to 100 entries. A code-200 reply fills
 * tv_score and the adapter, and any other code shows a toast. The request is tagged so that
 * onDestroy can cancel it.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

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
import com.jalneza.chineseapp.adapter.homeAdapter.CommentsAdapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.entity.home.homeCommentsEntity.CommentsListEntity;
import com.jalneza.chineseapp.url.URLS;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 *
 *   课程系列——课程评论
 */
public class Course3Fragment extends BaseImmersionFragment {

    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;

    @BindView(R.id.tv_score)
    TextView tv_score;

    private RequestQueue requestQueue;
    private CommentsAdapter commentsAdapter;
    /**
     * Assigned in onAttach by a cast, which throws ClassCastException under any other host.
     */
    CourseDetailsActivity courseDetailsActivity;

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
        return R.layout.fragment_course_three;
    }

    @Override
    protected void initView() {
        super.initView();
        commentsAdapter=new CommentsAdapter(getActivity());
        recycler_view1.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view1.setAdapter(commentsAdapter);


    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue= ChineseAppLication.ChineseRequest();

        if (courseDetailsActivity.resultCourse()!=null){
            // Comments are keyed by commodity id, not course id. Without one, no request is made.
            if (courseDetailsActivity.resultCourse().getCommodityId()!=null){
                getCommentList(courseDetailsActivity.resultCourse().getCommodityId(),"1","100");
            }
        }


    }

    /**
     * page and size are sent as strings in the JSON body alongside commodityId.
     */
    public void getCommentList(String commodityId,String page,String size){
        Map<String,String> map=new HashMap<>();
        map.put("commodityId",commodityId);
        map.put("page",page);
        map.put("size",size);
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, URLS.CommentListURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CommentsListEntity commentsListEntity=new Gson().fromJson(response.toString(),CommentsListEntity.class);
                if (commentsListEntity.getCode()==200){
                   // A code-200 reply with no data changes nothing on screen.
                   if (commentsListEntity.getData()!=null){
                       // The composite score is wrapped in parentheses, so 4.5 shows as "(4.5)".
                       tv_score.setText("("+commentsListEntity.getData().getCompositeScore()+")");
                       // The whole list replaces the adapter's data. The call chain requires the
                       // page info object to be present whenever data is.
                       commentsAdapter.setDataList(commentsListEntity.getData().getMallCommentAndReplyVoPageInfo().getList());
                   }
                }else {
                    // Any non-200 code shows the fixed hint1 string rather than the server's
                    // message; network errors show nothing.
                    Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        jsonObjectRequest.setTag("commentList");
        requestQueue.add(jsonObjectRequest);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // requestQueue stays null until initData runs.
        if (requestQueue!=null){
            requestQueue.cancelAll("commentList");
        }

    }



}
