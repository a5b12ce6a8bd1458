/*
 * Gson model for a wide settings object whose keys are either numbers between 0 and 25 or short
 * names, each mapped to its own nested class. Numeric keys cannot be Java identifiers, so each
 * lands in a field named sectionN of type _N, with accessors getN and setN. Three nested types in
 * this document share one shape, a string under g and an object under p: PostOptions, Sdc and
 * StickerTray. Gson reads every field straight from its key and skips keys with no matching field,
 * so unknown entries vanish without error.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Qe {

    /**
     * Key "0" fills section0 of type _0; the underscore prefix is needed because a Java type name
     * cannot start with a digit.
     */
    @SerializedName("0")
    @Expose
    private _0 section0;
    /**
     * Numeric keys are declared in string order, so "10" through "19" come before "2"; Gson
     * matches by key, so this order has no effect on reading.
     */
    @SerializedName("10")
    @Expose
    private _10 section10;
    @SerializedName("11")
    @Expose
    private _11 section11;
    @SerializedName("12")
    @Expose
    private _12 section12;
    @SerializedName("13")
    @Expose
    private _13 section13;
    @SerializedName("14")
    @Expose
    private _14 section14;
    /**
     * Keys jump from 14 to 16: a JSON key "15" has no field here, and Gson drops it without error.
     */
    @SerializedName("16")
    @Expose
    private _16 section16;
    @SerializedName("17")
    @Expose
    private _17 section17;
    @SerializedName("18")
    @Expose
    private _18 section18;
    @SerializedName("19")
    @Expose
    private _19 section19;
    /**
     * Key "2" sorts after "19" as a string, which is why it sits here rather than next to
     * section0.
     */
    @SerializedName("2")
    @Expose
    private _2 section2;
    @SerializedName("20")
    @Expose
    private _20 section20;
    @SerializedName("21")
    @Expose
    private _21 section21;
    @SerializedName("22")
    @Expose
    private _22 section22;
    @SerializedName("23")
    @Expose
    private _23 section23;
    @SerializedName("24")
    @Expose
    private _24 section24;
    @SerializedName("25")
    @Expose
    private _25 section25;
    /**
     * After "25" comes "4"; there is no field for key "1" or "3", so such entries are ignored
     * during parsing.
     */
    @SerializedName("4")
    @Expose
    private _4 section4;
    @SerializedName("5")
    @Expose
    private _5 section5;
    @SerializedName("6")
    @Expose
    private _6 section6;
    @SerializedName("7")
    @Expose
    private _7 section7;
    @SerializedName("8")
    @Expose
    private _8 section8;
    @SerializedName("9")
    @Expose
    private _9 section9;
    /**
     * Named keys begin here, in alphabetical order; each maps to a class of the same stem, so a
     * change of key needs only the annotation updated.
     */
    @SerializedName("app_upsell")
    @Expose
    private AppUpsell appUpsell;
    /**
     * commentTa holds the object under key comment_ta as a CommentTa; Gson needs the annotation to
     * bridge the snake_case key.
     */
    @SerializedName("comment_ta")
    @Expose
    private CommentTa commentTa;
    /**
     * Six felix-prefixed keys follow, each with its own class, including a _v2 key whose type adds
     * a V2 suffix.
     */
    @SerializedName("felix")
    @Expose
    private Felix felix;
    @SerializedName("felix_clear_fb_cookie")
    @Expose
    private FelixClearFbCookie felixClearFbCookie;
    @SerializedName("felix_creation_duration_limits")
    @Expose
    private FelixCreationDurationLimits felixCreationDurationLimits;
    @SerializedName("felix_creation_fb_crossposting")
    @Expose
    private FelixCreationFbCrossposting felixCreationFbCrossposting;
    @SerializedName("felix_creation_fb_crossposting_v2")
    @Expose
    private FelixCreationFbCrosspostingV2 felixCreationFbCrosspostingV2;
    @SerializedName("felix_creation_validation")
    @Expose
    private FelixCreationValidation felixCreationValidation;
    /**
     * Key igl_app_upsell is distinct from app_upsell above and maps to a separate IglAppUpsell
     * class.
     */
    @SerializedName("igl_app_upsell")
    @Expose
    private IglAppUpsell iglAppUpsell;
    @SerializedName("iglscioi")
    @Expose
    private Iglscioi iglscioi;
    @SerializedName("igtv_public_viewing")
    @Expose
    private IgtvPublicViewing igtvPublicViewing;
    /**
     * The field name differs both from the key igwsvl and from the accessors getIgwsvl and
     * setIgwsvl; Gson follows the annotation, so the JSON key stays igwsvl.
     */
    @SerializedName("igwsvl")
    @Expose
    private Igwsvl igwsvlSettings;
    @SerializedName("lite_rating")
    @Expose
    private LiteRating liteRating;
    @SerializedName("log_cont")
    @Expose
    private LogCont logCont;
    /**
     * Underscore keys such as multireg_iter depend on the annotation; without it Gson would look
     * for multiregIter.
     */
    @SerializedName("multireg_iter")
    @Expose
    private MultiregIter multiregIter;
    @SerializedName("mweb_topical_explore")
    @Expose
    private MwebTopicalExplore mwebTopicalExplore;
    @SerializedName("notif")
    @Expose
    private Notif notif;
    @SerializedName("nux")
    @Expose
    private Nux nux;
    /**
     * onetap and onetaplogin are separate keys with separate types; setting one leaves the other
     * untouched.
     */
    @SerializedName("onetap")
    @Expose
    private Onetap onetap;
    @SerializedName("onetaplogin")
    @Expose
    private Onetaplogin onetaplogin;
    /**
     * Key p_edit needs the annotation because Gson's default naming would look for pEdit.
     */
    @SerializedName("p_edit")
    @Expose
    private PEdit pEdit;
    /**
     * PostOptions holds a group string and an IgtvEmbedSettings object; this field is null when
     * the post_options key is absent.
     */
    @SerializedName("post_options")
    @Expose
    private PostOptions postOptions;
    /**
     * Sdc carries a group string and a P object under keys g and p.
     */
    @SerializedName("sdc")
    @Expose
    private Sdc sdcSettings;
    /**
     * StickerTray follows the same g and p layout, with p typed as ReservedSlot28.
     */
    @SerializedName("sticker_tray")
    @Expose
    private StickerTray stickerTray;
    /**
     * Field suggestions stores key su as type Su; its accessors use the short names getSu and
     * setSu.
     */
    @SerializedName("su")
    @Expose
    private Su suggestions;
    /**
     * web_hashtag and web_sentry map to WebHashtag and WebSentry in the same pass as every other
     * field.
     */
    @SerializedName("web_hashtag")
    @Expose
    private WebHashtag webHashtag;
    @SerializedName("web_sentry")
    @Expose
    private WebSentry webSentry;
    /**
     * The last three fields add a Settings suffix to the key name, while their accessors use the
     * bare key: getWfvu, getWpn, getWss2.
     */
    @SerializedName("wfvu")
    @Expose
    private Wfvu wfvuSettings;
    @SerializedName("wpn")
    @Expose
    private Wpn wpnSettings;
    @SerializedName("wss2")
    @Expose
    private Wss2 wss2Settings;

    /**
     * The accessor is named for the JSON key's digits rather than for the field: get0 returns
     * section0. Gson never calls it.
     */
    public _0 get0() {
        return section0;
    }

    /**
     * Replaces the reference stored for key "0"; setting null makes Gson omit the key on output by
     * default.
     */
    public void set0(_0 section0) {
        this.section0 = section0;
    }

    public _10 get10() {
        return section10;
    }

    public void set10(_10 section10) {
        this.section10 = section10;
    }

    public _11 get11() {
        return section11;
    }

    public void set11(_11 section11) {
        this.section11 = section11;
    }

    public _12 get12() {
        return section12;
    }

    public void set12(_12 section12) {
        this.section12 = section12;
    }

    public _13 get13() {
        return section13;
    }

    public void set13(_13 section13) {
        this.section13 = section13;
    }

    public _14 get14() {
        return section14;
    }

    public void set14(_14 section14) {
        this.section14 = section14;
    }

    public _16 get16() {
        return section16;
    }

    public void set16(_16 section16) {
        this.section16 = section16;
    }

    public _17 get17() {
        return section17;
    }

    public void set17(_17 section17) {
        this.section17 = section17;
    }

    public _18 get18() {
        return section18;
    }

    public void set18(_18 section18) {
        this.section18 = section18;
    }

    public _19 get19() {
        return section19;
    }

    public void set19(_19 section19) {
        this.section19 = section19;
    }

    /**
     * Returns the value from key "2"; like every get/set pair here, it does no copying and no null
     * check.
     */
    public _2 get2() {
        return section2;
    }

    public void set2(_2 section2) {
        this.section2 = section2;
    }

    public _20 get20() {
        return section20;
    }

    public void set20(_20 section20) {
        this.section20 = section20;
    }

    public _21 get21() {
        return section21;
    }

    public void set21(_21 section21) {
        this.section21 = section21;
    }

    public _22 get22() {
        return section22;
    }

    public void set22(_22 section22) {
        this.section22 = section22;
    }

    public _23 get23() {
        return section23;
    }

    public void set23(_23 section23) {
        this.section23 = section23;
    }

    public _24 get24() {
        return section24;
    }

    public void set24(_24 section24) {
        this.section24 = section24;
    }

    public _25 get25() {
        return section25;
    }

    public void set25(_25 section25) {
        this.section25 = section25;
    }

    public _4 get4() {
        return section4;
    }

    public void set4(_4 section4) {
        this.section4 = section4;
    }

    public _5 get5() {
        return section5;
    }

    public void set5(_5 section5) {
        this.section5 = section5;
    }

    public _6 get6() {
        return section6;
    }

    public void set6(_6 section6) {
        this.section6 = section6;
    }

    public _7 get7() {
        return section7;
    }

    public void set7(_7 section7) {
        this.section7 = section7;
    }

    public _8 get8() {
        return section8;
    }

    public void set8(_8 section8) {
        this.section8 = section8;
    }

    public _9 get9() {
        return section9;
    }

    public void set9(_9 section9) {
        this.section9 = section9;
    }

    /**
     * Named accessors from here mostly follow their field names; the exceptions are getIgwsvl,
     * getSdc, getSu, getWfvu, getWpn and getWss2, which use the JSON key instead.
     */
    public AppUpsell getAppUpsell() {
        return appUpsell;
    }

    public void setAppUpsell(AppUpsell appUpsell) {
        this.appUpsell = appUpsell;
    }

    public CommentTa getCommentTa() {
        return commentTa;
    }

    public void setCommentTa(CommentTa commentTa) {
        this.commentTa = commentTa;
    }

    public Felix getFelix() {
        return felix;
    }

    public void setFelix(Felix felix) {
        this.felix = felix;
    }

    public FelixClearFbCookie getFelixClearFbCookie() {
        return felixClearFbCookie;
    }

    public void setFelixClearFbCookie(FelixClearFbCookie felixClearFbCookie) {
        this.felixClearFbCookie = felixClearFbCookie;
    }

    public FelixCreationDurationLimits getFelixCreationDurationLimits() {
        return felixCreationDurationLimits;
    }

    public void setFelixCreationDurationLimits(FelixCreationDurationLimits felixCreationDurationLimits) {
        this.felixCreationDurationLimits = felixCreationDurationLimits;
    }

    public FelixCreationFbCrossposting getFelixCreationFbCrossposting() {
        return felixCreationFbCrossposting;
    }

    public void setFelixCreationFbCrossposting(FelixCreationFbCrossposting felixCreationFbCrossposting) {
        this.felixCreationFbCrossposting = felixCreationFbCrossposting;
    }

    public FelixCreationFbCrosspostingV2 getFelixCreationFbCrosspostingV2() {
        return felixCreationFbCrosspostingV2;
    }

    public void setFelixCreationFbCrosspostingV2(FelixCreationFbCrosspostingV2 felixCreationFbCrosspostingV2) {
        this.felixCreationFbCrosspostingV2 = felixCreationFbCrosspostingV2;
    }

    public FelixCreationValidation getFelixCreationValidation() {
        return felixCreationValidation;
    }

    public void setFelixCreationValidation(FelixCreationValidation felixCreationValidation) {
        this.felixCreationValidation = felixCreationValidation;
    }

    public IglAppUpsell getIglAppUpsell() {
        return iglAppUpsell;
    }

    public void setIglAppUpsell(IglAppUpsell iglAppUpsell) {
        this.iglAppUpsell = iglAppUpsell;
    }

    public Iglscioi getIglscioi() {
        return iglscioi;
    }

    public void setIglscioi(Iglscioi iglscioi) {
        this.iglscioi = iglscioi;
    }

    public IgtvPublicViewing getIgtvPublicViewing() {
        return igtvPublicViewing;
    }

    public void setIgtvPublicViewing(IgtvPublicViewing igtvPublicViewing) {
        this.igtvPublicViewing = igtvPublicViewing;
    }

    /**
     * Named after the key, not after the field igwsvlSettings.
     */
    public Igwsvl getIgwsvl() {
        return igwsvlSettings;
    }

    public void setIgwsvl(Igwsvl igwsvlSettings) {
        this.igwsvlSettings = igwsvlSettings;
    }

    public LiteRating getLiteRating() {
        return liteRating;
    }

    public void setLiteRating(LiteRating liteRating) {
        this.liteRating = liteRating;
    }

    public LogCont getLogCont() {
        return logCont;
    }

    public void setLogCont(LogCont logCont) {
        this.logCont = logCont;
    }

    public MultiregIter getMultiregIter() {
        return multiregIter;
    }

    public void setMultiregIter(MultiregIter multiregIter) {
        this.multiregIter = multiregIter;
    }

    public MwebTopicalExplore getMwebTopicalExplore() {
        return mwebTopicalExplore;
    }

    public void setMwebTopicalExplore(MwebTopicalExplore mwebTopicalExplore) {
        this.mwebTopicalExplore = mwebTopicalExplore;
    }

    public Notif getNotif() {
        return notif;
    }

    public void setNotif(Notif notif) {
        this.notif = notif;
    }

    public Nux getNux() {
        return nux;
    }

    public void setNux(Nux nux) {
        this.nux = nux;
    }

    public Onetap getOnetap() {
        return onetap;
    }

    public void setOnetap(Onetap onetap) {
        this.onetap = onetap;
    }

    public Onetaplogin getOnetaplogin() {
        return onetaplogin;
    }

    public void setOnetaplogin(Onetaplogin onetaplogin) {
        this.onetaplogin = onetaplogin;
    }

    public PEdit getPEdit() {
        return pEdit;
    }

    public void setPEdit(PEdit pEdit) {
        this.pEdit = pEdit;
    }

    /**
     * Entry point to the g and p pair of PostOptions, whose p value is an IgtvEmbedSettings.
     */
    public PostOptions getPostOptions() {
        return postOptions;
    }

    public void setPostOptions(PostOptions postOptions) {
        this.postOptions = postOptions;
    }

    /**
     * Returns sdcSettings, whose p value is typed P.
     */
    public Sdc getSdc() {
        return sdcSettings;
    }

    public void setSdc(Sdc sdcSettings) {
        this.sdcSettings = sdcSettings;
    }

    /**
     * Returns the StickerTray object, whose p value is a ReservedSlot28.
     */
    public StickerTray getStickerTray() {
        return stickerTray;
    }

    public void setStickerTray(StickerTray stickerTray) {
        this.stickerTray = stickerTray;
    }

    /**
     * Returns the suggestions field, which holds the su key's object.
     */
    public Su getSu() {
        return suggestions;
    }

    public void setSu(Su suggestions) {
        this.suggestions = suggestions;
    }

    public WebHashtag getWebHashtag() {
        return webHashtag;
    }

    public void setWebHashtag(WebHashtag webHashtag) {
        this.webHashtag = webHashtag;
    }

    public WebSentry getWebSentry() {
        return webSentry;
    }

    public void setWebSentry(WebSentry webSentry) {
        this.webSentry = webSentry;
    }

    public Wfvu getWfvu() {
        return wfvuSettings;
    }

    public void setWfvu(Wfvu wfvuSettings) {
        this.wfvuSettings = wfvuSettings;
    }

    public Wpn getWpn() {
        return wpnSettings;
    }

    public void setWpn(Wpn wpnSettings) {
        this.wpnSettings = wpnSettings;
    }

    /**
     * Returns null unless the JSON carried a wss2 key.
     */
    public Wss2 getWss2() {
        return wss2Settings;
    }

    public void setWss2(Wss2 wss2Settings) {
        this.wss2Settings = wss2Settings;
    }

}
