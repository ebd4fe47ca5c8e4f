package com.jalneza.chineseapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds it with ButterKnife, then runs
 * initView() and initData() once. The view is kept when a pager takes the fragment off screen and
 * is given back when it returns, so bound fields and loaded lists stay.
 *
 * Lazy visibility: the fragment counts as visible while it is resumed, not hidden, its user
 * visible hint is set, and no parent fragment is hidden or hinted invisible. Changes come from
 * onResume/onPause (pagers that resume only the current page, the host going to background),
 * setUserVisibleHint (FragmentPagerAdapter) and onHiddenChanged (tabs shown and hidden), and are
 * passed on to child fragments. On becoming visible it calls initImmersionBar(), the first time
 * also onFragmentFirstVisible(), then onFragmentVisibleChange(true); on leaving,
 * onFragmentVisibleChange(false). None of them runs before the view is bound.
 */
public abstract class BaseImmersionFragment extends Fragment {

    private View rootView;
    private boolean initialised;
    private boolean isFirstVisible = true;
    private boolean isVisibleNow;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!initialised) {
            initialised = true;
            initView();
            initData();
        }
        dispatchVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    @SuppressWarnings("deprecation")
    private boolean shouldBeVisible() {
        if (getView() == null || !isAdded() || !isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        for (Fragment p = getParentFragment(); p != null; p = p.getParentFragment()) {
            if (p.isHidden() || !p.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    private void dispatchVisibility() {
        boolean visible = shouldBeVisible();
        if (visible == isVisibleNow) {
            return;
        }
        isVisibleNow = visible;
        if (visible) {
            initImmersionBar();
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
        }
        onFragmentVisibleChange(visible);
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseImmersionFragment) {
                    ((BaseImmersionFragment) child).dispatchVisibility();
                }
            }
        }
    }

    /** Status bar set-up; called each time the fragment becomes visible. */
    public void initImmersionBar() {
    }

    /** Runs once, after the view is bound. */
    protected void initView() {
    }

    /** Runs once, after initView(). */
    protected void initData() {
    }

    /** The first time the fragment becomes visible, before onFragmentVisibleChange(true). */
    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
