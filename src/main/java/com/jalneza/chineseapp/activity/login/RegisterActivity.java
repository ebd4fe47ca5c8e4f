/*
 * Drives a registration screen. The user picks a referral source and a course interest from
 * dialogs, then enters passport names, a phone number, an email, an emailed code and a password
 * before tapping register. viewOnclick routes every click. Its register branch checks the fields
 * in a fixed order, outlines and shakes the first one that fails, and calls registerUser only when
 * every check passes. sendEmileCode requests the code and, on success, starts a countdown that
 * keeps the send button disabled. Both requests share one Volley queue and one loading dialog, and
 * afterTextChanged restores the outline recorded in shakeIndex.
 */
package com.jalneza.chineseapp.activity.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.WebViewActivity;
import com.jalneza.chineseapp.activity.countries.CountriesRegionsActivity;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.loginEntity.UserLoginListEntity;
import com.jalneza.chineseapp.entity.register.SendCodeEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements TextWatcher {

    /**
     * ButterKnife fills these views by id after the layout from getLayoutId is set, so they must
     * stay non-private and must not be used before that binding.
     */
    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;
    @BindView(R.id.iv_yanjing2)
    ImageView iv_yanjing2;
    @BindView(R.id.iv_register_back)
    ImageView iv_register_back;
    @BindView(R.id.tv_countries_num)
    TextView tv_countries_num;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_repassword)
    EditText et_repassword;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.tv_interest)
    TextView tv_interest;
    @BindView(R.id.et_tel_num)
    EditText et_tel_num;
    @BindView(R.id.et_passport_name)
    EditText et_passport_name;
    @BindView(R.id.et_passport_surname)
    EditText et_passport_surname;
    @BindView(R.id.tv_login)
    TextView tv_login;
    /**
     * Row around the phone field; its background, not et_tel_num's, is outlined when the phone
     * number is missing and restored by case 3 of afterTextChanged.
     */
    @BindView(R.id.ll_2)
    LinearLayout ll_2;

    private Animation animation;
    /**
     * Records which highlighted field afterTextChanged should restore: 1 surname, 2 name, 3 phone
     * row, 4 email, 5 code, 6 password, 0 none. The source and interest views never set it,
     * because their outline is reset when a dialog choice is made.
     */
    private int shakeIndex = 0;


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
    protected void initView() {
        super.initView();
        // One watcher serves all six fields, so typing in any of them clears whichever field
        // shakeIndex points to. et_repassword is not watched and is never outlined.
        et_passport_surname.addTextChangedListener(this);
        et_passport_name.addTextChangedListener(this);
        et_tel_num.addTextChangedListener(this);
        et_email.addTextChangedListener(this);
        et_code.addTextChangedListener(this);
        et_password.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The shake animation is loaded once and shared by every startShake call; onDestroy
        // cancels it and sets it to null.
        animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Uses the application-wide request queue, so onDestroy cancels only the requests this
        // screen tagged instead of stopping the queue.
        requestQueue = ChineseAppLication.ChineseRequest();
        loadingDialog = new LoadingDialog(this);
    }




    @OnClick({R.id.iv_register_back,R.id.iv_yanjing2,R.id.tv_login,R.id.tv_countries_num,
              R.id.tv_send_code,R.id.tv_yinsi,R.id.tv_source,R.id.tv_interest,R.id.tv_register,
              R.id.tv_yinsi1,R.id.tv_yinsi3})
    public void viewOnclick(View view){
        switch (view.getId()){
            case R.id.iv_register_back:
                finish();
                break;
            case R.id.iv_yanjing2:
                // passwordState 0 means the password is masked and 1 means it is shown in plain
                // text. Only et_password toggles; et_repassword keeps its own transformation.
                if (passwordState ==0){
                    passwordState = 1;
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_yanjing2.setImageResource(R.drawable.zhegnyanjing);
                }else {
                    passwordState = 0;
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_yanjing2.setImageResource(R.drawable.biyanjing);
                }
                break;
            case R.id.tv_yinsi1://用户隐私条例
                goToAgreementPage(1);
                break;
            case R.id.tv_yinsi3://用户服务协议
                goToAgreementPage(2);
                break;
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_countries_num://国家地区
                Intent intent = new Intent(this, CountriesRegionsActivity.class);
                // The result is handled in onActivityResult, which checks for this same request
                // code.
                startActivityForResult(intent,20001);
                break;
            case R.id.tv_interest:
                showInterestDialog();
                break;
            case R.id.tv_source:
                showSourceDialog();
                break;
            case R.id.tv_register:
                // Checks run top to bottom and stop at the first failure, so one tap outlines at
                // most one field. For example, with source and interest chosen but the surname
                // empty, only the surname is outlined, shaken and recorded as shakeIndex 1.
                if (tv_source.getText().toString().equals("")){
                    tv_source.setBackground(getResources().getDrawable(R.drawable.white_radius_16, null));
                    startShake(tv_source);

                }else if (tv_interest.getText().toString().equals("")){
                    tv_interest.setBackground(getResources().getDrawable(R.drawable.white_radius_16, null));
                    startShake(tv_interest);
                }else if (et_passport_surname.getText().toString().equals("")){
                    et_passport_surname.setBackground(getResources().getDrawable(R.drawable.white_radius_16, null));
                    startShake(et_passport_surname);
                    shakeIndex = 1;
                }else if (et_passport_name.getText().toString().equals("")){
                    et_passport_name.setBackground(getResources().getDrawable(R.drawable.white_radius_16, null));
                    startShake(et_passport_name);
                    shakeIndex = 2;
                }else if (et_tel_num.getText().toString().trim().equals("")){
                    ll_2.setBackground(getResources().getDrawable(R.drawable.white_radius_16, null));
                    startShake(et_tel_num);
                    shakeIndex = 3;
                }else if (et_email.getText().toString().trim().equals("")){
                    et_email.setBackground(getResources().getDrawable(R.drawable.white_radius_16, null));
                    startShake(et_email);
                    shakeIndex = 4;
                }else if (et_code.getText().toString().trim().equals("")){
                    et_code.setBackground(getResources().getDrawable(R.drawable.white_radius_16, null));
                    startShake(et_code);
                    shakeIndex = 5;
                }else if (et_password.getText().toString().trim().equals("")){
                    et_password.setBackground(getResources().getDrawable(R.drawable.white_radius_16, null));
                    startShake(et_password);
                    shakeIndex = 6;
                }else if (!et_password.getText().toString().equals(et_repassword.getText().toString())){
                    Toast.makeText(this, getResources().getString(R.string.register_tv11), Toast.LENGTH_SHORT).show();
                }else if (!Util.containStr1(et_password.getText().toString())){
                    Toast.makeText(this, getResources().getString(R.string.register_tv12), Toast.LENGTH_SHORT).show();
                }else if (!tv_yinsi.isSelected()){
                    Toast.makeText(this, getResources().getString(R.string.login_tv11), Toast.LENGTH_SHORT).show();
                } else {
                    // The source and interest labels are passed as displayed; registerUser
                    // converts them to codes. The country text from tv_countries_num becomes the
                    // prefix of the phone value.
                    registerUser(et_email.getText().toString().trim(),
                            et_code.getText().toString().trim(),
                            et_password.getText().toString().trim(),
                            URLS.orgCode,
                            URLS.appid,
                            tv_source.getText().toString(),
                            tv_interest.getText().toString(),
                            et_passport_name.getText().toString(),
                            et_passport_surname.getText().toString(),
                            et_tel_num.getText().toString(),
                            tv_countries_num.getText().toString().trim());
                }
                break;
            case R.id.tv_send_code:
                // Sending a code needs the email plus both passport names, which go out with the
                // request. An empty email only shows a toast, while a missing name is outlined and
                // shaken.
                if (et_email.getText().toString().trim().equals("")){
                    Toast.makeText(this, getResources().getString(R.string.register_tv5), Toast.LENGTH_SHORT).show();
                }else if (et_passport_name.getText().toString().trim().equals("")){
                    et_passport_name.setBackground(getResources().getDrawable(R.drawable.white_radius_16, null));
                    startShake(et_passport_name);
                    shakeIndex = 2;
                }else if (et_passport_surname.getText().toString().trim().equals("")){
                    et_passport_surname.setBackground(getResources().getDrawable(R.drawable.white_radius_16, null));
                    startShake(et_passport_surname);
                    shakeIndex = 1;
                }else {
                    // The type value "1" is sent unchanged in the request body.
                    sendEmileCode(et_email.getText().toString().trim(), "1",
                            et_passport_name.getText().toString().trim(),
                            et_passport_surname.getText().toString().trim());
                }
                break;
            case R.id.tv_yinsi:
                Log.e("zhuangtai",""+tv_yinsi.isSelected());
                if (tv_yinsi.isSelected()){
                    tv_yinsi.setSelected(false);
                }else {
                    tv_yinsi.setSelected(true);
                }
                break;
        }
    }

    /**
     * A state of 1 opens the privacy URL; any other value opens the service URL. The URL is passed
     * to WebViewActivity under the "PDFURL" extra.
     */
    private void goToAgreementPage(int state) {
        Intent intent = new Intent(this, WebViewActivity.class);
        if (state == 1){
            intent.putExtra("PDFURL",URLS.PrivacyAgreementURL);
        }else {
            intent.putExtra("PDFURL",URLS.ServiceAgreementURL);
        }
        startActivity(intent);
    }

    /**
     * Replays the shared shake animation on the given view. Starting it again on another view
     * moves the single Animation instance to that view.
     */
    protected void startShake(View view){
        view.startAnimation(animation);
    }


    /**
     * 获取邮箱 验证码
     * @param email
     * @param type
     */
    public void sendEmileCode(String email, String type, String passportFirstName, String passportLastName) {
        // The dialog is shown before the request is queued and dismissed in both the success and
        // error listeners, so it closes whatever the outcome.
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("type", type);
        params.put("orgCode", URLS.orgCode);
        params.put("appId", URLS.appid);
        params.put("passportFirstName", passportFirstName);
        params.put("passportLastName", passportLastName);
        JsonObjectRequest sendCodeRequest = new JsonObjectRequest(Request.Method.POST, URLS.SendCodeURL,
                new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingDialog.dismiss();
                SendCodeEntity sendCodeEntity = new Gson()
                        .fromJson(response.toString(), SendCodeEntity.class);
                // Only code 200 counts as success: the send button is disabled and a 60-second
                // countdown begins. Any other code leaves the button enabled and shows the
                // server's msg in a centred long toast.
                if (sendCodeEntity.getCode() == 200) {
                    Toast.makeText(RegisterActivity.this, getResources().getString(R.string.register_tv3), Toast.LENGTH_SHORT).show();
                    tv_send_code.setEnabled(false);
                    countDown(60);
                } else {
                    Toast toast = Toast.makeText(RegisterActivity.this, sendCodeEntity.getMsg(), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                Toast.makeText(RegisterActivity.this, getResources().getString(R.string.register_tv10), Toast.LENGTH_SHORT).show();
                // Re-enables the button after a network or timeout error so the user can retry at
                // once.
                tv_send_code.setEnabled(true);
            }
        });
        // 60-second timeout with zero retries, so a slow request is never silently re-sent and
        // cannot trigger a second code email.
        sendCodeRequest.setRetryPolicy(new DefaultRetryPolicy(1000 * 60, 0, 1000 * 60.0f));
        sendCodeRequest.setTag("sendCodeRequest");
        requestQueue.add(sendCodeRequest);
    }

    /**
     * 注册用户
     * @param account 邮箱
     * @param verifyCode 验证码
     * @param password 密码
     * @param orgCode 组织编码
     */
    public void registerUser(String account, String verifyCode, String password, String orgCode,
                             String appId, String referralSource, String interestCourse,
                             String passportFirstName, String passportLastName, String phone,
                             String countriesNum) {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("verifyCode", verifyCode);
        params.put("password", password);
        params.put("orgCode", orgCode);
        // The server receives codes rather than the displayed labels, so the result does not
        // depend on the display language. For example, a source label equal to entry 0 of
        // register_tv_list1 is sent as the first code in the chain.
        params.put("referralSource", returnReferralSourceCode(referralSource));
        params.put("interestCourse", returnInterestCode(interestCourse));
        params.put("passportFirstName", passportFirstName);
        params.put("passportLastName", passportLastName);
        // Country prefix and number are joined with a hyphen. For example, "+86" and "12345"
        // become "+86-12345".
        params.put("phone", countriesNum+"-"+phone);
        params.put("appId", appId);
        JsonObjectRequest register_Request = new JsonObjectRequest(Request.Method.POST, URLS.RegisterURL,
                new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingDialog.dismiss();
                UserLoginListEntity registerEntity = new Gson()
                        .fromJson(response.toString(), UserLoginListEntity.class);
                // On code 200 the screen closes, returning to whatever started it; otherwise the
                // server's msg is shown and the form stays filled for another attempt.
                if (registerEntity.getCode() == 200) {
                    Toast.makeText(RegisterActivity.this, getResources().getString(R.string.register_tv7), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(RegisterActivity.this, registerEntity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                Toast.makeText(RegisterActivity.this, getResources().getString(R.string.register_tv8), Toast.LENGTH_SHORT).show();
            }
        });
        // Same single-attempt 60-second policy as the code request, so a registration is not
        // posted twice by automatic retry.
        register_Request.setRetryPolicy(new DefaultRetryPolicy(1000 * 60, 0, 1000 * 60f));
        register_Request.setTag("register_Request");
        requestQueue.add(register_Request);
    }

    public void countDown(int second) {
        // The timer is built only on the first call and reused afterwards. Later calls restart it
        // with the duration from that first call, and onDestroy nulls it.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(1000 * second, 1000) {
                @Override
                public void onTick(long l) {
                    // The remaining milliseconds are shown as whole seconds, truncated. For
                    // example, 45300 ms shows "45s".
                    tv_send_code.setText(l / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    // Restores the button's normal label and enables it; onDestroy also calls this
                    // directly.
                    tv_send_code.setText(getResources().getString(R.string.register_tv2));
                    tv_send_code.setEnabled(true);
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 20002 from the countries screen is accepted. data is read without a
        // null check, so that screen must return an intent carrying "countriesNum".
        if (requestCode == 20001 && resultCode == 20002) {
            tv_countries_num.setText(data.getStringExtra("countriesNum"));
        }
    }
    /**
     * 想了解的课程信息
     */
    public void showInterestDialog(){
        // The dialog is built once and reused, so the list keeps its last choice between openings.
        // Item 1 is pre-checked, but tv_interest stays empty until the user taps an item, because
        // the text is set only in onClick.
        if (interestAlertDialog == null){
            interestAlertDialog = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.register_tv13))
                    .setSingleChoiceItems(getResources().getStringArray(R.array.register_tv_list2), 1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The label is taken from the same array by index and stored as the
                            // view's text. returnInterestCode later matches that text back against
                            // the array.
                            tv_interest.setText(getResources().getStringArray(R.array.register_tv_list2)[which]);
                            interestAlertDialog.dismiss();
                            // The normal background replaces the outline that the register branch
                            // may have set, since this field is not tracked by shakeIndex.
                            tv_interest.setBackground(getResources().getDrawable(R.drawable.white_radius_14, null));
                        }
                    }).create();
        }
        interestAlertDialog.show();
    }
    /**
     * 推荐人信息
     */
    public void showSourceDialog(){
        // Built lazily and reused, like the interest dialog; it reads register_tv_list1 and writes
        // its choice into tv_source.
        if (sourceAlertDialog == null){
            sourceAlertDialog = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.register_tv13))
                    .setSingleChoiceItems(getResources().getStringArray(R.array.register_tv_list1), 1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tv_source.setText(getResources().getStringArray(R.array.register_tv_list1)[which]);
                            sourceAlertDialog.dismiss();
                            tv_source.setBackground(getResources().getDrawable(R.drawable.white_radius_14, null));
                        }
                    }).create();
        }
        sourceAlertDialog.show();
    }

    /**
     * 推荐人code
     */
    public String returnReferralSourceCode(String index){
        // Compares the label with array entries 0 through 10 in order and returns the matching
        // fixed code. A label matching none returns "Other". If the array had fewer than 11
        // entries, a label that matched none of the earlier ones would throw an index exception.
        String code;
        if (index.equals(getResources().getStringArray(R.array.register_tv_list1)[0])){
            code = "Google";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list1)[1])){
            code = "Facebook";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list1)[2])){
            code = "youtube";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list1)[3])){
            code = "WeChat";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list1)[4])){
            code = "linkedin";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list1)[5])){
            code = "Email";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list1)[6])){
            code = "BLCUWebsites";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list1)[7])){
            code = "FF";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list1)[8])){
            code = "ChinaAdmissions";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list1)[9])){
            code = "TACU";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list1)[10])){
            code = "AES";
        }else {
            code = "Other";
        }
        return code;
    }

    /**
     * 兴趣课程code
     */
    public String returnInterestCode(String index){
        // Entries 0 through 3 of register_tv_list2 map to fixed codes; anything else, including an
        // empty label, gives lowercase "other". The array needs at least four entries for an
        // unmatched label to reach that default.
        String code;
        if (index.equals(getResources().getStringArray(R.array.register_tv_list2)[0])){
            code = "GGC/HSK";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list2)[1])){
            code = "OBC";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list2)[2])){
            code = "CCY";
        }else if (index.equals(getResources().getStringArray(R.array.register_tv_list2)[3])){
            code = "CUL";
        }else {
            code = "other";
        }
        return code;
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onFinish is called by hand to reset the button text and enable it before the timer is
        // cancelled. Nulling the timer lets a later countDown call build a new one.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (requestQueue != null) {
            // Requests tagged "register_Request" and "sendCodeRequest" are cancelled here.
            requestQueue.cancelAll("register_Request");
            requestQueue.cancelAll("sendCodeRequest");
        }
        if (animation != null) {
            // The shared shake animation is stopped and released.
            animation.cancel();
            animation = null;
        }

    }

    @Override
    protected int getLayoutId() {
        // BaseActivity uses this layout; the @BindView fields above refer to ids inside it.
        return R.layout.activity_register;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Restores the normal background of the field recorded by the last failed check, then
        // resets shakeIndex to 0, so only the first change after a failure has any effect. With
        // shakeIndex 0 nothing happens.
        switch (shakeIndex){
            case 1:
                et_passport_surname.setBackground(getResources().getDrawable(R.drawable.white_radius_14, null));
                shakeIndex = 0;
                break;
            case 2:
                et_passport_name.setBackground(getResources().getDrawable(R.drawable.white_radius_14, null));
                shakeIndex = 0;
                break;
            case 3:
                ll_2.setBackground(getResources().getDrawable(R.drawable.white_radius_14, null));
                shakeIndex = 0;
                break;
            case 4:
                et_email.setBackground(getResources().getDrawable(R.drawable.white_radius_14, null));
                shakeIndex = 0;
                break;
            case 5:
                et_code.setBackground(getResources().getDrawable(R.drawable.white_radius_14, null));
                shakeIndex = 0;
                break;
            case 6:
                et_password.setBackground(getResources().getDrawable(R.drawable.white_radius_14, null));
                shakeIndex = 0;
                break;
        }
    }


    /**
     * One loading dialog is shared by both requests; it is created in initData.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set in initData from the application-wide queue and used for both tagged requests.
     */
    private RequestQueue requestQueue;
    private CountDownTimer countDownTimer;
    private AlertDialog sourceAlertDialog;
    private AlertDialog interestAlertDialog;
    /**
     * Starts at 0, matching a masked password field when the screen opens.
     */
    private int passwordState = 0;
}
