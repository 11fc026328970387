/*
 * Exposes one ImageView, ivTeachingNote, and keeps a ClassTeachingNoteViewModel in a @Bindable
 * protected field with no setter declared here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassTeachingNoteViewModel;

public abstract class TeachingNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeachingNote;

  @Bindable
  protected ClassTeachingNoteViewModel viewModel;

  /**
   * Passes the binding component, root and field count up to ViewDataBinding before storing the
   * image view.
   */
  protected TeachingNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeachingNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeachingNote = ivTeachingNote;
  }
}
