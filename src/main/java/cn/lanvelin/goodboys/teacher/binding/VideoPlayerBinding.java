/*
 * Exposes a single StandardGSYVideoPlayer and, unlike the other bindings in this package, declares
 * no @Bindable variable.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer standardGSYVideoPlayer;

  /**
   * Passes the binding component, root and field count to ViewDataBinding, then stores the player.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer standardGSYVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardGSYVideoPlayer = standardGSYVideoPlayer;
  }
}
