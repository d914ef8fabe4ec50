/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalmera.kolonbase.api.vo;

public class BossInfoResponse_$$ExternalSynthetic0 {
}
