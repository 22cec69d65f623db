/*
 * Builds the settings screen. onCreateView inflates the layout, looks up every card, switch, text
 * and list view, and packs them into a SettingsBinding. initializeViews then attaches a click
 * listener to each card, each built from this fragment plus an integer code, and fills the
 * RecyclerView with one row per SettingType constant. The four activity-result launchers are
 * registered as property initializers, so they exist before the fragment is created. The
 * subscription tier text is set during view setup and set again on every onResume. The two nested
 * callback classes do nothing once the fragment is no longer added to an activity.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import ads2.AdManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.SettingsAdapter
import app.binding.SettingsBinding
import app.calls.AppRestarter
import app.calls.isKeypadToneEnabled
import app.calls.setLastCallLogFetchTime
import app.callback.MultiFunction
import app.listeners.UiTaskRunnable
import app.tasks.DelayedRunnable
import app.ui.listeners.SettingsActivityResultCallback
import app.ui.listeners.SettingsClickListener
import app.ui.listeners.SettingsClickListener2
import app.ui.listeners.SettingsResultListener
import app.ui.listeners.SettingsTypeHandler
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SettingType
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

/**
 * Hilt injects this fragment through the generated Hilt_SettingsFragment base. Hilt also requires
 * the host activity to be annotated as an entry point.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding

    /**
     * viewModels() scopes the ContactViewModel to this fragment. It survives configuration changes
     * but is cleared when the fragment is destroyed for good.
     */
    val viewModel: ContactViewModel by viewModels()

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SettingsActivityResultCallback(this)
    )

    /**
     * permissionLauncher and launcher share the SettingsResultListener class and are told apart by
     * codes 0 and 1.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        SettingsResultListener(this, 0)
    )

    /**
     * Unlike the other launchers, this one hands its result to a shared function object rather
     * than to a callback built with this fragment.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), MultiFunction.FN_16
    )

    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SettingsResultListener(this, 1)
        )


    override fun onResume() {
        super.onResume()
        // The tier is read again here, so the label is refreshed each time the screen returns to
        // the foreground, not only when its view is created.
        binding.txtSubscription.text = AdManager.getSubscriptionTier(requireActivity().applicationContext)
    }

    override fun getUserVisibleHint(): Boolean {
        return super.getUserVisibleHint()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout root must be a FrameLayout, because it is cast to one when the binding is
        // built.
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        // every child view is required; a missing one fails with its resource name
        fun requireChild(viewId: Int): View =
            ViewBindings.findChildViewById(view, viewId)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))

        // After the lookup, each cast assumes the layout's view type, so a view of a different
        // type throws ClassCastException.
        val cardCallButtonStyle = requireChild(R.id.cardCallButtonStyle) as MaterialCardView
        val cardDialpadTone = requireChild(R.id.cardDialpadTone) as MaterialCardView
        val cardDisplayOption = requireChild(R.id.cardDisplayOption) as MaterialCardView
        val cardEmergency = requireChild(R.id.cardEmergency) as MaterialCardView
        val cardImportExport = requireChild(R.id.cardImportExport) as MaterialCardView
        val cardPrivacy = requireChild(R.id.cardPrivacy) as MaterialCardView
        val cardQuickResponse = requireChild(R.id.cardQuickResponse) as MaterialCardView
        val cardRate = requireChild(R.id.cardRate) as MaterialCardView
        val cardRingtone = requireChild(R.id.cardRingtone) as MaterialCardView
        val cardShare = requireChild(R.id.cardShare) as MaterialCardView
        val cardSimPrefrences = requireChild(R.id.cardSimPrefrences) as MaterialCardView
        val cardSoundAndVibration = requireChild(R.id.cardSoundAndVibration) as MaterialCardView
        val cardSpeedDial = requireChild(R.id.cardSpeedDial) as MaterialCardView
        val cardSubscription = requireChild(R.id.cardSubscription) as MaterialCardView
        val cardWallpapers = requireChild(R.id.cardWallpapers) as MaterialCardView
        val rvSettings = requireChild(R.id.rvSettings) as RecyclerView
        val swDialpadTone = requireChild(R.id.swDialpadTone) as Switch
        val txtHeading = requireChild(R.id.txtHeading) as TextView
        val txtSubscription = requireChild(R.id.txtSubscription) as TextView

        // The arguments are positional and must follow the SettingsBinding constructor order, with
        // the root first.
        binding = SettingsBinding(
            view as FrameLayout,
            cardCallButtonStyle,
            cardDialpadTone,
            cardDisplayOption,
            cardEmergency,
            cardImportExport,
            cardPrivacy,
            cardQuickResponse,
            cardRate,
            cardRingtone,
            cardShare,
            cardSimPrefrences,
            cardSoundAndVibration,
            cardSpeedDial,
            cardSubscription,
            cardWallpapers,
            rvSettings,
            swDialpadTone,
            txtHeading,
            txtSubscription
        )
        // This runs only after binding is assigned, because initializeViews reads every view
        // through it.
        initializeViews()
        return binding.root
    }

    private fun initializeViews() {

        // settings data
        val dataList = arrayListOf<SettingType>()
        // This gives one row per SettingType constant, in declaration order, so adding a constant
        // adds a row.
        SettingType.values().forEach {
            dataList.add(it)
        }

        // dailpad sound toggle + click
        binding.swDialpadTone.isChecked = isKeypadToneEnabled(requireActivity())
        // Setting isChecked in code does not fire an OnClickListener, so only user taps reach this
        // listener.
        binding.swDialpadTone.setOnClickListener(SettingsClickListener2(this, 0))

        // other listeners
        binding.cardEmergency.setOnClickListener(SettingsClickListener(this, 2))
        // Codes repeat across the two listener classes. For example, code 3 goes to
        // SettingsClickListener2 for display options and to SettingsClickListener for wallpapers.
        // A card is therefore matched by class and code together, and changing either one sends
        // the tap to a different handler.
        binding.cardDisplayOption.setOnClickListener(SettingsClickListener2(this, 3))
        binding.cardWallpapers.setOnClickListener(SettingsClickListener(this, 3))
        binding.cardCallButtonStyle.setOnClickListener(SettingsClickListener2(this, 4))
        binding.cardImportExport.setOnClickListener(SettingsClickListener(this, 4))
        binding.cardRingtone.setOnClickListener(SettingsClickListener2(this, 5))
        binding.cardSpeedDial.setOnClickListener(SettingsClickListener(this, 5))
        binding.cardQuickResponse.setOnClickListener(SettingsClickListener2(this, 6))
        binding.cardSoundAndVibration.setOnClickListener(SettingsClickListener(this, 6))
        binding.cardShare.setOnClickListener(SettingsClickListener(this, 0))
        binding.cardSubscription.setOnClickListener(SettingsClickListener2(this, 1))

        // settings subscription tier
        binding.txtSubscription.text = AdManager.getSubscriptionTier(requireActivity().applicationContext)

        // The rate and privacy cards continue the same pattern: code 1 on SettingsClickListener
        // and code 2 on SettingsClickListener2.
        binding.cardRate.setOnClickListener(SettingsClickListener(this, 1))
        binding.cardPrivacy.setOnClickListener(SettingsClickListener2(this, 2))

        // recyclerview settings
        val recyclerview = binding.rvSettings
        // LinearLayoutManager defaults to a vertical list.
        recyclerview.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter gets this fragment both directly and wrapped in SettingsTypeHandler.
        val adapter = SettingsAdapter(
            requireActivity(),
            dataList,
            this,
            SettingsTypeHandler(this)
        )
        // Once the adapter is attached, change animations are switched off. The cast holds for the
        // default animator, DefaultItemAnimator, which extends SimpleItemAnimator.
        recyclerview.adapter = adapter
        (recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Implements Function1 so it can be passed wherever a (Boolean) -> Unit is expected. While the
     * fragment is attached, it calls AppRestarter.restart and setLastCallLogFetchTime, both with
     * -1L. It then asks the view model to sync contacts using the application context and runs
     * DelayedRunnable code 29 on the UI thread.
     */
    class ResetSettingsCallback(private val fragment : SettingsFragment) : Function1<Boolean, Unit> {
        override fun invoke(recreateActivity: Boolean) {
            // After detachment, activity is null, so a late callback skips all the work here.
            if (fragment.isAdded && fragment.activity != null) {
                fragment.activity?.let { activity ->
                    AppRestarter.restart(activity, -1L)
                    setLastCallLogFetchTime(activity, -1L)
                    fragment.viewModel.syncContacts(activity.applicationContext)
                }
                // runOnUiThread runs the task at once when called on the main thread and otherwise
                // posts it to the main thread.
                fragment.activity?.runOnUiThread (DelayedRunnable(fragment,29))
            }
        }
    }

    /**
     * Ignores its Boolean argument. While the fragment is attached, it runs UiTaskRunnable code 5
     * on the UI thread.
     */
    class RefreshOnResultCallback(private val fragment : SettingsFragment) : Function1<Boolean, Unit> {
        override fun invoke(o: Boolean) {
            if (fragment.isAdded && fragment.activity != null) {
                fragment.activity?.runOnUiThread (UiTaskRunnable(fragment,5))
            }
        }
    }

    companion object {
        /** Read by a delayed task before it clears the app-open flag; holds no state. */
        const val ZERO_CODE = 0
    }
}
