/*
 * Abstract binding for a contact list screen. It has a top bar with a back icon, two right-hand
 * icon groups and a title, a keyword EditText, a pull-to-refresh wrapper around an
 * EmptyRecyclerView, and a separate linear empty layout. The constructor receives each of the
 * eleven views already located and stores it in a final field. The list view model is the only
 * bindable variable, left for the concrete subclass to set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactInvalidListViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ContactInvalidListBinding extends ViewDataBinding {

    @Bindable
    protected ContactInvalidListViewModel mViewModel;

    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final EditText etKeyword;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRight2;
    @NonNull
    public final LinearLayout llEmptyView;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final LinearLayout llRight2;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * Mapping is by position only. The three ImageView arguments go to ivBack, ivRight and
     * ivRight2, in that order. The three LinearLayout arguments go to llEmptyView, llRight and
     * llRight2. Because these share types, the compiler cannot catch a reordered call.
     */
    protected ContactInvalidListBinding(Object obj, View view, int localFieldCount,
                                        ConstraintLayout constraintLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3,
                                        LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
                                        EmptyRecyclerView emptyRecyclerView, InterceptSmartRefreshLayout smartRefreshLayout,
                                        TextView textView) {
        super(obj, view, localFieldCount);
        clTop = constraintLayout;
        etKeyword = editText;
        ivBack = imageView;
        ivRight = imageView2;
        ivRight2 = imageView3;
        llEmptyView = linearLayout;
        llRight = linearLayout2;
        llRight2 = linearLayout3;
        recyclerView = emptyRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        tvTitle = textView;
    }
}
