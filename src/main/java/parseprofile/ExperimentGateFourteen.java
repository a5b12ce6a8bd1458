/*
 * Gson binding for a JSON object that holds a nested BoolFlags42 object under "p" and a boolean
 * under "qex". The boxed Boolean is null rather than false when "qex" is missing from the input.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExperimentGateFourteen {

    @SerializedName("p")
    @Expose
    private BoolFlags42 params;
    @SerializedName("qex")
    @Expose
    private Boolean queryExperiment;

    public Boolean getQueryExperiment() {
        return queryExperiment;
    }

    public BoolFlags42 getParams() {
        return params;
    }

    public void setQueryExperiment(Boolean queryExperiment) {
        this.queryExperiment = queryExperiment;
    }

    public void setParams(BoolFlags42 params) {
        this.params = params;
    }

}
