/*
 * Supplies one fixed character; Crypto concatenates getValue results into AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class OnePart {
    public final String value;

    public OnePart() {
        this.value = "1";
    }

    public String getValue() {
        return "1";
    }
}
