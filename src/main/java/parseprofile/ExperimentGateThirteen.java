/*
 * Gson binding for a JSON object that holds a nested BoolFlags41 object under "p" and a boolean
 * under "qex". The boxed Boolean is null rather than false when "qex" is missing from the input.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExperimentGateThirteen {

    @SerializedName("p")
    @Expose
    private BoolFlags41 params;
    @SerializedName("qex")
    @Expose
    private Boolean queryExperiment;

    public Boolean getQueryExperiment() {
        return queryExperiment;
    }

    public BoolFlags41 getParams() {
        return params;
    }

    public void setQueryExperiment(Boolean queryExperiment) {
        this.queryExperiment = queryExperiment;
    }

    public void setParams(BoolFlags41 params) {
        this.params = params;
    }

}
