/*
 * Root model that Gson fills from a JSON document: strings, flags and numbers sit directly on it,
 * while config, entry_data, zero_data, to_cache, server_checks and knobs each map to their own
 * nested class. Gson matches each field by its @SerializedName key and leaves it null when the key
 * is absent, so every getter may return null. Gson sets fields directly and never calls these
 * accessors, which run no checks. @Expose only matters if the Gson instance excludes unannotated
 * fields, and every field here carries it.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParseProfile {

    /**
     * Nested object mapped to Config; null if the JSON has no config key.
     */
    @SerializedName("config")
    @Expose
    private Config config;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("language_code")
    @Expose
    private String languageCode;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("entry_data")
    @Expose
    private EntryData entryData;
    @SerializedName("hostname")
    @Expose
    private String hostname;
    @SerializedName("deployment_stage")
    @Expose
    private String deploymentStage;
    @SerializedName("platform")
    @Expose
    private String platform;
    /**
     * The field is named isCanary and its accessor getIsCanary; Gson uses the field and the key
     * is_canary, so renaming the accessor changes nothing in parsing.
     */
    @SerializedName("is_canary")
    @Expose
    private Boolean isCanary;
    @SerializedName("zero_data")
    @Expose
    private ZeroData zeroData;
    @SerializedName("to_cache")
    @Expose
    private ToCache toCache;
    @SerializedName("rollout_hash")
    @Expose
    private String rolloutHash;
    @SerializedName("bundle_variant")
    @Expose
    private String bundleVariant;
    /**
     * Read with Gson's integer adapter: a JSON value of 3 parses, while a fractional value such as
     * 3.5 fails the whole parse with JsonSyntaxException.
     */
    @SerializedName("cache_schema_version")
    @Expose
    private Integer cacheSchemaVersion;
    /**
     * Maps to ServerChecks, which holds only the hfe flag.
     */
    @SerializedName("server_checks")
    @Expose
    private ServerChecks serverChecks;
    @SerializedName("knobs")
    @Expose
    private Knobs knobs;
    /**
     * Plain string copied as-is from JSON; no format is checked.
     */
    @SerializedName("nonce")
    @Expose
    private String nonce;
    /**
     * Double accepts both 12 and 12.5 from JSON, giving 12.0 and 12.5.
     */
    @SerializedName("mid_pct")
    @Expose
    private Double midPct;
    /**
     * Field rhxGis keeps the key rhx_gis only through this annotation; without it Gson would
     * expect the key rhxGis instead.
     */
    @SerializedName("rhx_gis")
    @Expose
    private String rhxGis;

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public EntryData getEntryData() {
        return entryData;
    }

    public void setEntryData(EntryData entryData) {
        this.entryData = entryData;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getDeploymentStage() {
        return deploymentStage;
    }

    public void setDeploymentStage(String deploymentStage) {
        this.deploymentStage = deploymentStage;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Returns the boxed value; use Boolean.TRUE.equals(getIsCanary()) to treat null as false
     * without a NullPointerException.
     */
    public Boolean getIsCanary() {
        return isCanary;
    }

    public void setIsCanary(Boolean isCanary) {
        this.isCanary = isCanary;
    }

    public ZeroData getZeroData() {
        return zeroData;
    }

    public void setZeroData(ZeroData zeroData) {
        this.zeroData = zeroData;
    }

    public ToCache getToCache() {
        return toCache;
    }

    public void setToCache(ToCache toCache) {
        this.toCache = toCache;
    }

    public String getRolloutHash() {
        return rolloutHash;
    }

    public void setRolloutHash(String rolloutHash) {
        this.rolloutHash = rolloutHash;
    }

    public String getBundleVariant() {
        return bundleVariant;
    }

    public void setBundleVariant(String bundleVariant) {
        this.bundleVariant = bundleVariant;
    }

    public Integer getCacheSchemaVersion() {
        return cacheSchemaVersion;
    }

    public void setCacheSchemaVersion(Integer cacheSchemaVersion) {
        this.cacheSchemaVersion = cacheSchemaVersion;
    }

    public ServerChecks getServerChecks() {
        return serverChecks;
    }

    public void setServerChecks(ServerChecks serverChecks) {
        this.serverChecks = serverChecks;
    }

    public Knobs getKnobs() {
        return knobs;
    }

    public void setKnobs(Knobs knobs) {
        this.knobs = knobs;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public Double getMidPct() {
        return midPct;
    }

    public void setMidPct(Double midPct) {
        this.midPct = midPct;
    }

    public String getRhxGis() {
        return rhxGis;
    }

    public void setRhxGis(String rhxGis) {
        this.rhxGis = rhxGis;
    }

}
