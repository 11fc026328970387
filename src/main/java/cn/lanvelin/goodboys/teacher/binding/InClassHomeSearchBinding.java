/*
 * Exposes the views of a screen made of a nested title bar, a search EditText, a container with a
 * text label, a MyTextView, a sliding tab strip and a pager. It also declares three bindable
 * variables: a TitleBarBean model, a click listener and an InClassHomeViewModel2. The constructor
 * forwards root and field count to ViewDataBinding and stores each view, including the title bar's
 * own binding object, in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel2;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class InClassHomeSearchBinding extends ViewDataBinding {

    /**
     * These three variables are not touched by the constructor, so each starts as null.
     */
    protected TitleBarBean model;
    protected View.OnClickListener clickListener;
    protected InClassHomeViewModel2 viewModel;

    protected InClassHomeSearchBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clOneKeyMic, TextView closeAllMicText, EditText etSearchStudent, LinearLayoutCompat mllContent, MyTextView mtvHome, TopTitleBinding navigationBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.clOneKeyMic = clOneKeyMic;
        this.closeAllMicText = closeAllMicText;
        this.etSearchStudent = etSearchStudent;
        this.mllContent = mllContent;
        this.mtvHome = mtvHome;
        // navigationBar is the binding of an included layout, so its views are reached through
        // that object rather than directly on this class.
        this.navigationBar = navigationBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The fully qualified type names name the same classes as the imports; they do not change the
     * field types.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clOneKeyMic;
    public final TextView closeAllMicText;
    public final EditText etSearchStudent;
    public final LinearLayoutCompat mllContent;
    public final com.norbelix.app.library.view.MyTextView mtvHome;
    public final TopTitleBinding navigationBar;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

}
