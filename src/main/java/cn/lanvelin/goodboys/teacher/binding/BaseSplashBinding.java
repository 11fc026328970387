/*
 * Keeps final references to the views of a splash screen: two ImageViews, a root ConstraintLayout,
 * two text views, two MyTextView buttons (left and right) and a ViewPager. It also holds one
 * bindable SplashViewModel. The abstract class only stores what its constructor receives; it
 * declares no setter for the model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.SplashViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class BaseSplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivLoginImg;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView mContent;

    @NonNull
    public final MyTextView mLeftBtn;

    @NonNull
    public final MyTextView mRightBtn;

    @NonNull
    public final TextView text1;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Protected and null until a subclass assigns it.
     */
    @Bindable
    protected SplashViewModel mViewModel;

    /**
     * mLeftBtn and mRightBtn share a type, as do ivBottom and ivLoginImg, so swapping either pair
     * compiles but binds the wrong view.
     */
    protected BaseSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView ivBottom, ImageView ivLoginImg,
                                ConstraintLayout layoutRoot, TextView mContent,
                                MyTextView mLeftBtn, MyTextView mRightBtn, TextView text1,
                                ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottom = ivBottom;
        this.ivLoginImg = ivLoginImg;
        this.layoutRoot = layoutRoot;
        this.mContent = mContent;
        this.mLeftBtn = mLeftBtn;
        this.mRightBtn = mRightBtn;
        this.text1 = text1;
        this.viewPager = viewPager;
    }

}
