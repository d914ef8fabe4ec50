/*
 * Declares an empty class marked deprecated, with no fields or methods.
 */
package com.zalmera.sign2.setting;

@Deprecated
public class SettingPushAlarm {
}
