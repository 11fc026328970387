package cn.lanvelin.goodboys.teacher.event.one_key_test;

/**
 * A practice was saved as a draft: the practice lists load again.
 */
public class SavePracticeSuccessEvent {
}
