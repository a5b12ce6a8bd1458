/*
 * Gson binding for a JSON object that holds a nested BoolFlags39 object under "p" and a boolean
 * under "qex". The boxed Boolean stays null, not false, when "qex" is missing.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExperimentGateEleven {

    @SerializedName("p")
    @Expose
    private BoolFlags39 params;
    @SerializedName("qex")
    @Expose
    private Boolean queryExperiment;

    public Boolean getQueryExperiment() {
        return queryExperiment;
    }

    public BoolFlags39 getParams() {
        return params;
    }

    public void setQueryExperiment(Boolean queryExperiment) {
        this.queryExperiment = queryExperiment;
    }

    public void setParams(BoolFlags39 params) {
        this.params = params;
    }

}
