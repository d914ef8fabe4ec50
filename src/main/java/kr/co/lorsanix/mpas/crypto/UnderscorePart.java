/*
 * Supplies one fixed character; Crypto concatenates getValue results into AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class UnderscorePart {
    public final String value;
    public UnderscorePart() {
        this.value = "_";
    }

    public String getValue() {
        return "_";
    }
}
