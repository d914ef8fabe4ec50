/*
 * Supplies one fixed character; Crypto concatenates getValue results into AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class IPart {
    public final String value;
    public IPart() {
        this.value = "i";
    }

    public String getValue() {
        return "i";
    }
}
