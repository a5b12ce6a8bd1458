/*
 * Holds integer id arrays and integer positions into them as public static final fields, with no
 * methods and no instances needed. Each array lists its ids in ascending order, with values below
 * 2130968000 first, and the same id can appear in more than one array. The single-letter-suffixed
 * int constants are the positions. Some get their value in the declaration and the rest get it
 * once in the static block at the end. Nothing here ties a position constant to a particular
 * array, so a caller must pair each one with the right array itself.
 */
package app.resources;

/** Styleable attribute id arrays and the indices of attributes within them. */
public final class ResourceIds {

  /**
   * Holds 29 entries, so valid positions run from 0 to 28; 2130968663 and 2130969630 also appear
   * in styleableD4 at other positions.
   */
  public static final int[] styleableA5 = new int[]{2130968663, 2130968670, 2130968671, 2130968824,
      2130968825, 2130968826, 2130968827, 2130968828,
      2130968829, 2130968867, 2130968891, 2130968892, 2130968921, 2130969017, 2130969024, 2130969030,
      2130969031, 2130969034, 2130969048, 2130969072, 2130969194, 2130969320, 2130969373, 2130969391,
      2130969392, 2130969515, 2130969519, 2130969617, 2130969630};
  /**
   * Holds one entry, so only position 0 is valid; reading styleableB4[1] throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] styleableB4 = new int[]{16842931};
  public static final int[] styleableC4 = new int[]{16843071};
  /**
   * Holds six entries, positions 0 to 5. Several of its values also appear in styleableA5, but at
   * different positions: 2130969630 is last here at 5 and last in styleableA5 at 28.
   */
  public static final int[] styleableD4 = new int[]{2130968663,
      2130968670, 2130968784,
      2130969017, 2130969519, 2130969630};
  /**
   * Holds eight entries, positions 0 to 7, with one value from the lower range first.
   */
  public static final int[] styleableE5 = new int[]{16842994,
      2130968718, 2130968719,
      2130969182, 2130969183, 2130969316,
      2130969469,
      2130969472};
  public static final int[] styleableF4 = new int[]{16843033,
      2130969486, 2130969615,
      2130969616};
  public static final int[] styleableG4 = new int[]{16843074, 2130969611,
      2130969612, 2130969613};
  /**
   * Every entry is from the lower range, and there are seven of them, so positions 0 to 6 are
   * valid. Its first value also opens styleableI4.
   */
  public static final int[] styleableH4 = new int[]{16842804, 16843117, 16843118,
      16843119, 16843120, 16843666, 16843667};
  /**
   * Holds 21 entries, positions 0 to 20. The two arrays share 16842804 at position 0 but diverge
   * after it.
   */
  public static final int[] styleableI4 = new int[]{16842804,
      2130968657, 2130968658, 2130968659,
      2130968660, 2130968661,
      2130968903, 2130968904,
      2130968905, 2130968906,
      2130968908, 2130968909,
      2130968910, 2130968911,
      2130968972, 2130968996, 2130969005,
      2130969096, 2130969175, 2130969567,
      2130969595};
  /**
   * Holds 127 entries, by far the longest array here, so positions 0 to 126 are valid. It is the
   * only array long enough for the constants valued from 86 to 126 below, such as resLowerY0 =
   * 126. Its ascending order skips values such as 2130968605, which shows up in styleableP4
   * instead.
   */
  public static final int[] styleableJ3 = new int[]{16842839, 16842926,
      2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
      2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968606,
      2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614,
      2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622,
      2130968623, 2130968624, 2130968628, 2130968633, 2130968634, 2130968635, 2130968636, 2130968656,
      2130968694, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968721, 2130968722,
      2130968735, 2130968744, 2130968792, 2130968793, 2130968794, 2130968796, 2130968797, 2130968798,
      2130968799, 2130968806, 2130968807, 2130968814, 2130968839, 2130968882, 2130968887, 2130968888,
      2130968896, 2130968898, 2130968913, 2130968914, 2130968917, 2130968918, 2130968920, 2130969030,
      2130969046, 2130969178, 2130969179, 2130969180, 2130969181, 2130969184, 2130969185, 2130969186,
      2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969347, 2130969348,
      2130969349, 2130969372, 2130969374, 2130969397, 2130969399, 2130969400, 2130969401, 2130969419,
      2130969422, 2130969424, 2130969425, 2130969483, 2130969484, 2130969532, 2130969578, 2130969580,
      2130969581, 2130969582, 2130969584, 2130969585, 2130969586, 2130969587, 2130969590, 2130969591,
      2130969632, 2130969633, 2130969634, 2130969635, 2130969672, 2130969703, 2130969704, 2130969705,
      2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712};
  /**
   * Holds one entry, so only position 0 is valid.
   */
  public static final int[] styleableK3 = new int[]{2130968642};
  public static final int[] styleableL3 = new int[]{16843015,
      2130968716, 2130968723, 2130968724};
  public static final int[] styleableM3 = new int[]{16842927, 16842948,
      16843046, 16843047,
      16843048, 2130968892, 2130968897, 2130969252,
      2130969464};
  public static final int[] styleableN3 = new int[]{16843436, 16843437};
  /**
   * Holds six entries, all in the lower range. Five of them (16842766, 16842960, 16843156,
   * 16843230, 16843231) also appear in styleableP4, in the same relative order.
   */
  public static final int[] styleableO3 = new int[]{16842766, 16842960,
      16843156,
      16843230,
      16843231,
      16843232};
  /**
   * Holds 23 entries, positions 0 to 22, with 13 from the lower range before the 10 from the
   * higher one.
   */
  public static final int[] styleableP4 = new int[]{16842754, 16842766,
      16842960,
      16843014,
      16843156,
      16843230,
      16843231,
      16843233,
      16843234,
      16843235,
      16843236,
      16843237,
      16843375,
      2130968605, 2130968625,
      2130968627,
      2130968644,
      2130968823,
      2130969041, 2130969042,
      2130969328,
      2130969459,
      2130969637};
  /**
   * Shares 16842926 with styleableJ3, where it sits at position 1; here it is at position 0.
   */
  public static final int[] styleableQ3 = new int[]{16842926, 16843052,
      16843053, 16843054,
      16843055, 16843056,
      16843057, 2130969389,
      2130969513};
  public static final int[] styleableR3 = new int[]{16843126, 16843465,
      2130969337};
  public static final int[] styleableS3 = new int[]{2130969339,
      2130969345};
  /**
   * Holds 17 entries, positions 0 to 16, the first four from the lower range.
   */
  public static final int[] styleableT2 = new int[]{16842970, 16843039,
      16843296,
      16843364,
      2130968777, 2130968815, 2130968875,
      2130969013,
      2130969043, 2130969097,
      2130969394,
      2130969395, 2130969417,
      2130969418, 2130969514,
      2130969523,
      2130969675};
  public static final int[] styleableU2 = new int[]{16842930, 16843126,
      16843131,
      16843362,
      2130969373};
  public static final int[] styleableV3 = new int[]{16843044, 16843045,
      16843074,
      2130969468, 2130969485, 2130969528,
      2130969529,
      2130969533, 2130969605, 2130969606,
      2130969607, 2130969641, 2130969648,
      2130969649};
  /**
   * Holds 16 entries, positions 0 to 15. Its last four values also end styleableI4, where they sit
   * at positions 15, 16, 19 and 20.
   */
  public static final int[] styleableW4 = new int[]{16842901, 16842902,
      16842903,
      16842904,
      16842906,
      16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165,
      2130968996, 2130969005,
      2130969567,
      2130969595};
  /**
   * Holds 30 entries, positions 0 to 29. Together with styleableJ3 it is one of the only two
   * arrays long enough for the largest constant ending in 2, resUpperY2 = 29.
   */
  public static final int[] styleableX2 = new int[]{16842927, 16843072,
      2130968717,
      2130968785,
      2130968786,
      2130968824,
      2130968825,
      2130968826,
      2130968827,
      2130968828,
      2130968829,
      2130969194,
      2130969195,
      2130969244,
      2130969253,
      2130969317,
      2130969318,
      2130969373,
      2130969515,
      2130969517,
      2130969518,
      2130969617,
      2130969622,
      2130969623,
      2130969624,
      2130969625, 2130969626,
      2130969627,
      2130969628,
      2130969629};
  public static final int[] styleableY2 = new int[]{16842752, 16842970,
      2130969341,
      2130969344,
      2130969597};
  public static final int[] styleableZ2 = new int[]{16842964,
      2130968672, 2130968673};
  /**
   * Holds three entries, positions 0 to 2. Its first value also appears in styleableO3 and
   * styleableP4.
   */
  public static final int[] styleableUpperA2 = new int[]{16842960, 16842994, 16842995};
  /**
   * Blank final with no initializer, so it is not a compile-time constant. Its value comes from
   * the static block at runtime, and it cannot serve as a switch case label. Constants declared
   * with a value, like the next line, are inlined into classes that read them at compile time.
   * Changing one of those takes effect only when those classes are recompiled.
   */
  public static final int resLowerA;
  /**
   * The constants ending in 0 run from 6 to 18 across resLowerA0 to resLowerK0, skipping 15 and 16
   * (resLowerI0 = 14, resLowerJ0 = 17).
   */
  public static final int resLowerA0 = 6;
  public static final int resLowerA1 = 5;
  public static final int resLowerA2 = 4;
  public static final int resLowerA3 = 4;
  public static final int resLowerB;
  public static final int resLowerB0 = 7;
  public static final int resLowerB1 = 6;
  public static final int resLowerB2 = 5;
  /**
   * Left blank here and set to 0 in the static block. The compiler requires exactly one assignment
   * before class initialization ends, so each blank final here needs its single line in that
   * block.
   */
  public static final int resLowerB3;

  public static final int resLowerC;
  public static final int resLowerC0 = 8;
  public static final int resLowerC1 = 7;
  public static final int resLowerC2 = 6;
  /**
   * resLowerC3 and resLowerD3 are 1 and 2, following resLowerB3 = 0. The constants ending in 3
   * then restart at 0 with resLowerE3.
   */
  public static final int resLowerC3 = 1;
  public static final int resLowerD;
  public static final int resLowerD0 = 9;
  public static final int resLowerD1 = 8;
  public static final int resLowerD2 = 7;
  public static final int resLowerD3 = 2;
  public static final int resLowerE;
  public static final int resLowerE0 = 10;
  public static final int resLowerE1 = 9;
  public static final int resLowerE2 = 8;
  public static final int resLowerE3;
  public static final int resLowerF;
  public static final int resLowerF0 = 11;
  public static final int resLowerF1 = 10;
  public static final int resLowerF2 = 9;
  public static final int resLowerF3;
  public static final int resLowerG;
  public static final int resLowerG0 = 12;
  public static final int resLowerG1 = 11;
  public static final int resLowerG2 = 10;
  public static final int resLowerG3;
  public static final int resLowerH;
  public static final int resLowerH0 = 13;
  public static final int resLowerH1 = 12;
  public static final int resLowerH2 = 11;
  /**
   * From here the resLower letters have no constant ending in 3; each has only the 0, 1 and 2
   * variants.
   */
  public static final int resLowerI;
  public static final int resLowerI0 = 14;
  public static final int resLowerI1 = 13;
  public static final int resLowerI2 = 12;
  public static final int resLowerJ;
  public static final int resLowerJ0 = 17;
  public static final int resLowerJ1 = 14;
  public static final int resLowerJ2 = 13;
  public static final int resLowerK;
  public static final int resLowerK0 = 18;
  public static final int resLowerK1 = 15;
  /**
   * Blank, set to 0 in the static block, just before resLowerL2 = 1 and resLowerM2 = 2 continue
   * the count.
   */
  public static final int resLowerK2;
  public static final int resLowerL;
  public static final int resLowerL0;
  public static final int resLowerL1 = 16;
  public static final int resLowerL2 = 1;
  public static final int resLowerM;
  public static final int resLowerM0 = 1;
  public static final int resLowerM1 = 17;
  public static final int resLowerM2 = 2;
  public static final int resLowerN;
  /**
   * Jumps from 1 (resLowerM0) to 86, then resLowerO0 to resLowerY0 run 116 through 126. Any array
   * read with these positions needs at least 127 entries, which among the arrays here only
   * styleableJ3 has.
   */
  public static final int resLowerN0 = 86;
  public static final int resLowerN1 = 18;
  public static final int resLowerN2 = 3;
  public static final int resLowerO;
  public static final int resLowerO0 = 116;
  public static final int resLowerO1 = 19;
  public static final int resLowerO2 = 4;
  public static final int resLowerP;
  public static final int resLowerP0 = 117;
  public static final int resLowerP1 = 20;
  public static final int resLowerP2 = 5;
  public static final int resLowerQ;
  public static final int resLowerQ0 = 118;
  public static final int resLowerQ1 = 21;
  public static final int resLowerQ2 = 10;
  public static final int resLowerR;
  public static final int resLowerR0 = 119;
  public static final int resLowerR1 = 22;
  public static final int resLowerR2 = 11;
  public static final int resLowerS;
  public static final int resLowerS0 = 120;
  /**
   * The constants ending in 1 restart here after climbing from 5 to 22 across resLowerA1 to
   * resLowerR1, so equal values such as 1 recur many times.
   */
  public static final int resLowerS1 = 1;
  public static final int resLowerS2 = 12;
  public static final int resLowerT;
  public static final int resLowerT0 = 121;
  public static final int resLowerT1 = 5;
  public static final int resLowerT2 = 13;
  public static final int resLowerU;
  public static final int resLowerU0 = 122;
  public static final int resLowerU1 = 7;
  public static final int resLowerU2 = 14;
  public static final int resLowerV;
  public static final int resLowerV0 = 123;
  public static final int resLowerV1 = 8;
  public static final int resLowerV2 = 15;
  public static final int resLowerW;
  public static final int resLowerW0 = 124;
  /**
   * Both left blank and set to 0 in the static block, alongside resLowerW = 3.
   */
  public static final int resLowerW1;
  public static final int resLowerW2;
  public static final int resLowerX;
  public static final int resLowerX0 = 125;
  public static final int resLowerX1 = 2;
  public static final int resLowerX2;
  public static final int resLowerY;
  public static final int resLowerY0 = 126;
  public static final int resLowerY1;
  public static final int resLowerY2 = 3;
  public static final int resLowerZ;
  public static final int resLowerZ0;
  public static final int resLowerZ1 = 1;
  public static final int resLowerZ2 = 4;
  /**
   * The resUpper constants ending in 0 restart at 0 several times: A0 to D0 run 0 to 3, E0 to M0
   * run 0 to 8, N0 and O0 are 0 and 1, P0 to U0 run 0 to 5, and V0 to Z0 run 0 to 4.
   */
  public static final int resUpperA;
  public static final int resUpperA0 = 0;
  public static final int resUpperA1 = 0;
  /**
   * The resUpper constants ending in 2 climb by one from 5 here to 29 at resUpperY2, continuing
   * the count from resLowerZ2 = 4.
   */
  public static final int resUpperA2 = 5;
  public static final int resUpperB;
  public static final int resUpperB0 = 1;
  public static final int resUpperB1 = 1;
  public static final int resUpperB2 = 6;
  public static final int resUpperC;
  public static final int resUpperC0 = 2;
  public static final int resUpperC1 = 2;
  public static final int resUpperC2 = 7;
  public static final int resUpperD;
  public static final int resUpperD0 = 3;
  public static final int resUpperD1 = 3;
  public static final int resUpperD2 = 8;
  public static final int resUpperE;
  public static final int resUpperE0 = 0;
  public static final int resUpperE1 = 4;
  public static final int resUpperE2 = 9;
  public static final int resUpperF;
  public static final int resUpperF0 = 1;
  public static final int resUpperF1 = 5;
  public static final int resUpperF2 = 10;
  public static final int resUpperG;
  public static final int resUpperG0 = 2;
  public static final int resUpperG1 = 6;
  public static final int resUpperG2 = 11;
  public static final int resUpperH;
  public static final int resUpperH0 = 3;
  public static final int resUpperH1 = 7;
  public static final int resUpperH2 = 12;
  public static final int resUpperI;
  public static final int resUpperI0 = 4;
  public static final int resUpperI1 = 8;
  public static final int resUpperI2 = 13;
  public static final int resUpperJ;
  public static final int resUpperJ0 = 5;
  public static final int resUpperJ1 = 9;
  public static final int resUpperJ2 = 14;
  public static final int resUpperK;
  public static final int resUpperK0 = 6;
  public static final int resUpperK1 = 10;
  public static final int resUpperK2 = 15;
  public static final int resUpperL;
  public static final int resUpperL0 = 7;
  public static final int resUpperL1 = 11;
  public static final int resUpperL2 = 16;
  public static final int resUpperM;
  public static final int resUpperM0 = 8;
  public static final int resUpperM1 = 12;
  public static final int resUpperM2 = 17;
  public static final int resUpperN;
  public static final int resUpperN0 = 0;
  public static final int resUpperN1 = 13;
  public static final int resUpperN2 = 18;
  public static final int resUpperO;
  public static final int resUpperO0 = 1;
  public static final int resUpperO1 = 14;
  public static final int resUpperO2 = 19;
  public static final int resUpperP;
  public static final int resUpperP0 = 0;
  public static final int resUpperP1 = 15;
  public static final int resUpperP2 = 20;
  public static final int resUpperQ;
  public static final int resUpperQ0 = 1;
  public static final int resUpperQ1 = 16;
  public static final int resUpperQ2 = 21;
  public static final int resUpperR;
  public static final int resUpperR0 = 2;
  /**
   * Blank, set to 0 in the static block, so resUpperR1 to resUpperV1 run 0 to 4.
   */
  public static final int resUpperR1;
  public static final int resUpperR2 = 22;
  public static final int resUpperS;
  public static final int resUpperS0 = 3;
  public static final int resUpperS1 = 1;
  public static final int resUpperS2 = 23;
  public static final int resUpperT;
  public static final int resUpperT0 = 4;
  public static final int resUpperT1 = 2;
  public static final int resUpperT2 = 24;
  public static final int resUpperU;
  public static final int resUpperU0 = 5;
  public static final int resUpperU1 = 3;
  public static final int resUpperU2 = 25;
  public static final int resUpperV;
  public static final int resUpperV0 = 0;
  public static final int resUpperV1 = 4;
  public static final int resUpperV2 = 26;
  public static final int resUpperW;
  public static final int resUpperW0 = 1;
  public static final int resUpperW1;
  public static final int resUpperW2 = 27;
  public static final int resUpperX;
  public static final int resUpperX0 = 2;
  public static final int resUpperX1 = 1;
  public static final int resUpperX2 = 28;
  public static final int resUpperY;
  public static final int resUpperY0 = 3;
  public static final int resUpperY1 = 2;
  public static final int resUpperY2 = 29;
  public static final int resUpperZ;
  public static final int resUpperZ0 = 4;
  public static final int resUpperZ1 = 3;
  /**
   * Blank and set to 0 in the static block, breaking the climbing run of values ending in 2.
   */
  public static final int resUpperZ2;

  static {
    // Statements run in textual order during class initialization, but nothing in this block reads
    // another field, so their order does not change any result. Removing a line or assigning a
    // field twice is a compile error, because each blank final must be definitely assigned exactly
    // once.
    resUpperA = 1;
    // The plain resLower values climb from 0 here through 28 at resLowerR, with gaps (3 to 7, 7 to
    // 9, 17 to 20, 22 to 25), then restart at resLowerS.
    resLowerA = 0;
    resUpperB = 2;
    resLowerB = 1;
    resLowerB3 = 0;
    resUpperC = 3;
    resLowerC = 2;
    resUpperD = 4;
    resLowerD = 3;
    resUpperE = 5;
    resLowerE = 7;
    resLowerE3 = 0;
    resUpperF = 6;
    resLowerF = 9;
    resLowerF3 = 1;
    resUpperG = 7;
    resLowerG = 10;
    resLowerG3 = 2;
    // The plain resUpper values run 1 to 7 for A to G, then restart at 1 here. Later restarts come
    // at resUpperK = 0, resUpperO = 0 and resUpperV = 1.
    resUpperH = 1;
    resLowerH = 12;
    resUpperI = 2;
    resLowerI = 13;
    resUpperJ = 3;
    resLowerJ = 14;
    resUpperK = 0;
    resLowerK = 15;
    resLowerK2 = 0;
    resUpperL = 1;
    resLowerL = 17;
    resLowerL0 = 0;
    resUpperM = 2;
    resLowerM = 20;
    resUpperN = 3;
    resLowerN = 22;
    resUpperO = 0;
    resLowerO = 25;
    resUpperP = 1;
    resLowerP = 26;
    resUpperQ = 2;
    resLowerQ = 27;
    resUpperR = 3;
    resUpperR1 = 0;
    // Largest plain resLower value, 28. A position this high fits only arrays with at least 29
    // entries: styleableA5, styleableJ3 and styleableX2.
    resLowerR = 28;
    resUpperS = 4;
    // resLowerS, resLowerT and resLowerU are all 0, and resLowerV to resLowerY then take 2 to 5.
    resLowerS = 0;
    resUpperT = 5;
    resLowerT = 0;
    resUpperU = 6;
    resLowerU = 0;
    resUpperV = 1;
    resLowerV = 2;
    resUpperW = 2;
    resUpperW1 = 0;
    resLowerW = 3;
    resLowerW1 = 0;
    resLowerW2 = 0;
    resUpperX = 3;
    resLowerX = 4;
    resLowerX2 = 2;
    resUpperY = 4;
    resLowerY = 5;
    resLowerY1 = 0;
    resUpperZ = 5;
    // Assigned 0 here, below the climbing values set in the declarations just above it.
    resUpperZ2 = 0;
    resLowerZ = 0;
    // Last assignment; with it, every blank final declared above has received its single value.
    resLowerZ0 = 0;
  }
}
