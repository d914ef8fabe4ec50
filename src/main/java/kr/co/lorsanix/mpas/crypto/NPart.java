/*
 * Supplies one fixed character; Crypto concatenates getValue results into AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class NPart {
    public final String value;
    public NPart() {
        this.value = "n";
    }

    public String getValue() {
        return "n";
    }
}
