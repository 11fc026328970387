/*
 * Groups two counts with a PageBaseBean2 of InClassNoteDraftFirstBean; unlike most beans here, it
 * neither extends BaseBean nor implements Serializable.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import cn.lanvelin.goodboys.teacher.model.PageBaseBean2;

/**
 * 课中-批注页面实体类
 */
public class InClassNoteSummaryBean {

    /**
     * 练习册题数
     */
    public int notesCount;
    /**
     * 本节课的未点评数
     */
    public int draftCount;
    public PageBaseBean2<InClassNoteDraftFirstBean> notesAndDraftVOList;
}
