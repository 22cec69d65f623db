/*
 * Builds the screen for entering a new contact: a name area, six expandable lists (numbers,
 * emails, addresses, websites, relations, events) and a photo picker. onCreate reads intent
 * extras, inflates the binding, may preload an interstitial, builds the lists through initSpace,
 * and then attaches click, text and editor listeners. Each list's adapter gets a callback that
 * builds a type popup through the companion's showPopupWindow. The callback then measures that
 * popup and places it below or above the tapped row, depending on the room left on screen. The
 * popup and its binding live in lateinit fields that are replaced each time a popup opens, and
 * both result launchers are registered in the constructor.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import app.adapters.ContactDetailsAdapter
import app.adapters.NumberAdapter
import app.adapters.PhoneTypeAdapter
import ads2.AdManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CallbackDispatcher
import app.callback.TaskDispatcher
import app.calls.setPopupDim as applyScreenFlag
import app.calls.fadeIn
import app.calls.getTypeOrder
import app.calls.hide
import app.calls.hideGroup
import app.calls.splitName
import app.binding.AddContactBinding
import layouts.PopupTypesBinding
import app.listeners.AddContactClickListener
import app.listeners.BaseCallActivity
import app.listeners.ClearIconTextWatcher
import app.listeners.ContactActionClickListener
import app.listeners.CustomFieldSelectionHandler
import app.listeners.CustomFieldSheetLambda
import app.listeners.EditorActionListener
import app.listeners.TintIconTextWatcher
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website
import app.tasks.UiActionRunnable
import app.text.CallTextFormatter

/**
 * Extends BaseCallActivity, which supplies the contactViewModel returned by getViewModel.
 */
class AddContactActivity : BaseCallActivity() {

    /**
     * Inflated on first read. setContentView in onCreate is the first use, so the views exist
     * before any adapter or listener touches them.
     */
    val binding by lazy { AddContactBinding.inflate(layoutInflater) }
    /**
     * Each adapter field is assigned only by its setup method. Reading one before initSpace has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var adapterEditNumberList: NumberAdapter
    lateinit var adapterEditEmailList: ContactDetailsAdapter
    lateinit var adapterEditAddressList: ContactDetailsAdapter
    lateinit var adapterEditWebsiteList: ContactDetailsAdapter
    lateinit var adapterEditRelationList: ContactDetailsAdapter
    lateinit var adapterEditEventsList: ContactDetailsAdapter
    /**
     * JvmField exposes this as a plain field to Java callers, with no getter or setter.
     */
    @JvmField var contactPhotoUri: Uri? = null
    /**
     * Holds the trimmed display name that updateNameFields last split, so repeat calls with an
     * unchanged name do nothing.
     */
    var lastName = ""
    /**
     * onCreate overwrites this with the insertType extra when that extra is present. Only the
     * value "Contact" enables the number prefill path.
     */
    var insertType: String = "Contact"
    /**
     * Both popup fields are reassigned by showPopupWindow on every open, so they refer to the most
     * recent popup.
     */
    lateinit var customPopupLayout: PopupTypesBinding
    lateinit var popupWindow: PopupWindow
    /**
     * Read-only alias, so the placement code and showPopupWindow read the binding through one
     * name.
     */
    val popupLayout get() = customPopupLayout

    /**
     * Prefilled phone number. setupNumberList copies it into the first row, so it must be set
     * before that method runs.
     */
    var number: String = ""
    var intentLauncher: ActivityResultLauncher<Intent>
    @JvmField var permissionLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    @JvmField var from: String = ""

    /** The crop screen launcher (photo picked, then cropped). */
    val cropLauncher get() = intentLauncher

    fun getViewModel() = contactViewModel

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, and the
     * constructor meets that. Each dispatcher takes the activity and an integer code and is cast
     * to the callback type its contract needs.
     */
    init {
        intentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 18) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
        )
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            TaskDispatcher(this, 12) as androidx.activity.result.ActivityResultCallback<android.net.Uri?>
        )
    }

    /**
     * Builds all six lists in a fixed order. The number list reads number at this moment, so
     * onCreate calls this only after reading the intent.
     */
    fun initSpace() {
        binding.apply {
            setupNumberList()
            setupEmailList()
            setupAddressList()
            setupWebsiteList()
            setupRelationList()
            setupEventList()
        }
    }

    /**
     * Sets a vertical layout manager and an adapter seeded with one blank Event. The adapter gets
     * three callbacks: open a type popup for a row, restore the collapsed card, and click another
     * card.
     */
    fun setupEventList() {
        binding.rvEditEvents.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        adapterEditEventsList = ContactDetailsAdapter(
            this@AddContactActivity,
            "",
            listOf(Event("", 3)),

            { view, index, totalCount, label, i ->
                if (::popupWindow.isInitialized && popupWindow.isShowing) {
                    // The lateinit check avoids an exception before the first popup exists. The
                    // open window is dismissed first, because showPopupWindow overwrites the field
                    // and the old window would then be unreachable.
                    popupWindow.dismiss()
                }
                // Must come before the measure below, since it assigns the customPopupLayout that
                // popupLayout reads.
                showPopupWindow(this@AddContactActivity, index, totalCount, label, i)
                // Zero specs are UNSPECIFIED, so measuredHeight is the popup's natural height with
                // no parent limit.
                popupLayout.root.measure(0, 0)
                val popupHeight = popupLayout.root.measuredHeight
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // location holds the row's screen x and y. startOfView is both the row's top and
                // the room available above it.
                val startOfView = location[1]
                val endOfView = startOfView + view.height
                // Room below is taken from the full system display height. On a 2000 px screen, a
                // row spanning 1500 to 1600 leaves spaceBelow 400.
                val spaceBelow =
                    Resources.getSystem().displayMetrics.heightPixels - endOfView
                // The popup goes above only when it fits neither below nor in a larger gap below
                // than above. With spaceBelow 400, startOfView 1500 and popupHeight 600, both
                // tests hold, so showBelow is false.
                val showBelow =
                    !(spaceBelow < popupHeight && spaceBelow < startOfView)
                val maxPopupHeight = if (showBelow) spaceBelow else startOfView
                // Caps the height to the chosen side's room. In the example min(600, 1500) keeps
                // 600, while a 1900 px popup would be cut to 1500.
                popupWindow.height = popupHeight.coerceAtMost(maxPopupHeight)
                popupWindow.width = WRAP_CONTENT
                if (showBelow) {
                    popupWindow.showAsDropDown(view)
                } else {
                    // Placement above is delegated, passing the row's top and its screen x.
                    CallTextFormatter.showAbove(
                        popupWindow,
                        (startOfView),
                        view,
                        0,
                        location[0]
                    )
                }
            },
            {
                // Second callback: fades the events card back in over 200 ms and hides the list.
                binding.cardEvents.fadeIn(200)
                binding.rvEditEvents.hideGroup()
            },
            {
                // Third callback hands off to the website card by simulating a click, which runs
                // the listener set in onCreate.
                binding.cardWebsite.performClick()
            }
        )
        binding.rvEditEvents.setAdapter(adapterEditEventsList)
    }

    /**
     * Built like setupEventList, seeded with one blank Relation, with the same popup placement
     * rules.
     */
    fun setupRelationList() {
        binding.rvEditRelation.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        adapterEditRelationList = ContactDetailsAdapter(
            this@AddContactActivity,
            "",
            listOf(Relation("", 1)),

            { view, index, totalCount, label, i ->
                if (::popupWindow.isInitialized && popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                showPopupWindow(this@AddContactActivity, index, totalCount, label, i)
                popupLayout.root.measure(0, 0)
                val popupHeight = popupLayout.root.measuredHeight
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val startOfView = location[1]
                val endOfView = startOfView + view.height
                val spaceBelow =
                    Resources.getSystem().displayMetrics.heightPixels - endOfView
                val showBelow =
                    !(spaceBelow < popupHeight && spaceBelow < startOfView)
                val maxPopupHeight = if (showBelow) spaceBelow else startOfView
                popupWindow.height = popupHeight.coerceAtMost(maxPopupHeight)
                popupWindow.width = WRAP_CONTENT
                if (showBelow) {
                    popupWindow.showAsDropDown(view)
                } else {
                    CallTextFormatter.showAbove(
                        popupWindow,
                        (startOfView),
                        view,
                        0,
                        location[0]
                    )
                }
            },
            {
                // Restores the relation card and hides its list.
                binding.cardRelation.fadeIn(200)
                binding.rvEditRelation.hideGroup()
            },
            {
                // Hands off to the work card through its click listener.
                binding.cardWork.performClick()
            }
        )
        binding.rvEditRelation.setAdapter(adapterEditRelationList)
    }

    /**
     * Built like setupEventList, seeded with one blank Website, with the same popup placement
     * rules.
     */
    fun setupWebsiteList() {
        binding.rvEditWebsite.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        adapterEditWebsiteList = ContactDetailsAdapter(
            this@AddContactActivity,
            "",
            listOf(Website("", "1")),

            { view, index, totalCount, label, i ->
                if (::popupWindow.isInitialized && popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                showPopupWindow(this@AddContactActivity, index, totalCount, label, i)
                popupLayout.root.measure(0, 0)
                val popupHeight = popupLayout.root.measuredHeight
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val startOfView = location[1]
                val endOfView = startOfView + view.height
                val spaceBelow =
                    Resources.getSystem().displayMetrics.heightPixels - endOfView
                val showBelow =
                    !(spaceBelow < popupHeight && spaceBelow < startOfView)
                val maxPopupHeight = if (showBelow) spaceBelow else startOfView
                popupWindow.height = popupHeight.coerceAtMost(maxPopupHeight)
                popupWindow.width = WRAP_CONTENT
                if (showBelow) {
                    popupWindow.showAsDropDown(view)
                } else {
                    CallTextFormatter.showAbove(
                        popupWindow,
                        (startOfView),
                        view,
                        0,
                        location[0]
                    )
                }
            },
            {
                // Restores the website card and hides its list.
                binding.cardWebsite.fadeIn(200)
                binding.rvEditWebsite.hideGroup()
            },
            {
                // Hands off to the relation card.
                binding.cardRelation.performClick()
            }
        )
        binding.rvEditWebsite.setAdapter(adapterEditWebsiteList)
    }

    /**
     * Built like setupEventList, seeded with one blank Address whose text parts are all empty.
     */
    fun setupAddressList() {

        binding.rvEditAddress.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        adapterEditAddressList = ContactDetailsAdapter(
            this@AddContactActivity,
            "",
            listOf(Address("", "", "", "", "", 1)),

            { view, index, totalCount, label, i ->
                if (::popupWindow.isInitialized && popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                showPopupWindow(this@AddContactActivity, index, totalCount, label, i)
                popupLayout.root.measure(0, 0)
                val popupHeight = popupLayout.root.measuredHeight
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val startOfView = location[1]
                val endOfView = startOfView + view.height
                val spaceBelow =
                    Resources.getSystem().displayMetrics.heightPixels - endOfView
                val showBelow =
                    !(spaceBelow < popupHeight && spaceBelow < startOfView)
                val maxPopupHeight = if (showBelow) spaceBelow else startOfView
                popupWindow.height = popupHeight.coerceAtMost(maxPopupHeight)
                popupWindow.width = WRAP_CONTENT
                if (showBelow) {
                    popupWindow.showAsDropDown(view)
                } else {
                    CallTextFormatter.showAbove(
                        popupWindow,
                        (startOfView),
                        view,
                        0,
                        location[0]
                    )
                }
            },
            {
                // Restores the address card and hides its list.
                binding.cardAddress.fadeIn(200)
                binding.rvEditAddress.hideGroup()
            },
            {
                // Clicks two cards in turn, events then website, and each click runs that card's
                // own listener.
                binding.cardEvents.performClick()
                binding.cardWebsite.performClick()
            }
        )
        binding.rvEditAddress.setAdapter(adapterEditAddressList)
    }

    /**
     * Built like setupEventList, seeded with one blank Email.
     */
    fun setupEmailList() {
        binding.rvEditEmails.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        adapterEditEmailList = ContactDetailsAdapter(
            this@AddContactActivity,
            "",
            listOf(Email("", 1)),

            { view, index, totalCount, label, i ->
                if (::popupWindow.isInitialized && popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                showPopupWindow(this@AddContactActivity, index, totalCount, label, i)
                popupLayout.root.measure(0, 0)
                val popupHeight = popupLayout.root.measuredHeight
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val startOfView = location[1]
                val endOfView = startOfView + view.height
                val spaceBelow =
                    Resources.getSystem().displayMetrics.heightPixels - endOfView
                val showBelow =
                    !(spaceBelow < popupHeight && spaceBelow < startOfView)
                val maxPopupHeight = if (showBelow) spaceBelow else startOfView
                popupWindow.height = popupHeight.coerceAtMost(maxPopupHeight)
                popupWindow.width = WRAP_CONTENT
                if (showBelow) {
                    popupWindow.showAsDropDown(view)
                } else {
                    CallTextFormatter.showAbove(
                        popupWindow,
                        (startOfView),
                        view,
                        0,
                        location[0]
                    )
                }
            },
            {
                // Restores the email card and hides its list.
                binding.cardEmail.fadeIn(200)
                binding.rvEditEmails.hideGroup()
            },
            {
                // Hands off to the address card.
                binding.cardAddress.performClick()
            }
        )
        binding.rvEditEmails.setAdapter(adapterEditEmailList)
    }

    /**
     * Uses NumberAdapter with a mutable ArrayList. The seeded row carries the current number, so a
     * number from the intent appears already filled in.
     */
    fun setupNumberList() {
        binding.rvEditNumbers.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        adapterEditNumberList = NumberAdapter(
            this@AddContactActivity,
            "",
            arrayListOf(NumberModel("2", number, "")),

            { view, index, totalCount, label, i ->
                if (::popupWindow.isInitialized && popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                showPopupWindow(this@AddContactActivity, index, totalCount, label, i)
                popupLayout.root.measure(0, 0)
                val popupHeight = popupLayout.root.measuredHeight
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val startOfView = location[1]
                val endOfView = startOfView + view.height
                val spaceBelow =
                    Resources.getSystem().displayMetrics.heightPixels - endOfView
                val showBelow =
                    !(spaceBelow < popupHeight && spaceBelow < startOfView)
                val maxPopupHeight = if (showBelow) spaceBelow else startOfView
                popupWindow.height = popupHeight.coerceAtMost(maxPopupHeight)
                popupWindow.width = WRAP_CONTENT
                if (showBelow) {
                    popupWindow.showAsDropDown(view)
                } else {
                    CallTextFormatter.showAbove(
                        popupWindow,
                        (startOfView),
                        view,
                        0,
                        location[0]
                    )
                }
            },
            {
                // Restores the phone card and hides the number list.
                binding.cardPhone.fadeIn(200)
                binding.rvEditNumbers.hideGroup()
                // Scrolls with the same 200 ms delay as the fade just started, through
                // scrollToView.
                scrollToView(binding.rvEditNumbers, R.id.txtNumber)
            },
            {
                // Hands off to the email card.
                binding.cardEmail.performClick()
            }
        )
        binding.rvEditNumbers.setAdapter(adapterEditNumberList)
    }

    /**
     * Copies the display name's parts into the first, middle and surname fields whenever the
     * trimmed name differs from the last one split.
     */
    fun updateNameFields() {
        // Trimming makes "Ann " and "Ann" compare equal, so typing trailing spaces does not
        // rewrite the split fields.
        val input = binding.etDisplayName.text.trim().toString()

        // Only a changed name is split again. lastName starts empty, so empty input is skipped on
        // the first call.
        if (lastName == input) return // Avoid redundant updates

        lastName = input

        // splitName's three parts are destructured in order. Each overwrites its field, which
        // replaces any manual edit there.
        val (first, middle, surname) = splitName(input)
        binding.txtFirstName.setText(first)
        binding.txtMiddleName.setText(middle)
        binding.txtSurname.setText(surname)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent. The default "Contact" is then
        // kept.
        insertType = intent.getStringExtra("insertType") ?: insertType

        setContentView(binding.root)
        // A missing from extra becomes empty, which passes the call_end test below.
        from = intent.getStringExtra("from") ?: ""
        // Selected state is what lets a marquee-style heading scroll.
        binding.txtHeading.setSelected(true)


        if (insertType == "Contact") {
            // With a number extra, focus goes to the display name with the keyboard requested. The
            // phone card is then hidden and the number list shown at once.
            if (intent.hasExtra("number")) {
                number = intent.getStringExtra("number").toString()
                binding.etDisplayName.requestFocus()
                val displayNameInput =
                    applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                displayNameInput.showSoftInput(binding.etDisplayName, InputMethodManager.SHOW_IMPLICIT)
                val firstNameInput =
                    applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                firstNameInput.showSoftInput(binding.txtFirstName, InputMethodManager.SHOW_IMPLICIT)
                binding.cardPhone.hide()
                binding.rvEditNumbers.fadeIn(200)
                // Builds the number adapter now with the new number. initSpace below builds it
                // again with the same value.
                setupNumberList()
            }
        }

        // Preloads an interstitial only when the config flag is on and the caller is not call_end.
        if (AdManager.adConfig.inter_on_save_viewcontact && from != "call_end")
            AdManager.preloadInterstitialAd(this,AdManager.adConfig.adMob.inter_id_viewcontact)

        initSpace()

        // Listeners alternate between two classes, each pairing the activity with an integer code.
        // Codes repeat across the classes (1 appears in both), so a handler is identified by its
        // class and code together.
        binding.btnSave.setOnClickListener(AddContactClickListener(this,0))

        binding.apply {
            imgBack.setOnClickListener(
                ContactActionClickListener(
                    this@AddContactActivity,
                    0
                )
            )

            cardAddImage.setOnClickListener(AddContactClickListener(this@AddContactActivity,4))
            txtAddPicture.setOnClickListener(ContactActionClickListener(this@AddContactActivity,3))
            imgDownName.setOnClickListener(AddContactClickListener(this@AddContactActivity,5))
            imgUpName.setOnClickListener(ContactActionClickListener(this@AddContactActivity,4))
            cardName.setOnClickListener(AddContactClickListener(this@AddContactActivity,6))
            etDisplayName.addTextChangedListener(TintIconTextWatcher(this@AddContactActivity))
            txtNotes.addTextChangedListener(ClearIconTextWatcher(this@AddContactActivity))
            cardPhone.setOnClickListener(ContactActionClickListener(this@AddContactActivity,5))
            cardEmail.setOnClickListener(AddContactClickListener(this@AddContactActivity,7))
            cardAddress.setOnClickListener(ContactActionClickListener(this@AddContactActivity,6))
            cardEvents.setOnClickListener(AddContactClickListener(this@AddContactActivity,8))
            cardWebsite.setOnClickListener(AddContactClickListener(this@AddContactActivity,1))
            cardRelation.setOnClickListener(ContactActionClickListener(this@AddContactActivity,1))
            cardWork.setOnClickListener(AddContactClickListener(this@AddContactActivity,2))
            imgDownWork.setOnClickListener(ContactActionClickListener(this@AddContactActivity,2))
            imgUpWork.setOnClickListener(AddContactClickListener(this@AddContactActivity,3))
            etDisplayName.setOnEditorActionListener(
                EditorActionListener(
                    this@AddContactActivity,
                    0
                )
            )
        }
    }

    /**
     * Handles only request code 202, which launches the system photo picker limited to images. The
     * picked Uri goes to the TaskDispatcher registered in init.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 202 opens the image picker
        if (requestCode == 202) {
            val onResult = { granted: Boolean, _: Boolean ->
                if (granted) {
                    permissionLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            }
            onResult(true, false)
        }
    }

    /**
     * Posts to the main looper after 200 ms, so the list has been shown by fadeIn before
     * UiActionRunnable runs with the list and viewId.
     */
    fun scrollToView(recyclerView: RecyclerView, viewId: Int) {
        Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(recyclerView, viewId,
            this@AddContactActivity,3), 200)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    companion object {
        const val INIT_INDEX = 0

        /**
         * Builds a type popup but does not show it. Callers size and place it afterwards, which is
         * why they read popupLayout right after this returns.
         */
        fun showPopupWindow(
            activity: AddContactActivity,
            index: Int,
            totalCount: Int,
            label: String,
            i: Any
        ) {
            // Called with false on the activity before the new window is built.
            activity.applyScreenFlag(false)
            // A fresh binding and window are created on every call, replacing the activity's
            // fields.
            activity.customPopupLayout = PopupTypesBinding.inflate(activity.layoutInflater)
            val backgroundView = activity.popupLayout.root as RelativeLayout
            activity.popupWindow = PopupWindow(
                backgroundView, WRAP_CONTENT, WRAP_CONTENT
            )

            // Focusable lets the popup take key events such as back, and outside touches are
            // enabled alongside it.
            activity.popupWindow.isOutsideTouchable = true
            activity.popupWindow.isFocusable = true
            // Both handlers are bound to this row's label, item i and index, so a choice is
            // applied to the row that opened the popup.
            val onSelectedListener =
                CustomFieldSelectionHandler(label, activity, i, index)
            val onDismiss =
                CustomFieldSheetLambda(activity, i, index)

            // Type options come from getTypeOrder for item i. They reach the adapter as an array,
            // along with the row count, label and both handlers.
            val list = getTypeOrder(activity, i)
            activity.popupLayout.rvTypes.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                adapter = PhoneTypeAdapter(
                    activity,
                    list.toTypedArray(),
                    totalCount,
                    label,
                    i,
                    onSelectedListener,
                    onDismiss
                )
            }

            // Tapping the popup's background gets its own listener, with code 9.
            backgroundView.setOnClickListener(AddContactClickListener(activity,9))
            // Animation style is set before callers show the window, so it takes effect on the
            // first show.
            activity.popupWindow.animationStyle =
                R.style.PopupAnimation
        }
    }


}
