/*
 * Adds a String extension that AES-CBC encrypts the string with a fixed key and IV and returns
 * single-line Base64 ciphertext.
 */
package com.cysalor.usermanagement.core.extension

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

fun String.encrypt(): String {
    val iv = IvParameterSpec("@1B2c3D4e5F6g7H8".toByteArray(charset("UTF-8")))
    val skeySpec = SecretKeySpec(
        "YOUR_32_BYTE_AES_KEY_PLACEHOLDER".toByteArray(charset("UTF-8")),
        "AES"
    )
    val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
    // The plaintext bytes use the platform default charset, unlike the UTF-8 key and IV; NO_WRAP
    // keeps line breaks out of the output.
    return Base64.encodeToString(cipher.doFinal(this.toByteArray()), Base64.NO_WRAP)
        .trim()
}
