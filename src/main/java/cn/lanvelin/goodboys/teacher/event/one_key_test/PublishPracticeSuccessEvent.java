package cn.lanvelin.goodboys.teacher.event.one_key_test;

/**
 * A practice was published to the class.
 */
public class PublishPracticeSuccessEvent {
}
