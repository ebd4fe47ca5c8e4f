/*
 * Connects WordCardsActivity fields to views found under a root view and sends back-icon clicks to
 * viewOnclick. The constructor looks up the three required views and fails if any is missing or of
 * the wrong type. unbind sets the fields to null and detaches the click listener, and it may be
 * called only once.
 */
package com.jalneza.chineseapp.activity.wordCardActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class WordCardsActivity_ViewBinding implements Unbinder {
  private WordCardsActivity target;

  private View backView;

  public WordCardsActivity_ViewBinding(WordCardsActivity target) {
    // Uses the window decor view as the lookup root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public WordCardsActivity_ViewBinding(final WordCardsActivity target, View source) {
    this.target = target;

    target.rv_word_cards = Utils.findRequiredViewAsType(source, R.id.rv_word_cards, "field 'rv_word_cards'", RecyclerView.class);
    target.tv_title6 = Utils.findRequiredViewAsType(source, R.id.tv_title6, "field 'tv_title6'", TextView.class);
    View view;
    // The description names both the field and the method, so the error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.iv_title6_back, "field 'iv_title6_back' and method 'viewOnclick'");
    target.iv_title6_back = Utils.castView(view, R.id.iv_title6_back, "field 'iv_title6_back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WordCardsActivity target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_word_cards = null;
    target.tv_title6 = null;
    target.iv_title6_back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
