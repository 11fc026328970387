/*
 * Holds the views of the version-check screen for data binding: an included title-bar binding, a
 * bottom LinearLayout, a rounded logo image and two text views. The constructor hands obj, view
 * and i unchanged to ViewDataBinding and stores each view argument in the final field at the same
 * position. The view model and TitleBarBean variables are not set in this class.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.CheckVersionViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @apiNote 版本检查
 */

public abstract class CheckVersionActivityBinding extends ViewDataBinding {

    public final TopBarBinding inTitle;
    public final LinearLayout llBottom;
    public final RoundedImageView rivLogo;
    public final TextView tvCheckVersion;
    public final TextView tvVersionCode;

    protected CheckVersionViewModel checkVersionViewModel;
    protected TitleBarBean userInfo;

    protected CheckVersionActivityBinding(Object obj, View view, int i, TopBarBinding toolbarBinding,
                                          LinearLayout llBottom, RoundedImageView imageView, TextView checkVersionText,
                                          TextView versionCodeText) {
        super(obj, view, i);
        this.inTitle = toolbarBinding;
        this.llBottom = llBottom;
        this.rivLogo = imageView;
        this.tvCheckVersion = checkVersionText;
        this.tvVersionCode = versionCodeText;
    }
}
