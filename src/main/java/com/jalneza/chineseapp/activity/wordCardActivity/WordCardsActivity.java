/*
 * Shows a vertical, scrollable list of thirteen fixed Chinese vocabulary cards, with a back button
 * in the title bar. The card data is built in memory by setDate inside initData. The list is then
 * handed to a WordCardsAdapter, which is attached to the RecyclerView through a
 * LinearLayoutManager. The views are injected by the ButterKnife binding, so the BindView fields
 * can be used only between binding and unbinding. On destroy the list and the adapter are emptied
 * and the adapter reference is dropped.
 */
package com.jalneza.chineseapp.activity.wordCardActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.wordCardsAdapter.WordCardsAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.entity.wordCardsEntity.WordCardEntity;

import java.util.ArrayList;
import java.util.List;

public class WordCardsActivity extends BaseActivity {
    /**
     * Shows one row per WordCardEntity; it stays null until the binding class fills it.
     */
    @BindView(R.id.rv_word_cards)
    RecyclerView rv_word_cards;

    /**
     * Created in initData and set to null in onDestroy, so code that runs outside that window must
     * expect null.
     */
    private WordCardsAdapter wordCardsAdapter;
    /**
     * Filled once for each initData call; setDate only appends, so running initData twice without
     * a clear in between would repeat every card.
     */
    private List<WordCardEntity> wordCardEntityList = new ArrayList<>();

    //标题栏相关部件
    @BindView(R.id.tv_title6)
    TextView tv_title6;
    @BindView(R.id.iv_title6_back)
    ImageView iv_title6_back;

    /**
     * Click handler for the title bar back icon. The switch on the view id lets more ids be added
     * to the annotation, and any other id falls through with no action.
     */
    @OnClick({R.id.iv_title6_back})
    public void viewOnclick(View view)
    {
        switch(view.getId())
        {
            case R.id.iv_title6_back:       //标题栏内的返回
                // 销毁Activity
                finish();
                break;
        }
    }

    /**
     * Layout resource for this screen, supplied to BaseActivity through this override; it must
     * contain rv_word_cards, tv_title6 and iv_title6_back, because the binding treats all three as
     * required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_cards;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title text comes from the shared string resource home_tv7, not from a literal.
        tv_title6.setText(R.string.home_tv7);
    }

    /**
     * Order matters here: the list is filled first, then the adapter is created and attached with
     * a vertical LinearLayoutManager, and finally it is given the list, so the first data set it
     * receives already holds all thirteen cards.
     */
    @Override
    protected void initData() {
        super.initData();
        setDate();
        wordCardsAdapter = new WordCardsAdapter(this);
        rv_word_cards.setLayoutManager(new LinearLayoutManager(this));
        rv_word_cards.setAdapter(wordCardsAdapter);
        // Passes to the adapter the same list instance that onDestroy later clears.
        wordCardsAdapter.setDataList(wordCardEntityList);
    }

    /**
     * Runs after the base teardown: it empties the card list, calls claer on the adapter, then
     * releases the adapter. It relies on initData having run, because claer is called on
     * wordCardsAdapter without a null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        wordCardEntityList.clear();
        wordCardsAdapter.claer();
        wordCardsAdapter = null;
    }

    /**
     * Appends thirteen hard-coded cards with ids "0" to "12" in display order. Each card holds the
     * character, a compound word, an English translation, a level label, a Chinese explanation,
     * collocations, example sentences and the part of speech in Chinese and English. To add a
     * card, create a WordCardEntity, set every field the same way and add it to the list; nothing
     * here checks that the string ids are unique.
     */
    private void setDate() {
        // 0
        WordCardEntity wordCardEntity = new WordCardEntity();
        wordCardEntity.setId("0");
        wordCardEntity.setWord("爱");
        wordCardEntity.setWord_combine("爱好");
        wordCardEntity.setWord_translate("hobby");
        wordCardEntity.setWord_leve("HKS 3");
        wordCardEntity.setWord_analyze("对某种食物所具有的浓厚兴趣。");
        wordCardEntity.setWord_collocation("我的爱好、爱好很多");
        // All example sentences are one string with embedded newline breaks, and each sentence
        // starts with a full-width bracket number such as （1）.
        wordCardEntity.setWord_sentence("（1）我有很多爱好。\n（2）你的爱好是什么？\n");
        wordCardEntity.setWord_partOfSpeech("名词");
        wordCardEntity.setWord_partOfSpeech_en("Noun.");
        wordCardEntityList.add(wordCardEntity);

        // 1
        WordCardEntity wordCardEntity1 = new WordCardEntity();
        wordCardEntity1.setId("1");
        wordCardEntity1.setWord("书");
        wordCardEntity1.setWord_combine("书法");
        wordCardEntity1.setWord_translate("calligraphy, handwriting");
        wordCardEntity1.setWord_leve("HKS 6");
        // Unlike card 0, the explanation and collocation strings end with a trailing newline, and
        // the later cards follow this form.
        wordCardEntity1.setWord_analyze("文字的书写艺术，特指用毛笔写汉字的艺术。\n");
        wordCardEntity1.setWord_collocation("中国书法、写书法\n");
        wordCardEntity1.setWord_sentence("（1）我的爱好是写书法。\n（2）我下午三点有书法课。\n");
        wordCardEntity1.setWord_partOfSpeech("名词");
        wordCardEntity1.setWord_partOfSpeech_en("Noun.");
        wordCardEntityList.add(wordCardEntity1);

        // 2
        WordCardEntity wordCardEntity2 = new WordCardEntity();
        wordCardEntity2.setId("2");
        wordCardEntity2.setWord("旅");
        wordCardEntity2.setWord_combine("旅行");
        wordCardEntity2.setWord_translate("to travel");
        wordCardEntity2.setWord_leve("HKS 4");
        wordCardEntity2.setWord_analyze("为了办事或游览从一个笛地方去到另一个地方（多指路程较远的）。\n");
        wordCardEntity2.setWord_collocation("喜欢旅行、去旅行\n");
        wordCardEntity2.setWord_sentence("（1）下个月我们去韩国旅行吧。\n（2）你喜欢去哪儿旅行？\n");
        wordCardEntity2.setWord_partOfSpeech("动词");
        wordCardEntity2.setWord_partOfSpeech_en("Verb.");

        wordCardEntityList.add(wordCardEntity2);

        // 3
        WordCardEntity wordCardEntity3 = new WordCardEntity();
        wordCardEntity3.setId("3");
        wordCardEntity3.setWord("上");
        wordCardEntity3.setWord_combine("上网");
        wordCardEntity3.setWord_translate("to surf the Internet");
        wordCardEntity3.setWord_leve("HKS 3");
        wordCardEntity3.setWord_analyze("操作计算机等进入互联网，在网络上进行信息检索、查询等操作。\n");
        wordCardEntity3.setWord_collocation("喜欢上网、常常上网、上一会儿网\n");
        wordCardEntity3.setWord_sentence("（1）没有课的时候，我喜欢上网。\n（2）我先上一会儿网再学习。\n");
        wordCardEntity3.setWord_partOfSpeech("动词");
        wordCardEntity3.setWord_partOfSpeech_en("Verb.");
        wordCardEntityList.add(wordCardEntity3);

        // 4
        WordCardEntity wordCardEntity4 = new WordCardEntity();
        wordCardEntity4.setId("4");
        wordCardEntity4.setWord("运");
        wordCardEntity4.setWord_combine("运动");
        wordCardEntity4.setWord_translate("sports, physical exercises");
        wordCardEntity4.setWord_leve("HKS 2");
        // The explanation begins with a part-of-speech label, which matches the noun value set
        // below.
        wordCardEntity4.setWord_analyze("名词：体育活动\n");
        wordCardEntity4.setWord_collocation("喜欢运动、运动运动、运动一下\n");
        wordCardEntity4.setWord_sentence("（1）你喜欢什么运动？\n（2）下课以后我要去运动一下。\n");
        wordCardEntity4.setWord_partOfSpeech("名词");
        wordCardEntity4.setWord_partOfSpeech_en("Noun.");
        wordCardEntityList.add(wordCardEntity4);

        // 5
        WordCardEntity wordCardEntity5 = new WordCardEntity();
        wordCardEntity5.setId("5");
        wordCardEntity5.setWord("音");
        wordCardEntity5.setWord_combine("音乐");
        wordCardEntity5.setWord_translate("music");
        wordCardEntity5.setWord_leve("HKS 3");
        wordCardEntity5.setWord_analyze("有节奏、旋律或和声的人声或乐器音响等配合所构成的一种艺术\n");
        wordCardEntity5.setWord_collocation("听音乐\n");
        wordCardEntity5.setWord_sentence("（1）我的爱好是听音乐。\n（2）我们听一会儿音乐吧。\n");
        wordCardEntity5.setWord_partOfSpeech("名词");
        wordCardEntity5.setWord_partOfSpeech_en("Noun.");
        wordCardEntityList.add(wordCardEntity5);

        // 6
        WordCardEntity wordCardEntity6 = new WordCardEntity();
        wordCardEntity6.setId("6");
        wordCardEntity6.setWord("有");
        wordCardEntity6.setWord_combine("有意思");
        wordCardEntity6.setWord_translate("interesting, fascinating");
        wordCardEntity6.setWord_leve("HKS 2");
        wordCardEntity6.setWord_analyze("有趣,耐人寻味；有意义\n");
        wordCardEntity6.setWord_collocation("很有意思、没（有）意思\n");
        wordCardEntity6.setWord_sentence("（1）这是一本很有意思的书。\n（2）一个人在家，真没意思！\n（3）学习汉语有意思吗？\n");
        wordCardEntity6.setWord_partOfSpeech("形容词");
        wordCardEntity6.setWord_partOfSpeech_en("Adjective.");
        wordCardEntityList.add(wordCardEntity6);

        // 7
        WordCardEntity wordCardEntity7 = new WordCardEntity();
        wordCardEntity7.setId("7");
        wordCardEntity7.setWord("交");
        wordCardEntity7.setWord_combine("交朋友");
        wordCardEntity7.setWord_translate("to associate with, to be friends");
        wordCardEntity7.setWord_leve("HKS 4");
        wordCardEntity7.setWord_analyze("与人相友好\n");
        wordCardEntity7.setWord_collocation("交朋友\n");
        wordCardEntity7.setWord_sentence("（1）我在中国交了很多朋友。\n（2）他很喜欢交朋友。\n");
        wordCardEntity7.setWord_partOfSpeech("动词");
        wordCardEntity7.setWord_partOfSpeech_en("Verb.");
        wordCardEntityList.add(wordCardEntity7);

        // 8
        WordCardEntity wordCardEntity8 = new WordCardEntity();
        wordCardEntity8.setId("8");
        wordCardEntity8.setWord("忘");
        // The compound field holds the single character itself, so this card has no separate
        // two-character compound.
        wordCardEntity8.setWord_combine("忘");
        wordCardEntity8.setWord_translate("to forget");
        wordCardEntity8.setWord_leve("HKS 3");
        wordCardEntity8.setWord_analyze("不记得，遗漏\n");
        wordCardEntity8.setWord_collocation("忘了、没忘\n");
        // Dialogue example: the B line is indented with spaces so it lines up under the A line
        // within one multi-line string.
        wordCardEntity8.setWord_sentence("（1）对不起，我又忘了写作业。\n（2）A：你忘了我们今天要见面吗？\n     B：没忘\n");
        wordCardEntity8.setWord_partOfSpeech("动词");
        wordCardEntity8.setWord_partOfSpeech_en("Verb.");
        wordCardEntityList.add(wordCardEntity8);

        // 9
        WordCardEntity wordCardEntity9 = new WordCardEntity();
        wordCardEntity9.setId("9");
        wordCardEntity9.setWord("锻");
        wordCardEntity9.setWord_combine("锻炼");
        wordCardEntity9.setWord_translate("to take physical exercises");
        wordCardEntity9.setWord_leve("HKS 3");
        wordCardEntity9.setWord_analyze("通过军事训练或体育活动，增强体质\n");
        wordCardEntity9.setWord_collocation("锻炼身体、常常锻炼、不常锻炼\n");
        wordCardEntity9.setWord_sentence("（1）我们常常去体育馆锻炼身体。\n（2）慢跑可以锻炼身体。\n");
        wordCardEntity9.setWord_partOfSpeech("动词");
        wordCardEntity9.setWord_partOfSpeech_en("Verb.");
        wordCardEntityList.add(wordCardEntity9);

        // 10
        WordCardEntity wordCardEntity10 = new WordCardEntity();
        wordCardEntity10.setId("10");
        wordCardEntity10.setWord("作");
        wordCardEntity10.setWord_combine("作业");
        wordCardEntity10.setWord_translate("homework");
        wordCardEntity10.setWord_leve("HKS 3");
        wordCardEntity10.setWord_analyze("教师布置的功课\n");
        wordCardEntity10.setWord_collocation("写作业、做作业\n");
        wordCardEntity10.setWord_sentence("（1）以前中国学生的作业很多。\n（2）晚上我在宿舍写作业。\n（3）你的作业做完了吗？\n");
        wordCardEntity10.setWord_partOfSpeech("名词");
        wordCardEntity10.setWord_partOfSpeech_en("Noun.");
        wordCardEntityList.add(wordCardEntity10);

        // 11
        WordCardEntity wordCardEntity11 = new WordCardEntity();
        wordCardEntity11.setId("11");
        wordCardEntity11.setWord("紧");
        wordCardEntity11.setWord_combine("紧张");
        wordCardEntity11.setWord_translate("nervous, tense");
        wordCardEntity11.setWord_leve("HKS 4");
        wordCardEntity11.setWord_analyze("精神处于高度准备状态\n");
        wordCardEntity11.setWord_collocation("很紧张、时间很紧张、生活很紧张\n");
        // This card has three example sentences; the number of sentences per card is not fixed, so
        // the string length varies freely.
        wordCardEntity11.setWord_sentence("（1）大家考试前都很紧张，考试的时候就不紧张了。\n（2）这个工作要在星期五以前做完，只有两天了，时间太紧张了。\n（3）我每天的生活都很紧张。\n");
        wordCardEntity11.setWord_partOfSpeech("形容词");
        wordCardEntity11.setWord_partOfSpeech_en("Adjective.");
        wordCardEntityList.add(wordCardEntity11);

        // 12
        WordCardEntity wordCardEntity12 = new WordCardEntity();
        wordCardEntity12.setId("12");
        wordCardEntity12.setWord("愉");
        wordCardEntity12.setWord_combine("愉快");
        wordCardEntity12.setWord_translate("happy, joyful, cheerful");
        wordCardEntity12.setWord_leve("HKS 4");
        wordCardEntity12.setWord_analyze("欢欣快乐\n");
        wordCardEntity12.setWord_collocation("很愉快、周末愉快\n");
        wordCardEntity12.setWord_sentence("（1）跟你聊天太愉快了。\n（2）我每天的生活都很紧张，可是很愉快。\n（3）祝你周末愉快\n");
        wordCardEntity12.setWord_partOfSpeech("形容词");
        wordCardEntity12.setWord_partOfSpeech_en("Adjective.");

        // Last card; the list now holds thirteen entries in id order.
        wordCardEntityList.add(wordCardEntity12);
    }
}
