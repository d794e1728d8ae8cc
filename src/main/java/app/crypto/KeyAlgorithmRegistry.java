package app.crypto;

import java.util.HashMap;
import java.util.Map;

import xm.c_2;

import ym.d_2;
import ym.e_2;
import ym.f_2;
import ym.g_2;
import ym.h_2;
import ym.i_2;
import ym.j_2;
import ym.k_2;

/**
 * Static map filled once at class load, keyed by each instance's e() value with an empty
 * placeholder object as value.
 */
public final class KeyAlgorithmRegistry {
    private static final Map registry = new HashMap<>();

    static {
        // Keys come from e(); if two instances return equal keys, the later put silently replaces
        // the earlier entry.
        registry.put(createVariantOne().e(), new Object() {

        });
        registry.put(createVariantTwo().e(), new Object() {

        });
        registry.put(createVariantThree().e(), new Object() {

        });
        registry.put(createVariantFour().e(), new Object() {

        });
        registry.put(createVariantFive().e(), new Object() {

        });
        registry.put(createVariantSix().e(), new Object() {

        });
        // Four entries share one class and differ only by the size argument, so each must yield a
        // distinct key to survive.
        registry.put(createSizedVariantOne().e(), new Object() {

        });
        registry.put(createSizedVariantTwo().e(), new Object() {

        });
        registry.put(createSizedVariantThree().e(), new Object() {

        });
        registry.put(createSizedVariantFour().e(), new Object() {
        });
        // Same pattern with a size parameter of 128 here and 256 below; both must give distinct
        // keys.
        registry.put(createKeyedVariantOne().e(), new Object() {

        });

        registry.put(createKeyedVariantTwo().e(), new Object() {

        });
    }

    /**
     * Each factory call returns a new instance; callers never share state through these methods.
     */
    public static c_2 createVariantOne() {
        return new d_2();
    }

    public static c_2 createVariantTwo() {
        return new e_2();
    }

    public static c_2 createVariantThree() {
        return new f_2();
    }

    public static c_2 createVariantFour() {
        return new g_2();
    }

    public static c_2 createVariantFive() {
        return new h_2();
    }
    public static c_2 createSizedVariantOne() {
        return new i_2(224);
    }

    public static c_2 createSizedVariantTwo() {
        return new i_2(256);
    }

    public static c_2 createSizedVariantThree() {
        return new i_2(384);
    }

    public static c_2 createSizedVariantFour() {
        return new i_2(512);
    }



    public static c_2 createVariantSix() {
        return new j_2();
    }

    public static c_2 createKeyedVariantOne() {
        return new k_2(128);
    }

    public static c_2 createKeyedVariantTwo() {
        return new k_2(256);
    }

}
