/*
 * Fetches a list of open classes from the server and shows it in a RecyclerView, or shows a
 * no-data hint instead. initView creates the adapter and sets the title, and initData takes the
 * application's shared request queue and sends the request. The response callback uses
 * openClassAdapter, so the adapter must exist before any reply can arrive. Any outcome other than
 * a 200 code with at least one item hides the list and reveals the hint. The request carries a tag
 * so onDestroy can cancel it if the screen closes before the reply arrives.
 */
package com.jalneza.chineseapp.activity.openClassActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.OpenClass.OpenClassAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.entity.openClass.OpenClassListEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.GsonRequest;

public class OpenClassActivity extends BaseActivity {
    @BindView(R.id.rv_open_class)
    RecyclerView rv_open_class;

    @BindView(R.id.tv_title1)
    TextView open_class_title;
    @BindView(R.id.iv_title1_back)
    ImageView open_class_back;
    @BindView(R.id.tv_no_data_hint)
    TextView tv_no_data_hint;

    /**
     * Assigned only in initData, so it can still be null when onDestroy runs. That is why
     * onDestroy checks it before cancelling.
     */
    private RequestQueue requestQueue;

    private OpenClassAdapter openClassAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_class;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Gives the status bar a white background with dark icons, drawing it through the
        // status_bar_view placeholder in this layout.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        openClassAdapter = new OpenClassAdapter(this);
        rv_open_class.setLayoutManager(new LinearLayoutManager(this));
        rv_open_class.setAdapter(openClassAdapter);
        open_class_title.setText(getResources().getString(R.string.home_tv8));
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();
        getOpenClassData();
    }

    public void getOpenClassData() {
        // Volley delivers both callbacks below on the main thread, so they can change view
        // visibility directly.
        GsonRequest<OpenClassListEntity> openClassListEntityGsonRequest = new GsonRequest<OpenClassListEntity>(Request.Method.POST,
                null, null,
                URLS.OpenClassURL,
                OpenClassListEntity.class,
                new Response.Listener<OpenClassListEntity>() {
                    @Override
                    public void onResponse(OpenClassListEntity openClassListEntity) {
                        // Both conditions must hold to fill the list. For example, a reply with
                        // code 200 and zero items takes the else branch and shows the hint rather
                        // than an empty list.
                        if (openClassListEntity.getCode() == 200 && openClassListEntity.getData().size() > 0) {
                            openClassAdapter.setDataList(openClassListEntity.getData());
                        } else {
                            rv_open_class.setVisibility(View.GONE);
                            tv_no_data_hint.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                rv_open_class.setVisibility(View.GONE);
                tv_no_data_hint.setVisibility(View.VISIBLE);
            }
        });

        // This tag must match the string passed to cancelAll in onDestroy; otherwise the request
        // is not cancelled.
        openClassListEntityGsonRequest.setTag("open_class");
        requestQueue.add(openClassListEntityGsonRequest);
    }

    @OnClick({R.id.iv_title1_back})
    public void viewOnClick(View v) {
        // Only the back button is routed here, so this id check is the only case: it closes the
        // screen.
        if (v.getId() == R.id.iv_title1_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the tagged request keeps its callbacks from changing views after the activity
        // has been destroyed.
        if (requestQueue!=null){
            requestQueue.cancelAll("open_class");
        }
    }
}
