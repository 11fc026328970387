/*
 * Single-argument callback that GuardedCall.dispatch passes its value to.
 */
package com.norbelix.app.library.binding.command;

/**
 * 带参数的执行动作封装
 */
public interface ValueConsumer<T> {
    void accept(T t);
}
