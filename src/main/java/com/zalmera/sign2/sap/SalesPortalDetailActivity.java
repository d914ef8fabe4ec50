/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.zalmera.sign2.sap;

/**
 * Compilers warn wherever code references this deprecated class.
 */
@Deprecated
public class SalesPortalDetailActivity {
}
