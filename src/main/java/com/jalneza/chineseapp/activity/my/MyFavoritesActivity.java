/*
 * Lists the user's favorites and lets each one be removed. initView builds the adapter, whose
 * cancel icon calls DeleteCollect with the commodity id at that row. initData attaches the adapter
 * and loads up to 100 favorites from page 1. A successful delete shows a toast and reloads the
 * whole list, and each reload first empties the adapter. The last parsed reply is kept in
 * myFavoritesListEntity so that row positions map back to commodity ids.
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
import com.jalneza.chineseapp.adapter.myFavorites.MyFavoritesAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;
import com.jalneza.chineseapp.entity.myfavorites.MyFavoritesListEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的收藏
 */

public class MyFavoritesActivity extends BaseActivity {

    private MyFavoritesAdapter myFavoritesAdapter;
    /**
     * Replaced on each load reply; the row click handler reads ids from it by adapter position, so
     * it must match what the adapter currently shows.
     */
    private MyFavoritesListEntity myFavoritesListEntity;
    private CourseDetailsEntity courseDetailsEntity;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)//修改颜色
                .init();
    }

    @BindView(R.id.rv_favorites)
    RecyclerView rv_favorites;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_favorites;
    }

    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    private RequestQueue requestQueue;
    private LoadingDialog loadingDialog;

    @Override
    protected void initView() {
        super.initView();
        loadingDialog = new LoadingDialog(this);
        tv_title1.setText(R.string.my_favorites_tv1);
        // initData attaches this adapter to the RecyclerView, so initView must run before
        // initData.
        myFavoritesAdapter = new MyFavoritesAdapter(this, new MyFavoritesAdapter.ViewClickListener() {
            @Override
            public void onclick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_cancel_favorites:
                        // position indexes getData() directly; for example, position 2 with three
                        // favorites takes the third entry's commodity id.
                        DeleteCollect(SharedPreferencesUtils.getuId(), myFavoritesListEntity.getData().get(position).getCommodityId(), SharedPreferencesUtils.getU_Token());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();
        rv_favorites.setLayoutManager(new LinearLayoutManager(this));
        rv_favorites.setAdapter(myFavoritesAdapter);
        // Arguments are page 1 and size 100, in that order.
        getFavoritesData(1, 100, SharedPreferencesUtils.getU_Token());
    }

    @OnClick({R.id.iv_title1_back})
    public void viewOnclick(View v) {
        switch (v.getId()) {
            case R.id.iv_title1_back:
                finish();
                break;
        }
    }

    public void getFavoritesData(int page, int size, String token) {
        loadingDialog.show();
        // The body holds only page and size; unlike the course screen, no lang key is sent.
        Map<String, Integer> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                URLS.SelectMyFavoritesURL, new JSONObject(map),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingDialog.dismiss();
                        // Clears and redraws before parsing, so a failed code or an empty list
                        // leaves the screen empty rather than showing the previous rows.
                        myFavoritesAdapter.claer();
                        myFavoritesAdapter.notifyDataSetChanged();
                        myFavoritesListEntity = new Gson().fromJson(response.toString(), MyFavoritesListEntity.class);
                        if (myFavoritesListEntity.getCode() == 200) {
                            if (myFavoritesListEntity.getData() != null) {
                                // setDataList is skipped for an empty list, which the clear above
                                // already shows.
                                if (myFavoritesListEntity.getData().size() > 0) {
                                    myFavoritesAdapter.setDataList(myFavoritesListEntity.getData());
                                }
                            }
                        } else {
                            Toast.makeText(MyFavoritesActivity.this, myFavoritesListEntity.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                Toast.makeText(MyFavoritesActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Authentication", token);
                return map;
            }
        };
        jsonObjectRequest.setTag("my_favorites");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * 取消收藏
     *
     * @param uId
     * @param commodityId
     * @param token
     */

    public void DeleteCollect(String uId, String commodityId, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", uId);
        map.put("commodityId", commodityId);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.DeleteFavoriteURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PublicResultEntity publicResultEntity = new Gson().fromJson(response.toString(), PublicResultEntity.class);
                if (publicResultEntity.getCode() == 200) {
                    Toast.makeText(MyFavoritesActivity.this, getResources().getString(R.string.favorites_tv1), Toast.LENGTH_SHORT).show();
                    // Reloads with the current stored token rather than the token argument.
                    getFavoritesData(1, 100, SharedPreferencesUtils.getU_Token());
                } else {
                    Toast.makeText(MyFavoritesActivity.this, publicResultEntity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MyFavoritesActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Authentication", token);
                return map;
            }
        };
        // Tagged so onDestroy can cancel it along with any pending load.
        jsonObjectRequest.setTag("delete_collect");
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has assigned the queue;
        // once cancelled, Volley does not deliver a pending reply.
        if (requestQueue != null) {
            requestQueue.cancelAll("my_favorites");
            requestQueue.cancelAll("delete_collect");
        }
    }
}
