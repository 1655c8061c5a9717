/*
 * Encrypts and decrypts credential strings with AES, using a key and salt read from the Firebase
 * Realtime Database root and then cached on SharedDataManager. encryptCredential and
 * decryptCredential first resolve that key material through loadAes. They then run the synchronous
 * encryptAes or decryptAes inside the Rx chain and turn exceptions into error emissions.
 * Ciphertext travels as Base64 text, so it can be kept as a preference string.
 */
package com.drarirel.amp.manager.biometric

import android.security.keystore.KeyProperties
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.schema.AES
import com.drarirel.amp.schema.MessageData
import com.drarirel.amp.utils.ObjectUtil
import com.amazonaws.util.Base64
import com.google.firebase.database.FirebaseDatabase
import org.apache.commons.lang3.StringUtils
import rx.Observable
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptographyManager {

    /**
     * Returns the cached value without network access. Otherwise it reads the whole database root,
     * converts it to MessageData by a JSON round trip, caches its aes field and emits it; a read
     * failure reaches the subscriber as an error and caches nothing.
     */
    private fun loadAes(): Observable<AES> {
        if(SharedDataManager.getInstance().aes != null) {
            return Observable.just(SharedDataManager.getInstance().aes)
        } else {
            return Observable.create<AES> { subscriber ->
                val database = FirebaseDatabase.getInstance()
                val myRef = database.reference

                myRef.get()
                    .addOnSuccessListener { dataSnapshot ->
                        val messageData = ObjectUtil.fromJson(ObjectUtil.toJson(dataSnapshot.getValue()), MessageData::class.java) as MessageData
                        SharedDataManager.getInstance().aes = messageData.aes
                        subscriber.onNext(messageData.aes)
                        subscriber.onCompleted()
                    }
                    .addOnFailureListener { e ->
                        subscriber.onError(e)
                    }
            }
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Key and salt strings become UTF-8 bytes: the key bytes are the AES key and the salt bytes
     * the IV. The input is Base64 text, and the plaintext is rebuilt from the decrypted bytes as
     * UTF-8.
     */
    fun decryptAes(cipherText: String, key: String, salt: String): String {
        val cipher = Cipher.getInstance("AES")
        val secretKey = toSecretKey(key)
        val ivParameter = IvParameterSpec(salt.toByteArray())
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameter)
        val decodedText = Base64.decode(cipherText.toByteArray())
        val finalData = cipher.doFinal(decodedText)
        return String(finalData)
    }

    fun decryptCredential(ciphertext: String): Observable<String> {
        return loadAes().flatMap { messageData ->
            val secretKey = messageData.secretKey
            val salt = messageData.salt
            // With no key or salt the chain emits null instead of an error, so callers see a value
            // rather than a failure.
            if(StringUtils.isNotEmpty(salt) && StringUtils.isNotEmpty(secretKey)) {
                // Cipher exceptions are caught here and emitted as errors.
                try {
                    Observable.just(decryptAes(ciphertext, secretKey!!, salt!!))
                } catch (e: Exception) {
                    Observable.error(e)
                }
            } else {
                Observable.just(null)
            }
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Mirror of decryptAes: same key and IV derivation, with the result Base64-encoded so it can
     * be stored as text.
     */
    fun encryptAes(plaintext: String, key: String, salt: String): String {
        val cipher = Cipher.getInstance("AES")
        val secretKey = toSecretKey(key)
        val ivParameter = IvParameterSpec(salt.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameter)
        val finalData = cipher.doFinal(plaintext.toByteArray())
        return String(Base64.encode(finalData))
    }

    fun encryptCredential(plaintext: String): Observable<String> {
        return loadAes().flatMap { messageData ->
            val secretKey = messageData.secretKey
            val salt = messageData.salt
            // Same rule as decryptCredential: missing key material gives null, not an error.
            if(StringUtils.isNotEmpty(salt) && StringUtils.isNotEmpty(secretKey)) {
                try {
                    Observable.just(encryptAes(plaintext, secretKey!!, salt!!))
                } catch (e: Exception) {
                    Observable.error(e)
                }
            } else {
                Observable.just(null)
            }
        }
    }

    fun toSecretKey(key: String): SecretKey {
        // The key bytes are used as they are, with no derivation, so their length fixes the AES
        // key size; only 16, 24 or 32 bytes are accepted when a cipher is initialised.
        return SecretKeySpec(key.toByteArray(), KeyProperties.KEY_ALGORITHM_AES)
    }

    private object Holder {
        val INSTANCE = CryptographyManager()
    }


    companion object {
        val instance: CryptographyManager
            get() = Holder.INSTANCE
    }

}
