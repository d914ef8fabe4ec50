/*
 * Declares an empty deprecated class with no fields, methods or behaviour.
 */
package com.zalmera.sign2.approval;

/**
 * The compiler warns wherever code still references this class.
 */
@Deprecated
public class ApprovalProgressActivity {

}
