/*
 * Shows a language picker in which each row pairs a flag emoji, built from the CountryCodes
 * resource, with a fixed language name. The saved choice starts ticked. Tapping a row records it
 * in the adapter. Pressing Finish then either saves the choice, changes the resource locale and
 * calls restartPackage, or, if no row was tapped, moves on through openDashboard. Rows and stored
 * values differ by one: row i is saved in MediaPreferences as i + 1, and the adapter maps a stored
 * value back to row value - 1, with 0 also meaning row 0.
 */
package welvavel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.Logger
import com.ralrovo.socialvideo.R
import com.galrifen.universal.gallery.AppUtils
import com.galrifen.universal.localization.LanguageEnum
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences
import engine.AppMapperConstant
import engine.TransLaunchFullAdsActivity
import engine.app.server.v2.Slave
import java.util.Locale
import version2.activity.MainActivity_V2

class LanguageSelectActivity : AppCompatActivity() {

    lateinit var languageAdapter : LanguageAdapter

    /**
     * country_list_code holds the raw CountryCodes entries. country_list_imogi holds the emoji
     * built from each entry at the same index.
     */
    lateinit var country_list_code: ArrayList<String>
    lateinit var country_list_imogi: ArrayList<String>

    /**
     * Created in onCreate; the !! uses below depend on that having run first.
     */
    private var preferences: MediaPreferences? = null

    private fun onFinishClicked(view: View) {
        // With no tap the saved language is left unchanged and the user goes straight on.
        if (!languageAdapter.userSelected) {
            openDashboard()
        } else {
            // After any tap exactly one flag is true, so the save-and-restart body runs once. For
            // example, tapping row 3 stores 4 and uses LanguageEnum.ENUM_VALUES[4].
            for (i in 0..languageAdapter.mcountryListSel.size - 1) {
                val m = i + 1

                if (languageAdapter.mcountryListSel[i]) {
                    Logger.log("LanguageSelectActivity", "Tara Test onCreate code enum value: $i, language code: ${LanguageEnum.ENUM_VALUES[m].LANGUAGE_CODE}")

                    preferences!!.selectedLanguange = m
                    val res = resources
                    val dm = res.getDisplayMetrics()
                    val conf = res.getConfiguration()
                    // Row 0 takes the device's default language instead of an enum code. Every
                    // other row uses the enum entry at the stored value m.
                    conf.locale = Locale(
                        if (i == 0) Locale.getDefault().getLanguage() else LanguageEnum.ENUM_VALUES[m].LANGUAGE_CODE
                    )
                    // The locale of this Resources object is updated before restartPackage is
                    // called with this activity.
                    res.updateConfiguration(conf, dm)

                    AppUtils.restartPackage(this)
                }
            }
        }
    }

    private fun toFlagEmoji(countryCode: String?): String {
        if (countryCode != null && countryCode.length == 2) {
            // A code of "uk", in any case, is converted as "gb".
            val countryCodeFixed = if (countryCode.equals("uk", ignoreCase = true)) "gb" else countryCode
            val countryCodeCaps = countryCodeFixed.uppercase(Locale.getDefault())
            val firstLetter = Character.codePointAt(countryCodeCaps, 0) - 0x41 + 0x1F1E6
            val secondLetter = Character.codePointAt(countryCodeCaps, 1) - 0x41 + 0x1F1E6

            // Both code points lie above U+FFFF, so each toChars call yields a surrogate pair and
            // the flag is four chars long.
            return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }
        return ""
    }

    /**
     * When hasPurchased is false, the user goes to TransLaunchFullAdsActivity with FULLADSTYPE set
     * to Launch_FullAds. Otherwise the user goes straight to MainActivity_V2.
     */
    fun openDashboard(){
        val intent: Intent
        if (!Slave.hasPurchased(this@LanguageSelectActivity)) {
            intent = Intent(this@LanguageSelectActivity, TransLaunchFullAdsActivity::class.java)
            intent.putExtra(AppMapperConstant.getInstance().FULLADSTYPE, AppMapperConstant.getInstance().Launch_FullAds)
        } else {
            intent = Intent(this@LanguageSelectActivity, MainActivity_V2::class.java)
        }
        startActivity(intent)
        // Finishing takes the picker off the back stack, so Back from the next screen does not
        // return here.
        this@LanguageSelectActivity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_select)

        preferences = MediaPreferences(this)

        val rvLanguages: RecyclerView = findViewById(R.id.rv_language)
        country_list_code = ArrayList<String>()
        country_list_imogi = ArrayList<String>()
        country_list_code.addAll(resources.getStringArray(R.array.CountryCodes))
        for (i in 0..country_list_code.size - 1) {
            val countryName = country_list_code.get(i)
            // Only the text before the first comma is used as the code. An entry without a comma
            // is used whole.
            val country = countryName.split(",")
            val flagEmoji = toFlagEmoji(country.get(0))
            country_list_imogi.add(flagEmoji)
        }
        // The emoji list sets the row count. It must not exceed the 15 entries of languageNames,
        // or binding a row past them throws.
        languageAdapter = LanguageAdapter(country_list_imogi, preferences!!)
        rvLanguages.setLayoutManager(LinearLayoutManager(this))
        rvLanguages.setAdapter(languageAdapter)

        val finishButton = findViewById<Button>(R.id.button_finish)
        finishButton.setOnClickListener({ finishButton ->
            this.onFinishClicked(finishButton)
        })
    }

    /**
     * Keeps two records of the selection. mcountryListSel holds the flags that onFinishClicked
     * reads, and selectedIndex decides which row shows the tick.
     */
    class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

        private val mcountryList = ArrayList<String>()
        private val languageNames = arrayOf(
            "English",
            "Arabic",
            "Hindi",
            "French",
            "German",
            "Italian",
            "Spanish",
            "Japanese",
            "Korean",
            "Turkish",
            "Indonesian",
            "Malay",
            "Dutch",
            "Thai",
            "Russian"
        )
        var mcountryListSel = ArrayList<Boolean>()
        var selectedIndex: Int = -1
        /**
         * Set by the first row tap and never reset. onFinishClicked uses it to decide whether to
         * apply a language at all.
         */
        var userSelected = false

        constructor(languageList: ArrayList<String>, preferences: MediaPreferences) : super() {
            Logger.log("LanguageAdapter", "Tara Test in init block")
            for (i in 0..languageList.size - 1) {
                mcountryListSel.add(false)
            }
            mcountryList.addAll(languageList)
            // Stored values 0 and 1 both select row 0, and stored 5 selects row 4. A stored value
            // above the row count makes the next line throw.
            selectedIndex = if(preferences.selectedLanguange == 0) 0 else preferences.selectedLanguange - 1
            mcountryListSel[selectedIndex] = true
        }

        fun onItemClicked(position: Int, view: View) {
            userSelected = true
            // All flags are cleared first, so the check below finds false. A tap therefore always
            // leaves exactly the tapped row selected, even if it was already selected.
            clearSelections()
            if (mcountryListSel[position] == false) {
                selectedIndex = position
                mcountryListSel[position] = true
            } else {
                mcountryListSel[position] = false
            }
            // Rebinds every row so the tick moves from the old selectedIndex to the new one.
            notifyDataSetChanged()
        }

        fun clearSelections() {
            for (i in 0..mcountryListSel.size - 1) {
                mcountryListSel[i] = false
            }
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            val flag = mcountryList.get(position)
            holder.countryFlagView?.setText(flag)
            // Names are indexed by position, so the row order in CountryCodes has to match this
            // list.
            holder.languageNameView?.setText(languageNames.get(position))
            if (position == selectedIndex) {
                holder.selectedIcon?.setImageResource(R.drawable.ic_language_tick)
            } else {
                holder.selectedIcon?.setImageResource(R.drawable.ic_language_untick)
            }
            // Each bound row captures its own position. Every tap rebinds all rows, so the
            // captured positions stay current.
            holder.rowLayout?.setOnClickListener({ v ->
                this.onItemClicked(position, v)
            })

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            val inflater = LayoutInflater.from(parent.getContext())
            val languageView = inflater.inflate(R.layout.language_adapter, parent, false)
            return LanguageViewHolder(languageView)
        }

        override fun getItemCount(): Int {
            return mcountryList.size
        }

        /**
         * Looks up the row's views once per holder. Each may be null, and the safe calls in
         * onBindViewHolder skip any view the layout lacks.
         */
        class LanguageViewHolder : RecyclerView.ViewHolder {
            val countryFlagView: TextView?
            val languageNameView: TextView?
            val selectedIcon: ImageView?
            val rowLayout: RelativeLayout?
            constructor(itemView: View) : super(itemView) {
                countryFlagView = itemView.findViewById(R.id.country_image)
                languageNameView = itemView.findViewById(R.id.language_name)
                selectedIcon = itemView.findViewById(R.id.selected_language)
                rowLayout = itemView.findViewById(R.id.rl_view)
            }
        }
    }
}
