/*
 * Supplies one fixed character; Crypto concatenates getValue results into AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class ZeroPart {
    public final String value;
    public ZeroPart() {
        this.value = "0";
    }

    public String getValue() {
        return "0";
    }
}
