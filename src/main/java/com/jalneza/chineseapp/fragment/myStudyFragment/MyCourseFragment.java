/*
 * Shows the signed-in user's courses in two lists. The top list (rv_course1) is filled from a
 * custom-course request. The bottom list (rv_course2) is filled from two my-course requests, with
 * type 1 and type 0, whose results are appended into one shared courselist. Loading starts when
 * the fragment first becomes visible, and again whenever a broadcast with action
 * android.studyFragment.update passes true; each time both adapters are cleared and the three
 * Volley POST requests are sent again. A classify dialog switches which lists are visible and
 * refetches the bottom one. Tapping a course opens MyCourseDetailsActivity only when a non-empty
 * nationality is stored; otherwise a dialog offers to open UserInfoActivity.
 */
package com.jalneza.chineseapp.fragment.myStudyFragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import com.jalneza.chineseapp.activity.my.UserInfoActivity;
import com.jalneza.chineseapp.activity.myStudyActivity.MyCourseDetailsActivity;
import com.jalneza.chineseapp.adapter.myStudyAdapter.MyStudyCourseAdapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.broadcast.MyBroadCaseRec;
import com.jalneza.chineseapp.dialog.CustomDialog5;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.dialog.StudyClassifyDialog;
import com.jalneza.chineseapp.entity.myStudyCourseEntity.MyCourseDataEntity;
import com.jalneza.chineseapp.entity.myStudyCourseEntity.MyCourseEntity;
import com.jalneza.chineseapp.entity.myStudyCourseEntity.MyCustomCourseDataEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements UpdataInterface so the registered receiver can call updateInterface. The adapter
 * listener interface is also implemented, but each adapter gets its own anonymous listener
 * instead.
 */
public class MyCourseFragment extends BaseImmersionFragment implements MyBroadCaseRec.UpdataInterface,MyStudyCourseAdapter.ViewOnclickListener{

    @BindView(R.id.tv_courseNum)
    TextView tv_courseNum;
    @BindView(R.id.tv_course_classify)
    TextView tv_course_classify;
    @BindView(R.id.rv_course1)
    RecyclerView rv_course1;
    @BindView(R.id.rv_course2)
    RecyclerView rv_course2;

    /**
     * Set in initData; both fetch methods add to it, and onDestroy cancels its pending requests by
     * tag.
     */
    private RequestQueue requestQueue;
    private StudyClassifyDialog studyClassifyDialog;
    private CustomDialog5 customDialog5;
    /**
     * Holds the last parsed custom-course response; the top list's click handler indexes its list
     * by the tapped position.
     */
    private MyCustomCourseDataEntity myCourseDataEntity;
    private MyStudyCourseAdapter myStudyCourseAdapter1,myStudyCourseAdapter2;
    /**
     * Only appended to in this class. The bottom adapter receives this same list object on each
     * successful response, and the bottom click handler indexes into it.
     */
    private List<MyCourseEntity> courselist=new ArrayList<>();
    private int num = 0;
    private MyBroadCaseRec myBroadCaseRec;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true) //黑色字体或黑色图标
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        loadingDialog = new LoadingDialog(getActivity());
        // Passes the tapped custom course's id, commodity id, name and picture path as extras.
        // String.replace is literal, not regex, so a path written a\\b comes out as a\b.
        myStudyCourseAdapter1 = new MyStudyCourseAdapter(getActivity(), new MyStudyCourseAdapter.ViewOnclickListener() {
            @Override
            public void onclick(View view, int position) {
                Log.e("getU_Nationality",SharedPreferencesUtils.getU_Nationality());
                if (!SharedPreferencesUtils.getU_Nationality().equals("") && SharedPreferencesUtils.getU_Nationality()!=null){
                    Intent intent = new Intent(getActivity(), MyCourseDetailsActivity.class);
                    intent.putExtra("course_id",myCourseDataEntity.getData().getList().get(position).getCourseId());
                    intent.putExtra("commodityid",myCourseDataEntity.getData().getList().get(position).getCommodityId());
                    intent.putExtra("name",myCourseDataEntity.getData().getList().get(position).getCcName());
                    intent.putExtra("img_url",myCourseDataEntity.getData().getList().get(position).getPicturePath().replace("\\\\","\\"));
                    startActivity(intent);
                }
                else {
                    initInformationDialog();
                }
            }
        });
        // Same flow as the top list, but reads the course fields from courselist rather than from
        // the custom-course entity.
        myStudyCourseAdapter2 = new MyStudyCourseAdapter(getActivity(), new MyStudyCourseAdapter.ViewOnclickListener() {
            @Override
            public void onclick(View view, int position) {
                if (!SharedPreferencesUtils.getU_Nationality().equals("") && SharedPreferencesUtils.getU_Nationality()!=null) {
                    Intent intent = new Intent(getActivity(), MyCourseDetailsActivity.class);
                    intent.putExtra("course_id",courselist.get(position).getCourseId());
                    intent.putExtra("commodityid",courselist.get(position).getCommodityId());
                    intent.putExtra("name",courselist.get(position).getCcName());
                    intent.putExtra("img_url",courselist.get(position).getPicturePath().replace("\\\\","\\"));
                    startActivity(intent);
                }
                else {
                    initInformationDialog();
                }
            }
        });
        rv_course1.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_course1.setAdapter(myStudyCourseAdapter1);

        rv_course2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_course2.setAdapter(myStudyCourseAdapter2);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registering here keeps the receiver active from initData until onDestroy unregisters it.
        requestQueue = ChineseAppLication.ChineseRequest();
        registerMessageReceiver();
    }

    @OnClick({R.id.tv_course_classify})
    public void viewOnclick(View view){
        if (view.getId() == R.id.tv_course_classify){
            initClassifyDialog();
        }
    }

    /**
     * 课程展示分类弹框
     */
    void initClassifyDialog(){
        // The dialog is built once and reused. Each choice is matched against the my_study_list2
        // entries by index, so the order of that array decides the behaviour.
        if (studyClassifyDialog == null){
            studyClassifyDialog = new StudyClassifyDialog(getActivity(), getResources().getStringArray(R.array.my_study_list2), new StudyClassifyDialog.ButtonListener() {
                @Override
                public void onclick(View view, String s) {
                    tv_course_classify.setText(s);
                    studyClassifyDialog.dismiss();
                    // Index 0 shows both lists, clears the bottom adapter and refetches types 1
                    // and 0, but does not refetch the top list. Index 1 only hides the bottom list
                    // and sends no request. Index 2 hides the top list and refetches type 0 alone.
                    // Any other text leaves visibility unchanged.
                    if (s.equals(getResources().getStringArray(R.array.my_study_list2)[0])){
                        rv_course1.setVisibility(View.VISIBLE);
                        rv_course2.setVisibility(View.VISIBLE);
                        if (myStudyCourseAdapter2 != null){
                            myStudyCourseAdapter2.claer();
                        }
                        getMyCourseData(1, 100, 1, SharedPreferencesUtils.getU_Token());
                        getMyCourseData(0, 100, 1, SharedPreferencesUtils.getU_Token());
                    }
                    else if (s.equals(getResources().getStringArray(R.array.my_study_list2)[1])){
                        rv_course1.setVisibility(View.VISIBLE);
                        rv_course2.setVisibility(View.GONE);
                    }
                    else if (s.equals(getResources().getStringArray(R.array.my_study_list2)[2])){
                        rv_course1.setVisibility(View.GONE);
                        rv_course2.setVisibility(View.VISIBLE);
                        if (myStudyCourseAdapter2 != null){
                            myStudyCourseAdapter2.claer();
                        }
                        getMyCourseData(0, 100, 1, SharedPreferencesUtils.getU_Token());
                    }
                }
            });
        }
        studyClassifyDialog.show();
    }

    /**
     * Posts a JSON body of type, size and page to SelectMyCourseURL, with the token in the header.
     * A successful response appends its list to courselist and gives the whole list to the bottom
     * adapter. Calling this with types 1 and 0 fills the bottom list with both results, in the
     * order the responses arrive.
     */
    public void getMyCourseData(int type,int size,int page,String token){

        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("size",size);
        map.put("page",page);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.SelectMyCourseURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                MyCourseDataEntity myCourseDataEntity = new Gson().fromJson(jsonObject.toString(), MyCourseDataEntity.class);
                // Only code 200 with non-null data is used; any other response is dropped without
                // feedback.
                if (myCourseDataEntity.getCode()==200 && myCourseDataEntity.getData() != null){
                    // Both branches append in the same way, so type does not change where results
                    // go.
                    if (type == 1){
                        courselist.addAll(myCourseDataEntity.getData().getList());
                    }else {
                        courselist.addAll( myCourseDataEntity.getData().getList());
                    }
                    myStudyCourseAdapter2.setDataList(courselist);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // Only a 401 is handled: both lists are cleared, and the stored user id, token and
                // head image are set to empty strings, so later requests send an empty token.
                // Other errors are ignored.
                if (volleyError != null && volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    myStudyCourseAdapter2.claer();
                    myStudyCourseAdapter2.notifyDataSetChanged();
                    myStudyCourseAdapter1.claer();
                    myStudyCourseAdapter1.notifyDataSetChanged();
                    SharedPreferencesUtils.saveuId(getActivity(),"");
                    SharedPreferencesUtils.saveU_Token(getActivity(),"");
                    SharedPreferencesUtils.saveU_Head_Img(getActivity(),"");
                }
            }
        }){
            // The token is the one captured when the request was built, sent raw under the header
            // name Authentication.
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                map.put("Authentication",token);
                return map;
            }
        };
        // The tag lets onDestroy cancel this request if it is still queued.
        jsonObjectRequest.setTag("my_course");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * 获取立即学习的课程
     */
    public void getRightAwayCourseData(int size,int page,String token){

        // Type is sent as the string "1" here, while getMyCourseData sends an int.
        Map<String,Object> map = new HashMap<>();
        map.put("size",size);
        map.put("page",page);
        map.put("type","1");
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.GetCustomCourseURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The field is replaced before the code check, so even a non-200 response becomes
                // the entity the top click handler reads. setDataList replaces the top list rather
                // than appending to it, and errors are ignored.
                myCourseDataEntity = new Gson().fromJson(jsonObject.toString(), MyCustomCourseDataEntity.class);
                if (myCourseDataEntity.getCode()==200 && myCourseDataEntity.getData() != null){
                    myStudyCourseAdapter1.setDataList(myCourseDataEntity.getData().getList());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        }){
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                map.put("Authentication",token);
                return map;
            }
        };
        jsonObjectRequest.setTag("my_right_away_course");
        requestQueue.add(jsonObjectRequest);
    }

    public void initInformationDialog(){
        // Built once and reused. Only a tap on tv_go opens UserInfoActivity and dismisses the
        // dialog; this listener does nothing for other views.
        if (customDialog5 == null){
            customDialog5 = new CustomDialog5(getActivity(), new CustomDialog5.ButtonListener() {
                @Override
                public void onclick(View view) {
                    if (view.getId() == R.id.tv_go){
                        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                        startActivity(intent);
                        customDialog5.dismiss();
                    }
                }
            }, getResources().getString(R.string.userinfo_tv19));
        }
        customDialog5.show();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Clears both adapters first, so the three requests that follow start from empty lists.
        if (myStudyCourseAdapter2 != null){
            myStudyCourseAdapter2.claer();
        }
        if (myStudyCourseAdapter1 != null){
            myStudyCourseAdapter1.claer();
        }
        getRightAwayCourseData(100,1,SharedPreferencesUtils.getU_Token());
        getMyCourseData(1, 100, 1, SharedPreferencesUtils.getU_Token());
        getMyCourseData(0, 100, 1, SharedPreferencesUtils.getU_Token());
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 注册广播
     */
    public void registerMessageReceiver(){
        // Listens for the android.studyFragment.update action; getUpdataInt(this) hands the
        // fragment to the receiver as its callback.
        myBroadCaseRec = new MyBroadCaseRec();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.studyFragment.update");
        getActivity().registerReceiver(myBroadCaseRec,filter);
        myBroadCaseRec.getUpdataInt(this);
    }

    @Override
    public void updateInterface(boolean state) {
        // A false state does nothing. A true state clears and redraws both lists, then sends the
        // same three requests as the first-visible load.
        if (state){
            Log.e("mycourse",state+"--course");
            if (myStudyCourseAdapter2 != null){
                myStudyCourseAdapter2.claer();
                myStudyCourseAdapter2.notifyDataSetChanged();
            }
            if (myStudyCourseAdapter1 != null){
                myStudyCourseAdapter1.claer();
                myStudyCourseAdapter1.notifyDataSetChanged();
            }
            getRightAwayCourseData(100,1,SharedPreferencesUtils.getU_Token());
            getMyCourseData(1, 100, 1, SharedPreferencesUtils.getU_Token());
            getMyCourseData(0, 100, 1, SharedPreferencesUtils.getU_Token());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by both tags stops Volley from delivering responses to this fragment after it
        // is destroyed.
        if (requestQueue != null){
            requestQueue.cancelAll("my_course");
            requestQueue.cancelAll("my_right_away_course");
        }
        // Setting the receiver to null after unregistering keeps a later pass from unregistering
        // it twice.
        if (myBroadCaseRec != null){
            getActivity().unregisterReceiver(myBroadCaseRec);
            myBroadCaseRec = null;
            Log.e("mystudy","取消");
        }
    }

    /**
     * Left empty because the adapters use their own anonymous listeners.
     */
    @Override
    public void onclick(View view, int s) {
    }
}
