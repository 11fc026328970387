/*
 * Abstract binding for a question-and-answer detail screen: an included title binding and a
 * refreshable recycler view for content. The constructor stores the located views. The title-bar
 * model and the detail view model are declared bindable for the concrete subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.QADetailViewModel2;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class QADetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mContentRv;
    @NonNull
    public final TopTitleBinding navBar;
    @NonNull
    public final InterceptSmartRefreshLayout smartRefreshLayout;

    @Bindable
    protected TitleBarBean mUserInfo;
    @Bindable
    protected QADetailViewModel2 mViewModel;

    /**
     * The title argument is a TopTitleBinding, not the TopBarBinding used by several other
     * screens. It is stored as navBar, and topicRv becomes mContentRv.
     */
    protected QADetailBinding(Object obj, View view, int localFieldCount, RecyclerView topicRv, TopTitleBinding tttt,
                              InterceptSmartRefreshLayout smartRefreshLayout) {
        super(obj, view, localFieldCount);
        mContentRv = topicRv;
        this.navBar = tttt;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
