package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Base of VideoPlayerBinding2 (its layout's views and variables), as VideoPlayerBinding2's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class BaseVideoPlayerBinding extends ViewDataBinding {
  public final StandardGSYVideoPlayer standardGSYVideoPlayer;

  protected BaseVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer standardGSYVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardGSYVideoPlayer = standardGSYVideoPlayer;
  }
}
