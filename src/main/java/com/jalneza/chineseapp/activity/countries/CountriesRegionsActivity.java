/*
 * Shows a searchable list of countries and regions parsed from a string-array resource and returns
 * the row the user taps. initData parses each item, sorts the entries into mList and gives them to
 * CountriesRegionsAdapter. afterTextChanged filters mList through matcherSearch into mShownList.
 * The sidebar listener and the scroll listener both index mShownList, so letter jumps and the
 * highlighted letter follow whatever rows are on screen. The two scroll callbacks share
 * mScrollState. A row tap sets result code 20002 with two strings from the adapter and closes the
 * screen.
 */
package com.jalneza.chineseapp.activity.countries;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.countries.CountriesRegionsAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.entity.countries.CountriesRegionsEntity;
import com.jalneza.chineseapp.sidebar.SideBarLayout;
import com.jalneza.chineseapp.utils.PinYinStringHelper;
import com.jalneza.chineseapp.utils.SortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 国家地区列表页面
 * */
public class CountriesRegionsActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.iv_title4_back)
    ImageView iv_title4_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sidebar)
    SideBarLayout sidebarView;

    /**
     * Scratch holder reused on each pass of the initData loop; afterwards it still refers to the
     * last entry parsed.
     */
    private CountriesRegionsEntity countriesRegionsEntity;
    /**
     * Full parsed list, left unchanged after initData; it is the source for every search and the
     * list restored when the search box is cleared.
     */
    List<CountriesRegionsEntity> mList;
    /**
     * Same object as mList until a non-empty search replaces it with a new list from
     * matcherSearch.
     */
    private List<CountriesRegionsEntity> mShownList;//当前列表显示的数据
    private CountriesRegionsAdapter countriesRegionsAdapter;


    @Override//设置沉浸式状态栏
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true)//状态栏深色字体
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        et_search.addTextChangedListener(this);//给文本输入框设置监听
        mScrollState = -1;//滚动的状态
        // The listeners added here read mShownList, which only initData assigns, so they depend on
        // initData having run before they fire.
        connectData();
    }


    @Override
    protected void initData() {
        super.initData();
        mList = new ArrayList<>();
        String[] counstr=getResources().getStringArray(R.array.select_countries_list1);//字符串数组，每项用##分开名称和编号，解析后转成countries的实体，然后加到mList里面
        for (String value : counstr) {
            countriesRegionsEntity = new CountriesRegionsEntity();
            // Each item must contain "##". Index 0 becomes the name and index 1 the number, and
            // any text after a second "##" is dropped. An item without "##" throws
            // ArrayIndexOutOfBoundsException. For example, "A##7" gives name "A", number "7" and
            // nationalityId "7".
            countriesRegionsEntity.setCountriesName(value.split("##")[0]);
            countriesRegionsEntity.setCountriesNum(value.split("##")[1]);
            countriesRegionsEntity.setNationalityId(value.split("##")[1]);// the adapter hands back nationalityId: here the calling code
            // Full pinyin, initials and index letter all come from the name part; matcherSearch
            // and the sidebar compare against these fields.
            countriesRegionsEntity.setPinyin(PinYinStringHelper.getPingYin(value.split("##")[0]));
            countriesRegionsEntity.setJianpin(PinYinStringHelper.getPinYinHeadChar(value.split("##")[0]));
            countriesRegionsEntity.setIndexKey(PinYinStringHelper.getAlpha(value.split("##")[0]));
            mList.add(countriesRegionsEntity);
        }
        // The list is sorted only here; matcherSearch walks mList front to back, so search results
        // keep this order.
        Collections.sort(mList, new SortComparator());
        // The adapter hands two strings for the tapped row to this listener. It returns them under
        // "countriesNum" and "countriesName" with result code 20002, then closes the screen.
        countriesRegionsAdapter = new CountriesRegionsAdapter(this, new CountriesRegionsAdapter.ViewClickListener() {
            @Override
            public void onclick(View view, String countriesNum,String countriesName) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("countriesNum",countriesNum);
                returnIntent.putExtra("countriesName",countriesName);
                setResult(20002,returnIntent);
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(countriesRegionsAdapter);
        // Assigns the same list object, not a copy, so the listeners index exactly what the
        // adapter shows.
        mShownList = mList;
        countriesRegionsAdapter.setDataList(mShownList);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_countries;
    }

    @OnClick({R.id.iv_title4_back})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title4_back:
                // No setResult is called on this path, so the caller receives RESULT_CANCELED.
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * -1 is outside RecyclerView's scroll states (IDLE is 0), so it means no scroll is in
     * progress. onScrollStateChanged sets a real state, and onScrolled puts -1 back once the list
     * is idle.
     */
    private int mScrollState = -1;
    /*
     * 给SideBarLayout设置回调，在回调方法onSideBarScrollUpdateItem内找到该索引首次出现的位置，
     * 再通过RecyclerView的scrollToPosition方法滚动到需要显示的国家的位置
     * */
    private void connectData() {
        sidebarView.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String pinyin) {
                // 该字母首次出现的位置
                for (int i = 0; i < mShownList.size(); i++) {
                    // Scrolls to the first row whose index letter equals the touched letter. If no
                    // shown row has that letter, for example after a narrow search, the list stays
                    // where it is.
                    if (mShownList.get(i).getIndexKey().equals(pinyin)) {
                        recyclerView.scrollToPosition(i);
                        break;
                    }
                }
            }
        });


        // 根据 RecyclerView 滚动时的状态改变 Text 的数值以及高亮状态
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips onScrolled calls that come with no reported scroll state, such as those
                // after scrollToPosition. A sidebar jump therefore does not overwrite the letter
                // the user touched.
                if (mScrollState == -1) return;// 设置过一遍了,则返回

                LinearLayoutManager layoutManager = null;
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                }
                int firstVisibleItemPosition = 0;
                if (layoutManager != null) {
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                }
                // findFirstVisibleItemPosition gives -1 when nothing is laid out, and mShownList
                // may have just been replaced by a shorter search result. The bounds check covers
                // both cases.
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < mShownList.size()) {
                    sidebarView.OnItemScrollUpdateText(mShownList.get(firstVisibleItemPosition).getIndexKey());
                }

                // After the reset, onScrolled calls are ignored again until the next scroll
                // starts.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollState = -1;
                }
            }

        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This guard also keeps mList.get(0) in the empty-key branch from failing on an empty
        // list.
        if(null!=mList&&mList.size()>0) {
            String key = s.toString();//输入框输入的字符串，不为空时执行下面
            Log.i("test", "------------key=" + key);
            if (!key.equals("")) {//判断字符串不为空，在做查找操作
                // With matches, the sidebar shows the first match's letter. With none, the sidebar
                // keeps its current letter and the adapter gets an empty list. For example, typing
                // "x" when no field contains x empties the list.
                if(matcherSearch(key, mList).size()>0)
                    sidebarView.OnItemScrollUpdateText(matcherSearch(key, mList).get(0).getIndexKey());//获取返回值的index并显示到侧边栏选中字母上
                mShownList = matcherSearch(key, mList);
                countriesRegionsAdapter.setDataList(mShownList);
            } else {
                // Clearing the box restores the full list and highlights the first entry's letter.
                sidebarView.OnItemScrollUpdateText(mList.get(0).getIndexKey());//将第一项的index显示到侧边栏选中字母上
                mShownList = mList;
                countriesRegionsAdapter.setDataList(mShownList);
            }

        }
    }


    /*
     * 用户输出框中获取到输入的关键字，对国家数据源进行正则匹配，如果满足条件则作为要返回给列表的数据源
     * */
    public List<CountriesRegionsEntity> matcherSearch(String key,List<CountriesRegionsEntity> from){
        int i;
        List<CountriesRegionsEntity> list = new ArrayList<>();//要返回给界面列表数据
        // Pattern.quote makes the key literal, so a typed "." or "(" matches itself rather than
        // acting as regex syntax.
        Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);//实现输入不分大小写查询
        for (i=0;i<from.size();i++) {

            Matcher indexKeyMatcher = pattern.matcher(from.get(i).getIndexKey());//匹配按字母的分组正则
            Matcher pinyinMatcher = pattern.matcher(from.get(i).getPinyin());//匹配全拼
            Matcher jianpinMatcher = pattern.matcher(from.get(i).getJianpin());//匹配简拼
            Matcher countryName =pattern.matcher(from.get(i).getCountriesName());//匹配中文
            // find() looks for the key anywhere in a field and stops at the first field that
            // matches. For example, key "GU" matches an entry whose pinyin is "faguo". A null
            // field throws NullPointerException.
            if (indexKeyMatcher.find() || pinyinMatcher.find() || countryName.find() || jianpinMatcher.find()) {
                list.add(from.get(i));
            }
        }
        // A new list, in the same order as from; from itself is not modified.
        return list;//返回用于列表显示的数据源
    }
}
