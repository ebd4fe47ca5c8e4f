/*
 * Drives the course catalogue tab of MyCourseDetailsActivity. initData posts the course id, status
 * "1" and user type "C", stores the parsed tree in outlineListDataEntity and hands it to
 * OutlineOneAdapter. It then searches the tree for the first unlearned video and plays it through
 * getVideoPath. Taps on catalogue items come back from the adapter through onAFragmentCallBack,
 * which uses the same stored tree to choose an action by resource type: a discussion, an exam, a
 * video, or a file or link via beginStudy. Each request carries the stored token in an
 * Authentication header, plus a tag that onDestroy cancels.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.exam.ExamActivity;
import com.jalneza.chineseapp.activity.myStudyActivity.DiscussDetailsActivity;
import com.jalneza.chineseapp.activity.myStudyActivity.MyCourseDetailsActivity;
import com.jalneza.chineseapp.adapter.outlineAdapter.OutlineOneAdapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.entity.beginStudy.Entity1;
import com.jalneza.chineseapp.entity.courseContent.VideoPathListEntity;
import com.jalneza.chineseapp.entity.outlineEntity.OutlineListDataEntity;
import com.jalneza.chineseapp.entity.outlineEntity.OutlineOneEntity;
import com.jalneza.chineseapp.interfaceCustom.IActivityFragmentCallBack;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 课程目录
 */

public class ContentFragment extends BaseImmersionFragment implements IActivityFragmentCallBack{


    /**
     * Bound by ButterKnife from the fragment layout.
     */
    @BindView(R.id.rv_course_content_list)
    RecyclerView rv_course_content_list;

    private OutlineOneAdapter outlineOneAdapter;
    private MyCourseDetailsActivity myCourseDetailsActivity;
    /**
     * Last catalogue tree received. onAFragmentCallBack indexes into it with the adapter's
     * positions, so it must be the same list the adapter was given.
     */
    private OutlineListDataEntity outlineListDataEntity;
    private RequestQueue requestQueue;
    /**
     * Last play-info response, written by getVideoPath's callback.
     */
    private VideoPathListEntity videoPathListEntity;
    /**
     * Id of the first unlearned video found after loading. It stays empty when nothing matches,
     * and that skips auto-play.
     */
    private String videoid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycourse_content;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires MyCourseDetailsActivity as host; under any other activity the cast throws
        // ClassCastException.
        myCourseDetailsActivity = (MyCourseDetailsActivity) context;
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
    protected void initView() {
        super.initView();
        // Passing this as the callback lets the adapter report taps to onAFragmentCallBack.
        outlineOneAdapter = new OutlineOneAdapter(getActivity(),this);

        rv_course_content_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_course_content_list.setAdapter(outlineOneAdapter);

    }

    @Override
    protected void initData() {
        super.initData();

        requestQueue = ChineseAppLication.ChineseRequest();

        // The catalogue is requested only when the token is non-null and non-empty. Otherwise a
        // login hint is shown and the list stays empty.
        if (SharedPreferencesUtils.getU_Token() != null && !SharedPreferencesUtils.getU_Token().equals("")){
            getContentsData(myCourseDetailsActivity.resultId(),"1","C",SharedPreferencesUtils.getU_Token());
        }else {
            Toast.makeText(getActivity(),getResources().getString(R.string.login_hint1),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 目录
     * @param courseId
     * @param status
     * @param userType
     * @param token
     */
    public void getContentsData(String courseId,String status,String userType,String token){
        // Builds the JSON body from three string fields; status and userType are passed through as
        // given, which is "1" and "C" from initData.
        Map<String ,String> map = new HashMap<>();
        map.put("courseId",courseId);
        map.put("status",status);
        map.put("userType",userType);
        Log.e("study",courseId + "--" + status + "--" + userType);
        // The reply is parsed into a tree of top-level entries, their nodes, and the nodes' child
        // nodes.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.GetCourseCommentsURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The tree is kept in the field so that later taps can resolve adapter positions
                // against it.
                outlineListDataEntity = new Gson().fromJson(response.toString(),OutlineListDataEntity.class);
                if (outlineListDataEntity.getCode() == 200){
                    // A null or empty data list leaves the adapter untouched and skips the video
                    // search.
                    if (outlineListDataEntity.getData() != null && outlineListDataEntity.getData().size()>0){
                        outlineOneAdapter.setDataList(outlineListDataEntity.getData());

                        // find the first unlearned video to play
                        outer:for (int i = 0;i<outlineListDataEntity.getData().size();i++){
                            if (outlineListDataEntity.getData().size()>0){
                                // Nodes are visited in list order. A node that has children is
                                // judged only by its children; a node without children is judged
                                // itself. A match needs a resource model, learnFlag "N" and
                                // resourceType "2". Example: entry 0 has node A, whose children
                                // are a learned video and an unlearned type "1" item, then node B,
                                // which has no children and is an unlearned type "2" item with id
                                // "x". A yields nothing, and the search stops at B with videoid
                                // "x".
                                for (int j = 0;j<outlineListDataEntity.getData().get(i).getNodes().size();j++){
                                    if (outlineListDataEntity.getData().get(i).getNodes().get(j).getNodes().size()>0){
                                        for (int m = 0;m<outlineListDataEntity.getData().get(i).getNodes().get(j).getNodes().size();m++){
                                            if (outlineListDataEntity.getData().get(i).getNodes().get(j).getNodes().get(m).getResourceModel() != null){
                                                if (outlineListDataEntity.getData().get(i).getNodes().get(j).getNodes().get(m).getLearnFlag().equals("N") && outlineListDataEntity.getData().get(i).getNodes().get(j).getNodes().get(m).getResourceModel().getResourceType().equals("2")){

                                                    if (outlineListDataEntity.getData().get(i).getNodes().get(j).getNodes().get(m).getId() != null){
                                                        videoid = outlineListDataEntity.getData().get(i).getNodes().get(j).getNodes().get(m).getId();
                                                    }
                                                    // A matching child ends the whole search even when
                                                    // its id is null; in that case videoid is left
                                                    // unchanged.
                                                    break outer;
                                                }
                                            }
                                        }
                                    }else {
                                        if (outlineListDataEntity.getData().get(i).getNodes().get(j).getResourceModel() != null){
                                            if (outlineListDataEntity.getData().get(i).getNodes().get(j).getLearnFlag().equals("N") && outlineListDataEntity.getData().get(i).getNodes().get(j).getResourceModel().getResourceType().equals("2")){
                                                if (outlineListDataEntity.getData().get(i).getNodes().get(j).getId() != null){
                                                    videoid = outlineListDataEntity.getData().get(i).getNodes().get(j).getId();
                                                    // For a node without children, the search stops only
                                                    // when its id is non-null; a match with a null id
                                                    // lets the scan continue.
                                                    break outer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                       Log.e("videoid",videoid);
                        // Auto-play starts only when the search set an id.
                        if (!videoid.equals("")){
                            getVideoPath(videoid,"C",SharedPreferencesUtils.getU_Token());
                        }
                    }
                }else {
                    // A non-200 code shows the server's msg and leaves the adapter as it was.
                    Toast.makeText(getActivity(),outlineListDataEntity.getMsg(),Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(),error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> headers = new HashMap<>();
                headers.put("Authentication",token);
                return headers;
            }
        };
        // DefaultRetryPolicy takes a timeout, a retry count and a backoff multiplier. The request
        // waits up to 60 seconds and is never retried, so the multiplier never applies.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60*1000,0,60 * 1000));
        // This tag is one of the three cancelled in onDestroy.
        jsonObjectRequest.setTag("course_contents");
        requestQueue.add(jsonObjectRequest);


    }

    /**
     * dataPosition picks the top-level entry and nodesItemPosition picks its node.
     * nodesItemChildPosition is -1 when the tapped item is that node itself; otherwise it indexes
     * the node's children. Both branches act the same way by resourceType and differ only in which
     * item they read.
     */
    @Override
    public void onAFragmentCallBack(int dataPosition,int nodesItemPosition,int nodesItemChildPosition,String resourceType) {
        if (nodesItemChildPosition == -1){
            // Type "4" opens the discussion screen and passes the item's resourcesId.
            if (resourceType.equals("4")){
                Intent intent = new Intent(getActivity(), DiscussDetailsActivity.class);
                intent.putExtra("resource_id",outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getResourceModel().getResourcesId());
                startActivity(intent);
            }else if (resourceType.equals("0")){
                // Types "0" and "1" open ExamActivity with the item id and course id, but only
                // while paperStatus is "0". Any other status shows a toast saying the teacher is
                // marking.
                if (outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getPaperStatus().equals("0")){
                    Intent intent = new Intent(getActivity(),ExamActivity.class);
                    intent.putExtra("id",outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getId());
                    intent.putExtra("courseid",myCourseDetailsActivity.resultId());
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"老师正在批改",Toast.LENGTH_SHORT).show();
                }

            }else if (resourceType.equals("2")){
                // Type "2" is a video: the host's submitStudyTime is called before getVideoPath
                // requests the new item.
                myCourseDetailsActivity.submitStudyTime();
                getVideoPath(outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getId(),"C",SharedPreferencesUtils.getU_Token());
            }else if (resourceType.equals("1")){
                if (outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getPaperStatus().equals("0")){
                    Intent intent = new Intent(getActivity(),ExamActivity.class);
                    intent.putExtra("id",outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getId());
                    intent.putExtra("courseid",myCourseDetailsActivity.resultId());
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"老师正在批改",Toast.LENGTH_SHORT).show();
                }

            }else if (resourceType.equals("6") || resourceType.equals("7") || resourceType.equals("8")){
                // Types "6", "7" and "8" reset the host's study start time and request a file path
                // (requestType 1). Types not handled in this chain or by the "3" check below do
                // nothing.
                myCourseDetailsActivity.setContextBeginStudyTime();
                beginStudy(outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getId(),"C",SharedPreferencesUtils.getU_Token(),1);
            }

            // Type "3" requests a study link (requestType 2). This is a separate if, but it cannot
            // overlap the chain above, because each branch tests a different value.
            if (resourceType.equals("3")){
                beginStudy(outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getId(),"C",SharedPreferencesUtils.getU_Token(),2);
            }

        }else {
            // Same dispatch as above, reading the child at nodesItemChildPosition instead of the
            // node.
            if (resourceType.equals("4")){
                Intent intent = new Intent(getActivity(), DiscussDetailsActivity.class);
                intent.putExtra("resource_id",outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getNodes().get(nodesItemChildPosition).getResourceModel().getResourcesId());
                startActivity(intent);
            }else if (resourceType.equals("0")){
                if (outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getNodes().get(nodesItemChildPosition).getPaperStatus().equals("0")){
                    Intent intent = new Intent(getActivity(),ExamActivity.class);
                    intent.putExtra("id",outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getNodes().get(nodesItemChildPosition).getId());
                    intent.putExtra("courseid",myCourseDetailsActivity.resultId());
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"老师正在批改",Toast.LENGTH_SHORT).show();
                }

            }else if (resourceType.equals("2")){
                myCourseDetailsActivity.submitStudyTime();
                getVideoPath(outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getNodes().get(nodesItemChildPosition).getId(),"C",SharedPreferencesUtils.getU_Token());
            }else if (resourceType.equals("1")){
                if (outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getNodes().get(nodesItemChildPosition).getPaperStatus().equals("0")){
                    Intent intent = new Intent(getActivity(),ExamActivity.class);
                    intent.putExtra("id",outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getNodes().get(nodesItemChildPosition).getId());
                    intent.putExtra("courseid",myCourseDetailsActivity.resultId());
                    startActivity(intent);
                }else {
                    Toast.makeText(getActivity(),"老师正在批改",Toast.LENGTH_SHORT).show();
                }

            }else if (resourceType.equals("6") || resourceType.equals("7") || resourceType.equals("8")){
                myCourseDetailsActivity.setContextBeginStudyTime();
                beginStudy(outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getNodes().get(nodesItemChildPosition).getId(),"C",SharedPreferencesUtils.getU_Token(),1);
            }

            if (resourceType.equals("3")){
                beginStudy(outlineListDataEntity.getData().get(dataPosition).getNodes().get(nodesItemPosition).getNodes().get(nodesItemChildPosition).getId(),"C",SharedPreferencesUtils.getU_Token(),2);

            }
        }

    }

    /**
     * Records the catalog id on the host activity before sending, then posts it with the study
     * type to BeginStudyURL. The reply says how the item should be played.
     */
    public void getVideoPath(String catalogId,String studyType,String token){
        Log.e("videoid",videoid);
        myCourseDetailsActivity.setcatalogId(catalogId);
        Map<String ,String> map = new HashMap<>();
        map.put("catalogId",catalogId);
        map.put("type",studyType);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.BeginStudyURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Kept in the field so the latest play info outlives this callback.
                videoPathListEntity = new Gson().fromJson(response.toString(),VideoPathListEntity.class);
                if (videoPathListEntity.getCode() == 200){
                    if (videoPathListEntity.getData().getData() != null){
                        // Play info takes priority. With videoMeta, the host plays by video id and
                        // play auth with an empty url. Otherwise a non-null url is played with an
                        // empty id and auth. With neither, nothing happens.
                        if (videoPathListEntity.getData().getData().getVideoMeta() != null){
                            myCourseDetailsActivity.goneBack();
                            myCourseDetailsActivity.showVideo();
                            myCourseDetailsActivity.playVideo("",videoPathListEntity.getData().getData().getVideoMeta().getVideoId(),videoPathListEntity.getData().getData().getPlayAuth());
                        }else if (videoPathListEntity.getData().getData().getUrl() != null){
                            myCourseDetailsActivity.goneBack();
                            myCourseDetailsActivity.showVideo();
                            myCourseDetailsActivity.playVideo(videoPathListEntity.getData().getData().getUrl(),"","");
                        }
                    }

                }else {
                    // A non-200 code shows the server's msg and leaves playback alone.
                    Toast.makeText(getActivity(),videoPathListEntity.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(),error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> headers = new HashMap<>();
                // Same Authentication header as the other requests, carrying the token passed in.
                headers.put("Authentication",token);
                return headers;
            }
        };
        jsonObjectRequest.setTag("video_path");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Posts to the same BeginStudyURL as getVideoPath but parses the reply as Entity1. requestType
     * picks what to open: 1 opens a file path, 2 opens a study link.
     */
    public void beginStudy(String catalogId, String studyType, String token, int requestType){
        Map<String ,String> map = new HashMap<>();
        map.put("catalogId",catalogId);
        map.put("type",studyType);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.BeginStudyURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Entity1 beginStudyEntity1 = new Gson().fromJson(response.toString(),Entity1.class);
                // A non-200 code shows the server's msg instead of opening anything.
                if (beginStudyEntity1.getCode() == 200){
                    if (requestType == 1){
                        if (beginStudyEntity1.getData().getData() != null){
                            if (beginStudyEntity1.getData().getData().getFilePath() != null){
                                // The file path is appended to URLS.OpenPDFURL and opened with
                                // ACTION_VIEW, so the system chooses the viewer. A null data
                                // object or a null path opens nothing.
                                Uri uri = Uri.parse(URLS.OpenPDFURL + beginStudyEntity1.getData().getData().getFilePath());
                                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                                startActivity(intent);
                            }
                        }
                    }else if (requestType == 2){
                        // For requestType 2, the stuUrl is opened exactly as returned, with no
                        // prefix.
                        Uri uri = Uri.parse(beginStudyEntity1.getData().getData().getStuUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                    }

                }else {
                    Toast.makeText(getActivity(),beginStudyEntity1.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(),error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> headers =new HashMap<>();
                headers.put("Authentication",token);
                return headers;
            }
        };
        // This tag is cancelled in onDestroy along with the other two.
        jsonObjectRequest.setTag("begin_study");
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null){
            // All three tags are cancelled so that no pending reply reaches the destroyed
            // fragment. After that, the fragment drops its queue reference.
            requestQueue.cancelAll("course_contents");
            requestQueue.cancelAll("video_path");
            requestQueue.cancelAll("begin_study");
            requestQueue = null;
        }
    }
}
