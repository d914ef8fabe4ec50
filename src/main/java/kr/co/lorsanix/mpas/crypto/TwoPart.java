/*
 * Supplies two fixed characters through getFirst and getSecond, which Crypto places at separate
 * positions when building AES keys.
 */
package kr.co.lorsanix.mpas.crypto;

public class TwoPart {
    public final String first;
    public final String second;

    public TwoPart() {
        this.first = "t";
        this.second = "2";
    }

    public String getSecond() {
        return "2";
    }

    public String getFirst() {
        return "t";
    }
}
