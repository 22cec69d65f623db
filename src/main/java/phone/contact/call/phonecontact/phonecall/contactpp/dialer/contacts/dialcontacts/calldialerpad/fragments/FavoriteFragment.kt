/*
 * Shows the user's favourite contacts in a list, but only once the app is the default dialer and
 * holds contact and call-log permissions; otherwise a permission panel asks for whichever is
 * missing first. onCreateView must run first because it sets the binding that every other method
 * reads. onViewCreated builds the adapter and observes the shared favourites and sync-state
 * LiveData on ContactViewModel's companion. updateButtonState picks one of three UI states and
 * runs on view creation, on resume and after each activity result. A grant reported to
 * onRequestPermissionsResult starts the contact sync and call-log fetch.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import android.Manifest
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity as FavoriteChooserActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import app.adapters.FavoriteContactActions
import app.adapters.FavoriteContactsAdapter2
import app.binding.FragmentFavoriteContactBinding
import app.calls.CallUtils as LanguageManager
import app.calls.hide
import app.calls.isDefaultDialer
import app.calls.show
import app.calls.hasContactPermissions

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Language
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment() {

    @JvmField
    var adapter: FavoriteContactsAdapter2? = null

    /**
     * Assigned in onCreateView; reading it earlier, including through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFavoriteContactBinding


    /**
     * Both view models are scoped to this fragment by viewModels(), not shared with the activity.
     */
    private val callViewModel: CallViewModel by viewModels()
    private val contactViewModel: ContactViewModel by viewModels()
    private var selectedLanguage: Language = Language.ENGLISH
    private var languageCodes: MutableList<String> = mutableListOf()

    companion object { const val CODE_NONE = 0
    }
    /**
     * Registered as a field initializer, so it exists before the fragment reaches CREATED, as the
     * Activity Result API requires. Both the favourite chooser and the default-dialer request use
     * it; the result data is ignored and only the button state is recomputed.
     */
    @JvmField
    val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        updateButtonState()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteContactBinding.inflate(inflater, container,false)
        return binding.root
    }


    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // requestCode is not checked; the outcome is read from the permissions actually held, not
        // from grantResults.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any exception in this block is caught and dropped, so a failed sync or view update
        // leaves the UI as it was.
        try {
            if (hasContactPermissions(requireActivity())) {
                (requireActivity().application as MyApp).registerContactObservers()// Now it's safe to access contacts and call logs
                contactViewModel.syncContacts(requireActivity())
                callViewModel.fetchCallLog(requireActivity())

                binding.llPermissionNeeded.hide()
                binding.llFavorite.show()

                // The no-data text here follows whether the call-log list is null or empty, not
                // the favourites list.
                if (callViewModel.repository.callLogs.value.isNullOrEmpty()) {
                    binding.txtNoDataFound.show()
                } else {
                    binding.txtNoDataFound.hide()
                }

            } else {
                updateButtonState()

            }
        } catch (e: Exception) {
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.rvFavorites.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter starts empty and is filled by the favourites observer; a CALL action hands
        // the contact to FavoriteContactPermissionAction built with this fragment, and MESSAGE
        // does nothing.
        adapter = FavoriteContactsAdapter2(requireActivity(), ArrayList<Contacts>(), { action, contact ->
            when (action) {
                FavoriteContactActions.CALL -> app.ui.listeners.FavoriteContactPermissionAction(this).invoke(contact)
                FavoriteContactActions.MESSAGE -> {}
            }
        })
        binding.rvFavorites.adapter = adapter


        binding.llFavorite.show()
        lifecycleScope.launch {
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and binding is never touched after that.
            ContactViewModel.favoriteContacts.observe(viewLifecycleOwner, Observer {
                requireActivity().runOnUiThread{
                    // A non-empty list replaces the adapter contents; an empty list only shows the
                    // no-data text and does not call updateList, so the adapter keeps what it
                    // held.
                    if (it.isNotEmpty()) {
                        binding.txtNoDataFound.hide()
                        adapter?.updateList(it)
                    }
                    else {
                        binding.txtNoDataFound.show()
                    }
                }

            })
        }

        binding.btnAddFavorite.setOnClickListener {
                val intent = Intent(requireActivity(), FavoriteChooserActivity::class.java)
                intentLauncher.launch(intent)

        }


        updateButtonState()

        binding.btnAllow.setOnClickListener {
            // Default dialer is checked before permissions, so with both missing the first tap
            // asks to become default dialer and, after the launcher callback refreshes the panel,
            // a second tap requests READ_CONTACTS and READ_CALL_LOG with request code 0.
            when {
                !requireActivity().isDefaultDialer() -> {
                    val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                        .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, requireActivity().packageName)
                    intentLauncher.launch(intent)
                }
                !hasContactPermissions(requireActivity()) -> {
                    requestPermissions(arrayOf(
                        Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG), 0)
                }
            }
        }

        binding.imgPro.setOnClickListener {
            showProPlanDialog()
        }
        // Each change of the shared sync flag toggles the progress indicator and list through
        // updateLoadingUI.
        ContactViewModel.isSyncing.observe(viewLifecycleOwner) { syncing ->
            updateLoadingUI(syncing)
        }
        binding.btnAllow.isSelected = true

        LanguageManager.getLanguage(requireActivity().applicationContext)
    }

    private fun updateButtonState() {
        val isDefault = requireActivity().isDefaultDialer()


        // The checks run in this order, so not being default dialer wins even when permissions are
        // also missing; only with both satisfied are the add button and favourites container shown
        // and the panel hidden.
        when {
            !isDefault -> {
                binding.btnAddFavorite.hide()
                binding.llPermissionNeeded.show()
                binding.rlFAvorite.hide()
                binding.txtPermission.text = getString(R.string.please_set_contact_as_your_default_dialer_app)
                binding.btnAllow.text = getString(R.string.set_as_default)
            }
            !hasContactPermissions(requireActivity()) -> {
                binding.btnAddFavorite.hide()
                binding.llPermissionNeeded.show()
                binding.rlFAvorite.hide()
                binding.txtPermission.text = getString(R.string.please_allow_necessary_permission)
                binding.btnAllow.text = getString(R.string.grant_permission)
            }
            else -> {
                binding.btnAddFavorite.show()
                binding.llPermissionNeeded.hide()
                binding.rlFAvorite.show()
            }
        }


    }
    /**
     * When contact permissions are held, the list and the no-data text are hidden during a sync;
     * when it ends the list is shown again, and the no-data text only if there are no favourites.
     */
    private fun updateLoadingUI(isSyncing: Boolean) {
        // Without contact permissions the list stays visible in both branches and only the
        // progress indicator changes.
        if (isSyncing) {
            binding.progressIndicator.show()
            if(hasContactPermissions(requireActivity())) {
                binding.rvFavorites.hide()
                binding.txtNoDataFound.hide()
            }
            else {
                binding.rvFavorites.show()
            }
        } else {
            binding.progressIndicator.hide()
            if(hasContactPermissions(requireActivity())) {
                binding.rvFavorites.show()
                // This only shows the no-data text; hiding it for a non-empty list is left to the
                // favourites observer.
                if (ContactViewModel.favoriteContacts.value.isNullOrEmpty()) binding.txtNoDataFound.show()
            } else {
                binding.rvFavorites.show()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The user can change the default dialer or revoke permissions in system settings while
        // away, so the panel is recomputed on every return.
        updateButtonState()
    }

    fun getBinding(): FragmentFavoriteContactBinding = binding

    @JvmName("favoriteContactViewModel")
    fun getContactViewModel(): ContactViewModel = contactViewModel

    @JvmName("favoriteCallViewModel")
    fun getCallViewModel(): CallViewModel = callViewModel

    /** Shows the favourites the view model holds now; later changes come through its observer. */
    fun loadFavorites() {
        // A null LiveData value is treated as an empty list, which shows the no-data text.
        val favorites = ContactViewModel.favoriteContacts.value ?: emptyList()
        if (favorites.isNotEmpty()) adapter?.updateList(favorites) else binding.txtNoDataFound.show()
        // The loading view is hidden in both branches, whether or not favourites exist.
        binding.loadingView.hide()
    }

    /** The pro badge opens the premium plans screen. */
    fun showProPlanDialog() {
        startActivity(Intent(requireActivity(), phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity::class.java))
    }
}
