/*
 * Abstract binding for a network check screen. It holds three constraint panels, an SVGA animation
 * view, an included top bar, three custom linear boxes, two icons and three text views. The
 * constructor only stores the views the concrete binding has located. The check view model and a
 * title-bar model are the bindable variables, set by a subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.NetCheckViewModel;

import com.opensource.svgaplayer.SVGAImageView;
import com.norbelix.app.library.view.MyLinearLayout;

public abstract class NetCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ConstraintLayout mClNetChecking;
    @NonNull
    public final ConstraintLayout mClNetError;
    @NonNull
    public final ConstraintLayout mClNetOk;
    @NonNull
    public final TopBarBinding mNavBar;
    @Bindable
    protected NetCheckViewModel mViewModel;
    /**
     * SVGAImageView comes from the SVGA player library.
     */
    @NonNull
    public final SVGAImageView mSvga;
    @Bindable
    protected TitleBarBean mUserInfo;
    @NonNull
    public final MyLinearLayout mllBox1;
    @NonNull
    public final MyLinearLayout mllBox2;
    @NonNull
    public final MyLinearLayout mllBox3;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvText3;

    /**
     * Assignment follows argument order. netChecking, netError and netOk fill mClNetChecking,
     * mClNetError and mClNetOk, and the three MyLinearLayouts fill mllBox1 to mllBox3. textView1
     * to textView3 fill tvText, tvText2 and tvText3, so the unnumbered tvText takes the first text
     * view.
     */
    protected NetCheckBinding(Object obj, View view, int localFieldCount, ImageView imageView, ImageView imageView2,
                              ConstraintLayout netChecking, ConstraintLayout netError, ConstraintLayout netOk, TopBarBinding topBarBinding,
                              SVGAImageView svgaImageView, MyLinearLayout myLinearLayout1, MyLinearLayout myLinearLayout2, MyLinearLayout myLinearLayout3,
                              TextView textView1, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        ivIcon = imageView;
        ivIcon2 = imageView2;
        mClNetChecking = netChecking;
        mClNetError = netError;
        mClNetOk = netOk;
        mNavBar = topBarBinding;
        mSvga = svgaImageView;
        mllBox1 = myLinearLayout1;
        mllBox2 = myLinearLayout2;
        mllBox3 = myLinearLayout3;
        tvText = textView1;
        tvText2 = textView2;
        tvText3 = textView3;
    }
}
