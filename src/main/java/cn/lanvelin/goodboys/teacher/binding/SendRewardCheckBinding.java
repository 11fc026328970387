/*
 * Holds the views of a confirm panel: a bottom container, a text input, a count text, a search
 * image and a confirm text. Each is passed once to the constructor and kept in a final field. The
 * SendRewardCheckViewModel2 stays null until a subclass sets it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardCheckViewModel2;

import com.norbelix.app.library.view.MyTextView;

public abstract class SendRewardCheckBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat bottomLl;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView mCheckDataCount;

  @NonNull
  public final ImageView mSearch;

  @NonNull
  public final MyTextView toConfirm;

  protected SendRewardCheckViewModel2 viewModel;

  protected SendRewardCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLl, EditText etText, TextView mCheckDataCount, ImageView mSearch,
      MyTextView toConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.etText = etText;
    this.mCheckDataCount = mCheckDataCount;
    this.mSearch = mSearch;
    this.toConfirm = toConfirm;
  }
}
