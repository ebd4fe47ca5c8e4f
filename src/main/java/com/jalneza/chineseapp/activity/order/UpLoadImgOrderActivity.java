/*
 * Lists the order lines with their total, lets the user pick a receipt picture, and uploads it
 * with the order id as a multipart post through xUtils. The intoType extra decides where the lines
 * come from: one existing order, or the commodity and course lists of a new order. The picked path
 * waits in imgPath until submit. A 200 reply returns result 1 and finishes; any other reply or
 * error keeps the page open and shows a toast. onDestroy cancels an upload still running.
 */
package com.jalneza.chineseapp.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.order.Order1Adapter;
import com.jalneza.chineseapp.adapter.order.OrderAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.courseContent.CombinedCommodityEntity;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;
import com.jalneza.chineseapp.entity.myOrder.OrderDetailsEntity3;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Offline payment (bank transfer) of an order made in ConfirmOrderActivity: shows what is bought
 * and the amount to transfer, lets the user pick a photo of the transfer receipt and uploads it.
 * A successful upload returns result code 1, which closes ConfirmOrderActivity too.
 */
public class UpLoadImgOrderActivity extends BaseActivity {
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.iv_upload_img)
    ImageView iv_upload_img;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Shown for the upload; the success, error and cancel callbacks each dismiss it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Handle of the running upload; it is null until the first submit, and each submit replaces
     * it.
     */
    private Callback.Cancelable post;
    /**
     * Path of the chosen receipt image; null until one is picked.
     */
    private String imgPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_img_order;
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
    protected void initView() {
        super.initView();
        // Created in initView, so it exists before any click can start an upload.
        loadingDialog = new LoadingDialog(this);
        rv_order.setLayoutManager(new LinearLayoutManager(this));
        // intoType 0: an existing order, whose lines and price come in orderDetailsEntity3. Any
        // other value: a new order, with the lists ConfirmOrderActivity built for its course type.
        if (getIntent().getIntExtra("intoType", 1) == 0) {
            // Cast without a check: the extra must be present and be an OrderDetailsEntity3.
            OrderDetailsEntity3 orderDetailsEntity3 = (OrderDetailsEntity3) getIntent().getSerializableExtra("orderDetailsEntity3");
            Order1Adapter order1Adapter = new Order1Adapter(this);
            rv_order.setAdapter(order1Adapter);
            order1Adapter.setDataList(orderDetailsEntity3.getSnapshotVos());
            // The order's cost price is shown as given, after the ¥ sign.
            tv_all_price.setText("¥" + orderDetailsEntity3.getCostPrice());
        } else {
            // courseType defaults to 0, the case that reads the single courseDetailsEntity extra
            // below.
            int courseType = getIntent().getIntExtra("courseType", 0);
            List<CombinedCommodityEntity> combinedCommodityEntities = (List<CombinedCommodityEntity>) getIntent().getSerializableExtra("combinedCommodityEntities");
            List<CourseDetailsEntity> courseDetailsEntityList = (List<CourseDetailsEntity>) getIntent().getSerializableExtra("courseDetailsEntityList");
            OrderAdapter orderAdapter = new OrderAdapter(this);
            rv_order.setAdapter(orderAdapter);
            orderAdapter.setDataList(combinedCommodityEntities, courseDetailsEntityList, courseType);
            // Same sums as ConfirmOrderActivity; a transfer carries no bank fee.
            double allPrice = 0;
            // Type 0 takes the total price of the course in extra courseDetailsEntity. Other types
            // add each course's preferential price when it is set, and its list price otherwise.
            // Example: courses at 100 (preferential 80) and 50 (none) give 80 + 50 = 130, shown as
            // ¥130.0.
            if (courseType == 0) {
                allPrice = ((CourseDetailsEntity) getIntent().getSerializableExtra("courseDetailsEntity")).getTotalPrice();
            } else {
                // courseDetailsEntityList must be non-null here; an empty list gives ¥0.0.
                for (CourseDetailsEntity entity : courseDetailsEntityList) {
                    allPrice += entity.getPreferential() != null ? entity.getPreferential() : entity.getPrice();
                }
            }
            tv_all_price.setText("¥" + allPrice);
        }
    }

    @OnClick({R.id.iv_title1_back, R.id.iv_upload_img, R.id.tv_submit})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_title1_back:
                finish();
                break;
            // Opens the picker with request code 21, which onActivityResult matches. The 300 by
            // 300 size and 1:1 ratio are passed along with cropping turned off.
            case R.id.iv_upload_img:
                // The receipt is kept whole: no crop.
                PictureSelector.create(this, 21).selectPicture(false, 300, 300, 1, 1);
                break;
            case R.id.tv_submit:
                // imgPath stays null until a picture comes back, so submit is refused until then.
                if (imgPath == null) {
                    Toast.makeText(this, R.string.upload_order_no_image, Toast.LENGTH_SHORT).show();
                } else {
                    uploadImage(SharedPreferencesUtils.getU_Token(), imgPath);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 21 with returned data counts; a result without data leaves imgPath as it
        // was.
        if (requestCode == 21 && data != null) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            // A new pick replaces the previous path, and the preview is loaded from that file.
            imgPath = pictureBean.getPath();
            Glide.with(this).load(new File(imgPath)).into(iv_upload_img);
        }
    }

    /**
     * 上传转账凭证: multipart field "file" and the order's "orderId" (the server keeps the receipt with
     * the order) with the token header; code 200 returns result 1.
     */
    public void uploadImage(String token, String path) {
        loadingDialog.show();
        RequestParams requestParams = new RequestParams(URLS.uploadFile);
        // The token is read at submit time and sent as the Authentication header.
        requestParams.addHeader("Authentication", token);
        requestParams.setMultipart(true);
        requestParams.addBodyParameter("file", new File(path));
        // orderId is read from extra "orderID" at send time, and both intoType paths need it.
        requestParams.addBodyParameter("orderId", getIntent().getStringExtra("orderID"));
        requestParams.setConnectTimeout(60 * 1000);
        // The handle is kept so onDestroy can cancel an upload that is still running.
        post = x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                PublicResultEntity entity = new Gson().fromJson(result, PublicResultEntity.class);
                if (entity.getCode() == 200) {
                    // The result code is 1, not RESULT_OK (which is -1), so the caller must test
                    // for 1.
                    setResult(1);
                    finish();
                } else {
                    Toast.makeText(UpLoadImgOrderActivity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingDialog.dismiss();
                // The exception's own text is shown as it is.
                Toast.makeText(UpLoadImgOrderActivity.this, ex.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // post is null if nothing was ever submitted.
        if (post != null) {
            post.cancel();
        }
    }
}
