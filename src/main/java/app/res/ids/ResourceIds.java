/*
 * Holds fixed data with no methods or mutable state: int position constants (the ATTR_ fields,
 * with values from 0 to 64) and int id arrays (the IDS_ fields). A position only has meaning
 * against the one array it is paired with, so the same number can pick different ids from
 * different arrays. The suffix letters and digits are part of each name and carry no value the
 * code reads. Both kinds of field are set once at class initialization. Nothing here checks that a
 * position fits its array; that falls to whatever code reads them.
 */
package app.res.ids;

// Attribute indices and the attribute id arrays they index into when styled attributes are read.
public final class ResourceIds {
    /**
     * Each ATTR_ field is a static final int set from a literal, so Java treats it as a
     * compile-time constant and copies its value into any class that reads it. After changing a
     * value, recompile every user, or old copies keep the old number. Repeated values, such as 2
     * in both ATTR_UPPER_A0 and ATTR_UPPER_A2, are expected, because each counts within its own
     * array.
     */
    public static final int ATTR_UPPER_A = 8;
    public static final int ATTR_UPPER_A0 = 2;
    public static final int ATTR_UPPER_A1 = 0;
    public static final int ATTR_UPPER_A2 = 2;
    public static final int ATTR_UPPER_A3 = 14;
    /**
     * A position of 26 needs an array with at least 27 entries. Among the arrays below, only
     * IDS_LOWER_F_4 (42 entries) and IDS_UPPER_J_2 (65 entries) are that long. The same holds for
     * each value in this column up to 41.
     */
    public static final int ATTR_UPPER_A4 = 26;
    public static final int ATTR_UPPER_B = 9;
    public static final int ATTR_UPPER_B0 = 3;
    public static final int ATTR_UPPER_B1 = 1;
    public static final int ATTR_UPPER_B2 = 0;
    public static final int ATTR_UPPER_B3 = 15;
    public static final int ATTR_UPPER_B4 = 27;
    public static final int ATTR_UPPER_C = 10;
    public static final int ATTR_UPPER_C0 = 4;
    public static final int ATTR_UPPER_C1 = 2;
    public static final int ATTR_UPPER_C2 = 1;
    public static final int ATTR_UPPER_C3 = 16;
    public static final int ATTR_UPPER_C4 = 28;
    public static final int ATTR_UPPER_D = 11;
    public static final int ATTR_UPPER_D0 = 5;
    public static final int ATTR_UPPER_D1 = 0;
    public static final int ATTR_UPPER_D2 = 2;
    public static final int ATTR_UPPER_D3 = 17;
    public static final int ATTR_UPPER_D4 = 29;
    public static final int ATTR_UPPER_E = 12;
    public static final int ATTR_UPPER_E0 = 6;
    public static final int ATTR_UPPER_E1 = 0;
    public static final int ATTR_UPPER_E2 = 0;
    public static final int ATTR_UPPER_E3 = 18;
    public static final int ATTR_UPPER_E4 = 30;
    public static final int ATTR_UPPER_F = 13;
    public static final int ATTR_UPPER_F0 = 0;
    public static final int ATTR_UPPER_F1 = 1;
    public static final int ATTR_UPPER_F2 = 1;
    public static final int ATTR_UPPER_F3 = 19;
    public static final int ATTR_UPPER_F4 = 31;
    public static final int ATTR_UPPER_G = 14;
    public static final int ATTR_UPPER_G0 = 1;
    public static final int ATTR_UPPER_G1 = 2;
    public static final int ATTR_UPPER_G2 = 2;
    public static final int ATTR_UPPER_G3 = 20;
    public static final int ATTR_UPPER_G4 = 32;
    public static final int ATTR_UPPER_H = 15;
    public static final int ATTR_UPPER_H0 = 0;
    public static final int ATTR_UPPER_H1 = 3;
    public static final int ATTR_UPPER_H2 = 0;
    public static final int ATTR_UPPER_H3 = 21;
    public static final int ATTR_UPPER_H4 = 33;
    public static final int ATTR_UPPER_I = 16;
    public static final int ATTR_UPPER_I0 = 1;
    public static final int ATTR_UPPER_I1 = 4;
    public static final int ATTR_UPPER_I2 = 1;
    public static final int ATTR_UPPER_I3 = 22;
    public static final int ATTR_UPPER_I4 = 34;
    /**
     * The values start again from 0 here. A position of 0 is within range for any array in this
     * class, since every IDS_ array has at least one entry.
     */
    public static final int ATTR_UPPER_J = 0;
    public static final int ATTR_UPPER_J0 = 2;
    public static final int ATTR_UPPER_J1 = 5;
    public static final int ATTR_UPPER_J2 = 2;
    public static final int ATTR_UPPER_J3 = 23;
    public static final int ATTR_UPPER_J4 = 35;
    public static final int ATTR_UPPER_K = 1;
    public static final int ATTR_UPPER_K0 = 0;
    public static final int ATTR_UPPER_K1 = 6;
    public static final int ATTR_UPPER_K2 = 3;
    /**
     * A value of 24 fits any array of 25 or more entries, which here means IDS_UPPER_G_2 (26),
     * IDS_LOWER_F_4 (42) or IDS_UPPER_J_2 (65). Shrinking those arrays changes which of them this
     * position can still reach.
     */
    public static final int ATTR_UPPER_K3 = 24;
    public static final int ATTR_UPPER_K4 = 36;
    public static final int ATTR_UPPER_L = 2;
    public static final int ATTR_UPPER_L0 = 1;
    public static final int ATTR_UPPER_L1 = 7;
    public static final int ATTR_UPPER_L2 = 4;
    public static final int ATTR_UPPER_L3 = 25;
    public static final int ATTR_UPPER_L4 = 37;
    public static final int ATTR_UPPER_M = 3;
    public static final int ATTR_UPPER_M0 = 2;
    public static final int ATTR_UPPER_M1 = 8;
    public static final int ATTR_UPPER_M2 = 5;
    public static final int ATTR_UPPER_M3 = 0;
    public static final int ATTR_UPPER_M4 = 38;
    public static final int ATTR_UPPER_N = 4;
    public static final int ATTR_UPPER_N0 = 3;
    public static final int ATTR_UPPER_N1 = 9;
    public static final int ATTR_UPPER_N2 = 6;
    public static final int ATTR_UPPER_N3 = 1;
    public static final int ATTR_UPPER_N4 = 39;
    public static final int ATTR_UPPER_O = 5;
    public static final int ATTR_UPPER_O0 = 4;
    public static final int ATTR_UPPER_O1 = 10;
    public static final int ATTR_UPPER_O2 = 7;
    public static final int ATTR_UPPER_O3 = 2;
    public static final int ATTR_UPPER_O4 = 40;
    public static final int ATTR_UPPER_P = 6;
    public static final int ATTR_UPPER_P0 = 5;
    public static final int ATTR_UPPER_P1 = 11;
    public static final int ATTR_UPPER_P2 = 8;
    public static final int ATTR_UPPER_P3 = 3;
    public static final int ATTR_UPPER_P4 = 41;
    public static final int ATTR_UPPER_Q = 7;
    public static final int ATTR_UPPER_Q0 = 6;
    public static final int ATTR_UPPER_Q1 = 12;
    public static final int ATTR_UPPER_Q2 = 9;
    public static final int ATTR_UPPER_Q3 = 4;
    /**
     * 42 is one past IDS_LOWER_F_4's last index, 41. From here down this column, through
     * ATTR_UPPER_Z4 = 51, a position can only be read from IDS_UPPER_J_2 without going out of
     * bounds.
     */
    public static final int ATTR_UPPER_Q4 = 42;
    public static final int ATTR_UPPER_R = 8;
    public static final int ATTR_UPPER_R0 = 7;
    public static final int ATTR_UPPER_R1 = 13;
    public static final int ATTR_UPPER_R2 = 10;
    public static final int ATTR_UPPER_R3 = 5;
    public static final int ATTR_UPPER_R4 = 43;
    public static final int ATTR_UPPER_S = 9;
    public static final int ATTR_UPPER_S0 = 8;
    public static final int ATTR_UPPER_S1 = 14;
    public static final int ATTR_UPPER_S2 = 0;
    public static final int ATTR_UPPER_S3 = 6;
    public static final int ATTR_UPPER_S4 = 44;
    public static final int ATTR_UPPER_T = 10;
    public static final int ATTR_UPPER_T0 = 9;
    public static final int ATTR_UPPER_T1 = 15;
    public static final int ATTR_UPPER_T2 = 0;
    public static final int ATTR_UPPER_T3 = 7;
    public static final int ATTR_UPPER_T4 = 45;
    public static final int ATTR_UPPER_U = 11;
    public static final int ATTR_UPPER_U0 = 10;
    public static final int ATTR_UPPER_U1 = 16;
    public static final int ATTR_UPPER_U2 = 0;
    public static final int ATTR_UPPER_U3 = 8;
    public static final int ATTR_UPPER_U4 = 46;
    public static final int ATTR_UPPER_V = 12;
    public static final int ATTR_UPPER_V0 = 11;
    public static final int ATTR_UPPER_V1 = 19;
    public static final int ATTR_UPPER_V2 = 1;
    public static final int ATTR_UPPER_V3 = 9;
    public static final int ATTR_UPPER_V4 = 47;
    public static final int ATTR_UPPER_W = 13;
    public static final int ATTR_UPPER_W0 = 12;
    public static final int ATTR_UPPER_W1 = 20;
    public static final int ATTR_UPPER_W2 = 2;
    public static final int ATTR_UPPER_W3 = 10;
    public static final int ATTR_UPPER_W4 = 48;
    public static final int ATTR_UPPER_X = 14;
    public static final int ATTR_UPPER_X0 = 13;
    public static final int ATTR_UPPER_X1 = 0;
    public static final int ATTR_UPPER_X2 = 3;
    public static final int ATTR_UPPER_X3 = 12;
    public static final int ATTR_UPPER_X4 = 49;
    public static final int ATTR_UPPER_Y = 15;
    public static final int ATTR_UPPER_Y0 = 14;
    public static final int ATTR_UPPER_Y1 = 1;
    public static final int ATTR_UPPER_Y2 = 4;
    public static final int ATTR_UPPER_Y3 = 14;
    public static final int ATTR_UPPER_Y4 = 50;
    public static final int ATTR_UPPER_Z = 16;
    public static final int ATTR_UPPER_Z0 = 15;
    public static final int ATTR_UPPER_Z1 = 2;
    public static final int ATTR_UPPER_Z2 = 5;
    public static final int ATTR_UPPER_Z3 = 0;
    public static final int ATTR_UPPER_Z4 = 51;
    public static final int ATTR_LOWER_A = 0;
    public static final int ATTR_LOWER_A0 = 17;
    public static final int ATTR_LOWER_A1 = 16;
    public static final int ATTR_LOWER_A2 = 1;
    public static final int ATTR_LOWER_A3 = 6;
    public static final int ATTR_LOWER_A4 = 0;
    /**
     * The values in this column run from 52 up to 64. Only IDS_UPPER_J_2, whose indices run from 0
     * to 64, can hold them.
     */
    public static final int ATTR_LOWER_A5 = 52;
    public static final int ATTR_LOWER_B = 1;
    public static final int ATTR_LOWER_B0 = 18;
    public static final int ATTR_LOWER_B1 = 17;
    public static final int ATTR_LOWER_B2 = 2;
    public static final int ATTR_LOWER_B3 = 7;
    public static final int ATTR_LOWER_B4 = 1;
    public static final int ATTR_LOWER_B5 = 53;
    public static final int ATTR_LOWER_C = 2;
    public static final int ATTR_LOWER_C0 = 19;
    public static final int ATTR_LOWER_C1 = 18;
    public static final int ATTR_LOWER_C2 = 3;
    public static final int ATTR_LOWER_C3 = 8;
    public static final int ATTR_LOWER_C4 = 2;
    public static final int ATTR_LOWER_C5 = 54;
    public static final int ATTR_LOWER_D = 3;
    public static final int ATTR_LOWER_D0 = 20;
    public static final int ATTR_LOWER_D1 = 19;
    public static final int ATTR_LOWER_D2 = 4;
    public static final int ATTR_LOWER_D3 = 9;
    public static final int ATTR_LOWER_D4 = 3;
    public static final int ATTR_LOWER_D5 = 57;
    public static final int ATTR_LOWER_E = 4;
    public static final int ATTR_LOWER_E0 = 21;
    public static final int ATTR_LOWER_E1 = 0;
    public static final int ATTR_LOWER_E2 = 6;
    public static final int ATTR_LOWER_E3 = 0;
    public static final int ATTR_LOWER_E4 = 4;
    public static final int ATTR_LOWER_E5 = 58;
    public static final int ATTR_LOWER_F = 5;
    public static final int ATTR_LOWER_F0 = 22;
    public static final int ATTR_LOWER_F1 = 1;
    public static final int ATTR_LOWER_F2 = 7;
    public static final int ATTR_LOWER_F3 = 1;
    public static final int ATTR_LOWER_F4 = 5;
    public static final int ATTR_LOWER_F5 = 59;
    public static final int ATTR_LOWER_G = 6;
    public static final int ATTR_LOWER_G0 = 23;
    public static final int ATTR_LOWER_G1 = 0;
    public static final int ATTR_LOWER_G2 = 8;
    public static final int ATTR_LOWER_G3 = 2;
    public static final int ATTR_LOWER_G4 = 6;
    public static final int ATTR_LOWER_G5 = 60;
    public static final int ATTR_LOWER_H = 7;
    public static final int ATTR_LOWER_H0 = 24;
    public static final int ATTR_LOWER_H1 = 1;
    public static final int ATTR_LOWER_H2 = 9;
    public static final int ATTR_LOWER_H3 = 3;
    public static final int ATTR_LOWER_H4 = 7;
    public static final int ATTR_LOWER_H5 = 61;
    public static final int ATTR_LOWER_I = 0;
    public static final int ATTR_LOWER_I0 = 25;
    public static final int ATTR_LOWER_I1 = 0;
    public static final int ATTR_LOWER_I2 = 0;
    public static final int ATTR_LOWER_I3 = 4;
    public static final int ATTR_LOWER_I4 = 8;
    public static final int ATTR_LOWER_I5 = 62;
    public static final int ATTR_LOWER_J = 1;
    public static final int ATTR_LOWER_J0 = 26;
    public static final int ATTR_LOWER_J1 = 1;
    public static final int ATTR_LOWER_J2 = 1;
    public static final int ATTR_LOWER_J3 = 5;
    public static final int ATTR_LOWER_J4 = 9;
    public static final int ATTR_LOWER_J5 = 63;
    public static final int ATTR_LOWER_K = 0;
    public static final int ATTR_LOWER_K0 = 27;
    public static final int ATTR_LOWER_K1 = 2;
    public static final int ATTR_LOWER_K2 = 2;
    public static final int ATTR_LOWER_K3 = 6;
    public static final int ATTR_LOWER_K4 = 10;
    /**
     * 64 is the largest position in the class and equals IDS_UPPER_J_2's last index, since 65
     * entries give indices 0 through 64. Removing any entry from that array would leave this
     * position one past the end.
     */
    public static final int ATTR_LOWER_K5 = 64;
    public static final int ATTR_LOWER_L = 1;
    public static final int ATTR_LOWER_L0 = 28;
    public static final int ATTR_LOWER_L1 = 3;
    public static final int ATTR_LOWER_L2 = 3;
    public static final int ATTR_LOWER_L3 = 7;
    public static final int ATTR_LOWER_L4 = 11;
    /**
     * The column drops back to small values here, so ATTR_LOWER_L5 through ATTR_LOWER_N5 fit even
     * short arrays. Position 2 needs only three entries, for example.
     */
    public static final int ATTR_LOWER_L5 = 0;
    public static final int ATTR_LOWER_M = 2;
    public static final int ATTR_LOWER_M0 = 29;
    public static final int ATTR_LOWER_M1 = 4;
    public static final int ATTR_LOWER_M2 = 4;
    public static final int ATTR_LOWER_M3 = 0;
    public static final int ATTR_LOWER_M4 = 12;
    public static final int ATTR_LOWER_M5 = 1;
    public static final int ATTR_LOWER_N = 3;
    public static final int ATTR_LOWER_N0 = 30;
    public static final int ATTR_LOWER_N1 = 5;
    public static final int ATTR_LOWER_N2 = 5;
    public static final int ATTR_LOWER_N3 = 1;
    public static final int ATTR_LOWER_N4 = 13;
    public static final int ATTR_LOWER_N5 = 2;
    public static final int ATTR_LOWER_O = 4;
    public static final int ATTR_LOWER_O0 = 31;
    public static final int ATTR_LOWER_O1 = 6;
    public static final int ATTR_LOWER_O2 = 6;
    public static final int ATTR_LOWER_O3 = 2;
    public static final int ATTR_LOWER_O4 = 14;
    public static final int ATTR_LOWER_P = 5;
    public static final int ATTR_LOWER_P0 = 32;
    public static final int ATTR_LOWER_P1 = 7;
    public static final int ATTR_LOWER_P2 = 7;
    public static final int ATTR_LOWER_P3 = 3;
    public static final int ATTR_LOWER_P4 = 15;
    public static final int ATTR_LOWER_Q = 6;
    public static final int ATTR_LOWER_Q0 = 33;
    public static final int ATTR_LOWER_Q1 = 8;
    public static final int ATTR_LOWER_Q2 = 8;
    public static final int ATTR_LOWER_Q3 = 4;
    public static final int ATTR_LOWER_Q4 = 16;
    public static final int ATTR_LOWER_R = 0;
    public static final int ATTR_LOWER_R0 = 34;
    public static final int ATTR_LOWER_R1 = 9;
    public static final int ATTR_LOWER_R2 = 9;
    public static final int ATTR_LOWER_R3 = 5;
    public static final int ATTR_LOWER_R4 = 17;
    public static final int ATTR_LOWER_S = 0;
    public static final int ATTR_LOWER_S0 = 35;
    public static final int ATTR_LOWER_S1 = 10;
    public static final int ATTR_LOWER_S2 = 0;
    public static final int ATTR_LOWER_S3 = 6;
    public static final int ATTR_LOWER_S4 = 18;
    public static final int ATTR_LOWER_T = 1;
    public static final int ATTR_LOWER_T0 = 36;
    public static final int ATTR_LOWER_T1 = 11;
    public static final int ATTR_LOWER_T2 = 1;
    public static final int ATTR_LOWER_T3 = 7;
    public static final int ATTR_LOWER_T4 = 19;
    public static final int ATTR_LOWER_U = 2;
    public static final int ATTR_LOWER_U0 = 37;
    public static final int ATTR_LOWER_U1 = 12;
    public static final int ATTR_LOWER_U2 = 0;
    public static final int ATTR_LOWER_U3 = 8;
    public static final int ATTR_LOWER_U4 = 20;
    public static final int ATTR_LOWER_V = 3;
    public static final int ATTR_LOWER_V0 = 39;
    public static final int ATTR_LOWER_V1 = 15;
    public static final int ATTR_LOWER_V2 = 1;
    public static final int ATTR_LOWER_V3 = 9;
    public static final int ATTR_LOWER_V4 = 21;
    public static final int ATTR_LOWER_W = 4;
    public static final int ATTR_LOWER_W0 = 40;
    public static final int ATTR_LOWER_W1 = 16;
    public static final int ATTR_LOWER_W2 = 0;
    public static final int ATTR_LOWER_W3 = 10;
    public static final int ATTR_LOWER_W4 = 22;
    public static final int ATTR_LOWER_X = 5;
    public static final int ATTR_LOWER_X0 = 41;
    public static final int ATTR_LOWER_X1 = 0;
    public static final int ATTR_LOWER_X2 = 1;
    public static final int ATTR_LOWER_X3 = 11;
    public static final int ATTR_LOWER_X4 = 23;
    public static final int ATTR_LOWER_Y = 6;
    public static final int ATTR_LOWER_Y0 = 0;
    public static final int ATTR_LOWER_Y1 = 0;
    public static final int ATTR_LOWER_Y2 = 0;
    public static final int ATTR_LOWER_Y3 = 12;
    public static final int ATTR_LOWER_Y4 = 24;
    public static final int ATTR_LOWER_Z = 7;
    public static final int ATTR_LOWER_Z0 = 1;
    public static final int ATTR_LOWER_Z1 = 1;
    public static final int ATTR_LOWER_Z2 = 1;
    public static final int ATTR_LOWER_Z3 = 13;
    public static final int ATTR_LOWER_Z4 = 25;
    /**
     * Each IDS_ array is in strictly ascending order with no repeats, and an entry's place in that
     * order is what a position constant points at. In this array, position 3 yields 2130968921.
     * Adding an id in its sorted place moves every later entry up by one, so each position
     * pointing past that place must grow by one too. The final modifier fixes only the array
     * reference; its elements can still be assigned, and any such change is seen by every reader,
     * because all readers share the one array.
     */
    public static final int[] IDS_LOWER_A_5 = {16842964, 16843919, 16844096, 2130968921, 2130968948, 2130969172, 2130969173, 2130969509};
    public static final int[] IDS_LOWER_B_4 = {2130969169, 2130969170};
    public static final int[] IDS_LOWER_C_4 = {2130968664, 2130968674, 2130968676, 2130969032, 2130969245, 2130969327, 2130969671};
    /**
     * An array with one entry accepts only position 0. The same is true of IDS_LOWER_N_3,
     * IDS_LOWER_Q_3, IDS_UPPER_C_2, IDS_UPPER_D_2 and IDS_UPPER_I_2.
     */
    public static final int[] IDS_LOWER_D_4 = {2130969067};
    public static final int[] IDS_LOWER_E_5 = {16843039, 16843840, 2130968672, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968690, 2130968691, 2130968692, 2130969012, 2130969340, 2130969342, 2130969343, 2130969346, 2130969431, 2130969434};
    /**
     * This array has 42 entries, with indices 0 to 41. Counted from zero, 2130969431 sits at index
     * 37 here. The same id sits at index 17 in IDS_LOWER_R_3 and at index 55 in IDS_UPPER_J_2,
     * which is why a position is tied to one array.
     */
    public static final int[] IDS_LOWER_F_4 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968738, 2130968739, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968760, 2130968761, 2130968762, 2130968764, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968937, 2130969023, 2130969035, 2130969040, 2130969408, 2130969431, 2130969434, 2130969465, 2130969592, 2130969596};
    public static final int[] IDS_LOWER_G_4 = {2130968737, 2130968756, 2130968757, 2130968758, 2130969426, 2130969473, 2130969475};
    public static final int[] IDS_LOWER_H_4 = {2130968773, 2130968776};
    public static final int[] IDS_LOWER_I_4 = {2130968774, 2130969237, 2130969427};
    /**
     * With 20 entries, this array accepts positions 0 to 19. ATTR_LOWER_D0 = 20 is already one
     * past its end.
     */
    public static final int[] IDS_LOWER_J_3 = {2130968788, 2130968789, 2130968837, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968959, 2130969007, 2130969249, 2130969414, 2130969416, 2130969510, 2130969617, 2130969619, 2130969621, 2130969631};
    public static final int[] IDS_LOWER_K_3 = {2130969105, 2130969106};
    /**
     * IDS_LOWER_N_3 holds only this array's first id, but the two are separate objects. Position 0
     * gives the same value in both; position 1 exists only here.
     */
    public static final int[] IDS_LOWER_L_3 = {2130968682, 2130968683};
    public static final int[] IDS_LOWER_M_3 = {16842766, 2130968672, 2130968673, 2130968693, 2130968921, 2130968937, 2130968965, 2130968966, 2130969023, 2130969033, 2130969247, 2130969390, 2130969408, 2130969431, 2130969434, 2130969465, 2130969666};
    public static final int[] IDS_LOWER_N_3 = {2130968682};
    public static final int[] IDS_LOWER_O_3 = {2130969081, 2130969176};
    public static final int[] IDS_LOWER_P_4 = {16843017, 16843264, 2130969008};
    public static final int[] IDS_LOWER_Q_3 = {16843296};
    /**
     * This array has 21 entries, indices 0 to 20. The first six ids are the small-valued ones, so
     * under the ascending rule any new id of that size goes among them and pushes every larger
     * id's position up by one.
     */
    public static final int[] IDS_LOWER_R_3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968672, 2130968673, 2130968846, 2130968921, 2130969034, 2130969036, 2130969037, 2130969038, 2130969041, 2130969042, 2130969408, 2130969431, 2130969434, 2130969511, 2130969512};
    public static final int[] IDS_LOWER_S_3 = {2130968736, 2130969426, 2130969475};
    public static final int[] IDS_LOWER_T_2 = {16843277, 2130968870, 2130968871, 2130968872, 2130968873, 2130969326, 2130969398, 2130969713, 2130969714, 2130969715};
    public static final int[] IDS_LOWER_U_2 = {16843191, 16843192, 16843193, 16843194, 2130969065, 2130969074, 2130969075, 2130969082, 2130969083, 2130969087};
    /**
     * IDS_LOWER_W_4 holds the same two ids in the same order, yet it is a separate array.
     * Arrays.equals reports the pair as equal and == does not, and writing to an element of one
     * leaves the other unchanged.
     */
    public static final int[] IDS_LOWER_V_3 = {2130968723, 2130969667};
    public static final int[] IDS_LOWER_W_4 = {2130968723, 2130969667};
    /**
     * Both ids here also appear in several longer arrays, such as IDS_LOWER_E_5, IDS_LOWER_M_3 and
     * IDS_UPPER_J_2. Because their positions differ from array to array, a position from one of
     * those arrays must not be used against this one.
     */
    public static final int[] IDS_LOWER_X_2 = {2130969431, 2130969434};
    public static final int[] IDS_LOWER_Y_2 = {16843958, 16844159, 2130969175};
    public static final int[] IDS_LOWER_Z_2 = {16842804, 16844159, 2130969175};
    public static final int[] IDS_UPPER_A_2 = {2130969319, 2130969516, 2130969618};
    public static final int[] IDS_UPPER_B_2 = {2130968672, 2130968921, 2130969064, 2130969069, 2130969070, 2130969073, 2130969085, 2130969086, 2130969087, 2130969095, 2130969253};
    public static final int[] IDS_UPPER_C_2 = {2130969237};
    public static final int[] IDS_UPPER_D_2 = {2130968689};
    public static final int[] IDS_UPPER_E_2 = {2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851};
    public static final int[] IDS_UPPER_F_2 = {16843039, 2130968626, 2130968648, 2130968669, 2130968672, 2130968673, 2130968921, 2130969243};
    /**
     * The ids here climb by one at each step except for one skipped value near the end, giving 26
     * entries with indices 0 to 25. The highest position this array can serve is 25.
     */
    public static final int[] IDS_UPPER_G_2 = {2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969560, 2130969561, 2130969562};
    public static final int[] IDS_UPPER_H_2 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968996, 2130969005, 2130969567, 2130969595};
    public static final int[] IDS_UPPER_I_2 = {2130969593};
    /**
     * This is the longest array in the class: 65 entries, indices 0 to 64. Positions 42 and above
     * only fit here. Because of the ascending order, an id inserted among the first entries moves
     * all 65 later positions, up to and including ATTR_LOWER_K5.
     */
    public static final int[] IDS_UPPER_J_2 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968949, 2130969018, 2130969019, 2130969020, 2130969021, 2130969026, 2130969027, 2130969028, 2130969029, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969366, 2130969367, 2130969368, 2130969385, 2130969386, 2130969387, 2130969431, 2130969434, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969520, 2130969521, 2130969522};
    /**
     * This array has three entries. Its first id, 16842804, also starts IDS_LOWER_F_4 and
     * IDS_LOWER_Z_2, so position 0 gives the same value in all three.
     */
    public static final int[] IDS_UPPER_K_2 = {16842804, 2130968935, 2130968936};
}
