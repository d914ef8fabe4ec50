/*
 * Supplies one fixed character; Crypto concatenates getValue results into AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class HPart {
    public final String value;
    public HPart() {
        this.value = "h";
    }

    public String getValue() {
        return "h";
    }
}
