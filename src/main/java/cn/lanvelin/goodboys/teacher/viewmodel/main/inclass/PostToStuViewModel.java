/*
 * Builds the list of students a teacher can pick from and tracks which ones are checked. initData
 * turns the member list held in classRoomInfoRes into PostToStuItem rows, and checks each row
 * whose user objectId is already in checkList. refreshData then works out the selected-count text
 * and the select-all flag by comparing checkList with dataList. items merges dataList, once
 * bindData has inserted it, with an empty-data placeholder, and onItemBind picks each row's layout
 * by its class. classRoomInfoRes must hold a value before initData runs, because its get() result
 * is used without a null check.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.PostToStuItem;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;

import com.norbelix.app.library.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PostToStuViewModel extends BaseViewModel {
    /** items可以直接新增一种类型Type */
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items=new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();
    /**
     * Holds the objectIds of the selected users; it decides which rows start checked, and its size
     * drives checkText and checkAll.
     */
    public ArrayList<Integer> checkList=new ArrayList<Integer>();
    public ObservableField<Boolean> checkAll=new ObservableField<Boolean>(false);
    public ObservableField<String> checkText=new ObservableField<String>();
    public ObservableList<PostToStuItem> dataList= new ObservableArrayList<>();
    public ObservableField<ClassRoomInfoRes> classRoomInfoRes=new ObservableField<ClassRoomInfoRes>();


    private final EmptyDataViewModel emptyDataViewModel;

    public PostToStuViewModel(Application application) {
        super(application);
        this.emptyDataViewModel = new EmptyDataViewModel(this);
    }


    public void bindData(){
        items.insertList(dataList);
    }

    /**
     * When there are members, the placeholder is removed first so it never shows next to real
     * rows; with none, only the placeholder is inserted.
     */
    public void initData(){
        List<ClassRoomUser> classRoomUsers = classRoomInfoRes.get().memberInfos;
        if (classRoomUsers.size()>0) {
            items.removeItem(emptyDataViewModel);
            for ( ClassRoomUser classRoomUser : classRoomUsers) {
                PostToStuItem itemViewModel = new PostToStuItem(this,classRoomUser);
                // Restores an earlier selection: a user whose objectId is already in checkList
                // starts out checked.
                if(checkList.contains(classRoomUser.user.objectId))
                    itemViewModel.isCheck.set(true);
                dataList.add(itemViewModel);

            }
            // Recomputes the count and the select-all state now that dataList is filled.
            refreshData();
        }else{
            items.insertItem(emptyDataViewModel);
        }

    }

    /**
     * Example: 3 ids in checkList and 3 rows give the text "3" and checkAll true; 0 rows give
     * false even though 0 == 0, so an empty class never shows as all selected.
     */
    public void refreshData(){
        checkText.set(checkList.size()+"");
        if(checkList.size()==dataList.size()&&dataList.size()!=0) {
            checkAll.set(true);
        }else{
            checkAll.set(false);
        }
    };

    public final OnItemBind<Object> onItemBind =new OnItemBind<Object>(){
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // 10为绑定变量id
            if (PostToStuItem.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.post_to_stu_item);
            }else if(EmptyDataViewModel.class.equals(item.getClass())){
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };

    /**
     * Rebuilds checkList from scratch: clearing it first means unchecking leaves it empty, and
     * checking adds one objectId per row, so its size then equals dataList.size().
     */
    public void checkAll(boolean isChecked){
        checkList.clear();
        checkAll.set(isChecked);
        for(PostToStuItem itemViewModel: dataList){
            itemViewModel.isCheck.set(isChecked);
            if(isChecked){
                checkList.add(itemViewModel.item.get().user.objectId);
            }
        }
        refreshData();
    }


    public View.OnClickListener onBackClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };


}
