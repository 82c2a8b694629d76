// Stand-in (tests only): the platform's "AndroidKeyStore" provider, which Robolectric lacks.
package com.zaldedor.mobile.card_registration;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.PublicKey;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** Stands in for the device's "AndroidKeyStore", which Robolectric lacks: AES keys and EC key pairs made per alias, kept in memory. */
public final class StandInKeyStore {
    /**
     * Static, so a key made by any Generator can be read by any Store the provider creates; only
     * engineDeleteEntry removes entries, so keys outlive a single test.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();
    /**
     * EC pairs by alias, shared the same way; when an alias is in both maps, engineGetKey answers
     * from this map first.
     */
    private static final Map<String, KeyPair> PAIRS = new ConcurrentHashMap<>();

    private StandInKeyStore() { }

    @SuppressWarnings("deprecation")
    public static void install() {
        // Returns early when a provider of this name is already registered, so repeated install
        // calls add it only once.
        if (Security.getProvider("AndroidKeyStore") != null) return;
        // Provider's constructor is protected, hence the anonymous subclass; the constructor
        // taking a double version is deprecated, which the suppression above covers.
        Provider provider = new Provider("AndroidKeyStore", 1.0, "In-memory stand-in for the Android key store") { };
        // Each entry maps "Type.Algorithm" to a class name that the JCA instantiates by
        // reflection, so the classes below stay public with a no-argument constructor;
        // KeyStore.getInstance("AndroidKeyStore") then yields a new Store.
        provider.put("KeyStore.AndroidKeyStore", Store.class.getName());
        provider.put("KeyGenerator.AES", Generator.class.getName());
        provider.put("KeyPairGenerator.EC", PairGenerator.class.getName());
        // addProvider appends at the lowest preference, so a lookup that does not name this
        // provider finds one registered earlier first.
        Security.addProvider(provider);
    }

    /**
     * Makes random AES keys; when initialized with a KeyGenParameterSpec it also files each key
     * under the spec's alias for Store to find.
     */
    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used until an init call sets a size; engineGenerateKey turns 256 into 32 random bytes.
         */
        private int bits = 256;

        /**
         * Keeps the current alias and size; the given random source is not used, since each key
         * draws from a new SecureRandom.
         */
        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keySize, SecureRandom random) { bits = keySize; }
        /**
         * Parameters that are not a KeyGenParameterSpec raise ClassCastException; the spec's size
         * replaces bits, so 128 yields a 16-byte key.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            bits = ((KeyGenParameterSpec) params).getKeySize();
        }
        @Override protected SecretKey engineGenerateKey() {
            // Integer division: a size of 100 would give 12 bytes.
            byte[] raw = new byte[bits / 8];
            new SecureRandom().nextBytes(raw);
            SecretKey key = new SecretKeySpec(raw, "AES");
            // Without an alias the key is only returned; a second key under the same alias
            // replaces the first.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }

    /** EC (secp256r1) key pairs, kept under the alias of the spec they are made with. */
    public static final class PairGenerator extends KeyPairGeneratorSpi {
        /**
         * Set only by the spec initializer; while null, pairs are returned but not kept.
         */
        private String alias;

        /**
         * The size is ignored: every pair is made on the curve named below.
         */
        @Override public void initialize(int keySize, SecureRandom random) { }
        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }
        @Override public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
                g.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair pair = g.generateKeyPair();
                if (alias != null) PAIRS.put(alias, pair);
                return pair;
            } catch (GeneralSecurityException e) {
                // generateKeyPair cannot throw checked exceptions, so a missing EC algorithm or
                // curve surfaces unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The certificate of a stored key pair: only its public key is read. */
    private static final class PublicKeyCertificate extends Certificate {
        private final PublicKey key;
        PublicKeyCertificate(PublicKey key) { super("X.509"); this.key = key; }
        /**
         * The bytes are the public key's own encoding, with no certificate structure around them.
         */
        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey k) { }
        @Override public void verify(PublicKey k, String sigProvider) { }
        @Override public String toString() { return "certificate of " + key; }
        @Override public PublicKey getPublicKey() { return key; }
    }

    /**
     * Reads only the two static maps, so every Store instance sees the same keys whatever was
     * loaded.
     */
    public static final class Store extends KeyStoreSpi {
        /**
         * Only AES keys come back as entries; an alias that holds only a pair gives null here and
         * is read through engineGetKey or engineGetCertificate.
         */
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }
        /**
         * The password is ignored; a stored pair yields its private key, otherwise the AES key or
         * null.
         */
        @Override public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = PAIRS.get(alias);
            return pair != null ? pair.getPrivate() : KEYS.get(alias);
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        /**
         * Wraps the public half in a new certificate object on each call; aliases without a pair
         * give null.
         */
        @Override public Certificate engineGetCertificate(String alias) {
            KeyPair pair = PAIRS.get(alias);
            return pair == null ? null : new PublicKeyCertificate(pair.getPublic());
        }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        /**
         * Clears the alias in both maps, so the alias can be reused for a new key of either kind.
         */
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); PAIRS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias) || PAIRS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias) || PAIRS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * KeyStore requires load before use; it is accepted here with nothing to read, since all
         * data is already in the static maps.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
