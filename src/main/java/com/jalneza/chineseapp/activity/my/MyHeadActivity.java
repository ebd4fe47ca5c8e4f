/*
 * Shows the user's current avatar and uploads a new one. The avatar address arrives as the
 * "headurl" extra and is loaded with round corners. Tapping the title image opens a picture
 * selector with cropping, and its result returns to onActivityResult under request code 21. The
 * chosen file is posted as multipart. On success, the returned address goes back to the caller as
 * the "url" extra with result code 100, and the activity closes.
 */
package com.jalneza.chineseapp.activity.my;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.wildma.pictureselector.FileUtils;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.register.UploadImgURlEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyHeadActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_title3_img)
    ImageView iv_title3_img;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.iv_title3_back)
    ImageView iv_title3_back;
    /**
     * Read in initView and used in initData, so initView must run first.
     */
    private String headurl;
    private LoadingDialog loadingDialog;
    /**
     * Handle to the running upload; it stays null until uploadHeadImage is called, and onDestroy
     * cancels it.
     */
    Callback.Cancelable post;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_head;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)//修改颜色
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        headurl = getIntent().getStringExtra("headurl");
        loadingDialog = new LoadingDialog(this);
        iv_title3_img.setImageResource(R.drawable.sangedian);
        tv_title3.setText(R.string.userinfo_tv1);
    }

    @Override
    protected void initData() {
        super.initData();
        ImageLoaderImpl imageLoader = new ImageLoaderImpl();
        imageLoader.loadImage(this, headurl, new ImageLoaderOptions.Builder().crossFade().roundCorner().build()
                , 0f).into(iv_head);
    }

    @OnClick({R.id.iv_title3_back, R.id.iv_title3_img})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_title3_back:
                finish();
                break;
            case R.id.iv_title3_img:
                // 21 must match the check in onActivityResult. true asks for cropping, and 300,
                // 300, 1, 1 request a 300 by 300 crop at a 1:1 ratio.
                PictureSelector.create(this, 21).selectPicture(true, 300, 300, 1, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only a null data skips the upload.
        if (requestCode == 21) {
            if (data != null) {
                // "picture_result" is the extra key under which the selector returns its
                // PictureBean.
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                Log.i("8888", "是否裁剪: " + pictureBean.isCut());
                Log.i("8888", "原图地址: " + pictureBean.getPath());
                Log.i("8888", "图片 Uri: " + pictureBean.getUri());
                uploadHeadImage(SharedPreferencesUtils.getU_Token(), pictureBean.getPath());
            }
        }
    }

    /**
     * 上传头像
     */

    public void uploadHeadImage(String token, String path) {
        loadingDialog.show();
        String url = URLS.UploadUserHeadURL;
        RequestParams requestParams = new RequestParams(url);
        requestParams.addHeader("Authentication", token);
        // Multipart sends the file as a form part named "file"; the connect timeout is 60 × 1000 =
        // 60000 ms.
        requestParams.setMultipart(true);
        requestParams.addBodyParameter("file", new File(path));
        requestParams.setConnectTimeout(60 * 1000);
        post = x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                Toast.makeText(MyHeadActivity.this, R.string.userinfo_tv16, Toast.LENGTH_SHORT).show();
                // The data field of the reply holds the new image address that is passed back to
                // the caller.
                UploadImgURlEntity uploadImgURlEntity = new Gson().fromJson(result.toString(), UploadImgURlEntity.class);
                Intent intent = new Intent();
                intent.putExtra("url", uploadImgURlEntity.getData());
                // The caller reads the new address from the "url" extra under result code 100.
                setResult(100, intent);
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingDialog.dismiss();
                Toast.makeText(MyHeadActivity.this, ex.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                loadingDialog.dismiss();
                Toast.makeText(MyHeadActivity.this, cex.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancel, so the selector's cached images
                // are deleted in every case.
                FileUtils.deleteAllCacheImage(MyHeadActivity.this);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // post is null when no upload was started; cancelling stops an upload still in progress
        // when the screen closes.
        if (post != null) {
            post.cancel();
        }
        Log.e("myhead", "ondestroy");

    }
}
