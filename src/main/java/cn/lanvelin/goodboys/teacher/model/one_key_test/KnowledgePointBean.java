/*
 * Models a knowledge point as an expandable list item with its own children list, selected
 * questions and a search flag, and its identity rests on id alone.
 */
package cn.lanvelin.goodboys.teacher.model.one_key_test;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KnowledgePointBean extends AbstractExpandableItem<KnowledgePointBean> implements MultiItemEntity, Serializable, Cloneable {
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;

    public boolean isSearched = false;

    public long id;
    public String code;
    public int parentId;
    public String levelPath;
    public String name;
    public int level;
    public String parentPath;
    public int status;
    public int sort;
    public String textBookId;
    public String abilityId;
    public String gradeId;
    public int subjectId;

    // 选中的用于考试的题
    public List<QuestionBean> selQuestionList;

    // 用于child
    public List<KnowledgePointBean> children = new ArrayList<>();

    @Override
    public KnowledgePointBean clone() {
        KnowledgePointBean bean = null;
        try {
            // Object.clone copies every field shallowly, inherited ones included, and children is
            // then replaced by a fresh empty list, so the copy starts with no child nodes.
            bean = (KnowledgePointBean) super.clone();
            bean.children = new ArrayList<>();
            // The copy shares the same selected-question list object, so a change made through
            // either bean shows in both.
            bean.selQuestionList = this.selQuestionList;
        } catch (CloneNotSupportedException e) {
            // Reached only if cloning throws, in which case null is returned.
            e.printStackTrace();
        }
        return bean;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof KnowledgePointBean))
            return false;

        KnowledgePointBean bean = (KnowledgePointBean) obj;
        boolean result = true;
        if (id != bean.id) {
            result = false;
        }
        return  result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public int getItemType() {
        // Returns TYPE_LEVEL_1 whatever the level field holds, while getLevel reports the real
        // level.
        return TYPE_LEVEL_1;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public boolean search(String searchKey) {
        // A null or empty key clears the flag, and otherwise a case-sensitive substring match sets
        // it; for example, name "linear functions" with key "func" gives true.
        if (!TextUtils.isEmpty(searchKey) && name.contains(searchKey)) {
            isSearched = true;
        }else isSearched = false;
        return isSearched;
    }
}
