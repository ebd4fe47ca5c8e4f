/*
 * Shows the details of one order. The order id arrives as the "orderid" intent extra, initView
 * prepares the course list and a loading dialog, and initData posts that id with the saved user
 * token to the order-details endpoint. The reply is parsed with Gson, and its first list entry
 * fills the order number, course list, prices, payment time and type, contact details, and the
 * statement and invoice rows. getOrderDetails uses the dialog and the queue, so initView must run
 * before initData. onDestroy cancels the request by its tag.
 */
package com.jalneza.chineseapp.activity.order;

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
import com.jalneza.chineseapp.adapter.order.Order1Adapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.myOrder.OrderDetailsEntity1;
import com.jalneza.chineseapp.entity.myOrder.OrderDetailsEntity3;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.jalneza.chineseapp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView((R.id.tv_orderD_num))
    TextView tv_orderD_num;
    @BindView(R.id.rv_orderD_course)
    RecyclerView rv_orderD_course;
    @BindView(R.id.tv_course_allNum)
    TextView tv_course_allNum;
    @BindView(R.id.tv_tv_orderD_course_price)
    TextView tv_tv_orderD_course_price;
    @BindView(R.id.tv_orderD_bankFee)
    TextView tv_orderD_bankFee;
    @BindView((R.id.tv_orderD_payAllPrice))
    TextView tv_orderD_payAllPrice;
    @BindView(R.id.tv_orderD_payTime)
    TextView tv_orderD_payTime;
    @BindView(R.id.tv_orderD_payType)
    TextView tv_orderD_payType;
    @BindView(R.id.tv_orderD_name)
    TextView tv_orderD_name;
    @BindView(R.id.tv_orderD_email)
    TextView tv_orderD_email;
    @BindView(R.id.tv_orderD_telNum)
    TextView tv_orderD_telNum;
    @BindView(R.id.tv_orderD_dzd)
    TextView tv_orderD_dzd;
    @BindView(R.id.tv_orderD_downloadDZD)
    TextView tv_orderD_downloadDZD;
    @BindView(R.id.tv_orderD_fp)
    TextView tv_orderD_fp;
    @BindView(R.id.tv_orderD_downloadFP)
    TextView tv_orderD_downloadFP;


    /**
     * Fills the course list; onResponse gives it the snapshot list of the first order entry.
     */
    private Order1Adapter order1Adapter;
    private RequestQueue requestQueue;//请求队列
    /**
     * Holds the last parsed reply; each onResponse replaces it.
     */
    private OrderDetailsEntity1 orderDetailsEntity1;
    /**
     * The first entry of the reply's list, the only one this screen displays.
     */
    private OrderDetailsEntity3 orderDetailsEntity3;
    private LoadingDialog loadingDialog;
    /**
     * Read once in initView; it is null if the caller left out the "orderid" extra.
     */
    private String orderID;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        super.initView();
        orderID=getIntent().getStringExtra("orderid");//获取订单id
        order1Adapter = new Order1Adapter(this);
        rv_orderD_course.setLayoutManager(new LinearLayoutManager(this));
        rv_orderD_course.setAdapter(order1Adapter);

        // Created here because getOrderDetails shows it at once, which is why initData depends on
        // initView having run first.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The queue must be set before getOrderDetails adds its request to it.
        requestQueue = ChineseAppLication.ChineseRequest();
        getOrderDetails(SharedPreferencesUtils.getU_Token(),orderID);
    }

    /**
     * The back arrow and the two download views all reach this method through the binding class;
     * only the back arrow has a branch, and it closes the screen.
     */
    @OnClick({R.id.iv_title1_back, R.id.tv_orderD_downloadDZD, R.id.tv_orderD_downloadFP})
    public void viewOnclickLis(View view) {
        if (view.getId() == R.id.iv_title1_back) {
            finish();
        }
    }


    /**
     * Shows the loading dialog and posts a body of the form {"orderId": orderId} with the token in
     * the Authentication header. Volley delivers both callbacks on the main thread, and each one
     * dismisses the dialog before doing anything else.
     */
    public void getOrderDetails(String token,String orderId) {
        loadingDialog.show();
        Map<String, String> map2 = new HashMap<>();
        map2.put("orderId", orderId);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, URLS.GetOrderDetailsURL,
                new JSONObject(map2),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingDialog.dismiss();
                        orderDetailsEntity1 = new Gson().fromJson(response.toString(), OrderDetailsEntity1.class);
                        // Only code 200 fills the screen; any other code shows the server's msg as
                        // a toast and leaves the views as laid out.
                        if (orderDetailsEntity1.getCode() == 200) {
                            // Only the first list entry is displayed; an empty list makes get(0)
                            // throw IndexOutOfBoundsException inside this callback.
                            orderDetailsEntity3 = orderDetailsEntity1.getData().getList().get(0);


                         //订单编号
                            tv_orderD_num.setText(getResources().getString(R.string.my_order_tv1)+orderDetailsEntity3.getOrderNo());

                            order1Adapter.setDataList(orderDetailsEntity3.getSnapshotVos());//课程列表


                            // The three amounts are shown as received with a yuan sign in front
                            // and no formatting, so a price of 12.5 displays as ¥12.5.
                            tv_tv_orderD_course_price.setText("¥"+orderDetailsEntity3.getCostPrice());//课程价格
                            tv_orderD_bankFee.setText("¥"+orderDetailsEntity3.getBankFee());//支付手续费
                            tv_orderD_payAllPrice.setText("¥"+orderDetailsEntity3.getTotal());//实际支付费用
                          //支付时间
                            String data=Util.stampToDate(orderDetailsEntity3.getCreateTime() / 1000);
                            tv_orderD_payTime.setText(data);
                          //支付方式
                            if (orderDetailsEntity3.getPayType() == 2) {
                               tv_orderD_payType.setText(getResources().getString(R.string.order_tv3));
                            }else if (orderDetailsEntity3.getPayType() == 3) {
                                tv_orderD_payType.setText(getResources().getString(R.string.order_tv5));
                            }else if (orderDetailsEntity3.getPayType() == 6) {
                                tv_orderD_payType.setText(getResources().getString(R.string.order_tv4));
                            }

                            // The last name goes before the first name with no separator, so
                            // "Smith" and "Anna" show as "SmithAnna".
                            tv_orderD_name.setText(orderDetailsEntity3.getPassportLastName()+orderDetailsEntity3.getPassportFirstName());//姓名
                            // The email comes from the locally saved user data, not from the order
                            // reply.
                            tv_orderD_email.setText(SharedPreferencesUtils.getU_Email());//邮箱
                            tv_orderD_telNum.setText(orderDetailsEntity3.getTelNum());//电话号码
                          //对账单
//                            0 不需要对账单 1 需要对账单
                            if (orderDetailsEntity3.getIsStatement() == 0) {
                                tv_orderD_dzd.setText(getResources().getString(R.string.no));
                                tv_orderD_downloadDZD.setVisibility(View.GONE);//按钮样式
                            }else {
                                tv_orderD_dzd.setText(getResources().getString(R.string.yes));
                                tv_orderD_downloadDZD.setVisibility(View.VISIBLE);//按钮样式
                            }
                          //发票
//                            是否需要发票：0 不需要 1 需要',
                            if (orderDetailsEntity3.getIsBill() == 0) {
                                tv_orderD_fp.setText(getResources().getString(R.string.no));
                                tv_orderD_downloadFP.setVisibility(View.GONE);//按钮样式
                            }else {
                                tv_orderD_fp.setText(getResources().getString(R.string.yes));
                                tv_orderD_downloadFP.setVisibility(View.VISIBLE);//按钮样式
                            }

                        } else {
                            Toast.makeText(OrderDetailsActivity.this, orderDetailsEntity1.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only closes the dialog; no message is shown and the views keep
                // their layout defaults.
                loadingDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authentication", token);//令牌
                return headers;
            }

        };
        // The tag must match the one cancelled in onDestroy.
        jsonRequest.setTag("get_order_details");
        requestQueue.add(jsonRequest);
    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity's
        // window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        if (requestQueue != null) {
            // Cancelling by tag stops Volley from delivering a late reply, which would otherwise
            // write into the views of a destroyed screen.
            requestQueue.cancelAll("get_order_details");
        }
    }
}
