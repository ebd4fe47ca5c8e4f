/*
 * Runs the student booking screen: it shows the student's current booking state, lets them pick
 * one of seven days and a free slot, books it, joins the live class or cancels it. initData reads
 * timezone.json through Util.readJson, then selectDateTime gets a start date from the server and
 * chains into getAppointmentInfoData. That response decides which of the panels layout1 to layout6
 * is visible, and it then calls setWeek, which builds the day strip and loads the first day's
 * slots through getAppointmentTime. Booking is two requests, submitUserAppointment then
 * addAppointmentClassIn; if the second one fails, cancelAppointment and cancelClassInAppointment
 * undo the first and the screen reloads from selectDateTime. The chosen slot, the date labels, the
 * zone and the active booking record are fields shared by these callbacks. Every request sends the
 * stored token in an "Authentication" header and carries a tag so that onDestroy can cancel it.
 */
package com.jalneza.chineseapp.activity.appointment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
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
import com.jalneza.chineseapp.adapter.appointmentAdapter.AppointmentDateAdapter;
import com.jalneza.chineseapp.adapter.appointmentAdapter.AppointmentTimeAdapter;
import com.jalneza.chineseapp.adapter.appointmentAdapter.TimeZoneSpinnerAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.AppointmentCancelDialog;
import com.jalneza.chineseapp.dialog.AppointmentComplateDialog;
import com.jalneza.chineseapp.dialog.AppointmentNoCancelDialog;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.PublicResultStringListEntity;
import com.jalneza.chineseapp.entity.apponintmentEntity.AppointmentDataEntity;
import com.jalneza.chineseapp.entity.apponintmentEntity.AppointmentInfoDataEntity;
import com.jalneza.chineseapp.entity.apponintmentEntity.AppointmentInfoListEntity;
import com.jalneza.chineseapp.entity.apponintmentEntity.AppointmentOneEntity;
import com.jalneza.chineseapp.entity.apponintmentEntity.DateEntity;
import com.jalneza.chineseapp.entity.apponintmentEntity.DateListEntity;
import com.jalneza.chineseapp.entity.apponintmentEntity.TimeEntity;
import com.jalneza.chineseapp.entity.apponintmentEntity.TimeZoneEntity;
import com.jalneza.chineseapp.entity.apponintmentEntity.TimeZoneListEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.jalneza.chineseapp.utils.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Lifecycle hooks from BaseActivity set up the views, the status bar and the data. The state
 * branches show one of layout1 to layout6 and hide the rest, while tv_hint2 only swaps layout1 and
 * layout2.
 */
public class AppointmentActivity extends BaseActivity {


    /**
     * layout1 没有预约
     * layout2 开始预约
     * layout3 修改预约
     */

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_surname)
    EditText et_surname;
    @BindView(R.id.et_ask)
    EditText et_ask;

    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    /**
     * Disabled in initView and whenever a day is tapped, and enabled by a tap on a time slot, so
     * the next step normally has a chosen slot in time and timeEntity.
     */
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Receives the text of tv_time_re1 when the form panel opens.
     */
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    /**
     * Shows the chosen hour joined to the selected day label, in an order that depends on the
     * language.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_hint2)
    TextView tv_hint2;
    @BindView(R.id.tv_rebook)
    TextView tv_rebook;
    @BindView(R.id.tv_enter5)
    TextView tv_enter5;
    @BindView(R.id.tv_cancel5)
    TextView tv_cancel5;


    /**
     * Visible on the form panel only when the state response lists at least one booking.
     */
    @BindView(R.id.cardview2)
    CardView cardview2;

    //layout1
    @BindView(R.id.layout1)
    View layout1;
    @BindView(R.id.rv_week)
    RecyclerView rv_week;
    @BindView(R.id.tv_timezone)
    TextView tv_timezone;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    /**
     * Replaces rv_time when the server returns no free slots for the chosen day.
     */
    @BindView(R.id.ll_no_appointment)
    LinearLayout ll_no_appointment;//今天没有可预约时间
    //layout2
    @BindView(R.id.layout2)
    View layout2;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    //layout3
    @BindView(R.id.layout3)
    View layout3;
    @BindView(R.id.iv_re1)
    ImageView iv_re1;
    @BindView(R.id.tv_time_re1)
    TextView tv_time_re1;
    @BindView(R.id.tv_name_re1)
    TextView tv_name_re1;
    @BindView(R.id.tv_surname_re1)
    TextView tv_surname_re1;
    @BindView(R.id.tv_ask_re1)
    TextView tv_ask_re1;
    //layout4
    @BindView(R.id.layout4)
    View layout4;
    @BindView(R.id.tv_time4)
    TextView tv_time4;
    //layout5
    @BindView(R.id.layout5)
    View layout5;
    @BindView(R.id.iv_5)
    ImageView iv_5;
    @BindView(R.id.tv_time5)
    TextView tv_time5;
    @BindView(R.id.tv_name5)
    TextView tv_name5;
    @BindView(R.id.tv_surname5)
    TextView tv_surname5;
    @BindView(R.id.tv_ask5)
    TextView tv_ask5;
    /**
     * Holds the enter and cancel buttons of layout5. They are hidden when the booking status is
     * "1".
     */
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.tv_hint5)
    TextView tv_hint5;

    //layout6
    @BindView(R.id.layout6)
    View layout6;
    @BindView(R.id.tv_time6)
    TextView tv_time6;

    /**
     * Taken from ChineseAppLication.ChineseRequest() in initData. Every request method adds to it,
     * so none of them may run before initData.
     */
    private RequestQueue requestQueue;
    /**
     * Built once in getTimeZoneList. showTimeZoneWindow expects it to exist already.
     */
    private PopupWindow popupWindow;
    private View view;
    /**
     * The list inside the popup. Its item click listener is set again each time the popup is
     * shown.
     */
    private ListView lv_time;
    private DateListEntity dateListEntity;
    /**
     * The slot the user tapped. Its time and userName go into the booking request, and only the
     * slot click handler assigns it.
     */
    private TimeEntity timeEntity;
    /**
     * Parsed from the local JSON before any server reply can arrive. Entry 0 is the zone used for
     * display shifts and for the cancel check.
     */
    private TimeZoneListEntity timeZoneListEntity;//时区列表
    /**
     * Reset to entry 0 of the zone list by each state response. Picking a zone in the popup
     * changes timeZoneName but not this field.
     */
    private TimeZoneEntity timeZoneEntity;//时区
    /**
     * Built from the server's year, month and day with the month unpadded, so month 3 appears as
     * "-3-". It is reused when the booking state is reloaded after a booking.
     */
    String startDate;//开始时间
    /**
     * One calendar month after startDate, in the same unpadded form.
     */
    String endDate;//结束时间
    /**
     * Full time string of the tapped slot. Its first five characters are what the next step shows.
     */
    private String time;//选择的时间
    private DisplayMetrics dm;
    /**
     * Set only by a pick in the timezone popup and sent as studentTimeZone. It stays null until
     * the user picks a zone.
     */
    private String timeZoneName;//时区名字
    /**
     * The selected day as year-month-day. setWeek and the day click handler set it, and the
     * booking request sends it.
     */
    private String createTime;//创建时间
    private LoadingDialog loadingDialog;
    /**
     * The latest booking state response. The next and cancel buttons read its lists.
     */
    private AppointmentInfoDataEntity appointmentInfoDataEntity;
    /**
     * The student's booking record chosen from the state response or from a booking reply. Join
     * and cancel take their ids from it.
     */
    private AppointmentOneEntity appointmentOneEntity;
    private AppointmentDateAdapter appointmentDateAdapter;
    private AppointmentTimeAdapter appointmentTimeAdapter;


    /**
     * Rebuilt in place by setWeek with seven entries. The date adapter is given this same list.
     */
    private List<DateEntity> dateEntityList = new ArrayList<>();//7天日期数据
    /**
     * Filled by getAppointmentTime. The slot click handler indexes it by the position the adapter
     * reports.
     */
    private List<TimeEntity> timeEntities = new ArrayList<>();
    /**
     * Index into the manager Vo list of the booking whose hour feeds the cancel check. It is 0 for
     * a single booking, and in the multi-booking loop it is the index of the entry with status
     * "4".
     */
    private int poi = 0;
    /**
     * Holds either the Chinese label of the selected day (from setWeek or a day click) or the
     * formatted booked time (from a state response), whichever was written last.
     */
    private String cAppointmentTime;//预约的时间
    /**
     * English counterpart of cAppointmentTime, written at the same points.
     */
    private String eAppointmentTime;//预约的英文时间
    private AppointmentCancelDialog appointmentCancelDialog;
    private AppointmentNoCancelDialog appointmentNoCancelDialog;
    private AppointmentComplateDialog appointmentComplateDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment;
    }

    /**
     * Draws a white status bar behind status_bar_view with dark icons and text.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)
                .init();
    }

    /**
     * dm must be filled here because getTimeZoneList sizes the popup from dm.widthPixels.
     */
    @Override
    protected void initView() {
        super.initView();

        // The next step stays locked until a slot is tapped.
        tv_next.setEnabled(false);

        tv_title1.setText(R.string.appointment_tv23);

        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // One non-cancellable loading dialog is created for the screen and reused by every request
        // that shows progress.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

    }

    /**
     * getTimeZoneList runs synchronously before the first request is queued, so timeZoneListEntity
     * is ready before getAppointmentInfoData reads its entry 0 in a response callback.
     */
    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();

        //获取时区数据
        getTimeZoneList("timezone.json");

        //查询日期开始和结束时间
        selectDateTime(SharedPreferencesUtils.getU_Token());

    }

    /**
     * One handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.iv_title1_back, R.id.tv_next, R.id.tv_submit, R.id.tv_timezone, R.id.tv_hint2, R.id.tv_rebook, R.id.tv_enter5, R.id.tv_cancel5})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_title1_back://标题返回按钮
                finish();
                break;
            case R.id.tv_timezone://选择时区
                showTimeZoneWindow(view);
                break;
            // Returns to the day and slot picker from any panel.
            case R.id.tv_rebook://重新预约
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                break;
            // Opens the form panel and pre-fills the passport names stored in
            // SharedPreferencesUtils.
            case R.id.tv_next://下一步
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                et_name.setText(SharedPreferencesUtils.getU_PassportFirstName());
                et_surname.setText(SharedPreferencesUtils.getU_PassportLastName());
                // The booking card is shown only when the last state response listed bookings.
                if (appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList() != null && appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().size() != 0) {
                    cardview2.setVisibility(View.VISIBLE);
                } else {
                    cardview2.setVisibility(View.GONE);
                }

                // Carries the booked time text of layout3 over to the form.
                tv_time2.setText(tv_time_re1.getText().toString());
                // English puts the hour first, giving "10:30" + eAppointmentTime. Chinese puts it
                // last, giving cAppointmentTime + "10:30". No separator is added in either case.
                if (SharedPreferencesUtils.getU_Language().equals("en")) {
                    tv_time.setText(time.substring(0, 5) + eAppointmentTime);
                } else {
                    tv_time.setText(cAppointmentTime + time.substring(0, 5));
                }

                break;
            // An empty first name shows appointment_tv24 and an empty surname shows
            // appointment_tv25. Only when both are filled is the booking sent.
            case R.id.tv_submit://确定预约
                if (et_name.getText().toString().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.appointment_tv24), Toast.LENGTH_SHORT).show();
                } else if (et_surname.getText().toString().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.appointment_tv25), Toast.LENGTH_SHORT).show();
                } else if (!et_name.getText().toString().equals("") && !et_surname.getText().toString().equals("")) {
                    // Sends the first five characters of the slot time, the selected day, the
                    // note, the zone picked in the popup, both names and the slot's userName.
                    submitUserAppointment(timeEntity.getTime().substring(0, 5), createTime, et_ask.getText().toString(), timeZoneName, et_name.getText().toString(), et_surname.getText().toString(), timeEntity.getUserName(), SharedPreferencesUtils.getU_Token());
                }
                break;
            // Goes back to the picker but keeps what was typed into the form.
            case R.id.tv_hint2://修改预约
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                break;
            case R.id.tv_enter5://确定进入教室
                // Joins with the record held in appointmentOneEntity, which the last state or
                // booking response set.
                joinLive(appointmentOneEntity.getAppointmentStudentId(), SharedPreferencesUtils.getU_Token());
                break;
            case R.id.tv_cancel5://取消预约
                // Cancelling is offered only when Util.estimateBorS accepts the booked moment
                // against the present time of timeZoneEntity's zone, with a 1800-second (30
                // minute) margin and that zone's offset turned into seconds (for example 8 × 3600
                // = 28800). The date comes from entry 0 and the hour from entry poi. poi is the index of the active booking.
                if (Util.estimateBorS(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(poi).getHtime(), Util.getTimeZoneTime(timeZoneEntity.getTimezone()), 1800, new Double(timeZoneEntity.getOffset() * 3600).intValue())) {
                    showCancelAppointmentDialog();
                } else {
                    showAppointmentNoCancelDialog();
                }

                break;
        }
    }


    //查询后台的日期时间
    public void selectDateTime(String u_token) {

        // Posts with no body. On code 200 it derives startDate and endDate and starts the booking
        // state query. Any other code, or a network error, shows login_tv4 and stops the chain, so
        // no day strip is built.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.SelectTimeURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dateListEntity = new Gson().fromJson(jsonObject.toString(), DateListEntity.class);
                        if (dateListEntity.getCode() == 200) {
                            // The month is an int and the year and day are strings, all joined
                            // with "-" as they come.
                            startDate = dateListEntity.getData().getYear() + "-" + dateListEntity.getData().getMonth() + "-" + dateListEntity.getData().getDay();
                            //获取预约信息
                            Calendar calendar = Calendar.getInstance();
                            // Calendar months start at 0, so 1 is taken off the server month. Year
                            // and day are parsed from strings and throw NumberFormatException if
                            // they are not numeric.
                            calendar.set(Integer.parseInt(dateListEntity.getData().getYear()), dateListEntity.getData().getMonth() - 1, Integer.parseInt(dateListEntity.getData().getDay()));
                            // Calendar.add keeps the day valid, so day 31 moving into a 30-day
                            // month becomes day 30.
                            calendar.add(Calendar.MONTH, 1);
                            // Adds 1 to turn the zero-based month back into the 1-based form used
                            // by startDate.
                            endDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                            getAppointmentInfoData(startDate, endDate, SharedPreferencesUtils.getU_Token());

                        } else {
                            Toast.makeText(AppointmentActivity.this, getResources().getString(R.string.login_tv4), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(AppointmentActivity.this, getResources().getString(R.string.login_tv4), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                // The raw token is sent under the header name "Authentication", the same as in
                // every other request here.
                header.put("Authentication", u_token);
                return header;
            }
        };
        request.setTag("SelectDataTime");
        requestQueue.add(request);
    }

    //查询预约信息
    public void getAppointmentInfoData(String createTimeStart, String createTimeEnd, String u_token) {
        // Asks for bookings between the two dates. The response decides the visible panel, shifts
        // the listed hours and rebuilds the day strip.
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("createTimeStart", createTimeStart);
        jsonParams.put("createTimeEnd", createTimeEnd);
        JSONObject jsonObject = new JSONObject(jsonParams);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.AppointmentState, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Stored in a field because later button taps read this response again.
                        appointmentInfoDataEntity = new Gson().fromJson(jsonObject.toString(), AppointmentInfoDataEntity.class);
                        if (appointmentInfoDataEntity.getCode() == 200) {
                            // A non-empty Vo list means the student has at least one booking. An
                            // empty or missing list leads to the picker.
                            if (appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList() != null && appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().size() != 0) {
                                //有预约
                                if (appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList() != null) {
                                    // With a single booking, status "4" shows layout5 with its
                                    // buttons, "1" shows layout5 without buttons plus the finished
                                    // dialog, "3" shows layout3, and "2" shows layout1 again.
                                    if (appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().size() == 1) {
                                        // A student list with no entries would throw here. A
                                        // status other than "1" to "4" leaves every panel as it
                                        // was.
                                        poi = 0;
                                        appointmentOneEntity = appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getAppointmentStudentInfoVoList().get(0);
                                        // Status "4" shows layout5 with the enter and cancel
                                        // buttons and fills in the booked time, the names and the
                                        // note.
                                        if (appointmentOneEntity.getStatus().equals("4")) {
                                            layout1.setVisibility(View.GONE);
                                            layout2.setVisibility(View.GONE);
                                            layout3.setVisibility(View.GONE);
                                            layout4.setVisibility(View.GONE);
                                            layout5.setVisibility(View.VISIBLE);
                                            layout6.setVisibility(View.GONE);
                                            // The cancel check later reads this zone's name and
                                            // offset.
                                            timeZoneEntity = timeZoneListEntity.getTimezones().get(0);
                                            if (SharedPreferencesUtils.getU_Language().equals("en")) {
                                                // The date of entry 0 and the hour are joined and
                                                // turned into a number by stampToDate5, then back
                                                // into English text by stampToDate6. The label is
                                                // the first 6 characters, the weekday from getWeek1,
                                                // a space, and the rest.
                                                eAppointmentTime = Util.stampToDate6(Util.stampToDate5(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getHtime()));
                                                tv_time5.setText(eAppointmentTime.substring(0, 6) + Util.getWeek1(eAppointmentTime.substring(0, 6)) + " " + eAppointmentTime.substring(6, eAppointmentTime.length()));
                                                iv_5.setImageResource(R.drawable.appointment_img9);

                                            } else {
                                                cAppointmentTime = Util.stampToDate4(Util.stampToDate5(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getHtime()));
                                                // The Chinese text from stampToDate4 is split at
                                                // character 11, with the getWeek2 weekday inserted
                                                // between the two parts.
                                                tv_time5.setText(cAppointmentTime.substring(0, 11) + Util.getWeek2(cAppointmentTime.substring(0, 11)) + " " + cAppointmentTime.substring(11, cAppointmentTime.length()));
                                                iv_5.setImageResource(R.drawable.appointment_img3);

                                            }
                                            tv_name5.setText(appointmentOneEntity.getPassportFirstName());
                                            tv_surname5.setText(appointmentOneEntity.getPassportLastName());
                                            tv_ask5.setText(appointmentOneEntity.getStudentMessage());

                                        } else if (appointmentOneEntity.getStatus().equals("1")) {//课程完成
                                            layout1.setVisibility(View.GONE);
                                            layout2.setVisibility(View.GONE);
                                            layout3.setVisibility(View.GONE);
                                            layout4.setVisibility(View.GONE);
                                            layout5.setVisibility(View.VISIBLE);
                                            layout6.setVisibility(View.GONE);
                                            timeZoneEntity = timeZoneListEntity.getTimezones().get(0);
                                            if (SharedPreferencesUtils.getU_Language().equals("en")) {
                                                eAppointmentTime = Util.stampToDate6(Util.stampToDate5(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getHtime()));
                                                tv_time5.setText(eAppointmentTime.substring(0, 6) + Util.getWeek1(eAppointmentTime.substring(0, 6)) + " " + eAppointmentTime.substring(6, eAppointmentTime.length()));
                                                iv_5.setImageResource(R.drawable.appointment_img9);

                                            } else {
                                                cAppointmentTime = Util.stampToDate4(Util.stampToDate5(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getHtime()));
                                                tv_time5.setText(cAppointmentTime.substring(0, 11) + Util.getWeek2(cAppointmentTime.substring(0, 11)) + " " + cAppointmentTime.substring(11, cAppointmentTime.length()));
                                                iv_5.setImageResource(R.drawable.appointment_img3);
                                            }

                                            tv_name5.setText(appointmentOneEntity.getPassportFirstName());
                                            tv_surname5.setText(appointmentOneEntity.getPassportLastName());
                                            tv_ask5.setText(appointmentOneEntity.getStudentMessage());
                                            ll_btn.setVisibility(View.GONE);
                                            tv_hint5.setText(getResources().getString(R.string.appointment_tv29));

                                            showAppointmentComplateDialog();

                                        } else if (appointmentOneEntity.getStatus().equals("2")) {//取消
                                            layout1.setVisibility(View.VISIBLE);
                                            layout2.setVisibility(View.GONE);
                                            layout3.setVisibility(View.GONE);
                                            layout4.setVisibility(View.GONE);
                                            layout5.setVisibility(View.GONE);
                                            layout6.setVisibility(View.GONE);
                                        } else if (appointmentOneEntity.getStatus().equals("3")) {//修改
                                            layout1.setVisibility(View.GONE);
                                            layout2.setVisibility(View.GONE);
                                            layout3.setVisibility(View.VISIBLE);
                                            layout4.setVisibility(View.GONE);
                                            layout5.setVisibility(View.GONE);
                                            layout6.setVisibility(View.GONE);
                                            timeZoneEntity = timeZoneListEntity.getTimezones().get(0);
                                            if (SharedPreferencesUtils.getU_Language().equals("en")) {
                                                eAppointmentTime = Util.stampToDate6(Util.stampToDate5(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getHtime()));
                                                tv_time_re1.setText(eAppointmentTime.substring(0, 6) + Util.getWeek1(eAppointmentTime.substring(0, 6)) + " " + eAppointmentTime.substring(6, eAppointmentTime.length()));
                                                iv_re1.setImageResource(R.drawable.appointment_img9);//英文

                                            } else {
                                                cAppointmentTime = Util.stampToDate4(Util.stampToDate5(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getHtime()));
                                                tv_time_re1.setText(cAppointmentTime.substring(0, 11) + Util.getWeek2(cAppointmentTime.substring(0, 11)) + " " + cAppointmentTime.substring(11, cAppointmentTime.length()));
                                                iv_re1.setImageResource(R.drawable.appointment_img3);//中文

                                            }

                                            tv_name_re1.setText(appointmentOneEntity.getPassportFirstName());
                                            tv_surname_re1.setText(appointmentOneEntity.getPassportLastName());
                                            tv_ask_re1.setText(appointmentOneEntity.getStudentMessage());
                                        }
                                    } else if (appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().size() >= 2) {
                                        for (int i = 0; i < appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().size(); i++) {
                                            appointmentOneEntity = appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(i).getAppointmentStudentInfoVoList().get(0);
                                            // Only the first student record of each entry is
                                            // checked.
                                            if (appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(i).getAppointmentStudentInfoVoList().get(0).getStatus().equals("4")) {
                                                poi = i;
                                                layout1.setVisibility(View.GONE);
                                                layout2.setVisibility(View.GONE);
                                                layout3.setVisibility(View.GONE);
                                                layout4.setVisibility(View.GONE);
                                                layout5.setVisibility(View.VISIBLE);
                                                layout6.setVisibility(View.GONE);
                                                timeZoneEntity = timeZoneListEntity.getTimezones().get(0);
                                                if (SharedPreferencesUtils.getU_Language().equals("en")) {
                                                    // The date always comes from entry 0 and the hour
                                                    // from entry i.
                                                    eAppointmentTime = Util.stampToDate6(Util.stampToDate5(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(i).getHtime()));
                                                    tv_time5.setText(eAppointmentTime.substring(0, 6) + Util.getWeek1(eAppointmentTime.substring(0, 6)) + " " + eAppointmentTime.substring(6, eAppointmentTime.length()));
                                                    iv_5.setImageResource(R.drawable.appointment_img9);//英文

                                                } else {
                                                    cAppointmentTime = Util.stampToDate4(Util.stampToDate5(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(i).getHtime()));
                                                    tv_time5.setText(cAppointmentTime.substring(0, 11) + Util.getWeek2(cAppointmentTime.substring(0, 11)) + " " + cAppointmentTime.substring(11, cAppointmentTime.length()));
                                                    iv_5.setImageResource(R.drawable.appointment_img3);//中文

                                                }


                                                tv_name5.setText(appointmentOneEntity.getPassportFirstName());
                                                tv_surname5.setText(appointmentOneEntity.getPassportLastName());
                                                tv_ask5.setText(appointmentOneEntity.getStudentMessage());

                                                break;

                                            } else if (appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(i).getAppointmentStudentInfoVoList().get(0).getStatus().equals("3")) {
                                                layout1.setVisibility(View.GONE);
                                                layout2.setVisibility(View.GONE);
                                                layout3.setVisibility(View.GONE);
                                                layout4.setVisibility(View.GONE);
                                                layout5.setVisibility(View.GONE);
                                                layout6.setVisibility(View.VISIBLE);
                                                // layout6 needs the zone as well, so entry 0 is
                                                // selected here too.
                                                timeZoneEntity = timeZoneListEntity.getTimezones().get(0);
                                                if (SharedPreferencesUtils.getU_Language().equals("en")) {
                                                    eAppointmentTime = Util.stampToDate6(Util.stampToDate5(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(i).getHtime()));
                                                    // Entries 0 and 1 write the same label. For i of 2
                                                    // or more this branch leaves tv_time6 unchanged.
                                                    if (i == 0) {
                                                        tv_time6.setText(eAppointmentTime.substring(0, 6) + Util.getWeek1(eAppointmentTime.substring(0, 6)) + " " + eAppointmentTime.substring(6, eAppointmentTime.length()));
                                                    } else if (i == 1) {
                                                        tv_time6.setText(eAppointmentTime.substring(0, 6) + Util.getWeek1(eAppointmentTime.substring(0, 6)) + " " + eAppointmentTime.substring(6, eAppointmentTime.length()));
                                                    }

                                                } else {
                                                    cAppointmentTime = Util.stampToDate4(Util.stampToDate5(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(i).getHtime()));
                                                    if (i == 0) {
                                                        tv_time6.setText(cAppointmentTime.substring(0, 11) + Util.getWeek2(cAppointmentTime.substring(0, 11)) + " " + cAppointmentTime.substring(11, cAppointmentTime.length()));
                                                    } else if (i == 1) {
                                                        tv_time6.setText(cAppointmentTime.substring(0, 11) + Util.getWeek2(cAppointmentTime.substring(0, 11)) + " " + cAppointmentTime.substring(11, cAppointmentTime.length()));
                                                    }

                                                }
                                            }


                                        }
                                    }

                                }


                            } else {
                                //没有预约
                                layout1.setVisibility(View.VISIBLE);
                                // No bookings, so only the picker panel stays visible.
                                layout2.setVisibility(View.GONE);
                                layout3.setVisibility(View.GONE);
                                layout4.setVisibility(View.GONE);
                                layout5.setVisibility(View.GONE);
                                layout6.setVisibility(View.GONE);
                                appointmentInfoDataEntity.getData().getAppointmentManagerInfoList();
                            }

                        } else {
                            Toast.makeText(AppointmentActivity.this, appointmentInfoDataEntity.getMsg(), Toast.LENGTH_LONG).show();
                        }
                        // This runs even when the code is not 200, so the week strip is always
                        // rebuilt. The zone shift is skipped when getData() is null.
                        timeZoneEntity = timeZoneListEntity.getTimezones().get(0);
                        if (appointmentInfoDataEntity.getData() != null) {
                            // Replaces each manager info entry's changeData with its time shifted
                            // into the zone of timeZoneEntity.
                            dataTimeChange(appointmentInfoDataEntity.getData(), timeZoneEntity);
                        }
                        //设置一周的日期视图
                        setWeek(createTimeStart);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network error only the Volley message is shown. Neither the panels nor the
                // day strip are touched.
                Toast.makeText(AppointmentActivity.this, volleyError.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                header.put("Authentication", u_token);
                return header;
            }
        };
        // The tag is shared with selectDateTime.
        request.setTag("SelectDataTime");
        requestQueue.add(request);
    }


    //根据时间 获取当前时区 每天可预约的时间
    public void getAppointmentTime(String createTime, String u_token) {
        // Shows the loading dialog. Both listeners dismiss it.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        if (appointmentTimeAdapter != null) {
            // The slot adapter is emptied before the new day's slots arrive.
            appointmentTimeAdapter.claer();
        }
        Map<String, String> jsonParams = new HashMap<String, String>();
        // The body is the day string in the unpadded year-month-day form built by setWeek.
        jsonParams.put("createTime", createTime);

        JSONObject jsonObject = new JSONObject(jsonParams);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.GetAppointmentTime, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loadingDialog.dismiss();
                        // The data is read as a list of strings, each one holding a slot time and
                        // a user name.
                        PublicResultStringListEntity emptyResultEntity = new Gson().fromJson(response.toString(), PublicResultStringListEntity.class);
                        if (emptyResultEntity.getData() != null && emptyResultEntity.getData().size() != 0) {
                            rv_time.setVisibility(View.VISIBLE);
                            ll_no_appointment.setVisibility(View.GONE);
                            for (int i = 0; i < emptyResultEntity.getData().size(); i++) {
                                // Each entry is split at commas, so "A,B" gives time A and
                                // userName B. An entry without a comma throws on split[1].
                                String[] split = emptyResultEntity.getData().get(i).toString().split(",");
                                // This local shadows the field of the same name. The field changes
                                // only when a slot is tapped.
                                TimeEntity timeEntity = new TimeEntity();
                                timeEntity.setTime(split[0]);
                                timeEntity.setUserName(split[1]);
                                // Every new slot starts unselected, so the user has to tap one
                                // again.
                                timeEntity.setTimeState(false);
                                timeEntities.add(timeEntity);
                            }
                            // The adapter and a two-column grid are created on the first load
                            // only. Later days reuse them through setDataList.
                            if (appointmentTimeAdapter == null) {
                                AppointmentTimeAdapter.ViewClickListener viewClickListener = new AppointmentTimeAdapter.ViewClickListener() {
                                    @Override
                                    public void onclick(View view, int position) {
                                        // Marks only the tapped slot as selected and copies its
                                        // time and entity into fields for the next and submit
                                        // steps.
                                        tv_next.setEnabled(true);
                                        for (int i = 0; i < timeEntities.size(); i++) {
                                            if (i == position) {
                                                timeEntities.get(i).setTimeState(true);
                                                time = timeEntities.get(i).getTime();
                                                timeEntity = timeEntities.get(i);
                                            } else {
                                                timeEntities.get(i).setTimeState(false);
                                            }
                                            appointmentTimeAdapter.notifyDataSetChanged();
                                        }
                                    }
                                };

                                appointmentTimeAdapter = new AppointmentTimeAdapter(AppointmentActivity.this, viewClickListener);
                                GridLayoutManager manager = new GridLayoutManager(AppointmentActivity.this, 2);
                                rv_time.setLayoutManager(manager);
                                rv_time.setAdapter(appointmentTimeAdapter);
                            }
                            // Hands the shared timeEntities list to the adapter on every
                            // successful load.
                            appointmentTimeAdapter.setDataList(timeEntities);

                        } else {
                            // No slots for this day, so the grid is swapped for the notice.
                            // tv_next is left as it is.
                            rv_time.setVisibility(View.GONE);
                            ll_no_appointment.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On failure the dialog is dismissed and the slot list stays as the claer call
                // left it.
                loadingDialog.dismiss();
            }
        }) {
            /**
             * 传递头文件token
             * @return
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> header = new HashMap<>();
                header.put("Authentication", u_token);
                return header;
            }
        };
        request.setTag("getAppointment_time");
        requestQueue.add(request);
    }


    //读取时区列表
    public void getTimeZoneList(String fileName) {

        //解析时区数据
        String json = Util.readJson(AppointmentActivity.this, fileName);
        // Parses the zone list and gives each entry a label: the zone name and offset in
        // full-width brackets, then a space and the name again.
        timeZoneListEntity = new Gson().fromJson(json, TimeZoneListEntity.class);
        for (int i = 0; i < timeZoneListEntity.getTimezones().size(); i++) {
            // A positive offset gets an explicit "+". Zero and negative offsets are appended as
            // they print, so a negative one carries its own minus sign.
            if (timeZoneListEntity.getTimezones().get(i).getOffset() > 0) {
                timeZoneListEntity.getTimezones().get(i).setTimezoneStr("（" + timeZoneListEntity.getTimezones().get(i).getTimezone() + "+" + timeZoneListEntity.getTimezones().get(i).getOffset() + "）" + " " + timeZoneListEntity.getTimezones().get(i).getTimezone());
            } else {
                timeZoneListEntity.getTimezones().get(i).setTimezoneStr("（" + timeZoneListEntity.getTimezones().get(i).getTimezone() + timeZoneListEntity.getTimezones().get(i).getOffset() + "）" + " " + timeZoneListEntity.getTimezones().get(i).getTimezone());
            }
        }


        // The popup is built only once. Its width is four sevenths of the screen minus 30 px, so a
        // 1080 px screen gives 1080 / 7 = 154 (integer division), times 4 = 616, minus 30 = 586
        // px. Its height is 800 px.
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent, so the popup's width and height come from the PopupWindow
            // constructor.
            view = inflater.inflate(R.layout.timezone_list, null);

            lv_time = view.findViewById(R.id.lv_time);
            // The adapter shows the same entries whose labels were just set.
            TimeZoneSpinnerAdapter adapter = new TimeZoneSpinnerAdapter(timeZoneListEntity.getTimezones(), AppointmentActivity.this);
            lv_time.setAdapter(adapter);

            // 创建一个PopuWidow对象
            popupWindow = new PopupWindow(view, dm.widthPixels / 7 * 4 - 30, 800);
            // 使其聚集
            popupWindow.setFocusable(true);
            // 设置允许在外点击消失
            popupWindow.setOutsideTouchable(true);

            // 设置背景，点击“返回Back”也能使其消失
            ColorDrawable dw = new ColorDrawable(0xFF000000);
            // An opaque black background is set on the popup window.
            popupWindow.setBackgroundDrawable(dw);
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        }


    }

    //显示时区
    public void showTimeZoneWindow(View view) {
        // popupWindow must already exist, which getTimeZoneList ensures. It drops down under the
        // tapped view with no offset.
        popupWindow.showAsDropDown(view, 0, 0);
        lv_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the zone name sent with a booking and the label change. timeZoneEntity
                // still points at entry 0.
                timeZoneName = timeZoneListEntity.getTimezones().get(position).getTimezone();
                tv_timezone.setText(timeZoneListEntity.getTimezones().get(position).getTimezoneStr());
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });

    }

    //根据时区设置显示修改时间
    private void dataTimeChange(AppointmentInfoListEntity info, TimeZoneEntity timeZoneEntity) {
        // Does nothing unless both the manager info list and the Vo list are present and the Vo
        // list is non-empty.
        if (info.getAppointmentManagerInfoList() != null && appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList() != null && appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().size() != 0) {
            for (int i = 0; i < info.getAppointmentManagerInfoList().size(); i++) {
                // The date part always comes from the first entry of the Vo list, even though the
                // hour comes from entry i of a different list. Nothing is shifted while the Vo
                // list is null or empty.
                info.getAppointmentManagerInfoList().get(i).setChangeData(appointmentInfoDataEntity.getData().getAppointmentManagerInfoVoList().get(0).getCreateTime() + " " + info.getAppointmentManagerInfoList().get(i).getHtime());
                // stampToDate5 turns the joined date and hour into a number of seconds, which the
                // arithmetic below shifts.
                long time = Util.stampToDate5(info.getAppointmentManagerInfoList().get(i).getChangeData());
                //先得到8小时时区，然后获取对应的秒
                long offset8 = time - 28800;
                // The zone offset in hours becomes seconds. An offset of -5 gives -18000, so the
                // total shift is 28800 + 18000 seconds (13 hours) earlier, while an offset of 8
                // gives no net change.
                long offsetChange = new Double(timeZoneEntity.getOffset() * 3600).longValue();
                long offsetChange_time = offset8 + offsetChange;
                // The shifted seconds are stored back as text produced by stampToDate4.
                info.getAppointmentManagerInfoList().get(i).setChangeData(Util.stampToDate4(offsetChange_time));
            }
        }
    }

    /**
     * Builds seven consecutive days from startDate. lq is one day earlier, so i = 1 gives exactly
     * l1 and i = 7 gives l1 + 6 × 86400.
     */
    public void setWeek(String startDate) {
        // Clears the same list object the adapter holds.
        dateEntityList.clear();
        String offsetTime = Util.getTimeZoneTime("Asia/Shanghai");
        long l1 = Util.stampToDate8(startDate);//日期的秒数
        Log.e("**--", offsetTime + "");
        long lq = l1 - 24 * 3600;
        for (int i = 1; i < 8; i++) {
            long l = 24 * 3600 * i + lq;
            String dateEn = Util.stampToDate4(l);
            DateEntity dateEntity = new DateEntity();
            // The stampToDate4 text is cut at fixed positions: year at 0–4, month at 5–7, day at
            // 8–10. The month is parsed to an int, so "03" becomes 3, while the day stays a string
            // such as "05".
            dateEntity.setYear(dateEn.substring(0, 4));
            dateEntity.setMonth(Integer.parseInt(dateEn.substring(5, 7)));
            dateEntity.setDay(dateEn.substring(8, 10));
            dateEntity.setDate(dateEn);
            dateEntity.setWeek(Util.getWeek1(dateEn));
            dateEntity.setcWeek(Util.getWeek2(dateEn));
            // The first day starts out selected, matching the slot load at the end of this method.
            if (i == 1) {
                dateEntity.setViewState(true);
            }
            dateEntityList.add(dateEntity);
        }
        // The date adapter and the horizontal layout manager are created on the first call only.
        // Later calls just replace the data.
        if (appointmentDateAdapter == null) {

            AppointmentDateAdapter.ViewClickListener clickListener = new AppointmentDateAdapter.ViewClickListener() {
                @Override
                public void onclick(View view, int position) {
                    // A new day clears any earlier slot choice by locking the next step again.
                    tv_next.setEnabled(false);
                    for (int i = 0; i < dateEntityList.size(); i++) {
                        if (i == position) {
                            dateEntityList.get(i).setViewState(true);
                            cAppointmentTime = "";
                            eAppointmentTime = "";
                            // Day labels look like "Y-M-D cWeek" in Chinese and "week M/D/Y" in
                            // English. Both are the base that tv_next later joins to the hour.
                            cAppointmentTime = dateEntityList.get(i).getYear() + "-" + dateEntityList.get(i).getMonth() + "-" + dateEntityList.get(i).getDay() + " " + dateEntityList.get(i).getcWeek();
                            eAppointmentTime = dateEntityList.get(i).getWeek() + " " + dateEntityList.get(i).getMonth() + "/" + dateEntityList.get(i).getDay() + "/" + dateEntityList.get(i).getYear();

                        } else {
                            dateEntityList.get(i).setViewState(false);
                        }
                        appointmentDateAdapter.notifyDataSetChanged();
                    }
                    // The day the booking will be sent with.
                    createTime = dateEntityList.get(position).getYear() + "-" + dateEntityList.get(position).getMonth() + "-" + dateEntityList.get(position).getDay();
                    getAppointmentTime(dateEntityList.get(position).getYear() + "-" + dateEntityList.get(position).getMonth() + "-" + dateEntityList.get(position).getDay(), SharedPreferencesUtils.getU_Token());

                }
            };
            appointmentDateAdapter = new AppointmentDateAdapter(AppointmentActivity.this, clickListener);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//创建布局管理
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_week.setLayoutManager(linearLayoutManager);
            rv_week.setAdapter(appointmentDateAdapter);
        }
        // Day 0 is selected and its labels are set on each call, so every call to setWeek reloads
        // day 0's slots, whatever day was picked before.
        appointmentDateAdapter.setDataList(dateEntityList);
        cAppointmentTime = dateEntityList.get(0).getYear() + "-" + dateEntityList.get(0).getMonth() + "-" + dateEntityList.get(0).getDay() + " " + dateEntityList.get(0).getcWeek();
        eAppointmentTime = dateEntityList.get(0).getWeek() + " " + dateEntityList.get(0).getMonth() + "/" + dateEntityList.get(0).getDay() + "/" + dateEntityList.get(0).getYear();
        createTime = dateEntityList.get(0).getYear() + "-" + dateEntityList.get(0).getMonth() + "-" + dateEntityList.get(0).getDay();
        getAppointmentTime(dateEntityList.get(0).getYear() + "-" + dateEntityList.get(0).getMonth() + "-" + dateEntityList.get(0).getDay(), SharedPreferencesUtils.getU_Token());
    }

    //普通预约
    public void submitUserAppointment(String time, String createTime, String message, String studentTimeZone, String name, String s_name, String uid, String u_token) {
        // Shows the loading dialog, which the add-live-class reply dismisses, or this method's own
        // failure branches do.
        loadingDialog.show();
        Map<String, String> jsonParams = new HashMap<String, String>();
        // The hour goes in htime, the day in createTime and the slot's userName in userName.
        jsonParams.put("htime", time);//时间
        jsonParams.put("createTime", createTime);//日期
        jsonParams.put("studentMessage", message);//备注
        jsonParams.put("studentTimeZone", studentTimeZone);//时区
        jsonParams.put("passportFirstName", name);//名字
        jsonParams.put("passportLastName", s_name);//姓
        jsonParams.put("userName", uid);//教师id

        JSONObject jsonObject = new JSONObject(jsonParams);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.AddAppointment, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        AppointmentDataEntity appointmentDataEntity = new Gson().fromJson(jsonObject.toString(), AppointmentDataEntity.class);
                        // On success both labels are cleared and the first returned student record
                        // with status "4" becomes the active booking. Its student and manager ids
                        // are passed on to the second step.
                        if (appointmentDataEntity.getCode() == 200) {
                            //添加直播
                            cAppointmentTime = "";
                            eAppointmentTime = "";
                            for (int i = 0; i < appointmentDataEntity.getData().getAppointmentStudentInfoVoList().size(); i++) {
                                if (appointmentDataEntity.getData().getAppointmentStudentInfoVoList().get(i).getStatus().equals("4")) {
                                    appointmentOneEntity = appointmentDataEntity.getData().getAppointmentStudentInfoVoList().get(i);
                                    addAppointmentClassIn(appointmentDataEntity.getData().getAppointmentStudentInfoVoList().get(i).getAppointmentStudentId(), appointmentDataEntity.getData().getAppointmentStudentInfoVoList().get(i).getAppointmentManagerId(), SharedPreferencesUtils.getU_Token());
                                    break;
                                }
                            }

                        } else {
                            loadingDialog.dismiss();
                            Toast.makeText(AppointmentActivity.this, appointmentDataEntity.getMsg(), Toast.LENGTH_LONG).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingDialog.dismiss();
                Toast.makeText(AppointmentActivity.this, volleyError.getMessage(), Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                header.put("Authentication", u_token);
                return header;
            }
        };
        // A 60-second timeout with no retries, so a timeout goes straight to the error listener
        // instead of sending the booking again.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 60000));
        request.setTag("addAppointment");
        requestQueue.add(request);

    }

    //添加直播课
    public void addAppointmentClassIn(String appointmentStudentId, String appointmentManagerId, String u_token) {
        // Second booking step. On code 200 it reloads the booking state for the stored startDate
        // and endDate. Any other code, or a network error, rolls back the first step through
        // cancelAppointment.
        Map<String, String> jsonParams = new HashMap<String, String>();
        Log.e("appointment", appointmentManagerId + "==" + appointmentStudentId);

        jsonParams.put("appointmentStudentId", appointmentStudentId);//预约id
        jsonParams.put("appointmentManagerId", appointmentManagerId);//教师预约id

        JSONObject jsonObject = new JSONObject(jsonParams);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.AddAppointmentClassInURL, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        loadingDialog.dismiss();
                        Log.e("appointment", jsonObject + "");
                        PublicResultEntity publicResultEntity = new Gson().fromJson(jsonObject.toString(), PublicResultEntity.class);

                        // Showing the server message and then reloading makes the new booking
                        // panel appear.
                        if (publicResultEntity.getCode() == 200) {
                            Toast.makeText(AppointmentActivity.this, publicResultEntity.getMsg(), Toast.LENGTH_SHORT).show();
                            //预约成功 获取预约信息
                            getAppointmentInfoData(startDate, endDate, SharedPreferencesUtils.getU_Token());
                        } else {
                            Toast.makeText(AppointmentActivity.this, publicResultEntity.getMsg(), Toast.LENGTH_SHORT).show();
                            // The rollback uses the student id passed in, which is the one the
                            // booking reply returned.
                            cancelAppointment(appointmentStudentId, SharedPreferencesUtils.getU_Token());

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingDialog.dismiss();
                cancelAppointment(appointmentStudentId, SharedPreferencesUtils.getU_Token());

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                header.put("Authentication", u_token);
                return header;
            }
        };
        request.setTag("add_appointment_classin");
        requestQueue.add(request);

    }

    //进入直播
    public void joinLive(String appointmentStudentId, String u_token) {
        // Asks the server for the class link and opens it with ACTION_VIEW. A non-200 reply or an
        // error only dismisses the dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("appointmentStudentId", appointmentStudentId);//预约id


        JSONObject jsonObject = new JSONObject(jsonParams);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.JoinLiveURL, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        loadingDialog.dismiss();

                        PublicResultEntity publicResultEntity = new Gson().fromJson(jsonObject.toString(), PublicResultEntity.class);

                        if (publicResultEntity.getCode() == 200) {
                            // The data field is turned into a string and parsed as a Uri.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(publicResultEntity.getData().toString()));
                            startActivity(intent);

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                header.put("Authentication", u_token);
                return header;
            }
        };
        // The tag is shared with addAppointmentClassIn, so one cancelAll stops both.
        request.setTag("add_appointment_classin");
        requestQueue.add(request);

    }

    //取消预约
    public void cancelAppointment(String appointmentStudentId, String u_token) {
        // First cancel step, keyed by the student id. On code 200 it removes the live class using
        // the ids from appointmentOneEntity rather than the parameter.
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("appointmentStudentId", appointmentStudentId);//id

        JSONObject jsonObject = new JSONObject(jsonParams);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.CancelAppointment, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        PublicResultEntity publicResultEntity = new Gson().fromJson(jsonObject.toString(), PublicResultEntity.class);

                        if (publicResultEntity.getCode() == 200) {
                            // In the rollback path appointmentOneEntity was set by the booking
                            // reply, so these ids match the record being undone.
                            cancelClassInAppointment(appointmentOneEntity.getAppointmentStudentId(), appointmentOneEntity.getAppointmentManagerId(), SharedPreferencesUtils.getU_Token());

                        } else {
                            Toast.makeText(AppointmentActivity.this, publicResultEntity.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(AppointmentActivity.this, volleyError.getMessage(), Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                header.put("Authentication", u_token);
                return header;
            }
        };
        request.setTag("cancel_appointment");
        requestQueue.add(request);
    }

    //删除直播课
    public void cancelClassInAppointment(String appointmentStudentId, String appointmentManagerId, String u_token) {
        // Second cancel step. On code 200 it restarts from selectDateTime, which reloads the
        // booking state and the day strip. Network errors are ignored without a message.
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("appointmentStudentId", appointmentStudentId);//id
        jsonParams.put("appointmentManagerId", appointmentManagerId);//id

        JSONObject jsonObject = new JSONObject(jsonParams);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLS.CancelClassInAppointment, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        PublicResultEntity publicResultEntity = new Gson().fromJson(jsonObject.toString(), PublicResultEntity.class);

                        if (publicResultEntity.getCode() == 200) {
                            selectDateTime(SharedPreferencesUtils.getU_Token());
                        } else {
                            Toast.makeText(AppointmentActivity.this, publicResultEntity.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                header.put("Authentication", u_token);
                return header;
            }
        };
        request.setTag("cancel_classin_appointment");
        requestQueue.add(request);
    }


    //设置屏幕背景透明
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the window's alpha, where 1 is opaque and 0 is fully transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    //销毁时取消requestQueue中的请求
    @Override
    protected void onDestroy() {
        // Cancelling by tag in Volley stops the listeners of pending requests from running after
        // the screen is gone.
        super.onDestroy();
        if (requestQueue != null) {
            // Every tag used here is cancelled. "SelectDataTime" covers both the date query and
            // the booking state query.
            requestQueue.cancelAll("addAppointment");
            requestQueue.cancelAll("SelectDataTime");
            requestQueue.cancelAll("cancel_appointment");
            requestQueue.cancelAll("getAppointment_time");
            requestQueue.cancelAll("add_appointment_classin");
            requestQueue.cancelAll("cancel_classin_appointment");

        }
    }

    //取消预约
    private void showCancelAppointmentDialog() {
        // Created on the first use and reused. It cannot be dismissed by Back or an outside tap,
        // so a button has to be tapped.
        if (appointmentCancelDialog == null) {
            appointmentCancelDialog = new AppointmentCancelDialog(this, new AppointmentCancelDialog.ButtonListener() {
                @Override
                public void onclick(View view) {
                    switch (view.getId()) {
                        case R.id.tv_yes:
                            // Starts the two-step cancel for the active booking and closes the
                            // dialog without waiting for the reply.
                            cancelAppointment(appointmentOneEntity.getAppointmentStudentId(), SharedPreferencesUtils.getU_Token());
                            appointmentCancelDialog.dismiss();
                            break;
                        case R.id.tv_no:
                            appointmentCancelDialog.dismiss();
                            break;
                    }
                }
            });
        }
        appointmentCancelDialog.setCanceledOnTouchOutside(false);
        appointmentCancelDialog.setCancelable(false);
        appointmentCancelDialog.show();
    }

    //不能取消预约
    public void showAppointmentNoCancelDialog() {
        // Shown when the cancel time check fails. Both of its buttons just dismiss it.
        if (appointmentNoCancelDialog == null) {
            appointmentNoCancelDialog = new AppointmentNoCancelDialog(this, new AppointmentNoCancelDialog.ButtonListener() {
                @Override
                public void onclick(View view) {
                    switch (view.getId()) {
                        case R.id.tv_enter:
                            appointmentNoCancelDialog.dismiss();
                            break;
                        case R.id.iv_close:
                            appointmentNoCancelDialog.dismiss();
                            break;
                    }
                }
            });
        }
        appointmentNoCancelDialog.setCanceledOnTouchOutside(false);
        appointmentNoCancelDialog.setCancelable(false);
        appointmentNoCancelDialog.show();
    }


    //课程完成
    private void showAppointmentComplateDialog() {
        // Opened for a finished course. Because it cannot be cancelled, iv_close is the only way
        // out.
        if (appointmentComplateDialog == null) {
            appointmentComplateDialog = new AppointmentComplateDialog(this, new AppointmentComplateDialog.ButtonListener() {
                @Override
                public void onclick(View view) {
                    switch (view.getId()) {
                        case R.id.iv_close:
                            appointmentComplateDialog.dismiss();
                            break;
                    }
                }
            });
        }
        appointmentComplateDialog.setCanceledOnTouchOutside(false);
        appointmentComplateDialog.setCancelable(false);
        appointmentComplateDialog.show();
    }


}
