/*
 * Fixed table of the languages the app can switch to. A private constructor keeps ENUM_VALUES as
 * the only instances, so the array acts like an enum.
 */
package com.galrifen.universal.localization;

public final class LanguageEnum {


    /**
     * The first argument is stored as LANGUAGE_NAME and the third as LANGUAGE. For the
     * "SYSTEM_LANG" entry they differ, giving "System Language" as LANGUAGE.
     */
    private LanguageEnum(String name, int adoptId, String LANGUAGE, String LANGUAGE_CODE) {

        this.LANGUAGE_ID = adoptId;
        this.LANGUAGE_NAME = name;
        this.LANGUAGE = LANGUAGE;
        this.LANGUAGE_CODE = LANGUAGE_CODE;

    }

    public final String LANGUAGE;
    public final String LANGUAGE_CODE;
    public final int LANGUAGE_ID;
    public final String LANGUAGE_NAME;

    /**
     * Each entry's LANGUAGE_ID equals its array position (0 to 15), so an id can index this array
     * directly. For example, ENUM_VALUES[4] is French with code "fr". The first two entries carry
     * an empty code.
     */
    public static final LanguageEnum[] ENUM_VALUES = new LanguageEnum[]{

            new LanguageEnum("SYSTEM_LANG", 0, "System Language", ""),
            new LanguageEnum("English", 1, "English", ""),
            new LanguageEnum("Arabic", 2, "Arabic", "ar"),
            new LanguageEnum("Hindi", 3, "Hindi", "hi"),
            new LanguageEnum("French", 4, "French", "fr"),
            new LanguageEnum("German", 5, "German", "de"),
            new LanguageEnum("Italian", 6, "Italian", "it"),
            new LanguageEnum("Spanish", 7, "Spanish", "es"),
            new LanguageEnum("Japanese", 8, "Japanese", "ja"),
            new LanguageEnum("Korean", 9, "Korean", "ko"),
            new LanguageEnum("Turkish", 10, "Turkish", "tr"),
            new LanguageEnum("Indonesian", 11, "Indonesian", "in"),
            new LanguageEnum("Malay", 12, "Malay", "ms"),
            new LanguageEnum("Dutch", 13, "Dutch", "nl"),
            new LanguageEnum("Thai", 14, "Thai", "th"),
            new LanguageEnum("Russian", 15, "Russian", "ru"),


    };
}
