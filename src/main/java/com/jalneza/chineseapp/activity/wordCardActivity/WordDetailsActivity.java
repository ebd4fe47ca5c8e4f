/*
 * Shows the full detail page of one word card. initView reads a WordCardEntity from the starting
 * Intent and writes its translation, analysis, collocation and sentence into text views. It then
 * fills three part-of-speech labels and gives them one of three text color and background styles,
 * chosen by the UI language and the part of speech. The card's id then picks a pair of drawables
 * for the two image views. Every @BindView field must already be bound when initView runs, because
 * it writes to them at once; the back button closes the page through viewOnclick.
 */
package com.jalneza.chineseapp.activity.wordCardActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.entity.wordCardsEntity.WordCardEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

/**
 * Screen that displays one WordCardEntity and keeps no other state of its own.
 */
public class WordDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_word_1)
    ImageView iv_word_1;
    @BindView(R.id.tv_word_1)
    TextView tv_word_1;
    @BindView(R.id.iv_word_img)
    ImageView iv_word_img;

    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.tv_text4)
    TextView tv_text4;
    @BindView(R.id.tv_text5)
    TextView tv_text5;
    @BindView(R.id.tv_text6)
    TextView tv_text6;
    @BindView(R.id.cika_share)
    ImageView cika_share;

    /**
     * Set once in initView and read only there.
     */
    private WordCardEntity wordCardEntity;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the binding class looks up, or binding throws before
        // the screen is shown.
        return R.layout.activity_word_details;
    }

    @Override
    protected void initView() {
        super.initView();

        // The launching Intent must carry a WordCardEntity under the key "word_details". Another
        // Serializable type makes the cast throw ClassCastException. A missing extra yields null,
        // and the calls below then throw NullPointerException.
        wordCardEntity = (WordCardEntity) getIntent().getSerializableExtra("word_details");
        // These four texts do not depend on the UI language; only the part-of-speech labels below
        // do.
        tv_word_1.setText(wordCardEntity.getWord_translate());
        tv_text2.setText(wordCardEntity.getWord_analyze());
        tv_text4.setText(wordCardEntity.getWord_collocation());
        tv_text6.setText(wordCardEntity.getWord_sentence());
        // Only the exact value "en" selects the English part-of-speech field and labels; any other
        // stored value, including "EN", takes the Chinese branch.
        if (SharedPreferencesUtils.getU_Language().equals("en")){
            // All three labels show the same part of speech, so they always share one style.
            tv_text1.setText(wordCardEntity.getWord_partOfSpeech_en());
            tv_text3.setText(wordCardEntity.getWord_partOfSpeech_en());
            tv_text5.setText(wordCardEntity.getWord_partOfSpeech_en());
            // Styling keys off the _en value displayed: "Verb." or "Noun." exactly.
            if (wordCardEntity.getWord_partOfSpeech_en().equals("Verb.")){
                tv_text1.setBackground(getResources().getDrawable(R.drawable.radius8,null));
                tv_text1.setTextColor(getResources().getColor(R.color.c43));
                tv_text3.setBackground(getResources().getDrawable(R.drawable.radius8,null));
                tv_text3.setTextColor(getResources().getColor(R.color.c43));
                tv_text5.setBackground(getResources().getDrawable(R.drawable.radius8,null));
                tv_text5.setTextColor(getResources().getColor(R.color.c43));
            }else if(wordCardEntity.getWord_partOfSpeech_en().equals("Noun.")){
                tv_text1.setTextColor(getResources().getColor(R.color.c45));
                tv_text1.setBackground(getResources().getDrawable(R.drawable.radius9,null));
                tv_text3.setTextColor(getResources().getColor(R.color.c45));
                tv_text3.setBackground(getResources().getDrawable(R.drawable.radius9,null));
                tv_text5.setTextColor(getResources().getColor(R.color.c45));
                tv_text5.setBackground(getResources().getDrawable(R.drawable.radius9,null));
            }else {
                // Fallback style for any other value, such as "Adj." or "verb.", because equals is
                // case-sensitive.
                tv_text1.setTextColor(getResources().getColor(R.color.c46));
                tv_text1.setBackground(getResources().getDrawable(R.drawable.radius10,null));
                tv_text3.setTextColor(getResources().getColor(R.color.c46));
                tv_text3.setBackground(getResources().getDrawable(R.drawable.radius10,null));
                tv_text5.setTextColor(getResources().getColor(R.color.c46));
                tv_text5.setBackground(getResources().getDrawable(R.drawable.radius10,null));
            }
        }else{
            // This branch reads getWord_partOfSpeech, a field separate from the _en one, so each
            // language's label comes from its own field.
            tv_text1.setText(wordCardEntity.getWord_partOfSpeech());
            tv_text3.setText(wordCardEntity.getWord_partOfSpeech());
            tv_text5.setText(wordCardEntity.getWord_partOfSpeech());
            // The Chinese labels are matched with the same three styles in the same order as the
            // English branch: the first label gets radius8/c43, the second radius9/c45, and
            // anything else radius10/c46.
            if (wordCardEntity.getWord_partOfSpeech().equals("动词")){
                tv_text1.setBackground(getResources().getDrawable(R.drawable.radius8,null));
                tv_text1.setTextColor(getResources().getColor(R.color.c43));
                tv_text3.setBackground(getResources().getDrawable(R.drawable.radius8,null));
                tv_text3.setTextColor(getResources().getColor(R.color.c43));
                tv_text5.setBackground(getResources().getDrawable(R.drawable.radius8,null));
                tv_text5.setTextColor(getResources().getColor(R.color.c43));
            }else if(wordCardEntity.getWord_partOfSpeech().equals("名词")){
                tv_text1.setTextColor(getResources().getColor(R.color.c45));
                tv_text1.setBackground(getResources().getDrawable(R.drawable.radius9,null));
                tv_text3.setTextColor(getResources().getColor(R.color.c45));
                tv_text3.setBackground(getResources().getDrawable(R.drawable.radius9,null));
                tv_text5.setTextColor(getResources().getColor(R.color.c45));
                tv_text5.setBackground(getResources().getDrawable(R.drawable.radius9,null));
            }else {
                tv_text1.setTextColor(getResources().getColor(R.color.c46));
                tv_text1.setBackground(getResources().getDrawable(R.drawable.radius10,null));
                tv_text3.setTextColor(getResources().getColor(R.color.c46));
                tv_text3.setBackground(getResources().getDrawable(R.drawable.radius10,null));
                tv_text5.setTextColor(getResources().getColor(R.color.c46));
                tv_text5.setBackground(getResources().getDrawable(R.drawable.radius10,null));
            }
        }

        // The id is a String, and a String switch on null throws NullPointerException. Ids "0" to
        // "12" map to drawables by offset: iv_word_1 gets card_img(n+1) and iv_word_img gets
        // card_img(n+14). For example, id "5" gives card_img6 and card_img19. Any other id matches
        // no case, so both images are left unchanged.
        switch (wordCardEntity.getId()) {
            case "0":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img1,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img14,null));
                break;
            case "1":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img2,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img15,null));
                break;
            case "2":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img3,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img16,null));
                break;
            case "3":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img4,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img17,null));
                break;
            case "4":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img5,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img18,null));
                break;
            case "5":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img6,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img19,null));
                break;
            case "6":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img7,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img20,null));
                break;
            case "7":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img8,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img21,null));
                break;
            case "8":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img9,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img22,null));
                break;
            case "9":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img10,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img23,null));
                break;
            case "10":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img11,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img24,null));
                break;
            case "11":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img12,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img25,null));
                break;
            case "12":
                iv_word_1.setImageDrawable(getResources().getDrawable(R.drawable.card_img13,null));
                iv_word_img.setImageDrawable(getResources().getDrawable(R.drawable.card_img26,null));
                break;
        }

    }


    /**
     * Nothing to load beyond what the base class does; all data comes from the Intent in initView.
     */
    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * The binding class wires both ids to this method, and the switch dispatches on the tapped
     * view's id.
     */
    @OnClick({R.id.iv_back, R.id.cika_share})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishing the activity returns the user to the screen that started it.
                WordDetailsActivity.this.finish();
                break;
        }
    }
}
