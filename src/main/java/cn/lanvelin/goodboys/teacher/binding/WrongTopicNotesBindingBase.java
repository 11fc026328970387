package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lanvelin.goodboys.teacher.ui.adapter.NoteItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WrongTopicDoNotesViewModel;

import com.norbelix.app.library.view.MyTextView;

/**
 * Base of WrongTopicNotesBinding (the do-notes screen) under the screen's binding type
 * WrongTopicDoNotesBinding, which holds the views; here the two variables under the names the
 * subclass reads them.
 */
public abstract class WrongTopicNotesBindingBase extends WrongTopicDoNotesBinding {
  protected NoteItemAdapter mTaskItem;

  protected WrongTopicDoNotesViewModel mNotesViewModel;

  protected WrongTopicNotesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTaskDetailReplyContent, ImageView ivBack, ImageView ivRight, ConstraintLayout mEtRoot,
      MyTextView mRightText, ConstraintLayout mTitleRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, etTaskDetailReplyContent, ivBack, ivRight, mEtRoot,
        mRightText, mTitleRoot, tvTitle);
  }

  public abstract void setTaskItem(NoteItemAdapter taskItem);

  public abstract void setNotesViewModel(WrongTopicDoNotesViewModel notesViewModel);
}
