package com.garbeza.aqi.login.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA encryption of the account fields with the server's public key.
 */
object RSAUtils {

    /**
     * "RSA" alone means RSA/ECB/NoPadding on Android but PKCS1 padding on a desktop JVM, so the
     * transformation is spelled out: the same text and key always give the same Base64 output.
     */
    private const val TRANSFORMATION = "RSA/ECB/NoPadding"

    /** Builds the key from its Base64 X.509 (SubjectPublicKeyInfo) form. */
    fun getPublicKey(base64Key: String): PublicKey {
        val keySpec = X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT))
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    /** Encrypts the UTF-8 bytes of [text] and returns the cipher text in Base64 on one line. */
    fun encrypt(text: String, publicKey: PublicKey): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
