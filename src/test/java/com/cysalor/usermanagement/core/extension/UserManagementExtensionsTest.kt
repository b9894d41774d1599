package com.cysalor.usermanagement.core.extension

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserManagementExtensionsTest {

    /** The LoginNameEncrypted header: AES-256-CBC with the code's key and IV, PKCS7, Base64 without wrapping. */
    @Test
    fun loginNameIsEncryptedAsTheServerExpects() {
        // The expected value is fixed; any change to key, IV, padding or Base64 mode changes it.
        assertEquals("ONLMfDO3XfVwaDoRAopHpaOlspbZkGf29LLQb8oje1A=", "student@example.com".encrypt())
    }
}
