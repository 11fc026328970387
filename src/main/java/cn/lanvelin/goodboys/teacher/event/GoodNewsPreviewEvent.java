/*
 * Wraps one preview bean in a public, mutable field; the constructor keeps the reference it is
 * given, null included.
 */
package cn.lanvelin.goodboys.teacher.event;

import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsPreviewBean;

/**
 * 喜报预览
 */
public class GoodNewsPreviewEvent {
    public GoodNewsPreviewBean bean;

    /**
     * @param bean  喜报预览数据
     */
    public GoodNewsPreviewEvent(GoodNewsPreviewBean bean) {
        this.bean = bean;
    }
}
