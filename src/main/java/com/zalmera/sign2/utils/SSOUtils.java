/*
 * Declares an empty class with no fields or methods.
 */
package com.zalmera.sign2.utils;

public class SSOUtils {
}
