/*
 * Loads the per-question results of one ask round and lays them out as a mixed list.
 * apiAskQuestionDetail requests them through ExerciseRequests with the task id and ask sort, and
 * posts the result or the error to apiAskQuestionDetailData. On success it also rebuilds items
 * through initItemView, and itemBinding maps each of the two row classes to its layout.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ExerciseRequests;
import cn.lanvelin.goodboys.teacher.model.inclass.QADetailBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.QuestionAnswerItem;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.QuestionGroupItem;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata.StateLiveData;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class QADetailViewModel2 extends BaseViewModel {

    public StateLiveData<List<QADetailBean>> apiAskQuestionDetailData = new StateLiveData<>();
    public final me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items =new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // 10为绑定变量id
            if (QuestionAnswerItem.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_qa_detail_1);
            } else if (QuestionGroupItem.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_qa_detail_2);
            }
        }
    };

    public QADetailViewModel2(Application application) {
        super(application);
    }

    /**
     * 返回按钮的点击事件
     */
    public View.OnClickListener onBackClick;

    public void apiAskQuestionDetail(long timeTaskTableId, int askSort) {
        ExerciseRequests.getPracticeScores(new ApiListener<List<QADetailBean>>() {
            @Override
            public void onError(Object response) {
                super.onError(response);
                // The error object is passed on as a Throwable; any other type would fail this
                // cast.
                apiAskQuestionDetailData.postError((Throwable) response);
            }

            @Override
            public void onSuccess(List<QADetailBean> data) {
                apiAskQuestionDetailData.postSuccess(data);
                // On success the list is both published to observers and turned into rows for the
                // bound list.
                initItemView(data);
            }
        }, timeTaskTableId, askSort);
    }

    /**
     * 初始化界面
     * @param data
     */
    public void initItemView(List<QADetailBean> data) {
        // Emptying the list first makes each load replace the rows rather than add to them.
        items.removeAll();
        //题目考虑2种类型1、单择题、判断题 2、完形填空题
        int index = 0;
        for (QADetailBean questionItem : data) {
            ProblemInClassBean problemInClassBean = questionItem.questionInfo;
            // Writes the running position into each bean, starting at 0; it counts every question,
            // so a cloze question at position 1 gets index 1 like any other.
            problemInClassBean.index = index;
            // ansType 3 gets a group row; every other type gets a plain answer row with false as
            // its third argument.
            if (problemInClassBean.ansType == 3) {
                items.insertItem(new QuestionGroupItem(this, problemInClassBean));
            } else {
                items.insertItem(new QuestionAnswerItem(this, problemInClassBean, false));
            }
            index++;
        }
    }

}
