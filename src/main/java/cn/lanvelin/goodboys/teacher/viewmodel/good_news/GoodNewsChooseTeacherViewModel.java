/*
 * Loads the teacher list for the good-news screen in pages and exposes it as bound rows.
 * teacherList starts a request. On success the rows are either replaced or extended and pageNum
 * advances; on either outcome the loading dialog is dismissed.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.good_news;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.LessonRequests;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsTeacherBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GoodNewsChooseTeacherViewModel extends BaseViewModel {

    public int pageNum = 1;
    public final int pageSize = 10;
    public final ObservableList<GoodNewsTeacherItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row binds its view model to variable id 10 in the teacher list item layout.
     */
    public final ItemBinding<GoodNewsTeacherItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_good_news_teacher_list);
    private Application application;

    public View.OnClickListener onClickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    public GoodNewsChooseTeacherViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void teacherList(boolean loadMore){
        // A refresh restarts paging at page 1 before the request.
        if (!loadMore)pageNum = 1;
        LessonRequests.listLessons(new ApiListener<List<GoodNewsTeacherBean>>() {
            @Override
            public void onSuccess(List<GoodNewsTeacherBean> awardStudentBean) {
                dismissDialog();
                appendTeachers(loadMore, awardStudentBean);
            }

            @Override
            public void onError(Object i) {
                dismissDialog();
                super.onError(i);
            }
        });
    }

    private void appendTeachers(boolean loadMore, List<GoodNewsTeacherBean> awardStudentBeans) {
        // A refresh clears the old rows even when the new result is empty.
        if (!loadMore)items.clear();
        if (awardStudentBeans!=null && awardStudentBeans.size()>0){
            // pageNum grows only when rows arrived, so an empty page can be requested again.
            pageNum++;
            int size = items.size();
            for (int i = 0; i < awardStudentBeans.size(); i++) {
                GoodNewsTeacherBean bean = awardStudentBeans.get(i);
                // Positions are 1-based and continue the list: with 10 rows shown, the next batch
                // gets 11, 12 and so on.
                bean.pos = size + i +1;
                items.add(new GoodNewsTeacherItemViewModel(this, bean));
            }
        }else {
            // The no-more toast shows only when loading more onto a non-empty list; an empty first
            // load stays silent.
            if (loadMore && items.size()>0){
                ToastUtils.showToast("没有更多了");
            }
        }
    }
}
