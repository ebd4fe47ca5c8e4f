/*
 * Shows the signed-in user's messages sorted under three category tabs. initData fetches the
 * category list with the stored token, and a code of 200 loads the category named like the first
 * tab. A tab tap restyles the three labels and calls getMessage, which matches the tab's visible
 * text against category names to find an id. getMessageList then posts that id and fills the list
 * or shows an empty hint. The parsed category list is the state the two requests share: the first
 * request writes it and later tab taps read it.
 */
package com.jalneza.chineseapp.activity.my;

import android.graphics.drawable.Drawable;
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
import com.jalneza.chineseapp.adapter.message.MyMessageAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.mymessage.MessageClassifyListEntity;
import com.jalneza.chineseapp.entity.mymessage.MessageDataEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyMessageActivity extends BaseActivity {
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView(R.id.tv_message1)
    TextView tv_message1;
    @BindView(R.id.tv_message2)
    TextView tv_message2;
    @BindView(R.id.tv_message3)
    TextView tv_message3;

    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.tv_message_hint)
    TextView tv_message_hint;

    /**
     * Created in initView and shown during each list request. Both list callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;
    MyMessageAdapter myMessageAdapter;
    /**
     * The application-wide Volley queue, set in initData. Both request methods add to it, so they
     * must not run before initData.
     */
    private RequestQueue requestQueue;
    /**
     * Null until the category request parses a response. getMessage reads it to turn a tab name
     * into a category id.
     */
    MessageClassifyListEntity messageClassifyListEntity;

    @Override
    public void initImmersionBar() {
        // Runs the base setup first, then applies this screen's own status bar style.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)//通过View来指定状态栏的高度，避免状态栏高度不一样
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)//状态栏颜色，不写默认透明色
                .init();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id this activity binds, or binding throws when the screen
        // opens.
        return R.layout.activity_my_message;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title1.setText(R.string.my_message_tv1);
        // The dialog and adapter are created here because getMessageList uses both as soon as a
        // response arrives.
        loadingDialog = new LoadingDialog(this);
        myMessageAdapter = new MyMessageAdapter(this);
        // A LinearLayoutManager built from just a context lays items out in a vertical list.
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(myMessageAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The queue is fetched before getMessagClassify, which adds its request to it straight
        // away.
        requestQueue = ChineseAppLication.ChineseRequest();
        // The token goes in the Authentication header of the category request.
        String userToken = SharedPreferencesUtils.getU_Token();
        getMessagClassify(userToken);

    }

    @OnClick({R.id.iv_title1_back, R.id.tv_message1, R.id.tv_message2, R.id.tv_message3})
    public void viewOnclick(View view) {
        // Each tab case colours the chosen label c7 and the other two c8, then swaps the top
        // icons. Label 1 shows message_img1 when chosen and message_img2 otherwise, label 2 shows
        // img3 or img4, and label 3 shows img5 or img6. For example, tapping tab 2 gives img2,
        // img3, img6.
        switch (view.getId()) {
            case R.id.iv_title1_back:
                finish();
                break;
            case R.id.tv_message1:
                tv_message1.setTextColor(getResources().getColor(R.color.c7));
                tv_message2.setTextColor(getResources().getColor(R.color.c8));
                tv_message3.setTextColor(getResources().getColor(R.color.c8));
                Drawable nav_up = getResources().getDrawable(R.drawable.message_img1, null);
                // setCompoundDrawables draws a drawable only if its bounds are already set, so
                // each icon gets bounds equal to its minimum size.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                tv_message1.setCompoundDrawables(null, nav_up, null, null);
                Drawable nav_up2 = getResources().getDrawable(R.drawable.message_img4, null);
                nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                tv_message2.setCompoundDrawables(null, nav_up2, null, null);
                Drawable nav_up3 = getResources().getDrawable(R.drawable.message_img6, null);
                nav_up3.setBounds(0, 0, nav_up3.getMinimumWidth(), nav_up3.getMinimumHeight());
                tv_message3.setCompoundDrawables(null, nav_up3, null, null);
                // The label's displayed text is the lookup key. It must equal a server category
                // name exactly, or no list request is sent.
                getMessage(tv_message1.getText().toString());
                break;
            case R.id.tv_message2:
                tv_message1.setTextColor(getResources().getColor(R.color.c8));
                tv_message2.setTextColor(getResources().getColor(R.color.c7));
                tv_message3.setTextColor(getResources().getColor(R.color.c8));
                Drawable nav_up4 = getResources().getDrawable(R.drawable.message_img2, null);
                nav_up4.setBounds(0, 0, nav_up4.getMinimumWidth(), nav_up4.getMinimumHeight());
                tv_message1.setCompoundDrawables(null, nav_up4, null, null);
                Drawable nav_up5 = getResources().getDrawable(R.drawable.message_img3, null);
                nav_up5.setBounds(0, 0, nav_up5.getMinimumWidth(), nav_up5.getMinimumHeight());
                tv_message2.setCompoundDrawables(null, nav_up5, null, null);
                Drawable nav_up6 = getResources().getDrawable(R.drawable.message_img6, null);
                nav_up6.setBounds(0, 0, nav_up6.getMinimumWidth(), nav_up6.getMinimumHeight());
                tv_message3.setCompoundDrawables(null, nav_up6, null, null);
                getMessage(tv_message2.getText().toString());
                break;
            case R.id.tv_message3:
                tv_message1.setTextColor(getResources().getColor(R.color.c8));
                tv_message2.setTextColor(getResources().getColor(R.color.c8));
                tv_message3.setTextColor(getResources().getColor(R.color.c7));
                Drawable nav_up7 = getResources().getDrawable(R.drawable.message_img2, null);
                nav_up7.setBounds(0, 0, nav_up7.getMinimumWidth(), nav_up7.getMinimumHeight());
                tv_message1.setCompoundDrawables(null, nav_up7, null, null);
                Drawable nav_up8 = getResources().getDrawable(R.drawable.message_img4, null);
                nav_up8.setBounds(0, 0, nav_up8.getMinimumWidth(), nav_up8.getMinimumHeight());
                tv_message2.setCompoundDrawables(null, nav_up8, null, null);
                Drawable nav_up9 = getResources().getDrawable(R.drawable.message_img5, null);
                nav_up9.setBounds(0, 0, nav_up9.getMinimumWidth(), nav_up9.getMinimumHeight());
                tv_message3.setCompoundDrawables(null, nav_up9, null, null);
                getMessage(tv_message3.getText().toString());
                break;

        }
    }

    public void getMessagClassify(String token) {
        // A GET with no body. The token is sent through the getHeaders override below, not in the
        // URL.
        JsonObjectRequest jsonElementRequest = new JsonObjectRequest(Request.Method.GET, URLS.GetMessageClassify, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Gson parses the response's string form into the category entity, which replaces
                // any earlier one.
                messageClassifyListEntity = new Gson().fromJson(response.toString(), MessageClassifyListEntity.class);
                // Only a code of 200 triggers the first list load. Any other code leaves the list
                // as it was and shows no message.
                if (messageClassifyListEntity.getCode() == 200) {
                    getMessage(tv_message1.getText().toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure only shows a generic hint, and the category field
                // stays null.
                Toast.makeText(MyMessageActivity.this, R.string.hint1, Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authentication", token);
                return headers;
            }
        };
        jsonElementRequest.setTag("get_message_classify");
        requestQueue.add(jsonElementRequest);
    }

    /**
     * The body is a JSON object such as {"categoryId": id, "page": 1, "size": 100}. The loading
     * dialog is shown before sending and dismissed in both callbacks.
     */
    public void getMessageList(String categoryId, int page, int size, String token) {
        loadingDialog.show();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("categoryId", categoryId);
        map.put("page", page);
        map.put("size", size);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                URLS.GetMessageListURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingDialog.dismiss();
                MessageDataEntity messageDataEntity = new Gson().fromJson(response.toString(), MessageDataEntity.class);
                // The adapter is cleared before the code is checked, so a failed or empty result
                // never leaves the previous tab's items on screen.
                myMessageAdapter.claer();
                if (messageDataEntity.getCode() == 200) {
                    // A null or empty list hides the RecyclerView and shows the hint text instead.
                    if (messageDataEntity.getData().getList() != null && messageDataEntity.getData().getList().size() > 0) {
                        myMessageAdapter.setDataList(messageDataEntity.getData().getList());
                        rv_message.setVisibility(View.VISIBLE);
                        tv_message_hint.setVisibility(View.GONE);

                    } else {
                        tv_message_hint.setVisibility(View.VISIBLE);
                        rv_message.setVisibility(View.GONE);
                    }
                } else {
                    // A non-200 code shows the generic hint over a list that has already been
                    // emptied.
                    Toast.makeText(MyMessageActivity.this, R.string.hint1, Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismiss();
                // Failures show Volley's own error message instead of the generic hint.
                Toast.makeText(MyMessageActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authentication", token);
                return headers;
            }
        };
        jsonObjectRequest.setTag("get_Message");
        // Cancelling pending list requests before adding the new one means a slow response for an
        // earlier tab cannot overwrite the list for the tab just chosen.
        requestQueue.cancelAll("get_Message");
        requestQueue.add(jsonObjectRequest);
    }

    public void getMessage(String categoryName) {
        // Categories may not be loaded yet (request pending or failed)
        if (messageClassifyListEntity != null && messageClassifyListEntity.getData().size() > 0) {
            // A linear scan in which the first matching name wins. With no match nothing is
            // requested and the list stays unchanged.
            for (int i = 0; i < messageClassifyListEntity.getData().size(); i++) {
                if (messageClassifyListEntity.getData().get(i).getCategoryName().equals(categoryName)) {
                    // The token is read again on every lookup rather than cached.
                    String userToken = SharedPreferencesUtils.getU_Token();
                    // Always page 1 with size 100, so only the first 100 messages of a category
                    // can appear.
                    getMessageList(messageClassifyListEntity.getData().get(i).getCategoryId(), 1, 100, userToken);
                    break;
                }
            }
        }
    }
}
