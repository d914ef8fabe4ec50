/*
 * Declares an empty class with no members, properties or behavior.
 */
package com.zalmera.kolonbase.ui.notice.firebase

class FBNoticeProvider
