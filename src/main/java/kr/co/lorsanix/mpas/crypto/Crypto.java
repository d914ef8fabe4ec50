/*
 * AES/CBC/PKCS5Padding encryption and decryption for byte arrays, with optional Deflater
 * compression before encryption. The keys are not stored whole but are assembled at each call by
 * concatenating single-character results from the part classes. decrypt and compressAndEncrypt
 * each build their own 16-part key string, while encrypt takes the key from its caller. All three
 * share the static iv array as the CBC initialisation vector, and every failure is caught and
 * reported as a null return.
 */
package kr.co.lorsanix.mpas.crypto;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
    public static final String ALGORITHM = "AES";
    /**
     * Both encrypt and decrypt read this shared array as the IV, so ciphertext decrypts correctly
     * only while it holds the same bytes it held at encryption.
     */
    public static byte[] iv = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    // The key is assembled from single-character parts
    public static synchronized byte[] decrypt(byte[] bytes) {
        byte[] decodedBytes = null;
        try {
            // Sixteen one-character parts give a 16-byte key (AES-128) through getBytes with the
            // default charset.
            SecretKeySpec secretKeySpec = new SecretKeySpec((new TwoPart().getFirst()+new HPart().getValue()+new IPart().getValue()+new NPart().getValue()+new KPart().getValue()+new MPart().getValue()+new UnderscorePart().getValue()+new SPart().getValue()+new IPart().getValue()+new NPart().getValue()+new CPart().getValue()+new EPart().getValue()+new TwoPart().getSecond()+new ZeroPart().getValue()+new ZeroPart().getValue()+new OnePart().getValue()).getBytes(), ALGORITHM);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
            // A wrong key or corrupt padding throws here; the catch turns that into a null result.
            decodedBytes = cipher.doFinal(bytes);
        } catch (Exception e) {

        }
        return decodedBytes;
    }
    public static final String suffix = "b";

    /**
     * compressAndEncrypt builds a 16-part key and passes it to encrypt. A null originData fails on
     * the next line, outside any try.
     */
    public static byte[] compressAndEncrypt(byte[] originData,boolean compression) {
        byte[] toDataBytes = originData;
        ByteArrayOutputStream stream = new ByteArrayOutputStream(originData.length);
        if(compression) {
            try {
                Deflater compressor = new Deflater();
                compressor.setLevel(Deflater.BEST_COMPRESSION);
                compressor.setInput(originData);
                compressor.finish();
                final byte[] bufferHolder = new byte[2048];
                // deflate fills at most 2048 bytes per pass, so the loop drains output until
                // finish() has been fully flushed.
                while (!compressor.finished()) {
                    int count = compressor.deflate(bufferHolder);
                    stream.write(bufferHolder, 0, count);
                }
                stream.close();
                // end() frees the Deflater's native buffers, which are otherwise released only by
                // garbage collection.
                compressor.end();
            } catch (Exception e) {
            }
        }
        byte[] secretKey = (new TwoPart().getFirst()+new HPart().getValue()+new IPart().getValue()+new NPart().getValue()+new KPart().getValue()+new MPart().getValue()+new IPart().getValue()+new SPart().getValue()+new TwoPart().getFirst()+new HPart().getValue()+new EPart().getValue()+suffix+new EPart().getValue()+new SPart().getValue()+new TwoPart().getFirst()+new MPart().getValue()).getBytes();
        if(compression) {
            toDataBytes = stream.toByteArray();
        }
        // PKCS5 padding rounds up to the next 16-byte block, for example 20 bytes to 32 and 16 to
        // 32.
        byte[] ret = encrypt(toDataBytes, secretKey);
        return ret;
    }
    /**
     * The key must be 16, 24 or 32 bytes, or init throws and null is returned.
     */
    public static synchronized byte[] encrypt(byte[] bytes, byte[] key) {
        byte[] encryptedBytes = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, ALGORITHM);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
            encryptedBytes = cipher.doFinal(bytes);
        } catch (Exception e) {
        }
        return encryptedBytes;
    }
}
