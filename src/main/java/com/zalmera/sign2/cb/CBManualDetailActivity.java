/*
 * Declares an empty class with no fields, methods or state.
 */
package com.zalmera.sign2.cb;

/**
 * Compilers warn wherever other code still refers to this class.
 */
@Deprecated
public class CBManualDetailActivity {
}
