/*
 * Declares an empty class marked deprecated, with no fields or methods.
 */
package com.zalmera.sign2.servicedesk;

@Deprecated
public class ServiceDeskDetailActivity {
}
