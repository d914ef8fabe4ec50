/*
 * Names the two screen kinds, list and detail, that menu lookups take as their key.
 */
package com.zalmera.sign2.utils;

public enum ScreenType {
    LIST,
    DETAIL
}
