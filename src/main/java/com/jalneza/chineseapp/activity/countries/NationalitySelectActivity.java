/*
 * Shows a searchable, letter-indexed list of nationalities supplied by the caller and returns the
 * one picked. initData reads the "nationalityList" extra and turns each map into an entity with
 * pinyin fields. It sorts these into mList and gives them to CountriesRegionsAdapter.
 * afterTextChanged filters mList through matcherSearch into mShownList. The sidebar listener
 * scrolls to the first shown row with the touched letter, and the scroll listener uses the shared
 * mScrollState to highlight the first visible row's letter. A row tap returns result code 100 with
 * "countriesId" and "countriesName".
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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NationalitySelectActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.iv_title4_back)
    ImageView iv_title4_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sidebar)
    SideBarLayout sidebarView;

    /**
     * Scratch holder reused on each pass of the initData loop.
     */
    private CountriesRegionsEntity countriesRegionsEntity;
    /**
     * Full sorted list; it is the search source and the list restored when the search box is
     * emptied.
     */
    List<CountriesRegionsEntity> mList;
    // The list the adapter currently shows: mList or a search result.
    List<CountriesRegionsEntity> mShownList;
    private CountriesRegionsAdapter countriesRegionsAdapter;
    /**
     * Raw maps from the launching intent, used only to build mList.
     */
    private List<Map<Object, String>> nationalityEntityList;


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
        // The listeners added here read mShownList, which initData assigns.
        connectData();
    }


    @Override
    protected void initData() {
        super.initData();
        // The caller must put a List of maps under "nationalityList". A missing extra gives null,
        // and the loop below then throws NullPointerException. The cast is unchecked, so a wrong
        // element type only fails when an element is read as a Map.
        nationalityEntityList = (List<Map<Object, String>>) getIntent().getSerializableExtra("nationalityList");
        mList = new ArrayList<>();
        for (Map<Object, String> value : nationalityEntityList) {
            countriesRegionsEntity = new CountriesRegionsEntity();
            // Only the "nationalityName" and "nationalityId" keys are read. A missing key yields
            // null, which is then passed to the pinyin helpers. countriesNum is never set here.
            countriesRegionsEntity.setCountriesName(value.get("nationalityName"));
            countriesRegionsEntity.setNationalityId(value.get("nationalityId"));
            countriesRegionsEntity.setPinyin(PinYinStringHelper.getPingYin(value.get("nationalityName")));
            countriesRegionsEntity.setJianpin(PinYinStringHelper.getPinYinHeadChar(value.get("nationalityName")));
            countriesRegionsEntity.setIndexKey(PinYinStringHelper.getAlpha(value.get("nationalityName")));
            mList.add(countriesRegionsEntity);
        }
        // Sorting happens once; matcherSearch preserves this order because it scans mList from the
        // start.
        Collections.sort(mList, new SortComparator());
        // The two strings the adapter reports for the tapped row go back under "countriesId" and
        // "countriesName" with result code 100, and the screen closes.
        countriesRegionsAdapter = new CountriesRegionsAdapter(this, new CountriesRegionsAdapter.ViewClickListener() {
            @Override
            public void onclick(View view, String countriesId, String countriesName) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("countriesId", countriesId);
                returnIntent.putExtra("countriesName", countriesName);
                NationalitySelectActivity.this.setResult(100, returnIntent);
                NationalitySelectActivity.this.finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(countriesRegionsAdapter);
        countriesRegionsAdapter.setDataList(mList);
        // Same object as mList, so the listeners index the list the adapter was just given.
        mShownList = mList;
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
                // Closes without setResult, so the caller sees RESULT_CANCELED.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * -1 marks no scroll in progress; valid RecyclerView states start at IDLE, which is 0.
     */
    private int mScrollState = -1;

    /**
     * 给SideBarLayout设置回调，在回调方法onSideBarScrollUpdateItem内找到该索引首次出现的位置，
     * 再通过RecyclerView的scrollToPosition方法滚动到需要显示的国籍的位置
     */
    private void connectData() {
        sidebarView.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String pinyin) {
                // 该字母首次出现的位置
                for (int i = 0; i < mShownList.size(); i++) {
                    // Linear scan; the first row whose index letter matches wins. With no match,
                    // nothing scrolls.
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
                // onScrolled calls with no reported state, such as those from scrollToPosition,
                // leave the sidebar's letter alone.
                if (mScrollState == -1) return;// 设置过一遍了,则返回
                LinearLayoutManager layoutManager = null;
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                }
                int firstVisibleItemPosition = 0;
                if (layoutManager != null) {
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                }
                // Guards against -1 (nothing laid out) and against a position past the end of a
                // freshly shortened search result.
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < mShownList.size()) {
                    sidebarView.OnItemScrollUpdateText(mShownList.get(firstVisibleItemPosition).getIndexKey());
                }

                // The next scroll must report a state again before onScrolled updates the sidebar.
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
        // The guard keeps mList.get(0) below from failing when the caller passed an empty list.
        if (null != mList && mList.size() > 0) {
            String key = s.toString();//输入框输入的字符串，不为空时执行下面
            Log.i("test", "------------key=" + key);
            if (!key.equals("")) {//判断字符串不为空，在做查找操作
                // When nothing matches, the sidebar letter stays unchanged and the adapter shows
                // an empty list.
                if (matcherSearch(key, mList).size() > 0)
                    sidebarView.OnItemScrollUpdateText(matcherSearch(key, mList).get(0).getIndexKey());//获取返回值的index并显示到侧边栏选中字母上
                mShownList = matcherSearch(key, mList);
                countriesRegionsAdapter.setDataList(mShownList);
            } else {
                // An emptied search box brings back the whole list with the first entry's letter
                // highlighted.
                sidebarView.OnItemScrollUpdateText(mList.get(0).getIndexKey());//将第一项的index显示到侧边栏选中字母上
                mShownList = mList;
                countriesRegionsAdapter.setDataList(mList);
            }

        }
    }


    /**
     * 用户输出框中获取到输入的关键字，对国家数据源进行正则匹配，如果满足条件则作为要返回给列表的数据源
     */
    public List<CountriesRegionsEntity> matcherSearch(String key, List<CountriesRegionsEntity> from) {
        int i;
        List<CountriesRegionsEntity> list = new ArrayList<>();//要返回给界面列表数据
        // The key is quoted, so typed regex characters are matched literally, and letters match
        // regardless of case.
        Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);//实现输入不分大小写查询
        for (i = 0; i < from.size(); i++) {

            Matcher indexKeyMatcher = pattern.matcher(from.get(i).getIndexKey());//匹配按字母的分组正则
            Matcher pinyinMatcher = pattern.matcher(from.get(i).getPinyin());//匹配全拼
            Matcher jianpinMatcher = pattern.matcher(from.get(i).getJianpin());//匹配简拼
            Matcher countryName = pattern.matcher(from.get(i).getCountriesName());//匹配中文
            // Checks the index letter, full pinyin, name and initials in that order and stops at
            // the first hit. For example, key "zh" matches an entry whose initials are "ZH". Any
            // null field throws NullPointerException.
            if (indexKeyMatcher.find() || pinyinMatcher.find() || countryName.find() || jianpinMatcher.find()) {
                list.add(from.get(i));
            }
        }
        // A fresh list; from is not changed.
        return list;//返回用于列表显示的数据源
    }
}
