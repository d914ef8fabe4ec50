/*
 * Supplies one fixed character; Crypto concatenates getValue results into AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class KPart {
    public final String value;
    public KPart() {
        this.value = "k";
    }

    public String getValue() {
        return "k";
    }
}
