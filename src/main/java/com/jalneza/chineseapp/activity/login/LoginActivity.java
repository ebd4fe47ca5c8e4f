/*
 * Checks the e-mail and password fields and posts them as JSON to the login URL through the shared
 * Volley queue. On code 200 it stores the token and profile fields with SharedPreferencesUtils and
 * finishes with RESULT_OK; any other code shows the server's message. The forgotten-password link
 * instead posts a code request for the typed e-mail, and on 200 opens ResetPasswordActivity with
 * that address. Both calls show the one LoadingDialog until a reply or error arrives. Both carry
 * tags that onDestroy cancels, so initData must have run before any click.
 */
package com.jalneza.chineseapp.activity.login;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.loginEntity.UserLoginListEntity;
import com.jalneza.chineseapp.entity.loginEntity.UserLoginEntity;
import com.jalneza.chineseapp.entity.register.SendCodeEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Logs in with e-mail and password, keeps the token and the user's details from the reply and
 * returns RESULT_OK. Also leads to registration and, after mailing a code, to the password reset.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_login_back)
    ImageView iv_login_back;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;

    /**
     * Shared queue from the application, set in initData; it is null before that, which onDestroy
     * checks.
     */
    private RequestQueue requestQueue;
    /**
     * One dialog reused by both requests: each request shows it on send and dismisses it in both
     * of its listeners.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * All four bound views route here, and the switch picks the action by view id.
     */
    @OnClick({R.id.iv_login_back, R.id.tv_login, R.id.tv_register, R.id.tv_forget_password})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.tv_login:
                // The e-mail is trimmed before the empty check and before sending, so an e-mail of
                // only spaces counts as empty. The password is checked and sent untrimmed, so a
                // password of only spaces passes the check.
                if (et_email.getText().toString().trim().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.register_tv5), Toast.LENGTH_SHORT).show();
                } else if (et_password.getText().toString().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.login_password_empty), Toast.LENGTH_SHORT).show();
                } else {
                    login(et_email.getText().toString().trim(), et_password.getText().toString());
                }
                break;
            case R.id.tv_register:
                // Registration is started without waiting for a result, and this page stays
                // underneath it.
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                // ResetPasswordActivity takes the code as already sent, so it is mailed from here.
                if (et_email.getText().toString().trim().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.register_tv5), Toast.LENGTH_SHORT).show();
                } else {
                    sendEmailCode(et_email.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 登录
     */
    public void login(String account, String password) {
        // Shown before the request is queued; both listeners dismiss it, so it stays up until
        // Volley answers.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        // The map becomes the JSON body, with keys account and password. Volley delivers both
        // callbacks on the main thread, so they can touch views and the dialog directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.LoginURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingDialog.dismiss();
                // Success is judged only by the code field in the parsed body, not by the HTTP
                // status.
                UserLoginListEntity userLoginListEntity = new Gson().fromJson(response.toString(), UserLoginListEntity.class);
                if (userLoginListEntity.getCode() == 200) {
                    UserLoginEntity user = userLoginListEntity.getData();
                    // All eight profile values are written before setResult, so a caller that
                    // started this page for a result finds them stored when RESULT_OK arrives.
                    SharedPreferencesUtils.saveU_Token(LoginActivity.this, user.getToken());
                    SharedPreferencesUtils.saveuId(LoginActivity.this, user.getId());
                    SharedPreferencesUtils.saveU_UserName(LoginActivity.this, user.getUserName());
                    SharedPreferencesUtils.saveU_Email(LoginActivity.this, user.getEmail());
                    SharedPreferencesUtils.saveU_Head_Img(LoginActivity.this, user.getHeaderUrl());
                    SharedPreferencesUtils.saveU_Nationality(LoginActivity.this, user.getNationality());
                    SharedPreferencesUtils.saveU_PassportFirstName(LoginActivity.this, user.getPassportFirstName());
                    SharedPreferencesUtils.saveU_PassportLastName(LoginActivity.this, user.getPassportLastName());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // A refused login shows the server's own message in a long toast centred on
                    // screen.
                    Toast toast = Toast.makeText(LoginActivity.this, userLoginListEntity.getMsg(), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                // Network and HTTP failures get one generic message, the same one the code request
                // uses.
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.register_tv10), Toast.LENGTH_SHORT).show();
            }
        });
        // onDestroy cancels by this tag, so a late reply is not delivered to a finished page.
        jsonObjectRequest.setTag("loginRequest");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * 发送找回密码验证码, then opens ResetPasswordActivity for that e-mail.
     */
    public void sendEmailCode(final String email) {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        // The type is sent as the fixed value "3", together with the org code and app id from
        // URLS.
        map.put("type", "3");
        map.put("orgCode", URLS.orgCode);
        map.put("appId", URLS.appid);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.SendCodeURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingDialog.dismiss();
                SendCodeEntity sendCodeEntity = new Gson().fromJson(response.toString(), SendCodeEntity.class);
                if (sendCodeEntity.getCode() == 200) {
                    Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
                    // The e-mail goes on as extra "email", so the reset page works on the address
                    // the code was sent to; this page stays open underneath.
                    intent.putExtra("email", email);
                    startActivity(intent);
                } else {
                    // A refused request only shows the server's message, and no page is opened.
                    Toast.makeText(LoginActivity.this, sendCodeEntity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.register_tv10), Toast.LENGTH_SHORT).show();
            }
        });
        // One send per tap, as in ResetPasswordActivity.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 60 * 1000));
        // It has its own tag, so onDestroy can cancel it separately from a login; the retry policy
        // above gives it a 60-second timeout.
        jsonObjectRequest.setTag("sendCodeRequest");
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestQueue is null if the page is destroyed before initData; otherwise both tags are
        // cancelled, so neither request's listener runs after destruction.
        if (requestQueue != null) {
            requestQueue.cancelAll("loginRequest");
            requestQueue.cancelAll("sendCodeRequest");
        }
    }
}
