/*
 * Shows billing plans in a RecyclerView, one row per Billing entry. onCreateViewHolder inflates
 * the row layout, CustomViewHolder looks up its views once and fills them from a Billing, and
 * onBindViewHolder binds the data, routes row taps to the listener and sets the row background.
 * The background depends on billing_type together with purchase state read from Slave's flags and
 * hasPurchased.
 */
package engine.app.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.pnd.adshandler.R

import engine.app.listener.RecyclerViewClickListener
import engine.app.server.v2.Billing
import engine.app.server.v2.Slave

import com.squareup.picasso.Picasso

import java.util.ArrayList

class BillingListAdapter(private var context: Context,
                         private var billingList: ArrayList<Billing>, private var recyclerViewClickListener: RecyclerViewClickListener) :
    RecyclerView.Adapter<BillingListAdapter.CustomViewHolder>() {

    override fun getItemCount(): Int {
        return billingList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.updateData(billingList[position] as Billing)

        // The listener receives the tapped view and the position captured when this row was bound.
        holder.rl.setOnClickListener(View.OnClickListener { view ->
            recyclerViewClickListener.onViewClicked(view, position)

        })

        // A known plan type is highlighted only when its matching Slave flag is true; for example,
        // a "weekly" row gets corner_color only while IS_WEEKLY is set, and otherwise its
        // background is left untouched.
        when (billingList[position].billing_type) {

            "yearly" -> {

                if (Slave.IS_YEARLY) {
                    holder.rl.setBackgroundResource(R.drawable.corner_color)
                }
            }

            "pro" -> {

                if (Slave.IS_PRO) {
                    holder.rl.setBackgroundResource(R.drawable.corner_color)
                }
            }
            "monthly" -> {

                if (Slave.IS_MONTHLY) {
                    holder.rl.setBackgroundResource(R.drawable.corner_color)
                }
            }
            "free" -> {

                // The free row is highlighted when hasPurchased reports no purchase for this
                // context.
                if (!Slave.hasPurchased(context)) {
                    holder.rl.setBackgroundResource(R.drawable.corner_color)
                }
            }

            "halfYear" -> {

                if (Slave.IS_HALFYEARLY) {
                    holder.rl.setBackgroundResource(R.drawable.corner_color)
                }
            }

            "weekly" -> {

                if (Slave.IS_WEEKLY) {
                    holder.rl.setBackgroundResource(R.drawable.corner_color)
                }
            }

            "quarterly" -> {

                if (Slave.IS_QUARTERLY) {
                    holder.rl.setBackgroundResource(R.drawable.corner_color)
                }
            }

            else -> {
                // Any billing_type outside the listed strings always gets the disabled colour,
                // whatever the purchase state.
                holder.rl.setBackgroundColor(context.resources.getColor(R.color.color_disable))
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_purchase_item, null)
        return CustomViewHolder(itemView)
    }

    /**
     * Caches the row's views so that binding only assigns content; btn and rl are public because
     * the adapter uses rl for clicks and backgrounds.
     */
    class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.iv_pro)
        private val price: TextView = itemView.findViewById(R.id.tv_price_pro)
        private val title: TextView = itemView.findViewById(R.id.tv_pro_title)
        private val subTitle: TextView = itemView.findViewById(R.id.tv_pro_subtitle)
        private val ivOffer: ImageView = itemView.findViewById(R.id.iv_offer_pro)

        var btn: Button = itemView.findViewById(R.id.btn_pro)
        var rl: RelativeLayout = itemView.findViewById(R.id.rl_parentPro)

        /**
         * Parses the text as HTML and keeps only the plain characters, so "<b>99</b>" is shown as
         * "99".
         */
        private fun addHtml(text: String): String {
            return Html.fromHtml(text).toString()
        }

        fun updateData(billing: Billing) {

            Picasso.get().load(billing.feature_src).into(image)
            price.text = addHtml(billing.product_price)
            title.text = billing.product_offer_text
            subTitle.text = billing.product_offer_sub_text
            // The offer badge is made visible only when product_offer_status is true, and its
            // image is loaded only when product_offer_src is neither null nor empty.
            if (billing.product_offer_status) {
                ivOffer.visibility = View.VISIBLE
                if (billing.product_offer_src != null && billing.product_offer_src != "") {
                    Picasso.get().load(billing.product_offer_src).into(ivOffer)
                }
            }
            // The buy button is hidden for the free plan and shown for every other type.
            if ("free" == billing.billing_type) {
                btn.visibility = View.GONE
            } else {
                btn.visibility = View.VISIBLE
            }
        }


    }

}
