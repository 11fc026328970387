/*
 * Abstract data-binding holder for a row made of a ConstraintLayout and three text views, backed
 * by a protected InClassItemViewModel5.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel5;

public abstract class InClassSpeechItemBinding extends ViewDataBinding {
  public final ConstraintLayout clName;

  public final TextView mIndex;

  public final TextView mSpeech;

  public final TextView mTeacher;

  protected InClassItemViewModel5 viewModel;

  /**
   * The three TextView parameters mIndex, mSpeech and mTeacher come in that fixed order; a swap
   * compiles but shows text in the wrong place.
   */
  protected InClassSpeechItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clName, TextView mIndex, TextView mSpeech, TextView mTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clName = clName;
    this.mIndex = mIndex;
    this.mSpeech = mSpeech;
    this.mTeacher = mTeacher;
  }
}
