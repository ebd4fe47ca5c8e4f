/*
 * Shows the signed-in user's courses in one list built from three POST requests. initView creates
 * the loading dialog and adapter, and initData then sends one custom-course request and two
 * my-course requests (type 1, then type 0). Each request carries the stored token in an
 * Authentication header. Each successful reply appends its list to the shared myCourseEntities and
 * hands that whole list to the adapter, so the final row order follows the order in which replies
 * arrive. Each request is tagged so onDestroy can cancel any that are still pending.
 */
package com.jalneza.chineseapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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
import com.jalneza.chineseapp.adapter.myStudyAdapter.MyStudyCourseAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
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
 * 我的课程
 */

public class MyCourseActvity extends BaseActivity {

    /**
     * Built in initView; the response listeners call setDataList on it, so initView must have run
     * before any reply arrives.
     */
    private MyStudyCourseAdapter myStudyCourseAdapter;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)//修改颜色
                .init();
    }

    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView(R.id.rv_mycourse)
    RecyclerView rv_mycourse;
    /**
     * Shared accumulator for all three replies; it is only appended to and never cleared, so
     * entries stay for the life of the activity.
     */
    private List<MyCourseEntity> myCourseEntities = new ArrayList<>();
    private RequestQueue requestQueue;
    /**
     * Created in initView, and both request methods call show on it, so initData needs initView to
     * have run first.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void initView() {
        super.initView();
        tv_title1.setText(R.string.my_study_tv16);
        loadingDialog = new LoadingDialog(this);
        // The click callback body is empty, so tapping a row does nothing on this screen.
        myStudyCourseAdapter = new MyStudyCourseAdapter(this, new MyStudyCourseAdapter.ViewOnclickListener() {
            @Override
            public void onclick(View view, int position) {

            }
        });
        rv_mycourse.setLayoutManager(new LinearLayoutManager(this));
        rv_mycourse.setAdapter(myStudyCourseAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();
        // Arguments here are size 100, page 1, type 1; this method takes type last, unlike
        // getMyCourseData, which takes it first.
        getRightAwayCourseData(100,1,1,SharedPreferencesUtils.getU_Token(),SharedPreferencesUtils.getU_Language());
        // Type 1 and type 0 are fetched as separate requests with the same tag; Volley may deliver
        // their replies in either order, and both append to the same list.
        getMyCourseData(1, 100, 1, SharedPreferencesUtils.getU_Token(), SharedPreferencesUtils.getU_Language());
        getMyCourseData(0, 100, 1, SharedPreferencesUtils.getU_Token(), SharedPreferencesUtils.getU_Language());
    }


    @OnClick({R.id.iv_title1_back})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_title1_back:
                finish();
                break;
        }
    }
    /**
     * 获取我的课程信息
     */
    public void getMyCourseData(int type, int size, int page, String token, String language) {
        // Shown before the request is queued, so it is visible while Volley works in the
        // background.
        loadingDialog.show();
        final Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("size", size);
        map.put("page", page);
        // language must not be null, since equals is called on it. Only "en" adds a lang key. For
        // example, type 0 with any other language sends just type 0, size 100 and page 1.
        if (language.equals("en")) {
            map.put("lang", language);
        }
        // The map becomes the JSON body. Volley delivers the reply on the main thread, so the
        // listener can touch views and the shared list directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.SelectMyCourseURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Dismissed before parsing, so the dialog closes whatever code the server returns.
                loadingDialog.dismiss();
                MyCourseDataEntity myCourseDataEntity = new Gson().fromJson(response.toString(), MyCourseDataEntity.class);
                // Code 200 means success, and any other code shows the server's msg. On success, a
                // missing data or list is skipped, which leaves the list as it was.
                if (myCourseDataEntity.getCode() == 200) {
                    if (myCourseDataEntity.getData() != null) {
                        if (myCourseDataEntity.getData().getList() != null) {
                            myCourseEntities.addAll(myCourseDataEntity.getData().getList());
                            // Passes the whole accumulated list, not just this reply's page, so
                            // the adapter sees every course received so far.
                            myStudyCourseAdapter.setDataList(myCourseEntities);
                        }
                    }
                } else {
                    Toast.makeText(MyCourseActvity.this, myCourseDataEntity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                Toast.makeText(MyCourseActvity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Authentication", token);
                return map;
            }
        };
        // Both my-course calls share this tag, so the single cancelAll in onDestroy stops either
        // one still pending.
        jsonObjectRequest.setTag("my_course");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * 获取定制课程信息
     */
    public void getRightAwayCourseData(int size,int page,int type, String token, String language) {
        loadingDialog.show();
        final Map<String, Object> map = new HashMap<>();
        map.put("size", size);
        map.put("page",page);
        if (language.equals("en")) {
            map.put("lang", language);
        }
        map.put("type",type);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.GetCustomCourseURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Parsed into MyCustomCourseDataEntity, yet its list items are added to the same
                // MyCourseEntity list the other replies fill.
                MyCustomCourseDataEntity myCustomCourseDataEntity = new Gson().fromJson(response.toString(), MyCustomCourseDataEntity.class);
                if(myCustomCourseDataEntity.getCode() == 200){
                    if(myCustomCourseDataEntity.getData() != null && myCustomCourseDataEntity.getData().getList() != null){
                        // Adds custom courses to the shared list and shows it, whichever reply
                        // comes last.
                        myCourseEntities.addAll(myCustomCourseDataEntity.getData().getList());
                        myStudyCourseAdapter.setDataList(myCourseEntities);
                    }
                }else {
                    Toast.makeText(MyCourseActvity.this,myCustomCourseDataEntity.getMsg(),Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MyCourseActvity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Authentication", token);
                return map;
            }
        };
        // Distinct tag so onDestroy can cancel this request separately from the my-course ones.
        jsonObjectRequest.setTag("my_right_away_course");
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has assigned the queue.
        // Once a request is cancelled by tag, Volley does not deliver its reply, so no listener
        // runs against the finished activity.
        if (requestQueue != null) {
            requestQueue.cancelAll("my_right_away_course");
            requestQueue.cancelAll("my_course");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycourse;
    }
}
