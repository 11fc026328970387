/*
 * Holds the views of a class practice detail screen and a view model field. The views are a top
 * bar with back and send controls, a refreshable list with an empty-state layout, and tip and
 * title text. The constructor fixes every view reference. The protected view model is left for a
 * subclass to assign, as no setter is declared here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeDetailViewModel1;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ClassPracticeDetail1Binding extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final ConstraintLayout clTop;

    public final ImageView ivBack;

    public final ImageView ivSendText;

    public final LinearLayout llEmptyView;

    public final EmptyRecyclerView recyclerView;

    /**
     * The refresh container wrapping the list is the library's InterceptSmartRefreshLayout, not
     * the plain SmartRefreshLayout that some other screens use, so code shared between screens
     * must not assume one type.
     */
    public final InterceptSmartRefreshLayout smartRefreshLayout;

    public final TextView tvSendText;

    public final TextView tvTips;

    public final TextView tvTitle;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected ClassPracticeDetailViewModel1 viewModel;

    protected ClassPracticeDetail1Binding(Object root, View view, int localFieldCount, ConstraintLayout clTop,     ImageView ivBack,     ImageView ivSendText,     LinearLayout llEmptyView,     EmptyRecyclerView recyclerView,     InterceptSmartRefreshLayout smartRefreshLayout,     TextView tvSendText,     TextView tvTips,     TextView tvTitle
                 ) {
        super(root, view, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivSendText = ivSendText;
        this.llEmptyView = llEmptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSendText = tvSendText;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

}
