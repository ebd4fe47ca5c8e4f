/*
 * Lists the signed-in user's orders fetched with paymentStatus "1", reloading each time the page
 * becomes visible. The adapter is given a click listener that does nothing, so this page has no
 * delete action. The parsed response stays local to the response listener. The single request tag
 * is cancelled in onDestroy, not onStop, so a response that arrives while the fragment is stopped
 * but not yet destroyed is still delivered to the adapter.
 */
package com.jalneza.chineseapp.fragment.myOrder;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.jalneza.chineseapp.adapter.myorder.MyOrderAdapter;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.entity.myOrder.MyOrderListEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**我的订单 已支付
 */
public class PaidFragment extends BaseImmersionFragment {

    @BindView(R.id.rv_paid)
    RecyclerView rv_paid;
    /**
     * Created in initView; each list response writes into it.
     */
    private MyOrderAdapter myOrderAdapter;
    /**
     * Set in initData, which must run before the fragment first becomes visible, since
     * getMyorderData adds to it.
     */
    private RequestQueue requestQueue;


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).
                statusBarDarkFont(true).
                statusBarColor(R.color.white).
                init();
    }

    @Override
    protected void initView() {
        super.initView();
        // Clicks reported by the adapter are ignored on this page.
        myOrderAdapter = new MyOrderAdapter(getActivity(), new MyOrderAdapter.ViewOnclick() {
            @Override
            public void tOnclick(View view, int i) {

            }
        });
        rv_paid.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_paid.setAdapter(myOrderAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Requests paymentStatus "1", page "1" and size "30" on every change to visible, so at
        // most 30 orders are shown.
        if (isVisible){
            getMyorderData(SharedPreferencesUtils.getU_Token(),"1","1","30");
        }
    }

    /**
     * Posts the filter and paging values as a JSON body of strings to URLS.GetMyOrderURL, with the
     * token in an Authentication header. Volley calls the listeners on the main thread.
     */
    public void getMyorderData(String U_Token,String paystatus,String page,String size){
        Map<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("paymentStatus",paystatus);
        stringHashMap.put("page",page);
        stringHashMap.put("size",size);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.GetMyOrderURL, new JSONObject(stringHashMap),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Runs before the code is checked, so it applies to every delivered
                        // response, including error codes and empty lists.
                        myOrderAdapter.claer();
                        myOrderAdapter.notifyDataSetChanged();
                        // Kept local because nothing else on this page reads the parsed list.
                        MyOrderListEntity myOrderListEntity = new Gson().fromJson(response.toString(), MyOrderListEntity.class);
                        // Code 200 with a non-empty list fills the adapter. An empty list shows
                        // nothing, and any other code shows the server's msg.
                        if (myOrderListEntity.getCode() == 200) {
                            if (myOrderListEntity.getData().getList().size() >0 ) {
                                myOrderAdapter.setDataList(myOrderListEntity.getData().getList());
                            }
                        }else {
                            Toast.makeText(getActivity(),myOrderListEntity.getMsg(),Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures show Volley's error text.
                        Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authentication", U_Token);
                return headers;
            }
        };
        // Tag cancelled in onDestroy.
        jsonObjectRequest.setTag("my_order2");
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where initData has not yet set the queue.
        if (requestQueue !=null) {
            requestQueue.cancelAll("my_order2");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_paid;
    }
}
