/*
 * Holds the option lists for the filter bar: grades, templates, certificate types and styles. Each
 * option is a ListBean that pairs a numeric code with a display name, and every list is null until
 * assigned.
 */
package cn.lanvelin.goodboys.teacher.model.good_news;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选栏的数据实体
 */
public class GoodNewsFilterBean extends BaseBean {

    /**
     * 年级列表
     */
    public List<ListBean> gradeList;
    /**
     * 模板列表
     */
    public List<ListBean> templateList;
    /**
     * 证书类型列表
     */
    public List<ListBean> certificateTypeList;
    /**
     * 风格列表
     */
    public List<ListBean> styleList;

    /**
     * Serializable, so options can be written with Java object serialization.
     */
    public static class ListBean implements Serializable {
        public int code;
        public String name;
    }
}
