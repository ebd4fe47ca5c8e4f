/*
 * Lists every order of the signed-in user and lets the user delete one. initData fetches page 1 of
 * up to 30 orders with an empty paymentStatus filter. The response is parsed into
 * myOrderListEntity and handed to the adapter. A delete click on a row posts a delete for that
 * row's order and, on success, fetches the list again. myOrderListEntity is shared between the
 * list response and the click handler, which reads the clicked order from it by position. Both
 * requests carry tags so onStop can cancel any that are still pending.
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

/**我的订单 全部
 */
public class AllFragment extends BaseImmersionFragment {

    @BindView(R.id.rv_all)
    RecyclerView rv_all;
    /**
     * Created in initView, before initData starts the first request whose response fills it.
     */
    private MyOrderAdapter myOrderAdapter;
    private RequestQueue requestQueue;
    /**
     * Last parsed list response; it is null until the first response arrives, and its positions
     * match adapter rows only while the adapter shows this same list.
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
                        // Row position i indexes the last fetched list. The payment status is sent
                        // as text, so a status of 0 becomes "0", and the token is read again at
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
        rv_all.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_all.setAdapter(myOrderAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The queue has to be set before getMyorderData adds to it, so it is taken here, ahead of
        // the first request.
        requestQueue = ChineseAppLication.ChineseRequest();
        // An empty paymentStatus is sent as the filter, with page "1" and size "30"; both calls in
        // this fragment ask for this same first page.
        getMyorderData(SharedPreferencesUtils.getU_Token(),"","1","30");
    }

    /**
     * Posts the filter and paging values as a JSON body to URLS.GetMyOrderURL, with the token in
     * an Authentication header. Volley calls the listeners on the main thread, so they may touch
     * the adapter and show toasts.
     */
    public void getMyorderData(String U_Token,String paystatus,String page,String size){
        Map<String, String> stringHashMap = new HashMap<>();
        // All values are strings, so the body carries them as JSON strings, for example
        // "page":"1".
        stringHashMap.put("paymentStatus",paystatus);
        stringHashMap.put("page",page);
        stringHashMap.put("size",size);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.GetMyOrderURL, new JSONObject(stringHashMap),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // These run before the code is checked, so they happen for every delivered
                        // response, including error codes and empty lists.
                        myOrderAdapter.claer();
                        myOrderAdapter.notifyDataSetChanged();
                        myOrderListEntity = new Gson().fromJson(response.toString(), MyOrderListEntity.class);
                        // Code 200 means success and any other code shows the server's msg. On
                        // success a non-empty list goes to the adapter, while an empty one only
                        // shows a long toast saying there are no orders yet.
                        if (myOrderListEntity.getCode() == 200) {
                            if (myOrderListEntity.getData().getList().size() >0 ) {
                                myOrderAdapter.setDataList(myOrderListEntity.getData().getList());
                            }else {
                                Toast.makeText(getActivity(),"还没有订单哦！",Toast.LENGTH_LONG).show();
                            }
                        }else {
                            Toast.makeText(getActivity(),myOrderListEntity.getMsg(),Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures show Volley's error text; the list is left
                        // untouched.
                        Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // The token travels in a header named Authentication, not in the JSON body.
                headers.put("Authentication", U_Token);
                return headers;
            }
        };
        // This tag is what onStop cancels, so this request's callbacks are not delivered after the
        // fragment stops.
        jsonObjectRequest.setTag("my_order1");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Posts orderId and the row's payment status, under the key orderStatus, to
     * URLS.DeleteOrderURL. The server's msg is shown in both cases, and only code 200 reloads the
     * list.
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
                            // Reloads with the same empty filter, page and size as initData, so
                            // the list looks like the first load minus the deleted order.
                            getMyorderData(SharedPreferencesUtils.getU_Token(),"","1","30");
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
        jsonObjectRequest.setTag("all_delete_order");
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guards the case where initData has not yet set the queue.
        if (requestQueue !=null) {
            // Cancels both the list load and the delete. A cancelled delete gets no toast or
            // reload, even if the server has already received it.
            requestQueue.cancelAll("my_order1");
            requestQueue.cancelAll("all_delete_order");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }
}
