/*
 * Empty class marked deprecated; it declares no fields or methods.
 */
package com.zalmera.sign2.boss;

@Deprecated
public class BossApprovalProgressActivity {
}
