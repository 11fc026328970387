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

/**
 * Base of WrongTopicNotesBinding (the do-notes screen): its views in the order the subclass passes them
 * (title root and edit root are the id-only views), with the note adapter and the notes view model.
 */
public abstract class WrongTopicNotesBindingBase extends ViewDataBinding {
  public final EditText etTaskDetailReplyContent;

  public final ImageView ivBack;

  public final ImageView ivRight;

  public final ConstraintLayout mEtRoot;

  public final MyTextView mRightText;

  public final ConstraintLayout mTitleRoot;

  public final TextView tvTitle;

  protected NoteItemAdapter mTaskItem;

  protected WrongTopicDoNotesViewModel mNotesViewModel;

  protected WrongTopicNotesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTaskDetailReplyContent, ImageView ivBack, ImageView ivRight, ConstraintLayout mEtRoot,
      MyTextView mRightText, ConstraintLayout mTitleRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTaskDetailReplyContent = etTaskDetailReplyContent;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.mEtRoot = mEtRoot;
    this.mRightText = mRightText;
    this.mTitleRoot = mTitleRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setTaskItem(NoteItemAdapter taskItem);

  public abstract void setNotesViewModel(WrongTopicDoNotesViewModel notesViewModel);
}
