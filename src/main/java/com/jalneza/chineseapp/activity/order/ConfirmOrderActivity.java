/*
 * Runs the confirm-order screen, where the user reviews courses, picks a payment type and region,
 * fills optional invoice and statement details, and submits the order. The intent picks one of two
 * load paths. With no order id it fetches the commodity to buy and fills OrderAdapter. Otherwise
 * it fetches the existing order and restores each choice through Order1Adapter. Both paths and the
 * spinner and radio handlers share allPrice, shouxufei, payType and payRegion, so the fee and
 * total on screen are rewritten whenever one of them changes. Pressing pay validates the form,
 * shows the agreement dialog, then saves the passport name and phone and posts the order; the pay
 * type the server returns picks the next screen, whose result comes back to onActivityResult.
 */
package com.jalneza.chineseapp.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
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
import com.jalneza.chineseapp.adapter.order.OrderAdapter;
import com.jalneza.chineseapp.adapter.order.PaySpinnerAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.StudentAgreeDialog;
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.courseContent.CombinedCommodityEntity;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsDataEntity;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;
import com.jalneza.chineseapp.entity.myOrder.OrderDetailsEntity1;
import com.jalneza.chineseapp.entity.myOrder.OrderDetailsEntity3;
import com.jalneza.chineseapp.entity.myOrder.OrderDetailsEntity4;
import com.jalneza.chineseapp.entity.order.OrderDataEntity;
import com.jalneza.chineseapp.entity.register.SendCodeEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.jalneza.chineseapp.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.rg_pay_way)
    RadioGroup rg_pay_way;
    @BindView(R.id.rb_pay1)
    RadioButton rb_pay1;
    @BindView(R.id.rb_pay2)
    RadioButton rb_pay2;
    @BindView(R.id.rb_invoice_yes)
    RadioButton rb_invoice_yes;
    @BindView(R.id.rb_invoice_no)
    RadioButton rb_invoice_no;
    @BindView(R.id.rb_invoice_individual)
    RadioButton rb_invoice_individual;
    @BindView(R.id.rb_invoice_organization)
    RadioButton rb_invoice_organization;
    @BindView(R.id.rg_bill_way)
    RadioGroup rg_bill_way;
    @BindView(R.id.rb_bill_yes)
    RadioButton rb_bill_yes;
    @BindView(R.id.rb_bill_no)
    RadioButton rb_bill_no;
    @BindView(R.id.rb_bill_organization)
    RadioButton rb_bill_organization;
    @BindView(R.id.rb_bill_individual)
    RadioButton rb_bill_individual;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_go_pay)
    TextView tv_go_pay;
    @BindView(R.id.sp_pay_type)
    Spinner sp_pay_type;
    @BindView(R.id.sp_invoice_type)
    Spinner sp_invoice_type;
    /**
     * Shown by the pay-type spinner handler for both pay types, but hidden when getOrderDetails
     * restores a transfer order.
     */
    @BindView(R.id.ll_credit_pay_way)
    LinearLayout ll_credit_pay_way;
    /**
     * Invoice detail block, visible only while rb_invoice_yes is checked and fapiao is 1.
     */
    @BindView(R.id.rl_individual_options)
    RelativeLayout rl_individual_options;
    /**
     * Statement detail block, visible only while rb_bill_yes is checked and bill is 1.
     */
    @BindView(R.id.rl_bill_options)
    RelativeLayout rl_bill_options;
    //收票人姓名
    @BindView(R.id.et_name)
    EditText et_name;
    //收票人姓
    @BindView(R.id.et_surname)
    EditText et_surname;
    //收票人邮箱
    @BindView(R.id.tv_email)
    TextView tv_email;
    //收票人手机号码
    @BindView(R.id.et_tel)
    TextView et_tel;
    /**
     * Company or individual name on the invoice, required when fapiao is 1 and sent as
     * companyName.
     */
    @BindView(R.id.et_invoice_name)
    EditText et_invoice_name;
    /**
     * Second invoice field, required when fapiao is 1 and sent as taxpayerNumber.
     */
    @BindView(R.id.et_invoice_num)
    EditText et_invoice_num;
    /**
     * Statement name and address below are required only when bill is 1.
     */
    @BindView(R.id.et_bill_name)
    EditText et_bill_name;
    @BindView(R.id.et_bill_address)
    EditText et_bill_address;
    /**
     * Price before the fee. tv_bankfee shows shouxufei and tv_all_price shows allPrice plus
     * shouxufei, and every handler that changes the fee rewrites both.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_bankfee)
    TextView tv_bankfee;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    //订单数
    @BindView(R.id.tv_courseNum)
    TextView tv_courseNum;

    /**
     * Labels that the individual and organization buttons rewrite: tv_order4 and tv_order5 for the
     * statement, tv_order6 to tv_order8 for the invoice.
     */
    @BindView(R.id.tv_order4)
    TextView tv_order4;
    @BindView(R.id.tv_order5)
    TextView tv_order5;
    @BindView(R.id.tv_order6)
    TextView tv_order6;
    @BindView(R.id.tv_order7)
    TextView tv_order7;
    @BindView(R.id.tv_order8)
    TextView tv_order8;

    /**
     * Its text depends on payType and, for transfers, on payRegion as well.
     */
    @BindView(R.id.tv_pay_hint)
    TextView tv_pay_hint;

    /**
     * Used only on the new-order path; it is created in initView when no order id was passed and
     * filled by getOrderCourseData.
     */
    private OrderAdapter orderAdapter;
    /**
     * Shared Volley queue from the application; each request here carries a tag, and onDestroy
     * cancels two of them by tag.
     */
    private RequestQueue requestQueue;

    /**
     * Used only on the existing-order path; it is created inside the getOrderDetails response.
     */
    private Order1Adapter order1Adapter;

    /**
     * Pay-type spinner adapter over my_order_list3; setType receives the selected position on each
     * selection.
     */
    private PaySpinnerAdapter paySpinnerAdapter;

    /**
     * Invoice-type spinner adapter over my_order_list2.
     */
    private PaySpinnerAdapter invoiceSpinnerAdapter;

    /**
     * orderID decides which load path runs; pictureView is the image used for the main course when
     * the server sends an empty picture path.
     */
    private String orderID, pictureView;

    /**
     * Built on the first successful pay tap and reused afterwards.
     */
    private StudentAgreeDialog studentAgreeDialog;

    private OrderDetailsEntity1 orderDetailsEntity1;

    /**
     * Assigned only on the new-order path, and passed on to UpLoadImgOrderActivity, where it
     * arrives null for a reopened order.
     */
    private CourseDetailsEntity courseDetailsEntity;

    private List<CourseDetailsEntity> courseDetailsEntities = new ArrayList<>();

    //手续费
    private double shouxufei = 0, allPrice;

    //是否开发票 0不开发票1开发票
    private int fapiao = 0;
    //开发票类型，0个人，1团体需要填写公司或团体名称
    private int  fapiaoType = 1;

    //是否需要账单 0不需要  1需要
    private int bill = 0;

    //支付方式 3或6，6收取手续费
    private int payType = 6;

    //支付地区
    private int payRegion = 2;

    //发票类型名称
    private String fapiaoleixing;

    /**
     * skuid comes from the intent; commodityId comes from the intent at first and is then replaced
     * by the id in the commodity response.
     */
    private String skuid,commodityId;

    /**
     * Number of courses: it starts from the intent (default 1), is replaced by a list size when
     * the commodity loads, and is sent minus one.
     */
    private int combinedNum = 1;

    /**
     * The order restored by getOrderDetails; it stays null on the new-order path.
     */
    private OrderDetailsEntity3 orderDetailsEntity3;
    /**
     * Ids of bundled commodities chosen before this screen, posted to SelectCommodityForBuyURL.
     */
    private ArrayList<String> commbinedCommodityIdList = new ArrayList<>();
    /**
     * Rows for course type 0: the main course at index 0, then the bundled courses.
     */
    private List<CombinedCommodityEntity> combinedCommodityEntities = new ArrayList<>();
    /**
     * Rows for the other course types, taken from getCommodityInfoFileVoList.
     */
    private List<CourseDetailsEntity> courseDetailsEntityList = new ArrayList<>();
    /**
     * Body field commodityList: one map per course holding only commodityId. For type 0 the main
     * course is left out because it is sent on its own as commodityId.
     */
    private List<Map<String, String>> mapLists = new ArrayList<>();
    private Map<String, String> maps;
    /**
     * Set by whichever load ran; 0 makes submitOrder add skuId and combinedNum to the body.
     */
    private int coursetype;
    //=1新下单  =0已有订单
    private int intoType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void frist() {
        super.frist();
        // ADJUST_PAN moves the window so the focused field stays above the keyboard, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, drawn over the status_bar_view placeholder.
        ImmersionBar
                .with(this)
                .statusBarView(R.id.status_bar_view).statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

    }

    @Override
    protected void initView() {
        super.initView();
        requestQueue = ChineseAppLication.ChineseRequest();
        // A missing or empty order_id means a new order; anything else reopens that existing
        // order.
        orderID = getIntent().getStringExtra("order_id");
        tv_title1.setText(getResources().getString(R.string.order_tv2));

        skuid=getIntent().getStringExtra("skuId");
        // Falls back to 1 when the extra is absent.
        combinedNum=getIntent().getIntExtra("combinedNum",1);
        pictureView=getIntent().getStringExtra("pictureView");
        if (orderID == null || orderID.equals("")) {
            intoType = 1;

            commbinedCommodityIdList = getIntent().getStringArrayListExtra("commbinedCommodityIdList");
            skuid= getIntent().getStringExtra("skuId");
            commodityId=getIntent().getStringExtra("commodityId");
            // This only queues the request. Volley delivers responses on the main thread, so the
            // response runs after initView returns, and by then orderAdapter below has been
            // created.
            getOrderCourseData(commbinedCommodityIdList,commodityId, skuid,SharedPreferencesUtils.getU_Token());

            orderAdapter = new OrderAdapter(this);
            rv_order.setLayoutManager(new LinearLayoutManager(this));
            rv_order.setAdapter(orderAdapter);
        } else {
            intoType = 0;
            // The existing-order path builds its own adapter inside the response.
            getOrderDetails(SharedPreferencesUtils.getU_Token(), orderID);
        }

        paySpinnerAdapter = new PaySpinnerAdapter(getResources().getStringArray(R.array.my_order_list3), this);
        sp_pay_type.setAdapter(paySpinnerAdapter);
        // Item 0 is payType 6 with a bank fee, and item 1 is payType 3 with none. Item 1 changes
        // nothing while payType is already 3, so a reopened transfer order keeps the region and
        // hint that getOrderDetails restored. The spinner also calls this for its first selection
        // once laid out, when allPrice may still be 0. The load responses then set price and fee
        // again.
        sp_pay_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                paySpinnerAdapter.setType(i);
                if (i == 0) {
                    ll_credit_pay_way.setVisibility(View.VISIBLE);
                    tv_bankfee.setVisibility(View.VISIBLE);
                    tv_text.setVisibility(View.VISIBLE);
                    payType = 6;
                    rb_pay1.setChecked(true);
                    shouxufei = Util.priceCount2(allPrice);
                    tv_bankfee.setText("¥" + shouxufei);
                    tv_all_price.setText("¥" + (allPrice + shouxufei));
                    tv_pay_hint.setText(getResources().getString(R.string.my_order_tv34));
                } else if (i == 1 && payType != 3) {
                    ll_credit_pay_way.setVisibility(View.VISIBLE);
                    tv_bankfee.setVisibility(View.GONE);
                    tv_text.setVisibility(View.GONE);
                    payType = 3;
                    rb_pay1.setChecked(true);
                    shouxufei = 0.0;
                    tv_bankfee.setText("¥" + 0);
                    tv_all_price.setText("¥" + (allPrice + shouxufei));
                    tv_pay_hint.setText(getResources().getString(R.string.my_order_tv46));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Invoice type is kept as the label shown, not as its index, and submitOrder sends it as
        // type.
        invoiceSpinnerAdapter = new PaySpinnerAdapter(getResources().getStringArray(R.array.my_order_list2), this);
        sp_invoice_type.setAdapter(invoiceSpinnerAdapter);
        sp_invoice_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                invoiceSpinnerAdapter.setType(i);
                // Reads the label for position i from the same array the adapter was built with.
                fapiaoleixing = getResources().getStringArray(R.array.my_order_list2)[i];

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The email shown here is display only; submitOrder sends the preference value, not this
        // view's text.
        tv_email.setText(SharedPreferencesUtils.getU_Email());
        //初始发票内容为0
        fapiaoleixing = getResources().getStringArray(R.array.my_order_list2)[0];
        // Prefilled from preferences; after a confirmed order, saveUserinfo stores the edited
        // values back if the server accepts them.
        et_name.setText(SharedPreferencesUtils.getU_PassportFirstName());
        et_surname.setText(SharedPreferencesUtils.getU_PassportLastName());
        et_tel.setText(SharedPreferencesUtils.getU_Phone());

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.iv_title1_back, R.id.tv_go_pay})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title1_back:
                finish();
                break;

            case R.id.tv_go_pay:
                // An absent or empty token shows the login message and skips validation.
                if (SharedPreferencesUtils.getU_Token() != null && !SharedPreferencesUtils.getU_Token().equals("")) {
                    if (et_tel.getText().toString().equals("")) {
                        Toast.makeText(ConfirmOrderActivity.this, getString(R.string.my_order_tv38), Toast.LENGTH_SHORT).show();
                    } else if (fapiao == 1 && fapiaoType == 1 && et_invoice_name.getText().toString().equals("")) {
                        Toast.makeText(ConfirmOrderActivity.this, getString(R.string.my_order_tv39), Toast.LENGTH_SHORT).show();
                    } else if (fapiao == 1 && fapiaoType == 1 && et_invoice_num.getText().toString().equals("")) {
                        Toast.makeText(ConfirmOrderActivity.this, getString(R.string.my_order_tv40), Toast.LENGTH_SHORT).show();
                    } else if (fapiao == 1 && fapiaoType == 0 && et_invoice_name.getText().toString().equals("")) {
                        Toast.makeText(ConfirmOrderActivity.this, getString(R.string.my_order_tv43), Toast.LENGTH_SHORT).show();
                    }else if (fapiao == 1 && fapiaoType == 0 && et_invoice_num.getText().toString().equals("")) {
                        Toast.makeText(ConfirmOrderActivity.this, getString(R.string.my_order_tv47), Toast.LENGTH_SHORT).show();
                    } else if (bill == 1 && et_bill_name.getText().toString().equals("")) {
                        Toast.makeText(ConfirmOrderActivity.this, getString(R.string.my_order_tv41), Toast.LENGTH_SHORT).show();
                    } else if (bill == 1 && et_bill_address.getText().toString().equals("")) {
                        Toast.makeText(ConfirmOrderActivity.this, getString(R.string.my_order_tv42), Toast.LENGTH_SHORT).show();
                    } else {
                        // The dialog and its listener are made once. The listener reads the form
                        // and fields such as payType when it is clicked, so edits made after the
                        // first tap are still sent.
                        if (studentAgreeDialog == null) {
                            studentAgreeDialog = new StudentAgreeDialog(ConfirmOrderActivity.this, new StudentAgreeDialog.ButtonListener() {
                                @Override
                                public void onclick(View view) {
                                    switch (view.getId()) {
                                        case R.id.tv_confirm_confrimdialog:
                                            // Confirm dismisses the dialog and then sends two
                                            // requests; Cancel below only dismisses, so nothing is
                                            // sent.
                                            studentAgreeDialog.dismiss();
                                            // saveUserinfo runs alongside the order request and
                                            // its outcome does not affect it. In the submitOrder
                                            // call, fapiao is passed as isBill, fapiaoType as
                                            // invoice, bill as isStatement and fapiaoleixing as
                                            // type. combinedNum is sent minus one, so a main
                                            // course with two bundles (combinedNum 3) sends "2".
                                            saveUserinfo(SharedPreferencesUtils.getU_UserName(),et_name.getText().toString(),et_surname.getText().toString(),et_tel.getText().toString());

                                            //学生协议确认之后开始提交订单
                                            submitOrder(orderID, commodityId, mapLists, SharedPreferencesUtils.getU_Email(),
                                                    et_tel.getText().toString(), payType + "", payRegion + "", shouxufei + "",
                                                    fapiao + "", fapiaoType + "", et_invoice_name.getText().toString(),
                                                    et_invoice_num.getText().toString(), bill + "", et_bill_name.getText().toString(),
                                                    et_bill_address.getText().toString(),fapiaoleixing,SharedPreferencesUtils.getU_Token(),
                                                    skuid,(combinedNum-1)+"");
                                            break;
                                        case R.id.tv_cancel_confrimdialog:
                                            studentAgreeDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                        }
                        // Shown each time validation passes; nothing goes to the server until the
                        // user confirms.
                        studentAgreeDialog.show();



                    }
                } else {
                    Toast.makeText(ConfirmOrderActivity.this, getResources().getString(R.string.login_tv7), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @OnCheckedChanged({R.id.rb_pay1, R.id.rb_pay2, R.id.rb_invoice_yes,R.id.rb_invoice_no,R.id.rb_invoice_individual,R.id.rb_invoice_organization,
            R.id.rb_bill_yes,R.id.rb_bill_no,R.id.rb_bill_organization,R.id.rb_bill_individual})
    public void viewOnCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.rb_pay1:
                // Setting a compound button to the state it already has raises no new event, so
                // this call does not loop back here.
                rb_pay1.setChecked(isChecked);
                if (isChecked) {
                    payRegion = 2;
                    if(payType==6){
                        // shouxufei is stored as well as shown because submitOrder sends it as
                        // bankFee.
                        shouxufei = Util.priceCount2(allPrice);
                        tv_bankfee.setText("¥" + shouxufei);
                        tv_all_price.setText("¥" + (allPrice + shouxufei));
                        tv_pay_hint.setText(getResources().getString(R.string.my_order_tv34));
                    }else if(payType==3){
                        shouxufei=0;
                        tv_bankfee.setText("¥" + 0);
                        tv_all_price.setText("¥" + (allPrice + shouxufei));
                        // The transfer hint depends on region (my_order_tv46 here, my_order_tv33
                        // for region 1); card payment uses my_order_tv34 in both regions.
                        tv_pay_hint.setText(getResources().getString(R.string.my_order_tv46));
                    }

                }
                break;

            case R.id.rb_pay2:
                rb_pay2.setChecked(isChecked);
                if (isChecked) {
                    payRegion = 1;
                    if(payType==6){
                        // Region 1 uses priceCount1 instead of priceCount2, so the same allPrice
                        // can give a different fee than region 2.
                        shouxufei = Util.priceCount1(allPrice);
                        tv_bankfee.setText("¥" + shouxufei);
                        tv_all_price.setText("¥" + (allPrice + shouxufei));
                        tv_pay_hint.setText(getResources().getString(R.string.my_order_tv34));
                    }else if(payType==3){
                        shouxufei=0;
                        tv_bankfee.setText("¥" + shouxufei);
                        tv_all_price.setText("¥" + (allPrice + shouxufei));
                        tv_pay_hint.setText(getResources().getString(R.string.my_order_tv33));
                    }

                }
                break;

            case R.id.rb_invoice_yes:
                rb_invoice_yes.setChecked(isChecked);
                if (isChecked) {
                    // The fields in this block are validated only while fapiao is 1.
                    rl_individual_options.setVisibility(View.VISIBLE);
                    fapiao = 1;
                }
                break;

            case R.id.rb_invoice_no:
                rb_invoice_no.setChecked(isChecked);
                if (isChecked) {
                    rl_individual_options.setVisibility(View.GONE);
                    fapiao = 0;
                }
                break;

            case R.id.rb_invoice_individual:
                rb_invoice_individual.setChecked(isChecked);
                if(isChecked){
                    // Individual invoices hide the invoice-type spinner and its label, but
                    // fapiaoleixing keeps its last value and is still sent as type.
                    tv_order6.setText(getResources().getString(R.string.my_order_tv19));
                    tv_order7.setText(getResources().getString(R.string.order_tv11));
                    tv_order8.setVisibility(View.GONE);
                    sp_invoice_type.setVisibility(View.GONE);
                    fapiaoType=0;
                }
                break;

            case R.id.rb_invoice_organization:
                rb_invoice_organization.setChecked(isChecked);
                if(isChecked){
                    tv_order6.setText(getResources().getString(R.string.my_order_tv27));
                    tv_order7.setText(getResources().getString(R.string.my_order_tv29));
                    tv_order8.setVisibility(View.VISIBLE);
                    sp_invoice_type.setVisibility(View.VISIBLE);
                    fapiaoType=1;
                }
                break;

            case R.id.rb_bill_yes:
                rb_bill_yes.setChecked(isChecked);
                if (isChecked) {
                    // Statement name and address are validated only while bill is 1.
                    rl_bill_options.setVisibility(View.VISIBLE);
                    bill = 1;
                }
                break;

            case R.id.rb_bill_no:
                rb_bill_no.setChecked(isChecked);
                if (isChecked) {
                    rl_bill_options.setVisibility(View.GONE);
                    bill = 0;
                }
                break;


            case R.id.rb_bill_organization:
                // The statement kind only relabels tv_order4 and tv_order5; no field records it,
                // so the choice is not sent.
                rb_bill_organization.setChecked(isChecked);
                if(isChecked){
                    tv_order4.setText(getResources().getString(R.string.my_order_tv27));
                    tv_order5.setText(getResources().getString(R.string.my_order_tv28));
                }
                break;

            case R.id.rb_bill_individual:
                rb_bill_individual.setChecked(isChecked);
                if(isChecked){
                    tv_order4.setText(getResources().getString(R.string.my_order_tv19));
                    tv_order5.setText(getResources().getString(R.string.order_tv11));
                }
                break;

        }
    }


    /**
     * 获取待购买课程信息
     */
    public void getOrderCourseData(ArrayList<String> commbinedCommodityIdList,String commodityId,String skuId,String token) {
        // Posts the chosen commodity, SKU and bundle ids. On code 200 it rebuilds the rows, the
        // commodityList for submission, combinedNum, allPrice and the fee; any other code or a
        // network failure leaves the screen as it was. The id list becomes a JSON array in the
        // body.
        Map<String, Object> map = new HashMap<>();
        map.put("commbinedCommodityIdList",commbinedCommodityIdList);
        map.put("commodityId",commodityId);
        map.put("skuId",skuId);
        JSONObject jsonObject = new JSONObject(map);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.SelectCommodityForBuyURL, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CourseDetailsDataEntity courseDetailsDataEntity = new Gson().fromJson(response.toString(), CourseDetailsDataEntity.class);
                if (courseDetailsDataEntity.getCode() == 200) {
                    // mapLists and allPrice are reset first because both branches below append to
                    // mapLists and the type-1 branch adds to allPrice; a repeated response would
                    // otherwise double them.
                    mapLists.clear();
                    allPrice=0;
                    courseDetailsEntity = courseDetailsDataEntity.getData();
                    // The server's id replaces the intent's, and submitOrder sends this one.
                    ConfirmOrderActivity.this.commodityId=courseDetailsEntity.getCommodityId();
                    combinedCommodityEntities.clear();
                    courseDetailsEntityList.clear();
                    coursetype=courseDetailsEntity.getCourseType();
                    if (courseDetailsEntity.getCourseType() == 0) {
                        //将主课程数据封装后放在捆绑课程列表首位
                        CombinedCommodityEntity combinedCommodityEntity = new CombinedCommodityEntity();
                        combinedCommodityEntity.setCommbinedCommodityId(courseDetailsEntity.getCommodityId());
                        combinedCommodityEntity.setCommbinedCommodityName(courseDetailsEntity.getCourseName());
                        combinedCommodityEntity.setCommbinedCommodityNameEn(courseDetailsEntity.getCourseEnglishName());
                        combinedCommodityEntity.setPrice(courseDetailsEntity.getPrice());
                        combinedCommodityEntity.setPreferential(courseDetailsEntity.getPreferential());
                        combinedCommodityEntity.setIntroduce(courseDetailsEntity.getIntroduce());
                        combinedCommodityEntity.setEnglishIntroduce(courseDetailsEntity.getEnglishIntroduce());
                        // Uses the image from the intent when the server gives an empty path.
                        if(courseDetailsEntity.getPicturePathView().equals("")){
                            combinedCommodityEntity.setPicturePathView(pictureView);
                        }else{
                            combinedCommodityEntity.setPicturePathView(courseDetailsEntity.getPicturePathView());
                        }

                        // Puts the main course at index 0 of the server's bundle list, so the rows
                        // show it first.
                        combinedCommodityEntities = courseDetailsEntity.getCombinedCommodityList();
                        combinedCommodityEntities.add(0, combinedCommodityEntity);
                        //捆绑课程数加上主课程数
                        combinedNum = courseDetailsEntity.getCombinedCommodityList().size();
                        //组装课程id列表
                        for (int i = 0; i < courseDetailsEntity.getCombinedCommodityList().size(); i++) {
                            //第一个是主课程，重复了不加
                            if (i != 0) {
                                // Worked example: rows [main, A, B] give combinedNum 3 and
                                // mapLists [{commodityId: A}, {commodityId: B}].
                                maps = new HashMap<>();
                                maps.put("commodityId", courseDetailsEntity.getCombinedCommodityList().get(i).getCommbinedCommodityId());
                                mapLists.add(maps);
                            }

                        }
                    }else{
                        // Every listed commodity goes into mapLists, because no main course is
                        // sent apart for these types.
                        courseDetailsEntityList=courseDetailsEntity.getCommodityInfoFileVoList();

                        combinedNum = courseDetailsEntity.getCommodityInfoFileVoList().size();
                        //组装课程id列表
                        for (int i = 0; i < courseDetailsEntity.getCommodityInfoFileVoList().size(); i++) {
                                maps = new HashMap<>();
                                maps.put("commodityId", courseDetailsEntity.getCommodityInfoFileVoList().get(i).getCommodityId());
                                mapLists.add(maps);

                        }
                    }
                    // After the clears above, the list for the other course type is empty.
                    orderAdapter.setDataList(combinedCommodityEntities,courseDetailsEntityList,courseDetailsEntity.getCourseType());

                    if (courseDetailsEntity.getCourseType() == 0) {
                        // Type 0 uses the server's total as is; the fee comes from priceCount2
                        // because payRegion starts at 2.
                        allPrice=courseDetailsEntity.getTotalPrice();
                        shouxufei = Util.priceCount2(courseDetailsEntity.getTotalPrice());
                        tv_price.setText("¥" + courseDetailsEntity.getTotalPrice());
                        tv_bankfee.setText("¥" + shouxufei);
                        tv_all_price.setText("¥" + (courseDetailsEntity.getTotalPrice()+shouxufei));
                    }else{
                        // Adds each item's preferential price, or its list price when preferential
                        // is null. Example: one item with preferential 80 and one with price 50
                        // and no preferential give allPrice 130.
                        for(int i=0;i<courseDetailsEntity.getCommodityInfoFileVoList().size();i++){
                            if(courseDetailsEntity.getCommodityInfoFileVoList().get(i).getPreferential()!=null){
                                allPrice +=courseDetailsEntity.getCommodityInfoFileVoList().get(i).getPreferential();
                            }else{
                                allPrice +=courseDetailsEntity.getCommodityInfoFileVoList().get(i).getPrice();
                            }
                        }
                        shouxufei = Util.priceCount2(allPrice);
                        tv_price.setText("¥" +allPrice);
                        tv_bankfee.setText("¥" + shouxufei);
                        tv_all_price.setText("¥" + (allPrice+shouxufei));
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only an HTTP 401 clears the stored user id, token and avatar; other failures are
                // dropped without a message.
                if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    SharedPreferencesUtils.saveuId(ConfirmOrderActivity.this, "");
                    SharedPreferencesUtils.saveU_Token(ConfirmOrderActivity.this, "");
                    SharedPreferencesUtils.saveU_Head_Img(ConfirmOrderActivity.this, "");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Uses the token passed in when the request was built.
                headers.put("Authentication", token);
                return headers;
            }
        };
        jsonObjectRequest.setTag("get_order_course");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * 提交订单
     */
    public void submitOrder(String orderId, String commodityId, List<Map<String, String>> commodityId1, String emailAddress,
                            String telNum, String payType, String payRegion, String bankFee, String isBill,
                            String invoice, String companyName, String taxpayerNumber, String isStatement,
                            String name, String stateAddress, String type, String token,String skuId,String combinedNum) {
        Map<String, Object> map = new HashMap<>();
        // A new order's body has no orderId key at all.
        if (orderId != null && !orderId.equals("")) {
            map.put("orderId", orderId);
        }
        map.put("commodityId", commodityId);
        map.put("commodityList", commodityId1);
        // A transfer always sends bankFee "0", whatever the argument holds.
        if(payType.equals("6")){
            map.put("bankFee", bankFee);
        }else{
            map.put("bankFee", "0");
        }

        // receiver carries the email address.
        map.put("receiver", emailAddress);
        map.put("telNum", telNum);
        map.put("payType", payType);
        map.put("payRegion", payRegion);

        map.put("isStatement", isStatement);
        map.put("name", name);
        map.put("stateAddress", stateAddress);

        map.put("isBill", isBill);
        map.put("invoice", invoice);
        map.put("companyName", companyName);
        map.put("taxpayerNumber", taxpayerNumber);
        map.put("address", taxpayerNumber);

        map.put("type", type);
        // skuId and combinedNum are added only for course type 0.
        if(coursetype==0){
            map.put("skuId", skuId);
            map.put("combinedNum", combinedNum);
        }

        JSONObject jsonObject = new JSONObject(map);
        Log.e("json", jsonObject.toString());

        // The next screen depends on the payType in the response, not the one sent: "6" opens
        // PayActivity, "3" opens UpLoadImgOrderActivity, and any other value does nothing. A
        // non-200 code shows the server's message.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.CreatMallOrderInfoURL, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                OrderDataEntity orderDataEntity = new Gson().fromJson(response.toString(), OrderDataEntity.class);
                if (orderDataEntity.getCode() == 200) {
                    if (orderDataEntity.getData().getPayType().equals("6")) {
                        Intent intent = new Intent(ConfirmOrderActivity.this, PayActivity.class);
                        // payRegion and isBill here are this method's String parameters, which
                        // hide the int fields of the same names, so these extras are strings.
                        intent.putExtra("area", payRegion);
                        intent.putExtra("order_id", orderDataEntity.getData().getOrderId());
                        intent.putExtra("paytype",orderDataEntity.getData().getPayType());
                        intent.putExtra("intoType",intoType);
                        // Request code 10031: when PayActivity returns result 1, onActivityResult
                        // asks for the payment outcome.
                        startActivityForResult(intent, 10031);

                    } else if (orderDataEntity.getData().getPayType().equals("3")) {
                        Intent intent = new Intent(ConfirmOrderActivity.this, UpLoadImgOrderActivity.class);
                        // Both lists go as Serializable. courseDetailsEntity is set only for a new
                        // order and orderDetailsEntity3 only for a reopened one, so one of them is
                        // always null.
                        intent.putExtra("combinedCommodityEntities",(Serializable)combinedCommodityEntities);
                        intent.putExtra("courseDetailsEntityList",(Serializable)courseDetailsEntityList);
                        intent.putExtra("courseType",coursetype);
                        intent.putExtra("courseDetailsEntity",courseDetailsEntity);
                        intent.putExtra("orderDetailsEntity3",orderDetailsEntity3);
                        intent.putExtra("area",payRegion);
                        intent.putExtra("payType",orderDataEntity.getData().getPayType());
                        intent.putExtra("isBill",isBill);
                        intent.putExtra("intoType",intoType);
                        intent.putExtra("orderID",orderDataEntity.getData().getOrderId());
                        // Request code 10032: result 1 closes this screen.
                        startActivityForResult(intent, 10032);
                    }
                } else {
                    Toast.makeText(ConfirmOrderActivity.this, orderDataEntity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures show the raw error text.
                Toast.makeText(ConfirmOrderActivity.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Authentication", token);
                return headers;
            }
        };
        jsonObjectRequest.setTag("order_details");
        requestQueue.add(jsonObjectRequest);
    }

    public void getPayResult(String orderNo, String token) {
        // Asks the server for the payment outcome of orderNo. Only code 200 with message "success"
        // shows a toast and closes the screen; code 200 with any other message does nothing, and
        // other codes show their message.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        JSONObject jsonObject = new JSONObject(map);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.getPayResultURL, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PublicResultEntity publicResultEntity = new Gson().fromJson(response.toString(), PublicResultEntity.class);
                if (publicResultEntity.getCode() == 200) {
                    if (publicResultEntity.getMsg().equals("success")) {
                        Toast.makeText(ConfirmOrderActivity.this, publicResultEntity.getMsg(), Toast.LENGTH_LONG).show();
                        finish();
                    }
                } else {
                    Toast.makeText(ConfirmOrderActivity.this, publicResultEntity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ConfirmOrderActivity.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Authentication", token);
                return headers;
            }
        };
        jsonObjectRequest.setTag("pay_result");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetails(String token, String orderId) {
        Map<String, Object> map = new HashMap<>();
        // Loads an existing order and restores the screen: rows, course type, price, pay type and
        // region, invoice and statement choices, then the server's totals. It reads index 0 of the
        // order list and of its commodity list, so both must hold at least one entry. Body code
        // 401 clears the stored session and asks the user to log in.
        map.put("orderId", orderId);

        JSONObject jsonObject = new JSONObject(map);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, URLS.GetOrderDetailsURL, jsonObject, new Response.Listener<JSONObject>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(JSONObject response) {
                orderDetailsEntity1 = new Gson().fromJson(response.toString(), OrderDetailsEntity1.class);
                if (orderDetailsEntity1.getCode() == 200) {
                    orderDetailsEntity3 = orderDetailsEntity1.getData().getList().get(0);
                    // Course type is taken from the first commodity of the order only.
                    coursetype=orderDetailsEntity1.getData().getList().get(0).getMallCommodityOrderVoList().get(0).getCommodityInfoFileVo().getCourseType();

                    order1Adapter = new Order1Adapter(ConfirmOrderActivity.this);
                    rv_order.setLayoutManager(new LinearLayoutManager(ConfirmOrderActivity.this));
                    rv_order.setAdapter(order1Adapter);

                    order1Adapter.setDataList(orderDetailsEntity3.getSnapshotVos());

                    // The cost before the fee, so later region or pay-type changes recompute the
                    // fee from it.
                    allPrice = orderDetailsEntity3.getCostPrice();
                    // Number of snapshot rows followed by a unit string.
                    tv_courseNum.setText(orderDetailsEntity3.getSnapshotVos().size() + getResources().getString(R.string.my_order_tv2));
                    // Server pay types 2 and 3 both become local transfer 3, and 6 is card payment
                    // with a fee. Any other value leaves payType at its default 6 and the spinner
                    // where it is.
                    if (orderDetailsEntity3.getPayType() == 2) {
                        sp_pay_type.setSelection(1);
                        // Unlike the spinner handler, a restored transfer order also hides the
                        // region buttons.
                        ll_credit_pay_way.setVisibility(View.GONE);
                        tv_bankfee.setVisibility(View.GONE);
                        tv_text.setVisibility(View.GONE);
                        payType = 3;
                    } else if (orderDetailsEntity3.getPayType() == 3) {
                        sp_pay_type.setSelection(1);
                        ll_credit_pay_way.setVisibility(View.GONE);
                        tv_bankfee.setVisibility(View.GONE);
                        tv_text.setVisibility(View.GONE);
                        payType = 3;

                    } else if (orderDetailsEntity3.getPayType() == 6) {
                        sp_pay_type.setSelection(0);
                        tv_pay_hint.setText(getResources().getString(R.string.my_order_tv34));
                        ll_credit_pay_way.setVisibility(View.VISIBLE);
                        tv_bankfee.setVisibility(View.VISIBLE);
                        tv_text.setVisibility(View.VISIBLE);
                        payType = 6;
                    }


                    // allPrice and payType are assigned above, before these setChecked calls,
                    // because checking a region button runs viewOnCheckedChanged. That handler
                    // recomputes shouxufei from both values. Region 2 maps to rb_pay1, and any
                    // other value maps to region 1. The hint is set after the check, as the
                    // handler gives it for the pay type and region, since a button already in
                    // that state does not run the handler.
                    if (orderDetailsEntity3.getPayRegion() == 2) {
                        payRegion = 2;
                        rb_pay1.setChecked(true);
                        rb_pay2.setChecked(false);
                        tv_pay_hint.setText(getResources().getString(payType == 6 ? R.string.my_order_tv34 : R.string.my_order_tv46));
                    } else {
                        payRegion = 1;
                        rb_pay1.setChecked(false);
                        rb_pay2.setChecked(true);
                        tv_pay_hint.setText(getResources().getString(payType == 6 ? R.string.my_order_tv34 : R.string.my_order_tv33));
                    }


                    if (orderDetailsEntity3.getIsBill() == 1) {
                        // Checking the button runs viewOnCheckedChanged, which already sets fapiao
                        // and shows the block.
                        rb_invoice_yes.setChecked(true);
                        rl_individual_options.setVisibility(View.VISIBLE);
                        fapiao = 1;
                        // Invoice 0 means individual and any other value organization, matching
                        // fapiaoType 0 and 1.
                        if (orderDetailsEntity3.getMallPaymentInvoice().getInvoice() == 0) {
                            rb_invoice_individual.setChecked(true);
                            tv_order6.setText(getResources().getString(R.string.my_order_tv19));
                            tv_order7.setText(getResources().getString(R.string.order_tv11));
                            tv_order8.setVisibility(View.GONE);
                            sp_invoice_type.setVisibility(View.GONE);
                                if (orderDetailsEntity3.getMallPaymentInvoice().getCompanyName() != null) {
                                    et_invoice_name.setText(orderDetailsEntity3.getMallPaymentInvoice().getCompanyName());
                                }
                                if (orderDetailsEntity3.getMallPaymentInvoice().getTaxpayerNumber() != null) {
                                    et_invoice_num.setText(orderDetailsEntity3.getMallPaymentInvoice().getAddress());
                                }
                                fapiaoType=0;

                        } else {
                            rb_invoice_organization.setChecked(true);
                            tv_order6.setText(getResources().getString(R.string.my_order_tv27));
                            tv_order7.setText(getResources().getString(R.string.my_order_tv29));
                            tv_order8.setVisibility(View.VISIBLE);
                            sp_invoice_type.setVisibility(View.VISIBLE);
                            if (orderDetailsEntity3.getMallPaymentInvoice().getCompanyName() != null) {
                                et_invoice_name.setText(orderDetailsEntity3.getMallPaymentInvoice().getCompanyName());
                            }
                            if (orderDetailsEntity3.getMallPaymentInvoice().getTaxpayerNumber() != null) {
                                et_invoice_num.setText(orderDetailsEntity3.getMallPaymentInvoice().getTaxpayerNumber());
                            }
                            if (orderDetailsEntity3.getMallPaymentInvoice().getType() != null) {
                                // The stored label is matched in either language to spinner
                                // position 0 or 1; an unknown label leaves the spinner unchanged.
                                if (orderDetailsEntity3.getMallPaymentInvoice().getType().equals("一般增值税") || orderDetailsEntity3.getMallPaymentInvoice().getType().equals("General VAT")) {
                                    sp_invoice_type.setSelection(0);
                                } else if (orderDetailsEntity3.getMallPaymentInvoice().getType().equals("特殊增值税") || orderDetailsEntity3.getMallPaymentInvoice().getType().equals("Special VAT")) {
                                    sp_invoice_type.setSelection(1);
                                }
                            }
                            fapiaoType=1;
                        }

                    }
                    if (orderDetailsEntity3.getIsStatement() == 1) {
                        // A saved statement is always restored as the organization kind.
                        rb_bill_yes.setChecked(true);
                        rb_bill_organization.setChecked(true);
                        rl_bill_options.setVisibility(View.VISIBLE);
                        bill=1;
                    }

                    // The server's stored total, cost and fee are written last, replacing what the
                    // checked-change handlers computed above.
                    tv_all_price.setText("¥" + orderDetailsEntity3.getTotal());
                    Log.e("order", orderDetailsEntity3.getTotal() + "--" + orderDetailsEntity3.getBankFee());

                    tv_price.setText("¥" + orderDetailsEntity3.getCostPrice());
                    tv_bankfee.setText("¥" + orderDetailsEntity3.getBankFee());
                } else if (orderDetailsEntity1.getCode() == 401) {
                    SharedPreferencesUtils.saveuId(ConfirmOrderActivity.this, "");
                    SharedPreferencesUtils.saveU_Token(ConfirmOrderActivity.this, "");
                    SharedPreferencesUtils.saveU_Head_Img(ConfirmOrderActivity.this, "");
                    Toast.makeText(ConfirmOrderActivity.this, getResources().getString(R.string.login_tv7), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ConfirmOrderActivity.this, orderDetailsEntity1.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ConfirmOrderActivity.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            //设置请求头
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Authentication", token);
                return headers;
            }
        };
        jsonRequest.setTag("get_order_details");
        requestQueue.add(jsonRequest);
    }

    /**
     * 保存用户护照姓名和手机号
     */
    public void saveUserinfo(String userName, String passportFirstName, String passportLastName,String phone) {
        // Posts the passport names and phone for userName. Only code 200 writes them back to
        // preferences, so the next visit prefills them; failures are ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        map.put("passportFirstName", passportFirstName);
        map.put("passportLastName", passportLastName);
        map.put("phone",phone);

        JSONObject jsonObject = new JSONObject(map);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, URLS.SaveUserinfoURL, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                SendCodeEntity sendCodeEntity = new Gson().fromJson(response.toString(), SendCodeEntity.class);
                if (sendCodeEntity.getCode() == 200) {
                    SharedPreferencesUtils.saveU_PassportFirstName(ConfirmOrderActivity.this,passportFirstName);
                    SharedPreferencesUtils.saveU_PassportLastName(ConfirmOrderActivity.this,passportLastName);
                    SharedPreferencesUtils.saveU_phone(ConfirmOrderActivity.this,phone);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Reads the token from preferences when the request is sent, rather than taking it
                // as a parameter.
                headers.put("Authentication", SharedPreferencesUtils.getU_Token());
                return headers;
            }
        };
        jsonRequest.setTag("saveUserinfoRequest");
        requestQueue.add(jsonRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so PayActivity must return an intent carrying vid
        // whenever it sets result 1.
        if (requestCode == 10031 && resultCode == 1) {
            //在线支付成功返回
            String vid = data.getStringExtra("vid");
            getPayResult(vid, SharedPreferencesUtils.getU_Token());
        }
        // The upload screen finished the order, so this screen closes too.
        if (requestCode == 10032 && resultCode == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling by tag means pending order submissions and payment checks deliver no
        // callbacks to a destroyed screen.
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.cancelAll("order_details");
            requestQueue.cancelAll("pay_result");
        }
    }
}
