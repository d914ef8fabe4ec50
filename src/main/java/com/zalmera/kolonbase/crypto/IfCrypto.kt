/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 without line breaks. encrypt and decrypt undo each other only because both use the
 * same key and IV, and both of those derive from SECRET. Any change to SECRET therefore changes
 * both at once.
 */
package com.zalmera.kolonbase.crypto

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

/**
 * 공통 API 본문 암복호화 (AES/CBC/PKCS5Padding, Base64)
 * KolonCore.gEnableIFEncrypt 가 true 일 때 ApiReqInterceptor/ApiResInterceptor 가 사용
 */
object IfCrypto {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val SECRET = "zalmera-kolonbase-if"

    /**
     * SHA-256 gives 32 bytes, so this is an AES-256 key; it is built once, on first use.
     */
    private val keySpec: SecretKeySpec by lazy {
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(SECRET.toByteArray(Charsets.UTF_8)), "AES")
    }
    /**
     * MD5 gives 16 bytes, which matches the AES block size that CBC requires for its IV.
     */
    private val ivSpec: IvParameterSpec by lazy {
        IvParameterSpec(MessageDigest.getInstance("MD5").digest(SECRET.toByteArray(Charsets.UTF_8)))
    }

    /**
     * A new Cipher is made per call, so concurrent calls share no cipher state. On any failure the
     * error is logged and null is returned instead of an exception.
     */
    fun encrypt(plain: String): String? = try {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    /**
     * Returns null, after logging, for input that is not valid Base64, has a bad padding length or
     * fails to decrypt.
     */
    fun decrypt(encrypted: String): String? = try {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), Charsets.UTF_8)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
