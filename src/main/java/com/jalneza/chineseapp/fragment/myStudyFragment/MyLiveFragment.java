/*
 * Shows the signed-in user's live courses in a list and lets the user start one. The list comes
 * from a POST to the live-list endpoint, with a type code in the JSON body and the stored token as
 * a header. A tapped row posts a start-study request and opens the returned URL with an
 * ACTION_VIEW intent. The list is reloaded with type "1" on first visibility and on an update
 * broadcast, and with the chosen code when the classify dialog is used. initData must run before
 * any load, because it sets the request queue and registers the receiver that onDestroy later
 * cancels and unregisters.
 */
package com.jalneza.chineseapp.fragment.myStudyFragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;
import android.view.View;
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
import com.jalneza.chineseapp.adapter.liveAdatper.LiveOneAdapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.broadcast.MyBroadCaseRec;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.dialog.StudyClassifyDialog;
import com.jalneza.chineseapp.entity.beginStudy.Entity1;
import com.jalneza.chineseapp.entity.home.homeLiveEntity.LiveCourseListEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Also acts as the broadcast receiver's callback through UpdataInterface, so an update broadcast
 * reloads this list.
 */
public class MyLiveFragment extends BaseImmersionFragment implements MyBroadCaseRec.UpdataInterface {
    @BindView(R.id.tv_liveNum)
    TextView tv_liveNum;
    @BindView(R.id.tv_live_classify)
    TextView tv_live_classify;
    @BindView(R.id.rv_live)
    RecyclerView rv_live;
    @BindView(R.id.tv_no_data_hint)
    TextView tv_no_data_hint;
    /**
     * Built on the first tap of the classify label and then reused, so its listener and item list
     * are set only once.
     */
    private StudyClassifyDialog studyClassifyDialog;
    private LiveOneAdapter liveOneAdapter;
    private RequestQueue requestQueue;
    /**
     * Kept so onDestroy can unregister the same instance; it is set to null afterwards so a second
     * pass skips unregistering.
     */
    private MyBroadCaseRec myBroadCaseRec;
    /**
     * Shown when a row is tapped and dismissed in both the success and error callbacks of
     * beginStudy.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_live;
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter exists before any request is sent, so the response callback can always call
        // setDataList on it.
        liveOneAdapter = new LiveOneAdapter(getActivity());
        rv_live.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_live.setAdapter(liveOneAdapter);
        loadingDialog = new LoadingDialog(getActivity());

    }

    @Override
    protected void initData() {
        super.initData();
        // getMyLiveData and beginStudy both add to this queue, so neither may run before initData
        // has set it.
        requestQueue = ChineseAppLication.ChineseRequest();
        registerMessageReceiver();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Old rows are cleared before the reload so they do not stay on screen while the request
        // is pending.
        if (liveOneAdapter != null) {
            liveOneAdapter.claer();
            liveOneAdapter.notifyDataSetChanged();
        }
        // Type "1" is the same code the classify dialog sends for the fourth entry of its list.
        getMyLiveData("1", SharedPreferencesUtils.getU_Token());
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    //注册广播
    public void registerMessageReceiver() {
        myBroadCaseRec = new MyBroadCaseRec();
        IntentFilter filter = new IntentFilter();
        // Only broadcasts carrying this exact action reach updateInterface.
        filter.addAction("android.studyFragment.update");
        getActivity().registerReceiver(myBroadCaseRec, filter);
        // Hands this fragment to the receiver so the receiver can call updateInterface back.
        myBroadCaseRec.getUpdataInt(MyLiveFragment.this);

    }

    @Override
    public void updateInterface(boolean boo1) {
        // A false flag is ignored, and only true clears the list and reloads it.
        if (boo1) {
            Log.e("mycourse", boo1 + "--live");
            if (liveOneAdapter != null) {
                liveOneAdapter.claer();
                liveOneAdapter.notifyDataSetChanged();
            }
            getMyLiveData("1", SharedPreferencesUtils.getU_Token());

        }
    }

    /**
     * Sends the type code as JSON and the token as a header. The adapter is filled only when the
     * code is 200 and the data list is non-empty. Every other outcome, including a Volley error,
     * hides the list and shows the no-data hint.
     */
    public void getMyLiveData(String type, String u_token) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("type", type);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.GetMyLiveURL,
                new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Visibility is reset first so an empty state from an earlier load does not hide
                // fresh rows.
                rv_live.setVisibility(View.VISIBLE);
                tv_no_data_hint.setVisibility(View.GONE);
                final LiveCourseListEntity liveCourseListEntity = new Gson().fromJson(response.toString(), LiveCourseListEntity.class);
                if (liveCourseListEntity.getCode() == 200) {
                    // A null or empty list is shown the same way as a non-200 code.
                    if (liveCourseListEntity.getData() != null && liveCourseListEntity.getData().size() > 0) {
                        //适配数据
                        liveOneAdapter.setDataList(liveCourseListEntity.getData(), new LiveOneAdapter.ViewOnclickListener() {
                            @Override
                            public void onclick(View view, int position) {
                                //弹出加载框
                                loadingDialog.show();
                                //调用开始学习的接口进行学习
                                beginStudy(liveCourseListEntity.getData().get(position).getCatalogId(), "C", SharedPreferencesUtils.getU_Token());
                            }
                        });
                    } else {
                        rv_live.setVisibility(View.GONE);
                        tv_no_data_hint.setVisibility(View.VISIBLE);
                    }

                } else {
                    rv_live.setVisibility(View.GONE);
                    tv_no_data_hint.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network, server and parse failures reported by Volley all end in the same
                // no-data state as an empty list.
                rv_live.setVisibility(View.GONE);
                tv_no_data_hint.setVisibility(View.VISIBLE);
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                // getHeaders is replaced, so Authentication is the only header this method
                // supplies.
                map.put("Authentication", u_token);
                return map;
            }

        };
        // The tag lets onDestroy cancel a list request that is still pending.
        request.setTag("my_live");
        requestQueue.add(request);
    }

    //开始学习
    public void beginStudy(String catalogId, String type, String u_token) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("catalogId", catalogId);
        param.put("type", type);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.BeginStudyURL,
                new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                //取消加载框
                loadingDialog.dismiss();
                Entity1 entity = new Gson().fromJson(response.toString(), Entity1.class);
                if (entity.getCode() == 200) {
                    // Each level of the nested response is checked in turn. A missing level, a
                    // null URL or an empty URL all show the same live_tv9 toast instead of opening
                    // anything.
                    if (entity.getData() == null || entity.getData().getData() == null || entity.getData().getData().getStuUrl() == null || entity.getData().getData().getStuUrl().equals("")) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.live_tv9), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.live_tv10), Toast.LENGTH_SHORT).show();
                        // The URL from the response is handed to the system, which picks the
                        // activity that handles it.
                        Uri uri = Uri.parse(entity.getData().getData().getStuUrl()); // 地址
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                } else {
                    // For any code other than 200, the server's own message is shown as the toast.
                    Toast.makeText(getActivity(), entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //取消加载框
                loadingDialog.dismiss();
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Authentication", u_token);
                return map;
            }

        };
        // The tag lets onDestroy cancel a start-study request that is still pending.
        request.setTag("begin_study");
        requestQueue.add(request);
    }

    @OnClick({R.id.tv_live_classify})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_live_classify://分类
                initClassifyDialog();
                break;
        }
    }

    //选择状态分类
    void initClassifyDialog() {
        // The dialog reports the tapped entry's text, and that text is matched against the same
        // string array to choose the type code.
        if (studyClassifyDialog == null) {
            studyClassifyDialog = new StudyClassifyDialog(getActivity(), getResources().getStringArray(R.array.my_study_list3), new StudyClassifyDialog.ButtonListener() {
                @Override
                public void onclick(View view, String text) {
                    tv_live_classify.setText(text);
                    studyClassifyDialog.dismiss();
                    // Index 0 sends "4", index 1 sends "2", index 2 sends "3" and index 3 sends
                    // "1", so picking the third entry reloads with "3". Text matching no entry
                    // sends no request, though the label is still updated.
                    if (text.equals(getResources().getStringArray(R.array.my_study_list3)[0])) {
                        getMyLiveData("4", SharedPreferencesUtils.getU_Token());
                    } else if (text.equals(getResources().getStringArray(R.array.my_study_list3)[1])) {
                        getMyLiveData("2", SharedPreferencesUtils.getU_Token());
                    } else if (text.equals(getResources().getStringArray(R.array.my_study_list3)[2])) {
                        getMyLiveData("3", SharedPreferencesUtils.getU_Token());
                    } else if (text.equals(getResources().getStringArray(R.array.my_study_list3)[3])) {
                        getMyLiveData("1", SharedPreferencesUtils.getU_Token());
                    }

                }
            });
        }
        studyClassifyDialog.show();
    }

    //这里我们重写Fragment销毁方法 也可不写
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("mystudy", "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("mystudy", "onDestroy");
        // Pending list and start-study requests are cancelled so their listeners do not run after
        // the fragment is gone.
        if (requestQueue != null) {
            // Cancelling by tag stops both kinds of pending request, so their listeners do not
            // touch views after the fragment is destroyed.
            requestQueue.cancelAll("my_live");
            requestQueue.cancelAll("begin_study");
        }
        //注销广播
        if (myBroadCaseRec != null) {
            // Unregisters from the same activity that registered the receiver in
            // registerMessageReceiver.
            getActivity().unregisterReceiver(myBroadCaseRec);
            myBroadCaseRec = null;
            Log.e("mystudy", "取消");
        }
    }
}
