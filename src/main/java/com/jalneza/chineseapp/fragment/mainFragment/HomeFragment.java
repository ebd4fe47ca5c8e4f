package com.jalneza.chineseapp.fragment.mainFragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.my.MyMessageActivity;
import com.jalneza.chineseapp.activity.newsActivity.UpdateListActivity;
import com.jalneza.chineseapp.activity.openClassActivity.OpenClassActivity;
import com.jalneza.chineseapp.activity.wordCardActivity.WordCardsActivity;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.customView.CustomScrollView;
import com.jalneza.chineseapp.customView.MyAdGallery;

/**
 * @describe ${首页} The home tab: search entry, messages, banner, the four menu shortcuts,
 * recommendations, the portal video and the course sections.
 */
public class HomeFragment extends BaseImmersionFragment {
    @BindView(R.id.gallery)
    MyAdGallery gallery;
    @BindView(R.id.ovalLayout)
    LinearLayout ovalLayout;
    @BindView(R.id.rv_recommend1)
    RecyclerView rv_recommend1;
    @BindView(R.id.rv_recommend2)
    RecyclerView rv_recommend2;
    @BindView(R.id.rv_recommend3)
    RecyclerView rv_recommend3;
    @BindView(R.id.home_iv_about)
    JzvdStd home_iv_about;
    @BindView(R.id.et_goSearch)
    TextView et_goSearch;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.nested_scroll_view)
    CustomScrollView nested_scroll_view;
    @BindView(R.id.rv_ggc)
    RecyclerView rv_ggc;
    @BindView(R.id.rv_obc)
    RecyclerView rv_obc;
    @BindView(R.id.rv_ccc)
    RecyclerView rv_ccc;
    @BindView(R.id.rv_cct)
    RecyclerView rv_cct;
    @BindView(R.id.ll_menu1)
    LinearLayout ll_menu1;
    @BindView(R.id.ll_menu2)
    LinearLayout ll_menu2;
    @BindView(R.id.ll_menu3)
    LinearLayout ll_menu3;
    @BindView(R.id.ll_menu4)
    LinearLayout ll_menu4;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @OnClick({R.id.et_goSearch, R.id.iv_message, R.id.ll_menu1, R.id.ll_menu2, R.id.ll_menu3, R.id.ll_menu4})
    public void viewOnclick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_message://消息
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.ll_menu1:
                intent = new Intent(getActivity(), UpdateListActivity.class);
                intent.putExtra("news_type", 0);
                startActivity(intent);
                break;
            case R.id.ll_menu2://词卡
                startActivity(new Intent(getActivity(), WordCardsActivity.class));
                break;
            case R.id.ll_menu3://公开课
                startActivity(new Intent(getActivity(), OpenClassActivity.class));
                break;
            case R.id.ll_menu4:
                intent = new Intent(getActivity(), UpdateListActivity.class);
                intent.putExtra("news_type", 2);
                startActivity(intent);
                break;
        }
    }
}
