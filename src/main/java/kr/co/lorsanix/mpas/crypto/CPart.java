/*
 * Supplies one fixed character; Crypto concatenates getValue results into AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class CPart {
    public final String value;
    public CPart() {
        this.value = "c";
    }

    public String getValue() {
        return "c";
    }
}
