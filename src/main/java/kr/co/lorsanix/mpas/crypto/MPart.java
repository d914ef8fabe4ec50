/*
 * Supplies one fixed character; Crypto concatenates getValue results into AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class MPart {
    public final String value;

    public MPart() {
        this.value = "m";
    }

    public String getValue() {
        return "m";
    }
}
