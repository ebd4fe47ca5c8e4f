/*
 * Shows one order's details: on start it reads the order id from the launching Intent, posts it
 * with the user's token to the order-details endpoint through the shared Volley queue, and fills
 * the header, payment, invoice, receiver and product views from the first entry of the returned
 * list. The parsed response is kept in a field so the pay button can later forward that order's
 * region, id and pay type to PayActivity. Product rows use one of two adapters, chosen by whether
 * the first commodity carries a nested file list. Destroying the screen cancels its tagged
 * requests.
 */
package com.jalneza.chineseapp.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalneza.chineseapp.activity.order.PayActivity;
import com.jalneza.chineseapp.adapter.myorder.OrderItemAdapter;
import com.jalneza.chineseapp.adapter.myorder.OrderItemAdapter2;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.myOrder.OrderDetailsEntity1;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.jalneza.chineseapp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PaidOrderDetailsActivity extends BaseActivity {
    //返回按钮
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    //标题
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    //订单号
    @BindView(R.id.tv1_order_id)
    TextView tv1_order_id;
    //订单状态
    @BindView(R.id.tv1_state)
    TextView tv1_state;
    //商品列表
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    //总价格
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    //总件数
    @BindView(R.id.tv_all_num)
    TextView tv_all_num;
    //订单时间
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    //支付方式
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    //支付地区
    @BindView(R.id.tv_area)
    TextView tv_area;
    //是否发票
    @BindView(R.id.tv_yesORno)
    TextView tv_yesORno;
    //名字
    @BindView(R.id.tv_name)
    TextView tv_name;
    //地址
    @BindView(R.id.tv_address)
    TextView tv_address;
    //付款
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    //删除订单
    @BindView(R.id.iv_detele)
    ImageView iv_detele;
    //去支付
    @BindView(R.id.tv_go_pay)
    TextView tv_go_pay;
    //是否发票
    @BindView(R.id.ll_fapiao)
    LinearLayout ll_fapiao;
    //Volley网络请求队列
    private RequestQueue requestQueue;
    //传过来的订单id
    private String order_id;
    //订单详情对象
    private OrderDetailsEntity1 orderDetailsEntity1;
    //订单详情商品适配器
    private OrderItemAdapter orderItemAdapter;
    //单商品订单项
    private OrderItemAdapter2 orderItemAdapter2;
    //加载状态dialog
    private LoadingDialog loadingDialog;

    /**
     * Paints the status bar white with dark icons so they stay readable, and uses the layout's
     * status_bar_view as the spacer under the bar.
     */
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
    protected int getLayoutId() {
        return R.layout.activity_paid_details;
    }

    /**
     * Creates the dialog and both adapters before any request, because getOrderDetails calls
     * loadingDialog.show() at once and onResponse attaches one of the adapters.
     */
    @Override
    protected void initView() {
        super.initView();
        //获取传过来的订单id
        order_id = getIntent().getStringExtra("order_id");
        //标题
        tv_title1.setText(getResources().getString(R.string.my_order_tv45));
        //加载状态dialog
        loadingDialog = new LoadingDialog(PaidOrderDetailsActivity.this);
        //订单详情适配器
        orderItemAdapter = new OrderItemAdapter(PaidOrderDetailsActivity.this);
        //单订单适配器
        orderItemAdapter2 = new OrderItemAdapter2(PaidOrderDetailsActivity.this);
    }

    /**
     * The queue is fetched before getOrderDetails runs, since that method adds its request to
     * requestQueue; the token is read from stored preferences.
     */
    @Override
    protected void initData() {
        super.initData();
        //获取Volley网络请求队列
        requestQueue = ChineseAppLication.ChineseRequest();
        //获取订单信息的接口方法
        getOrderDetails(SharedPreferencesUtils.getU_Token(), order_id);
    }

    /**
     * 获取订单信息的接口方法
     * 参数一:用户的Token
     * 参数二:订单的id
     */
    public void getOrderDetails(String token, String orderId) {
        //显示加载状态dialog
        loadingDialog.show();
        //准备参数
        Map<String, String> map = new HashMap<>();
        //添加订单id
        map.put("orderId", orderId);
        //准备Post请求
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,//请求方式
                URLS.GetOrderDetailsURL,//请求地址
                new JSONObject(map),//请求参数
                new Response.Listener<JSONObject>() {
                    // Volley delivers this on the main thread, so views are updated directly. The
                    // whole JSON is parsed again with Gson and stored in the field the pay click
                    // reads, and every value shown comes from getList().get(0). createTime is
                    // divided by 1000 before Util.stampToDate, so 1600000000000 becomes
                    // 1600000000.
                    @Override
                    public void onResponse(JSONObject response) {
                        //隐藏加载状态dialog
                        loadingDialog.dismiss();
                        //将后台返回的订单详情对象数据赋值给本地订单详情对象
                        orderDetailsEntity1 = new Gson().fromJson(response.toString(), OrderDetailsEntity1.class);
                        // For any code other than 200, the server's msg is shown in a toast and
                        // the views keep their previous content.
                        if (orderDetailsEntity1.getCode() == 200) {
                            //判断支付状态
                            if (orderDetailsEntity1.getData().getList().get(0).getPaymentStatus() == 0) {//未支付的话,显示付款栏
                                // Only paymentStatus 0 shows the pay bar and the my_order_tv5
                                // state. Every other status hides the bar and shows my_order_tv4.
                                ll_pay.setVisibility(View.VISIBLE);
                                tv1_state.setText(R.string.my_order_tv5);//付款状态
                            } else {
                                ll_pay.setVisibility(View.GONE);
                                tv1_state.setText(R.string.my_order_tv4);//付款状态
                            }

                            //订单编号
                            tv1_order_id.setText(orderDetailsEntity1.getData().getList().get(0).getOrderNo());
                            //下单时间
                            tv_order_time.setText(Util.stampToDate(orderDetailsEntity1.getData().getList().get(0).getCreateTime() / 1000));
                            //判断支付方式
                            if (orderDetailsEntity1.getData().getList().get(0).getPayType() == 2) {
                                // payType 2, 3 and 5 map to order_tv3, order_tv4 and order_tv5.
                                // Any other value leaves tv_pay's text as it was.
                                tv_pay.setText(getResources().getString(R.string.order_tv3));
                            } else if (orderDetailsEntity1.getData().getList().get(0).getPayType() == 3) {
                                tv_pay.setText(getResources().getString(R.string.order_tv4));
                            } else if (orderDetailsEntity1.getData().getList().get(0).getPayType() == 5) {
                                tv_pay.setText(getResources().getString(R.string.order_tv5));
                            }
                            //判断支付地区
                            if (orderDetailsEntity1.getData().getList().get(0).getPayRegion() == 1) {
                                // payRegion 1 selects order_tv7 and every other value selects
                                // order_tv8. The same raw number is what the pay click forwards as
                                // "area".
                                tv_area.setText(getResources().getString(R.string.order_tv7));
                            } else {
                                tv_area.setText(getResources().getString(R.string.order_tv8));
                            }

                            //判断是否需要发票
                            if (orderDetailsEntity1.getData().getList().get(0).getIsBill() == 0) {
                                // isBill 0 hides the invoice block and shows "no"; any non-zero
                                // value shows the block and "yes".
                                tv_yesORno.setText(getResources().getString(R.string.no));
                                ll_fapiao.setVisibility(View.GONE);
                            } else {
                                tv_yesORno.setText(getResources().getString(R.string.yes));
                                ll_fapiao.setVisibility(View.VISIBLE);
                            }
                            //名字
                            tv_name.setText(orderDetailsEntity1.getData().getList().get(0).getReceiver());
                            //地址
                            tv_address.setText(orderDetailsEntity1.getData().getList().get(0).getMallPaymentInvoice().getAddress());
                            //判断是否是单商品
                            if (orderDetailsEntity1.getData().getList().get(0).getMallCommodityOrderVoList().get(0).getCommodityInfoFileVo().getCommodityInfoFileVoList() == null) {
                                //显示单商品
                                rv_order.setLayoutManager(new LinearLayoutManager(PaidOrderDetailsActivity.this));
                                // A null nested file list on the first commodity is treated as a
                                // single product. OrderItemAdapter2 receives the commodity's file
                                // object itself, and the item count is the literal "1". The cost
                                // price becomes a string through + "".
                                rv_order.setAdapter(orderItemAdapter2);
                                orderItemAdapter2.setDataList(orderDetailsEntity1.getData().getList().get(0).getMallCommodityOrderVoList().get(0).getCommodityInfoFileVo(), orderDetailsEntity1.getData().getList().get(0).getCostPrice() + "");
                                //总件数
                                tv_all_num.setText("1" + getResources().getString(R.string.my_order_tv2));
                                //总价格
                                tv_all_price.setText(getResources().getString(R.string.my_order_tv3) + orderDetailsEntity1.getData().getList().get(0).getCostPrice());

                            } else {
                                //显示多商品
                                rv_order.setLayoutManager(new LinearLayoutManager(PaidOrderDetailsActivity.this));
                                // Otherwise the nested list feeds OrderItemAdapter and its size is
                                // the count, so three entries show "3" followed by my_order_tv2.
                                // The total price is the same costPrice in both branches.
                                rv_order.setAdapter(orderItemAdapter);
                                orderItemAdapter.setDataList(orderDetailsEntity1.getData().getList().get(0).getMallCommodityOrderVoList().get(0).getCommodityInfoFileVo().getCommodityInfoFileVoList(), orderDetailsEntity1.getData().getList().get(0).getCostPrice() + "");
                                //总件数
                                tv_all_num.setText(orderDetailsEntity1.getData().getList().get(0).getMallCommodityOrderVoList().get(0).getCommodityInfoFileVo().getCommodityInfoFileVoList().size() + getResources().getString(R.string.my_order_tv2));
                                //总价格
                                tv_all_price.setText(getResources().getString(R.string.my_order_tv3) + orderDetailsEntity1.getData().getList().get(0).getCostPrice());

                            }


                        } else {
                            Toast.makeText(PaidOrderDetailsActivity.this, orderDetailsEntity1.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //隐藏加载状态dialog
                        loadingDialog.dismiss();
                        // Network and HTTP failures arrive here. The dialog is dismissed first so
                        // it does not stay on screen, then VolleyError's message is toasted.
                        Toast.makeText(PaidOrderDetailsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            // Volley calls this while sending, so the token given to getOrderDetails travels in an
            // "Authentication" header. The JSON body carries only orderId.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                //token设置请求头
                map.put("Authentication", token);
                return map;
            }
        };
        //标签设置
        jsonObjectRequest.setTag("get_order_details");
        //提交网络请求任务到requestQueue队列中，等待服务器响应
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Both ids are wired to this method by the binding class. The pay branch reads
     * orderDetailsEntity1, which is only assigned in onResponse.
     */
    @OnClick({R.id.tv_go_pay, R.id.iv_title1_back})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_title1_back://关闭当前页面
                finish();
                break;
            case R.id.tv_go_pay://付款跳转至支付页面
                Intent pay_intent = new Intent(PaidOrderDetailsActivity.this, PayActivity.class);
                //所在地区
                pay_intent.putExtra("area", orderDetailsEntity1.getData().getList().get(0).getPayRegion() + "");
                //订单Id
                pay_intent.putExtra("order_id", orderDetailsEntity1.getData().getList().get(0).getOrderId());
                //支付类型
                pay_intent.putExtra("paytype", orderDetailsEntity1.getData().getList().get(0).getPayType() + "");
                // Region and pay type are sent as strings (number + ""), while the order id is
                // passed as returned. 10031 is the request code that identifies this launch when
                // its result comes back.
                startActivityForResult(pay_intent, 10031);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestQueue is still null if initData never ran.
        if (requestQueue != null) {
            // Cancelling by tag keeps a pending details response from reaching the views of a
            // finished screen. Requests tagged pay_result in the shared queue are cancelled as
            // well.
            requestQueue.cancelAll("get_order_details");
            requestQueue.cancelAll("pay_result");
        }
    }
}
