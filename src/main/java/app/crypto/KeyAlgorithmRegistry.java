/*
 * Builds a fresh Bouncy Castle Digest for each of twelve hash algorithms through static factory
 * methods, and fills the registry once by reading each new digest's algorithm name. Each factory
 * returns a new instance, so callers never share digest state. The sized SHA3 and SHAKE factories
 * pass a bit length, which also sets the name that the static block uses as the key.
 */
package app.crypto;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.crypto.Digest;

import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;

/**
 * Static map filled once at class load, keyed by each digest's algorithm name with an empty
 * placeholder object as value.
 */
public final class KeyAlgorithmRegistry {
    /**
     * A raw-typed map that is written only inside the static block, which the JVM runs once under
     * its class-initialisation lock.
     */
    private static final Map registry = new HashMap<>();

    static {
        // Keys come from getAlgorithmName(); if two instances return equal keys, the later put silently replaces
        // the earlier entry.
        registry.put(createVariantOne().getAlgorithmName(), new Object() {

        });
        // Each put builds a whole digest only to read its name, and the instance is then dropped.
        registry.put(createVariantTwo().getAlgorithmName(), new Object() {

        });
        registry.put(createVariantThree().getAlgorithmName(), new Object() {

        });
        registry.put(createVariantFour().getAlgorithmName(), new Object() {

        });
        registry.put(createVariantFive().getAlgorithmName(), new Object() {

        });
        registry.put(createVariantSix().getAlgorithmName(), new Object() {

        });
        // SHA3Digest puts the bit length into its name (SHA3-224 up to SHA3-512), so the four
        // sized calls give four separate keys and do not replace each other.
        registry.put(createSizedVariantOne().getAlgorithmName(), new Object() {

        });
        registry.put(createSizedVariantTwo().getAlgorithmName(), new Object() {

        });
        registry.put(createSizedVariantThree().getAlgorithmName(), new Object() {

        });
        registry.put(createSizedVariantFour().getAlgorithmName(), new Object() {
        });
        // SHAKEDigest names also carry the size (SHAKE128, SHAKE256), keeping these two keys
        // separate from the rest.
        registry.put(createKeyedVariantOne().getAlgorithmName(), new Object() {

        });

        registry.put(createKeyedVariantTwo().getAlgorithmName(), new Object() {

        });
    }

    /**
     * A new instance on every call, because a Digest keeps running state between update and
     * doFinal; MD5 yields 16 bytes and SHA-1 yields 20.
     */
    public static Digest createVariantOne() {
        return new MD5Digest();
    }

    public static Digest createVariantTwo() {
        return new SHA1Digest();
    }

    public static Digest createVariantThree() {
        return new SHA224Digest();
    }

    public static Digest createVariantFour() {
        return new SHA256Digest();
    }

    public static Digest createVariantFive() {
        return new SHA384Digest();
    }
    /**
     * SHA3Digest accepts only 224, 256, 384 or 512 and throws IllegalArgumentException for any
     * other size; output is the bit size over 8, so 224 gives 28 bytes.
     */
    public static Digest createSizedVariantOne() {
        return new SHA3Digest(224);
    }

    public static Digest createSizedVariantTwo() {
        return new SHA3Digest(256);
    }

    public static Digest createSizedVariantThree() {
        return new SHA3Digest(384);
    }

    public static Digest createSizedVariantFour() {
        return new SHA3Digest(512);
    }



    public static Digest createVariantSix() {
        return new SHA512Digest();
    }

    /**
     * SHAKEDigest accepts only 128 or 256, and through the Digest interface it gives a
     * fixed-length output of bit length over 4, so 128 gives 32 bytes and 256 gives 64.
     */
    public static Digest createKeyedVariantOne() {
        return new SHAKEDigest(128);
    }

    public static Digest createKeyedVariantTwo() {
        return new SHAKEDigest(256);
    }

}
