/*
 * Shows a two-column grid of courses for one branch of the category tree, picked through spinner3.
 * When the base class reports first visibility, it posts the organisation code to the
 * category-tree endpoint. It then fills spinner3 with the children of the second top-level node.
 * Each selection posts that child's ccId to the course-list endpoint for page "1", size "100",
 * clearing the grid first. The request queue comes from the application object, and both requests
 * are tagged so onDestroy can cancel whichever are still pending.
 */
package com.jalneza.chineseapp.fragment.courseClassify;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.classify.Spinner2Adapter;
import com.jalneza.chineseapp.adapter.homeAdapter.HomeRecommendCourse1Adapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.entity.classify.ClassifyAllListEntity;
import com.jalneza.chineseapp.entity.classify.ClassifyCourseDataEntity;
import com.jalneza.chineseapp.url.URLS;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 文化fragment
 */
public class CultureFragment extends BaseImmersionFragment{
    /**
     * Both view fields are assigned by CultureFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.rv_culture)
    RecyclerView rv_culture;


    /**
     * Assigned in initData; both request methods add to it without a null check, while onDestroy
     * checks for null before cancelling.
     */
    private RequestQueue requestQueue;
    private Spinner2Adapter spinner3Adapter;
    /**
     * Created in initView; each successful course-list reply calls claer on it and then passes it
     * the new list.
     */
    private HomeRecommendCourse1Adapter homeRecommendCourse2Adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_culture;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Uses the layout's status_bar_view as the status bar area, with dark icons on a white
        // bar.
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }


    @Override
    protected void initView() {
        super.initView();

        homeRecommendCourse2Adapter = new HomeRecommendCourse1Adapter(getActivity());
        // Two cards per row.
        rv_culture.setLayoutManager(new GridLayoutManager(getActivity(),2));
        rv_culture.setAdapter(homeRecommendCourse2Adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The category tree is requested here, on first visibility, rather than in initData.
        getClassifyData(URLS.orgCode);
    }

    /**
     * Posts orgCode to SelectListRecursionURL. On code 200 with non-null data it builds the
     * spinner from the second top-level category. Any other code, or a network error, shows the
     * hint1 toast.
     */
    public void getClassifyData(String orgCode) {
        Map par = new HashMap();
        par.put("orgCode",orgCode);

        // new JSONObject(par) turns the one-entry map into the POST body, e.g. {"orgCode":
        // <URLS.orgCode>}.
        JsonObjectRequest classifyRequest = new JsonObjectRequest(Request.Method.POST, URLS.SelectListRecursionURL, new JSONObject(par), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ClassifyAllListEntity classifyAllListEntity = new Gson().fromJson(response.toString(), ClassifyAllListEntity.class);
                if (classifyAllListEntity.getCode() == 200){
                    if (classifyAllListEntity.getData() != null){
                        // Only the first successful reply builds the adapter and listener; any
                        // later reply leaves the spinner as it is.
                        if (spinner3Adapter == null){
                            spinner3Adapter = new Spinner2Adapter(classifyAllListEntity.getData().get(1).getChildren(),getContext());
                            spinner3.setAdapter(spinner3Adapter);

                            // A Spinner also reports its initial selection, so attaching the
                            // adapter leads to a course load for position 0 without a user tap.
                            spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long l) {
                                    // Casts the selected view to TextView, which holds only if
                                    // Spinner2Adapter returns a TextView for the selected item.
                                    TextView textview=(TextView) view;
                                    textview.setTextColor(getResources().getColor(R.color.c10));
                                    // position indexes the same children list the adapter was
                                    // built from, so position 2 sends the third child's ccId.
                                    selectClassifyCourseListData(URLS.orgCode,classifyAllListEntity.getData().get(1).getChildren().get(position).getCcId(),"1","100");
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                    }
                }else {
                    Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
            }
        });
        // Tags let onDestroy cancel this request without touching other users of the shared queue.
        classifyRequest.setTag("culture_classify");
        requestQueue.add(classifyRequest);
    }

    public void selectClassifyCourseListData(String org,String orgCcId,String page,String size){
        Map par = new HashMap();
        par.put("org",org);
        par.put("orgCcId",orgCcId);
        par.put("page",page);
        par.put("size",size);

        JsonObjectRequest cultureRequest = new JsonObjectRequest(Request.Method.POST, URLS.SelectListByCommodityInfoCenterVoURL, new JSONObject(par), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ClassifyCourseDataEntity classifyCourseDataEntity = new Gson().fromJson(response.toString(), ClassifyCourseDataEntity.class);
                if (classifyCourseDataEntity.getCode() == 200){
                    // The grid is cleared before the data check, so a 200 reply with null data
                    // leaves it empty.
                    homeRecommendCourse2Adapter.claer();
                    if (classifyCourseDataEntity.getData() != null){
                        homeRecommendCourse2Adapter.setDataList(classifyCourseDataEntity.getData().getList());
                    }
                }else {
                    Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(getActivity(),R.string.hint1,Toast.LENGTH_LONG).show();
            }
        });

        // Separate tag from the category request so onDestroy can cancel each kind.
        cultureRequest.setTag("culture_classify_course");
        requestQueue.add(cultureRequest);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null){
            requestQueue.cancelAll("culture_classify");
            requestQueue.cancelAll("culture_classify_course");
        }
    }
}
