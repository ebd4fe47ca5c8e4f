/*
 * Runs the password-reset step for the account named by the "email" extra of the launching intent.
 * On start, the resend view is disabled behind a 60-second countdown; once the countdown ends,
 * tapping it posts a request for a new code. Submitting checks the code and password fields
 * locally, then chains two POSTs. The code is verified first, a 200 reply triggers the reset
 * request, and a 200 reply to the reset closes the screen. All requests go on one Volley queue
 * under string tags, and onDestroy cancels the timer and all three tags.
 */
package com.jalneza.chineseapp.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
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
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.register.SendCodeEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {
    @BindView(R.id.iv_reset_back)
    ImageView iv_reset_back;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_resend_code)
    TextView tv_resend_code;

    /**
     * Built once by countDown and reused on later calls, then nulled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private RequestQueue requestQueue;
    private LoadingDialog loadingDialog;
    /**
     * Account sent with every request. getStringExtra returns null when the extra is absent.
     */
    private String email;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_reset_password;
    }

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
        email = getIntent().getStringExtra("email");
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // All three request methods add to this queue without a null check, so it must be set
        // before any click can send.
        requestQueue = ChineseAppLication.ChineseRequest();
        // Resend stays unclickable until the countdown's onFinish, or a failed send, turns it back
        // on.
        tv_resend_code.setClickable(false);
        countDown(60);
    }

    @OnClick({R.id.iv_reset_back, R.id.tv_login, R.id.tv_submit, R.id.tv_resend_code})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_reset_back:
                finish();
                break;
            case R.id.tv_login:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_submit:
                // The checks run in order: code present, password present, password passing
                // Util.containStr1. The first failure shows its message and returns without
                // sending any request.
                if (et_code.getText().toString().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.register_tv4), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_password.getText().toString().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.register_tv6), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Util.containStr1(et_password.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.register_tv12), Toast.LENGTH_SHORT).show();
                    return;
                }
                checkEmailCode(email, "2", et_code.getText().toString());
                break;
            case R.id.tv_resend_code:
                // Disabled at once so another tap cannot start a second send while this one is
                // pending.
                tv_resend_code.setClickable(false);
                Log.e("---1", "fasong");
                sendEmailCode(email, "3");
                break;
        }
    }

    /**
     * 发送验证码
     *
     * @param email 邮箱
     * @param type  类型
     */
    public void sendEmailCode(String email, String type) {
        // The dialog is dismissed in both the success and the error callback, so every send ends
        // with it hidden.
        loadingDialog.show();
        String url = URLS.SendCodeURL;
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("type", type);
        map.put("orgCode", URLS.orgCode);
        map.put("appId", URLS.appid);
        // The body is the four map entries as one JSON object, with orgCode and appId taken from
        // URLS next to the email and type.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("check send", "3");
                loadingDialog.dismiss();
                // The reply is parsed by Gson into SendCodeEntity and only code 200 counts as
                // sent. Any other code shows the server's msg and re-enables resend.
                SendCodeEntity sendCodeEntity = new Gson().fromJson(response.toString(), SendCodeEntity.class);
                if (sendCodeEntity.getCode() == 200) {
                    Toast toast = Toast.makeText(ResetPasswordActivity.this, sendCodeEntity.getMsg(), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    // Restarts the countdown, which keeps resend disabled until the next onFinish.
                    countDown(60);
                } else {
                    tv_resend_code.setClickable(true);
                    Toast.makeText(ResetPasswordActivity.this, sendCodeEntity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                tv_resend_code.setClickable(true);
                Toast.makeText(ResetPasswordActivity.this, getResources().getString(R.string.register_tv10), Toast.LENGTH_SHORT).show();

            }
        });
        // Sets a 60-second timeout with zero retries, so a timed-out send is reported once rather
        // than sent again. With no retries, the backoff multiplier never applies.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 60 * 1000));
        jsonObjectRequest.setTag("sendCodeRequest");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends account, type and code, with no loading dialog. The submit path passes type "2", while
     * resends use "3".
     */
    public void checkEmailCode(final String account, String type, String verifyCode) {
        String url = URLS.CheckEmailCodeURL;
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("type", type);
        map.put("verifyCode", verifyCode);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PublicResultEntity entity = new Gson().fromJson(response.toString(), PublicResultEntity.class);
                if (entity.getCode() == 200) {
                    // The new password is read from the field when this reply arrives, not when
                    // submit was tapped, so any edit made in between is what gets sent.
                    resetPassword(account, et_password.getText().toString());
                } else {
                    Toast toast = Toast.makeText(ResetPasswordActivity.this, entity.getMsg(), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley errors such as timeouts carry no message
                String message = error.getMessage() != null ? error.getMessage() : getResources().getString(R.string.register_tv10);
                Toast.makeText(ResetPasswordActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        jsonObjectRequest.setTag("checkCodeRequest");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Reached only after checkEmailCode gets a 200 reply. A 200 reply here shows the message and
     * finishes the activity; any other code keeps the screen open with a centered toast.
     */
    public void resetPassword(String account, String newPassword) {
        String url = URLS.ResetPasswordURL;
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("newPassword", newPassword);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PublicResultEntity entity = new Gson().fromJson(response.toString(), PublicResultEntity.class);
                if (entity.getCode() == 200) {
                    Toast.makeText(ResetPasswordActivity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast toast = Toast.makeText(ResetPasswordActivity.this, entity.getMsg(), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ResetPasswordActivity.this, getResources().getString(R.string.register_tv10), Toast.LENGTH_SHORT).show();
            }
        });
        // onDestroy cancels requests by tag, so every request made here must carry one of the
        // three tags listed there.
        jsonObjectRequest.setTag("resetRequest");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * 倒计时
     */
    public void countDown(int time) {
        // The timer is built only on the first call, so time matters only then. Later calls
        // restart the same timer at its original length, here 60000 ms in 1000 ms steps from
        // initData.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 59400 ms remaining shows as "59s".
                    tv_resend_code.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    tv_resend_code.setText(getResources().getString(R.string.send_code));
                    tv_resend_code.setClickable(true);
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops onTick and onFinish from touching views after the activity is
            // destroyed.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (requestQueue != null) {
            // Cancelled Volley requests deliver no callback, so neither the toasts nor the chained
            // reset run against a destroyed activity.
            requestQueue.cancelAll("checkCodeRequest");
            requestQueue.cancelAll("resetRequest");
            requestQueue.cancelAll("sendCodeRequest");
        }
    }
}
