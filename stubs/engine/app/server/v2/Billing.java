// Stand-in for the ad/billing service: one plan of the store as its server describes it.
package engine.app.server.v2;

import java.io.Serializable;

public class Billing implements Serializable {
    public String billing_type;
    public String product_id;
    public String product_price;
    public String product_offer_text;
    public String product_offer_sub_text;
    public boolean product_offer_status;
    public String product_offer_src;
    public String feature_src;

    public Billing(String billing_type, String product_id, String product_price, String product_offer_text,
                   String product_offer_sub_text) {
        this.billing_type = billing_type;
        this.product_id = product_id;
        this.product_price = product_price;
        this.product_offer_text = product_offer_text;
        this.product_offer_sub_text = product_offer_sub_text;
    }
}
