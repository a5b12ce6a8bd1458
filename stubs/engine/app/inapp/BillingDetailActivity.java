// Stand-in for the ad/billing service: the store's purchase screen for one plan; no store here, so nothing is ever bought.
package engine.app.inapp;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import engine.app.server.v2.Billing;

public class BillingDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Billing billing = (Billing) getIntent().getSerializableExtra("billing");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        Button button = new Button(this);
        root.addView(text);
        root.addView(button);
        setContentView(root);
        if (billing == null) {
            finish();
            return;
        }
        text.setText(billing.product_offer_text + "\n" + Html.fromHtml(billing.product_price));
        if ("free".equals(billing.billing_type)) {
            button.setText("Continue");
            button.setOnClickListener(v -> finish());
        } else {
            button.setText("Buy");
            button.setOnClickListener(v ->
                    Toast.makeText(this, "The store is not available", Toast.LENGTH_SHORT).show());
        }
    }
}
