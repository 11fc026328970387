/*
 * Holds one class with its parent contacts. For each parent entry, setPinyin derives pinyin and an
 * index letter from parentName, and compareTo sorts entries by those two fields. setPinyin must
 * run on both entries before they are compared, because compareTo reads firstLetter and pinyin
 * directly.
 */
package cn.lanvelin.goodboys.teacher.model.main.contact;

import android.text.TextUtils;

import cn.lanvelin.goodboys.teacher.util.PinyinUtil;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 联系家长->家长名单
 */
public class ContactParentBean extends BaseBean {

    public long classId;
    public String className;
    public boolean expand = false;
    public List<ParentsBean> parents;

    public static class ParentsBean implements Serializable, Comparable<ParentsBean> {
        public String cover;
        public long id;
        public String parentName;
        public String stuName;
        public long stuId;
        public String phone;
        public boolean lineVisible = true;
        public boolean firstLabel;
        public String pinyin;
        public String firstLetter;
        public int pos;

        /**
         * 排序方式
         */
        @Override
        public int compareTo(ParentsBean o) {
            // Entries grouped under '#' sort after the lettered ones. For example, '#' compared
            // with 'W' returns 1, so '#' goes last.
            if (this.firstLetter.equals("#") && !o.firstLetter.equals("#")) {
                return 1;
            } else if (!this.firstLetter.equals("#") && o.firstLetter.equals("#")) {
                return -1;
            } else {
                // Within the same group the order is case-insensitive pinyin, so two '#' entries
                // with empty pinyin compare as equal.
                return this.pinyin.compareToIgnoreCase(o.pinyin);
            }
        }

        public void setPinyin() {
            if (TextUtils.isEmpty(parentName)) {
                pinyin = "";
                // An empty or null name puts the entry under '#' with empty pinyin, so it lands at
                // the end.
                firstLetter = "#";
            } else {
                pinyin = PinyinUtil.toPinyin(parentName); //汉字转换成拼音
                firstLetter = pinyin.substring(0, 1).toUpperCase(); //获取姓名首字母

                // 正则表达式，判断首字母是否是英文字母
                if (!firstLetter.matches("[A-Z]")) {
                    // Any first character outside A–Z, such as a digit, is grouped under '#'.
                    firstLetter = "#";
                }
            }
        }
    }
}
