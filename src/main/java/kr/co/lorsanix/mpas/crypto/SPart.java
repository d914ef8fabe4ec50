/*
 * Supplies one fixed character; Crypto concatenates getValue results into AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class SPart {
    public final String value;
    public SPart() {
        this.value = "s";
    }

    public String getValue() {
        return "s";
    }
}
