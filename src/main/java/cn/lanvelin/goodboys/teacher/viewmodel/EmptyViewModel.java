/*
 * Holds the message and image resource id for an empty-content placeholder. The two shorter
 * constructors pass through to the full one with a default message and the R.mipmap.empty_no_data
 * image.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.base.BaseViewModel;

public class EmptyViewModel extends BaseViewModel {

    public ObservableField<String> noDataText = new ObservableField<>();
    public ObservableField<Integer> noDataSrc = new ObservableField<>();

    public EmptyViewModel(@NonNull Application application) {
        // The default message reads "Nothing here".
        this(application,"这里空空如也",R.mipmap.empty_no_data);
    }
    public EmptyViewModel(@NonNull Application application,String text) {
        this(application,text,R.mipmap.empty_no_data);
    }
    /**
     * Both values are set after super, so the bound view sees them from its first read.
     */
    public EmptyViewModel(@NonNull Application application,String text,int resId) {
        super(application);
        noDataText.set(text);
        noDataSrc.set(resId);
    }
}
