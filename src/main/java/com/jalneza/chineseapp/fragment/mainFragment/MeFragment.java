/*
 * Runs the "me" tab: a header that switches between the profile and a login entry, a language
 * switch, share and update dialogs, and links to the user's screens. The stored token decides
 * everything. showView picks the header from it, and getUserinfo sends it to fetch the profile.
 * That fetch runs from initData, whenever the tab becomes visible with a token, and after the
 * login or profile screens return. A rejected fetch clears the stored credentials. The share and
 * update dialogs are built on first use and kept in fields. Changing language saves the choice
 * and, through a delayed message to mHandler, rebuilds the activity stack.
 */
package com.jalneza.chineseapp.fragment.mainFragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.about.AboutUsActivity;
import com.jalneza.chineseapp.activity.login.LoginActivity;
import com.jalneza.chineseapp.activity.my.MyCourseActvity;
import com.jalneza.chineseapp.activity.my.MyFavoritesActivity;
import com.jalneza.chineseapp.activity.my.MyOrderActivity;
import com.jalneza.chineseapp.activity.my.UserInfoActivity;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.dialog.SharedDialog;
import com.jalneza.chineseapp.dialog.UpdateDialog;
import com.jalneza.chineseapp.entity.loginEntity.GetUserinfoEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.DownloadUtils;
import com.jalneza.chineseapp.utils.SharedPackageNameUtil;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.jalneza.chineseapp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @describe ${我的页面}
 */
public class MeFragment extends BaseImmersionFragment {


    @BindView(R.id.iv_shenfen)
    ImageView iv_shenfen;
    @BindView(R.id.ll_course)
    LinearLayout ll_course;
    //headtitle
    @BindView(R.id.rl_view1)
    RelativeLayout rl_view1;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    /**
     * showView hides this row in both the logged-in and logged-out states, so it is never shown
     * from this class.
     */
    @BindView(R.id.ll_view3)
    LinearLayout ll_view3;
    @BindView(R.id.ll_study_time)
    LinearLayout ll_study_time;
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;
    @BindView(R.id.ll_certificate)
    LinearLayout ll_certificate;


    //语言转换
    @BindView(R.id.sb_language)
    SwitchButton sb_language;
    //查看语言
    @BindView(R.id.ll_language)
    LinearLayout ll_language;

    //收藏
    @BindView(R.id.ll_collection)
    LinearLayout ll_collection;
    //订单
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    //分享
    @BindView(R.id.ll_shared)
    LinearLayout ll_shared;
    //关于
    @BindView(R.id.tv_about)
    TextView tv_about;
    //退出
    @BindView(R.id.tv_login_out)
    TextView tv_login_out;
    //登录
    @BindView(R.id.rl_view2)
    RelativeLayout rl_view2;
    //更新提示
    @BindView(R.id.iv_hint_head)
    ImageView iv_hint_head;//我的头部更新图标
    /**
     * Hidden in initView only when the stored new-version flag is 2. It is shown again when the
     * version number is tapped with flag 0 or 1.
     */
    @BindView(R.id.view_version_hint)
    View view_version_hint; //关于页面更新提示
    /**
     * Filled with the installed versionName in initView. Tapping it opens the update dialog or a
     * toast, depending on the stored new-version flag.
     */
    @BindView(R.id.tv_version_num)
    TextView tv_version_num; //关于页面的版本号

    /**
     * Built on the first share tap and reused afterwards, so the click listener attached at
     * construction serves every later show.
     */
    private SharedDialog sharedDialog;
    /**
     * The application-wide Volley queue, assigned in initData. onDestroy cancels only requests
     * tagged "userinfoRequest" on it.
     */
    private RequestQueue requestQueue;

    /**
     * Created on the first call to updateDialog only. Later calls show the same instance again, so
     * the message and flag given on that first call stay in effect.
     */
    private UpdateDialog updateDialog1;
    /**
     * Holds the DownloadUtils built when the update button in the update dialog is tapped. It is
     * only assigned here and never read in this class.
     */
    private DownloadUtils downloadUtils;


    /**
     * Gives this tab a status bar with dark icons on white, sized into the layout view
     * status_bar_view. The chained init() call is what applies these settings.
     */
    @Override
    public  void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * Sets up the header for the current login state, restores the language switch, shows the
     * installed version, and decides whether the update hint is visible.
     */
    @Override
    protected void initView() {
        super.initView();
        showView();
        //获取语言
        if (SharedPreferencesUtils.getU_Language().equals("zh")){
            // Only the stored value "zh" checks the switch; any other stored language leaves it
            // unchecked.
            sb_language.setChecked(true);
        }else{
            sb_language.setChecked(false);
        }

        // The listener is attached after the initial setChecked above, so restoring the stored
        // state does not save the language or trigger a restart.
        sb_language.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    SharedPreferencesUtils.saveU_Language(getActivity(), "zh");
                }else {
                    SharedPreferencesUtils.saveU_Language(getActivity(), "en");
                }
                // Rather than restarting at once, message 1001 is posted with a 500 ms delay.
                // mHandler handles it by removing all activities and starting MainActivity.
                mHandler.sendEmptyMessageDelayed(1001, 500);
            }
        });
        try {
            // Looks the package up by a fixed name. If it is not found, the stack trace is printed
            // and the text view keeps its layout text.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo("com.jalneza.chineseapp", 0);
            tv_version_num.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (SharedPreferencesUtils.getNewVersion() ==2){
            view_version_hint.setVisibility(View.GONE);
        }else {
            view_version_hint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the shared request queue before any profile fetch is sent. The fetch is skipped when
     * no token is stored.
     */
    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();
        if (!SharedPreferencesUtils.getU_Token().equals("")){
            getUserinfo(SharedPreferencesUtils.getU_Token());//获取用户信息

        }
    }
    /**
     * Fetches the profile again each time the tab becomes visible while a token is stored, so
     * changes made elsewhere show up here.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible && !SharedPreferencesUtils.getU_Token().equals("")){
            getUserinfo(SharedPreferencesUtils.getU_Token());//获取用户信息
        }
    }



    /**
     * One ButterKnife handler for all clickable rows; each case is chosen by the view id.
     */
    @OnClick({R.id.rl_view1,R.id.rl_view2,R.id.tv_login_out,
            R.id.tv_about,R.id.ll_collection,R.id.ll_order,
            R.id.ll_shared,R.id.ll_course,R.id.ll_language,
            R.id.ll_study_time,R.id.ll_certificate,R.id.ll_view3,
            R.id.tv_version_num})
    public void viewOnclick(View view){
        switch (view.getId()){
            case R.id.rl_view1:
                //点击个人信息
                startActivityForResult(new Intent(getActivity(), UserInfoActivity.class),10002);
                break;
            case R.id.rl_view2:
                //点击登录
                startActivityForResult(new Intent(getActivity(), LoginActivity.class),10001);
                break;
            // Logging out clears the stored id, token and head image, then calls showView. With an
            // empty token, showView hides the profile header and the logout entry and shows the
            // login entry.
            case R.id.tv_login_out://退出登录
                SharedPreferencesUtils.saveuId(getActivity(),"");
                SharedPreferencesUtils.saveU_Token(getActivity(),"");
                SharedPreferencesUtils.saveU_Head_Img(getActivity(),"");
                showView();
                break;
            case R.id.tv_about://关于
                startActivity(new Intent(getActivity(),AboutUsActivity.class));
                break;
            case R.id.ll_collection://收藏
                // A null or empty token sends the user to login instead. That login is started
                // without a request code, so its return does not go through onActivityResult.
                if ((SharedPreferencesUtils.getU_Token() ==null) || SharedPreferencesUtils.getU_Token().equals("")){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), MyFavoritesActivity.class));
                }
                break;
            case R.id.ll_shared://分享
                initSharedDialog();
                break;
            case R.id.ll_order://我的订单
                if ((SharedPreferencesUtils.getU_Token() ==null) || SharedPreferencesUtils.getU_Token().equals("")){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.ll_course://我的课程
                if ((SharedPreferencesUtils.getU_Token() ==null) || SharedPreferencesUtils.getU_Token().equals("")){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else
                    startActivity(new Intent(getActivity(), MyCourseActvity.class));
                break;
            case R.id.tv_version_num:
                // A flag of 0 or 1 shows the hint and opens the update dialog, passing the same
                // value on as its flag. Any other value, such as 2, only shows the my_tv11 toast.
                if (SharedPreferencesUtils.getNewVersion() ==0){
                    view_version_hint.setVisibility(View.VISIBLE);
                    updateDialog(URLS.AppDownLoadURL,SharedPreferencesUtils.getVersionMessage(),0);
                }else if (SharedPreferencesUtils.getNewVersion() ==1){
                    view_version_hint.setVisibility(View.VISIBLE);
                    updateDialog(URLS.AppDownLoadURL,SharedPreferencesUtils.getVersionMessage(),1);
                }else {
                    Toast.makeText(getActivity(),getResources().getString(R.string.my_tv11),Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    //获取用户信息
    public void getUserinfo(String token){
        // The map is left empty, so the GET request carries an empty JSON object as its body. All
        // query data travels in the header set below.
        final Map<String,String> map = new HashMap<>();
        // The response is parsed into GetUserinfoEntity with Gson, and the outcome is decided by
        // its code field rather than by the HTTP status.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URLS.GetUserInfoURL,
                new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                GetUserinfoEntity getUserinfoEntity = new Gson().fromJson(response.toString(),GetUserinfoEntity.class);
                // Any code other than 200, like an auth failure below, clears the stored id, token
                // and head image, so a rejected fetch logs the user out locally.
                if(getUserinfoEntity.getCode() ==200){
                    // The header is switched to the logged-in layout before it is filled, so the
                    // image and name go into views that are already visible.
                    showView();
                    // When the header URL is null or empty, the default head drawable is shown.
                    // Otherwise the image is loaded with a cross-fade, a center crop and round
                    // corners, together with the value 50 passed alongside the options.
                    if (getUserinfoEntity.getData().getHeaderUrl() !=null && !getUserinfoEntity.getData().getHeaderUrl().equals("")){
                        new ImageLoaderImpl().loadImage(getActivity(),
                                getUserinfoEntity.getData().getHeaderUrl(),
                                new ImageLoaderOptions.Builder()
                                        .crossFade()
                                        .centerCrop()
                                        .roundCorner()
                                        .build(),50)
                                .into(iv_user_head);

                    }else {
                        iv_user_head.setImageDrawable(getResources().getDrawable(R.drawable.default_head,null));
                    }

                    // An empty passport first name falls back to the nick name. For example, first
                    // name "" with nick name "Lee" shows "Lee".
                    if (!getUserinfoEntity.getData().getPassportFirstName().equals("")){

                        tv_nickname.setText(getUserinfoEntity.getData().getPassportFirstName());
                    }else {
                        tv_nickname.setText(getUserinfoEntity.getData().getNickName());
                    }

                }else {
                    SharedPreferencesUtils.saveuId(getActivity(),"");
                    SharedPreferencesUtils.saveU_Token(getActivity(),"");
                    SharedPreferencesUtils.saveU_Head_Img(getActivity(),"");
                    showView();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only an auth failure is treated as a rejected token: the local login is cleared
                // and the header falls back to the login entry. Transport failures keep the login.
                if (error instanceof AuthFailureError){
                    SharedPreferencesUtils.saveuId(getActivity(),"");
                    SharedPreferencesUtils.saveU_Token(getActivity(),"");
                    SharedPreferencesUtils.saveU_Head_Img(getActivity(),"");
                    showView();
                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> headers = new HashMap<>();
                // The token is sent unchanged under the header name "Authentication". It is
                // captured from the parameter, so each request uses the token current at call
                // time.
                headers.put("Authentication",token);
                return headers;
            }
        };
        // This tag is what onDestroy cancels by, so any other request must use the same tag to be
        // cancelled with it.
        jsonObjectRequest.setTag("userinfoRequest");
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("myfragment","myfragment");
    }

    //显示头布局
    public void showView() {
        if ((SharedPreferencesUtils.getU_Token() !=null) && !SharedPreferencesUtils.getU_Token().equals("")){
            rl_view1.setVisibility(View.VISIBLE);
            rl_view2.setVisibility(View.GONE);
            ll_view3.setVisibility(View.GONE);
            tv_login_out.setVisibility(View.VISIBLE);
        }else {
            rl_view1.setVisibility(View.GONE);
            rl_view2.setVisibility(View.VISIBLE);
            ll_view3.setVisibility(View.GONE);
            tv_login_out.setVisibility(View.GONE);
        }
    }

    //更新提示框
    private void updateDialog(final String downurl, String message, int flag) {
        if (updateDialog1 == null) {
            updateDialog1 = new UpdateDialog(getActivity(), message,flag, new UpdateDialog.ButtonListener() {
                @Override
                public void onclick(View view) {
                    switch (view.getId()){
                        case R.id.iv_update_back:
                            // Closes the dialog without downloading; it can be reopened by tapping
                            // the version number again.
                            updateDialog1.dismiss();
                            break;
                        case R.id.tv_update:
                            updateDialog1.dismiss();
                            Toast.makeText(getActivity(),getResources().getString(R.string.update_tv3),Toast.LENGTH_LONG).show();
                            // Shows the update_tv3 toast first, then builds a DownloadUtils from
                            // the download URL and the fixed update file name in URLS.
                            downloadUtils=new DownloadUtils(getActivity(), downurl, URLS.APPUpdateName);
                            break;
                        case R.id.tv_update_exit:
                            // System.exit(0) ends the whole process instead of just closing the
                            // dialog.
                            System.exit(0);
                            break;
                    }
                }
            });
        }
        updateDialog1.setCancelable(false);
        updateDialog1.show();
    }

    /**
     * Both request codes trigger a fresh profile fetch regardless of resultCode. If the stored
     * token is then empty, the request goes out with an empty header, and a rejection clears the
     * login state again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001){//登录返回
            getUserinfo(SharedPreferencesUtils.getU_Token());//获取用户信息
        }else if (requestCode == 10002){//更改用户信息
            getUserinfo(SharedPreferencesUtils.getU_Token());//获取用户信息
        }

    }

    //显示shared弹窗
    private void initSharedDialog() {
        if (sharedDialog == null) {
            sharedDialog = new SharedDialog(getActivity(), new SharedDialog.ViewOnclickListener() {
                @Override
                public void onclick(View view) {
                    switch (view.getId()){
                        case R.id.iv_shared_wx:
                            //微信分享
                            if (com.jalneza.chineseapp.utils.Util.isWxAppInstalledAndSupported(getActivity(), SharedPackageNameUtil.wxPackageName)) {

                                // This builds a web-page share: the app name as title, shared_tv6
                                // as text, a language-dependent image and the app's share URL.
                                Platform.ShareParams sp = new Platform.ShareParams();
                                sp.setShareType(Platform.SHARE_WEBPAGE);
                                sp.setTitle(getResources().getString(R.string.app_name));
                                sp.setText(getResources().getString(R.string.shared_tv6));
                                // Only the stored value "en" picks the English image; every other
                                // value, including "zh", picks the Chinese one.
                                if (SharedPreferencesUtils.getU_Language().equals("en")){
                                    sp.setImageUrl(URLS.shareAPP_EN_URL);   //图片
                                }else {
                                    sp.setImageUrl(URLS.ShreaAPP_CN_URL);   //图片
                                }
                                sp.setUrl(URLS.SharedAppURL);   //分享地址

                                // The listener is set on the platform object before share is
                                // called, so the result callbacks go to the toasts defined here.
                                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

                                wechat.setPlatformActionListener(new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        Toast.makeText(getActivity(), "Failed", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                wechat.share(sp);
                                sharedDialog.dismiss();

                            } else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.shared_tv1), Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case R.id.iv_shared_wx_m:
                            //微信朋友圈
                            if (com.jalneza.chineseapp.utils.Util.isWxAppInstalledAndSupported(getActivity(), SharedPackageNameUtil.wxPackageName)) {

                                // Takes the same parameters as the friend share above, only sent
                                // through the moments platform.
                                Platform.ShareParams sp1 = new Platform.ShareParams();
                                sp1.setShareType(Platform.SHARE_WEBPAGE);
                                sp1.setTitle(getResources().getString(R.string.app_name));
                                sp1.setText(getResources().getString(R.string.shared_tv6));
                                if (SharedPreferencesUtils.getU_Language().equals("en")){
                                    sp1.setImageUrl(URLS.shareAPP_EN_URL);   //图片
                                }else {
                                    sp1.setImageUrl(URLS.ShreaAPP_CN_URL);   //图片
                                }

                                sp1.setUrl(URLS.SharedAppURL);   //分享地址
                                Platform wechatmoments = ShareSDK.getPlatform(WechatMoments.NAME);
                                wechatmoments.setPlatformActionListener(new PlatformActionListener() { // 设置分享事件回调
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        Toast.makeText(getActivity(), "Failed", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                wechatmoments.share(sp1);
                                sharedDialog.dismiss();

                            } else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.shared_tv1), Toast.LENGTH_SHORT).show();
                            }

                            break;
                        case R.id.iv_shared_li:
                            //LinkedIn
                            if (com.jalneza.chineseapp.utils.Util.isWxAppInstalledAndSupported(getActivity(), SharedPackageNameUtil.liPackageName)) {
                                // LinkedIn is sent as a text share: the share URL goes both into
                                // the text and into the LinkedIn description, with the app name as
                                // title.
                                Platform.ShareParams sp2 = new Platform.ShareParams();
                                sp2.setText(URLS.SharedAppURL);
                                sp2.setShareType(Platform.SHARE_TEXT);
                                sp2.setTitle(getActivity().getResources().getString(R.string.app_name));
                                sp2.setLinkedinDescription(URLS.SharedAppURL);

                                Platform linkedIn = ShareSDK.getPlatform(LinkedIn.NAME);

                                linkedIn.setPlatformActionListener(new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i,
                                                           HashMap<String, Object> hashMap) {
                                        Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        // Unlike the other platforms, the failure toast here
                                        // appends the throwable's message.
                                        Toast.makeText(getActivity(), "Failed" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // 执行分享
                                linkedIn.share(sp2);
                                sharedDialog.dismiss();

                            } else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.shared_tv5), Toast.LENGTH_SHORT).show();
                            }

                            break;
                        case R.id.iv_shared_fb:
                            //facebook
                            if (com.jalneza.chineseapp.utils.Util.isWxAppInstalledAndSupported(getActivity(), SharedPackageNameUtil.fbPackageName )) {
                                // Facebook gets a web-page share with the app name as its quote
                                // and the share URL as the link.
                                Platform.ShareParams sp3 = new Platform.ShareParams();
                                sp3.setQuote(getActivity().getResources().getString(R.string.app_name));
                                sp3.setUrl(URLS.SharedAppURL);
                                sp3.setShareType(Platform.SHARE_WEBPAGE);
                                Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
                                facebook.setPlatformActionListener(new PlatformActionListener() {

                                    @Override
                                    public void onError(Platform platform, int i,
                                                        Throwable throwable) {
                                        // 失败
                                        Toast.makeText(getActivity(), "Failed", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete(Platform platform, int i,
                                                           HashMap hashMap) {
                                        // 成功
                                        Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        // 取消
                                        Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();

                                    }
                                });

                                // 执行分享
                                facebook.share(sp3);
                                // The dialog is dismissed right after share is called, before any
                                // result callback arrives.
                                sharedDialog.dismiss();

                            } else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.shared_tv3), Toast.LENGTH_SHORT).show();
                            }

                            break;

                    }
                }
            });
        }
        // The dialog is shown on every share tap, whether it was just built or is being reused.
        sharedDialog.show();
    }

    // 切换语言后重启主页面
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001){
                // Every tracked activity is removed before MainActivity is started, so the app
                // restarts with the newly saved language.
                ChineseAppLication.getInstance().allActivityRemove();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        }
    };


    /**
     * Cancels the tagged profile requests so their callbacks do not touch this fragment's views
     * after it is destroyed. It also removes pending messages, so a queued language restart does
     * not fire, and then drops the handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null){
            requestQueue.cancelAll("userinfoRequest");//退出时取消网络请求
        }
        if (mHandler !=null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }



}
