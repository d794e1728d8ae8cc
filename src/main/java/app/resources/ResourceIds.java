/*
 * Holds two kinds of fixed data as public static final fields of one class: int constants with
 * small values from 0 to 71, and int arrays whose elements run from 16842752 up to 2130969943. No
 * method runs here. Readers fetch fields by class name, and the first read of an array field
 * initializes the class, which builds every array from its literal in textual order. Names do not
 * map to unique values: many scalars repeat a number, and many arrays repeat elements found in
 * others, often at different indices. Each non-empty array lists its elements in strictly
 * ascending order.
 */
package app.resources;

/**
 * Declared final, so no subclass can add or hide members. Every member is static, so nothing
 * depends on an instance. The int fields can be read without triggering class initialization
 * because they are compile-time constants.
 */
public final class ResourceIds
{
    /**
     * Each int here is a constant variable under Java rules (a static final primitive with a
     * constant initializer), so javac copies its value into every class that reads it. After a
     * change, all readers must be recompiled or they keep the old number. Values are not unique:
     * resA1, resA4, resA5, resE4, resG and resG5 all hold 0.
     */
    public static final int resA0 = 19;
    public static final int resA1 = 0;
    public static final int resA4 = 0;
    public static final int resA5 = 0;
    public static final int resA6 = 16;
    /**
     * resA7 through resZ7 take 7 to 32, one step per letter. resk7 is also 7, so it repeats
     * resA7's value.
     */
    public static final int resA7 = 7;
    /**
     * resA8 is 59 and the next suffix-8 name, resB8, is 62, so 60 and 61 are held by no name in
     * this class. From resB8 through resK8 the values climb by one to 71, the largest scalar here.
     */
    public static final int resA8 = 59;
    public static final int resB0 = 20;
    public static final int resB1 = 1;
    public static final int resB3 = 1;
    public static final int resB4 = 1;
    public static final int resB6 = 17;
    public static final int resB7 = 8;
    public static final int resB8 = 62;
    public static final int resC0 = 21;
    public static final int resC1 = 2;
    public static final int resC3 = 2;
    public static final int resC4 = 2;
    public static final int resC6 = 18;
    public static final int resC7 = 9;
    public static final int resC8 = 63;
    /**
     * With resx0 at 16, resy0 at 17 and resz0 at 18, the suffix-0 values run from 16 through resA0
     * to resC0 at 21, then resD0 jumps to 23. No suffix-0 name holds 22, although resG6 and resg1
     * do.
     */
    public static final int resD0 = 23;
    public static final int resD1 = 3;
    public static final int resD3 = 3;
    public static final int resD6 = 19;
    public static final int resD7 = 10;
    public static final int resD8 = 64;
    public static final int resE1 = 4;
    public static final int resE3 = 4;
    public static final int resE4 = 0;
    public static final int resE6 = 20;
    public static final int resE7 = 11;
    public static final int resE8 = 65;
    public static final int resF1 = 5;
    /**
     * resE3 is 4 and resF3 is 6, so the suffix-3 run from resB3 to resI3 skips 5.
     */
    public static final int resF3 = 6;
    public static final int resF4 = 1;
    public static final int resF6 = 21;
    public static final int resF7 = 12;
    public static final int resF8 = 66;
    /**
     * resG starts a run of names with no digit: resG through resR take 0 to 11 in letter order.
     * There is no bare resS, and resT restarts at 1 with resZ reaching 7.
     */
    public static final int resG = 0;
    public static final int resG1 = 6;
    public static final int resG3 = 7;
    public static final int resG4 = 2;
    public static final int resG5 = 0;
    public static final int resG6 = 22;
    public static final int resG7 = 13;
    public static final int resG8 = 67;
    public static final int resH = 1;
    /**
     * resH0 holds 3, the same value as resN0 and resk0, so a reverse mapping from value to name
     * would be ambiguous.
     */
    public static final int resH0 = 3;
    public static final int resH3 = 8;
    public static final int resH7 = 14;
    public static final int resH8 = 68;
    public static final int resI = 2;
    /**
     * Suffix-1 values restart at 0 several times: resA1 to resG1 run 0 to 6, resI1 to resK1 run 0
     * to 2, resM1 and resN1 hold 0 and 1, and resP1 to resR1 run 0 to 2.
     */
    public static final int resI1 = 0;
    public static final int resI3 = 9;
    public static final int resI7 = 15;
    public static final int resI8 = 69;
    public static final int resJ = 3;
    public static final int resJ1 = 1;
    public static final int resJ4 = 0;
    /**
     * resJ6 through resS6 count 0 to 9. Further on, the lowercase names ress6 to resz6 take 8 to
     * 15, and resA6 to resG6 continue at 16 to 22.
     */
    public static final int resJ6 = 0;
    public static final int resJ7 = 16;
    public static final int resJ8 = 70;
    public static final int resK = 4;
    /**
     * resK0 through resZ0 count 0 to 15 with no gaps, one per letter.
     */
    public static final int resK0 = 0;
    public static final int resK1 = 2;
    public static final int resK2 = 0;
    public static final int resK3 = 0;
    public static final int resK4 = 1;
    /**
     * resK5 to resT5 count 0 to 9. resV5 restarts at 0 and resZ5 ends at 4.
     */
    public static final int resK5 = 0;
    public static final int resK6 = 1;
    public static final int resK7 = 17;
    public static final int resK8 = 71;
    public static final int resL = 5;
    public static final int resL0 = 1;
    public static final int resL2 = 1;
    public static final int resL3 = 1;
    public static final int resL4 = 2;
    public static final int resL5 = 1;
    public static final int resL6 = 2;
    public static final int resL7 = 18;
    public static final int resM = 6;
    public static final int resM0 = 2;
    public static final int resM1 = 0;
    public static final int resM3 = 2;
    public static final int resM4 = 3;
    public static final int resM5 = 2;
    public static final int resM6 = 3;
    public static final int resM7 = 19;
    public static final int resM8 = 0;
    public static final int resN = 7;
    public static final int resN0 = 3;
    public static final int resN1 = 1;
    public static final int resN3 = 3;
    public static final int resN4 = 4;
    public static final int resN5 = 3;
    public static final int resN6 = 4;
    public static final int resN7 = 20;
    public static final int resN8 = 1;
    public static final int resO = 8;
    public static final int resO0 = 4;
    public static final int resO2 = 0;
    public static final int resO3 = 4;
    public static final int resO5 = 4;
    public static final int resO6 = 5;
    public static final int resO7 = 21;
    public static final int resO8 = 2;
    public static final int resP = 9;
    public static final int resP0 = 5;
    public static final int resP1 = 0;
    public static final int resP2 = 1;
    public static final int resP3 = 5;
    public static final int resP5 = 5;
    public static final int resP6 = 6;
    public static final int resP7 = 22;
    public static final int resQ = 10;
    public static final int resQ0 = 6;
    public static final int resQ1 = 1;
    public static final int resQ2 = 2;
    public static final int resQ3 = 6;
    public static final int resQ5 = 6;
    public static final int resQ6 = 7;
    public static final int resQ7 = 23;
    public static final int resR = 11;
    public static final int resR0 = 7;
    public static final int resR1 = 2;
    public static final int resR2 = 3;
    public static final int resR3 = 7;
    public static final int resR5 = 7;
    public static final int resR6 = 8;
    public static final int resR7 = 24;
    public static final int resR8 = 0;
    public static final int resS0 = 8;
    public static final int resS3 = 8;
    public static final int resS5 = 8;
    public static final int resS6 = 9;
    public static final int resS7 = 25;
    public static final int resS8 = 1;
    public static final int resT = 1;
    public static final int resT0 = 9;
    public static final int resT3 = 9;
    public static final int resT5 = 9;
    public static final int resT7 = 26;
    public static final int resT8 = 2;
    public static final int resU = 2;
    public static final int resU0 = 10;
    /**
     * resU2 to resZ2 take 0 to 5, the longest suffix-2 run. The other suffix-2 runs stop at 1, 2
     * or 3.
     */
    public static final int resU2 = 0;
    public static final int resU7 = 27;
    public static final int resU8 = 3;
    public static final int resV = 3;
    public static final int resV0 = 11;
    public static final int resV2 = 1;
    public static final int resV3 = 0;
    public static final int resV5 = 0;
    public static final int resV7 = 28;
    public static final int resV8 = 4;
    public static final int resW = 4;
    public static final int resW0 = 12;
    public static final int resW2 = 2;
    public static final int resW3 = 1;
    public static final int resW5 = 1;
    public static final int resW7 = 29;
    public static final int resW8 = 5;
    public static final int resX = 5;
    public static final int resX0 = 13;
    public static final int resX2 = 3;
    public static final int resX3 = 2;
    public static final int resX5 = 2;
    public static final int resX7 = 30;
    public static final int resX8 = 6;
    public static final int resY = 6;
    public static final int resY0 = 14;
    public static final int resY2 = 4;
    public static final int resY3 = 3;
    public static final int resY4 = 0;
    public static final int resY5 = 3;
    public static final int resY7 = 31;
    public static final int resY8 = 7;
    public static final int resZ = 7;
    public static final int resZ0 = 15;
    public static final int resZ2 = 5;
    public static final int resZ3 = 4;
    public static final int resZ4 = 1;
    public static final int resZ5 = 4;
    public static final int resZ7 = 32;
    /**
     * The lowercase block repeats many values used by the uppercase names: resa0 is 8, the same as
     * resS0, and resa4 is 5, the same as resA4's neighbours in other runs, such as resj5.
     */
    public static final int resa0 = 8;
    /**
     * resa1 through resv1 climb by one from 16 to 37. resw1 is 39, so this run skips 38, and resy1
     * ends it at 41.
     */
    public static final int resa1 = 16;
    public static final int resa4 = 5;
    public static final int resa5 = 2;
    public static final int resa6 = 5;
    /**
     * The lowercase suffix-8 names resa8 to resz8 take 33 to 58 without a gap, and resA8 continues
     * at 59. They share no value with the other suffix-8 names: resM8 to resO8 hold 0 to 2, and
     * resR8 to resY8 hold 0 to 7.
     */
    public static final int resa8 = 33;
    public static final int resb1 = 17;
    public static final int resb3 = 0;
    public static final int resb4 = 6;
    public static final int resb5 = 3;
    public static final int resb6 = 6;
    public static final int resb8 = 34;
    public static final int resc1 = 18;
    public static final int resc3 = 1;
    public static final int resc4 = 7;
    public static final int resc5 = 4;
    public static final int resc6 = 9;
    public static final int resc8 = 35;
    public static final int resd0 = 0;
    public static final int resd1 = 19;
    public static final int resd3 = 2;
    public static final int resd4 = 11;
    public static final int resd6 = 10;
    /**
     * Lowercase suffix-7 names start at 0 with resd7 and step by one to resn7 at 10. reso7 is 12
     * and resp7 is 14, then resr7 and rest7 both drop back to 0, and resu7 to resz7 count 1 to 6.
     */
    public static final int resd7 = 0;
    public static final int resd8 = 36;
    public static final int rese0 = 1;
    public static final int rese1 = 20;
    public static final int rese3 = 3;
    public static final int rese4 = 12;
    public static final int rese5 = 0;
    public static final int rese7 = 1;
    public static final int rese8 = 37;
    public static final int resf0 = 2;
    public static final int resf1 = 21;
    public static final int resf3 = 4;
    public static final int resf5 = 1;
    public static final int resf6 = 2;
    public static final int resf7 = 2;
    public static final int resf8 = 38;
    public static final int resg1 = 22;
    public static final int resg3 = 5;
    public static final int resg4 = 0;
    public static final int resg5 = 2;
    public static final int resg6 = 3;
    public static final int resg7 = 3;
    public static final int resg8 = 39;
    public static final int resh0 = 0;
    public static final int resh1 = 23;
    public static final int resh2 = 0;
    public static final int resh3 = 6;
    public static final int resh4 = 1;
    public static final int resh5 = 3;
    public static final int resh6 = 4;
    public static final int resh7 = 4;
    public static final int resh8 = 40;
    public static final int resi0 = 1;
    public static final int resi1 = 24;
    public static final int resi2 = 1;
    public static final int resi3 = 7;
    public static final int resi4 = 2;
    public static final int resi5 = 4;
    public static final int resi6 = 5;
    public static final int resi7 = 5;
    public static final int resi8 = 41;
    public static final int resj0 = 2;
    public static final int resj1 = 25;
    public static final int resj3 = 8;
    public static final int resj4 = 3;
    public static final int resj5 = 5;
    public static final int resj6 = 6;
    public static final int resj7 = 6;
    public static final int resj8 = 42;
    public static final int resk0 = 3;
    public static final int resk1 = 26;
    public static final int resk3 = 9;
    public static final int resk4 = 4;
    public static final int resk5 = 6;
    public static final int resk7 = 7;
    public static final int resk8 = 43;
    public static final int resl = 0;
    public static final int resl0 = 4;
    public static final int resl1 = 27;
    public static final int resl2 = 0;
    public static final int resl3 = 10;
    /**
     * resk4 is 4 and resl4 is 6, so this suffix-4 run skips 5, a value that resa4 already holds.
     * It then climbs to resp4 at 10, while resd4 and rese4 hold 11 and 12.
     */
    public static final int resl4 = 6;
    public static final int resl5 = 7;
    public static final int resl6 = 0;
    public static final int resl7 = 8;
    public static final int resl8 = 44;
    public static final int resm = 1;
    public static final int resm0 = 5;
    public static final int resm1 = 28;
    public static final int resm3 = 11;
    public static final int resm4 = 7;
    public static final int resm5 = 8;
    public static final int resm6 = 2;
    public static final int resm7 = 9;
    public static final int resm8 = 45;
    public static final int resn = 2;
    public static final int resn0 = 6;
    public static final int resn1 = 29;
    public static final int resn2 = 0;
    public static final int resn3 = 12;
    public static final int resn4 = 8;
    public static final int resn5 = 9;
    public static final int resn6 = 3;
    public static final int resn7 = 10;
    public static final int resn8 = 46;
    public static final int reso = 3;
    public static final int reso0 = 7;
    public static final int reso1 = 30;
    public static final int reso2 = 1;
    public static final int reso3 = 13;
    public static final int reso4 = 9;
    public static final int reso5 = 10;
    public static final int reso6 = 4;
    public static final int reso7 = 12;
    public static final int reso8 = 47;
    public static final int resp = 4;
    public static final int resp0 = 8;
    public static final int resp1 = 31;
    public static final int resp3 = 14;
    public static final int resp4 = 10;
    public static final int resp5 = 11;
    public static final int resp6 = 5;
    public static final int resp7 = 14;
    public static final int resp8 = 48;
    public static final int resq = 5;
    public static final int resq0 = 9;
    public static final int resq1 = 32;
    public static final int resq3 = 15;
    public static final int resq5 = 12;
    public static final int resq6 = 6;
    public static final int resq8 = 49;
    public static final int resr = 6;
    public static final int resr0 = 10;
    public static final int resr1 = 33;
    public static final int resr3 = 16;
    public static final int resr5 = 13;
    public static final int resr6 = 7;
    public static final int resr7 = 0;
    public static final int resr8 = 50;
    public static final int ress = 7;
    public static final int ress0 = 11;
    public static final int ress1 = 34;
    public static final int ress2 = 0;
    /**
     * resr3 is 16 and ress3 is 19, so this run skips 17 and 18 before rest3 and resu3 continue at
     * 20 and 21.
     */
    public static final int ress3 = 19;
    public static final int ress6 = 8;
    public static final int ress8 = 51;
    public static final int rest = 8;
    public static final int rest0 = 12;
    public static final int rest1 = 35;
    public static final int rest2 = 1;
    public static final int rest3 = 20;
    public static final int rest4 = 0;
    public static final int rest6 = 9;
    public static final int rest7 = 0;
    public static final int rest8 = 52;
    public static final int resu0 = 13;
    public static final int resu1 = 36;
    public static final int resu2 = 2;
    public static final int resu3 = 21;
    public static final int resu4 = 1;
    public static final int resu6 = 10;
    public static final int resu7 = 1;
    public static final int resu8 = 53;
    public static final int resv0 = 14;
    public static final int resv1 = 37;
    public static final int resv6 = 11;
    public static final int resv7 = 2;
    public static final int resv8 = 54;
    /**
     * resw, resx and resy hold 0, 1 and 2, the same values as resG, resH and resI and the start of
     * the resl run.
     */
    public static final int resw = 0;
    public static final int resw0 = 15;
    public static final int resw1 = 39;
    public static final int resw3 = 0;
    public static final int resw4 = 0;
    public static final int resw6 = 12;
    public static final int resw7 = 3;
    public static final int resw8 = 55;
    public static final int resx = 1;
    public static final int resx0 = 16;
    public static final int resx1 = 40;
    public static final int resx3 = 1;
    public static final int resx4 = 1;
    public static final int resx6 = 13;
    public static final int resx7 = 4;
    public static final int resx8 = 56;
    public static final int resy = 2;
    public static final int resy0 = 17;
    public static final int resy1 = 41;
    public static final int resy3 = 2;
    public static final int resy6 = 14;
    public static final int resy7 = 5;
    public static final int resy8 = 57;
    public static final int resz0 = 18;
    public static final int resz3 = 3;
    public static final int resz6 = 15;
    public static final int resz7 = 6;
    /**
     * resz8 at 58 closes the lowercase suffix-8 run directly before resA8 at 59.
     */
    public static final int resz8 = 58;
    /**
     * Holds 29 values. The final modifier fixes only the reference, so a write to an element
     * through this field is seen by every reader of it. An element's index is its position in the
     * literal, so inserting a value shifts the index of every later element by one.
     */
    public static final int[] attrIdsA = { 2130968651, 2130968660, 2130968661, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968933, 2130968957, 2130968958, 2130968990, 2130969117, 2130969125, 2130969131, 2130969132, 2130969136, 2130969155, 2130969177, 2130969306, 2130969468, 2130969541, 2130969549, 2130969550, 2130969710, 2130969714, 2130969848, 2130969862 };
    /**
     * One-element array whose value, 16842931, is also the first element of attrIdsB2,
     * attrIdsCapI2 and attrIdsT5. Index 0 is the only valid index; any other throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] singleAttrId = { 16842931 };
    /**
     * Holds 16843071, which is the first element of attrIdsCapG0 and also occurs in attrIdsCapW1,
     * attrIdsCapX1, attrIdsCapZ1, attrIdsS7 and attrIdsCapQ8.
     */
    public static final int[] singleAttrIdAlt = { 16843071 };
    /**
     * Zero-length array: a for-each over it runs no iterations and any index throws.
     * emptyStyleableIds comes from a separate new int[0], so the two are equal under Arrays.equals
     * but not under ==.
     */
    public static final int[] emptyAttrIds = new int[0];
    /**
     * Five of its six values also appear in attrIdsA: 2130968651, 2130968660, 2130969117,
     * 2130969714 and 2130969862. 2130968818 is the only one that does not.
     */
    public static final int[] attrIdsE = { 2130968651, 2130968660, 2130968818, 2130969117, 2130969714, 2130969862 };
    public static final int[] attrIdsF = { 2130969020, 2130969161 };
    public static final int[] attrIdsG = { 16842994, 2130968717, 2130968720, 2130969294, 2130969295, 2130969463, 2130969623, 2130969631 };
    /**
     * Holds the same six values, in the same order, as attrIdsV6. The two are distinct array
     * objects, so Arrays.equals on them is true while == is false, and writing an element of one
     * leaves the other unchanged.
     */
    public static final int[] attrIdsH = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * 16843161 sits at index 1 here, at index 0 in attrIdsJ, and is the only value of attrIdsW6,
     * so one value has a different position in each array.
     */
    public static final int[] attrIdsI = { 16842960, 16843161 };
    public static final int[] attrIdsJ = { 16843161, 16843849, 16843850, 16843851 };
    public static final int[] attrIdsK = { 16842964, 16843919, 16844096, 2130968990, 2130969021, 2130969283, 2130969284, 2130969285, 2130969674 };
    /**
     * Holds 2130969665, 2130969666, 2130969670 and 2130969671. The values between them are found
     * elsewhere: 2130969668 and 2130969669 form attrIdsQ4, and 2130969667 is in attrIdsCapU3.
     */
    public static final int[] attrIdsU = { 2130969665, 2130969666, 2130969670, 2130969671 };
    public static final int[] attrIdsV = { 2130969279, 2130969280, 2130969281 };
    public static final int[] emptyStyleableIds = new int[0];
    public static final int[] attrIdsCapA = { 16843033, 2130969653, 2130969845, 2130969846 };
    public static final int[] attrIdsCapB = { 16843074, 2130969841, 2130969842, 2130969843 };
    public static final int[] attrIdsCapC = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * Holds 22 values. Its first value, 16842804, also opens attrIdsCapC, attrIdsCapJ0,
     * attrIdsCapD4, attrIdsCapH5, attrIdsCapI5, attrIdsCapL8 and attrIdsCapQ8.
     */
    public static final int[] attrIdsCapD = { 16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968971, 2130968972, 2130968973, 2130968974, 2130968976, 2130968977, 2130968978, 2130968979, 2130968994, 2130969055, 2130969092, 2130969101, 2130969203, 2130969287, 2130969757, 2130969812 };
    /**
     * Index and value do not step together here: the step from 2130968591 to 2130968593 skips a
     * value, so counting from the first element cannot locate a later one by arithmetic.
     */
    public static final int[] attrIdsCapE = { 16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968619, 2130968620, 2130968621, 2130968622, 2130968643, 2130968690, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968722, 2130968723, 2130968764, 2130968775, 2130968831, 2130968832, 2130968833, 2130968835, 2130968836, 2130968837, 2130968838, 2130968857, 2130968859, 2130968870, 2130968900, 2130968954, 2130968955, 2130968956, 2130968960, 2130968965, 2130968983, 2130968984, 2130968987, 2130968988, 2130968989, 2130969131, 2130969149, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969494, 2130969495, 2130969496, 2130969540, 2130969542, 2130969559, 2130969561, 2130969562, 2130969563, 2130969591, 2130969594, 2130969595, 2130969596, 2130969641, 2130969642, 2130969721, 2130969780, 2130969782, 2130969783, 2130969784, 2130969786, 2130969787, 2130969788, 2130969789, 2130969800, 2130969801, 2130969865, 2130969866, 2130969869, 2130969870, 2130969916, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939 };
    public static final int[] attrIdsCapF = { 2130968652, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969133, 2130969134, 2130969372, 2130969475, 2130969914, 2130969915 };
    public static final int[] attrIdsCapS = { 16843065, 2130969122, 2130969156, 2130969406, 2130969616, 2130969618, 2130969878, 2130969881, 2130969886 };
    public static final int[] attrIdsB0 = { 2130968618, 2130968662, 2130968990, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969126, 2130969399, 2130969467, 2130969487, 2130969489, 2130969490, 2130969573 };
    public static final int[] attrIdsC0 = { 16843072, 2130968875, 2130969171 };
    /**
     * Holds 24 values. Indices 14 to 20 hold 2130969313, 2130969314, 2130969315, 2130969487,
     * 2130969489, 2130969490 and 2130969493, exactly the seven values of attrIdsCapA2 in the same
     * order, so index 0 of attrIdsCapA2 matches index 14 here.
     */
    public static final int[] attrIdsG0 = { 16843039, 16843040, 16843840, 2130968662, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968682, 2130968683, 2130968684, 2130968685, 2130969110, 2130969313, 2130969314, 2130969315, 2130969487, 2130969489, 2130969490, 2130969493, 2130969600, 2130969608, 2130969612 };
    public static final int[] attrIdsCapE0 = { 2130968623 };
    public static final int[] attrIdsCapF0 = { 2130969558, 2130969611 };
    /**
     * attrIdsCapU5 holds 2130968891 to 2130968897 without gaps, while this array skips 2130968893
     * and 2130968896, so the shared values sit at different offsets in the two arrays.
     */
    public static final int[] attrIdsCapG0 = { 16843071, 16843072, 2130968737, 2130968738, 2130968739, 2130968743, 2130968744, 2130968747, 2130968891, 2130968892, 2130968894, 2130968895, 2130968897 };
    public static final int[] attrIdsCapI0 = { 16843016, 2130968761, 2130968762, 2130968763 };
    /**
     * Holds 42 values. The run 2130968811 to 2130968817 is consecutive, while the values after it
     * are widely spaced.
     */
    public static final int[] attrIdsCapJ0 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968767, 2130968768, 2130968772, 2130968773, 2130968776, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968791, 2130968792, 2130968793, 2130968795, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130969006, 2130969123, 2130969137, 2130969141, 2130969576, 2130969600, 2130969608, 2130969620, 2130969802, 2130969817 };
    /**
     * Shares 2130969597 and 2130969633 with attrIdsV3, which also holds the neighbouring
     * 2130968765 where this array starts at 2130968766.
     */
    public static final int[] attrIdsZ1 = { 2130968766, 2130968787, 2130968788, 2130968789, 2130969597, 2130969632, 2130969633 };
    public static final int[] attrIdsCapH1 = { 2130969157, 2130969159, 2130969160 };
    public static final int[] attrIdsCapL1 = { 2130968807, 2130968810 };
    public static final int[] attrIdsCapO1 = { 2130968808, 2130969351, 2130969598 };
    /**
     * Holds 24 values. The eight values 2130969023 to 2130969030 form its longest consecutive run.
     */
    public static final int[] attrIdsCapS1 = { 2130968822, 2130968823, 2130968824, 2130968898, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969038, 2130969103, 2130969375, 2130969585, 2130969587, 2130969675, 2130969848, 2130969850, 2130969851, 2130969858, 2130969861, 2130969864 };
    public static final int[] attrIdsCapT1 = { 2130969217, 2130969218 };
    public static final int[] attrIdsCapU1 = { 16843173, 16843551, 16844359, 2130968624, 2130969199 };
    public static final int[] attrIdsCapV1 = { 16843015, 2130968714, 2130968724, 2130968725 };
    /**
     * attrIdsCapW1, attrIdsCapX1 and attrIdsCapZ1 each open with 16842948 and share the run
     * 2130969219 to 2130969236. They are still separate lists: attrIdsCapZ1 holds 16843189 and
     * 16843190, which neither of the others holds, so equal positions in them do not hold equal
     * values.
     */
    public static final int[] attrIdsCapW1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968632, 2130968671, 2130968672, 2130968673, 2130968760, 2130968880, 2130968881, 2130968970, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969113, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969277, 2130969282, 2130969457, 2130969458, 2130969502, 2130969527, 2130969533, 2130969553, 2130969554, 2130969555, 2130969889, 2130969891, 2130969893, 2130969921 };
    /**
     * 16842965 to 16842969 appear here consecutively and in neither attrIdsCapW1 nor attrIdsCapZ1.
     * That shifts every later index here relative to those arrays.
     */
    public static final int[] attrIdsCapX1 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968671, 2130968672, 2130968673, 2130968760, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968877, 2130968880, 2130968881, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969113, 2130969211, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969277, 2130969278, 2130969282 };
    public static final int[] attrIdsCapY1 = { 2130968883, 2130969532 };
    public static final int[] attrIdsCapZ1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968632, 2130968671, 2130968672, 2130968673, 2130968760, 2130968876, 2130968880, 2130968881, 2130968952, 2130968970, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969113, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969261, 2130969262, 2130969263, 2130969264, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969277, 2130969282, 2130969457, 2130969458, 2130969502, 2130969527, 2130969533, 2130969555, 2130969891, 2130969893 };
    public static final int[] attrIdsA2 = { 2130969198, 2130969673 };
    public static final int[] attrIdsB2 = { 16842931, 2130969214, 2130969215, 2130969216, 2130969265, 2130969275, 2130969276 };
    public static final int[] attrIdsC2 = { 2130968641, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968934, 2130968935, 2130968936, 2130969401 };
    public static final int[] attrIdsD2 = { 2130968639, 2130968640, 2130968670, 2130968830, 2130968975, 2130969109, 2130969640, 2130969823 };
    /**
     * Its single value, 2130968990, also appears in attrIdsA, attrIdsB0, attrIdsK, attrIdsF2,
     * attrIdsJ2, attrIdsA3, attrIdsD5, attrIdsT5, attrIdsCapH5 and attrIdsI6.
     */
    public static final int[] attrIdsE2 = { 2130968990 };
    public static final int[] attrIdsF2 = { 2130968821, 2130968990, 2130969031, 2130969032, 2130969123, 2130969620, 2130969624 };
    public static final int[] attrIdsG2 = { 2130968674, 2130968675 };
    public static final int[] attrIdsJ2 = { 16842766, 2130968662, 2130968663, 2130968689, 2130968990, 2130969006, 2130969046, 2130969047, 2130969123, 2130969135, 2130969374, 2130969547, 2130969576, 2130969600, 2130969608, 2130969620, 2130969909 };
    /**
     * Repeats the first value of attrIdsG2, 2130968674, as its only element.
     */
    public static final int[] attrIdsK2 = { 2130968674 };
    public static final int[] attrIdsM2 = { 2130969188, 2130969288 };
    /**
     * Seven consecutive values, 2130969093 to 2130969099. attrIdsQ2 picks up the next run,
     * 2130969100 to 2130969102.
     */
    public static final int[] attrIdsP2 = { 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099 };
    public static final int[] attrIdsQ2 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969091, 2130969100, 2130969101, 2130969102, 2130969898 };
    public static final int[] attrIdsR2 = { 16843017, 16843264, 2130969105 };
    public static final int[] attrIdsV2 = { 16842755, 16842960, 16842961 };
    /**
     * attrIdsV2 without its middle value 16842960, so 16842961 sits at index 2 in attrIdsV2 but at
     * index 1 here.
     */
    public static final int[] attrIdsW2 = { 16842755, 16842961 };
    public static final int[] attrIdsX2 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] attrIdsY2 = { 16843173, 16844052 };
    public static final int[] attrIdsZ2 = { 2130968626, 2130968686, 2130968708, 2130968899, 2130968922, 2130969150, 2130969151, 2130969152, 2130969153, 2130969485, 2130969578, 2130969579, 2130969582, 2130969923 };
    public static final int[] attrIdsCapA2 = { 2130969313, 2130969314, 2130969315, 2130969487, 2130969489, 2130969490, 2130969493 };
    public static final int[] attrIdsCapB2 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968926, 2130969108, 2130969457, 2130969459, 2130969889, 2130969891, 2130969893 };
    public static final int[] attrIdsCapC2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968926, 2130969108, 2130969457, 2130969459, 2130969891, 2130969893, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929 };
    public static final int[] attrIdsCapD2 = { 2130968926, 2130968970, 2130969108, 2130969196, 2130969459, 2130969502, 2130969504, 2130969505, 2130969506, 2130969507, 2130969634, 2130969891 };
    /**
     * Shares its first 16 values with attrIdsCapC2. From index 16 the two diverge: this array
     * holds 2130969924 to 2130969928 where attrIdsCapC2 holds 2130969925 to 2130969929. Both have
     * length 21, but no index from 16 on holds the same value in both.
     */
    public static final int[] attrIdsCapE2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968926, 2130969108, 2130969457, 2130969459, 2130969891, 2130969893, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928 };
    public static final int[] attrIdsCapF2 = { 2130969108, 2130969459, 2130969460, 2130969461, 2130969477, 2130969479, 2130969480, 2130969895, 2130969896, 2130969897, 2130969918, 2130969919, 2130969920 };
    /**
     * 2130969253 appears in attrIdsCapW1 and attrIdsY5 but not here. The span from 2130969219 to
     * 2130969274 therefore has one fewer element here than the same span in attrIdsCapW1.
     */
    public static final int[] attrIdsCapG2 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968671, 2130968672, 2130968673, 2130968760, 2130968880, 2130968881, 2130969113, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969277, 2130969282, 2130969373, 2130969377, 2130969405, 2130969409 };
    public static final int[] attrIdsCapH2 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968958, 2130968963, 2130969397, 2130969619 };
    public static final int[] attrIdsCapI2 = { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] attrIdsCapJ2 = { 2130969154, 2130969158 };
    public static final int[] attrIdsCapM2 = { 16843436, 16843437 };
    public static final int[] attrIdsCapN2 = { 2130968655, 2130968656, 2130968657, 2130968658 };
    public static final int[] attrIdsCapS2 = { 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328 };
    public static final int[] attrIdsCapT2 = { 16843296, 16843916, 2130969627, 2130969628, 2130969629, 2130969630 };
    /**
     * Holds 22 values. Its values 16843191 to 16843194 are also the first four elements of
     * attrIdsCapJ3.
     */
    public static final int[] attrIdsA3 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663, 2130968908, 2130968990, 2130969136, 2130969138, 2130969139, 2130969140, 2130969142, 2130969143, 2130969576, 2130969600, 2130969608, 2130969702, 2130969703, 2130969863 };
    public static final int[] attrIdsV3 = { 16842766, 2130968765, 2130969597, 2130969633 };
    public static final int[] attrIdsCapA3 = { 16843277, 2130968940, 2130968941, 2130968942, 2130968943, 2130969473, 2130969560, 2130969941, 2130969942, 2130969943 };
    public static final int[] attrIdsCapJ3 = { 16843191, 16843192, 16843193, 16843194, 2130969169, 2130969181, 2130969182, 2130969189, 2130969190, 2130969194 };
    public static final int[] attrIdsCapU3 = { 16843237, 2130968740, 2130968767, 2130968769, 2130968770, 2130968771, 2130968772, 2130969576, 2130969600, 2130969608, 2130969667, 2130969702, 2130969703 };
    public static final int[] attrIdsF4 = { 16843015, 2130968714, 2130968716, 2130968718, 2130968719, 2130968724, 2130968759, 2130968774, 2130969009, 2130969016, 2130969911 };
    public static final int[] attrIdsQ4 = { 2130969668, 2130969669 };
    public static final int[] attrIdsR4 = { 2130968959, 2130968961, 2130968962, 2130968964, 2130969204 };
    /**
     * Both values come from attrIdsF4, where they sit at indices 5 and 10. attrIdsCapZ6 holds only
     * the second.
     */
    public static final int[] attrIdsS4 = { 2130968724, 2130969911 };
    /**
     * This pair sits together, in this order, inside attrIdsG0, attrIdsJ2, attrIdsA3,
     * attrIdsCapU3, attrIdsCapU5, attrIdsT5, attrIdsE6, attrIdsI6, attrIdsS7 and attrIdsCapJ0.
     * attrIdsCapX4 holds 2130969600 but not 2130969608.
     */
    public static final int[] attrIdsV4 = { 2130969600, 2130969608 };
    public static final int[] attrIdsY4 = { 2130969826, 2130969827, 2130969828, 2130969882, 2130969883, 2130969884 };
    public static final int[] attrIdsZ4 = { 16843958, 16844159, 2130969287 };
    /**
     * Differs from attrIdsZ4 only at index 0, with 16842804 here and 16843958 there. Indices 1 and
     * 2 hold the same 16844159 and 2130969287 in both.
     */
    public static final int[] attrIdsCapD4 = { 16842804, 16844159, 2130969287 };
    public static final int[] attrIdsCapH4 = { 2130968809, 2130969197 };
    public static final int[] attrIdsCapI4 = { 2130969307, 2130969309, 2130969467, 2130969711, 2130969849 };
    public static final int[] attrIdsCapO4 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * Holds 23 values. It shares 16842766, 16842960, 16843156, 16843230 and 16843231 with
     * attrIdsCapO4, but holds 16843233 to 16843237 where attrIdsCapO4 ends with 16843232.
     */
    public static final int[] attrIdsCapP4 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968625, 2130968884, 2130969142, 2130969143, 2130969476, 2130969617, 2130969872 };
    public static final int[] attrIdsCapQ4 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969546, 2130969704 };
    /**
     * Six consecutive values, 2130969410 to 2130969415, starting just above the last element of
     * attrIdsCapG2, 2130969409.
     */
    public static final int[] attrIdsCapR4 = { 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415 };
    public static final int[] attrIdsCapS4 = { 2130968629, 2130968632, 2130968970, 2130969456, 2130969458, 2130969502, 2130969553, 2130969554, 2130969555, 2130969891 };
    public static final int[] attrIdsCapT4 = { 2130969478, 2130969481 };
    public static final int[] attrIdsCapU4 = { 2130968636, 2130968925, 2130969211, 2130969417, 2130969457, 2130969621 };
    public static final int[] attrIdsCapV4 = { 2130968944, 2130969212 };
    public static final int[] attrIdsCapW4 = { 2130969754, 2130969755, 2130969756 };
    public static final int[] attrIdsCapX4 = { 16843093, 16843097, 16843173, 2130969312, 2130969600 };
    /**
     * Shares 2130968990, 2130969168, 2130969173, 2130969174, 2130969180, 2130969194 and 2130969398
     * with attrIdsT5, but no shared value sits at the same index in both. For example, 2130969168
     * is at index 3 here and at index 10 in attrIdsT5.
     */
    public static final int[] attrIdsD5 = { 2130968662, 2130968990, 2130969167, 2130969168, 2130969173, 2130969174, 2130969178, 2130969179, 2130969180, 2130969192, 2130969193, 2130969194, 2130969202, 2130969398 };
    /**
     * Holds 2130969487 and 2130969493 from the list in attrIdsCapA2 but leaves out 2130969489 and
     * 2130969490, which sit between them there.
     */
    public static final int[] attrIdsS5 = { 2130969116, 2130969176, 2130969400, 2130969487, 2130969493 };
    /**
     * Holds 35 values. It opens with 16842931 and 16842964, which are the whole of singleAttrId
     * and the first element of attrIdsD9.
     */
    public static final int[] attrIdsT5 = { 16842931, 16842964, 16842973, 16843039, 2130968692, 2130968961, 2130968962, 2130968981, 2130968990, 2130969116, 2130969168, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969191, 2130969194, 2130969195, 2130969398, 2130969600, 2130969608, 2130969705, 2130969706, 2130969707, 2130969708, 2130969873 };
    public static final int[] attrIdsU5 = { 2130968806, 2130969752 };
    public static final int[] attrIdsV5 = { 2130968642, 2130968966, 2130968968, 2130968969, 2130969286, 2130969369, 2130969376, 2130969462, 2130969471, 2130969483, 2130969577, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969874, 2130969875, 2130969876 };
    public static final int[] attrIdsW5 = { 16843126, 16843465, 2130969484 };
    public static final int[] attrIdsX5 = { 2130969664 };
    public static final int[] attrIdsY5 = { 16842972, 16843551, 2130969253, 2130969457, 2130969921 };
    public static final int[] attrIdsZ5 = { 2130969351 };
    public static final int[] attrIdsCapB5 = { 2130969407, 2130969913 };
    public static final int[] attrIdsCapC5 = { 2130969486, 2130969492 };
    public static final int[] attrIdsCapD5 = { 16842948, 16842987, 16842993, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969213, 2130969575, 2130969639, 2130969654 };
    public static final int[] attrIdsCapE5 = { 2130969162 };
    public static final int[] attrIdsCapF5 = { 2130968681 };
    public static final int[] attrIdsCapH5 = { 16842804, 16843087, 16843088, 2130968945, 2130968948, 2130968990, 2130969104, 2130969124, 2130969467, 2130969702, 2130969703, 2130969847 };
    /**
     * Holds 27 values. It shares 16842804, 16843087, 16843088 and 2130969124 with attrIdsCapH5.
     */
    public static final int[] attrIdsCapI5 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968630, 2130968631, 2130968644, 2130968811, 2130968873, 2130968947, 2130969111, 2130969116, 2130969124, 2130969144, 2130969210, 2130969556, 2130969557, 2130969588, 2130969589, 2130969590, 2130969709, 2130969718, 2130969910, 2130969922 };
    /**
     * Ten values from 2130968903 to 2130968913 with 2130968908 left out, so value minus 2130968903
     * equals the index only up to 2130968907. The missing 2130968908 is in attrIdsA3.
     */
    public static final int[] attrIdsCapJ5 = { 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913 };
    public static final int[] attrIdsCapU5 = { 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130969600, 2130969608, 2130969702, 2130969703 };
    /**
     * Matches attrIdsG0 in its first five values, then continues with 2130968902 where attrIdsG0
     * has 2130968677.
     */
    public static final int[] attrIdsE6 = { 16843039, 16843040, 16843840, 2130968662, 2130968676, 2130968902, 2130969600, 2130969608 };
    public static final int[] attrIdsK6 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969114, 2130969115, 2130969200, 2130969201, 2130969408, 2130969824, 2130969825, 2130969831, 2130969832, 2130969833, 2130969838, 2130969839, 2130969840, 2130969844, 2130969878, 2130969879, 2130969880, 2130969885 };
    public static final int[] attrIdsCapH6 = { 2130969636, 2130969637, 2130969638 };
    public static final int[] attrIdsI6 = { 16843039, 2130968613, 2130968633, 2130968659, 2130968662, 2130968663, 2130968990, 2130969370, 2130969600, 2130969608 };
    public static final int[] attrIdsT6 = { 16842930, 16843126, 16843131, 16843362, 2130969541 };
    public static final int[] attrIdsU6 = { 16842960, 2130968882 };
    public static final int[] attrIdsV6 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] attrIdsW6 = { 16843161 };
    public static final int[] attrIdsX6 = { 2130968949 };
    public static final int[] attrIdsY6 = { 16843044, 16843045, 16843074, 2130969622, 2130969647, 2130969719, 2130969720, 2130969722, 2130969834, 2130969835, 2130969836, 2130969877, 2130969887, 2130969888 };
    public static final int[] attrIdsCapZ6 = { 2130969911 };
    public static final int[] attrIdsA7 = { 16842754, 16842994, 16843087 };
    /**
     * Holds 27 values from 2130969723 to 2130969751, with 2130969745 and 2130969748 absent. Value
     * minus 2130969723 equals the index only up to 2130969744 at index 21; 2130969746 sits at
     * index 22, not 23.
     */
    public static final int[] attrIdsB7 = { 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969746, 2130969747, 2130969749, 2130969750, 2130969751 };
    /**
     * Holds 16 values. It shares 2130969092, 2130969101, 2130969757 and 2130969812 with
     * attrIdsCapD, and 2130969101 is also in attrIdsQ2.
     */
    public static final int[] attrIdsC7 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969092, 2130969101, 2130969757, 2130969812 };
    public static final int[] attrIdsQ7 = { 2130969807 };
    /**
     * Consecutive runs such as 2130968697 to 2130968707 (eleven values) and 2130969657 to
     * 2130969663 (seven values) sit between widely spaced entries.
     */
    public static final int[] attrIdsS7 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969017, 2130969018, 2130969022, 2130969118, 2130969119, 2130969120, 2130969121, 2130969127, 2130969128, 2130969129, 2130969130, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969529, 2130969530, 2130969531, 2130969543, 2130969544, 2130969545, 2130969600, 2130969608, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969715, 2130969716, 2130969717 };
    public static final int[] attrIdsCapL8 = { 16842804, 2130969004, 2130969005 };
    /**
     * Holds 30 values. It shares the six values 2130968885 to 2130968890 with attrIdsA, where they
     * sit at indices 3 to 8 rather than 5 to 10 as here.
     */
    public static final int[] attrIdsP8 = { 16842927, 16843072, 2130968715, 2130968819, 2130968820, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130969306, 2130969308, 2130969371, 2130969398, 2130969465, 2130969466, 2130969541, 2130969710, 2130969712, 2130969713, 2130969848, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969859, 2130969860 };
    public static final int[] attrIdsCapQ8 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968662 };
    /**
     * Holds 12 values, all of them also in attrIdsCapB2. It lacks the leading 16843551 of
     * attrIdsCapB2 and keeps only 2130969889 from its upper range, so index 0 here matches index 1
     * there.
     */
    public static final int[] attrIdsCapZ8 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969889 };
    public static final int[] attrIdsA9 = { 16842960, 2130968650, 2130968878, 2130968879, 2130968985, 2130969212, 2130969454, 2130969502, 2130969655, 2130969890, 2130969892 };
    /**
     * Its first value, 2130968882, is also the second element of attrIdsU6, whose first element,
     * 16842960, opens attrIdsI, attrIdsA9 and attrIdsF9.
     */
    public static final int[] attrIdsB9 = { 2130968882, 2130969569, 2130969570, 2130969571, 2130969572 };
    /**
     * 16842970 at index 1 here is also at index 1 in attrIdsCapI5, while the remaining values
     * differ between the two arrays.
     */
    public static final int[] attrIdsC9 = { 16842752, 16842970, 2130969488, 2130969491, 2130969822 };
    /**
     * Opens with 16842964, as attrIdsK and attrIdsA3 do. Its 2130968662 and 2130968663 also appear
     * adjacent in attrIdsJ2, attrIdsA3 and attrIdsI6.
     */
    public static final int[] attrIdsD9 = { 16842964, 2130968662, 2130968663 };
    /**
     * Its only value, 16842948, is the first element of attrIdsCapW1, attrIdsCapX1, attrIdsCapZ1,
     * attrIdsCapG2 and attrIdsCapD5, and the second element of attrIdsCapH2.
     */
    public static final int[] attrIdsE9 = { 16842948 };
    /**
     * 16842994 is shared with attrIdsG at index 0 and with attrIdsA7 at index 1, and sits at index
     * 1 here as well.
     */
    public static final int[] attrIdsF9 = { 16842960, 16842994, 16842995 };
}
