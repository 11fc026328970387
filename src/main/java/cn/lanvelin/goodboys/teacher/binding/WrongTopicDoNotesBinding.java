/*
 * Holds seven views of one layout: an EditText, two ImageViews, two ConstraintLayouts, a
 * MyTextView and a TextView. Two protected variables sit beside them: a NoteItemAdapter named
 * mFragment and a WrongTopicDoNotesViewModel. The names ivBack, ivRight and tvTitle recur from
 * TeachingExplainBinding, but the two classes are separate types.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.adapter.NoteItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WrongTopicDoNotesViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class WrongTopicDoNotesBinding extends ViewDataBinding {
  public final EditText etTaskDetailReplyContent;

  public final ImageView ivBack;

  public final ImageView ivRight;

  public final ConstraintLayout mEtRoot;

  public final MyTextView mRightText;

  public final ConstraintLayout mTitleRoot;

  public final TextView tvTitle;

  /**
   * Named mFragment but typed NoteItemAdapter, so only that adapter type can be stored here.
   */
  protected NoteItemAdapter mFragment;

  protected WrongTopicDoNotesViewModel mViewModel;

  protected WrongTopicDoNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTaskDetailReplyContent, ImageView ivBack, ImageView ivRight,
      ConstraintLayout mEtRoot, MyTextView mRightText, ConstraintLayout mTitleRoot,
      TextView tvTitle) {
    // Superclass first; then each of the seven views is stored unchanged in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTaskDetailReplyContent = etTaskDetailReplyContent;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.mEtRoot = mEtRoot;
    this.mRightText = mRightText;
    this.mTitleRoot = mTitleRoot;
    this.tvTitle = tvTitle;
  }
}
