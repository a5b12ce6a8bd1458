// Stand-in for the ad/billing service: holds a fixed list of plans in place of the store's answer.
package engine.app.server.v2;

import java.util.ArrayList;

public class BillingResponseHandler {

    private static BillingResponseHandler instance;
    private final ArrayList<Billing> billingResponse = new ArrayList<>();

    private BillingResponseHandler() {
        billingResponse.add(new Billing("free", "free", "Free", "Continue with ads", "All features, with ads"));
        billingResponse.add(new Billing("weekly", "sub_weekly", "&#36;0.99 / week", "Weekly", "No ads for a week"));
        billingResponse.add(new Billing("monthly", "sub_monthly", "&#36;2.99 / month", "Monthly", "No ads for a month"));
        billingResponse.add(new Billing("yearly", "sub_yearly", "&#36;14.99 / year", "Yearly", "No ads for a year"));
        billingResponse.add(new Billing("pro", "pro", "&#36;29.99", "Pro", "No ads, for ever"));
    }

    public static BillingResponseHandler getInstance() {
        if (instance == null) {
            instance = new BillingResponseHandler();
        }
        return instance;
    }

    public ArrayList<Billing> getBillingResponse() {
        return billingResponse;
    }
}
