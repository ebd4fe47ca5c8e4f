/*
 * Form for starting a new discussion on a course. The course id comes from the "course_id" intent
 * extra, and the title and content come from two text fields. Tapping send checks that neither
 * field is blank, title first, and then posts them with the user's token. A 200 result sets result
 * code 1 and closes the screen; any other code or a network error keeps the form open and shows a
 * message. The queue and loading dialog are created in initData and must exist before send is
 * tapped.
 */
package com.jalneza.chineseapp.activity.myStudyActivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PublishDiscussActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.iv_send)
    ImageView iv_send;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Read from the intent in initView and sent as courseId.
     */
    private String course_id;
    private RequestQueue requestQueue;
    private LoadingDialog loadingDialog;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        course_id=getIntent().getStringExtra("course_id");
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue= ChineseAppLication.ChineseRequest();
        loadingDialog=new LoadingDialog(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_discuss;
    }

    @OnClick({R.id.iv_back,R.id.iv_send})
    public void viewOnclick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_send:
              // Blank checks use trimmed text, but the request sends the untrimmed text, with an
              // empty resource id.
              if (et_title.getText().toString().trim().equals("")){
                  Toast.makeText(this,"请填写主题",Toast.LENGTH_SHORT).show();
              }
              else if (et_content.getText().toString().trim().equals("")){
                  Toast.makeText(this,"请填写内容",Toast.LENGTH_SHORT).show();
              }
              else {
                  //请求网络
                  submitDiscussionData("",course_id,et_content.getText().toString(),et_title.getText().toString(),SharedPreferencesUtils.getU_Token());
              }
                break;
        }
    }
    /**
     * Shows the loading dialog before building the request; both the success and the error
     * listener dismiss it. The body carries resourceId, courseId, discussContent and discussTitle.
     */
    public void submitDiscussionData(String resource_id,String course_id,String content,String title,String u_token){
        loadingDialog.show();
        Map<String,Object> map=new HashMap<>();
        map.put("resourceId",resource_id);
        map.put("courseId",course_id);
        map.put("discussContent",content);
        map.put("discussTitle",title);
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, URLS.AddDiscussURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingDialog.dismiss();
                PublicResultEntity publicResultEntity=new Gson().fromJson(response.toString(),PublicResultEntity.class);
                if (publicResultEntity.getCode()==200){
                    Toast.makeText(PublishDiscussActivity.this,publicResultEntity.getMsg(),Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent();
                    // Result code 1 with an empty intent tells the starting activity the post
                    // succeeded; no data is returned.
                    setResult(1,intent);
                    finish();
                }
                else {
                    // On a non-200 code the form stays filled, so the user can send again.
                    Toast.makeText(PublishDiscussActivity.this,publicResultEntity.getMsg(),Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is closed before the error message is shown.
                loadingDialog.dismiss();
                Toast.makeText(PublishDiscussActivity.this,error.getMessage(),Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> map= new HashMap<>();
                // The token goes in the "Authentication" header, the same way the
                // discussion-detail requests send it.
                map.put("Authentication",u_token);
                return map;
            }
        };
        // Tagged "add_discussion" so that the request can be cancelled by tag through the queue.
        jsonObjectRequest.setTag("add_discussion");
        requestQueue.add(jsonObjectRequest);
    }
}
