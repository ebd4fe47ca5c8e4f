/*
 * Searches courses by keyword. A keyword comes from the field (the keyboard's search key or the
 * search button) or from a tapped history row, and goes through search(). search() trims it,
 * records it with saveHistory and posts it to the search endpoint, and the response fills a
 * two-column grid of course cards. The history is loaded from preferences in initData and redrawn
 * by showHistory with a new adapter after each change. Each search request cancels the previous
 * one by its tag, and onDestroy cancels any that is still pending.
 */
package com.jalneza.chineseapp.activity.search;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.homeAdapter.HomeRecommendCourse1Adapter;
import com.jalneza.chineseapp.adapter.search.SearchHistoryAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.entity.SearchHistoryEntity;
import com.jalneza.chineseapp.entity.classify.ClassifyCourseDataEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 搜索课程: a keyword searches the course names (SearchListAllURL); the results are course cards
 * that open CourseDetailsActivity. The last keywords are kept (SharedPreferencesUtils
 * saveSearchCourseH, a JSON list, newest first) and a tap on one searches it again.
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_go_search)
    TextView tv_go_search;
    @BindView(R.id.lv_search_history)
    ListView lv_search_history;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;

    /**
     * The most keywords kept; saveHistory drops the oldest beyond this.
     */
    private static final int HISTORY_SIZE = 10;

    private RequestQueue requestQueue;
    private HomeRecommendCourse1Adapter courseAdapter;
    /**
     * Newest first. It is replaced by the stored list in initData and read by position in the
     * history rows' click handler.
     */
    private List<SearchHistoryEntity> histories = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        courseAdapter = new HomeRecommendCourse1Adapter(this);
        // Two course cards per row.
        rv_search.setLayoutManager(new GridLayoutManager(this, 2));
        rv_search.setAdapter(courseAdapter);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, and returning true consumes
                // it. Other actions return false and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(et_search.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();
        // The stored history is parsed only when the stored string is not empty; otherwise the
        // list stays empty.
        if (!SharedPreferencesUtils.getSearchCourseH().equals("")) {
            histories = new Gson().fromJson(SharedPreferencesUtils.getSearchCourseH(), new TypeToken<List<SearchHistoryEntity>>() {
            }.getType());
        }
        showHistory();
    }

    @OnClick({R.id.iv_title1_back, R.id.tv_go_search})
    public void viewOnclick(View v) {
        switch (v.getId()) {
            case R.id.iv_title1_back:
                finish();
                break;
            case R.id.tv_go_search:
                search(et_search.getText().toString());
                break;
        }
    }

    /**
     * SearchHistoryAdapter only appends, so each change gets a new adapter.
     */
    private void showHistory() {
        SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(this, new SearchHistoryAdapter.ViewOnClickListener() {
            @Override
            public void viewOnClick(View v, int position) {
                // The position indexes histories directly, which works because this adapter was
                // given the same list. search() then moves this keyword to the top and builds a
                // new adapter.
                String keyword = histories.get(position).getSearchTitle();
                et_search.setText(keyword);
                search(keyword);
            }
        });
        historyAdapter.setData(histories);
        lv_search_history.setAdapter(historyAdapter);
    }

    /**
     * Puts the keyword first in the history (once) and keeps the newest HISTORY_SIZE.
     */
    private void saveHistory(String keyword) {
        // Walks backwards so that removing an entry does not shift the ones still to be checked,
        // and every duplicate is dropped. Example: [tea, rice, noodles] with keyword rice becomes
        // [rice, tea, noodles].
        for (int i = histories.size() - 1; i >= 0; i--) {
            if (histories.get(i).getSearchTitle().equals(keyword)) {
                histories.remove(i);
            }
        }
        SearchHistoryEntity entity = new SearchHistoryEntity();
        entity.setSearchTitle(keyword);
        histories.add(0, entity);
        // An 11th distinct keyword pushes the oldest one out, leaving 10.
        while (histories.size() > HISTORY_SIZE) {
            histories.remove(histories.size() - 1);
        }
        // The whole list is stored as JSON after every search, so its order is kept across
        // restarts.
        SharedPreferencesUtils.saveSearchCourseH(this, new Gson().toJson(histories));
        showHistory();
    }

    public void search(String keyword) {
        // Surrounding spaces are dropped before the empty check and before saving, so "  tea " and
        // "tea" are the same history entry.
        keyword = keyword.trim();
        if (keyword.equals("")) {
            Toast.makeText(this, R.string.search_tv3, Toast.LENGTH_SHORT).show();
            return;
        }
        // The history is saved before the request is sent, so a keyword is kept even if the
        // request fails.
        saveHistory(keyword);
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        // Only the first page of up to 100 results is requested; no further pages are fetched.
        map.put("page", 1);
        map.put("size", 100);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.SearchListAllURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ClassifyCourseDataEntity entity = new Gson().fromJson(response.toString(), ClassifyCourseDataEntity.class);
                if (entity.getCode() == 200) {
                    // The old cards are cleared first, so a search with no hits leaves the grid
                    // empty and shows the no-result toast.
                    courseAdapter.claer();
                    if (entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                        courseAdapter.setDataList(entity.getData().getList());
                    } else {
                        Toast.makeText(SearchActivity.this, R.string.search_tv4, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any code other than 200 shows the server's own message and leaves the
                    // previous results in place.
                    Toast.makeText(SearchActivity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(SearchActivity.this, R.string.hint1, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headMap = new HashMap<>();
                // Every search sends the stored user token under the Authentication header.
                headMap.put("Authentication", SharedPreferencesUtils.getU_Token());
                return headMap;
            }
        };
        request.setTag("search_course");
        // Any earlier search that is still pending is cancelled before this one is queued, so a
        // slow older response cannot replace newer results.
        requestQueue.cancelAll("search_course");
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stops a pending search from calling back into a finished activity. The null check
            // covers the case where initData never set the queue.
            requestQueue.cancelAll("search_course");
        }
    }
}
