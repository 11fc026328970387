package com.norbelix.app.library.base;

/**
 * 基本常量配置
 */
public class BaseConstants {
}
