/*
 * Shows the billing plans held by the shared BillingResponseHandler in a vertical RecyclerView,
 * and sends a tapped plan either to BillingDetailActivity or to a toast. onCreate reads the list
 * once into mBillingList and registers this activity with BillingListAdapter as its click
 * listener, so onViewClicked indexes the same list the adapter draws. Whether a plan counts as
 * owned is read from Slave at click time, not when the list is built.
 */
package engine.app.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pnd.adshandler.R;

import engine.app.adapter.BillingListAdapter;
import engine.app.listener.RecyclerViewClickListener;
import engine.app.server.v2.Billing;
import engine.app.server.v2.BillingResponseHandler;
import engine.app.server.v2.Slave;

import java.util.ArrayList;

/**
 * <p>
 * This Activity shows the list of in-app billing options and opens the
 * detail screen for a selected option that has not been purchased yet.
 * </p>
 */

public class BillingListActivity extends Activity implements RecyclerViewClickListener {

    /**
     * Snapshot of the handler's list, taken in onCreate; stays null when the handler has none.
     */
    private ArrayList<Billing> mBillingList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billing_list_layout);
        // Opened from the splash without a back arrow: closing the list lets the splash go on.
        if (!getIntent().getBooleanExtra("isShowBackArrow", true)) setResult(RESULT_OK);

        //It returns the billing list held by the response handler
        mBillingList = BillingResponseHandler.getInstance().getBillingResponse();

        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);

        //It set recyclerview to listview(vertical)
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // With a null list no adapter is attached, so no rows appear and onViewClicked is not
        // reached through the adapter.
        if (mBillingList != null) {
            //Attach adapter to recyclerView
            mRecyclerView.setAdapter(new BillingListAdapter(this, mBillingList,this));
        }
    }

    @Override
    public void onViewClicked(View view, int position) {
        // The position comes from the adapter built over this same list, so it indexes the plan
        // that was tapped.
        Billing billing = mBillingList.get(position);

        // String switch, matched exactly and case-sensitively; a type matching no case does
        // nothing, and a null billing_type throws NullPointerException.
        switch (billing.billing_type){
            case "monthly":
                if (!Slave.IS_MONTHLY) {
                    // The Billing object travels as an intent extra, which compiles only because
                    // it is Serializable or Parcelable.
                    startActivity(new Intent(this, BillingDetailActivity.class).putExtra("billing", billing));
                } else {
                    Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
                }
                break;
            case "weekly":
                if (!Slave.IS_WEEKLY) {
                    startActivity(new Intent(this, BillingDetailActivity.class).putExtra("billing", billing));
                } else {
                    Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
                }
                break;
            case "free":
                // Unlike the other cases, the free plan is checked through Slave.hasPurchased with
                // this context rather than a static flag.
                if (!Slave.hasPurchased(this)) {
                    startActivity(new Intent(this, BillingDetailActivity.class).putExtra("billing", billing));
                } else {
                    Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
                }
                break;
            case "pro":
                if (!Slave.IS_PRO) {
                    startActivity(new Intent(this, BillingDetailActivity.class).putExtra("billing", billing));
                } else {
                    Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
                }
                break;
            case "yearly":
                if (!Slave.IS_YEARLY) {
                    startActivity(new Intent(this, BillingDetailActivity.class).putExtra("billing", billing));
                } else {
                    Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
                }
                break;
            // Only the exact value "halfYear" reaches this branch; a differently spelled half-year
            // type falls through with no action.
            case "halfYear":
                if (!Slave.IS_HALFYEARLY) {
                    startActivity(new Intent(this, BillingDetailActivity.class).putExtra("billing", billing));
                } else {
                    Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
                }
                break;
            case "quarterly":
                if (!Slave.IS_QUARTERLY) {
                    startActivity(new Intent(this, BillingDetailActivity.class).putExtra("billing", billing));
                } else {
                    Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
