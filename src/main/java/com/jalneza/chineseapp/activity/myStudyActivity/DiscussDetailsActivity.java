/*
 * Shows one discussion thread, with its title, author name, time, reply count and content,
 * followed by the list of replies. It lets the user post a reply either to the thread itself or to
 * a chosen reply. initView reads the ids from the intent and wires the reply list's click
 * callbacks, and initData takes the shared Volley queue and loads the thread. Each comment button
 * records a target mode in tag and a reply index in position1, then opens the floating editor,
 * whose onSubmit callback turns those fields and the last parsed response into addReply's
 * parameters. A successful reply calls getDiscussDetails again, so the list and counts are redrawn
 * from the server.
 */
package com.jalneza.chineseapp.activity.myStudyActivity;

import android.view.View;
import android.view.ViewGroup;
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
import com.jalneza.chineseapp.adapter.courseAdapter.DiscussCommentAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.courseDiscuss.ReplyCommentDataEntity;
import com.jalneza.chineseapp.floatingeditor.EditorCallback;
import com.jalneza.chineseapp.floatingeditor.EditorHolder;
import com.jalneza.chineseapp.floatingeditor.FloatEditorActivity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.jalneza.chineseapp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DiscussDetailsActivity extends BaseActivity implements EditorCallback{

    /**
     * Shared queue from the application, assigned in initData; onDestroy checks it for null
     * because it may not have been assigned yet.
     */
    private RequestQueue requestQueue;
    /**
     * Id of the discussion on screen, from the "resource_id" extra; both requests send it as
     * resourceId, and it is reused for the reload after a reply.
     */
    private String resource_id;
    private LoadingDialog loadingDialog;
    /**
     * Reply target read by onSubmit: 0 answers the thread author with parent id "0", and 1 answers
     * the entry at position1 of the loaded reply list; any other value sends nothing.
     */
    private int tag=0;
    /**
     * Index into the last loaded reply list, set when a reply's comment view is clicked and read
     * only when tag is 1.
     */
    private int position1=0;
    /**
     * Most recent parsed reply-list response, whatever its code; it is null until the first
     * response arrives, and onSubmit sends nothing while it or its data is null.
     */
    ReplyCommentDataEntity replyCommentDataEntity;
    private DiscussCommentAdapter discussCommentAdapter;
    private String user_head;

    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv1)
    TextView tv1;
    //头布局
    @BindView(R.id.tv_discuss_title)
    TextView tv_discuss_title;
    @BindView(R.id.iv_discuss_head_img)
    ImageView iv_discuss_head_img;
    @BindView(R.id.tv_discuss_nickname)
    TextView tv_discuss_nickname;
    @BindView(R.id.tv_discussion_time)
    TextView tv_discussion_time;
    @BindView(R.id.tv_pinglun)
    TextView tv_pinglun;
    @BindView(R.id.rv_discuss_comment)
    RecyclerView rv_discuss_comment;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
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
        loadingDialog=new LoadingDialog(this);
        resource_id=getIntent().getStringExtra("resource_id");
        user_head=getIntent().getStringExtra("user_head");
        tv_title1.setText(R.string.discuss_tv5);


        rv_discuss_comment.setLayoutManager(new LinearLayoutManager(this));
        // Both callbacks react only to clicks on a reply's comment view and ignore any other view
        // id; each stores its first position argument as the reply index and switches to reply
        // mode.
        discussCommentAdapter=new DiscussCommentAdapter(this, new DiscussCommentAdapter.ViewOnclick() {
            @Override
            public void tOnclick(View v, int position, int position1) {
                if (v.getId()==R.id.tv_comment_pinglun){
                    tag=1;
                    DiscussDetailsActivity.this.position1 =position;
                    // This activity is passed as the callback, so the editor reports the typed
                    // text to onSubmit and a dismissal to onCancel.
                    FloatEditorActivity.openEditor(DiscussDetailsActivity.this,DiscussDetailsActivity.this,new EditorHolder(R.layout.layout_send_discuss,0,R.id.iv_send,R.id.et_reply));
                }
            }

            @Override
            public void cOnclick(View v, int position) {
                if (v.getId()==R.id.tv_comment_pinglun){
                    tag=1;
                    DiscussDetailsActivity.this.position1=position;
                    FloatEditorActivity.openEditor(DiscussDetailsActivity.this,DiscussDetailsActivity.this,new EditorHolder(R.layout.layout_send_discuss,0,R.id.iv_send,R.id.et_reply));
                }
            }
        });
        rv_discuss_comment.setAdapter(discussCommentAdapter);
    }
    //获取讨论详情信息
    public void getDiscussDetails(String resource_id,String u_token){
        // Posts {"resourceId": id} to the reply-list URL with the token in a header; Volley
        // delivers both listeners on the main thread, so they may update views directly.
        Map<String,Object> map=new HashMap<>();
        map.put("resourceId",resource_id);

        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, URLS.getDiscussReplyListURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingDialog.dismiss();

                // The response is stored in the field even when its code is not 200, so onSubmit
                // always works from the latest result.
                replyCommentDataEntity=new Gson().fromJson(response.toString(),ReplyCommentDataEntity.class);
                if (replyCommentDataEntity.getCode()==200){
                    tv_discuss_title.setText(replyCommentDataEntity.getData().getDiscussTitle());
                    tv_discuss_nickname.setText(replyCommentDataEntity.getData().getCreateUserName());
                    // The creation time is divided by 1000 before formatting, e.g. 1700000000000
                    // becomes 1700000000.
                    tv_discussion_time.setText(Util.stampToDate(replyCommentDataEntity.getData().getCreateTime()/1000));
                    tv_pinglun.setText(replyCommentDataEntity.getData().getReplyCount());
                    tv_content.setText(replyCommentDataEntity.getData().getDiscussContent());
                    // The count is wrapped in full-width parentheses, e.g. 5 shows as （5）.
                    tv_comment_count.setText("（"+replyCommentDataEntity.getData().getReplyCount()+"）");
                    // A null list leaves the adapter's earlier rows in place; otherwise clearing
                    // before setting replaces the rows, so a reload after posting does not
                    // duplicate entries.
                    if(replyCommentDataEntity.getData().getReplyList()!=null){
                        discussCommentAdapter.claer();
                        discussCommentAdapter.setDataList(replyCommentDataEntity.getData().getReplyList());
                    }
                }else {
                    // On a non-200 code only the server's msg is shown, and the header views keep
                    // their earlier values.
                    Toast.makeText(DiscussDetailsActivity.this,replyCommentDataEntity.getMsg(),Toast.LENGTH_LONG).show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures show the VolleyError text and still close the dialog.
                Toast.makeText(DiscussDetailsActivity.this,error.toString(),Toast.LENGTH_LONG).show();
                loadingDialog.dismiss();
            }
        }){
            // Volley reads this header map when it sends the request; u_token is the value
            // captured when getDiscussDetails was called.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                map.put("Authentication",u_token);
                return map;
            }
        };
        // The tag lets onDestroy cancel a pending load, so that no callback touches views after
        // the screen is gone.
        jsonObjectRequest.setTag("reply_list");
        requestQueue.add(jsonObjectRequest);
    }

    //回复讨论评论
    public void addReply(String resourceId,String replyContext,String toUserId,String replyToId,String u_token){
        // Body: resourceId, replyContent, replyUserId for the user being answered, and
        // parentDiscussId, which is "0" for a reply to the thread or else the id of the reply
        // being answered; the header is built the same way as in getDiscussDetails.
        Map<String,Object> map=new HashMap<>();
        map.put("resourceId",resourceId);
        map.put("replyContent",replyContext);
        map.put("replyUserId",toUserId);
        map.put("parentDiscussId",replyToId);
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, URLS.AddReplyURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingDialog.dismiss();
                PublicResultEntity publicResultEntity=new Gson().fromJson(response.toString(),PublicResultEntity.class);
                if (publicResultEntity.getCode()==200){
                    Toast.makeText(DiscussDetailsActivity.this,publicResultEntity.getMsg(),Toast.LENGTH_SHORT).show();
                    // On success the thread is fetched again with a freshly read token, so the new
                    // reply and counts appear; the list is never edited locally.
                    getDiscussDetails(resource_id,SharedPreferencesUtils.getU_Token());
                    }
                else {
                    Toast.makeText(DiscussDetailsActivity.this,publicResultEntity.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(DiscussDetailsActivity.this,error.toString(),Toast.LENGTH_LONG).show();
                loadingDialog.dismiss();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                map.put("Authentication",u_token);
                return map;
            }
        };
        jsonObjectRequest.setTag("add_reply");
        requestQueue.add(jsonObjectRequest);
}
    @Override
    protected void initData() {
        super.initData();

        // The queue is assigned here, before the first request that adds to it.
        requestQueue= ChineseAppLication.ChineseRequest();
        getDiscussDetails(resource_id, SharedPreferencesUtils.getU_Token());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discuss_details;
    }

    /**
     * The view-binding class forwards clicks on the back arrow, which closes the screen, and on
     * tv1, which opens the editor in thread mode.
     */
    @OnClick({R.id.iv_title1_back,R.id.tv1})
    public void viewOnclick(View v){
        switch (v.getId()){
            case R.id.iv_title1_back:
                finish();
                break;
            case R.id.tv1:
                //评论
                tag=0;
                // tag is reset to 0 before the editor opens, so an earlier reply selection does
                // not redirect this comment.
                FloatEditorActivity.openEditor(DiscussDetailsActivity.this,DiscussDetailsActivity.this,new EditorHolder(R.layout.layout_send_discuss,0,R.id.iv_send,R.id.et_reply));
                break;
        }
    }

    @Override
    public void onSubmit(String content) {
        //请求网络
        if (replyCommentDataEntity==null||replyCommentDataEntity.getData()==null){
            // Both modes need ids from a parsed response, so until one exists the submitted text
            // is dropped without a request.
            return;
        }
        if (tag==0){
            // Thread mode answers the thread creator with parent "0"; the content is trimmed
            // before it is sent.
            addReply(resource_id,content.trim(),replyCommentDataEntity.getData().getCreateUserId(),"0",SharedPreferencesUtils.getU_Token());
        }
        else if (tag==1){
            // Reply mode answers the entry at position1 of the most recently loaded list, sending
            // that entry's creator id and its discussId as the parent.
            addReply(resource_id,content.trim(),replyCommentDataEntity.getData().getReplyList().get(position1).getCreateUserId(),replyCommentDataEntity.getData().getReplyList().get(position1).getDiscussId(),SharedPreferencesUtils.getU_Token());

        }

    }

    /**
     * Cancelling leaves tag and position1 unchanged; each click handler sets tag again before it
     * reopens the editor.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onAttached(ViewGroup decorView) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests tagged "reply_list" and "add_reply" are cancelled here.
        if (requestQueue!=null){
            requestQueue.cancelAll("reply_list");
            requestQueue.cancelAll("add_reply");
        }
    }
}
