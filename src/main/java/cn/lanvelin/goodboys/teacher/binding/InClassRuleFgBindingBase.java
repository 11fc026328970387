package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.InClassRuleViewModel;
import com.norbelix.app.library.listener.MyWebView;

/**
 * Base of the in-class rule fragment binding (InClassRuleFgBinding): the web view showing the rules
 * and the fragment's view model.
 */
public abstract class InClassRuleFgBindingBase extends ViewDataBinding {

    public final MyWebView webView;

    @Bindable
    protected InClassRuleViewModel mModel;

    protected InClassRuleFgBindingBase(Object bindingComponent, View root, int localFieldCount, MyWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public InClassRuleViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(InClassRuleViewModel model);
}
