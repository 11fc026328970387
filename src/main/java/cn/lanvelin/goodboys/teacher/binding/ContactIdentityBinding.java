/*
 * Provides a title text and three image views, one each for admission, parent and teacher, bound
 * to the contact view model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactViewModel;

public abstract class ContactIdentityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cftvHomeTitle;

  @NonNull
  public final ImageView ivImageAdmission;

  @NonNull
  public final ImageView ivImageParent;

  @NonNull
  public final ImageView ivImageTeacher;

  /**
   * The field is reachable from subclasses and from this package. Nothing in this class sets it,
   * so it stays null until one of them does.
   */
  @Bindable
  protected ContactViewModel model;

  protected ContactIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cftvHomeTitle, ImageView ivImageAdmission, ImageView ivImageParent,
      ImageView ivImageTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cftvHomeTitle = cftvHomeTitle;
    this.ivImageAdmission = ivImageAdmission;
    this.ivImageParent = ivImageParent;
    this.ivImageTeacher = ivImageTeacher;
  }
}
