/*
 * Lists update news in a paged RecyclerView with pull-to-refresh and load-more on scroll. The
 * intent's news_type picks the screen title and, through returnNewsType, the category id sent with
 * each POST. getUpdateNewsData is the single loader: initData and onRefresh ask it for page 1, and
 * the scroll listener asks for the next page once the last item is fully visible and scrolling
 * stops. Each reply resets allPage from the total count and either feeds the adapter or shows the
 * no-data hint; a failed load-more steps nowPage back.
 */
package com.jalneza.chineseapp.activity.newsActivity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.newsAdapter.UpdateListAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.newsListEntity.NewsListEntity;
import com.jalneza.chineseapp.url.URLS;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_no_data_hint)
    TextView tv_no_data_hint;
    @BindView(R.id.tv_list_foot_hint)
    TextView tv_list_foot_hint;

    @BindView(R.id.rv_update)
    RecyclerView rv_update;
    private UpdateListAdapter updateListAdapter;
    @BindView(R.id.srl_update_list)
    SwipeRefreshLayout srl_update_list;

    @BindView(R.id.rl_news_list)
    RelativeLayout rl_news_list;//新闻

    private LoadingDialog loadingDialog;
    private RequestQueue requestQueue;

    private NewsListEntity newsListEntity;
    /**
     * allPage stays 0 until the first reply, so a load-more attempt before then only shows the
     * no-more toast. nowPage counts from 1, and size is the page length sent to the server.
     */
    private int allPage = 0, nowPage = 1, size = 10;//请求数据
    private int news_type = 0;
    /**
     * onScrolled sets this flag and onScrollStateChanged reads it once scrolling goes idle, so
     * loading waits for the scroll to stop.
     */
    private boolean isPull = false;//是否加载更多

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_update;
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

        news_type = getIntent().getIntExtra("news_type", 0);
        // news_type 0 and 2 get their own titles; 1 or any other value keeps the layout's title
        // text.
        if (news_type == 0) {
            tv_title1.setText(R.string.home_tv6);
        }
        if (news_type == 2) {
            tv_title1.setText(R.string.home_tv9);
        }

        srl_update_list.setOnRefreshListener(this);
        srl_update_list.setColorSchemeResources(R.color.c31, R.color.c6, R.color.c36);

        updateListAdapter = new UpdateListAdapter(this);


        rl_news_list.setVisibility(View.VISIBLE);
        tv_no_data_hint.setVisibility(View.GONE);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        rv_update.setLayoutManager(layoutManager1);
        rv_update.setAdapter(updateListAdapter);

        //最后一个可见----更新
        rv_update.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("update", "1--" + newState);
                //判断 RecyclerView 滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isPull) {//加载更多
                        Log.e("update", "true" + newState);
                        // E.g. with total 23 and size 10, allPage is 3, so page 3 is the last
                        // request and a later idle at the bottom only shows the toast.
                        if (nowPage >= allPage) {
                            Toast.makeText(UpdateListActivity.this, R.string.no_more, Toast.LENGTH_SHORT).show();
                        } else {
                            nowPage = nowPage + 1;
                            tv_list_foot_hint.setVisibility(View.VISIBLE);
                            getUpdateNewsData(returnNewsType(news_type), URLS.orgCode, nowPage, size);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reset on every scroll event so the flag reflects only the latest position.
                isPull = false;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (null != layoutManager) {
                    // 判断是否滑到底部
                    Log.e("update", "2--" + layoutManager.findLastCompletelyVisibleItemPosition() + "---" + (newsListEntity == null ? 0 : newsListEntity.getData().size()));
                    // Compares the last completely visible position with the adapter's final
                    // index. With an empty adapter both sides are -1, so the flag is set then too.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == updateListAdapter.getItemCount() - 1) {
                        isPull = true;
                    }
                }
            }
        });

        loadingDialog = new LoadingDialog(this);
        // The dialog cannot be dismissed by the user while a page loads; both response listeners
        // close it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // The shared application queue must be set before the first request, because
        // getUpdateNewsData adds to it directly.
        requestQueue = ChineseAppLication.ChineseRequest();
        getUpdateNewsData(returnNewsType(news_type), URLS.orgCode, nowPage, size);
    }

    @Override
    public void onRefresh() {
        // Returns to page 1 and empties the adapter before requesting, so the refreshed page
        // starts from an empty list.
        nowPage = 1;
        updateListAdapter.claer();
        rl_news_list.setVisibility(View.VISIBLE);
        tv_no_data_hint.setVisibility(View.GONE);
        getUpdateNewsData(returnNewsType(news_type), URLS.orgCode, nowPage, size);
    }

    @OnClick({R.id.iv_title1_back})
    public void viewOnclick(View view) {
        if (view.getId() == R.id.iv_title1_back) {
            finish();
        }
    }

    /**
     * Posts a JSON body of categoryId, orgCode, page and size to GetUpdateNewsURL. Both listeners
     * hide the loading dialog, the refresh spinner and the footer hint before handling the result.
     */
    public void getUpdateNewsData(String categoryId, String orgCode, int page, int size) {
        loadingDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("orgCode", orgCode);
        map.put("page", page);
        map.put("size", size);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                URLS.GetUpdateNewsURL,
                new JSONObject(map),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingDialog.dismiss();
                        if (srl_update_list.isRefreshing()) {
                            srl_update_list.setRefreshing(false);
                        }
                        tv_list_foot_hint.setVisibility(View.GONE);
                        newsListEntity = new Gson().fromJson(String.valueOf(response), NewsListEntity.class);
                        Log.e("update", "allsize" + newsListEntity.getTotal());
                        // Ceiling division, recomputed on every reply even when code is not 200:
                        // total 20 gives 2 pages, 23 gives 3, 0 gives 0.
                        allPage = newsListEntity.getTotal() % size == 0 ? newsListEntity.getTotal() / size : newsListEntity.getTotal() / size + 1;
                        if (newsListEntity.getCode() == 200) {
                            // An empty data array swaps the list for the no-data hint, on a later
                            // page as well as on the first.
                            if (newsListEntity.getData().size() > 0) {
                                updateListAdapter.setDataList(newsListEntity.getData(), news_type);
                            } else {//无数据
                                rl_news_list.setVisibility(View.GONE);
                                tv_no_data_hint.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rl_news_list.setVisibility(View.GONE);
                            tv_no_data_hint.setVisibility(View.VISIBLE);
                            Toast.makeText(UpdateListActivity.this, newsListEntity.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                if (srl_update_list.isRefreshing()) {
                    srl_update_list.setRefreshing(false);
                }
                tv_list_foot_hint.setVisibility(View.GONE);
                // Undoes the load-more increment so that the same page is requested again on the
                // next attempt; page 1 stays 1.
                if (nowPage > 1) {
                    nowPage = nowPage - 1;
                }
                Toast.makeText(UpdateListActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // This tag lets onDestroy cancel pending list requests.
        jsonObjectRequest.setTag("update_news");
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.cancelAll("update_news");
        }
    }

    /**
     * Maps news_type to the category id sent to the server: 0 and 1 have their own ids, and any
     * other value, including 2, uses the last one.
     */
    public String returnNewsType(int type) {
        if (type == 0) {
            return "626bbc6a98514cd8850c3f7736845ee7";
        } else if (type == 1) {
            return "4ff966d8ef314cf5b9be4ff2e29422b7";
        } else {
            return "9b887568d5e34415add82862d41a7eff";
        }
    }
}
