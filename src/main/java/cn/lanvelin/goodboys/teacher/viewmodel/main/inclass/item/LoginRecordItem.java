/*
 * Turns one StudentLoginRecordItemBean into a login-history row for CommonStuDialogViewModel. The
 * row shows the record time as "HH:mm:ss" plus a state label, each in its own color. The bean is
 * also kept in itemBean for later use by callers.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.inclass.StudentLoginRecordItemBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.CommonStuDialogViewModel;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.DateUtils;

public class LoginRecordItem extends ViewModelHolder<CommonStuDialogViewModel> {
    public ObservableField<String> time=new ObservableField<>();
    public ObservableField<String> loginState=new ObservableField<>();
    public ObservableField<Integer> timeColor=new ObservableField<>(Color.parseColor("#646C7E"));
    public ObservableField<Integer> loginStateColor=new ObservableField<>(Color.parseColor("#45C7C1"));
    public StudentLoginRecordItemBean itemBean;

    public LoginRecordItem(CommonStuDialogViewModel viewModel, StudentLoginRecordItemBean bean) {
        super(viewModel);
        itemBean=bean;
        bindRecord(bean);
    }

    private void bindRecord(StudentLoginRecordItemBean bean) {
        // Only the time of day is formatted, so records on different days can print the same text.
        String dateStr3 = DateUtils.formatMillis(bean.createTime, "HH:mm:ss");
        time.set(dateStr3);
        if(bean.type==1){
            //1为登录，2为登出，3退出
            loginState.set("登录");
            timeColor.set(Color.parseColor("#646C7E"));
            loginStateColor.set(Color.parseColor("#45C7C1"));
        }else{
            timeColor.set(Color.parseColor("#FF5D5D"));
            loginStateColor.set(Color.parseColor("#FF5D5D"));
            if(bean.type==2){
                loginState.set("登出");
            }else if(bean.type==3){
                loginState.set("退出");
            }
        }
    }


}
