/*
 * Runs a test paper screen. When the intent carries no paper id, it first gets one from the server
 * by catalog, then loads the paper and shows one question at a time in a panel chosen by the
 * question's type code. Questions sit in two levels: groups from getQuestionResModelList, and
 * questions inside each group, walked by oneListPoi and _twoListPoi while nowSize counts the
 * 1-based overall position against AllSize. Pressing next writes the on-screen answer into the
 * paper entity, so setQuestion can restore it later, and into answerListMaps keyed by question id.
 * Once nowSize reaches AllSize, next submits that list instead of advancing.
 */
package com.jalneza.chineseapp.activity.exam;

import android.media.MediaPlayer;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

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
import com.jalneza.chineseapp.adapter.ExamAdapter.TestPaperAudioAdapter;
import com.jalneza.chineseapp.adapter.ExamAdapter.TestPaperImageAdapter;
import com.jalneza.chineseapp.adapter.ExamAdapter.TestPaperVideoAdapter;
import com.jalneza.chineseapp.adapter.ExamAdapter.TypeOneAdapter;
import com.jalneza.chineseapp.adapter.ExamAdapter.pipei.PipeiOptionsAdapter;
import com.jalneza.chineseapp.adapter.ExamAdapter.pipei.PipeiQuestionAdapter;
import com.jalneza.chineseapp.adapter.ExamAdapter.pipei.TestPaperPipeiImageAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.customView.AnswerRange;
import com.jalneza.chineseapp.customView.FillBlankView;
import com.jalneza.chineseapp.dialog.ExamDialog;
import com.jalneza.chineseapp.dialog.LoadingDialog;
import com.jalneza.chineseapp.entity.PublicResultEntity;
import com.jalneza.chineseapp.entity.beginStudy.Entity1;
import com.jalneza.chineseapp.entity.exam.TestPaperDataEntity;
import com.jalneza.chineseapp.entity.exam.TestPaperQuestionListEntity;
import com.jalneza.chineseapp.entity.exam.TestPaperQuestionModelEntity;
import com.jalneza.chineseapp.entity.exam.TestPaperQuestionOptEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.GsonRequest;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.jalneza.chineseapp.utils.Util;

import java.io.IOException;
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

public class ExamActivity extends BaseActivity {
    /**
     * tv_no and tv_yes are the true or false buttons. Their own click listeners set their selected
     * state, and so does the restore of a saved answer in setQuestion. viewOnclick reads
     * isSelected on them to decide which option to record.
     */
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_yes)
    TextView tv_yes;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * The numeric suffixes tie views to panels as setQuestion uses them: 3 single choice, 8
     * multiple choice, 4 true or false, 6 fill blank, 7 matching, 5 short answer. tv_position
     * shows nowSize and tv_allNum shows a slash followed by the paper's total, so question 4 of 20
     * reads 4 and /20.
     */
    @BindView(R.id.tv_allNum3)
    TextView tv_allNum3;
    @BindView(R.id.tv_position3)
    TextView tv_position3;
    @BindView(R.id.tv_allNum4)
    TextView tv_allNum4;
    @BindView(R.id.tv_position4)
    TextView tv_position4;
    @BindView(R.id.tv_allNum5)
    TextView tv_allNum5;
    @BindView(R.id.tv_position5)
    TextView tv_position5;
    @BindView(R.id.tv_allNum6)
    TextView tv_allNum6;
    @BindView(R.id.tv_position6)
    TextView tv_position6;
    @BindView(R.id.tv_allNum8)
    TextView tv_allNum8;
    @BindView(R.id.tv_position8)
    TextView tv_position8;
    @BindView(R.id.tv_allNum7)
    TextView tv_allNum7;
    @BindView(R.id.tv_position7)
    TextView tv_position7;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * One container per question type. returnView maps a type code to one of these. The next and
     * previous handlers start an animation on the outgoing container, built by Util from both the
     * outgoing and the incoming container.
     */
    @BindView(R.id.view_danxuan)
    View view_danxuan;
    @BindView(R.id.view_duoxuan)
    View view_duoxuan;
    @BindView(R.id.view_panduan)
    View view_panduan;
    @BindView(R.id.view_tiankong)
    View view_tiankong;
    @BindView(R.id.view_jianda)
    View view_jianda;
    @BindView(R.id.view_pipei)
    View view_pipei;
    /**
     * Fill blank view for type 4. setQuestion hands it the cleaned question text plus the ranges
     * of the blank markers, and viewOnclick reads back one string per blank through getAnswerList.
     */
    @BindView(R.id.fbv_wenti6)
    FillBlankView fbv_wenti6;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.tv_wenti3)
    TextView tv_wenti3;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.tv_wenti4)
    TextView tv_wenti4;
    @BindView(R.id.tv_type4)
    TextView tv_type4;
    @BindView(R.id.tv_wenti5)
    TextView tv_wenti5;
    @BindView(R.id.tv_type5)
    TextView tv_type5;
    @BindView(R.id.tv_type6)
    TextView tv_type6;
    @BindView(R.id.tv_type7)
    TextView tv_type7;
    @BindView(R.id.tv_hint3)
    TextView tv_hint3;
    @BindView(R.id.tv_hint4)
    TextView tv_hint4;
    @BindView(R.id.tv_hint5)
    TextView tv_hint5;
    @BindView(R.id.tv_hint6)
    TextView tv_hint6;
    @BindView(R.id.tv_hint7)
    TextView tv_hint7;
    @BindView(R.id.tv_hint8)
    TextView tv_hint8;
    /**
     * Short answer input shared by types 16 and 5. setQuestion clears it and refills it from a
     * saved answer, and viewOnclick copies its text into both the entity and the submitted list.
     */
    @BindView(R.id.et_daan5)
    EditText et_daan5;
    @BindView(R.id.tv_question)
    TextView tv_question;
    /**
     * Matching panel lists. rv_question shows the sub-questions from getModelList, rv_options
     * shows the question's option list, and rv_pipei_img shows the question images.
     */
    @BindView(R.id.rv_question)
    RecyclerView rv_question;
    @BindView(R.id.rv_options)
    RecyclerView rv_options;
    @BindView(R.id.tv_wenti8)
    TextView tv_wenti8;
    @BindView(R.id.tv_type8)
    TextView tv_type8;
    @BindView(R.id.rv_options3)
    RecyclerView rv_options3;
    @BindView(R.id.rv_options8)
    RecyclerView rv_options8;
    @BindView(R.id.rv_img3)
    RecyclerView rv_img3;
    @BindView(R.id.rv_img4)
    RecyclerView rv_img4;
    @BindView(R.id.rv_img6)
    RecyclerView rv_img6;
    @BindView(R.id.rv_img8)
    RecyclerView rv_img8;
    @BindView(R.id.rv_pipei_img)
    RecyclerView rv_pipei_img;
    @BindView(R.id.rv_video3)
    RecyclerView rv_video3;
    @BindView(R.id.rv_video4)
    RecyclerView rv_video4;
    @BindView(R.id.rv_video6)
    RecyclerView rv_video6;
    @BindView(R.id.rv_video8)
    RecyclerView rv_video8;
    @BindView(R.id.rv_audio3)
    RecyclerView rv_audio3;
    @BindView(R.id.rv_audio4)
    RecyclerView rv_audio4;
    @BindView(R.id.rv_audio6)
    RecyclerView rv_audio6;
    @BindView(R.id.rv_audio8)
    RecyclerView rv_audio8;
    /**
     * The whole paper as returned by the server. It is read for display and also written in place:
     * option optState flags and each question's giveAnswer list hold the learner's choices, which
     * is how setQuestion restores them when the learner returns to a question.
     */
    private TestPaperDataEntity testPaperDataEntity;
    /**
     * Option adapters: typeOneAdapter for single choice on rv_options3, and typeTwoAdapter for
     * multiple choice on rv_options8. Both are TypeOneAdapter instances, and setQuestion gives
     * them different click listeners.
     */
    private TypeOneAdapter typeOneAdapter;
    private TypeOneAdapter typeTwoAdapter;
    /**
     * Media adapters are kept one per panel: no suffix for single choice, 1 for multiple choice, 2
     * for true or false, 3 for fill blank. Each is created on first need and then reused; the
     * image and video ones get claer followed by setDataList to swap in the current question's
     * items.
     */
    private TestPaperImageAdapter testPaperImageAdapter;
    private TestPaperImageAdapter testPaperImageAdapter1;
    private TestPaperImageAdapter testPaperImageAdapter2;
    private TestPaperImageAdapter testPaperImageAdapter3;
    private TestPaperPipeiImageAdapter testPaperPipeiImageAdapter;
    private TestPaperAudioAdapter testPaperAudioAdapter;
    private TestPaperAudioAdapter testPaperAudioAdapter1;
    private TestPaperAudioAdapter testPaperAudioAdapter2;
    private TestPaperAudioAdapter testPaperAudioAdapter3;
    private TestPaperAudioAdapter testPaperAudioAdapter4;
    private TestPaperVideoAdapter testPaperVideoAdapter;
    private TestPaperVideoAdapter testPaperVideoAdapter1;
    private TestPaperVideoAdapter testPaperVideoAdapter2;
    private TestPaperVideoAdapter testPaperVideoAdapter3;
    private TestPaperVideoAdapter testPaperVideoAdapter4;
    /**
     * Shared Volley queue obtained in initView. Each request in this class is added to it with a
     * tag.
     */
    private RequestQueue requestQueue;
    private LoadingDialog loadingDialog;
    /**
     * Character ranges of the blanks in the current fill blank text, rebuilt by setQuestion for
     * each type 4 question.
     */
    List<AnswerRange> rangeList = new ArrayList<>();
    /**
     * Answers to submit. Each map has a questionId and a giveAnswer string. An existing entry is
     * found with containsValue on the question id and updated; otherwise a new map is appended.
     * Matching questions add one entry per sub-question, keyed by the sub-question's id.
     */
    List<Map<String, Object>> answerListMaps = new ArrayList<>();
    /**
     * Holds the map most recently created for answerListMaps; it is replaced each time a new entry
     * is appended.
     */
    Map<String, Object> answerMap;
    /**
     * One player serves all audio clicks. Each click resets it before loading, so starting a clip
     * stops the one already playing.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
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
        requestQueue = ChineseAppLication.ChineseRequest();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }

    /**
     * catalogId and courseId come from the intent extras id and courseid. testpaperId comes from
     * the testPaperId extra, or from the server when that extra is missing or empty.
     */
    private String catalogId, courseId;
    private String testpaperId, tiankongContent;
    /**
     * b1 records whether the upsert loops in viewOnclick found an existing entry in answerListMaps
     * for the current question.
     */
    private boolean b1 = false;
    /**
     * Loop counter kept as a field and reused by several loops in viewOnclick and setQuestion.
     */
    private int i = 0;
    /**
     * oneListPoi indexes the question groups and _twoListPoi the question inside the current
     * group; oneListSize and twoListSize are the sizes they are checked against. nowSize is the
     * 1-based position across the whole paper, and AllSize is the total the server reports, which
     * decides when next submits.
     */
    private int oneListSize = 0, oneListPoi = 0;
    private int twoListSize = 0, _twoListPoi = 0;
    private int nowSize = 1, AllSize = 0;
    /**
     * tiankongSB and duoxuanSB collect fill blank and multiple choice answers as each value
     * followed by the separator #&&&#. Both are emptied before each build.
     */
    private StringBuffer tiankongSB = new StringBuffer();
    private StringBuffer pipeiSB = new StringBuffer();
    private StringBuffer duoxuanSB = new StringBuffer();
    /**
     * Error dialog, built on the first call to showNoDataExamDialog and reused afterwards.
     */
    private ExamDialog examDialog;
    @Override
    protected void initData() {
        super.initData();
        catalogId = getIntent().getStringExtra("id");
        courseId = getIntent().getStringExtra("courseid");
        testpaperId = getIntent().getStringExtra("testPaperId");
        if (testpaperId == null || testpaperId.equals("")) {
            beginStudy(catalogId, "C", SharedPreferencesUtils.getU_Token());
        } else {
            getExamList(testpaperId, "0", "C", SharedPreferencesUtils.getU_Token());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The player is created here only if none exists; onDestroy releases it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    /**
     * Type codes of the panel being shown and of the one shown before it, as used by returnView.
     * getExamList sets both to the first group's type, and the handlers update them when the
     * position moves.
     */
    private int newTestPaperType, oldTestPaperType;
    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_up})
    public void viewOnclick(View view) {
        // oneListSize is refreshed from the loaded paper on every click, so the group bound used
        // by next matches the list in testPaperDataEntity.
        if (testPaperDataEntity != null && testPaperDataEntity.getData() != null && testPaperDataEntity.getData().getQuestionResModelList() != null) {
            oneListSize = testPaperDataEntity.getData().getQuestionResModelList().size();
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next: //submit
                if (testPaperDataEntity != null && testPaperDataEntity.getData() != null) {
                    // b1 is cleared here because the type 16 and 5 branch below only ever sets it
                    // to true.
                    b1 = false;
                    int a = answerListMaps.size();
                    // Single choice: the options are scanned for the one marked selected. If an
                    // entry for this question already exists, it gets the option's text and the
                    // labeled break leaves the scan; otherwise a new map is appended.
                    // setGiveAnswer after the loop runs in both cases, with the chosen option in
                    // the list. With no option selected, option stays empty and answerListMaps is
                    // left as it was.
                    if (newTestPaperType == 1) {
                        List<TestPaperQuestionOptEntity> option = new ArrayList<>();
                        optionLoop:
                        for (i = 0; i < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().size(); i++) {
                            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(i).isOptState()) {
                                option.add(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(i));
                                for (int ii = 0; ii < answerListMaps.size(); ii++) {
                                    if (answerListMaps.get(ii).containsValue(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId())) {
                                        // questionOptStr is the URL-decoded option text that
                                        // setQuestion stored, so the submitted value is plain
                                        // option text, not the option's number.
                                        answerListMaps.get(ii).put("giveAnswer", testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(i).getQuestionOptStr());
                                        break optionLoop;
                                    }
                                }
                                answerMap = new HashMap<>();
                                answerMap.put("questionId", testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId());
                                answerMap.put("giveAnswer", testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(i).getQuestionOptStr());
                                answerListMaps.add(answerMap);
                            }
                        }
                        testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).setGiveAnswer(option);
                    } else if (newTestPaperType == 2) {
                        // Multiple choice: each selected option's text goes into duoxuanSB
                        // followed by #&&&#, and the selected options become the question's
                        // giveAnswer. With options x and y selected the answer is x#&&&#y#&&&#;
                        // with none selected it is an empty string. The loop below then updates or
                        // appends the entry for this question.
                        List<TestPaperQuestionOptEntity> option = new ArrayList<>();
                        duoxuanSB.delete(0, duoxuanSB.length());
                        for (i = 0; i < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().size(); i++) {
                            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(i).isOptState()) {
                                duoxuanSB.append(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(i).getQuestionOptStr() + "#&&&#");
                                option.add(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(i));
                            }
                        }
                        testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).setGiveAnswer(option);
                        // On a match the entry is overwritten and the loop stops with b1 true. The
                        // else branch only runs for entries before any match, so b1 ends true
                        // exactly when some entry matched.
                        for (i = 0; i < answerListMaps.size(); i++) {
                            if (answerListMaps.get(i).containsValue(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId())) {
                                answerListMaps.get(i).put("giveAnswer", duoxuanSB.toString());
                                b1 = true;
                                break;
                            } else {
                                b1 = false;
                            }
                        }
                        if (!b1) {
                            answerMap = new HashMap<>();
                            answerMap.put("questionId", testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId());
                            answerMap.put("giveAnswer", duoxuanSB.toString());
                            answerListMaps.add(answerMap);
                        }
                    } else if (newTestPaperType == 3) {
                        // True or false: the two options are told apart by their number. When the
                        // first option's number is the literal 正确, yes maps to option 0 and no to
                        // option 1; otherwise yes maps to option 1 and no to option 0. With
                        // neither button selected, or when the question has no options, option
                        // stays empty.
                        List<TestPaperQuestionOptEntity> option = new ArrayList<>();
                        if (tv_yes.isSelected()) {
                            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt() != null
                                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().size() > 0) {
                                if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(0).getNumber().equals("正确")) {
                                    option.add(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(0));
                                } else {
                                    option.add(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(1));
                                }
                            }
                        } else if (tv_no.isSelected()) {
                            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt() != null
                                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().size() > 0) {
                                if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(0).getNumber().equals("正确")) {
                                    option.add(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(1));
                                } else {
                                    option.add(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(0));
                                }
                            }
                        }

                        testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).setGiveAnswer(option);
                        // With a chosen option, its number is saved as the answer. With none, an
                        // empty string is saved, so an earlier answer for this question is cleared
                        // rather than kept.
                        if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getGiveAnswer().size() > 0 && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getGiveAnswer().get(0) != null) {
                            for (i = 0; i < answerListMaps.size(); i++) {
                                if (answerListMaps.get(i).containsValue(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId())) {
                                    answerListMaps.get(i).put("giveAnswer", testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getGiveAnswer().get(0).getNumber());
                                    b1 = true;
                                    break;
                                } else {
                                    b1 = false;
                                }
                            }
                            if (!b1) {
                                answerMap = new HashMap<>();
                                answerMap.put("questionId", testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId());
                                answerMap.put("giveAnswer", testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getGiveAnswer().get(0).getNumber());
                                answerListMaps.add(answerMap);
                            }
                        } else {
                            for (i = 0; i < answerListMaps.size(); i++) {
                                if (answerListMaps.get(i).containsValue(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId())) {
                                    answerListMaps.get(i).put("giveAnswer", "");
                                    b1 = true;
                                    break;
                                } else {
                                    b1 = false;
                                }
                            }
                            if (!b1) {
                                answerMap = new HashMap<>();
                                answerMap.put("questionId", testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId());
                                answerMap.put("giveAnswer", "");
                                answerListMaps.add(answerMap);
                            }
                        }

                    } else if (newTestPaperType == 4) {
                        // Fill blank: each blank's text from the view is appended with #&&&# and
                        // also wrapped in an option entity whose number is that text, which is the
                        // field setQuestion passes back to setAnserList. Blanks ni and hao give
                        // ni#&&&#hao#&&&#.
                        List<TestPaperQuestionOptEntity> option = new ArrayList<>();
                        tiankongSB.delete(0, tiankongSB.length());

                        for (String answerText : fbv_wenti6.getAnswerList()) {
                            tiankongSB.append(answerText + "#&&&#");
                            TestPaperQuestionOptEntity optEntity = new TestPaperQuestionOptEntity();
                            optEntity.setNumber(answerText);
                            option.add(optEntity);
                        }
                        testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).setGiveAnswer(option);
                        for (i = 0; i < answerListMaps.size(); i++) {
                            if (answerListMaps.get(i).containsValue(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId())) {
                                answerListMaps.get(i).put("giveAnswer", tiankongSB.toString());
                                b1 = true;
                                break;
                            } else {
                                b1 = false;
                            }
                        }
                        if (!b1) {
                            answerMap = new HashMap<>();
                            answerMap.put("questionId", testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId());
                            answerMap.put("giveAnswer", tiankongSB.toString());
                            answerListMaps.add(answerMap);
                        }

                    } else if (newTestPaperType == 8) {
                        // Matching: each sub-question in getModelList is handled separately. The
                        // selected option of a sub-question becomes that sub-question's
                        // giveAnswer, and its URL-decoded raw option text is saved under the
                        // sub-question's id. The labeled break leaves only the option loop, so the
                        // scan carries on with the next sub-question. A sub-question with nothing
                        // selected adds no entry, and the parent question gets none of its own.
                        List<TestPaperQuestionOptEntity> optEntities = new ArrayList<>();
                        for (i = 0; i < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getModelList().size(); i++) {
                            optionLoop:
                            for (int ii = 0; ii < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getModelList().get(i).getQuestionOpt().size(); ii++) {
                                if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getModelList().get(i).getQuestionOpt().get(ii).isOptState()) {
                                    optEntities = new ArrayList<>();
                                    optEntities.add(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getModelList().get(i).getQuestionOpt().get(ii));
                                    testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getModelList().get(i).setGiveAnswer(optEntities);
                                    for (int iii = 0; iii < answerListMaps.size(); iii++) {
                                        if (answerListMaps.get(iii).containsValue(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getModelList().get(i).getQuestionId())) {
                                            try {
                                                answerListMaps.get(iii).put("giveAnswer", URLDecoder.decode(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getModelList().get(i).getQuestionOpt().get(ii).getQuestionOpt(), "utf-8"));
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }
                                            break optionLoop;
                                        }
                                    }
                                    answerMap = new HashMap<>();
                                    answerMap.put("questionId", testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getModelList().get(i).getQuestionId());
                                    try {
                                        answerMap.put("giveAnswer", URLDecoder.decode(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getModelList().get(i).getQuestionOpt().get(ii).getQuestionOpt(), "utf-8"));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    answerListMaps.add(answerMap);
                                }
                            }
                        }

                    } else if (newTestPaperType == 16 || newTestPaperType == 5) {
                        // Short answer, types 16 and 5: the typed text becomes a single option
                        // entity's questionOptStr, which setQuestion reads back into et_daan5.
                        // Every entry matching the question id gets the text, since this loop has
                        // no break.
                        List<TestPaperQuestionOptEntity> optEntities = new ArrayList<>();
                        TestPaperQuestionOptEntity optEntity = new TestPaperQuestionOptEntity();
                        optEntity.setQuestionOptStr(et_daan5.getText().toString());
                        optEntities.add(optEntity);
                        testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).setGiveAnswer(optEntities);
                        for (i = 0; i < answerListMaps.size(); i++) {
                            if (answerListMaps.get(i).containsValue(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId())) {
                                answerListMaps.get(i).put("giveAnswer", et_daan5.getText().toString());
                                b1 = true;
                            }
                        }
                        if (!b1) {
                            answerMap = new HashMap<>();
                            answerMap.put("questionId", testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionId());
                            answerMap.put("giveAnswer", et_daan5.getText().toString());
                            answerListMaps.add(answerMap);
                        }
                    }

                    // At the last position the collected list is submitted with optFlag 1 and the
                    // position stays put. Otherwise the next question comes from the same group
                    // or, once that group is used up, from the first question of the next group.
                    // With groups of 2 and 3 questions, next at group 0 question 1 (nowSize 2)
                    // moves to group 1 question 0 with nowSize 3.
                    if (nowSize == AllSize) { //Submit
                        submitUserAnswer("1", testpaperId, courseId, answerListMaps, SharedPreferencesUtils.getU_Token());
                    } else {
                        _twoListPoi++;
                        // twoListSize is read from the current group just before the bound check,
                        // since groups can differ in size.
                        twoListSize = testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().size();
                        if (_twoListPoi < twoListSize) {
                            nowSize++;
                            newTestPaperType = testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionType();
                            // Inside a group the outgoing and incoming containers come from
                            // oldTestPaperType and newTestPaperType. newTestPaperType is read from
                            // the group, because a type belongs to the whole group.
                            returnView(oldTestPaperType).startAnimation(Util.viewLeftGone(returnView(oldTestPaperType), returnView(newTestPaperType), 200));
                            setQuestion(oneListPoi, _twoListPoi, nowSize, newTestPaperType);
                        } else {
                            oneListPoi++;
                            if (oneListPoi < oneListSize) {
                                nowSize++;
                                // The outgoing type is saved before the new group's type is read,
                                // so the animation runs from the previous group's panel to the new
                                // group's panel.
                                oldTestPaperType = newTestPaperType;
                                _twoListPoi = 0;
                                newTestPaperType = testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionType();
                                returnView(oldTestPaperType).startAnimation(Util.viewLeftGone(returnView(oldTestPaperType), returnView(newTestPaperType), 200));
                                setQuestion(oneListPoi, _twoListPoi, nowSize, newTestPaperType);
                            } else {
                                // Shown when there is neither another question in this group nor
                                // another group.
                                Toast.makeText(this, "已经是最后一题了", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The label becomes submit once nowSize reaches AllSize; any lower value
                        // keeps the next label.
                        if (nowSize >= AllSize) {
                            tv_next.setText(getResources().getString(R.string.submit));
                        } else {
                            tv_next.setText(getResources().getString(R.string.exam_tv2));
                        }
                    }

                }
                break;
            case R.id.tv_up:
                // Previous: at the very first question (group 0, question 0) only a toast is
                // shown. Otherwise the position steps back inside the group, or to the last
                // question of the previous group when at a group's start. With groups of 2 and 3,
                // going back from group 1 question 0 lands on group 0 question 1. nowSize drops by
                // one and the panel slides the other way.
                if (testPaperDataEntity != null && testPaperDataEntity.getData() != null) {
                    if (oneListPoi == 0 && _twoListPoi == 0) {
                        Toast.makeText(this, "已经是第一题了", Toast.LENGTH_SHORT).show();
                    } else {
                        if (_twoListPoi != 0) {
                            _twoListPoi--;
                        } else {
                            oneListPoi--;
                            _twoListPoi = testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().size() - 1;
                        }
                        nowSize--;
                        oldTestPaperType = newTestPaperType;
                        newTestPaperType = testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionType();
                        returnView(oldTestPaperType).startAnimation(Util.viewRightGone(returnView(oldTestPaperType), returnView(newTestPaperType), 200));
                        setQuestion(oneListPoi, _twoListPoi, nowSize, newTestPaperType);
                    }
                    // Same label rule as next: submit only when nowSize equals AllSize.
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
     * Maps a type code to its panel: 1 single choice, 2 multiple choice, 3 true or false, 4 fill
     * blank, 8 matching. Any other code, including 16 and 5, gets the short answer panel.
     */
    public View returnView(int type) {
        if (type == 1) {
            return view_danxuan;
        } else if (type == 2) {
            return view_duoxuan;
        } else if (type == 3) {
            return view_panduan;
        } else if (type == 4) {
            return view_tiankong;
        } else if (type == 8) {
            return view_pipei;
        } else {
            return view_jianda;
        }
    }

    /**
     * 开始学习，获取试卷ID
     */
    public void beginStudy(String catalogId, String type, String u_token) {
        // Posts catalogId and type as a JSON body, with the token in an Authentication header. A
        // 200 code carries the paper id under data.data, which is stored in testpaperId and used
        // to load the paper. Any other code shows the server's message, and a network failure
        // shows the Volley error message.
        Map<String, Object> map = new HashMap<>();
        map.put("catalogId", catalogId);
        map.put("type", type);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.BeginStudyURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Entity1 entity = new Gson().fromJson(response.toString(), Entity1.class);
                if (entity.getCode() == 200) {
                    testpaperId = entity.getData().getData().getTestPaperId();
                    getExamList(testpaperId, "0", "C", u_token);
                } else {
                    Toast.makeText(ExamActivity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ExamActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Authentication", u_token);
                return map;
            }
        };
        jsonObjectRequest.setTag("begin_study");
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * 获取所有试卷信息
     */
    public void getExamList(String testPaperId, String optType, String userType, String u_token) {
        // Shows the loading dialog, then posts the paper id, optType, userType and token as
        // GsonRequest params. The token goes into params, and the second map passed is empty. The
        // callback parses into TestPaperDataEntity, dismisses the dialog and either shows the
        // first question or opens the error dialog.
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("testPaperId", testPaperId);
        params.put("optType", optType);
        params.put("userType", userType);
        Map<String, String> map = new HashMap<>();
        params.put("token", u_token);
        GsonRequest<TestPaperDataEntity> request = new GsonRequest<>(Request.Method.POST, params, map, URLS.GetTestPaperInfoURL,
                TestPaperDataEntity.class, new Response.Listener<TestPaperDataEntity>() {
            @Override
            public void onResponse(TestPaperDataEntity response) {
                testPaperDataEntity = response;
                loadingDialog.dismiss();
                // Three outcomes. Code 200 with a null group list opens the error dialog with type
                // 1 and code 0. Code 200 with groups shows the title and the question at the
                // current position. Any other code opens the error dialog with type 2 and the
                // server code, plus a toast with its message.
                if (testPaperDataEntity.getCode() == 200) {
                    if (testPaperDataEntity.getData().getQuestionResModelList() == null) {
                        //没有数据
                        showNoDataExamDialog(1, "0");
                    } else {
                        tv_title.setText(testPaperDataEntity.getData().getTestPaperName());
                        // AllSize comes from getTotalNum rather than from counting groups, and it
                        // is what next compares nowSize with to decide on submitting.
                        AllSize = testPaperDataEntity.getData().getTotalNum();
                        oneListSize = testPaperDataEntity.getData().getQuestionResModelList().size();
                        newTestPaperType = testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionType();
                        // Only the first panel is made visible here; later switches go through the
                        // Util animations in viewOnclick. Both type fields start equal, so the
                        // first next has an outgoing panel to animate.
                        returnView(newTestPaperType).setVisibility(View.VISIBLE);
                        oldTestPaperType = testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionType();
                        setQuestion(oneListPoi, _twoListPoi, nowSize, testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionType());
                    }
                } else {
                    showNoDataExamDialog(2, testPaperDataEntity.getCode() + "");
                    Toast.makeText(ExamActivity.this, testPaperDataEntity.getMsg().toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // 无网络或超时时没有响应
                showNoDataExamDialog(3, (error.networkResponse != null ? error.networkResponse.statusCode : 0) + "");
                loadingDialog.dismiss();
            }
        });

        // Volley retry policy: a 60000 ms initial timeout, one retry, and the default backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setTag("exam_list");
        requestQueue.add(request);
    }

    /**
     * Builds the error dialog on first use only, so a later call with a different type or code
     * shows the first dialog again. Neither back nor an outside touch cancels it; its button
     * listener dismisses it and closes the activity.
     */
    public void showNoDataExamDialog(int type, String code) {
        if (examDialog == null) {
            examDialog = new ExamDialog(ExamActivity.this, type, code, new ExamDialog.ViewOnclickListener() {
                @Override
                public void onclick(View view) {
                    examDialog.dismiss();
                    finish();
                }
            });
        }
        examDialog.setCancelable(false);
        examDialog.setCanceledOnTouchOutside(false);
        examDialog.show();
    }

    /**
     * Submit Exam
     */
    public void submitUserAnswer(String optFlag, String testPaperId, String courseId, List<Map<String, Object>> answerList, String u_token) {
        // Encoding happens on copies of the caller's maps, so answerListMaps keeps the raw
        // answers after this returns, e.g. "a b" is sent as "a+b" on every call.
        List<Map<String, Object>> encodedList = new ArrayList<>();
        for (int i = 0; i < answerList.size(); i++) {
            Map<String, Object> encodedMap = new HashMap<>(answerList.get(i));
            try {
                // Multi-part answers are encoded whole, separator included, so a#&&&#b#&&&# is
                // sent as a%23%26%26%26%23b%23%26%26%26%23.
                encodedMap.put("giveAnswer", URLEncoder.encode(answerList.get(i).get("giveAnswer").toString(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            encodedList.add(encodedMap);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("optFlag", optFlag);
        map.put("testPaperId", testPaperId);
        map.put("courseId", courseId);
        map.put("testPaperAnswerLst", encodedList);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLS.SubmitAnswerURL, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PublicResultEntity entity = new Gson().fromJson(response.toString(), PublicResultEntity.class);
                // On success the activity closes. On failure it stays open.
                if (entity.getCode() == 200) {
                    Toast.makeText(ExamActivity.this, getResources().getString(R.string.exam_tv5), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ExamActivity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ExamActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Authentication", u_token);
                return map;
            }
        };
        jsonObjectRequest.setTag("submit_answer");
        requestQueue.add(jsonObjectRequest);
    }

    private PipeiOptionsAdapter pipeiOptionsAdapter;
    private PipeiQuestionAdapter pipeiQuestionAdapter;

    /**
     * 显示指定位置的题目
     */
    public void setQuestion(int oneListPoi, int twoListPoi, int nowSize, int questionType) {
        // Switches the next button to submit when this is the last position by the paper's total;
        // the handlers in viewOnclick also set the label.
        if (testPaperDataEntity.getData().getTotalNum() == nowSize) {
            tv_next.setText(getResources().getString(R.string.submit));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        List<TestPaperQuestionOptEntity> optionEntities = new ArrayList<>();
        optionEntities = testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt();
        if (questionType == 1) {//1：单选
            // Media lists start hidden and are shown only when the question body lists images,
            // videos or audio, so media from the previous single choice question don't stay on
            // screen.
            rv_img3.setVisibility(View.GONE);
            rv_video3.setVisibility(View.GONE);
            rv_audio3.setVisibility(View.GONE);
            tv_position3.setText(nowSize + "");
            tv_allNum3.setText("/" + testPaperDataEntity.getData().getTotalNum());
            tv_type3.setText(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionTypeName());
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList().size() > 0) {
                if (testPaperImageAdapter == null) {
                    testPaperImageAdapter = new TestPaperImageAdapter(this);
                }
                rv_img3.setVisibility(View.VISIBLE);
                rv_img3.setLayoutManager(linearLayoutManager);
                rv_img3.setAdapter(testPaperImageAdapter);
                // claer then setDataList replaces the reused adapter's items with this question's
                // images.
                testPaperImageAdapter.claer();
                testPaperImageAdapter.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList());
            }
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList().size() > 0) {
                if (testPaperVideoAdapter == null) {
                    testPaperVideoAdapter = new TestPaperVideoAdapter(this);
                }
                rv_video3.setVisibility(View.VISIBLE);
                rv_video3.setLayoutManager(linearLayoutManager);
                rv_video3.setAdapter(testPaperVideoAdapter);
                testPaperVideoAdapter.claer();
                testPaperVideoAdapter.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList());

            }
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList().size() > 0) {
                if (testPaperAudioAdapter == null) {
                    // Created once. A click on an audio row plays the clip at that row's position
                    // in the question body's audio list through the shared player.
                    testPaperAudioAdapter = new TestPaperAudioAdapter(this, new TestPaperAudioAdapter.ViewClickListener() {
                        @Override
                        public void onclick(View view, int position) {
                            // The player is reset before the clicked clip is loaded and started.
                            // prepare runs synchronously, and an IOException is only printed.
                            try {
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList().get(position));
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                rv_audio3.setVisibility(View.VISIBLE);
                rv_audio3.setLayoutManager(linearLayoutManager);
                rv_audio3.setAdapter(testPaperAudioAdapter);
            }
            try {
                // Question text arrives as URL-encoded HTML: it is decoded as UTF-8, then rendered
                // through Html.fromHtml.
                tv_wenti3.setText(Html.fromHtml(URLDecoder.decode(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getQuestionBody(), "UTF-8")));
                // Each option's raw text is decoded into questionOptStr, which is the value
                // viewOnclick submits for single choice.
                for (i = 0; i < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().size(); i++) {
                    testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().get(i).setQuestionOptStr(URLDecoder.decode(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().get(i).getQuestionOpt(), "UTF-8"));
                }
                // Restores a saved choice by comparing each option's number with the first saved
                // answer's number and marking the match selected.
                if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer() != null
                        && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().size() > 0) {
                    for (int l = 0; l < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().size(); l++) {
                        if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().get(l).getNumber().equals(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().get(0).getNumber())) {
                            testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().get(l).setOptState(true);
                        }
                    }
                }
                Log.e("examactivity", "1oneListPoi=" + oneListPoi + "---twoListPoi=" + twoListPoi);
                if (typeOneAdapter == null) {
                    // Built once and attached to rv_options3 only at creation; later calls just
                    // replace its data. A click selects the tapped option and deselects every
                    // other one, so at most one stays selected for viewOnclick to find.
                    typeOneAdapter = new TypeOneAdapter(this, new TypeOneAdapter.ViewClickListener() {
                        @Override
                        public void onclick(View view, int position) {
                            Log.e("examactivity", "3oneListPoi=" + oneListPoi + "---twoListPoi=" + _twoListPoi);
                            boolean state = testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(position).isOptState();
                            if (!state) {
                                testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(position).setOptState(true);
                            }
                            for (int i = 0; i < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().size(); i++) {
                                if (i != position) {
                                    testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(i).setOptState(false);
                                }
                            }
                            typeOneAdapter.notifyData();
                        }
                    });
                    rv_options3.setLayoutManager(new LinearLayoutManager(this));
                    rv_options3.setAdapter(typeOneAdapter);
                }
                typeOneAdapter.claer();
                typeOneAdapter.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (questionType == 2) {//2：多选
            // Multiple choice repeats the single choice media handling on the 8-suffixed views,
            // with the adapters numbered 1.
            rv_img8.setVisibility(View.GONE);
            rv_audio8.setVisibility(View.GONE);
            rv_video8.setVisibility(View.GONE);
            tv_position8.setText(nowSize + "");
            tv_allNum8.setText("/" + testPaperDataEntity.getData().getTotalNum());
            tv_type8.setText(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionTypeName());
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList().size() > 0) {
                if (testPaperImageAdapter1 == null) {
                    testPaperImageAdapter1 = new TestPaperImageAdapter(this);
                }
                rv_img8.setVisibility(View.VISIBLE);
                rv_img8.setLayoutManager(linearLayoutManager);
                rv_img8.setAdapter(testPaperImageAdapter1);
                testPaperImageAdapter1.claer();
                testPaperImageAdapter1.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList());

            }
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList().size() > 0) {
                if (testPaperVideoAdapter1 == null) {
                    testPaperVideoAdapter1 = new TestPaperVideoAdapter(this);
                }
                rv_video8.setVisibility(View.VISIBLE);
                rv_video8.setLayoutManager(linearLayoutManager);
                rv_video8.setAdapter(testPaperVideoAdapter1);
                testPaperVideoAdapter1.claer();
                testPaperVideoAdapter1.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList());

            }
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList().size() > 0) {
                if (testPaperAudioAdapter1 == null) {
                    testPaperAudioAdapter1 = new TestPaperAudioAdapter(this, new TestPaperAudioAdapter.ViewClickListener() {
                        @Override
                        public void onclick(View view, int position) {
                            try {
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList().get(position));
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                rv_audio8.setVisibility(View.VISIBLE);
                rv_audio8.setLayoutManager(linearLayoutManager);
                rv_audio8.setAdapter(testPaperAudioAdapter1);
            }
            try {
                tv_wenti8.setText(Html.fromHtml(URLDecoder.decode(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getQuestionBody(), "UTF-8")));
                for (int i = 0; i < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().size(); i++) {
                    testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().get(i).setQuestionOptStr(URLDecoder.decode(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().get(i).getQuestionOpt(), "UTF-8"));
                }
                if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer() != null
                        && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().size() > 0) {
                    // The multiple choice restore compares every option with every saved answer,
                    // so all previously chosen options come back selected.
                    for (int ii = 0; ii < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().size(); ii++) {
                        for (int iii = 0; iii < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().size(); iii++) {
                            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().get(ii).getNumber().equals(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().get(iii).getNumber())) {
                                testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().get(ii).setOptState(true);
                            }
                        }
                    }
                }
                if (typeTwoAdapter != null) {
                    typeOneAdapter = null;
                }
                // A new adapter is built on each visit and attached to rv_options8. Its click
                // toggles the tapped option, so any number of options can be selected; these flags
                // are what the multiple choice branch of viewOnclick collects.
                typeTwoAdapter = new TypeOneAdapter(this, new TypeOneAdapter.ViewClickListener() {
                    @Override
                    public void onclick(View view, int position) {
                        if (!testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(position).isOptState()) {
                            testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(position).setOptState(true);
                        } else {
                            testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(position).setOptState(false);
                        }
                        typeTwoAdapter.notifyData();
                    }
                });
                typeTwoAdapter.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt());
                rv_options8.setLayoutManager(new LinearLayoutManager(this));
                rv_options8.setAdapter(typeTwoAdapter);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (questionType == 3) {//3：判断
            // Both buttons are reset to unselected black before any saved answer is applied, so a
            // choice from another true or false question doesn't carry over.
            tv_yes.setSelected(false);
            tv_yes.setTextColor(getResources().getColor(R.color.black));
            tv_no.setSelected(false);
            tv_no.setTextColor(getResources().getColor(R.color.black));
            rv_img4.setVisibility(View.GONE);
            rv_audio4.setVisibility(View.GONE);
            rv_video4.setVisibility(View.GONE);
            tv_position4.setText(nowSize + "");
            tv_allNum4.setText("/" + testPaperDataEntity.getData().getTotalNum());
            tv_type4.setText(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionTypeName());
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList().size() > 0) {//图片
                if (testPaperImageAdapter2 == null) {
                    testPaperImageAdapter2 = new TestPaperImageAdapter(this);
                }
                rv_img4.setVisibility(View.VISIBLE);
                rv_img4.setLayoutManager(linearLayoutManager);
                rv_img4.setAdapter(testPaperImageAdapter2);
                testPaperImageAdapter2.claer();
                testPaperImageAdapter2.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList());

            }
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList().size() > 0) {
                if (testPaperVideoAdapter2 == null) {
                    testPaperVideoAdapter2 = new TestPaperVideoAdapter(this);
                }
                rv_video4.setVisibility(View.VISIBLE);
                rv_video4.setLayoutManager(linearLayoutManager);
                rv_video4.setAdapter(testPaperVideoAdapter2);
                testPaperVideoAdapter2.claer();
                testPaperVideoAdapter2.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList());

            }
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList().size() > 0) {
                if (testPaperAudioAdapter2 == null) {
                    testPaperAudioAdapter2 = new TestPaperAudioAdapter(this, new TestPaperAudioAdapter.ViewClickListener() {
                        @Override
                        public void onclick(View view, int position) {
                            try {
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList().get(position));
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                rv_audio4.setVisibility(View.VISIBLE);
                rv_audio4.setLayoutManager(linearLayoutManager);
                rv_audio4.setAdapter(testPaperAudioAdapter2);
            }
            try {
                tv_wenti4.setText(Html.fromHtml(URLDecoder.decode(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getQuestionBody(), "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // A saved answer whose number is the literal 正确 highlights yes, and any other saved
            // number highlights no. Highlighting means the selected state plus white text.
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer() != null && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().size() > 0) {
                if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().get(0).getNumber().equals("正确")) {
                    tv_yes.setSelected(true);
                    tv_yes.setTextColor(getResources().getColor(R.color.white));
                    tv_no.setSelected(false);
                    tv_no.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_yes.setSelected(false);
                    tv_yes.setTextColor(getResources().getColor(R.color.black));
                    tv_no.setSelected(true);
                    tv_no.setTextColor(getResources().getColor(R.color.white));
                }
            }
            // Listeners are set again on each visit. A tap selects one button and clears the
            // other, and that selected state is all viewOnclick uses for this type.
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_yes.setSelected(true);
                    tv_yes.setTextColor(getResources().getColor(R.color.white));
                    tv_no.setSelected(false);
                    tv_no.setTextColor(getResources().getColor(R.color.black));
                }
            });
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_yes.setSelected(false);
                    tv_yes.setTextColor(getResources().getColor(R.color.black));
                    tv_no.setSelected(true);
                    tv_no.setTextColor(getResources().getColor(R.color.white));
                }
            });
        } else if (questionType == 4) {//4：填空
            // Fill blank media lists follow the same hide-then-show pattern on the 6-suffixed
            // views, with the adapters numbered 3.
            rv_img6.setVisibility(View.GONE);
            rv_audio6.setVisibility(View.GONE);
            rv_video6.setVisibility(View.GONE);
            tv_position6.setText(nowSize + "");
            tv_allNum6.setText("/" + testPaperDataEntity.getData().getTotalNum());
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList().size() > 0) {
                if (testPaperImageAdapter3 == null) {
                    testPaperImageAdapter3 = new TestPaperImageAdapter(this);
                }
                rv_img6.setVisibility(View.VISIBLE);
                rv_img6.setLayoutManager(linearLayoutManager);
                rv_img6.setAdapter(testPaperImageAdapter3);
                testPaperImageAdapter3.claer();
                testPaperImageAdapter3.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList());

            }
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList().size() > 0) {
                if (testPaperVideoAdapter3 == null) {
                    testPaperVideoAdapter3 = new TestPaperVideoAdapter(this);
                }
                rv_video6.setVisibility(View.VISIBLE);
                rv_video6.setLayoutManager(linearLayoutManager);
                rv_video6.setAdapter(testPaperVideoAdapter3);
                testPaperVideoAdapter3.claer();
                testPaperVideoAdapter3.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList());

            }
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList().size() > 0) {
                if (testPaperAudioAdapter3 == null) {
                    testPaperAudioAdapter3 = new TestPaperAudioAdapter(this, new TestPaperAudioAdapter.ViewClickListener() {
                        @Override
                        public void onclick(View view, int position) {
                            try {
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList().get(position));
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                rv_audio6.setVisibility(View.VISIBLE);
                rv_audio6.setLayoutManager(linearLayoutManager);
                rv_audio6.setAdapter(testPaperAudioAdapter3);
            }
            try {
                // The raw HTML is decoded first, and the marker replacements below then work on
                // the decoded text.
                tiankongContent = URLDecoder.decode(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getQuestionBody(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The two blank markers, a span of non-breaking spaces and a disabled input, are
            // turned into eight underscores before the generic span and &nbsp; stripping runs. If
            // they ran later, those markers would already be broken apart and no blank would be
            // found. Every other listed tag is dropped, and <br> becomes a line break. replaceAll
            // takes regular expressions, though none of these patterns contains a metacharacter.
            tiankongContent = tiankongContent.replaceAll("<span>&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp;</span>", "________")
                    .replaceAll("<input disabled=\"\" class=\"addInput\" type=\"text\">", "________")
                    .replaceAll("<p>", "")
                    .replaceAll("</p>", "")
                    .replaceAll("<br>", "\n")
                    .replaceAll("</br>", "")
                    .replaceAll("<span>", "")
                    .replaceAll("</span>", "")
                    .replaceAll("&nbsp;", "")
                    .replaceAll("<hr>", "")
                    .replaceAll("<h1>", "")
                    .replaceAll("</h1>", "")
                    .replaceAll("<h2>", "")
                    .replaceAll("</h2>", "")
                    .replaceAll("<h3>", "")
                    .replaceAll("</h3>", "");
            // Each run of eight underscores becomes one AnswerRange, from its start to the
            // position just after it. In I ________ you ________ the ranges are 2 to 10 and 15 to
            // 23. find doesn't overlap matches, so sixteen underscores in a row give two blanks.
            // The list is cleared first so that blanks from the previous question are dropped.
            Pattern pattern = Pattern.compile("________");
            Matcher matcher = pattern.matcher(tiankongContent);
            rangeList.clear();
            while (matcher.find()) {
                rangeList.add(new AnswerRange(matcher.start(),
                        matcher.start() + ("________").length()));
            }
            fbv_wenti6.setData(tiankongContent, rangeList);
            // Saved blank answers are put back by index after setData: entry i of giveAnswer fills
            // blank i, and entries with a null or empty number are skipped.
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().size() > 0) {
                for (int i = 0; i < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().size(); i++) {
                    if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().get(i).getNumber() != null
                            && !testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().get(i).getNumber().equals("")) {
                        fbv_wenti6.setAnserList(i, testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().get(i).getNumber());
                    }
                }
            }
        } else if (questionType == 8) {//8：匹配
            // Matching: the counters and decoded question text are set, then each option's raw
            // text is decoded into questionOptStr.
            tv_position7.setText(nowSize + "");
            tv_allNum7.setText("/" + testPaperDataEntity.getData().getTotalNum());
            try {
                tv_question.setText(Html.fromHtml(URLDecoder.decode(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getQuestionBody(), "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().size() > 0) {
                for (int i = 0; i < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().size(); i++) {
                    try {
                        testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().get(i).setQuestionOptStr(URLDecoder.decode(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt().get(i).getQuestionOpt(), "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }
            }
            // The restore loop is entered only when the question's own giveAnswer list is
            // non-empty. Inside it, each sub-question is matched against its own giveAnswer and
            // its own options.
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().size() > 0) {
                for (i = 0; i < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getModelList().size(); i++) {
                    // 每个小题只恢复第一个能对上选项的已选答案
                    answerLoop:
                    for (int ii = 0; ii < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getModelList().get(i).getGiveAnswer().size(); ii++) {
                        for (int iii = 0; iii < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getModelList().get(i).getQuestionOpt().size(); iii++) {
                            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getModelList().get(i).getGiveAnswer().get(ii).getNumber().equals(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getModelList().get(i).getQuestionOpt().get(iii).getNumber())) {
                                testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getModelList().get(i).getQuestionOpt().get(iii).setOptState(true);
                                break answerLoop;
                            }
                        }
                    }
                }
            }
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody() == null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList() != null
                    && (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList() == null
                    || testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getVideoList().size() != 0
                    || testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getAudioList().size() != 0)) {
                if (testPaperPipeiImageAdapter == null) {
                    testPaperPipeiImageAdapter = new TestPaperPipeiImageAdapter(this);
                }
                rv_pipei_img.setVisibility(View.VISIBLE);
                rv_pipei_img.setLayoutManager(linearLayoutManager);
                rv_pipei_img.setAdapter(testPaperPipeiImageAdapter);
                testPaperPipeiImageAdapter.claer();
                testPaperPipeiImageAdapter.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList(), null);
            } else {
                // Both branches attach the same image adapter to rv_pipei_img. They differ in
                // whether the question's options or null are passed along with the images.
                if (testPaperPipeiImageAdapter == null) {
                    testPaperPipeiImageAdapter = new TestPaperPipeiImageAdapter(this);
                }
                rv_pipei_img.setVisibility(View.VISIBLE);
                rv_pipei_img.setLayoutManager(linearLayoutManager);
                rv_pipei_img.setAdapter(testPaperPipeiImageAdapter);
                testPaperPipeiImageAdapter.claer();
                testPaperPipeiImageAdapter.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getImageList(),
                        testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt());
            }

            // The options adapter is created once; its click plays the first entry of the tapped
            // option's audio list.
            if (pipeiOptionsAdapter == null) {
                pipeiOptionsAdapter = new PipeiOptionsAdapter(ExamActivity.this);
                pipeiOptionsAdapter.setViewClickListener(new PipeiOptionsAdapter.ViewClickListener() {
                    @Override
                    public void onclick(View view, int position) {
                        // Plays the first audio of the tapped option of the matching question on screen.
                        try {
                            mediaPlayer.reset();
                            // ExamActivity.this.oneListPoi names the field, because a plain
                            // oneListPoi here would capture the method parameter. _twoListPoi has
                            // no such parameter and already refers to the field.
                            mediaPlayer.setDataSource(testPaperDataEntity.getData().getQuestionResModelList().get(ExamActivity.this.oneListPoi).getQuestionList().get(_twoListPoi).getQuestionOpt().get(position).getAudioList().get(0));
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // The options adapter gets this question's options on each visit and is attached to
            // rv_options again.
            pipeiOptionsAdapter.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionOpt());
            rv_options.setLayoutManager(new LinearLayoutManager(this));
            rv_options.setAdapter(pipeiOptionsAdapter);

            // A new sub-question adapter is built on each visit. A click passes the sub-question
            // index and the option index and makes that option the only one selected for that
            // sub-question. These flags are what the matching branch of viewOnclick saves.
            pipeiQuestionAdapter = new PipeiQuestionAdapter(this, new PipeiQuestionAdapter.ViewClickListener() {
                @Override
                public void onclick(View view, int position, int position2) {
                    testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getModelList().get(position).getQuestionOpt().get(position2).setOptState(true);
                    for (int i = 0; i < testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getModelList().get(position).getQuestionOpt().size(); i++) {
                        if (i != position2) {
                            testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getModelList().get(position).getQuestionOpt().get(i).setOptState(false);
                        }
                    }
                    pipeiQuestionAdapter.notifyDataSetChanged();
                }
            });
            rv_question.setLayoutManager(new LinearLayoutManager(this));
            rv_question.setAdapter(pipeiQuestionAdapter);
            pipeiQuestionAdapter.setDataList(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getModelList());
        } else if (questionType == 16 || newTestPaperType == 5) {//16、5：简答
            // Short answer: the counters and decoded text are set and the input is cleared. It is
            // then refilled with the questionOptStr of a saved answer, which is where viewOnclick
            // put the typed text.
            tv_position5.setText(nowSize + "");
            tv_allNum5.setText("/" + testPaperDataEntity.getData().getTotalNum());
            et_daan5.setText("");
            try {
                tv_wenti5.setText(Html.fromHtml(URLDecoder.decode(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getQuestionBody().getQuestionBody(), "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer() != null
                    && testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().size() > 0) {
                et_daan5.setText(testPaperDataEntity.getData().getQuestionResModelList().get(oneListPoi).getQuestionList().get(twoListPoi).getGiveAnswer().get(0).getQuestionOptStr());
            }
        }
        Log.e("examactivity", "2oneListPoi=" + oneListPoi + "---twoListPoi=" + twoListPoi);
    }

    @Override
    public void onBackPressed() {
        // When the video player handles back and returns true, the activity stays open; otherwise
        // back proceeds normally.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All videos are released whenever the activity pauses, so none keeps playing behind
        // another screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a player that is playing is stopped and released here. The null reference makes
        // onStart create a fresh one when the activity returns, and a player that isn't playing is
        // kept until onDestroy.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release(); // 释放资源
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending paper id fetches, paper loads and submissions are cancelled by their tags, so
        // their callbacks don't run after the activity is gone.
        if (requestQueue != null) {
            requestQueue.cancelAll("begin_study");
            requestQueue.cancelAll("exam_list");
            requestQueue.cancelAll("submit_answer");
        }
        // Releasing here covers a player that onStop kept because it wasn't playing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Drops the reference to the error dialog built by showNoDataExamDialog.
        if (examDialog != null) {
            examDialog = null;
        }
    }
}
