/*
 * Gson binding for a JSON object that holds a nested BoolFlags30 object under "p" and a boolean
 * under "qex". The boxed Boolean stays null, not false, when "qex" is missing.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExperimentGate {

    @SerializedName("p")
    @Expose
    private BoolFlags30 params;
    @SerializedName("qex")
    @Expose
    private Boolean queryExperiment;

    public Boolean getQueryExperiment() {
        return queryExperiment;
    }

    public BoolFlags30 getParams() {
        return params;
    }

    public void setQueryExperiment(Boolean queryExperiment) {
        this.queryExperiment = queryExperiment;
    }

    public void setParams(BoolFlags30 params) {
        this.params = params;
    }

}
