/*
 * Keeps a final reference to the one FlexboxLayout of its layout, passed in by a subclass through
 * the protected constructor; it declares no model field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexBoxBinding extends ViewDataBinding {
    public final FlexboxLayout mFlexBox;

    protected FlexBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout mFlexBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFlexBox = mFlexBox;
    }
}
