/*
 * Runs one exam paper: it loads the paper from the server, shows its questions one at a time,
 * keeps the user's answers and submits them. The paper arrives as groups of questions. The pair
 * oneListPoi/twoListPoi points at a group and a question within it, while nowSize counts the
 * 1-based position across the whole paper. setQuestion shows the view for the current question's
 * type (1 single choice, 3 judgement, 16 short answer, 4 fill-in-the-blank) and restores its saved
 * answer from the question entity. The Next handler stores the answer on the question and in
 * answerListMaps at index nowSize-1 before moving, and on the last question it sends
 * answerListMaps through submitUserAnswer.
 */
package com.jalneza.chineseapp.activity.exam;

import android.text.Html;
import android.view.View;
import android.widget.EditText;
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
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.ExamAdapter.TypeOneAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.customView.AnswerRange;
import com.jalneza.chineseapp.customView.FillBlankView;
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.exam.ExamListFourEntity;
import com.jalneza.chineseapp.entity.exam.ExamListOneEntity;
import com.jalneza.chineseapp.entity.exam.ExamListThreeEntity;
import com.jalneza.chineseapp.entity.exam.TestPaperQuestionOptEntity;
import com.jalneza.chineseapp.entity.exam.TypeOneOptionsEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 考试答题页面（单选、判断、简答、填空）
 */
public class ExamOneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * tv_no and tv_yes are the judgement question's two answer buttons; setQuestion restyles them
     * and replaces their click listeners each time a judgement question is shown.
     */
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_yes)
    TextView tv_yes;

    //单选
    @BindView(R.id.tv_position3)
    TextView tv_position3;
    /**
     * Each question type has its own group of views: position label, "/total" label, hint, type
     * name and body. Suffix 3 is single choice, 4 judgement, 5 short answer and 6
     * fill-in-the-blank.
     */
    @BindView(R.id.tv_allNum3)
    TextView tv_allNum3;
    @BindView(R.id.tv_hint3)
    TextView tv_hint3;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.tv_wenti3)
    TextView tv_wenti3;
    @BindView(R.id.rv_options3)
    RecyclerView rv_options3;

    //判断
    @BindView(R.id.tv_position4)
    TextView tv_position4;
    @BindView(R.id.tv_allNum4)
    TextView tv_allNum4;
    @BindView(R.id.tv_hint4)
    TextView tv_hint4;
    @BindView(R.id.tv_type4)
    TextView tv_type4;
    @BindView(R.id.tv_wenti4)
    TextView tv_wenti4;

    //简答
    @BindView(R.id.tv_position5)
    TextView tv_position5;
    @BindView(R.id.tv_allNum5)
    TextView tv_allNum5;
    @BindView(R.id.tv_hint5)
    TextView tv_hint5;
    @BindView(R.id.tv_type5)
    TextView tv_type5;
    @BindView(R.id.tv_wenti5)
    TextView tv_wenti5;
    /**
     * The Next handler reads this box as the short answer, and setQuestion refills it from the
     * question's saved answer.
     */
    @BindView(R.id.et_daan5)
    EditText et_daan5;

    //填空
    @BindView(R.id.tv_position6)
    TextView tv_position6;
    @BindView(R.id.tv_allNum6)
    TextView tv_allNum6;
    @BindView(R.id.tv_hint6)
    TextView tv_hint6;
    @BindView(R.id.tv_type6)
    TextView tv_type6;
    /**
     * Receives the decoded body and the blank ranges from setQuestion. On Next its getAnswerList
     * gives the typed blanks in order.
     */
    @BindView(R.id.fbv_wenti6)
    FillBlankView fbv_wenti6;

    /**
     * Options parsed for the single-choice question on screen. They are parsed again each time
     * that question is shown, and showOptions builds the adapter rows from this list.
     */
    private List<TypeOneOptionsEntity> typeOneOptionsEntities;
    /**
     * Created on the first single-choice question and reused for all later ones, so its click
     * listener must read the cursor fields at click time.
     */
    private TypeOneAdapter typeOneAdapter;

    /**
     * The parsed paper. Each question's userAnswer on it is the in-memory answer store that
     * setQuestion reads back when a question is revisited.
     */
    private ExamListOneEntity examListOneEntity;

    /**
     * Shared queue from the application object. Both requests are tagged so onDestroy can cancel
     * them.
     */
    private RequestQueue requestQueue;

    /**
     * Its text switches between the submit string and the next string, and the Next handler
     * compares that text to decide whether to submit or advance.
     */
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_up)
    TextView tv_up;

    /**
     * Start/end character offsets of each blank in the current fill-in-the-blank body. It is
     * rebuilt for every such question.
     */
    List<AnswerRange> rangeList = new ArrayList<>();
    /**
     * One map per question passed with Next, holding "questionId" and "giveAnswer", at index
     * nowSize-1. This is the list that gets submitted.
     */
    List<Map<String, Object>> answerListMaps = new ArrayList<>();
    Map<String, Object> answerMap;
    /**
     * Number of question groups. It stays 0 until the paper loads, and Next does nothing while it
     * is 0.
     */
    private int oneListSize = 0;
    private int oneListPoi = 0;
    /**
     * Question count of the current group, refreshed by setQuestion; Next wraps to the next group
     * when twoListPoi reaches it.
     */
    private int twoListSize = 0;
    private int twoListPoi = 0;
    /**
     * 1-based ordinal of the question on screen; AllSize is the paper's totalNum from the server,
     * and the two are compared to choose the button label.
     */
    private int nowSize = 1;
    private int AllSize = 0;
    /**
     * Taken from the saved answer when a judgement question is shown, and replaced by a tap with
     * "正确" or "错误".
     */
    private String anduanOption;    //判断题option
    private String xuanzeOption;    //选择题option
    private String courseId;
    private String catalogId;
    private int xuanzePoi = 0;
    /**
     * The blanks joined with the "#&&&#" separator, as stored and submitted.
     */
    private String tiankongStr;     //填空题string
    private String tiankongContent;
    private List<String> tiankongAnswerList = new ArrayList<>();
    /**
     * Reused buffer, emptied before each join.
     */
    private StringBuffer tiankongSB = new StringBuffer();
    /**
     * Read from the launching intent and used for both loading and submitting.
     */
    private String testPaperId;

    /**
     * The four per-type containers; setQuestion makes the one for the current type visible and
     * hides the other three.
     */
    @BindView(R.id.view_danxuan)
    View view_danxuan;
    @BindView(R.id.view_jianda)
    View view_jianda;
    @BindView(R.id.view_panduan)
    View view_panduan;
    @BindView(R.id.view_tiankong)
    View view_tiankong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Status bar drawn white with dark icons, using the status_bar_view placeholder in the
        // layout.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        // getExamList adds its request to this queue, so the queue has to be set before that call.
        requestQueue = ChineseAppLication.ChineseRequest();
    }

    @Override
    protected void initData() {
        super.initData();
        // The paper id comes from the intent; "0" and "C" are sent unchanged as optType and
        // userType.
        testPaperId = getIntent().getStringExtra("testPaperId");
        getExamList(testPaperId, "0", "C", SharedPreferencesUtils.getU_Token());
    }

    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_up})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                // Before the paper has loaded, oneListSize is 0 and examListOneEntity has no
                // questions to read, so Next is ignored.
                if (oneListSize == 0) {
                    break;
                }
                // Next first stores the answer of the question on screen, branching on its type
                // code, and only then submits or moves on.
                if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionType() == 1) {
                    //单选
                    if (answerListMaps.size() >= nowSize && answerListMaps.get(nowSize - 1) != null) {
                        // An entry at nowSize-1 already exists when the user went back and is now
                        // moving forward again; its answer is then taken from userAnswer, which
                        // the option click handler keeps current.
                        answerListMaps.get(nowSize - 1).put("questionId", examListOneEntity.getData().getQuestionResModelList()
                                .get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionId());
                        answerListMaps.get(nowSize - 1).put("giveAnswer", examListOneEntity.getData().getQuestionResModelList()
                                .get(oneListPoi).getQuestionLst().get(twoListPoi).getUserAnswer());
                        examListOneEntity.getData().getQuestionResModelList()
                                .get(oneListPoi).getQuestionLst().get(twoListPoi).setUserAnswer(examListOneEntity.getData().getQuestionResModelList()
                                .get(oneListPoi).getQuestionLst().get(twoListPoi).getUserAnswer());
                    } else {
                        // This is the first time past this question, so a new entry is appended at
                        // index nowSize-1. The answer is the option last clicked on this question
                        // (empty if none was).
                        answerMap = new HashMap<>();
                        answerMap.put("questionId", examListOneEntity.getData().getQuestionResModelList()
                                .get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionId());
                        answerMap.put("giveAnswer", xuanzeOption);
                        answerListMaps.add(answerMap);
                        examListOneEntity.getData().getQuestionResModelList()
                                .get(oneListPoi).getQuestionLst().get(twoListPoi).setUserAnswer(xuanzeOption);
                    }
                } else {
                    // Judgement questions follow the same pattern, with anduanOption in place of
                    // xuanzeOption.
                    if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionType() == 3) {
                        //判断
                        if (answerListMaps.size() >= nowSize && answerListMaps.get(nowSize - 1) != null) {
                            // On a revisit, userAnswer holds the value the tv_yes/tv_no listener
                            // last wrote.
                            answerListMaps.get(nowSize - 1).put("questionId", examListOneEntity.getData().getQuestionResModelList()
                                    .get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionId());
                            answerListMaps.get(nowSize - 1).put("giveAnswer", examListOneEntity.getData().getQuestionResModelList()
                                    .get(oneListPoi).getQuestionLst().get(twoListPoi).getUserAnswer());
                            examListOneEntity.getData().getQuestionResModelList()
                                    .get(oneListPoi).getQuestionLst().get(twoListPoi).setUserAnswer(examListOneEntity.getData().getQuestionResModelList()
                                    .get(oneListPoi).getQuestionLst().get(twoListPoi).getUserAnswer());
                        } else {
                            // First visit: anduanOption was set from the saved answer by
                            // setQuestion, so without a tap the saved value is stored.
                            answerMap = new HashMap<>();
                            answerMap.put("questionId", examListOneEntity.getData().getQuestionResModelList()
                                    .get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionId());
                            answerMap.put("giveAnswer", anduanOption);
                            answerListMaps.add(answerMap);
                            examListOneEntity.getData().getQuestionResModelList()
                                    .get(oneListPoi).getQuestionLst().get(twoListPoi).setUserAnswer(anduanOption);
                        }
                    } else {
                        // Short answers come straight from et_daan5, both for a new entry and for
                        // an existing one.
                        if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionType() == 16) {
                            //简答
                            if (answerListMaps.size() >= nowSize && answerListMaps.get(nowSize - 1) != null) {
                                answerListMaps.get(nowSize - 1).put("questionId", examListOneEntity.getData().getQuestionResModelList()
                                        .get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionId());
                                answerListMaps.get(nowSize - 1).put("giveAnswer", et_daan5.getText().toString());
                            } else {
                                answerMap = new HashMap<>();
                                answerMap.put("questionId", examListOneEntity.getData().getQuestionResModelList()
                                        .get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionId());
                                answerMap.put("giveAnswer", et_daan5.getText().toString());
                                answerListMaps.add(answerMap);
                            }
                            // Saving the text on the question lets setQuestion refill et_daan5
                            // when the user returns.
                            examListOneEntity.getData().getQuestionResModelList()
                                    .get(oneListPoi).getQuestionLst().get(twoListPoi).setUserAnswer(et_daan5.getText().toString());
                        } else {
                            if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionType() == 4) {
                                // Only used on the first visit, when it becomes the new entry.
                                answerMap = new HashMap<>();
                                //填空
                                tiankongSB.delete(0, tiankongSB.length());
                                tiankongAnswerList = fbv_wenti6.getAnswerList();
                                for (int i = 0; i < fbv_wenti6.getAnswerList().size(); i++) {
                                    tiankongSB.append(fbv_wenti6.getAnswerList().get(i) + "#&&&#");
                                }
                                tiankongStr = tiankongSB.substring(0, tiankongSB.length() - 5);
                                // Revisit: the existing entry is overwritten with the new joined
                                // string.
                                if (answerListMaps.size() >= nowSize && answerListMaps.get(nowSize - 1) != null) {
                                    answerListMaps.get(nowSize - 1).put("questionId", examListOneEntity.getData().getQuestionResModelList()
                                            .get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionId());
                                    answerListMaps.get(nowSize - 1).put("giveAnswer", tiankongStr);
                                } else {
                                    answerMap.put("questionId", examListOneEntity.getData().getQuestionResModelList()
                                            .get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionId());
                                    answerMap.put("giveAnswer", tiankongStr);
                                    answerListMaps.add(answerMap);
                                }
                                // Saved with the same separator that setQuestion splits on to
                                // refill the blanks.
                                examListOneEntity.getData().getQuestionResModelList()
                                        .get(oneListPoi).getQuestionLst().get(twoListPoi).setUserAnswer(tiankongStr);
                            }
                        }
                    }
                }
                // Once the label reads submit, which happens when nowSize reaches AllSize, the
                // whole answer list is sent instead of advancing.
                if (tv_next.getText().equals(getResources().getString(R.string.submit))) {
                    submitUserAnswer("1", testPaperId, courseId, answerListMaps, SharedPreferencesUtils.getU_Token());
                } else {
                    // Move one question forward and wrap to the next group at its end. Example: a
                    // group of 3 at twoListPoi 2 goes to 3, which is not below 3, so the cursor
                    // becomes group+1, question 0.
                    twoListPoi++;
                    // The group bound is checked before the wrap. After the last group wraps,
                    // oneListPoi equals oneListSize and setQuestion then changes nothing on
                    // screen.
                    if (oneListPoi < oneListSize) {
                        if (twoListPoi >= twoListSize) {
                            twoListPoi = 0;
                            oneListPoi++;
                        }
                        setQuestion(oneListPoi);
                        // nowSize grows in step with the cursor so the next stored answer lands at
                        // the right index.
                        nowSize = nowSize + 1;
                    } else {
                        Toast.makeText(this, "已经是最后一题了", Toast.LENGTH_SHORT).show();
                    }
                    // Example with AllSize 10: moving onto question 10 switches the label to
                    // submit; any earlier question shows the next label.
                    if (nowSize >= AllSize) {
                        tv_next.setText(getResources().getString(R.string.submit));
                    } else {
                        tv_next.setText(getResources().getString(R.string.exam_tv2));
                    }
                }
                break;
            case R.id.tv_up:
                // Both indexes at 0 means the first question of the first group, so there is
                // nothing to go back to.
                if (oneListPoi == 0 && twoListPoi == 0) {
                    Toast.makeText(this, "已经是第一题了", Toast.LENGTH_SHORT).show();
                } else {
                    // Step back inside the group, or to the last question of the previous group.
                    // Example: at group 1 question 0, the cursor moves to group 0 at index size-1.
                    if (twoListPoi != 0) {
                        twoListPoi--;
                    } else {
                        oneListPoi--;
                        twoListPoi = examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().size() - 1;
                    }
                    // The entry for the question left behind stays in answerListMaps and is
                    // overwritten when the user moves forward over it again.
                    nowSize--;
                    setQuestion(oneListPoi);
                    // The label reads submit only when stepping back lands on the last question;
                    // otherwise it reads next.
                    if (nowSize == AllSize) {
                        tv_next.setText(getResources().getString(R.string.submit));
                    } else {
                        tv_next.setText(getResources().getString(R.string.exam_tv2));
                    }
                }
                break;
        }
    }

    /**
     * 获取考试试卷列表
     */
    public void getExamList(String testPaperId, String optType, String userType, String token) {
        // Request body: paper id, optType and userType, sent as a JSON object.
        Map<String, String> map = new HashMap<>();
        map.put("testPaperId", testPaperId);
        map.put("optType", optType);
        map.put("userType", userType);
        // POST with a JSON body; the response is parsed by Gson into ExamListOneEntity and
        // replaces the stored paper.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.GetExamPapersURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                //成功回调方法
                examListOneEntity = new Gson().fromJson(response.toString(), ExamListOneEntity.class);
                //请求成功则为200
                if (examListOneEntity.getCode() == 200) {
                    // Without a question list nothing is shown and oneListSize stays 0, so Next
                    // stays inert.
                    if (examListOneEntity.getData().getQuestionResModelList() != null) {
                        tv_title.setText(examListOneEntity.getData().getTestPaperName());
                        // totalNum drives the "/N" labels and the submit label; oneListSize is the
                        // number of groups, not of questions.
                        AllSize = examListOneEntity.getData().getTotalNum();
                        oneListSize = examListOneEntity.getData().getQuestionResModelList().size();
                        // The cursor starts at group 0, question 0, the defaults of the two index
                        // fields.
                        setQuestion(oneListPoi);
                        // For a paper with a single question the button reads submit immediately.
                        if (nowSize >= AllSize) {
                            tv_next.setText(getResources().getString(R.string.submit));
                        }
                    }
                } else {
                    // A non-200 code shows the server's message and leaves the screen without
                    // questions.
                    Toast.makeText(ExamOneActivity.this, examListOneEntity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //失败回调方法
                Toast.makeText(ExamOneActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            //请求头携带令牌
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The token from the caller goes in an "Authentication" header on this request.
                Map<String, String> map = new HashMap<>();
                map.put("Authentication", token);
                return map;
            }
        };
        // The tag lets onDestroy cancel a load still in flight.
        jsonObjectRequest.setTag("exam_list");    //设置标记
        requestQueue.add(jsonObjectRequest);  //将请求放添加到队列中
    }


    /**
     * 提交答案
     */
    public void submitUserAnswer(String optFlag, String testPaperId, String courseId, List<Map<String, Object>> listMap, String token) {
        // Every giveAnswer is URL-encoded as UTF-8 before sending. Copies of the maps are encoded,
        // so answerListMaps itself keeps the plain text.
        List<Map<String, Object>> sendList = new ArrayList<>();
        for (int i = 0; i < listMap.size(); i++) {
            Map<String, Object> copy = new HashMap<>(listMap.get(i));
            try {
                // Each map needs a non-null giveAnswer, since toString is called on it. UTF-8 is
                // supported on every Java platform, so the catch below is not reached in practice.
                copy.put("giveAnswer", URLEncoder.encode(listMap.get(i).get("giveAnswer").toString(), ("utf-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sendList.add(copy);
        }
        // Request body: flag, paper id, course id and the encoded answer list, which JSONObject
        // turns into a JSON array of objects.
        Map<String, Object> map = new HashMap<>();
        map.put("optFlag", optFlag);
        map.put("testPaperId", testPaperId);
        map.put("courseId", courseId);
        map.put("testPaperAnswerLst", sendList);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.SubmitAnswerURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                //成功回调方法
                PublicResultEntity publicResultEntity = new Gson().fromJson(response.toString(), PublicResultEntity.class);
                //请求成功则为200
                if (publicResultEntity.getCode() == 200) {
                    Toast.makeText(ExamOneActivity.this, "已提交~", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(ExamOneActivity.this, publicResultEntity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //失败回调方法
                Toast.makeText(ExamOneActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            //请求头携带令牌
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Authentication", token);
                return map;
            }
        };
        // Tagged so a pending submit is cancelled when the activity is destroyed.
        jsonObjectRequest.setTag("submit_answer");    //设置标记
        requestQueue.add(jsonObjectRequest);  //将请求放添加到队列中
    }

    /**
     * 根据题型显示当前题目
     */
    public void setQuestion(int position) {
        // Only position is checked against oneListSize; all lookups use the oneListPoi and
        // twoListPoi fields, so callers pass oneListPoi.
        if (position < oneListSize) {
            // Refreshed on each call so the Next handler wraps at the current group's size.
            twoListSize = examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().size();
            if (twoListPoi < twoListSize) {
                // The type code picks the view group; a code other than 1, 3, 16 or 4 leaves the
                // previous question's view on screen.
                if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionType() == 1) {
                    //单选
                    view_danxuan.setVisibility(View.VISIBLE);
                    view_panduan.setVisibility(View.GONE);
                    view_jianda.setVisibility(View.GONE);
                    view_tiankong.setVisibility(View.GONE);
                    tv_position3.setText(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getSort());
                    tv_allNum3.setText("/" + examListOneEntity.getData().getTotalNum());
                    tv_type3.setText(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionTypeName());
                    String options = "";
                    try {
                        // Body and options are stored URL-encoded. The body is decoded and shown
                        // as HTML; the options decode to a JSON array of option entities.
                        tv_wenti3.setText(Html.fromHtml(URLDecoder.decode(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionBody(), "UTF-8")));
                        options = URLDecoder.decode(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionOpt(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    //解析选项
                    typeOneOptionsEntities = new Gson().fromJson(options, new TypeToken<List<TypeOneOptionsEntity>>() {
                    }.getType());
                    // Options are parsed fresh on every visit and attached to the question, so
                    // their selected flags start from the parsed values and are restored below.
                    examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).setTypeOneOptionsEntities(typeOneOptionsEntities);
                    // Starting from the saved answer means that pressing Next without a click
                    // keeps the earlier choice.
                    xuanzeOption = examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getUserAnswer();
                    // The listener below is bound only once, so it finds the current question
                    // through the cursor fields rather than through captured values.
                    if (typeOneAdapter == null) {
                        typeOneAdapter = new TypeOneAdapter(ExamOneActivity.this, new TypeOneAdapter.ViewClickListener() {
                            @Override
                            public void onclick(View view, int i) {
                                // A click marks the tapped option, clears every other one, and
                                // records its option text as xuanzeOption and as the question's
                                // answer before redrawing.
                                if (!typeOneOptionsEntities.get(i).isState()) {
                                    if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getTypeOneOptionsEntities().get(i) != null) {
                                        examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getTypeOneOptionsEntities().get(i).setState(true);
                                        typeOneOptionsEntities.get(i).setState(true);
                                    }
                                }
                                for (int j = 0; j < typeOneOptionsEntities.size(); j++) {
                                    if (j != i) {
                                        examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getTypeOneOptionsEntities().get(j).setState(false);
                                    }
                                }
                                xuanzePoi = i;
                                // The option text itself, not its index, is the answer that is
                                // saved and submitted.
                                xuanzeOption = examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getTypeOneOptionsEntities().get(i).getOption();
                                examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).setUserAnswer(xuanzeOption);
                                showOptions();
                            }
                        });
                        rv_options3.setLayoutManager(new LinearLayoutManager(ExamOneActivity.this));
                        rv_options3.setAdapter(typeOneAdapter);
                    }
                    // Restores the selection by matching option text to the saved answer. Example:
                    // a saved "B" marks the option whose getOption is "B". This needs a non-null
                    // saved answer.
                    for (int j = 0; j < typeOneOptionsEntities.size(); j++) {
                        if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst()
                                .get(twoListPoi).getTypeOneOptionsEntities().get(j).getOption().equals(
                                examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst()
                                        .get(twoListPoi).getUserAnswer())) {
                            examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst()
                                    .get(twoListPoi).getTypeOneOptionsEntities().get(j).setState(true);
                        }
                    }
                    // Draws the options with their restored states.
                    showOptions();
                } else if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionType() == 3) {
                    //判断
                    view_danxuan.setVisibility(View.GONE);
                    view_panduan.setVisibility(View.VISIBLE);
                    view_jianda.setVisibility(View.GONE);
                    view_tiankong.setVisibility(View.GONE);
                    tv_type4.setText(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionTypeName());
                    tv_position4.setText(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getSort());
                    tv_allNum4.setText("/" + examListOneEntity.getData().getTotalNum());
                    try {
                        tv_wenti4.setText(Html.fromHtml(URLDecoder.decode(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionBody(), "UTF-8")));
                        URLDecoder.decode(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionOpt(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    //设置答案选项
                    anduanOption = examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getUserAnswer();
                    // Both buttons are reset to the plain style first, so the previous question's
                    // highlight does not carry over.
                    tv_yes.setBackground(getResources().getDrawable(R.drawable.radius2, null));
                    tv_yes.setTextColor(getResources().getColor(R.color.black));
                    tv_no.setBackground(getResources().getDrawable(R.drawable.radius2, null));
                    tv_no.setTextColor(getResources().getColor(R.color.black));
                    // "正确" highlights tv_yes, "错误" highlights tv_no, and any other saved value
                    // leaves both plain. getUserAnswer must not be null here.
                    if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getUserAnswer().equals("正确")) {
                        tv_yes.setBackground(getResources().getDrawable(R.drawable.c30_radius_18, null));
                        tv_yes.setTextColor(getResources().getColor(R.color.white));
                        tv_no.setBackground(getResources().getDrawable(R.drawable.radius2, null));
                        tv_no.setTextColor(getResources().getColor(R.color.black));
                    } else if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getUserAnswer().equals("错误")) {
                        tv_no.setBackground(getResources().getDrawable(R.drawable.c30_radius_18, null));
                        tv_no.setTextColor(getResources().getColor(R.color.white));
                        tv_yes.setBackground(getResources().getDrawable(R.drawable.radius2, null));
                        tv_yes.setTextColor(getResources().getColor(R.color.black));
                    }
                    // Listeners are set again each time a judgement question is shown, replacing
                    // the earlier ones. A tap records anduanOption and the question's answer, which
                    // a revisit submits.
                    tv_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_yes.setBackground(getResources().getDrawable(R.drawable.c30_radius_18, null));
                            tv_yes.setTextColor(getResources().getColor(R.color.white));
                            tv_no.setBackground(getResources().getDrawable(R.drawable.radius2, null));
                            tv_no.setTextColor(getResources().getColor(R.color.black));
                            anduanOption = "正确";
                            examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).setUserAnswer(anduanOption);
                        }
                    });
                    tv_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_no.setBackground(getResources().getDrawable(R.drawable.c30_radius_18, null));
                            tv_no.setTextColor(getResources().getColor(R.color.white));
                            tv_yes.setBackground(getResources().getDrawable(R.drawable.radius2, null));
                            tv_yes.setTextColor(getResources().getColor(R.color.black));
                            anduanOption = "错误";
                            examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).setUserAnswer(anduanOption);
                        }
                    });
                } else if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionType() == 16) {
                    //简答
                    view_danxuan.setVisibility(View.GONE);
                    view_panduan.setVisibility(View.GONE);
                    view_jianda.setVisibility(View.VISIBLE);
                    view_tiankong.setVisibility(View.GONE);
                    tv_position5.setText(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getSort());
                    tv_allNum5.setText("/" + examListOneEntity.getData().getTotalNum());
                    try {
                        tv_wenti5.setText(Html.fromHtml(URLDecoder.decode(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionBody(), "UTF-8")));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Refills the box with the saved answer, so returning to the question shows
                    // what was typed.
                    et_daan5.setText(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getUserAnswer());
                } else if (examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionType() == 4) {
                    //填空
                    view_danxuan.setVisibility(View.GONE);
                    view_panduan.setVisibility(View.GONE);
                    view_jianda.setVisibility(View.GONE);
                    view_tiankong.setVisibility(View.VISIBLE);
                    tv_position6.setText(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getSort());
                    tv_allNum6.setText("/" + examListOneEntity.getData().getTotalNum());
                    try {
                        // The decoded body is kept in tiankongContent for the blank search below.
                        tiankongContent = URLDecoder.decode(examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getQuestionBody(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Each "<input />" becomes eight underscores, and each blank's range is found
                    // by searching for that run. Example: "ab<input />c" becomes "ab________c",
                    // with a blank from 2 to 10.
                    tiankongContent = tiankongContent.replaceAll("<input />", "________");
                    Pattern pattern = Pattern.compile("________");
                    Matcher matcher = pattern.matcher(tiankongContent);
                    // Cleared so that ranges from an earlier fill-in-the-blank question are not
                    // passed to the view.
                    rangeList.clear();
                    while (matcher.find()) {
                        //每个空占8个字符
                        rangeList.add(new AnswerRange(matcher.start(), matcher.start() + 8));
                    }
                    fbv_wenti6.setData(tiankongContent, rangeList);
                    // A saved answer is split on the separator and each part goes into the blank
                    // at the same index. Example: "x#&&&#y" puts "x" in blank 0 and "y" in blank
                    // 1.
                    if (!examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getUserAnswer().trim().equals("")) {
                        String[] als = examListOneEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionLst().get(twoListPoi).getUserAnswer().trim().split("#&&&#");
                        for (int j = 0; j < als.length; j++) {
                            fbv_wenti6.setAnserList(j, als[j]);
                        }
                    }
                }
            }
        }
    }


    /**
     * Hands the single-choice options on screen to typeOneAdapter, which shows option entities.
     */
    private void showOptions() {
        // Each option's text and selected flag are copied into the entity type the adapter shows.
        // The adapter is emptied first, so rows from the previous question do not remain.
        List<TestPaperQuestionOptEntity> options = new ArrayList<>();
        for (TypeOneOptionsEntity entity : typeOneOptionsEntities) {
            TestPaperQuestionOptEntity option = new TestPaperQuestionOptEntity();
            option.setQuestionOptStr(entity.getOption());
            option.setOptState(entity.isState());
            options.add(option);
        }
        // Only called after typeOneAdapter has been created in setQuestion, so it is non-null
        // here.
        typeOneAdapter.claer();
        typeOneAdapter.setDataList(options);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both tags stops the response callbacks of pending requests from running after
        // the activity is gone.
        if (requestQueue != null) {
            requestQueue.cancelAll("exam_list");
            requestQueue.cancelAll("submit_answer");
        }
    }

}
