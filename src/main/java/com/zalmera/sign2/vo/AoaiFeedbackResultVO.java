/*
 * Declares an empty serializable class with no fields or methods of its own.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;

public class AoaiFeedbackResultVO implements Serializable {
}
