/*
 * Shows a paged list of integral income and spending records. getIntegralRecord asks for page
 * curPage. appendRecords then wraps each returned record in an IntegralRecordItemViewModel and
 * adds it to items, which itemBinding renders with the record row layout. curPage is the shared
 * state between requests: page 1 replaces the list, and later pages add to it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.recharge;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ClassRequests2;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.recharge.IntegralRecordBean;

import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 积分记录
 */

public class InClassIntegralRecordViewModel extends BaseViewModel {

    public AppCompatActivity activity;
    /**
     * Starts at "0"; nothing in this class changes it.
     */
    public ObservableField<String> balanceStr=new ObservableField<>("0");
    public GuardedCall onClickBack=new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    public InClassIntegralRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public  final ObservableList<IntegralRecordItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<IntegralRecordItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_integral_record);
    /**
     * Pages count from 1. Calling getIntegralRecord again with curPage left at 1 reloads from the
     * start.
     */
    public int curPage=1;

    private void appendRecords(List<IntegralRecordBean> records){
        // The check runs before curPage is incremented below. That way only the answer for page 1
        // clears earlier rows, and a refresh never doubles them.
        if (curPage==1){
            items.clear();
        }
        if (records!=null&&records.size()>0){
            for (int i=0;i<records.size();i++){
                IntegralRecordBean record=records.get(i);
                items.add(new IntegralRecordItemViewModel(this,record));
            }

        }

        // The page number moves on only when ListUtil.isEmpty(records) is false; otherwise the next request
        // asks for the same page again.
        if (!ListUtil.isEmpty(records))
            curPage++;
    }

    /**
     *获取积分收支记录
     */
    public void getIntegralRecord(){
        showDialog();
        ClassRequests2.loadTeacherPage(new ApiListener<PageBaseBean<IntegralRecordBean>>() {
            @Override
            public void onError(Object e) {
                dismissDialog();
                super.onError(e);
            }

            @Override
            public void onSuccess(PageBaseBean<IntegralRecordBean> data) {
                dismissDialog();
                // Only the list part of the page wrapper is used; it may be null, which
                // appendRecords treats as no rows.
                List<IntegralRecordBean> records=data.list;
                appendRecords(records);
            }
        },curPage);
    }

    public void setContext(AppCompatActivity activity) {
        this.activity = activity;
    }
}
