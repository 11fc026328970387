/*
 * Holds the views of a message-sending screen, plus title-bar data and view model fields. The
 * views are a bottom bar with a message input and camera and send controls, a list area with its
 * empty-state layout, and an included navigation bar. The constructor fixes each view. Both
 * protected fields are left for a subclass to fill, as no setters are declared.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.MyTextView;

public abstract class SendMessageBaseBinding extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final ConstraintLayout clBottom;

    public final ConstraintLayout clRv;

    public final EditText etMessage;

    public final ImageView ivCamera;

    public final LinearLayout llEmptyView;

    public final MyTextView mtvSend;

    /**
     * navBar is itself a binding of an included layout, so its views are reached through it rather
     * than through fields of this class.
     */
    public final TopTitleBinding navBar;

    public final EmptyRecyclerView recyclerView;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected TitleBarBean mUserModel;

    protected SendMessageViewModel mViewModel;

    protected SendMessageBaseBinding(Object root, View view, int localFieldCount, ConstraintLayout clBottom,     ConstraintLayout clRv,     EditText etMessage,     ImageView ivCamera,     LinearLayout llEmptyView,     MyTextView mtvSend,     TopTitleBinding navBar,     EmptyRecyclerView recyclerView
                 ) {
        super(root, view, localFieldCount);
        this.clBottom = clBottom;
        this.clRv = clRv;
        this.etMessage = etMessage;
        this.ivCamera = ivCamera;
        this.llEmptyView = llEmptyView;
        this.mtvSend = mtvSend;
        this.navBar = navBar;
        this.recyclerView = recyclerView;
    }

}
