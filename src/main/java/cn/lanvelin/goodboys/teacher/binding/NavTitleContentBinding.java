/*
 * Pairs an included title bar binding with one content TextView and declares a TitleBarBean model
 * and a click listener as bindable variables, both null until assigned.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public abstract class NavTitleContentBinding extends ViewDataBinding {

    protected TitleBarBean model;

    protected View.OnClickListener clickListener;

    protected NavTitleContentBinding(Object bindingComponent, View root, int localFieldCount, TopTitleBinding navTitle, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.navTitle = navTitle;
        this.tvContent = tvContent;
    }

    /**
     * An included layout's binding; its views are reached through this object.
     */
    public final TopTitleBinding navTitle;
    public final TextView tvContent;

}
