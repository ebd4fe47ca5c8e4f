/*
 * Lists the signed-in user's orders fetched with paymentStatus "0" and lets the user delete one.
 * initData only takes the request queue. The list is loaded each time the page becomes visible,
 * parsed into myOrderListEntity and handed to the adapter. A delete click looks up that row's
 * order in myOrderListEntity by position, posts the delete and, on code 200, reloads the list.
 * Requests carry the tags my_order3 and nopay_delete_order, which onStop cancels.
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
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.myOrder.MyOrderListEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**我的订单 待支付
 */
public class NoPayFragment extends BaseImmersionFragment {

    @BindView(R.id.rv_nopay)
    RecyclerView rv_nopay;
    /**
     * Created in initView; the list response and the delete reload both write into it.
     */
    private MyOrderAdapter myOrderAdapter;
    private RequestQueue requestQueue;
    /**
     * Last parsed list response, read by the click handler; it is null until the first load
     * arrives.
     */
    private MyOrderListEntity myOrderListEntity;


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
        myOrderAdapter = new MyOrderAdapter(getActivity(), new MyOrderAdapter.ViewOnclick() {
            @Override
            public void tOnclick(View view, int i) {
                switch (view.getId()){
                    case R.id.iv_detele:
                        // Position i indexes the last fetched list. The payment status goes out as
                        // text, for example 0 becomes "0", together with the token current at
                        // click time.
                        deleteOrder(myOrderListEntity.getData().getList().get(i).getOrderId(),
                                myOrderListEntity.getData().getList().get(i).getPaymentStatus()+"",
                                SharedPreferencesUtils.getU_Token());
                        break;

                    default:
                        break;
                }
            }
        });
        rv_nopay.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_nopay.setAdapter(myOrderAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the queue is set here. Loading is left to onFragmentVisibleChange, which needs this
        // to have run first or add would hit a null queue.
        requestQueue = ChineseAppLication.ChineseRequest();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the page becomes visible the list is requested again with paymentStatus "0",
        // page "1" and size "30", so returning to this page shows current data.
        if (isVisible) {
            getMyorderData(SharedPreferencesUtils.getU_Token(), "0", "1", "30");
        }
    }

    /**
     * Same request shape as the other order pages: a JSON body of string values posted to
     * URLS.GetMyOrderURL, with the token in an Authentication header and callbacks on the main
     * thread.
     */
    public void getMyorderData(String U_Token, String paystatus, String page, String size){
        Map<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("paymentStatus",paystatus);
        stringHashMap.put("page",page);
        stringHashMap.put("size",size);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.GetMyOrderURL, new JSONObject(stringHashMap),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Runs for every delivered response, before the code or the list size is
                        // looked at.
                        myOrderAdapter.claer();
                        myOrderAdapter.notifyDataSetChanged();
                        myOrderListEntity = new Gson().fromJson(response.toString(), MyOrderListEntity.class);
                        if (myOrderListEntity.getCode() == 200) {
                            // An empty list shows no message here; the adapter is simply not given
                            // new data after claer.
                            if (myOrderListEntity.getData().getList().size() >0 ) {
                                myOrderAdapter.setDataList(myOrderListEntity.getData().getList());
                            }
                        }else {
                            // Any code other than 200 shows the server's msg in a long toast.
                            Toast.makeText(getActivity(),myOrderListEntity.getMsg(),Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // The token is sent in a header named Authentication rather than in the body.
                headers.put("Authentication", U_Token);
                return headers;
            }
        };
        // Tag cancelled in onStop.
        jsonObjectRequest.setTag("my_order3");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Posts orderId and the row's payment status, under the key orderStatus, to
     * URLS.DeleteOrderURL with the token header. The server's msg is shown either way, and only
     * code 200 reloads.
     */
    public void deleteOrder(String orderId_token, String paystatus,String U_Token){
        Map<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("orderId",orderId_token);
        stringHashMap.put("orderStatus",paystatus);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.DeleteOrderURL, new JSONObject(stringHashMap),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        PublicResultEntity publicResultEntity = new Gson().fromJson(response.toString(), PublicResultEntity.class);
                        if (publicResultEntity.getCode() == 200) {
                            Toast.makeText(getActivity(),publicResultEntity.getMsg(),Toast.LENGTH_SHORT).show();
                            // This reload asks for up to 100 orders, while the visible-change load
                            // asks for 30. A list of 45 unpaid orders therefore shows all 45 after
                            // a delete, but only 30 the next time the page becomes visible.
                            getMyorderData(SharedPreferencesUtils.getU_Token(), "0", "1", "100");
                        }else {
                            Toast.makeText(getActivity(),publicResultEntity.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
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
        jsonObjectRequest.setTag("nopay_delete_order");
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guards the case where initData has not yet set the queue.
        if (requestQueue !=null) {
            // Cancelling stops delivery of both responses after onStop; a delete already sent gets
            // no toast or reload.
            requestQueue.cancelAll("my_order3");
            requestQueue.cancelAll("nopay_delete_order");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_nopay;
    }
}
