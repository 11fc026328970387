/*
 * Abstract data-binding base that keeps an ImageView, a Button and a ZXingView as public final
 * fields set once by its protected constructor, plus a protected ZXingViewModel slot that nothing
 * here assigns.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.lanvelin.goodboys.teacher.viewmodel.zxing.ZXingViewModel;

public abstract class ActivityScanBinding extends ViewDataBinding {
  public final ImageView mBack;

  public final Button mTest;

  public final ZXingView zxingview;

  protected ZXingViewModel viewModel;

  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, Button mTest, ZXingView zxingview) {
    // Java requires this call first, and the three views are stored only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mTest = mTest;
    this.zxingview = zxingview;
  }
}
