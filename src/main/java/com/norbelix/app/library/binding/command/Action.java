/*
 * Parameterless callback that GuardedCall runs when its condition allows.
 */
package com.norbelix.app.library.binding.command;

/**
 * 执行动作的封装
 */
public interface Action {
    void call();
}
