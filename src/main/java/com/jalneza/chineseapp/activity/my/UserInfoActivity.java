/*
 * Shows the signed-in user's profile for editing and sends the edited profile back to the server.
 * initData fetches the profile with the stored token and fills the form. A successful fetch then
 * starts the nationality-list request, which swaps the raw nationality id in the form for a
 * localized name. Clicks and results from the avatar and nationality screens update headurl and
 * nationalityID, and these are sent with the form text when Save passes its checks. Each request
 * is queued with a tag so that onDestroy can cancel whatever is still pending.
 */
package com.jalneza.chineseapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.wheelpicker.DataPicker;
import com.wheelpicker.IDateTimePicker;
import com.wheelpicker.OnDatePickListener;
import com.wheelpicker.PickOption;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.countries.NationalitySelectActivity;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.dialog.NationalityWindow;
import com.jalneza.chineseapp.entity.loginEntity.GetUserinfoEntity;
import com.jalneza.chineseapp.entity.loginEntity.NationalityListEntity;
import com.jalneza.chineseapp.entity.register.SendCodeEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.jalneza.chineseapp.utils.Util;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.et_huzhao_xing)
    EditText et_huzhao_xing;
    @BindView(R.id.et_huzhao_ming)
    EditText et_huzhao_ming;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_nationality)
    TextView tv_nationality;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_head_details)
    ImageView iv_head_details;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.et_occupation)
    EditText et_occupation;

    /**
     * Request codes that tell apart, in onActivityResult, a result from the avatar screen
     * (REQUEST_CODE1) and one from the nationality picker (REQUEST_CODE2).
     */
    private int REQUEST_CODE1 = 10011;
    private int REQUEST_CODE2 = 10012;

    /**
     * Avatar URL sent on save. It is empty until the profile loads, then it takes the server
     * value, and a URL returned by MyHeadActivity replaces it.
     */
    private String headurl = "";
    /**
     * Nationality id sent on save. tv_nationality shows a name, so the id has to be kept here on
     * its own.
     */
    private String nationalityID = "";
    /**
     * Counts getNationality calls. A failed or non-200 list response starts another request only
     * when num > 1, so the first call never retries, but from the second call on each failure
     * starts another request and raises num again.
     */
    private int num = 0;

    private GetUserinfoEntity getUserinfoEntity;
    private NationalityListEntity nationalityListEntity;

    private NationalityWindow nationalityWindow;
    private RequestQueue requestQueue;
    private LoadingDialog loadingDialog;

    private WeakReference<UserInfoActivity> userInfoActivityWeakReference = new WeakReference<>(this);
    /**
     * Holds this same activity, since get() on a reference made to this during construction
     * returns this. It serves as the Context for the date picker and the nationality intent.
     */
    private UserInfoActivity userInfoActivity = userInfoActivityWeakReference.get();

    private PickOption pickOption;
    /**
     * Starts at the current time, not at the server birthday. Each pick writes into it, so the
     * picker reopens on the last date chosen.
     */
    private Date mInitBirthday = new Date();

    private Map<Object, String> objectStringMap;
    /**
     * Nationality rows, each a map with keys "nationalityId" and "nationalityName", passed whole
     * to NationalitySelectActivity.
     */
    private List<Map<Object, String>> mlist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title1.setText(R.string.userinfo_tv1);
        loadingDialog = new LoadingDialog(this);

        // Falls back to "male" if the layout leaves the field blank. A successful profile load
        // overwrites it.
        if (tv_sex.getText().toString().equals("")) {
            tv_sex.setText(getResources().getString(R.string.male));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();
        // getUserinfo shows loadingDialog, which initView creates, and it adds to requestQueue, so
        // both must be set before this call.
        getUserinfo(SharedPreferencesUtils.getU_Token());
    }

    //获取个人信息
    public void getUserinfo(final String token) {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        // The map is empty, so the request is built with an empty JSON object.
        JSONObject jsonObject = new JSONObject(params);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(JsonObjectRequest.Method.GET, URLS.GetUserInfoURL, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingDialog.dismiss();
                getUserinfoEntity = new Gson().fromJson(response.toString(), GetUserinfoEntity.class);
                // Only code 200 fills the form. Any other code leaves the fields as they are, and
                // the dialog is already dismissed above.
                if (getUserinfoEntity.getCode() == 200) {
                    // Started only after getUserinfoEntity is assigned, because the list handler
                    // compares each id against it.
                    getNationality();
                    headurl = getUserinfoEntity.getData().getHeaderUrl();
                    // A null or empty URL shows the bundled default avatar instead of loading an
                    // image.
                    if (getUserinfoEntity.getData().getHeaderUrl() != null && !getUserinfoEntity.getData().getHeaderUrl().equals("")) {
                        new ImageLoaderImpl().loadImage(UserInfoActivity.this, headurl, new ImageLoaderOptions.Builder()
                                .crossFade()
                                .centerCrop()
                                .roundCorner()
                                .build(), 30).into(iv_head);
                    } else {
                        iv_head.setImageDrawable(getResources().getDrawable(R.drawable.default_head, null));
                    }
                    et_nickname.setText(getUserinfoEntity.getData().getNickName());
                    et_huzhao_xing.setText(getUserinfoEntity.getData().getPassportLastName());
                    et_huzhao_ming.setText(getUserinfoEntity.getData().getPassportFirstName());
                    tv_birthday.setText(getUserinfoEntity.getData().getBirthday());
                    // A server value of 1 shows female, and any other value shows male. This
                    // matches the "1"/"2" codes that Save sends.
                    if (getUserinfoEntity.getData().getSex() == 1) {
                        tv_sex.setText(R.string.female);
                    } else {
                        tv_sex.setText(R.string.male);
                    }

                    // Shows the raw nationality id for now. getNationality replaces it with a name
                    // when an id in the list matches.
                    tv_nationality.setText(getUserinfoEntity.getData().getNationality());
                    nationalityID = getUserinfoEntity.getData().getNationality();
                    et_email.setText(getUserinfoEntity.getData().getEmail());
                    // Email is shown but locked, so Save always sends the loaded value.
                    et_email.setEnabled(false);
                    et_address.setText(getUserinfoEntity.getData().getAddress());
                    et_occupation.setText(getUserinfoEntity.getData().getOccupation());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                // The token passed in goes into the "Authentication" header.
                map.put("Authentication", token);
                return map;
            }
        };
        jsonObjectRequest.setTag("userinfoRequest");
        requestQueue.add(jsonObjectRequest);
    }

    //修改个人信息接口
    public void saveUserinfo(final String userName, final String headerUrl, final String nickName, final String passportFirstName, final String passportLastName, final String sex
            , final String nationality, final String email, final String address, final String occupation, final String birthday) {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("headerUrl", headerUrl);
        params.put("nickName", nickName);
        params.put("passportFirstName", passportFirstName);
        params.put("passportLastName", passportLastName);
        params.put("sex", sex);
        params.put("nationality", nationality);
        params.put("email", email);
        params.put("address", address);
        params.put("occupation", occupation);
        params.put("birthday", birthday);
        JSONObject jsonObject = new JSONObject(params);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(JsonObjectRequest.Method.POST, URLS.SaveUserinfoURL, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingDialog.dismiss();
                SendCodeEntity sendCodeEntity = new Gson().fromJson(response.toString(), SendCodeEntity.class);
                // On code 200 the passport names and nationality id are also stored locally, and
                // the screen closes. Other codes show the server message, and network errors only
                // dismiss the dialog.
                if (sendCodeEntity.getCode() == 200) {
                    SharedPreferencesUtils.saveU_PassportFirstName(UserInfoActivity.this, passportFirstName);
                    SharedPreferencesUtils.saveU_PassportLastName(UserInfoActivity.this, passportLastName);
                    SharedPreferencesUtils.saveU_Nationality(UserInfoActivity.this, nationality);
                    Log.e("getU_Nationality", nationality);
                    UserInfoActivity.this.finish();
                } else {
                    Toast.makeText(UserInfoActivity.this, sendCodeEntity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
            }
        }) {

            //添加header

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                // The token is read from preferences when the header is built, not taken as a
                // parameter as in getUserinfo.
                map.put("Authentication", SharedPreferencesUtils.getU_Token());
                return map;
            }
        };
        jsonObjectRequest.setTag("saveUserinfoRequest");
        requestQueue.add(jsonObjectRequest);
    }

    //获取国籍列表接口
    public void getNationality() {
        num++;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(JsonObjectRequest.Method.GET, URLS.GetNationalityURL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                nationalityListEntity = new Gson().fromJson(response.toString(), NationalityListEntity.class);
                if (nationalityListEntity.getCode() == 200) {
                    // Each entry is added to mlist for the picker and also checked against the
                    // loaded profile's nationality.
                    for (int i = 0; i < nationalityListEntity.getData().size(); i++) {
                        objectStringMap = new HashMap<>();
                        objectStringMap.put("nationalityId", nationalityListEntity.getData().get(i).getNationalityId());
                        if (SharedPreferencesUtils.getU_Language().equals("en")) {
                            objectStringMap.put("nationalityName", nationalityListEntity.getData().get(i).getEsName());
                        } else {
                            objectStringMap.put("nationalityName", nationalityListEntity.getData().get(i).getZhName());
                        }
                        mlist.add(objectStringMap);
                        // Reads getUserinfoEntity, so this request must only be started after that
                        // field is set, as getUserinfo does before calling here. nationalityID
                        // keeps the value set by getUserinfo unless an id matches or the picker
                        // returns one.
                        if (nationalityListEntity.getData().get(i).getNationalityId().equals(getUserinfoEntity.getData().getNationality())) {
                            nationalityID = nationalityListEntity.getData().get(i).getNationalityId();
                            if (SharedPreferencesUtils.getU_Language().equals("en")) {
                                tv_nationality.setText(nationalityListEntity.getData().get(i).getEsName());
                            } else {
                                tv_nationality.setText(nationalityListEntity.getData().get(i).getZhName());
                            }

                        }
                    }
                } else {
                    // Retries under the num > 1 rule described at the num field.
                    if (num > 1) {
                        getNationality();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors follow the same num > 1 retry rule as non-200 codes.
                if (num > 1) {
                    getNationality();
                }
            }
        });
        jsonObjectRequest.setTag("getNationalityRequest");
        requestQueue.add(jsonObjectRequest);
    }

    @OnClick({R.id.iv_title1_back, R.id.iv_head, R.id.tv_save, R.id.iv_head_details, R.id.tv_sex, R.id.tv_nationality, R.id.tv_birthday})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            // Both avatar views open MyHeadActivity with the current URL, and the new URL comes
            // back through REQUEST_CODE1.
            case R.id.iv_head:
            case R.id.iv_head_details:
                Intent intent = new Intent(this, MyHeadActivity.class);
                intent.putExtra("headurl", headurl);
                startActivityForResult(intent, REQUEST_CODE1);
                break;
            case R.id.tv_birthday:
                // The options come from getPickDefaultOptionBuilder: seven visible rows, white
                // title bar and a confirm label.
                pickOption = getPickDefaultOptionBuilder(userInfoActivity)
                        .build();
                DataPicker.pickDate(userInfoActivity, mInitBirthday, 1, pickOption, new OnDatePickListener() {
                    @Override
                    public void onDatePicked(IDateTimePicker picker) {
                        mInitBirthday.setTime(picker.getTime());
                        // picker.getTime() is in milliseconds, and it is divided by 1000 before
                        // formatting. For example, 1000000000000 ms becomes 1000000000.
                        tv_birthday.setText(Util.stampToDate3(picker.getTime() / 1000));
                    }

                });
                break;
            case R.id.iv_title1_back:
                finish();
                break;
            case R.id.tv_sex:
                // Toggles between the two localized labels. Any text other than "male" becomes
                // "male".
                if (tv_sex.getText().equals(getResources().getString(R.string.male))) {
                    tv_sex.setText(getResources().getString(R.string.female));
                } else {
                    tv_sex.setText(getResources().getString(R.string.male));
                }
                break;
            case R.id.tv_nationality:
                // Opens the picker only once a non-empty nationality list has loaded. Before that
                // the tap does nothing.
                if (nationalityListEntity != null && nationalityListEntity.getData() != null && nationalityListEntity.getData().size() > 0) {
                    Intent intent1 = new Intent(userInfoActivity, NationalitySelectActivity.class);
                    intent1.putExtra("nationalityList", (Serializable) mlist);
                    startActivityForResult(intent1, REQUEST_CODE2);
                }
                break;
            case R.id.tv_save:

                // Every field except address must be non-empty. Each failed check shows the same
                // message, and the first failing field stops the save.
                if (et_nickname.getText().toString().equals("")) {
                    Toast.makeText(this, R.string.userinfo_tv17, Toast.LENGTH_SHORT).show();
                } else if (et_huzhao_xing.getText().toString().equals("")) {
                    Toast.makeText(this, R.string.userinfo_tv17, Toast.LENGTH_SHORT).show();
                } else if (et_huzhao_ming.getText().toString().equals("")) {
                    Toast.makeText(this, R.string.userinfo_tv17, Toast.LENGTH_SHORT).show();
                } else if (tv_nationality.getText().toString().equals("")) {
                    Toast.makeText(this, R.string.userinfo_tv17, Toast.LENGTH_SHORT).show();
                } else if (et_email.getText().toString().equals("")) {
                    Toast.makeText(this, R.string.userinfo_tv17, Toast.LENGTH_SHORT).show();
                } else if (tv_birthday.getText().toString().equals("")) {
                    Toast.makeText(this, R.string.userinfo_tv17, Toast.LENGTH_SHORT).show();
                } else if (et_occupation.getText().toString().equals("")) {
                    Toast.makeText(this, R.string.userinfo_tv17, Toast.LENGTH_SHORT).show();
                } else {
                    // Male is sent as "2" and female as "1". Passport "ming" goes as the first
                    // name and "xing" as the last name, matching how getUserinfo fills them.
                    if (tv_sex.getText().toString().equals(getResources().getString(R.string.male))) {
                        saveUserinfo(SharedPreferencesUtils.getU_UserName(), headurl, et_nickname.getText().toString(), et_huzhao_ming.getText().toString(),
                                et_huzhao_xing.getText().toString(), "2", nationalityID, et_email.getText().toString(), et_address.getText().toString(), et_occupation.getText().toString(),
                                tv_birthday.getText().toString());
                    } else {
                        saveUserinfo(SharedPreferencesUtils.getU_UserName(), headurl, et_nickname.getText().toString(), et_huzhao_ming.getText().toString(),
                                et_huzhao_xing.getText().toString(), "1", nationalityID, et_email.getText().toString(), et_address.getText().toString(), et_occupation.getText().toString(),
                                tv_birthday.getText().toString());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared picker styling. Text size comes from a dimension resource, and the right title acts
     * as the confirm button.
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        return PickOption.getPickDefaultOptionBuilder(context)
                .setVisibleItemCount(7)
                .setItemTextSize(context.getResources().getDimensionPixelSize(R.dimen.font_40px))
                .setRightTitleColor(getResources().getColor(R.color.c7))
                .setTitleBackground(Color.WHITE)
                .setRightTitleText(getResources().getString(R.string.confirm));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens report success with result code 100. Any other code leaves headurl
        // and nationalityID unchanged.
        if (requestCode == REQUEST_CODE1 && resultCode == 100) {
            headurl = data.getStringExtra("url");
            new ImageLoaderImpl().loadImage(UserInfoActivity.this, headurl, new ImageLoaderOptions.Builder()
                    .crossFade()
                    .centerCrop()
                    .roundCorner()
                    .build(), 30).into(iv_head);
        } else if (requestCode == REQUEST_CODE2 && resultCode == 100) {
            // Both the id sent on save and the name shown come from the picker's extras.
            nationalityID = data.getStringExtra("countriesId");
            tv_nationality.setText(data.getStringExtra("countriesName"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests by the tags set when they were queued, so no response handler
        // touches this screen after it is destroyed.
        if (requestQueue != null) {
            requestQueue.cancelAll("userinfoRequest");
            requestQueue.cancelAll("saveUserinfoRequest");
            requestQueue.cancelAll("getNationalityRequest");
        }
    }
}
