/*
 * Supplies one fixed character; Crypto concatenates getValue results into AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class EPart {
    public final String value;
    public EPart() {
        this.value = "e";
    }

    public String getValue() {
        return "e";
    }
}
